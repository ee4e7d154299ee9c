/*
 * Declares the callbacks the user-location store screen needs on top of ToolbarNavigator:
 * exitPage, showReview, snack and a validateItem check on a string.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.store;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserLocationStoreNavigator extends ToolbarNavigator {

    final class DefaultImpls {
        /**
         * Forwards to ToolbarNavigator's default, so implementers inherit its menu-item handling.
         */
        public static void selectedMenuItem(@NotNull UserLocationStoreNavigator userLocationStoreNavigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(userLocationStoreNavigator, i);
        }
    }

    void exitPage();

    void showReview();

    void snack(int i, int i2, @Nullable Integer num, @Nullable View.OnClickListener onClickListener);

    boolean validateItem(@NotNull String str);
}
