package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTrafficInfoItem;

import app.binding.BindingItem;

/**
 * target is a BindingItem. Kind 0 needs the spot search item subtype; any other kind needs the
 * traffic info item.
 */
public final class MapMenuCategoryTrafficClickListener implements View.OnClickListener {

    public final int kind;
    public final BindingItem target;

    public MapMenuCategoryTrafficClickListener(BindingItem target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A BindingItem of the other subtype throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                MapMenuCategorySpotSearchItem.onToiletClick((MapMenuCategorySpotSearchItem) this.target, view);
                return;
            default:
                MapMenuTrafficInfoItem.onExpressClick((MapMenuTrafficInfoItem) this.target, view);
                return;
        }
    }
}
