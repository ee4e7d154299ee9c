/*
 * Names the native screens a page-type string can select, each constant carrying the exact string
 * it answers to. findByType turns an incoming string into a constant, or into null when no type
 * matches. Several strings share a prefix, such as "snow" and "rainsnow" or "opinion" and
 * "opiniondetail". These are told apart only by whole-string equality.
 */
package com.sysazo.local.navitimedrive.data.deviceaction

/**
 * Type strings follow no single spelling rule: some run words together, as in "routesearchresult",
 * while others use underscores, as in "route_setting". A new entry must copy the caller's string
 * exactly.
 */
enum class DeviceTagNativeContentsPageType(
    val type: String
) {
    TOP_MENU(
        type = "topmenu"
    ),
    TRAFFIC(
        type = "traffic"
    ),
    REGULATION_INFO(
        type = "regulationinfo"
    ),
    LIVE_CAMERA(
        type = "livecamera"
    ),
    RAIN_SNOW(
        type = "rainsnow"
    ),
    /**
     * Matches "snow" only; "rainsnow" resolves to RAIN_SNOW, and no partial match links the two.
     */
    SNOW(
        type = "snow"
    ),
    SPOT_ICON(
        type = "spoticon"
    ),
    MY_HOME(
        type = "myhome"
    ),
    SUPPORT_MAIL(
        type = "supportmail"
    ),
    FAQ(
        type = "faq"
    ),
    MY_FOLDER(
        type = "myfolder"
    ),
    OPINION(
        type = "opinion"
    ),
    OPINION_DETAIL(
        type = "opiniondetail"
    ),
    FREE_WORD(
        type = "freeword"
    ),
    CHARGE(
        type = "charge"
    ),
    SETTING(
        type = "setting"
    ),
    APPLI_SETTING(
        type = "appli_setting"
    ),
    ROUTE_SETTING(
        type = "route_setting"
    ),
    /**
     * The string is "routesearchresult", which is not "routesearch"; that shorter string selects
     * ROUTE_SEARCH_TOP.
     */
    ROUTE_RESULT(
        type = "routesearchresult"
    ),
    DRIVE_COURSE_ROUTE_SEARCH(
        type = "drivecourse_route_search"
    ),
    MAP_SETTING(
        type = "map_setting"
    ),
    NAVIGATION_SETTING(
        type = "navigation_setting"
    ),
    VOICE_CONTROL(
        type = "voicecontrol"
    ),
    DATA_SETTING(
        type = "data_setting"
    ),
    SPOT_DETAIL(
        type = "spotdetail"
    ),
    CARNAVI_REMOTE_CONTROL(
        type = "carnaviremotecontrol"
    ),
    SETTING_3D_NAVICHARA(
        type = "setting_3d_navichara"
    ),
    /**
     * The constant name and its string differ, so a lookup must use "drive_recorder", not the
     * constant name.
     */
    DRIVE_RECORDER_LIST(
        type = "drive_recorder"
    ),
    SETTING_DRIVE_RECORDER(
        type = "setting_drive_recorder"
    ),
    DRIVE_LOG(
        type = "drive_log"
    ),
    DRIVE_LOG_DETAIL(
        type = "drive_log_detail"
    ),
    // マイページ画面
    MY_PAGE(
        type = "mypage"
    ),
    // 車登録
    VEHICLE_REGISTER_TOP(
        type = "vehicle_register_top"
    ),
    VEHICLE_REGISTER_INFO(
        type = "vehicle_register_info"
    ),
    // 制覇
    DRIVE_CONQUEST(
        type = "drive_conquest"
    ),
    // レシート
    READ_REFUEL_RECEIPT(
        type = "read_refuel_receipt"
    ),
    MEMBER(
        type = "member"
    ),
    ROUTE_SEARCH_TOP(
        type = "routesearch"
    ),
    AROUND_GAS_STATION(
        type = "aroundgs"
    ),
    AROUND_PARKING(
        type = "aroundparking"
    ),
    NEWS_PAGE(
        type = "news"
    ),
    GROUP_DRIVE_DETAIL(
        type = "group_drive_detail"
    ),
    TRAVEL_TOP(
        type = "travel_top"
    ),
    TRAVEL_RALLY_DETAIL(
        type = "travel_rally_detail"
    );

    companion object {
        /**
         * Linear, case-sensitive scan of values(); null or an unknown string such as "Traffic"
         * yields null. All type strings are distinct, so the first match is the only one.
         */
        fun findByType(typeValue: String?): DeviceTagNativeContentsPageType? {
            return values().firstOrNull { it.type == typeValue }
        }
    }
}
