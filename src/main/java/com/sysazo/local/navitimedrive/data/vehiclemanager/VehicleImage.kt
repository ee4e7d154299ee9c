/*
 * Maps a stored integer id to one of five pairs of vehicle icon and card color, and falls back to
 * the first pair when the id is null or unknown.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import app.resources.ColorResourceIds
import com.sysazo.local.navitimedrive.R

enum class VehicleImage(val id: Int, val drawableResId: Int, val colorRes: Int) {
    FIRST(0, R.drawable.vehicle_icon_green, ColorResourceIds.vehicle_register_car_card_green),
    SECOND(1, R.drawable.vehicle_icon_bule, ColorResourceIds.vehicle_register_car_card_blue),
    THIRD(2, R.drawable.vehicle_icon_purple, ColorResourceIds.vehicle_register_car_card_purple),
    FORTH(3, R.drawable.vehicle_icon_red, ColorResourceIds.vehicle_register_car_card_red),
    FIFTH(4, R.drawable.vehicle_icon_yellow, ColorResourceIds.vehicle_register_car_card_yellow);

    companion object {
        fun get(integer: Int?): VehicleImage {
            // Linear scan of values(), so get(3) returns FORTH, while get(7) and get(null) return
            // FIRST.
            return values().find { integer == it.id } ?: FIRST
        }
    }

}
