/*
 * Holds the logging engine's settings: for each one it defines a JSON key string, a default and an
 * allowed range, and it converts an AlogParameterInternal to and from a JSON string.
 * convertJsonToAlogParamInternal builds a fresh parameter object by passing each key, with its
 * min, max and default, to the getInt or getString helpers of DataSettingBase.
 * convertAlogParamInternalToJson writes the fields back out. loadDebugConfigJson,
 * loadDebugConfigXml and readConfigData each finish by replacing the one mParameter field, which
 * getAlogParameter returns by reference.
 */
package com.android.alog;

import android.content.Context;
import android.os.Environment;

import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 設定情報のデータ値を保持するコンテナクラス.
 */
class DataSetting extends DataSettingBase {
    private static final String TAG = "DataSetting";

    /**
     * ENABLE and DISABLE are the two flag values; several enable settings below use them as their
     * min and max, so those settings have the range 0..1.
     */
    public static final int ENABLE = 1;
    public static final int DISABLE = 0;
    public static final int COLLECTION_SPAN_MS = 1000;
    // 制限率。最大値
    public static final int  RESTRICT_MAX = 100;

    private static final String SETTING_TAG_ARRAY = "array";
    private static final String SETTING_TAG_INTEGER = "integer";

    // 緊急停止機能
    public static final int SETTING_EMERGENCY_STOP_DEFAULT = 0;
    /**
     * With min 0 and max 1, emergency stop acts as a flag; loadDebugConfigJson treats 0 as normal
     * operation.
     */
    private static final int SETTING_EMERGENCY_STOP_MIN = 0;
    private static final int SETTING_EMERGENCY_STOP_MAX = 1;

    // パラメータバージョン
    public static final String SETTING_PARAMETER_VERSION_DEFAULT = null;
    /**
     * The minimum and maximum lengths are equal, so the only length these bounds pass to getString
     * is exactly seven characters; the default passed alongside them is null.
     */
    private static final int SETTING_PARAMETER_VERSION_MIN_LENGTH = 7;
    private static final int SETTING_PARAMETER_VERSION_MAX_LENGTH = 7;

    // エンジン内の最大格納ログ数
    public static final String SETTING_MAX_STORE_LOG_KEY = "max_store_log";
    /**
     * The default equals the maximum, so a missing value falls back to the top of the 1..3000
     * range; getMaxSendLogCount returns this parsed field.
     */
    public static final int SETTING_MAX_STORE_LOG_DEFAULT = 3000;
    private static final int SETTING_MAX_STORE_LOG_MIN = 1;
    private static final int SETTING_MAX_STORE_LOG_MAX = 3000;

    // 総日次:最大ログ数.
    public static final String SETTING_TOTAL_DAILY_MAX_LOG_COUNT_KEY = "total_daily_max_log_count";
    /**
     * The daily total has range 1..3000 and its default is at the top of that range.
     */
    public static final int SETTING_TOTAL_DAILY_MAX_LOG_COUNT_DEFAULT = 3000;
    private static final int SETTING_TOTAL_DAILY_MAX_LOG_COUNT_MIN = 1;
    private static final int SETTING_TOTAL_DAILY_MAX_LOG_COUNT_MAX = 3000;
    // 総日間:最大ログ数.
    public static final String SETTING_TOTAL_MAX_LOG_COUNT_KEY = "total_max_log_count";
    /**
     * Same 1..3000 range as the daily total, but the default of 100 sits near the bottom.
     */
    public static final int SETTING_TOTAL_MAX_LOG_COUNT_DEFAULT = 100;
    private static final int SETTING_TOTAL_MAX_LOG_COUNT_MIN = 1;
    private static final int SETTING_TOTAL_MAX_LOG_COUNT_MAX = 3000;

    public static final String SETTING_AUTO_ENABLE_KEY = "auto_enable";
    /**
     * Automatic collection is enabled by default; the bounds are DISABLE..ENABLE, i.e. 0..1.
     */
    public static final int SETTING_AUTO_ENABLE_DEFAULT = ENABLE;
    private static final int SETTING_AUTO_ENABLE_MIN = DISABLE;
    private static final int SETTING_AUTO_ENABLE_MAX = ENABLE;

    /**
     * The API26 key is read into its own field but reuses the min, max and default of the plain
     * key, so both have range 0..1500 with default 1500.
     */
    public static final String SETTING_AUTO_MAX_LOG_COUNT_KEY = "auto_max_log_count";
    public static final String SETTING_AUTO_MAX_LOG_COUNT_API26_KEY = "auto_max_log_count_api26";
    public static final int SETTING_AUTO_MAX_LOG_COUNT_DEFAULT = 1500;
    private static final int SETTING_AUTO_MAX_LOG_COUNT_MIN = 0;
    private static final int SETTING_AUTO_MAX_LOG_COUNT_MAX = 1500;

    // 自動:回数制限率.
    public static final String SETTING_AUTO_RATE_RESTRICT_KEY = "auto_rate_restrict";
    /**
     * Rate values are bounded by 0..RESTRICT_MAX, i.e. 0..100; here the default is 0.
     */
    public static final int SETTING_AUTO_RATE_RESTRICT_DEFAULT = 0;
    private static final int SETTING_AUTO_RATE_RESTRICT_MIN = 0;
    private static final int SETTING_AUTO_RATE_RESTRICT_MAX = RESTRICT_MAX;

    public static final String SETTING_AUTO_ENABLE_BG_KEY = "auto_enable_bg";
    /**
     * Background automatic collection starts disabled, unlike the foreground flag above.
     */
    public static final int SETTING_AUTO_ENABLE_BG_DEFAULT = DISABLE;
    private static final int SETTING_AUTO_ENABLE_BG_MIN = DISABLE;
    private static final int SETTING_AUTO_ENABLE_BG_MAX = ENABLE;

    public static final String SETTING_AUTO_MAX_LOG_COUNT_BG_KEY
            = "auto_max_log_count_bg";
    public static final String SETTING_AUTO_MAX_LOG_COUNT_BG_API_26_KEY
            = "auto_max_log_count_bg_api26";
    /**
     * DISABLE is used here only for its value 0, as a count default. The maximum is tied to
     * SETTING_AUTO_MAX_LOG_COUNT_DEFAULT, so changing the foreground default also moves this
     * background ceiling (currently 1500). The API 26 background key shares these bounds.
     */
    public static final int SETTING_AUTO_MAX_LOG_COUNT_BG_DEFAULT = DISABLE;
    private static final int SETTING_AUTO_MAX_LOG_COUNT_BG_MIN = DISABLE;
    private static final int SETTING_AUTO_MAX_LOG_COUNT_BG_MAX = SETTING_AUTO_MAX_LOG_COUNT_DEFAULT;

    public static final String SETTING_AUTO_RATE_RESTRICT_BG_KEY = "auto_rate_restrict_bg";
    /**
     * Background rate restrict defaults to RESTRICT_MAX (100), the top of its 0..100 range, while
     * the foreground default is 0.
     */
    public static final int SETTING_AUTO_RATE_RESTRICT_BG_DEFAULT = RESTRICT_MAX;
    private static final int SETTING_AUTO_RATE_RESTRICT_BG_MIN = 0;
    private static final int SETTING_AUTO_RATE_RESTRICT_BG_MAX = RESTRICT_MAX;

    public static final String SETTING_AUTO_COLLECTION_SPAN_KEY = "auto_collection_span";
    public static final String SETTING_AUTO_COLLECTION_SPAN_API26_KEY
            = "auto_collection_span_api26";
    /**
     * The plain and API26 span keys share this range of 60..80000 and the default of 600.
     */
    public static final int SETTING_AUTO_COLLECTION_SPAN_DEFAULT = 600;
    private static final int SETTING_AUTO_COLLECTION_SPAN_MIN = 60;
    private static final int SETTING_AUTO_COLLECTION_SPAN_MAX = 80000;

    public static final String SETTING_AUTO_WIFI_RESTRICT_KEY = "auto_wifi_restrict";
    /**
     * Wi-Fi restrict uses the 0..100 rate range with a default of 50, in the middle of it.
     */
    public static final int SETTING_AUTO_WIFI_RESTRICT_DEFAULT = 50;
    private static final int SETTING_AUTO_WIFI_RESTRICT_MIN = 0;
    private static final int SETTING_AUTO_WIFI_RESTRICT_MAX = RESTRICT_MAX;

