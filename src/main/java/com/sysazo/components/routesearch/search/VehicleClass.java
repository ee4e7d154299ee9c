/*
 * Lists vehicle classes, each with the fixed code returned by getValue so it can be used as a
 * SectionOption. The codes are not contiguous: 12 and 15 to 19 have no constant. Values are stored
 * as declared; no lookup from a code back to a constant exists here.
 */
package com.sysazo.components.routesearch.search;

/**
 * 車のサイズを表すクラスです。
 *
 */
public enum VehicleClass implements NTRouteSection.SectionOption {

    UNDEF(0),
    STANDARD(1),
    MIDDLE(2),
    SPECIAL(3),
    LARGE(4),
    STANDARD_TRUCK(5),
    /**
     * 中型(トラック)
     */
    MIDDLE_TRUCK(6),
    SPECIAL_TRUCK(7),
    LARGE_TRUCK(8),
    LARGE_SPECIAL(9),
    SMALL_SPECIAL(10),
    /**
     * 軽
     */
    LIGHT(11),
    /**
     * 準中型
     */
    SEMIMIDDLE(13),
    /**
     * 準中型(トラック)
     */
    SEMIMIDDLE_TRUCK(14),
    /**
     * 原付
     */
    MOTORIZED_BICYCLE(20),
    /**
     * 小型二輪
     */
    SMALL_BIKE(21),
    STANDARD_BIKE(22),
    /**
     * 大型二輪
     */
    LARGE_BIKE(23);

    public final int value;

    private VehicleClass(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

}
