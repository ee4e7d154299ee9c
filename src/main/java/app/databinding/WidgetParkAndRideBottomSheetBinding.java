/*
 * Abstract base for the park-and-ride bottom sheet binding. It holds the sheet's motion layout,
 * loading frame, route list, priority tabs, and the included header, route summary and footer
 * bindings as final fields. A park-and-ride view model variable is set through setViewModel, which
 * a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

public abstract class WidgetParkAndRideBottomSheetBinding extends ViewDataBinding {

    public final MotionLayout motionLayout;

    public final WidgetBottomSheetHandleBinding headerBinding;

    public final View view;

    public final FrameLayout loadingView;

    public final ItemParkAndRideRouteSummaryBinding contentBinding;

    public final RecyclerView recyclerView;

    public final TabLayout tabPriority;

    public final ToolbarParkAndRideWhiteBinding footerBinding;

    public ParkAndRideViewModel viewModel;

    /**
     * All views and included bindings arrive already inflated from the subclass; localFieldCount
     * is passed on so the base knows how many observable fields the subclass tracks.
     */
    public WidgetParkAndRideBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, MotionLayout motionLayout, WidgetBottomSheetHandleBinding headerBinding, View view, FrameLayout frameLayout, ItemParkAndRideRouteSummaryBinding contentBinding, RecyclerView recyclerView, TabLayout tabPriority, ToolbarParkAndRideWhiteBinding footerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.motionLayout = motionLayout;
        this.headerBinding = headerBinding;
        this.view = view;
        this.loadingView = frameLayout;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.tabPriority = tabPriority;
        this.footerBinding = footerBinding;

    }

    /**
     * The subclass decides how a new view model is stored and applied to the views.
     */
    public abstract void setViewModel(ParkAndRideViewModel viewModel);
}
