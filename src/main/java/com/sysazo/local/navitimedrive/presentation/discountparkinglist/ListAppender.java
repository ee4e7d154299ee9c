/*
 * Two unrelated static helpers: one appends a list's string form and a suffix to a builder, the
 * other maps state codes to names.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist;

import java.util.List;

public final class ListAppender {
    /**
     * Mutates sb as well as returning its whole contents, so any text already in sb leads the
     * result.
     */
    public static String appendList(StringBuilder sb, List list, String str) {
        sb.append(list).append(str);
        return sb.toString();
    }

    public static final String stateName(int i) {
        if (i == 1) {
            return "UNINITIALIZED";
        }
        if (i == 2) {
            return "INITIALIZED";
        }
        if (i == 3) {
            return "GET_SURFACE";
        }
        if (i == 4) {
            return "OPENING";
        }
        if (i == 5) {
            return "OPENED";
        }
        if (i == 6) {
            return "CLOSED";
        }
        if (i == 7) {
            return "RELEASING";
        }
        // Codes outside 1 to 8 return the four-letter text "null", not a null reference.
        if (i != 8) {
            return "null";
        }
        return "RELEASED";
    }
}
