/*
 * Treats an ordered list as a path: two paths are EQUAL when they match element by element, and
 * this key is INCLUDED when the other is a leading prefix of it.
 */
package com.github.galtenia.semanticcache;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class StackedPathKey implements StackedKey {

    private final List stack;

    public StackedPathKey(final List stack) {
        this.stack = stack;
    }

    /**
     * A single List argument selects the List constructor, not a one-element path.
     */
    public StackedPathKey(final Object... values) {
        stack = Arrays.asList(values);
    }

    @Override
    public boolean equals(final Object o) {
        return distance(o) == StackedKey.EQUAL;
    }

    @Override
    public int hashCode() {
        return Objects.hash(stack);
    }

    @Override
    public int distance(final Object key) {
        if (!(key instanceof StackedPathKey)) return StackedKey.NOT_MACHIBAL;

        final StackedPathKey stackedPathKey = (StackedPathKey) key;

        if (stack.size() == stackedPathKey.stack.size()) {
            // Elements are compared with this key's equals, so a null element here throws
            // NullPointerException.
            for (int i = 0; i < stackedPathKey.stack.size(); i++)
                if (!stack.get(i).equals(stackedPathKey.stack.get(i)))
                    return StackedKey.NOT_MACHIBAL;

            return StackedKey.EQUAL;
        }

        // E.g. path(a, b, c) against path(a, b) gives INCLUDED, while path(a, b) against path(a,
        // b, c) ends as NOT_MACHIBAL.
        if (stack.size() > stackedPathKey.stack.size()) {
            for (int i = 0; i < stackedPathKey.stack.size(); i++)
                if (!stack.get(i).equals(stackedPathKey.stack.get(i)))
                    return StackedKey.NOT_MACHIBAL;

            return StackedKey.INCLUDED;
        }

        return StackedKey.NOT_MACHIBAL;
    }

}
