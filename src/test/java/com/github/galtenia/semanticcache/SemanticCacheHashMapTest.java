/*
 * Drives SemanticCacheHashMap through the SemanticCache interface and checks which of isReal,
 * isBigger and isNo each get returns after puts and remote calls. Keys passed to get and remote
 * are always fresh instances, so each match depends on key content rather than identity. The last
 * test checks that a put does not return while another thread's get is inside a stored key's
 * distance call.
 */
package com.github.galtenia.semanticcache;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SemanticCacheHashMapTest {

    /**
     * JUnit 4 builds a new test instance for each method, so every test starts with an empty
     * cache.
     */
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

    @Test
    public void putWaitsForAGetThatIsScanning() throws InterruptedException {
        final CountDownLatch scanning = new CountDownLatch(1);
        final AtomicBoolean inScan = new AtomicBoolean();
        cache.put(new StackedSimpleKey("a") {
            @Override
            public int distance(final Object key) {
                inScan.set(true);
                scanning.countDown();
                try {
                    Thread.sleep(300);
                } catch (final InterruptedException e) {
                    // distance cannot throw the checked InterruptedException, so it is wrapped in
                    // an unchecked exception.
                    throw new IllegalStateException(e);
                }
                inScan.set(false);
                return super.distance(key);
            }
        }, "a");
        final Thread reader = new Thread(() -> cache.get(new StackedSimpleKey("b")));
        reader.start();
        // This returns once the reader's get has entered the stored key's distance, so the put
        // below starts while that scan is still running.
        scanning.await();
        cache.put(new StackedSimpleKey("c"), "c");
        // The flag turns false only after the 300 ms sleep ends, so a put that did not wait for
        // the reader's scan would almost always find it still true here.
        assertFalse(inScan.get());
        reader.join();
    }
}
