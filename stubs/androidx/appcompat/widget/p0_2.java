// Stand-in for the string-building helper that the code shrinker outlined under this name: it only
// joins four strings.
package androidx.appcompat.widget;

public final class p0_2 {
    private p0_2() {
    }

    public static String b(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
