/*
 * Turns one collected measurement record into the upload record and supplies the fixed settings
 * that the rest of the logging code reads: which versions and HTTP results count as valid, when
 * uploads are allowed, which manifest entries to check, and how to build the cipher and the HTTPS
 * connection. getAlogData is the main path. It drops records whose position lies outside a fixed
 * latitude/longitude rectangle, copies every field into a new DataAlogInput, derives a 10-digit
 * mesh code and trims five timestamps to 10 characters, then writes both records as CSV debug
 * lines. The class keeps no mutable state, so each static method can be called on its own in any
 * order. Upload gating combines a stored last-send time, whether the app is in the foreground and
 * the count of stored rows.
 */
package com.android.alog;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.net.ssl.HttpsURLConnection;

/**
 * Model依存部分のUtil.
 * Modelによって実装が異なる可能性のあるコードをまとめる。
 */
@SuppressWarnings({"HardcodedFileSeparator"})
class UtilModel {

    // Tag passed to every DebugLog call in this class, so all of its debug lines can be filtered
    // together.
    private static final String TAG = "UtilModel";

    // Minimum number of rows in the send table before a foreground upload is allowed inside the
    // 23-hour window; isSendlogTimeEnabled rejects counts of 999 or fewer.
    private final static int STORE_LOG_NUM_V4 = 1000;
    // 15 * 60 * 1000 = 900,000 ms. Even in the foreground, no upload may happen until this much
    // time has passed since the last send.
    private final static long LOG_SEND_SPAN_V4 = 15 * 60 * 1000L; // 15分

    // Prefix that getLogFileName puts at the start of every upload file name, ahead of the
    // timestamp.
    private final static String SEND_LOG_OS_IDENTIFIER = "2_"; // OS識別用

    // Lowest random number getRandomLogSendName can return. It keeps the result at six digits,
    // with no leading zeros.
    private final static int LOG_SEND_FILENAME_BASE = 100000; // ログ送信時のファイル名の乱数の下限
    // 999999 - 100000 = 899999. nextInt(899999 + 1) yields 0..899999, and adding the base gives
    // 100000..999999 inclusive.
    private final static int LOG_SEND_FILENAME_RANDOM_MAX = 999999 - LOG_SEND_FILENAME_BASE; // ログ送信時のファイル名の乱数の範囲

    // Together with the next three bounds, this forms the inclusive rectangle that getAlogData
    // accepts. Latitude runs from about 20.43 to 45.56 and longitude from about 122.93 to 153.99;
    // a point exactly on an edge is still accepted.
    private final static double LATITUDE_MAX = 45.55722222;
    private final static double LONGITUDE_MAX = 153.98638888;
    private final static double LATITUDE_MIN = 20.42527777;
    private final static double LONGITUDE_MIN = 122.93361111; // 日本の領域外確認用
    // 23 * 60 * 60 * 1000 = 82,800,000 ms. Once this much time has passed since the last send,
    // isSendlogTimeEnabled allows an upload with no further checks. The field is public, so other
    // classes can read the same window.
    public final static long LOG_SEND_SPAN = 23*60*60*1000L;   // 23時間

    // Every member is static, so this instance is never needed to call them.
    public UtilModel() {}

    /**
     * 自動ログのブースト可否を返す.
     *
     * @return 常にfalse
     */
    public static boolean canBoostAutoLog(Context context) {
        // Always reports that auto-log boosting is unavailable. The Context argument is accepted
        // but not read.
        DebugLog.debugLog(TAG, "start canBoostAutoLog(Context)");
        DebugLog.debugLog(TAG, "end canBoostAutoLog(Context) ret = false");
        return false;
    }

    /**
     * 設定のバージョン判定を行う.
     *
     * @param logVersionCode ログバージョンコード
     * @return true:正常範囲内 false:正常範囲外
     */
    public static boolean checkLogVersion(int logVersionCode) {
        DebugLog.debugLog(TAG, "start - checkLogVersion() logVersion = " + logVersionCode);
        boolean ret = false;
        // Only log version 5 is accepted; any other value, including 0 or a negative number,
        // returns false.
        switch (logVersionCode) {
            case 5:
                ret = true;
                break;
            default:
                break;
        }
        DebugLog.debugLog(TAG, "end - checkLogVersion() ret = " + ret);
        return ret;
    }

    /**
     * ログ送信結果の判定.
     *
     * @param resultCode HTTPレスポンスコード
     * @return true:成功(201) false:それ以外
     */
    public static boolean judgeSendResult(int resultCode) {
        boolean ret = false;
        // Only 201 counts as success. 200 is listed but falls through to the default, so a 200
        // response is treated as failure just like 4xx, 5xx or any other code.
        switch (resultCode) {
            case 201:
                ret = true; // 成功
                break;
            case 200:
            default: // 指定以外のコードが返ってきた場合
                break;
        }
        return ret;
    }

