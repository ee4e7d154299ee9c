package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTrafficInfoItem;

import com.xwray.groupie.databinding.BindableItem;

/**
 * target is a BindableItem. Kind 0 needs the spot search item subtype; any other kind needs the
 * traffic info item.
 */
public final class MapMenuCategoryTrafficClickListener implements View.OnClickListener {

    public final int kind;
    public final BindableItem target;

    public MapMenuCategoryTrafficClickListener(BindableItem target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A BindableItem of the other subtype throws ClassCastException on click.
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
