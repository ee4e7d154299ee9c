/*
 * Lists drive system types, each pairing a numeric id with a string resource for its display name.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import app.resources.StringResources

enum class DriveSystem(
    val id: Int,
    val nameResId: Int
) {
    FF(1, StringResources.vehicle_drive_system_type_ff),
    FR(2, StringResources.vehicle_drive_system_type_fr),
    MR(3, StringResources.vehicle_drive_system_type_mr),
    RR(4, StringResources.vehicle_drive_system_type_rr),
    FOUR_WD(5, StringResources.vehicle_drive_system_type_4wd);

    companion object {
        /**
         * The id may be null. Null, or any id other than 1 to 5, matches no constant, so the
         * result is null rather than a default.
         */
        fun get(id: Int?): DriveSystem? {
            for (driveSystem in values()) {
                if (driveSystem.id == id) return driveSystem
            }
            return null
        }
    }
}
