/*
 * Maps each failure or empty-result case to the loading layout's resources; each constant sets
 * title, message, icon and optional button label by position, in that order.
 */
package com.sysazo.local.navitimedrive.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sysazo.local.navitimedrive.R

/**
 * What the loading layout shows when a search fails or finds nothing: a title, a message, an icon
 * and, where the screen offers one, the label of its button (null hides the button).
 */
enum class SearchErrorType(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @DrawableRes val image: Int,
    @StringRes val buttonName: Int?,
) {
    /**
     * Network failure: no icon, since 0 names no drawable, and a retry button.
     */
    NETWORK_ERROR(
        R.string.loading_network_error_title,
        R.string.loading_network_error_message,
        0,
        R.string.loading_error_retry_button,
    ),
    /**
     * Generic search failure, laid out like NETWORK_ERROR with the same retry label but its own
     * texts.
     */
    COMMON_ERROR(
        R.string.loading_error_search_result_common_title,
        R.string.loading_error_search_result_common_message,
        0,
        R.string.loading_error_retry_button,
    ),
    /**
     * Empty search result: search icon and no button, as buttonName is null.
     */
    NO_RESULT(
        R.string.loading_error_search_result_common_no_data_title,
        R.string.loading_error_search_result_common_no_data_message,
        R.drawable.vector_search,
        null,
    ),
    /**
     * The only no-data case with a button, labelled to invite a spot opinion; it shares
     * NO_RESULT's search icon.
     */
    FREE_WORD_SPOT_NO_RESULT(
        R.string.loading_error_search_result_free_word_no_data_title,
        R.string.loading_error_search_result_free_word_no_data_message,
        R.drawable.vector_search,
        R.string.loading_error_spot_opinion_button,
    ),
    MY_ROUTE_NO_RESULT(
        R.string.loading_error_my_route_no_data_title,
        R.string.loading_error_my_route_no_data_message,
        R.drawable.vector_bottom_tab_route,
        null,
    ),
    MY_SPOT_NO_RESULT(
        R.string.loading_error_my_spot_no_data_title,
        R.string.loading_error_my_spot_no_data_message,
        R.drawable.vector_my_spot,
        null,
    ),
    /**
     * The my-route, my-spot, history and drive-recorder cases follow one pattern: their own icon
     * and no button.
     */
    HISTORY_NO_RESULT(
        R.string.loading_error_history_no_data_title,
        R.string.loading_error_history_no_data_message,
        R.drawable.vector_history,
        null,
    ),
    DRIVE_RECORDER_NO_RESULT(
        R.string.loading_error_search_result_drive_recorder_no_data_title,
        R.string.loading_error_search_result_drive_recorder_no_data_message,
        R.drawable.vector_drive_recorder,
        null,
    ),
    /**
     * The only constant with neither icon nor button: image 0 and buttonName null.
     */
    TRAFFIC_MAP_SAPA_INFO(
        R.string.loading_error_traffic_map_sapa_info_no_data_title,
        R.string.loading_error_traffic_map_sapa_info_no_data_message,
        0,
        null,
    ),
    /**
     * Vehicle info failure: no icon, and a retry button with its own label.
     */
    VEHICLE_ERROR(
        R.string.loading_error_vehicle_register_info_title,
        R.string.loading_error_vehicle_register_info_message,
        0,
        R.string.loading_error_retry_get_button,
    ),
}
