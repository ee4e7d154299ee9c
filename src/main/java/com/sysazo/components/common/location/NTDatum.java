/*
 * Enumerates the two geodetic datums, each with a fixed stored int that get(int) maps back by
 * linear search, returning null for an unknown value.
 */
package com.sysazo.components.common.location;

/**
 * 測地系.
 */
public enum NTDatum {
    /** 日本測地系 */
    TOKYO(0),
    /** 世界測地系 */
    WGS84(1);

    private final int value;

    NTDatum(int value) {
        this.value = value;
    }

    /** 保存用の値 */
    public int getValue() {
        return value;
    }

    /**
     * 値から測地系を取得します.
     *
     * @return 該当する測地系、無ければ null
     */
    public static NTDatum get(int value) {
        for (NTDatum datum : values()) {
            if (datum.value == value) {
                return datum;
            }
        }
        return null;
    }
}
