/*
 * Turns the library's internal events (log collection, config download, log sending,
 * out-of-service detection, passive location reception and service status) into short
 * human-readable text and sends it as an Android broadcast, but only while the debug-intent switch
 * is on. Each public sender checks the switch, joins a fixed prefix, a colon and one or more
 * labels looked up from numeric codes, then hands the text and a per-category colour to
 * sendDebugMessageBroadcast. That method checks the switch again, builds the intent through
 * createIntent and broadcasts it. The switch is one static value, loaded lazily from shared
 * preferences on first use and overwritable through setDebugIntentEnabled.
 */
package com.android.alog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Every member is static and the class holds no instance data; its one mutable field is the cached
 * on/off flag, which all senders read through isDebugIntentEnabled, so the first check in the
 * process fixes the value until setDebugIntentEnabled replaces it.
 */
public class DebugIntent {

    // ログタグ.
    private static final String LOG_TAG = DebugIntent.class.getSimpleName();

    // 有効/無効(未取得の場合はnull).
    private static Boolean isDebugIntentEnabled = null;

    /**
     * ログ取得.
     */
    public static final int TYPE_COLLECT_LOG = 0;
    /**
     * コンフィグDL.
     */
    public static final int TYPE_CONFIG_DOWNLOAD = 1;
    /**
     * ログ送信.
     */
    public static final int TYPE_SEND_LOG = 2;

    /**
     * Labels for the TYPE_ codes 0 to 2, picked by getTypeMessage when building the "next run"
     * message; any other type gives an empty label.
     */
    private static final String MESSAGE_TYPE_COLLECT_LOG = "ログ取得";
    private static final String MESSAGE_TYPE_CONFIG_DOWNLOAD = "コンフィグDL";
    private static final String MESSAGE_TYPE_SEND_LOG = "ログ送信";


    /**
     * サービス停止.
     */
    public static final int STATE_STOP = 10;
    /**
     * サービス実行.
     */
    public static final int STATE_RUNNING = 11;

    /**
     * Status labels picked by getStatusMessage; the labels for running and stop pair with STATE_
     * codes 11 and 10, while the other four are matched against the raw numbers 0 to 3 in that
     * method.
     */
    private static final String MESSAGE_STATE_NONE = "要求なし";
    private static final String MESSAGE_STATE_RUNNING = "サービス実行";
    private static final String MESSAGE_STATE_SEND_LOG = "ログ送信要求";
    private static final String MESSAGE_STATE_COLLECTION = "ログ収集中";
    private static final String MESSAGE_STATE_DELETE = "ログ破棄中";
    private static final String MESSAGE_STATE_STOP = "サービス停止";

    /**
     * 正常.
     */
    public static final int HTTP_RESULT_OK = 0;
    /**
     * 接続タイムアウト.
     */
    public static final int HTTP_RESULT_CONNECT_TIMEOUT = 1;
    /**
     * 通信タイムアウト.
     */
    public static final int HTTP_RESULT_DOWNLOAD_TIMEOUT = 2;
    /**
     * IOException.
     */
    public static final int HTTP_RESULT_IOEXCEPTION = 3;
    /**
     * MalformedURLException.
     */
    public static final int HTTP_RESULT_MALFORMED_URL_EXCEPTION = 4;
    /**
     * SSLException.
     */
    public static final int HTTP_RESULT_SSL_EXCEPTION = 5;

    /**
     * Labels for the HTTP_RESULT_ codes 0 to 5 used by getHttpStatusCodeMessage; the OK label is
     * also reused for Integer.MAX_VALUE there.
     */
    private static final String MESSAGE_HTTP_RESULT_OK = "正常";
    private static final String MESSAGE_HTTP_RESULT_CONNECT_TIMEOUT = "接続タイムアウト";
    private static final String MESSAGE_HTTP_RESULT_DOWNLOAD_TIMEOUT = "通信タイムアウト";
    private static final String MESSAGE_HTTP_RESULT_IOEXCEPTION = "IOException";
    private static final String MESSAGE_HTTP_RESULT_MALFORMED_URL_EXCEPTION = "MalformedURLException";
    private static final String MESSAGE_HTTP_RESULT_SSL_EXCEPTION = "SSLException";

