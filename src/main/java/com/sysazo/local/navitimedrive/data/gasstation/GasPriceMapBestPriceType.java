/*
 * Ranks for gas price map entries. The top three each carry a drawable resource id for an icon,
 * while OUT_OF_LANK carries null, so a caller must null-check getIconResId before using the value.
 */
package com.sysazo.local.navitimedrive.data.gasstation;

import com.sysazo.local.navitimedrive.R;

import org.jetbrains.annotations.Nullable;

public enum GasPriceMapBestPriceType {
    BEST1(R.drawable.icon_gas_price_best1),
    BEST2(R.drawable.icon_gas_price_best2),
    BEST3(R.drawable.icon_gas_price_best3),
    OUT_OF_LANK(null);

    private final @Nullable Integer iconResId;

    GasPriceMapBestPriceType(Integer iconResId) {
        this.iconResId = iconResId;
    }

    public final @Nullable Integer getIconResId() {
        return iconResId;
    }
}
