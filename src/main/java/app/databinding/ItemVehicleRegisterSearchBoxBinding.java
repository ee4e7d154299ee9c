/*
 * Declares the binding contract for the search box item: a title string and two click listeners,
 * kept in public fields and assigned through abstract setters that the implementation turns into
 * view updates.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterSearchBoxBinding extends ViewDataBinding {
    public String mText;
    public View.OnClickListener mClickListener1;
    public View.OnClickListener mClickListener2;

    public ItemVehicleRegisterSearchBoxBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 1);
    }
    public abstract void setText(String Text);

    public abstract void setClickListener(View.OnClickListener ClickListener1);

    public abstract void setSecondClickListener(View.OnClickListener SecondClickListener);
}