    /**
     * 正常.
     */
    public static final int RESULT_OK = 0;
    /**
     * 失敗.
     */
    public static final int RESULT_FAILED = 1;
    /**
     * パラメーターエラー.
     */
    public static final int RESULT_PARAMETER_ERROR = 2;
    /**
     * GPS時刻ギャップエラー.
     */
    public static final int RESULT_GPS_TIME_GAP_ERROR = 3;
    /**
     * サービス停止中.
     */
    public static final int RESULT_SERVICE_STOPPED = 4;
    /**
     * ログ収集中.
     */
    public static final int RESULT_RUNNING_LOG = 5;
    /**
     * パラメータ取得失敗.
     */
    public static final int RESULT_PARAMETER_NULL = 6;
    /**
     * 無効状態.
     */
    public static final int RESULT_DISABLE = 7;
    /**
     * アラーム発火時間より5分以上経過.
     */
    public static final int RESULT_AUTO_LOG_OVER_THRESHOLD = 8;
    /**
     * 1日のログ収集件数(合計)到達済み.
     */
    public static final int RESULT_OVER_TOTAL_LOG_COUNT = 9;
    /**
     * １日のログ収集件数(ログ種別毎)到達済み.
     */
    public static final int RESULT_OVER_LOG_COUNT = 10;
    /**
     * 手動測定最少間隔未経過.
     */
    public static final int RESULT_MANUAL_COLLECT_SPAN_UNEXPIRED = 11;
    /**
     * バックライト点灯時の自動測定最少間隔未経過.
     */
    public static final int RESULT_BACKLIGHT_COLLECT_SPAN_UNEXPIRED = 12;
    /**
     * 圏外測定ログ収集抑止時刻未経過.
     */
    public static final int RESULT_OUT_OF_SERVICE_COLLECTABLE_TIME_UNEXPIRED = 13;
    /**
     * 圏外測定ログ収集抑止時刻未経過(端末起動から60秒未経過).
     */
    public static final int RESULT_INHIBITION_PERIOD_POWER_ON_UNEXPIRED = 14;
    /**
     * 制限率.
     */
    public static final int RESULT_RATE_RESTRICT = 15;
    /**
     * Wi-Fi制限率.
     */
    public static final int RESULT_WIFI_RESTRICT = 16;
    /**
     * 国内判定不明.
     */
    public static final int RESULT_ROAMING_UNKNOWN = 17;
    /**
     * ローミング中.
     */
    public static final int RESULT_ROAMING = 18;
    /**
     * 位置情報設定OFF.
     */
    public static final int RESULT_LOCATION_DISABLED = 19;
    /**
     * 疑似ロケーションON.
     */
    public static final int RESULT_MOCK_LOCATION = 20;
    /**
     * 画面点灯OFF.
     */
    public static final int RESULT_SCREEN_OFF = 21;
    /**
     * ログ送信中.
     */
    public static final int RESULT_SENDING_LOG = 22;
    /**
     * INTERNET権限無効.
     */
    public static final int RESULT_NO_INTERNET_PERMISSION = 23;
    /**
     * AppStandby中.
     */
    public static final int RESULT_APP_STANDBY = 24;
    /**
     * Dozeモード中.
     */
    public static final int RESULT_DOZE_MODE = 25;
    /**
     * データセーバーON.
     */
    public static final int RESULT_DATA_SAVER = 26;
    /**
     * 機内モードON.
     */
    public static final int RESULT_PLANE_MODE = 27;
    /**
     * SubscriptionIdエラー.
     */
    public static final int RESULT_SUBSCRIPTION_ID_ERROR = 28;
    /**
     * DL失敗.
     */
    public static final int RESULT_DOWNLOAD_ABORT = 29;
    /**
     * 収集データなし.
     */
    public static final int RESULT_COLLECT_DATA_NONE = 30;
    /**
     * 国外(メッシュコード).
     */
    public static final int RESULT_TIME_OUT_OF_JAPAN = 31;
    /**
     * Writeエラー.
     */
    public static final int RESULT_WRITE_ERROR = 32;
    /**
     * 前回ログ送信から23時間未経過.
     */
    public static final int RESULT_TIME_NOT_PASSED = 33;
    /**
     * IMSI取得エラー.
     */
    public static final int RESULT_IMSI_ERROR = 34;
    /**
     * ログ読み込み失敗.
     */
    public static final int RESULT_READ_FAILED = 35;
    /**
     * ログなし.
     */
    public static final int RESULT_NO_LOG = 36;
    /**
     * コンフィグDL中.
     */
    public static final int RESULT_DOWNLOADING_CONFIG = 37;

    // NULL
    public static final int RESULT_NULL = 38;

    // JSONフォーマットエラー.
    public static final int RESULT_JSON_ERROR = 39;

    /**
     * コンフィグパラメーターエラー.
     */
    public static final int RESULT_CONFIG_PARAMETER_ERROR = 40;

    /**
     * 非アクティブ.
     */
    public static final int RESULT_NOT_ACTIVE = 41;

    /**
     * その他のエラー.
     */
    public static final int RESULT_OTHER_ERROR = 99;



