/*
 * Lists the parking search filters, pairing each with a parameter string and a string resource id
 * used as its title.
 */
package com.sysazo.local.navitimedrive.data.parking

import app.resources.StringResources

enum class ParkingSearchOption(
    val param: String,
    val titleResId: Int
) {
    AVAILABLE_INFO(
        param = "status_info",
        titleResId = StringResources.parking_search_condition_option_available_info
    ),
    CREDIT_CARD(
        param = "credit_card",
        titleResId = StringResources.parking_search_condition_option_credit_card
    ),
    OPEN_24_HOURS(
        param = "always_open",
        titleResId = StringResources.parking_search_condition_option_open_24_hours
    ),
    MORE_THAN_10(
        param = "ten_more_lots",
        titleResId = StringResources.parking_search_condition_option_more_than_10
    ),
    RECEIPT_ISSUE(
        param = "receipt",
        titleResId = StringResources.parking_search_condition_option_receipt_issue
    ),
    NO_HEIGHT_LIMIT(
        param = "no_height_limit",
        titleResId = StringResources.parking_search_condition_option_no_height_limit
    ),
    TOILET(
        param = "toilet",
        titleResId = StringResources.parking_search_condition_option_toilet
    ),
    HANDICAPPED_MARK(
        param = "handicapped_mark",
        titleResId = StringResources.parking_search_condition_option_handicapped_mark
    ),
    ;

    companion object {
        /**
         * Scans the entries in declaration order and returns the first one whose titleResId equals
         * resId, or null when none matches. If two entries shared an id, the earlier one would
         * win. Each call copies the values array.
         */
        fun findByNameResId(resId: Int): ParkingSearchOption? {
            return ParkingSearchOption.values().find { it.titleResId == resId }
        }
    }
}
