/*
 * Holds the library's shared constants: numeric result and status codes, intent action and extra
 * key strings, collection type ranges, durations in milliseconds, 5G signal bounds, provider keys
 * and build switches. Every field is static final, so there is no state to share and no call order
 * to keep. COLUMN_HEADER joins the private column names with commas, in a fixed order, into one
 * header line. Several groups reuse the same small numbers such as 0, 1 and -1, so a code has
 * meaning only together with the group it came from.
 */
package com.android.alog;

/**
 * The class has no access modifier, so only classes in com.android.alog can name it, whatever the
 * modifiers on its members say.
 */
class UtilConstants {
    // Error code
    public static final int ERROR_CODE_ABORT = -1;
    /**
     * ABORT is -1, and the rest run from 0 to 5, with 0 for a successful download. These numbers
     * overlap the RTT, provider and RESULT_CODE_ groups, each of which has its own 0 and 1. A
     * stored code can therefore only be read back by knowing which group produced it.
     */
    public static final int ERROR_CODE_CONTENTS_DL_OK = 0;
    public static final int ERROR_CODE_CONNECTION_NG = 1;
    public static final int ERROR_CODE_CONTENTS_DL_NG = 2;
    public static final int ERROR_CODE_IO_EXCEPTION = 3;
    public static final int ERROR_CODE_MALFORMED_URL_EXCEPTION = 4;
    public static final int ERROR_CODE_SSL_EXCEPTION = 5;

    // RTT
    public static final int ERROR_CODE_RTT_OK = 0;
    /**
     * The RTT codes leave a gap: 0 is success, 1 is timeout and 9 is any other failure. RTT_ERROR
     * is Integer.MAX_VALUE (2147483647), which cannot be confused with 0, 1 or 9.
     */
    public static final int ERROR_CODE_RTT_TIMEOUT = 1;
    public static final int ERROR_CODE_RTT_OTHER = 9;
    public static final int ERROR_CODE_RTT_ERROR = Integer.MAX_VALUE;

    // Provider setting result
    public static final int PROVIDER_RESULT_SETTING_OK = 0;
    /**
     * Success is 0 and failure is 1. The missing internet permission case is kept apart as -1, the
     * same number as ERROR_CODE_ABORT and NETWORK_TYPE_NONE.
     */
    public static final int PROVIDER_RESULT_SETTING_NG = 1;
    public static final int PROVIDER_RESULT_SETTING_INTERNET_PERMISSION_ERROR = -1;

    /**
     * "gps", "network" and "fused" are the same strings as the platform LocationManager provider
     * names, so String.equals matches them. The measure mode labels further down pair with these
     * four by name, but they differ in case and spelling.
     */
    public static final String LOCATION_PRIVIDER_GPS = "gps";
    public static final String LOCATION_PRIVIDER_NETWORK = "network";
    public static final String LOCATION_PRIVIDER_FUSED = "fused";
    public static final String LOCATION_PROVIDER_WIFI = "wifi";

    /**************/
    /* BROADCAST */
    /**************/
    // Broadcast action
    public static final String BROADCAST_ACTION_RESTART = "com.android.alog.restart";
    /**
     * Intent actions match as exact, case-sensitive strings. Most use the com.android.alog. prefix
     * with a lower-case suffix, but CONNECTIVITY_ACTION keeps an upper-case suffix. Changing the
     * case of any value would break matching wherever the literal text is used instead of the
     * constant.
     */
    public static final String BROADCAST_ACTION_PASSIVE_LOCATION = "com.android.alog.passive_location";
    public static final String BROADCAST_ACTION_BACKGROUND_SEND_LOG = "com.android.alog.background_send_log";
    public static final String BROADCAST_ACTION_APPLICATION_UPDATE = "com.android.alog.application_update";
    public static final String BROADCAST_ACTION_ALOG_COLLECTION_TIME = "com.android.alog.alog_collection_time";
    public static final String BROADCAST_ACTION_ALOG_COLLECTION_MANUAL = "com.android.alog.alog_collection_manual";
    public static final String BROADCAST_ACTION_ALOG_COLLECTION_PASSIVE = "com.android.alog.alog_collection_passive";
    public static final String BROADCAST_ACTION_ALOG_COLLECTION_TIME_BACKLIGHT = "com.android.alog.alog_collection_time_backlight";
    public static final String BROADCAST_ACTION_ALOG_OPERATION_CHECK = "com.android.alog.alog_operation_check";
    public static final String BROADCAST_ACTION_SCREEN_ON = "com.android.alog.screen_on";
    public static final String BROADCAST_ACTION_SERVICE_START = "com.android.alog.service_start";
    public static final String BROADCAST_ACTION_CONNECTIVITY_ACTION = "com.android.alog.CONNECTIVITY_ACTION";
    public static final String BROADCAST_ACTION_OUT_OF_SERVICE_LOG = "com.android.alog.alog_out_of_service_log";
    /**
     * SIM_STATE_CHANGED, SERVICE_STATE and MY_PACKAGE_REPLACED use the platform's
     * android.intent.action. names rather than the library prefix. Their text must stay exactly as
     * the system defines it.
     */
    public static final String BROADCAST_ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";
    public static final String BROADCAST_ACTION_SERVICE_STATE = "android.intent.action.SERVICE_STATE";
    public static final String BROADCAST_ACTION_NOTIFY_APP_FOREGROUND = "com.android.alog.notify_app_foreground";
    public static final String BROADCAST_ACTION_NOTIFY_APP_BACKGROUND = "com.android.alog.notify_app_background";
    public static final String BROADCAST_ACTION_NOTIFY_APP_ACTIVE = "com.android.alog.notify_app_active";
    public static final String BROADCAST_ACTION_NOTIFY_APP_INACTIVE = "com.android.alog.notify_app_inactive";
    /**
     * This is the one action with a vendor prefix instead of the library or platform prefix. Its
     * text must match the sender's exactly.
     */
    public static final String BROADCAST_ACTION_HTC_QUICKBOOT_POWERON = "com.htc.intent.action.QUICKBOOT_POWERON";
    public static final String BROADCAST_ACTION_MY_PACKAGE_REPLACED = "android.intent.action.MY_PACKAGE_REPLACED";
    // Broadcast
    public static final String BROADCAST_RECEIVER_EVENT_NAME = "com.android.alog.ReceiverEvent";
    /**
     * isForeground is camel case, unlike the snake-case keys elsewhere in this class. Readers of
     * the flag need this exact spelling.
     */
    public static final String IS_FOREGROUND = "isForeground";
    // Action type key
    public static final String ACTION_TYPE_KEY = "action_type_key";
    // Action enable stop
    public static final String ACTION_ENABLE = "com.android.alog.ENABLE";
    /**
     * ENABLE and DISABLE carry the library prefix and upper-case suffixes. They are different
     * strings from ALOG_ACTION_ENABLE and ALOG_ACTION_DISABLE further down, which are bare
     * lower-case words, so the two pairs never compare equal.
     */
    public static final String ACTION_DISABLE = "com.android.alog.DISABLE";
    // Intent extra key
    public static final String EXTRA_LOG_TYPE = "log_type";
    /**
     * Each extra key is a distinct string, so all of them can sit in one intent's extras without
     * overwriting each other. LOG_TYPE, OPERATION_RESULT and ALARM_TIME have no extra_ prefix, so
     * the set cannot be rebuilt from one common prefix.
     */
    public static final String EXTRA_DATA_ALOG_PARAMETER = "extra_alog_parameter";
    public static final String EXTRA_DATA_COLLECTION_BACKLIGHT_START_TIME = "extra_collection_bl_start_time";
    public static final String EXTRA_DATA_LOCATION = "extra_location";
    public static final String EXTRA_ALOG_OPERATION_RESULT = "operation_result";
    public static final String EXTRA_ALARM_TIME = "alarm_time";
    public static final String EXTRA_CONFIG_DOWNLOAD_DELAY_TIME = "extra_config_download_delay_time";
    public static final String EXTRA_DATA_ENABLE_CONFIG = "extra_enable_config";
    /**
     * The out-of-service data keys share the text extra_out_of_service_data.
     * EXTRA_OUT_OF_SERVICE_STATE's value also ends in _data_state although its name has no DATA.
     * SUBSCRIPTION_ID's value does not contain _data.
     */
    public static final String EXTRA_OUT_OF_SERVICE_DATA = "extra_out_of_service_data";
    public static final String EXTRA_OUT_OF_SERVICE_DATA_INIT = "extra_out_of_service_data_init";
    public static final String EXTRA_OUT_OF_SERVICE_DATA_UPDATE = "extra_out_of_service_data_update";
    public static final String EXTRA_OUT_OF_SERVICE_STATE = "extra_out_of_service_data_state";
    public static final String EXTRA_OUT_OF_SERVICE_SUBSCRIPTION_ID = "extra_out_of_service_subscription_id";
    public static final String EXTRA_OUT_OF_SERVICE_DATA_DEBUG = "extra_out_of_service_data_debug";

