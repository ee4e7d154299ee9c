/*
 * Forwards a view click to a static handler, passing the stored adapter, the stored item and the
 * clicked view; type 0 goes to the city-search "all" row handler and any other value goes to the
 * reserve-parking destination button handler.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingAdapter;

// Click listener shared by several adapters; type selects which adapter handler is invoked.
public final class AdapterClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public AdapterClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The casts are only checked when a click arrives, so an adapter or item that does not
        // match the type throws ClassCastException here.
        switch (this.type) {
            case 0:
                CitySearchAdapter.onCityAllItemClick((CitySearchAdapter) this.adapter, (CitySearchAdapter.CityListItem.CityAllItem) this.item, view);
                return;
            default:
                ReserveParkingAdapter.onDestinationButtonClick((ReserveParkingAdapter) this.adapter, (Spot) this.item, view);
                return;
        }
    }
}
