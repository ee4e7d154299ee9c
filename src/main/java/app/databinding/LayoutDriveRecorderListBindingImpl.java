/*
 * Binds the drive-recorder list layout to its view model and a divider decoration. The layout has
 * a ScrollView root, a ConstraintLayout holding an included loading layout, and a RecyclerView.
 * The search status and error type from the view model feed the loading binding and the list's
 * visibility flag. Setters and field callbacks set bit 0x1 for status, 0x2 for error type, 0x4 for
 * item, 0x8 for view model and 0x10 for a full invalidation; executeBindings clears the bits and
 * updates only the affected views. The lifecycle owner, invalidation and pending checks are passed
 * on to the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerViewExtensions;
import app.adapters.ViewExtensionsKt;
import app.items.DividerItemDecoration;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListViewModel;

public final class LayoutDriveRecorderListBindingImpl extends LayoutDriveRecorderListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    static {
        // Index 1, the ConstraintLayout, holds the common_loading_layout include, whose binding
        // takes slot 3 of the four mapped.
        sIncludes.setIncludes(1, new String[]{"common_loading_layout"},
                new int[]{3},
                new int[]{R.layout.common_loading_layout});
    }

    public long dirtyFlags = -1L;
    public final CommonLoadingLayoutBinding loadingLayout;

    public LayoutDriveRecorderListBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, null));
    }

    private LayoutDriveRecorderListBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 2 is the RecyclerView, slot 0 the ScrollView root and slot 1 the ConstraintLayout.
        super(dataBindingComponent, root, (RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.loadingLayout = (CommonLoadingLayoutBinding) bindings[3];
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the search status field and slot 1 the error type, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelsearchstatus((ObservableField<SearchStatus>) object,
                        fieldId);
            case 1:
                return onChangeViewmodelerrorType((ObservableField<SearchErrorType>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelsearchstatus(ObservableField<SearchStatus> viewmodelsearchstatus, int fieldId) {
        // Only fieldId 0, a whole-field change, sets the bit; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelerrorType(ObservableField<SearchErrorType> viewmodelerrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(DividerItemDecoration Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        requestRebind();
    }

    @Override
    public final void setViewModel(EvvoToListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask, so this one bit refreshes all views; the included binding
            // keeps its own flags and is invalidated separately.
            dirtyFlags = 0x10L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DividerItemDecoration item = this.item;
        EvvoToListViewModel viewModel = this.viewModel;
        // Mask 0x14 is the item bit (0x4) or a full invalidation (0x10).
        long itemDirty = dirtyFlags & 0x14L;
        SearchErrorType errorType = null;
        SearchStatus searchStatus = null;
        boolean isSuccess;

        // Example: setItem alone sets 0x4. Since 0x4 & 0x1b is zero, the else branch fills in null
        // and false defaults, but they are never applied, because 0x4 & 0x19 and 0x4 & 0x1a are
        // zero too; only the decoration step runs.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<SearchStatus> viewmodelsearchstatus =
                        viewModel != null ? viewModel.getSearchStatus() : null;
                updateRegistration(0, viewmodelsearchstatus);
                searchStatus = viewmodelsearchstatus != null ? viewmodelsearchstatus.get() : null;
                // A null status, from a missing view model or field, is not Success, so the list
                // gets false.
                isSuccess = searchStatus == SearchStatus.Success;
            } else {
                searchStatus = null;
                isSuccess = false;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<SearchErrorType> viewmodelerrorType =
                        viewModel != null ? viewModel.getErrorType() : null;
                updateRegistration(1, viewmodelerrorType);
                if (viewmodelerrorType != null) {
                    errorType = viewmodelerrorType.get();
                }
            }
        } else {
            errorType = null;
            isSuccess = false;
        }

        if (itemDirty != 0) {
            RecyclerViewExtensions.addItemDecoration(this.recyclerView, item);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.recyclerView, isSuccess);
            this.loadingLayout.setStatus(searchStatus);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loadingLayout.setErrorType(errorType);
        }

        // The included binding runs after its status and error type have been set, so it reflects
        // them in this same pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.item and BR.viewModel.
        if (com.sysazo.local.navitimedrive.BR.item == variableId) {
            setItem((DividerItemDecoration) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((EvvoToListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
