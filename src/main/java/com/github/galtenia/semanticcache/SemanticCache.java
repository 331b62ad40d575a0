/*
 * Store whose get may return a value held under a key that includes the requested one.
 */
package com.github.galtenia.semanticcache;

public interface SemanticCache<T> {

    CacheValue<T> get(StackedKey key);

    void put(StackedKey key,
             T value);

    void remote(StackedKey key);

}
