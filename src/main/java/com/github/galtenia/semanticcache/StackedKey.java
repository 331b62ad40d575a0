/*
 * Key compared to another through distance, giving EQUAL, INCLUDED or NOT_MACHIBAL.
 */
package com.github.galtenia.semanticcache;

import java.io.Serializable;

public interface StackedKey extends Serializable {

    int EQUAL = 0;
    int INCLUDED = 1;
    int NOT_MACHIBAL = -1;

    int distance(Object key);

}
