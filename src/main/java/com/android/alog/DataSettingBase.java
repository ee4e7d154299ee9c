/*
 * Reads A-LOG operating parameters from two sources: JSON objects, through range-checked
 * getInt/getString helpers, and an XML config file whose child elements under a resources root are
 * named after the PARAM_ constants and copied into an AlogParameterInternal. checkOperationMode
 * turns the JSON emergency-stop value into an on/off operation mode and saves it through
 * UtilSharedPreferencesBase only when it differs from the stored mode. Each getter has a lenient
 * form that returns the default on any failure and a strict form that throws JSONException.
 * readConfigXml walks the file with readParam and readText, skips unknown tags and unparsable
 * numbers, and returns whatever it filled in before any read or parse error.
 */
package com.android.alog;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A-LOGの動作パラメータバージョンのパラメータ
 */
public class DataSettingBase {
    private static final String TAG = "DataSettingBase";
    /**
     * A null namespace passed to require matches the element name in any namespace, which fits the
     * parser running with namespace processing turned off.
     */
    private static final String ns = null;
    /**
     * The config file's root element must have this name, or readConfigXml stops and returns a
     * parameter object with no values read from the file.
     */
    private static final String ROOT_TAG = "resources";
    /**
     * These key strings are used both as XML element names in readConfigXml and as the keys the
     * getters look up, so renaming one changes what the file and the JSON must contain.
     */
    public static final String PARAM_EMERGENCY_STOP = "mEmergencyStop";
    public static final String PARAM_TOTAL_MAX_LOG_COUNT_KEY = "mTotalMaxLogCount";
    public static final String PARAM_TOTAL_DAILY_MAX_LOG_COUNT_KEY = "mTotalDailyMaxLogCount";
    public static final String PARAM_PARAMETER_VERSION = "mParameterVersion";
    public static final String PARAM_MAX_STORE_LOG_KEY = "mMaxStoreLog";
    public static final String PARAM_AUTO_ENABLE_KEY = "mAutoEnable";
    public static final String PARAM_AUTO_ENABLE_BG_KEY = "mAutoEnableBg";
    public static final String PARAM_AUTO_MAX_LOG_COUNT_KEY = "mAutoMaxLogCount";
    public static final String PARAM_AUTO_MAX_LOG_COUNT_API26_KEY = "mAutoMaxLogCountAPI26";
    public static final String PARAM_AUTO_MAX_LOG_COUNT_BG_KEY = "mAutoMaxLogCountBg";
    public static final String PARAM_AUTO_MAX_LOG_COUNT_BG_API_26_KEY = "mAutoMaxLogCountBgAPI26";
    public static final String PARAM_AUTO_RATE_RESTRICT_KEY = "mAutoRateRestrict";
    public static final String PARAM_AUTO_RATE_RESTRICT_BG_KEY = "mAutoRateRestrictBg";
    public static final String PARAM_AUTO_COLLECTION_SPAN_KEY = "mAutoCollectionSpan";
    public static final String PARAM_AUTO_COLLECTION_SPAN_API26_KEY = "mAutoCollectionSpanAPI26";
    public static final String PARAM_AUTO_WIFI_RESTRICT_KEY = "mAutoWifiRestrict";
    public static final String PARAM_BL_ENABLE_KEY = "mBlEnable";
    public static final String PARAM_BL_ENABLE_BG_KEY = "mBlEnableBg";
    public static final String PARAM_BL_MAX_LOG_COUNT_KEY = "mBlMaxLogCount";
    public static final String PARAM_BL_MAX_LOG_COUNT_BG_KEY = "mBlMaxLogCountBg";
    public static final String PARAM_BL_RATE_RESTRICT_KEY = "mBlRateRestrict";
    public static final String PARAM_BL_RATE_RESTRICT_BG_KEY = "mBlRateRestrictBg";
    public static final String PARAM_BL_COLLECTION_SPAN_KEY = "mBlCollectionSpan";
    public static final String PARAM_BL_COLLECTION_SPAN_BG_KEY = "mBlCollectionSpanBg";
    public static final String PARAM_BL_WIFI_RESTRICT_KEY = "mBlWifiRestrict";
    public static final String PARAM_MANUAL_ENABLE_KEY = "mManualEnable";
    public static final String PARAM_MANUAL_MAX_LOG_COUNT_KEY = "mManualMaxLogCount";
    public static final String PARAM_MANUAL_RATE_RESTRICT_KEY = "mManualRateRestrict";
    public static final String PARAM_MANUAL_COLLECTION_SPAN_KEY = "mManualCollectionSpan";
    public static final String PARAM_MANUAL_ENABLE_BG_KEY = "mManualEnableBg";
    public static final String PARAM_MANUAL_MAX_LOG_COUNT_BG_KEY = "mManualMaxLogCountBg";
    public static final String PARAM_MANUAL_RATE_RESTRICT_BG_KEY = "mManualRateRestrictBg";
    public static final String PARAM_MANUAL_COLLECTION_SPAN_BG_KEY = "mManualCollectionSpanBg";
    public static final String PARAM_MANUAL_WIFI_RESTRICT_KEY = "mManualWifiRestrict";
    public static final String PARAM_PASSIVE_ENABLE_KEY = "mPassiveEnable";
    public static final String PARAM_PASSIVE_MAX_LOG_COUNT_KEY = "mPassiveMaxLogCount";
    public static final String PARAM_PASSIVE_MAX_CONTINUOUS_COUNT_KEY = "mPassiveMaxContinuousCount";
    public static final String PARAM_PASSIVE_RATE_RESTRICT_KEY = "mPassiveRateRestrict";
    public static final String PARAM_PASSIVE_RECEIVE_COUNT_KEY = "mPassiveReceiveCount";
    public static final String PARAM_PASSIVE_PROVIDER_NON_GPS_RATE_KEY = "mPassiveProviderNonGpsRateRestrict";
    public static final String PARAM_OUT_OF_SERVICE_ENABLE_KEY = "mOutOfServiceEnable";
    public static final String PARAM_OUT_OF_SERVICE_MAX_LOG_COUNT_KEY = "mOutOfServiceMaxLogCount";
    public static final String PARAM_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_KEY = "mOutOfServiceMaxSimpleLogCount";
    public static final String PARAM_BOOST_SPAN_KEY = "mBoostSpan";
    public static final String PARAM_BOOST_MAX_COUNT_KEY = "mBoostMaxCount";
    public static final String PARAM_BOOST_RESTRICT_SPAN_KEY = "mBoostRestrictSpan";

