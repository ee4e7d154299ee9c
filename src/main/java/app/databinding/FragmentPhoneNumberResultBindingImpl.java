/*
 * Binds the phone number result screen: a list, a toolbar, a loading status layout and a progress
 * overlay, the last three as included bindings. The view model's isSearching, searchStatus and
 * errorType observables are registered under local ids 1 to 3. A change sets a bit in dirtyFlags
 * and leads to executeBindings, which takes and clears the bits under the lock, re-reads only the
 * marked values and pushes them to the included bindings. Invalidation, pending checks, lifecycle
 * owner and binding execution are each forwarded to all three included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import widget.WidgetProgressOverViewBindingImpl;
import com.sysazo.local.navitimedrive.R;

public final class FragmentPhoneNumberResultBindingImpl extends FragmentPhoneNumberResultBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	static {
		// Slot 0, the root, includes the toolbar at index 3 and the progress overlay at 5. Slot 1,
		// an inner layout, includes the common loading layout at 4.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, 
		new String[] {"toolbar", "widget_progress_over_view"},
		new int[] {3, 5},
		new int[] {com.sysazo.local.navitimedrive.R.layout.toolbar, com.sysazo.local.navitimedrive.R.layout.widget_progress_over_view});
		sIncludes.setIncludes(1, 
		new String[] {"common_loading_layout"},
		new int[] {4},
		new int[] {com.sysazo.local.navitimedrive.R.layout.common_loading_layout});
	}


	@NonNull
	public final WidgetProgressOverViewBindingImpl progressOverView;
	@NonNull
	public final SearchStatusBinding2 commonLoading;
	/**
	 * Starts all ones until invalidateAll sets 0x20. The bits are 0x1 toolbar, 0x2 isSearching,
	 * 0x4 searchStatus, 0x8 errorType, 0x10 new view model and 0x20 full bind.
	 */
	public long dirtyFlags = -1;

	public FragmentPhoneNumberResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, null));
	}

	private FragmentPhoneNumberResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Index 2 is the list and 3 the toolbar; the included bindings at 4 and 5 are taken below.
		super(bindingComponent, view, (RecyclerView) bindings[2], (ToolbarBinding) bindings[3]);
		this.recyclerView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.progressOverView = (WidgetProgressOverViewBindingImpl) bindings[5];
		setContainedBinding(this.progressOverView);
		((ConstraintLayout) bindings[1]).setTag(null);
		this.commonLoading = (SearchStatusBinding2) bindings[4];
		setContainedBinding(this.commonLoading);
		setContainedBinding(this.toolbar);
		// Tags the root with this binding so the library can find it from the view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Sets 0x20 rather than ORing it in. Every mask in executeBindings includes 0x20, so
			// this one bit forces a full bind.
			dirtyFlags = 0x20L;
		}
		toolbar.invalidateAll();
		commonLoading.invalidateAll();
		progressOverView.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		if (commonLoading.hasPendingBindings()) {
			return true;
		}
		if (progressOverView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts the same id that setViewModel announces through notifyPropertyChanged; any other
		// id returns false.
		if (327 == variableId) {
			setViewModel((com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x10 is in each view-model mask (0x32, 0x34, 0x38, 0x30), so a new view model
			// re-reads every value.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(327);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids 1 to 3 match the updateRegistration calls in executeBindings; the return value tells
		// the library whether a rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
			case 1 :
				return onChangeViewModelIsSearching((androidx.databinding.ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeViewModelSearchStatus((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus>) object, fieldId);
			case 3 :
				return onChangeViewModelErrorType((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
		// Only field id 0, the id sent when the whole value changes, marks the bit; the other
		// handlers below follow the same rule.
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsSearching(androidx.databinding.ObservableBoolean ViewModelIsSearching, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSearchStatus(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> ViewModelSearchStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelErrorType(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType> ViewModelErrorType, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The defaults false and null are what the views get when the view model or one of its
		// observables is null.
		boolean viewModelIsSearchingGet = false;
		com.sysazo.local.navitimedrive.data.SearchStatus viewModelSearchStatusGet = null;
		androidx.databinding.ObservableBoolean viewModelIsSearching = null;
		com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel viewModel = this.mViewModel;
		androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> viewModelSearchStatus = null;
		androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType> viewModelErrorType = null;
		com.sysazo.local.navitimedrive.data.SearchErrorType viewModelErrorTypeGet = null;
		com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter viewModelAdapter = null;

		// 0x32 covers a full bind, a new view model or an isSearching change.
		if ((dirtyFlags & 0x32L) != 0) {



					if (viewModel != null) {
						// read viewModel.isSearching
						viewModelIsSearching = viewModel.isSearching();
					}
			// Registering null drops any listener left on a previous view model's observable.
			updateRegistration(1, viewModelIsSearching);


					if (viewModelIsSearching != null) {
						// read viewModel.isSearching.get()
						viewModelIsSearchingGet = viewModelIsSearching.get();
					}
		}
		if ((dirtyFlags & 0x34L) != 0) {



					if (viewModel != null) {
						// read viewModel.searchStatus
						viewModelSearchStatus = viewModel.getSearchStatus();
					}
			updateRegistration(2, viewModelSearchStatus);


					if (viewModelSearchStatus != null) {
						// read viewModel.searchStatus.get()
						viewModelSearchStatusGet = viewModelSearchStatus.get();
					}
		}
		if ((dirtyFlags & 0x38L) != 0) {



					if (viewModel != null) {
						// read viewModel.errorType
						viewModelErrorType = viewModel.getErrorType();
					}
			updateRegistration(3, viewModelErrorType);


					if (viewModelErrorType != null) {
						// read viewModel.errorType.get()
						viewModelErrorTypeGet = viewModelErrorType.get();
					}
		}
		// The adapter is not observed, so it is re-read only for a new view model or a full bind
		// (0x30).
		if ((dirtyFlags & 0x30L) != 0) {



					if (viewModel != null) {
						// read viewModel.adapter
						viewModelAdapter = viewModel.getAdapter();
					}
		}
		if ((dirtyFlags & 0x30L) != 0) {

			this.recyclerView.setAdapter(viewModelAdapter);
			// The view model itself is handed to the loading layout as its retry callback.
			this.commonLoading.setRetryCallback(viewModel);
			this.toolbar.setToolbarViewModel(viewModel);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			// The progress overlay's loading state follows isSearching; with no view model it gets
			// false.
			this.progressOverView.setLoading(viewModelIsSearchingGet);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			this.commonLoading.setStatus(viewModelSearchStatusGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			this.commonLoading.setErrorType(viewModelErrorTypeGet);
		}
		// The title comes from a string resource and does not depend on the view model, so only a
		// full bind sets it.
		if ((dirtyFlags & 0x20L) != 0) {

			app.route.RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.phone_number_result_title, this.toolbar);
		}
		// The included bindings run after this pass has set their inputs.
		executeBindingsOn(toolbar);
		executeBindingsOn(commonLoading);
		executeBindingsOn(progressOverView);
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each included binding gets the same lifecycle owner.
		toolbar.setLifecycleOwner(lifecycleOwner);
		commonLoading.setLifecycleOwner(lifecycleOwner);
		progressOverView.setLifecycleOwner(lifecycleOwner);
	}
}
