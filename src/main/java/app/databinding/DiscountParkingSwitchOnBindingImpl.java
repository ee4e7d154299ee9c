/*
 * Binds a switch layout with no variables, in the same way as the off variant. Two views are
 * mapped, the root stores this binding, and every pass only clears the single dirty bit set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;

public final class DiscountParkingSwitchOnBindingImpl extends DiscountParkingSwitchOnBinding    {

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.switch_thumb, 1);
	}

	/**
	 * All bits are set until the constructor's invalidateAll reduces the flags to 0x1.
	 */
	public long mDirtyFlags = ~0L;

	public DiscountParkingSwitchOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)    {
		// Two slots: 0 is the root ConstraintLayout, 1 is the thumb image found by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	private DiscountParkingSwitchOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)    {
		super(bindingComponent, root);
		final ImageView mboundView1 = (ImageView) bindings[1];
		((ConstraintLayout) bindings[0]).setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll()    {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings()    {
		// Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings then
		// returns false.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
}
