/*
 * Lists the items of the other top screen. Each item has a title string resource, an optional icon
 * and an optional sub-title. None of the items sets a sub-title.
 */
package com.sysazo.local.navitimedrive.presentation.other

import com.sysazo.local.navitimedrive.R

enum class OtherTopItemType(val titleResId: Int, val iconResId: Int? = null, val subResId: Int? = null) {
    USER_LOCATION(R.string.other_top_user_location_store, R.drawable.vector_user_location),
    DRESS_UP(R.string.other_top_dress_up_store, R.drawable.vector_dress_up),
    DRIVE_LOG(R.string.other_top_drive_log, R.drawable.vector_drive_log),
    GROUP_DRIVE(R.string.other_top_group_drive, R.drawable.vector_group_drive),
    TRAFFIC_TEXT(R.string.other_top_traffic_text, R.drawable.vector_traffic_text),
    TRAFFIC_CALENDAR(R.string.other_top_traffic_calendar, R.drawable.vector_traffic_calendar),
    LIVE_CAMERA(R.string.other_top_live_camera, R.drawable.vector_live_camera),
    TROUBLE_CALL(R.string.other_top_trouble_call, R.drawable.vector_trouble_call),
    /**
     * These last three items carry only a title, so their icon and sub-title are null.
     */
    CONTACT(R.string.other_top_cantact),
    AGREEMENT(R.string.other_top_agreement),
    ABOUT_APP(R.string.other_top_about_app)
}
