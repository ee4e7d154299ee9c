/*
 * Dispatches a click by kind to one of three handlers, casting target to the type each expects. 0
 * goes to MapMenuCategorySpotSearchItem.onParkingClick and 1 to
 * RouteResultFragment.onAddPriorityTabClick. Any other value, such as 2, goes to
 * RouteDetailContentsAdapter.TicketInfoItem.onItemClick.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragment;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

public final class RouteResultClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public RouteResultClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MapMenuCategorySpotSearchItem.onParkingClick((MapMenuCategorySpotSearchItem) this.target, view);
                return;
            case 1:
                // This is the only branch whose target is a fragment rather than a list item.
                RouteResultFragment.onAddPriorityTabClick((RouteResultFragment) this.target, view);
                return;
            default:
                RouteDetailContentsAdapter.TicketInfoItem.onItemClick((RouteDetailContentsAdapter.TicketInfoItem) this.target, view);
                return;
        }
    }

}
