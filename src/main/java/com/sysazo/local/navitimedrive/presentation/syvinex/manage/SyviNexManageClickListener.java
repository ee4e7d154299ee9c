/*
 * Shared click listener for two lists. Case 0 sends a basic manage-list row click to its callback,
 * and any other case id sends a spot setting click to SpotSearchResultAdapter.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class SyviNexManageClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object owner;
    public final Object item;

    public SyviNexManageClickListener(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The case id must match the owner and item types given to the constructor, or the casts
        // below throw ClassCastException.
        switch (this.caseId) {
            case 0:
                SyviNexManageListAdapter.SyviNexManageBasicViewHolder.onBasicItemClick((SyviNexManageListAdapter.SyviNexManageListCallback) this.owner, (SyviNexManageListItem) this.item, view);
                return;
            default:
                SpotSearchResultAdapter.handleSpotSettingClick((SpotSearchResultAdapter) this.owner, (SpotSearchResultAdapter.SpotItem.DefaultSpot) this.item, view);
                return;
        }
    }
}
