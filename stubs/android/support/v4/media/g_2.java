// Stand-in for the string-building helpers that the code shrinker outlined under this name: they join
// strings, and give an int-coded constant's text for a log line.
package android.support.v4.media;

public final class g_2 {
    private g_2() {
    }

    public static String d(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String e(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** The text of an int-coded constant in a log line: its code (the constants' names are not kept). */
    public static String f(int code) {
        return String.valueOf(code);
    }
}
