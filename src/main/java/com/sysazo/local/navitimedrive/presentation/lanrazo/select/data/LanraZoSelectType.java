/*
 * Maps each of three selection modes to two string resource ids, one for the screen title and one
 * for the action button label, which callers read through the two getters.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.select.data;

import androidx.annotation.Keep;

import com.sysazo.local.navitimedrive.R;

@Keep
public enum LanraZoSelectType {
    EDIT(R.string.my_spot_select_title_edit, R.string.edit),
    DELETE(R.string.my_spot_select_title_delete, R.string.do_delete),
    MOVE(R.string.my_spot_select_title_move, R.string.do_move),
    ;

    private final int titleResId;
    private final int buttonTextResId;

    LanraZoSelectType(final int titleResId, final int buttonTextResId) {
        this.titleResId = titleResId;
        this.buttonTextResId = buttonTextResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final int getButtonTextResId() {
        return this.buttonTextResId;
    }
}
