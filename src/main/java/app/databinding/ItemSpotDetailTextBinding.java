/*
 * Declares the binding for a text row: a visibility flag and two strings held in public fields,
 * with abstract setters for a subclass to implement and a static inflate that returns the binding
 * for the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpotDetailTextBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public Boolean flag;
    public String firstText;
    public String secondText;

    static {
        // No observable local fields are tracked, matching the 0 passed to the base constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSpotDetailTextBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);

    /**
     * Inflates item_spot_detail_text and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemSpotDetailTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_spot_detail_text, root, attachToRoot);
    }

}
