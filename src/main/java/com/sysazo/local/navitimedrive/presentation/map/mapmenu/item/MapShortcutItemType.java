/*
 * Pairs each map shortcut with an icon drawable id and a label string id, both read back through
 * plain getters.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item;

import com.sysazo.local.navitimedrive.R;

public enum MapShortcutItemType {
    MY_HOME(R.drawable.vector_my_home, R.string.home_spot),
    MY_OFFICE(R.drawable.vector_my_office, R.string.office_spot),
    MY_FOLDER(R.drawable.vector_my_spot, R.string.my_folder),
    /**
     * RECORDER stores -1 instead of a string resource id, so readers of getTextResId must check
     * for it.
     */
    RECORDER(R.drawable.vector_recorder, -1);

    private final int iconResId, textResId;

    MapShortcutItemType(int iconResId, int textResId) {
        this.iconResId = iconResId;
        this.textResId = textResId;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getTextResId() {
        return textResId;
    }
}
