/*
 * Binds the park-and-ride route tab so that its root ConstraintLayout shows the selected or
 * unselected tab background, following the view model's isSelected observable. setViewModel and
 * changes to isSelected set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-registers slot 0 on the current isSelected, and picks the drawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabParkAndRideViewModel;

public final class TabParkAndRideRouteBindingImpl extends app.databinding.TabParkAndRideRouteBinding {

    /**
     * Maps the title view id to binding index 1 so mapBindings places that view there.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.peldato.speech.R.id.title, 1);
    }

    public final ConstraintLayout mboundView0;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only a whole-object change (field id 0) marks bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteTabParkAndRideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies in the 0x7 mask, so a new view model re-reads isSelected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Bits are 1 isSelected, 2 view model and 4 full invalidation. Bits 8 and 16 record unselected
     * or selected and exist only in executeBindings' local copy. The initial -1 becomes 4 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TabParkAndRideRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views: the root at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TabParkAndRideRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        final TextView titleView = (TextView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 replaces pending bits but lies within 0x7, so the background is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes that arrive during the bind trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectedGet = false;
        ObservableBoolean viewModelIsSelected = null;
        Drawable boundViewView0AndroidDrawableRouteResultTabSelectedBackgroundBoundViewView0AndroidDrawableRouteResultTabUnselectedBackground = null;
        RouteTabParkAndRideViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Moves slot 0 onto the current isSelected, or clears it for a null view model, so
                // later toggles reach onFieldChange.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
            // Records the branch taken. Example: isSelected true sets 16 and picks the selected
            // background, while false or a null view model sets 8 and picks the unselected one.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelIsSelected.get() ? @drawable/route_result_tab_selected_background : @drawable/route_result_tab_unselected_background
                boundViewView0AndroidDrawableRouteResultTabSelectedBackgroundBoundViewView0AndroidDrawableRouteResultTabUnselectedBackground = viewModelIsSelectedGet ? AppCompatResources.getDrawable(mboundView0.getContext(), com.sysazo.local.navitimedrive.R.drawable.route_result_tab_selected_background) : AppCompatResources.getDrawable(mboundView0.getContext(), com.sysazo.local.navitimedrive.R.drawable.route_result_tab_unselected_background);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Replaces the root background only when an input changed.
            this.mboundView0.setBackground(boundViewView0AndroidDrawableRouteResultTabSelectedBackgroundBoundViewView0AndroidDrawableRouteResultTabUnselectedBackground);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteTabParkAndRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
