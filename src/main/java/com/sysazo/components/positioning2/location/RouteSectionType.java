/*
 * Lists route section kinds, each with a distinct single-bit code, and maps a raw code back to its
 * constant.
 */
package com.sysazo.components.positioning2.location;

/**
 * ルートの区間を表す定数.
 */
public enum RouteSectionType {

    /**
     * 未設定.<p>
     * またはルート上の値が定義外のもの.
     */
    NONE(0),

    /**
     * 一般道.
     */
    NORMAL(1),

    /**
     * 交差点
     */
    INTERSECTION(1 << 1),

    /**
     * サービスエリアまたはパーキングエリア
     */
    SAPA(1 << 2),

    /**
     * トンネル
     */
    TUNNEL(1 << 3),

    /**
     * 鋭角コーナー
     */
    NARROW_ANGLE(1 << 4),

    ;

    /** 区間タイプを表す値. */
    public final int code;

    RouteSectionType(int code) {
        this.code = code;
    }

    /**
     * 区間タイプをルートの区間タイプコードから分類する.
     *
     * @param code 区間タイプを表す値
     * @return 区間タイプ
     */
    public static RouteSectionType fromCode(int code) {
        // Only exact matches are found: 0, or a combined code such as 3 (the NORMAL and
        // INTERSECTION bits together), yields NONE.
        RouteSectionType[] types = values();
        for (RouteSectionType type : types) {
            if (type.code == code) {
                return type;
            }
        }
        return NONE;
    }
}
