/*
 * Maps each shared-drive route status code to a display string resource, and the companion turns a
 * code string back into that resource, falling back to BEFORE's resource when no code matches.
 */
package com.sysazo.local.navitimedrive.data.groupdrive

import app.resources.StringResources

/**
 * ドライブ共有のルートのステータスEnum
 */
enum class GroupDriveRouteStatus(
    val value: String,
    val resId: Int
) {
    BEFORE("0", StringResources.group_drive_route_status_before),
    MOVING("1", StringResources.group_drive_route_status_moving),
    PAUSING("2", StringResources.group_drive_route_status_pausing),
    /**
     * ARRIVE's code is the letter "Z", not a digit, so lookups must match that exact string.
     */
    ARRIVE("Z", StringResources.group_drive_route_status_arrive);

    /**
     * The lookup returns the resource of the first entry whose code equals the input.
     */
    companion object {
        /** 値が一致するResIdを取得する */
        fun convertValueToStringRes(value: String) = values()
            .firstOrNull { it.value == value }?.resId
            ?: BEFORE.resId
    }
}