    /* location */
    public static final String EXTRA_LOCATION_TYPE = "extra_location_type";
    /**
     * There are eight location keys in all: type, time, latitude, longitude, altitude, bearing,
     * speed and accuracy. Each is extra_location_ followed by the field name.
     */
    public static final String EXTRA_LOCATION_TIME = "extra_location_time";
    public static final String EXTRA_LOCATION_LATITUDE = "extra_location_latitude";
    public static final String EXTRA_LOCATION_LONGITUDE = "extra_location_longitude";
    public static final String EXTRA_LOCATION_ALTITUDE = "extra_location_altitude";
    public static final String EXTRA_LOCATION_BEARING = "extra_location_bearing";
    public static final String EXTRA_LOCATION_SPEED = "extra_location_speed";
    public static final String EXTRA_LOCATION_ACCURACY = "extra_location_accuracy";

    /**************/
    /*  SETTING  */
    /**************/
    public static final String FLAVOR = "ModelV4";
    /**
     * FLAVOR and MODEL_V4 hold the same text, so FLAVOR.equals(MODEL_V4) is true as set here.
     */
    public static final String MODEL_V4 = "ModelV4";
    public static final String BUILD_TYPE_DEVELOP = "develop";
    public static final String BUILD_TYPE_RELEASE = "release";
    public static final String BUILD_TYPE_DEBUG = "debug";
    /**
     * BUILD_TYPE holds the same text as BUILD_TYPE_RELEASE, not the develop or debug value. Both
     * are constant expressions, so classes that use them take the values at the time those classes
     * are built.
     */
    public static final String BUILD_TYPE = "release";
    // SDK Version
    public static final int SDK_VERSION_SDK_BRANCH_VERSION_BEGIN_INDEX = 0;
    public static final int SDK_VERSION_SDK_BRANCH_VERSION_END_INDEX = 2;
    /**
     * The value is eleven characters: four two-digit groups separated by dots. Any cut at fixed
     * indexes, like the 0 to 2 bounds above, depends on this layout staying the same.
     */
    public static final String SDK_VERSION = "04.20.04.00";
    /**
     * 0 is the position of COLUMN_SDK_VERSION, the first field of COLUMN_HEADER.
     */
    public static final int INDEX_SDK_VERSION = 0;
    /*******************/
    /*  COLUMN NAME   */
    /*******************/
    // Alog CSV column
    private static final String COLUMN_SDK_VERSION = "SDK_VERSION";
    /**
     * These private names are used only inside COLUMN_HEADER and are not visible outside this
     * class. The header receives each value, not the field name, and in a few places the two
     * differ.
     */
    private static final String COLUMN_CATALOG_VERSION = "CATALOG_VERSION";
    private static final String COLUMN_SERVICEV = "SERVICEV";
    private static final String COLUMN_SERVICE = "SERVICE";
    private static final String COLUMN_MDL_INFO = "MDL_INFO";
    private static final String COLUMN_OS_KIND = "OS_KIND";
    private static final String COLUMN_ANDOROID_OS_VERSION = "ANDOROID_OS_VERSION";
    private static final String COLUMN_APL_FLG = "APL_FLG";
    private static final String COLUMN_RESULT_CODE = "RESULT_CODE";
    private static final String COLUMN_HTTP_ERROR_CODE = "HTTP_ERROR_CODE";
    private static final String COLUMN_RESPONSE_TIME = "RESPONSE_TIME";
    private static final String COLUMN_START_TIME = "START_TIME";
    private static final String COLUMN_END_TIME = "END_TIME";
    private static final String COLUMN_USE_TIME = "USE_TIME";
    private static final String COLUMN_DAY = "DAY";
    private static final String COLUMN_TIME_CLS = "TIME_CLS";
    private static final String COLUMN_START_SYSTEM = "START_SYSTEM";
    private static final String COLUMN_END_SYSTEM = "END_SYSTEM";
    private static final String COLUMN_BEFORE_SYSTEM = "BEFORE_SYSTEM";
    private static final String COLUMN_AFTER_SYSTEM = "AFTER_SYSTEM";
    private static final String COLUMN_HD_FLG = "HD_FLG";
    private static final String COLUMN_RECEIVE_DATA = "RECEIVE_DATA";
    private static final String COLUMN_RECEIVE_THROUGHPUT = "RECEIVE_THROUGHPUT";
    private static final String COLUMN_MEASURE_MODE = "MEASURE_MODE";
    private static final String COLUMN_MEASURE_START_TIME = "MEASURE_START_TIME";
    private static final String COLUMN_MEASURE_END_TIME = "MEASURE_END_TIME";
    private static final String COLUMN_SATE_NUM = "SATE_NUM";
    private static final String COLUMN_SATE_MAX_SN = "SATE_MAX_SN";
    private static final String COLUMN_GPS_MEASURE_CONF = "GPS_MEASURE_CONF";
    private static final String COLUMN_GPS_NW_ALTITUDE = "GPS_NW_ALTITUDE";
    private static final String COLUMN_ACCURACY = "ACCURACY";
    private static final String COLUMN_VELOCITY = "VELOCITY";
    private static final String COLUMN_DIRECTION = "DIRECTION";
    private static final String COLUMN_LATITUDE = "LATITUDE";
    private static final String COLUMN_LONGTITUDE = "LONGTITUDE";
    private static final String COLUMN_RSRP_AVE = "RSRP_AVE";
    private static final String COLUMN_RSRQ_AVE = "RSRQ_AVE";
    private static final String COLUMN_SINR_AVE = "SINR_AVE";
    private static final String COLUMN_RTT1_ERR = "RTT1_ERR";
    private static final String COLUMN_START_ENBID = "START_ENBID";
    private static final String COLUMN_END_ENBID = "END_ENBID";
    private static final String COLUMN_START_SECTORID = "START_SECTORID";
    private static final String COLUMN_END_SECTORID = "END_SECTORID";
    private static final String COLUMN_START_PCI = "START_PCI";
    private static final String COLUMN_END_PCI = "END_PCI";
    private static final String COLUMN_START_TAC = "START_TAC";
    private static final String COLUMN_END_TAC = "END_TAC";
    private static final String COLUMN_CPU = "CPU";
    private static final String COLUMN_MEM = "MEM";
    private static final String COLUMN_START_LTEBAND_NUM = "START_LTE_BAND_NUM";
    /**
     * The header text is END_LTE_BAND_NUM, which pairs with START_LTE_BAND_NUM above, not the STOP
     * wording of the field name.
     */
    private static final String COLUMN_STOP_LTEBAND_NUM = "END_LTE_BAND_NUM";
    private static final String COLUMN_MCC_CODE = "MCC_CODE";
    private static final String COLUMN_MNC_CODE = "MNC_CODE";
    private static final String COLUMN_WIFI_CONF = "WIFI_CONF";
    private static final String COLUMN_ANTENNAPICT = "ANTENNAPICT";
    private static final String COLUMN_DATA_ACTIVE_STATUS = "DATA_ACTIVE_STATUS";
    private static final String COLUMN_VOICE_CALL_STAT = "VOICE_CALL_STAT";
    private static final String COLUMN_PRESSURE = "PRESSURE";
    private static final String COLUMN_PRESSURE_REGRESSION_TREND = "PRESSURE_REGRESSION_TREND";
    private static final String COLUMN_APN = "APN";
    private static final String COLUMN_GPS_TIME = "GPS_TIME";
    private static final String COLUMN_EVENT = "EVENT";
    private static final String COLUMN_EVENT_TOTALTIME = "EVENT_TOTALTIME";
    private static final String COLUMN_BEFORE_SERVICESTATE = "BEFORE_SERVICESTATE";
    private static final String COLUMN_AFTER_SERVICESTATE = "AFTER_SERVICESTATE";
    private static final String COLUMN_START_EARFCN = "START_EARFCN";
    private static final String COLUMN_END_EARFCN = "END_EARFCN";
    private static final String COLUMN_TLS_ESTAB_DT = "TLS_ESTAB_DT";
    private static final String COLUMN_SESSION_ESTAB_TIME = "SESSION_ESTAB_TIME";
    private static final String COLUMN_RTT = "RTT";
    private static final String COLUMN_AUTO_MEAS_PROTOCOL = "AUTO_MEAS_PROTOCOL";
    private static final String COLUMN_BATTERY_LEVEL = "BATTERY_LEVEL";
    private static final String COLUMN_BATTERY_STATUS = "BATTERY_STATUS";
    private static final String COLUMN_BATTERY_PLUGGED = "BATTERY_PLUGGED";
    private static final String COLUMN_BATTERY_TEMPERATURE = "BATTERY_TEMPERATURE";
    private static final String COLUMN_SS_RSRP_AVE = "SS_RSRP_AVE";
    private static final String COLUMN_SS_RSRQ_AVE = "SS_RSRQ_AVE";
    private static final String COLUMN_SS_SINR_AVE = "SS_SINR_AVE";
    private static final String COLUMN_CSI_RSRP_AVE = "CSI_RSRP_AVE";
    private static final String COLUMN_CSI_RSRQ_AVE = "CSI_RSRQ_AVE";
    private static final String COLUMN_CSI_SINR_AVE = "CSI_SINR_AVE";
    private static final String COLUMN_NETWORK_MODE_INFO = "NETWORK_MODE_INFO";
    /**
     * PCI is declared before NCI here, but COLUMN_HEADER lists START_5G_NCI, START_5G_PCI,
     * END_5G_NCI, END_5G_PCI. Field positions follow the header order, not this declaration order,
     * so row values must follow the header sequence.
     */
    private static final String COLUMN_START_5G_PCI = "START_5G_PCI";
    private static final String COLUMN_END_5G_PCI = "END_5G_PCI";
    private static final String COLUMN_START_5G_NCI = "START_5G_NCI";
    private static final String COLUMN_END_5G_NCI = "END_5G_NCI";
    private static final String COLUMN_START_5G_ARFCN = "START_5G_ARFCN";
    private static final String COLUMN_END_5G_ARFCN = "END_5G_ARFCN";
    private static final String COLUMN_START_CA_NR = "START_CA_NR";
    private static final String COLUMN_END_CA_NR = "END_CA_NR";
    /**
     * This is written as USTREAM_BANDWIDTH. It is a single column with no start and end pair,
     * unlike the downlink bandwidth columns after it.
     */
    private static final String COLUMN_US_BANDWIDTH = "USTREAM_BANDWIDTH";
    private static final String COLUMN_START_DL_BANDWIDTH = "START_DL_BANDWIDTH";
    private static final String COLUMN_END_DL_BANDWIDTH = "END_DL_BANDWIDTH";
    /**
     * This is written as START_5G_TAC, and no matching end column exists.
     */
    private static final String COLUMN_5G_TAC = "START_5G_TAC";
    /**
     * This is written as SWITCH_CONF_5G_SA. Code that looks the column up by header text needs
     * that spelling.
     */
    private static final String COLUMN_5GSA_SWITCH = "SWITCH_CONF_5G_SA";
    private static final String COLUMN_N1_REG = "N1_REGISTERED";
    /**
     * Slots N1 to N3 each have four header columns in this order: REGISTERED, PCI, RSRP and RSRQ.
     * The NR_N slots that follow have six each, with separate CSI and SS values for RSRP and RSRQ.
     */
    private static final String COLUMN_N1_PCI = "N1_PCI";
    private static final String COLUMN_N1_RSRP = "N1_RSRP";
    private static final String COLUMN_N1_RSRQ = "N1_RSRQ";
    private static final String COLUMN_N2_REG = "N2_REGISTERED";
    private static final String COLUMN_N2_PCI = "N2_PCI";
    private static final String COLUMN_N2_RSRP = "N2_RSRP";
    private static final String COLUMN_N2_RSRQ = "N2_RSRQ";
    private static final String COLUMN_N3_REG = "N3_REGISTERED";
    private static final String COLUMN_N3_PCI = "N3_PCI";
    private static final String COLUMN_N3_RSRP = "N3_RSRP";
    private static final String COLUMN_N3_RSRQ = "N3_RSRQ";
    private static final String COLUMN_NR_N1_REG = "NR_N1_REGISTERED";
    private static final String COLUMN_NR_N1_PCI = "NR_N1_PCI";
    private static final String COLUMN_NR_N1_CSI_RSRP = "NR_N1_CSIRSRP";
    private static final String COLUMN_NR_N1_CSI_RSRQ = "NR_N1_CSIRSRQ";
    private static final String COLUMN_NR_N1_SS_RSRP = "NR_N1_SSRSRP";
    private static final String COLUMN_NR_N1_SS_RSRQ = "NR_N1_SSRSRQ";
    private static final String COLUMN_NR_N2_REG = "NR_N2_REGISTERED";
    private static final String COLUMN_NR_N2_PCI = "NR_N2_PCI";
    private static final String COLUMN_NR_N2_CSI_RSRP = "NR_N2_CSIRSRP";
    private static final String COLUMN_NR_N2_CSI_RSRQ = "NR_N2_CSIRSRQ";
    private static final String COLUMN_NR_N2_SS_RSRP = "NR_N2_SSRSRP";
    private static final String COLUMN_NR_N2_SS_RSRQ = "NR_N2_SSRSRQ";
    private static final String COLUMN_NR_N3_REG = "NR_N3_REGISTERED";
    private static final String COLUMN_NR_N3_PCI = "NR_N3_PCI";
    private static final String COLUMN_NR_N3_CSI_RSRP = "NR_N3_CSIRSRP";
    private static final String COLUMN_NR_N3_CSI_RSRQ = "NR_N3_CSIRSRQ";
    private static final String COLUMN_NR_N3_SS_RSRP = "NR_N3_SSRSRP";
    private static final String COLUMN_NR_N3_SS_RSRQ = "NR_N3_SSRSRQ";
    // Reserved columns
    private static final String COLUMN_YOBI75 = "YOBI75";
    /**
     * The YOBI columns are numbered 75 to 100 by name, 26 columns in all. Counting the 125 columns
     * before them, they occupy header positions 126 to 151, so the number in a name is not its
     * position.
     */
    private static final String COLUMN_YOBI76 = "YOBI76";
    private static final String COLUMN_YOBI77 = "YOBI77";
    private static final String COLUMN_YOBI78 = "YOBI78";
    private static final String COLUMN_YOBI79 = "YOBI79";
    private static final String COLUMN_YOBI80 = "YOBI80";
    private static final String COLUMN_YOBI81 = "YOBI81";
    private static final String COLUMN_YOBI82 = "YOBI82";
    private static final String COLUMN_YOBI83 = "YOBI83";
    private static final String COLUMN_YOBI84 = "YOBI84";
    private static final String COLUMN_YOBI85 = "YOBI85";
    private static final String COLUMN_YOBI86 = "YOBI86";
    private static final String COLUMN_YOBI87 = "YOBI87";
    private static final String COLUMN_YOBI88 = "YOBI88";
    private static final String COLUMN_YOBI89 = "YOBI89";
    private static final String COLUMN_YOBI90 = "YOBI90";
    private static final String COLUMN_YOBI91 = "YOBI91";
    private static final String COLUMN_YOBI92 = "YOBI92";
    private static final String COLUMN_YOBI93 = "YOBI93";
    private static final String COLUMN_YOBI94 = "YOBI94";
    private static final String COLUMN_YOBI95 = "YOBI95";
    private static final String COLUMN_YOBI96 = "YOBI96";
    private static final String COLUMN_YOBI97 = "YOBI97";
    private static final String COLUMN_YOBI98 = "YOBI98";
    private static final String COLUMN_YOBI99 = "YOBI99";
    private static final String COLUMN_YOBI100 = "YOBI100";
    /**
     * The six v4 columns close the header as positions 152 to 157. Five of them reuse earlier time
     * column names with a v4 suffix, so every header name stays distinct.
     */
    private static final String COLUMN_MESH100_V4 = "MESH100v4";
    private static final String COLUMN_GPS_TIME_V4 = "GPS_TIMEv4";
    private static final String COLUMN_START_TIME_V4 = "START_TIMEv4";
    private static final String COLUMN_END_TIME_V4 = "END_TIMEv4";
    private static final String COLUMN_MEASURE_START_TIME_V4 = "MEASURE_START_TIMEv4";
    private static final String COLUMN_MEASURE_END_TIME_V4 = "MEASURE_END_TIMEv4";

