/*
 * Dispatches a click by kind to one of three handlers, casting target to the type each expects. 0
 * goes to MapMenuCategorySpotSearchItem.onGasClick and 1 to MapMenuWeatherMapItem.onItemClick. Any
 * other value, such as 2 or 7, goes to OtherTopAdapter.onAppealDeleteClick.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuWeatherMapItem;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter;

public final class MapMenuWeatherMapClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public MapMenuWeatherMapClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target of the wrong type for its kind throws ClassCastException here, not when the
        // listener is built.
        switch (this.kind) {
            case 0:
                MapMenuCategorySpotSearchItem.onGasClick((MapMenuCategorySpotSearchItem) this.target, view);
                return;
            case 1:
                MapMenuWeatherMapItem.onItemClick((MapMenuWeatherMapItem) this.target, view);
                return;
            default:
                OtherTopAdapter.onAppealDeleteClick((OtherTopAdapter) this.target, view);
                return;
        }
    }
}
