// Stand-in for the string-building helper that the code shrinker outlined under this name: it only
// joins a message with a value.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static String e(String text, Object value) {
        return text + value;
    }
}