    // Separator
    private static final String SEPARATOR = ",";
    /**
     * Joining final String constants is itself a constant expression, so this line is fixed when
     * the class is built. It joins 157 names with 156 commas and ends in "\n", so a data row needs
     * exactly 157 comma-separated fields to line up. A column inserted in the middle shifts every
     * position after it. A column added after MEASURE_END_TIMEv4 leaves the existing positions as
     * they are.
     */
    public static final String COLUMN_HEADER = COLUMN_SDK_VERSION +
            SEPARATOR + COLUMN_CATALOG_VERSION +
            SEPARATOR + COLUMN_SERVICEV +
            SEPARATOR + COLUMN_SERVICE +
            SEPARATOR + COLUMN_MDL_INFO +
            SEPARATOR + COLUMN_OS_KIND +
            SEPARATOR + COLUMN_ANDOROID_OS_VERSION +
            SEPARATOR + COLUMN_APL_FLG +
            SEPARATOR + COLUMN_RESULT_CODE +
            SEPARATOR + COLUMN_HTTP_ERROR_CODE +
            SEPARATOR + COLUMN_RESPONSE_TIME +
            SEPARATOR + COLUMN_START_TIME +
            SEPARATOR + COLUMN_END_TIME +
            SEPARATOR + COLUMN_USE_TIME +
            SEPARATOR + COLUMN_DAY +
            SEPARATOR + COLUMN_TIME_CLS +
            SEPARATOR + COLUMN_START_SYSTEM +
            SEPARATOR + COLUMN_END_SYSTEM +
            SEPARATOR + COLUMN_BEFORE_SYSTEM +
            SEPARATOR + COLUMN_AFTER_SYSTEM +
            SEPARATOR + COLUMN_HD_FLG +
            SEPARATOR + COLUMN_RECEIVE_DATA +
            SEPARATOR + COLUMN_RECEIVE_THROUGHPUT +
            SEPARATOR + COLUMN_MEASURE_MODE +
            SEPARATOR + COLUMN_MEASURE_START_TIME +
            SEPARATOR + COLUMN_MEASURE_END_TIME +
            SEPARATOR + COLUMN_SATE_NUM +
            SEPARATOR + COLUMN_SATE_MAX_SN +
            SEPARATOR + COLUMN_GPS_MEASURE_CONF +
            SEPARATOR + COLUMN_GPS_NW_ALTITUDE +
            SEPARATOR + COLUMN_ACCURACY +
            SEPARATOR + COLUMN_VELOCITY +
            SEPARATOR + COLUMN_DIRECTION +
            SEPARATOR + COLUMN_LATITUDE +
            SEPARATOR + COLUMN_LONGTITUDE +
            SEPARATOR + COLUMN_RSRP_AVE +
            SEPARATOR + COLUMN_RSRQ_AVE +
            SEPARATOR + COLUMN_SINR_AVE +
            SEPARATOR + COLUMN_RTT1_ERR +
            SEPARATOR + COLUMN_START_ENBID +
            SEPARATOR + COLUMN_END_ENBID +
            SEPARATOR + COLUMN_START_SECTORID +
            SEPARATOR + COLUMN_END_SECTORID +
            SEPARATOR + COLUMN_START_PCI +
            SEPARATOR + COLUMN_END_PCI +
            SEPARATOR + COLUMN_START_TAC +
            SEPARATOR + COLUMN_END_TAC +
            SEPARATOR + COLUMN_CPU +
            SEPARATOR + COLUMN_MEM +
            SEPARATOR + COLUMN_START_LTEBAND_NUM +
            SEPARATOR + COLUMN_STOP_LTEBAND_NUM +
            SEPARATOR + COLUMN_MCC_CODE +
            SEPARATOR + COLUMN_MNC_CODE +
            SEPARATOR + COLUMN_WIFI_CONF +
            SEPARATOR + COLUMN_ANTENNAPICT +
            SEPARATOR + COLUMN_DATA_ACTIVE_STATUS +
            SEPARATOR + COLUMN_VOICE_CALL_STAT +
            SEPARATOR + COLUMN_PRESSURE +
            SEPARATOR + COLUMN_PRESSURE_REGRESSION_TREND +
            SEPARATOR + COLUMN_APN +
            SEPARATOR + COLUMN_GPS_TIME +
            SEPARATOR + COLUMN_EVENT +
            SEPARATOR + COLUMN_EVENT_TOTALTIME +
            SEPARATOR + COLUMN_BEFORE_SERVICESTATE +
            SEPARATOR + COLUMN_AFTER_SERVICESTATE +
            SEPARATOR + COLUMN_START_EARFCN +
            SEPARATOR + COLUMN_END_EARFCN +
            SEPARATOR + COLUMN_TLS_ESTAB_DT +
            SEPARATOR + COLUMN_SESSION_ESTAB_TIME +
            SEPARATOR + COLUMN_RTT +
            SEPARATOR + COLUMN_AUTO_MEAS_PROTOCOL +
            SEPARATOR + COLUMN_BATTERY_LEVEL +
            SEPARATOR + COLUMN_BATTERY_STATUS +
            SEPARATOR + COLUMN_BATTERY_PLUGGED +
            SEPARATOR + COLUMN_BATTERY_TEMPERATURE +
            SEPARATOR + COLUMN_SS_RSRP_AVE +
            SEPARATOR + COLUMN_SS_RSRQ_AVE +
            SEPARATOR + COLUMN_SS_SINR_AVE +
            SEPARATOR + COLUMN_CSI_RSRP_AVE +
            SEPARATOR + COLUMN_CSI_RSRQ_AVE +
            SEPARATOR + COLUMN_CSI_SINR_AVE +
            SEPARATOR + COLUMN_NETWORK_MODE_INFO +
            SEPARATOR + COLUMN_START_5G_NCI +
            SEPARATOR + COLUMN_START_5G_PCI +
            SEPARATOR + COLUMN_END_5G_NCI +
            SEPARATOR + COLUMN_END_5G_PCI +
            SEPARATOR + COLUMN_START_5G_ARFCN +
            SEPARATOR + COLUMN_END_5G_ARFCN +
            SEPARATOR + COLUMN_START_CA_NR +
            SEPARATOR + COLUMN_END_CA_NR +
            SEPARATOR + COLUMN_US_BANDWIDTH +
            SEPARATOR + COLUMN_START_DL_BANDWIDTH +
            SEPARATOR + COLUMN_END_DL_BANDWIDTH +
            SEPARATOR + COLUMN_5G_TAC +
            SEPARATOR + COLUMN_5GSA_SWITCH +
            SEPARATOR + COLUMN_N1_REG +
            SEPARATOR + COLUMN_N1_PCI +
            SEPARATOR + COLUMN_N1_RSRP +
            SEPARATOR + COLUMN_N1_RSRQ +
            SEPARATOR + COLUMN_N2_REG +
            SEPARATOR + COLUMN_N2_PCI +
            SEPARATOR + COLUMN_N2_RSRP +
            SEPARATOR + COLUMN_N2_RSRQ +
            SEPARATOR + COLUMN_N3_REG +
            SEPARATOR + COLUMN_N3_PCI +
            SEPARATOR + COLUMN_N3_RSRP +
            SEPARATOR + COLUMN_N3_RSRQ +
            SEPARATOR + COLUMN_NR_N1_REG +
            SEPARATOR + COLUMN_NR_N1_PCI +
            SEPARATOR + COLUMN_NR_N1_CSI_RSRP +
            SEPARATOR + COLUMN_NR_N1_CSI_RSRQ +
            SEPARATOR + COLUMN_NR_N1_SS_RSRP +
            SEPARATOR + COLUMN_NR_N1_SS_RSRQ +
            SEPARATOR + COLUMN_NR_N2_REG +
            SEPARATOR + COLUMN_NR_N2_PCI +
            SEPARATOR + COLUMN_NR_N2_CSI_RSRP +
            SEPARATOR + COLUMN_NR_N2_CSI_RSRQ +
            SEPARATOR + COLUMN_NR_N2_SS_RSRP +
            SEPARATOR + COLUMN_NR_N2_SS_RSRQ +
            SEPARATOR + COLUMN_NR_N3_REG +
            SEPARATOR + COLUMN_NR_N3_PCI +
            SEPARATOR + COLUMN_NR_N3_CSI_RSRP +
            SEPARATOR + COLUMN_NR_N3_CSI_RSRQ +
            SEPARATOR + COLUMN_NR_N3_SS_RSRP +
            SEPARATOR + COLUMN_NR_N3_SS_RSRQ +
            SEPARATOR + COLUMN_YOBI75 +
            SEPARATOR + COLUMN_YOBI76 +
            SEPARATOR + COLUMN_YOBI77 +
            SEPARATOR + COLUMN_YOBI78 +
            SEPARATOR + COLUMN_YOBI79 +
            SEPARATOR + COLUMN_YOBI80 +
            SEPARATOR + COLUMN_YOBI81 +
            SEPARATOR + COLUMN_YOBI82 +
            SEPARATOR + COLUMN_YOBI83 +
            SEPARATOR + COLUMN_YOBI84 +
            SEPARATOR + COLUMN_YOBI85 +
            SEPARATOR + COLUMN_YOBI86 +
            SEPARATOR + COLUMN_YOBI87 +
            SEPARATOR + COLUMN_YOBI88 +
            SEPARATOR + COLUMN_YOBI89 +
            SEPARATOR + COLUMN_YOBI90 +
            SEPARATOR + COLUMN_YOBI91 +
            SEPARATOR + COLUMN_YOBI92 +
            SEPARATOR + COLUMN_YOBI93 +
            SEPARATOR + COLUMN_YOBI94 +
            SEPARATOR + COLUMN_YOBI95 +
            SEPARATOR + COLUMN_YOBI96 +
            SEPARATOR + COLUMN_YOBI97 +
            SEPARATOR + COLUMN_YOBI98 +
            SEPARATOR + COLUMN_YOBI99 +
            SEPARATOR + COLUMN_YOBI100 +
            SEPARATOR + COLUMN_MESH100_V4 +
            SEPARATOR + COLUMN_GPS_TIME_V4 +
            SEPARATOR + COLUMN_START_TIME_V4 +
            SEPARATOR + COLUMN_END_TIME_V4 +
            SEPARATOR + COLUMN_MEASURE_START_TIME_V4 +
            SEPARATOR + COLUMN_MEASURE_END_TIME_V4 +
            "\n";

