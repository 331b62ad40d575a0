/*
 * Marks a lookup that matched no stored key: getValue gives null and only isNo reports true.
 */
package com.github.galtenia.semanticcache;

public final class CacheValueNothing<T> implements CacheValue<T> {

    /**
     * All instances are equal and share one hash, whatever their type parameter.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CacheValueNothing;
    }

    @Override
    public boolean isReal() {
        return false;
    }

    @Override
    public boolean isBigger() {
        return false;
    }

    @Override
    public T getValue() {
        return null;
    }

    @Override
    public boolean isNo() {
        return true;
    }
}
