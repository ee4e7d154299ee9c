/*
 * Binds a RouteResultViewModel onto the route detail layout. Its flags animate the layout in and
 * out, tie the progress bar's visibility to the duringMyRouteRegister flag, and feed the route
 * list adapter and two included bindings. Setters, observable callbacks and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose mask overlaps them. Observables are
 * re-registered on each refresh, so a later change reaches onFieldChange and sets its bit again,
 * and the included bindings are rebound last, after their inputs are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel;

public final class WidgetRouteDetailViewBindingImpl
extends WidgetRouteDetailViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits 0x1, 0x8, 0x10 and 0x20 mark changes of the observables in local slots 0, 3, 4 and 5;
     * 0x40 marks a new view model and 0x80 a full rebind. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout routeResultLayout;
    public final ProgressBar routeResultProgress;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The root, view slot 0, includes the toolbar and summary layouts, which mapBindings
        // places in slots 3 and 4 of its array.
        includedLayouts.setIncludes(0, new String[]{"toolbar_route_result_white", "item_route_detail_summary"}, new int[]{3, 4}, new int[]{R.layout.toolbar_route_result_white, R.layout.item_route_detail_summary});
    }

    public WidgetRouteDetailViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, null));
    }

    /**
     * Slots come from mapBindings: 0 is the root layout, 1 the list, 2 the progress bar, and 3 and
     * 4 the included bindings.
     */
    private WidgetRouteDetailViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, (RecyclerView)objectArray[1], (ItemRouteDetailSummaryBinding)objectArray[4], (ToolbarRouteResultWhiteBinding)objectArray[3]);
        this.routeResultLayout = (ConstraintLayout)objectArray[0];
        // Clearing the tags removes the markers the inflated layout carried for data binding, so
        // no stale binding tag stays on the views.
        this.routeResultLayout.setTag(null);
        this.routeResultProgress = (ProgressBar)objectArray[2];
        this.routeResultProgress.setTag(null);
        this.routeList.setTag(null);
        ViewDataBinding binding = this.adapterHolder;
        // setContainedBinding makes this binding the parent of the included one before the first
        // rebind.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.footer;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0x80 so the first executeBindings binds every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together under the lock, so a change flagged while the
        // views refresh is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RouteResultViewModel routeResultViewModel = this.viewModel;
        boolean duringMyRouteRegister;
        int hideDetailAnim;
        boolean showRouteDetail;
        RouteSummarySelectedItemViewModel selectedSummary;
        RouteDetailContentsAdapter routeDetailAdapter;
        boolean routeCustomizeEnabled;
        int showDetailAnim;
        // 0xf9 joins every mask below; when none of its bits is set, the defaults in the else
        // branch are used and no observable is read.
        if ((0xf9L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableBoolean duringMyRouteRegisterObservable;
                if (routeResultViewModel != null) {
                    duringMyRouteRegisterObservable = routeResultViewModel.getDuringMyRouteRegister();
                } else {
                    duringMyRouteRegisterObservable = null;
                }
                // Registering slot 0 moves the listener to the current observable, or drops it
                // when there is none, so a later change sets bit 0x1.
                this.updateRegistration(0, duringMyRouteRegisterObservable);
                if (duringMyRouteRegisterObservable != null) {
                    duringMyRouteRegister = duringMyRouteRegisterObservable.get();
                } else {
                    duringMyRouteRegister = false;
                }
            } else {
                duringMyRouteRegister = false;
            }
            // The animation values are read together with the show flag because animateVisibility
            // at the end needs all three.
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableBoolean showRouteDetailObservable;
                if (routeResultViewModel != null) {
                    hideDetailAnim = routeResultViewModel.getHideDetailAnim();
                    showDetailAnim = routeResultViewModel.getShowDetailAnim();
                    showRouteDetailObservable = routeResultViewModel.isShowRouteDetail();
                } else {
                    hideDetailAnim = 0;
                    showDetailAnim = 0;
                    showRouteDetailObservable = null;
                }
                this.updateRegistration(3, showRouteDetailObservable);
                showRouteDetail = showRouteDetailObservable != null ? showRouteDetailObservable.get() : false;
            } else {
                showRouteDetail = false;
                hideDetailAnim = 0;
                showDetailAnim = 0;
            }
            // Chained lookup: slot 4 watches the selected summary field and slot 5 watches that
            // summary's customize flag, so replacing the summary re-registers slot 5 on the new
            // one. Example: if only the customize flag flips, bit 0x20 alone is set and this
            // branch runs, so the footer gets setExpanded, but adapterHolder keeps its view model
            // because 0xd0 lacks 0x20.
            if ((dirtyFlags & 0xf0L) != 0L) {
                ObservableField<RouteSummarySelectedItemViewModel> selectedSummaryViewModel;
                if (routeResultViewModel != null) {
                    selectedSummaryViewModel = routeResultViewModel.getSelectedSummaryViewModel();
                } else {
                    selectedSummaryViewModel = null;
                }
                this.updateRegistration(4, selectedSummaryViewModel);
                if (selectedSummaryViewModel != null) {
                    selectedSummary = selectedSummaryViewModel.get();
                } else {
                    selectedSummary = null;
                }
                ObservableBoolean routeCustomizeEnabledObservable;
                if (selectedSummary != null) {
                    routeCustomizeEnabledObservable = selectedSummary.getRouteCustomizeEnabled();
                } else {
                    routeCustomizeEnabledObservable = null;
                }
                this.updateRegistration(5, routeCustomizeEnabledObservable);
                if (routeCustomizeEnabledObservable != null) {
                    routeCustomizeEnabled = routeCustomizeEnabledObservable.get();
                } else {
                    routeCustomizeEnabled = false;
                }
            } else {
                selectedSummary = null;
                routeCustomizeEnabled = false;
            }
            // The adapter is fetched again only on a new view model or a full rebind, not on
            // observable changes.
            if ((dirtyFlags & 0xc0L) != 0L && routeResultViewModel != null) {
                routeDetailAdapter = routeResultViewModel.getRouteDetailAdapter();
            } else {
                routeDetailAdapter = null;
            }
        } else {
            duringMyRouteRegister = false;
            routeDetailAdapter = null;
            routeCustomizeEnabled = false;
            showRouteDetail = false;
            selectedSummary = null;
            showDetailAnim = 0;
            hideDetailAnim = 0;
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // Runs when the view model changes, on a full rebind, or when the show flag observable
            // in slot 3 fires.
            ViewExtensionsKt.animateVisibility(this.routeResultLayout, showDetailAnim, hideDetailAnim, showRouteDetail, true);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.routeResultProgress, duringMyRouteRegister);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The footer receives the whole view model, not the selected summary.
            this.routeList.setAdapter(routeDetailAdapter);
            this.footer.setViewModel(routeResultViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // Bit 0x10 covers a new selected summary; 0x20 is left out because the summary object
            // itself is unchanged then.
            this.adapterHolder.setViewModel(selectedSummary);
        }
        if ((dirtyFlags & 0xf0L) != 0L) {
            this.footer.setExpanded(routeCustomizeEnabled);
        }
        // Runs only on a full rebind. The footer is set selected after invalidateAll and never reset
        // here.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.footer.setSelected(true);
        }
        // Included bindings run their own pending work after their inputs above were set.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.adapterHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if bits are set here or in either included binding.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.adapterHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                // Field id 0 means every property of the observable changed; any other id is
                // ignored and returns false.
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 32;
                    return true;
                }
            }
            case 4: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 16;
                    return true;
                }
            }
            case 3: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 8;
                    return true;
                }
            }
            case 2: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 4;
                    return true;
                }
            }
            case 1: {
                if (fieldId != 0) return false;
                object = this;
                synchronized (object) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            }
            // Slot 0 falls out of the switch into the shared tail below, which sets bit 0x1.
            case 0: 
        }
        if (fieldId != 0) return false;
        object = this;
        synchronized (object) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.adapterHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RouteResultViewModel routeResultViewModel) {
        // The field is written before the flag so the next executeBindings reads the new model;
        // writing viewModel directly would schedule no rebind.
        this.viewModel = routeResultViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x80 alone satisfies every mask in executeBindings, so
            // every value is recomputed.
            this.mDirtyFlags = 128;
        }
        // Included bindings are invalidated too, so their views are fully rebound when
        // executeBindingsOn runs them.
        this.footer.invalidateAll();
        this.adapterHolder.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
