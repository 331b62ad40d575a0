/*
 * Tagged lookup result: an exact hit, a hit from an including key, or none.
 */
package com.github.galtenia.semanticcache;

public interface CacheValue<T> {

    boolean isReal();

    boolean isBigger();

    T getValue();

    boolean isNo();

}
