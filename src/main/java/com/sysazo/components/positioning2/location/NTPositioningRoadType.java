/*
 * Road categories with fixed integer codes; fromCode maps a code back by linear scan, so 2 gives
 * EXPRESS and any unknown code such as 9 gives NONE.
 */
package com.sysazo.components.positioning2.location;

/**
 * マップマッチで優先または除外する道路種別.
 */
public enum NTPositioningRoadType {

    /** 指定なし. */
    NONE(0),

    /** 一般道. */
    GENERAL(1),

    /** 高速道路. */
    EXPRESS(2),

    ;

    /** 道路種別を表す値. */
    public final int code;

    NTPositioningRoadType(int code) {
        this.code = code;
    }

    /**
     * 値から道路種別を得る. 定義外の値はNONEとする.
     */
    public static NTPositioningRoadType fromCode(int code) {
        for (NTPositioningRoadType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return NONE;
    }
}
