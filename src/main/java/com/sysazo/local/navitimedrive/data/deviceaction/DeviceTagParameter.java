/*
 * Maps each device tag constant to a literal string that getParameter returns. Some constants hold
 * values rather than keys, such as JAM_AVOIDANCE_OFF "0" or MAP_MODE_ECO "eco". Several strings
 * repeat across constants, such as "oLat", "basis", "areaCode", "0" and "1", so a string cannot be
 * mapped back to a single constant, and name() differs from getParameter().
 */
package com.sysazo.local.navitimedrive.data.deviceaction;

import org.jetbrains.annotations.NotNull;

/**
 * 端末タグのパラメータ。
 */
public enum DeviceTagParameter {
    PAGE("page"),
    KIND("kind"),
    URL("url"),
    NURL("nurl"),
    ID("id"),
    FORWARD_DEVICE_TAG("forwardDeviceTag"),
    PASSWORD("password"),
    KEYWORD("keyword"),
    COORD("coord"),
    SETTING("setting"),
    CONSIDER_DISTANCE_SCORE("considerDistanceScore"),
    PAGE_INDEX("pageIndex"),
    TITLE("title"),
    ADDRESS_CODE("addressCode"),
    AREA_CODE("areaCode"),
    S_LON("s_lon"),
    S_LAT("s_lat"),
    S_NAME("s_name"),
    G_LON("g_lon"),
    G_LAT("g_lat"),
    G_NAME("g_name"),
    DATE("date"),
    BASIS("basis"),
    START_TIME("startTime"),
    GOAL_TIME("goalTime"),
    SOURCE_APP("sourceapp"),
    LAT("lat"),
    LON("lon"),
    ACTION("action"),
    VERSION("version"),
    ERROR_JSON("errorjson"),
    SUBJECT("subject"),
    BODY("body"),
    ADDRESS("address"),
    CODE("code"),

    PROV_ID("provId"),
    SPOT_ID("spotId"),
    NODE_ID("nodeId"),

    /**
     * These keys use camel case (dLat, oNm), unlike DRIVE_D_LAT "dlat" below, so the two sets are
     * distinct strings.
     */
    D_LAT("dLat"),
    D_LON("dLon"),
    D_NAME("dNm"),
    O_LAT("oLat"),
    O_LON("oLon"),
    O_NAME("oNm"),
    PT_CD("pt_cd"),
    D_SPOT_CODE("dspotcode"),

    // ルート探索
    JAM_AVOIDANCE("jamavoidance"),
    /**
     * These are values of the jamavoidance key, not keys: "0" means off and "1" means on.
     */
    JAM_AVOIDANCE_OFF("0"),
    JAM_AVOIDANCE_ON("1"),

    // NTJサービス
    NTJ_SERVICE("ntj_service"),
    // ドライブ
    DRIVE_D_LAT("dlat"),
    DRIVE_D_LON("dlon"),
    DRIVE_D_NM("dname"),
    /**
     * DRIVE_O_* repeat the strings of O_LAT, O_LON and O_NAME, while DRIVE_D_* use lowercase dlat,
     * dlon and dname.
     */
    DRIVE_O_LAT("oLat"),
    DRIVE_O_LON("oLon"),
    DRIVE_O_NM("oNm"),
    DRIVE_DATETIME("datetime"),
    DRIVE_BASIS("basis"),
    /**
     * Values for the basis key: START is "1" and GOAL is "0".
     */
    DRIVE_BASIS_START("1"),
    DRIVE_BASIS_GOAL("0"),
    // ドライブ時マップモード
    MODE("mode"),
    // マップモード
    MAP_MODE_NORMAL("normal"),
    /**
     * Like MAP_MODE_NORMAL above, these are values of the mode key.
     */
    MAP_MODE_SATELLITE("satellite"),
    MAP_MODE_ECO("eco"),
    MAP_MODE_AR("ar"),
    // ドライブレコーダー関連
    TYPE("type"),
    /**
     * These are values for the type key; PURCHASE_ID_RESTORE below likewise holds the value
     * "restore".
     */
    DRIVE_RECORDER_MANUAL("manual"),
    DRIVE_RECORDER_IMPACT("impact"),
    IS_TICKET("isTicket"),
    PURCHASE_ID("purchaseId"),
    PURCHASE_ID_RESTORE("restore"),

