/*
 * Abstract binding for a layout whose only bound view is a RecyclerView, which the subclass passes
 * in; there are no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSpotSearchListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final RecyclerView recyclerView;

    public ItemSpotSearchListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
