/*
 * Enumerates the two user area kinds, home and office, each holding the string resource ID used as
 * its display name.
 */
package com.sysazo.local.navitimedrive.presentation.myarea.data;

import androidx.annotation.Keep;

import com.sysazo.local.navitimedrive.R;

@Keep
public enum MyAreaType {
    HOME(R.string.home_spot),
    OFFICE(R.string.office_spot);

    private final int nameResId;

    MyAreaType(int nameResId) {
        this.nameResId = nameResId;
    }

    public final int getNameResId() {
        return nameResId;
    }
}