    // Alog action
    public static final String ALOG_ACTION_AUTO = "auto_collection";
    /**
     * The action names are lower-case words without the package prefix used by the broadcast
     * actions. Each value is distinct, so String.equals tells any two apart.
     */
    public static final String ALOG_ACTION_MANUAL = "manual_collection";
    public static final String ALOG_ACTION_PASSIVE = "passive_collection";
    public static final String ALOG_ACTION_OUT_OF_SERVICE = "out_of_service_log";
    public static final String ALOG_ACTION_ENABLE = "enable";
    /**
     * "enable" is a prefix of "enable_with_config", so a startsWith test on ALOG_ACTION_ENABLE
     * would also accept the config variant. Only equals separates them.
     */
    public static final String ALOG_ACTION_ENABLE_WITH_CONFIG = "enable_with_config";
    public static final String ALOG_ACTION_DISABLE = "disable";
    public static final String ALOG_ACTION_CONFIG_DOWNLOAD = "config_download";
    /**
     * Both start_config_download and cancel_config_download end with config_download, the value of
     * ALOG_ACTION_CONFIG_DOWNLOAD. An endsWith or contains test would confuse all three.
     */
    public static final String ALOG_ACTION_START_CONFIG_DOWNLOAD = "start_config_download";
    public static final String ALOG_ACTION_CANCEL_CONFIG_DOWNLOAD = "cancel_config_download";
    public static final String ALOG_ACTION_MONITORING_RECEIVER = "monitoring_receiver";
    public static final String ALOG_ACTION_MY_PACKAGE_REPLACED = "my_package_replaced";
    /**
     * The four notify actions pair by name with the four BROADCAST_ACTION_NOTIFY_APP_ broadcasts:
     * foreground, background, active and inactive.
     */
    public static final String ALOG_ACTION_NOTIFY_FOREGROUND = "notify_foreground";
    public static final String ALOG_ACTION_NOTIFY_BACKGROUND = "notify_background";
    public static final String ALOG_ACTION_NOTIFY_ACTIVE = "notify_active";
    public static final String ALOG_ACTION_NOTIFY_INACTIVE = "notify_inactive";

