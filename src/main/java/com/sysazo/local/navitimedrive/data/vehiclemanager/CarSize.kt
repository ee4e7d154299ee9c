/*
 * Maps integer keys to car sizes. get returns the constant with a matching key and falls back to
 * PASSENGER for any unknown value.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

enum class CarSize(private val key: Int) {
    PASSENGER(0),
    FREIGHT(1),
    COMMERCIAL(2),
    MICRO_BUS(3),
    CAMPING_CAR(4);

    companion object {
        fun get(value: Int): CarSize {
            for (item in values()) {
                if (item.key == value) return item
            }
            return PASSENGER
        }
    }
}
