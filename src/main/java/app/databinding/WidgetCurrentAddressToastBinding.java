/*
 * Declares a toast layout binding with one bindable caption string; NONE tells the base binding
 * there are no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetCurrentAddressToastBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @Bindable
    public String caption;

    public WidgetCurrentAddressToastBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, NONE);
    }

    public abstract void setCaption(String title);
}
