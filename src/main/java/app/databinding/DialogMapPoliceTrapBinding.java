/*
 * Declares the binding contract for dialog_map_police_trap. It holds a PoliceTrapIconItem and a
 * visibility flag and leaves their setters to a concrete binding. It inflates the layout through
 * DataBindingUtil, which picks the binding class from the layout's tag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem;

public abstract class DialogMapPoliceTrapBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public PoliceTrapIconItem item;
    public Boolean visible;

    public abstract void setItem(PoliceTrapIconItem policeTrapIconItem);

    public abstract void setVisible(Boolean visible);

    /**
     * No observable-field slots are reserved for this layout.
     */
    public DialogMapPoliceTrapBinding(Object object, View view) {
        super(object, view, 0);
    }

    /**
     * Inflates dialog_map_police_trap and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogMapPoliceTrapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_map_police_trap, root, attachToRoot);
    }
}
