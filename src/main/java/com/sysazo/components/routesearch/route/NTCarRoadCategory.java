/*
 * Maps integer road-category codes to enum constants and back, with -1 for unset and 0 for none.
 */
package com.sysazo.components.routesearch.route;

/**
 * 自動車の道路種別.
 */
public enum NTCarRoadCategory {
    /** 未設定 */
    EMPTY(-1),
    /** 種別なし */
    NONE(0),
    /** 有料道路・高速道路 */
    EXPRESS(1),
    /** 一般道 */
    ORDINARY(2),
    /** 一般道（細街路） */
    ORDINARY_UNWARRANTED(3),
    /** 未保証道路 */
    UNWARRANTED(4),
    /** フェリー航路 */
    FERRY(5);

    private final int value;

    NTCarRoadCategory(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 値から道路種別を取得します. 該当が無いときは NONE です。
     */
    public static NTCarRoadCategory getName(int value) {
        // A linear search over all constants. An unknown code such as 7 gives NONE, not EMPTY,
        // while -1 gives EMPTY.
        for (NTCarRoadCategory category : values()) {
            if (category.value == value) {
                return category;
            }
        }
        return NONE;
    }
}
