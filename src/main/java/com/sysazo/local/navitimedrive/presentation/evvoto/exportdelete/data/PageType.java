/*
 * Each mode pairs two string resource ids, a toolbar title and a button label. The constructor
 * takes the title first even though btnText is declared first, so DELETE's button label is
 * R.string.delete.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.data;

import androidx.annotation.Keep;

import com.sysazo.local.navitimedrive.R;

@Keep
public enum PageType {
    DELETE(R.string.drive_recorder_delete_toolbar_title, R.string.delete),
    EXPORT(R.string.drive_recorder_export_toolbar_title, R.string.drive_recorder_menu_export);

    private final int btnText;
    private final int pageTitle;

    PageType(int pageTitle, int btnText) {
        this.pageTitle = pageTitle;
        this.btnText = btnText;
    }

    public final int getBtnText() {
        return this.btnText;
    }

    public final int getPageTitle() {
        return this.pageTitle;
    }
}
