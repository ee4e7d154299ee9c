/*
 * Single-method contract answering whether the main view may switch to tracking mode.
 */
package com.sysazo.local.navitimedrive.presentation;

/**
 * メインビューに自車追従モードへの変更ができるか判断します。
 */
public interface OnChangeToTrackingModeHandler {
    boolean canChangeToTrackingMode();
}
