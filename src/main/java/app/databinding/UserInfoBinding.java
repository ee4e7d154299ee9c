/*
 * Abstract binding base for a user info layout: it holds six view references and two bound
 * variables, state and expanded, and leaves both setters to a subclass. The root view and binding
 * component go up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public int state;

    public boolean expanded;

    public final TextView titleText;

    public final ImageView iconView;

    public final ImageView closeIcon;

    public final ConstraintLayout layoutContainer;

    public final TextView subtitleText;

    public final TextView actionText;

    public UserInfoBinding(Object _bindingComponent, View _root, TextView titleText, ImageView iconView, ImageView closeIcon, ConstraintLayout layoutContainer, TextView subtitleText, TextView actionText) {
        // The 2 is the number of observable fields the binding can track, matching the two
        // registration slots, 0 and 1, that UserInfoBindingImpl uses.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.layoutContainer = layoutContainer;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public abstract void setState(int value);

    public abstract void setExpanded(boolean value);

    public boolean getExpanded() {
        return expanded;
    }
}
