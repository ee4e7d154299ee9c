/*
 * Fills a detail dialog from a MapSapaDetailDialogViewModel: arrival time, distance and facility
 * icons from its Sapa, plus a progress bar. The bar's tint follows the shared main colour and its
 * visibility follows the search status. The colour and status are observable values with
 * listeners, so their changes mark dirty bits through onFieldChange. The Sapa is read only when
 * the view model is set or everything is invalidated.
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

import app.adapters.ProgressBarBindings;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.sapa.Sapa;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.sapa.MapSapaDetailDialogKt;
import com.sysazo.local.navitimedrive.presentation.map.sapa.MapSapaDetailDialogViewModel;

import java.util.List;

public final class DialogMapSapaDetailBindingImpl extends DialogMapSapaDetailBinding {

    /**
     * Bits are 0x1 for main colour changed, 0x2 for search status changed, 0x4 for view model set
     * and 0x8 for full invalidation.
     */
    public long dirtyFlags = -1L;

    public final TextView arrivalTimeText;
    public final TextView distanceText;
    public final LinearLayout facilityContainer;
    public final ProgressBar searchProgress;

    public DialogMapSapaDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    // Views are mapped once, before the superclass is constructed
    private DialogMapSapaDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        arrivalTimeText = (TextView) bindings[1];
        arrivalTimeText.setTag(null);
        distanceText = (TextView) bindings[2];
        distanceText.setTag(null);
        facilityContainer = (LinearLayout) bindings[3];
        facilityContainer.setTag(null);
        searchProgress = (ProgressBar) bindings[4];
        searchProgress.setTag(null);
        // Tags the root with this binding so it can be found from the view. invalidateAll then
        // schedules the first full pass.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ObservableInt ViewModelIndicatorColor = (ObservableInt) object;
                // Only a field id of 0, a change to the whole observable, marks the slot dirty.
                // Any other id returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField<?> ViewModelSearchStatus = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MapSapaDetailDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapSapaDetailDialogViewModel viewModel = this.viewModel;
        List<Integer> imageresList = null;
        int mainColorsCommonMainColorH = 0;
        boolean searchStatusTmp = false;
        Integer extraResultCommonDistance = null;
        com.sysazo.local.navitimedrive.data.SearchStatus searchStatus = null;
        Sapa extraResult = null;
        ObservableInt mainColorsCommonMainColor = null;

        // Each mask picks the triggers for one group. Status needs 0x2, 0x4 or 0x8, Sapa fields
        // need 0x4 or 0x8, and colour needs 0x1 or 0x8. For example, setViewModel sets 0x4, which
        // refreshes status and Sapa but leaves the tint alone.
        long vmsearchDirtyFlags = dirtyFlags & 0xEL;
        long extraResultDirtyFlags = dirtyFlags & 0xCL;
        long mainColorsCommonDirtyFlags = dirtyFlags & 0x9L;
        if ((mainColorsCommonDirtyFlags) != 0) {
            // The colour comes from the root view's colours, not from the view model, so only its
            // own change or a full invalidation refreshes it.
            final SyviNexResource.Colors mainColors = SyviNexHelper.getSyviNexColors(getRoot());
            final SyviNexResource.Colors.Common mainColorsCommon = mainColors != null ? mainColors.getCommon() : null;
            mainColorsCommonMainColor = mainColorsCommon != null ? mainColorsCommon.getMainColor() : null;
            // Registering slot 0 moves the listener to the current colour object, or removes it
            // when that object is null. A missing colour gives a tint of 0.
            updateRegistration(0, mainColorsCommonMainColor);
            mainColorsCommonMainColorH = mainColorsCommonMainColor != null ? mainColorsCommonMainColor.get() : 0;
        }
        if ((vmsearchDirtyFlags) != 0) {
            final ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> vmSearchStatus = viewModel != null ? viewModel.getSearchStatus() : null;
            // Slot 1 follows the view model's current status field, so a new view model replaces
            // the old listener.
            updateRegistration(1, vmSearchStatus);
            searchStatus = vmSearchStatus != null ? vmSearchStatus.get() : null;
            // Only Loading makes the progress bar visible. A null view model or status gives
            // false.
            searchStatusTmp = searchStatus == SearchStatus.Loading;
        }
        if ((extraResultDirtyFlags) != 0) {
            extraResult = viewModel != null ? viewModel.getSapa() : null;
            // A null Sapa leaves the facility list and distance null, and the arrival-time setter
            // still receives the null Sapa.
            if (extraResult != null) {
                imageresList = extraResult.getFacilityList();
                extraResultCommonDistance = extraResult.getDistance();
            }
        }
        // Sapa values are not observed, so changing the view model's Sapa without setting the view
        // model again does not refresh these views.
        if ((extraResultDirtyFlags) != 0) {
            MapSapaDetailDialogKt.setSapaArrivalTime(arrivalTimeText, extraResult);
            TextViewExtKt.setDistanceWithSuffix(distanceText, extraResultCommonDistance, null);
            MapSapaDetailDialogKt.setFacilities(facilityContainer, imageresList);
        }
        if ((mainColorsCommonDirtyFlags) != 0) {
            ProgressBarBindings.setIndeterminateTint(searchProgress, mainColorsCommonMainColorH);
        }
        if ((vmsearchDirtyFlags) != 0) {
            ViewExtensionsKt.setVisibleIf(searchProgress, searchStatusTmp);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // No included layouts exist, so only this binding's own bits decide whether work is
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in all three masks, so one full pass refreshes every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MapSapaDetailDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
