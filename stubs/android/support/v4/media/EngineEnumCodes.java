// Stand-in for the helpers of the engine's int-coded enum constants that the built code calls in one
// class: one gives a constant's code from the engine's 0-based value, one gives such a constant's text.
// The class also serves as a constructor parameter type that only keeps two constructors apart.
package android.support.v4.media;

public final class EngineEnumCodes {
    private EngineEnumCodes() {
    }

    /**
     * The code (1 to n) of the constant whose 0-based value the engine reports: value plus 1, as
     * app.callbacks5.IntEnumOrdinals holds such enums (a change-road result 0, success, gives 1).
     */
    public static int codeOfValue(int value) {
        return value + 1;
    }

    /** The text of an int-coded constant for a log line whose text was stripped: its code. */
    public static String codeText(int code) {
        return String.valueOf(code);
    }
}
