// Stand-in for two helpers that the built code calls in one class: one puts one entry into a map and
// hands back a new empty set of the given capacity; one gives the engine's 0-based value of an int-coded
// constant (code minus 1, the inverse of android.support.v4.media.EngineEnumCodes.codeOfValue).
package android.support.v4.media.session;

import java.util.HashMap;
import java.util.HashSet;

public final class EnumValuesAndSets {
    private EnumValuesAndSets() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashSet putAndNewSet(HashMap map, String key, Object value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    public static int valueOfCode(int code) {
        return code - 1;
    }
}
