/*
 * Sends a list-row click to one of two adapters' static click handlers. The stored kind picks the
 * path, and the stored adapter and item are cast to the types that path expects. With kind 0 the
 * adapter must be a VehicleRegisterWordFilterAdapter and the item a Vehicle, or the casts throw
 * ClassCastException.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle;
import com.sysazo.local.navitimedrive.presentation.widget.list.SimpleOneLineRecyclerViewAdapter;

public final class VehicleRegisterWordFilterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int kind;

    public VehicleRegisterWordFilterClickListener(RecyclerView.Adapter adapter, Object obj, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        // 0: word filter vehicle row, any other value: simple one-line row
        if (kind == 0) {
            // Forwards the click view together with the adapter and item captured at construction,
            // so one listener class can serve rows of either adapter.
            VehicleRegisterWordFilterAdapter.handleVehicleClick((VehicleRegisterWordFilterAdapter) adapter, (Vehicle) item, view);
        } else {
            SimpleOneLineRecyclerViewAdapter.handleItemClick((SimpleOneLineRecyclerViewAdapter) adapter, item, view);
        }
    }
}
