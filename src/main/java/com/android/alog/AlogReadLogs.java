/*
 * Turns a list of log records into CSV text: one method joins every record, another joins only the
 * records whose IDs are requested, and a third lists the IDs held. Both CSV builders start from
 * the same fixed header line and append each record's own log text as one row, with a newline
 * after each row. A private lookup scans the list for the first record with a matching ID, and the
 * ID-based builder uses it for each requested ID. Each method returns null when the list is
 * missing; the CSV builders also return null when no row would follow the header.
 */
package com.android.alog;


import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class AlogReadLogs {

    private static final String TAG = "AlogReadLogs";

    /**
     * Kept as passed to the constructor; null entries are allowed and every method skips them.
     */
    public List<DataAlogOutput> mAlogs;

    public AlogReadLogs(
            final List<DataAlogOutput> input) {
        mAlogs = input;
    }

    /**
     * ログを取得する。
     *
     * @param str ID
     *
     * @return ログ
     */
    private DataAlogOutput getAlog(
            final String str) {

        // Linear scan of mAlogs; only the first record whose ID equals the argument is ever
        // returned, so later records sharing that ID are unreachable here.
        DebugLog.infoLog(TAG, TextFormatter.format(
                "getAlog start logID:", str));

        // A null ID or list yields null, which makes the ID-based getLog skip that requested ID
        // rather than fail.
        if (mAlogs == null
                || str == null) {
            DebugLog.debugLog(TAG, "getLog end null check");
            return null;
        }

        for (DataAlogOutput log : mAlogs) {
            if (log != null
                    && str.equals(log.getLogID())) {
                DebugLog.debugLog(TAG, TextFormatter.format(
                        "getAlog end logID:", str));
                return log;
            }
        }

        DebugLog.infoLog(TAG, "getAlog end no exists");
        return null;
    }

    /**
     * 全ログを取得する。
     *
     * @return ログ
     */
    public String getLog() {

        // Emits every record in list order, unlike the ID-based overload, which follows the order
        // of the requested IDs.
        DebugLog.infoLog(TAG, "getLog all start");

        if (mAlogs == null) {
            DebugLog.debugLog(TAG, "getLog all end null check");
            return null;
        }

        // Same header text as in the ID-based getLog; the two must be changed together or their
        // outputs stop sharing columns.
        StringBuilder sbInput
                = new StringBuilder("SDK_VERSION,CATALOG_VERSION,SERVICEV,SERVICE,MDL_INFO,OS_KIND,ANDOROID_OS_VERSION,APL_FLG,RESULT_CODE,HTTP_ERROR_CODE,RESPONSE_TIME,START_TIME,END_TIME,USE_TIME,DAY,TIME_CLS,START_SYSTEM,END_SYSTEM,BEFORE_SYSTEM,AFTER_SYSTEM,HD_FLG,RECEIVE_DATA,RECEIVE_THROUGHPUT,MEASURE_MODE,MEASURE_START_TIME,MEASURE_END_TIME,SATE_NUM,SATE_MAX_SN,GPS_MEASURE_CONF,GPS_NW_ALTITUDE,ACCURACY,VELOCITY,DIRECTION,LATITUDE,LONGTITUDE,RSRP_AVE,RSRQ_AVE,SINR_AVE,RTT1_ERR,START_ENBID,END_ENBID,START_SECTORID,END_SECTORID,START_PCI,END_PCI,START_TAC,END_TAC,CPU,MEM,START_LTE_BAND_NUM,END_LTE_BAND_NUM,MCC_CODE,MNC_CODE,WIFI_CONF,ANTENNAPICT,DATA_ACTIVE_STATUS,VOICE_CALL_STAT,PRESSURE,PRESSURE_REGRESSION_TREND,APN,GPS_TIME,EVENT,EVENT_TOTALTIME,BEFORE_SERVICESTATE,AFTER_SERVICESTATE,START_EARFCN,END_EARFCN,TLS_ESTAB_DT,SESSION_ESTAB_TIME,RTT,AUTO_MEAS_PROTOCOL,BATTERY_LEVEL,BATTERY_STATUS,BATTERY_PLUGGED,BATTERY_TEMPERATURE,SS_RSRP_AVE,SS_RSRQ_AVE,SS_SINR_AVE,CSI_RSRP_AVE,CSI_RSRQ_AVE,CSI_SINR_AVE,NETWORK_MODE_INFO,START_5G_NCI,START_5G_PCI,END_5G_NCI,END_5G_PCI,START_5G_ARFCN,END_5G_ARFCN,START_CA_NR,END_CA_NR,USTREAM_BANDWIDTH,START_DL_BANDWIDTH,END_DL_BANDWIDTH,START_5G_TAC,SWITCH_CONF_5G_SA,N1_REGISTERED,N1_PCI,N1_RSRP,N1_RSRQ,N2_REGISTERED,N2_PCI,N2_RSRP,N2_RSRQ,N3_REGISTERED,N3_PCI,N3_RSRP,N3_RSRQ,NR_N1_REGISTERED,NR_N1_PCI,NR_N1_CSIRSRP,NR_N1_CSIRSRQ,NR_N1_SSRSRP,NR_N1_SSRSRQ,NR_N2_REGISTERED,NR_N2_PCI,NR_N2_CSIRSRP,NR_N2_CSIRSRQ,NR_N2_SSRSRP,NR_N2_SSRSRQ,NR_N3_REGISTERED,NR_N3_PCI,NR_N3_CSIRSRP,NR_N3_CSIRSRQ,NR_N3_SSRSRP,NR_N3_SSRSRQ,YOBI75,YOBI76,YOBI77,YOBI78,YOBI79,YOBI80,YOBI81,YOBI82,YOBI83,YOBI84,YOBI85,YOBI86,YOBI87,YOBI88,YOBI89,YOBI90,YOBI91,YOBI92,YOBI93,YOBI94,YOBI95,YOBI96,YOBI97,YOBI98,YOBI99,YOBI100,MESH100v4,GPS_TIMEv4,START_TIMEv4,END_TIMEv4,MEASURE_START_TIMEv4,MEASURE_END_TIMEv4\n");
        StringBuilder sbAllLog
                = new StringBuilder();

        for (DataAlogOutput alogOutput : mAlogs) {

            if (alogOutput != null) {
                String str = alogOutput.getLog();

                DebugLog.debugLog(TAG, TextFormatter.format(
                        "getLog log:", str));
                // Records with null text are dropped, so no empty row appears between data rows.
                if (str == null) {
                    continue;
                }
                // Every non-null record with log text yields one row, in list order.
                sbAllLog.append(str);
                sbAllLog.append("\n");
            }
        }

        // A header with no rows is never returned; for example, two records whose text is null
        // give null, not the header alone.
        if (0 < sbAllLog.length()) {
            sbInput.append(sbAllLog.toString());
        } else {
            DebugLog.infoLog(TAG, "getLog all end no logs");
            return null;
        }

        DebugLog.infoLog(TAG, "getLog all end");

        return sbInput.toString();
    }

    /**
     * 全ログ IDを取得する。
     *
     * @return ログ ID リスト
     */
    public List<String> getLogIDList() {

        // IDs come straight from the records, so a record with a null ID adds a null entry, and
        // order follows mAlogs.
        DebugLog.infoLog(TAG, "getLogIDList start");

        // Built before the null check, so a missing list gives null while an empty list gives an
        // empty list, letting callers tell the two apart.
        List<String> strLogIdList
                = new ArrayList<>();

        if (mAlogs == null) {
            DebugLog.debugLog(TAG, "getLogIDList end null check");
            return null;
        }

        for (DataAlogOutput alogOutput : mAlogs) {

            if (alogOutput != null) {
                String strLogID
                        = alogOutput.getLogID();
                DebugLog.debugLog(TAG, TextFormatter.format(
                        "getLogIDList add id:", strLogID));
                strLogIdList.add(strLogID);
            }
        }

        DebugLog.infoLog(TAG, "getLogIDList end");

        return strLogIdList;
    }

    /**
     * 指定したログIDのログを取得する。
     *
     * @param strLogIdList
     *         ID
     * @return ログ
     */
    public String getLog(
           final List<String> strLogIdList) {

        // Rows follow the order of the requested IDs, and each ID costs a full scan of mAlogs
        // through getAlog.
        DebugLog.infoLog(TAG, "getLog start");

        if (strLogIdList == null) {
            DebugLog.debugLog(TAG, "getLog end null check");
            return null;
        }

        StringBuilder sbInput
                = new StringBuilder("SDK_VERSION,CATALOG_VERSION,SERVICEV,SERVICE,MDL_INFO,OS_KIND,ANDOROID_OS_VERSION,APL_FLG,RESULT_CODE,HTTP_ERROR_CODE,RESPONSE_TIME,START_TIME,END_TIME,USE_TIME,DAY,TIME_CLS,START_SYSTEM,END_SYSTEM,BEFORE_SYSTEM,AFTER_SYSTEM,HD_FLG,RECEIVE_DATA,RECEIVE_THROUGHPUT,MEASURE_MODE,MEASURE_START_TIME,MEASURE_END_TIME,SATE_NUM,SATE_MAX_SN,GPS_MEASURE_CONF,GPS_NW_ALTITUDE,ACCURACY,VELOCITY,DIRECTION,LATITUDE,LONGTITUDE,RSRP_AVE,RSRQ_AVE,SINR_AVE,RTT1_ERR,START_ENBID,END_ENBID,START_SECTORID,END_SECTORID,START_PCI,END_PCI,START_TAC,END_TAC,CPU,MEM,START_LTE_BAND_NUM,END_LTE_BAND_NUM,MCC_CODE,MNC_CODE,WIFI_CONF,ANTENNAPICT,DATA_ACTIVE_STATUS,VOICE_CALL_STAT,PRESSURE,PRESSURE_REGRESSION_TREND,APN,GPS_TIME,EVENT,EVENT_TOTALTIME,BEFORE_SERVICESTATE,AFTER_SERVICESTATE,START_EARFCN,END_EARFCN,TLS_ESTAB_DT,SESSION_ESTAB_TIME,RTT,AUTO_MEAS_PROTOCOL,BATTERY_LEVEL,BATTERY_STATUS,BATTERY_PLUGGED,BATTERY_TEMPERATURE,SS_RSRP_AVE,SS_RSRQ_AVE,SS_SINR_AVE,CSI_RSRP_AVE,CSI_RSRQ_AVE,CSI_SINR_AVE,NETWORK_MODE_INFO,START_5G_NCI,START_5G_PCI,END_5G_NCI,END_5G_PCI,START_5G_ARFCN,END_5G_ARFCN,START_CA_NR,END_CA_NR,USTREAM_BANDWIDTH,START_DL_BANDWIDTH,END_DL_BANDWIDTH,START_5G_TAC,SWITCH_CONF_5G_SA,N1_REGISTERED,N1_PCI,N1_RSRP,N1_RSRQ,N2_REGISTERED,N2_PCI,N2_RSRP,N2_RSRQ,N3_REGISTERED,N3_PCI,N3_RSRP,N3_RSRQ,NR_N1_REGISTERED,NR_N1_PCI,NR_N1_CSIRSRP,NR_N1_CSIRSRQ,NR_N1_SSRSRP,NR_N1_SSRSRQ,NR_N2_REGISTERED,NR_N2_PCI,NR_N2_CSIRSRP,NR_N2_CSIRSRQ,NR_N2_SSRSRP,NR_N2_SSRSRQ,NR_N3_REGISTERED,NR_N3_PCI,NR_N3_CSIRSRP,NR_N3_CSIRSRQ,NR_N3_SSRSRP,NR_N3_SSRSRQ,YOBI75,YOBI76,YOBI77,YOBI78,YOBI79,YOBI80,YOBI81,YOBI82,YOBI83,YOBI84,YOBI85,YOBI86,YOBI87,YOBI88,YOBI89,YOBI90,YOBI91,YOBI92,YOBI93,YOBI94,YOBI95,YOBI96,YOBI97,YOBI98,YOBI99,YOBI100,MESH100v4,GPS_TIMEv4,START_TIMEv4,END_TIMEv4,MEASURE_START_TIMEv4,MEASURE_END_TIMEv4\n");
        StringBuilder sbAllLog
                = new StringBuilder();

        // Each requested ID is resolved on its own, so duplicates repeat rows: asking for
        // "b","a","a" where only "a" exists with text "x" yields the header, then "x\n" twice.
        for (String strLogID : strLogIdList) {
            DataAlogOutput alogOutput = getAlog(strLogID);

            if (alogOutput == null) {
                DebugLog.debugLog(TAG, "getLog alog is null");
                continue;
            }

            String str = alogOutput.getLog();

            DebugLog.debugLog(TAG, (
                    "getLog logID: " + strLogID + "log:" + str));

            if (str == null) {
                DebugLog.debugLog(TAG, "getLog log is null");
                continue;
            }

            sbAllLog.append(str);
            sbAllLog.append("\n");
        }

        // Zero matches, or matches whose text is null, return null instead of a header-only
        // string.
        if (0 < sbAllLog.length()) {
            sbInput.append(sbAllLog.toString());
        } else {
            DebugLog.infoLog(TAG, "getLog end no logs");
            return null;
        }

        DebugLog.infoLog(TAG, "getLog end");

        return sbInput.toString();
    }
}
