/*
 * Passes only the parking flag to the base, with null as its second argument.
 */
package com.sysazo.local.navitimedrive.data.areasearch;

public final class NationalSearchCondition extends AreaSearchCondition {
    public NationalSearchCondition(boolean isParkingOn) {
        super(isParkingOn, null);
    }
}
