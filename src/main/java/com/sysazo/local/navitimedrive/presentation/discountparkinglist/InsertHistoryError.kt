/*
 * Error callback that receives a Throwable and does nothing with it.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

internal object InsertHistoryError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
