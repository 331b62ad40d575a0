/*
 * Calls distance on a stored key with a requested key and checks whether EQUAL, INCLUDED or
 * NOT_MACHIBAL comes back, for path, set, simple and aggregate keys, with no cache involved. Path
 * keys include their prefixes, set keys include their subsets in any order, simple keys match only
 * equal values, aggregate keys compare name by name, and keys of different kinds never match.
 */
package com.github.galtenia.semanticcache;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class StackedKeyTest {

    @Test
    public void pathKeyIncludesItsPrefixesOnly() {
        final StackedPathKey stored = new StackedPathKey("a", "b", "c");
        assertEquals(StackedKey.INCLUDED, stored.distance(new StackedPathKey("a", "b")));
        assertEquals(StackedKey.NOT_MACHIBAL, stored.distance(new StackedPathKey("a", "c")));
        // A longer request is not included, because ("a","b","c") is a prefix of it rather than
        // the reverse.
        assertEquals(StackedKey.NOT_MACHIBAL, stored.distance(new StackedPathKey("a", "b", "c", "d")));
    }

    @Test
    public void setKeyIncludesItsSubsetsInAnyOrder() {
        final StackedSetKey stored = new StackedSetKey("a", "b", "c");
        assertEquals(StackedKey.INCLUDED, stored.distance(new StackedSetKey("c", "a")));
        assertEquals(StackedKey.NOT_MACHIBAL, stored.distance(new StackedSetKey("a", "d")));
        // The same three elements in a different order count as EQUAL, not INCLUDED.
        assertEquals(StackedKey.EQUAL, stored.distance(new StackedSetKey("c", "b", "a")));
    }

    @Test
    public void simpleKeyMatchesEqualValuesOnly() {
        assertEquals(StackedKey.EQUAL, new StackedSimpleKey("a").distance(new StackedSimpleKey("a")));
        assertEquals(StackedKey.NOT_MACHIBAL, new StackedSimpleKey("a").distance(new StackedSimpleKey("b")));
        // Two null values count as equal.
        assertEquals(StackedKey.EQUAL, new StackedSimpleKey(null).distance(new StackedSimpleKey(null)));
    }

    @Test
    public void aggregateKeyMatchesWhenAllItsNamesMatch() {
        final StackedAggregateKey stored = new StackedAggregateKey("path", new StackedPathKey("a", "b"));
        final Map<String, StackedKey> extraName = new HashMap<>();
        extraName.put("path", new StackedPathKey("a", "b"));
        extraName.put("region", new StackedSimpleKey("eu"));
        // The requested key carries an extra name, region, yet the stored key still reports
        // INCLUDED because its only name, path, matches.
        assertEquals(StackedKey.INCLUDED, stored.distance(new StackedAggregateKey(extraName)));
        assertEquals(StackedKey.NOT_MACHIBAL, stored.distance(new StackedAggregateKey("other", new StackedPathKey("a", "b"))));
        // The inner path ("a") is a prefix of the stored ("a","b"), and the aggregate passes that
        // INCLUDED result on.
        assertEquals(StackedKey.INCLUDED, stored.distance(new StackedAggregateKey("path", new StackedPathKey("a"))));
    }

    @Test
    public void keyOfAnotherKindNeverMatches() {
        assertEquals(StackedKey.NOT_MACHIBAL, new StackedPathKey("a").distance(new StackedSetKey("a")));
        assertEquals(StackedKey.NOT_MACHIBAL, new StackedSetKey("a").distance(new StackedSimpleKey("a")));
        assertEquals(StackedKey.NOT_MACHIBAL, new StackedSimpleKey("a").distance(new StackedPathKey("a")));
        assertEquals(StackedKey.NOT_MACHIBAL, new StackedAggregateKey("a", new StackedSimpleKey("a")).distance(new StackedSimpleKey("a")));
    }
}
