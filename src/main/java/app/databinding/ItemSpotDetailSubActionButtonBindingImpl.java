/*
 * Binds a sub-action button (a clickable row with an icon and a label, plus a progress bar) to its
 * inputs and the theme's main color. The setter bits are main color changed 1, selected 2, icon 4,
 * visible 8, text 16, click listener 32 and full refresh 64. executeBindings also derives 128 for
 * unselected and 256 for selected. The main color comes from the theme color helper and is
 * observed in slot 0, so a change reaches onFieldChange and recolors the icon tint and progress
 * bar on the next pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.adapters.ImageViewBindings;
import app.adapters.ProgressBarBindings;
import app.syvinex.SyviNexHelper;
import app.adapters.ViewExtensionsKt;

public final class ItemSpotDetailSubActionButtonBindingImpl extends ItemSpotDetailSubActionButtonBinding {

	public long mDirtyFlags = -1;
	public final FrameLayout frameLayout;
	public final LinearLayout linearLayout;
	public final ImageView imageView;
	public final TextView textView;
	public final ProgressBar progressBar;

	public ItemSpotDetailSubActionButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// Five views are mapped: the root frame at 0, the clickable row at 1, the icon at 2, the
		// label at 3 and the progress bar at 4.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
		FrameLayout frameLayout2 = (FrameLayout) bindings[0];
		ProgressBar progressBar2 = (ProgressBar) bindings[4];
		LinearLayout linearLayout2 = (LinearLayout) bindings[1];
		ImageView imageView2 = (ImageView) bindings[2];
		TextView textView2 = (TextView) bindings[3];
		this.frameLayout = frameLayout2;
		this.frameLayout.setTag(null);
		this.linearLayout = linearLayout2;
		this.linearLayout.setTag(null);
		this.imageView = imageView2;
		this.imageView.setTag(null);
		this.textView = textView2;
		this.textView.setTag(null);
		this.progressBar = progressBar2;
		this.progressBar.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 64 is the full-refresh bit, which every mask in executeBindings includes, so the
			// first pass after construction binds every view.
			this.mDirtyFlags = 64;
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
		// Only a whole-object change (field id 0, which is what ObservableInt.set reports) marks
		// the color bit; other field ids are ignored.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public void setClickListener(View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			this.mDirtyFlags |= 32;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public void setIcon(Drawable icon) {
		this.mIcon = icon;
		synchronized (this) {
			this.mDirtyFlags |= 4;
		}
		notifyPropertyChanged(104);
		super.requestRebind();
	}

	@Override
	public void setVisible(boolean visible) {
		this.mVisible = visible;
		synchronized (this) {
			this.mDirtyFlags |= 8;
		}
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	@Override
	public void setSelected(boolean selected) {
		// The flag takes the value of the argument.
		this.mSelected = selected;
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		notifyPropertyChanged(152);
		super.requestRebind();
	}

	@Override
	public void setText(String text) {
		this.mText = text;
		synchronized (this) {
			this.mDirtyFlags |= 16;
		}
		notifyPropertyChanged(300);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long oldValue;
		synchronized (this) {
			oldValue = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		boolean selected = this.mSelected;
		Drawable icon = this.mIcon;
		boolean visible = this.mVisible;
		String str = this.mText;
		View.OnClickListener clickListener = this.mClickListener;
		// 67 means main color, selected or full refresh, which are the inputs the icon tint
		// depends on.
		long selectedFlags = oldValue & 67;
		// Bit 256 marks the selected case, bit 128 the case that needs the main color for the icon tint.
		if (selectedFlags != 0 && selectedFlags != 0) {
			if (selected) {
				oldValue |= 256;
			} else {
				oldValue |= 128;
			}
		}
		long iconFlags = oldValue & 68;
		long visibleFlags = oldValue & 72;
		long mainColorFlags = oldValue & 65;
		ObservableInt mainColor = null;
		SyviNexResource.Colors.Common common = null;
		int ivcolor;
		// Looks up the colors, the common section and the main color with a null check at each
		// step. It registers the result in slot 0 and falls back to 0 when the chain is broken.
		if (mainColorFlags != 0) {
			SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
			if (syviNexColors != null) {
				common = syviNexColors.getCommon();
			} else {
				common = null;
			}
			if (common != null) {
				mainColor = common.getMainColor();
			}
			updateRegistration(0, mainColor);
			ivcolor = mainColor != null ? mainColor.get() : 0;
		} else {
			mainColor = null;
			ivcolor = 0;
		}
		long textFlags = oldValue & 80;
		long clickListenerFlags = oldValue & 96;
		// For an unselected button the lookup is repeated, so the icon tint gets the main color
		// even when only the selected bit changed; common is reused from the block above when that
		// block ran.
		if ((oldValue & 128) != 0) {
			SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
			if (syviNexColors != null) {
				common = syviNexColors.getCommon();
			}
			if (common != null) {
				mainColor = common.getMainColor();
			}
			updateRegistration(0, mainColor);
			if (mainColor != null) {
				ivcolor = mainColor.get();
			}
		}
		long iconTintFlags = oldValue & 67;
		// For example, selected true gives the transparent color resource, while selected false
		// gives the main color, or 0 if none was found. With none of bits 1, 2 or 64 set, the tint
		// is not applied.
		int iconTint = iconTintFlags != 0 ? selected ? ViewDataBinding.getColorFromResource(this.imageView, android.R.color.transparent) : ivcolor : 0;
		if (clickListenerFlags != 0) {
			this.linearLayout.setOnClickListener(clickListener);
		}
		// 66 means selected or full refresh, so the row's selected state follows mSelected.
		if ((oldValue & ((long) 66)) != 0) {
			ViewExtensionsKt.setSelectedState(this.linearLayout, selected);
		}
		if (iconFlags != 0) {
			this.imageView.setImageDrawable(icon);
		}
		if (iconTintFlags != 0) {
			ImageViewBindings.setImageTint(this.imageView, iconTint);
		}
		if (textFlags != 0) {
			TextViewBindingAdapter.setText(this.textView, str);
		}
		if (mainColorFlags != 0) {
			// The progress bar's indeterminate tint uses the main color. The visible flag shows or
			// hides only the bar, not the row.
			ProgressBarBindings.setIndeterminateTint(this.progressBar, ivcolor);
		}
		if (visibleFlags != 0) {
			ViewExtensionsKt.setVisibleIf(this.progressBar, visible);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
			setIcon((Drawable) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.visible == variableId) {
			setVisible((boolean) variable);
		}
		else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
			setText((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
