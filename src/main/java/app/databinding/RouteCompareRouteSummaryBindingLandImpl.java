/*
 * Binds a route summary layout to a RouteCompareDetourRouteSummaryViewModel. Five LiveData values
 * (distance, cost, roads, IC list and required time) and two theme colors from SyviNexHelper are
 * written into the views held by the base class. Each observed source owns one bit of mDirtyFlags,
 * and onFieldChange and setViewModel set those bits. executeBindings takes and clears the whole
 * mask under the object lock, then re-reads only the sources whose own bit, the view-model bit
 * 0x80 or the full-refresh bit 0x100 is set. The single click callback forwards to the view
 * model's start-navigation handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDetourRouteSummaryViewModel;

import java.util.List;

import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class RouteCompareRouteSummaryBindingLandImpl extends RouteCompareRouteSummaryBinding implements ClickListener.ClickHandler {

    /**
     * Maps the route_distance_and_cost view id to binding slot 11, so mapBindings finds that view
     * by its id. The view reaches the base class as its LinearLayout argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.route_distance_and_cost, 11);
    }

    /**
     * ImageView from slot 8, kept here because the base class has no field for it. It is shown
     * only when the IC list holds three or more entries.
     */
    public final ImageView mboundView8;
    /**
     * Click callback with source id 1. onClick ignores the id, so every click delivered here ends
     * in onClickStartNavi.
     */
    public final ClickListener mCallback15;
    /**
     * Pending-update bits: 0x1 main color, 0x2 distance, 0x4 cost, 0x8 main button color, 0x10
     * roads, 0x20 IC list, 0x40 required time, 0x80 view model and 0x100 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x100. Every read and write of this
     * field goes through synchronized(this).
     */
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks root and collects 12 views into an array, and the private constructor then
     * casts those views into the base-class fields.
     */
    public RouteCompareRouteSummaryBindingLandImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RouteCompareRouteSummaryBindingLandImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 7 sets how many observable slots exist, which matches localFieldId 0 to 6 in
        // onFieldChange. The array indexes decide which view each base field receives, so they
        // have to keep matching the layout's binding slots.
        super(bindingComponent, root, 7, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[5], (LinearLayout) bindings[11], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Each view's tag is cleared after mapBindings has used it to locate the view.
        this.timeText.setTag(null);
        this.distanceText.setTag(null);
        this.tollText.setTag(null);
        this.detourContainer.setTag(null);
        this.detourTimeText.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.detourDistanceText.setTag(null);
        this.detourTollText.setTag(null);
        this.differenceText.setTag(null);
        this.totalText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key, so the
        // binding can later be fetched from the view.
        root.setTag(BindingTags.dataBinding, this);
        // The callback must exist before invalidateAll runs. The full-refresh bit makes the first
        // executeBindings attach mCallback15 to detourDistanceText.
        this.mCallback15 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    // Marks the dirty bit of the observable that changed; fieldId 0 stands for the whole object.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 0x80, which every view-model mask (0x182, 0x184, 0x190, 0x1A0, 0x1C0) contains. The
     * next pass therefore re-reads and re-registers all five LiveData values from the new model. A
     * null model makes each of them read as null, or 0 for cost. The color masks lack 0x80, so
     * colors are not re-read.
     */
    @Override
    public void setViewModel(final RouteCompareDetourRouteSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        // Notifies property observers of the change. requestRebind then schedules executeBindings
        // instead of running it immediately.
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    /**
     * The view model is read at click time, so a click before setViewModel, or after it was set to
     * null, does nothing.
     */
    @Override
    public void onClick(final int bindingClasses, final View view) {
        final RouteCompareDetourRouteSummaryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClickStartNavi();
        }
    }

    /**
     * Every read section is guarded by a mask made of its own bit plus 0x80 and/or 0x100. Each
     * write section below uses the same mask, so a local left at its default is never written to a
     * view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int syviNexResourceSyviNexColorsCommonMainColorGet = 0;
        int syviNexResourceSyviNexColorsCommonMainButtonColorGet = 0;
        Integer viewModelDistanceValue = null;
        int viewModelCostValue = 0;
        String viewModelRoadsValue = null;
        Integer viewModelRequiredTimeValue = null;
        boolean viewModelInOutIcListRoadsInternalGetIsEmpty = false;
        String baseFormat = null;
        String viewModelInOutIcListImportantInOut = null;
        boolean viewModelInOutIcListImportantInOutAsBoolean = false;
        boolean viewModelInOutIcListViewVisibility = false;
        List<RouteInOutIc> viewModelInOutIcListValue = null;
        String viewModelInOutIcListDepartureAreaName = null;
        // The mask is snapshotted and cleared under the lock. A change reported while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final RouteCompareDetourRouteSummaryViewModel mViewModel = this.viewModel;
        // Main color runs on bit 0x1 or a full refresh. The getter chain tolerates null at every
        // level and yields 0 when no colors exist. Registering the ObservableInt in slot 0 makes
        // its later changes arrive as localFieldId 0, which sets bit 0x1.
        if ((dirtyFlags & 0x101L) != 0x0L) {

            final SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            final SyviNexResource.Colors.Common common = (syviNexColors != null) ? syviNexColors.getCommon() : null;
            final ObservableInt syviNexResourceSyviNexColorsCommonMainColor = (common != null) ? common.getMainColor() : null;
            this.updateRegistration(0, syviNexResourceSyviNexColorsCommonMainColor);
            syviNexResourceSyviNexColorsCommonMainColorGet = ((syviNexResourceSyviNexColorsCommonMainColor != null) ? syviNexResourceSyviNexColorsCommonMainColor.get() : 0);
        }

        // Main button color is registered in slot 3, so its changes set bit 0x8. It yields 0 when
        // the color chain is missing.
        if ((dirtyFlags & 0x108L) != 0x0L) {

            final SyviNexResource.Colors syviNexColors2 = SyviNexHelper.getSyviNexColors(getRoot());
            final SyviNexResource.Colors.Common common2 = (syviNexColors2 != null) ? syviNexColors2.getCommon() : null;
            final ObservableInt syviNexResourceSyviNexColorsCommonMainButtonColor = (common2 != null) ? common2.getMainButtonColor() : null;
            this.updateRegistration(3, syviNexResourceSyviNexColorsCommonMainButtonColor);
            syviNexResourceSyviNexColorsCommonMainButtonColorGet = ((syviNexResourceSyviNexColorsCommonMainButtonColor != null) ? syviNexResourceSyviNexColorsCommonMainButtonColor.get() : 0);
        }

        // The outer guard is the union of every view-model bit with 0x80 and 0x100. It skips all
        // five LiveData reads when only a color changed.
        if ((dirtyFlags & 0x1F6L) != 0x0L) {

            if ((dirtyFlags & 0x182L) != 0x0L) {

                // Registering in slot 1 replaces whatever LiveData was watched there before, so
                // after a model switch only the new model's distance drives updates.
                final LiveData<Integer> distance = (mViewModel != null) ? mViewModel.getDistance() : null;
                this.updateLiveDataRegistration(1, distance);
                viewModelDistanceValue = ((distance != null) ? distance.getValue() : null);
            }

            if ((dirtyFlags & 0x184L) != 0x0L) {

                final LiveData<Integer> cost = (mViewModel != null) ? mViewModel.getCost() : null;
                this.updateLiveDataRegistration(2, cost);
                final Integer viewModelCostValueGet = (cost != null) ? cost.getValue() : null;
                // safeUnbox turns a missing or null cost into 0, so the yen text then shows 0.
                viewModelCostValue = ViewDataBinding.safeUnbox(viewModelCostValueGet);
            }

            if ((dirtyFlags & 0x190L) != 0x0L) {

                final LiveData<String> roads = (mViewModel != null) ? mViewModel.getRoads() : null;
                this.updateLiveDataRegistration(4, roads);
                viewModelRoadsValue = ((roads != null) ? roads.getValue() : null);
                // The roads value, possibly null, is formatted into the selected_route_roads
                // string.
                baseFormat = this.differenceText.getResources().getString(R.string.selected_route_roads, viewModelRoadsValue);
                // differenceText stays visible unless roads is exactly the empty string. For
                // example, "" hides it, while null or any non-empty text shows it.
                viewModelInOutIcListViewVisibility = !(viewModelRoadsValue != null && viewModelRoadsValue.isEmpty());
            }

            if ((dirtyFlags & 0x1A0L) != 0x0L) {

                final LiveData<List<RouteInOutIc>> inOutIcList = (mViewModel != null) ? mViewModel.getInOutIcList() : null;
                this.updateLiveDataRegistration(5, inOutIcList);
                viewModelInOutIcListValue = ((inOutIcList != null) ? inOutIcList.getValue() : null);
                // Example: three ICs give count 3, first = index 0 and last = index 2. A one-item
                // list makes first and last the same entry. An empty list gives count 0 and index
                // -1, and getFromList returns null for both indexes, so both area names stay null.
                int viewModelInOutIcListRoadsInternalGetCount = 0;
                RouteInOutIc viewModelInOutIcListInternal = null;
                RouteInOutIc viewModelInOutIcListImportantInOutInternal = null;
                if (viewModelInOutIcListValue != null) {
                    viewModelInOutIcListInternal = ViewDataBinding.getFromList(viewModelInOutIcListValue, 0);
                    viewModelInOutIcListRoadsInternalGetCount = viewModelInOutIcListValue.size();
                    viewModelInOutIcListImportantInOutInternal = ViewDataBinding.getFromList(viewModelInOutIcListValue, viewModelInOutIcListRoadsInternalGetCount - 1);
                }
                viewModelInOutIcListDepartureAreaName = ((viewModelInOutIcListInternal != null) ? viewModelInOutIcListInternal.getAreaName() : null);
                // Two or more entries show detourContainer, and three or more show mboundView8.
                // For example, a count of 2 shows the container but hides the image.
                viewModelInOutIcListImportantInOutAsBoolean = viewModelInOutIcListRoadsInternalGetCount >= 2;
                viewModelInOutIcListRoadsInternalGetIsEmpty = viewModelInOutIcListRoadsInternalGetCount >= 3;
                viewModelInOutIcListImportantInOut = ((viewModelInOutIcListImportantInOutInternal != null) ? viewModelInOutIcListImportantInOutInternal.getAreaName() : null);
            }

            if ((dirtyFlags & 0x1C0L) != 0x0L) {

                final LiveData<Integer> requiredTime = (mViewModel != null) ? mViewModel.getRequiredTime() : null;
                this.updateLiveDataRegistration(6, requiredTime);
                // The required time stays an Integer, possibly null, and is passed unchanged to
                // setHourMinuteDuration.
                viewModelRequiredTimeValue = ((requiredTime != null) ? requiredTime.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x101L) != 0x0L) {

            // Both views take the main color, which is 0 when no theme colors are available.
            this.timeText.setTextColor(syviNexResourceSyviNexColorsCommonMainColorGet);
            this.totalText.setTextColor(syviNexResourceSyviNexColorsCommonMainColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {

            // timeText receives the cost as a yen amount, written after its color.
            TextViewExtKt.setYenAmount(this.timeText, viewModelCostValue);
        }
        if ((dirtyFlags & 0x182L) != 0x0L) {

            // distanceText receives the distance as a possibly null Integer, with a null suffix
            // argument.
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, viewModelDistanceValue, null);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {

            // tollText shows the first IC's area name, and detourTimeText shows the last IC's.
            TextViewBindingAdapter.setText(this.tollText, viewModelInOutIcListDepartureAreaName);
            ViewExtensionsKt.setVisibleIf(this.detourContainer, viewModelInOutIcListImportantInOutAsBoolean);
            TextViewBindingAdapter.setText(this.detourTimeText, viewModelInOutIcListImportantInOut);
            ViewExtensionsKt.setVisibleIf(this.mboundView8, viewModelInOutIcListRoadsInternalGetIsEmpty);
        }
        if ((dirtyFlags & 0x100L) != 0x0L) {

            // The listener is attached only on a full refresh, because mCallback15 never changes.
            // Clicks then go through onClick.
            this.detourDistanceText.setOnClickListener(this.mCallback15);
        }
        if ((dirtyFlags & 0x108L) != 0x0L) {

            // detourDistanceText is styled with route_compare_start_navi_button_radius, and the
            // main button color is passed for both color arguments.
            RouteStyleMapper.applyTextSizeFromView(this.detourDistanceText, R.dimen.route_compare_start_navi_button_radius, this.detourDistanceText, syviNexResourceSyviNexColorsCommonMainButtonColorGet, syviNexResourceSyviNexColorsCommonMainButtonColorGet);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {

            // detourTollText shows the required time through setHourMinuteDuration.
            TextViewExtKt.setHourMinuteDuration(this.detourTollText, viewModelRequiredTimeValue);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {

            TextViewBindingAdapter.setText(this.differenceText, baseFormat);
            ViewExtensionsKt.setVisibleIf(this.differenceText, viewModelInOutIcListViewVisibility);
        }
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x100 alone. Every section mask contains 0x100, so the next
     * pass refreshes every view, re-registers every observable and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    /**
     * Accepts only the viewModel variable id, casting the object to
     * RouteCompareDetourRouteSummaryViewModel, so an object of another type throws
     * ClassCastException. Any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteCompareDetourRouteSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
