/*
 * Base binding for a layout with one text view whose content comes from mText. The concrete
 * subclass implements setText to store the value and refresh the view. inflate goes through
 * DataBindingUtil, and getText returns whatever was last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemTrafficTextAreaBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    public String mText;
    public static final int STATE_DEFAULT = 0;

    public ItemTrafficTextAreaBinding(Object _bindingComponent, View _root, android.widget.TextView textView) {
        // The 0 means the binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
    public abstract void setText(@Nullable String Text);

    /**
     * Inflates item_traffic_text_area and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemTrafficTextAreaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_traffic_text_area, root, attachToRoot);
    }

    public String getText() {
        return mText;
    }
}
