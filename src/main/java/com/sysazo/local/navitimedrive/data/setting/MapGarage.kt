/*
 * Lists vehicle marker styles by numeric ID, each with image names for the normal and greyed-out
 * states.
 */
package com.sysazo.local.navitimedrive.data.setting

enum class MapGarage(
    val id: Int,
    val fileName: String,
    val grayoutFileName: String
) {
    DRESS_2D(
        id = 1,
        "",
        grayoutFileName = ""
    ),
    DRESS_3D(
        id = 2,
        "",
        grayoutFileName = ""
    ),
    ARROW_RED(
        id = 10,
        "car_arrow_red",
        grayoutFileName = "car_arrow_no_gps"
    ),
    WALK(
        id = 999,
        "map_feature_my_location_walk_gps_success",
        grayoutFileName = "map_feature_my_location_walk_gps_fail"
    ),
    USER_LOCATION(
        id = 1000,
        "",
        grayoutFileName = ""
    );

    companion object {
        fun findById(id: Int): MapGarage {
            // Lookup is by id, not ordinal, so an unknown ID such as 3 gives ARROW_RED.
            return values().find { it.id == id } ?: ARROW_RED
        }
    }
}
