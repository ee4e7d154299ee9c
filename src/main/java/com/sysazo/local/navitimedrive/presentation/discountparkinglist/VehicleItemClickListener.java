/*
 * Click listener that forwards a clicked row to one of four static adapter handlers chosen by
 * kind, casting its two stored objects and passing the clicked view along. Kinds 0, 2 and the
 * default take the adapter first and the item second; kind 1 reverses this, taking the
 * FreeWordTopItem first and the FreeWordTopAdapter second.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist;

import android.view.View;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopAdapter;
import com.sysazo.local.navitimedrive.presentation.routespotresult.RouteSpotResultAdapter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype.VehicleRegisterTypeListAdapter;

public final class VehicleItemClickListener implements View.OnClickListener {

    /**
     * Values other than 0, 1 and 2 all reach the vehicle register type handler; the caller must
     * match kind to the stored types or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public VehicleItemClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Dispatches the click to the handler selected by kind.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscountParkingAdapter.handleSpotClick((DiscountParkingAdapter) this.first, (Spot) this.second, view);
                return;
            case 1:
                FreeWordTopAdapter.handleTopItemClick((FreeWordTopAdapter.FreeWordTopItem) this.first, (FreeWordTopAdapter) this.second, view);
                return;
            case 2:
                RouteSpotResultAdapter.handleSpotClick((RouteSpotResultAdapter) this.first, (Spot) this.second, view);
                return;
            default:
                VehicleRegisterTypeListAdapter.handleTypeItemClick((VehicleRegisterTypeListAdapter) this.first, (VehicleRegisterTypeListAdapter.VehicleRegisterTypeItem.TypeItem) this.second, view);
                return;
        }
    }
}
