// Stand-in for the helpers that the code shrinker outlined under this name: one puts one entry into a
// map and hands back a new empty set of the given capacity; one gives the engine's 0-based value of an
// int-coded constant (code minus 1, the inverse of android.support.v4.media.EngineEnumCodes.codeOfValue).
package android.support.v4.media.session;

import java.util.HashMap;
import java.util.HashSet;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashSet g(HashMap map, String key, Object value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    public static int b(int code) {
        return code - 1;
    }
}
