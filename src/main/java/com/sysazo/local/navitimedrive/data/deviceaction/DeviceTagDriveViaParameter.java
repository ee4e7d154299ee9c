/*
 * Holds the query keys for up to five drive waypoints. Each constant bundles a name key, a
 * latitude key and a longitude key, so all three keys of one waypoint come from one constant.
 */
package com.sysazo.local.navitimedrive.data.deviceaction;

import org.jetbrains.annotations.NotNull;

/**
 * 端末タグのドライブ用経由地パラメータ。
 * 5座標1セット
 */
public enum DeviceTagDriveViaParameter {
    /**
     * VIA_1 uses vNm, vLat and vLon with no suffix, while VIA_2 to VIA_5 append 2 to 5, so keys
     * cannot be built by appending the ordinal plus one.
     */
    VIA_1("vNm", "vLat", "vLon"),
    VIA_2("vNm2", "vLat2", "vLon2"),
    VIA_3("vNm3", "vLat3", "vLon3"),
    VIA_4("vNm4", "vLat4", "vLon4"),
    VIA_5("vNm5", "vLat5", "vLon5");

    private final @NotNull String paramName;

    private final @NotNull String paramLat;

    private final @NotNull String paramLon;

    DeviceTagDriveViaParameter(String paramName, String paramLat, String paramLon) {
        this.paramName = paramName;
        this.paramLat = paramLat;
        this.paramLon = paramLon;
    }

    public final @NotNull String getParamLat() {
        return paramLat;
    }

    public final @NotNull String getParamLon() {
        return paramLon;
    }

    public final @NotNull String getParamName() {
        return paramName;
    }
}
