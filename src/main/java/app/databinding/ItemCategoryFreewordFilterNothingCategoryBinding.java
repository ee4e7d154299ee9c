/*
 * Declares a row with one image view and a selected flag; the concrete binding implements
 * setSelected to push the flag to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryFreewordFilterNothingCategoryBinding extends ViewDataBinding {

	public final ImageView imageView;

	/**
	 * Stays false until setSelected is called.
	 */
	public boolean selected;

	public ItemCategoryFreewordFilterNothingCategoryBinding(
			Object bindingComponent, View root,
			ImageView imageView) {
		super(bindingComponent, root, 0);

		this.imageView = imageView;
	}

	public abstract void setSelected(boolean selected);

}
