/*
 * Sends a click to one of two handlers by kind, with target cast to each handler's type. Kind 0
 * goes to MapMenuCategorySpotSearchItem.onConvenienceClick; any other value, such as 1 or 5, goes
 * to OtherTopAdapter.onMileageInfoClick.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter;

public final class MapMenuCategorySpotClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public MapMenuCategorySpotClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target of the wrong type for its kind fails with ClassCastException only when the view
        // is clicked.
        switch (this.kind) {
            case 0:
                MapMenuCategorySpotSearchItem.onConvenienceClick((MapMenuCategorySpotSearchItem) this.target, view);
                return;
            default:
                OtherTopAdapter.onMileageInfoClick((OtherTopAdapter) this.target, view);
                return;
        }
    }

}