    // Collection preference keys
    public static final String COLLECTION_BOOST_COUNT = "collection_boost_count";
    /**
     * BOOST_COUNT and BOOST_TIME share the collection_boost_ prefix. COLLECTION_TIME and
     * COLLECTION_TYPE differ only in their last word.
     */
    public static final String COLLECTION_BOOST_TIME = "collection_boost_time";
    public static final String COLLECTION_TIME = "collection_time";
    public static final String COLLECTION_TYPE = "collection_type";

    // Log collection type
    public static final int COLLECTION_TYPE_BACKLIGHT_BASE = 2200;
    /**
     * The backlight types run from 2210 to 2230. The base, 2200, is the same number as
     * COLLECTION_TYPE_AUTO, so a test for 2200 cannot tell base from auto. PASSIVE (2251) and the
     * service types (2300 to 2302) fall outside 2210 to 2230, so a MIN <= type <= MAX check keeps
     * them apart.
     */
    public static final int COLLECTION_TYPE_BACKLIGHT_MIN = 2210;
    public static final int COLLECTION_TYPE_BACKLIGHT_MAX = 2230;
    public static final int COLLECTION_TYPE_AUTO = 2200;
    /**
     * The manual types span 1200 to 1299, one hundred values, with MANUAL equal to the lower
     * bound. The V2 manual range, 1000 to 1099, sits below it without overlap. For example, 1050
     * falls only in the V2 range.
     */
    public static final int COLLECTION_TYPE_MANUAL = 1200;
    public static final int COLLECTION_TYPE_MANUAL_MIN = 1200;
    public static final int COLLECTION_TYPE_MANUAL_MAX = 1299;
    /**
     * 2300, 2301 and 2302 are 2300 plus LOG_COLLECTION_OUT_OF_SERVICE (0),
     * LOG_COLLECTION_IN_SERVICE (1) and LOG_COLLECTION_OUT_OF_SERVICE_SIMPLE (2), in that order.
     */
    public static final int COLLECTION_TYPE_OUT_OF_SERVICE = 2300;
    public static final int COLLECTION_TYPE_IN_SERVICE = 2301;
    public static final int COLLECTION_TYPE_OUT_OF_SERVICE_SIMPLE = 2302;
    public static final int COLLECTION_TYPE_PASSIVE = 2251;
    public static final int COLLECTION_TYPE_MANUAL_MIN_LOG_V2 = 1000;
    public static final int COLLECTION_TYPE_MANUAL_MAX_LOG_V2 = 1099;
    /**
     * 200 is also LOG_COLLECTION_NOTIFY_APP_FOREGROUND, the low end of that group's 200 to 299
     * range.
     */
    public static final int COLLECTION_TYPE_MANUAL_CONVERT_FROM_OLD = 200;

