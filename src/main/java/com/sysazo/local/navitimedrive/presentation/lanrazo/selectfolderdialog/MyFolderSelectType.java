/*
 * Holds one dialog-title string resource id for each of two folder-selection modes, read through
 * getTitleResId.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog;

import com.sysazo.local.navitimedrive.R;

public enum MyFolderSelectType {
    EDIT_FOLDER(R.string.my_spot_edit_change_folder_dialog_title),
    REGISTER_SPOT(R.string.my_spot_register_select_my_folder_dialog_title),
    ;

    private final int titleResId;

    MyFolderSelectType(int titleResId) {
        this.titleResId = titleResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
