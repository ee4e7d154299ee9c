/*
 * A SectionOption enum whose getValue returns the fixed code given to each constant, so it can be
 * passed to joinValues.
 */
package com.sysazo.components.routesearch.search;

/**
 * 各種選択肢を保持するEnumです。
 *
 */
public enum RoadPassType implements NTRouteSection.SectionOption {

    NONE(0),
    PASSED_ROAD(1),
    HIGHWAY_ENTRANCE(2),;

    public final int value;

    RoadPassType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
