/*
 * Holds a value found under a stored key that includes, rather than equals, the requested key;
 * only isBigger reports true.
 */
package com.github.galtenia.semanticcache;

public class CacheValueBigger<T> implements CacheValue<T> {

    private final T value;

    public CacheValueBigger(T value) {
        this.value = value;
    }

    @Override
    public boolean isReal() {
        return false;
    }

    @Override
    public boolean isBigger() {
        return true;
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
