package com.sysazo.local.navitimedrive.presentation.errormessage;

/**
 * マイデータのエラー種別
 */
public enum ErrorType {

    /**
     * マイデータ一覧
     */
    MY_DATA,
    /**
     * マイデータ - チェックインラリー
     */
    CHECK_IN_RALLY,
    /**
     * マイデータ - 旅行ガイド
     */
    TRAVEL_GUIDANCE,
    /**
     * マイデータ - 旅行クーポン
     */
    TRAVEL_COUPON,
    /**
     * マイデータ - 旅行スペシャルクーポン
     */
    TRAVEL_SPECIAL_COUPON
}
