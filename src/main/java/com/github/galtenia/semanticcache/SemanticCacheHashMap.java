/*
 * Keeps values in one HashMap behind the instance lock. get tries an exact lookup first, then
 * scans all entries and asks each stored key for its distance to the requested one. A matching
 * entry comes back as CacheValueBigger, and no match as CacheValueNothing.
 */
package com.github.galtenia.semanticcache;

import java.util.HashMap;
import java.util.Map;

public class SemanticCacheHashMap<T> implements SemanticCache<T> {
    private final Map<StackedKey, T> cache = new HashMap<>();

    @Override
    public synchronized CacheValue<T> get(final StackedKey key) {
        final T value = cache.get(key);
        if (value != null) return new CacheValueReal<>(value);

        // no exact entry: pick the closest entry that includes the requested key
        T minDifferenceValue = null;
        // NOT_MACHIBAL here means no candidate has matched yet.
        int minDifference = StackedKey.NOT_MACHIBAL;
        for (Map.Entry<StackedKey, T> entry : cache.entrySet()) {
            final int difference = entry.getKey().distance(key);
            // Skip non-matching keys; a later candidate wins only with a strictly smaller
            // distance, so ties keep the entry that HashMap iteration reached first.
            if (difference == StackedKey.NOT_MACHIBAL
                    || (minDifference != StackedKey.NOT_MACHIBAL && minDifference <= difference)) continue;
            minDifference = difference;
            minDifferenceValue = entry.getValue();
        }

        if (minDifference != StackedKey.NOT_MACHIBAL) return new CacheValueBigger<>(minDifferenceValue);

        return new CacheValueNothing<>();
    }

    @Override
    public synchronized void put(StackedKey key, T value) {
        cache.put(key, value);
    }

    @Override
    public synchronized void remote(StackedKey key) {
        cache.remove(key);
    }
}
