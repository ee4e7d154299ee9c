package com.sysazo.local.navitimedrive.presentation.syvinex.detail;

import androidx.annotation.StringRes;

import com.sysazo.local.navitimedrive.presentation.syvinex.toolbar.SyviNexToolbarNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * What the dress-up detail view model asks its screen to do, on top of the dress-up toolbar's
 * actions.
 */
public interface SyviNexDetailNavigator extends SyviNexToolbarNavigator {

    /**
     * Opens the image viewer on the given images, starting at position.
     */
    void showSyviNexThumbnail(@NotNull String[] imageUrls, int position);

    void showSnack(@StringRes int messageResId);

    /**
     * Opens the page with the legal notice on commercial transactions.
     */
    void showCommercePage();
}
