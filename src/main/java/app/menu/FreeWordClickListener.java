/*
 * Forwards a view click to a static handler chosen by type, passing the stored item and the
 * clicked view.
 */
package app.menu;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.category.freeword.item.CategoryFreeWordItem;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuFreeWordBoxItem;

import com.xwray.groupie.databinding.BindableItem;

public final class FreeWordClickListener implements View.OnClickListener {
    public final int type;
    public final BindableItem target;

    public FreeWordClickListener(BindableItem target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 goes to CategoryFreeWordItem and any other value goes to MapMenuFreeWordBoxItem.
        // The target must be the matching item class, or the cast throws ClassCastException when
        // the view is clicked.
        switch (type) {
            case 0:
                CategoryFreeWordItem.handleClick((CategoryFreeWordItem) target, v);
                return;
            default:
                MapMenuFreeWordBoxItem.handleClick((MapMenuFreeWordBoxItem) target, v);
                return;
        }
    }
}
