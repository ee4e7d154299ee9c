/*
 * Binds the collapsed park-and-ride bottom sheet to a ParkAndRideViewModel. It shows the container
 * while the view model reports loading, tints the progress bar with the theme main colour, and
 * gives the list the view model's closed route summary adapter. Changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits, re-reads only the
 * inputs whose bits are set and writes only to the views they affect. isLoading and the main
 * colour are registered as local fields 0 and 1, so their changes return through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import com.xwray.groupie.GroupAdapter;

public final class WidgetParkAndRideBottomSheetClosedBindingImpl extends WidgetParkAndRideBottomSheetClosedBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: viewModel.isLoading, bit 1: dress-up main color, bit 2: viewModel, bit 3: rebind all
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;

    static {
        // Views without bindings still get slots, 4 for toolbar_space and 5 for
        // tab_priority_space; the constructor passes them on as overlay and divider.
        sViewsWithIds.put(R.id.toolbar_space, 4);
        sViewsWithIds.put(R.id.tab_priority_space, 5);
    }

    public WidgetParkAndRideBottomSheetClosedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts, hence null; six slots in all.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private WidgetParkAndRideBottomSheetClosedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (View) bindings[5]
            , (View) bindings[4]
        );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value. 0x8 is in every mask in executeBindings, so
                // the first pass writes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no included bindings, only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isLoading and 1 is the main colour; both handlers mark their bit only
        // for a whole-object change (BR._all).
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeSyviNexMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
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

    @Override
    public final void setViewModel(ParkAndRideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the loading mask 0xd and the adapter mask 0xc, but not in the colour mask
            // 0xa.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes that arrive during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParkAndRideViewModel viewModel = mViewModel;
        // 0xa means a full rebind (0x8) or a main-colour change (0x2).
        long mainColorDirty = dirtyFlags & 0xaL;
        boolean viewModelIsLoading = false;
        ObservableBoolean viewModelIsLoadingGet = null;
        GroupAdapter viewModelRouteSummaryClosedListAdapter = null;
        int mainColorGet;

        if (mainColorDirty != 0) {
                // The colour comes from the theme found through the root view; any missing step
                // leaves the tint at 0.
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
        // 0xd means a full rebind, a new view model or an isLoading change. For example, if only
        // isLoading changed, dirtyFlags is 0x1: 0xd matches but 0xc does not, so the adapter is
        // not read and only the container's visibility is updated.
        long isLoadingDirty = dirtyFlags & 0xdL;
        if (isLoadingDirty != 0) {

                // read viewModel.routeSummaryClosedListAdapter
                viewModelRouteSummaryClosedListAdapter = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.getRouteSummaryClosedListAdapter() : null;

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingGet = viewModel.isLoading();
                }
                // Registers the current isLoading as local field 0, so a new view model's
                // observable takes the place of the old one.
                updateRegistration(0, viewModelIsLoadingGet);

                if (viewModelIsLoadingGet != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoadingGet.get();
                }
        }
        if (isLoadingDirty != 0) {
            // With no view model or no isLoading observable, false is passed.
            ViewExtensionsKt.setVisibleIf(this.container, viewModelIsLoading);
        }
        if (mainColorDirty != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorGet);
        }
        // Only a full rebind or a new view model sets the adapter, so loading changes do not reset
        // the list.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(viewModelRouteSummaryClosedListAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
