/*
 * Maps each attribute constant to the lowercase string label that getLabel returns;
 * PARKING_DISCOUNT is the only constant defined.
 */
package com.sysazo.local.navitimedrive.data.spotdetail;

import org.jetbrains.annotations.NotNull;

public enum AttributeLabel {

    PARKING_DISCOUNT("parking_discount"),
    ;

    @NotNull
    private final String label;

    AttributeLabel(String label) {
        this.label = label;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

}
