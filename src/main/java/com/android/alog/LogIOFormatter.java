/*
 * Turns one DataAlogInput record into a single comma-separated text line whose column order is
 * fixed by formatLogData. Each column goes through a small per-field formatter that range-checks
 * or pattern-checks its value and yields either the value's text or an empty string, so a bad
 * value blanks its own column without shifting the others. The formatters share generic helpers:
 * formatParams overloads for strings, ints, longs, doubles and floats, two date-string checkers,
 * and UTF-8 byte counting. A few column groups are written only for some kinds of output, decided
 * by checkOutput reading the static mOutputControl table with the caller's outputIndex. Apart from
 * that table there is no shared state, though the GPS strength formatter reorders the list it is
 * given.
 */
package com.android.alog;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, so formatLogData is called on the class itself and the empty constructor
 * below builds an instance that holds nothing.
 */
class LogIOFormatter {

    private static final String TAG = "LogIOFormatter";

    /**
     * Charset name behind every byte count and byte check in the class, so each length limit below
     * is a UTF-8 byte limit rather than a character limit.
     */
    private static final String FORMAT_UTF8 = "UTF-8";

    //ログ出力集計設定値番号
    private static final int OUTPUT_PRESSURE = 0;                   //気圧
    /**
     * Each OUTPUT_* value is a row of mOutputControl, and checkOutput pairs it with the caller's
     * outputIndex as the column. This row gates the connection columns: result, connect time,
     * start and end time, communication time, RTT, RTT error, TLS time, establishment time and
     * auto-log protocol.
     */
    private static final int OUTPUT_CONNECTION_RESULT = 1;          //通信結果
    private static final int OUTPUT_ETC_PHONE_STATE = 2;            //音声通話状態
    /**
     * Row gating the out-of-service columns: recent event, time since the event, service state
     * before and after, and comm system before and after.
     */
    private static final int OUTPUT_OUT_OF_SERVICE = 3;             //圏外

    //出力インデックス
    public static final int OUTPUT_INDEX_CONNECTION = 0;
    /**
     * The OUTPUT_INDEX_* values are the columns of mOutputControl and the outputIndex argument of
     * formatLogData; only 0, 1 and 2 exist, and any other value makes the table lookup in
     * checkOutput throw ArrayIndexOutOfBoundsException.
     */
    public static final int OUTPUT_INDEX_RADIO = 1;
    /**
     * Reading the table below by column: index 0 writes pressure, connection results and phone
     * state; index 1 writes pressure and phone state only; index 2 writes pressure, phone state
     * and the out-of-service data. Every other column is written for all three.
     */
    public static final int OUTPUT_INDEX_OUT_OF_SERVICE = 2;

    // 行：出力項目(OUTPUT_*)、列：出力インデックス(OUTPUT_INDEX_*)
    private static boolean[][] mOutputControl = {
            { true,  true,  true},
            { true, false, false},
            { true,  true,  true},
            {false, false,  true},
    };

    /**
     * Each MIN/MAX pair from here on is an inclusive bound for the int or long formatParams
     * overload, so a value equal to either bound is kept and anything outside becomes an empty
     * column.
     */
    private static final int PCI_MIN = 0;
    private static final int PCI_MAX = 999;
    private static final int HTTP_STATUS_CODE_MIN = 1;
    private static final int HTTP_STATUS_CODE_MAX = 5;
    private static final int USED_MIN = 0;
    private static final int USED_MAX = 100;
    private static final int AUTO_LOG_PROTOCOL_MIN = 1;
    private static final int AUTO_LOG_PROTOCOL_MAX = 99;
    private static final int BATTERY_STATUS_MIN = 0;
    private static final int BATTERY_STATUS_MAX = 99;
    private static final int BATTERY_CHARGING_MIN = 0;
    private static final int BATTERY_CHARGING_MAX = 9;
    private static final int BATTERY_PLUGGED_MIN = 0;
    private static final int BATTERY_PLUGGED_MAX = 99;
    private static final int BAND_NUM_MIN = 1;
    private static final int BAND_NUM_MAX = 99;
    private static final int TAC_MIN = 0;
    private static final int TAC_MAX = 999999;
    private static final int ANTPICT_MIN = 0;
    private static final int ANTPICT_MAX = 4;
    private static final int RADIOLINK_MIN = 0;
    private static final int RADIOLINK_MAX = 4;
    private static final int PHONE_STATE_MIN = 0;
    private static final int PHONE_STATE_MAX = 3;
    private static final int CELLULAR_FREQ_MIN = 0;
    private static final int CELLULAR_FREQ_MAX = 9999999;
    /**
     * Battery temperature may have at most 3 integer characters, counting a minus sign, 1 decimal
     * digit and 5 characters overall, so -29.9 fits exactly: the integer part "-29" is 3
     * characters and one decimal remains.
     */
    private static final int BATTERY_TEMPERATURE_INTEGER_MAX_LEN = 3;
    private static final int BATTERY_TEMPERATURE_DECIMAL_MAX_LEN = 1;
    private static final int BATTERY_TEMPERATURE_MAX_LEN = 5;
    private static final float BATTERY_TEMPERATURE_MIN = -30.0f;
    private static final float BATTERY_TEMPERATURE_MAX = 70.0f;
    private static final int NETWORK_MODE_MIN = 0;
    private static final int NETWORK_MODE_MAX = 99;
    private static final int NR_MCCMNC_MIN = 0;
    private static final int NR_MCCMNC_MAX = 999;
    private static final int NR_TAC_MAX = 16777215;
    private static final int NR_TAC_MIN = 0;
    public static final int RANGE_NR_MODE_SWITCH_MIN = 0;
    public static final int RANGE_NR_MODE_SWITCH_MAX = 99;
    public static final int RANGE_HD_FLAG_MIN = 0;
    public static final int RANGE_HD_FLAG_MAX = 99;
    public static final int RANGE_MNC_MIN = 0;
    public static final int RANGE_MNC_MAX = 999;

    private static final int NR_PCI_MIN = 0;
    private static final int NR_PCI_MAX = 1007;
    private static final long NR_NCI_MIN = 0L;
    private static final long NR_NCI_MAX = 68719476735L;
    private static final int NR_CHANNEL_NUMBER_MIN = 0;
    private static final int NR_CHANNEL_NUMBER_MAX = 3279165;
    private static final int ESTIMATED_CA_NR_MIN = 0;
    private static final int ESTIMATED_CA_NR_MAX = 5;
    private static final int NR_BAND_WIDTH_MIN = 0;
    private static final int NR_BAND_WIDTH_MAX = 9999999;
    private static final int END_CELLULAR_MIN = 0;
    private static final int END_CELLULAR_MAX = 99;
    private static final int START_CELLULAR_MIN = 0;
    private static final int START_CELLULAR_MAX = 99;
    /**
     * Altitude allows 8 integer digits but also only 8 characters overall, so decimals survive
     * only when the integer part is short: 12345678.5 comes out as 12345678 because no room is
     * left, while 123.456789 becomes 123.4567 because 8 - 3 - 1 leaves 4 decimals.
     */
    private static final double POS_ALTITUDE_MIN = -9999999.0;
    private static final double POS_ALTITUDE_MAX = 99999999.0;
    private static final int POS_ALTITUDE_INTEGER_MAX_LEN = 8;
    private static final int POS_ALTITUDE_DECIMAL_MAX_LEN = 6;
    private static final int POS_ALTITUDE_MAX_LEN = 8;
    private static final double POS_DIRECTION_MIN = 0.0;
    private static final double POS_DIRECTION_MAX = 999.99;
    private static final int POS_DIRECTION_INTEGER_MAX_LEN = 3;
    private static final int POS_DIRECTION_DECIMAL_MAX_LEN = 4;
    private static final int POS_DIRECTION_MAX_LEN = 6;
    private static final int POS_SPEED_INTEGER_MAX_LEN = 6;
    private static final int POS_SPEED_DECIMAL_MAX_LEN = 4;
    private static final int POS_SPEED_MAX_LEN = 6;
    private static final double POS_SPEED_MIN = 0.0;
    private static final double POS_SPEED_MAX = 999999.0;
    private static final int POS_LATITUDE_INTEGER_MAX_LEN = 2;
    private static final int POS_LATITUDE_DECIMAL_MAX_LEN = 9;
    private static final int POS_LATITUDE_MAX_LEN = 12;
    /**
     * Latitude keeps up to 9 decimals inside 12 characters; a minus sign takes one of those
     * characters, so -35.123456789 is cut to -35.12345678 with 8 decimals.
     */
    private static final double POS_LATITUDE_MIN = -99.99999999;
    private static final double POS_LATITUDE_MAX = 99.999999999;
    private static final int POS_LONGITUDE_INTEGER_MAX_LEN = 3;
    private static final int POS_LONGITUDE_DECIMAL_MAX_LEN = 8;
    private static final int POS_LONGITUDE_MAX_LEN = 12;
    /**
     * Longitude allows 3 integer digits and 8 decimals in 12 characters; with a sign the integer
     * part is 4 characters, so -139.12345678 keeps 12 - 4 - 1 = 7 decimals and becomes
     * -139.1234567.
     */
    private static final double POS_LONGITUDE_MIN = -999.9999999;
    private static final double POS_LONGITUDE_MAX = 999.99999999;
    /**
     * Pressure trend keeps at most 6 decimals in practice: with a 2-digit integer part, 9 - 2 - 1
     * = 6, so 12.3456789 becomes 12.345678 even though the pattern allows 7.
     */
    private static final double PRESSURE_TREND_MIN = 0.0;
    private static final double PRESSURE_TREND_MAX = 99.999999;
    private static final int PRESSURE_TREND_INTEGER_MAX_LEN = 2;
    private static final int PRESSURE_TREND_DECIMAL_MAX_LEN = 7;
    private static final int PRESSURE_TREND_MAX_LEN = 9;
    /**
     * These two strings are the only country codes formatMCC and formatTerminalMCCMNC let through;
     * the comparison is on exact text.
     */
    private static final String MCC_440 = "440";
    private static final String MCC_441 = "441";
    /**
     * A combined country-and-operator code string must be exactly 5 or 6 digits long to pass
     * formatTerminalMCCMNC.
     */
    private static final int MCCMNC_LENGTH_1 = 5;
    private static final int MCCMNC_LENGTH_2 = 6;
    private static final int OUT_OF_SERVICE_SERVICE_STATE_MIN = 0;
    private static final int OUT_OF_SERVICE_SERVICE_STATE_MAX = 9;
    /**
     * The recent-event code must have exactly three digits, from 100 to 999; 99 or 1000 give an
     * empty column.
     */
    private static final int OUT_OF_SERVICE_RECENT_EVENT_MIN = 100;
    private static final int OUT_OF_SERVICE_RECENT_EVENT_MAX = 999;
    private static final int OUT_OF_SERVICE_COMM_SYSTEM_MIN = 0;
    private static final int OUT_OF_SERVICE_COMM_SYSTEM_MAX = 99;
    private static final double OUT_OF_SERVICE_EVENT_TIME_MIN = 0.0;
    /**
     * Time since the event keeps one decimal in 7 characters, so 12345.67 becomes 12345.6, cut
     * rather than rounded.
     */
    private static final double OUT_OF_SERVICE_EVENT_TIME_MAX = 99999.9;
    private static final int OUT_OF_SERVICE_EVENT_TIME_INTEGER_MAX_LEN = 5;
    private static final int OUT_OF_SERVICE_EVENT_TIME_DECIMAL_MAX_LEN = 1;
    private static final int OUT_OF_SERVICE_EVENT_TIME_MAX_LEN = 7;
    private static final double CONNECTION_ESTABLISHMENT_TIME_MIN = 0.0;
    /**
     * Establishment time keeps 3 decimals: 1.23456 gives 9 - 1 - 1 = 7 allowed characters, capped
     * to 3, so 1.234.
     */
    private static final double CONNECTION_ESTABLISHMENT_TIME_MAX = 99999.999;
    private static final int CONNECTION_ESTABLISHMENT_TIME_INTEGER_MAX_LEN = 5;
    private static final int CONNECTION_ESTABLISHMENT_TIME_DECIMAL_MAX_LEN = 3;
    private static final int CONNECTION_ESTABLISHMENT_TIME_MAX_LEN = 9;
    private static final double RTT_MIN = 0.0;
    private static final double RTT_MAX = 99999.999;
    private static final int RTT_INTEGER_MAX_LEN = 5;
    private static final int RTT_DECIMAL_MAX_LEN = 3;
    private static final int RTT_MAX_LEN = 9;
    private static final int RTT_ERR_MIN = 0;
    private static final int RTT_ERR_MAX = 9;
    /**
     * formatTerminalOSName compares against these with equals, so spelling and case must match
     * exactly.
     */
    private static final String OS_NAME_ANDROID = "Android";
    private static final String OS_NAME_IOS = "iOS";
    private static final float COMMUNICATION_TIME_MIN = 0.0f;
    private static final float COMMUNICATION_TIME_MAX = 99999.9f;
    private static final int COMMUNICATION_TIME_INTEGER_MAX_LEN = 5;
    private static final int COMMUNICATION_TIME_DECIMAL_MAX_LEN = 1;
    private static final int COMMUNICATION_TIME_MAX_LEN = 7;
    /**
     * A neighbor's registered flag may only be 0 or 1; any other number leaves that neighbor
     * column empty.
     */
    private static final int NEIGHBOR_CELL_REGISTERED_MIN = 0;
    private static final int NEIGHBOR_CELL_REGISTERED_MAX = 1;

    /**
     * Character cap that formatMNC passes to checkLogParams; the 0 to 999 value check there is
     * separate, so a string with leading zeros such as 010 still passes and is written as given.
     */
    public static final int DIGIT_MNC = 10;

    private static final int TOTAL_RX_DATA_SIZE_MIN = 0;
    private static final int TOTAL_RX_DATA_SIZE_MAX = 999999;
    /**
     * Average throughput keeps one decimal within 8 characters, so 1234.56 becomes 1234.5.
     */
    private static final double RX_TP_AVE_MIN = 0.0;
    private static final double RX_TP_AVE_MAX = 999999.9;
    private static final int RX_TP_AVE_INTEGER_MAX_LEN = 6;
    private static final int RX_TP_AVE_DECIMAL_MAX_LEN = 1;
    private static final int RX_TP_AVE_MAX_LEN = 8;


    //開始日時終了日時の文字数定義
    private static final int MAX_DATE_LENGTH_8DIGITS = 8;
    /**
     * Expected digit counts for date strings: 8, 15 and 17 match FormatDateStringDigit in
     * formatDateString, and 10 is the fixed length checked by formatDateString2.
     */
    private static final int MAX_DATE_LENGTH_10DIGITS = 10;
    private static final int MAX_DATE_LENGTH_15DIGITS = 15;
    private static final int MAX_DATE_LENGTH_17DIGITS = 17;

    /**
     * These string limits are UTF-8 byte counts from getByte; strings checked with HALF or
     * HALF_NUMERIC are one byte per character, so the byte count there equals the character count.
     */
    private static final int APN_MAX_LENGTH = 30;
    private static final int NETWORK_SYSTEM_MAX_LENGTH = 20;
    private static final int SDKVER_MAX_LENGTH = 10;
    private static final int MESH_CODE_MAX_LENGTH = 10;
    private static final int CATALOG_VER_MAX_LENGTH = 10;
    private static final int MODEL_NAME_MAX_LENGTH = 20;
    private static final int APPNAME_MAX_LENGTH = 20;
    private static final int APPVER_MAX_LENGTH = 20;
    private static final int OS_VER_MAX_LENGTH = 8;

