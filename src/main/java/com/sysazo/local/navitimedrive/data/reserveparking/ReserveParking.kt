/*
 * Holds a reservation URL and a provider id that resolves to a provider on demand.
 */
package com.sysazo.local.navitimedrive.data.reserveparking

data class ReserveParking(
    val url: String,
    val providerId: String,
) {
    fun provider(): ReserveParkingProvider? = ReserveParkingProvider.findById(providerId)
}
