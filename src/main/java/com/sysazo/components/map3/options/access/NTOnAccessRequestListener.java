/*
 * Callback pair reporting success or failure of a map data request, tagged with one of three data
 * kinds.
 */
package com.sysazo.components.map3.options.access;

/**
 * 地図データ（雨量・積雪深・台風など）の取得結果を受け取ります.
 */
public interface NTOnAccessRequestListener {

    /** 取得したデータの種類 */
    enum NTMapRequestType {
        /** 雨量 */
        RAINFALL,
        /** 積雪深 */
        SNOWDEPTH,
        /** 台風 */
        TYPHOON
    }

    void onAccessFailure(NTMapRequestType type);

    void onAccessSuccess(NTMapRequestType type);
}
