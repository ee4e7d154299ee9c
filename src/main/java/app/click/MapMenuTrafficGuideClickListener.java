/*
 * Dispatches a click to one of two handlers chosen by kind. Kind 0 calls
 * MapMenuTrafficInfoItem.onAllClick; any other value, such as 1 or -1, calls
 * RouteDetailContentsAdapter.GuidePointIc.onItemClick, with target cast to the needed subtype.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTrafficInfoItem;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

import com.xwray.groupie.databinding.BindableItem;

public final class MapMenuTrafficGuideClickListener implements View.OnClickListener {

    public final int kind;
    public final BindableItem target;

    /**
     * Any BindableItem is accepted here; whether it is the subtype the chosen branch casts to is
     * not checked until a click.
     */
    public MapMenuTrafficGuideClickListener(BindableItem target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is typed BindableItem, and the wrong subtype throws ClassCastException on
        // click.
        switch (this.kind) {
            case 0:
                MapMenuTrafficInfoItem.onAllClick((MapMenuTrafficInfoItem) this.target, view);
                return;
            default:
                RouteDetailContentsAdapter.GuidePointIc.onItemClick((RouteDetailContentsAdapter.GuidePointIc) this.target, view);
                return;
        }
    }
}