    // Log version
    public static final int LOG_VERSION = 5;
    /**
     * LOG_VERSION is 5. V2 and V3 keep the numbers 2 and 3, both lower than the current value.
     */
    public static final int LOG_VERSION_V2 = 2;
    public static final int LOG_VERSION_V3 = 3;

    // Roaming check
    public static final int ROAMING_CHECK_DOMESTIC = 0;
    /**
     * UNKNOWN (2) is kept apart from both domestic (0) and roaming (1). DIGIT_MCC is 3, the digit
     * length of a mobile country code.
     */
    public static final int ROAMING_CHECK_ROAMING = 1;
    public static final int ROAMING_CHECK_UNKNOWN = 2;
    public static final int DIGIT_MCC = 3;

    // Communication system
    public static final int CDMA1x = 0;
    /**
     * Codes 0 to 5 and 7 to 10 name systems, 99 is UNKNOWN, 100 to 103 form the overseas group,
     * and -1 means no communication. Each _NOT_AU value sits next to its counterpart: LTE 4 and 7,
     * NR 5 and 8, NR_SA 9 and 10.
     */
    public static final int CDMAEVDO = 1;
    public static final int WiFi = 2;
    public static final int WiMAX = 3;
    public static final int LTE = 4;
    public static final int NR = 5;
    public static final int LTE_NOT_AU = 7;
    public static final int NR_NOT_AU = 8;
    public static final int NR_SA = 9;
    public static final int NR_SA_NOT_AU = 10;
    public static final int OVERSEAS = 100;
    public static final int CDMA1x_OVERSEAS = 101;
    public static final int GSM = 102;
    public static final int UMTS = 103;
    public static final int UNKNOWN = 99;
    public static final int NO_COMM = -1;

