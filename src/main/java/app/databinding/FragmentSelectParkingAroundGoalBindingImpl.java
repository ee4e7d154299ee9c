/*
 * Binds a parking selection screen: cancel and decide buttons, total time, charge and distance
 * texts, two summary rows, an empty-state frame, and included pager and progress bindings. Eight
 * observable slots, two view model setters and the initial bind each own a bit of mDirtyFlags.
 * executeBindings copies and clears the bits, reads only the values whose masks they touch,
 * updates the matching views, then runs the included bindings. The select view model supplies
 * times, distances, charge and route search status and receives clicks. The search view model is
 * only passed to the pager, and the time colour comes from SyviNexHelper for the root view.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select.SelectParkingAroundGoalViewModel;
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewKt;

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import widget.WidgetProgressOverViewBindingImpl;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class FragmentSelectParkingAroundGoalBindingImpl extends FragmentSelectParkingAroundGoalBinding implements ClickListener.ClickHandler {

    /**
     * Declares three includes in a 14-slot array: under index 0 the pager layout at slot 10, under
     * index 6 two summary rows at slots 8 and 9, and under index 7 the progress widget at slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that are found by id: the toolbar goes to slot 12 and the route summary view to slot
     * 13.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public final TextView cancelButton;
    public final TextView decideButton;
    public final ClickListener decideClickListener;
    public final ClickListener cancelClickListener;
    /**
     * Bits: 0x1 walk distance, 0x2 car time, 0x4 car charge, 0x8 route search status, 0x10 walk
     * time, 0x20 pager, 0x40 main colour, 0x80 car distance, 0x100 select view model, 0x200 search
     * view model, 0x400 initial bind. 0x800 and 0x1000 are set only on the local copy inside
     * executeBindings. All bits start set until invalidateAll in the constructor replaces them
     * with 0x400.
     */
    public long mDirtyFlags = -1L;
    public final TimeTextView totalTime;
    public final TextView chargeText;
    public final TextView distanceText;
    public final ItemSelectParkingAroundGoalSummaryBinding carSummary;
    public final ItemSelectParkingAroundGoalSummaryBinding walkSummary;
    public final FrameLayout emptyContainer;
    public final WidgetProgressOverViewBindingImpl progressOverView;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"layout_around_parking_view_pager"}, new int[]{10}, new int[]{R.layout.layout_around_parking_view_pager});
        INCLUDES.setIncludes(6, new String[]{"item_select_parking_around_goal_summary", "item_select_parking_around_goal_summary"}, new int[]{8, 9}, new int[]{R.layout.item_select_parking_around_goal_summary, R.layout.item_select_parking_around_goal_summary});
        INCLUDES.setIncludes(7, new String[]{"widget_progress_over_view"}, new int[]{11}, new int[]{R.layout.widget_progress_over_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.select_parking_around_goal_toolbar, 12);
        VIEW_ID_MAP.put(R.id.select_parking_around_goal_route_summary, 13);
    }

    public FragmentSelectParkingAroundGoalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
    }

    private FragmentSelectParkingAroundGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets slot 6, the LinearLayout holding both summary rows, as
        // carSpaceContainer. It also gets slot 10 as pager and slot 13, the view found by the
        // route summary id, as guideContainer.
        super(bindingComponent, root, (LinearLayout) bindings[6], (LayoutAroundParkingViewPagerBinding) bindings[10], (LinearLayout) bindings[13]);
        ConstraintLayout toolbar = (ConstraintLayout) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        cancelButton = (TextView) bindings[1];
        cancelButton.setTag(null);
        decideButton = (TextView) bindings[2];
        decideButton.setTag(null);
        totalTime = (TimeTextView) bindings[3];
        totalTime.setTag(null);
        chargeText = (TextView) bindings[4];
        chargeText.setTag(null);
        distanceText = (TextView) bindings[5];
        distanceText.setTag(null);
        carSummary = (ItemSelectParkingAroundGoalSummaryBinding) bindings[8];
        if (carSummary != null) {
            // Registering each included binding as contained makes it part of this binding's
            // rebind cycle.
            setContainedBinding(carSummary);
        }
        walkSummary = (ItemSelectParkingAroundGoalSummaryBinding) bindings[9];
        if (walkSummary != null) {
            setContainedBinding(walkSummary);
        }
        emptyContainer = (FrameLayout) bindings[7];
        emptyContainer.setTag(null);
        progressOverView = (WidgetProgressOverViewBindingImpl) bindings[11];
        if (progressOverView != null) {
            setContainedBinding(progressOverView);
        }
        carSpaceContainer.setTag(null);
        if (pager != null) {
            setContainedBinding(pager);
        }
        // With the root tagged with this instance, DataBindingUtil.getBinding on the root returns
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 2 and 1 are the decide and cancel cases in onClick.
        decideClickListener = new ClickListener(this, 2);
        cancelClickListener = new ClickListener(this, 1);
        // Starts from the initial-bind bit alone. Every mask in executeBindings includes 0x400, so
        // the first pass reads and sets everything.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int intValue) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. For example,
        // slot 7 is the car distance observable and slot 6 is the main colour.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWalkDistance((ObservableInt) obj, intValue);
            case 1:
                return onChangeViewModelCarTime((ObservableInt) obj, intValue);
            case 2:
                return onChangeViewModelCarCharge((ObservableInt) obj, intValue);
            case 3:
                return onChangeViewModelRouteSearchStatus((ObservableField) obj, intValue);
            case 4:
                return onChangeViewModelWalkTime((ObservableInt) obj, intValue);
            case 5:
                return onChangePager((LayoutAroundParkingViewPagerBinding) obj, intValue);
            case 6:
                return onChangeViewModelMapManagerColor((ObservableInt) obj, intValue);
            case 7:
                return onChangeViewModelCarDistance((ObservableInt) obj, intValue);
        }
        return false;
    }

    private boolean onChangeViewModelWalkDistance(ObservableInt obj, int intValue) {
        // Only fieldId 0, the whole-value change reported when an observable is set, marks the
        // bit. Other ids return false.
        if (intValue != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelCarTime(ObservableInt obj, int intValue) {
        if (intValue != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelCarCharge(ObservableInt obj, int intValue) {
        if (intValue != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelRouteSearchStatus(ObservableField obj, int intValue) {
        if (intValue != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelWalkTime(ObservableInt obj, int intValue) {
        if (intValue != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Sets 0x20 when the included pager binding reports a whole-object change in slot 5.
     */
    private boolean onChangePager(LayoutAroundParkingViewPagerBinding obj, int intValue) {
        if (intValue != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Slot 6 is registered on the SyviNex main colour. Its bit 0x40 is in mask 0x440, which
     * re-reads that colour and reapplies it to totalTime.
     */
    private boolean onChangeViewModelMapManagerColor(ObservableInt obj, int intValue) {
        if (intValue != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeViewModelCarDistance(ObservableInt obj, int intValue) {
        if (intValue != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding receives the same owner so that any lifecycle-aware values inside
        // it are observed too.
        this.carSummary.setLifecycleOwner(lifecycleOwner);
        this.walkSummary.setLifecycleOwner(lifecycleOwner);
        this.pager.setLifecycleOwner(lifecycleOwner);
        this.progressOverView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setSearchViewModel(SearchAroundParkingViewModel searchAroundParkingViewModel) {
        this.mSearchViewModel = searchAroundParkingViewModel;
        synchronized (this) {
            // 0x200 appears only in mask 0x600, so a new search view model only reaches the pager.
            // No other value is re-read.
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(256);
        requestRebind();
    }

    @Override
    public final void setSelectViewModel(SelectParkingAroundGoalViewModel selectParkingAroundGoalViewModel) {
        this.mSelectViewModel = selectParkingAroundGoalViewModel;
        synchronized (this) {
            // 0x100 is in every select-derived mask (0x581, 0x512, 0x504, 0x508 and the row
            // masks), so a new select view model re-reads all of them.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        boolean selectViewModelNotNull;
        // Id 1 calls onClickCancel and id 2 calls onClickDecide; any other id does nothing. With
        // no select view model, either click is ignored.
        if (!(id == 1)) {
            if (id == 2) {
                selectViewModelNotNull = mSelectViewModel != null;
                if (selectViewModelNotNull) {
                    mSelectViewModel.onClickDecide();
                }
            }
            return;
        }
        selectViewModelNotNull = mSelectViewModel != null;
        if (selectViewModelNotNull) {
            mSelectViewModel.onClickCancel();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes during this pass set fresh bits for
            // another pass.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectParkingAroundGoalViewModel selectParkingAroundGoalViewModel = mSelectViewModel;
        SearchAroundParkingViewModel searchAroundParkingViewModel = mSearchViewModel;
        int mainColorValue = 0;
        // The colour is read on the initial bind or after a colour change, independent of either
        // view model. If the colours, the common group or the observable are missing,
        // mainColorValue stays 0.
        if ((j & 1088/*: 0x440*/) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }
            ObservableInt observableInt = null;
            if (common != null) {
                observableInt = common.getMainColor();
            }
            updateRegistration(6, observableInt);
            if (observableInt != null) {
                mainColorValue = observableInt.get();
            }
        }
        int viewModelWalkDistanceH = 0;
        int viewModelCarDistanceH = 0;
        int totalDistance = 0;
        int viewModelCarTimeH = 0;
        int viewModelWalkTimeH = 0;
        int totalTimeMinutes = 0;
        int viewModelCarChargeH = 0;
        SearchStatus searchStatus = null;
        boolean isLoading = false;
        // 0x59f is the union of the four value-reading masks below, so the block is skipped when
        // none of them apply.
        if ((j & 1439/*: 0x59f*/) != 0) {
            if ((j & 1409/*: 0x581*/) != 0) {
                ObservableInt viewModelWalkDistance;
                ObservableInt viewModelCarDistance;
                if (selectParkingAroundGoalViewModel != null) {
                    viewModelWalkDistance = selectParkingAroundGoalViewModel.getWalkDistance();
                    viewModelCarDistance = selectParkingAroundGoalViewModel.getCarDistance();
                } else {
                    viewModelCarDistance = null;
                    viewModelWalkDistance = null;
                }
                updateRegistration(0, viewModelWalkDistance);
                updateRegistration(7, viewModelCarDistance);
                // A missing view model or observable counts as 0. Example: car distance 1200 and
                // walk distance 300 give totalDistance 1500. The two ints are added without an
                // overflow check.
                viewModelWalkDistanceH = viewModelWalkDistance != null ? viewModelWalkDistance.get() : 0;
                viewModelCarDistanceH = viewModelCarDistance != null ? viewModelCarDistance.get() : 0;
                totalDistance = viewModelCarDistanceH + viewModelWalkDistanceH;
            }
            if ((j & 1298/*: 0x512*/) != 0) {
                ObservableInt viewModelCarTime;
                ObservableInt viewModelWalkTime;
                if (selectParkingAroundGoalViewModel != null) {
                    viewModelCarTime = selectParkingAroundGoalViewModel.getCarTime();
                    viewModelWalkTime = selectParkingAroundGoalViewModel.getWalkTime();
                } else {
                    viewModelCarTime = null;
                    viewModelWalkTime = null;
                }
                updateRegistration(1, viewModelCarTime);
                updateRegistration(4, viewModelWalkTime);
                viewModelCarTimeH = viewModelCarTime != null ? viewModelCarTime.get() : 0;
                viewModelWalkTimeH = viewModelWalkTime != null ? viewModelWalkTime.get() : 0;
                // The sum is divided by 60 with integer division. Example: car time 600 and walk
                // time 300 give 900 / 60 = 15. A sum of 119 gives 1, and a sum under 60 gives 0.
                totalTimeMinutes = (viewModelCarTimeH + viewModelWalkTimeH) / 60;
            }
            if ((j & 1284/*: 0x504*/) != 0) {
                ObservableInt viewModelCarCharge;
                if (selectParkingAroundGoalViewModel != null) {
                    viewModelCarCharge = selectParkingAroundGoalViewModel.getCarCharge();
                } else {
                    viewModelCarCharge = null;
                }
                updateRegistration(2, viewModelCarCharge);
                viewModelCarChargeH = viewModelCarCharge != null ? viewModelCarCharge.get() : 0;
            }
            if ((j & 1288/*: 0x508*/) != 0) {
                ObservableField<SearchStatus> viewModelRouteSearchStatus;
                if (selectParkingAroundGoalViewModel != null) {
                    viewModelRouteSearchStatus = selectParkingAroundGoalViewModel.getRouteSearchStatus();
                } else {
                    viewModelRouteSearchStatus = null;
                }
                updateRegistration(3, viewModelRouteSearchStatus);
                if (viewModelRouteSearchStatus != null) {
                    searchStatus = viewModelRouteSearchStatus.get();
                }
                isLoading = searchStatus == SearchStatus.Loading;
                if ((j & 1288/*: 0x508*/) != 0) {
                    // Records which status branch applies on the local copy j only: 0x1000 for
                    // Loading, otherwise 0x800.
                    j |= isLoading ? 4096/*: 0x1000*/ : 2048/*: 0x800*/;
                }
            }
        }
        boolean searchViewModelChanged = (j & 1536/*: 0x600*/) != 0;
        // Trace: when 0x508 applies and the status is Loading, showProgress is forced true. For
        // any other status, 0x800 is set and the result is true only for SearchStatus.NoData. When
        // 0x508 does not apply, it ends false, but it is then not used.
        boolean showProgress = (j & 2048/*: 0x800*/) != 0 && searchStatus == SearchStatus.NoData;
        if ((j & 1288/*: 0x508*/) != 0) {
            if (isLoading) {
                showProgress = true;
            }
        } else {
            showProgress = false;
        }
        // Done only on the initial bind: both click listeners and the car and walk icons, loaded
        // through AppCompatResources from the root's context.
        if ((j & 1024/*: 0x400*/) != 0) {
            View.OnClickListener onClickListener = this.cancelClickListener;
            this.cancelButton.setOnClickListener(onClickListener);
            this.decideButton.setOnClickListener(this.decideClickListener);
            ItemSelectParkingAroundGoalSummaryBinding iconColorBinding = this.carSummary;
            Context context = getRoot().getContext();
            iconColorBinding.setIcon(AppCompatResources.getDrawable(context, R.drawable.vector_car));
            ItemSelectParkingAroundGoalSummaryBinding iconColorBinding2 = this.walkSummary;
            iconColorBinding2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vector_walk));
        }
        if ((j & 1298/*: 0x512*/) != 0) {
            // Receives whole minutes from the division above, updated when either time, the select
            // view model or the initial bind changes.
            TimeTextViewKt.setTotalTime(totalTime, totalTimeMinutes);
        }
        if ((j & 1088/*: 0x440*/) != 0) {
            // The same main colour value is passed for both colour arguments.
            TimeTextViewKt.setTextColor(totalTime, mainColorValue, mainColorValue);
        }
        if ((j & 1284/*: 0x504*/) != 0) {
            // Receives the raw car charge int, or 0 when there is no view model or observable.
            TextViewExtKt.setYenAmount(chargeText, viewModelCarChargeH);
        }
        if ((j & 1409/*: 0x581*/) != 0) {
            // The summed distance is passed with null as the third argument.
            TextViewExtKt.setDistanceWithSuffix(distanceText, totalDistance, null);
        }
        if ((j & 1408/*: 0x580*/) != 0) {
            this.carSummary.setColor(viewModelCarDistanceH);
        }
        if ((j & 1282/*: 0x502*/) != 0) {
            this.carSummary.setLabelResId(viewModelCarTimeH);
        }
        if ((j & 1281/*: 0x501*/) != 0) {
            this.walkSummary.setColor(viewModelWalkDistanceH);
        }
        if ((j & 1296/*: 0x510*/) != 0) {
            this.walkSummary.setLabelResId(viewModelWalkTimeH);
        }
        if ((j & 1288/*: 0x508*/) != 0) {
            // The empty frame is visible while the route search is Loading or has ended with
            // NoData, and hidden for any other or null status.
            ViewExtensionsKt.setVisibleIf(this.emptyContainer, showProgress);
        }
        // This is the only use of the search view model; it is handed to the included pager
        // binding.
        if (searchViewModelChanged) {
            this.pager.setViewModel(searchAroundParkingViewModel);
        }
        // Included bindings run after their variables were set above, so they render the values
        // from this pass.
        executeBindingsOn(this.carSummary);
        executeBindingsOn(this.walkSummary);
        executeBindingsOn(this.pager);
        executeBindingsOn(this.progressOverView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding keeps its own flags, so pending work in any of them counts as
        // pending here.
        if (carSummary.hasPendingBindings()) {
            return true;
        }
        if (walkSummary.hasPendingBindings()) {
            return true;
        }
        if (pager.hasPendingBindings()) {
            return true;
        }
        if (progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // An assignment, not an OR: 0x400 alone makes every branch run, so earlier bits are
            // not needed.
            mDirtyFlags = 1024L;
        }
        carSummary.invalidateAll();
        walkSummary.invalidateAll();
        pager.invalidateAll();
        progressOverView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The two accepted variable ids go to their setters. Any other id stores nothing and
        // returns false.
        if (com.sysazo.local.navitimedrive.BR.searchViewModel == variableId) {
            setSearchViewModel((SearchAroundParkingViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.selectViewModel == variableId) {
            setSelectViewModel((SelectParkingAroundGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
