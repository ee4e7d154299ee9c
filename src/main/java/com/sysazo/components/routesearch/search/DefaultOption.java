/*
 * A single-constant SectionOption whose getValue always returns 0.
 */
package com.sysazo.components.routesearch.search;

public enum DefaultOption implements NTRouteSection.SectionOption {

    /**
     * デフォルト
     */
    DEFAULT;

    public final int value = 0;


    @Override
    public int getValue() {
        return value;
    }

}
