/*
 * Binds a city search screen to a CitySearchViewModel: the list adapter, a toolbar title from the
 * view model's prefecture name, and a loading layout fed with search status, error type and a
 * retry callback. Each change sets a bit in dirtyFlags: 0x1 toolbar, 0x2 search status, 0x4 error
 * type, 0x8 view model, 0x10 full invalidation. executeBindings snapshots and clears the bits and
 * reads only the values the set bits need. It then pushes them into the views and included
 * bindings, and runs both included bindings.
 */
package app.databinding;

import app.adapters.RecyclerViewExtensions;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.address.Prefecture;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city.CitySearchAdapter;
import com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city.CitySearchViewModel;

public final class FragmentCitySearchBindingImpl extends FragmentCitySearchBinding {

    // includes
    public static final IncludedLayouts sIncludes;

    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1;
    /**
     * Included loading layout taken from slot 3; the toolbar include in slot 2 is held by the base
     * class as includedLayout.
     */
    public final CommonLoadingLayoutBinding commonLoadingBinding;

    static {
        sIncludes = new IncludedLayouts(4);
        // The root in slot 0 hosts two includes, the toolbar in slot 2 and the loading layout in
        // slot 3; the list takes slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar", "common_loading_layout"}, new int[]{2, 3}, new int[]{R.layout.toolbar,R.layout.common_loading_layout});
    }

    public FragmentCitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private FragmentCitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (ToolbarBinding) bindings[2]);

        recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        commonLoadingBinding = (CommonLoadingLayoutBinding) bindings[3];
        if (commonLoadingBinding != null) {
            // Both included bindings are registered as children, so their changes and rebinds are
            // tied to this binding.
            setContainedBinding(commonLoadingBinding);
        }
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the full-invalidation bit, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
        commonLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs them too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (commonLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which is in every mask tested by executeBindings (0x1e, 0x18, 0x1a,
            // 0x1c).
            dirtyFlags = 16;
        }
        includedLayout.invalidateAll();
        commonLoadingBinding.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding; slots 1 and 2 are the search status and error type
        // observables registered in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedLayout((ToolbarBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelErrorType((ObservableField<SearchErrorType>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedLayout(ToolbarBinding IncludedLayout, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit and requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorType(ObservableField<SearchErrorType> ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CitySearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 reaches every value branch, since the view model supplies the adapter, the
            // prefecture and both observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Prefecture viewModelPrefecture = null;
        SearchErrorType viewModelErrorTypeGet = null;
        CitySearchAdapter viewModelGetAdapter = null;
        SearchStatus viewModelSearchStatusGet = null;
        String viewModelPrefectureName = null;
        synchronized (this) {
            // Flags are read and cleared under the lock; changes that arrive afterwards set bits
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CitySearchViewModel viewModel = this.viewModel;

        // 0x1e is any bit except 0x1, so a change of the toolbar alone reads nothing and only
        // reruns the included bindings.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: a search status change gives flags 0x2; 0x2 & 0x18 is 0, so the adapter and
            // prefecture are skipped, while 0x2 & 0x1a selects the status branch.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    //read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                    //read viewModel.getPrefecture()
                    viewModelPrefecture = viewModel.getPrefecture();
                }

                // A null view model or prefecture leaves the toolbar title null.
                if (viewModelPrefecture != null) {
                    //read viewModel.getPrefecture().getName()
                    viewModelPrefectureName = viewModelPrefecture.getName();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                ObservableField<SearchStatus> viewModelSearchStatus = viewModel != null ? viewModel.getSearchStatus() : null;

                // Re-registers slot 1 on the current status observable, so its changes return as
                // localFieldId 1; with a null view model nothing is watched.
                updateRegistration(1, viewModelSearchStatus);

                if (viewModelSearchStatus != null) {
                    //read viewModel.getSearchStatus().get()
                    viewModelSearchStatusGet = viewModelSearchStatus.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                ObservableField<SearchErrorType> viewModelErrorType = viewModel != null ? viewModel.getErrorType() : null;

                // The same for slot 2 and the error type observable.
                updateRegistration(2, viewModelErrorType);

                if (viewModelErrorType != null) {
                    //read viewModel.getErrorType().get()
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewExtensions.setAdapterSafely(this.recyclerView, viewModelGetAdapter);
            // The view model itself is passed as the loading layout's retry callback.
            this.commonLoadingBinding.setRetryCallback(viewModel);
            this.includedLayout.setTitle(viewModelPrefectureName);
            this.includedLayout.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.commonLoadingBinding.setErrorType(viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.commonLoadingBinding.setStatus(viewModelSearchStatusGet);
        }
        // The included bindings run after receiving their new values, so they apply them in this
        // same pass.
        executeBindingsOn(includedLayout);
        executeBindingsOn(commonLoadingBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((CitySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
