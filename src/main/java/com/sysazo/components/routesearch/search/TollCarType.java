/*
 * Section option for the toll vehicle class; getValue returns the listed code, from 0 for UNDEF up
 * to 100 for MOTORCYCLE.
 */
package com.sysazo.components.routesearch.search;

/**
 * 車種
 */
public enum TollCarType implements NTRouteSection.SectionOption {
    UNDEF(0),
    LIGHT(1),
    STANDARD(2),
    MIDDLE(3),
    LARGE(4),
    SUPER_LARGE(5),
    MOPED(99),
    MOTORCYCLE(100);

    private TollCarType(int v) {
        this.value = v;
    }

    public final int value;

    @Override
    public final int getValue() {
        return value;
    }

}
