/*
 * Defines three inspection reminders, each with a signed day count (-31 and -7 before, 7 after), a
 * request code, and title and message string resource ids; both BEFORE entries share one message
 * resource.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import app.resources.StringResources

enum class VehicleInspectionAlarm(
    val day: Int,
    val requestCode: Int,
    val titleResId: Int,
    val messageResId: Int,
) {
    BEFORE_1_MONTH(
        day = -31,
        requestCode = 60000,
        titleResId = StringResources.vehicle_inspection_alarm_before_1_month_title,
        messageResId = StringResources.vehicle_inspection_alarm_before_message
    ),
    BEFORE_1_WEEK(
        day = -7,
        requestCode = 60010,
        titleResId = StringResources.vehicle_inspection_alarm_before_1_week_title,
        messageResId = StringResources.vehicle_inspection_alarm_before_message
    ),
    AFTER_1_WEEK(
        day = 7,
        requestCode = 60040,
        titleResId = StringResources.vehicle_inspection_alarm_after_title,
        messageResId = StringResources.vehicle_inspection_alarm_after_message
    );

    companion object {
        /**
         * Scans entries in declaration order and returns the match, or null when no entry has that
         * code; for example, 60010 gives BEFORE_1_WEEK.
         */
        fun findByReqCode(reqCode: Int): VehicleInspectionAlarm? {
            return entries.find {
                it.requestCode == reqCode
            }
        }
    }
}