    FROM("from"),

    PARAMS("params"),

    // 案内形態
    INDUCTION_TYPE("inductionType"),

    // ピン
    PIN("pin"),
    /**
     * PIN_ON is "0" and PIN_OFF is "1", the reverse of the JAM_AVOIDANCE pair, so the digit alone
     * does not tell on from off.
     */
    PIN_ON("0"),
    PIN_OFF("1"),

    /**
     * Via keys carry suffixes 1 to 5; the destination strings dspotcode, dname, dlat and dlon
     * equal D_SPOT_CODE, DRIVE_D_NM, DRIVE_D_LAT and DRIVE_D_LON.
     */
    DRIVE_COURSE_VIA_SPOT_CODE_1("vspotcode1"),
    DRIVE_COURSE_VIA_SPOT_CODE_2("vspotcode2"),
    DRIVE_COURSE_VIA_SPOT_CODE_3("vspotcode3"),
    DRIVE_COURSE_VIA_SPOT_CODE_4("vspotcode4"),
    DRIVE_COURSE_VIA_SPOT_CODE_5("vspotcode5"),
    DRIVE_COURSE_DESTINATION_SPOT_CODE("dspotcode"),

    DRIVE_COURSE_VIA_SPOT_NAME_1("vname1"),
    DRIVE_COURSE_VIA_SPOT_NAME_2("vname2"),
    DRIVE_COURSE_VIA_SPOT_NAME_3("vname3"),
    DRIVE_COURSE_VIA_SPOT_NAME_4("vname4"),
    DRIVE_COURSE_VIA_SPOT_NAME_5("vname5"),
    DRIVE_COURSE_DESTINATION_SPOT_NAME("dname"),

    DRIVE_COURSE_VIA_SPOT_LAT_1("vlat1"),
    DRIVE_COURSE_VIA_SPOT_LAT_2("vlat2"),
    DRIVE_COURSE_VIA_SPOT_LAT_3("vlat3"),
    DRIVE_COURSE_VIA_SPOT_LAT_4("vlat4"),
    DRIVE_COURSE_VIA_SPOT_LAT_5("vlat5"),
    DRIVE_COURSE_DESTINATION_SPOT_LAT("dlat"),

    DRIVE_COURSE_VIA_SPOT_LON_1("vlon1"),
    DRIVE_COURSE_VIA_SPOT_LON_2("vlon2"),
    DRIVE_COURSE_VIA_SPOT_LON_3("vlon3"),
    DRIVE_COURSE_VIA_SPOT_LON_4("vlon4"),
    DRIVE_COURSE_VIA_SPOT_LON_5("vlon5"),
    DRIVE_COURSE_DESTINATION_SPOT_LON("dlon"),

    //グループドライブ関連
    GROUP_DRIVE_JOIN_GROUP_CODE("groupCode"),
    TRAVEL_MASTER_ID("travelMasterId"),
    TRAVEL_RALLY_ID("rallyId"),
    /**
     * Same string as AREA_CODE.
     */
    TRAVEL_AREA_CODE("areaCode"),

    ITEM_ID("itemId"),

    // GPSロケーション
    GPS_SEQ("gps_seq"),

    BACK_URL("back_url"),
    //ライセンス画面
    LICENSE_APP_ID("licenseAppId");

    /**
     * Literal string returned by getParameter; name() returns the Java constant name instead.
     */
    private final @NotNull String parameter;

    DeviceTagParameter(String parameter) {
        this.parameter = parameter;
    }

    public final @NotNull String getParameter() {
        return parameter;
    }
}
