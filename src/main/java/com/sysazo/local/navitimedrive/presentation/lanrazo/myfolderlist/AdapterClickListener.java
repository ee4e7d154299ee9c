/*
 * Sends a view click to a static handler on one of two adapters, chosen by an integer kind, and
 * passes along the stored object and the clicked view.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingAdapter;

/** Click listener shared by adapters; {@code kind} selects which adapter handles the click. */
public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object obj;

    public AdapterClickListener(RecyclerView.Adapter lanraZoItemAdapter, Object obj2, int i) {
        this.kind = i;
        this.adapter = lanraZoItemAdapter;
        this.obj = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects a MyFolderListItemAdapter with a LanraZo. Any other value falls to the
        // default branch, which expects a ReserveParkingAdapter with a Spot, so a mismatched
        // adapter or object throws ClassCastException when clicked.
        switch (this.kind) {
            case 0:
                MyFolderListItemAdapter.handleLanraZoClick((MyFolderListItemAdapter) this.adapter, (LanraZo) this.obj, view);
                return;
            default:
                ReserveParkingAdapter.onSpotItemClick((ReserveParkingAdapter) this.adapter, (Spot) this.obj, view);
                return;
        }
    }
}
