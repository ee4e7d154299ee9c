/*
 * Binds a list position to a click so the shared handler learns which row was tapped. The kind
 * code set at construction picks AddressLowerListAdapter for 0 and SelectRegisteredCarInfoItem for
 * any other value.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog.SelectRegisteredCarInfoItem;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the handler's owner type only when clicked, so a mismatch with kind surfaces as
     * ClassCastException at that point.
     */
    public final Object owner;
    public final int position;

    public PositionClickListener(Object owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddressLowerListAdapter.onCityNameClick((AddressLowerListAdapter) this.owner, this.position, view);
                return;
            default:
                SelectRegisteredCarInfoItem.handleItemClick((SelectRegisteredCarInfoItem) this.owner, this.position, view);
                return;
        }
    }
}
