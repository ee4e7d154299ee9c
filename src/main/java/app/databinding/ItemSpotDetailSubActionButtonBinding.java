/*
 * Declares the binding for a sub-action button item, with an icon, a text, a click listener, a
 * selected flag and a visible flag as inputs. The fields keep the last values passed to the
 * setters, and the implementation reads them when it next binds the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailSubActionButtonBinding extends ViewDataBinding {

    public Drawable mIcon;

    public String mText;

    public boolean mVisible;

    public boolean mSelected;

    public View.OnClickListener mClickListener;

    public ItemSpotDetailSubActionButtonBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }

    public abstract void setSelected(boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setVisible(boolean visible);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setText(@Nullable String text);

}
