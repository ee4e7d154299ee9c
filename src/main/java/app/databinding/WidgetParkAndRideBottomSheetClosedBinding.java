/*
 * Declares the views and the view model field shared by implementations of the collapsed
 * park-and-ride bottom sheet binding; implementations receive the views through this constructor
 * and must apply a new view model in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

public abstract class WidgetParkAndRideBottomSheetClosedBinding extends ViewDataBinding {
    public WidgetParkAndRideBottomSheetClosedBinding(Object _bindingComponent, View _root
        , FrameLayout container
        , RecyclerView recyclerView
        , View divider
        , View overlay
    ) {
        // Reserves two local observable field ids for the implementation.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.overlay = overlay;
    }
    public abstract void setViewModel(ParkAndRideViewModel ViewModel);

    public ParkAndRideViewModel mViewModel;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final View divider;
    public final View overlay;
}
