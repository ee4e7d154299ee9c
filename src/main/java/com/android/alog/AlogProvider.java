/*
 * Exposes library settings held by UtilSharedPreferencesBase to callers of a content provider.
 * query reads or writes the consent status and the forced opt-out flag, and reads the library
 * state, choosing among them by a two-segment URI path. Each result comes back as a one-row
 * key/value cursor. call gives get and set access to job, operation-mode and configuration values
 * by method name, returning gets in a Bundle. insert, update, delete and getType are not supported
 * and throw.
 */
package com.android.alog;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 利用規約のon/offをコントロールするContentProvider
 */
public class AlogProvider extends ContentProvider {

    private final static String TAG = AlogProvider.class.getSimpleName();

    /** アプリに仕込む*/
    public final static String PROVIDER_JOB_MODULE_NUMBER_GET = "getJobModuleNumber";
    /** アプリに仕込む*/
    public final static String PROVIDER_CONFIG_DATA_DL_TIME_GET = "getConfigDataDlTime";
    /** アプリに仕込む*/
    public final static String PROVIDER_OPERATION_MODE_GET = "getOperationMode";
    /** アプリに仕込む*/
    public final static String PROVIDER_JOB_COUNT_GET = "getJobCount";
    /** アプリに仕込む*/
    public final static String PROVIDER_CONFIG_DATA_GET = "getConfigData";

    /** アプリから呼び出されるものなので注意。 */
    public final static String PROVIDER_JOB_MODULE_NUMBER_SET = "SetJobModuleNumber";
    /** アプリから呼び出されるものなので注意。 */
    public final static String PROVIDER_CONFIG_DATA_DL_TIME_SET = "SetConfigDataDlTime";
    /** アプリから呼び出されるものなので注意。 */
    public final static String PROVIDER_OPERATION_MODE_SET = "SetOperationMode";
    /** アプリから呼び出されるものなので注意。 */
    public final static String PROVIDER_JOB_COUNT_SET = "SetJobCount";
    /** アプリから呼び出されるものなので注意。 */
    public final static String PROVIDER_CONFIG_DATA_SET = "SetConfigData";

