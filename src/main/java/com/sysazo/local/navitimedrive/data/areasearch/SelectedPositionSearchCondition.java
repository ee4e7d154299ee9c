/*
 * Passes only the parking flag to the base, with null as its second argument.
 */
package com.sysazo.local.navitimedrive.data.areasearch;

public final class SelectedPositionSearchCondition extends AreaSearchCondition {
    public SelectedPositionSearchCondition(boolean isParkingOn) {
        super(isParkingOn, null);
    }
}
