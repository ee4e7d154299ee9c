/*
 * Dispatches a click by kind to one of three handlers, casting target to the type each needs. 0
 * goes to MapMenuMapModeItem.onSatelliteClick and 1 to LanraZoAdapter.onHeaderClick. Any other
 * value passes target as a SuffixIconClickListener to
 * VehicleRegisterEditTextItemViewModelKt.onEndIconClick.
 */
package app.click;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuMapModeItem;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoAdapter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTextItemViewModelKt;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTextViewModel;

/**
 * kind selects the handler. Kind 1 takes the LanraZoAdapter itself, not a view holder.
 */
public final class MapMenuMapModeClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MapMenuMapModeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The type of target is checked only by these casts, so a mismatched pair surfaces as
        // ClassCastException on the first click.
        switch (this.kind) {
            case 0:
                MapMenuMapModeItem.onSatelliteClick((MapMenuMapModeItem) this.target, view);
                return;
            case 1:
                LanraZoAdapter.onHeaderClick((LanraZoAdapter) this.target, view);
                return;
            default:
                // Kinds from 2 upward and negative kinds all land here.
                VehicleRegisterEditTextItemViewModelKt.onEndIconClick((VehicleRegisterEditTextViewModel.SuffixIconClickListener) this.target, view);
                return;
        }
    }

}