    /**
     * Returns true without setup; every request reads or writes through UtilSharedPreferencesBase
     * at the time it is made.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Writes go through query paths and call, so the standard mutation methods throw
     * UnsupportedOperationException.
     */
    @Override
    public int delete(Uri uri, String arg1, String[] arg2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    /**
     * URIのフォーマットは以下で想定。
     * <br>
     * [content://(アプリケーションパッケージ名).AlogProvider]<br>
     *
     * <pre>
     * 例1 アプリ利用規約の同意ステータスを取得する:content://(アプリケーションパッケージ名).AlogProvider/agreement_setting/get
     * 例2 アプリ利用規約に同意ステータスを変更する:content://(アプリケーションパッケージ名).AlogProvider/agreement_setting/enable
     * </pre>
     *
     * {@inheritDoc}
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        DebugLog.debugLog(TAG, "start - query(Uri,String[],String,String[],String)");

        // A null URI gives null rather than a cursor, so callers must handle both null and an
        // empty cursor.
        if (uri == null || uri.getPathSegments() == null) {
            DebugLog.debugLog(TAG, "end no match - query(Uri,String[],String,String[],String)");
            return null;
        }
        DebugLog.debugLog(TAG, "uri = " + uri.toString());
        String strKey;
        boolean val;
        MatrixCursor mcsKV = new MatrixCursor(new String[]{"key", "value"});
        Context ctx = getContext();

        // 判断用のリスト
        List<String> segment = uri.getPathSegments();
        // Path segments exclude the authority. For .../agreement_setting/get they are
        // [agreement_setting, get], giving strKey agreement_setting and strVal get; only paths of
        // exactly two segments are acted on.
        DebugLog.debugLog(TAG, "segment = " + segment.toString());

        // 第1階層のKey取得
        strKey = segment.size() > 0 ? segment.get(0) : null;

        // 第2階層のValue取得(getの時、Valueにはこのgetこそのが入る))
        String strVal = segment.size() > 1 ? segment.get(1) : null;

        // 指定のKeyに応じた処理を実行する。※ContentProviderは利用関数毎に発行可能なUriの階層が決まっているため、Key毎の処理。
        if (segment.size() == 2) {
            // 利用規約の同意ステータス設定の場合
            if ("agreement_setting".equals(strKey)) {
                // get answers 1 when the service is enabled and 0 otherwise. Any other second
                // segment is treated as a write.
                if ("get".equals(strVal)) {
                    //////////////////////// 利用規約の同意ステータスを取得 ////////////////////////
                    DebugLog.debugLog(TAG, "get agrement");
                    // サービスの有効・無効設定を取得
                    val = UtilSharedPreferencesBase.getServiceEnableOnPref(ctx);
                    // KeyとValueを追加
                    mcsKV.addRow(new Object[]{strKey, val ? 1 : 0});
                } else {
                    ////////////////////////取得したValueに応じて、処理を実行 ////////////////////////
                    DebugLog.infoLog(TAG, "set agrement : " + strVal);
                    // Only the exact word enable turns the status on. disable, or any other word,
                    // saves false and leads to the data deletion below.
                    val = "enable".equals(strVal);

                    // AndroidManifest.xmlにINTERNET権限が付与されていない場合
                    if (val && !UtilSystem.checkInternetPermissionForDebug(ctx)) {
                        // Enabling without INTERNET permission stops here with value -1 and saves
                        // nothing; turning the status off skips this check.
                        DebugLog.infoLog(TAG, "INTERNET Permission not granted");
                        mcsKV.addRow(new Object[]{strKey, -1});
                        return mcsKV;
                    }

                    //////////////////////// 利用規約の同意ステータスを保存 ////////////////////////
                    if (UtilSharedPreferencesBase.setServiceEnableOnPref(ctx, val)) {
                        // Key名とvalue（setの成否を返す）を追加
                        // 保存成功時
                        mcsKV.addRow(new Object[]{strKey, 0});
                    } else {
                        // 保存失敗時
                        mcsKV.addRow(new Object[]{strKey, 1});
                    }

                    // 同意ステータスを「OFF」に変更した場合、アプリ内データを削除する
                    if (!val) {
                        // Data is deleted only when the status was set to off and both UtilCommon
                        // checks pass. This runs whether or not the save succeeded, and the cursor
                        // value reports the save alone.
                        if (UtilCommon.isAtLeastO() && UtilCommon.checkApiLevel()) {
                            UtilCommon.delete(ctx);
                        }
                    }
                }
            } else if ("force_opt_out_setting".equals(strKey)) {
                //////////////////////// 強制OptOutのステータス設定 ////////////////////////
                if ("get".equals(strVal)) {
                    //////////////////////// 強制OptOutのステータスを取得 ////////////////////////
                    DebugLog.debugLog(TAG, "get force opt-out");
                    // 強制OptOutを取得
                    val = UtilSharedPreferencesBase.getForceOptOutStatus(ctx);
                    // KeyとValueを追加
                    mcsKV.addRow(new Object[]{strKey, val? 1 : 0});
                } else {
                    //////////////////////// 強制OptOutを保存 ////////////////////////
                    DebugLog.debugLog(TAG, "set force opt-out");
                    // Any second segment other than get sets the flag to true, so this path cannot
                    // clear it. AlogNotifyActivity sends force_opt_out_on here and reads 0 as
                    // success.
                    if (UtilSharedPreferencesBase.setForceOptOutStatus(ctx, true)) {
                        // Key名とvalue（setの成否を返す）を追加
                        // 保存成功時
                        mcsKV.addRow(new Object[]{strKey, 0});
                    } else {
                        // 保存失敗時
                        mcsKV.addRow(new Object[]{strKey, 1});
                    }
                }
            } else if ("alog_lib_state".equals(strKey)) {
                ////////////////////////アプリからライブラリの状態を取得 ////////////////////////
                int state = UtilSharedPreferencesBase.getAlogState(ctx);
                // KeyとValueを追加
                mcsKV.addRow(new Object[]{strKey, state});
            } else if ("debug".equals(strKey)) {
                // debug用: カーソルを閉じてnullを返す
                mcsKV.close();
                return null;
            }
        }

        DebugLog.debugLog(TAG, "end match - query(Uri,String[],String,String[],String)");
        return mcsKV;
    }

    @Override
    public int update(Uri uri, ContentValues arg1, String arg2, String[] arg3) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle call(String method, final String arg, Bundle extras) {

        // Each get puts one typed value into this Bundle under an alog_ key. Sets and unknown
        // method names leave it empty, so a caller cannot tell whether a set was stored.
        Bundle bundle = new Bundle();

        switch (method){
            case PROVIDER_JOB_MODULE_NUMBER_GET:
                bundle.putInt("alog_job_module_number", getJobModuleNumber());
                break;
            case PROVIDER_CONFIG_DATA_DL_TIME_GET:
                bundle.putLong("alog_config_data_dl_time", getConfigDataDlTime());
                break;
            case PROVIDER_OPERATION_MODE_GET:
                bundle.putBoolean("alog_operation_mode", getOperationMode());
                break;
            case PROVIDER_JOB_COUNT_GET:
                bundle.putInt("alog_job_count", getJobCount());
                break;
            case PROVIDER_CONFIG_DATA_GET:
                bundle.putString("alog_config_data", getConfigData());
                break;
            case PROVIDER_JOB_MODULE_NUMBER_SET: {
                try {
                    // A null or non-numeric arg makes parseInt throw NumberFormatException, which
                    // is swallowed, so nothing is stored.
                    setJobModuleNumber(Integer.parseInt(arg));
                } catch (Exception ignored) {
                }
                break;
            }
            case PROVIDER_CONFIG_DATA_DL_TIME_SET: {
                try {
                    // The same applies to long values: an arg such as "abc" stores nothing.
                    setConfigDataDlTime(Long.parseLong(arg));
                } catch (Exception ignored) {
                }
                break;
            }
            case PROVIDER_OPERATION_MODE_SET: {
                try {
                    // parseBoolean does not throw. Only "true" in any letter case stores true, and
                    // anything else, null included, stores false.
                    setOperationMode(Boolean.parseBoolean(arg));
                } catch (Exception ignored){
                }
            }
            break;
            case PROVIDER_JOB_COUNT_SET: {
                try {
                    setJobCount(Integer.parseInt(arg));
                } catch (Exception ignored) {
                }
                break;
            }
            case PROVIDER_CONFIG_DATA_SET: {
                try {
                    // arg is passed on unparsed, so no format check happens at this level.
                    setConfigData(arg);
                } catch (Exception ignored) {
                }
                break;
            }
        }

        return bundle;
    }

    private byte[] getDec(byte[] target) {
        DebugLog.debugLog(TAG, "start - getDec");
        if (target == null) {
            DebugLog.debugLog(TAG, "getDec param error end");
            return null;
        }

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            DebugLog.errorLog(TAG, "NoSuchAlgorithmException");
            return null;
        }

        try {
            md.update("ENCRYPTION_KEY_PLACEHOLDER".getBytes("UTF-8")); // 暗号化キー
        } catch (UnsupportedEncodingException e) {
            DebugLog.errorLog(TAG, "UnsupportedEncodingException", e);
            return null;
        }

        // 復号キー
        byte[] key = md.digest();
        // 初期化ベクトル
        byte[] iv = new byte[]{
            0x6f, 0x07, 0x12, 0x4b, 0x15,
            0x25, 0x05, 0x4a, 0x5a, (byte) 0xa5,
            0x43, (byte) 0xbb, (byte) 0x84, (byte) 0xd1, (byte) 0xb5, (byte) 0xd3};

        byte[] res = UtilEncryption.decrypt(target, key, iv);
        DebugLog.debugLog(TAG, "end - getDec");
        return res;
    }

    /**
     * アプリに仕込む
     * SharedPreferencesに保存されている値を取得させる
     */
    private int getJobModuleNumber() {
        // Returns whatever UtilSharedPreferencesBase holds; call puts it under
        // alog_job_module_number.
        DebugLog.debugLog(TAG, "start - getJobModuleNumber()");

        int result = UtilSharedPreferencesBase.getJobModuleNumber(getContext());

        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("getJobModuleNumber(): ")
                .append("jobModuleNumber=")
                .append(result)
                .toString());
        return result;
    }

