/*
 * One click listener class is shared by four list adapters. The constructor stores an owner, an
 * item and a case id. onClick uses the case id to cast both and to call the matching static
 * handler with the clicked view.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage;

import android.view.View;

import com.sysazo.local.navitimedrive.data.partnership.ParkingPartnership;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking.SpotDetailDiscountParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object item;

    /**
     * Argument order is owner, item, then case id, and the fields keep these values unchanged.
     */
    public AdapterClickListener(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 2 each name one handler, and every other id falls to the default. The id and
        // the owner and item types must therefore agree, or a cast throws ClassCastException.
        switch (this.caseId) {
            case 0:
                SyviNexManageListAdapter.SyviNexManageItemViewHolder.onItemClick((SyviNexManageListAdapter.SyviNexManageListCallback) this.owner, (SyviNexManageListItem.Item) this.item, view);
                return;
            case 1:
                SpotDetailDiscountParkingAdapter.onItemClick((SpotDetailDiscountParkingAdapter) this.owner, (ParkingPartnership) this.item, view);
                return;
            case 2:
                VehicleRegisterSpecListAdapter.onVehicleSpecClick((VehicleRegisterSpecListAdapter) this.owner, (VehicleSpec) this.item, view);
                return;
            default:
                SpotSearchResultAdapter.handleReserveParkingClick((SpotSearchResultAdapter) this.owner, (SpotSearchResultAdapter.SpotItem.DefaultSpot) this.item, view);
                return;
        }
    }
}