    /**
     * These are two separate tables. The interface mapping uses 0 to 5, with 4 for unknown and 5
     * for 5G. The handdown mapping uses 0 to 4, running from 5G down to unknown. The same number
     * means different things by table: 0 is LTE in one and 5G in the other.
     */
    public static final int CELLULAR_IF_MAPPING_LTE = 0;
    public static final int CELLULAR_IF_MAPPING_CDMA = 1;
    public static final int CELLULAR_IF_MAPPING_WCDMA = 2;
    public static final int CELLULAR_IF_MAPPING_GSM = 3;
    public static final int CELLULAR_IF_MAPPING_UNKNOWN = 4;
    public static final int CELLULAR_IF_MAPPING_5G = 5;
    public static final int CELLULAR_HANDDOWN_MAPPING_5G = 0;
    public static final int CELLULAR_HANDDOWN_MAPPING_4G = 1;
    public static final int CELLULAR_HANDDOWN_MAPPING_3G = 2;
    public static final int CELLULAR_HANDDOWN_MAPPING_2G = 3;
    public static final int CELLULAR_HANDDOWN_MAPPING_UNKNOWN = 4;

    // Network Type
    public static final int NETWORK_TYPE_NONE = -1;
    /**
     * -1 (NONE) sets the absent case apart from the three network kinds, which are numbered 0 to
     * 2.
     */
    public static final int NETWORK_TYPE_CELLULAR = 0;
    public static final int NETWORK_TYPE_WIFI = 1;
    public static final int NETWORK_TYPE_OTHER = 2;

    /**
     * This is the fully qualified name of a class in this package, held as a string. Nothing ties
     * the string to the class, so a rename or move needs this text updated by hand.
     */
    public static final String OPERATION_MODE_CHANGE_ACTIVITY_NAME = "com.android.alog.AlogNotifyActivity";
    public static final int CHECK_COMM_SYSTEM_ROAMING = 0;
    public static final int CHECK_COMM_SYSTEM_NETWORK_TYPE = 1;

    // Calling
    public static final int PHONE_ACTIVITY_CALLING = 0;
    // Ringing
    public static final int PHONE_ACTIVITY_RINGING = 1;
    // Idle
    public static final int PHONE_ACTIVITY_IDLE = 3;
    /**
     * The phone activity codes are 0, 1 and 3, with 9 for unknown. No activity here takes the
     * number 2.
     */
    public static final int PHONE_ACTIVITY_UNKNOWN = 9;

    public static final String LOG_SEND_FOLDER = "storeV2";
    /**
     * This is a constant true, so a test on it takes the enabled branch as built.
     */
    public static final boolean LOG_SEND_FUNCTION = true;

    // Result
    public static final int RESULT_CODE_DL_OK = 0;
    /**
     * These do not match the ERROR_CODE_ group. Connection failure is 3 here but 1 in
     * ERROR_CODE_CONNECTION_NG, and 3 there is IO_EXCEPTION. Copying a number from one group into
     * the other changes its meaning.
     */
    public static final int RESULT_CODE_DL_NG = 1;
    public static final int RESULT_CODE_CONNECTION_NG = 3;

    // Android OS Version
    public static final int VERSION_CODE_H = 11;
    /**
     * These equal the platform API levels, so they compare directly with Build.VERSION.SDK_INT. 27
     * is skipped between O and P, and SUPPORT_OS_VERSION is 34, above VERSION_CODE_S.
     */
    public static final int VERSION_CODE_JB_MR1 = 17;
    public static final int VERSION_CODE_JB_MR2 = 18;
    public static final int VERSION_CODE_L = 21;
    public static final int VERSION_CODE_L_MR1 = 22;
    public static final int VERSION_CODE_M = 23;
    public static final int VERSION_CODE_N = 24;
    public static final int VERSION_CODE_N_MR1 = 25;
    public static final int VERSION_CODE_O = 26;
    public static final int VERSION_CODE_P = 28;
    public static final int VERSION_CODE_Q = 29;
    public static final int VERSION_CODE_R = 30;
    public static final int VERSION_CODE_S = 31;
    public static final int SUPPORT_OS_VERSION = 34;

    // Network mode
    public static final int NETWORK_MODE_WCDMA_PREF = 0;
    /**
     * The ALOG_ codes pair with the mode numbers by name: LTE_GSM_WCDMA 9 pairs with 1,
     * NR_LTE_GSM_WCDMA 26 with 2, and WCDMA_PREF 0 with 3. Any other mode uses 99.
     */
    public static final int NETWORK_MODE_LTE_GSM_WCDMA = 9;
    public static final int NETWORK_MODE_NR_LTE_GSM_WCDMA = 26;
    public static final int NETWORK_MODE_ALOG_LTE_GSM_WCDMA = 1;
    public static final int NETWORK_MODE_ALOG_NR_LTE_GSM_WCDMA = 2;
    public static final int NETWORK_MODE_ALOG_WCDMA_PREF = 3;
    public static final int NETWORK_MODE_ALOG_OTHERS = 99;

    // Log collection
    public static final int LOG_COLLECTION_OUT_OF_SERVICE = 0;
    /**
     * 0 is OUT_OF_SERVICE, CONNECTION_RATIO and START alike, so these are told apart only by where
     * they are used. START_NONE is -1, outside the non-negative values every other constant in
     * this group takes.
     */
    public static final int LOG_COLLECTION_IN_SERVICE = 1;
    public static final int LOG_COLLECTION_OUT_OF_SERVICE_SIMPLE = 2;
    public static final int LOG_COLLECTION_CONNECTION_RATIO = 0;
    public static final int LOG_COLLECTION_RADIO_CONDITION = 100;
    public static final int LOG_COLLECTION_NOTIFY_APP_FOREGROUND = 200;
    public static final int LOG_COLLECTION_NOTIFY_APP_FOREGROUND_MAX = 299;
    public static final int LOG_COLLECTION_START = 0;
    public static final int LOG_COLLECTION_START_NONE = -1;
    public static final int LOG_COLLECTION_SPAN = 1000;
    public static final int LOG_COLLECTION_TIMEOUT = 40000;
    /**
     * The app-state values step in tens of thousands: 10000 foreground, 20000 foreground service,
     * 80000 background, 90000 unknown. None of them falls between 0 and 299, the range of the
     * collection codes above.
     */
    public static final int LOG_COLLECTION_APP_STATE_FG = 10000;
    public static final int LOG_COLLECTION_APP_STATE_FG_SERVICE = 20000;
    public static final int LOG_COLLECTION_APP_STATE_BG = 80000;
    public static final int LOG_COLLECTION_APP_STATE_UNKNOWN = 90000;

