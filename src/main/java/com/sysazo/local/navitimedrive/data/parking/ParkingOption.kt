/*
 * Lists the parking search filter options, each pairing the option string sent or received with
 * its label resource.
 */
package com.sysazo.local.navitimedrive.data.parking

import app.resources.StringResources

enum class ParkingOption(
    val option: String,
    val resId: Int
) {
    STATUS_INFO(
        option = "status_info",
        resId = StringResources.parking_search_condition_exist_full_empty,
    ),
    ALWAYS_OPEN(
        option = "always_open",
        resId = StringResources.open_24,
    ),
    RECEIPT(
        option = "receipt",
        resId = StringResources.parking_search_condition_receipt,
    ),
    CREDIT_CARD(
        option = "credit_card",
        resId = StringResources.parking_search_condition_credit_card,
    );

    companion object {
        /**
         * Returns null for an unknown string, and also for a null argument, because no constant
         * holds a null option.
         */
        fun findByOption(option: String?): ParkingOption? = values().find { it.option == option }
    }
}
