/*
 * Abstract binding for a navigation-control row of five included circle icon-text switch buttons,
 * driven by two boolean flags; the superclass call reserves one observed-field slot for each
 * button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMapMenuNaviControllBinding extends ViewDataBinding {
    public final WidgetCircleIconTextSwitchButtonBinding bottomToggle;
    public final WidgetCircleIconTextSwitchButtonBinding centerToggle;
    public final WidgetCircleIconTextSwitchButtonBinding leftToggle;
    public final WidgetCircleIconTextSwitchButtonBinding rightToggle;
    public final WidgetCircleIconTextSwitchButtonBinding topToggle;

    /**
     * Set through setEnabled and setVisible, which also mark the binding dirty. A direct field
     * write does not.
     */
    public boolean enabledFlag;
    public boolean visibleFlag;

    public ItemMapMenuNaviControllBinding(Object obj, View view, WidgetCircleIconTextSwitchButtonBinding imageButton, WidgetCircleIconTextSwitchButtonBinding imageButton2, WidgetCircleIconTextSwitchButtonBinding imageButton3, WidgetCircleIconTextSwitchButtonBinding imageButton4, WidgetCircleIconTextSwitchButtonBinding imageButton5) {
        super(obj, view, 5);
        // The parameters are positional and stored as left, right, center, top and bottom, in that
        // order.
        this.leftToggle = imageButton;
        this.rightToggle = imageButton2;
        this.centerToggle = imageButton3;
        this.topToggle = imageButton4;
        this.bottomToggle = imageButton5;
    }

    public abstract void setEnabled(boolean z);
    public abstract void setVisible(boolean z);

}
