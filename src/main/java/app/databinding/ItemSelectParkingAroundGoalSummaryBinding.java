/*
 * Abstract binding for a parking summary row that holds an icon drawable and two int values. It
 * declares the setters that a subclass implements to store them and schedule a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectParkingAroundGoalSummaryBinding extends ViewDataBinding {

    public Drawable iconDrawable;

    public int colorValue;

    public int labelResId;

    public ItemSelectParkingAroundGoalSummaryBinding(Object bindingComponent, View root) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setLabelResId(int resId);

    public abstract void setColor(int value);
}
