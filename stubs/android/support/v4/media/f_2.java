// Stand-in for the helpers that the code shrinker outlined under this name: one starts a builder with
// two strings, one gives the code of an int-coded enum constant from the engine's 0-based value, one gives
// such a constant's text.
package android.support.v4.media;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder f(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * The code (1 to n) of the constant whose 0-based value the engine reports: value plus 1, as
     * app.callbacks5.AccessColorTypes holds such enums (a change-road result 0, success, gives 1).
     */
    public static int a(int value) {
        return value + 1;
    }

    /** The text of an int-coded constant for a log line whose text was stripped: its code. */
    public static String i(int code) {
        return String.valueOf(code);
    }
}
