/*
 * Carries one set of log-collection parameters as public fields that the constructor fills from
 * DataSetting's static defaults. Nothing here checks ranges or ties fields together, so any code
 * holding an instance can overwrite one field while the rest keep their values. Every field but
 * mParameterVersion is an int, the enable switches included, so what each value means lies in the
 * code that reads it.
 */
package com.android.alog;

/**
 * The log-collection parameters: the limits, spans and switches of automatic, manual, Bluetooth,
 * passive and out-of-service collection, and the parameter version. Each field starts at the
 * default that DataSetting reads it with; AlogParameterInternal adds the boost settings.
 */
public class AlogParameter {

    public int mEmergencyStop;
    /**
     * The only non-int parameter; it starts from DataSetting's version default like the rest.
     */
    public String mParameterVersion;
    public int mMaxStoreLog;
    public int mTotalDailyMaxLogCount;
    public int mTotalMaxLogCount;
    public int mAutoEnable;
    public int mAutoMaxLogCount;
    /**
     * Stored apart from mAutoMaxLogCount, though the constructor gives both the same default, so
     * the two differ only once one is overwritten.
     */
    public int mAutoMaxLogCountAPI26;
    public int mAutoRateRestrict;
    public int mAutoEnableBg;
    public int mAutoMaxLogCountBg;
    /**
     * Paired with mAutoMaxLogCountBg the same way: one shared default, separate storage.
     */
    public int mAutoMaxLogCountBgAPI26;
    public int mAutoRateRestrictBg;
    public int mAutoCollectionSpan;
    /**
     * Starts from the same span default as mAutoCollectionSpan.
     */
    public int mAutoCollectionSpanAPI26;
    public int mAutoWifiRestrict;
    public int mBlEnable;
    public int mBlMaxLogCount;
    public int mBlRateRestrict;
    public int mBlCollectionSpan;
    public int mBlEnableBg;
    public int mBlMaxLogCountBg;
    public int mBlRateRestrictBg;
    public int mBlCollectionSpanBg;
    public int mBlWifiRestrict;
    public int mManualEnable;
    public int mManualMaxLogCount;
    public int mManualRateRestrict;
    public int mManualCollectionSpan;
    public int mManualEnableBg;
    public int mManualMaxLogCountBg;
    public int mManualRateRestrictBg;
    public int mManualCollectionSpanBg;
    public int mManualWifiRestrict;
    public int mPassiveEnable;
    public int mPassiveMaxLogCount;
    public int mPassiveMaxContinuousCount;
    public int mPassiveRateRestrict;
    public int mPassiveReceiveCount;
    public int mPassiveProviderNonGpsRateRestrict;
    public int mOutOfServiceEnable;
    public int mOutOfServiceMaxLogCount;
    public int mOutOfServiceMaxSimpleLogCount;

