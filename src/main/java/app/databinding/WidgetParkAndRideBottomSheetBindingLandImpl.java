/*
 * Binds the landscape variant of the park-and-ride bottom sheet, which uses an included white
 * park-and-ride toolbar binding as its footer and has no handle header or route-summary content
 * binding. As in the portrait binding, setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes the bits and updates only the
 * affected views. It shows the loading view from the view model's isLoading and tints the progress
 * bar with the theme main colour. It also hands the route summary adapter to the list and the view
 * model to the footer binding, and hides the footer on every full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;

public final class WidgetParkAndRideBottomSheetBindingLandImpl extends WidgetParkAndRideBottomSheetBinding    {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// The root, slot 0, includes the toolbar layout at slot 4, and slot 5 is the tab row, so
		// there are six slots in all.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, 
			new String[] {"toolbar_park_and_ride_white"},
			new int[] {4},
			new int[] {R.layout.toolbar_park_and_ride_white});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tab_priority, 5);
	}

	/**
	 * All ones until the constructor's invalidateAll narrows it to the full-rebind bit 0x40.
	 */
	public long mDirtyFlags = ~0L;

	// views
	public final ProgressBar mboundView3;

	public WidgetParkAndRideBottomSheetBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)    {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private WidgetParkAndRideBottomSheetBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)    {
		// Five local field ids. The header, divider, motion layout and content arguments are null
		// in this layout, so only the loading view, the list, the tab row and the footer binding
		// exist here.
		super(bindingComponent, root, 5, null, null, null,
			(FrameLayout) bindings[2]
			,
			null
			,
			(RecyclerView) bindings[1]
			,
			(TabLayout) bindings[5]
			,
			(ToolbarParkAndRideWhiteBinding) bindings[4]
			);
		// Inflation tags are cleared once each view is captured, and the footer is registered as a
		// child binding.
		WidgetParkAndRideBottomSheetBindingLandImpl.this.loadingView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mboundView3 = (ProgressBar) bindings[3];
		this.mboundView3.setTag(null);
		WidgetParkAndRideBottomSheetBindingLandImpl.this.recyclerView.setTag(null);
		setContainedBinding(WidgetParkAndRideBottomSheetBindingLandImpl.this.footerBinding);

		// Stores this binding on the root view under the data binding tag, so the binding can be
		// found from the view later.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public final void invalidateAll()    {
		synchronized (this) {
			// 0x40 is the full-rebind bit; every mask in executeBindings includes it.
			mDirtyFlags = 0x40L;
		}
		footerBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (footerBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		footerBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setViewModel(@Nullable ParkAndRideViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 0x20 is in the adapter and loading masks, 0x60 and 0x68, but not in the colour
			// mask 0x50.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids 0 to 2 map to included bindings, and 3 and 4 to the loading flag and the main
		// colour. Each handler marks its bit only for field id 0, the id data binding uses for a
		// whole-object change.
		switch (localFieldId) {
			case 0 :
				return onChangePartParkFooter((ItemParkAndRideRouteSummaryBinding) object, fieldId);
			case 1 :
				return onChangePartShareBottomLayout((ToolbarParkAndRideWhiteBinding) object, fieldId);
			case 2 :
				return onChangePartThemeClickable((WidgetBottomSheetHandleBinding) object, fieldId);
			case 3 :
				return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeMainColor((ObservableInt) object, fieldId);
		}
		return false;
	}
	private boolean onChangePartParkFooter(ItemParkAndRideRouteSummaryBinding PartParkFooter, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePartShareBottomLayout(ToolbarParkAndRideWhiteBinding PartShareBottomLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePartThemeClickable(WidgetBottomSheetHandleBinding PartThemeClickable, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeMainColor(ObservableInt MainColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings()    {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ParkAndRideViewModel viewModel = this.viewModel;
		ObservableBoolean viewModelIsLoading = null;
		Object viewModelRouteSummaryListAdapter = null;
		boolean viewModelIsLoadingGet = false;
		int mainColorGet = 0;

		// 0x50 means a full rebind or a main-colour change; if any step of the colour lookup is
		// missing, the tint stays 0.
		if ((dirtyFlags & 0x50L) != 0) {
			SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
			SyviNexResource.Colors.Common common = null;
			if (colors != null) {
				common = colors.getCommon();
			}
			ObservableInt mainColor = null;
			if (common != null) {
				mainColor = common.getMainColor();
			}
			updateRegistration(4, mainColor);
			if (mainColor != null) {
				mainColorGet = mainColor.get();
			}
		}
		// 0x68 also includes the view model bit, so a new view model registers its isLoading as
		// local field 3. For example, if only isLoading changed, dirtyFlags is 0x08: the adapter
		// is not read because 0x60 does not match, and only the loading view's visibility is
		// updated below.
		if ((dirtyFlags & 0x68L) != 0) {
			if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
				viewModelRouteSummaryListAdapter = viewModel.getRouteSummaryListAdapter();
			}
			if (viewModel != null) {
				viewModelIsLoading = viewModel.isLoading();
			}
			updateRegistration(3, viewModelIsLoading);
			if (viewModelIsLoading != null) {
				viewModelIsLoadingGet = viewModelIsLoading.get();
			}
		}
		if ((dirtyFlags & 0x68L) != 0) {
			ViewExtensionsKt.setVisibleIf(this.loadingView, viewModelIsLoadingGet);
		}
		if ((dirtyFlags & 0x50L) != 0) {
			ProgressBarBindings.setIndeterminateTint(this.mboundView3, mainColorGet);
		}
		if ((dirtyFlags & 0x60L) != 0) {
			this.recyclerView.setAdapter((RecyclerView.Adapter) viewModelRouteSummaryListAdapter);
			// The footer binding receives the whole ParkAndRideViewModel at the same time as the
			// list gets its adapter.
			this.footerBinding.setViewModel(viewModel);
		}
		// Hidden on every full rebind, including the first one that the constructor schedules.
		if ((dirtyFlags & 0x40L) != 0) {
			this.footerBinding.setVisible(false);
		}
		// Lets the footer binding apply the values that were just set on it.
		executeBindingsOn(footerBinding);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only the viewModel variable is accepted; any other id returns false.
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
			setViewModel((ParkAndRideViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
