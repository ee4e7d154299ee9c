/*
 * Holds references to seven views of one layout and two Boolean binding variables, selected and
 * expanded, whose setters subclasses supply. The constructor hands each view argument to its field
 * and registers the binding with the data-binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleRegisterBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public abstract void setExpanded(Boolean variable);

    public abstract void setSelected(Boolean variable);

    public final TextView label;
    public final ImageView iconView;
    public final TextView distanceText;
    public final ConstraintLayout summaryLayout;
    public final ImageView badgeIcon;
    public final TextView timeText;
    public final TextView nameText;

    public Boolean selectedFlag;

    public Boolean expandedFlag;

    /**
     * Arguments map to fields by position, not by name: the parameter called textView2 becomes
     * iconView and constraintLayout becomes distanceText.
     */
    public VehicleRegisterBinding(Object obj, View iconBinding, TextView textView, ImageView textView2, TextView constraintLayout, ConstraintLayout j, ImageView imageView, TextView viewTreeObserver, TextView onPreDrawListener) {
        // The 2 is the local field count that ViewDataBinding uses to size its tracking of
        // observable fields.
        super(obj, iconBinding, 2);
        this.label = textView;
        this.iconView = textView2;
        this.distanceText = constraintLayout;
        this.summaryLayout = j;
        this.badgeIcon = imageView;
        this.timeText = viewTreeObserver;
        this.nameText = onPreDrawListener;
    }
}
