/*
 * Lists the parking reservation providers known to the app, each with an id string, an icon
 * drawable, two flags and a reserve URL path. findById maps an id string back to its entry and
 * returns null when none matches; ReserveParking uses it to resolve its providerId.
 */
package com.sysazo.local.navitimedrive.data.reserveparking

import com.sysazo.local.navitimedrive.R

enum class ReserveParkingProvider(
    val id: String,
    val iconResId: Int,
    val isStrength: Boolean,
    val isHighPriority: Boolean,
    val reserveUrlPath: String,
) {
    NOKISAKI(
        id = "60011",
        iconResId = R.drawable.reserve_parking_ic_nokisaki,
        isStrength = false,
        isHighPriority = false,
        reserveUrlPath = "nokisaki/reserve",
    ),
    AKIPPA(
        id = "60012",
        iconResId = R.drawable.reserve_parking_ic_akippa,
        isStrength = true,
        isHighPriority = false,
        reserveUrlPath = "akippa/reserve",
    ),
    TOMERETA(
        id = "60016",
        iconResId = R.drawable.reserve_parking_ic_tomereta,
        isStrength = true,
        isHighPriority = false,
        reserveUrlPath = "tomereta/reserve",
    ),
    TOPPI(
        id = "60033",
        iconResId = R.drawable.reserve_parking_ic_toppi,
        isStrength = true,
        isHighPriority = true,
        reserveUrlPath = "toppi/reserve",
    ),
    BTIMES(
        id = "60034",
        iconResId = R.drawable.reserve_parking_ic_btimes,
        isStrength = true,
        isHighPriority = false,
        reserveUrlPath = "btimes/reserve",
    ),
    TOKUP(
        id = "60048",
        iconResId = R.drawable.reserve_parking_ic_tokupi,
        isStrength = true,
        isHighPriority = false,
        reserveUrlPath = "tokup/reserve",
    ),;

    companion object {
        /**
         * Scans entries in declaration order with exact string equality, so "60033" yields TOPPI
         * while "60033 " or an unknown id yields null; with duplicate ids the first declared entry
         * would win.
         */
        fun findById(targetId: String): ReserveParkingProvider? {
            return values().find { it.id == targetId }
        }
    }
}
