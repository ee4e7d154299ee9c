/*
 * One View.OnClickListener class serves four adapters. The action code fixed at construction
 * decides which static handler receives the stored holder, the stored data and the clicked view.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top;

import android.view.View;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.VehicleRegisterWordFilterAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * 0 routes to SyviNexStoreTopListAdapter, 1 to OtherTopAdapter, 2 to
     * VehicleRegisterWordFilterAdapter, and every other value to SpotSearchResultAdapter.
     */
    public final int action;
    public final Object holder;
    public final Object data;

    public DispatchingClickListener(Object holder, Object data, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Each cast throws ClassCastException if holder and data are not the types that the action
        // code expects.
        switch (action) {
            case 0: {
                SyviNexStoreTopListAdapter.dispatchItemClick((SyviNexStoreTopListAdapter) holder, (SyviNexStoreTopItem) data, view);
                break;
            }
            case 1: {
                // Here holder is the item and data the adapter, the reverse of the other three
                // cases.
                OtherTopAdapter.onVehicleRegisterClick((OtherTopAdapter.OtherTopItem.VehicleRegisterItem) holder, (OtherTopAdapter) data, view);
                break;
            }
            case 2: {
                VehicleRegisterWordFilterAdapter.handleMakerClick((VehicleRegisterWordFilterAdapter) holder, (VehicleMaker) data, view);
                break;
            }
            default: {
                SpotSearchResultAdapter.handleAddressClick((SpotSearchResultAdapter) holder, (SpotSearchResultAdapter.SpotItem.AddressSpot) data, view);
                break;
            }
        }
    }
}
