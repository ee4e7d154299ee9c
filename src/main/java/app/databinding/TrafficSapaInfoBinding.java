/*
 * Declares the views and the view-model slot of the Sapa info layout, which
 * TrafficSapaInfoBindingImpl fills from its mapped bindings. The constructor passes the binding
 * component and root to ViewDataBinding, then stores each view. bottomSheet is the nested binding
 * of the included summary layout. setViewModel stays abstract so the implementation can mark
 * itself dirty and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.BottomSheetViewPager;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel;

public abstract class TrafficSapaInfoBinding extends ViewDataBinding {
    public final TrafficSapaSummaryBinding bottomSheet;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final BottomSheetViewPager viewPager;

    /**
     * Set through setViewModel; executeBindings reads it into a local once per pass.
     */
    public TrafficMapSapaInfoViewModel viewModel;

    public abstract void setViewModel(TrafficMapSapaInfoViewModel viewModel2);

    public TrafficSapaInfoBinding(Object _bindingComponent, View _root, TextView titleView2, TextView subtitleView2, CoordinatorLayout coordinatorLayout2, LinearLayout contentLayout2, ConstraintLayout constraintLayout2, TabLayout tabLayout2, BottomSheetViewPager viewPager2, TrafficSapaSummaryBinding bottomSheet2) {
        // The 6 observable slots match localFieldId cases 0 to 5 in the implementation's
        // onFieldChange.
        super(_bindingComponent, _root, 6);
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.contentLayout = contentLayout2;
        this.constraintLayout = constraintLayout2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
        this.bottomSheet = bottomSheet2;
    }
}
