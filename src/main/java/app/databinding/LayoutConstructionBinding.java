/*
 * Abstract data-binding base that ties a layout's root view to a route-summary item view model,
 * leaving the setter for concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel;

public abstract class LayoutConstructionBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public RouteSummarySelectedItemViewModel mViewModel;

    public LayoutConstructionBinding(Object _bindingComponent, View _root) {
        // Passes 2 as the local observable field count that ViewDataBinding's constructor expects.
        super(_bindingComponent, _root, 2);
    }
    public abstract void setViewModel(@Nullable RouteSummarySelectedItemViewModel ViewModel);

}
