/*
 * Compares unordered sets: equal sets are EQUAL, and this key is INCLUDED when it holds every
 * element of the other, e.g. {a, b, c} against {a, b}.
 */
package com.github.galtenia.semanticcache;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class StackedSetKey implements StackedKey {
    private final Set set;

    public StackedSetKey(final Set set) {
        this.set = set;
    }

    public StackedSetKey(final Object... values) {
        // Duplicates collapse in the HashSet, so (a, a) equals (a).
        this(new HashSet(Arrays.asList(values)));
    }

    @Override
    public boolean equals(Object o) {
        return distance(o) == StackedKey.EQUAL;
    }

    @Override
    public int hashCode() {
        return Objects.hash(set);
    }

    @Override
    public int distance(Object key) {
        if (!(key instanceof StackedSetKey)) return StackedKey.NOT_MACHIBAL;

        final StackedSetKey stackedSetKey = (StackedSetKey) key;
        if (stackedSetKey.set.equals(set)) return StackedKey.EQUAL;
        // An empty other set is contained in every set.
        if (set.containsAll(stackedSetKey.set)) return StackedKey.INCLUDED;

        return NOT_MACHIBAL;
    }

}
