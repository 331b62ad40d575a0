/*
 * Wraps one value that matches another simple key only when the values are equal, so distance
 * gives EQUAL or NOT_MACHIBAL and never INCLUDED.
 */
package com.github.galtenia.semanticcache;

import java.util.Objects;

public class StackedSimpleKey implements StackedKey {

    private final Object value;

    public StackedSimpleKey(final Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return distance(o) == StackedKey.EQUAL;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public int distance(Object key) {
        if (!(key instanceof StackedSimpleKey)) return StackedKey.NOT_MACHIBAL;

        final StackedSimpleKey stackedSimpleKey = (StackedSimpleKey) key;
        // Objects.equals makes two null values EQUAL instead of throwing.
        if (Objects.equals(value, stackedSimpleKey.value)) return StackedKey.EQUAL;

        return StackedKey.NOT_MACHIBAL;
    }

}
