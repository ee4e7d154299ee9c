/*
 * Transport kinds, each a distinct bit, with ALL covering every bit. fromValue accepts only an
 * exact match and returns CAR for anything else; for example, 0x03 (CAR and WALK together) gives
 * CAR, not a combination.
 */
package com.sysazo.components.routesearch.search;

/**
 * 各種交通手段の種類を定数値で指定するクラス.
 */
public enum TransportType {
    // 自動車.
    CAR(0x01),
    // 徒歩.
    WALK(0x02),
    // 自転車.
    BICYCLE(0x04),
    // 公共交通.
    PUBLIC_TRANSPORT(0x80),
    // 全て.
    ALL(0xFF);

    public final int value;

    TransportType(int value) {
        this.value = value;
    }

    public static TransportType fromValue(int value) {
        for (TransportType enumItem : TransportType.values()) {
            if (value == enumItem.value) {
                return enumItem;
            }
        }
        return CAR;
    }

}
