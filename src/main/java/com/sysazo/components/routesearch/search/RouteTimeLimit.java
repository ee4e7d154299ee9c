/*
 * Option with one constant, NONE, whose value 0 reaches callers through SectionOption.getValue.
 */
package com.sysazo.components.routesearch.search;

/**
 * 休憩間隔（restspan）の設定です。NONE のときは探索条件に含めません。
 */
public enum RouteTimeLimit implements NTRouteSection.SectionOption {

    /**
     * 指定なし
     */
    NONE(0);

    RouteTimeLimit(int v) {
        this.value = v;
    }

    public final int value;

    @Override
    public final int getValue() {
        return value;
    }
}
