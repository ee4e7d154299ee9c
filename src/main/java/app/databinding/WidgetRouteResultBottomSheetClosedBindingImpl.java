/*
 * Binds the closed route result bottom sheet to a RouteResultViewModel, using a bit mask of dirty
 * flags so that only the parts whose inputs changed are redrawn. setViewModel, invalidateAll and
 * the observable callbacks in onFieldChange set bits and request a rebind. executeBindings then
 * takes and clears the mask under the lock and pushes the loading visibility, the progress bar
 * tint, the list adapter and the park-and-ride header state to the views. The included header
 * binding shares the lifecycle owner, is invalidated with this one and has its own bindings run at
 * the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;
import app.adapters.ProgressBarBindings;
import app.syvinex.SyviNexHelper;
import com.xwray.groupie.GroupAdapter;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;

public final class WidgetRouteResultBottomSheetClosedBindingImpl
extends WidgetRouteResultBottomSheetClosedBinding
{

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ProgressBar progressBar;

    static {
        // Nine binding slots; the header layout is included inside the LinearLayout at slot 1 and
        // its root takes slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
                1, new String[]{"item_route_result_park_and_ride_closed"}, new int[]{5}, new int[]{R.layout.item_route_result_park_and_ride_closed}
        );
        // Views that carry ids but no expressions take slots 6 to 8 so the base class can expose
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_space, 6);
        sViewsWithIds.put(R.id.tab_priority_space, 7);
        sViewsWithIds.put(R.id.route_summary_list, 8);
    }

    public WidgetRouteResultBottomSheetClosedBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the nine views indexed by slot.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, INCLUDES, sViewsWithIds));
    }

    // Takes the views found by a single mapBindings call.
    private WidgetRouteResultBottomSheetClosedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (FrameLayout) bindings[3],
                (ItemRouteResultParkAndRideClosedBinding) bindings[5],
                (RecyclerView) bindings[2],
                (NestedScrollView) bindings[8],
                (View) bindings[7],
                (View) bindings[6]);
        // Starts with every bit set; the invalidateAll call below replaces this with the
        // full-rebind bit 32.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each bound view.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // Makes the header a child of this binding.
            setContainedBinding(headerBinding);
        }
        this.routeSummaryList.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int field) {
        // Indexes are the local field ids used by the registrations in executeBindings: 1 is
        // isLoading, 2 is mainColor and 3 is the park-and-ride LiveData, while index 0 is cast to
        // the header binding. Only field 0, a change of the whole object, sets that index's bit
        // (1, 2, 4 or 8) and returns true so a rebind follows.
        switch (index) {
            case 0:
                ItemRouteResultParkAndRideClosedBinding dasBinding = (ItemRouteResultParkAndRideClosedBinding) observable;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableBoolean isLoading = (ObservableBoolean) observable;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableInt mainColor = (ObservableInt) observable;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                LiveData liveData = (LiveData) observable;
                if (field == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its LiveData expressions follow it.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RouteResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 marks a new view model; it is in masks 48, 50, 56 and 58 but not 36, so the
            // tint, which is read from the root view, is not recomputed.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean shouldShow;
        GroupAdapter routeListAdapter;
        boolean isLoading;
        RouteResultParkAndRideViewModel parkAndRideViewModel;
        // Copying and zeroing under the lock means a change arriving while the views are updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorValue = 0;
        RouteResultViewModel viewModel = this.viewModel;
        // 36 is bit 32 (full rebind) plus bit 4 (main color changed).
        if ((dirtyFlags & 36) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common = syviNexColors != null ? syviNexColors.getCommon() : null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Re-registering index 2 moves the listener to the current mainColor, or drops it when
            // null, in which case colorValue stays 0.
            updateRegistration(2, mainColor);
            if (mainColor != null) {
                colorValue = mainColor.get();
            }
        }
        // 58 is 32|16|8|2, the union of the masks below that read the view model. Example: after
        // setViewModel alone the flags are 16, so this block runs and the tint block does not.
        if ((dirtyFlags & 58) != 0) {
            if ((dirtyFlags & 56) != 0) {
                parkAndRideViewModel = viewModel != null ? viewModel.getParkAndRideViewModel() : null;
                LiveData<Boolean> liveData = parkAndRideViewModel != null ? parkAndRideViewModel.getShouldShowParkAndRide() : null;
                updateLiveDataRegistration(3, liveData);
                // A missing view model, a missing LiveData or a null value all give false.
                shouldShow = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                parkAndRideViewModel = (RouteResultParkAndRideViewModel) null;
                shouldShow = false;
            }
            // 48 is 32|16, so the adapter is only fetched when the view model was set or
            // everything is rebound.
            if ((dirtyFlags & 48) == 0 || viewModel == null) {
                routeListAdapter = null;
            } else {
                routeListAdapter = viewModel.getRouteSummaryClosedListAdapter();
            }
            // 50 is 32|16|2, so a loading change alone refreshes only this value.
            if ((dirtyFlags & 50) != 0) {
                ObservableBoolean isLoading2 = viewModel != null ? viewModel.isLoading() : null;
                updateRegistration(1, isLoading2);
                isLoading = isLoading2 != null ? isLoading2.get() : false;
            } else {
                isLoading = false;
            }
        } else {
            parkAndRideViewModel = null;
            routeListAdapter = (GroupAdapter) null;
            isLoading = false;
            shouldShow = false;
        }
        if ((dirtyFlags & 50) != 0) {
            ViewExtensionsKt.setVisibleIf(this.container, isLoading);
        }
        if ((dirtyFlags & 36) != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, colorValue);
        }
        if ((48 & dirtyFlags) != 0) {
            // The header view model and the list adapter are applied together because both come
            // straight from the view model under mask 48.
            this.headerBinding.setViewModel(parkAndRideViewModel);
            this.routeSummaryList.setAdapter(routeListAdapter);
        }
        if ((56 & dirtyFlags) != 0) {
            this.headerBinding.setExpanded(shouldShow);
        }
        // Runs on every pass so the header applies its own pending changes, including the view
        // model and expanded state set just above.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, since this binding runs it.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32, which every mask in executeBindings contains, so all sections run
            // on the next pass.
            this.dirtyFlags = 32;
        }
        this.headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
