package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding2 extends ViewDataBinding {
    public final ImageButtonBinding bottomToggle;
    public final ImageButtonBinding centerToggle;
    public final ImageButtonBinding leftToggle;
    public final ImageButtonBinding rightToggle;
    public final ImageButtonBinding topToggle;

    public boolean enabledFlag;
    public boolean visibleFlag;

    /**
     * Declares five observable local slots, one per included toggle binding. Arguments map to
     * left, right, center, top, bottom in that order, not the declaration order.
     */
    public ToggleBinding2(Object obj, View view, ImageButtonBinding imageButton, ImageButtonBinding imageButton2, ImageButtonBinding imageButton3, ImageButtonBinding imageButton4, ImageButtonBinding imageButton5) {
        super(obj, view, 5);
        this.leftToggle = imageButton;
        this.rightToggle = imageButton2;
        this.centerToggle = imageButton3;
        this.topToggle = imageButton4;
        this.bottomToggle = imageButton5;
    }

    public abstract void setEnabled(boolean z);
    public abstract void setVisible(boolean z);

}
