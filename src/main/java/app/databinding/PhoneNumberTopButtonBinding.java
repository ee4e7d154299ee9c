/*
 * Holds a button's label, click listener and two boolean flags, and declares the setters through
 * which a concrete binding stores them and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneNumberTopButtonBinding extends ViewDataBinding {
    public String mLabel;
    public View.OnClickListener mClickListener;
    public boolean mEnabled;
    public boolean mSelected;

    public PhoneNumberTopButtonBinding(Object _bindingComponent, View _root
    ) {
        // Reserves one observable slot, which the implementation fills with the main-color
        // ObservableInt it reads from the root view's colors.
        super(_bindingComponent, _root, 1);
    }
    public abstract void setLabel(String Label);

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void clearSelection();
    public abstract void resetState();
}
