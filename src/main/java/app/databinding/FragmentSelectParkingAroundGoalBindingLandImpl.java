/*
 * Data binding for a screen layout that shows route totals (time, charge, distance) from
 * observable values on a select view model. It also shows or hides a status container based on
 * route search status, passes a search view model to an included pager binding, and sends two
 * click listeners to the view model's cancel and decide actions. The view-model setters and
 * onFieldChange record changes as bits in dirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits, and updates only the views whose masks overlap them. Lifecycle
 * owner, invalidation, pending checks and execution are all passed on to the four included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import widget.WidgetProgressOverViewBindingImpl;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select.SelectParkingAroundGoalViewModel;
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewKt;
import androidx.appcompat.content.res.AppCompatResources;

public final class FragmentSelectParkingAroundGoalBindingLandImpl extends FragmentSelectParkingAroundGoalBinding implements ClickListener.ClickHandler {
    /**
     * Describes which binding slots hold included layouts, so mapBindings can create child
     * bindings for them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ClickListener cancelClickHandler;
    public final ItemSelectParkingAroundGoalSummaryBinding carSummary;
    public final TextView carTimeLabel;
    public final TextView carChargeText;
    /**
     * Bit set of pending changes: bits 1 to 128 follow the eight observable slots in
     * onFieldChange, 256 and 512 the two view-model setters, 1024 a full rebind, and 2048/4096 are
     * added only inside executeBindings.
     */
    public long dirtyFlags;
    public final ClickListener decideClickHandler;
    public final WidgetProgressOverViewBindingImpl progressOverView;
    public final FrameLayout routeStatusContainer;
    public final TextView routeStatusText;
    public final TimeTextView totalTimeText;
    public final TextView walkTimeLabel;
    public final ItemSelectParkingAroundGoalSummaryBinding walkSummary;

    static {
        // Fourteen slots, matching the array size passed to mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        INCLUDED_LAYOUTS = includedLayouts;
        // The root (slot 0) holds the pager include in slot 10.
        includedLayouts.setIncludes(0, new String[]{"layout_around_parking_view_pager"}, new int[]{10},
                new int[]{R.layout.layout_around_parking_view_pager});
        // The view in slot 6 holds two copies of the same summary layout, in slots 8 and 9.
        includedLayouts.setIncludes(6, new String[]{"item_select_parking_around_goal_summary", "item_select_parking_around_goal_summary"},
                new int[]{8, 9},
                new int[]{R.layout.item_select_parking_around_goal_summary, R.layout.item_select_parking_around_goal_summary});
        // The view in slot 7 holds the progress overlay include in slot 11.
        includedLayouts.setIncludes(7, new String[]{"widget_progress_over_view"}, new int[]{11},
                new int[]{R.layout.widget_progress_over_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.select_parking_around_goal_toolbar, 12);
        sparseIntArray.put(R.id.select_parking_around_goal_route_summary, 13);
    }

    public FragmentSelectParkingAroundGoalBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 14-entry array of views and child bindings from the inflated root, then hands it
        // to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FragmentSelectParkingAroundGoalBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 10 and 13 go to the superclass fields, so this.carSpaceContainer and this.pager
        // are set before use below.
        super(bindingComponent, root, (LinearLayout) bindings[6], (LayoutAroundParkingViewPagerBinding) bindings[10], (LinearLayout) bindings[13]);
        // Overwritten straight away by invalidateAll at the end of this constructor, which leaves
        // only bit 1024.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.walkTimeLabel = textView;
        // Clears the tag mapBindings used to find this view.
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.carTimeLabel = textView2;
        textView2.setTag(null);
        TimeTextView timeTextView = (TimeTextView) bindings[3];
        this.totalTimeText = timeTextView;
        timeTextView.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.carChargeText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.routeStatusText = textView4;
        textView4.setTag(null);
        ItemSelectParkingAroundGoalSummaryBinding iconColorBinding = (ItemSelectParkingAroundGoalSummaryBinding) bindings[8];
        this.carSummary = iconColorBinding;
        // An included binding may be absent from the array, so it is registered as a child only
        // when present.
        if (iconColorBinding != null) {
            setContainedBinding(iconColorBinding);
        }
        ItemSelectParkingAroundGoalSummaryBinding iconColorBinding2 = (ItemSelectParkingAroundGoalSummaryBinding) bindings[9];
        this.walkSummary = iconColorBinding2;
        if (iconColorBinding2 != null) {
            setContainedBinding(iconColorBinding2);
        }
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        this.routeStatusContainer = frameLayout;
        frameLayout.setTag(null);
        WidgetProgressOverViewBindingImpl progressOverViewBinding = (WidgetProgressOverViewBindingImpl) bindings[11];
        this.progressOverView = progressOverViewBinding;
        if (progressOverViewBinding != null) {
            setContainedBinding(progressOverViewBinding);
        }
        this.carSpaceContainer.setTag(null);
        ViewDataBinding viewDataBinding = this.pager;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(BindingTags.dataBinding, this);
        // Click id 2 is sent to decide and id 1 to cancel in onClick; walkTimeLabel and
        // carTimeLabel get these listeners during the first full rebind.
        this.decideClickHandler = new ClickListener(this, 2);
        this.cancelClickHandler = new ClickListener(this, 1);
        // Must come after all fields are set, since it touches the included bindings and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so LiveData inside them follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.carSummary.setLifecycleOwner(lifecycleOwner);
        this.walkSummary.setLifecycleOwner(lifecycleOwner);
        this.pager.setLifecycleOwner(lifecycleOwner);
        this.progressOverView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observable's registration slot (given in updateRegistration calls) to its dirty
        // bit.
        long flag;
        switch (localFieldId) {
            case 0:
                // walk distance
                flag = 1L;
                break;
            case 1:
                // car time
                flag = 2L;
                break;
            case 2:
                // car charge
                flag = 4L;
                break;
            case 3:
                // route search status
                flag = 8L;
                break;
            case 4:
                // walk time
                flag = 16L;
                break;
            case 5:
                // included search binding
                flag = 32L;
                break;
            case 6:
                // main color of the dress-up colors
                flag = 64L;
                break;
            case 7:
                // car distance
                flag = 128L;
                break;
            default:
                return false;
        }
        // Only a change reported with field id 0, meaning the whole observable, marks the bit;
        // other field ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void setSelectViewModel(SelectParkingAroundGoalViewModel viewModel) {
        // Stored before the bit is set, so the next executeBindings reads the new model.
        this.mSelectViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        // Tells property listeners about the variable change, then schedules a rebind.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setSearchViewModel(SearchAroundParkingViewModel viewModel) {
        this.mSearchViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits set earlier are dropped; every mask checked in
            // executeBindings includes 1024 except 1024 itself.
            this.dirtyFlags = 1024L;
        }
        this.carSummary.invalidateAll();
        this.walkSummary.invalidateAll();
        this.pager.invalidateAll();
        this.progressOverView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits under the lock first, then asks each included
            // binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.carSummary.hasPendingBindings()) {
            return true;
        }
        if (this.walkSummary.hasPendingBindings()) {
            return true;
        }
        if (this.pager.hasPendingBindings()) {
            return true;
        }
        if (this.progressOverView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            mDirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectParkingAroundGoalViewModel mSelectViewModel = this.mSelectViewModel;
        SearchAroundParkingViewModel searchAroundParkingViewModel = this.mSearchViewModel;
        int mainColorValue = 0;
        // 1088 is the full rebind (1024) or a main color change (64); if the color source or any
        // link in it is null, the color stays 0.
        if ((1088 & mDirtyFlags2) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            // Registers the observable in slot 6 so its changes come back through onFieldChange;
            // passing null removes an earlier registration.
            updateRegistration(6, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        int totalDistance = 0;
        int carDistanceValue = 0;
        int walkDistanceValue = 0;
        int carTimeValue = 0;
        int walkTimeValue = 0;
        int totalMinutes = 0;
        int carChargeValue = 0;
        SearchStatus value = null;
        boolean action = false;
        // 1439 is the union of every bit read below, so the view-model values are only looked up
        // when one of them changed.
        if ((1439 & mDirtyFlags2) != 0) {
            if ((1409 & mDirtyFlags2) != 0) {
                ObservableInt walkDistance;
                ObservableInt carDistance;
                // With no select view model every observable is null, each value stays 0 and the
                // registrations are cleared.
                if (mSelectViewModel != null) {
                    walkDistance = mSelectViewModel.getWalkDistance();
                    carDistance = mSelectViewModel.getCarDistance();
                } else {
                    carDistance = null;
                    walkDistance = null;
                }
                // Both distances are re-registered together, because the total below needs both:
                // for example 1200 and 300 give 1500.
                updateRegistration(0, walkDistance);
                updateRegistration(7, carDistance);
                if (walkDistance != null) {
                    walkDistanceValue = walkDistance.get();
                }
                if (carDistance != null) {
                    carDistanceValue = carDistance.get();
                }
                totalDistance = carDistanceValue + walkDistanceValue;
            }
            if ((1298 & mDirtyFlags2) != 0) {
                ObservableInt carTime;
                ObservableInt walkTime;
                if (mSelectViewModel != null) {
                    carTime = mSelectViewModel.getCarTime();
                    walkTime = mSelectViewModel.getWalkTime();
                } else {
                    carTime = null;
                    walkTime = null;
                }
                updateRegistration(1, carTime);
                updateRegistration(4, walkTime);
                if (carTime != null) {
                    carTimeValue = carTime.get();
                }
                if (walkTime != null) {
                    walkTimeValue = walkTime.get();
                }
                // times are in seconds, the total is shown in minutes
                totalMinutes = (carTimeValue + walkTimeValue) / 60;
            }
            if ((1284 & mDirtyFlags2) != 0) {
                ObservableInt carCharge = mSelectViewModel != null ? mSelectViewModel.getCarCharge() : null;
                updateRegistration(2, carCharge);
                if (carCharge != null) {
                    carChargeValue = carCharge.get();
                }
            }
            if ((1288 & mDirtyFlags2) != 0) {
                ObservableField<SearchStatus> routeSearchStatus = mSelectViewModel != null ? mSelectViewModel.getRouteSearchStatus() : null;
                updateRegistration(3, routeSearchStatus);
                if (routeSearchStatus != null) {
                    value = routeSearchStatus.get();
                }
                // A null status (no view model or an empty field) counts as not loading.
                action = value == SearchStatus.Loading;
                // bit 4096 marks a loading route search, bit 2048 any other state
                mDirtyFlags2 = action ? mDirtyFlags2 | 4096 : mDirtyFlags2 | 2048;
            }
        }
        // The container is visible when the search is loading or when it finished with NoData; for
        // example, status NoData sets bit 2048, so v60 is true; status Loading sets action, so v60
        // is true; any other status gives false.
        boolean v60 = (2048 & mDirtyFlags2) != 0 && value == SearchStatus.NoData;
        long j3 = mDirtyFlags2 & 1288;
        // When the status was not read this pass, v60 is forced false, but it is also not applied
        // because the same mask guards the visibility update.
        if (j3 != 0) {
            if (action) {
                v60 = true;
            }
        } else {
            v60 = false;
        }
        // Listeners and icons never change, so they are set only on a full rebind.
        if ((mDirtyFlags2 & 1024) != 0) {
            this.walkTimeLabel.setOnClickListener(this.cancelClickHandler);
            this.carTimeLabel.setOnClickListener(this.decideClickHandler);
            this.carSummary.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vector_car));
            this.walkSummary.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vector_walk));
        }
        if ((1298 & mDirtyFlags2) != 0) {
            TimeTextViewKt.setTotalTime(this.totalTimeText, totalMinutes);
        }
        if ((1088 & mDirtyFlags2) != 0) {
            // The same main color is passed for both color arguments.
            TimeTextViewKt.setTextColor(this.totalTimeText, mainColorValue, mainColorValue);
        }
        if ((1284 & mDirtyFlags2) != 0) {
            TextViewExtKt.setYenAmount(this.carChargeText, carChargeValue);
        }
        if ((1409 & mDirtyFlags2) != 0) {
            // Gets the summed distance built from bits 1 and 128.
            TextViewExtKt.setDistanceWithSuffix(this.routeStatusText, totalDistance, null);
        }
        if ((1408 & mDirtyFlags2) != 0) {
            this.carSummary.setColor(carDistanceValue);
        }
        if ((1282 & mDirtyFlags2) != 0) {
            this.carSummary.setLabelResId(carTimeValue);
        }
        if ((1281 & mDirtyFlags2) != 0) {
            this.walkSummary.setColor(walkDistanceValue);
        }
        if ((1296 & mDirtyFlags2) != 0) {
            this.walkSummary.setLabelResId(walkTimeValue);
        }
        if (j3 != 0) {
            // Uses the status mask j3, so visibility changes only when the status or the select
            // view model changed.
            ViewExtensionsKt.setVisibleIf(this.routeStatusContainer, v60);
        }
        if ((mDirtyFlags2 & 1536) != 0) {
            // 1536 covers a new search view model or a full rebind; the pager does the rest of its
            // own binding.
            this.pager.setViewModel(searchAroundParkingViewModel);
        }
        // Included bindings run their own pending updates after this binding has pushed values
        // into them.
        ViewDataBinding.executeBindingsOn(this.carSummary);
        ViewDataBinding.executeBindingsOn(this.walkSummary);
        ViewDataBinding.executeBindingsOn(this.pager);
        ViewDataBinding.executeBindingsOn(this.progressOverView);
    }

    @Override
    public final void onClick(int clickId, View view) {
        // Id 1 calls cancel and id 2 calls decide; any other id, or a missing select view model,
        // does nothing.
        if (clickId != 1) {
            if (clickId == 2) {
                SelectParkingAroundGoalViewModel mSelectViewModel = this.mSelectViewModel;
                if (mSelectViewModel != null) {
                    mSelectViewModel.onClickDecide();
                }
            }
        } else {
            SelectParkingAroundGoalViewModel mSelectViewModel = this.mSelectViewModel;
            if (mSelectViewModel != null) {
                mSelectViewModel.onClickCancel();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable is cast without a check, so a value of the wrong type for these ids throws
        // ClassCastException.
        if (com.sysazo.local.navitimedrive.BR.selectViewModel == variableId) {
            setSelectViewModel((SelectParkingAroundGoalViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.searchViewModel == variableId) {
            setSearchViewModel((SearchAroundParkingViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
}
