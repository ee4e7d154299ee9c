/*
 * Declares the single goBack callback the thumbnail screen uses to leave.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.thumbnail;

public interface SyviNexThumbnailNavigator {
    void goBack();
}
