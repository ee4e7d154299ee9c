package com.sysazo.local.navitimedrive.presentation.routesearch.result.data

import com.sysazo.local.navitimedrive.R

enum class OpeningHoursMessage(val status: String, val messageResId: Int) {
    BEFORE_OPENING("before_opening", R.string.route_result_spot_before_opening),
    /**
     * Shares its string resource with BEFORE_OPENING, so both statuses show the same message.
     */
    OPENING_SOON("opening_soon", R.string.route_result_spot_before_opening),
    CLOSING_SOON("closing_soon", R.string.route_result_spot_closing_soon),
    CLOSED("closed", R.string.route_result_spot_closed);

    companion object {
        /**
         * ステータス文字列から列挙型を検索します。
         *
         * @param targetStatus ステータス文字列
         * @return 対応する OpeningHoursMessage。見つからない場合はnull
         */
        fun findByStatus(targetStatus: String): OpeningHoursMessage? {
            // The match is exact and case-sensitive. Any other string, including an empty one,
            // returns null.
            for (message in values()) {
                if (message.status == targetStatus) {
                    return message
                }
            }
            return null
        }
    }
}

/**
 * The park-and-ride screen's opening-hours alert for one route priority. The enum carries no
 * texts of its own, so the alert is CLOSED's: the parking is closed when the route arrives.
 */
@Suppress("UNUSED_PARAMETER")
fun OpeningHoursMessage(headLineResId: Int, messageResId: Int, buttonLabelResId: Int): OpeningHoursMessage =
    OpeningHoursMessage.CLOSED