    private static final int COM_RESULT_MIN = 0;
    private static final int COM_RESULT_MAX = 3;
    private static final int NR_ASU_MIN = 0;
    private static final int NR_ASU_MAX = 97;
    private static final int COM_CONNECT_TIME_INTEGER_MAX_LEN = 5;
    private static final int COM_CONNECT_TIME_DECIMAL_MAX_LEN = 3;
    private static final int COM_CONNECT_TIME_MAX_LEN = 9;
    private static final double COM_CONNECT_TIME_MIN = 0.0;
    private static final double COM_CONNECT_TIME_MAX = 99999.999;
    private static final long COM_DL_SIZE_MIN = 0L;
    private static final long COM_DL_SIZE_MAX = 9999999999L;
    /**
     * SINR is a float with at most 3 integer characters including the sign and one decimal, so
     * -12.34 becomes -12.3.
     */
    private static final float SINR_MIN = -99.9f;
    private static final float SINR_MAX = 99.9f;
    private static final int SINR_INTEGER_MAX_LEN = 3;
    private static final int SINE_DECIMAL_MAX_LEN = 1;
    private static final int SINR_MAX_LEN = 5;
    /**
     * This range runs to ten digits, past the int range, which is why formatGpsNwAltitude uses the
     * long overload.
     */
    private static final long GPS_NW_ALTITUDE_MIN = 0;
    private static final long GPS_NW_ALTITUDE_MAX = 9999999999L;
    private static final int COMM_SYSTEM_MIN = 0;
    private static final int COMM_SYSTEM_MAX = 99;
    /**
     * Pressure allows a long integer part but only 9 characters in total, so 1013.25 stays 1013.25
     * and 1013.123456 keeps 9 - 4 - 1 = 4 decimals, giving 1013.1234.
     */
    public static final double POS_PRESSURE_MIN = 0.0;
    public static final double POS_PRESSURE_MAX = 9999.9999;
    private static final int POS_PRESSURE_INTEGER_MAX_LEN = 9;
    private static final int POS_PRESSURE_DECIMAL_MAX_LEN = 7;
    private static final int POS_PRESSURE_MAX_LEN = 9;
    private static final int RSRP_MIN = -140;
    private static final int RSRP_MAX = -50;
    private static final int RSRQ_MIN = -32;
    private static final int RSRQ_MAX = 0;
    /**
     * Vertical accuracy uses the float overload with 4 integer digits and 2 decimals in 7
     * characters.
     */
    private static final float POS_VER_ACC_MIN = 0.0f;
    private static final float POS_VER_ACC_MAX = 9999.99f;
    private static final int POS_VAR_ACC_INTEGER_MAX_LEN = 4;
    private static final int POS_VER_ACC_DECIMAL_MAX_LEN = 2;
    private static final int POS_VER_ACC_MAX_LEN = 7;
    /**
     * Horizontal accuracy uses the same shape as vertical, so 12.345 becomes 12.34.
     */
    private static final float POS_HOL_ACC_MIN = 0.0f;
    public static final float POS_HOL_ACC_MAX = 9999.99f;
    private static final int POS_HOL_ACC_INTEGER_MAX_LEN = 4;
    private static final int POS_HOL_ACC_DECIMAL_MAX_LEN = 2;
    private static final int POS_HOL_ACC_MAX_LEN = 7;
    private static final int ERROR_CODE_MIN = -9999;
    private static final int ERROR_CODE_MAX = 99999;
    private static final int GPS_SETTING_MIN = 0;
    private static final int GPS_SETTING_MAX = 1;
    private static final int WIFI_SETTING_MIN = 0;
    private static final int WIFI_SETTING_MAX = 1;
    private static final int NR_DL_BAND_WIDTH_MIN = 0;
    /**
     * This bound fits in an int but formatNrDLBandWidth takes a long, so it is compared through
     * the long formatParams overload.
     */
    private static final int NR_DL_BAND_WIDTH_MAX = 2147483646;
    private static final int LOG_TYPE_MIN = 1000;
    private static final int LOG_TYPE_MAX = 99999;
    private static final int SYSSTART_MIN = 0;
    private static final int SYSSTART_MAX = 2;
    private static final int SYSEND_MIN = 0;
    private static final int SYSEND_MAX = 2;
    private static final int LOGFORMAT_VERSION_MIN = 0;
    private static final int LOGFORMAT_VERSION_MAX = 99;
    /**
     * At most 20 satellite strengths are written, and each must be 1 to 99 to count toward that
     * limit.
     */
    private static final int GPS_STRENGTH_COUNT_MAX = 20;
    private static final int GPS_STRENGTH_MIN = 1;
    private static final int GPS_STRENGTH_MAX = 99;
    private static final int GPS_REC_COUNT_MIN = 0;
    private static final int GPS_REC_COUNT_MAX = 99;
    /**
     * Sector IDs are accepted from 0 to 255; larger values give an empty column.
     */
    private static final int SECTORID_MIN = 0;
    private static final int SECTORID_MAX = 255;
    private static final int ENB_MIN = 0;
    private static final int ENB_MAX = 999999999;

    private static final int OUT_OF_SERVICE_CELLULAR_MIN = 0;
    private static final int OUT_OF_SERVICE_CELLULAR_MAX = 99;

    /**
     * Chooses how many digits formatDateString requires: 8 is year, month and day; 15 adds hour,
     * minute, second and one further digit; 17 adds three further digits in place of that one.
     */
    public enum FormatDateStringDigit {
        FORMAT_8DIGITS,
        FORMAT_15DIGITS,
        FORMAT_17DIGITS
    }

    public LogIOFormatter() {
    }

