/*
 * Callback contract for handling a back-key press, reporting its outcome as a boolean.
 */
package com.sysazo.local.navitimedrive.presentation;

public interface OnBackPressedHandler {
    /**
     * バックキー押下時の処理
     */
    boolean onBackPressed();
}
