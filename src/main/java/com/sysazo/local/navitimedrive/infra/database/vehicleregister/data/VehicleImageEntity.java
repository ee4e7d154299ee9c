/*
 * Holds one vehicle's image data as four nullable, immutable values: a numeric id, a color as an
 * Integer, raw icon bytes and a location icon id string. The constructor stores each argument as
 * given, and each getter returns the stored value with no checks or defaults.
 */
package com.sysazo.local.navitimedrive.infra.database.vehicleregister.data;

import org.jetbrains.annotations.Nullable;

public final class VehicleImageEntity {

    @Nullable
    private final Integer mycarId;

    @Nullable
    private final Integer userCardColor;

    /**
     * The array is kept by reference, and getVehicleIcon returns that same array, so anything
     * written into it changes what this entity reports.
     */
    @Nullable
    private final byte[] vehicleIcon;

    @Nullable
    private final String myLocationIconId;

    public VehicleImageEntity(@Nullable Integer mycarId, @Nullable Integer userCardColor, @Nullable byte[] vehicleIcon, @Nullable String myLocationIconId) {
        this.mycarId = mycarId;
        this.userCardColor = userCardColor;
        this.vehicleIcon = vehicleIcon;
        this.myLocationIconId = myLocationIconId;
    }

    @Nullable
    public String getMyLocationIconId() {
        return myLocationIconId;
    }

    @Nullable
    public Integer getMycarId() {
        return mycarId;
    }

    @Nullable
    public Integer getUserCardColor() {
        return userCardColor;
    }

    @Nullable
    public byte[] getVehicleIcon() {
        return vehicleIcon;
    }
}
