/*
 * Names the keys used to read remotely configured settings, such as ad display intervals,
 * positioning error logging and the base speeds for congestion estimates. Each constant wraps a
 * fixed key string, and lookups use that string from getKey, not the constant name.
 */
package com.sysazo.local.navitimedrive.data.remoteconfig;

import org.jetbrains.annotations.NotNull;

public enum RemoteConfigKey {
    /**
     * The key string begins with "notice_" while the constant name begins with NEW; only the
     * string is used in lookups.
     */
    NEW_ICON_UPDATE_TIME_V7("notice_icon_update_time_v7"),

    GROUP_DRIVE_INTERVAL_TIME("group_drive_interval_time"),

    GROUP_DRIVE_TERM_CONNECT_COUNT("group_drive_term_connect_count"),

    LICENSE_UPDATED_VER("license_updated_ver"),

    POSITIONING_LOG_ENABLE("positioning_log_enable"),

    IN_APP_REVIEW_AFTER_NAVI("in_app_review_after_navi"),

    ALOG_TIME_SPAN_ORDINARY("alog_time_span_ordinary"),

    ALOG_TIME_SPAN_HIGHWAY("alog_time_span_highway"),

    ALOG_DISTANCE_SPAN("alog_distance_span"),

    /**
     * The key string starts with "data_" while the constant name says DATE; only the string from
     * getKey is used, so renaming the constant alone leaves behavior unchanged.
     */
    DATE_LOCAL_PUSH_FIRST_WEEKEND("data_local_push_first_weekend"),

    /**
     * 測位エラーログ取得
     */
    POSITIONING_ERROR_COUNT("positioning_error_count"),

    /**
     * 測位エラーログ取得
     */
    POSITIONING_ERROR_DISTANCE("positioning_error_distance"),

    /**
     * 測位エラーログ取得
     */
    POSITIONING_ERROR_ENABLED("positioning_error_enabled"),

    /**
     * ナビ開始で会員誘導 テスト
     */
    NAVIGATION_START_MEMBER_PROMOTE_TEST("navigation_start_member_promote_test"),

    /**
     * 既存キャンペーンのオンオフを切り替える
     */
    CAMPAIGN_OFF_PEEK("campaign_off_peek"),

    /**
     * App Open Ad表示有効フラグ
     */
    ENABLE_APP_OPEN_AD("enable_app_open_ad"),
    /**
     * App Open Ad表示間隔
     */
    INTERVAL_APP_OPEN_AD("interval_app_open_ad"),
    /**
     * App Open Ad表示開始日時(インストール後の時間)
     */
    START_DATE_TIME_FROM_INSTALL_APP_OPEN_AD("start_interval_from_install_app_open_ad"),

    /**
     * 推定渋滞度の計算に使う高速道路での基準速度
     */
    BASE_SPEED_FOR_HIGHWAY_CONGESTION("base_speed_for_highway_congestion"),

    /**
     * 推定渋滞度の計算に使う一般道路での基準速度
     */
    BASE_SPEED_FOR_ORDINARY_CONGESTION("base_speed_for_ordinary_congestion"),

    /**
     * 長距離ドライブ終了対象期間の開始日、終了日
     */
    LAST_ONE_RIDE_START_FOR_TARGET_TIMEFRAME("last_one_ride_start_for_target_timeframe"),
    LAST_ONE_RIDE_END_FOR_TARGET_TIMEFRAME("last_one_ride_end_for_target_timeframe");

    @NotNull
    private final String key;

    RemoteConfigKey(String key) {
        this.key = key;
    }

    /**
     * Returns the string set in the constructor; for example GROUP_DRIVE_INTERVAL_TIME yields
     * "group_drive_interval_time".
     */
    @NotNull
    public final String getKey() {
        return key;
    }
}
