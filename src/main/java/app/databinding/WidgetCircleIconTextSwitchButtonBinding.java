/*
 * Declares a switch-style circle button binding. The image view comes from the subclass
 * constructor, and five nullable variables (click listener, visible and enabled flags, icon, text)
 * are held in public fields. They are set through abstract setters that the subclass implements
 * with dirty tracking.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetCircleIconTextSwitchButtonBinding extends ViewDataBinding {

    public final ImageView imageView;

    public View.OnClickListener clickListener;

    public Boolean visibleFlag;

    public Boolean enabledFlag;

    public Drawable icon;

    public String text;

    public WidgetCircleIconTextSwitchButtonBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setVisibleFlag(Boolean visibleFlag);

    public abstract void setEnabledFlag(Boolean enabledFlag);

    public abstract void setIcon(Drawable icon);

    public abstract void setText(String text);
}
