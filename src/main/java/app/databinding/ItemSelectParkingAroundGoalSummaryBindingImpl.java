/*
 * Binding for a parking summary row that maps three variables to an icon, a title and a subtitle.
 * Each setter stores its value, sets one dirty bit (0x1 color, 0x2 label, 0x4 icon), notifies
 * listeners and schedules a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose bit or the all-bit 0x8 is set. The value given to setColor ends up
 * as the subtitle's distance, and the value given to setLabelResId becomes the title's duration.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewExtKt;
import viewtags.BindingTags;

public final class ItemSelectParkingAroundGoalSummaryBindingImpl extends ItemSelectParkingAroundGoalSummaryBinding {

	public long dirtyFlags = -1L;

	public final ImageView iconView;

	public final TextView titleView;

	public final TextView subtitleView;

	public ItemSelectParkingAroundGoalSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		super(dataBindingComponent, view);

		// Four slots are mapped: 0 the LinearLayout root, 1 the icon, 2 the title and 3 the
		// subtitle.
		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4,
				null, null);

		LinearLayout linearLayout = (LinearLayout) bindings[0];
		linearLayout.setTag(null);

		this.iconView = (ImageView) bindings[1];
		this.iconView.setTag(null);

		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);

		this.subtitleView = (TextView) bindings[3];
		this.subtitleView.setTag(null);

		// Storing the binding on the root lets it be looked up from the view later.
		view.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		// No observable fields are registered, so every change report is ignored.
		return false;
	}

	@Override
	public final void setColor(int color) {
		// Stored in labelResId, which executeBindings reads as the distance for the subtitle.
		this.labelResId = color;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(50);
		requestRebind();
	}

	@Override
	public final void setIcon(Drawable Icon) {
		this.iconDrawable = Icon;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(100);
		requestRebind();
	}

	@Override
	public final void setLabelResId(int LabelResId) {
		// Stored in colorValue, which executeBindings passes to the title as a duration.
		this.colorValue = LabelResId;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(259);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
			this.dirtyFlags = 0;
		}
		int color = this.labelResId;
		int labelResId = this.colorValue;
		Drawable icon = this.iconDrawable;

		// 0xc is the icon bit 0x4 or the all-bit 0x8. For example, if only setColor ran since the
		// last pass, the flags are 0x1, so only the subtitle (0x1 & 0x9) is redrawn.
		if ((dirtyFlags & 0xcL) != 0) {

			this.iconView.setImageDrawable(icon);
		}

		if ((dirtyFlags & 0xaL) != 0) {

			TextViewExtKt.setDuration(this.titleView, labelResId, null, null);
		}

		if ((dirtyFlags & 0x9L) != 0) {

			TextViewExtKt.setDistanceWithSuffix(this.subtitleView, color, null);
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
			// 0x8 matches all three masks, so the next pass sets every view.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.color == variableId) {
			// The int casts unbox an Integer, so a null value for color or labelResId throws
			// NullPointerException.
			setColor((int) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
			setIcon((Drawable) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.labelResId == variableId) {
			setLabelResId((int) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
