/*
 * Declares the spot list screen binding: the spot RecyclerView from the layout and the
 * LanraZoViewModel variable, which the subclass stores and binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoViewModel;

public abstract class FragmentMySpotBinding extends ViewDataBinding {

    /**
     * Layout param アイテム
     */
    public final RecyclerView spotList;
    /**
     * ViewModel
     **/
    public LanraZoViewModel viewModel;

    public FragmentMySpotBinding(Object bindingComponent,
                            View root,
                            RecyclerView spotList) {
        // Two observable local fields are reserved for the subclass's registrations.
        super(bindingComponent, root, 2);
        this.spotList = spotList;
    }

    public abstract void setViewModel(LanraZoViewModel lanraZoViewModel);
}
