/*
 * Holds an HTML-marked-up message string with black and green font spans as a compile-time
 * constant, plus one shared INSTANCE; the private constructor blocks other instantiation.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister;

import org.jetbrains.annotations.NotNull;

public final class VehicleRegisterConsts {
    private VehicleRegisterConsts() {
    }

    @NotNull
    public static final String VEHICLE_REGISTER_PLUS_MEMBER_PROMOTE_MESSAGE = "<html><font color='#000000'>こちらの項目を考慮したルート検索にはプレミアム</font><font color='#008c00'>プラス</font><font color='#000000'>コースへの加入が必要です。</font></html>";

    @NotNull
    public static final VehicleRegisterConsts INSTANCE = new VehicleRegisterConsts();
}