    /**
     * Builds the record's line by appending each formatted column followed by a comma, except the
     * last reserve column, so every line has the same number of columns whether or not its values
     * were valid. Returns null only when data is null. outputIndex must be 0 to 2 and decides,
     * through checkOutput, whether the connection and out-of-service groups are filled or left
     * empty. Some columns, such as the end EARFCN, end 5G NCI and PCI, end ARFCN and the spare
     * items, are always written empty here.
     */
    public static String formatLogData(int outputIndex, DataAlogInput data) {
        DebugLog.debugLog(TAG, "formatLogData start");
        if (null == data) {
            return null;
        }

        //隣接セルの配列を取得
        int neighbor_registered[] = data.getNeighborRegistered();
        // These arrays, like the registered array above, are read at indexes 0 to 2 in the
        // neighbor loops below, so each must hold at least three entries; a shorter or null array
        // makes the loop throw.
        int neighbor_pci[] = data.getNeighborPCI();
        int neighbor_rsrp[] = data.getNeighborRSRP();
        int neighbor_rsrq[] = data.getNeighborRSRQ();
        int nr_neighbor_registered[] = data.getNrNeighborRegistered();
        int nr_neighbor_pci[] = data.getNrNeighborPCI();
        int nr_neighbor_csi_rsrp[] = data.getNrNeighborCsiRSRP();
        int nr_neighbor_csi_rsrq[] = data.getNrNeighborCsiRSRQ();
        int nr_neighbor_ss_rsrp[] = data.getNrNeighborSsRSRP();
        int nr_neighbor_ss_rsrq[] = data.getNrNeighborSsRSRQ();

        // Logs the names of all columns as one debug string before any value is built; it goes
        // only to DebugLog and is not part of the returned text.
        DebugLog.debugLog(TAG, "header[SDK\u30d0\u30fc\u30b8\u30e7\u30f3,\u30ab\u30bf\u30ed\u30b0\u30d0\u30fc\u30b8\u30e7\u30f3,\u30d9\u30fc\u30b9\u30a2\u30d7\u30ea\u30d0\u30fc\u30b8\u30e7\u30f3,\u30a2\u30d7\u30ea\u540d,\u6a5f\u7a2e\u540d,OS\u540d,OS\u30d0\u30fc\u30b8\u30e7\u30f3,\u901a\u4fe1\u533a\u5206,\u901a\u4fe1\u7d50\u679c,HTTP\u30b9\u30c6\u30fc\u30bf\u30b9\u30b3\u30fc\u30c9,\u63a5\u7d9a\u6642\u9593,\u901a\u4fe1\u958b\u59cb\u6642\u523b,\u901a\u4fe1\u7d42\u4e86\u6642\u523b,\u901a\u4fe1\u6642\u9593,\u65e5\u4ed8,\u6642\u9593\u5e2f,\u901a\u4fe1\u30b7\u30b9\u30c6\u30e0(\u958b\u59cb),\u901a\u4fe1\u30b7\u30b9\u30c6\u30e0(\u7d42\u4e86),\u901a\u4fe1\u30b7\u30b9\u30c6\u30e0\uff08\u691c\u51fa\u524d\uff09,\u901a\u4fe1\u30b7\u30b9\u30c6\u30e0\uff08\u691c\u51fa\u5f8c\uff09,HD\u30d5\u30e9\u30b0,\u7dcf\u30c7\u30fc\u30bf\u30b5\u30a4\u30ba\uff08\u4e0b\u308a\uff09,\u4e0b\u308aTP(ave),\u6e2c\u4f4d\u30e2\u30fc\u30c9,\u6e2c\u4f4d\u958b\u59cb\u6642\u523b,\u6e2c\u4f4d\u7d42\u4e86\u6642\u523b,\u6355\u6349\u885b\u661f\u6570,\u6355\u6349\u885b\u661f\u6700\u5927S/N\u5024,GPS\u6e2c\u4f4d\u8a2d\u5b9a,GPS_NW\u9ad8\u5ea6,ACCURACY\uff08H\uff09,\u901f\u5ea6,\u65b9\u4f4d,\u7def\u5ea6,\u7d4c\u5ea6,RSRP,RSRQ,SINR,RTT1\u30a8\u30e9\u30fc,eNBID\uff08\u958b\u59cb\uff09,eNBID\uff08\u7d42\u4e86\uff09,SectorID\uff08\u958b\u59cb\uff09,SectorID\uff08\u7d42\u4e86\uff09,PCI\uff08\u958b\u59cb\uff09,PCI\uff08\u7d42\u4e86\uff09,TAC\uff08\u958b\u59cb\uff09,TAC\uff08\u7d42\u4e86\uff09,CPU,Mem,\u958b\u59cbLTE Band\u6570,\u7d42\u4e86LTE Band\u6570,\u56fd\u30b3\u30fc\u30c9,\u4e8b\u696d\u8005\u30b3\u30fc\u30c9,Wi-Fi\u8a2d\u5b9a,AntennaPict,\u7121\u7dda\u30ea\u30f3\u30af\u78ba\u7acb\u60c5\u5831,\u97f3\u58f0\u901a\u8a71\u72b6\u614b,\u6c17\u5727,\u6c17\u5727\u56de\u5e30\u30c8\u30ec\u30f3\u30c9,APN,GPS\u6642\u523b,\u767a\u751f\u30a4\u30d9\u30f3\u30c8,\u30a4\u30d9\u30f3\u30c8\u767a\u751f\u5f8c\u7d4c\u904e\u6642\u9593,ServiceState\uff08\u691c\u51fa\u524d\uff09,ServiceState \uff08\u691c\u51fa\u5f8c\uff09,EARFCN\uff08\u958b\u59cb\uff09,EARFCN\uff08\u7d42\u4e86\uff09,TLS\u30bb\u30c3\u30b7\u30e7\u30f3\u78ba\u7acb\u6642\u523b,\u901a\u4fe1\u78ba\u7acb\u6642\u9593,RTT,\u81ea\u52d5\u6e2c\u5b9a\u30d7\u30ed\u30c8\u30b3\u30eb,\u96fb\u6c60\u6b8b\u91cf,\u5145\u96fb\u4e2d\u60c5\u5831,\u5145\u96fb\u65b9\u6cd5,\u96fb\u6c60\u6e29\u5ea6,SS_RSRP(ave),SS_RSRQ(ave),SS_SINR(ave),CSI_RSRP(ave),CSI_RSRQ(ave),CSI_SINR(ave),\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30e2\u30fc\u30c9\u60c5\u5831,5G_NCI\uff08\u958b\u59cb\uff09,5G_PCI\uff08\u958b\u59cb\uff09,5G_NCI\uff08\u7d42\u4e86\uff09,5G_PCI\uff08\u7d42\u4e86\uff09,5G_ARFCN\uff08\u958b\u59cb\uff09,5G_ARFCN\uff08\u7d42\u4e86\uff09,CA_NR\u63a8\u5b9a(\u958b\u59cb),CA_NR\u63a8\u5b9a(\u7d42\u4e86),UstreamBandwidth,DL_Bandwidth\u63a8\u5b9a\uff08\u958b\u59cb\uff09,DL_Bandwidth\u63a8\u5b9a\uff08\u7d42\u4e86\uff09,5G TAC(\u958b\u59cb),5G SA\u30b9\u30a4\u30c3\u30c1\u8a2d\u5b9a,N1 - Registered,N1 - PCI,N1-RSRP,N1-RSRQ,N2 - Registered,N2 - PCI,N2-RSRP,N2-RSRQ,N3-Registered,N3-PCI,N3-RSRP,N3-RSRQ,NR N1 - Registered,NR N1 - PCI,NR N1 - CSI RSRP,NR N1 - CSI RSRQ,NR N1 - SS RSRP,NR N1 - SS RSRQ,NR N2 - Registered,NR N2 - PCI,NR N2 - CSI RSRP,NR N2 - CSI RSRQ,NR N2 - SS RSRP,NR N2 - SS RSRQ,NR N3 - Registered,NR N3 - PCI,NR N3 - CSI RSRP,NR N3 - CSI RSRQ,NR N3 - SS RSRP,NR N3 - SS RSRQ,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee75,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee76,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee77,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee78,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee79,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee80,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee81,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee82,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee83,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee84,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee85,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee86,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee87,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee88,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee89,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee90,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee91,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee92,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee93,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee94,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee95,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee96,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee97,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee98,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee99,\u7aef\u672b\u53d6\u5f97\u4e88\u5099\u9805\u76ee100,Rsrv8,Rsrv9,Rsrv10,Rsrv11,Rsrv12,Rsrv13]");

        // Each append below is paired with a comma and the pairs run in column order, so adding,
        // removing or moving one field shifts every later column of the line.
        StringBuilder str = new StringBuilder();
        // SDKバージョン
        str.append(formatTerminalSDKVersion(data.getTerminalSDKVersion()));
        str.append(",");
        // カタログバージョン
        str.append(formatCatalogVersion(data.getConfigVersion()));
        str.append(",");
        // ベースアプリバージョン
        str.append(formatTerminalAppVersion(data.getTerminalAppVersion()));
        str.append(",");
        // アプリ名
        str.append(formatTerminalAppName(data.getTerminalAppName()));
        str.append(",");
        // 機種名
        str.append(formatTerminalModelName(data.getTerminalModelName()));
        str.append(",");
        // OS名
        str.append(formatTerminalOSName(data.getTerminalOSName()));
        str.append(",");
        // OSバージョン
        str.append(formatTerminalOSVersion(data.getTerminalOSVersion()));
        str.append(",");
        // 通信区分
        str.append(formatNetworkSystem(getNetworkSystem(data.getLogType())));
        str.append(",");
        // 通信結果
        str.append(formatCommunicationResult(data.getCommunicationResult(), outputIndex));
        str.append(",");
        // HTTPステータスコード
        str.append(formatHttpStatusCode(data.getHttpStatusCode()));
        str.append(",");
        // 接続時間
        str.append(formatCommunicationConnectTime(data.getCommunicationConnectTime(), outputIndex));
        str.append(",");
        // 通信開始時刻
        str.append(formatCommunicationStartTime(data.getCommunicationStartTime(), outputIndex));
        str.append(",");
        // 通信終了時刻
        str.append(formatCommunicationEndTime(data.getCommunicationEndTime(), outputIndex));
        str.append(",");
        // 通信時間
        str.append(formatCommunicationTime(data.getCommunicationTime(), outputIndex));
        str.append(",");
        // 日付
        str.append(formatDate(data.getDate()));
        str.append(",");
        // 時間帯
        str.append(formatHour(data.getHour()));
        str.append(",");
        // 通信システム(開始)
        str.append(formatCommSystem(data.getStartCommSystem()));
        str.append(",");
        // 通信システム(終了)
        str.append(formatCommSystem(data.getEndCommSystem()));
        str.append(",");
        // 通信システム（検出前）
        str.append(formatOutOfServiceCommSystem(data.getOutOfServiceLogCommSystemBefore(), outputIndex));
        str.append(",");
        // 通信システム（検出後）
        str.append(formatOutOfServiceCommSystem(data.getOutOfServiceLogCommSystemAfter(), outputIndex));
        str.append(",");
        // HDフラグ
        str.append(formatHdFlag(data.getHdFlag()));
        str.append(",");
        // 総データサイズ（下り）
        str.append(formatTotalRxDataSize(data.getTotalRxDataSize()));
        str.append(",");
        // 下りTP(ave)
        str.append(formatRxTpAve(data.getRxTpAve()));
        str.append(",");
        // 測位モード
        str.append(formatPositionMeasureMode(data.getPositionMeasureMode()));
        str.append(",");
        // 測位開始時刻
        str.append(formatPositioningStartTime(data.getPositioningStartTime()));
        str.append(",");
        // 測位終了時刻
        str.append(formatPositioningEndTime(data.getPositioningEndTime()));
        str.append(",");
        // 捕捉衛星数
        str.append(formatPositionGPSRecieveCount(data.getPositionGPSRecieveCount()));
        str.append(",");
        // 捕捉衛星最大SN値
        str.append(formatPositionGPSRecieveStrength(data.getPositionGPSRecieveStrength()));
        str.append(",");
        // GPS測位設定
        str.append(formatPositionGPSSetting(data.getPositionGPSSetting()));
        str.append(",");
        // GPS_NW高度
        str.append(formatGpsNwAltitude(data.getGpsNwAltitude()));
        str.append(",");
        // ACCURACY（H）
        str.append(formatPositionHorizontalAccuracy(data.getPositionHorizontalAccuracy()));
        str.append(",");
        // 速度
        str.append(formatPositionSpeed(data.getPositionSpeed()));
        str.append(",");
        // 方位
        str.append(formatPositionDirection(data.getPositionDirection()));
        str.append(",");
        // 緯度
        str.append(formatPositionLatitude(data.getPositionLatitude()));
        str.append(",");
        // 経度
        str.append(formatPositionLongitude(data.getPositionLongitude()));
        str.append(",");
        // RSRP
        str.append(formatAreaRSRP(data.getAreaRSRP()));
        str.append(",");
        // RSRQ
        str.append(formatAreaRSRQ(data.getAreaRSRQ()));
        str.append(",");
        // SINR
        str.append(formatAreaSINR(data.getAreaSINR()));
        str.append(",");
        // RTT1エラー
        str.append(formatRttErrorCode(data.getRttErr1(), outputIndex));
        // One more comma follows the RTT1 error column, adding a column that is always empty;
        // eNBID, SectorID and TAC below are each followed the same way.
        str.append(",");
        // 空項目
        str.append(",");
        // eNBID
        str.append(formatAreaeNBID(data.getAreaeNBID()));
        str.append(",");
        // 空項目
        str.append(",");
        // SectorID
        str.append(formatAreaSectorID(data.getAreaSectorID()));
        str.append(",");
        // 空項目
        str.append(",");
        // PCI
        str.append(formatAreaPCI(data.getAreaPCI()));
        str.append(",");
        // TAC
        str.append(formatAreaTAC(data.getAreaTAC()));
        str.append(",");
        // 空項目
        str.append(",");
        // CPU
        str.append(formatPercentage(data.getCpuUsed()));
        str.append(",");
        // Mem
        str.append(formatPercentage(data.getMemoryUsed()));
        str.append(",");
        // 開始LTE Band数
        str.append(formatBandNum(data.getStartBandNum()));
        str.append(",");
        // 終了LTE Band数
        str.append(formatBandNum(data.getEndBandNum()));
        str.append(",");
        // 国コード
        str.append(formatMCC(data.getMCC()));
        str.append(",");

        // 事業者コード
        str.append(formatMNC(data.getMNC()));
        str.append(",");
        // Wi-Fi設定
        str.append(formatWiFiSetting(data.getWiFiSetting()));
        str.append(",");
        // AntennaPict
        str.append(formatAreaAntennaPict(data.getAreaAntennaPict()));
        str.append(",");
        // 無線リンク確立情報
        str.append(formatAreaRadioLink(data.getAreaRadioLink()));
        str.append(",");
        // 音声通話状態
        str.append(formatEtcPhoneState(data.getEtcPhoneState(), outputIndex));
        str.append(",");
        // 気圧
        str.append(formatPositionPressure(data.getPositionPressure(), outputIndex));
        str.append(",");
        // 気圧回帰トレンド
        str.append(formatPressureTrend(data.getPressureTrend(), outputIndex));
        str.append(",");
        // APN
        str.append(formatTerminalAPN(data.getTerminalAPN()));
        str.append(",");
        // GPS時刻
        str.append(formatPositionGPSTime(data.getPositionGPSTime()));
        str.append(",");
        // 発生イベント
        str.append(formatOutOfServiceRecentEvent(data.getOutOfServiceLogRecentEvent(), outputIndex));
        str.append(",");
        // イベント発生後経過時間
        str.append(formatOutOfServiceRecentEventTime(data.getOutOfServiceLogRecentEventTime(), outputIndex));
        str.append(",");
        // ServiceState（検出前）
        str.append(formatOutOfServiceState(data.getOutOfServiceLogServiceStateBefore(), outputIndex));
        str.append(",");
        // ServiceState （検出後）
        str.append(formatOutOfServiceState(data.getOutOfServiceLogServiceStateAfter(), outputIndex));
        str.append(",");
        // EARFCN（開始）
        str.append(formatCellularFreq(data.getStartEarfcn()));
        str.append(",");
        // EARFCN（終了）
        str.append(",");
        // TLSセッション確立時刻
        str.append(formatTlsSessionEstablishmentTime(data.getTlsSessionEstablishmentTime(), outputIndex));
        str.append(",");
        // 通信確立時間
        str.append(formatConnectionEstablishmentTime(data.getConnectionEstablishmentTime(), outputIndex));
        str.append(",");
        // RTT1
        str.append(formatRttTime(data.getRtt1(),outputIndex));
        str.append(",");
        // 自動測定プロトコル
        str.append(formatAutoLogProtocol(data.getAutoLogProtocol(), outputIndex));
        str.append(",");
        // 電池残量
        str.append(formatPercentage(data.getBatteryLevel()));
        str.append(",");
        // 充電中情報
        str.append(formatBatteryStatus(data.getBatteryChargingStatus()));
        str.append(",");
        // 充電方法
        str.append(formatBatteryPlugged(data.getBatteryPlugged()));
        str.append(",");
        // 電池温度
        str.append(formatBatteryTemperature(data.getBatteryTemperature()));
        str.append(",");
        // SS_RSRP(ave)
        str.append(formatSsRSRP(data.getSsRsrp()));
        str.append(",");
        // SS_RSRQ(ave)
        str.append(formatSsRSRQ(data.getSsRsrq()));
        str.append(",");
        // SS_SINR(ave)
        str.append(formatSsSINR(data.getSsSinr()));
        str.append(",");
        // CSI_RSRP(ave)
        str.append(formatCsiRSRP(data.getCsiRsrp()));
        str.append(",");
        // CSI_RSRQ(ave)
        str.append(formatCsiRSRQ(data.getCsiRsrq()));
        str.append(",");
        // CSI_SINR(ave)
        str.append(formatCsiSINR(data.getCsiSinr()));
        str.append(",");
        // ネットワークモード情報
        str.append(formatNetworkMode(data.getNetworkMode()));
        str.append(",");
        // 5G_NCI（開始）
        str.append(formatNrNCI(data.getStartNrNci()));
        str.append(",");
        // 5G_PCI（開始）
        str.append(formatNrPCI(data.getStartNrPci()));
        str.append(",");
        // 5G_NCI（終了）
        str.append(",");
        // 5G_PCI（終了）
        str.append(",");
        // 5G_ARFCN（開始）
        str.append(formatNrArfcn(data.getStartNrArfcn()));
        str.append(",");
        // 5G_ARFCN（終了）
        str.append(",");
        // CA_NR推定(開始)
        str.append(formatEstimatedCaNr(data.getStartEstimatedCaNr()));
        str.append(",");
        // CA_NR推定(終了)
        str.append(formatEstimatedCaNr(data.getEndEstimatedCaNr()));
        str.append(",");
        // 5G_BandWidth
        str.append(formatNrBandWidth(data.getUSBandwidth()));
        str.append(",");
        // 5G DL_Bandwidth推定(開始)
        str.append(formatNrDLBandWidth(data.getStartDLBandwidth()));
        str.append(",");
        // 5G DL_Bandwidth推定(終了)
        str.append(formatNrDLBandWidth(data.getEndDLBandwidth()));
        str.append(",");
        // 5G TAC(開始)
        str.append(formatNrTAC(data.getStartNrTac()));
        str.append(",");
        // 5G SAスイッチ設定
        str.append(formatNrModeSwitch(data.getNrModeSwitch()));
        str.append(",");


        //隣接セルの処理
        int i = 0;
        //LTE隣接セル3件
        for (i = 0; i < 3; i++) {
            // N(i) - { Registered, PCI, RSRP, RSRQ }

            str.append(formatRegistered(neighbor_registered[i]));
            str.append(",");
            // LTE neighbors reuse the serving-cell formatters, so PCI must be 0 to 999, RSRP -140
            // to -50 and RSRQ -32 to 0; each of the three neighbors adds four columns, twelve in
            // all.
            str.append(formatAreaPCI(neighbor_pci[i]));
            str.append(",");
            str.append(formatAreaRSRP(neighbor_rsrp[i]));
            str.append(",");
            str.append(formatAreaRSRQ(neighbor_rsrq[i]));
            str.append(",");
        }
        //NR隣接セル3件
        for (i = 0; i < 3; i++) {
            // N(i) - {Registered, PCI, CSI_RSRP, CSI_RSRQ, SS_RSRP, SS_RSRQ }
            str.append(formatRegistered(nr_neighbor_registered[i]));
            str.append(",");
            // NR neighbors use formatNrPCI, range 0 to 1007, and the CSI and SS formatters; each
            // of the three adds six columns, eighteen in all.
            str.append(formatNrPCI(nr_neighbor_pci[i]));
            str.append(",");
            str.append(formatCsiRSRP(nr_neighbor_csi_rsrp[i]));
            str.append(",");
            str.append(formatCsiRSRQ(nr_neighbor_csi_rsrq[i]));
            str.append(",");
            str.append(formatSsRSRP(nr_neighbor_ss_rsrp[i]));
            str.append(",");
            str.append(formatSsRSRQ(nr_neighbor_ss_rsrq[i]));
            str.append(",");
        }
        //予備項目75
        str.append(",");
        //予備項目76
        str.append(",");
        //予備項目77
        str.append(",");
        //予備項目78
        str.append(",");
        //予備項目79
        str.append(",");
        //予備項目80
        str.append(",");
        //予備項目81
        str.append(",");
        //予備項目82
        str.append(",");
        //予備項目83
        str.append(",");
        //予備項目84
        str.append(",");
        //予備項目85
        str.append(",");
        //予備項目86
        str.append(",");
        //予備項目87
        str.append(",");
        //予備項目88
        str.append(",");
        //予備項目89
        str.append(",");
        //予備項目90
        str.append(",");
        //予備項目91
        str.append(",");
        //予備項目92
        str.append(",");
        //予備項目93
        str.append(",");
        //予備項目94
        str.append(",");
        //予備項目95
        str.append(",");
        //予備項目96
        str.append(",");
        //予備項目97
        str.append(",");
        //予備項目98
        str.append(",");
        //予備項目99
        str.append(",");
        //予備項目100
        str.append(",");
        //リザーブ
        str.append(formatRsrv8(data.getRsrv8()));
        str.append(",");                                    // RSV8
        // The reserve columns close the line: the first needs exactly 10 digits, the other five
        // need a 10-digit year-month-day-hour stamp, and the last column gets no trailing comma.
        str.append(formatRsrv9(data.getRsrv9()));
        str.append(",");                                    // RSV9
        str.append(formatRsrv10(data.getRsrv10()));
        str.append(",");                                    // RSV10
        str.append(formatRsrv11(data.getRsrv11()));
        str.append(",");                                    // RSV11
        str.append(formatRsrv12(data.getRsrv12()));
        str.append(",");                                    // RSV12
        str.append(formatRsrv13(data.getRsrv13()));                     // RSV13
        //改行を除去
        String	ret	=	str.toString().replace("\n", "").replace("\r", "");

        // Line feeds and carriage returns were removed from the joined text just above, so a value
        // that passed its check while holding a line break, such as a single-byte app name, cannot
        // split the record over two lines.
        DebugLog.debugLog(TAG, "formatLogData ret [" + ret + "]");
        return ret;
    }

    /**
     * Returns the protocol number as text only when the line is written with
     * OUTPUT_INDEX_CONNECTION and the value is 1 to 99; otherwise the column is empty.
     */
    private static String formatAutoLogProtocol(int autoLogProtocol, int outputIndex) {
        DebugLog.debugLog(TAG, "formatAutoLogProtocol(): autoLogProtocol = "+autoLogProtocol);
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return ret;
        }

        ret = formatParams(autoLogProtocol, AUTO_LOG_PROTOCOL_MIN, AUTO_LOG_PROTOCOL_MAX);
        if (null == ret || ret.equals("")) {
            ret = "";
        }

