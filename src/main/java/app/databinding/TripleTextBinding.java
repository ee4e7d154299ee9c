/*
 * Holds three strings for a three-text layout and offers a static inflate helper. Subclasses
 * implement the setters that write each string into the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public TripleTextBinding(final Object bindingComponent, final View root) {
        // Zero means ViewDataBinding tracks no observable local fields for this binding.
        super(bindingComponent, root, 0);
    }

    public String firstText;
    public String secondText;
    public String thirdText;

    public abstract void setFirstText(String firstText);
    public abstract void setSecondText(String secondText);
    public abstract void setThirdText(String thirdText);

    /**
     * Inflates item_vehicle_register_spec and gives its binding. The layout's tag picks the binding class.
     */
    public static TripleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate's generic return is inferred as TripleTextBinding, so a layout
        // whose tag maps to another binding class fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_vehicle_register_spec, root, attachToRoot);
    }
}
