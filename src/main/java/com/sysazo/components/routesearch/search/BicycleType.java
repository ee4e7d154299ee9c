package com.sysazo.components.routesearch.search;

/**
 * 自転車の車種. 値は探索条件 bicycle_vehicle_type に送られます。
 */
public enum BicycleType {
    /** 一般の自転車 */
    NORMAL(0);

    public final int value;

    BicycleType(int value) {
        this.value = value;
    }
}
