/*
 * Abstract binding for the discount fare list header. It holds the text to show and inflates the
 * layout, and leaves the setter to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEtcDiscountFareListHeaderBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public String text;

    public LayoutEtcDiscountFareListHeaderBinding(Object component, View root) {
        // The 1 reserves one observed-field slot, which the subclass uses to watch the main color.
        super(component, root, 1);
    }

    public abstract void setText(String text);

    /**
     * Inflates layout_etc_discount_fare_list_header and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutEtcDiscountFareListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_etc_discount_fare_list_header, root, attachToRoot);
    }
}
