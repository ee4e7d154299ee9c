/*
 * Declares the abstract base for the fare summary row binding, which holds the
 * RouteFareSummaryViewModel that the implementation binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteFareSummaryViewModel;

public abstract class ItemRouteFareSummaryBinding extends ViewDataBinding {

    public RouteFareSummaryViewModel mViewModel;


    public ItemRouteFareSummaryBinding(Object bindingComponent, View root) {
        // 13 is the observable slot count, which matches slots 0 to 12 registered by the
        // implementation.
        super(bindingComponent, root, 13);
    }

    public abstract void setViewModel(RouteFareSummaryViewModel viewModel);

    public RouteFareSummaryViewModel getViewModel() {
        return mViewModel;
    }
}
