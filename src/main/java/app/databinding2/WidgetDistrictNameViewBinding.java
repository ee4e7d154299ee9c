/*
 * Declares the binding contract for a layout whose root is a DistrictNameView. The subclass keeps
 * the bound view model and integer in the public fields and schedules a rebind from each setter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.DistrictNameGuidance;

public abstract class WidgetDistrictNameViewBinding extends ViewDataBinding {

    public final com.sysazo.soldavio.view.navi.widget.DistrictNameView districtNameView;
    public DistrictNameGuidance viewModel;
    public Integer visibility;

    public WidgetDistrictNameViewBinding(java.lang.Object bindingComponent, View root
        , com.sysazo.soldavio.view.navi.widget.DistrictNameView districtNameView
    ) {
        // The 3 reserves three observable slots for the subclass, which uses slots 0 to 2.
        super(bindingComponent, root, 3);
        this.districtNameView = districtNameView;
    }
    public abstract void setVisibility(Integer Visibility);
    public abstract void setViewModel(DistrictNameGuidance ViewModel);
}
