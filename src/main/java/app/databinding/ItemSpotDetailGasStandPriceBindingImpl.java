/*
 * Shows a yen-amount badge and a date line for a price row. setDate sets dirty bit 1, setCount
 * sets bit 2 and invalidateAll sets bit 4. executeBindings snapshots and clears the bits, then
 * adds local bits: 0x40 or 0x20 for date present or absent, and 0x10 or 0x8 for badge shown or
 * not. It uses those bits to decide which values to build. Only the views whose inputs changed are
 * written: badgeView for mask 6 and dateView for mask 5.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.DateFormat;

import java.util.Date;

public final class ItemSpotDetailGasStandPriceBindingImpl extends ItemSpotDetailGasStandPriceBinding {

	public long dirtyFlags = -1L;

	public final TextView badgeView;

	public final TextView dateView;

	public ItemSpotDetailGasStandPriceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		// Views are mapped after the base constructor, which works here because every mapped view
		// is stored in this class's own fields.
		super(dataBindingComponent, view);

		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3,
				null, null);

		LinearLayout linearLayout = (LinearLayout) bindings[0];
		linearLayout.setTag(null);

		this.badgeView = (TextView) bindings[1];
		this.badgeView.setTag(null);

		this.dateView = (TextView) bindings[2];
		this.dateView.setTag(null);

		view.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public final void setCount(int Count) {
		this.count = Count;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(239);
		requestRebind();
	}

	@Override
	public final void setDate(Date Date) {
		this.date = Date;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(319);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Date date = this.date;
		int count = this.count;
		long dateDirtyFlags = dirtyFlags & 0x5L;
		boolean badgeVisible = true;
		int badgeValue = 0;
		boolean hasDate;

		if (dateDirtyFlags != 0) {
			hasDate = date != null;
			if (dateDirtyFlags != 0) {
				if (hasDate) {
					// These added bits live only in the local copy; below, they decide whether the
					// date is formatted.
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
		} else {
			hasDate = false;
		}

		long countDirtyFlags = dirtyFlags & 0x6L;
		if (countDirtyFlags != 0) {
			// Example: a count of 0 or less hides the badge, so badgeValue becomes -1, while a
			// count of 3 keeps the badge visible and passes 3.
			if (count <= 0) {
				badgeVisible = false;
			}
			if (countDirtyFlags != 0) {
				dirtyFlags |= badgeVisible ? 0x10L : 0x8L;
			}
		} else {
			// When neither the count nor invalidateAll is dirty, badgeDirtyFlags is also 0, so
			// this false never reaches a view.
			badgeVisible = false;
		}

		long badgeDirtyFlags = 0x6L & dirtyFlags;
		if (badgeDirtyFlags != 0) {
			// -1 when there is nothing to show in the badge
			badgeValue = badgeVisible ? count : -1;
		}

		String dateText = null;
		// Formatting runs only when 0x40 was added, that is, when the date is dirty and non-null,
		// so a null date is never formatted.
		String formattedDate = (0x40L & dirtyFlags) != 0 ? DateFormat.DATETIME_SPLIT_SLASH_SHORT_JAPANESE.toString(date) : null;
		long dateTextDirtyFlags = dirtyFlags & 0x5L;
		if (dateTextDirtyFlags != 0) {
			// Example: after invalidateAll with no date, the flags are 4, 0x20 is added, and
			// dateView shows the no_data string.
			dateText = hasDate ? formattedDate : this.dateView.getResources().getString(R.string.no_data);
		}

		if (badgeDirtyFlags != 0) {

			TextViewExtKt.setYenAmount(this.badgeView, badgeValue);
		}

		if (dateTextDirtyFlags != 0) {

			TextViewBindingAdapter.setText(this.dateView, dateText);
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
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.count == variableId) {
			setCount((int) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.date == variableId) {
			setDate((Date) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
