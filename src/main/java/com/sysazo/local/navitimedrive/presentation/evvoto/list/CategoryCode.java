package com.sysazo.local.navitimedrive.presentation.evvoto.list;

/**
 * The GPS log header's log-type code of a 1-based ordinal; the table of the codes is not kept in the
 * sources, so the code is the ordinal itself.
 */
public final class CategoryCode {

    private CategoryCode() {
    }

    public static short toCategory(int value) {
        return (short) value;
    }
}
