/*
 * Forwards a view click to one of four static handlers chosen by an integer type, passing the
 * stored target and the clicked view.
 */
package app.menu;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.category.freeword.item.CategoryFreeWordNothingItem;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuFreeWordBoxItem;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoAdapter;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter;

/**
 * Routes clicks by type: 0 goes to CategoryFreeWordNothingItem, 1 to the MapMenuFreeWordBoxItem
 * box click, 2 to the LanraZoAdapter mic click, and any other value to the OtherTopAdapter user
 * icon.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The target is held as Object so that one listener class can serve both items and adapters.
     * Its class is checked only by the cast in onClick.
     */
    public final Object target;

    public ItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // A target that does not match its type, such as an OtherTopAdapter given with type 2,
        // fails with ClassCastException when the view is clicked, not when the listener is built.
        switch (type) {
            case 0:
                CategoryFreeWordNothingItem.handleClick((CategoryFreeWordNothingItem) target, v);
                return;
            case 1:
                MapMenuFreeWordBoxItem.handleBoxClick((MapMenuFreeWordBoxItem) target, v);
                return;
            case 2:
                LanraZoAdapter.onMicClick((LanraZoAdapter) target, v);
                return;
            default:
                OtherTopAdapter.onUserIconClick((OtherTopAdapter) target, v);
                return;
        }
    }
}
