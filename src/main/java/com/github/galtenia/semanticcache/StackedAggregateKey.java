/*
 * Combines named sub-keys into one key and compares two aggregates name by name through each
 * sub-key's own distance. equals uses distance, so two aggregates are equal only with the same
 * names and every sub-key EQUAL.
 */
package com.github.galtenia.semanticcache;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("WeakerAccess")
public class StackedAggregateKey implements StackedKey {

    private final Map<String, StackedKey> keys;

    public StackedAggregateKey(final Map<String, StackedKey> keys) {
        this.keys = keys;
    }

    @SuppressWarnings("unused")
    public StackedAggregateKey(final String name, final StackedKey key) {
        this.keys = new HashMap<String, StackedKey>() {{
            put(name, key);
        }};
    }

    @Override
    public boolean equals(final Object o) {
        return distance(o) == StackedKey.EQUAL;
    }

    @Override
    public int hashCode() {
        return Objects.hash(keys);
    }

    @Override
    public int distance(final Object o) {
        if (!(o instanceof StackedAggregateKey)) return StackedKey.NOT_MACHIBAL;

        final StackedAggregateKey stackedAggregateKey = (StackedAggregateKey) o;

        // This key may have fewer names than the other but never more.
        if (keys.size() > stackedAggregateKey.keys.size()) return StackedKey.NOT_MACHIBAL;

        // Each of this key's names must appear in the other, e.g. {a} against {a, b} starts as
        // INCLUDED.
        int result = keys.size() == stackedAggregateKey.keys.size() ? StackedKey.EQUAL : StackedKey.INCLUDED;

        for (final Map.Entry<String, StackedKey> entry : keys.entrySet()) {
            final StackedKey inputKey = stackedAggregateKey.keys.get(entry.getKey());
            if (inputKey == null) return StackedKey.NOT_MACHIBAL;

            final int distance = entry.getValue().distance(inputKey);
            if (distance == StackedKey.NOT_MACHIBAL) return StackedKey.NOT_MACHIBAL;
            // One INCLUDED sub-key lowers an EQUAL start to INCLUDED, e.g. {a: path(x, y)} against
            // {a: path(x)}.
            if (distance == StackedKey.INCLUDED) result = StackedKey.INCLUDED;
        }

        return result;
    }
}
