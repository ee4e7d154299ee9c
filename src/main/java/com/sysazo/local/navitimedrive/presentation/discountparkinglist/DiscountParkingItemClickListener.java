/*
 * A single click listener class shared by two adapters: it stores an adapter, an item and a kind,
 * and on click passes the adapter, the item and the clicked view to a static handler on that
 * adapter's class. The caller must pair each kind with the matching adapter and item types, or the
 * casts in onClick throw ClassCastException at click time.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.top.adapter.FreeWordTopSpotSearchAdapter;

public final class DiscountParkingItemClickListener implements View.OnClickListener {

    /**
     * 0 selects the DiscountParkingAdapter spot-setting handler; any other value, not only 1,
     * selects the FreeWordTopSpotSearchAdapter search-type handler.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public DiscountParkingItemClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    // Dispatches the click to the handler selected by kind.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscountParkingAdapter.handleSpotSettingClick((DiscountParkingAdapter) this.adapter, (Spot) this.item, view);
                return;
            default:
                FreeWordTopSpotSearchAdapter.handleSearchTypeClick((FreeWordTopSpotSearchAdapter) this.adapter,
                        (FreeWordTopViewModel.FreeWordSpotSearchType) this.item, view);
                return;
        }
    }
}
