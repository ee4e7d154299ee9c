/*
 * Defines link types as section options, each with a fixed integer code. fromValue maps a code
 * back to its constant by a linear scan and returns DEFAULT for any unknown code.
 */
package com.sysazo.components.routesearch.search;

public enum LinkType implements NTRouteSection.SectionOption {

    FLAT(0),
    DISTANCE(1),
    AVENUE(2),
    ALLEY(3),
    SLOPE(4),
    CYCLING(5),
    DEFAULT(6);

    public final int value;

    LinkType(int i) {
        this.value = i;
    }

    public static LinkType fromValue(int i) {
        for (LinkType linkType : values()) {
            if (i == linkType.value) {
                return linkType;
            }
        }
        return DEFAULT;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
