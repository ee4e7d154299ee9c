/*
 * Routes a view click to a static handler on one of three adapters. The handler is chosen by an
 * integer type fixed at construction and receives the stored adapter, the stored item and the
 * clicked view.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city.CitySearchAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * 0 means TrafficInfoAdapter with a TrafficInfo item, 1 means CitySearchAdapter with a
     * CitySelectItem, and any other value means ReserveParkingAdapter with a String item.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Its runtime type must match type and adapter. A mismatch is not caught at construction; it
     * fails with ClassCastException on the first click.
     */
    public final Object item;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    // Dispatches the click to the adapter selected by type.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TrafficInfoAdapter.onTrafficInfoClick((TrafficInfoAdapter) this.adapter, (TrafficInfo) this.item, view);
                return;
            case 1:
                CitySearchAdapter.onCitySelectItemClick((CitySearchAdapter) this.adapter, (CitySearchAdapter.CityListItem.CitySelectItem) this.item, view);
                return;
            default:
                ReserveParkingAdapter.onReserveParkingButtonClick((ReserveParkingAdapter) this.adapter, (String) this.item, view);
                return;
        }
    }
}
