/*
 * Declares the six views of a stroke-style row and the state that the implementing binding reads
 * when it rebinds, with abstract setters that record that state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterStrokeLayoutBinding extends ViewDataBinding {
    public final View background;

    public final View divider;

    public final View headerBackground;

    public final View indicator;

    public final TextView label;

    public final TextView subLabel;
    public Boolean showDivider;
    public Boolean showHeader;
    public Boolean showIndicator;
    public Boolean showBackground;
    /**
     * A plain boolean, so it starts as false and can never be null, unlike the Boolean flags
     * above.
     */
    public boolean highlighted;
    public String text;

    public String secondaryText;


    public ItemVehicleRegisterStrokeLayoutBinding(Object obj, View view, View view2, View view3, View view4, TextView textView, View view5, TextView textView2) {
        // The final 0 means no observable fields are tracked; view is the root and the other views
        // are assigned in the order divider, header background, indicator, label, background,
        // sub-label.
        super(obj, view, 0);
        this.divider = view2;
        this.headerBackground = view3;
        this.indicator = view4;
        this.label = textView;
        this.background = view5;
        this.subLabel = textView2;
    }

    public abstract void setActive(boolean active);

    public abstract void setLabel(String label);

    public abstract void setSubLabel(String subLabel);

    public abstract void setFlagI(Boolean showDivider);

    public abstract void clearState();

    public abstract void setFlagK(Boolean showIndicator);

    public abstract void refresh();
}
