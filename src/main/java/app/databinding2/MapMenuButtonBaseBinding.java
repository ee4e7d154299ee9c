package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.data.CopyrightModel;

public abstract class MapMenuButtonBaseBinding extends ViewDataBinding {
    public CopyrightModel model;

    public abstract void setModel(CopyrightModel copyrightModel);

    public MapMenuButtonBaseBinding(Object obj, View view) {
        // Reserves one local observable slot, matching the single iconRes registration in
        // MapMenuButtonBinding2.
        super(obj, view, 1);
    }
}
