/*
 * Tints the single image in the item with the common main color that
 * SyviNexHelper.getSyviNexColors finds for the root view, and tints it again when that
 * ObservableInt changes. The constructor maps the views and calls invalidateAll. onFieldChange and
 * invalidateAll set bits in mDirtyFlags under a lock. executeBindings takes and clears those bits,
 * then reads the color and registers the observable as local field 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;

public final class ItemMyRouteDummyBindingImpl extends ItemMyRouteDummyBinding {

	/**
	 * Bit 0x1 means the main color changed and bit 0x2 means invalidate all; starting at -1 sets
	 * every bit, so the binding counts as pending from the start.
	 */
	public long mDirtyFlags = -1;
	public final ImageView mboundView1;

	public ItemMyRouteDummyBindingImpl(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// There are two bindings: index 0 is the root layout and index 1 the image, and each tag
		// is cleared once its view has been found.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
		((ConstraintLayout) bindings[0]).setTag(null);
		ImageView imageView = (ImageView) bindings[1];
		this.mboundView1 = imageView;
		imageView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2;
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
		if (localFieldId != 0) {
			return false;
		}
		ObservableInt object2 = (ObservableInt) object;
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long j;
		int mainColorValue = 0;
		synchronized (this) {
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
			j = dirtyFlags;
		}
		// Mask 3 covers both bits, so either a color change or invalidateAll reloads the color;
		// mainColorValue stays 0 when any step of the lookup gives null.
		if ((j & ((long) 3)) != 0) {
			ObservableInt mainColor = null;
			SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
			SyviNexResource.Colors.Common common = null;
			if (syviNexColors != null) {
				common = syviNexColors.getCommon();
			}
			if (common != null) {
				mainColor = common.getMainColor();
			}
			// Keeps the listener on whatever observable the lookup found, so a later set on it
			// reaches onFieldChange as local field 0.
			updateRegistration(0, mainColor);
			if (mainColor != null) {
				mainColorValue = mainColor.get();
			}
		}
		if ((j & ((long) 3)) != 0) {
			ImageViewBindings.setImageTint(this.mboundView1, mainColorValue);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
}
