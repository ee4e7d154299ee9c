package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding one int value, with one observable slot for the subclass.
 */
public abstract class ItemSpotTextSectionBinding extends ViewDataBinding {

    // variables
    public int value;

    public ItemSpotTextSectionBinding(Object bindingComponent, View root) {
		super(bindingComponent, root, 1);

    }

    // variable setters
    public abstract void setValue(int value);


    // variable fields
    public static final int modelId = 0;

    /**
     * Inflates item_spot_text_section and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotTextSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_text_section, root, attachToRoot);
    }
}
