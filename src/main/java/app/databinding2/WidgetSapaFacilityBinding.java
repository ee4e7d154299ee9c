/*
 * Abstract base of the facility row binding: it holds the SapaViewModel in the recyclerView field,
 * and subclasses store it through setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.guidance3.SapaViewModel;

public abstract class WidgetSapaFacilityBinding extends ViewDataBinding {


    public WidgetSapaFacilityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 36);

    }
    public @Nullable SapaViewModel recyclerView;

    public abstract void setViewModel(@Nullable SapaViewModel recyclerView);

}