    /**
     * One label per RESULT_ code, matched one to one in getErrorMessage; a new RESULT_ code needs
     * both a label here and a case there, otherwise its messages end with nothing after the colon.
     */
    private static final String MESSAGE_RESULT_OK = "OK";
    private static final String MESSAGE_RESULT_FAILED = "失敗";
    private static final String MESSAGE_RESULT_PARAMETER_ERROR = "パラメーターエラー";
    private static final String MESSAGE_RESULT_GPS_TIME_GAP_ERROR = "GPS時刻ギャップエラー";
    private static final String MESSAGE_RESULT_SERVICE_STOPPED = "サービス停止中";
    private static final String MESSAGE_RESULT_RUNNING_LOG = "ログ収集中";
    private static final String MESSAGE_RESULT_PARAMETER_NULL = "パラメータ取得失敗";
    private static final String MESSAGE_RESULT_DISABLE = "無効状態";
    private static final String MESSAGE_RESULT_AUTO_LOG_OVER_THRESHOLD = "アラーム発火時間より5分以上経過";
    private static final String MESSAGE_RESULT_OVER_TOTAL_LOG_COUNT = "１日のログ収集件数(合計)到達済み";
    private static final String MESSAGE_RESULT_OVER_LOG_COUNT = "１日のログ収集件数(ログ種別毎)到達済み";
    private static final String MESSAGE_RESULT_MANUAL_COLLECT_SPAN_UNEXPIRED = "手動測定最少間隔未経過";
    private static final String MESSAGE_RESULT_BACKLIGHT_COLLECT_SPAN_UNEXPIRED = "バックライト点灯時の自動測定最少間隔未経過";
    private static final String MESSAGE_RESULT_OUT_OF_SERVICE_COLLECTABLE_TIME_UNEXPIRED = "圏外測定ログ収集抑止時刻未経過";
    private static final String MESSAGE_RESULT_INHIBITION_PERIOD_POWER_ON_UNEXPIRED = "圏外測定ログ収集抑止時刻未経過(端末起動から60秒未経過) ";
    private static final String MESSAGE_RESULT_RATE_RESTRICT = "制限率";
    private static final String MESSAGE_RESULT_WIFI_RESTRICT = "Wi-Fi制限率";
    private static final String MESSAGE_RESULT_ROAMING_UNKNOWN = "国内判定不明";
    private static final String MESSAGE_RESULT_ROAMING = "ローミング中";
    private static final String MESSAGE_RESULT_LOCATION_DISABLED = "位置情報設定OFF";
    private static final String MESSAGE_RESULT_MOCK_LOCATION = "疑似ロケーションON";
    private static final String MESSAGE_RESULT_SCREEN_OFF = "画面点灯OFF";
    private static final String MESSAGE_RESULT_SENDING_LOG = "ログ送信中";
    private static final String MESSAGE_RESULT_NO_INTERNET_PERMISSION = "INTERNET権限無効";
    private static final String MESSAGE_RESULT_APP_STANDBY = "AppStandby中";
    private static final String MESSAGE_RESULT_DOZE_MODE = "Dozeモード中";
    private static final String MESSAGE_RESULT_DATA_SAVER = "データセーバーON";
    private static final String MESSAGE_RESULT_PLANE_MODE = "機内モードON";
    private static final String MESSAGE_RESULT_SUBSCRIPTION_ID_ERROR = "SubscriptionIdエラー";
    private static final String MESSAGE_RESULT_DOWNLOAD_ABORT = "DL失敗";
    private static final String MESSAGE_RESULT_COLLECT_DATA_NONE = "収集データなし";
    private static final String MESSAGE_RESULT_TIME_OUT_OF_JAPAN = "国外(メッシュコード)";
    private static final String MESSAGE_RESULT_WRITE_ERROR = "Writeエラー";
    private static final String MESSAGE_RESULT_TIME_NOT_PASSED = "前回ログ送信から23時間未経過";
    private static final String MESSAGE_RESULT_IMSI_ERROR = "IMSI取得エラー";
    private static final String MESSAGE_RESULT_READ_FAILED = "ログ読み込み失敗";
    private static final String MESSAGE_RESULT_NO_LOG = "ログなし";
    private static final String MESSAGE_RESULT_DOWNLOADING_CONFIG = "コンフィグDL中";
    /**
     * The label is the literal word "null", not a null reference, so it concatenates like any
     * other label.
     */
    private static final String MESSAGE_RESULT_NULL = "null";
    private static final String MESSAGE_RESULT_JSON_ERROR = "JSONフォーマットエラー";
    private static final String MESSAGE_RESULT_CONFIG_PARAMETER_ERROR = "コンフィグパラメーターエラー";
    private static final String MESSAGE_RESULT_NOT_ACTIVE = "非アクティブ";
    private static final String MESSAGE_RESULT_OTHER_ERROR = "その他のエラー";

    // カラー
    private static final int COLOR_CONFIG_DOWNLOAD = Color.CYAN;
    /**
     * Colours sent with each message as an int extra, one per event category; all are opaque, so
     * none equals Color.TRANSPARENT and sendDebugMessageBroadcast always attaches them.
     */
    private static final int COLOR_COLLECT_LOG = Color.GREEN;
    private static final int COLOR_SEND_LOG = Color.BLUE;
    private static final int COLOR_PASSIVE = Color.RED;
    private static final int COLOR_NEXT_SET = Color.MAGENTA;
    private static final int COLOR_OUT_OF_SERVICE = Color.BLACK;
    private static final int COLOR_STATUS = Color.LTGRAY;

    /**
     * Extra key under which createIntent stores the sending app's package name on every debug
     * broadcast.
     */
    private static final String EXTRA_SERVICE_APP_PACKAGE_NAME = "extra32";

    /** Debug用のBroadcastIntent送信アクション. */
    private static final String ACTION_DEBUG_MESSAGE = "sg.debug.action";
    /** デバッグメッセージ文字列の引数名. */
    private static final String EXTRA_DEBUG_MESSAGE = "sg.debug.ext_string_message";
    /** デバッグメッセージの文字色の引数名. */
    private static final String EXTRA_DEBUG_MESSAGE_COLOR = "sg.debug.ext_int_color";

    // 記号
    private static final String MESSAGE_COLON = "：";
    /**
     * Returned by getTimeFormatDebug in place of a time when the timestamp is zero or negative.
     */
    private static final String MESSAGE_HYPHEN = "ー";
    /**
     * Splits two-part messages (end of collection, config update, next run) into two lines.
     */
    private static final String MESSAGE_LINE_FEED = "\n";
    /**
     * Used only by getUpdateMessage, which is reached only when a config download ends with
     * RESULT_OK.
     */
    private static final String MESSAGE_UPDATE = "更新あり";
    private static final String MESSAGE_NO_UPDATE = "更新なし";

    /**
     * Intentを生成する.
     *
     * @param context コンテキスト
     * @return Intent
     */
    private static Intent createIntent(Context context) {
        // The intent carries only the action and no target component or package, so which
        // receivers get it depends on what is registered for this action.
        Intent intent = new Intent(ACTION_DEBUG_MESSAGE);
        // Tags the broadcast with the calling app's package name, taken from the given context.
        intent.putExtra(EXTRA_SERVICE_APP_PACKAGE_NAME, context.getPackageName());
        return intent;
    }

