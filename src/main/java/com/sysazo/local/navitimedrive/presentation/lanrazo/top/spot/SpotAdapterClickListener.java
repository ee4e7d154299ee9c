/*
 * Routes a click on a list row to one of three static adapter handlers, casting the stored adapter
 * and row item to the types each handler takes; the kind given at construction selects the
 * handler.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class SpotAdapterClickListener implements View.OnClickListener {

    // selects which adapter handler onClick forwards to
    public final int kind;
    /**
     * Typed only as a RecyclerView adapter; the concrete class must match kind, for example a
     * SearchAroundParkingAdapter with a Spot item for 1, or the cast fails on click.
     */
    public final RecyclerView.Adapter target;
    public final Object item;

    public SpotAdapterClickListener(RecyclerView.Adapter target, Object item, int kind) {

        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0: {
                LanraZoAdapter.onSpotClick((LanraZoAdapter) this.target,
                        (LanraZoAdapter.LanraZoViewItem.LanraZoItem) this.item, view
                );
                return;
            }
            case 1: {
                SearchAroundParkingAdapter.handleClick((SearchAroundParkingAdapter) this.target,
                        (Spot) this.item, view
                );
                return;
            }
            // Every kind other than 0 and 1 reaches the intersection-setting handler.
            default: {
                SpotSearchResultAdapter.handleIntersectionSettingClick(
                        (SpotSearchResultAdapter) this.target,
                        (SpotSearchResultAdapter.SpotItem.IntersectionSpot) this.item,
                        view
                );
                return;
            }
        }
    }
}
