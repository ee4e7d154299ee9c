/*
 * Holds the bindable header text and icon drawable. The base constructor gets 0 observed-field
 * slots, and the abstract setters let an implementation mark its own dirty bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemSpotDetailGasStandHeaderBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public String mText;
    @Bindable
    public Drawable mIcon;

    public ItemSpotDetailGasStandHeaderBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setIcon(@Nullable Drawable Icon);
    public abstract void setText(@Nullable String Text);

}
