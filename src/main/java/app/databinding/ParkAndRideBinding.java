package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

public abstract class ParkAndRideBinding extends ViewDataBinding {

    public final MotionLayout motionLayout;

    /**
     * The header, content and footer are held as their own bindings rather than as plain views.
     */
    public final ClickableBinding2 headerBinding;

    public final View view;

    public final FrameLayout loadingView;

    public final ParkAndRideRouteSummaryBinding contentBinding;

    public final RecyclerView recyclerView;

    public final TabLayout tabPriority;

    public final ParkAndRideBinding8 footerBinding;

    public ParkAndRideViewModel viewModel;

    public ParkAndRideBinding(Object bindingComponent, View root, int localFieldCount, MotionLayout motionLayout, ClickableBinding2 headerBinding, View view, FrameLayout frameLayout, ParkAndRideRouteSummaryBinding contentBinding, RecyclerView recyclerView, TabLayout tabPriority, ParkAndRideBinding8 footerBinding) {
        // The local field count comes from the caller, so each concrete layout sets how many
        // observable slots it tracks.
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

    public abstract void setViewModel(ParkAndRideViewModel viewModel);
}
