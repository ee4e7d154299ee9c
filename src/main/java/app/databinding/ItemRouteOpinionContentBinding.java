/*
 * Abstract binding base for a route opinion row, created with zero observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRouteOpinionContentBinding extends ViewDataBinding {

    public ItemRouteOpinionContentBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
