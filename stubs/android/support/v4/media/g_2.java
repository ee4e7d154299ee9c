// Stand-in for the string-building helper that the code shrinker outlined under this name: it only
// joins strings.
package android.support.v4.media;

public final class g_2 {
    private g_2() {
    }

    public static String d(String a, String b, String c) {
        return a + b + c;
    }

    public static String e(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }
}
