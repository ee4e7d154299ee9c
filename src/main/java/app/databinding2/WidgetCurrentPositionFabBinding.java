/*
 * Declares the current-position button binding: leftState as its click listener, rightState as a
 * BackgroundModel, abstract setters for both, and one observable field slot for the button's
 * drawable.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.data.BackgroundModel;
import app.map.data.CurrentPositionFabListener;

public abstract class WidgetCurrentPositionFabBinding extends ViewDataBinding {
    public CurrentPositionFabListener leftState;
    public BackgroundModel rightState;

    public WidgetCurrentPositionFabBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setLeftState(CurrentPositionFabListener leftState);

    public abstract void setRightState(BackgroundModel rightState);
}
