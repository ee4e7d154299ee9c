/*
 * Declares a circle icon button binding with three bindable variables: a click listener, label
 * text and an icon drawable. Each is held in a public field and changed through its abstract
 * setter, so the subclass can mark it dirty and rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WidgetCircleIconTextButtonBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public String mLabel;
    @Bindable
    public Drawable mIcon;

    public WidgetCircleIconTextButtonBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setIcon(@Nullable Drawable Icon);
    public abstract void setLabel(@Nullable String Label);

}