    /**
     * A-LOGの動作モードを決めるパラメータ(緊急停止)を取得する．<br>
     * 動作変更が発生したかを返す<br>
     * 0:動作OK<br>
     * 1:緊急停止
     *
     * @param jsonAlogParam String:Jsonの設定内容
     * @return 動作モード前回値との差分有無(true:差分あり)
     */
    public static boolean checkOperationMode(final Context context, final String jsonAlogParam) {
        // Only the emergency-stop field of the converted parameters is used here; the rest of the
        // JSON content has no effect on the result.
        AlogParameterInternal dataSetting = DataSetting.convertJsonToAlogParamInternal(jsonAlogParam);
        int emergencyStop = dataSetting.mEmergencyStop;

        // mAlogOperationMode=true:動作OK,false:緊急停止
        boolean currentAlogOperationMode = (emergencyStop == 0);

        // The mode saved by an earlier call is compared with the new one, so the return value
        // reports a transition rather than the current state.
        boolean previousAlogOperationMode = UtilSharedPreferencesBase.getAlogOperationMode(context);

        DebugLog.debugLog(TAG, "start - checkOperationMode(): " +
                "Previous Result=" + previousAlogOperationMode + ", Latest Result=" + currentAlogOperationMode);

        boolean hasChanged = false;

        // Example: stored mode true and emergencyStop 1 give current false, so false is saved and
        // true is returned; a second call with the same JSON then finds no difference and returns
        // false. Any nonzero emergencyStop, not only 1, counts as stopped.
        if (previousAlogOperationMode != currentAlogOperationMode) {
            // 動作モードに変化有り時のみ値をSharedPreferenceへ保存.変化無し時は何もしない.
            UtilSharedPreferencesBase.setAlogOperationMode(context, currentAlogOperationMode);
            hasChanged = true;
        }

        DebugLog.debugLog(TAG, "end - checkOperationMode() ret=" + hasChanged);

        // Preferences are written only on a change, so repeated calls with an unchanged value do
        // no write.
        return hasChanged;
    }