    /**
     * DataCollection情報をもとにAlogの情報を生成する.
     *
     * [1]ログ出力対象データの取得
     * 　日本国外の場合は国内ログの為、ログ出力対象外とする
     * [2]出力モデルの作成#1・mesh情報のセット
     * [3]mDataCollectionをもとにmAlogInputを取得
     * [4]mDataCollectionの全フィールドをログ出力
     * [5]mAlogInputの全フィールドをログ出力
     *
     * @param dataCollection 収集ログデータ
     * @return Alogの情報、日本の領域外の場合はnull
     */
    public static DataAlogInput getAlogData(DataCollection dataCollection) {
        // Set only after the range check passes. It is used twice: stored as Rsrv8 and appended to
        // the debug CSV.
        String meshID;
        //---[1]ログ出力対象データの取得---
        if (dataCollection.mLocationData.getLatitude() < LATITUDE_MIN || LATITUDE_MAX < dataCollection.mLocationData.getLatitude() ||
            dataCollection.mLocationData.getLongitude() < LONGITUDE_MIN || LONGITUDE_MAX < dataCollection.mLocationData.getLongitude()) {
            // The position is outside the accepted rectangle, so no record is built and the caller
            // gets null; callers must check for null before using the result. For example,
            // latitude 50.0 fails because it is above LATITUDE_MAX.
            DebugLog.debugLog(TAG, "end - getAlogData(DataCollection) not internal area");
            return null;
        }

        //---[2]出力モデルの作成#1・mesh情報のセット---
        meshID = calcMeshID(dataCollection.mLocationData.getLatitude(), dataCollection.mLocationData.getLongitude());
        // A fresh record is built on every call; it shares no state with earlier calls.
        DataAlogInput aLogData = new DataAlogInput();

        // Copies are done group by group in the upload layout's order (#1 to #18). Each setter
        // gets the value straight from the matching sub-object of dataCollection, and none is
        // transformed except the altitude cast and the cutDate calls.
        aLogData.setTerminalSDKVersion(dataCollection.mTerminalData.getSdkVersion()); // ＃1 [１] バージョン ここから
        aLogData.setConfigVersion(dataCollection.mTerminalData.getParameterVersion()); // ＃1 [２] カタログバージョン
        aLogData.setTerminalAppVersion(dataCollection.mTerminalData.getApplicationVersion()); // ＃1 [３] ベースアプリバージョン
        aLogData.setTerminalModelName(dataCollection.mTerminalData.getModelName()); // ＃1 [４] 機種名
        aLogData.setTerminalOSName(dataCollection.mTerminalData.getOsName()); // ＃1 [５] OS名
        aLogData.setTerminalOSVersion(dataCollection.mTerminalData.getOsVersion()); // ＃1 [６] OSバージョン[１] バージョン ここまで

        // The log type is read from dataCollection itself, not from one of its sub-objects.
        aLogData.setLogType(dataCollection.getLogType()); // ＃2 [１] ログタイプ
        aLogData.setCommunicationResult(dataCollection.mDownloadData.getResult()); // ＃2 [２] 通信結果
        aLogData.setHttpStatusCode(dataCollection.mDownloadData.getErrorCode()); // ＃2 [３] HTTPステータスコード
        aLogData.setCommunicationConnectTime(dataCollection.mDownloadData.getConnectionTime()); // ＃2 [４] 接続時間
        aLogData.setCommunicationTime(dataCollection.mDownloadData.getCommunicationTime()); // ＃2 [５] 通信時間
        // The time is read once and used for both date and hour, so the two fields always come
        // from the same instant, even near midnight.
        long systemTime = System.currentTimeMillis();
        aLogData.setDate(UtilSystem.getDateTime8Digits(systemTime)); // ＃2 [６] 日付
        aLogData.setHour(UtilSystem.getDateTimeHour(systemTime)); // ＃2 [７] 時間帯

        // The start and end communication system are taken from the same list object, so they
        // describe the start and end of the same measurement.
        aLogData.setStartCommSystem(dataCollection.mCommunicationList.getStartCommSystem()); // ＃3 [１] 通信システム(開始時) #3 [２] 通信システム(終了時)
        aLogData.setEndCommSystem(dataCollection.mCommunicationList.getEndCommSystem());
        aLogData.setTotalRxDataSize(dataCollection.mCommunicationList.getTotalRxDataSize()); // ＃3 [３] 総データサイズ（下り）#3 [４] 下りTP(ave)
        aLogData.setRxTpAve(dataCollection.mDownloadData.getRxTpAve());
        aLogData.setPositionMeasureMode(dataCollection.mLocationData.getLocationMode()); // ＃4 [１] 測位モード（方法） ここから
        aLogData.setPositionGPSRecieveCount(dataCollection.mLocationData.getGpsSatellitesCount()); // ＃4 [２] 捕捉衛星数
        aLogData.setPositionGPSRecieveStrength(dataCollection.mLocationData.getSatellitesList()); // ＃4 [３] 捕捉衛星最大S/N値
        aLogData.setPositionHorizontalAccuracy(dataCollection.mLocationData.getAccuracy()); // ＃4 [４] ACCURACY[M]
        aLogData.setPositionSpeed(dataCollection.mLocationData.getSpeed()); // ＃4 [５] 速度
        aLogData.setPositionDirection(dataCollection.mLocationData.getBearing()); // ＃4 [６] 方位[１] 測位モード（方法） ここまで

        aLogData.setAreaRSRP(dataCollection.mCommunicationList.getRsrp()); // ＃5 [１] RSRP
        aLogData.setAreaRSRQ(dataCollection.mCommunicationList.getRsrq()); // ＃5 [２] RSRQ
        aLogData.setAreaSINR(dataCollection.mCommunicationList.getSinr()); // ＃5 [３] SINR
        aLogData.setNeighborRegistered(dataCollection.mCommunicationList.getNeighborRegistered()); // ＃5 [４] N1、N2 Registered
        aLogData.setNeighborRSRP(dataCollection.mCommunicationList.getNeighborRSRP()); // ＃5 [５] N1、N2 RSRP
        aLogData.setNeighborRSRQ(dataCollection.mCommunicationList.getNeighborRSRQ()); // ＃5 [６] N1、N2 RSRQ
        aLogData.setNeighborPCI(dataCollection.mCommunicationList.getNeighborPCI()); // ＃5 [７] N1、N2 PCI
        // The RTT error code comes from the download data, not from the communication list like
        // the radio fields around it.
        aLogData.setRttErr1(dataCollection.mDownloadData.getRttErrorCode()); // ＃5 [８] RTT1エラー [１] RSRP ここまで
        aLogData.setAreaTAC(dataCollection.mCommunicationList.getTac()); // ＃5 [２] TAC（開始）
        aLogData.setAreaeNBID(dataCollection.mCommunicationList.getCellId()); // ＃5 [３] eNBID（終了）
        aLogData.setAreaSectorID(dataCollection.mCommunicationList.getSectorId()); // ＃5 [４] SectorID（終了）
        aLogData.setAreaPCI(dataCollection.mCommunicationList.getPci()); // ＃5 [５] PCI（終了）
        aLogData.setCpuUsed(dataCollection.mDataSystemResource.getCpuUse()); // ＃5 [６] cpu使用率
        aLogData.setMemoryUsed(dataCollection.mDataSystemResource.getMemoryUse()); // ＃5 [７] mem使用率
        aLogData.setUSBandwidth(dataCollection.mCommunicationList.getUSBandwidth()); // ＃5 [８] 上りバンド幅

        // The start and end band numbers are stored as separate fields, so a band change during
        // the measurement stays visible.
        aLogData.setStartBandNum(dataCollection.mCommunicationList.getStartBandNum()); // ＃6 [１] バンド番号(開始時) #6 [２] バンド番号(終了時) ここから
        aLogData.setEndBandNum(dataCollection.mCommunicationList.getEndBandNum()); // #6 [１] バンド番号(開始時) #6 [２] バンド番号(終了時) ここまで
        aLogData.setTerminalAppName(dataCollection.mTerminalData.getApplicationName()); // ＃6 [３] アプリ名
        aLogData.setMCC(dataCollection.mCommunicationList.getMCC()); // ＃6 [４] 国コード
        aLogData.setMNC(dataCollection.mCommunicationList.getMNC()); // ＃6 [５] 事業者コード
        aLogData.setHdFlag(dataCollection.mCommunicationList.getHdFlag()); // ＃6 [６] HDフラグ

        // The GPS and Wi-Fi settings come from terminal data, so they reflect the device settings
        // rather than the radio measurements.
        aLogData.setPositionGPSSetting(dataCollection.mTerminalData.getEnableGps()); // ＃7 [１] ＧＰＳ測位設定 #7 [２] Ｗｉ－Ｆｉ設定
        aLogData.setWiFiSetting(dataCollection.mTerminalData.getEnableWiFi());
        aLogData.setAreaAntennaPict(dataCollection.mCommunicationList.getAntennaPict()); // ＃7 [３] アンテナピクト
        aLogData.setAreaRadioLink(dataCollection.mCommunicationList.getDataActivity()); // ＃7 [４] 無線リンク確立情報
        aLogData.setEtcPhoneState(dataCollection.mCommunicationList.getPhoneActivity()); // ＃7 [５] 音声通話状態

        // The pressure and pressure trend come from the pressure sub-object, while the APN on the
        // third line of this group comes from the communication list.
        aLogData.setPositionPressure(dataCollection.mPressureData.getPressure()); // ＃8 [１] 気圧 #8 [２] 気圧回帰トレンド #8 [３] ＡＰＮ
        aLogData.setPressureTrend(dataCollection.mPressureData.getPressureTrend());
        aLogData.setTerminalAPN(dataCollection.mCommunicationList.getApn());

        // This group copies the last out-of-service event with its elapsed time, and the service
        // state and communication system before and after it was detected.
        aLogData.setOutOfServiceLogRecentEvent(dataCollection.mDataOutOfService.getRecentEvent()); // ＃9 [１] 発生イベント
        aLogData.setOutOfServiceLogRecentEventTime(dataCollection.mDataOutOfService.getRecentEventTime()); // ＃9 [２] イベント発生後経過時間 ここから
        aLogData.setOutOfServiceLogServiceStateBefore(dataCollection.mDataOutOfService.getServiceStateBefore()); // ＃9 [２] ServiceState（検出前）
        aLogData.setOutOfServiceLogServiceStateAfter(dataCollection.mDataOutOfService.getServiceStateAfter()); // ＃9 [３] ServiceState（検出後）
        aLogData.setOutOfServiceLogCommSystemBefore(dataCollection.mDataOutOfService.getCommSystemBefore()); // ＃9 [４] 通信システム（検出前）
        aLogData.setOutOfServiceLogCommSystemAfter(dataCollection.mDataOutOfService.getCommSystemAfter()); // ＃9 [５] 通信システム（検出後）

        // The frequency from the communication list is stored as the starting EARFCN.
        aLogData.setStartEarfcn(dataCollection.mCommunicationList.getFreq());  // ＃10 [１] EARFCN（開始）
        aLogData.setConnectionEstablishmentTime(dataCollection.mDownloadData.getConnectionEstablishmentTime()); // #10 [2] 通信確立時間
        aLogData.setRtt1(dataCollection.mDownloadData.getRttTime()); // #10 [3] RTT
        aLogData.setAutoLogProtocol(dataCollection.mDownloadData.getIPVersion());   // #10 [4] 自動測定プロトコル

        // This group copies the battery values from the same system resource object that also
        // supplied CPU and memory use earlier.
        aLogData.setBatteryLevel(dataCollection.mDataSystemResource.getBatteryLevel());                         // #11  [1] 電池残量
        aLogData.setBatteryChargingStatus(dataCollection.mDataSystemResource.getBatteryChargingStatus());       // #11  [2] 充電中情報
        aLogData.setBatteryPlugged(dataCollection.mDataSystemResource.getBatteryPlugged());                     // #11  [3] 充電方法
        aLogData.setBatteryTemperature(dataCollection.mDataSystemResource.getBatteryTemperature());             // #11  [4] 電池温度

        // These are the 5G SS and CSI averages; they sit next to the LTE RSRP, RSRQ and SINR
        // fields set earlier.
        aLogData.setSsRsrp(dataCollection.mCommunicationList.getSsRsrp());                                   // #12  [1] SS-RSRP(ave)
        aLogData.setSsRsrq(dataCollection.mCommunicationList.getSsRsrq());                                   // #12  [2] SS-RSRQ(ave)
        aLogData.setSsSinr(dataCollection.mCommunicationList.getSsSinr());                                   // #12  [3] SS-SINR(ave)
        aLogData.setCsiRsrp(dataCollection.mCommunicationList.getCsiRsrp());                                 // #12  [4] CSI-RSRP(ave)
        aLogData.setCsiRsrq(dataCollection.mCommunicationList.getCsiRsrq());                                 // #12  [5] CSI-RSRQ(ave)
        aLogData.setCsiSinr(dataCollection.mCommunicationList.getCsiSinr());                                 // #12  [6] CSI-SINR(ave)

        // The network mode is read from terminal data rather than measured.
        aLogData.setNetworkMode(dataCollection.mTerminalData.getNetworkMode());                              // #13  [1] ネットワークモード情報

        // This group holds the 5G cell id, PCI, ARFCN and TAC values, plus the start/end cellular
        // icon and downstream bandwidth estimates.
        aLogData.setStartNrNci(dataCollection.mCommunicationList.getNCellID());                              // #14  [1] 5G_NCI(開始)
        aLogData.setStartNrPci(dataCollection.mCommunicationList.getNPCI());                                 // #14  [2] 5G_PCI(開始)
        aLogData.setStartNrArfcn(dataCollection.mCommunicationList.getNChNum());                             // #14  [3] 5G_ARFCN(開始)
        aLogData.setStartEstimatedCaNr(dataCollection.mCommunicationList.getStartCellularIcon());            // #14  [4] CA_NR推定(開始)
        aLogData.setEndEstimatedCaNr(dataCollection.mCommunicationList.getEndCellularIcon());                // #14  [5] CA_NR推定(終了)
        aLogData.setStartDLBandwidth(dataCollection.mCommunicationList.getStartDSBandwidth());               // #14  [6] DL_Bandwidth推定(開始)
        aLogData.setEndDLBandwidth(dataCollection.mCommunicationList.getEndDSBandwidth());                   // #14  [7] DL_Bandwidth推定(終了)
        aLogData.setStartNrTac(dataCollection.mCommunicationList.getNTAC());                                 // #14  [8] 5GTAC(5G用)

        // The 5G SA switch setting is copied unchanged from terminal data.
        aLogData.setNrModeSwitch(dataCollection.mTerminalData.getNrModeSwitch());                            // #15  [1] 5G SAスイッチ設定

        // The cast to long drops the fractional part toward zero. For example, 123.9 becomes 123
        // and -4.7 becomes -4.
        aLogData.setGpsNwAltitude((long) dataCollection.mLocationData.getAltitude());                        // #16  [1] GPS_NW　高度 小数は切り捨て

        // The 5G neighbour arrays are stored as whole arrays. Later, the debug output reads
        // indexes 0 to 2 of each one, so each must have at least three elements.
        aLogData.setNrNeighborRegistered(dataCollection.mCommunicationList.getNrNeighborRegistered());                               // #17  [1] NrNeighborRegistered
        aLogData.setNrNeighborPCI(dataCollection.mCommunicationList.getNrNeighborPCI());                               // #17  [2] NrNeighborPCI
        aLogData.setNrNeighborSsRSRP(dataCollection.mCommunicationList.getNrNeighborSsRSRP());                               // #17  [3] SsRSRP(int[])
        aLogData.setNrNeighborSsRSRQ(dataCollection.mCommunicationList.getNrNeighborSsRSRQ());                               // #17  [4] SsRSRQ(int[])
        aLogData.setNrNeighborCsiRSRP(dataCollection.mCommunicationList.getNrNeighborCsiRSRP());                               // #17  [5] CsiRSRP(int[])
        aLogData.setNrNeighborCsiRSRQ(dataCollection.mCommunicationList.getNrNeighborCsiRSRQ());                               // #17  [6] CsiRSRQ(int[])

        // The mesh code is stored in a reserved slot rather than in a named field.
        aLogData.setRsrv8(meshID);

        //各日時文字列の先頭から10文字を切り出す。nullまたは10文字未満のときはnullを格納する。
        aLogData.setRsrv9(cutDate(dataCollection.mLocationData.getTime())); // #18 [1] 測位時間
        // Each date-time string is stored as its first 10 characters only; a string shorter than
        // 10 characters, or null, becomes null. The debug CSV below still prints the untrimmed
        // values.
        aLogData.setRsrv10(cutDate(dataCollection.mCommunicationList.getStartDatetime())); // #18 [2] 通信開始日時
        aLogData.setRsrv11(cutDate(dataCollection.mDownloadData.getEndDownloadTime())); // #18 [3] 通信終了日時
        aLogData.setRsrv12(cutDate(dataCollection.mLocationData.getPosisioningStartTime())); // #18 [4] 測位開始
        aLogData.setRsrv13(cutDate(dataCollection.mLocationData.getPosisioningEndTime())); // #18 [5] 測位終了

        //---[4]mDataCollectionの全フィールドをログ出力---
        DebugLog.debugLog(TAG, "header,SDKバージョン,カタログバージョン,ベースアプリバージョン,機種名,OS名,OSバージョン,ログタイプ,通信結果,HTTPステータスコード,接続時間,通信時間,日付,時間帯,通信システム(開始時),通信システム(終了時),総データサイズ（下り）,下りTP(ave),測位モード,捕捉衛星数,捕捉衛星最大S/N値,ACCURACY（H）,速度,方位,RSRP(ave),RSRQ(ave),SINR(ave),N1 - Registered,N1 - PCI,N2 - Registered,N2 - PCI,RTT1エラー,TAC（開始）,eNBID（終了）,SectorID（終了）,PCI（終了）,CPU,Mem,UstreamBandwidth,N1-RSRP,N1-RSRQ,rsrv13,rsrv14,アプリ名,N2-RSRP,N2-RSRQ,,国コード,事業者コード,HDフラグ,GPS測位設定,Wi-Fi設定,AntennaPict,無線リンク確立情報,音声通話状態,気圧,気圧回帰トレンド,APN,発生イベント,イベント発生後経過時間,ServiceState（検出前）,ServiceState （検出後）,通信システム（検出前）,通信システム（検出後）,EARFCN（開始）,TLSセッション確立時刻,通信確立時間,RTT,自動測定プロトコル,電池残量,充電中情報,充電方法,電池温度,SS_RSRP(ave),SS_RSRQ(ave),SS_SINR(ave),CSI_RSRP(ave),CSI_RSRQ(ave),CSI_SINR(ave),ネットワークモード情報,5G_NCI（開始）,5G_PCI（開始）,5G_ARFCN（開始）,CA_NR推定(開始),CA_NR推定(終了),DL_Bandwidth推定（開始）,DL_Bandwidth推定（終了）,5GTAC,5G SAスイッチ設定,GPS_NW高度,N3-Registered,N3-PCI,N3-RSRP,N3-RSRQ,NR N1 - Registered,NR N1 - PCI,NR N1 - CSI RSRP,NR N1 - CSI RSRQ,NR N1 - SS RSRP,NR N1 - SS RSRQ,NR N2 - Registered,NR N2 - PCI,NR N2 - CSI RSRP,NR N2 - CSI RSRQ,NR N2 - SS RSRP,NR N2 - SS RSRQ,NR N3 - Registered,NR N3 - PCI,NR N3 - CSI RSRP,NR N3 - CSI RSRQ,NR N3 - SS RSRP,NR N3 - SS RSRQ,Rsrv8,Rsrv9,Rsrv10,Rsrv11,Rsrv12,Rsrv13");
        // This line dumps the input record in the column order of the header above. It only writes
        // debug output and does not change the returned record.
        StringBuilder csvBodyCollection = new StringBuilder("V4body(mCollectionData)");
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getSdkVersion());
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getParameterVersion());
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getApplicationVersion());
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getModelName());
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getOsName());
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getOsVersion());
        csvBodyCollection.append(",").append(dataCollection.getLogType());
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getResult());
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getErrorCode());
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getConnectionTime());
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getCommunicationTime());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getStartCommSystem());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getEndCommSystem());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getTotalRxDataSize());
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getRxTpAve());
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getLocationMode());
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getGpsSatellitesCount());
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getSatellitesList());
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getAccuracy());
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getSpeed());
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getBearing());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getRsrp());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getRsrq());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getSinr());
        // The LTE neighbour arrays are indexed directly at 0, 1 and later 2. An array with fewer
        // than three elements makes getAlogData throw ArrayIndexOutOfBoundsException, even though
        // it is only building debug output.
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRegistered()[0]);
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborPCI()[0]);
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRegistered()[1]);
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborPCI()[1]);
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getRttErrorCode());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getTac());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getCellId());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getSectorId());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getPci());
        csvBodyCollection.append(",").append(dataCollection.mDataSystemResource.getCpuUse());
        csvBodyCollection.append(",").append(dataCollection.mDataSystemResource.getMemoryUse());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getUSBandwidth());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRSRP()[0]);
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRSRQ()[0]);
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getStartBandNum());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getEndBandNum());
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getApplicationName());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRSRP()[1]);
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRSRQ()[1]);
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getMCC());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getMNC());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getHdFlag());
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getEnableGps());
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getEnableWiFi());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getAntennaPict());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getDataActivity());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getPhoneActivity());
        csvBodyCollection.append(",").append(dataCollection.mPressureData.getPressure());
        csvBodyCollection.append(",").append(dataCollection.mPressureData.getPressureTrend());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getApn());

        csvBodyCollection.append(",").append(dataCollection.mDataOutOfService.getRecentEvent());
        csvBodyCollection.append(",").append(dataCollection.mDataOutOfService.getRecentEventTime());
        csvBodyCollection.append(",").append(dataCollection.mDataOutOfService.getServiceStateBefore());
        csvBodyCollection.append(",").append(dataCollection.mDataOutOfService.getServiceStateAfter());
        csvBodyCollection.append(",").append(dataCollection.mDataOutOfService.getCommSystemBefore());
        csvBodyCollection.append(",").append(dataCollection.mDataOutOfService.getCommSystemAfter());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getFreq());
        // The connect end time appears only in this debug dump; no setter above copies it into
        // aLogData.
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getConnectEndTime()); // TLSセッション確立時刻
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getConnectionEstablishmentTime()); // 通信確立時間
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getRttTime()); // RTT
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getIPVersion()); // 自動測定プロトコル

        csvBodyCollection.append(",").append(dataCollection.mDataSystemResource.getBatteryLevel());                           //#11  [1] 電池残量
        csvBodyCollection.append(",").append(dataCollection.mDataSystemResource.getBatteryChargingStatus());                  //#11  [2] 充電中情報
        csvBodyCollection.append(",").append(dataCollection.mDataSystemResource.getBatteryPlugged());                         //#11  [3] 充電方法
        csvBodyCollection.append(",").append(dataCollection.mDataSystemResource.getBatteryTemperature());                     //#11  [4] 電池温度

        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getSsRsrp());                                  //#12  [1] SS-RSRP ave
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getSsRsrq());                                  //#12  [2] SS-RSRQ ave
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getSsSinr());                                  //#12  [3] SS-SINR ave
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getCsiRsrp());                                 //#12  [4] CSI_RSRP ave
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getCsiRsrq());                                 //#12  [5] CSI_RSRQ ave
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getCsiSinr());                                 //#12  [6] CSI_SINR ave

        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getNetworkMode());                                   //#13  [1] ネットワークモード情報

        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNCellID());                                  // 14 [1] 5G_NCI（開始)
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNPCI());                                     // 14 [2] 5G_PCI（開始)
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNChNum());                                   // 14 [3] 5G_ARFCN(開始)
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getStartCellularIcon());                        // 14 [4] CA_NR推定(開始)
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getEndCellularIcon());                          // 14 [5] CA_NR推定(終了)
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getStartDSBandwidth());                           // 14 [6] DL_Bandwidth推定(開始)
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getEndDSBandwidth());                            // 14 [7] DL_Bandwidth推定(終了)
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNTAC());                                     // 14 [8] 5GTAC
        csvBodyCollection.append(",").append(dataCollection.mTerminalData.getNrModeSwitch());                                  // 15 5G SAスイッチ設定
        // The same truncating cast as the stored altitude, so both CSV lines show the same number.
        csvBodyCollection.append(",").append((long)dataCollection.mLocationData.getAltitude());                                  // 16 GPS_NW_高度
        // The third neighbour's values come last here, after the 5G fields, which matches the N3
        // columns near the end of the header.
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRegistered()[2]);                  // 17 [1] N3 - Registered
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborPCI()[2]);                         // 17 [2] N3 - PCI
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRSRP()[2]);                        // 17 [3] N3 - RSRP
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNeighborRSRQ()[2]);                        // 17 [4] N3 - RSRQ

        // Writes six columns for each of NR neighbours 1 to 3, grouped by neighbour, so the column
        // order is neighbour-major. Each of the six arrays must have at least three elements.
        for(int i=0; i<3; i++){
            csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNrNeighborRegistered()[i]);                    // 18 N1-N3 [1] NR N-Registered
            csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNrNeighborPCI()[i]);                           // 18 N1-N3 [2] NR N-PCI
            csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNrNeighborCsiRSRP()[i]);                       // 18 N1-N3 [3] NR N-CSIRSRP
            csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNrNeighborCsiRSRQ()[i]);                       // 18 N1-N3 [4] NR N-CSIRSRQ
            csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNrNeighborSsRSRP()[i]);                        // 18 N1-N3 [5] NR N-SSRSRP
            csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getNrNeighborSsRSRQ()[i]);                        // 18 N1-N3 [6] NR N-SSRSRQ
            }

        // The mesh code and the five untrimmed timestamps fill the Rsrv8 to Rsrv13 columns of the
        // header.
        csvBodyCollection.append(",").append(meshID);
        // These are the raw strings before cutDate, so this line may show more than 10 characters
        // where the record stores 10 or null.
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getTime());
        csvBodyCollection.append(",").append(dataCollection.mCommunicationList.getStartDatetime());
        csvBodyCollection.append(",").append(dataCollection.mDownloadData.getEndDownloadTime());
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getPosisioningStartTime());
        csvBodyCollection.append(",").append(dataCollection.mLocationData.getPosisioningEndTime());

        // The debug line is written only after every column has been appended, so an index error
        // above stops it from being written at all.
        DebugLog.debugLog(TAG, csvBodyCollection.toString());

        //---[5]mAlogInputの全フィールドをログ出力---
        StringBuilder csvBodyAlog = new StringBuilder("V4body(aLogData)       ");
        // The second dump reads the values back from the built record, so comparing it with the
        // line above shows exactly what was copied or changed: the cast altitude and the trimmed
        // or null timestamps.
        csvBodyAlog.append(",").append(aLogData.getTerminalSDKVersion());  //#1 [1] バージョン
        csvBodyAlog.append(",").append(aLogData.getConfigVersion());  //#1 [2] カタログバージョン
        csvBodyAlog.append(",").append(aLogData.getTerminalAppVersion()); //#1 [3] ベースアプリバージョン
        csvBodyAlog.append(",").append(aLogData.getTerminalModelName()); //#1 [4] 機種名
        csvBodyAlog.append(",").append(aLogData.getTerminalOSName());  //#1 [5] OS名
        csvBodyAlog.append(",").append(aLogData.getTerminalOSVersion()); //#1 [6] OSバージョン

        csvBodyAlog.append(",").append(aLogData.getLogType()); //#2 [1] ログタイプ
        csvBodyAlog.append(",").append(aLogData.getCommunicationResult()); //#2 [2] 通信結果
        csvBodyAlog.append(",").append(aLogData.getHttpStatusCode()); //#2 [3] HTTPステータスコード
        csvBodyAlog.append(",").append(aLogData.getCommunicationConnectTime()); //#2 [4] 接続時間
        csvBodyAlog.append(",").append(aLogData.getCommunicationTime()); //#2 [5] 通信時間
        csvBodyAlog.append(",").append(aLogData.getDate()); //#2 [6] 日付
        csvBodyAlog.append(",").append(aLogData.getHour()); //#2 [7] 時間帯

        csvBodyAlog.append(",").append(aLogData.getStartCommSystem()); //#3 [1] 通信システム(開始時)
        csvBodyAlog.append(",").append(aLogData.getEndCommSystem());  //#3 [2] 通信システム(終了時)
        csvBodyAlog.append(",").append(aLogData.getTotalRxDataSize());//#3 [3] 総データサイズ（下り）
        csvBodyAlog.append(",").append(aLogData.getRxTpAve());  //#3 [4] 下りTP(ave)

        csvBodyAlog.append(",").append(aLogData.getPositionMeasureMode());   //#4 [1] 測位モード（方法）
        csvBodyAlog.append(",").append(aLogData.getPositionGPSRecieveCount());  //#4 [2] 捕捉衛星数
        csvBodyAlog.append(",").append(aLogData.getPositionGPSRecieveStrength()); //#4 [3] 捕捉衛星最大S/N値
        csvBodyAlog.append(",").append(aLogData.getPositionHorizontalAccuracy());   //#4 [4] ACCURACY[M]
        csvBodyAlog.append(",").append(aLogData.getPositionSpeed()); //#4 [5] 速度
        csvBodyAlog.append(",").append(aLogData.getPositionDirection()); //#4 [6] 方位

        csvBodyAlog.append(",").append(aLogData.getAreaRSRP());   //#5 [1] RSRP
        csvBodyAlog.append(",").append(aLogData.getAreaRSRQ());   //#5 [2] RSRQ
        csvBodyAlog.append(",").append(aLogData.getAreaSINR());   //#5 [3] SINR
        // The record's neighbour arrays are read at indexes 0 to 2 as well, so the same
        // three-element requirement applies to what was stored.
        csvBodyAlog.append(",").append(aLogData.getNeighborRegistered()[0]);   //#5 [4] N1 Registered
        csvBodyAlog.append(",").append(aLogData.getNeighborPCI()[0]); //#5 [5] N1 PCI
        csvBodyAlog.append(",").append(aLogData.getNeighborRegistered()[1]);  //#5 [6] N2 Registered
        csvBodyAlog.append(",").append(aLogData.getNeighborPCI()[1]); //#5 [7] N2 PCI
        csvBodyAlog.append(",").append(aLogData.getRttErr1());  //#5 [8] RTT1エラー
        csvBodyAlog.append(",").append(aLogData.getAreaTAC());  //#5 [9] TAC（開始）
        csvBodyAlog.append(",").append(aLogData.getAreaeNBID());    //#5 [10] eNBID（終了）
        csvBodyAlog.append(",").append(aLogData.getAreaSectorID());        //#5 [11] SectorID（終了）
        csvBodyAlog.append(",").append(aLogData.getAreaPCI());  //#5 [12] PCI（終了）
        csvBodyAlog.append(",").append(aLogData.getCpuUsed());  //#5 [13] CPU
        csvBodyAlog.append(",").append(aLogData.getMemoryUsed());   //#5 [14] MEM
        csvBodyAlog.append(",").append(aLogData.getUSBandwidth());  //#5 [15] UstreamBandWidth
        csvBodyAlog.append(",").append(aLogData.getNeighborRSRP()[0]);  //#5 [16]  N-RSRP(N1)
        csvBodyAlog.append(",").append(aLogData.getNeighborRSRQ()[0]); //#5  [17] N-RSRQ(N1)

        csvBodyAlog.append(",").append(aLogData.getStartBandNum());    //#6 [1] バンド番号(開始時)
        csvBodyAlog.append(",").append(aLogData.getEndBandNum());    //#6 [2] バンド番号(終了時)
        csvBodyAlog.append(",").append(aLogData.getTerminalAppName());    //#6 [3] アプリ名
        csvBodyAlog.append(",").append(aLogData.getNeighborRSRP()[1]); //#6 [4] N-RSRP(N2)
        csvBodyAlog.append(",").append(aLogData.getNeighborRSRQ()[1]);  //#6 [5] N-RSRQ(N2)
        csvBodyAlog.append(",").append(aLogData.getMCC());  //#6 [6] MCC
        csvBodyAlog.append(",").append(aLogData.getMNC());  //#6 [7] MNC
        csvBodyAlog.append(",").append(aLogData.getHdFlag());  //#6 [8] HDフラグ

        csvBodyAlog.append(",").append(aLogData.getPositionGPSSetting());  //#7 [1] ＧＰＳ測位設定
        csvBodyAlog.append(",").append(aLogData.getWiFiSetting());  //#7 [2] Ｗｉ－Ｆｉ設定
        csvBodyAlog.append(",").append(aLogData.getAreaAntennaPict());  //#7 [3] アンテナピクト
        csvBodyAlog.append(",").append(aLogData.getAreaRadioLink());    //#7 [4] 無線リンク確立情報
        csvBodyAlog.append(",").append(aLogData.getEtcPhoneState());  //#7 [5] 音声通話状態

        csvBodyAlog.append(",").append(aLogData.getPositionPressure());    //#8 [1] 気圧
        csvBodyAlog.append(",").append(aLogData.getPressureTrend());    //#8 [2] 気圧回帰トレンド
        csvBodyAlog.append(",").append(aLogData.getTerminalAPN());     //#8 [3] APN

        csvBodyAlog.append(",").append(aLogData.getOutOfServiceLogRecentEvent());   //#9 [1] 発生イベント
        csvBodyAlog.append(",").append(aLogData.getOutOfServiceLogRecentEventTime());//#9 [2] イベント発生後経過時間
        csvBodyAlog.append(",").append(aLogData.getOutOfServiceLogServiceStateBefore());  //#9 [2] （検出前）
        csvBodyAlog.append(",").append(aLogData.getOutOfServiceLogServiceStateAfter());   //#9 [3] （検出後）
        csvBodyAlog.append(",").append(aLogData.getOutOfServiceLogCommSystemBefore());//#9 [4] （検出前）
        csvBodyAlog.append(",").append(aLogData.getOutOfServiceLogCommSystemAfter());     //#9 [5] （検出後）

        csvBodyAlog.append(",").append(aLogData.getStartEarfcn());      //#10 [1] EARFCN（開始）
        csvBodyAlog.append(",").append(aLogData.getTlsSessionEstablishmentTime());   // #10 [2] TLSセッション確立時刻
        csvBodyAlog.append(",").append(aLogData.getConnectionEstablishmentTime());   // #10 [3] 通信確立時間
        csvBodyAlog.append(",").append(aLogData.getRtt1());      // #10 [4] RTT1
        csvBodyAlog.append(",").append(aLogData.getAutoLogProtocol());      // #10 [5] 自動測定プロトコル

        csvBodyAlog.append(",").append(aLogData.getBatteryLevel());                   //#11  [1] 電池残量
        csvBodyAlog.append(",").append(aLogData.getBatteryChargingStatus());          //#11  [2] 充電中情報
        csvBodyAlog.append(",").append(aLogData.getBatteryPlugged());                 //#11  [3] 充電方法
        csvBodyAlog.append(",").append(aLogData.getBatteryTemperature());             //#11  [4] 電池温度

        csvBodyAlog.append(",").append(aLogData.getSsRsrp());                          //#12  [1] SS-RSRP ave
        csvBodyAlog.append(",").append(aLogData.getSsRsrq());                          //#12  [2] SS-RSRQ ave
        csvBodyAlog.append(",").append(aLogData.getSsSinr());                          //#12  [3] SS-SINR ave
        csvBodyAlog.append(",").append(aLogData.getCsiRsrp());                         //#12  [4] CSI-RSRP ave
        csvBodyAlog.append(",").append(aLogData.getCsiRsrq());                         //#12  [5] CSI-RSRQ ave
        csvBodyAlog.append(",").append(aLogData.getCsiSinr());                         //#12  [6] CSI-SINR ave

        csvBodyAlog.append(",").append(aLogData.getNetworkMode());                     //#13  [1] ネットワークモード情報

        csvBodyAlog.append(",").append(aLogData.getStartNrNci());                      // #14 [1] 5G_NCI（開始）
        csvBodyAlog.append(",").append(aLogData.getStartNrPci());                      // #14 [2] 5G_PCI（開始）
        csvBodyAlog.append(",").append(aLogData.getStartNrArfcn());                    // #14 [3] 5G_ARFCN（開始）
        csvBodyAlog.append(",").append(aLogData.getStartEstimatedCaNr());              // #14 [4] CA_NR推定(開始)
        csvBodyAlog.append(",").append(aLogData.getEndEstimatedCaNr());                // #14 [5] CA_NR推定(終了)
        csvBodyAlog.append(",").append(aLogData.getStartDLBandwidth());                // #14 [6] DLBandwidth推定(開始)
        csvBodyAlog.append(",").append(aLogData.getEndDLBandwidth());                  // #14 [7] DLBandwidth推定(終了)
        csvBodyAlog.append(",").append(aLogData.getStartNrTac());                      // #14  [8]　5GTAC
        csvBodyAlog.append(",").append(aLogData.getNrModeSwitch());                    // #15　[1] 5G SAスイッチ設定
        csvBodyAlog.append(",").append(aLogData.getGpsNwAltitude());                   // #16　[1] GPS_NW高度
        // The third neighbour's values follow the 5G block, in the same position as in the input
        // dump.
        csvBodyAlog.append(",").append(aLogData.getNeighborRegistered()[2]);           // #17　[1] NEIGHBOR Re3
        csvBodyAlog.append(",").append(aLogData.getNeighborPCI()[2]);                  // #17　[2] NEIGHBOR PCI3
        csvBodyAlog.append(",").append(aLogData.getNeighborRSRP()[2]);                 // #17　[3] NEIGHBOR RSRP3
        csvBodyAlog.append(",").append(aLogData.getNeighborRSRQ()[2]);                 // #17　[4] NEIGHBOR RSRQ3

        // Uses the same neighbour-major order as the input dump, so the two debug lines line up
        // column by column.
        for(int i=0; i<3; i++){
            csvBodyAlog.append(",").append(aLogData.getNrNeighborRegistered()[i]);          // 18 N1-N3 [1] NR N-Registered
            csvBodyAlog.append(",").append(aLogData.getNrNeighborPCI()[i]);                 // 18 N1-N3 [2] NR N-PCI
            csvBodyAlog.append(",").append(aLogData.getNrNeighborCsiRSRP()[i]);             // 18 N1-N3 [3] NR N-CSIRSRP
            csvBodyAlog.append(",").append(aLogData.getNrNeighborCsiRSRQ()[i]);             // 18 N1-N3 [4] NR N-CSIRSRQ
            csvBodyAlog.append(",").append(aLogData.getNrNeighborSsRSRP()[i]);              // 18 N1-N3 [5] NR N-SSRSRP
            csvBodyAlog.append(",").append(aLogData.getNrNeighborSsRSRQ()[i]);              // 18 N1-N3 [6] NR N-SSRSRQ
        }

        // The reserved slots come last: the mesh code, then the five trimmed timestamps.
        csvBodyAlog.append(",").append(aLogData.getRsrv8());
        csvBodyAlog.append(",").append(aLogData.getRsrv9());
        csvBodyAlog.append(",").append(aLogData.getRsrv10());
        csvBodyAlog.append(",").append(aLogData.getRsrv11());
        csvBodyAlog.append(",").append(aLogData.getRsrv12());
        csvBodyAlog.append(",").append(aLogData.getRsrv13());

        // The two debug lines share one header, so each can be checked against it column by
        // column.
        DebugLog.debugLog(TAG, csvBodyAlog.toString());

        // The returned object is not saved or sent here; storing and uploading it is up to the
        // caller.
        return aLogData;
    }

    /**
     * 引数の日時文字列の先頭10文字を切り出す。
     *
     * @param   dateTime : 日時文字列
     * @return     先頭10文字、nullまたは10文字未満の場合はnull
     */
    private static String cutDate(String dateTime){
        // The input is logged before the null check, so a null input shows up in the debug log as
        // "null".
        DebugLog.debugLog(TAG, "start - cutDate(long) in = " + dateTime);
        // Null or short strings are rejected before substring, which would otherwise throw
        // StringIndexOutOfBoundsException. A 9-character string returns null, and a 19-character
        // string keeps characters 0 to 9.
        if( dateTime == null || dateTime.length() < 10 ){
            return null;
        }
        // Characters are kept by position, not parsed, so the result is whatever the first ten
        // characters are, whatever the input format.
        String retDateTime = dateTime.substring(0,10);
        DebugLog.debugLog(TAG, "end - cutDate(long) ret=" + retDateTime);
        return retDateTime;
    }

    /**
     * 緯度、経度からMeshIDを取得する.
     *
     * @param latitude  緯度
     * @param longitude 経度
     * @return MeshID
     */
    private static String calcMeshID(double latitude, double longitude){
        // The method builds eight digit groups from plain arithmetic on degrees. Latitude is
        // turned into minutes (multiplied by 60) and longitude into the fractional degree times
        // 60, and each level then takes the remainder of the level above. Worked through for 35.7,
        // 139.75: 35.7*60 = 2142 gives 53 and 139.75 % 100 gives 39; 2142 % 40 = 22 gives 22/5 = 4
        // and 0.75*60 = 45 gives 45/7.5 = 6; 22 % 5 = 2 gives 2*60/30 = 4 and 45 % 7.5 = 0 gives
        // 0; the last pair gives 0 and 0. The result is "5339464000".
        DebugLog.debugLog(TAG, "start - calcMeshID(double,double) latitude = " + latitude + ", longitude = " + longitude);
        // 第1次、第2次、基準地域メッシュと、その下位の分割を順に連結する
        String firstMesh_A = String.valueOf((int)((latitude * 60) / 40)) ;
        // longitude % 100 keeps the last two integer digits of the degree value. For the accepted
        // range of 122 to 153 this is always two digits, and for the same range latitude*60/40 is
        // 30 to 68, so the first group is always four characters.
        String firstMesh_B = String.valueOf((int)(longitude % 100)) ;

        // The remainder of 40 minutes is the position inside the first-level cell. Dividing it by
        // 5 minutes gives a digit from 0 to 7.
        String secondaryMesh_A = String.valueOf((int)(((latitude * 60) % 40) / 5)) ;
        // The fractional degree times 60 is the minutes past the whole degree. Dividing it by 7.5
        // minutes gives a digit from 0 to 7.
        String secondaryMesh_B = String.valueOf((int)(((longitude % 1) * 60) / 7.5)) ;

        // The remainder of 5 minutes times 60 gives seconds inside the second-level cell. Dividing
        // by 30 seconds gives a digit from 0 to 9.
        String standardMesh_A = String.valueOf((int)((((latitude * 60) % 40) % 5) * 60 / 30)) ;
        // The remainder of 7.5 minutes times 60 gives seconds. Dividing by 45 seconds gives a
        // digit from 0 to 9.
        String standardMesh_B = String.valueOf((int)((((longitude % 1) * 60) % 7.5) * 60 / 45)) ;

        // The last two digits split the 30-second latitude cell into 3-second steps and the
        // 45-second longitude cell into 4.5-second steps, each 0 to 9. Inside the accepted
        // rectangle, every group is a single digit except the two-digit first pair, so the code is
        // always 10 characters. Casting to int truncates toward zero, which is only floor here
        // because all inputs are positive.
        String result = firstMesh_A + firstMesh_B + secondaryMesh_A + secondaryMesh_B + standardMesh_A + standardMesh_B +
                String.valueOf((int)((((((latitude * 60) % 40) % 5) * 60) % 30) / 3)) +
                String.valueOf((int)((((((longitude % 1) * 60) % 7.5) * 60) % 45) / 4.5)) ;
        // The mesh code is returned as a String, so any leading zeros in the lower digit groups
        // are kept.
        DebugLog.debugLog(TAG, "end - calcMeshID(double,double) result = " + result);
        return result;
    }

    /**
     * ログ送信時のファイル名を生成する.
     *
     * @param context コンテキスト
     * @return ログ送信時のファイル名
     */
    public static String getLogFileName(final Context context) {
        // Stays null only if the method returns early; the success path always overwrites it.
        String fileName = null;
        // Calendar.getInstance supplies the current instant; the formatter below sets the time
        // zone used in the name.
        final Calendar cal = Calendar.getInstance();
        // The pattern yields 17 digits, down to the millisecond, so two names made by the same
        // user differ once a millisecond has passed.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.JAPAN);
        // The zone is set explicitly, so the timestamp in the name does not depend on the device's
        // time zone setting.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        final String nowTime = sdf.format(cal.getTime());

        // A stored user identifier is preferred; the random fallback is used only when it is null
        // or empty.
        String userIdentifier = UtilSharedPreferences.getUserIdentifier(context);
        // getRandomLogSendName returns an empty string when no UUID is available, and the second
        // check turns that into a null file name.
        if(TextUtils.isEmpty(userIdentifier)) { //取得できなかった場合は6桁の乱数で生成
            userIdentifier = getRandomLogSendName();
            // Returns null to the caller, who must handle a missing file name rather than upload
            // under a partial one.
            if (TextUtils.isEmpty(userIdentifier)) {
                DebugLog.debugLog(TAG, "Log File Name Error ");
                return null;
            }
        }

        // The result is "2_", then the 17-digit Tokyo timestamp, "_" and the identifier, with no
        // file extension.
        fileName = SEND_LOG_OS_IDENTIFIER + nowTime + "_" + userIdentifier;

        return fileName;
    }

    /**
     * ランダムなログ送信時のファイル名を生成する.
     *
     * @return String ログ送信時のファイル名
     */
    private static String getRandomLogSendName() {
        // An empty string, not null, means failure, which matches the TextUtils.isEmpty check in
        // getLogFileName.
        DebugLog.debugLog(TAG, "start - getRandomLogSendName()");
        String ret = "";

        // The seed comes from this UUID, so its value determines the number.
        UUID uuid = UtilSystem.getUuid();
        // A missing UUID gives an empty result instead of a number from an unseeded generator.
        if (uuid == null) {
            DebugLog.debugLog(TAG, "end - uuid null - getRandomLogSendName() ");
            return ret;
        }

        // hashCode reduces the 128-bit UUID to an int, which is widened to long to seed Random.
        // Different UUIDs can therefore share a seed and produce the same number.
        long l = uuid.hashCode();
        // A new Random with a fixed seed is deterministic: the same UUID always yields the same
        // six-digit number across calls and restarts.
        Random random = new Random(l);
        // nextInt(900000) gives 0..899999, and adding 100000 gives 100000..999999. For example, a
        // draw of 42 becomes 100042.
        int number = random.nextInt(LOG_SEND_FILENAME_RANDOM_MAX + 1) + LOG_SEND_FILENAME_BASE;
        DebugLog.debugLog(TAG, "end - getRandomLogSendName() ret=" + number);
        // The int is turned into decimal text; within this range it is always six digits.
        return Integer.valueOf(number).toString();
    }

    /**
     * 実行する環境の判定を行う.
     *
     * @return true:実行可能 false:実行不可能
     */
    public static boolean isEnable(Context context, int mode, boolean isBackground){
        // Only mode 1 is enabled. Every other mode returns false before the foreground-service
        // check can matter.
        DebugLog.debugLog(TAG, "start - isEnable(Context,int,boolean)");
        boolean ret = false;
        // The Context and background flag are used only by the check below, and only when the mode
        // is 1.
        switch(mode){
            case 1: // Alog
                ret = true;
                break;
            default:
                break;
        }

        // The four conditions are combined with AND. Logging is refused only on Android 10 or
        // later, outside background maintenance, in mode 1, and when no foreground service is
        // running. Background maintenance bypasses the service requirement.
        if(UtilCommon.isAtLeastQ() &&    // 10以上
                !isBackground &&         // BG保守処理でない場合で
                ret &&                   // Alogの場合で
                !UtilCommon.isForegroundService(context)){  // FGサービスが未起動の場合
            // This is logged at info level, so the refusal is visible even where debug output is
            // filtered.
            DebugLog.infoLog(TAG, "ログ収集不可：Android10.0以上かつ、アプリBGでFGサービス起動していない");
            return false;
        }
        DebugLog.debugLog(TAG, "end - isEnable(Context,int,boolean) ret = " + ret);
        return ret;
    }

    /**
     * ログ送信を行うかの判定.
     * @return  true:ログ送信可能 false:ログ送信不可能
     */
    public static boolean isSendlogTimeEnabled(Context context) {
        // A stored value of 0 means no send has been recorded, and the window check below is
        // skipped.
        long time = UtilSharedPreferencesBase.getLogSendTime(context);
        DebugLog.debugLog(TAG, "before sendlog Time = " + UtilSystem.getDateTime2(time));
        // Inside the 23-hour window, every one of three conditions must hold. For example, with a
        // last send 20 minutes ago, the app in the foreground and 1,200 stored rows the result is
        // true; with 500 rows, or after only 10 minutes, it is false.
        if (time != 0 && //前回ログ送信情報が存在し、かつ
                System.currentTimeMillis() < time + LOG_SEND_SPAN) { //前回ログ時間から23時間未経過の場合
            // In the background, nothing is sent until the full 23 hours have passed, whatever the
            // stored count.
            if (!UtilCommon.isForeGround(context)) {
                DebugLog.infoLog(TAG, "end - ログ送信不可 前回ログ送信から23時間未経過かつアプリがバックグラウンド - isSendlogTimeEnabled(Context)");
                return false;
            } else if (System.currentTimeMillis() < time + LOG_SEND_SPAN_V4) { //フォアグランドでも前回ログから15分以上経過しないと送信できない
                // The foreground path is blocked for the first 900,000 ms after the last send.
                DebugLog.infoLog(TAG, "end - ログ送信不可 前回ログ送信から23時間未経過で更に15分未経過 - isSendlogTimeEnabled(Context)");
                return false;
            } else if (LogIOManager.getLogIOManager().getStoreLogsNum(context, DataAlogDBManager.TABLE_NAME_SEND) < STORE_LOG_NUM_V4) {
                // This is the last gate; passing it falls through to true.
                DebugLog.infoLog(TAG, "end - ログ送信不可 前回ログ送信から23時間未経過かつログ保存件数が1000件未満 - isSendlogTimeEnabled(Context)");
                return false;
            }
        }
        // Reached when there is no record of a previous send, when 23 hours or more have passed,
        // or when all three foreground conditions are met.
        return true;
    }

    /**
     * サービスの停止判断
     * @return    停止処理を実施しないのでfalse
     */
    public static boolean isServiceStop(int logKey) {
        // The log key is ignored; the answer is false for every key.
        return false;
    }

    /**
     * サービスのStickyモードを返す.
     *
     * @return START_NOT_STICKY
     */
    public static int getServiceStickyMode() { return Service.START_NOT_STICKY; }

    /**
     * サービス情報のエントリを返す.
     *
     * サービスを管理する対象をセットする。
     *
     * @return HashMap Serviceのマニフェスト記載状態
     */
    public static HashMap<String, Boolean> getServiceHashMap() {
        // A new map is built on each call through an anonymous HashMap subclass with an instance
        // initializer. Callers can change the entries without affecting later calls. Every entry
        // starts as false.
        return new HashMap<String, Boolean>() {
            {
                put("com.android.alog.ServiceStateManagement", false);
                put("com.android.alog.AlogJobService", false);
            }
        };
    }

    /**
     * Provider情報のエントリを返す.
     *
     * @return HashMap Providerのマニフェスト記載状態(すべてfalse)
     */
    public static HashMap<String, Boolean> getProviderHashMap() {
        // The provider map has one entry, which starts as false; a new map is built on each call.
        return new HashMap<String, Boolean>() {
            {
                put("com.android.alog.AlogProvider", false);
            }
        };
    }

    /**
     * Permission情報のエントリを返す.
     *
     * アプリ共通の権限に関して設定をする。
     * 有効であるか、無効であるかの確認に使う。
     *
     * @return HashMap Permissionのマニフェスト定義状態(すべてfalse)
     */
    public static HashMap<String, Boolean> getPermissionHashMap() {

        // Permission names come from the platform Manifest constants. All five entries start as
        // false in a new map on each call.
        return new HashMap<String, Boolean>() {
            {
                put(Manifest.permission.ACCESS_WIFI_STATE, false);
                put(Manifest.permission.ACCESS_FINE_LOCATION, false);
                put(Manifest.permission.ACCESS_NETWORK_STATE, false);
                put(Manifest.permission.INTERNET, false);
                put(Manifest.permission.RECEIVE_BOOT_COMPLETED, false);
            }
        };
    }
    /**
     * レシーバ情報のエントリを返す.
     *
     * @return HashMap レシーバのマニフェスト記載状態(すべてfalse)
     */
    public static HashMap<String, Boolean> getReceiverHashMap() {
        // All four receiver class names start as false; as with the other maps, each call returns
        // its own instance.
        return new HashMap<String, Boolean>() {
            {
                put("com.android.alog.ReceiverAlarm", false);
                put("com.android.alog.ReceiverApplicationUpdate", false);
                put("com.android.alog.ReceiverServiceStart", false);
                put("com.android.alog.ReceiverEvent", false);
            }
        };
    }

    /**
     * ReceiverAlarm宛のIntentを取得する.
     *
     * @return Intent 発行するIntent情報
     */
    public static Intent getReceiverIntent(Context context){
        // This is an explicit Intent naming ReceiverAlarm, so it is delivered only to that class
        // within this app's package.
        return new Intent(context, ReceiverAlarm.class);
    }

    /**
     * ログ収集の暗号化方法.
     * ログ収集のデータを暗号化する際に使う共通キー方式の暗号を設定する.
     *
     * @return Cipher 暗号
     */
    public static Cipher getCipher(){
        DebugLog.debugLog(TAG, "start - getCipher()");
        // The cipher is always requested with the same fixed argument, so every caller gets a
        // cipher set up the same way; any failure handling depends on UtilEncryptedData.getCipher.
        Cipher cipher = UtilEncryptedData.getCipher("RV0YGSL62");
        DebugLog.debugLog(TAG, "end - getCipher()");
        return cipher;
    }

    /**
     * 指定の API および タイムアウト時間で Https 通信を担う Connection インスタンスを生成する.
     *
     * [1] サーバ情報を取得
     * [2] 指定 API に対応する URL を生成
     * [3] Https 通信オブジェクト生成
     *     [3.1] SSLソケットファクトリ設定
     *     [3.2] タイムアウト設定
     *     [3.3] APIキーがあればリクエストヘッダにセット
     *     [3.4] 出力モード(PUT 通信)
     *     [3.5] チャンク出力モードセット
     *
     * @param context context
     * @param sendUrl 送信先のURL(ログ送信、トリガー取得)
     * @param timeout 接続タイムアウト時間
     * @return HttpsURLConnection、失敗した場合はnull
     */
    public static HttpsURLConnection getHttpsURLConnection(Context context, String sendUrl, int timeout){
        // The connection is configured but not opened. The caller writes the body and triggers the
        // request, and gets null on any failure along the way.
        DebugLog.debugLog(TAG, "start - getHttpsURLConnection(Context,String,int)");
        URL url;
        String gURL;
        // The base address comes from stored, encrypted server info. Without it there is nothing
        // to connect to, so the method returns null at once.
        gURL = UtilEncryptedData.getDecServerInfo(context);
        // A null server address ends the method before any URL is built.
        if (gURL == null) {
            DebugLog.debugLog(TAG, "end - URL null - getHttpsURLConnection(Context,String,int)");
            return null;
        }
        gURL += "/" + sendUrl;
        try {
            // A malformed combined address is caught below and turned into a null result.
            url = new URL(gURL);
            DebugLog.debugLog(TAG, "url = " + url.toString());
        } catch (MalformedURLException e) {
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - MalformedURLException - getHttpsURLConnection(Context,String,int)");
            return null;
        }
        HttpsURLConnection connection;

        try {
            // The cast assumes the combined URL uses https; openConnection does not connect yet.
            connection = (HttpsURLConnection) url.openConnection();
            // Every connection gets a new instance of the app's own socket factory. Errors from
            // creating it are caught by the second catch block.
            AlogSSLSocketFactory sfactory = new AlogSSLSocketFactory();
            connection.setSSLSocketFactory(sfactory);

            // Only the connect timeout is set here, in milliseconds; 0 means no timeout under
            // HttpURLConnection rules.
            connection.setConnectTimeout(timeout);
            // サーバ接続時に使うAPIキーを設定
            String cryptedAPIKey = UtilEncryptedData.getDecAPIKey(context);
            // The header is added only when a non-empty key was decrypted, so a missing key still
            // yields a connection without authentication.
            if (!TextUtils.isEmpty(cryptedAPIKey)) {
                DebugLog.debugLog(TAG, "set API Key");
                connection.setRequestProperty("x-api-key", cryptedAPIKey);
            }
            // Output must be enabled before the caller calls getOutputStream to write the request
            // body.
            connection.setDoOutput(true); //接続のコネクションにリクエストボディを書き込む
            // The method is set before any connection is made; setRequestMethod can throw
            // ProtocolException, an IOException caught below.
            connection.setRequestMethod("PUT");
            // 0 (or any value of 0 or less) tells HttpURLConnection to use its default chunk
            // length. The body is then streamed in chunks instead of being buffered whole to set
            // Content-Length.
            connection.setChunkedStreamingMode(0);  //チャンク長はデフォルト
        } catch (IOException e) {
            // Any I/O failure during setup, including openConnection or setRequestMethod, returns
            // null after logging.
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - IOException - getHttpsURLConnection(Context,String,int)");
            return null;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // A failure while creating the socket factory returns null like the other failures, so
            // callers handle one failure value.
            DebugLog.exceptionInformation(TAG, e);
            DebugLog.debugLog(TAG, "end - NoSuchAlgorithmException or KeyManagementException - getHttpsURLConnection(Context,String,int)");
            return null;
        }
        DebugLog.debugLog(TAG, "end - getHttpsURLConnection(Context,String,int)");
        // The returned connection has its method, headers and streaming mode fixed; changing them
        // after the caller connects is not allowed by HttpURLConnection.
        return connection;
    }
}
