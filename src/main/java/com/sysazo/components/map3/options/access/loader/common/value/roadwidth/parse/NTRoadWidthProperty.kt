/*
 * Holds one road-width record's lane width, road type, center position, one-way flag and link ID.
 * Equality and hashing use only linkId, so two records with null IDs compare equal.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse

import android.text.TextUtils

/**
 * 道幅データのプロパティ情報.
 */
class NTRoadWidthProperty(
    val laneWidthCm: Int,
    val roadType: Int,
    val centerPosLat: Double,
    val centerPosLon: Double,
    val isOneWay: Boolean,
    val linkId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (other !is NTRoadWidthProperty) {
            return false
        }
        return TextUtils.equals(linkId, other.linkId)
    }

    override fun hashCode(): Int {
        return linkId?.hashCode() ?: 0
    }
}