    /**
     * int型パラメータ取得
     * 設定なし(JSON未登録)や範囲外の場合、デフォルト値を返却する
     *
     * @param obj   jsonオブジェクト
     * @param key   キー名
     * @param min   最小値
     * @param max   最大値
     * @param dflt  デフォルト値
     * @return 取得したint型のパラメータ
     */
    public static int getInt(JSONObject obj, String key, int min, int max, int dflt) {
        // Delegates with isDefaultSet true, so a null obj, a missing key, a value that is not an
        // int or one outside min..max all come back as dflt; the catch only guards the declared
        // exception.
        int ret = dflt;
        try {
            ret = getInt(obj, key, min, max, dflt, true);
        } catch (JSONException e) {
            // 何も実施しない(返却値=dflt)
        }
        return ret;
    }

    /**
     * int型パラメータ取得
     * isDefaultSet=falseで設定なし(JSON未登録)や範囲外の場合、例外が発生する
     *
     * @param obj          jsonオブジェクト
     * @param key          キー名
     * @param min          最小値
     * @param max          最大値
     * @param dflt         デフォルト値
     * @param isDefaultSet true:obj/key/範囲外の場合、デフォルト値を返却
     *                     false:key/範囲外の場合、例外を発生し、デフォルト値は返却しない
     * @return 取得したint型のパラメータ
     */
    public static int getInt(JSONObject obj, String key, int min, int max, int dflt,
                             boolean isDefaultSet) throws JSONException {
        // Starts from dflt so that a null obj returns the default in both modes; even in strict
        // mode a null obj does not throw.
        int ret = dflt;
        if (obj != null) {
            try {
                // JSONObject.getInt throws JSONException when the key is absent or its value
                // cannot be turned into an int.
                ret = obj.getInt(key);
                // Both bounds are inclusive: with min 0, max 1 and dflt 0, values 0 and 1 are
                // returned as read while 3 becomes 0 in lenient mode.
                if (min <= ret && ret <= max) {
                    // 正常時の処理は何もしない
                } else {
                    if (isDefaultSet) {
                        DebugLog.debugLog(TAG, "getInt(): range error ret:" + ret);
                        ret = dflt;
                    } else {
                        // This exception is thrown inside the try, so it passes through the catch
                        // below, is logged with the key, and is rethrown because isDefaultSet is
                        // false.
                        throw new JSONException("value is out of range.");
                    }
                }
            } catch (JSONException e) {
                DebugLog.debugLog(TAG, "getInt(): key=" + key + " exceptionMessage=" + e.getMessage());
                // In lenient mode the exception is swallowed; ret then still holds dflt for a
                // missing key, since the failing getInt call never assigned it.
                if (!isDefaultSet) {
                    throw e;
                }
            }
        } else {
            DebugLog.debugLog(TAG, "getInt(): json = null");
        }

        return ret;
    }

    /**
     * String型パラメータ取得
     * 設定なし(JSON未登録)や長さ範囲外の場合、デフォルト値を返却する
     *
     * @param obj    jsonオブジェクト
     * @param key    キー名
     * @param min    文字列の最小長
     * @param max    文字列の最大長
     * @param dflt   デフォルト値
     * @return 取得したString型のパラメータ
     */
    public static String getString(JSONObject obj, String key, int min, int max, String dflt) {
        // Same lenient wrapper as the int version: any failure, including a null obj or a length
        // outside min..max, yields dflt.
        String ret = dflt;
        try {
            ret = getString(obj, key, min, max, dflt, true);
        } catch (JSONException e) {
            // 何も実施しない(返却値=dflt)
        }
        return ret;
    }

