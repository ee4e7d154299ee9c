/*
 * Pairs each free-word box icon kind, back or search, with a drawable resource id read through
 * getIconResId.
 */
package com.sysazo.local.navitimedrive.presentation.widget.freewordbox;

import com.sysazo.local.navitimedrive.R;

public enum FreeWordBoxIconType {
    BACK(R.drawable.vector_arrow_gray),
    SEARCH(R.drawable.vector_search_gray);
    
    private final int iconResId;

    FreeWordBoxIconType(int num) {
        this.iconResId = num;
    }

    public final int getIconResId() {
        return this.iconResId;
    }
}
