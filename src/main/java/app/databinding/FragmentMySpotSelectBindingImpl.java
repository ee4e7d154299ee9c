/*
 * Connects the select-screen layout to LanraZoSelectViewModel: it maps the inflated views, watches
 * the toolbar binding, the theme main color and the model's search status, and pushes their values
 * into the views. Each change is recorded as a bit in mDirtyFlags (0x1 toolbar, 0x2 main color,
 * 0x4 search status, 0x8 view model, 0x10 full refresh) by onFieldChange, setViewModel or
 * invalidateAll, and each of these requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose mask matches. A click on the select button comes back
 * through onClick to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import text.TextBindingAdapter;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectAdapter;
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectViewModel;
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType;

public final class FragmentMySpotSelectBindingImpl extends FragmentMySpotSelectBinding implements ClickListener.ClickHandler {

	/**
	 * Six binding slots; the static block below marks slot 5 as the included toolbar layout.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

	/**
	 * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x10. Each
	 * bit marks one source as changed since the last executeBindings.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final FrameLayout loadingContainer;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final ClickListener onClickListener;

	public FragmentMySpotSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
		// The views are mapped once and handed to the constructor below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
	}

	/**
	 * bindings holds the mapped views by slot: 0 the root ConstraintLayout, 1 the list, 2 the
	 * select button, 3 the loading container, 4 the progress bar and 5 the included toolbar
	 * binding.
	 */
	private FragmentMySpotSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
		super(bindingComponent, root
			, (RecyclerView) bindings[1]
			, (Button) bindings[2]
			, (ToolbarBinding) bindings[5]
		);

		ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
		// The binding tags are cleared from the mapped views once they have been found.
		constraintLayout.setTag(null);
		this.loadingContainer = (FrameLayout) bindings[3];
		loadingContainer.setTag(null);
		this.progressBar = (ProgressBar) bindings[4];
		progressBar.setTag(null);
		lanraZoList.setTag(null);
		selectButton.setTag(null);
		// Registers the toolbar binding as a child of this one, so its changes and pending work
		// are tied to this binding.
		setContainedBinding(toolbar);
		root.setTag(BindingTags.dataBinding, this);
		// Built after the views are in place. It is attached to the select button only during a
		// full refresh in executeBindings.
		onClickListener = new ClickListener(this, 1);
		// Marks everything dirty and schedules the first bind.
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean isDirtyFlagsChanged = false;
		switch (localFieldId) {
		case 0: {
			ToolbarBinding changedToolbar = (ToolbarBinding) object;
			// 0 is the id for a change of all properties
			if(fieldId == 0){
				synchronized(this) {
					mDirtyFlags |= 0x1L;
					isDirtyFlagsChanged = true;
				}
			}
			return isDirtyFlagsChanged;
		}
		case 1: {
			ObservableInt changedMainColor = (ObservableInt) object;
			if(fieldId == 0){
				synchronized(this) {
					mDirtyFlags |= 0x2L;
					isDirtyFlagsChanged = true;
				}
			}
			return isDirtyFlagsChanged;
		}
		case 2: {
			ObservableField changedSearchStatus = (ObservableField) object;
			if(fieldId == 0){
				synchronized(this) {
					mDirtyFlags |= 0x4L;
					isDirtyFlagsChanged = true;
				}
			}
			return isDirtyFlagsChanged;
		}
		default:
			return false;
		}
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that the included toolbar binding uses the same lifecycle owner.
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(@Nullable LanraZoSelectViewModel viewModel) {
		// The model is stored before the bit is set, so the bind that requestRebind schedules
		// reads the new model. Bit 0x8 makes executeBindings rebuild the title, button text,
		// adapter and search-status registration.
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}

	@Override
	public void onClick(int callbackId, View v) {
		// Read once into a local; with no model the click is ignored.
		LanraZoSelectViewModel viewModel = this.viewModel;
		boolean hasViewModel = viewModel != null;
		if(hasViewModel){
			viewModel.onClickDo();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are read and cleared under the lock. A change reported while the views are
		// being updated sets a fresh bit and leads to another pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LanraZoSelectViewModel viewModel = this.viewModel;
		String toolbarTitle = null;
		String selectButtonText = null;
		ObservableField<SearchStatus> viewModelSearchStatus = null;
		LanraZoSelectAdapter androidDatabindingRecyclerviewAdapter = null;
		boolean selectButtonVisible = false;
		boolean searchStatusLoadingField = false;
		LanraZoSelectType viewModelSelectType = null;
		int syvinexSyviNexColorResolverGetSyviNexColorsCommonMainColor = 0;
		ObservableInt syvinexSyviNexColorResolverGetSyviNexColorsCommonMainColor1 = null;
		SyviNexResource.Colors syvinexSyviNexColorResolverGetSyviNexColors = null;
		SyviNexResource.Colors.Common syvinexSyviNexColorResolverGetSyviNexColorsCommon = null;

		// 0x12: dress-up main color changed or everything invalidated
		long mainColorFlags = dirtyFlags & 0x12L;
		// Example: a main color change alone sets 0x2, which matches 0x12 and re-reads the color.
		// It misses 0x18, so the title, button and adapter are left as they are.
		if (mainColorFlags != 0) {
			// Any step of the color chain may be null. A missing link leaves the color at 0 and
			// points registration 1 at null.
			syvinexSyviNexColorResolverGetSyviNexColors = SyviNexHelper.getSyviNexColors(getRoot());

			if (syvinexSyviNexColorResolverGetSyviNexColors != null) {
				syvinexSyviNexColorResolverGetSyviNexColorsCommon = syvinexSyviNexColorResolverGetSyviNexColors.getCommon();
			}

			if (syvinexSyviNexColorResolverGetSyviNexColorsCommon != null) {
				syvinexSyviNexColorResolverGetSyviNexColorsCommonMainColor1 = syvinexSyviNexColorResolverGetSyviNexColorsCommon.getMainColor();
			}
			// Listens on the main color under id 1, so its later changes reach onFieldChange case
			// 1. Passing null drops any earlier listener.
			updateRegistration(1, syvinexSyviNexColorResolverGetSyviNexColorsCommonMainColor1);

			if (syvinexSyviNexColorResolverGetSyviNexColorsCommonMainColor1 != null) {
				syvinexSyviNexColorResolverGetSyviNexColorsCommonMainColor = syvinexSyviNexColorResolverGetSyviNexColorsCommonMainColor1.get();
			}
		}

		// 0x1c: search status or view model changed, or everything invalidated
		long viewModelFlags = dirtyFlags & 0x1cL;
		if (viewModelFlags != 0) {
			// Only a new model or a full refresh (0x18) recomputes the title, button text and
			// adapter. A search-status change alone (0x4) skips this block.
			if ((dirtyFlags & 0x18L) != 0) {
				if (viewModel != null) {
					viewModelSelectType = viewModel.getSelectType();
					androidDatabindingRecyclerviewAdapter = viewModel.getAdapter();
				}

				int toolbarTitleResId = 0;
				int viewModelButtonTextResId = 0;
				if (viewModelSelectType != null) {
					toolbarTitleResId = viewModelSelectType.getTitleResId();
					viewModelButtonTextResId = viewModelSelectType.getButtonTextResId();
				}

				// The button is hidden only for EDIT; a null select type leaves it visible.
				selectButtonVisible = viewModelSelectType != LanraZoSelectType.EDIT;
				toolbarTitle = getRoot().getContext().getString(toolbarTitleResId);
				selectButtonText = getRoot().getContext().getString(viewModelButtonTextResId);
			}

			if (viewModel != null) {
				viewModelSearchStatus = viewModel.getSearchStatus();
			}
			// Re-registered on every model or status change, so id 2 follows the status field of
			// the current model.
			updateRegistration(2, viewModelSearchStatus);

			// True only when the status value is Loading; a null field or a null value gives
			// false.
			searchStatusLoadingField = (viewModelSearchStatus != null ? viewModelSearchStatus.get() : null) == SearchStatus.Loading;
		}

		// The writes happen after all values are computed, and each is guarded by the same mask
		// that produced its value.
		if (viewModelFlags != 0) {
			ViewExtensionsKt.setVisibleIf(loadingContainer, searchStatusLoadingField);
		}
		if (mainColorFlags != 0) {
			ProgressBarBindings.setIndeterminateTint(progressBar, syvinexSyviNexColorResolverGetSyviNexColorsCommonMainColor);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			lanraZoList.setAdapter(androidDatabindingRecyclerviewAdapter);
			TextBindingAdapter.setText(selectButton, selectButtonText);
			ViewExtensionsKt.setVisibleIf(selectButton, selectButtonVisible);
			toolbar.setTitle(toolbarTitle);
			toolbar.setToolbarViewModel(viewModel);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// Only a full refresh (0x10) sets the listener, because the listener object is final.
			selectButton.setOnClickListener(onClickListener);
		}

		// Lets the included toolbar apply its own pending changes, including the title and model
		// set above.
		executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		// Bindings are pending if this binding has any dirty bit or the toolbar still has
		// unapplied changes.
		synchronized(this) {
			if(mDirtyFlags != 0){
				return true;
			}
		}
		if(toolbar.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns the bits rather than ORing them. 0x10 is in every mask that
			// executeBindings tests, so this bit alone refreshes every view.
			mDirtyFlags = 0x10L;
		}
		toolbar.invalidateAll();
		super.requestRebind();
	}

	static {
		// The layout in slot 0 holds an include tagged toolbar, built from R.layout.toolbar and
		// stored in binding slot 5.
		sIncludes.setIncludes(0, new String[] {"toolbar"},
			new int[] {5},
			new int[] {R.layout.toolbar});
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Only the viewModel variable is accepted. Any other id returns false, so the caller knows
		// the variable was not set here.
		boolean variableSet = true;
		if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
			setViewModel((LanraZoSelectViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
