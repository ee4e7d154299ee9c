/*
 * Declares the binding type for one item_route_spot row: it exposes three icon views and the row's
 * view model, and leaves setViewModel for a concrete subclass to implement so that it can mark the
 * model stale and rebind. Inflation goes through DataBindingUtil, which returns whichever concrete
 * binding matches the layout's tag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel;

public abstract class ItemRouteSpotBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    public RouteSpotViewModel mViewModel;

    public static final int ITEM_TYPE = 0;

    public ItemRouteSpotBinding(Object _bindingComponent, View _root,
        ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        // The 10 is the base class's count of observable slots; the implementations use local ids
        // 0 to 9 in onFieldChange and updateRegistration.
        super(_bindingComponent, _root, 10);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    public abstract void setViewModel(RouteSpotViewModel ViewModel);

    /**
     * Inflates item_route_spot and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemRouteSpotBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_route_spot, root, attachToRoot);
    }

    public RouteSpotViewModel getViewModel() {
        return mViewModel;
    }
}
