package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for spot bindings; each subclass defines refreshBindings.
 */
public abstract class TabRouteSummaryAddPriorityBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;

    public TabRouteSummaryAddPriorityBinding(Object obj, View view) {
        // ViewDataBinding takes this argument as its number of observed fields, so none are
        // tracked here.
        super(obj, view, FLAG_NONE);
    }

    public abstract void refreshBindings();

    /**
     * The add-priority route tab's view model. It carries no state, so no view reads it.
     */
    public com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabAddPriorityViewModel mViewModel;

    public void setViewModel(com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabAddPriorityViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * Inflates tab_route_summary_add_priority and gives its binding. The layout's tag picks the binding class.
     */
    public static TabRouteSummaryAddPriorityBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.tab_route_summary_add_priority, null, false);
    }

}
