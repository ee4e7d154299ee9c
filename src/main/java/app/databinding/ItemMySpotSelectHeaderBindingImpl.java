/*
 * Binds a header row whose root is a single TextView. setText stores the string and sets bit 2. A
 * theme main color change sets bit 1 through observable slot 0, and invalidateAll sets bit 4.
 * executeBindings clears the flags under the lock and then rewrites the text, the color or both,
 * according to which bits were set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class ItemMySpotSelectHeaderBindingImpl extends ItemMySpotSelectHeaderBinding {

	public final TextView textView;

	public long dirtyFlags = -1L;

	public ItemMySpotSelectHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		super(dataBindingComponent, view);

		// A one-entry array: slot 0 is the root view itself, which is the TextView.
		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1,
				null, null);

		this.textView = (TextView) bindings[0];
		this.textView.setTag(null);

		view.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeColorsCommonMainColor((ObservableInt) object, fieldId);
		}
		return false;
	}

	private boolean onChangeColorsCommonMainColor(ObservableInt ColorsCommonMainColor, int fieldId) {
		// Field id 0 is the whole-value change of the color observable. Other ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setText(String Text) {
		this.text = Text;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(298);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copy and clear under the lock so a change during the pass schedules a new one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String text = this.text;
		// Mask 0x6 covers setText or a full refresh, and mask 0x5 covers a color change or a full
		// refresh. A color change alone therefore leaves the text untouched.
		long textDirtyFlags = 0x6L & dirtyFlags;
		long mainColorDirtyFlags = dirtyFlags & 0x5L;
		int mainColorValue = 0;

		if (mainColorDirtyFlags != 0) {
			SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
			ObservableInt mainColor = null;
			SyviNexResource.Colors.Common common;
			if (colors != null) {
				common = colors.getCommon();
			} else {
				common = null;
			}
			if (common != null) {
				mainColor = common.getMainColor();
			}
			// Registering slot 0 lets the color report back through onFieldChange. If the chain
			// yields null, the color stays 0, which as an ARGB value is fully transparent.
			updateRegistration(0, mainColor);
			if (mainColor != null) {
				mainColorValue = mainColor.get();
			}
		}

		if (textDirtyFlags != 0) {

			TextViewBindingAdapter.setText(this.textView, text);
		}

		if (mainColorDirtyFlags != 0) {

			this.textView.setTextColor(mainColorValue);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 alone is enough because both masks include it.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Any id other than BR.text returns false. A non-String value fails the cast.
		if (com.sysazo.local.navitimedrive.BR.text == variableId) {
			setText((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
