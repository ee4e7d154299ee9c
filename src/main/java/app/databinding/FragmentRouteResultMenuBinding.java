/*
 * Declares the binding for the route result menu layout: four text views passed in by a subclass
 * constructor, plus a view model field that the subclass fills in. Subclasses must implement
 * setViewModel. inflate returns whichever subclass the layout maps to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.menu.RouteResultMenuViewModel;

public abstract class FragmentRouteResultMenuBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView summaryView;
    public final TextView titleView;
    /**
     * Public and mutable; the subclass sets it in setViewModel and reads it on each rebind and
     * each click.
     */
    public RouteResultMenuViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentRouteResultMenuBinding(final Object o, final View view, final TextView titleView, final TextView subtitleView, final TextView summaryView, final TextView detailView) {
        // The 2 is the number of observable slots the subclass watches, which are ids 0 and 1 in
        // its onFieldChange.
        super(o, view, 2);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
        this.detailView = detailView;
    }

    public abstract void setViewModel(final RouteResultMenuViewModel p0);

    /**
     * Inflates fragment_route_result_menu and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentRouteResultMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_result_menu, root, attachToRoot);
    }
}