        DebugLog.debugLog(TAG, "formatAutoLogProtocol ret  = "+ret);
        return ret;
    }

    /**
     * Charging status is accepted from 0 to 99 as a plain integer.
     */
    private static String formatBatteryStatus(int batteryStatus) {
        DebugLog.debugLog(TAG, "formatbatteryStatus(): batteryStatus = "+batteryStatus);
        String ret = formatParams(batteryStatus, BATTERY_STATUS_MIN, BATTERY_STATUS_MAX);
        DebugLog.debugLog(TAG, "formatbatteryStatus(): ret = "+ret);
        return ret;
    }

    /**
     * Accepts 0 to 9 only, a narrower range than formatBatteryStatus.
     */
    private static String formatBatteryCharging(int params) {
        DebugLog.debugLog(TAG, "formatBatteryCharging start [" + params + "]");
        String ret = formatParams(params, BATTERY_CHARGING_MIN, BATTERY_CHARGING_MAX);
        DebugLog.debugLog(TAG, "formatBatteryCharging ret [" + ret + "]");
        return ret;
    }

    /**
     * Plug type is accepted from 0 to 99.
     */
    private static String formatBatteryPlugged(int batteryPlugged) {
        DebugLog.debugLog(TAG, "formatBatteryPlugged(): batteryPlugged = "+batteryPlugged);
        String ret = formatParams(batteryPlugged, BATTERY_PLUGGED_MIN, BATTERY_PLUGGED_MAX);
        DebugLog.debugLog(TAG, "formatBatteryPlugged(): ret = "+ret);
        return ret;
    }

    /**
     * Keeps the first 30 bytes of an APN made only of single-byte characters, after commas are
     * removed inside formatParams; an APN containing any multi-byte character, or null or empty,
     * gives an empty column, and a 35-character APN is cut to its first 30.
     */
    private static String formatTerminalAPN(String params) {
        DebugLog.debugLog(TAG, "formatTerminalAPN start: " + params + "]");
        String ret = formatParams(params, APN_MAX_LENGTH, StringPriority.FOREWARD, StringPattern.HALF);
        DebugLog.debugLog(TAG, "formatTerminalAPN ret [" + ret + "]");
        return ret;
    }

    /**
     * Passes the label through unchanged unless its UTF-8 encoding exceeds 20 bytes; multi-byte
     * characters count several bytes each, so a label can be rejected with fewer than 20
     * characters.
     */
    private static String formatNetworkSystem(String params) {
        DebugLog.debugLog(TAG, "formatNetworkSystem start [" + params + "]");

        String ret = "";
        // 20バイトより大きい場合
        int len = getByte(params);
        if (len > NETWORK_SYSTEM_MAX_LENGTH) {
            return ret;
        }

        ret = params;
        DebugLog.debugLog(TAG, "formatNetworkSystem ret [" + ret + "]");
        return ret;
    }

    /**
     * Dots are removed before the digit check, so digits separated by dots are joined into one
     * number string; the result must be at most 10 digits, and a longer one is rejected whole, not
     * trimmed.
     */
    private static String formatTerminalSDKVersion(String param) {
        DebugLog.debugLog(TAG, "formatTerminalSDKVersion start [" + param + "]");
        //文字列からドットを消す
        param = replaceString(param, ".", "");

        String ret = formatParams(param, SDKVER_MAX_LENGTH, StringPriority.NONE, StringPattern.HALF_NUMERIC);
        DebugLog.debugLog(TAG, "formatTerminalSDKVersion ret [" + ret + "]");
        return ret;
    }

    /**
     * Nothing is removed first, so a catalog version containing a dot fails the digit check and
     * gives an empty column; up to 10 digits pass and longer strings are rejected whole.
     */
    private static String formatCatalogVersion(String param) {
        DebugLog.debugLog(TAG, "formatCatalogVersion start [" + param + "]");
        String ret = formatParams(param, CATALOG_VER_MAX_LENGTH, StringPriority.NONE, StringPattern.HALF_NUMERIC);
        DebugLog.debugLog(TAG, "formatCatalogVersion ret [" + ret + "]");
        return ret;
    }

    /**
     * Commas become underscores first, so they are kept as underscores instead of being deleted by
     * the comma removal in formatParams. A version over 20 bytes keeps its last 20 characters, so
     * a 24-character value loses its first 4.
     */
    private static String formatTerminalAppVersion(String param) {
        DebugLog.debugLog(TAG, "formatTerminalAppVersion start [" + param + "]");
        if (null == param) {
            DebugLog.debugLog(TAG, "formatTerminalAppVersion terminalAppVersion null");
            return "";
        }

        //文字列から半角カンマ「,」を半角アンダーバー「_」に変換
        param = param.replace(",", "_");

        String	ret	= formatParams(param, APPVER_MAX_LENGTH, StringPriority.BACKWARD, StringPattern.HALF);
        DebugLog.debugLog(TAG, "formatTerminalAppVersion ret [" + ret + "]");
        return ret;
    }

    /**
     * Never returns an empty string: null, empty, or a name that formatParams rejects because of a
     * multi-byte character all give dummy. Names over 20 bytes keep their last 20 characters.
     */
    private static String formatTerminalAppName(String param) {
        DebugLog.debugLog(TAG, "formatTerminalAppName start [" + param + "]");
        String ret = "dummy";
        if (param != null && !param.equals("")) {
            ret = formatParams(param, APPNAME_MAX_LENGTH, StringPriority.BACKWARD, StringPattern.HALF);
            if (ret == null || ret.equals("")) {
                ret = "dummy";
            }
        }
        DebugLog.debugLog(TAG, "formatTerminalAppName ret [" + ret + "]");
        return ret;
    }

    /**
     * Only the exact strings Android and iOS are written; anything else, including null or a
     * different letter case, gives an empty column.
     */
    private static String formatTerminalOSName(String param) {
        DebugLog.debugLog(TAG, "formatTerminalOSName start: [" + param + "]");

        String ret;
        if (param != null && (param.equals(OS_NAME_ANDROID) || param.equals(OS_NAME_IOS))) {
            ret = param;
        } else {
            ret = "";
            DebugLog.debugLog(TAG, "formatTerminalOSName check error ret [" + ret + "]");
            return ret;
        }

        DebugLog.debugLog(TAG, "formatTerminalOSName ret [" + ret + "]");
        return ret;
    }

    /**
     * Null returns empty at once. Commas become underscores, then names over 20 bytes keep their
     * first 20 characters, and a name with any multi-byte character is rejected by the HALF check.
     */
    private static String formatTerminalModelName(String param) {
        DebugLog.debugLog(TAG, "formatTerminalModelName start [" + param + "]");
        if (null == param) {
            DebugLog.debugLog(TAG, "formatTerminalModelName terminalModelName null");
            return "";
        }

        //文字列から半角カンマ「,」を半角アンダーバー「_」に変換
        param = replaceString(param, ",", "_");

        String ret = formatParams(param, MODEL_NAME_MAX_LENGTH, StringPriority.FOREWARD, StringPattern.HALF);
        DebugLog.debugLog(TAG, "formatTerminalModelName ret:" + ret);
        return ret;
    }

    /**
     * OS versions over 8 bytes keep their first 8 characters, so a 10-character version loses its
     * last two; multi-byte characters empty the column.
     */
    private static String formatTerminalOSVersion(String param) {
        DebugLog.debugLog(TAG, "formatTerminalOSVersion start [" + param + "]");
        String ret = formatParams(param, OS_VER_MAX_LENGTH, StringPriority.FOREWARD, StringPattern.HALF);
        DebugLog.debugLog(TAG, "formatTerminalOSVersion ret [" + ret + "]");
        return ret;
    }

    /**
     * Accepts a string of 5 or 6 ASCII digits whose first three digits equal one of the two
     * allowed country codes, and returns it unchanged: 44010 passes, 31026 fails on the country
     * code, and 4401 fails on length.
     */
    private static String formatTerminalMCCMNC(String params) {
        DebugLog.debugLog(TAG, "formatTerminalMCCMNC start [" + params + "]");
        String ret = "";

        //空白チェック
        if (null == params || params.equals("")) {
            DebugLog.debugLog(TAG, "formatTerminalMCCMNC param check end");
            return ret;
        }
        //数字以外はNG
        if (!isHalfNumeric(params)) {
            DebugLog.debugLog(TAG, "formatTerminalMCCMNC not numeric string end");
            return ret;
        }

        int length = params.length();
        DebugLog.debugLog(TAG, "formatTerminalMCCMNC length:" + length);

        //5桁or6桁以外
        if (length == MCCMNC_LENGTH_1 || length == MCCMNC_LENGTH_2) {
        } else {
            DebugLog.debugLog(TAG, "formatTerminalMCCMNC size error end");
            return ret;
        }

        //MCCチェック
        String mcc = params.substring(0, 3);
        DebugLog.debugLog(TAG, "formatTerminalMCCMNC mcc:" + mcc);

        if (mcc.equals(MCC_440) || mcc.equals(MCC_441)) {
        } else {
            DebugLog.debugLog(TAG, "formatTerminalMCCMNC mcc error");
            return ret;
        }

        ret = params;
        DebugLog.debugLog(TAG, "formatTerminalMCCMNC ret [" + ret + "]");
        return ret;
    }

    /**
     * Network mode is accepted from 0 to 99.
     */
    private static String formatNetworkMode(int networkMode) {
        DebugLog.debugLog(TAG, "formatNetworkMode(): networkMode = "+networkMode);
        String ret = formatParams(networkMode, NETWORK_MODE_MIN, NETWORK_MODE_MAX);
        DebugLog.debugLog(TAG, "formatNetworkMode(): ret = "+ret);
        return ret;
    }

    /**
     * Goes through the float formatParams, which cuts rather than rounds, so 36.57 becomes 36.5
     * and 70.05 is rejected by the upper bound.
     */
    private static String formatBatteryTemperature(float batteryTemperature) {
        DebugLog.debugLog(TAG, "formatBatteryTemperature start [" + batteryTemperature + "]");
        String ret = formatParams(batteryTemperature, BATTERY_TEMPERATURE_MIN, BATTERY_TEMPERATURE_MAX, BATTERY_TEMPERATURE_MAX_LEN, BATTERY_TEMPERATURE_INTEGER_MAX_LEN, BATTERY_TEMPERATURE_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatBatteryTemperature ret [" + ret + "]");
        return ret;
    }

    /**
     * Unlike most formatters, a value outside 0 to 9999999999 is written as 0 rather than left
     * empty, but for outputs other than OUTPUT_INDEX_CONNECTION the result is still empty.
     */
    private static String formatCommunicationDLSize(long params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatCommunicationDLSize start [" + params + "]");

        // 出力対象外の場合は空文字とする
        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return "";
        }

        String ret = formatParams(params, COM_DL_SIZE_MIN, COM_DL_SIZE_MAX);
        if (ret == null || ret.equals("")) {
            // 範囲外の場合は0とする
            ret = "0";
        }
        DebugLog.debugLog(TAG, "formatCommunicationDLSize ret [" + ret + "]");
        return ret;
    }

    /**
     * Satellite count is accepted from 0 to 99.
     */
    private static String formatPositionGPSRecieveCount(int params) {
        DebugLog.debugLog(TAG, "formatPositionGPSRecieveCount start [" + params + "]");
        String ret = formatParams(params, GPS_REC_COUNT_MIN, GPS_REC_COUNT_MAX);
        DebugLog.debugLog(TAG, "formatPositionGPSRecieveCount ret [" + ret + "]");
        return ret;
    }

    /**
     * Returns the valid strengths joined by slashes, largest first, or an empty string for a null
     * or empty list. The list is sorted ascending and then reversed in place, so the caller sees
     * the new order.
     */
    private static String formatPositionGPSRecieveStrength(List<Integer> strengthArray) {
        DebugLog.debugLog(TAG, "formatPositionGPSRecieveStrength start");
        if (null == strengthArray || strengthArray.size() <= 0) {
            DebugLog.debugLog(TAG, "formatPositionGPSRecieveStrength null");
            return "";
        }

        //降順ソート
        try {
            Collections.sort(strengthArray);
            Collections.reverse(strengthArray);
        } catch (ClassCastException e) {
            DebugLog.exceptionInformation(TAG, e);
        } catch (UnsupportedOperationException e) {
            DebugLog.exceptionInformation(TAG, e);
        } catch (IllegalArgumentException e) {
            DebugLog.exceptionInformation(TAG, e);
        }

        StringBuilder str = new StringBuilder();
        int i;
        int logCnt = 0;
        // The cap counts only written values, so out-of-range entries are skipped without using up
        // a slot: for 120, 45, 30, 12 and 0 after sorting, 120 and 0 are dropped and the result is
        // 45/30/12.
        for (i = 0; i < strengthArray.size(); i++) {
            DebugLog.debugLog(TAG, "strength set i:" + i + " logCnt:" + logCnt);
            //配列数がMAX以上の場合
            if (logCnt >= GPS_STRENGTH_COUNT_MAX) {
                //終了
                DebugLog.debugLog(TAG, "formatPositionGPSRecieveStrength logCnt max count over");
                break;
            }

            Integer value = strengthArray.get(i);
            DebugLog.debugLog(TAG, "i:" + i + " strength:" + value);

            //値の範囲チェック
            if (value < GPS_STRENGTH_MIN || value > GPS_STRENGTH_MAX) {
                DebugLog.debugLog(TAG, "formatPositionGPSRecieveStrength value range over");
                continue;
            }

            str.append(value.toString()).append("/");
            logCnt++;
            DebugLog.debugLog(TAG, "formatPositionGPSRecieveStrength append logCnt:" + logCnt);
        }

        //　末尾の「/」を削除
        if (str.length() > 1) {
            DebugLog.debugLog(TAG, "formatPositionGPSRecieveStrength delete before: [" + str.toString() + "]");
            str = str.deleteCharAt(str.lastIndexOf("/"));
            DebugLog.debugLog(TAG, "formatPositionGPSRecieveStrength delete after: [" + str.toString() + "]");
        }
        String ret = str.toString();
        DebugLog.debugLog(TAG, "formatPositionGPSRecieveStrength ret [" + ret + "]");
        return ret;
    }

    /**
     * GPS setting may only be 0 or 1.
     */
    private static String formatPositionGPSSetting(int params) {
        DebugLog.debugLog(TAG, "formatPositionGPSSetting start [" + params + "]");
        String ret = formatParams(params, GPS_SETTING_MIN, GPS_SETTING_MAX);
        DebugLog.debugLog(TAG, "formatPositionGPSSetting ret [" + ret + "]");
        return ret;
    }

    /**
     * Only the exact strings GPS, Network, Fused and Wi-Fi are written; any other spelling, letter
     * case or a null gives an empty column.
     */
    private static String formatPositionMeasureMode(String params) {
        DebugLog.debugLog(TAG, "formatPositionMeasureMode start [" + params + "]");

        //null・空白除外は、行わず、有り得る値のみ正常値とする
        String ret = "";
        if (null != params) {
            // GPS／Network／Fused／Wi-Fi以外はNG
            if (params.equals("GPS") || params.equals("Network") || params.equals("Fused") || params.equals("Wi-Fi")) {
                ret = params;
            }
        }
        DebugLog.debugLog(TAG, "formatPositionMeasureMode ret [" + ret + "]");
        return ret;
    }

    /**
     * Uses the long overload, so values up to ten digits pass and negatives give an empty column.
     */
    private static String formatGpsNwAltitude(long params) {
        DebugLog.debugLog(TAG, "formatGpsNwAltitude(): gpsNwAltitude = "+params);
        String ret = formatParams(params, GPS_NW_ALTITUDE_MIN, GPS_NW_ALTITUDE_MAX);
        DebugLog.debugLog(TAG, "formatNrDLBandWidth(): ret = "+ret);
        return ret;
    }

    /**
     * Goes through the double formatParams with altitude limits, so the 8-character total can
     * remove every decimal, as in 12345678.5 becoming 12345678.
     */
    private static String formatPositionAltitude(double params) {
        DebugLog.debugLog(TAG, "formatPositionAltitude start [" + params + "]");
        String ret = formatParams(params, POS_ALTITUDE_MIN, POS_ALTITUDE_MAX, POS_ALTITUDE_MAX_LEN, POS_ALTITUDE_INTEGER_MAX_LEN, POS_ALTITUDE_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPositionAltitude ret [" + ret + "]");
        return ret;
    }

    /**
     * Float overload with 4 integer digits and 2 decimals in 7 characters: 12.345 becomes 12.34
     * and 10000.0 fails the integer-length check.
     */
    private static String formatPositionHorizontalAccuracy(float params) {
        DebugLog.debugLog(TAG, "formatPositionHorizontalAccuracy start [" + params + "]");
        String ret = formatParams(params, POS_HOL_ACC_MIN, POS_HOL_ACC_MAX, POS_HOL_ACC_MAX_LEN, POS_HOL_ACC_INTEGER_MAX_LEN, POS_HOL_ACC_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPositionHorizontalAccuracy ret [" + ret + "]");
        return ret;
    }

    /**
     * Same shape as horizontal accuracy: 4 integer digits, 2 decimals, 7 characters and a 0 to
     * 9999.99 range.
     */
    private static String formatPositionVericalAccuracy(float params) {
        DebugLog.debugLog(TAG, "formatPositionVericalAccuracy start [" + params + "]");
        String ret = formatParams(params, POS_VER_ACC_MIN, POS_VER_ACC_MAX, POS_VER_ACC_MAX_LEN, POS_VAR_ACC_INTEGER_MAX_LEN, POS_VER_ACC_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPositionVericalAccuracy ret [" + ret + "]");
        return ret;
    }

    /**
     * Speed allows 6 integer digits but also 6 characters overall, so 12.3456 keeps 6 - 2 - 1 = 3
     * decimals and becomes 12.345, while 123456.7 loses its decimals entirely.
     */
    private static String formatPositionSpeed(double params) {
        DebugLog.debugLog(TAG, "formatPositionSpeed start [" + params + "]");
        String ret = formatParams(params, POS_SPEED_MIN, POS_SPEED_MAX, POS_SPEED_MAX_LEN, POS_SPEED_INTEGER_MAX_LEN, POS_SPEED_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPositionSpeed ret [" + ret + "]");
        return ret;
    }

    /**
     * Direction keeps 6 - 3 - 1 = 2 decimals when the integer part has three digits, so 123.4567
     * becomes 123.45; a one-digit integer part allows the full 4.
     */
    private static String formatPositionDirection(double params) {
        DebugLog.debugLog(TAG, "formatPositionDirection start [" + params + "]");
        String ret = formatParams(params, POS_DIRECTION_MIN, POS_DIRECTION_MAX, POS_DIRECTION_MAX_LEN, POS_DIRECTION_INTEGER_MAX_LEN, POS_DIRECTION_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPositionDirection ret [" + ret + "]");
        return ret;
    }

    /**
     * Latitude is range-checked first, then truncated to fit 12 characters as described at its
     * constants.
     */
    private static String formatPositionLatitude(double params) {
        DebugLog.debugLog(TAG, "formatPositionLatitude start [" + params + "]");
        String ret = formatParams(params, POS_LATITUDE_MIN, POS_LATITUDE_MAX, POS_LATITUDE_MAX_LEN, POS_LATITUDE_INTEGER_MAX_LEN, POS_LATITUDE_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPositionLatitude ret [" + ret + "]");
        return ret;
    }

    /**
     * Longitude is range-checked first, then truncated to fit 12 characters as described at its
     * constants.
     */
    private static String formatPositionLongitude(double params) {
        DebugLog.debugLog(TAG, "formatPositionLongitude start [" + params + "]");
        String ret = formatParams(params, POS_LONGITUDE_MIN, POS_LONGITUDE_MAX, POS_LONGITUDE_MAX_LEN, POS_LONGITUDE_INTEGER_MAX_LEN, POS_LONGITUDE_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPositionLongitude ret [" + ret + "]");
        return ret;
    }

    /**
     * Used for both the serving cell and the LTE neighbors, so changing this range changes all
     * four RSRP columns.
     */
    private static String formatAreaRSRP(int params) {
        DebugLog.debugLog(TAG, "formatAreaRSRP start [" + params + "]");
        String ret = formatParams(params, RSRP_MIN, RSRP_MAX);
        DebugLog.debugLog(TAG, "formatAreaRSRP ret [" + ret + "]");
        return ret;
    }

    /**
     * Used for both the serving cell and the LTE neighbors; -32 to 0 is accepted.
     */
    private static String formatAreaRSRQ(int params) {
        DebugLog.debugLog(TAG, "formatAreaRSRQ start [" + params + "]");
        String ret = formatParams(params, RSRQ_MIN, RSRQ_MAX);
        DebugLog.debugLog(TAG, "formatAreaRSRQ ret [" + ret + "]");
        return ret;
    }

    /**
     * Float overload: the integer-length check counts the sign, so -100.0 is rejected before the
     * range check runs.
     */
    private static String formatAreaSINR(float params) {
        DebugLog.debugLog(TAG, "formatAreaSINR start [" + params + "]");
        String ret = formatParams(params, SINR_MIN, SINR_MAX, SINR_MAX_LEN, SINR_INTEGER_MAX_LEN, SINE_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatAreaSINR ret [" + ret + "]");
        return ret;
    }

    /**
     * eNB IDs are accepted from 0 to 999999999.
     */
    private static String formatAreaeNBID(int params) {
        DebugLog.debugLog(TAG, "formatAreaeNBID start [" + params + "]");
        String ret = formatParams(params, ENB_MIN, ENB_MAX);
        DebugLog.debugLog(TAG, "formatAreaeNBID ret [" + ret + "]");
        return ret;
    }

    /**
     * Sector IDs are accepted from 0 to 255.
     */
    private static String formatAreaSectorID(int params) {
        DebugLog.debugLog(TAG, "formatAreaSectorID start [" + params + "]");
        String ret = formatParams(params, SECTORID_MIN, SECTORID_MAX);
        DebugLog.debugLog(TAG, "formatAreaSectorID ret [" + ret + "]");
        return ret;
    }

    /**
     * Shared by the serving cell and the LTE neighbors, with the range 0 to 999.
     */
    private static String formatAreaPCI(int params) {
        DebugLog.debugLog(TAG, "formatAreaSectorID start [" + params + "]");
        String ret = formatParams(params , PCI_MIN, PCI_MAX);
        DebugLog.debugLog(TAG, "formatAreaSectorID ret [" + ret + "]");
        return ret;
    }

    /**
     * The LTE TAC is accepted from 0 to 999999; the separate NR TAC formatter allows a larger
     * range.
     */
    private static String formatAreaTAC(int params) {
        DebugLog.debugLog(TAG, "formatAreaTAC start [" + params + "]");
        String ret = formatParams(params, TAC_MIN, TAC_MAX);
        DebugLog.debugLog(TAG, "formatAreaTAC ret [" + ret + "]");
        return ret;
    }

    /**
     * Antenna pictogram level is accepted from 0 to 4.
     */
    private static String formatAreaAntennaPict(int params) {
        DebugLog.debugLog(TAG, "formatAreaAntennaPict start [" + params + "]");
        String ret = formatParams(params, ANTPICT_MIN, ANTPICT_MAX);
        DebugLog.debugLog(TAG, "formatAreaAntennaPict ret [" + ret + "]");
        return ret;
    }

    /**
     * Radio link state is accepted from 0 to 4.
     */
    private static String formatAreaRadioLink(int params) {
        DebugLog.debugLog(TAG, "formatAreaRadioLink start [" + params + "]");
        String ret = formatParams(params, RADIOLINK_MIN, RADIOLINK_MAX);
        DebugLog.debugLog(TAG, "formatAreaRadioLink ret [" + ret + "]");
        return ret;
    }

    /**
     * The GPS time must be a 17-digit timestamp; anything else gives an empty column.
     */
    private static String formatPositionGPSTime(String params) {
        DebugLog.debugLog(TAG, "formatPositionGPSTime start [" + params + "]");
        String ret = formatDateString(params, FormatDateStringDigit.FORMAT_17DIGITS);
        DebugLog.debugLog(TAG, "formatPositionGPSTime ret [" + ret + "]");
        return ret;
    }

    /**
     * Same 17-digit check as the GPS and TLS times.
     */
    private static String formatEtcStartTime(String params) {
        DebugLog.debugLog(TAG, "formatEtcStartTime start [" + params + "]");
        String ret = formatDateString(params, FormatDateStringDigit.FORMAT_17DIGITS);
        DebugLog.debugLog(TAG, "formatEtcStartTime ret [" + ret + "]");
        return ret;
    }

    /**
     * Positioning start and end use the 15-digit form, unlike the 17-digit GPS time.
     */
    private static String formatPositioningStartTime(String positioningStartTime) {
        DebugLog.debugLog(TAG, "formatPositioningStartTime(): positioningStartTime = "+positioningStartTime);
        String ret = formatDateString(positioningStartTime, FormatDateStringDigit.FORMAT_15DIGITS);
        DebugLog.debugLog(TAG, "formatPositioningStartTime(): ret = "+ret);
        return ret;
    }

    private static String formatPositioningEndTime(String positioningEndTime) {
        DebugLog.debugLog(TAG, "formatPositioningEndTime(): positioningEndTime = "+positioningEndTime);
        String ret = formatDateString(positioningEndTime, FormatDateStringDigit.FORMAT_15DIGITS);
        DebugLog.debugLog(TAG, "formatPositioningEndTime(): ret = "+ret);
        return ret;
    }

    /**
     * Uses the long overload with the int bounds widened, so 0 to 999999 passes.
     */
    private static String formatTotalRxDataSize(long param) {
        DebugLog.debugLog(TAG, "formatTotalRxDataSize(): dataSize = "+param);
        String ret = formatParams(param, TOTAL_RX_DATA_SIZE_MIN, TOTAL_RX_DATA_SIZE_MAX);
        DebugLog.debugLog(TAG, "formatTotalRxDataSize(): ret = "+param);
        return ret;
    }

    /**
     * Written only for OUTPUT_INDEX_OUT_OF_SERVICE and only when the code has three digits, 100 to
     * 999.
     */
    private static String formatOutOfServiceRecentEvent(int outOfServiceLogRecentEvent, int outputIndex) {
        DebugLog.debugLog(TAG, "formatOutOfServiceRecentEvent start [" + outOfServiceLogRecentEvent + "]");
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_OUT_OF_SERVICE)) {
            return ret;
        }

        ret = formatParams(outOfServiceLogRecentEvent, OUT_OF_SERVICE_RECENT_EVENT_MIN, OUT_OF_SERVICE_RECENT_EVENT_MAX);
        DebugLog.debugLog(TAG, "formatOutOfServiceRecentEvent ret [" + ret + "]");
        return ret;
    }

    /**
     * Double overload with one decimal in 7 characters, gated on the out-of-service row, so
     * 12345.67 becomes 12345.6.
     */
    private static String formatOutOfServiceRecentEventTime(double outOfServiceLogRecentEventTime, int outputIndex) {
        DebugLog.debugLog(TAG, "formatOutOfServiceRecentEventTime(): recentEventTime = "+outOfServiceLogRecentEventTime);
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_OUT_OF_SERVICE)) {
            return ret;
        }

        ret = formatParams(outOfServiceLogRecentEventTime, OUT_OF_SERVICE_EVENT_TIME_MIN, OUT_OF_SERVICE_EVENT_TIME_MAX, OUT_OF_SERVICE_EVENT_TIME_MAX_LEN, OUT_OF_SERVICE_EVENT_TIME_INTEGER_MAX_LEN, OUT_OF_SERVICE_EVENT_TIME_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatOutOfServiceRecentEventTime(): ret = "+ret);
        return ret;
    }

    /**
     * Gated on the out-of-service row and accepts 0 to 99.
     */
    private static String formatOutOfServiceCellular(int params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatOutOfServiceCellular start [" + params + "]");

        if (!checkOutput(outputIndex, OUTPUT_OUT_OF_SERVICE)) {
            return "";
        }

        String ret = formatParams(params, OUT_OF_SERVICE_CELLULAR_MIN, OUT_OF_SERVICE_CELLULAR_MAX);
        DebugLog.debugLog(TAG, "formatOutOfServiceCellular ret [" + ret + "]");
        return ret;
    }

    /**
     * Double overload keeping at most 3 decimals, gated on the connection row.
     */
    private static String formatConnectionEstablishmentTime(double connectionEstablishmentTime, int outputIndex) {
        DebugLog.debugLog(TAG, "formatConnectionEstablishmentTime(): connectionEstablishmentTime = "+connectionEstablishmentTime);
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return ret;
        }

        ret = formatParams(connectionEstablishmentTime, CONNECTION_ESTABLISHMENT_TIME_MIN, CONNECTION_ESTABLISHMENT_TIME_MAX, CONNECTION_ESTABLISHMENT_TIME_MAX_LEN, CONNECTION_ESTABLISHMENT_TIME_INTEGER_MAX_LEN, CONNECTION_ESTABLISHMENT_TIME_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatConnectionEstablishmentTime(): ret = "+ret);
        return ret;
    }

    /**
     * RTT keeps at most 3 decimals within 9 characters: 12.3456 allows 9 - 2 - 1 = 6 characters,
     * capped to 3, so 12.345.
     */
    private static String formatRttTime(double rttTime, int outputIndex) {
        DebugLog.debugLog(TAG, "formatRttTime(): rttTime = "+rttTime);
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return ret;
        }

        ret = formatParams(rttTime, RTT_MIN, RTT_MAX, RTT_MAX_LEN, RTT_INTEGER_MAX_LEN, RTT_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatRttTime ret= "+ret);
        return ret;
    }

    /**
     * Service state is accepted from 0 to 9 and only for OUTPUT_INDEX_OUT_OF_SERVICE.
     */
    private static String formatOutOfServiceState(int outOfServiceState, int outputIndex) {
        DebugLog.debugLog(TAG, "formatOutOfServiceState start ["+outOfServiceState+"]");
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_OUT_OF_SERVICE)) {
            return ret;
        }

        ret = formatParams(outOfServiceState, OUT_OF_SERVICE_SERVICE_STATE_MIN, OUT_OF_SERVICE_SERVICE_STATE_MAX);
        DebugLog.debugLog(TAG, "formatOutOfServiceState ret ["+ret+"]");
        return ret;
    }

    /**
     * The RTT error code is a single digit, 0 to 9, gated on the connection row.
     */
    private static String formatRttErrorCode(int rttErr1, int outputIndex) {
        DebugLog.debugLog(TAG, "formatRttErrorCode start ["+rttErr1+"]");
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return ret;
        }

        ret = formatParams(rttErr1, RTT_ERR_MIN, RTT_ERR_MAX);
        DebugLog.debugLog(TAG, "formatRttErrorCode ret ["+ret+"]");
        return ret;
    }

    /**
     * The range is written inline rather than as a constant; the same formatter serves the serving
     * cell and the SS RSRP of each NR neighbor.
     */
    private static String formatSsRSRP(int ssRsrp) {
        DebugLog.debugLog(TAG, "formatSsRSRP(): ssRsrp = "+ssRsrp);
        String	ret	= formatParams(ssRsrp, -140, -44);
        DebugLog.debugLog(TAG, "formatSsRSRP(): ret = "+ret);
        return ret;
    }

    /**
     * Inline range -43 to 20, shared by the serving cell and the NR neighbors.
     */
    private static String formatSsRSRQ(int ssRsrq) {
        DebugLog.debugLog(TAG, "formatSsRSRQ(): ssRsrq = "+ssRsrq);
        String	ret	= formatParams(ssRsrq, -43, 20);
        DebugLog.debugLog(TAG, "formatSsRSRQ(): ret = "+ret);
        return ret;
    }

    /**
     * Inline range -23 to 40, used only for the serving-cell average.
     */
    private static String formatSsSINR(int ssSinr) {
        DebugLog.debugLog(TAG, "formatSsSINR(): ssSinr = "+ssSinr);
        String ret = formatParams(ssSinr, -23, 40);
        DebugLog.debugLog(TAG, "formatSsSINR() ret = " +ret);
        return ret;
    }

    /**
     * Inline range -140 to -44, shared by the serving cell and the NR neighbors' CSI RSRP.
     */
    private static String formatCsiRSRP(int csiRsrp) {
        DebugLog.debugLog(TAG, "formatCsiRSRP(): csiRSRP = "+csiRsrp);
        String	ret	= formatParams(csiRsrp, -140, -44);
        DebugLog.debugLog(TAG, "formatCsiRSRP(): ret = "+ret);
        return ret;
    }

    /**
     * Inline range -20 to -3, shared by the serving cell and the NR neighbors.
     */
    private static String formatCsiRSRQ(int csiRsrq) {
        DebugLog.debugLog(TAG, "formatCsiRSRQ(): csiRSRQ = "+csiRsrq);
        String	ret	= formatParams(csiRsrq, -20, -3);
        DebugLog.debugLog(TAG, "formatNrRSRQ() ret = "+ret);
        return ret;
    }

    /**
     * Inline range -23 to 23, narrower at the top than the SS SINR range.
     */
    private static String formatCsiSINR(int csiSinr) {
        DebugLog.debugLog(TAG, "formatCsiSINR(): csiSinr = "+csiSinr);
        String	ret	= formatParams(csiSinr, -23, 23);
        DebugLog.debugLog(TAG, "formatCsiSINR(): ret = "+ret);
        return ret;
    }

    /**
     * Shared by the LTE and NR neighbor loops; only 0 and 1 are written.
     */
    private static String formatRegistered(int registered) {
        DebugLog.debugLog(TAG, "formatRegistered start ["+registered+"]");
        String	ret	= formatParams(registered, NEIGHBOR_CELL_REGISTERED_MIN, NEIGHBOR_CELL_REGISTERED_MAX);
        DebugLog.debugLog(TAG, "formatRegistered ret ["+ret+"]");
        return ret;
    }

    /**
     * Double overload: one decimal within 8 characters, so 1234.56 becomes 1234.5.
     */
    private static String formatRxTpAve(double rxTpAve) {
        DebugLog.debugLog(TAG, "formatRxTpAve(): rxTpAve = "+rxTpAve);
        String	ret	= formatParams(rxTpAve, RX_TP_AVE_MIN, RX_TP_AVE_MAX, RX_TP_AVE_MAX_LEN, RX_TP_AVE_INTEGER_MAX_LEN, RX_TP_AVE_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatRxTpAve(): ret = "+rxTpAve);
        return ret;
    }

    /**
     * Shared by the start and end comm system columns, range 0 to 99.
     */
    private static String formatCommSystem(int commSystem) {
        DebugLog.debugLog(TAG, "formatCommSystem(): commSystem = "+commSystem);
        String ret = formatParams(commSystem, COMM_SYSTEM_MIN, COMM_SYSTEM_MAX);
        DebugLog.debugLog(TAG, "formatCommSystem(): ret = "+ret);
        return ret;
    }

    /**
     * HD flag is accepted from 0 to 99 using the public RANGE_HD_FLAG bounds.
     */
    private static String formatHdFlag(int hdFlag) {
        DebugLog.debugLog(TAG, "formatHdFlag(): hdFlag = "+hdFlag);
        String ret = formatParams(hdFlag, RANGE_HD_FLAG_MIN, RANGE_HD_FLAG_MAX);
        DebugLog.debugLog(TAG, "formatHdFlag(): ret ="+ret);
        return ret;
    }

    /**
     * Shared by the start and end CA columns; 0 to 5 are accepted.
     */
    private static String formatEstimatedCaNr(int caNr) {
        DebugLog.debugLog(TAG, "formatEstimatedCaNr(): caNr = "+caNr);
        String ret = formatParams(caNr, ESTIMATED_CA_NR_MIN, ESTIMATED_CA_NR_MAX);
        DebugLog.debugLog(TAG, "formatEstimatedCaNr(): ret = "+ret);
        return ret;
    }

    /**
     * The lower bound is 1, so a band count of 0 gives an empty column, unlike most formatters
     * here.
     */
    private static String formatBandNum(int params) {
        DebugLog.debugLog(TAG, "formatBandNum start ["+params+"]");
        String ret = formatParams(params, BAND_NUM_MIN, BAND_NUM_MAX);
        DebugLog.debugLog(TAG, "formatBandNum ret ["+ret+"]");
        return ret;
    }

    /**
     * Uses the RANGE_MNC bounds, 0 to 999, on an int value.
     */
    private static String formatNrMccMnc(int nrMccMnc) {
        DebugLog.debugLog(TAG, "formatNrMccMnc start ["+nrMccMnc+"]");
        String ret = formatParams(nrMccMnc, RANGE_MNC_MIN, RANGE_MNC_MAX);
        DebugLog.debugLog(TAG, "formatNrMccMnc ret ["+ret+"]");
        return ret;
    }

    /**
     * NR TAC is accepted from 0 to 16777215.
     */
    private static String formatNrTAC(int nrTAC) {
        DebugLog.debugLog(TAG, "formatNrTAC start ["+nrTAC+"]");
        String ret = formatParams(nrTAC, NR_TAC_MIN, NR_TAC_MAX);
        DebugLog.debugLog(TAG, "formatNrTAC ret ["+ret+"]");
        return ret;
    }

    /**
     * Uses the public RANGE_NR_MODE_SWITCH bounds, 0 to 99.
     */
    private static String formatNrModeSwitch(int nrModeSwitch) {
        DebugLog.debugLog(TAG, "formatNrModeSwitch start ["+nrModeSwitch+"]");
        String ret = formatParams(nrModeSwitch, RANGE_NR_MODE_SWITCH_MIN, RANGE_NR_MODE_SWITCH_MAX);
        DebugLog.debugLog(TAG, "formatNrModeSwitch ret ["+ret+"]");
        return ret;
    }

    /**
     * Accepts 0 to 97.
     */
    private static String formatNrAsu(int params) {
        DebugLog.debugLog(TAG, "formatNrAsu start [" + params + "]");
        String ret = formatParams(params, NR_ASU_MIN, NR_ASU_MAX);
        DebugLog.debugLog(TAG, "formatNrAsu ret [" + ret + "]");
        return ret;
    }

    /**
     * Shared by CPU use, memory use and battery level; 0 to 100 inclusive.
     */
    private static String formatPercentage(int params) {
        DebugLog.debugLog(TAG, "formatPercentage start [" + params + "]");
        String ret = formatParams(params, USED_MIN, USED_MAX);
        DebugLog.debugLog(TAG, "formatPercentage ret [" + ret + "]");
        return ret;
    }

    /**
     * Format version is accepted from 0 to 99.
     */
    private static String formatLogFormatVersion(int params) {
        DebugLog.debugLog(TAG, "formatLogFormatVersion start [" + params + "]");
        String ret = formatParams(params, LOGFORMAT_VERSION_MIN, LOGFORMAT_VERSION_MAX);
        DebugLog.debugLog(TAG, "formatLogFormatVersion ret [" + ret + "]");
        return ret;
    }

    /**
     * Log types must be 1000 to 99999 here, a different check from the one getNetworkSystem
     * applies to the same kind of number.
     */
    private static String formatLogType(int params) {
        DebugLog.debugLog(TAG, "formatLogType start [" + params + "]");
        String ret = formatParams(params, LOG_TYPE_MIN, LOG_TYPE_MAX);
        DebugLog.debugLog(TAG, "formatLogType ret [" + ret + "]");
        return ret;
    }

    /**
     * Start and end system values are accepted from 0 to 2.
     */
    private static String formatSystemStart(int params) {
        DebugLog.debugLog(TAG, "formatSystemStart start [" + params + "]");
        String ret = formatParams(params, SYSSTART_MIN, SYSSTART_MAX);
        DebugLog.debugLog(TAG, "formatSystemStart ret [" + ret + "]");
        return ret;
    }

    private static String formatSystemEnd(int params) {
        DebugLog.debugLog(TAG, "formatSystemEnd start [" + params + "]");
        String ret = formatParams(params, SYSEND_MIN, SYSEND_MAX);
        DebugLog.debugLog(TAG, "formatSystemEnd ret [" + ret + "]");
        return ret;
    }

    /**
     * Start and end cellular values are accepted from 0 to 99.
     */
    private static String formatSystemStartCellular(int params) {
        DebugLog.debugLog(TAG, "formatSystemStartCellular start [" + params + "]");
        String ret = formatParams(params, START_CELLULAR_MIN, START_CELLULAR_MAX);
        DebugLog.debugLog(TAG, "formatSystemStartCellular ret [" + ret + "]");
        return ret;
    }

    private static String formatSystemEndCellular(int params) {
        DebugLog.debugLog(TAG, "formatSystemEndCellular start [" + params + "]");
        String ret = formatParams(params, END_CELLULAR_MIN, END_CELLULAR_MAX);
        DebugLog.debugLog(TAG, "formatSystemEndCellular ret [" + ret + "]");
        return ret;
    }

    /**
     * Wi-Fi setting may only be 0 or 1.
     */
    private static String formatWiFiSetting(int wifiSetting) {
        DebugLog.debugLog(TAG, "formatWiFiSetting(): wifiSetting = " + wifiSetting);
        String ret = formatParams(wifiSetting, WIFI_SETTING_MIN, WIFI_SETTING_MAX);
        DebugLog.debugLog(TAG, "formatWiFiSetting(): ret = " + ret);
        return ret;
    }

    /**
     * Float overload with one decimal in 7 characters, gated on the connection row: 12.34 becomes
     * 12.3.
     */
    private static String formatCommunicationTime(float params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatCommunicationTime start [" + params + "]");

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return "";
        }

        String ret = formatParams(params, COMMUNICATION_TIME_MIN, COMMUNICATION_TIME_MAX, COMMUNICATION_TIME_MAX_LEN, COMMUNICATION_TIME_INTEGER_MAX_LEN, COMMUNICATION_TIME_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatCommunicationTime ret [" + ret + "]");
        return ret;
    }

    /**
     * Results 0 to 3 are written only for OUTPUT_INDEX_CONNECTION.
     */
    private static String formatCommunicationResult(int params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatCommunicationResult start [" + params + "]");

        // 出力対象外の場合は空文字とする
        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return "";
        }

        String ret = formatParams(params, COM_RESULT_MIN, COM_RESULT_MAX);
        DebugLog.debugLog(TAG, "formatCommunicationResult ret [" + ret + "]");
        return ret;
    }

    /**
     * Accepts negative codes down to -9999 and positive ones up to 99999, gated on the connection
     * row.
     */
    private static String formatCommunicationErrorCode(int params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatCommunicationErrorCode start [" + params + "]");

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return "";
        }

        String ret = formatParams(params, ERROR_CODE_MIN, ERROR_CODE_MAX);
        DebugLog.debugLog(TAG, "formatCommunicationErrorCode ret [" + ret + "]");
        return ret;
    }

    /**
     * Only 1 to 5 pass, so a value outside that, such as a full three-digit status code, gives an
     * empty column.
     */
    private static String formatHttpStatusCode(int params) {
        DebugLog.debugLog(TAG, "formatHttpStatusCode start [" + params + "]");

        String ret = formatParams(params, HTTP_STATUS_CODE_MIN, HTTP_STATUS_CODE_MAX);
        DebugLog.debugLog(TAG, "formatHttpStatusCode ret [" + ret + "]");
        return ret;
    }

    /**
     * Double overload keeping at most 3 decimals in 9 characters, gated on the connection row.
     */
    private static String formatCommunicationConnectTime(double params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatCommunicationConnectTime(): communicationConnectTime = "+params);

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return "";
        }

        String ret = formatParams(params, COM_CONNECT_TIME_MIN, COM_CONNECT_TIME_MAX, COM_CONNECT_TIME_MAX_LEN, COM_CONNECT_TIME_INTEGER_MAX_LEN, COM_CONNECT_TIME_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatCommunicationConnectTime(): ret = "+ret);
        return ret;
    }

    /**
     * Start and end times must be 15-digit timestamps and are written only for
     * OUTPUT_INDEX_CONNECTION.
     */
    private static String formatCommunicationStartTime(String communicationStartTime, int outputIndex) {
        DebugLog.debugLog(TAG, "formatCommunicationStartTime(): communicationStartTime = "+communicationStartTime);

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return "";
        }

        String ret = formatDateString(communicationStartTime, FormatDateStringDigit.FORMAT_15DIGITS);
        DebugLog.debugLog(TAG, "formatCommunicationStartTime(): ret = "+ret);
        return ret;
    }

    private static String formatCommunicationEndTime(String communicationEndTime, int outputIndex) {
        DebugLog.debugLog(TAG, "formatCommunicationEndTime(): communicationEndTime = "+communicationEndTime);

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return "";
        }

        String ret = formatDateString(communicationEndTime, FormatDateStringDigit.FORMAT_15DIGITS);
        DebugLog.debugLog(TAG, "formatCommunicationEndTime(): ret = "+ret);
        return ret;
    }

    /**
     * Unlike the start and end times, this needs the 17-digit form.
     */
    private static String formatTlsSessionEstablishmentTime(String tlsSessionEstablishmentTime, int outputIndex) {
        DebugLog.debugLog(TAG, "formatTlsSessionEstablishmentTime(): tlsSessionEstablishmentTime = "+tlsSessionEstablishmentTime);

        if (!checkOutput(outputIndex, OUTPUT_CONNECTION_RESULT)) {
            return "";
        }

        String ret = formatDateString(tlsSessionEstablishmentTime, FormatDateStringDigit.FORMAT_17DIGITS);
        DebugLog.debugLog(TAG, "formatTlsSessionEstablishmentTime() ret = "+ret);
        return ret;
    }

    /**
     * The first check drops anything under 10 bytes and formatParams with NONE drops anything over
     * 10 or not made of digits, so only exactly 10 ASCII digits are written: 9 or 11 digits both
     * give an empty column.
     */
    private static String formatRsrv8(String rsrv8) {
        DebugLog.debugLog(TAG, "formatRsrv8(): rsrv8 = " + rsrv8);
        // 10バイト未満はNG
        if (getByte(rsrv8) < MESH_CODE_MAX_LENGTH) {
            DebugLog.debugLog(TAG, "formatRsrv8(): max length error.");
            return "";
        }
        String ret = formatParams(rsrv8, MESH_CODE_MAX_LENGTH, StringPriority.NONE, StringPattern.HALF_NUMERIC);
        DebugLog.debugLog(TAG, "formatMeshCode() ret = " + ret);
        return ret;
    }

    /**
     * Reserve columns 9 to 13 all require a 10-digit year-month-day-hour stamp through
     * formatDateString2.
     */
    private static String formatRsrv9(String rsrv9) {
        DebugLog.debugLog(TAG, "formatRsrv9(): rsrv9 = " + rsrv9);
        String ret = formatDateString2(rsrv9);
        DebugLog.debugLog(TAG, "formatRsrv9(): ret = " + ret);
        return ret;
    }

    private static String formatRsrv10(String rsrv10) {
        DebugLog.debugLog(TAG, "formatRsrv10(): rsrv10 = " + rsrv10);
        String ret = formatDateString2(rsrv10);
        DebugLog.debugLog(TAG, "formatRsrv10(): ret = " + ret);
        return ret;
    }

    private static String formatRsrv11(String rsrv11) {
        DebugLog.debugLog(TAG, "formatRsrv11(): rsrv11 = " + rsrv11);
        String ret = formatDateString2(rsrv11);
        DebugLog.debugLog(TAG, "formatRsrv11(): ret = " + ret);
        return ret;
    }

    private static String formatRsrv12(String rsrv12) {
        DebugLog.debugLog(TAG, "formatRsrv12(): rsrv12 = " + rsrv12);
        String ret = formatDateString2(rsrv12);
        DebugLog.debugLog(TAG, "formatRsrv12(): ret = " + ret);
        return ret;
    }

    private static String formatRsrv13(String rsrv13) {
        DebugLog.debugLog(TAG, "formatRsrv13(): rsrv13 = " + rsrv13);
        String ret = formatDateString2(rsrv13);
        DebugLog.debugLog(TAG, "formatRsrv13(): ret = " + ret);
        return ret;
    }

    /**
     * Requires exactly 8 digits with a valid year, month and day; the string is returned
     * unchanged.
     */
    private static String formatDate(String date) {
        DebugLog.debugLog(TAG, "formatDate() : date = " + date);
        String		ret	= formatDateString(date, FormatDateStringDigit.FORMAT_8DIGITS);
        DebugLog.debugLog(TAG, "formatDate() : ret =" + ret);
        return ret;
    }

    /**
     * Returns the input unchanged when it is all ASCII digits, has exactly the length chosen by
     * digit, and each part is in range: year 1970 to 9999 from characters 0 to 3, month 1 to 12
     * from 4 to 5, day 1 to 31 from 6 to 7, then for longer forms hour 0 to 23, minute and second
     * 0 to 59. Any failure gives an empty string.
     */
    private static String formatDateString(String dateInputValue, FormatDateStringDigit digit) {
        DebugLog.debugLog(TAG, "formatDateString start:" + dateInputValue);
        if(dateInputValue == null || dateInputValue.equals("")){
            DebugLog.debugLog(TAG, "formatDateString blank or null ret:");
            return "";
        }
        // 数字のみチェック
        if(!isHalfNumeric(dateInputValue)){
            DebugLog.debugLog(TAG, "formatDateString numeric check error ret:");
            return "";
        }
        // 日付フォーマットのバイト数を取得
        int srcLen = getByte(dateInputValue);
        DebugLog.debugLog(TAG, "formatDateString len:" + srcLen);

        // A null digit leaves formatLen at 0, so any non-empty input fails the length check below.
        int formatLen = 0;
        if (FormatDateStringDigit.FORMAT_17DIGITS == digit) {
            formatLen = MAX_DATE_LENGTH_17DIGITS;
        } else if (FormatDateStringDigit.FORMAT_15DIGITS == digit) {
            formatLen = MAX_DATE_LENGTH_15DIGITS;
        } else if (FormatDateStringDigit.FORMAT_8DIGITS == digit) {
            formatLen = MAX_DATE_LENGTH_8DIGITS;
        }

        // 桁数が合わない場合
        if(formatLen != srcLen){
            DebugLog.debugLog(TAG, "formatDateString range error:");
            return "";
        }

        // The digits-only and length checks above guarantee each substring is present and numeric,
        // so Integer.valueOf cannot throw here.
        Integer paramsNum = Integer.valueOf(dateInputValue.substring(0, 4));
        if (paramsNum < 1970 || paramsNum > 9999) {
            DebugLog.debugLog(TAG, "formatDateString year range error:");
            return "";
        }

        paramsNum = Integer.valueOf(dateInputValue.substring(4, 6));
        if (paramsNum < 1 || paramsNum > 12) {
            DebugLog.debugLog(TAG, "formatDateString month range error:");
            return "";
        }

        paramsNum = Integer.valueOf(dateInputValue.substring(6, 8));
        // The day is only checked against 1 to 31, not against the month, so day 31 is accepted in
        // any month.
        if (paramsNum < 1 || paramsNum > 31) {
            DebugLog.debugLog(TAG, "formatDateString day range error:");
            return "";
        }
        // 8桁の場合はここで処理終了
        if (digit == FormatDateStringDigit.FORMAT_8DIGITS) {
            DebugLog.debugLog(TAG, "formatDateString ret:" + dateInputValue);
            return dateInputValue;
        }

        // ここから時間のチェック
        paramsNum = Integer.valueOf(dateInputValue.substring(8, 10));
        if (paramsNum < 0 || paramsNum > 23) {
            DebugLog.debugLog(TAG, "formatDateString hour range error:");
            return "";
        }

        paramsNum = Integer.valueOf(dateInputValue.substring(10, 12));
        if (paramsNum < 0 || paramsNum > 59) {
            DebugLog.debugLog(TAG, "formatDateString minute range error:");
            return "";
        }

        paramsNum = Integer.valueOf(dateInputValue.substring(12, 14));
        if (paramsNum < 0 || paramsNum > 59) {
            DebugLog.debugLog(TAG, "formatDateString second range error:");
            return "";
        }

        // In the 15-digit form the last character is one digit, which already passed the
        // digits-only check, so its 0 to 9 test always succeeds.
        if (digit == FormatDateStringDigit.FORMAT_17DIGITS) {
            paramsNum = Integer.valueOf(dateInputValue.substring(14, 17));
            if (paramsNum < 0 || paramsNum > 999) {
                DebugLog.debugLog(TAG, "formatDateString(): millisecond range error");
                return "";
            }
        } else if (digit == FormatDateStringDigit.FORMAT_15DIGITS) {
            paramsNum = Integer.valueOf(dateInputValue.substring(14, 15));
            if (paramsNum < 0 || paramsNum > 9) {
                DebugLog.debugLog(TAG, "formatDateString(): millisecond range error");
                return "";
            }
        }

        DebugLog.debugLog(TAG, "formatDateString ret:" + dateInputValue);
        return dateInputValue;
    }

    // 年月日時(10桁)のチェック
    private static String formatDateString2(String dateInputValue) {
        // Same checks as formatDateString but fixed at 10 digits: year 1970 to 9999, month 1 to
        // 12, day 1 to 31 and hour 0 to 23, returning the input unchanged or an empty string.
        DebugLog.debugLog(TAG, "formatDateString2 start:" + dateInputValue);
        if (dateInputValue == null || dateInputValue.equals("")) {
            DebugLog.debugLog(TAG, "formatDateString2 blank or null ret:");
            return "";
        }
        // 数字のみチェック
        if (!isHalfNumeric(dateInputValue)) {
            DebugLog.debugLog(TAG, "formatDateString2 numeric check error ret:");
            return "";
        }
        int srcLen = getByte(dateInputValue);
        DebugLog.debugLog(TAG, "formatDateString len:" + srcLen);

        // 桁数が合わない場合
        if (srcLen != MAX_DATE_LENGTH_10DIGITS) {
            DebugLog.debugLog(TAG, "formatDateString2 range error:");
            return "";
        }

        Integer paramsNum = Integer.valueOf(dateInputValue.substring(0, 4));
        if (paramsNum < 1970 || paramsNum > 9999) {
            DebugLog.debugLog(TAG, "formatDateString2 year range error:");
            return "";
        }

        paramsNum = Integer.valueOf(dateInputValue.substring(4, 6));
        if (paramsNum < 1 || paramsNum > 12) {
            DebugLog.debugLog(TAG, "formatDateString2 month range error:");
            return "";
        }

        paramsNum = Integer.valueOf(dateInputValue.substring(6, 8));
        if (paramsNum < 1 || paramsNum > 31) {
            DebugLog.debugLog(TAG, "formatDateString2 day range error:");
            return "";
        }

        paramsNum = Integer.valueOf(dateInputValue.substring(8, 10));
        if (paramsNum < 0 || paramsNum > 23) {
            DebugLog.debugLog(TAG, "formatDateString2 hour range error:");
            return "";
        }

        DebugLog.debugLog(TAG, "formatDateString2 ret:" + dateInputValue);
        return dateInputValue;
    }

    /**
     * Returns the original string rather than the parsed number, so a leading zero survives: 07
     * stays 07 and 24 gives an empty string. The text must parse as an int.
     */
    private static String formatHour(String hour) {
        DebugLog.debugLog(TAG, "formatDate() : date = " + hour);

        // 数値変換
        Integer paramsNum = Integer.valueOf(hour);
        // 時間範囲チェック
        if (paramsNum < 0 || paramsNum > 23) {
            DebugLog.debugLog(TAG, "formatHour() : hour range error");
            return "";
        }
        return hour;
    }

    /**
     * Validates and trims a string field: null or empty gives empty, a pattern failure gives
     * empty, commas are then removed, and a result over maxLength bytes is cut according to
     * priority or emptied for NONE.
     */
    private static String formatParams(String param, int maxLength, StringPriority priority, StringPattern pattern) {
        DebugLog.debugLog(TAG, "formatParams start:" + param);
        String ret = "";

        // 空や null は空文字で返す
        if (null == param || param.equals("")) {
            DebugLog.debugLog(TAG, "formatParams ret:");
            return ret;
        }

        String convertedStr = param;

        if (pattern == StringPattern.HALF) {
            //マルチバイト文字はNG
            if (!isHalfWidthAlphanumeric(param)) {
                DebugLog.debugLog(TAG, "formatParams HALF pattern err ret:");
                return ret;
            }
        } else if (pattern == StringPattern.HALF_NUMERIC) {
            //半角数字のみ
            if (!isHalfNumeric(param)) {
                DebugLog.debugLog(TAG, "formatParams HALF_NUMERIC pattern err ret:");
                return ret;
            }
        } else {
            DebugLog.debugLog(TAG,"pattern is HALF_ALL");
        }

        // Commas are removed after the pattern check, so a comma does not fail HALF, being one
        // byte, but does fail HALF_NUMERIC before reaching here.
        convertedStr = replaceForbiddenCharacter(convertedStr, ",", "");
        DebugLog.debugLog(TAG, "formatParams convertedStr:" + convertedStr);

        // 文字数チェック（BYTE）
        int byteLength = getByte(convertedStr);
        DebugLog.debugLog(TAG, "formatParams byteLength:" + byteLength);

        // Example for the model name limit of 20 with FOREWARD: a 23-character single-byte name
        // has byteLength 23 > 20 and keeps characters 0 to 19; with NONE the result stays empty.
        if (byteLength > maxLength) {
            if (priority == StringPriority.NONE) {
                //一律NG
                DebugLog.debugLog(TAG, "formatParams priority NONE");
            } else if (priority == StringPriority.FOREWARD) {
                //先頭からLimit
                DebugLog.debugLog(TAG, "formatParams priority FOREWARD");
                ret = convertedStr.substring(0, maxLength);
            } else if (priority == StringPriority.BACKWARD) {
                //末尾からLimit
                DebugLog.debugLog(TAG, "formatParams priority BACKWARD");
                // The HALF and HALF_NUMERIC checks mean one byte per character, so byteLength
                // equals the character count and this keeps the last maxLength characters: 25
                // characters with a limit of 20 gives substring(5).
                ret = convertedStr.substring(byteLength - maxLength);
            } else {
                DebugLog.errorLog(TAG, "formatParams priority error");
            }
        } else {
            ret = convertedStr;
        }
        DebugLog.debugLog(TAG, "formatParams ret:" + ret);
        return ret;
    }

    /**
     * Returns the decimal text of params when it lies within the inclusive bounds, else an empty
     * string; the result is never null.
     */
    private static String formatParams(int params, int rangeMin, int rangeMax) {
        DebugLog.debugLog(TAG, "formatParams start:" + params);
        String ret = "";

        // 値の範囲判定
        if (params < rangeMin || params > rangeMax) {
            DebugLog.debugLog(TAG, "formatParams range check err ret:");
            return ret;
        }

        ret = Integer.toString(params);
        DebugLog.debugLog(TAG, "formatParams ret:" + ret);
        return ret;
    }

    /**
     * Long version of the range check, used for values beyond the int range such as NCI, altitude
     * and data sizes.
     */
    private static String formatParams(long params, long rangeMin, long rangeMax) {
        DebugLog.debugLog(TAG, "formatParams start:" + params);
        String ret = "";

        // 値の範囲判定
        if (params < rangeMin || params > rangeMax) {
            DebugLog.debugLog(TAG, "formatParams range check err ret:");
            return ret;
        }

        ret = Long.toString(params);
        DebugLog.debugLog(TAG, "formatParams ret:" + ret);
        return ret;
    }

    /**
     * Returns the value as text with its integer part intact and its decimals cut, never rounded,
     * so the whole fits maxLength characters and at most decimal_digit_len decimals. Out-of-range
     * or NaN input gives an empty string.
     */
    private static String formatParams(double params, double rangeMin, double rangeMax, int maxLength, int integer_digit_len, int decimal_digit_len) {
        DebugLog.debugLog(TAG, "formatParams start [" + params + "]");

        // 値の範囲判定
        if (params > rangeMax || params < rangeMin) {
            DebugLog.debugLog(TAG, "formatParams range error ret:");
            return "";
        }
        if (Double.isNaN(params)) {
            DebugLog.debugLog(TAG, "formatParams value isNaN error ret:");
            return "";
        }
        // The value is first formatted by DecimalFormat with truncation toward zero, then split on
        // the dot so the decimals can be trimmed further to fit maxLength.
        String srcStr = getIntegerDecimalDigitsForm(params, integer_digit_len, decimal_digit_len);
        DebugLog.debugLog(TAG, "srcStr:" + srcStr);

        String integer = "";
        String decimal = "";
        String integerOrg = "";
        String decimalOrg = "";

        DebugLog.debugLog(TAG, "latStr:" + srcStr);
        String[] srcArray = srcStr.split("\\.");
        int i = 0;
        //文字列配列に分割
        for (i = 0; i < srcArray.length; i++) {
            DebugLog.debugLog(TAG, "srcArray[" + i + "]:" + srcArray[i]);
        }
        // A formatted text with no dot is used as the integer part alone, with no decimals added.
        if (srcArray.length == 1) {
            //小数点前の桁数
            integerOrg = srcArray[0];
            integer = srcArray[0];
        } else if (srcArray.length == 2) {
            integerOrg = srcArray[0];
            integer = srcArray[0];
            decimalOrg = srcArray[1];
            int decimalLength = 0;
            // Decimals get whatever room is left after the integer part and the dot: for latitude
            // 12 - 3 - 1 = 8 when the integer part is -35.
            decimalLength = maxLength - integer.length() - 1;
            DebugLog.debugLog(TAG, "maxLength:" + decimalLength);
            DebugLog.debugLog(TAG, "integerOrg.length():" + integerOrg.length());
            DebugLog.debugLog(TAG, "decimalLength:" + decimalLength);
            // With no room left, as with altitude 12345678.5, where 8 - 8 - 1 = -1, the decimals
            // are dropped and only the integer part is returned.
            if (decimalLength <= 0) {
                //小数部の桁数が残らない場合は整数部のみ
                decimal = "";
            } else {
                if (decimalLength > decimal_digit_len) {
                    decimalLength = decimal_digit_len;
                }
                decimal = srcArray[1].length() > decimalLength ? srcArray[1].substring(0, decimalLength) : srcArray[1];
            }
        } else {
            DebugLog.debugLog(TAG, "input value error");
            return "";
        }
        DebugLog.debugLog(TAG, "integerOrg:" + integerOrg);
        DebugLog.debugLog(TAG, "decimalOrg:" + decimalOrg);
        DebugLog.debugLog(TAG, "integer:" + integer);
        DebugLog.debugLog(TAG, "decimal:" + decimal);

        // The dot is added only when some decimal digits remain, so an integer-only result never
        // ends in a dot.
        StringBuilder searchsbuilderResult = new StringBuilder("");
        searchsbuilderResult.append(integer);
        if (decimal.length() > 0) {
            searchsbuilderResult.append(".").append(decimal);
        }

        String ret = searchsbuilderResult.toString();
        DebugLog.debugLog(TAG, "formatParams ret [" + ret + "]");
        return ret;
    }

    /**
     * Float version: checks the integer length first, counting a minus sign, then the range and
     * NaN, then trims Float.toString text to fit maxLength and decimal_digit_len. Unlike the
     * double overload it takes the text straight from Float.toString rather than DecimalFormat.
     */
    private static String formatParams(float params, float rangeMin, float rangeMax, int maxLength, int integer_digit_len, int decimal_digit_len) {
        DebugLog.debugLog(TAG, "formatParams start [" + params + "]");

        // 整数部の桁数チェック（符号を含む）
        int integerLength = String.valueOf((int) (params)).length();
        if (integerLength > integer_digit_len) {
            DebugLog.debugLog(TAG, "formatParams Integer range error ret:");
            return "";
        }

        // 値の範囲判定
        if (params > rangeMax || params < rangeMin) {
            DebugLog.debugLog(TAG, "formatParams range error ret:");
            return "";
        }

        if (Float.isNaN(params)) {
            DebugLog.debugLog(TAG, "formatParams value isNaN error ret:");
            return "";
        }
        // Float.toString gives the shortest text that identifies the float, so 36.57f prints as
        // 36.57 rather than a long binary expansion.
        String srcStr = Float.valueOf(params).toString();

        DebugLog.debugLog(TAG, "srcStr:" + srcStr);

        String integer = "";
        String decimal = "";
        String integerOrg = "";
        String decimalOrg = "";

        String[] srcArray = srcStr.split("\\.");
        int i = 0;
        //文字列配列に分割
        for (i = 0; i < srcArray.length; i++) {
            DebugLog.debugLog(TAG, "srcArray[" + i + "]:" + srcArray[i]);
        }
        if (srcArray.length == 1) {
            //小数点前の桁数
            integerOrg = srcArray[0];
            integer = srcArray[0];
        } else if (srcArray.length == 2) {
            integerOrg = srcArray[0];
            integer = srcArray[0];
            decimalOrg = srcArray[1];
            int decimalLength = 0;
            // Room for decimals is maxLength minus the integer part and dot, capped at
            // decimal_digit_len: battery 36.57 gives 5 - 2 - 1 = 2, capped to 1, so the result is
            // 36.5.
            decimalLength = maxLength - integer.length() - 1;
            if (decimalLength > decimal_digit_len) {
                decimalLength = decimal_digit_len;
            }
            decimal = srcArray[1].length() > decimalLength ? srcArray[1].substring(0, decimalLength) : srcArray[1];
        } else {
            DebugLog.debugLog(TAG, "input value error");
            return "";
        }
        DebugLog.debugLog(TAG, "integerOrg:" + integerOrg);
        DebugLog.debugLog(TAG, "decimalOrg:" + decimalOrg);
        DebugLog.debugLog(TAG, "integer:" + integer);
        DebugLog.debugLog(TAG, "decimal:" + decimal);

        StringBuilder searchsbuilderResult = new StringBuilder("");
        searchsbuilderResult.append(integer);
        if (decimal.length() > 0) {
            searchsbuilderResult.append(".").append(decimal);
        }

        String ret = searchsbuilderResult.toString();

        DebugLog.debugLog(TAG, "formatParams ret [" + ret + "]");
        return ret;
    }

    /**
     * Null or empty input gives an empty string, so callers such as formatTerminalSDKVersion never
     * pass null on to formatParams.
     */
    private static String replaceString(String srcString, String target, String to) {
        String ret = "";
        if (null == srcString || srcString.equals("")) {
            DebugLog.debugLog(TAG, "replaceString ret:");
            return ret;
        }

        //文字列からターゲット文字を置換
        ret = srcString.replace(target, to);

        return ret;
    }


    //禁止文字を置換する
    private static String replaceForbiddenCharacter(String srcString, String target, String to) {
        // Used only to delete commas inside formatParams, so no field text can add a column
        // separator.
        String ret = "";
        ret = replaceString(srcString, target, to);
        DebugLog.debugLog(TAG, "replaceForbiddenCharacter destString:" + ret);
        return ret;
    }

    /**
     * Counts bytes in UTF-8; null or empty gives 0.
     */
    static private int getByte(String srcString) {
        return getByte(srcString, FORMAT_UTF8);
    }

    /**
     * Returns the encoded byte length, or 0 for null, empty or an unsupported charset name, so an
     * unknown charset makes every string look empty to length checks.
     */
    static private int getByte(String srcString, String setting) {
        int ret = 0;
        if (null == srcString || srcString.length() == 0) {
            return ret;
        }

        try {
            ret = srcString.getBytes(setting).length;
        } catch (UnsupportedEncodingException e) {
            // 変換できない場合は0を返す
        }

        return ret;
    }

    /**
     *整数部桁数の不足部分を埋めて小数部の実数長を出力するためのSTRINGを出力
     *
     * @param src                数値
     * @param integer_digit_len  整数部桁数
     * @param decimal_digit_len  小数部桁数
     * @return フォーマット後の文字列
     */
    private static String getIntegerDecimalDigitsForm(double src, int integer_digit_len, int decimal_digit_len) {
        DebugLog.debugLog(TAG, "getIntegerDecimalDigitsForm src [" + src + "]");

        // Builds a DecimalFormat pattern of integer_digit_len - 1 '#' characters, a required '0',
        // a dot, a required '0' and decimal_digit_len - 1 '#': for 5 and 3 that is ####0.0##. The
        // required zeros give 0.5 instead of .5 and 3.0 instead of 3.
        StringBuilder formatStr = new StringBuilder();
        //整数部分のフォーマット
        int i = 0;
        for (i = 0; i < integer_digit_len - 1; i++) {
            formatStr.append("#");
        }
        formatStr.append("0");
        //小数点
        formatStr.append(".");
        //小数点以下のフォーマット
        formatStr.append("0");
        for (i = 0; i < decimal_digit_len - 1; i++) {
            formatStr.append("#");
        }

        DebugLog.debugLog(TAG, "getIntegerDecimalDigitsForm format [" + formatStr + "]");
        DecimalFormat format = new DecimalFormat(formatStr.toString());
        //四捨五入ではなく切り捨てとする
        format.setRoundingMode(RoundingMode.DOWN);

        // Japanese symbols fix the decimal separator as a dot regardless of the device's locale,
        // which the split on the dot in formatParams relies on.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.JAPAN);
        format.setDecimalFormatSymbols(symbols);

        //フォーマット
        String formattedStr = format.format(src);

        DebugLog.debugLog(TAG, "getIntegerDecimalDigitsForm formattedStr [" + formattedStr + "]");

        return formattedStr;
    }

    /**
     * Maps a log type to a fixed label by its last four digits, via logType % 10000, and returns
     * an empty string for 0, negatives or an unmatched value. The ranges do not overlap, so branch
     * order does not change the result.
     */
    private static String getNetworkSystem(int logType) {
        DebugLog.debugLog(TAG, "getNetworkSystem(): logType = "+logType);
        String networkSystem = "";
        // ログIDが取得出来ない場合はブランクで返す
        if (logType <= 0) return networkSystem;

        // Higher digits are ignored: 12200 and 32200 both give 2200, and 30150 gives 150, which
        // falls in the first range.
        int logCategory = logType % 10000;
        if (100 <= logCategory && logCategory <= 299) {
            // 手動測定S
            networkSystem = "\u624b\u52d5\u6e2c\u5b9aS";
        } else if (2200 == logCategory || 2100 == logCategory) {
            // 自動測定S
            networkSystem = "\u81ea\u52d5\u6e2c\u5b9aS";
        } else if (1100 <= logCategory && logCategory <= 1299) {
            // 手動測定S
            networkSystem = "\u624b\u52d5\u6e2c\u5b9aS";
        } else if ((2210 <= logCategory && logCategory <= 2230)
                || (2110 <= logCategory && logCategory <= 2130)) {
            // 自動測定S
            networkSystem = "\u81ea\u52d5\u6e2c\u5b9aS";
        } else if (2251 == logCategory || 2151 == logCategory) {
            // 他アプリ測位
            networkSystem = "\u4ed6\u30a2\u30d7\u30ea\u6e2c\u4f4d";
        } else if (2300 == logCategory) {
            // 圏外検出
            networkSystem = "\u570f\u5916\u691c\u51fa";
        } else if (2301 == logCategory) {
            // 圏内復帰
            networkSystem = "\u570f\u5185\u5fa9\u5e30";
        } else if (2302 == logCategory) {
            // 簡易圏外検出
            networkSystem = "\u7c21\u6613\u570f\u5916\u691c\u51fa";
        }

        return networkSystem;
    }

    /**
     * Returns the code only when it is exactly one of the two allowed strings; null, empty,
     * non-digit or any other code gives an empty string.
     */
    private static String formatMCC(String params) {
        DebugLog.debugLog(TAG, "formatMCC(): mcc = "+params);
        String ret = "";

        //空文字チェック
        if (null == params || params.equals("")) {
            DebugLog.debugLog(TAG, "formatMCC(): param check end");
            return ret;
        }

        //数字のみチェック
        if (!isHalfNumeric(params)) {
            DebugLog.debugLog(TAG, "formatMCC(): not numeric string end");
            return ret;
        }

        //MCCチェック
        if (params.equals(MCC_440) || params.equals(MCC_441)) {
        } else {
            DebugLog.debugLog(TAG, "formatMCC(): mcc is not equal 440 or 441.");
            return ret;
        }

        ret = params;
        DebugLog.debugLog(TAG, "formatMCC(): ret =" + ret);
        return ret;
    }

    /**
     * Returns the operator code unchanged when it is ASCII digits whose numeric value is 0 to 999
     * and whose length is at most DIGIT_MNC; otherwise empty. It uses the PCI bounds as its value
     * range.
     */
    private static String formatMNC(String params) {
        DebugLog.debugLog(TAG, "formatMNC(): mnc = "+params);
        String ret = "";

        //空文字チェック
        if (null == params || params.equals("")) {
            DebugLog.debugLog(TAG, "formatMNC(): param check end");
            return ret;
        }

        //数字のみチェック
        if (!isHalfNumeric(params)) {
            DebugLog.debugLog(TAG, "formatMNC(): not numeric string end");
            return ret;
        }

        // The original text is kept, not the parsed number, so 010 is written as 010; 1000 is out
        // of range, and a digit string too long for an int fails parsing, both giving an empty
        // string.
        if (!checkLogParams(params, PCI_MIN, PCI_MAX, DIGIT_MNC)) {
            params = "";
        }

        ret = params;
        DebugLog.debugLog(TAG, "formatMNC(): ret =" + ret);
        return ret;
    }

    /**
     * NR PCI, for the serving cell and the NR neighbors, allows 0 to 1007, wider than the LTE PCI
     * range.
     */
    private static String formatNrPCI(int params) {
        DebugLog.debugLog(TAG, "formatNrPCI start [" + params + "]");
        String ret = formatParams(params, NR_PCI_MIN, NR_PCI_MAX);
        DebugLog.debugLog(TAG, "formatNrPCI ret [" + ret + "]");
        return ret;
    }

    /**
     * NCI needs the long overload because its upper bound is past the int range.
     */
    private static String formatNrNCI(long params) {
        DebugLog.debugLog(TAG, "formatNrNCI(): nci = "+params);
        String ret = formatParams(params, NR_NCI_MIN, NR_NCI_MAX);
        DebugLog.debugLog(TAG, "formatNrNCI() ret = "+ret);
        return ret;
    }

    /**
     * NR ARFCN is accepted from 0 to 3279165.
     */
    private static String formatNrArfcn(int arfcn) {
        DebugLog.debugLog(TAG, "formatNrArfcn(): arfcn = "+arfcn);
        String ret = formatParams(arfcn, NR_CHANNEL_NUMBER_MIN, NR_CHANNEL_NUMBER_MAX);
        DebugLog.debugLog(TAG, "formatNrArfcn ret = "+ret);
        return ret;
    }

    /**
     * Used for the upstream bandwidth column, range 0 to 9999999.
     */
    private static String formatNrBandWidth(int params) {
        DebugLog.debugLog(TAG, "formatNrBandWidth start [" + params + "]");
        String ret = formatParams(params, NR_BAND_WIDTH_MIN, NR_BAND_WIDTH_MAX);
        DebugLog.debugLog(TAG, "formatNrBandWidth ret [" + ret + "]");
        return ret;
    }

    /**
     * Shared by the start and end DL bandwidth columns; the long argument is checked against
     * int-sized bounds.
     */
    private static String formatNrDLBandWidth(long bandwidth) {
        DebugLog.debugLog(TAG, "formatNrDLBandWidth(): bandwidth = "+bandwidth);
        String ret = formatParams(bandwidth, NR_DL_BAND_WIDTH_MIN, NR_DL_BAND_WIDTH_MAX);
        DebugLog.debugLog(TAG, "formatNrDLBandWidth(): ret = "+ret);
        return ret;
    }

    /**
     * Used for the start EARFCN, range 0 to 9999999.
     */
    private static String formatCellularFreq(int params) {
        DebugLog.debugLog(TAG, "formatCellularFreq start [" + params + "]");
        String ret = formatParams(params, CELLULAR_FREQ_MIN, CELLULAR_FREQ_MAX);
        DebugLog.debugLog(TAG, "formatCellularFreq ret [" + ret + "]");
        return ret;
    }

    /**
     * Gated on the phone-state row, which is enabled for all three output indexes, then checked
     * against 0 to 3.
     */
    private static String formatEtcPhoneState(int params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatEtcPhoneState start [" + params + "]");
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_ETC_PHONE_STATE)) {
            return ret;
        }

        ret = formatParams(params, PHONE_STATE_MIN, PHONE_STATE_MAX);
        DebugLog.debugLog(TAG, "formatEtcPhoneState ret [" + ret + "]");
        return ret;
    }

    /**
     * Double overload with a 9-character total, so larger pressures keep fewer decimals:
     * 1013.123456 becomes 1013.1234.
     */
    private static String formatPositionPressure(double params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatPositionPressure start [" + params + "]");
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_PRESSURE)) {
            return ret;
        }
        ret = formatParams(params, POS_PRESSURE_MIN, POS_PRESSURE_MAX, POS_PRESSURE_MAX_LEN, POS_PRESSURE_INTEGER_MAX_LEN, POS_PRESSURE_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPositionPressure ret [" + ret + "]");
        return ret;
    }

    /**
     * Double overload keeping at most 6 decimals for two-digit values, gated on the pressure row.
     */
    private static String formatPressureTrend(double params, int outputIndex) {
        DebugLog.debugLog(TAG, "formatPressureTrend start [" + params + "]");
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_PRESSURE)) {
            return ret;
        }
        ret = formatParams(params, PRESSURE_TREND_MIN, PRESSURE_TREND_MAX, PRESSURE_TREND_MAX_LEN, PRESSURE_TREND_INTEGER_MAX_LEN, PRESSURE_TREND_DECIMAL_MAX_LEN);
        DebugLog.debugLog(TAG, "formatPressureTrend ret [" + ret + "]");
        return ret;
    }

    /**
     * Gated on the out-of-service row and checked against 0 to 99.
     */
    private static String formatOutOfServiceCommSystem(int outOfServiceCommSystem, int outputIndex) {
        DebugLog.debugLog(TAG, "formatOutOfServiceCommSystem(): commSystem = "+outOfServiceCommSystem);
        String ret = "";

        if (!checkOutput(outputIndex, OUTPUT_OUT_OF_SERVICE)) {
            return ret;
        }

        ret = formatParams(outOfServiceCommSystem, OUT_OF_SERVICE_COMM_SYSTEM_MIN, OUT_OF_SERVICE_COMM_SYSTEM_MAX);
        DebugLog.debugLog(TAG, "formatOutOfServiceCommSystem(): ret = "+ret);
        return ret;
    }

    /**
     * True only for a non-empty string made wholly of ASCII digits 0 to 9; full-width digits,
     * signs, dots and spaces all give false.
     */
    private static boolean isHalfNumeric(String numberString) {
        DebugLog.debugLog(TAG, "start isHalfNumeric(String)");
        boolean ret = false;

        if (null == numberString || numberString.length() == 0) {
            return ret;
        }

        try {
            // The pattern is anchored at both ends, so find matches only the whole string; empty
            // input was rejected above, so the star effectively means one or more digits.
            Pattern pattern = Pattern.compile("^[0-9]*$");
            Matcher matcher = pattern.matcher(numberString);
            ret = matcher.find();
        } catch (Exception ex) {
            // Fallback used only if the regex step throws: it accepts only bytes 48 to 57, the
            // ASCII codes of 0 to 9, and any other byte gives false.
            try {
                byte[] buf = numberString.getBytes(FORMAT_UTF8);
                for (int i = 0, len = buf.length; i < len; i++) {
                    byte num = buf[i];
                    DebugLog.debugLog(TAG, "check = " + num);
                    if (num < 48 || 57 < num) {
                        ret = false;
                        DebugLog.debugLog(TAG, "not");
                        break;
                    }
                    DebugLog.debugLog(TAG, "OK");
                    ret = true;
                }
            } catch (Exception e) {
                // 変換できない場合はfalseのまま
            }
        }
        DebugLog.debugLog(TAG, "end isHalfNumeric(String) ret = " + ret);
        return ret;
    }

    /**
     * True when the UTF-8 byte count equals the character count, meaning every character is a
     * single-byte ASCII character; letters, digits, punctuation, spaces and control characters all
     * pass, and any accented or wide character fails.
     */
    private static boolean isHalfWidthAlphanumeric(String params) {
        boolean ret = false;
        if (null == params || params.length() == 0) {
            return ret;
        }

        int	srcLen = params.length();
        byte[]	destBytes	= new byte[0];
        try {
            destBytes = params.getBytes(LogIOFormatter.FORMAT_UTF8);
        } catch (UnsupportedEncodingException e) {
            DebugLog.exceptionInformation(TAG, e);
        }

        int len = destBytes.length;
        // Example: "abc" is 3 characters and 3 bytes and passes, while a string with one two-byte
        // character has more bytes than characters and fails.
        if (srcLen == len) {
            ret = true;
        }

        return ret;
    }

    /**
     * Returns true when the text parses as an int within the inclusive range and has at most digit
     * characters. Empty input, unparseable text and overflow all give false.
     */
    private static boolean checkLogParams(String params, int rangeMin, int rangeMax, int digit) {
        int val;
        if (TextUtils.isEmpty(params)) {
            DebugLog.debugLog(TAG, "checkLogParams(): The check parameter is empty.");
            return false;
        }
        try {
            // parseInt also accepts a leading sign, so formatMNC runs its digits-only check before
            // calling this.
            val = Integer.parseInt(params);
        } catch (NumberFormatException e) {
            DebugLog.debugLog(TAG, "checkLogParams(): " + e);
            return false;
        }

        // 値の範囲判定
        if (val < rangeMin || val > rangeMax) {
            DebugLog.debugLog(TAG, "checkLogParams(): Out of range. val = " + val
                    + " min = " + rangeMin + " max = " + rangeMax);
            return false;
        }

        // 桁数チェック
        int length = params.length();
        // Length is checked after the value, so leading zeros count toward the limit even though
        // they do not change the parsed value.
        if (length > digit) {
            DebugLog.debugLog(TAG, "checkLogParams(): Over digit count. length = "
                    + length + " digit = " + digit);
            return false;
        }
        return true;
    }

    /**
     * 出力設定チェック
     *
     * @return 出力対象の場合true
     */
    private static boolean checkOutput(int logKubun, int index) {
        DebugLog.debugLog(TAG, "checkOutput start [" + logKubun + "]");

        // The row is the OUTPUT_* group and the column is the caller's outputIndex, passed in as
        // logKubun: checkOutput(OUTPUT_INDEX_RADIO, OUTPUT_CONNECTION_RESULT) reads row 1, column
        // 1 and returns false.
        boolean ret = mOutputControl[index][logKubun];

        DebugLog.debugLog(TAG, "checkOutput end [" + ret + "]");
        return ret;
    }

    /**
     * HALF requires every character to be one UTF-8 byte, and HALF_NUMERIC requires ASCII digits
     * only; formatParams skips both checks for any other value.
     */
    public enum StringPattern {
        HALF,
        HALF_NUMERIC
    }

    /**
     * Decides what formatParams does with a string over its byte limit: NONE empties it, FOREWARD
     * keeps the leading characters and BACKWARD keeps the trailing ones.
     */
    public enum StringPriority {
        NONE,
        FOREWARD,
        BACKWARD
    }

}
