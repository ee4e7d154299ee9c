/*
 * Wraps a saved LanraZo entry as an autocomplete suggestion and turns it into a Spot. newInstance
 * flattens the entry: it replaces a null name, parses both timestamps with the same DateFormat
 * entry, takes the coordinate from spot.coord() and joins the provider and spot ids into one code.
 * toSpot then passes the name, address, coordinate, node, code, phone and note on to a Spot.
 */
package com.sysazo.local.navitimedrive.data.autocomplete

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.LanraZo
import java.util.Date

class AutocompleteLanraZoItem(
    val name: String,
    val key: String?,
    val registerTime: Date? = null,
    val updateTime: Date? = null,
    var isSelected: Boolean = false,
    val address: String?,
    val tel: String?,
    val note: String?,
    val folderId: String?,
    val coord: Coord,
    val nodeId: String?,
    val spotCode: String? = null,
    val distance: Int? = null,
) : AutocompleteItem {
    /**
     * tel fills both phone and displayPhone. key, the two timestamps, folderId, isSelected and
     * distance are not carried into the Spot.
     */
    fun toSpot() = Spot(
        name = name,
        addressName = address,
        coord = coord,
        nodeId = nodeId,
        code = spotCode,
        phone = tel,
        displayPhone = tel,
        note = note,
    )

    companion object {
        // A null name becomes an empty string, because name is not nullable here.
        fun newInstance(
            spot: LanraZo,
        ) = AutocompleteLanraZoItem(
            name = spot.name ?: "",
            key = spot.key,
            registerTime = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(spot.registerTime),
            updateTime = DateFormat.DATETIME_UNIT_MINUTE_SPLIT_HYPHEN.toDate(spot.updateTime),
            address = spot.address,
            tel = spot.tel,
            note = spot.note,
            folderId = spot.folderId,
            coord = spot.coord(),
            nodeId = spot.nodeId,
            spotCode = when {
                // Both ids must be non-empty, or there is no code. For example, provId "12" and
                // spotId "345" give "12-345", the same form that
                // AutocompleteSpotItem.toSpotHistory splits apart again.
                spot.provId.isNullOrEmpty() || spot.spotId.isNullOrEmpty() -> null
                else -> "${spot.provId}-${spot.spotId}"
            }
        )
    }
}