    public static final String SETTING_BL_ENABLE_KEY = "bl_enable";
    /**
     * Backlight collection is enabled by default; range 0..1.
     */
    public static final int SETTING_BL_ENABLE_DEFAULT = ENABLE;
    private static final int SETTING_BL_ENABLE_MIN = DISABLE;
    private static final int SETTING_BL_ENABLE_MAX = ENABLE;

    public static final String SETTING_BL_MAX_LOG_COUNT_KEY = "bl_max_log_count";
    /**
     * Backlight count range is 0..1500 with the default at the top.
     */
    public static final int SETTING_BL_MAX_LOG_COUNT_DEFAULT = 1500;
    private static final int SETTING_BL_MAX_LOG_COUNT_MIN = 0;
    private static final int SETTING_BL_MAX_LOG_COUNT_MAX = 1500;

    // バックライト:回数制限率.
    public static final String SETTING_BL_RATE_RESTRICT_KEY = "bl_rate_restrict";
    /**
     * Backlight rate restrict defaults to 20 within 0..100.
     */
    public static final int SETTING_BL_RATE_RESTRICT_DEFAULT = 20;
    private static final int SETTING_BL_RATE_RESTRICT_MIN = 0;
    private static final int SETTING_BL_RATE_RESTRICT_MAX = RESTRICT_MAX;

    public static final String SETTING_BL_COLLECTION_SPAN_KEY = "bl_collection_span";
    /**
     * Same 60..80000 span range and 600 default as automatic collection.
     */
    public static final int SETTING_BL_COLLECTION_SPAN_DEFAULT = 600;
    private static final int SETTING_BL_COLLECTION_SPAN_MIN = 60;
    private static final int SETTING_BL_COLLECTION_SPAN_MAX = 80000;

    public static final String SETTING_BL_ENABLE_BG_KEY = "bl_enable_bg";
    /**
     * Background backlight collection starts disabled.
     */
    public static final int SETTING_BL_ENABLE_BG_DEFAULT = DISABLE;
    private static final int SETTING_BL_ENABLE_BG_MIN = DISABLE;
    private static final int SETTING_BL_ENABLE_BG_MAX = ENABLE;

    public static final String SETTING_BL_MAX_LOG_COUNT_BG_KEY = "bl_max_log_count_bg";
    /**
     * Default 0 via DISABLE; the maximum is tied to SETTING_BL_MAX_LOG_COUNT_DEFAULT, so editing
     * that default changes this ceiling too (currently 1500).
     */
    public static final int SETTING_BL_MAX_LOG_COUNT_BG_DEFAULT = DISABLE;
    private static final int SETTING_BL_MAX_LOG_COUNT_BG_MIN = DISABLE;
    private static final int SETTING_BL_MAX_LOG_COUNT_BG_MAX = SETTING_BL_MAX_LOG_COUNT_DEFAULT;

    public static final String SETTING_BL_RATE_RESTRICT_BG_KEY = "bl_rate_restrict_bg";
    /**
     * The minimum uses DISABLE only for its value 0, giving a range of 0..100 with the default at
     * 100.
     */
    public static final int SETTING_BL_RATE_RESTRICT_BG_DEFAULT = RESTRICT_MAX;
    private static final int SETTING_BL_RATE_RESTRICT_BG_MIN = DISABLE;
    private static final int SETTING_BL_RATE_RESTRICT_BG_MAX = RESTRICT_MAX;

    public static final String SETTING_BL_COLLECTION_SPAN_BG_KEY = "bl_collection_span_bg";
    /**
     * The background span default of 10800 is well above the foreground default of 600 and stays
     * inside the shared 60..80000 range.
     */
    public static final int SETTING_BL_COLLECTION_SPAN_BG_DEFAULT = 10800;
    private static final int SETTING_BL_COLLECTION_SPAN_BG_MIN = 60;
    private static final int SETTING_BL_COLLECTION_SPAN_BG_MAX = 80000;

    public static final String SETTING_BL_WIFI_RESTRICT_KEY = "bl_wifi_restrict";
    /**
     * Backlight Wi-Fi restrict mirrors the automatic one: range 0..100, default 50.
     */
    public static final int SETTING_BL_WIFI_RESTRICT_DEFAULT = 50;
    private static final int SETTING_BL_WIFI_RESTRICT_MIN = 0;
    private static final int SETTING_BL_WIFI_RESTRICT_MAX = RESTRICT_MAX;

    public static final String SETTING_MANUAL_ENABLE_KEY = "manual_enable";
    /**
     * Manual collection is enabled by default; range 0..1.
     */
    public static final int SETTING_MANUAL_ENABLE_DEFAULT = ENABLE;
    private static final int SETTING_MANUAL_ENABLE_MIN = DISABLE;
    private static final int SETTING_MANUAL_ENABLE_MAX = ENABLE;

    public static final String SETTING_MANUAL_MAX_LOG_COUNT_KEY = "manual_max_log_count";
    /**
     * The manual count allows up to 3000, twice the 1500 ceiling of the automatic and backlight
     * counts, while its default stays at 1500.
     */
    public static final int SETTING_MANUAL_MAX_LOG_COUNT_DEFAULT = 1500;
    private static final int SETTING_MANUAL_MAX_LOG_COUNT_MIN = 0;
    private static final int SETTING_MANUAL_MAX_LOG_COUNT_MAX = 3000;

    // 手動:回数制限率.
    public static final String SETTING_MANUAL_RATE_RESTRICT_KEY = "manual_rate_restrict";
    /**
     * Manual rate restrict defaults to 0 within 0..100.
     */
    public static final int SETTING_MANUAL_RATE_RESTRICT_DEFAULT = 0;
    private static final int SETTING_MANUAL_RATE_RESTRICT_MIN = 0;
    private static final int SETTING_MANUAL_RATE_RESTRICT_MAX = RESTRICT_MAX;

    public static final String SETTING_MANUAL_COLLECTION_SPAN_KEY = "manual_collection_span";
    /**
     * The manual span minimum is 1, unlike 60 for automatic and backlight, and the default sits at
     * that minimum.
     */
    public static final int SETTING_MANUAL_COLLECTION_SPAN_DEFAULT = 1;
    private static final int SETTING_MANUAL_COLLECTION_SPAN_MIN = 1;
    private static final int SETTING_MANUAL_COLLECTION_SPAN_MAX = 80000;

    public static final String SETTING_MANUAL_ENABLE_BG_KEY = "manual_enable_bg";
    /**
     * Background manual collection starts disabled.
     */
    public static final int SETTING_MANUAL_ENABLE_BG_DEFAULT = DISABLE;
    private static final int SETTING_MANUAL_ENABLE_BG_MIN = DISABLE;
    private static final int SETTING_MANUAL_ENABLE_BG_MAX = ENABLE;

    public static final String SETTING_MANUAL_MAX_LOG_COUNT_BG_KEY = "manual_max_log_count_bg";
    /**
     * Unlike the automatic and backlight background counts, this ceiling is the literal 3000 and
     * not tied to a foreground default.
     */
    public static final int SETTING_MANUAL_MAX_LOG_COUNT_BG_DEFAULT = DISABLE;
    private static final int SETTING_MANUAL_MAX_LOG_COUNT_BG_MIN = DISABLE;
    private static final int SETTING_MANUAL_MAX_LOG_COUNT_BG_MAX = 3000;

    public static final String SETTING_MANUAL_RATE_RESTRICT_BG_KEY = "manual_rate_restrict_bg";
    /**
     * The range is 0..100 (DISABLE used as 0) and the default is at the top.
     */
    public static final int SETTING_MANUAL_RATE_RESTRICT_BG_DEFAULT = RESTRICT_MAX;
    private static final int SETTING_MANUAL_RATE_RESTRICT_BG_MIN = DISABLE;
    private static final int SETTING_MANUAL_RATE_RESTRICT_BG_MAX = RESTRICT_MAX;

