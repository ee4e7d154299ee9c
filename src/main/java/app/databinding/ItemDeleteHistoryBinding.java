/*
 * Declares the delete-history row binding: the check box view and the text value that a subclass's
 * setText stores and binds. inflate builds the binding from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDeleteHistoryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CheckBox checkBox;

    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setText(String text);

    public ItemDeleteHistoryBinding(Object _bindingComponent, View _root, CheckBox checkBox) {
        // One local field slot is reserved for an observed value that the subclass registers.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
    }

    /**
     * Inflates item_delete_history and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemDeleteHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_delete_history, root, attachToRoot);
    }
}
