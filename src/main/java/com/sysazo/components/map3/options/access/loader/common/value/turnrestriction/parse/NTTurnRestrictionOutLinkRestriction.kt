package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse

import com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse.NTMapSpotParseCarRegulation

/**
 * 退出リンクの右左折規制: its copyright, restriction type, time condition and vehicle condition
 * (each condition null when absent).
 */
data class NTTurnRestrictionOutLinkRestriction(
    val copyright: String? = null,
    val restrictionType: Int = 0,
    val limitedTime: NTTurnRestrictionOutLinkLimitedTime? = null,
    val limitedCar: NTMapSpotParseCarRegulation? = null
)
