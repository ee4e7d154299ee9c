// Stand-in for the string-building helper that the code shrinker outlined under this name: it only
// starts a builder with two strings.
package android.support.v4.media;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder f(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }
}
