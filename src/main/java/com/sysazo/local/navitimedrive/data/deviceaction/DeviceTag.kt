/*
 * Enumerates the device actions a tag string can name, pairing each constant with the exact string
 * it answers to. Callers turn a raw string into an action through findByTag, which returns the
 * matching constant or null.
 */
package com.sysazo.local.navitimedrive.data.deviceaction

/**
 * The tag strings mix lower case, camel case, underscores and one slash, and matching is exact, so
 * a new constant must repeat its string character for character.
 */
enum class DeviceTag(
    val tag: String
) {
    NEW_WEB_VIEW(
        tag = "newwebview"
    ),
    BACK_TO_TOP(
        tag = "backToTop"
    ),
    /**
     * Differs from BACK_TO_TOP only by the missing "To"; an exact lookup of "backTop" resolves
     * here and never to BACK_TO_TOP.
     */
    BACK_TOP(
        tag = "backTop"
    ),
    OPEN_BROWSER(
        tag = "openbrowser"
    ),
    NATIVE_CONTENTS(
        tag = "nativecontents"
    ),
    BILLING(
        tag = "billing"
    ),
    LOGIN(
        tag = "login"
    ),
    LOGOUT(
        tag = "logout"
    ),
    GET_PURCHASE_ITEM(
        tag = "getpurchaseitem"
    ),
    RESTORE(
        tag = "restore"
    ),
    RESTART_APPLICATION(
        tag = "restartapplication"
    ),
    BACK(
        tag = "back"
    ),
    SHOW_MAP(
        tag = "showmap"
    ),
    ROUTE(
        tag = "route"
    ),
    ROUTE_MY_HOME(
        tag = "route_my_home"
    ),
    CHECK(
        tag = "check"
    ),
    SHARE(
        tag = "share"
    ),
    SETTING_CARNAVI_REMOTE_CONTROL_LIMIT(
        tag = "settingcarnaviremotecontrollimit"
    ),
    FREEWORD(
        tag = "freeword"
    ),
    /**
     * This tag holds a slash and is the same string as the path of IntentActionTag.ROUTE_RESULT,
     * though the two enums are searched separately.
     */
    DRIVE_ROUTE(
        tag = "route/result"
    ),
    MAP_MODE(
        tag = "mapmode"
    ),
    // ドラレコに遷移
    START_DRIVE_RECORDER(
        tag = "startdriverecorder"
    ),
    CHAT_GUIDE_ON(
        tag = "chat_guide_on"
    ),
    DRESS_UP_STORE(
        tag = "dressupstore"
    ),
    // 参加
    RALLY_ENTRY(
        tag = "travel_rally_join"
    ),
    CHANGE_BEGINNER_MODE(
        tag = "changeBeginnerMode"
    ),
    BACK_SCREEN(
        tag = "backscreen"
    ),
    GROUP_DRIVE_INVITE_JOIN(
        tag = "joingroup"
    ),
    // アプリレビュー画面起動
    IN_APP_REVIEW(
        tag = "inappreview"
    ),
    DOWNLOAD_USER_LOCATION_ICON(
        tag = "downloaduserlocationicon"
    ),
    SELECT_USER_LOCATION_ICON(
        tag = "selectuserlocationicon"
    ),
    OPEN_USER_LOCATION_MARKER_STORE(
        tag = "openuserlocationmarkerstore"
    ),
    CLOSE_OPENING_PANEL(
        tag = "closeopeningpanel"
    ),
    OPEN_NAVIGATION_SETTING(
        tag = "opennavigationsetting"
    ),
    FROM_DRIVE_LICENSE_APP(
        tag = "fromlicenseapp"
    ),
    SET_HEADER_VALUES(
        tag = "setheadervalues"
    ),
    OPEN_OFF_PEEK_PAGE(
        tag = "showoffpeekpage"
    );

    companion object {
        /**
         * Scans values() in declaration order with a case-sensitive equality test, so "BackTop" or
         * "back " finds nothing. A null argument returns null because no constant has a null tag,
         * and since every tag here is distinct, at most one constant can match.
         */
        fun findByTag(tagValue: String?): DeviceTag? {
            return values().firstOrNull { it.tag == tagValue }
        }
    }
}
