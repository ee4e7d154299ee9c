package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.data.CopyrightModel;

public abstract class WidgetMapMenuButtonViewBinding extends ViewDataBinding {
    public CopyrightModel model;

    public abstract void setModel(CopyrightModel copyrightModel);

    public WidgetMapMenuButtonViewBinding(Object obj, View view) {
        // Reserves one local observable slot, matching the single iconRes registration in
        // WidgetMapMenuButtonViewBindingImpl.
        super(obj, view, 1);
    }
}
