/*
 * Abstract binding for a divider layout with no variables and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpotDetailDividerBinding extends ViewDataBinding {
    public SpotDetailDividerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
