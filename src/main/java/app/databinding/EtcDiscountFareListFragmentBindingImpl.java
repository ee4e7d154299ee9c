/*
 * Binds a fare list screen. The view model supplies the recycler adapter and an observable search
 * status that chooses which of the list, progress bar and content layout is visible. A main color
 * observable tints the progress bar, and the included toolbar binding gets the title and the
 * model. Each observable sits in its own field slot, and a change marks its dirty bit.
 * executeBindings runs only the blocks whose masks match and ends by running the toolbar's pending
 * bindings. invalidateAll also invalidates the toolbar, and the lifecycle owner is passed down to
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.EtcDiscountFareListAdapter;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.EtcDiscountFareListViewModel;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import toolbar.ToolbarBindings;

public final class EtcDiscountFareListFragmentBindingImpl extends EtcDiscountFareListFragmentBinding  {

    /**
     * Five slots in total; the toolbar layout is included at slot 4 under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // bit 0: toolbar, bit 1: dress-up main color, bit 2: viewModel.searchStatus, bit 3: viewModel, bit 4: rebind all
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;

    static {
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {4}, new int[] {R.layout.toolbar});
    }

    public EtcDiscountFareListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root ConstraintLayout, 1 recycler view, 2 progress bar, 3 content layout, 4 the
        // included toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private EtcDiscountFareListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (ToolbarBinding) bindings[4]
        );
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        // Links the toolbar as a child of this binding. Its own pass is then run from
        // executeBindingsOn at the end of each of this binding's passes.
        setContainedBinding(this.toolbarBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes it, so all
                // blocks run.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own flags and has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 for the main color and 2 for the
        // search status, with slot 0 for the toolbar. Returning true makes the framework schedule
        // a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        case 1 :
            return onChangeSyviNexMainColor((ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id is ignored.
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyviNexMainColor(ObservableInt SyviNexMainColor, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(EtcDiscountFareListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EtcDiscountFareListViewModel viewModel = this.viewModel;
        // Mask 0x12 is the color bit or a full rebind. For example, a color change alone (0x2)
        // reruns this block and the tint, but not the status block, whose mask 0x1c lacks bit 0x2.
        long mainColorDirty = dirtyFlags & 0x12L;
        EtcDiscountFareListAdapter viewModelAdapter = null;
        SearchStatus viewModelSearchStatusGet = null;
        int mainColorGet;

        if (mainColorDirty != 0) {
                // Walks from the root view through the helper's colors to the common main color,
                // treating any null step as no color. The observable is registered in slot 1 so
                // later color changes mark bit 0x2; a missing color tints with 0.
                SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
                SyviNexResource.Colors.Common common;
                if (colors != null) {
                    common = colors.getCommon();
                } else {
                    common = null;
                }
                ObservableInt mainColor;
                if (common != null) {
                    mainColor = common.getMainColor();
                } else {
                    mainColor = null;
                }
                updateRegistration(1, mainColor);

                if (mainColor != null) {
                    mainColorGet = mainColor.get();
                } else {
                    mainColorGet = 0;
                }
        } else {
                mainColorGet = 0;
        }
        long searchStatusDirty = dirtyFlags & 0x1cL;
        boolean viewModelSearchStatusSearchStatusFailed;
        boolean viewModelSearchStatusSearchStatusSuccess;
        boolean viewModelSearchStatusSearchStatusLoading;
        if (searchStatusDirty != 0) {

                // read viewModel.adapter
                viewModelAdapter = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.getAdapter() : null;

                ObservableField<SearchStatus> viewModelSearchStatus;
                if (viewModel != null) {
                    // read viewModel.searchStatus
                    viewModelSearchStatus = viewModel.getSearchStatus();
                } else {
                    viewModelSearchStatus = null;
                }
                // Registering in slot 2 follows the current model's status field, so a new model's
                // status drives later updates and the old one no longer does.
                updateRegistration(2, viewModelSearchStatus);

                if (viewModelSearchStatus != null) {
                    // read viewModel.searchStatus.get()
                    viewModelSearchStatusGet = viewModelSearchStatus.get();
                }

                // At most one of the three flags is true; a null status or any other status value
                // makes all three false.
                viewModelSearchStatusSearchStatusFailed = viewModelSearchStatusGet == SearchStatus.Failed;
                viewModelSearchStatusSearchStatusSuccess = viewModelSearchStatusGet == SearchStatus.Success;
                viewModelSearchStatusSearchStatusLoading = viewModelSearchStatusGet == SearchStatus.Loading;
        } else {
                viewModelSearchStatusSearchStatusSuccess = false;
                viewModelSearchStatusSearchStatusLoading = false;
                viewModelSearchStatusSearchStatusFailed = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            // The toolbar receives the same view model as this screen, under the same mask as the
            // adapter.
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if (searchStatusDirty != 0) {
            // For example, Loading passes true only for the progress bar, Success only for the
            // list, and Failed only for the content layout.
            ViewExtensionsKt.setVisibleIf(this.recyclerView, viewModelSearchStatusSearchStatusSuccess);
            ViewExtensionsKt.setVisibleIf(this.progressBar, viewModelSearchStatusSearchStatusLoading);
            ViewExtensionsKt.setVisibleIf(this.contentLayout, viewModelSearchStatusSearchStatusFailed);
        }
        if (mainColorDirty != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorGet);
        }
        // The title resource is fixed, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            ToolbarBinding toolbar = this.toolbarBinding;
            ToolbarBindings.setTitle(getRoot(), R.string.etc_discount_fare_list_title, toolbar);
        }
        // Runs after the toolbar's model and title were set above, so the toolbar's pass sees
        // them.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Returns false for any id other than the view model's, leaving the variable unset.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((EtcDiscountFareListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
