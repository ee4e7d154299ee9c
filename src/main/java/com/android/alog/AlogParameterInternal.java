/*
 * Extends AlogParameter with boost-extension settings, defaulting to a 3600-second minimum
 * interval, one extension at most, and a restricted span of 7200.
 */
package com.android.alog;

class AlogParameterInternal extends AlogParameter {
    private final static String TAG = "AlogParameterInternal";

    /**
     * 延長ブーストの最小間隔(sec)
     */
    public int mBoostSpan;

    /**
     * 延長ブーストの最大延長回数
     */
    public int mBoostMaxCount;

    /**
     * 延長ブーストを許可しない期間
     */
    public int mBoostRestrictSpan;

    public AlogParameterInternal() {
        mBoostSpan = 3600;
        mBoostMaxCount = 1;
        mBoostRestrictSpan = 7200;
    }
}