    public static final String SETTING_MANUAL_COLLECTION_SPAN_BG_KEY = "manual_collection_span_bg";
    /**
     * The background manual span has range 1..80000 with a default of 60.
     */
    public static final int SETTING_MANUAL_COLLECTION_SPAN_BG_DEFAULT = 60;
    private static final int SETTING_MANUAL_COLLECTION_SPAN_BG_MIN = 1;
    private static final int SETTING_MANUAL_COLLECTION_SPAN_BG_MAX = 80000;

    public static final String SETTING_MANUAL_WIFI_RESTRICT_KEY = "manual_wifi_restrict";
    /**
     * Manual Wi-Fi restrict: range 0..100, default 50.
     */
    public static final int SETTING_MANUAL_WIFI_RESTRICT_DEFAULT = 50;
    private static final int SETTING_MANUAL_WIFI_RESTRICT_MIN = 0;
    private static final int SETTING_MANUAL_WIFI_RESTRICT_MAX = RESTRICT_MAX;

    public static final String SETTING_PASSIVE_ENABLE_KEY = "passive_enable";
    /**
     * Passive collection starts disabled.
     */
    public static final int SETTING_PASSIVE_ENABLE_DEFAULT = DISABLE;
    private static final int SETTING_PASSIVE_ENABLE_MIN = DISABLE;
    private static final int SETTING_PASSIVE_ENABLE_MAX = ENABLE;

    public static final String SETTING_PASSIVE_MAX_LOG_COUNT_KEY = "passive_max_log_count";
    /**
     * Default 0 via DISABLE, with a ceiling of 1500.
     */
    public static final int SETTING_PASSIVE_MAX_LOG_COUNT_DEFAULT = DISABLE;
    private static final int SETTING_PASSIVE_MAX_LOG_COUNT_MIN = DISABLE;
    private static final int SETTING_PASSIVE_MAX_LOG_COUNT_MAX = 1500;

    public static final String SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_KEY
            = "passive_max_continuous_count_key";
    /**
     * The continuous count is held to the narrow range 1..3, with the default at the minimum.
     */
    public static final int SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_DEFAULT = 1;
    private static final int SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_MIN = 1;
    private static final int SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_MAX = 3;

    public static final String SETTING_PASSIVE_RATE_RESTRICT_KEY = "passive_rate_restrict";
    /**
     * Passive rate restrict defaults to the top of 0..100.
     */
    public static final int SETTING_PASSIVE_RATE_RESTRICT_DEFAULT = RESTRICT_MAX;
    private static final int SETTING_PASSIVE_RATE_RESTRICT_MIN = 0;
    private static final int SETTING_PASSIVE_RATE_RESTRICT_MAX = RESTRICT_MAX;

    public static final String SETTING_PASSIVE_RECEIVE_COUNT_KEY = "passive_receive_count";
    /**
     * The receive count has the same 1..3 range and default 1 as the continuous count.
     */
    public static final int SETTING_PASSIVE_RECEIVE_COUNT_DEFAULT = 1;
    private static final int SETTING_PASSIVE_RECEIVE_COUNT_MIN = 1;
    private static final int SETTING_PASSIVE_RECEIVE_COUNT_MAX = 3;

    public static final String SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_KEY
            = "passive_provider_nongps_rate";
    /**
     * The non-GPS rate has range 0..100 and defaults to 100.
     */
    public static final int SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_DEFAULT = RESTRICT_MAX;
    private static final int SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_MIN = 0;
    private static final int SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_MAX = RESTRICT_MAX;

    public static final String SETTING_OUT_OF_SERVICE_ENABLE_KEY = "out_of_service_enable";
    /**
     * Out-of-service logging starts disabled.
     */
    public static final int SETTING_OUT_OF_SERVICE_ENABLE_DEFAULT = DISABLE;
    private static final int SETTING_OUT_OF_SERVICE_ENABLE_MIN = DISABLE;
    private static final int SETTING_OUT_OF_SERVICE_ENABLE_MAX = ENABLE;

    public static final String SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_KEY
            = "out_of_service_max_log_count";
    /**
     * The out-of-service count has range 0..1500 with default 0; the simple-log variant below uses
     * the same numbers.
     */
    public static final int SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_DEFAULT = 0;
    private static final int SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_MIN = 0;
    private static final int SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_MAX = 1500;

    /**
     * 省電力モードでの圏外保存ログ最大数キー.
     */
    public static final String SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_KEY
            = "out_of_service_max_simple_log_count";

    /**
     * 省電力モードでの圏外保存ログ最大数デフォルト値.
     */
    public static final int SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_DEFAULT = 0;

    /**
     * 省電力モードでの圏外保存ログ最大数最小値.
     */
    private static final int SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_MIN = 0;

    /**
     * 省電力モードでの圏外保存ログ最大数最大値.
     */
    private static final int SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_MAX = 1500;

    /**
     * This key has no default or range here and is not among the fields that the conversion
     * methods in this class read or write.
     */
    public static final String SETTING_USER_IDENTIFIER_KEY = "user_identifier";

    // JOB Service
    public static final int SETTING_JOB_ID_NUM = 4;
    public static final int SETTING_JOB_ID_NUM_OPTION = 8;

    public static final int SETTING_AUTO_LOG_RANDOM_MIN = 600000;
    public static final int SETTING_AUTO_LOG_RANDOM_MAX = 28800000;

    /**
     * OLD SETTING.
     */
    public static final String OLD_SETTING_MAX_LOG_COUNT                = "max_log_count";
    /**
     * None of the methods in this class read these key strings; they are separate from the current
     * SETTING_*_KEY values.
     */
    public static final String OLD_SETTING_DAILY_MAX_LOG_COUNT          = "daily_max_log_count";
    public static final String OLD_SETTING_RATE_RESTRICT                = "rate_restrict";
    public static final String OLD_SETTING_COLLECTION_SPAN              = "collection_span";
    public static final String OLD_SETTING_DAILY_MAX_LOG_COUNT_BACKLIGHT
                                           = "daily_max_bl_log_count";
    public static final String OLD_SETTING_RATE_BACKLIGHT_RESTRICT      = "rate_bl_restrict";
    public static final String OLD_SETTING_COLLECTION_BACKLIGHT_SPAN    = "collection_bl_span";

    // ブーストのパラメータ
    public static final int SETTING_BOOST_SPAN_DEFAULT = 3600;                           // 60分間隔
    /**
     * The boost span maximum is the default itself (3600), so the default is the upper bound of
     * the range 180..3600.
     */
    private static final int SETTING_BOOST_SPAN_MIN = 180;
    private static final int SETTING_BOOST_SPAN_MAX = SETTING_BOOST_SPAN_DEFAULT;
    public static final int SETTING_BOOST_RESTRICT_SPAN_DEFAULT = 7200;                  // 120分間隔
    /**
     * The restrict span shares the boost span minimum of 180, but its ceiling of 10800 lies above
     * its own default of 7200.
     */
    private static final int SETTING_BOOST_RESTRICT_SPAN_MIN = SETTING_BOOST_SPAN_MIN;
    private static final int SETTING_BOOST_RESTRICT_SPAN_MAX = 10800;
    public static final int SETTING_BOOST_COUNT_DEFAULT = 1;
    /**
     * Boost count runs from 1 up to RESTRICT_MAX (100).
     */
    private static final int SETTING_BOOST_COUNT_MIN = 1;
    private static final int SETTING_BOOST_COUNT_MAX = RESTRICT_MAX;

    // パッシブ取得に関するパラメータ
    public static final int PASSIVE_LOG_START_COLLECTABLE = 60000; // 1分
    /**
     * Evaluates to 300000, five times the 60000 of PASSIVE_LOG_START_COLLECTABLE.
     */
    public static final int PASSIVE_SPAN_BASE_TIME = 5 * 60 * 1000;
    public static final int PASSIVE_ACCURACY_THRESHOLD = 30;

    // 読み込んだ設定パラメータ.
    private AlogParameterInternal mParameter = new AlogParameterInternal();

    /**
     * mParameter starts as a new AlogParameterInternal and keeps that object until
     * loadDebugConfigJson, loadDebugConfigXml or readConfigData replaces it.
     */
    public DataSetting() {
    }

