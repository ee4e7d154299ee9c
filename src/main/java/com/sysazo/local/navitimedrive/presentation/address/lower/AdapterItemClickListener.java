/*
 * Routes a view click to one of two adapter handlers, chosen by the kind code fixed at
 * construction. The adapter and item are stored untyped and cast only inside onClick, so they must
 * match the kind's expected types or the click throws ClassCastException.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddressLowerListAdapter.onSelectedAddressClick((AddressLowerListAdapter) this.adapter, (RecyclerView.ViewHolder) this.item, view);
                return;
            // Every kind other than 0 lands here, so any unexpected value is treated as the
            // SpotSearchResultAdapter case.
            default:
                SpotSearchResultAdapter.handleStationSettingClick((SpotSearchResultAdapter) this.adapter, (SpotSearchResultAdapter.SpotItem.StationSpot) this.item, view);
                return;
        }
    }
}
