/*
 * Section option for the item shown on guidance point flags; getValue returns 0 for NONE and 120
 * for MINUTES_120.
 */
package com.sysazo.components.routesearch.search;

/**
 * 案内地点旗揚げに表示する項目の設定値です。
 */
public enum GuidanceItem implements NTRouteSection.SectionOption {
    /** 指定を行わない */
    NONE(0),

    /** 120分 */
    MINUTES_120(120);

    public final int value;

    GuidanceItem(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