    /**
     * 通信結果を文字列で返す.
     *
     * @param httpStatusCode ステータスコード.
     * @return httpステータスコードのエラーメッセージ.
     */
    private static String getHttpStatusCodeMessage(int httpStatusCode) {
        // Result has the form prefix, full-width colon, label, for example code 5 gives
        // "通信結果：SSLException".
        StringBuilder messageBuilder = new StringBuilder();
        // プリフィックス
        messageBuilder.append("通信結果");
        messageBuilder.append(MESSAGE_COLON);
        switch (httpStatusCode) {
            case HTTP_RESULT_OK:
                messageBuilder.append(MESSAGE_HTTP_RESULT_OK);
                break;
            case HTTP_RESULT_CONNECT_TIMEOUT:
                messageBuilder.append(MESSAGE_HTTP_RESULT_CONNECT_TIMEOUT);
                break;
            case HTTP_RESULT_DOWNLOAD_TIMEOUT:
                messageBuilder.append(MESSAGE_HTTP_RESULT_DOWNLOAD_TIMEOUT);
                break;
            case HTTP_RESULT_IOEXCEPTION:
                messageBuilder.append(MESSAGE_HTTP_RESULT_IOEXCEPTION);
                break;
            case HTTP_RESULT_MALFORMED_URL_EXCEPTION:
                messageBuilder.append(MESSAGE_HTTP_RESULT_MALFORMED_URL_EXCEPTION);
                break;
            case HTTP_RESULT_SSL_EXCEPTION:
                messageBuilder.append(MESSAGE_HTTP_RESULT_SSL_EXCEPTION);
                break;
            // Codes outside 0 to 5 fall here; Integer.MAX_VALUE is shown with the OK label and
            // anything else as its decimal number, so 404 becomes "通信結果：404" and -1 becomes
            // "通信結果：-1".
            default:
                // Integer.MAX_VALUEは正常扱い、それ以外はコードをそのまま表示
                if (httpStatusCode == Integer.MAX_VALUE) {
                    messageBuilder.append(MESSAGE_HTTP_RESULT_OK);
                } else {
                    messageBuilder.append(Integer.toString(httpStatusCode));
                }
        }
        return messageBuilder.toString();
    }

    /**
     * Debugintentが有効/無効.
     *
     * @return 有効の場合true/無効の場合false
     */
    private static boolean isDebugIntentEnabled(Context context) {
        // The null check makes the preference read happen once; after that the cached value
        // answers every call, and later changes to the stored preference are not reread.
        if (isDebugIntentEnabled == null) {
            // Loads the switch from UtilSharedPreferencesBase with the given context and keeps it
            // in the static field for the rest of the process.
            isDebugIntentEnabled = UtilSharedPreferencesBase.getEnableDebugIntent(context);
        }
        return isDebugIntentEnabled;
    }

