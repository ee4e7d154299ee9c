package com.android.alog;

/**
 * DLスループット測定時の通信情報を保持するクラス.
 */
class DataDownload {
    /** デバッグ用のタグ. */
    private static final String TAG = "DataDownload";
    /** エラーコードのデフォルト値. */
    private static final int DEFAULT_ERROR_CODE = 0x7FFFFFFF;
    /** 通信 開始時間となる EPOCH 値. */
    private long mStartConnectionTime;
    /** 設定時間前到達になったときの通信終了 時間 に該当する EPOCH 値. */
    private long mEndConnectionTime;
    /** ファイル 受信が完了した 時間 に該当する EPOCH 値. */
    private long mEndDownloadTime;
    /** ダウンロードの 受信サイズ 情報. */
    private long mDownloadSize = -1;
    /** ファイル取得終了時のエラーコード. */
    private int mErrorCode;
    /** インターネット通信の可否. */
    private boolean mConnect = false;
    /** IPバージョン情報. */
    private int mIpVersion = -1;
    /** TCP ハンドシェイク終了時間のミリ秒を表す EPOCH 値. */
    private long mConnectEndTime = 0;
    /** RTT測定の終了結果. */
    private int mRttErrCode = -1;

    /**
     * コンストラクタ.
     */
    public DataDownload() {
    }

    /**
     * TCP ハンドシェイク終了時間を取得する.
     * <p>TCP ハンドシェイク終了時間を取得する。
     * 未設定の場合は戻り値を空文字"" とする。
     * @return 終了時間.
     */
    public String getConnectEndTime() {
        // A zero handshake time means setRttResult has not supplied one, so an empty string is
        // returned instead of formatting zero.
        if (mConnectEndTime == 0) {
            return "";
        }

        // The handshake end time uses the 17-digit format, while the download end time uses the
        // 15-digit one.
        return UtilSystem.getDateTime17Digits(mConnectEndTime);
    }

    /**
     * ダウンロードの終了時間を取得する.
     * <p>ダウンロードの終了時間を取得する。
     * 通信中、もしくは通信を行っていない場合は戻り値を空文字"" とする。
     * @return 終了時間.
     */
    public String getEndDownloadTime() {
        if (mEndDownloadTime == 0) {
            return "";
        }
        return UtilSystem.getDateTime15Digits(mEndDownloadTime);
    }

    /**
     * 測定結果.
     * @return 測定結果
     */
    public int getResult() {
        // mConnect is set only by setConnectionEnd, so a run that never reached it reports 3
        // whatever its error code. Otherwise the result is 0 for error code 0 and 1 for any other
        // code.
        if (! mConnect) {
            return 3;
        }

        if (mErrorCode == 0) {
            return 0;
        }

        return 1;
    }

    /**
     * 通信情報収集の可否.
     * <p>通信情報が収集できたかどうかを判断する。
     * 通信情報は、通信に関連する情報を集めたものを指す。
     * <ul>
     *  <li>通信開始時間が通信終了時間、またはダウンロード終了時間より後の場合は収集不可とする。</li>
     * </ul>
     * @return 収集の可否
     */
    public boolean isCollectLocationData() {
        // Collection fails only when the start time is set and falls after a set connection end
        // time or a set download end time. An unset (zero or negative) time never causes a
        // failure. For example, start 5000 with connection end 4000 gives false, while start 5000
        // with both end times 0 gives true.
        if ((mStartConnectionTime <= 0)
            || (mEndConnectionTime <= 0)
            || (mStartConnectionTime <= mEndConnectionTime)) {
            if (mStartConnectionTime <= 0) {
                return true;
            } else {
                if ((mEndDownloadTime <= 0)
                    || (mStartConnectionTime <= mEndDownloadTime)) {
                    return true;
                }
            }
        }

        DebugLog.infoLog(TAG, "DataDownload Collect Faile");
        DebugLog.infoLog(TAG, "mStartConnectionTime = " + mStartConnectionTime);
        DebugLog.infoLog(TAG, "mEndConnectionTime   = " + mEndConnectionTime);
        DebugLog.infoLog(TAG, "mEndDownloadTime     = " + mEndDownloadTime);
        return false;
    }

    /**
     * 通信終了時間を設定をする.
     * @param endConnectionTime 終了時間を表す EPOCH 値
     */
    public void setConnectionEnd(final long endConnectionTime) {
        mEndConnectionTime = endConnectionTime;
        mConnect = true;
    }

    /**
     * ダウンロードの終了情報を設定する。
     * @param result ファイル取得終了時のリザルト情報
     * @param endConTime 通信終了時間を表す EPOCH 値
     * @param endDownTime ダウンロード終了時間を表す EPOCH 値
     * @param downSize 受信サイズ
     * @param ipVersion IPバージョン情報
     */
    public void setDownloadEnd(final int result, final long endConTime, final long endDownTime, final long downSize,
        final int ipVersion) {
        // The result is always stored, but each value below replaces the current one only when
        // positive (the IP version when non-negative). Passing 0 therefore keeps what
        // setConnectionEnd or setDownloadDSize stored earlier.
        mErrorCode = result;

        if (endConTime > 0) {
            mEndConnectionTime = endConTime;
        }

        if (endDownTime > 0) {
            mEndDownloadTime = endDownTime;
        }

        if (downSize > 0) {
            mDownloadSize = downSize;
        }

        if (ipVersion >= 0) {
            mIpVersion = ipVersion;
        }
    }