    // Operation check timing
    public static final int LOG_CHECK_TIMING_NORMAL = 0;
    public static final int LOG_CHECK_TIMING_READ = 1;
    public static final int LOG_CHECK_TIMING_SEND = 2;

    // Log system
    public static final int LOG_NONE = -1;
    /**
     * LOG_NONE and LOG_BLANK are both -1, so they cannot be told apart by value. LOG_1X to LOG_LTE
     * reuse 0 to 4, the same numbers as CDMA1x through LTE.
     */
    public static final int LOG_BLANK = -1;
    public static final int LOG_1X = 0;
    public static final int LOG_EVDO = 1;
    public static final int LOG_WIFI = 2;
    public static final int LOG_WIMAX = 3;
    public static final int LOG_LTE = 4;

    // 15 min
    public static final int OUT_OF_SERVICE_SIMPLE_MODE = 15 * 60 * 1000;
    /**
     * Each duration is an int product in milliseconds. The simple mode value above is 15 × 60 ×
     * 1000 = 900000, and these are 15000, 1260000, 300000, 5000, 20000 and 10000. All are far
     * below Integer.MAX_VALUE, which is about 24.8 days in milliseconds. A span longer than that,
     * written the same way, would overflow int without warning.
     */
    public static final int PASSIVE_LOCATION_THRESHOLD = 15 * 1000;
    public static final int BG_NETWORK_LOCATION_THRESHOLD_TIME = 21 * 60 * 1000;
    public static final int ALOG_COLLECTION_TIME_THRESHOLD = 5 * 60 * 1000;
    public static final int DOWNLOAD_CONNECTION_TIME = 5 * 1000;
    public static final int DOWNLOAD_READ_TIME = 20 * 1000;
    public static final int LOCATION_DELAY_TIME = 10 * 1000;
    public static final boolean LOCATION_GET_SHORT = true;

    // Measure mode
    public static final String GPS_MODE = "GPS";
    /**
     * These labels are mixed case, and "Wi-Fi" has a hyphen. "GPS" equals "gps" under
     * equalsIgnoreCase, but "Wi-Fi" never equals "wifi" under either comparison.
     */
    public static final String NETWORK_MODE = "Network";
    public static final String FUSED_MODE = "Fused";
    public static final String WIFI_MODE = "Wi-Fi";

    // HTTP IP version
    public static final int HTTP_IP_VERSION_IPV4 = 1;
    /**
     * IPv4 is 1, IPv6 is 2 and unknown is 99. No code is 0, so an int field left at its default of
     * 0 matches none of them.
     */
    public static final int HTTP_IP_VERSION_IPV6 = 2;
    public static final int HTTP_IP_VERSION_UNKNOWN = 99;

    // Throughput
    public static final int TP_KBIT_MULTIPLIER = 8;
    /**
     * Multiply a byte count by 8 to get bits, then divide by 1024 to get kilobits. For example,
     * 2048 bytes × 8 = 16384, and 16384 / 1024 = 16. Integer division drops any remainder.
     */
    public static final int TP_KBYTE_DIVISION = 1024;

    // 5G radio value range
    public static final int SS_RSRP_MAX = -44;
    /**
     * Each signal has a MIN below its MAX: SS_RSRP -140 to -44, SS_RSRQ -43 to 20, SS_SINR -23 to
     * 40, CSI_RSRP -140 to -44, CSI_RSRQ -20 to -3 and CSI_SINR -23 to 23. The RSRQ bounds differ
     * between SS and CSI: -30 lies inside the SS range but outside the CSI one.
     */
    public static final int SS_RSRP_MIN = -140;
    public static final int SS_RSRQ_MAX = 20;
    public static final int SS_RSRQ_MIN = -43;
    public static final int SS_SINR_MAX = 40;
    public static final int SS_SINR_MIN = -23;
    public static final int CSI_RSRP_MAX = -44;
    public static final int CSI_RSRP_MIN = -140;
    public static final int CSI_RSRQ_MAX = -3;
    public static final int CSI_RSRQ_MIN = -20;
    public static final int CSI_SINR_MAX = 23;
    public static final int CSI_SINR_MIN = -23;

    // Provider
    public static final String PROVIDER_AGREEMENT_ON = "enable";
    /**
     * PROVIDER_AGREEMENT_ON and PROVIDER_AGREEMENT_OFF hold the same text as ALOG_ACTION_ENABLE
     * and ALOG_ACTION_DISABLE. PROVIDER_CATEGORY_DEBUG holds the same text as BUILD_TYPE_DEBUG.
     * String.equals cannot tell these pairs apart.
     */
    public static final String PROVIDER_AGREEMENT_OFF = "disable";
    public static final String PROVIDER_CATEGORY_AGREEMENT_SETTING = "agreement_setting";
    public static final String PROVIDER_CATEGORY_ALOG_LIB_STATE = "alog_lib_state";
    public static final String PROVIDER_CATEGORY_DEBUG = "debug";
    public static final String PROVIDER_CATEGORY_FORCE_OPT_OUT_SETTING = "force_opt_out_setting";
    public static final String PROVIDER_DATA_READ = "read_data";
    public static final String PROVIDER_FORCE_OPT_OUT_ON = "force_opt_out_on";
    public static final String PROVIDER_GET = "get";
    public static final String PROVIDER_GET_PREFERENCES = "preference";

    // Debug flags
    public static final boolean DEBUG_FLAG_5G_INFO = false;
    /**
     * All ten debug switches are false. As static final booleans they are constants, so code under
     * an if on one of them never runs. It takes effect only after the value is changed and the
     * dependent classes are rebuilt.
     */
    public static final boolean DEBUG_FLAG_5G_NEIGHBOR_INFO = false;
    public static final boolean DEBUG_FLAG_5G_NETWORK = false;
    public static final boolean DEBUG_FLAG_FILE_OUTPUT = false;
    public static final boolean DEBUG_FLAG_UNENCODE = false;
    public static final boolean DEBUG_OUT_OF_SERVICE = false;
    public static final boolean mDebugDownloadFileFromSD = false;
    public static final boolean mDebugGetProvider = false;
    public static final boolean mDebugOutputSendLog = false;
    public static final boolean mDebugSendLog = false;

    /**
     * This is a public no-argument constructor with an empty body. Every field is static, so an
     * instance offers nothing that the class name does not.
     */
    public UtilConstants() {}
}
