/*
 * Holds a road's numeric id plus full and short names, each also with an "En" variant.
 */
package com.sysazo.local.navitimedrive.data.route.customize.figure

data class Properties(
    val roadId: Int,
    val roadName: String,
    val roadNameEn: String,
    val shortName: String,
    val shortNameEn: String
)