    /**
     * String型パラメータ取得
     * isDefaultSet=falseで設定なし(JSON未登録)や長さ範囲外の場合、例外が発生する
     *
     * @param obj          jsonオブジェクト
     * @param key          キー名
     * @param min          文字列の最小長
     * @param max          文字列の最大長
     * @param dflt         デフォルト値
     * @param isDefaultSet true:obj/key/長さ範囲外の場合、デフォルト値を返却
     *                     false:key/長さ範囲外の場合、例外を発生し、デフォルト値は返却しない
     * @return 取得したString型のパラメータ
     */
    public static String getString(JSONObject obj, String key, int min, int max, String dflt,
                                   boolean isDefaultSet) throws JSONException {
        String ret = dflt;
        if (obj != null) {
            try {
                // JSONObject.getString throws JSONException when the key is absent, which the
                // catch below turns into dflt or a rethrow.
                ret = obj.getString(key);
                // The range applies to the string length, inclusive: with min 1 and max 8, "abc"
                // is accepted and a 9-character value is rejected.
                if (min <= ret.length() && ret.length() <= max) {
                    // 正常時の処理は何もしない
                } else {
                    if (isDefaultSet) {
                        DebugLog.debugLog(TAG, "getString(): range error ret:" + ret);
                        ret = dflt;
                    } else {
                        // As in getInt, this is caught by the enclosing catch, logged and rethrown
                        // only in strict mode.
                        throw new JSONException("value is out of range.");
                    }
                }
            } catch (JSONException e) {
                DebugLog.debugLog(TAG, "getString(): key=" + key + " exceptionMessage=" + e.getMessage());
                if (!isDefaultSet) {
                    throw e;
                }
            }
        } else {
            DebugLog.debugLog(TAG, "getString(): json = null");
        }

        return ret;
    }

