/*
 * Lists eight kinds of help item, each paired with the string resource id of its title, which
 * getTitleResId returns. Declaration order fixes each ordinal() and the order values() returns.
 */
package com.sysazo.local.navitimedrive.presentation.help;

import com.sysazo.local.navitimedrive.R;

public enum HelpTopItemType {
    AGREEMENT(R.string.help_top_agreement),
    PROVIDE_INFO(R.string.help_top_provide_info),
    PRIVACY(R.string.help_top_privacy),
    TOKUTEISHOU(R.string.help_top_tokuteishou),
    TRADE_MARK(R.string.help_top_trade_mark),
    DISCLAIMER(R.string.help_top_disclaimer),
    LICENSE_PAGE(R.string.help_top_license),
    ABOUT_THIS_APP(R.string.help_top_about_this_app),
    ;

    private final int titleResId;

    HelpTopItemType(int titleResId) {
        this.titleResId = titleResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
