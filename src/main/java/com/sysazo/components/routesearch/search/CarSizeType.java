/*
 * Section option for the vehicle size class; getValue returns the numeric code, 0 for the default
 * size and 1 for large cars.
 */
package com.sysazo.components.routesearch.search;

/**
 * サイズ区分を設定します。
 */
public enum CarSizeType implements NTRouteSection.SectionOption {
    /** 一般車サイズを指定します。 */
    DEFAULT(0),
    /** 大型車サイズを指定します。 */
    LARGECAR(1);

    private CarSizeType(int v) {
        this.value = v;
    }

    public final int value;

    @Override
    public final int getValue() {
        return value;
    }
}
