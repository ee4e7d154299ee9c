package app.callbacks5;

/**
 * Helper for the enums that are kept as plain ints: an enum of n constants is held as the codes
 * 1 to n, and a constant's ordinal is its code minus 1.
 */
public final class IntEnumOrdinals {

    private IntEnumOrdinals() {
    }

    /** The codes 1 to count of an enum with count constants, in declaration order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The ordinal of the constant held as code. */
    public static int ordinal(int code) {
        return code - 1;
    }

    /** Same as {@link #ordinal(int)}. */
    public static int ordinalOf(int code) {
        return ordinal(code);
    }

    /** Same as {@link #ordinal(int)}: the index of the constant held as code. */
    public static int toIndex(int code) {
        return ordinal(code);
    }

    /** Same as {@link #ordinal(int)}. */
    public static int resolve(int code) {
        return ordinal(code);
    }

    /** Same as {@link #ordinal(int)}: the value a constant held as code stands for. */
    public static int getValue(int code) {
        return ordinal(code);
    }

    /** Same as {@link #ordinal(int)}. */
    public static int toCode(int code) {
        return ordinal(code);
    }

    /** Same as {@link #ordinal(int)}: the case a switch over the constant takes. */
    public static int toAction(int code) {
        return ordinal(code);
    }

    /** Whether the constant held as code is the one held as expected. */
    public static boolean matches(int code, int expected) {
        return code == expected;
    }
}
