package com.android.alog;

/**
 * A-LOGの端末情報コンテナ アプリケーションバージョン/ログ仕様バージョン/アプリケーション名/OSバージョン/機種名/<br>
 * OS名/SDKバージョン
 */
class DataTerminal {

    /** ログ仕様バージョン */
    private int mLogVersion;
    /** Android OSバージョン */
    private String mOsVersion;
    /** Android OS名 */
    private String mOsName;
    /** 機種名 */
    private String mModelName;
    /** アプリケーション名 */
    private String mApplicationName;
    /** アプリバージョン */
    private String mApplicationVersion;
    /** ALOGライブラリバージョン */
    private String mSdkVersion;
    /** ネットワークモード */
    private int mNetworkMode;
    /** GPS測定可否 */
    private int mEnableGps;
    /** 動作パラメータ設定バージョン */
    private String mParameterVersion;
    /** Wi-Fi接続可否 */
    private int mEnableWiFi;

    /** 5Gモード有無 */
    private int mNrModeSwitch;


    /**
     * コンストラクタ
     */
    public DataTerminal() {
        // The OS name is fixed here and has no setter; every other field stays null or 0 until
        // setTerminalData is called.
        mOsName = "Android";
    }

    /**
     * 端末情報記録<br>
     *
     * @param logVersion 端末補足情報ver
     * @param androidVersion 端末補足情報OSver
     * @param terminalName 端末補足情報機種
     * @param applicationName 端末補足情報app
     * @param applicationVersion 端末補足情報appver
     * @param alogVersion 端末補足情報ALOGver
     * @param enableGps 端末補足情報GPS
     * @param parameterVersion 端末補足情報Paramver
     * @param enableWiFi 端末補足情報Wifiモード可否
     * @param networkMode ネットワークモード
     * @param nrModeSwitch 5Gモード有無
     */
    public void setTerminalData(int logVersion, String androidVersion, String terminalName,
                                String applicationName, String applicationVersion, String alogVersion, int enableGps,
                                String parameterVersion, int enableWiFi, int networkMode, int nrModeSwitch) {
        // Each call replaces every field, so a value passed as null or 0 clears the one set
        // earlier.
        mLogVersion = logVersion;
        mOsVersion = androidVersion;
        mModelName = terminalName;
        mApplicationName = applicationName;

        mApplicationVersion = applicationVersion;
        mSdkVersion = alogVersion;
        mEnableGps = enableGps;
        mParameterVersion = parameterVersion;
        mEnableWiFi = enableWiFi;
        mNetworkMode = networkMode;
        mNrModeSwitch = nrModeSwitch;
    }

    /**
     * アプリケーション名取得
     *
     * @return Application Name
     */
    public String getApplicationName() {
        String ret;
        // Only the application name has a fallback; the other String getters can return null
        // before setTerminalData.
        if (mApplicationName == null) {
            ret = "dummy";
        } else {
            ret = mApplicationName;
        }
        return ret;
    }

    /**
     * アプリバージョン取得
     *
     * @return Application Version
     */
    public String getApplicationVersion() {
        return mApplicationVersion;
    }

    /** GPS測定可否取得 */
    public int getEnableGps() {
        return mEnableGps;
    }

    /** Wi-Fi接続可否取得 */
    public int getEnableWiFi() {
        return mEnableWiFi;
    }

    /** @return logVersion 端末補足情報ver */
    public int getLogVersion() {
        return mLogVersion;
    }

    /** @return terminalName 端末補足情報機種 */
    public String getModelName() {
        return mModelName;
    }

    /** 回線モード取得 */
    public int getNetworkMode() {
        return mNetworkMode;
    }

    public int getNrModeSwitch() {
        return mNrModeSwitch;
    }

    /** @return androidOs 端末補足情報OS */
    public String getOsName() {
        return mOsName;
    }

    /** @return androidOsVersion 端末補足情報OSver */
    public String getOsVersion() {
        return mOsVersion;
    }

    /** 動作パラメータ設定バージョン */
    public String getParameterVersion() {
        return mParameterVersion;
    }

    /** @return alogVersion 端末補足情報ALOGver */
    public String getSdkVersion() {
        return mSdkVersion;
    }

}
