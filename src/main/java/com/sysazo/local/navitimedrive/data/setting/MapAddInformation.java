/*
 * Options for extra map information; NO_ENTRY, meaning none, is the only value.
 */
package com.sysazo.local.navitimedrive.data.setting;

public enum MapAddInformation {

    /**
     * なし
     */
    NO_ENTRY
}
