/*
 * Holds one saved spot record in which every field is optional for Moshi. It can be converted to a
 * Spot built from its name, its coordinates and a combined provider-spot code.
 */
package com.sysazo.local.navitimedrive.data.my

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotHistory(
    val name: String? = null,
    val lon: Int? = null,
    val lat: Int? = null,
    val tel: String? = null,
    val provId: String? = null,
    val spotId: String? = null,
    val cateCode: String? = null,
    val key: String? = null,
    val isDeleteAll: Boolean? = null,
    val registerTime: String? = null,
    val updateTime: String? = null,
    val isMergeSuccess: Boolean? = null,
) {

    fun isValid(): Boolean {
        // A record counts as valid only with a name, both coordinates and both times; tel, the ids
        // and the flags may be null.
        return name != null && lat != null && lon != null && registerTime != null && updateTime != null
    }

    //prov_spot_id として使う
    fun spotCode(): String? {
        // The literal string "null" counts as absent here as well; for example, provId "12" with
        // spotId "34" gives "12-34".
        return if (provId != null && spotId != null && provId != "null" && spotId != "null") {
            "$provId-$spotId"
        } else {
            null
        }
    }

    // Spotに変換
    fun toSpot(): Spot {
        // A missing lat or lon becomes Int.MAX_VALUE instead of failing; isValid reports such
        // records beforehand.
        val coord = Coord(lat ?: Int.MAX_VALUE, lon ?: Int.MAX_VALUE)
        return Spot(
            name = name,
            coord = coord,
            code = spotCode()
        )
    }


}
