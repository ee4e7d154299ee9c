/*
 * Option whose constants map to 0, 1 and 2 in declaration order, returned through
 * SectionOption.getValue.
 */
package com.sysazo.components.routesearch.search;

/**
 * 経路形状を復元するときの進行方向.
 */
public enum ShapePointsRestoreDirection implements NTRouteSection.SectionOption {
    /** 復元しない */
    NONE(0),
    /** 形状と同じ向き */
    SAME(1),
    /** 形状と逆向き */
    REVERSE(2);

    public final int value;

    ShapePointsRestoreDirection(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
