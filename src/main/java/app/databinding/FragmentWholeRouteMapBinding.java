/*
 * Holds the views a whole-route map layout binds: the route list, the route layout around it and
 * the included toolbar binding. Setting the view model is left to the subclass, and the
 * constructor reserves five observable slots for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.wholeroutemap.WholeRouteMapViewModel;

public abstract class FragmentWholeRouteMapBinding extends ViewDataBinding {
    public final ToolbarBinding mapView;
    public final LinearLayout routeLayout;
    public final RecyclerView routeRecycler;
    public WholeRouteMapViewModel viewModel;

    public FragmentWholeRouteMapBinding(Object obj, View view, RecyclerView recyclerView, LinearLayout linearLayout, ToolbarBinding toolbarBinding) {
        super(obj, view, 5);
        this.routeRecycler = recyclerView;
        this.routeLayout = linearLayout;
        this.mapView = toolbarBinding;
    }

    public abstract void setViewModel(WholeRouteMapViewModel wholeRouteMapViewModel);
}
