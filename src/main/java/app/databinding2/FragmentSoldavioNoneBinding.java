package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.map.data.MapPartsViewModel;

/**
 * Base binding of fragment_soldavio_none: the map screen with no guidance, which shows only the
 * copyright line. The concrete binding fills in setViewModel.
 */
public abstract class FragmentSoldavioNoneBinding extends ViewDataBinding {

    @Bindable
    protected MapPartsViewModel viewModel;

    protected FragmentSoldavioNoneBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setViewModel(@Nullable MapPartsViewModel viewModel);
}
