/*
 * Shade-or-sun preference for a section, exposed through the SectionOption interface as the
 * numeric codes 0 for none, 1 for shade and 2 for sun.
 */
package com.sysazo.components.routesearch.search;

/**
 * 日陰優先設定.
 */
public enum SunShadePreference implements NTRouteSection.SectionOption {
    /** 優先設定なし. */
    NONE(0),
    /** 日陰優先. */
    SHADE(1),
    /** 日向優先. */
    SUN(2);

    public final int value;

    SunShadePreference(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
