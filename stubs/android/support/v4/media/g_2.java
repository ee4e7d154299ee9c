// Stand-in for the string-building helper that the code shrinker outlined under this name: it only
// joins strings.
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
}
