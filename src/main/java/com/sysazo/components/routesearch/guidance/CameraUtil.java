/*
 * Static helpers for the guidance code: a read-only snapshot of a map, a warning log line, and two
 * lookups that turn a value from 1 to 5 into a numeric code and into a name.
 */
package com.sysazo.components.routesearch.guidance;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CameraUtil {
    /**
     * 与えられたmapをコピーし、それを参照するUnmodifiableMapを返す。
     * Values in the given map are not copied.
     *
     * @param map マップ
     * @return 変更不可能なマップ
     */
    public static Map toUnmodifiableMap(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * The value is appended with no separator, so message "count=" and value 3 log "count=3" under
     * the given tag.
     */
    public static void logWarning(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    public static int toCode(int value) {
        // Maps 1→0, 2→1, 3→2, 4→3 and 5→255; any other value reaches throw null, which raises a
        // NullPointerException.
        int code = 0;
        if (value != 1) {
            code = 1;
            if (value != 2) {
                int higherCode = 2;
                if (value != 3) {
                    higherCode = 3;
                    if (value != 4) {
                        if (value == 5) {
                            return 255;
                        }
                        throw null;
                    }
                }
                return higherCode;
            }
        }
        return code;
    }

    public static String toName(int value) {
        if (value == 1) {
            return "VGA";
        }
        if (value == 2) {
            return "PREVIEW";
        }
        if (value == 3) {
            return "RECORD";
        }
        if (value == 4) {
            return "MAXIMUM";
        }
        if (value == 5) {
            return "NOT_SUPPORT";
        }
        // Values outside 1..5 give the four-letter string "null", not a null reference.
        return "null";
    }
}
