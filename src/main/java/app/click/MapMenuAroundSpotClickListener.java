/*
 * Dispatches a click by kind, casting target as each branch needs. 0 goes to the around-spot
 * search item, 1 to MapMenuTrafficInfoItem.onOrdinaryClick, and 2 to
 * RouteDetailContentsAdapter.OpinionItem. Every other value takes target as a MapViewHolder and
 * switches its map state to GuidanceMode.GUIDE.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundSpotSearchItem;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTrafficInfoItem;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

import app.guidance3.MapViewHolder;

import app.layout.viewmodel.AbstractLayoutViewModel;

import app.navigation.model.GuidanceMode;

public final class MapMenuAroundSpotClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * No range check is made; kind 3, 4 or -1 all reach the default branch.
     */
    public MapMenuAroundSpotClickListener(Object dataObject, int targetOrdinal) {
        this.kind = targetOrdinal;
        this.target = dataObject;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MapMenuAroundSpotSearchItem.onItemClick((MapMenuAroundSpotSearchItem) this.target, view);
                return;
            case 1:
                MapMenuTrafficInfoItem.onOrdinaryClick((MapMenuTrafficInfoItem) this.target, view);
                return;
            case 2:
                RouteDetailContentsAdapter.OpinionItem.onItemClick((RouteDetailContentsAdapter.OpinionItem) this.target, view);
                return;
            default:
                // Unlike the other branches, the default branch tolerates a null target and then
                // does nothing.
                MapViewHolder allowGuideViewHolder = (MapViewHolder) this.target;
                if (allowGuideViewHolder != null) {
                    ((AbstractLayoutViewModel) allowGuideViewHolder).getMapState().set(GuidanceMode.GUIDE);
                    return;
                }
                return;
        }
    }
}
