/*
 * Converts a value from 1 to 4 into a code whose choice depends on night mode. Zero and any other
 * value give 0.
 */
package jaltator;

public final class GuidanceCodeMapper {

    public static int mapCode(int value, boolean isNightMode) {
        if (value == 0) {
            return 0;
        }
        // Shifting to a zero-based index means value 1 maps to 2 by day and 4 by night, and value
        // 4 maps to 9 or 10.
        int index = value - 1;
        if (index == 0) {
            return isNightMode ? 4 : 2;
        }
        if (index == 1) {
            return isNightMode ? 3 : 1;
        }
        if (index == 2) {
            return isNightMode ? 7 : 6;
        }
        if (index == 3) {
            return isNightMode ? 10 : 9;
        }
        return 0;
    }
}
