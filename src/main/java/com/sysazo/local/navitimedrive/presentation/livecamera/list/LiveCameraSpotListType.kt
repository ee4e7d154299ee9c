/*
 * Maps integer view-type ids to list row kinds; typeFromId falls back to ITEM for any id that
 * matches no constant.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list

enum class LiveCameraSpotListType(val id: Int) {
    HEADER(0), ITEM(1);

    companion object {
        fun typeFromId(id: Int): LiveCameraSpotListType {
            values().forEach { type ->
                if (type.id == id) return type
            }
            return ITEM
        }
    }
}
