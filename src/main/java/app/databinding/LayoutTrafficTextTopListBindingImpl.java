/*
 * Binds a traffic text area view model to a list layout with three state views: the RecyclerView,
 * a progress bar and an error layout. Setters and observable callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits. It first reads the main color
 * from SyviNexHelper and the search status from the view model, then applies visibility and the
 * progress bar tint. A full refresh is bit 0x8, which both masks include.
 */
package app.databinding;

import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.traffictext.top.AbstractTrafficTextTopAreaViewModel;
import app.adapters.ViewExtensionsKt;

public final class LayoutTrafficTextTopListBindingImpl extends LayoutTrafficTextTopListBinding  {

    public final ProgressBar progressBar;
    public final LinearLayout errorLayout;

    public LayoutTrafficTextTopListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the four tagged views indexed 0 to 3. Index 3 goes up to the
        // superclass as recyclerView before the rest are cast here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutTrafficTextTopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            );
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.errorLayout = (LinearLayout) bindings[2];
        this.errorLayout.setTag(null);
        // Storing this binding under the dataBinding id on the root lets it be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8. Since 0x8 passes both 0x9 and 0xe, the next
                // pass redoes everything.
                mDirtyFlags = 0x8L;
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
    public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.traffictext.top.AbstractTrafficTextTopAreaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 passes only mask 0xe, so a new view model re-reads the status and visibility
            // while the tint is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the main color observable and slot 1 the search status, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainColor(androidx.databinding.ObservableInt mainColor, int fieldId) {
        // fieldId 0 stands for the whole observable; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the lock keeps a change made during this pass in
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mainColorValue = 0;
        ObservableInt mainColor = null;
        ObservableField<SearchStatus> viewModelSearchStatus = null;
        AbstractTrafficTextTopAreaViewModel viewModel = this.viewModel;
        SearchStatus viewModelSearchStatusGet = null;
        boolean searchStatusFailed = false;
        boolean searchStatusSuccess = false;
        boolean searchStatusLoading = false;

        // Mask 0x9 covers a color change or a full refresh. If any step of the color lookup yields
        // null, mainColor is null, the registration in slot 0 is dropped and the tint becomes 0.
        if ((dirtyFlags & 0x9L) != 0) {


                // read SyviNexColorResolver.getSyviNexColors(getRoot())
                SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());

                // read SyviNexColorResolver.getSyviNexColors(getRoot()).getCommon()
                SyviNexResource.Colors.Common syviNexColorsCommon = (((syviNexColors) != null)?(syviNexColors.getCommon()):(null));
                // read SyviNexColorResolver.getSyviNexColors(getRoot()).getCommon().getMainColor()
                mainColor = (((syviNexColorsCommon) != null)?(syviNexColorsCommon.getMainColor()):(null));
                updateRegistration(0, mainColor);


                if (mainColor != null) {
                    // read SyviNexColorResolver.getSyviNexColors(getRoot()).getCommon().getMainColor().get()
                    mainColorValue = mainColor.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel.searchStatus
                viewModelSearchStatus = ((viewModel != null) ? viewModel.getSearchStatus() : null);
                // Moves the listener to the current status observable, or drops it for a null view
                // model, so later status changes arrive as local field 1.
                updateRegistration(1, viewModelSearchStatus);


                // read viewModel.searchStatus.get()
                viewModelSearchStatusGet = ((viewModelSearchStatus != null) ? viewModelSearchStatus.get() : null);


                // read viewModel.searchStatus.get() == SearchStatus.Failed
                searchStatusFailed = viewModelSearchStatusGet == SearchStatus.Failed;
                // read viewModel.searchStatus.get() == SearchStatus.Success
                searchStatusSuccess = viewModelSearchStatusGet == SearchStatus.Success;
                // read viewModel.searchStatus.get() == SearchStatus.Loading
                searchStatusLoading = viewModelSearchStatusGet == SearchStatus.Loading;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // At most one view is shown. A NoData status, a null status or a null view model
            // leaves all three hidden, since a flag is set only for Success, Loading or Failed.
            ViewExtensionsKt.setVisibleIf(this.recyclerView, searchStatusSuccess);
            ViewExtensionsKt.setVisibleIf(this.progressBar, searchStatusLoading);
            ViewExtensionsKt.setVisibleIf(this.errorLayout, searchStatusFailed);
        }
        // Example: a color change alone sets 0x1. 0x1 & 0x9 is nonzero and 0x1 & 0xe is zero, so
        // only the tint is applied.
        if ((dirtyFlags & 0x9L) != 0) {

            app.adapters.ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main color
        flag 1 (0x2L): viewModel.searchStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false. The cast throws if the object is not that
        // view model type.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.traffictext.top.AbstractTrafficTextTopAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
