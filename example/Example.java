/*
 * Puts one path key and one set key into a hash-map cache, then queries it four times with keys
 * built anew and prints each answer's three flags and value. The last query repeats the second one
 * after the set key has been passed to remote.
 */
import com.github.galtenia.semanticcache.CacheValue;
import com.github.galtenia.semanticcache.SemanticCache;
import com.github.galtenia.semanticcache.SemanticCacheHashMap;
import com.github.galtenia.semanticcache.StackedPathKey;
import com.github.galtenia.semanticcache.StackedSetKey;

/**
 * Uses the cache as a caller outside its package would and prints four answers.
 */
public class Example {

    public static void main(final String[] args) {
        final SemanticCache<String> cache = new SemanticCacheHashMap<>();
        cache.put(new StackedPathKey("reports", "2026", "december"), "december report");
        cache.put(new StackedSetKey("red", "green", "blue"), "rgb palette");

        print("exact hit", cache.get(new StackedPathKey("reports", "2026", "december")));
        // The requested set holds two of the three stored elements, in a different order.
        print("bigger", cache.get(new StackedSetKey("blue", "red")));
        // This key differs from the stored path at its second element.
        print("miss", cache.get(new StackedPathKey("reports", "2025")));

        cache.remote(new StackedSetKey("red", "green", "blue"));
        print("miss after remote", cache.get(new StackedSetKey("blue", "red")));
    }

    private static void print(final String label, final CacheValue<String> answer) {
        System.out.println(label + ": isReal=" + answer.isReal() + " isBigger=" + answer.isBigger()
                + " isNo=" + answer.isNo() + " value=" + answer.getValue());
    }
}
