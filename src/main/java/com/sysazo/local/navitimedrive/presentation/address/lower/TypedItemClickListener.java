/*
 * Serves as one click-listener class for seven list handlers across several screens, each of which
 * takes an owner, a typed item and the clicked view. The kind code given at construction selects
 * the handler in onClick, where owner and item are cast to that handler's types. Kinds 0 through 5
 * each have their own case, and every other value goes to TrafficTextRoadAdapter. Nothing checks
 * kind against the stored objects at construction, so a wrong pairing shows up only when the view
 * is clicked, as ClassCastException.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import android.view.View;

import com.sysazo.local.navitimedrive.data.address.CityDisplayData;
import com.sysazo.local.navitimedrive.data.areasearch.PrefectureSearchCondition;
import com.sysazo.local.navitimedrive.data.category.CategoryTopType;
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoad;
import com.sysazo.local.navitimedrive.presentation.category.top.CategoryTopAdapter;
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist.MyFolderListCardAdapter;
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailLiveCameraAdapter;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture.PrefectureSearchAdapter;
import com.sysazo.local.navitimedrive.presentation.traffictext.road.TrafficTextRoadAdapter;

public final class TypedItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    /**
     * Passed first to the handler. For kind 0 it must be an AddressLowerListIndexCallback; for the
     * other kinds it must be the adapter class named in that case.
     */
    public final Object owner;

    public TypedItemClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cases are fixed numbers, so each kind must stay paired with the same owner and item
        // types wherever listeners are constructed.
        switch (this.kind) {
            case 0:
                AddressLowerViewModelKt.onSideIndexClick((AddressLowerListIndexCallback) this.owner, (CityDisplayData.Index) this.item, view);
                return;
            case 1:
                CategoryTopAdapter.handleCategoryClick((CategoryTopAdapter) this.owner, (CategoryTopType) this.item, view);
                return;
            case 2:
                MyPageAdapter.onItemClick((MyPageAdapter) this.owner, (MyPageAdapter.MyPageItem.DoubleLineItem) this.item, view);
                return;
            case 3:
                MyFolderListCardAdapter.handleGoClick((MyFolderListCardAdapter) this.owner, (LanraZo) this.item, view);
                return;
            case 4:
                SpotDetailLiveCameraAdapter.handleItemClick((SpotDetailLiveCameraAdapter) this.owner, (LiveCameraSpotData) this.item, view);
                return;
            case 5:
                PrefectureSearchAdapter.clickPrefectureCondition((PrefectureSearchAdapter) this.owner, (PrefectureSearchCondition) this.item, view);
                return;
            // Catches kind 6 and any out-of-range value alike, so a new kind needs its own case
            // above this one or it will be routed here.
            default:
                TrafficTextRoadAdapter.handleItemClick((TrafficTextRoadAdapter) this.owner, (TrafficTextRoad) this.item, view);
                return;
        }
    }
}
