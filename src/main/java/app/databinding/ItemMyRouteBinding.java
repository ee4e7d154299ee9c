/*
 * Declares the binding for the my-route row in route results. It holds the view model, passes 2
 * observed local field slots to the base class and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteResultMyRouteViewModel;

public abstract class ItemMyRouteBinding extends ViewDataBinding {
  public RouteResultMyRouteViewModel viewModel;

  public ItemMyRouteBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 2);
  }

  public abstract void setViewModel(@Nullable RouteResultMyRouteViewModel viewModel);

    public RouteResultMyRouteViewModel getViewModel() {
        return viewModel;
    }
}
