/*
 * Base binding for a layout holding a single RecyclerView, exposed as a final field; it declares
 * zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WidgetSimpleLinearRecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public WidgetSimpleLinearRecyclerViewBinding(Object obj, View view, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.recyclerView = recyclerView2;
    }
}
