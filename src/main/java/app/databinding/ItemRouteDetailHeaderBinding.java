/*
 * Declares a route detail header binding with one text view and a nullable checked flag, plus one
 * observable slot that the concrete binding uses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRouteDetailHeaderBinding extends ViewDataBinding {

    public final TextView textView;
    public Boolean checked;

    public ItemRouteDetailHeaderBinding(Object _bindingComponent, View _root,
            TextView textView) {
        super(_bindingComponent, _root, 1);
        this.textView = textView;
    }

    public abstract void setChecked(Boolean Checked);
}
