/*
 * Holds an address suggestion for autocomplete and turns it back into an AddressItem. newInstance
 * copies name, code, coord, address and old from an AddressItemForAutocomplete, and toAddressItem
 * copies the same five fields out one to one.
 */
package com.sysazo.local.navitimedrive.data.autocomplete

import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.address.AddressItemForAutocomplete
import kotlin.math.roundToInt

class AutocompleteAddressItem(
    val name: String,
    val code: String,
    val coord: Coord,
    val address: List<Address>,
    val old: Boolean = false,
) : AutocompleteItem {
    /**
     * old falls back to false when the constructor is called without it, and is carried over
     * unchanged.
     */
    fun toAddressItem() = AddressItem(
        name = name,
        code = code,
        coord = coord,
        address = address,
        old = old,
    )

    companion object {
        fun newInstance(
            item: AddressItemForAutocomplete,
            coord: Coord? = null,
        ) = AutocompleteAddressItem(
            name = item.name,
            code = item.code,
            coord = item.coord,
            address = item.address,
            old = item.old,
        )

        // roundToInt rounds halves up, so 152.5 becomes 153 and 152.4 becomes 152. NTLocationUtil
        // takes longitude before latitude.
        private fun getDistance(coord1: Coord, coord2: Coord): Int {
            return NTLocationUtil.getDistance(coord1.lon, coord1.lat, coord2.lon, coord2.lat).roundToInt()
        }
    }
}
