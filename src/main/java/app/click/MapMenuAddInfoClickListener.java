/*
 * Dispatches a click by kind to one of four handlers, casting target to the type each expects. 0
 * goes to the map add-information item, 1 to LanraZoAdapter.onFreeWordBoxClick, and 2 to
 * OtherTopAdapter.onUserStatusClick. Any other value treats target as a Function0 and invokes it.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuMapAddInformationItem;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoAdapter;
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter;

import kotlin.jvm.functions.Function0;

public final class MapMenuAddInfoClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MapMenuAddInfoClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched kind and target pair fails with ClassCastException only when the view is
        // clicked.
        switch (this.kind) {
            case 0:
                MapMenuMapAddInformationItem.onItemClick((MapMenuMapAddInformationItem) this.target, view);
                return;
            case 1:
                LanraZoAdapter.onFreeWordBoxClick((LanraZoAdapter) this.target, view);
                return;
            case 2:
                OtherTopAdapter.onUserStatusClick((OtherTopAdapter) this.target, view);
                return;
            // invoke takes no arguments, so the clicked view is not passed on in this branch.
            default:
                ((Function0) this.target).invoke();
        }
    }

}
