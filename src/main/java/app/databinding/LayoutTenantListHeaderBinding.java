/*
 * Declares the binding for a tenant list header that shows one text value. The base class is told
 * of one observable local field, which the subclass fills with the header's main color. getText
 * returns the stored text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTenantListHeaderBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    public String mText;

    static {
        INITIAL_STATE = 0;
    }

    public LayoutTenantListHeaderBinding(Object bindingComponent, View root) {
        // The 1 reserves local field slot 0, which the subclass uses for the observable main color
        // it registers in executeBindings.
        super(bindingComponent, root, 1);
    }

    public abstract void setText(String text);

    /**
     * Inflates layout_tenant_list_header and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutTenantListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_tenant_list_header, root, attachToRoot);
    }

    public String getText() {
        return mText;
    }
}
