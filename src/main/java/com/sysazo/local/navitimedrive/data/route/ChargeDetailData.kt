/*
 * Plain value holder pairing a street name with its fare and the isAvailableEtc flag.
 */
package com.sysazo.local.navitimedrive.data.route

data class ChargeDetailData(
    val streetName: String,
    val fare: Int,
    val isAvailableEtc: Boolean
)
