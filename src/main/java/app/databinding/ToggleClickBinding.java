package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The checked state and click listener are plain values. The binding registers no observables.
 */
public abstract class ToggleClickBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public boolean checked;
    public View.OnClickListener clickListener;

    public abstract void setChecked(boolean checked);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public ToggleClickBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
