/*
 * Declares two click callbacks for a dialog: one to close it, one that receives a non-null URL for
 * details.
 */
package com.sysazo.local.navitimedrive.presentation.specialcoupon;

import org.jetbrains.annotations.NotNull;

public interface SpecialCouponDialogNavigator {
    void onClickCloseButton();

    void onClickDetailButton(@NotNull String url);
}
