/*
 * Abstract base binding that only passes its component and root to ViewDataBinding and reserves
 * one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMapMenuTrafficInductionBinding extends ViewDataBinding {

	public ItemMapMenuTrafficInductionBinding(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 1);
	}
}
