/*
 * Abstract base for the around-spot search item binding; it has no variables and reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMapMenuAroundSpotSearchBinding extends ViewDataBinding {


	public ItemMapMenuAroundSpotSearchBinding(Object _bindingComponent, View _root
	) {
		super(_bindingComponent, _root, 0);
	}
}
