// Stand-in for the string-building helper that the code shrinker outlined under this name: it only
// joins strings for messages, queries and toString() texts.
package android.support.v4.media;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }

    public static String b(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** Changes the builder's length by delta (-1 drops the last character). */
    public static void d(StringBuilder builder, int delta) {
        builder.setLength(builder.length() + delta);
    }
}
