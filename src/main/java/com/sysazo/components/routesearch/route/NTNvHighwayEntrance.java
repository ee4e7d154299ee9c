/*
 * Immutable pair of an IC ID and whether it is an exit, both fixed at construction.
 */
package com.sysazo.components.routesearch.route;

/**
 * 経路が通る高速道路の出入口（IC）.
 */
public class NTNvHighwayEntrance {

    /** IC の ID */
    private final int icId;

    /** 出口なら true、入口なら false */
    private final boolean isExit;

    public NTNvHighwayEntrance(int icId, boolean isExit) {
        this.icId = icId;
        this.isExit = isExit;
    }

    public int getIcId() {
        return icId;
    }

    public boolean isExit() {
        return isExit;
    }
}
