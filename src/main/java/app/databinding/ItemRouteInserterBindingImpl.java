/*
 * Binds the route inserter row: the icon tint and the label color follow the route add-via button
 * color, found from the root view through SyviNexHelper, and a tap on the root layout calls
 * onClick on the current RouteSpotViewModel. The dirty bits are 0x1 for that color observable, 0x2
 * for the view model and 0x4 for a full rebind, and executeBindings takes and clears them under a
 * lock. No mask in executeBindings tests 0x2, so setting the view model changes no view; onClick
 * reads the field when the tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.peldato.speech.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel;

public final class ItemRouteInserterBindingImpl extends ItemRouteInserterBinding implements ClickListener.ClickHandler {

	public static final SparseIntArray viewIdToIndex = new SparseIntArray();

	static {
		viewIdToIndex.put(R.id.guideline, 3);
	}

	public long dirtyFlags = -1L;

	public final ConstraintLayout rootLayout;

	public final TextView label;

	public final ClickListener clickListener;

	public ItemRouteInserterBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4,
				null, viewIdToIndex));
	}

	private ItemRouteInserterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// mapBindings places the root at 0, the icon at 1, the label at 2 and the guideline at 3.
		super(dataBindingComponent, view, (ImageView) bindings[1]);

		this.iconView.setTag(null);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.label = (TextView) bindings[2];
		this.label.setTag(null);

		// Stores this binding on the root view under the BindingTags.dataBinding key.
		view.setTag(BindingTags.dataBinding, this);

		// Created with this class as handler and id 1; executeBindings attaches it to the root
		// layout on a full rebind.
		this.clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelColorsRouteAddViaButtonColor((ObservableInt) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelColorsRouteAddViaButtonColor(ObservableInt ViewModelColorsRouteAddViaButtonColor, int fieldId) {
		// Only field id 0 marks the color dirty; any other id returns false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(RouteSpotViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(327);
		requestRebind();
	}

	@Override
	public final void onClick(int position, View v) {
		RouteSpotViewModel ViewModel = viewModel;
		boolean viewModelJavaLangObjectNull = false;

		viewModelJavaLangObjectNull = (ViewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			ViewModel.onClick();
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// 0x5 is the color bit plus the full-rebind bit. After invalidateAll the flags are 0x4,
		// and 0x4 & 0x5 is nonzero, so the color is read on the first bind.
		long addViaButtonColorDirtyFlags = 0x5L & dirtyFlags;
		int addViaButtonColorValue = 0;

		if (addViaButtonColorDirtyFlags != 0) {
			SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
			ObservableInt addViaButtonColor = null;
			SyviNexResource.Colors.Route route;
			// A null colors object, route or observable leaves the color at 0, and that 0 is still
			// applied as the tint and the text color.
			if (colors != null) {
				route = colors.getRoute();
			} else {
				route = null;
			}
			if (route != null) {
				addViaButtonColor = route.getAddViaButtonColor();
			}
			// Ties slot 0 to the observable found here, so later color changes arrive in
			// onFieldChange as slot 0.
			updateRegistration(0, addViaButtonColor);
			if (addViaButtonColor != null) {
				addViaButtonColorValue = addViaButtonColor.get();
			}
		}

		if (addViaButtonColorDirtyFlags != 0) {
			ImageViewBindings.setImageTint(this.iconView, addViaButtonColorValue);
			this.label.setTextColor(addViaButtonColorValue);
		}

		if ((dirtyFlags & 0x4L) != 0) {
			adapters.ViewBindingAdapters.setClickListener(this.rootLayout, this.clickListener);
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
		if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
			setViewModel((RouteSpotViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
