/*
 * Binds one string to an address name row whose root is the text view itself. setText stores the
 * string, sets bit 0x1 and requests a rebind; executeBindings snapshots and clears the bits under
 * the lock and writes the text when that bit or the full-refresh bit is set. The constructor tags
 * the root with this binding and starts with a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemAddressNameBindingImpl extends ItemAddressNameBinding {

	public final TextView textView;

	/**
	 * Only two bits are used here: 0x1 for the text and 0x2 for a full refresh; -1 starts with
	 * both set.
	 */
	public long dirtyFlags = -1L;

	public ItemAddressNameBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		super(dataBindingComponent, view);

		// One slot: the root view, which is the text view.
		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1,
				null, null);

		this.textView = (TextView) bindings[0];
		this.textView.setTag(null);

		view.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, no local field id exists and every change is ignored.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public final void setText(String Text) {
		this.text = Text;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(48);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String text = this.text;

		// 0x3 covers both bits, so either setText or invalidateAll leads to a rewrite of the text.
		if ((dirtyFlags & 0x3L) != 0) {

			TextViewBindingAdapter.setText(this.textView, text);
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
			// The refresh bit here is 0x2, not 0x4 as in the other rows, because this binding has
			// only one variable bit.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Any other variable id is left alone and reported with false.
		if (com.sysazo.local.navitimedrive.BR.text == variableId) {
			setText((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
