// Stand-in for the helper that gives an int-coded constant's text for a log line.
package android.support.v4.media;

public final class LogCodeTexts {
    private LogCodeTexts() {
    }

    /** The text of an int-coded constant in a log line: its code (the constants' names are not kept). */
    public static String codeText(int code) {
        return String.valueOf(code);
    }
}
