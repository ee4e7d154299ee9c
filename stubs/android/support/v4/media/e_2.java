// Stand-in for the string-building helper that the code shrinker outlined under this name: it only
// joins strings for messages, queries and toString() texts, and gives an int-coded constant's text.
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

    /** The text of an int-coded constant in a toString() text: its code (the constants' names are not kept). */
    public static String e(int code) {
        return String.valueOf(code);
    }

    /** Changes the builder's length by delta (-1 drops the last character). */
    public static void d(StringBuilder builder, int delta) {
        builder.setLength(builder.length() + delta);
    }
}
