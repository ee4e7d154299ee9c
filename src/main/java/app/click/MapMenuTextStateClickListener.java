/*
 * Dispatches a click to one of two handlers chosen by kind. Kind 0 calls
 * MapMenuTextStateItem.onItemClick; any other value, such as 1 or 9, calls
 * RouteDetailContentsAdapter.GuidePointGoal.onItemClick, with target cast to the needed subtype.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTextStateItem;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

import com.xwray.groupie.databinding.BindableItem;

public final class MapMenuTextStateClickListener implements View.OnClickListener {

    public final int kind;
    public final BindableItem target;

    /**
     * Any BindableItem is accepted here; which subtype is really required depends on the kind
     * passed alongside it.
     */
    public MapMenuTextStateClickListener(BindableItem target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is typed BindableItem, and the wrong subtype throws ClassCastException on
        // click.
        switch (this.kind) {
            case 0:
                MapMenuTextStateItem.onItemClick((MapMenuTextStateItem) this.target, view);
                return;
            default:
            RouteDetailContentsAdapter.GuidePointGoal.onItemClick((RouteDetailContentsAdapter.GuidePointGoal) this.target, view);
            return;
        }
    }
}