    /**
     * RTT測定.
     * @param errCode RTT測定エラーコード
     * @param time TCP ハンドシェイク終了時間のミリ秒を表す EPOCH 値.
     */
    public void setRttResult(final int errCode, final long time) {
        // Both values are overwritten unconditionally; a time of 0 makes the handshake-based
        // getters report unset.
        mRttErrCode = errCode;
        mConnectEndTime = time;
    }

    /**
     * 通信時間を取得する.
     * @return 通信時間.
     */
    public float getCommunicationTime() {
        // Returns -1 when either time is unset or the order is reversed. Milliseconds become
        // seconds, so start 1000 and end 3500 give 2.5.
        if ((mStartConnectionTime == 0)
            || (mEndDownloadTime == 0)
            || (mStartConnectionTime > mEndDownloadTime)) {
            return -1.0f;
        }
        return (mEndDownloadTime - mStartConnectionTime) / 1000.0f;
    }

    /**
     * コネクション確立時間を秒単位で取得.
     * @return コネクション確立時間
     */
    public double getConnectionEstablishmentTime() {
        // The result is in seconds, or -1 when either time is zero.
        if ((mConnectEndTime == 0)
            || (mStartConnectionTime == 0)) {
            return -1;
        }
        return (mConnectEndTime - mStartConnectionTime) / 1000.0;
    }

    /**
     * スループットの計測時間を取得する.
     * @return 計測時間.
     */
    public double getConnectionTime() {

        // Unlike the other durations, an unset or reversed range yields 0.0 rather than -1.
        if ((mStartConnectionTime == 0)
            || (mEndConnectionTime == 0)
            || (mStartConnectionTime > mEndConnectionTime)) {
            return 0.0;
        }

        return (mEndConnectionTime - mStartConnectionTime) / 1000.0;
    }

    /**
     * ダウンロードサイズを取得する.
     * @return download size.
     */
    public long getDownloadSize() {
        return mDownloadSize;
    }

    /**
     * ダウンロードの Error コードを取得する.
     * @return エラーコード
     */
    public int getErrorCode() {
        // A stored 0 is reported as DEFAULT_ERROR_CODE (0x7FFFFFFF), so callers never see 0 here;
        // getResult still reads the raw value.
        return mErrorCode == 0 ? DEFAULT_ERROR_CODE : mErrorCode;
    }

    /**
     * IPバージョン情報取得.
     * @return IPバージョン情報
     */
    public int getIPVersion() {
        return mIpVersion;
    }

    /**
     * RTT測定結果(取得SSP).
     * @return エラーコード
     */
    public int getRttErrorCode() {
        return mRttErrCode;
    }

    /**
     * RTT時間(取得SSP).
     * @return ＲＴＴ時間
     */
    public double getRttTime() {
        // This is the time from handshake end to connection end in seconds, or -1 if either is
        // unset or the handshake ended later.
        if ((mEndConnectionTime == 0)
            || (mConnectEndTime == 0)
            || (mConnectEndTime > mEndConnectionTime)) {
            return -1;
        }
        return (mEndConnectionTime - mConnectEndTime) / 1000.0;
    }

    /**
     * 平均受信スループットRX_TP_ave(取得SSP).
     *
     * @return 平均受信スループットRX_TP_ave
     */
    public double getRxTpAve() {
        // Returns -1 for a negative size (the initial -1 means never set) or an unset time. The
        // size per second is multiplied by 8 and divided by 1024, so 1048576 over a 2000 ms span
        // from handshake end to download end gives 4096.
        if ((mDownloadSize < 0)
            || (mEndDownloadTime == 0)
            || (mConnectEndTime == 0)) {
            return -1;
        }
        return ((mDownloadSize
            / ((mEndDownloadTime - mConnectEndTime) / 1000.0))
            * 8.0) / 1024.0;
    }

    /**
     * ダウンロードの開始時間を取得する.
     * @return 開始時間
     */
    public long getStartConnectionTime() {
        return mStartConnectionTime;
    }

    /**
     * ダウンロードの開始時間を設定する.
     * @param startConnectionTime ダウンロードの開始時間.
     */
    public void setConnectionStart(final long startConnectionTime) {
        mStartConnectionTime = startConnectionTime;
    }

    /**
     * ダウンロードの受信サイズを設定する.
     * @param downSize 受信サイズ
     */
    public void setDownloadDSize(final long downSize) {
        // Unlike setDownloadEnd, this stores any value, including 0 or a negative one.
        mDownloadSize = downSize;
    }
}
