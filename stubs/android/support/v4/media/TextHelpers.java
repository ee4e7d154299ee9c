// Stand-in for two text helpers that the built code calls in one class: one gives an int-coded
// constant's text, one changes a builder's length. The class also serves as a constructor parameter
// type that only keeps two constructors apart.
package android.support.v4.media;

public final class TextHelpers {
    private TextHelpers() {
    }

    /** The text of an int-coded constant in a toString() text: its code (the constants' names are not kept). */
    public static String codeText(int code) {
        return String.valueOf(code);
    }

    /** Changes the builder's length by delta (-1 drops the last character). */
    public static void changeLength(StringBuilder builder, int delta) {
        builder.setLength(builder.length() + delta);
    }
}
