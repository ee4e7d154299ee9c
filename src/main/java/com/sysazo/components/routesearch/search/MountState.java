/*
 * Section option for the mount state; getValue gives -1 when none is specified, 0 for unmounted
 * and 1 for mounted.
 */
package com.sysazo.components.routesearch.search;

/**
 * 駐設状態を設定します。
 */
public enum MountState implements NTRouteSection.SectionOption {
    /** 指定を行わない */
    NONE(-1),
    /** 未駐設状態を指定します。 */
    UNMOUNTED(0),
    /** 駐設状態を指定します。 */
    MOUNTED(1);

    private MountState(int v) {
        this.value = v;
    }

    public final int value;

    @Override
    public final int getValue() {
        return value;
    }
}
