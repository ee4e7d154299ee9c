/*
 * Binds a RouteCompareViewModel to the route comparison content. The summary container's
 * visibility follows the view model's duringRouteSearch LiveData, the recycler gets the route
 * detail list adapter and the included summary toolbar gets the route summary view model. The
 * dirty bits are 1 for a LiveData change, 2 for a toolbar binding change, 4 for a new view model
 * and 8 for a full invalidate. executeBindings uses mask 0xd (1, 4, 8) for visibility and 0xc (4,
 * 8) for the adapter and toolbar, then runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDetourRouteSummaryViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

public final class WidgetRouteCompareRouteSummaryContentBindingImpl extends WidgetRouteCompareRouteSummaryContentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final FrameLayout routeListContainer;
    public final FrameLayout summaryContainer;

    static {
        // Six slots; index 1, a LinearLayout, includes the summary layout, which is bound at index
        // 4.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"route_compare_route_summary"}, new int[]{4}, new int[]{R.layout.route_compare_route_summary});
        sViewsWithIds = new SparseIntArray();
        // loading_progress is located by its id and placed at index 5.
        sViewsWithIds.put(R.id.loading_progress, 5);
    }

    public WidgetRouteCompareRouteSummaryContentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, sViewsWithIds));
    }

    private WidgetRouteCompareRouteSummaryContentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[2], (RouteCompareRouteSummaryBinding) bindings[4]);
        // Every bit is set until invalidateAll, at the end of this constructor, narrows the value
        // to 8.
        this.dirtyFlags = -1L;
        ProgressBar loadingProgress = (ProgressBar) bindings[5];
        this.routeListContainer = (FrameLayout) bindings[0];
        this.routeListContainer.setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        this.summaryContainer = (FrameLayout) bindings[3];
        this.summaryContainer.setTag(null);
        this.recyclerView.setTag(null);
        // The included toolbar is tracked as a child binding when present.
        ViewDataBinding summary = this.toolbar;
        if(summary != null) {
            setContainedBinding(summary);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the duringRouteSearch LiveData and slot 1 the toolbar binding; other slots
        // return false.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            }

            return this.onChangeToolbar(((RouteCompareRouteSummaryBinding)object), fieldId);
        }

        return this.onChangeViewModelDuringRouteSearch(((LiveData)object), fieldId);
    }

    private boolean onChangeToolbar(RouteCompareRouteSummaryBinding summary, int fieldId) {
        // Only fieldId 0 marks bit 2.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModelDuringRouteSearch(LiveData duringRouteSearch, int fieldId) {
        // Only fieldId 0 marks bit 1, which falls in mask 0xd and reruns just the visibility step.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares the owner, so its own bindings observe the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RouteCompareViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in both masks, so a new view model refreshes visibility, the adapter and
            // the toolbar.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RouteCompareViewModel viewModel = this.viewModel;
        long searchDirtyFlags = dirtyFlags & 0xdL;
        Boolean duringRouteSearch = null;
        RouteCompareDetourRouteSummaryViewModel routeSummaryViewModel;
        RouteDetailContentsAdapter routeDetailAdapter;
        if(searchDirtyFlags != 0L) {
            LiveData<Boolean> duringRouteSearchData;
            if(viewModel != null) {
                duringRouteSearchData = viewModel.getDuringRouteSearch();
            }
            else {
                duringRouteSearchData = null;
            }

            // The LiveData is observed through the lifecycle owner given to setLifecycleOwner;
            // passing null when the view model is absent drops the earlier registration.
            this.updateLiveDataRegistration(0, duringRouteSearchData);
            if(duringRouteSearchData != null) {
                // Stays null if the LiveData has no value yet, and that null is passed straight to
                // setVisibleIf.
                duringRouteSearch = duringRouteSearchData.getValue();
            }
            else {
                duringRouteSearch = null;
            }

            // The adapter and summary view model are read only for a new view model or a full
            // invalidate.
            if((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                routeDetailAdapter = viewModel.getRouteDetailListAdapter();
                routeSummaryViewModel = viewModel.getRouteSummaryViewModel();
            }
            else {
                routeDetailAdapter = null;
                routeSummaryViewModel = null;
            }
        }
        else {
            routeDetailAdapter = null;
            routeSummaryViewModel = null;
        }

        if(searchDirtyFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.summaryContainer, duringRouteSearch);
        }

        if((dirtyFlags & 0xcL) != 0L) {
            this.recyclerView.setAdapter(routeDetailAdapter);
            this.toolbar.setViewModel(routeSummaryViewModel);
        }

        // The included toolbar runs its pending bindings in the same pass, after it has received
        // its view model.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or the toolbar still has work left.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned, because bit 8 is in both masks and a full pass covers everything.
            this.dirtyFlags = 8L;
        }

        // The toolbar is invalidated as well, so its views are refilled on the next pass.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteCompareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
