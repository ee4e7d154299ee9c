/*
 * Single shared area search condition, built with the parking flag off and null as the base's
 * second argument.
 */
package com.sysazo.local.navitimedrive.data.areasearch;

import org.jetbrains.annotations.NotNull;

public final class AreaSelectSection extends AreaSearchCondition {
    @NotNull
    public static final AreaSelectSection INSTANCE = new AreaSelectSection();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private AreaSelectSection() {
        super(false, null);
    }
}
