/*
 * One click listener class serving four unrelated lists: it holds two untyped objects and a kind,
 * and on click casts them and forwards them with the clicked view to a static handler. For kinds
 * 0, 1 and the default, first is the adapter and second the clicked row's data. A kind that does
 * not match the stored types surfaces as ClassCastException when the view is clicked, not when the
 * listener is built.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist;

import android.view.View;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.areasearch.AreaSearchCondition;
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraAreaData;
import com.sysazo.local.navitimedrive.presentation.livecamera.area.LiveCameraAreaListAdapter;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture.PrefectureSearchAdapter;

import app.databinding.ItemRouteDetailHeaderBinding;

public final class MultiAdapterClickListener implements View.OnClickListener {

    /**
     * 0 is the discount parking reservation handler, 1 a live camera area row, 2 a route detail
     * header, and any other value the prefecture area condition handler.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come as first, second, kind, so callers pass the adapter or header before the
     * item.
     */
    public MultiAdapterClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Dispatches the click to the handler selected by kind.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiscountParkingAdapter.handleReserveParkingClick((DiscountParkingAdapter) this.first, (Spot) this.second, view);
                return;
            case 1:
                LiveCameraAreaListAdapter.handleItemClick((LiveCameraAreaListAdapter) this.first, (LiveCameraAreaData) this.second, view);
                return;
            case 2:
                // Here first is a header and second a ItemRouteDetailHeaderBinding, not an adapter and its item.
                RouteDetailContentsAdapter.RouteDetailHeader.handleHeaderClick((RouteDetailContentsAdapter.RouteDetailHeader) this.first,
                        (ItemRouteDetailHeaderBinding) this.second, view);
                return;
            default:
                PrefectureSearchAdapter.onClickAreaCondition((PrefectureSearchAdapter) this.first, (AreaSearchCondition) this.second, view);
                return;
        }
    }
}
