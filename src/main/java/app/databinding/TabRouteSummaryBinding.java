/*
 * Declares the route summary tab binding: three text views filled from a RouteTabViewModel, with
 * the subclass doing the binding work and inflate building it from the tab_route_summary layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel;

public abstract class TabRouteSummaryBinding extends ViewDataBinding {

    public final TextView firstTabView;
    public final TextView secondTabView;
    public final TextView thirdTabView;

    /**
     * Held here so executeBindings can read it; assigned through setViewModel.
     */
    public RouteTabViewModel viewModel;

    public TabRouteSummaryBinding(Object obj, View view, TextView firstTabView, TextView secondTabView, TextView thirdTabView) {
        // 9 is the count of local observable slots the subclass registers, ids 0 to 8.
        super(obj, view, 9);
        this.firstTabView = firstTabView;
        this.secondTabView = secondTabView;
        this.thirdTabView = thirdTabView;
    }

    public abstract void setViewModel(RouteTabViewModel viewModel);

    public static final int DEFAULT_FLAG = 0;

    /**
     * Inflates tab_route_summary with no parent and gives its binding.
     */
    public static TabRouteSummaryBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.tab_route_summary, null, false);
    }
}
