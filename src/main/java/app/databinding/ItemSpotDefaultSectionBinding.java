/*
 * Declares the base binding for the default section layout, which has no variables; it only
 * inflates item_spot_default_section through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDefaultSectionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSpotDefaultSectionBinding(Object _bindingComponent, View _root) {
        // Zero local fields, matching LOCAL_FIELD_COUNT, since nothing is observed.
        super(_bindingComponent, _root, 0);
    }

    /**
     * Inflates item_spot_default_section and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDefaultSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_default_section, root, attachToRoot);
    }
}
