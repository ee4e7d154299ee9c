// Stand-in for the helper that the code shrinker outlined under this name: it puts one entry into a
// map and hands back a new empty set of the given capacity.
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
}
