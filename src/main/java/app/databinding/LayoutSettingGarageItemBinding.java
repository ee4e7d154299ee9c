/*
 * Abstract binding for a settings garage item that holds its one label and reserves one
 * observable-field slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSettingGarageItemBinding extends ViewDataBinding {

    public final TextView textView;

    public LayoutSettingGarageItemBinding(Object component, View root, TextView textView) {
        super(component, root, 1);
        this.textView = textView;
    }
}
