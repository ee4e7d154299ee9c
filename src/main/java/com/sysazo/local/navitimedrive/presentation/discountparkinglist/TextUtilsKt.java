/*
 * Static text helpers: one applies a function to a single character, the other maps codes 1 to 3
 * to color names.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist;

import kotlin.jvm.functions.Function1;

public final class TextUtilsKt {
    public static Object mapCharAt(CharSequence charSequence, int index, Function1 transform) {
        // charAt throws IndexOutOfBoundsException for a bad index before transform runs.
        return transform.invoke(Character.valueOf(charSequence.charAt(index)));
    }

    public static final String colorName(int i) {
        if (i == 1) {
            return "none";
        }
        if (i == 2) {
            return "green";
        }
        if (i == 3) {
            return "blue";
        }
        // Any other code ends here, and throw null raises a NullPointerException.
        throw null;
    }
}
