/*
 * Passes only the parking flag to the base, with null as its second argument.
 */
package com.sysazo.local.navitimedrive.data.areasearch;

public final class CurrentSearchCondition extends AreaSearchCondition {
    public CurrentSearchCondition(boolean isParkingOn) {
        super(isParkingOn, null);
    }
}
