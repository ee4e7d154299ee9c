/*
 * Routes a view click to one of seven static click handlers, spread over several list adapters and
 * one view model, passing along the stored target, the stored item and the clicked view. The kind
 * fixed at construction picks the handler. The untyped target and item are cast to the types that
 * handler takes, so a listener built with a kind that does not match its objects fails with
 * ClassCastException only when the view is clicked.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot;

import android.view.View;

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextArea;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.presentation.other.OtherTopMenuItemType;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopMenuAdapter;
import com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListAdapter;
import com.sysazo.local.navitimedrive.presentation.traffictext.top.TrafficTextTopAreaListAdapter;
import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.VehicleRegisterWordFilterAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class MultiTypeClickListener implements View.OnClickListener {

    // selects which handler onClick forwards to
    public final int kind;
    /**
     * Object whose handler runs; the type it needs depends on kind, for example a LanraZoAdapter
     * for 0 or a UserLocationStoreViewModel for 4.
     */
    public final Object target;
    /**
     * Row data passed to the handler, for example an OtherTopMenuItemType for 1 or a String for 4;
     * the fields are final, so one listener stays bound to one row.
     */
    public final Object item;

    public MultiTypeClickListener(Object target, Object item, int kind) {

        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0: {
                LanraZoAdapter.onGoClick((LanraZoAdapter) this.target,
                        (LanraZoAdapter.LanraZoViewItem.LanraZoItem) this.item, view
                );
                return;
            }
            case 1: {
                OtherTopMenuAdapter.onMenuItemClick((OtherTopMenuAdapter) this.target,
                        (OtherTopMenuItemType) this.item, view
                );
                return;
            }
            case 2: {
                TenantListAdapter.onTenantItemClick((TenantListAdapter) this.target,
                        (TenantListAdapter.TenantListTypeItem.TenantItem) this.item, view
                );
                return;
            }
            case 3: {
                TrafficTextTopAreaListAdapter.onAreaClicked((TrafficTextTopAreaListAdapter) this.target,
                        (TrafficTextArea) this.item, view
                );
                return;
            }
            case 4: {
                UserLocationStoreViewModel.applyUserLocationSetting((UserLocationStoreViewModel) this.target,
                        (String) this.item, view
                );
                return;
            }
            case 5: {
                VehicleRegisterWordFilterAdapter
                        .handleSpecClick(
                                (VehicleRegisterWordFilterAdapter) this.target,
                                (VehicleSpec) this.item, view
                        );
                return;
            }
            // Kinds 0 to 5 are matched above; 6 or any other value, including a negative one,
            // reaches the intersection handler here.
            default: {
                SpotSearchResultAdapter
                        .handleIntersectionClick(
                                (SpotSearchResultAdapter) this.target,
                                (SpotSearchResultAdapter.SpotItem.IntersectionSpot) this.item,
                                view
                        );
                return;
            }
        }
    }
}
