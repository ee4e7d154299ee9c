/*
 * Binds a free-word item layout that has no variables and no observables, so binding only clears
 * the dirty flag. The constructor maps the root FrameLayout and the ImageView and hands the image
 * to the superclass. It then calls invalidateAll, which sets the one flag bit that executeBindings
 * later resets.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemMySpotFreeWordBindingImpl extends ItemMySpotFreeWordBinding {

	/**
	 * Maps the view id my_spot_free_word_mic to binding index 1, so mapBindings finds that
	 * ImageView by its id rather than by a layout tag.
	 */
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.my_spot_free_word_mic, 1);
	}

	public long dirtyFlags = -1;
	@NonNull
	public final FrameLayout root;

	public ItemMySpotFreeWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
	}

	private ItemMySpotFreeWordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (ImageView) bindings[1]);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// True from invalidateAll until the next executeBindings resets the flag.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
