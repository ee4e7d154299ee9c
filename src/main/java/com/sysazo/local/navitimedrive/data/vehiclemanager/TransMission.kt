/*
 * Maps the numeric transmission ids 1 to 4 onto enum constants, each paired with a string resource
 * id for its label.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import app.resources.StringResources

enum class TransMission(
    val id: Int,
    val nameResId: Int,
) {
    AT(1, StringResources.vehicle_transmission_type_at),
    MT(2, StringResources.vehicle_transmission_type_mt),
    CVT(3, StringResources.vehicle_transmission_type_cvt),
    SEQ(4, StringResources.vehicle_transmission_type_seq)
    ;

    companion object {
        /**
         * Scans entries in order. A null argument or an id with no match returns null; for
         * example, 3 gives CVT and 5 gives null.
         */
        fun get(integer: Int?): TransMission? {
            for (transMission in entries) {
                if (integer != null && transMission.id == integer)
                    return transMission
            }
            return null
        }
    }
}
