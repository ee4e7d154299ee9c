/*
 * Button click kinds, with UNKNOWN declared first so it has ordinal 0.
 */
package com.sysazo.local.navitimedrive.data.device;

/**
 * リモコンボタンクリック種別
 */
public enum ClickType {
    UNKNOWN,
    SINGLE,
    DOUBLE,
    LONG
}
