package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class ColorItemBinding extends ChangeIcButtonBinding    {

	/**
	 * Bit set of pending changes: 0x1 means the main color observable changed, 0x2 means the click
	 * listener was replaced, and 0x8 means a full rebind. The constructor's invalidateAll replaces
	 * the initial all-ones value with 0x8.
	 */
	public long mDirtyFlags = ~0L;

	public final TextView mboundView2;

	public ColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)    {
		// mapBindings collects three views: index 0 is the root LinearLayout, index 1 is the icon
		// handed to the superclass as view, and index 2 is the text view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)    {
		super(bindingComponent, root, (View) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);

		this.view.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll()    {
		synchronized (this) {
			// This assigns rather than ORs, because 0x8 alone already passes both the 0x9 and 0xa
			// tests in executeBindings.
			mDirtyFlags = 0x8L;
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
	public final void setEnabled(boolean enabled)    {
		this.enabled = enabled;
	}

	@Override
	public final void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeMainColor((ObservableInt) object, fieldId);
		}
		return false;
	}
	private boolean onChangeMainColor(ObservableInt MainColor, int fieldId) {
		// Only fieldId 0, a change of the whole ObservableInt value, marks the color dirty; any
		// other id returns false, so no rebind is requested.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings()    {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock, so changes arriving during binding set fresh bits
			// for a later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.clickListener;
		int mainColorGet = 0;

		if ((dirtyFlags & 0x9L) != 0) {
			SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
			ObservableInt mainColor = null;
			SyviNexResource.Colors.Common common = null;
			if (colors != null) {
				common = colors.getCommon();
			}
			if (common != null) {
				mainColor = common.getMainColor();
			}
			// Registers slot 0 on the current main color so its later changes reach onFieldChange;
			// when colors, common or mainColor is null, null is passed.
			updateRegistration(0, mainColor);

			// With no color found, mainColorGet stays 0, so the text color and the icon tint are
			// both set to 0.
			if (mainColor != null) {
				mainColorGet = mainColor.get();
			}
		}
		// For example, dirtyFlags 0x1 enters here but skips the listener block below, since 0x1 &
		// 0xa is 0.
		if ((dirtyFlags & 0x9L) != 0) {
			this.mboundView2.setTextColor(mainColorGet);
			ImageViewBindings.setImageTint((ImageView) this.view, mainColorGet);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			((ImageView) this.view).setOnClickListener(clickListener);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only clickListener is accepted; any other id leaves variableSet false.
		if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
