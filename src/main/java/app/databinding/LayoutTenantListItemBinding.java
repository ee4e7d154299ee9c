/*
 * Declares the binding for one tenant list row: a name text view and a code text view from the
 * layout, plus the TenantPartnership it displays. The subclass maps the partnership's name and
 * genre onto these views when it rebinds. inflate builds the binding from the layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.partnership.TenantPartnership;

public abstract class LayoutTenantListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView nameView;
    public final TextView codeView;

    public TenantPartnership partnership;

    public LayoutTenantListItemBinding(Object obj, View view, TextView textView, TextView textView2) {
        // No observable local fields are declared, which matches the subclass's onFieldChange
        // returning false.
        super(obj, view, 0);
        this.nameView = textView;
        this.codeView = textView2;
    }

    public abstract void setPartnership(TenantPartnership partnership);

    /**
     * Inflates layout_tenant_list_item and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutTenantListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_tenant_list_item, root, attachToRoot);
    }
}
