package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse

/**
 * 右左折規制の時間条件: the daily window (hours and minutes), the days it applies on as a mask of
 * TurnRestrictionOnDateType flags, and the date range; each part null when absent.
 */
data class NTTurnRestrictionOutLinkLimitedTime(
    val beginHour: Int? = null,
    val beginMin: Int? = null,
    val endHour: Int? = null,
    val endMin: Int? = null,
    val onDay: Int? = null,
    val limitedDate: NTTurnRestrictionOutLinkLimitedDate? = null
)