    /**
     * No assignment reads another field, so their order does not matter; a field added without its
     * own line here starts at Java's zero or null instead of a DataSetting default.
     */
    public AlogParameter() {
        mEmergencyStop = DataSetting.SETTING_EMERGENCY_STOP_DEFAULT;
        mParameterVersion = DataSetting.SETTING_PARAMETER_VERSION_DEFAULT;
        mMaxStoreLog = DataSetting.SETTING_MAX_STORE_LOG_DEFAULT;
        mTotalDailyMaxLogCount = DataSetting.SETTING_TOTAL_DAILY_MAX_LOG_COUNT_DEFAULT;
        mTotalMaxLogCount = DataSetting.SETTING_TOTAL_MAX_LOG_COUNT_DEFAULT;
        mAutoEnable = DataSetting.SETTING_AUTO_ENABLE_DEFAULT;
        mAutoMaxLogCount = DataSetting.SETTING_AUTO_MAX_LOG_COUNT_DEFAULT;
        // Reuses SETTING_AUTO_MAX_LOG_COUNT_DEFAULT, so changing that constant moves both
        // mAutoMaxLogCount and this field.
        mAutoMaxLogCountAPI26 = DataSetting.SETTING_AUTO_MAX_LOG_COUNT_DEFAULT;
        mAutoRateRestrict = DataSetting.SETTING_AUTO_RATE_RESTRICT_DEFAULT;
        // The Bg fields, by contrast, each read their own _BG_ constant, so they may start from
        // values other than their counterparts without the Bg suffix.
        mAutoEnableBg = DataSetting.SETTING_AUTO_ENABLE_BG_DEFAULT;
        mAutoMaxLogCountBg = DataSetting.SETTING_AUTO_MAX_LOG_COUNT_BG_DEFAULT;
        // Likewise shares SETTING_AUTO_MAX_LOG_COUNT_BG_DEFAULT with mAutoMaxLogCountBg.
        mAutoMaxLogCountBgAPI26 = DataSetting.SETTING_AUTO_MAX_LOG_COUNT_BG_DEFAULT;
        mAutoRateRestrictBg = DataSetting.SETTING_AUTO_RATE_RESTRICT_BG_DEFAULT;
        mAutoCollectionSpan = DataSetting.SETTING_AUTO_COLLECTION_SPAN_DEFAULT;
        // Shares SETTING_AUTO_COLLECTION_SPAN_DEFAULT with mAutoCollectionSpan in the same way.
        mAutoCollectionSpanAPI26 = DataSetting.SETTING_AUTO_COLLECTION_SPAN_DEFAULT;
        mAutoWifiRestrict = DataSetting.SETTING_AUTO_WIFI_RESTRICT_DEFAULT;
        mBlEnable = DataSetting.SETTING_BL_ENABLE_DEFAULT;
        mBlMaxLogCount = DataSetting.SETTING_BL_MAX_LOG_COUNT_DEFAULT;
        mBlRateRestrict = DataSetting.SETTING_BL_RATE_RESTRICT_DEFAULT;
        mBlCollectionSpan = DataSetting.SETTING_BL_COLLECTION_SPAN_DEFAULT;
        mBlEnableBg = DataSetting.SETTING_BL_ENABLE_BG_DEFAULT;
        mBlMaxLogCountBg = DataSetting.SETTING_BL_MAX_LOG_COUNT_BG_DEFAULT;
        mBlRateRestrictBg = DataSetting.SETTING_BL_RATE_RESTRICT_BG_DEFAULT;
        mBlCollectionSpanBg = DataSetting.SETTING_BL_COLLECTION_SPAN_BG_DEFAULT;
        mBlWifiRestrict = DataSetting.SETTING_BL_WIFI_RESTRICT_DEFAULT;
        mManualEnable = DataSetting.SETTING_MANUAL_ENABLE_DEFAULT;
        mManualMaxLogCount = DataSetting.SETTING_MANUAL_MAX_LOG_COUNT_DEFAULT;
        mManualRateRestrict = DataSetting.SETTING_MANUAL_RATE_RESTRICT_DEFAULT;
        mManualCollectionSpan = DataSetting.SETTING_MANUAL_COLLECTION_SPAN_DEFAULT;
        mManualEnableBg = DataSetting.SETTING_MANUAL_ENABLE_BG_DEFAULT;
        mManualMaxLogCountBg = DataSetting.SETTING_MANUAL_MAX_LOG_COUNT_BG_DEFAULT;
        mManualRateRestrictBg = DataSetting.SETTING_MANUAL_RATE_RESTRICT_BG_DEFAULT;
        mManualCollectionSpanBg = DataSetting.SETTING_MANUAL_COLLECTION_SPAN_BG_DEFAULT;
        mManualWifiRestrict = DataSetting.SETTING_MANUAL_WIFI_RESTRICT_DEFAULT;
        mPassiveEnable = DataSetting.SETTING_PASSIVE_ENABLE_DEFAULT;
        mPassiveMaxLogCount = DataSetting.SETTING_PASSIVE_MAX_LOG_COUNT_DEFAULT;
        mPassiveMaxContinuousCount = DataSetting.SETTING_PASSIVE_MAX_CONTINUOUS_COUNT_DEFAULT;
        mPassiveRateRestrict = DataSetting.SETTING_PASSIVE_RATE_RESTRICT_DEFAULT;
        mPassiveReceiveCount = DataSetting.SETTING_PASSIVE_RECEIVE_COUNT_DEFAULT;
        // The constant's name lacks the RESTRICT in the field's name; it is still the default this
        // field starts from.
        mPassiveProviderNonGpsRateRestrict = DataSetting.SETTING_PASSIVE_PROVIDER_NON_GPS_RATE_DEFAULT;
        mOutOfServiceEnable = DataSetting.SETTING_OUT_OF_SERVICE_ENABLE_DEFAULT;
        mOutOfServiceMaxLogCount = DataSetting.SETTING_OUT_OF_SERVICE_MAX_LOG_COUNT_DEFAULT;
        mOutOfServiceMaxSimpleLogCount = DataSetting.SETTING_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_DEFAULT;
    }
}
