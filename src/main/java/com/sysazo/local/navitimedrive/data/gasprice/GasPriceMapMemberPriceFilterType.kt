/*
 * Chooses between cash and member prices, each with a stored key and a label resource, and
 * findByKey maps a stored key back to a constant.
 */
package com.sysazo.local.navitimedrive.data.gasprice

import app.resources.StringResources

/**
 * @property nameResId ä¾¡æ ¼è¡¨è¨˜
 * @property key ä¼šå“¡ãƒ•ãƒ©ã‚° ã¨ä¸€è‡´ã™ã‚‹å€¤
 */
enum class GasPriceMapMemberPriceFilterType(
    val key: String,
    val nameResId: Int,
) {
    CASH(
        key = "cash",
        nameResId = StringResources.gas_price_map_filter_member_price_type_cash
    ),
    MEMBER(
        key = " member",
        nameResId = StringResources.gas_price_map_filter_member_price_type_member
    ),
    ;

    fun isMemberPrice(): Boolean = this == MEMBER

    companion object {
        /**
         * Only an exact key match succeeds; any other string, the empty string included, gives
         * CASH.
         */
        fun findByKey(key: String): GasPriceMapMemberPriceFilterType {
            return values().firstOrNull { it.key == key } ?: CASH
        }
    }
}