    /**
     * アプリが呼び出すもの
     * SharedPreferencesに保存する
     */
    private boolean setJobModuleNumber(final int num) {
        DebugLog.debugLog(TAG, new StringBuilder()
                .append("start - ")
                .append("setJobModuleNumber(): ")
                .append("num=")
                .append(num)
                .toString());
        // The boolean result is only logged and returned, because call discards it.
        boolean result = UtilSharedPreferencesBase.setJobModuleNumber(getContext(), num);
        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("setJobModuleNumber(): ")
                .append("ret=")
                .append(result)
                .toString());
        return result;
    }

    /**
     * アプリに仕込む
     * SharedPreferencesに保存されている値を取得させる
     */
    private long getConfigDataDlTime() {
        DebugLog.debugLog(TAG, "start - getConfigDataDlTime()");

        // call returns this as a long under alog_config_data_dl_time.
        long result = UtilSharedPreferencesBase.getConfigDataDlTime(getContext());

        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("getConfigDataDlTime(): ")
                .append("configDataDlTime=")
                .append(result)
                .toString());
        return result;
    }

    /**
     * アプリが呼び出すもの
     * SharedPreferencesに保存する
     */
    private boolean setConfigDataDlTime(final long dlTime) {
        // dlTime is stored as given with no range check. call passes it from Long.parseLong, so
        // any long, including a negative one, reaches the preferences.
        DebugLog.debugLog(TAG, new StringBuilder()
                .append("start - ")
                .append("setConfigDataDlTime(): ")
                .append("configDataDlTime=")
                .append(dlTime)
                .toString());

        // ///////////////////// 設定ファイル保存日時を保存 ////////////////////////
        boolean result = UtilSharedPreferencesBase.setConfigDataDlTime(getContext(), dlTime);

        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("setConfigDataDlTime(): ")
                .append("ret=")
                .append(result)
                .toString());
        return result;
    }

    /**
     * アプリに仕込む
     * SharedPreferencesに保存されている値を取得させる
     */
    private boolean getOperationMode() {
        DebugLog.debugLog(TAG, "start - getOperationMode()");

        // The value is read through getAlogOperationMode, and call returns it under
        // alog_operation_mode.
        boolean result = UtilSharedPreferencesBase.getAlogOperationMode(getContext());

        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("getOperationMode(): ")
                .append("operationMode=")
                .append(result)
                .toString());
        return result;
    }

    /**
     * アプリが呼び出すもの
     * SharedPreferencesに保存する
     */
    private void setOperationMode(final boolean operationMode) {
        DebugLog.debugLog(TAG, new StringBuilder()
                .append("start - ")
                .append("setOperationMode(): ")
                .append("mode=")
                .append(operationMode)
                .toString());
        // Unlike the other setters this one returns nothing, so the outcome of the save is not
        // logged either.
        UtilSharedPreferencesBase.setAlogOperationMode(getContext(), operationMode);
        DebugLog.debugLog(TAG, "end - setOperationMode()");
    }

    /**
     * アプリに仕込む
     * SharedPreferencesに保存されている値を取得させる
     */
    private int getJobCount() {
        DebugLog.debugLog(TAG, "start - getJobCount()");

        // call returns this count under alog_job_count.
        int result = UtilSharedPreferencesBase.getJobCount(getContext());

        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("getJobCount(): ")
                .append("jobCount=")
                .append(result)
                .toString());
        return result;
    }

    /**
     * アプリが呼び出すもの
     * SharedPreferencesに保存する
     */
    private boolean setJobCount(final int jobCount) {
        DebugLog.debugLog(TAG, new StringBuilder()
                .append("start - ")
                .append("setJobCount(): ")
                .append("count=")
                .append(jobCount)
                .toString());
        // jobCount is stored as given, negatives included, since call only parses it.
        boolean result = UtilSharedPreferencesBase.setJobCount(getContext(), jobCount);
        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("setJobCount(): ")
                .append("ret=")
                .append(result)
                .toString());
        return result;
    }

    /**
     * アプリに仕込む
     * SharedPreferencesに保存されている値を取得させる
     */
    private String getConfigData() {
        DebugLog.debugLog(TAG, "start - getConfigData()");

        // call puts this under alog_config_data as is; Bundle accepts a null string there.
        String result = UtilSharedPreferencesBase.getConfigData(getContext());

        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("getConfigData(): ")
                .append("configData=")
                .append(result)
                .toString());
        return result;
    }

    /**
     * アプリが呼び出すもの
     * SharedPreferencesに保存する
     */
    private boolean setConfigData(final String configDataStr) {
        DebugLog.debugLog(TAG, new StringBuilder()
                .append("start - ")
                .append("setConfigData(): ")
                .append("configDataStr=")
                .append(configDataStr)
                .toString());
        // As with the other setters, the result is only logged and returned, and call discards it.
        boolean result = UtilSharedPreferencesBase.setConfigData(getContext(), configDataStr);
        DebugLog.debugLog(TAG, new StringBuilder()
                .append("end - ")
                .append("setConfigData(): ")
                .append("ret=")
                .append(result)
                .toString());
        return result;
    }

}
