/*
 * Pairs two account settings, weekly mileage statistics and location-information enablement, with
 * the fixed key strings that getParameter returns unchanged.
 */
package com.sysazo.local.navitimedrive.infra.net.url.member;

import org.jetbrains.annotations.NotNull;

public enum AccountManageParams {
    // 統計値情報
    MILEAGE_OF_WEEK("mileageOfWeek"),
    // 位置情報
    ENABLE_LOCATION_INFORMATION("enableLocationInformation");

    @NotNull
    private final String parameter;

    AccountManageParams(String parameter) {
        this.parameter = parameter;
    }

    @NotNull
    public final String getParameter() {
        return parameter;
    }
}