    /**
     * ログ取得終了(自動測定停止)時のBroadcastIntent送信.
     *
     * @param context   アプリケーションコンテキスト
     * @param errorCode ステータスコード
     */
    public static void sendCollectLogEndBroadcast(Context context, int errorCode, int httpStatusCode) {
        // The log line is written whether or not broadcasts are enabled; only the broadcast below
        // depends on the switch.
        DebugLog.debugLog(LOG_TAG, "sendAutoLogStopBroadcast(): " + errorCode);
        // Checked here, before any string building, so a disabled switch costs one cached lookup;
        // sendDebugMessageBroadcast checks again on its own.
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("ログ取得終了");
            messageBuilder.append(MESSAGE_COLON);
            // エラーメッセージ追加
            messageBuilder.append(getErrorMessage(errorCode));
            messageBuilder.append(MESSAGE_LINE_FEED);
            // 通信結果
            messageBuilder.append(getHttpStatusCodeMessage(httpStatusCode));
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_COLLECT_LOG);
        }
    }

    /**
     * ログ取得開始(自動測定開始)時のBroadcastIntent送信.
     *
     * @param context   アプリケーションコンテキスト
     * @param errorCode ステータスコード
     */
    public static void sendCollectLogStartBroadcast(Context context, int logType, int errorCode) {
        DebugLog.debugLog(LOG_TAG, "sendAutoLogStartBroadcast(): " + errorCode);
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("ログ取得開始");
            // The log-type label is joined to the prefix with no separator, and before the colon;
            // logType 2151 with errorCode 0 gives "ログ取得開始他アプリ測位：OK", and an unmatched type leaves
            // just "ログ取得開始：OK".
            messageBuilder.append(getLogTypeMessage(logType));
            messageBuilder.append(MESSAGE_COLON);
            // エラーメッセージ追加
            messageBuilder.append(getErrorMessage(errorCode));
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_COLLECT_LOG);
        }
    }

    /**
     * コンフィグダウンロード終了時のBroadcastIntent送信.
     *
     * @param context   アプリケーションコンテキスト
     * @param resultCode ステータスコード
     */
    public static void sendConfigDownloadEndBroadcast(Context context, int resultCode, boolean isUpdated) {
        DebugLog.debugLog(LOG_TAG, "sendCatalogDownloadEndBroadcast(): " + resultCode);
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("コンフィグDL終了");
            messageBuilder.append(MESSAGE_COLON);
            // エラーメッセージ追加
            messageBuilder.append(getErrorMessage(resultCode));

            // データ更新有無
            String dataUpdateMessage = "";
            // The update line is added only on success, since isUpdated has no meaning for a
            // failed download; any other resultCode leaves dataUpdateMessage empty.
            if (resultCode == RESULT_OK) {
                StringBuilder dataUpdateMessageBuilder = new StringBuilder();
                dataUpdateMessageBuilder.append(MESSAGE_LINE_FEED);
                dataUpdateMessageBuilder.append(getUpdateMessage(isUpdated));
                dataUpdateMessage = dataUpdateMessageBuilder.toString();
            }
            // Appending the empty string on failure keeps the message a single line.
            messageBuilder.append(dataUpdateMessage);
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_CONFIG_DOWNLOAD);
        }
    }


    /**
     * コンフィグのダウンロードに失敗したり、ダウンロードが行われなかった際のBroadcastIntent送信.
     *
     * @param context   アプリケーションコンテキスト
     * @param resultCode 結果コード
     */
    public static void sendConfigDownloadErrorBroadcast(Context context, int resultCode) {
        DebugLog.debugLog(LOG_TAG, "sendConfigDownloadErrorBroadcast(): " + resultCode);
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("DLエラー");
            messageBuilder.append(MESSAGE_COLON);
            // エラーメッセージ追加
            messageBuilder.append(getErrorMessage(resultCode));
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_CONFIG_DOWNLOAD);
        }
    }

    /**
     * コンフィグダウンロード開始時のBroadcastIntent送信.
     *
     * @param context   アプリケーションコンテキスト
     * @param errorCode ステータスコード
     */
    public static void sendConfigDownloadStartBroadcast(Context context, int errorCode) {
        DebugLog.debugLog(LOG_TAG, "sendCatalogDownloadStartBroadcast(): " + errorCode);
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("コンフィグDL開始");
            messageBuilder.append(MESSAGE_COLON);
            // エラーメッセージ追加
            messageBuilder.append(getErrorMessage(errorCode));
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_CONFIG_DOWNLOAD);
        }
    }

    /**
     * コンフィグエラーのBroadcastIntent送信.
     *
     * @param context   アプリケーションコンテキスト
     * @param errorCode エラーコード
     */
    public static void sendConfigErrorBroadcast(Context context, int errorCode) {
        DebugLog.debugLog(LOG_TAG, "sendConfigErrorBroadcast(): " + errorCode);
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("コンフィグエラー");
            messageBuilder.append(MESSAGE_COLON);
            // エラーメッセージ追加
            messageBuilder.append(getErrorMessage(errorCode));
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_CONFIG_DOWNLOAD);
        }
    }

    /**
     * デバッグメッセージのBroadcastIntent送信.
     *
     * @param context アプリケーションコンテキスト
     * @param message デバッグメッセージ文字列
     */
    public static void sendDebugMessageBroadcast(Context context, String message, int color) {
        DebugLog.debugLog(LOG_TAG, "sendDebugMessageBroadcast():" + message);
        // debug用の情報をBroadCast出す場合のみ
        if (isDebugIntentEnabled(context)) {
            Intent broadIntent = createIntent(context);
            broadIntent.putExtra(EXTRA_DEBUG_MESSAGE, message);
            // Color.TRANSPARENT (value 0) acts as "no colour": the colour extra is then left off
            // the intent entirely, so a caller can send uncoloured text by passing it.
            if (color != Color.TRANSPARENT) {
                broadIntent.putExtra(EXTRA_DEBUG_MESSAGE_COLOR, color);
            }
            // Sent with no receiver permission, so the message text and package name reach any
            // receiver registered for the action.
            context.sendBroadcast(broadIntent);
        }
    }

    /**
     * 次回送信のBroadcastIntent送信.
     *
     * @param context アプリケーションコンテキスト
     * @param type    ログ種別
     * @param ts      Timestamp
     * @param count   件数
     */
    public static void sendNextSetBroadcast(Context context, int type, long ts, int count) {
        DebugLog.debugLog(LOG_TAG, "sendNextSetBroadcast(): " + type);
        // Computed before the switch check; a count of zero or below adds nothing, while count 3
        // with type TYPE_SEND_LOG gives a first line "次回ログ送信(3)".
        String countMessage = (count > 0) ? "(" + count + ")" : "";
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("次回");
            // An unknown type yields an empty label, leaving just "次回" plus any count.
            messageBuilder.append(getTypeMessage(type));
            messageBuilder.append(countMessage);
            messageBuilder.append(MESSAGE_LINE_FEED);
            // A timestamp of zero or less shows as the full-width hyphen instead of a date.
            messageBuilder.append(getTimeFormatDebug(ts));
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_NEXT_SET);
        }
    }

    /**
     * 圏外検出時のBroadcastIntent送信.
     *
     * @param context    アプリケーションコンテキスト
     * @param isEnter    チェック種別(true：圏外検出、false：圏内復帰)
     * @param arg        引数
     */
    public static void sendOutOfServiceDetectionBroadcast(Context context, boolean isEnter, String arg) {
        DebugLog.debugLog(LOG_TAG, "sendOutOfServiceDetectionBroadcast()");
        if (isDebugIntentEnabled(context)) {
            // 圏外検出
            String message = (isEnter) ? "圏外検出" : "圏内復帰";
            // 引数あり
            if (arg != null) {
                // A null arg sends the bare label; a non-null arg, even an empty one, is added
                // after a colon.
                message += MESSAGE_COLON + arg;
            }
            sendDebugMessageBroadcast(context, message, COLOR_OUT_OF_SERVICE);
        }
    }

    /**
     * 圏外検出処理終了時のBroadcastIntent送信.
     *
     * @param context    アプリケーションコンテキスト
     * @param isEnter    チェック種別(true：圏外検知、false：圏内検知)
     */
    public static void sendOutOfServiceDetectionEndBroadcast(Context context, boolean isEnter) {
        DebugLog.debugLog(LOG_TAG, "sendOutOfServiceDetectionEndBroadcast()");
        if (isDebugIntentEnabled(context)) {
            // Same flag meaning as the start message below, so start and end broadcasts for one
            // check pair up by label.
            String message = (isEnter) ? "圏外検知終了" : "圏内検知終了";
            sendDebugMessageBroadcast(context, message, COLOR_OUT_OF_SERVICE);
        }
    }

    /**
     * 圏外検出処理開始時のBroadcastIntent送信.
     *
     * @param context    アプリケーションコンテキスト
     * @param isEnter    チェック種別(true：圏外検知、false：圏内検知)
     */
    public static void sendOutOfServiceDetectionStartBroadcast(Context context, boolean isEnter) {
        DebugLog.debugLog(LOG_TAG, "sendOutOfServiceDetectionStartBroadcast()");
        if (isDebugIntentEnabled(context)) {
            String message = (isEnter) ? "圏外検知開始" : "圏内検知開始";
            sendDebugMessageBroadcast(context, message, COLOR_OUT_OF_SERVICE);
        }
    }

    /**
     * 他アプリ待ち受け受信終了時のBroadcastIntent送信.
     *
     * @param context アプリケーションコンテキスト
     */
    public static void sendPassiveEndBroadcast(Context context) {
        DebugLog.debugLog(LOG_TAG, "sendPassiveEndBroadcast()");
        if (isDebugIntentEnabled(context)) {
            // Fixed text with no parameters; the passive colour groups it with the receive and
            // start messages.
            sendDebugMessageBroadcast(context, "他アプリ待ち受け終了", COLOR_PASSIVE);
        }
    }

    /**
     * 他アプリ測位受信時のBroadcastIntent送信.
     *
     * @param context     アプリケーションコンテキスト
     * @param banamakName 表示する名前
     */
    public static void sendPassiveReceiveBroadcast(Context context, String banamakName) {
        DebugLog.debugLog(LOG_TAG, "sendPassiveReceiveBroadcast(): " + banamakName);
        if (isDebugIntentEnabled(context)) {
            // String concatenation turns a null name into the text "null" instead of failing.
            sendDebugMessageBroadcast(context, "他アプリ測位受信" + MESSAGE_COLON + banamakName, COLOR_PASSIVE);
        }
    }

    /**
     * 他アプリ待ち受け受信開始時のBroadcastIntent送信.
     *
     * @param context アプリケーションコンテキスト
     */
    public static void sendPassiveStartBroadcast(Context context) {
        DebugLog.debugLog(LOG_TAG, "sendPassiveStartBroadcast()");
        if (isDebugIntentEnabled(context)) {
            // Sent at the start of passive listening; the matching end message uses the same
            // colour.
            sendDebugMessageBroadcast(context, "他アプリ待ち受け開始", COLOR_PASSIVE);
        }
    }


    /**
     * ログ送信完了時のBroadcastIntent送信.
     *
     * @param context   アプリケーションコンテキスト
     * @param errorCode ステータスコード
     */
    public static void sendSendLogEndBroadcast(Context context, int errorCode) {
        DebugLog.debugLog(LOG_TAG, "sendSendLogEndBroadcast(): " + errorCode);
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            // Same layout as the start message, so start and end of one send differ only in prefix
            // and result label.
            messageBuilder.append("ログ送信終了");
            messageBuilder.append(MESSAGE_COLON);
            // エラーメッセージ追加
            messageBuilder.append(getErrorMessage(errorCode));
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_SEND_LOG);
        }
    }

    /**
     * ログ送信開始時のBroadcastIntent送信.
     *
     * @param context   アプリケーションコンテキスト
     * @param errorCode ステータスコード
     */
    public static void sendSendLogStartBroadcast(Context context, int errorCode) {
        DebugLog.debugLog(LOG_TAG, "sendSendLogStartBroadcast(): " + errorCode);
        if (isDebugIntentEnabled(context)) {
            StringBuilder messageBuilder = new StringBuilder();
            // The errorCode is mapped through getErrorMessage, so an unknown code leaves the text
            // ending at the colon.
            messageBuilder.append("ログ送信開始");
            messageBuilder.append(MESSAGE_COLON);
            // エラーメッセージ追加
            messageBuilder.append(getErrorMessage(errorCode));
            sendDebugMessageBroadcast(context, messageBuilder.toString(), COLOR_SEND_LOG);
        }
    }

    /**
     * 現在のステータスのBroadcastIntent送信.
     *
     * @param context  アプリケーションコンテキスト
     * @param iWitType ステータス番号
     */
    public static void sendStatusBroadcast(Context context, int iWitType) {
        DebugLog.debugLog(LOG_TAG, "sendStatusBroadcast(): " + iWitType);
        // The status number goes through getStatusMessage; a number it does not list leaves the
        // text ending at the colon.
        if (isDebugIntentEnabled(context)) {
            StringBuilder builder = new StringBuilder();
            builder.append("現在のステータス");
            builder.append(MESSAGE_COLON);
            builder.append(getStatusMessage(iWitType));
            sendDebugMessageBroadcast(context, builder.toString(), COLOR_STATUS);
        }
    }

    /**
     * エラーをメッセージに変換.
     *
     * @param errorCode ステータスコード
     */
    private static String getErrorMessage(int errorCode) {
        // Starts empty so that any code without a case below returns an empty string and never
        // null.
        String message = "";
        switch (errorCode) {
            case RESULT_OK:
                message = MESSAGE_RESULT_OK;
                break;
            case RESULT_FAILED:
                message = MESSAGE_RESULT_FAILED;
                break;
            case RESULT_PARAMETER_ERROR:
                message = MESSAGE_RESULT_PARAMETER_ERROR;
                break;
            case RESULT_GPS_TIME_GAP_ERROR:
                message = MESSAGE_RESULT_GPS_TIME_GAP_ERROR;
                break;
            case RESULT_SERVICE_STOPPED:
                message = MESSAGE_RESULT_SERVICE_STOPPED;
                break;
            case RESULT_RUNNING_LOG:
                message = MESSAGE_RESULT_RUNNING_LOG;
                break;
            case RESULT_PARAMETER_NULL:
                message = MESSAGE_RESULT_PARAMETER_NULL;
                break;
            case RESULT_DISABLE:
                message = MESSAGE_RESULT_DISABLE;
                break;
            case RESULT_AUTO_LOG_OVER_THRESHOLD:
                message = MESSAGE_RESULT_AUTO_LOG_OVER_THRESHOLD;
                break;
            case RESULT_OVER_TOTAL_LOG_COUNT:
                message = MESSAGE_RESULT_OVER_TOTAL_LOG_COUNT;
                break;
            case RESULT_OVER_LOG_COUNT:
                message = MESSAGE_RESULT_OVER_LOG_COUNT;
                break;
            case RESULT_MANUAL_COLLECT_SPAN_UNEXPIRED:
                message = MESSAGE_RESULT_MANUAL_COLLECT_SPAN_UNEXPIRED;
                break;
            case RESULT_BACKLIGHT_COLLECT_SPAN_UNEXPIRED:
                message = MESSAGE_RESULT_BACKLIGHT_COLLECT_SPAN_UNEXPIRED;
                break;
            case RESULT_OUT_OF_SERVICE_COLLECTABLE_TIME_UNEXPIRED:
                message = MESSAGE_RESULT_OUT_OF_SERVICE_COLLECTABLE_TIME_UNEXPIRED;
                break;
            case RESULT_INHIBITION_PERIOD_POWER_ON_UNEXPIRED:
                message = MESSAGE_RESULT_INHIBITION_PERIOD_POWER_ON_UNEXPIRED;
                break;
            case RESULT_RATE_RESTRICT:
                message = MESSAGE_RESULT_RATE_RESTRICT;
                break;
            case RESULT_WIFI_RESTRICT:
                message = MESSAGE_RESULT_WIFI_RESTRICT;
                break;
            case RESULT_ROAMING_UNKNOWN:
                message = MESSAGE_RESULT_ROAMING_UNKNOWN;
                break;
            case RESULT_ROAMING:
                message = MESSAGE_RESULT_ROAMING;
                break;
            case RESULT_LOCATION_DISABLED:
                message = MESSAGE_RESULT_LOCATION_DISABLED;
                break;
            case RESULT_MOCK_LOCATION:
                message = MESSAGE_RESULT_MOCK_LOCATION;
                break;
            case RESULT_SCREEN_OFF:
                message = MESSAGE_RESULT_SCREEN_OFF;
                break;
            case RESULT_SENDING_LOG:
                message = MESSAGE_RESULT_SENDING_LOG;
                break;
            case RESULT_NO_INTERNET_PERMISSION:
                message = MESSAGE_RESULT_NO_INTERNET_PERMISSION;
                break;
            case RESULT_APP_STANDBY:
                message = MESSAGE_RESULT_APP_STANDBY;
                break;
            case RESULT_DOZE_MODE:
                message = MESSAGE_RESULT_DOZE_MODE;
                break;
            case RESULT_DATA_SAVER:
                message = MESSAGE_RESULT_DATA_SAVER;
                break;
            case RESULT_PLANE_MODE:
                message = MESSAGE_RESULT_PLANE_MODE;
                break;
            case RESULT_SUBSCRIPTION_ID_ERROR:
                message = MESSAGE_RESULT_SUBSCRIPTION_ID_ERROR;
                break;
            case RESULT_DOWNLOAD_ABORT:
                message = MESSAGE_RESULT_DOWNLOAD_ABORT;
                break;
            case RESULT_COLLECT_DATA_NONE:
                message = MESSAGE_RESULT_COLLECT_DATA_NONE;
                break;
            case RESULT_TIME_OUT_OF_JAPAN:
                message = MESSAGE_RESULT_TIME_OUT_OF_JAPAN;
                break;
            case RESULT_WRITE_ERROR:
                message = MESSAGE_RESULT_WRITE_ERROR;
                break;
            case RESULT_TIME_NOT_PASSED:
                message = MESSAGE_RESULT_TIME_NOT_PASSED;
                break;
            case RESULT_IMSI_ERROR:
                message = MESSAGE_RESULT_IMSI_ERROR;
                break;
            case RESULT_READ_FAILED:
                message = MESSAGE_RESULT_READ_FAILED;
                break;
            case RESULT_NO_LOG:
                message = MESSAGE_RESULT_NO_LOG;
                break;
            case RESULT_DOWNLOADING_CONFIG:
                message = MESSAGE_RESULT_DOWNLOADING_CONFIG;
                break;
            case RESULT_NULL:
                message = MESSAGE_RESULT_NULL;
                break;
            case RESULT_JSON_ERROR:
                message = MESSAGE_RESULT_JSON_ERROR;
                break;
            case RESULT_CONFIG_PARAMETER_ERROR:
                message = MESSAGE_RESULT_CONFIG_PARAMETER_ERROR;
                break;
            case RESULT_NOT_ACTIVE:
                message = MESSAGE_RESULT_NOT_ACTIVE;
                break;
            case RESULT_OTHER_ERROR:
                message = MESSAGE_RESULT_OTHER_ERROR;
                break;
            // Codes without a case, such as 42 to 98 or negatives, keep the empty message.
            default:
                break;
        }
        return message;
    }

    /**
     * ログの種別を文字列に変換します.
     *
     * @param logType ログ種別
     * @return ログの種別文字列
     */
    private static String getLogTypeMessage(int logType) {
        String messageBuilder = "";
        // Zero and negative types have no label and return the empty string at once.
        if (logType <= 0) {
            return messageBuilder;
        }
        // Only the last four decimal digits are matched, so 12150 becomes 2150, which fits no
        // range and gives an empty label, while 31120 becomes 1120 and reads as manual
        // measurement.
        int type = logType % 10000;
        // 手動測定
        if ((100 <= type && type <= 299) || (1100 <= type && type <= 1299)) {
            messageBuilder = "手動測定";
            // 自動測定
        } else if ((type == 2100 || type == 2200)
                || (2110 <= type && type <= 2130) || (2210 <= type && type <= 2230)) {
            messageBuilder = "自動測定S";
            // 他アプリ測位
        } else if (type == 2151 || type == 2251) {
            messageBuilder = "他アプリ測位";
            // 圏外検出
        } else if (type == 2300) {
            messageBuilder = "圏外検出";
            // 圏内復帰
        } else if (type == 2301) {
            messageBuilder = "圏内復帰";
            // 簡易圏外検出
        } else if (type == 2302) {
            messageBuilder = "簡易圏外検出";
        }
        return messageBuilder;
    }

    /**
     * ステータスを文字列に変換します.
     *
     * @param iWitType ステータス種別
     * @return ステータス文字列
     */
    private static String getStatusMessage(int iWitType) {
        String message;
        // The two named STATE_ constants (11 and 10) are matched alongside the raw numbers 0 to 3,
        // so the two groups must not overlap.
        switch (iWitType) {
            case STATE_RUNNING:
                message = MESSAGE_STATE_RUNNING;
                break;
            case STATE_STOP:
                message = MESSAGE_STATE_STOP;
                break;
            // 0 to 3 are matched as literal numbers rather than named constants, giving no
            // request, collecting, deleting and send request.
            case 0:
                message = MESSAGE_STATE_NONE;
                break;
            case 1:
                message = MESSAGE_STATE_COLLECTION;
                break;
            case 2:
                message = MESSAGE_STATE_DELETE;
                break;
            case 3:
                message = MESSAGE_STATE_SEND_LOG;
                break;
            // Any other status, such as 4 or 12, gives an empty label.
            default:
                message = "";
        }
        return message;
    }

    /**
     * Milliseconds UTCをDebugに最適な日本時間文字列に変換.
     * 登録されていない(0以下)の場合は、固定文字を返す
     *
     * @param ms 日付(ミリ秒)
     * @return フォーマット済み文字列(yyyy/MM/dd HH:mm:ss.SSS. JAPAN)
     */
    public static String getTimeFormatDebug(long ms) {
        // Zero and negative values mean "not set" and map to the hyphen instead of a date near the
        // epoch.
        if (ms <= 0) {
            return MESSAGE_HYPHEN;
        } else {
            // A new formatter is built on every call, so none is shared between threads;
            // Locale.JAPAN sets the formatting symbols, and since no time zone is set the process
            // default time zone is used.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.JAPAN);
            return format.format(new Date(ms));
        }
    }

    /**
     * ログ種別を文字列に変換します.
     *
     * @param type ログ種別
     * @return ログ種別文字列
     */
    private static String getTypeMessage(int type) {
        String message;
        // The TYPE_ codes 0 to 2 are checked here; every other value gives an empty label.
        switch (type) {
            case TYPE_COLLECT_LOG:
                message = MESSAGE_TYPE_COLLECT_LOG;
                break;
            case TYPE_CONFIG_DOWNLOAD:
                message = MESSAGE_TYPE_CONFIG_DOWNLOAD;
                break;
            case TYPE_SEND_LOG:
                message = MESSAGE_TYPE_SEND_LOG;
                break;
            default:
                message = "";
                break;
        }
        return message;
    }

    /**
     * 更新有無を文字列に変換します.
     *
     * @param isUpdate 更新があればtrue,なければfalse
     * @return 更新有無文字列
     */
    private static String getUpdateMessage(boolean isUpdate) {
        // Only reached from the config-download end message after a RESULT_OK result.
        return isUpdate ? MESSAGE_UPDATE : MESSAGE_NO_UPDATE;
    }

    /**
     * Overwrites the cached switch directly, so later checks use this value without reading
     * preferences again; the shown code only assigns the field and writes nothing back to storage.
     */
    public static void setDebugIntentEnabled(boolean isEnabled) {
        DebugIntent.isDebugIntentEnabled = isEnabled;
    }


}
