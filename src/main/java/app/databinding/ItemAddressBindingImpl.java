/*
 * Binds an autocomplete address item to a row: the label shows the item's name and a click on the
 * row hands the item to the current click callback. Setters store their value, set a dirty bit and
 * request a rebind; executeBindings clears the bits under the lock and updates the label only when
 * the item or a full refresh is pending. The click listener is created once in the constructor and
 * attached during the first full refresh; onClick then reads the latest callback and item each
 * time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

public final class ItemAddressBindingImpl extends ItemAddressBinding
    implements ClickListener.ClickHandler {

	/**
	 * Maps the icon's view id to slot 2 so mapBindings places that view in bindings[2] even though
	 * nothing binds to it.
	 */
	public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.autocomplete_icon, 2);
	}
	// views
	@NonNull
	public final ConstraintLayout mboundView0;
	// listeners
	public final ClickListener mCallback1;
	/**
	 * Bit 0x1 marks the address item, 0x2 the click callback and 0x4 a full refresh; -1 starts
	 * with all bits set.
	 */
	public long dirtyFlags = -1;
	public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// Three slots: the root constraint layout at 0, the label at 1 and the icon at 2.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
	}

	private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (android.widget.TextView) bindings[1]);
		// the icon view is only type-checked, it is not bound
		LinearLayout autocompleteIcon = (LinearLayout) bindings[2];
		this.label.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// listeners
		mCallback1 = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// The ids 9 and 21 are the same ones passed to notifyPropertyChanged by the two setters.
		if (9 == variableId) {
			setAddressItem((com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem) variable);
		}
		else if (21 == variableId) {
			setItemClickCallback((com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter.AutocompleteItemClickCallback) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setAddressItem(@Nullable com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem AddressItem) {
		this.mAddressItem = AddressItem;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}
	@Override
	public final void setItemClickCallback(@Nullable com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter.AutocompleteItemClickCallback ItemClickCallback) {
		this.mItemClickCallback = ItemClickCallback;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String addressItemName = null;
		com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem addressItem = this.mAddressItem;

		// 0x5 is the item bit or the refresh bit; a callback change alone (0x2) does not touch the
		// label.
		if ((dirtyFlags & 0x5L) != 0) {



					// With no item the name stays null and the label is given null.
					if (addressItem != null) {
						// read addressItem.name
						addressItemName = addressItem.getName();
					}
		}
		if ((dirtyFlags & 0x5L) != 0) {

			text.TextBindingAdapter.setText(this.label, addressItemName);
		}
		// Only the refresh bit attaches the listener, so it is set in the first pass after
		// construction and again only after invalidateAll.
		if ((dirtyFlags & 0x4L) != 0) {

			this.mboundView0.setOnClickListener(mCallback1);
		}
	}
	@Override
	public final void onClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// itemClickCallback
		com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter.AutocompleteItemClickCallback itemClickCallback = this.mItemClickCallback;
		// addressItem
		com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem addressItem = this.mAddressItem;
		// itemClickCallback != null
		boolean itemClickCallbackJavaLangObjectNull = false;



		// A null callback makes the click do nothing; a null item is passed to a non-null callback
		// as is.
		itemClickCallbackJavaLangObjectNull = (itemClickCallback) != (null);
		if (itemClickCallbackJavaLangObjectNull) {




			itemClickCallback.onClick(addressItem);
		}
	}
}
