/*
 * Holds a value found under a key equal to the requested one; only isReal reports true.
 */
package com.github.galtenia.semanticcache;

public class CacheValueReal<T> implements CacheValue<T> {

    private final T value;

    public CacheValueReal(T value) {
        this.value = value;
    }

    @Override
    public boolean isReal() {
        return true;
    }

    @Override
    public boolean isBigger() {
        return false;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isNo() {
        return false;
    }
}
