/*
 * Dispatches a click by kind to one of four handlers, casting target to each handler's type. 0
 * goes to MapMenuAroundAreaItem.onItemClick, 1 to MapMenuTrafficInfoItem.onNoneClick, and 2
 * invokes target as a Function0 without the view. Every other value, such as 3, reaches
 * OpinionDummyItem.onItemClick.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundAreaItem;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTrafficInfoItem;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

import kotlin.jvm.functions.Function0;

public final class MapMenuAroundAreaClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The ordinal is stored as kind unchanged with no range check, so any value outside 0 to 2
     * takes the default branch.
     */
    public MapMenuAroundAreaClickListener(Object target, int targetOrdinal) {
        this.kind = targetOrdinal;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target whose type does not match kind throws ClassCastException here rather than in
        // the constructor.
        switch (this.kind) {
            case 0:
                MapMenuAroundAreaItem.onItemClick((MapMenuAroundAreaItem) this.target, view);
                return;
            case 1:
                MapMenuTrafficInfoItem.onNoneClick((MapMenuTrafficInfoItem) this.target, view);
                return;
            case 2:
                ((Function0) this.target).invoke();
                return;
            default:
                RouteDetailContentsAdapter.OpinionDummyItem.onItemClick((RouteDetailContentsAdapter.OpinionDummyItem) this.target, view);
                return;
        }
    }

}
