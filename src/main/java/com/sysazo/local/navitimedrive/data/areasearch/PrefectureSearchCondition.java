/*
 * Area search condition that keeps an optional prefecture alongside the parking flag; the base
 * receives null as its second argument.
 */
package com.sysazo.local.navitimedrive.data.areasearch;

import com.sysazo.local.navitimedrive.data.address.Prefecture;

import org.jetbrains.annotations.Nullable;

public final class PrefectureSearchCondition extends AreaSearchCondition {
    /**
     * May be null, since the constructor accepts a null prefecture.
     */
    @Nullable
    private final Prefecture prefecture;

    public PrefectureSearchCondition(boolean isParkingOn, @Nullable Prefecture prefecture) {
        super(isParkingOn, null);
        this.prefecture = prefecture;
    }

    @Nullable
    public final Prefecture getPrefecture() {
        return prefecture;
    }
}