    /**
     * configファイル読み込み処理
     *
     * @param configPath configファイルパス
     * @return configデータ
     */
    public AlogParameterInternal readConfigXml(String configPath) {
        // Fields start at whatever AlogParameterInternal sets by default; only elements found and
        // parsed in the file overwrite them, so a missing or broken file returns this object
        // unchanged.
        AlogParameterInternal dataAlogParameterInternal = new AlogParameterInternal();
        FileInputStream in = null;
        try {
            in = new FileInputStream(configPath);
            // A missing or unreadable file throws FileNotFoundException, an IOException, which the
            // outer catch absorbs before the parser is created.
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser detect the file's encoding itself.
            xmlPullParser.setInput(in, null);
            // Moves to the first start tag, skipping the XML declaration and whitespace; the check
            // below then insists that it is the resources root.
            xmlPullParser.nextTag();

            xmlPullParser.require(XmlPullParser.START_TAG, ns, ROOT_TAG);
            int eventType = 0;
            String paramKey = null;
            // nextTag skips whitespace between elements and returns END_TAG at the closing
            // resources tag, which ends the loop; non-whitespace text between elements makes it
            // throw, ending the read with the values set so far.
            while ((eventType = xmlPullParser.nextTag()) != XmlPullParser.END_TAG) {
                if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                paramKey = xmlPullParser.getName();
                // readParam leaves the parser on this element's end tag, so the next nextTag call
                // moves to the following sibling.
                String paramValue = readParam(xmlPullParser, paramKey);
                // Null means the element did not have the expected simple text shape; it is
                // skipped and earlier values are kept.
                if (paramValue == null) {
                    continue;
                }
                try {
                    // Tags not listed here match no case and are ignored; if a key appears twice,
                    // the later element overwrites the earlier value.
                    switch (paramKey) {
                        case PARAM_TOTAL_MAX_LOG_COUNT_KEY:
                            dataAlogParameterInternal.mTotalMaxLogCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_TOTAL_DAILY_MAX_LOG_COUNT_KEY:
                            dataAlogParameterInternal.mTotalDailyMaxLogCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_PARAMETER_VERSION:
                            // The version is the only value kept as text, so it is stored without
                            // any numeric or length check.
                            dataAlogParameterInternal.mParameterVersion = paramValue;
                            break;
                        case PARAM_EMERGENCY_STOP:
                            dataAlogParameterInternal.mEmergencyStop = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_ENABLE_KEY:
                            dataAlogParameterInternal.mAutoEnable = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_MAX_LOG_COUNT_KEY:
                            dataAlogParameterInternal.mAutoMaxLogCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_MAX_LOG_COUNT_API26_KEY:
                            dataAlogParameterInternal.mAutoMaxLogCountAPI26 = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_RATE_RESTRICT_KEY:
                            dataAlogParameterInternal.mAutoRateRestrict = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_ENABLE_BG_KEY:
                            dataAlogParameterInternal.mAutoEnableBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_MAX_LOG_COUNT_BG_KEY:
                            dataAlogParameterInternal.mAutoMaxLogCountBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_MAX_LOG_COUNT_BG_API_26_KEY:
                            dataAlogParameterInternal.mAutoMaxLogCountBgAPI26 = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_RATE_RESTRICT_BG_KEY:
                            dataAlogParameterInternal.mAutoRateRestrictBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_COLLECTION_SPAN_KEY:
                            dataAlogParameterInternal.mAutoCollectionSpan = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_COLLECTION_SPAN_API26_KEY:
                            dataAlogParameterInternal.mAutoCollectionSpanAPI26 = Integer.parseInt(paramValue);
                            break;
                        case PARAM_AUTO_WIFI_RESTRICT_KEY:
                            dataAlogParameterInternal.mAutoWifiRestrict = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_ENABLE_KEY:
                            dataAlogParameterInternal.mBlEnable = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_MAX_LOG_COUNT_KEY:
                            dataAlogParameterInternal.mBlMaxLogCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_RATE_RESTRICT_KEY:
                            dataAlogParameterInternal.mBlRateRestrict = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_COLLECTION_SPAN_KEY:
                            dataAlogParameterInternal.mBlCollectionSpan = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_ENABLE_BG_KEY:
                            dataAlogParameterInternal.mBlEnableBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_MAX_LOG_COUNT_BG_KEY:
                            dataAlogParameterInternal.mBlMaxLogCountBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_RATE_RESTRICT_BG_KEY:
                            dataAlogParameterInternal.mBlRateRestrictBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_COLLECTION_SPAN_BG_KEY:
                            dataAlogParameterInternal.mBlCollectionSpanBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BL_WIFI_RESTRICT_KEY:
                            dataAlogParameterInternal.mBlWifiRestrict = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_ENABLE_KEY:
                            dataAlogParameterInternal.mManualEnable = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_MAX_LOG_COUNT_KEY:
                            dataAlogParameterInternal.mManualMaxLogCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_RATE_RESTRICT_KEY:
                            dataAlogParameterInternal.mManualRateRestrict = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_COLLECTION_SPAN_KEY:
                            dataAlogParameterInternal.mManualCollectionSpan = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_ENABLE_BG_KEY:
                            dataAlogParameterInternal.mManualEnableBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_MAX_LOG_COUNT_BG_KEY:
                            dataAlogParameterInternal.mManualMaxLogCountBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_RATE_RESTRICT_BG_KEY:
                            dataAlogParameterInternal.mManualRateRestrictBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_COLLECTION_SPAN_BG_KEY:
                            dataAlogParameterInternal.mManualCollectionSpanBg = Integer.parseInt(paramValue);
                            break;
                        case PARAM_MANUAL_WIFI_RESTRICT_KEY:
                            dataAlogParameterInternal.mManualWifiRestrict = Integer.parseInt(paramValue);
                            break;
                        case PARAM_PASSIVE_ENABLE_KEY:
                            dataAlogParameterInternal.mPassiveEnable = Integer.parseInt(paramValue);
                            break;
                        case PARAM_PASSIVE_MAX_LOG_COUNT_KEY:
                            dataAlogParameterInternal.mPassiveMaxLogCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_PASSIVE_MAX_CONTINUOUS_COUNT_KEY:
                            dataAlogParameterInternal.mPassiveMaxContinuousCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_PASSIVE_RATE_RESTRICT_KEY:
                            dataAlogParameterInternal.mPassiveRateRestrict = Integer.parseInt(paramValue);
                            break;
                        case PARAM_PASSIVE_RECEIVE_COUNT_KEY:
                            dataAlogParameterInternal.mPassiveReceiveCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_PASSIVE_PROVIDER_NON_GPS_RATE_KEY:
                            dataAlogParameterInternal.mPassiveProviderNonGpsRateRestrict = Integer.parseInt(paramValue);
                            break;
                        case PARAM_OUT_OF_SERVICE_ENABLE_KEY:
                            dataAlogParameterInternal.mOutOfServiceEnable = Integer.parseInt(paramValue);
                            break;
                        case PARAM_OUT_OF_SERVICE_MAX_LOG_COUNT_KEY:
                            dataAlogParameterInternal.mOutOfServiceMaxLogCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_OUT_OF_SERVICE_MAX_SIMPLE_LOG_COUNT_KEY:
                            dataAlogParameterInternal.mOutOfServiceMaxSimpleLogCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BOOST_SPAN_KEY:
                            dataAlogParameterInternal.mBoostSpan = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BOOST_MAX_COUNT_KEY:
                            dataAlogParameterInternal.mBoostMaxCount = Integer.parseInt(paramValue);
                            break;
                        case PARAM_BOOST_RESTRICT_SPAN_KEY:
                            dataAlogParameterInternal.mBoostRestrictSpan = Integer.parseInt(paramValue);
                            // Integer.parseInt rejects empty text, surrounding whitespace and
                            // numbers beyond the int range; such a value is dropped by the catch
                            // below and the field keeps its previous value while the loop
                            // continues.
                            break;
                    }
                } catch (NumberFormatException e) {
                    // 何もせずに通過する
                }
            }
        } catch (XmlPullParserException e) {
            // 何もせずに次の処理へ
        } catch (IOException e) {
            // 何もせずに次の処理へ
        } finally {
            // The stream is closed on every path, including after a parser exception, and a
            // failure to close does not change the returned object.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // 何もせずに次の処理へ
                }
            }
        }
        // The result is never null, so callers get defaults rather than an error when the file
        // cannot be read.
        return dataAlogParameterInternal;
    }

    /**
     * configファイル内パラメータ読み込み処理
     *
     * @param parser   パーサ
     * @param paramKey パラメータキー
     * @return パラメータ内容
     */
    private String readParam(XmlPullParser parser, String paramKey) {
        // Null is returned whenever the element is not a start tag with this name followed
        // directly by its own end tag, for example when it holds a nested element.
        String ret = null;
        try {
            // Confirms the parser is still on the start tag the caller read the name from before
            // consuming its content.
            parser.require(XmlPullParser.START_TAG, ns, paramKey);
            // After readText the parser must be on this element's end tag, otherwise the require
            // below throws and null is returned.
            String value = readText(parser);
            ret = value;
            parser.require(XmlPullParser.END_TAG, ns, paramKey);
        } catch (IOException ioe) {
            // 何もせずに次の処理へ
        } catch (XmlPullParserException xmlpe) {
            // 何もせずに次の処理へ
        }
        return ret;
    }

    /**
     * タグ内テキスト読み込み処理
     *
     * @param parser パーサ
     * @return テキスト
     */
    private String readText(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        // An element with no text, such as an empty element, yields this empty result, and the
        // parser is then already on its end tag.
        String result = "";
        // next, not nextTag, is used so that the text content itself is reported as a TEXT event
        // and can be read.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            // Moves past the text to the end tag; nextTag throws if another start tag follows the
            // text, which readParam turns into a null result.
            parser.nextTag();
        }
        return result;
    }

    /**
     * 空読み処理
     *
     * @param parser パーサ
     */
    private void skip(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
