/*
 * Walking route priorities with numeric codes 0 to 5, exposed through the SectionOption interface.
 * fromValue maps a code back to its constant and falls back to DISTANCE, not RECOMMEND (code 0),
 * for an unknown code; for example, 9 gives DISTANCE.
 */
package com.sysazo.components.routesearch.search;

/**
 * 経路優先条件指定.
 */
public enum WalkRoutePriority implements NTRouteSection.SectionOption {
    /** おすすめ. */
    RECOMMEND(0),
    /** 最短距離. */
    DISTANCE(1),
    /** 大通り優先. */
    AVENUE(2),
    /** 街歩き優先. */
    ALLEY(3),
    /** 緩斜面優先. */
    SLOPE(4),
    /** 平坦優先. */
    FLAT(5);

    public final int value;

    WalkRoutePriority(int value) {
        this.value = value;
    }

    public static WalkRoutePriority fromValue(int value) {
        for (WalkRoutePriority enumItem : WalkRoutePriority.values()) {
            if (value == enumItem.value) {
                return enumItem;
            }
        }
        return DISTANCE;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