    /**
     * AlogParamInternal to Json Conv.
     * @param param データ管理
     * @return String  Json形式のString
     */
    public static String convertAlogParamInternalToJson(AlogParameterInternal param) {
        // Copies every field of param into one flat JSON object under the PARAM_* keys and returns
        // its compact text, or null if building it throws; a null param throws
        // NullPointerException at the first field access.
        DebugLog.debugLog(TAG, "convertAlogParamInternalToJson start");
        // Stays null when a put throws, so callers must handle a null result.
        String jsonString = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put(PARAM_EMERGENCY_STOP, param.mEmergencyStop);
            // With Android's JSONObject, putting a null value removes the key, so a null version,
            // which is the parse default, is left out of the output.
            obj.put(PARAM_PARAMETER_VERSION, param.mParameterVersion);
            obj.put(PARAM_MAX_STORE_LOG_KEY, param.mMaxStoreLog);
            obj.put(PARAM_TOTAL_DAILY_MAX_LOG_COUNT_KEY, param.mTotalDailyMaxLogCount);
            obj.put(PARAM_TOTAL_MAX_LOG_COUNT_KEY, param.mTotalMaxLogCount);
            obj.put(PARAM_AUTO_ENABLE_KEY, param.mAutoEnable);
            obj.put(PARAM_AUTO_MAX_LOG_COUNT_KEY, param.mAutoMaxLogCount);
            obj.put(PARAM_AUTO_MAX_LOG_COUNT_API26_KEY, param.mAutoMaxLogCountAPI26);
            obj.put(PARAM_AUTO_RATE_RESTRICT_KEY, param.mAutoRateRestrict);
            obj.put(PARAM_AUTO_ENABLE_BG_KEY, param.mAutoEnableBg);
            obj.put(PARAM_AUTO_MAX_LOG_COUNT_BG_KEY, param.mAutoMaxLogCountBg);
            obj.put(PARAM_AUTO_MAX_LOG_COUNT_BG_API_26_KEY, param.mAutoMaxLogCountBgAPI26);
            obj.put(PARAM_AUTO_RATE_RESTRICT_BG_KEY, param.mAutoRateRestrictBg);
            obj.put(PARAM_AUTO_COLLECTION_SPAN_KEY, param.mAutoCollectionSpan);
            obj.put(PARAM_AUTO_COLLECTION_SPAN_API26_KEY, param.mAutoCollectionSpanAPI26);
            obj.put(PARAM_AUTO_WIFI_RESTRICT_KEY, param.mAutoWifiRestrict);
            obj.put(PARAM_BL_ENABLE_KEY, param.mBlEnable);
            obj.put(PARAM_BL_MAX_LOG_COUNT_KEY, param.mBlMaxLogCount);
            obj.put(PARAM_BL_RATE_RESTRICT_KEY, param.mBlRateRestrict);
            obj.put(PARAM_BL_COLLECTION_SPAN_KEY, param.mBlCollectionSpan);
            obj.put(PARAM_BL_ENABLE_BG_KEY, param.mBlEnableBg);
            obj.put(PARAM_BL_MAX_LOG_COUNT_BG_KEY, param.mBlMaxLogCountBg);
            obj.put(PARAM_BL_RATE_RESTRICT_BG_KEY, param.mBlRateRestrictBg);
            obj.put(PARAM_BL_COLLECTION_SPAN_BG_KEY, param.mBlCollectionSpanBg);
            obj.put(PARAM_BL_WIFI_RESTRICT_KEY, param.mBlWifiRestrict);
            obj.put(PARAM_MANUAL_ENABLE_KEY, param.mManualEnable);
            obj.put(PARAM_MANUAL_MAX_LOG_COUNT_KEY, param.mManualMaxLogCount);
            obj.put(PARAM_MANUAL_RATE_RESTRICT_KEY, param.mManualRateRestrict);
            obj.put(PARAM_MANUAL_COLLECTION_SPAN_KEY, param.mManualCollectionSpan);
            obj.put(PARAM_MANUAL_ENABLE_BG_KEY, param.mManualEnableBg);
            obj.put(PARAM_MANUAL_MAX_LOG_COUNT_BG_KEY, param.mManualMaxLogCountBg);
            obj.put(PARAM_MANUAL_RATE_RESTRICT_BG_KEY, param.mManualRateRestrictBg);
            obj.put(PARAM_MANUAL_COLLECTION_SPAN_BG_KEY, param.mManualCollectionSpanBg);
            obj.put(PARAM_MANUAL_WIFI_RESTRICT_KEY, param.mManualWifiRestrict);
            obj.put(PARAM_PASSIVE_ENABLE_KEY, param.mPassiveEnable);
            obj.put(PARAM_PASSIVE_MAX_LOG_COUNT_KEY, param.mPassiveMaxLogCount);
            obj.put(PARAM_PASSIVE_MAX_CONTINUOUS_COUNT_KEY, param.mPassiveMaxContinuousCount);
            obj.put(PARAM_PASSIVE_RATE_RESTRICT_KEY, param.mPassiveRateRestrict);
            obj.put(PARAM_PASSIVE_RECEIVE_COUNT_KEY, param.mPassiveReceiveCount);
            obj.put(PARAM_PASSIVE_PROVIDER_NON_GPS_RATE_KEY, param.mPassiveProviderNonGpsRateRestrict);
            obj.put(PARAM_OUT_OF_SERVICE_ENABLE_KEY, param.mOutOfServiceEnable);
            obj.put(PARAM_OUT_OF_SERVICE_MAX_LOG_COUNT_KEY, param.mOutOfServiceMaxLogCount);
            obj.put(PARAM_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_KEY, param.mOutOfServiceMaxSimpleLogCount);
            // The compact string is captured before the indented debug dump; if toString(4)
            // throws, the catch logs an error but the method still returns this string.
            jsonString = obj.toString();
            DebugLog.debugLog(TAG, "convert = " + obj.toString(4));
        } catch (JSONException e) {
            DebugLog.errorLog(TAG, "AlogParamInternal to Json Convert Error!!!!!!!!!!!!");
        }
        DebugLog.debugLog(TAG, "convertAlogParamInternalToJson end");
        // convertJsonToAlogParamInternal accepts null, so the output of this method can be fed
        // straight back into it, as loadDebugConfigXml does.
        return jsonString;
    }

    /**
     * Jsonデータ内容をAlogParamInternalクラスにパースして置き換える.
     * @param jsonString Jsonデータから取り出したパラメータ
     * @return AlogParamInternal
     */
    public static AlogParameterInternal convertJsonToAlogParamInternal(String jsonString) {
        // Always returns a new object, never null: each field comes from getInt or getString with
        // that field's key and its min, max and default.
        DebugLog.debugLog(TAG,
                TextFormatter.format("convertAlogParamToJson(): jsonStr=", jsonString));
        AlogParameterInternal paramInternal = new AlogParameterInternal();
        JSONObject json = null;
        // For null input or text that is not valid JSON, json stays null and each getInt and
        // getString call below receives a null object.
        if (jsonString != null) {
            try {
                json = new JSONObject(jsonString);
            } catch (JSONException e){
                DebugLog.errorLog(TAG, "convertJsonToAlogParamInternal(): "
                        + "can't convert jsonStr to JSONObject");
            }
        }

        // The last three arguments are always that setting's MIN, MAX and DEFAULT constants from
        // the top of the class; a new setting needs a matching trio and a line here, in
        // convertAlogParamInternalToJson and in isValidConfigDataJson.
        paramInternal.mEmergencyStop = getInt(json, PARAM_EMERGENCY_STOP,
                SETTING_EMERGENCY_STOP_MIN, SETTING_EMERGENCY_STOP_MAX,
                SETTING_EMERGENCY_STOP_DEFAULT);
        // For this string setting, the two bounds passed are lengths, both 7, and the fallback is
        // null.
        paramInternal.mParameterVersion = getString(json, PARAM_PARAMETER_VERSION,
                SETTING_PARAMETER_VERSION_MIN_LENGTH, SETTING_PARAMETER_VERSION_MAX_LENGTH,
                SETTING_PARAMETER_VERSION_DEFAULT);
        paramInternal.mMaxStoreLog = getInt(json, PARAM_MAX_STORE_LOG_KEY, SETTING_MAX_STORE_LOG_MIN,
                SETTING_MAX_STORE_LOG_MAX, SETTING_MAX_STORE_LOG_DEFAULT);
        paramInternal.mTotalDailyMaxLogCount =
                getInt(json, PARAM_TOTAL_DAILY_MAX_LOG_COUNT_KEY, SETTING_TOTAL_DAILY_MAX_LOG_COUNT_MIN,
                        SETTING_TOTAL_DAILY_MAX_LOG_COUNT_MAX,
                        SETTING_TOTAL_DAILY_MAX_LOG_COUNT_DEFAULT);
        paramInternal.mTotalMaxLogCount = getInt(json, PARAM_TOTAL_MAX_LOG_COUNT_KEY,
                SETTING_TOTAL_MAX_LOG_COUNT_MIN, SETTING_TOTAL_MAX_LOG_COUNT_MAX,
                SETTING_TOTAL_MAX_LOG_COUNT_DEFAULT);
        paramInternal.mAutoEnable = getInt(json, PARAM_AUTO_ENABLE_KEY,
                SETTING_AUTO_ENABLE_MIN, SETTING_AUTO_ENABLE_MAX,
                SETTING_AUTO_ENABLE_DEFAULT);
        paramInternal.mAutoMaxLogCount = getInt(json, PARAM_AUTO_MAX_LOG_COUNT_KEY,
                SETTING_AUTO_MAX_LOG_COUNT_MIN, SETTING_AUTO_MAX_LOG_COUNT_MAX,
                SETTING_AUTO_MAX_LOG_COUNT_DEFAULT);
        // The API26 variant reads its own key but reuses the non-API26 bounds and default, so the
        // two fields can hold different values from the same range.
        paramInternal.mAutoMaxLogCountAPI26 = getInt(json, PARAM_AUTO_MAX_LOG_COUNT_API26_KEY,
                SETTING_AUTO_MAX_LOG_COUNT_MIN, SETTING_AUTO_MAX_LOG_COUNT_MAX,
                SETTING_AUTO_MAX_LOG_COUNT_DEFAULT);
        paramInternal.mAutoRateRestrict = getInt(json, PARAM_AUTO_RATE_RESTRICT_KEY,
                SETTING_AUTO_RATE_RESTRICT_MIN, SETTING_AUTO_RATE_RESTRICT_MAX,
                SETTING_AUTO_RATE_RESTRICT_DEFAULT);
        paramInternal.mAutoEnableBg = getInt(json, PARAM_AUTO_ENABLE_BG_KEY,
                SETTING_AUTO_ENABLE_BG_MIN, SETTING_AUTO_ENABLE_BG_MAX,
                SETTING_AUTO_ENABLE_BG_DEFAULT);
        // The background count bounds are 0..1500, with the top tied to the foreground default.
        paramInternal.mAutoMaxLogCountBg = getInt(json, PARAM_AUTO_MAX_LOG_COUNT_BG_KEY,
                SETTING_AUTO_MAX_LOG_COUNT_BG_MIN, SETTING_AUTO_MAX_LOG_COUNT_BG_MAX,
                SETTING_AUTO_MAX_LOG_COUNT_BG_DEFAULT);
        // Like the foreground pair, the API 26 background field reuses the same bounds under its
        // own key.
        paramInternal.mAutoMaxLogCountBgAPI26 = getInt(json, PARAM_AUTO_MAX_LOG_COUNT_BG_API_26_KEY,
                SETTING_AUTO_MAX_LOG_COUNT_BG_MIN, SETTING_AUTO_MAX_LOG_COUNT_BG_MAX,
                SETTING_AUTO_MAX_LOG_COUNT_BG_DEFAULT);
        paramInternal.mAutoRateRestrictBg = getInt(json, PARAM_AUTO_RATE_RESTRICT_BG_KEY,
                SETTING_AUTO_RATE_RESTRICT_BG_MIN, SETTING_AUTO_RATE_RESTRICT_BG_MAX,
                SETTING_AUTO_RATE_RESTRICT_BG_DEFAULT);
        paramInternal.mAutoCollectionSpan = getInt(json, PARAM_AUTO_COLLECTION_SPAN_KEY,
                SETTING_AUTO_COLLECTION_SPAN_MIN, SETTING_AUTO_COLLECTION_SPAN_MAX,
                SETTING_AUTO_COLLECTION_SPAN_DEFAULT);
        paramInternal.mAutoCollectionSpanAPI26 = getInt(json, PARAM_AUTO_COLLECTION_SPAN_API26_KEY,
                SETTING_AUTO_COLLECTION_SPAN_MIN, SETTING_AUTO_COLLECTION_SPAN_MAX,
                SETTING_AUTO_COLLECTION_SPAN_DEFAULT);
        paramInternal.mAutoWifiRestrict = getInt(json, PARAM_AUTO_WIFI_RESTRICT_KEY,
                SETTING_AUTO_WIFI_RESTRICT_MIN, SETTING_AUTO_WIFI_RESTRICT_MAX,
                SETTING_AUTO_WIFI_RESTRICT_DEFAULT);
        paramInternal.mBlEnable = getInt(json, PARAM_BL_ENABLE_KEY,
                SETTING_BL_ENABLE_MIN, SETTING_BL_ENABLE_MAX, SETTING_BL_ENABLE_DEFAULT);
        paramInternal.mBlMaxLogCount = getInt(json, PARAM_BL_MAX_LOG_COUNT_KEY,
                SETTING_BL_MAX_LOG_COUNT_MIN, SETTING_BL_MAX_LOG_COUNT_MAX,
                SETTING_BL_MAX_LOG_COUNT_DEFAULT);
        paramInternal.mBlRateRestrict = getInt(json, PARAM_BL_RATE_RESTRICT_KEY,
                SETTING_BL_RATE_RESTRICT_MIN, SETTING_BL_RATE_RESTRICT_MAX,
                SETTING_BL_RATE_RESTRICT_DEFAULT);
        paramInternal.mBlCollectionSpan = getInt(json, PARAM_BL_COLLECTION_SPAN_KEY,
                SETTING_BL_COLLECTION_SPAN_MIN, SETTING_BL_COLLECTION_SPAN_MAX,
                SETTING_BL_COLLECTION_SPAN_DEFAULT);
        paramInternal.mBlEnableBg = getInt(json, PARAM_BL_ENABLE_BG_KEY,
                SETTING_BL_ENABLE_BG_MIN, SETTING_BL_ENABLE_BG_MAX,
                SETTING_BL_ENABLE_BG_DEFAULT);
        paramInternal.mBlMaxLogCountBg = getInt(json, PARAM_BL_MAX_LOG_COUNT_BG_KEY,
                SETTING_BL_MAX_LOG_COUNT_BG_MIN, SETTING_BL_MAX_LOG_COUNT_BG_MAX,
                SETTING_BL_MAX_LOG_COUNT_BG_DEFAULT);
        paramInternal.mBlRateRestrictBg = getInt(json, PARAM_BL_RATE_RESTRICT_BG_KEY,
                SETTING_BL_RATE_RESTRICT_BG_MIN, SETTING_BL_RATE_RESTRICT_BG_MAX,
                SETTING_BL_RATE_RESTRICT_BG_DEFAULT);
        paramInternal.mBlCollectionSpanBg = getInt(json, PARAM_BL_COLLECTION_SPAN_BG_KEY,
                SETTING_BL_COLLECTION_SPAN_BG_MIN, SETTING_BL_COLLECTION_SPAN_BG_MAX,
                SETTING_BL_COLLECTION_SPAN_BG_DEFAULT);
        paramInternal.mBlWifiRestrict = getInt(json, PARAM_BL_WIFI_RESTRICT_KEY,
                SETTING_BL_WIFI_RESTRICT_MIN, SETTING_BL_WIFI_RESTRICT_MAX,
                SETTING_BL_WIFI_RESTRICT_DEFAULT);
        paramInternal.mManualEnable = getInt(json, PARAM_MANUAL_ENABLE_KEY,
                SETTING_MANUAL_ENABLE_MIN, SETTING_MANUAL_ENABLE_MAX,
                SETTING_MANUAL_ENABLE_DEFAULT);
        paramInternal.mManualMaxLogCount = getInt(json, PARAM_MANUAL_MAX_LOG_COUNT_KEY,
                SETTING_MANUAL_MAX_LOG_COUNT_MIN, SETTING_MANUAL_MAX_LOG_COUNT_MAX,
                SETTING_MANUAL_MAX_LOG_COUNT_DEFAULT);
        paramInternal.mManualRateRestrict = getInt(json, PARAM_MANUAL_RATE_RESTRICT_KEY,
                SETTING_MANUAL_RATE_RESTRICT_MIN, SETTING_MANUAL_RATE_RESTRICT_MAX,
                SETTING_MANUAL_RATE_RESTRICT_DEFAULT);
        paramInternal.mManualCollectionSpan = getInt(json, PARAM_MANUAL_COLLECTION_SPAN_KEY,
                SETTING_MANUAL_COLLECTION_SPAN_MIN, SETTING_MANUAL_COLLECTION_SPAN_MAX,
                SETTING_MANUAL_COLLECTION_SPAN_DEFAULT);
        paramInternal.mManualEnableBg = getInt(json, PARAM_MANUAL_ENABLE_BG_KEY,
                SETTING_MANUAL_ENABLE_BG_MIN, SETTING_MANUAL_ENABLE_BG_MAX,
                SETTING_MANUAL_ENABLE_BG_DEFAULT);
        paramInternal.mManualMaxLogCountBg = getInt(json, PARAM_MANUAL_MAX_LOG_COUNT_BG_KEY,
                SETTING_MANUAL_MAX_LOG_COUNT_BG_MIN, SETTING_MANUAL_MAX_LOG_COUNT_BG_MAX,
                SETTING_MANUAL_MAX_LOG_COUNT_BG_DEFAULT);
        paramInternal.mManualRateRestrictBg = getInt(json, PARAM_MANUAL_RATE_RESTRICT_BG_KEY,
                SETTING_MANUAL_RATE_RESTRICT_BG_MIN, SETTING_MANUAL_RATE_RESTRICT_BG_MAX,
                SETTING_MANUAL_RATE_RESTRICT_BG_DEFAULT);
        paramInternal.mManualCollectionSpanBg = getInt(json, PARAM_MANUAL_COLLECTION_SPAN_BG_KEY,
                SETTING_MANUAL_COLLECTION_SPAN_BG_MIN, SETTING_MANUAL_COLLECTION_SPAN_BG_MAX,
                SETTING_MANUAL_COLLECTION_SPAN_BG_DEFAULT);
        paramInternal.mManualWifiRestrict = getInt(json, PARAM_MANUAL_WIFI_RESTRICT_KEY,
                SETTING_MANUAL_WIFI_RESTRICT_MIN, SETTING_MANUAL_WIFI_RESTRICT_MAX,
                SETTING_MANUAL_WIFI_RESTRICT_DEFAULT);
        paramInternal.mPassiveEnable = getInt(json, PARAM_PASSIVE_ENABLE_KEY,
                SETTING_PASSIVE_ENABLE_MIN, SETTING_PASSIVE_ENABLE_MAX,
                SETTING_PASSIVE_ENABLE_DEFAULT);
        paramInternal.mPassiveMaxLogCount = getInt(json, PARAM_PASSIVE_MAX_LOG_COUNT_KEY,
                SETTING_PASSIVE_MAX_LOG_COUNT_MIN, SETTING_PASSIVE_MAX_LOG_COUNT_MAX,
                SETTING_PASSIVE_MAX_LOG_COUNT_DEFAULT);
        paramInternal.mPassiveMaxContinuousCount = getInt(json, PARAM_PASSIVE_MAX_CONTINUOUS_COUNT_KEY,
                SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_MIN, SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_MAX,
                SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_DEFAULT);
        paramInternal.mPassiveRateRestrict = getInt(json, PARAM_PASSIVE_RATE_RESTRICT_KEY,
                SETTING_PASSIVE_RATE_RESTRICT_MIN, SETTING_PASSIVE_RATE_RESTRICT_MAX,
                SETTING_PASSIVE_RATE_RESTRICT_DEFAULT);
        paramInternal.mPassiveReceiveCount = getInt(json, PARAM_PASSIVE_RECEIVE_COUNT_KEY,
                SETTING_PASSIVE_RECEIVE_COUNT_MIN, SETTING_PASSIVE_RECEIVE_COUNT_MAX,
                SETTING_PASSIVE_RECEIVE_COUNT_DEFAULT);
        // Passive non-GPS rate, range 0..100, default 100.
        paramInternal.mPassiveProviderNonGpsRateRestrict =
                getInt(json, PARAM_PASSIVE_PROVIDER_NON_GPS_RATE_KEY,
                        SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_MIN,
                        SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_MAX,
                        SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_DEFAULT);
        paramInternal.mOutOfServiceEnable = getInt(json, PARAM_OUT_OF_SERVICE_ENABLE_KEY,
                SETTING_OUT_OF_SERVICE_ENABLE_MIN, SETTING_OUT_OF_SERVICE_ENABLE_MAX,
                SETTING_OUT_OF_SERVICE_ENABLE_DEFAULT);
        paramInternal.mOutOfServiceMaxLogCount = getInt(json, PARAM_OUT_OF_SERVICE_MAX_LOG_COUNT_KEY,
                SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_MIN, SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_MAX,
                SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_DEFAULT);
        // The last field read; it matches the last key written by convertAlogParamInternalToJson.
        paramInternal.mOutOfServiceMaxSimpleLogCount =
                getInt(json, PARAM_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_KEY,
                SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_MIN,
                SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_MAX,
                SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_DEFAULT);

        DebugLog.debugLog(TAG, "convertAlogParamToJson end");
        // The returned object is not stored here; readAlogParameter must be called to make it
        // current.
        return paramInternal;
    }

    /**
     * 引数で指定されたコンテキストホルダに基づいて、サービス稼働可否を判定する.<br>
     * 設定データおよびコンテキストホルダは、参照専用となる.
     *
     * @param context  コンテキストホルダ
     * @param paramInternal 設定データ
     * @return true -> enable
     */
    public static boolean isServiceRunningEnable(Context context, AlogParameterInternal paramInternal) {
        // The context is only consulted below the release checked by UtilCommon.isAtLeastO(); on
        // those releases the result is UtilCommon.isAppActive(context).
        DebugLog.debugLog(TAG, "start - isServiceRunningEnable(Context)");
        boolean ret = false;
        // When isAtLeastO() is true, ret keeps its initial false, so the service is never reported
        // as running-enabled there.
        if (!UtilCommon.isAtLeastO()) {
            ret = UtilCommon.isAppActive(context);
        } else {
            DebugLog.debugLog(TAG, "Over OS 8.0 Already Not Resident.");
        }
        DebugLog.debugLog(TAG,
                ("end - isServiceRunningEnable(Context) ret = " + ret));
        return ret;
    }

    /**
     * Jsonデータの妥当性を確認する.
     * @param json - Json形式の設定データ
     * @return true:正しい false:異常データ
     */
    public static boolean isValidConfigDataJson(String json) {
        // Returns false for null input or for any JSONException from parsing or from the getInt
        // and getString reads; the values read are thrown away.
        final String TAG_FUNC_NAME = "isValidConfigDataJson()";
        DebugLog.debugLog(TAG, TAG_FUNC_NAME);
        boolean ret = false;
        if(null != json) {
            // Set before the try, so only an exception can turn the answer back to false.
            ret = true;
            try {
                JSONObject jsonObj = new JSONObject(json);
                // The trailing false selects a six-argument overload of getInt and getString in
                // DataSettingBase; it is applied to the same key and bound trios that
                // convertJsonToAlogParamInternal uses.
                DataSetting.getInt(jsonObj, PARAM_EMERGENCY_STOP,
                        DataSetting.SETTING_EMERGENCY_STOP_MIN, DataSetting.SETTING_EMERGENCY_STOP_MAX, DataSetting.SETTING_EMERGENCY_STOP_DEFAULT, false);
                DataSetting.getString(jsonObj, PARAM_PARAMETER_VERSION,
                        DataSetting.SETTING_PARAMETER_VERSION_MIN_LENGTH, DataSetting.SETTING_PARAMETER_VERSION_MAX_LENGTH, DataSetting.SETTING_PARAMETER_VERSION_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MAX_STORE_LOG_KEY,
                        DataSetting.SETTING_MAX_STORE_LOG_MIN, DataSetting.SETTING_MAX_STORE_LOG_MAX, DataSetting.SETTING_MAX_STORE_LOG_DEFAULT);
                DataSetting.getInt(jsonObj, PARAM_TOTAL_DAILY_MAX_LOG_COUNT_KEY,
                        DataSetting.SETTING_TOTAL_DAILY_MAX_LOG_COUNT_MIN, DataSetting.SETTING_TOTAL_DAILY_MAX_LOG_COUNT_MAX, DataSetting.SETTING_TOTAL_DAILY_MAX_LOG_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_TOTAL_MAX_LOG_COUNT_KEY,
                        DataSetting.SETTING_TOTAL_MAX_LOG_COUNT_MIN, DataSetting.SETTING_TOTAL_MAX_LOG_COUNT_MAX, DataSetting.SETTING_TOTAL_MAX_LOG_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_ENABLE_KEY,
                        DataSetting.SETTING_AUTO_ENABLE_MIN, DataSetting.SETTING_AUTO_ENABLE_MAX, DataSetting.SETTING_AUTO_ENABLE_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_MAX_LOG_COUNT_KEY,
                        DataSetting.SETTING_AUTO_MAX_LOG_COUNT_MIN, DataSetting.SETTING_AUTO_MAX_LOG_COUNT_MAX, DataSetting.SETTING_AUTO_MAX_LOG_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_MAX_LOG_COUNT_API26_KEY,
                        DataSetting.SETTING_AUTO_MAX_LOG_COUNT_MIN, DataSetting.SETTING_AUTO_MAX_LOG_COUNT_MAX, DataSetting.SETTING_AUTO_MAX_LOG_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_RATE_RESTRICT_KEY,
                        DataSetting.SETTING_AUTO_RATE_RESTRICT_MIN, DataSetting.SETTING_AUTO_RATE_RESTRICT_MAX, DataSetting.SETTING_AUTO_RATE_RESTRICT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_ENABLE_BG_KEY,
                        DataSetting.SETTING_AUTO_ENABLE_BG_MIN, DataSetting.SETTING_AUTO_ENABLE_BG_MAX, DataSetting.SETTING_AUTO_ENABLE_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_MAX_LOG_COUNT_BG_KEY,
                        DataSetting.SETTING_AUTO_MAX_LOG_COUNT_BG_MIN, DataSetting.SETTING_AUTO_MAX_LOG_COUNT_BG_MAX, DataSetting.SETTING_AUTO_MAX_LOG_COUNT_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_MAX_LOG_COUNT_BG_API_26_KEY,
                        DataSetting.SETTING_AUTO_MAX_LOG_COUNT_BG_MIN, DataSetting.SETTING_AUTO_MAX_LOG_COUNT_BG_MAX, DataSetting.SETTING_AUTO_MAX_LOG_COUNT_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_RATE_RESTRICT_BG_KEY,
                        DataSetting.SETTING_AUTO_RATE_RESTRICT_BG_MIN, DataSetting.SETTING_AUTO_RATE_RESTRICT_BG_MAX, DataSetting.SETTING_AUTO_RATE_RESTRICT_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_COLLECTION_SPAN_KEY,
                        DataSetting.SETTING_AUTO_COLLECTION_SPAN_MIN, DataSetting.SETTING_AUTO_COLLECTION_SPAN_MAX, DataSetting.SETTING_AUTO_COLLECTION_SPAN_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_COLLECTION_SPAN_API26_KEY,
                        DataSetting.SETTING_AUTO_COLLECTION_SPAN_MIN, DataSetting.SETTING_AUTO_COLLECTION_SPAN_MAX, DataSetting.SETTING_AUTO_COLLECTION_SPAN_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_AUTO_WIFI_RESTRICT_KEY,
                        DataSetting.SETTING_AUTO_WIFI_RESTRICT_MIN, DataSetting.SETTING_AUTO_WIFI_RESTRICT_MAX, DataSetting.SETTING_AUTO_WIFI_RESTRICT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_ENABLE_KEY,
                        DataSetting.SETTING_BL_ENABLE_MIN, DataSetting.SETTING_BL_ENABLE_MAX, DataSetting.SETTING_BL_ENABLE_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_MAX_LOG_COUNT_KEY,
                        DataSetting.SETTING_BL_MAX_LOG_COUNT_MIN, DataSetting.SETTING_BL_MAX_LOG_COUNT_MAX, DataSetting.SETTING_BL_MAX_LOG_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_RATE_RESTRICT_KEY,
                        DataSetting.SETTING_BL_RATE_RESTRICT_MIN, DataSetting.SETTING_BL_RATE_RESTRICT_MAX, DataSetting.SETTING_BL_RATE_RESTRICT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_COLLECTION_SPAN_KEY,
                        DataSetting.SETTING_BL_COLLECTION_SPAN_MIN, DataSetting.SETTING_BL_COLLECTION_SPAN_MAX, DataSetting.SETTING_BL_COLLECTION_SPAN_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_ENABLE_BG_KEY,
                        DataSetting.SETTING_BL_ENABLE_BG_MIN, DataSetting.SETTING_BL_ENABLE_BG_MAX, DataSetting.SETTING_BL_ENABLE_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_MAX_LOG_COUNT_BG_KEY,
                        DataSetting.SETTING_BL_MAX_LOG_COUNT_BG_MIN, DataSetting.SETTING_BL_MAX_LOG_COUNT_BG_MAX, DataSetting.SETTING_BL_MAX_LOG_COUNT_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_RATE_RESTRICT_BG_KEY,
                        DataSetting.SETTING_BL_RATE_RESTRICT_BG_MIN, DataSetting.SETTING_BL_RATE_RESTRICT_BG_MAX, DataSetting.SETTING_BL_RATE_RESTRICT_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_COLLECTION_SPAN_BG_KEY,
                        DataSetting.SETTING_BL_COLLECTION_SPAN_BG_MIN, DataSetting.SETTING_BL_COLLECTION_SPAN_BG_MAX, DataSetting.SETTING_BL_COLLECTION_SPAN_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_BL_WIFI_RESTRICT_KEY,
                        DataSetting.SETTING_BL_WIFI_RESTRICT_MIN, DataSetting.SETTING_BL_WIFI_RESTRICT_MAX, DataSetting.SETTING_BL_WIFI_RESTRICT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_ENABLE_KEY,
                        DataSetting.SETTING_MANUAL_ENABLE_MIN, DataSetting.SETTING_MANUAL_ENABLE_MAX, DataSetting.SETTING_MANUAL_ENABLE_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_MAX_LOG_COUNT_KEY,
                        DataSetting.SETTING_MANUAL_MAX_LOG_COUNT_MIN, DataSetting.SETTING_MANUAL_MAX_LOG_COUNT_MAX, DataSetting.SETTING_MANUAL_MAX_LOG_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_RATE_RESTRICT_KEY,
                        DataSetting.SETTING_MANUAL_RATE_RESTRICT_MIN, DataSetting.SETTING_MANUAL_RATE_RESTRICT_MAX, DataSetting.SETTING_MANUAL_RATE_RESTRICT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_COLLECTION_SPAN_KEY,
                        DataSetting.SETTING_MANUAL_COLLECTION_SPAN_MIN, DataSetting.SETTING_MANUAL_COLLECTION_SPAN_MAX, DataSetting.SETTING_MANUAL_COLLECTION_SPAN_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_ENABLE_BG_KEY,
                        DataSetting.SETTING_MANUAL_ENABLE_BG_MIN, DataSetting.SETTING_MANUAL_ENABLE_BG_MAX, DataSetting.SETTING_MANUAL_ENABLE_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_MAX_LOG_COUNT_BG_KEY,
                        DataSetting.SETTING_MANUAL_MAX_LOG_COUNT_BG_MIN, DataSetting.SETTING_MANUAL_MAX_LOG_COUNT_BG_MAX, DataSetting.SETTING_MANUAL_MAX_LOG_COUNT_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_RATE_RESTRICT_BG_KEY,
                        DataSetting.SETTING_MANUAL_RATE_RESTRICT_BG_MIN, DataSetting.SETTING_MANUAL_RATE_RESTRICT_BG_MAX, DataSetting.SETTING_MANUAL_RATE_RESTRICT_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_COLLECTION_SPAN_BG_KEY,
                        DataSetting.SETTING_MANUAL_COLLECTION_SPAN_BG_MIN, DataSetting.SETTING_MANUAL_COLLECTION_SPAN_BG_MAX, DataSetting.SETTING_MANUAL_COLLECTION_SPAN_BG_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_MANUAL_WIFI_RESTRICT_KEY,
                        DataSetting.SETTING_MANUAL_WIFI_RESTRICT_MIN, DataSetting.SETTING_MANUAL_WIFI_RESTRICT_MAX, DataSetting.SETTING_MANUAL_WIFI_RESTRICT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_PASSIVE_ENABLE_KEY,
                        DataSetting.SETTING_PASSIVE_ENABLE_MIN, DataSetting.SETTING_PASSIVE_ENABLE_MAX, DataSetting.SETTING_PASSIVE_ENABLE_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_PASSIVE_MAX_LOG_COUNT_KEY,
                        DataSetting.SETTING_PASSIVE_MAX_LOG_COUNT_MIN, DataSetting.SETTING_PASSIVE_MAX_LOG_COUNT_MAX, DataSetting.SETTING_PASSIVE_MAX_LOG_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_PASSIVE_MAX_CONTINUOUS_COUNT_KEY,
                        DataSetting.SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_MIN, DataSetting.SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_MAX, DataSetting.SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_PASSIVE_RATE_RESTRICT_KEY,
                        DataSetting.SETTING_PASSIVE_RATE_RESTRICT_MIN, DataSetting.SETTING_PASSIVE_RATE_RESTRICT_MAX, DataSetting.SETTING_PASSIVE_RATE_RESTRICT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_PASSIVE_RECEIVE_COUNT_KEY,
                        DataSetting.SETTING_PASSIVE_RECEIVE_COUNT_MIN, DataSetting.SETTING_PASSIVE_RECEIVE_COUNT_MAX, DataSetting.SETTING_PASSIVE_RECEIVE_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_PASSIVE_PROVIDER_NON_GPS_RATE_KEY,
                        DataSetting.SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_MIN, DataSetting.SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_MAX, DataSetting.SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_OUT_OF_SERVICE_ENABLE_KEY,
                        DataSetting.SETTING_OUT_OF_SERVICE_ENABLE_MIN, DataSetting.SETTING_OUT_OF_SERVICE_ENABLE_MAX, DataSetting.SETTING_OUT_OF_SERVICE_ENABLE_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_OUT_OF_SERVICE_MAX_LOG_COUNT_KEY,
                        DataSetting.SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_MIN, DataSetting.SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_MAX, DataSetting.SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_DEFAULT, false);
                DataSetting.getInt(jsonObj, PARAM_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_KEY,
                        DataSetting.SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_MIN, DataSetting.SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_MAX, DataSetting.SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_DEFAULT, false);
            } catch (JSONException e) {
                // Any exception other than JSONException is not caught here and reaches the
                // caller.
                DebugLog.errorLog(TAG, TAG_FUNC_NAME + ": json string is invalid.");
                ret = false;
            }
        }
        DebugLog.debugLog(TAG, (TAG_FUNC_NAME + ": ret=" + ret));
        return ret;
    }

    /**
     * 設定ファイルを読み取り、読み取ったデータ内容に基づいて設定値を更新する.<br>
     * 設定ファイルが読み取れない場合は、設定値を一切更新しない.
     *
     * @param context 実行コンテキスト
     * @return 設定ファイルを読み取れた場合 true
     */
    public boolean loadDebugConfigJson(Context context) {
        // Returns true only when the debug file text is non-null; if it is null, neither the
        // preferences nor mParameter are changed.
        boolean ret = false;

        // The path is passed as given; UtilCommon.loadLocalConfigData decides how it is resolved
        // and returns null when nothing is read.
        String jsonStr = UtilCommon.loadLocalConfigData("/alogDebug/alog_config.json");
        if(null != jsonStr) {
            // The raw file text is saved, not a normalized form, so later readConfigData calls
            // parse this same text again.
            UtilSharedPreferencesBase.setConfigData(context, jsonStr);
            // The current wall-clock time is recorded as the config download time, as if the file
            // had just been fetched.
            UtilSharedPreferencesBase.setConfigDataDlTime(context, System.currentTimeMillis());
            AlogParameterInternal paramInternal = convertJsonToAlogParamInternal(jsonStr);
            // The operation mode is set true exactly when the parsed emergency stop value is 0;
            // e.g. emergency_stop 1 sets it false.
            UtilSharedPreferencesBase.setAlogOperationMode(context, paramInternal.mEmergencyStop == 0);
            // Only after the preferences are written is the parsed object made current.
            readAlogParameter(paramInternal);
            ret = true;
        }
        return ret;
    }

    /**
     * 設定ファイルを読み取り、読み取ったデータ内容に基づいて設定値を更新する.
     *
     * @param context 実行コンテキスト
     */
    public void loadDebugConfigXml(Context context) {
        // Reads the XML file under external storage, runs the parsed result through JSON and back,
        // then stores and applies it; unlike loadDebugConfigJson it returns nothing and does not
        // set the operation mode.
        File path = Environment.getExternalStorageDirectory();
        String filePath = path.getPath() + "/alogDebug/alog_config.xml";
        // Converting to JSON and parsing again sends each value through getInt and getString with
        // their bounds; if the first conversion returns null, the parse runs on null input.
        AlogParameterInternal paramInternal = convertJsonToAlogParamInternal(
                convertAlogParamInternalToJson(readConfigXml(filePath)
        ));
        // The saved JSON is re-serialized from the parsed object, not the raw XML, so
        // readConfigData later rebuilds the same values.
        UtilSharedPreferencesBase.setConfigData(context,
                convertAlogParamInternalToJson(paramInternal));
        UtilSharedPreferencesBase.setConfigDataDlTime(context, System.currentTimeMillis());
        // mParameter is replaced even when the XML yielded nothing, so the parse result for null
        // input becomes current.
        readAlogParameter(paramInternal);
    }

    /**
     * 保存済みの設定データから情報を取得する.
     *
     * @param context 実行コンテキスト
     */
    public void readConfigData(Context context) {
        // Rebuilds mParameter from the config JSON in shared preferences; with nothing stored, the
        // parse runs on null input and every field comes from the getInt and getString calls on a
        // null object.
        DebugLog.debugLog(TAG, "start - readConfigData(context)");
        // コンフィグ中身
        String configJsonStr = UtilSharedPreferencesBase.getConfigData(context);
        AlogParameterInternal paramInternal;
        // Both branches make the same call; the stored string, null or not, goes straight to
        // convertJsonToAlogParamInternal.
        if (null != configJsonStr) {
            paramInternal = convertJsonToAlogParamInternal(configJsonStr);
        } else {
            paramInternal = convertJsonToAlogParamInternal(null);
        }
        // mParameter is replaced on every call, even when nothing was stored.
        readAlogParameter(paramInternal);
        DebugLog.debugLog(TAG, "end - readConfigData(context)");
    }

    /**
     *  最大ログ送信数を取得する.
     *  @param node AlogParameterInternal
     *  @return 最大ログ送信数パラメータ
     */
    public static int getMaxSendLogCount(AlogParameterInternal node)  {
        // Returns the parsed max store log field, whose bounds in convertJsonToAlogParamInternal
        // are 1..3000 with default 3000; a null node throws NullPointerException.
        return node.mMaxStoreLog;
    }

    /**
     * AlogParameterInternal クラス設定.
     * @param paramInternal AlogParameterInternal
     */
    private void readAlogParameter(AlogParameterInternal paramInternal) {
        // Swaps the whole reference; no fields are merged, so values from the previous object do
        // not carry over.
        mParameter = paramInternal;
    }

    /**
     * 読み込んだAlogParamInternal返す.
     * @return ログデータ収集のパラメータ用クラスインスタンス
     */
    public AlogParameterInternal getAlogParameter() {
        // The object itself is returned, so a caller that changes its fields changes the settings
        // that this instance holds.
        return mParameter;
    }

}
