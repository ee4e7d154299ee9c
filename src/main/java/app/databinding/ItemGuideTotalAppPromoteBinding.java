/*
 * Abstract binding for a guide row with a top and a bottom layout and a label. It also holds an
 * open flag, whose setter, left to the subclass, drives the row's colour and label text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuideTotalAppPromoteBinding extends ViewDataBinding {

	public final ConstraintLayout bottomLayout;

	public boolean open;

	public final TextView label;

	public final ConstraintLayout topLayout;

	public ItemGuideTotalAppPromoteBinding(
			Object bindingComponent, View root,
			ConstraintLayout topLayout,
			ConstraintLayout bottomLayout,
			TextView label) {
		// No observable local fields are registered; open is a plain boolean pushed in through
		// setOpen.
		super(bindingComponent, root, 0);

		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
		this.label = label;
	}

	public abstract void setOpen(boolean open);

}
