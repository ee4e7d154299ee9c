/*
 * Binds nothing for the ad item. It maps the single FrameLayout, tags the root with itself, and
 * keeps only the dirty flag that tells whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemSpotAdBindingImpl extends ItemSpotAdBinding {

	public long mDirtyFlags = -1;

	public ItemSpotAdBindingImpl(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.frame.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit is enough because there are no variables; executeBindings just clears
			// it.
			this.mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// No variables exist, yet every id is reported as set and nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}
}
