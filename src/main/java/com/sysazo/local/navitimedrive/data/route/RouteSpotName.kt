/*
 * Names each kind of route point for display; home and office also build a string from their saved
 * area's latitude, longitude and one-letter id.
 */
package com.sysazo.local.navitimedrive.data.route

import com.sysazo.local.navitimedrive.data.my.MyArea

sealed class RouteSpotName(val name: String) {
    object Current : RouteSpotName("現在地")
    object MyHome : RouteSpotName("自宅") {
        const val id = "h"
        var encryptedName: String? = null

        fun encryptedNameInit(myArea: MyArea?) {
            // Cleared first, so a null area or coordinate returns early and leaves null, not the
            // old value.
            encryptedName = null
            encryptedName =
                "${myArea?.areaLat ?: return}${myArea.areaLon ?: return}${id}"
        }
    }

    object MyOffice : RouteSpotName("職場") {
        const val id = "o"
        var encryptedName: String? = null

        fun encryptedNameInit(myArea: MyArea?) {
            encryptedName = null
            encryptedName =
                "${myArea?.areaLat ?: return}${myArea.areaLon ?: return}${id}"
        }
    }

    object Unknown : RouteSpotName("指定した地点")
}
