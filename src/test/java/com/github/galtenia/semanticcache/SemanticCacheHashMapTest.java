package com.github.galtenia.semanticcache;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SemanticCacheHashMapTest {

    private final SemanticCache<String> cache = new SemanticCacheHashMap<>();

    @Test
    public void exactHitWithKeyBuiltAnew() {
        cache.put(new StackedPathKey("a", "b"), "ab");
        final CacheValue<String> answer = cache.get(new StackedPathKey("a", "b"));
        assertTrue(answer.isReal());
        assertEquals("ab", answer.getValue());
    }

    @Test
    public void biggerFromStoredKeyThatIncludesTheRequestedOne() {
        cache.put(new StackedSetKey("a", "b"), "ab");
        final CacheValue<String> answer = cache.get(new StackedSetKey("a"));
        assertTrue(answer.isBigger());
        assertEquals("ab", answer.getValue());
    }

    @Test
    public void missWhenNothingMatches() {
        cache.put(new StackedPathKey("a", "b"), "ab");
        assertTrue(cache.get(new StackedPathKey("a", "c")).isNo());
    }

    @Test
    public void remoteThenMiss() {
        cache.put(new StackedSimpleKey("a"), "a");
        cache.remote(new StackedSimpleKey("a"));
        assertTrue(cache.get(new StackedSimpleKey("a")).isNo());
    }

    @Test
    public void aggregateKeyBuiltAnewHitsExactlyAndIsRemoved() {
        cache.put(new StackedAggregateKey("region", new StackedSimpleKey("eu")), "eu report");
        assertTrue(cache.get(new StackedAggregateKey("region", new StackedSimpleKey("eu"))).isReal());
        cache.remote(new StackedAggregateKey("region", new StackedSimpleKey("eu")));
        assertTrue(cache.get(new StackedAggregateKey("region", new StackedSimpleKey("eu"))).isNo());
    }
}
