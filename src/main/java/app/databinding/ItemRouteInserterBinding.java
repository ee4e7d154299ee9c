/*
 * Abstract binding base for the route inserter row: it holds the icon view and the
 * RouteSpotViewModel, and offers a static inflate for the item_route_inserter layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel;

public abstract class ItemRouteInserterBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ImageView iconView;

    public RouteSpotViewModel viewModel;

    public ItemRouteInserterBinding(Object bindingComponent, View root, ImageView iconView) {
        // The 1 is the single observable slot, which subclasses use for the add-via button color.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
    }

    /**
     * Subclasses store the view model, set its dirty bit and request a rebind.
     */
    public abstract void setViewModel(RouteSpotViewModel viewModel);

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Inflates item_route_inserter and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemRouteInserterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_route_inserter, root, attachToRoot);
    }

    public RouteSpotViewModel getViewModel() {
        return viewModel;
    }
}
