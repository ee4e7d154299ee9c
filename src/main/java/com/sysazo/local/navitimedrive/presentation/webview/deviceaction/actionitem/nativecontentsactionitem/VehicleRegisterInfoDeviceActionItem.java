/*
 * Provides the fixed resource id R.id.fragment_vehicle_register_info along with a replaceable
 * argument Bundle, through the getDestinationId, getArgs and setArgs overrides of
 * NativeContentsDeviceActionItem.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem;

import android.os.Bundle;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoFragmentArgs;
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem;

import org.jetbrains.annotations.Nullable;

public final class VehicleRegisterInfoDeviceActionItem extends NativeContentsDeviceActionItem {

    private final int destinationId = R.id.fragment_vehicle_register_info;
    /**
     * Starts as the Bundle of a VehicleRegisterInfoFragmentArgs built with no values set. setArgs
     * replaces it and accepts null, so getArgs can return null afterwards.
     */
    @Nullable
    private Bundle args = new VehicleRegisterInfoFragmentArgs.Builder().build().toBundle();

    public VehicleRegisterInfoDeviceActionItem() {
    }

    @Override
    @Nullable
    public Bundle getArgs() {
        return args;
    }

    @Override
    public int getDestinationId() {
        return destinationId;
    }

    @Override
    public void setArgs(@Nullable Bundle value) {
        args = value;
    }
}
