/*
 * Binds a traffic text detail view model to four state views: a progress bar, a failure container,
 * a no-data text and the result list. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. The search status picks the one view that is shown, and a shared color
 * source tints the progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.traffictext.detail.TrafficTextDetailViewModel;

public final class LayoutTrafficTextDetailListBindingImpl extends LayoutTrafficTextDetailListBinding {

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x8, which both
     * masks in executeBindings include, so the first pass refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public final ProgressBar progressBar;

    public final LinearLayout container;

    public final TextView noDataView;

    public LayoutTrafficTextDetailListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the five tagged views into an array by index, and the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutTrafficTextDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        // Clearing the tags that mapBindings used to find these views leaves them untagged, and
        // the root then stores this binding under the dataBinding id so it can be found from the
        // view.
        this.progressBar.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.noDataView = (TextView) bindings[3];
        this.noDataView.setTag(null);
        this.list.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAccentColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAccentColor(ObservableInt ViewModelAccentColor, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        // Only fieldId 0, the whole observable, dirties the status; any other property id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TrafficTextDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside mask 0xe, so the next pass reads the new view model's search
            // status and moves the registration to its observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAccentColorColorsCommonMainColorColors = 0;
        boolean viewModelSearchStatusEqualsSearchStatusFailedViewModelSearchStatusBoolean1 = false;
        boolean viewModelSearchStatusEqualsSearchStatusNoDataViewModelSearchStatusBoolean2 = false;
        TrafficTextDetailViewModel viewModel = this.viewModel;
        ObservableInt viewModelAccentColor = null;
        ObservableField<SearchStatus> searchStatus = null;
        SyviNexResource.Colors syviNexHelperGetSyviNexColorsK = null;
        SyviNexResource.Colors.Common colorsCommon = null;
        boolean viewModelSearchStatusEqualsSearchStatusSuccess = false;
        SearchStatus viewModelSearchStatus = null;
        boolean viewModelSearchStatusEqualsSearchStatusLoading = false;

        // Mask 0xe covers a status change, a new view model or a full refresh. Example:
        // setViewModel leaves 0x4, and 0x4 & 0xe = 0x4, so the status is read. With a null view
        // model or a null status, all four flags stay false.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                searchStatus = viewModel.getSearchStatus();
            }
            // Moves the listener to the current status observable, or drops it when searchStatus
            // is null, so later status changes arrive in onFieldChange as local field 1.
            updateRegistration(1, searchStatus);

            if (searchStatus != null) {
                viewModelSearchStatus = searchStatus.get();
            }
            viewModelSearchStatusEqualsSearchStatusFailedViewModelSearchStatusBoolean1 = viewModelSearchStatus == SearchStatus.Failed;
            viewModelSearchStatusEqualsSearchStatusNoDataViewModelSearchStatusBoolean2 = viewModelSearchStatus == SearchStatus.NoData;
            viewModelSearchStatusEqualsSearchStatusSuccess = viewModelSearchStatus == SearchStatus.Success;
            viewModelSearchStatusEqualsSearchStatusLoading = viewModelSearchStatus == SearchStatus.Loading;
        }
        // Mask 0x9 means an accent color change or a full invalidate. The colors come from
        // SyviNexHelper keyed by k, not from the view model, so setViewModel (0x4) does not
        // re-read them.
        if ((dirtyFlags & 0x9L) != 0) {

            syviNexHelperGetSyviNexColorsK = SyviNexHelper.getSyviNexColors(getRoot());

            if (syviNexHelperGetSyviNexColorsK != null) {
                colorsCommon = syviNexHelperGetSyviNexColorsK.getCommon();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            if (colorsCommon != null) {
                // Each step of the color lookup may yield null; the tint then stays 0 and
                // registration slot 0 is cleared.
                viewModelAccentColor = colorsCommon.getMainColor();
            }
            updateRegistration(0, viewModelAccentColor);

            if (viewModelAccentColor != null) {
                viewModelAccentColorColorsCommonMainColorColors = viewModelAccentColor.get();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ProgressBarBindings.setIndeterminateTint(this.progressBar, viewModelAccentColorColorsCommonMainColorColors);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each view gets true only for its own status, so at most one is shown: Success shows
            // the list, Failed the container, NoData the text and Loading the progress bar.
            ViewExtensionsKt.setVisibleIf(this.progressBar, viewModelSearchStatusEqualsSearchStatusLoading);
            ViewExtensionsKt.setVisibleIf(this.container, viewModelSearchStatusEqualsSearchStatusFailedViewModelSearchStatusBoolean1);
            ViewExtensionsKt.setVisibleIf(this.noDataView, viewModelSearchStatusEqualsSearchStatusNoDataViewModelSearchStatusBoolean2);
            ViewExtensionsKt.setVisibleIf(this.list, viewModelSearchStatusEqualsSearchStatusSuccess);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any pending bits with 0x8. Nothing is lost,
            // because 0x8 alone passes both masks.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken; any other id returns false. The cast throws on an object
        // of another type.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TrafficTextDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
