/*
 * One click-listener class serves two different RecyclerView adapters. It captures an adapter, an
 * item position and a variant when created. On a click it passes the adapter, the position and the
 * clicked view to that adapter's static click handler.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailAdapter;

public final class SpotDetailAdapterClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final int position;
    // Selects which adapter's click handler is called
    public final int variant;

    /**
     * The position is a final value captured here, so the listener keeps reporting this position
     * until a new listener replaces it.
     */
    public SpotDetailAdapterClickListener(RecyclerView.Adapter adapter, int position, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is cast according to the variant: 0 needs a SpotDetailThumbnailImageAdapter
        // and any other value needs a TrafficTextDetailAdapter, or the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                SpotDetailThumbnailImageAdapter.handleItemClick((SpotDetailThumbnailImageAdapter) this.adapter, this.position, view);
                return;
            default:
                TrafficTextDetailAdapter.onItemClick((TrafficTextDetailAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
