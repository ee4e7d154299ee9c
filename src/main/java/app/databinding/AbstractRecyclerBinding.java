package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base that holds only a RecyclerView. It has no variables and no observable slots.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final RecyclerView recyclerView;

	public AbstractRecyclerBinding(
			Object bindingComponent, View root,
			RecyclerView recyclerView) {
		super(bindingComponent, root, 0);

		this.recyclerView = recyclerView;
	}

}
