/*
 * Parity test via the low bit, and a label: "ERROR" for code 1, the string "null" otherwise.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select;

public final class SelectCodeUtils {
    public static boolean isEven(int num) {
        return (num & 1) == 0;
    }

    public static String toErrorLabel(int jCode) {
        if (jCode == 1) {
            return "ERROR";
        }
        return "null";
    }
}
