/*
 * One click listener type serves four unrelated lists. The int type chosen at construction picks
 * which static handler receives the stored target, the stored argument and the clicked view. Both
 * objects are cast only inside onClick, so a target or argument of the wrong class surfaces as
 * ClassCastException when clicked, not when built.
 */
package com.sysazo.local.navitimedrive.presentation.address.searchtop;

import android.view.View;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.address.PrefectureDisplayData;
import com.sysazo.local.navitimedrive.data.groupdrive.GroupMemberInfo;
import com.sysazo.local.navitimedrive.presentation.groupdrive.detail.GroupDriveDetailMemberAdapter;
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingAdapter;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class AddressSearchTopItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public AddressSearchTopItemClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the prefecture side index, 1 to a group drive member, and 2 to a parking spot.
        // Any other value, not just 3, falls to the spot search result handler.
        switch (type) {
            case 0:
                AddressSearchTopViewModelKt.onSideIndexClick((AddressSearchTopPrefectureListIndexCallback) this.target, (PrefectureDisplayData.Index) this.argument, view);
                return;
            case 1:
                GroupDriveDetailMemberAdapter.onMemberClick((GroupDriveDetailMemberAdapter) this.target, (GroupMemberInfo) this.argument, view);
                return;
            case 2:
                SearchAroundParkingAdapter.handleSetClick((SearchAroundParkingAdapter) this.target, (Spot) this.argument, view);
                return;
            default:
                SpotSearchResultAdapter.handleSpotClick((SpotSearchResultAdapter) this.target, (SpotSearchResultAdapter.SpotItem.DefaultSpot) this.argument, view);
                return;
        }
    }
}
