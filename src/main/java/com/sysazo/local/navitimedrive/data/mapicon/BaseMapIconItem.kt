/*
 * Holds the map-icon data its subclasses share and turns it into a Spot: a full one with name,
 * code, address, tags and detail keys, or one carrying only the coordinate.
 */
package com.sysazo.local.navitimedrive.data.mapicon

import android.os.Parcelable

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot

sealed class BaseMapIconItem(open val coord: Coord,
                             open val iconResId: Int?,
                             open var spotName: String?,
                             open val provId: String?,
                             open val spotId: String?,
                             open val address: String?,
                             open val detailKeys: Map<String, String>?,
                             open val tags: List<String>?) : Parcelable {

    /**
     * Which Spot is built rests only on isSpotIcon; a null provId still gives a full Spot, just
     * with a null code.
     */
    fun convert(): Spot = if (isSpotIcon()) {
        Spot(coord = coord,
             name = spotName,
             // Combined id in the form "<provId>-<spotId>"
             code = provId?.let { "$it-$spotId" },
             addressName = address,
             mapIconTags = tags,
             detailKeys = detailKeys)
    } else {
        Spot(coord = coord)
    }

    fun isSpotIcon(): Boolean = !spotName.isNullOrEmpty()
}
