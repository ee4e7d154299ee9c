/*
 * Payment methods a parking lot accepts, each paired with a lowercase string code that getMethod
 * returns.
 */
package com.sysazo.local.navitimedrive.data.parking;

import org.jetbrains.annotations.NotNull;

public enum ParkingPaymentMethod {

    /**
     * 現金払いあり
     */
    BILL("bill"),

    /**
     * クレジットカード払いあり
     */
    CREDIT("credit"),

    /**
     * Edy等の電子マネー払いあり
     */
    E_MONEY("e_money");

    @NotNull
    private final String method;

    ParkingPaymentMethod(String method) {
        this.method = method;
    }

    /**
     * Returns the fixed code set in the constructor; for example E_MONEY gives "e_money".
     */
    @NotNull
    public final String getMethod() {
        return method;
    }
}
