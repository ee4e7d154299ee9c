/*
 * Enum of QR acquisition modes, each holding a string resource id for its display name.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import resources.R

enum class QrMode(val modeNameRes: Int) {
    SIX_QR(R.string.vehicle_qr_type_six),
    THREE_QR(R.string.vehicle_qr_type_three);

    companion object {

        /**
         * 整数からQR取得モードの取得
         * @param mode intのQRモード
         * @return QRモード 取得できない場合 null
         */
        fun get(mode: Int?): QrMode? {
            values().forEach {
                // Matches by ordinal, so declaration order sets the numbering: 1 gives THREE_QR,
                // while 2 or null gives null.
                if (mode != null && it.ordinal == mode) {
                    return it
                }
            }
            return null
        }
    }

}
