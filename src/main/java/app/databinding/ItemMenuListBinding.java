/*
 * Abstract binding for item_menu_list, a layout with no variables whose only mapped view is the
 * RecyclerView; inflate lets DataBindingUtil pick the concrete class from the layout's tag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMenuListBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final RecyclerView recyclerView;

	public ItemMenuListBinding(
			Object bindingComponent, View root,
			RecyclerView recyclerView) {
		// No local observable fields, since the layout binds no expressions.
		super(bindingComponent, root, 0);

		this.recyclerView = recyclerView;
	}

    /**
     * Inflates item_menu_list and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMenuListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_menu_list, root, attachToRoot);
    }
}
