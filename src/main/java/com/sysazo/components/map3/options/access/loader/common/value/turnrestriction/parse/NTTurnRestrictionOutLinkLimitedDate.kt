package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse

/**
 * 右左折規制の期間: months 1 to 12 and days of month; each part null when absent.
 */
data class NTTurnRestrictionOutLinkLimitedDate(
    val beginMonth: Int? = null,
    val beginDay: Int? = null,
    val endMonth: Int? = null,
    val endDay: Int? = null
)
