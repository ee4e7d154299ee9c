/*
 * Shows the area list, a progress bar or a message layout depending on the view model's search
 * status, and tints the progress bar with the shared main color. Two observables are registered:
 * the main color in slot 0 and the search status in slot 1. Their changes, and a new view model,
 * set bits that executeBindings takes and clears under the lock. The color path reruns on 0x1 or
 * 0x8 and the status path on 0x2, 0x4 or 0x8, so a new view model also re-registers its search
 * status.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.livecamera.area.AbstractAreaViewModel;
import app.syvinex.SyviNexHelper;

public final class LayoutLiveCameraAreaListBindingImpl extends LayoutLiveCameraAreaListBinding {

    // 0x1: main color, 0x2: search status, 0x4: view model, 0x8: full rebind
    public long dirtyFlags = -1L;

    public final ProgressBar progressBar;
    public final LinearLayout messageLayout;

    public LayoutLiveCameraAreaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four array slots hold the root ConstraintLayout, the progress bar, the message layout
        // and the RecyclerView, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutLiveCameraAreaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent,
                root,
                ((RecyclerView) objects[3]));

        this.recyclerView.setTag(null);

        ((ConstraintLayout) objects[0]).setTag(null);

        this.progressBar = (ProgressBar) objects[1];
        this.progressBar.setTag(null);

        this.messageLayout = (LinearLayout) objects[2];
        this.messageLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // From either registered observable, only field id 0 sets its bit; any other id or slot
        // returns false.
        switch (localFieldId) {
            case 0: {
                ObservableInt mainColor = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField<?> searchStatus = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default: return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks 0x9 and 0xe, so the first pass computes both the color and
            // the status.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(AbstractAreaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 sends the next pass down the status path, which re-reads and re-registers the
            // new model's search status.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final AbstractAreaViewModel viewModel = this.viewModel;
        ObservableInt syviNexColorsMainColor = null;
        SearchStatus viewModelSearchStatusH = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelSyviNexColorsMainColorH = 0;
        boolean searchStatusFailed = false;
        boolean searchStatusSuccess = false;
        boolean searchStatusLoading = false;

        // On the color path, a null colors object, null common colors or null main color leaves
        // the tint value at 0.
        if ((dirtyFlags & 0x9L) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common commonColors = syviNexColors != null ? syviNexColors.getCommon() : null;

            if (commonColors != null) {
                syviNexColorsMainColor = commonColors.getMainColor();
            }
            // Registering null when no color is found drops the observer on any previous color.
            updateRegistration(0, syviNexColorsMainColor);

            if (syviNexColorsMainColor != null) {
                androidDatabindingViewDataBindingSafeUnboxViewModelSyviNexColorsMainColorH = syviNexColorsMainColor.get();
            }
        }
        // With a null view model or a null status, none of the three status flags becomes true.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<SearchStatus> viewModelSearchStatus = null;

            if (viewModel != null) {
                viewModelSearchStatus = viewModel.getSearchStatus();
            }
            // Slot 1 now follows this model's status field, and a later status change sets 0x2
            // through onFieldChange.
            updateRegistration(1, viewModelSearchStatus);

            if (viewModelSearchStatus != null) {
                viewModelSearchStatusH = viewModelSearchStatus.get();
            }

            // These are reference comparisons with the enum constants, so at most one flag is
            // true; for example, Loading makes only searchStatusLoading true.
            searchStatusFailed = (viewModelSearchStatusH) == (SearchStatus.Failed);
            searchStatusSuccess = (viewModelSearchStatusH) == (SearchStatus.Success);
            searchStatusLoading = (viewModelSearchStatusH) == (SearchStatus.Loading);
        }
        // Each view gets one flag: the list on Success, the progress bar on Loading and the
        // message on Failed.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.recyclerView, searchStatusSuccess);
            ViewExtensionsKt.setVisibleIf(this.progressBar, searchStatusLoading);
            ViewExtensionsKt.setVisibleIf(this.messageLayout, searchStatusFailed);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // For example, a main color change sets 0x1, which passes 0x9 but not 0xe, so only the
            // tint is rewritten and visibility is left alone.
            ProgressBarBindings.setIndeterminateTint(this.progressBar, androidDatabindingViewDataBindingSafeUnboxViewModelSyviNexColorsMainColorH);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((AbstractAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
