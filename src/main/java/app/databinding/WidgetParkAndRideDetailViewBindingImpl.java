/*
 * Binds a ParkAndRideViewModel to the park-and-ride detail widget. The root layout's visibility is
 * animated from the view model's show flag and animation ids, the list gets the route detail
 * adapter, the footer toolbar gets the view model and the header gets the selected summary item.
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later consumes those bits, refreshing each group of views only when its mask
 * matches. Included bindings are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ViewExtensionsKt;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummarySelectedItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter;

public final class WidgetParkAndRideDetailViewBindingImpl extends WidgetParkAndRideDetailViewBinding {
    /**
     * Sized for the four bound views; the static block records which of them come from included
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // The root at index 0 includes the toolbar layout at binding index 2 and the summary item
        // at index 3. That is why the constructor casts bindings[2] to the footer and bindings[3]
        // to the header.
        sIncludes.setIncludes(0, new String[]{"toolbar_park_and_ride_white", "item_park_and_ride_route_detail_summary"}, new int[]{2, 3},
                new int[]{R.layout.toolbar_park_and_ride_white, R.layout.item_park_and_ride_route_detail_summary});
    }

    public WidgetParkAndRideDetailViewBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the view tree once and returns the four bound views at the indexes set
        // up in sIncludes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, null));
    }

    private WidgetParkAndRideDetailViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[1], (ItemParkAndRideRouteDetailSummaryBinding) bindings[3], (ToolbarParkAndRideWhiteBinding) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared once mapping has read them.
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        if (this.footerView != null) {
            setContainedBinding(this.footerView);
        }
        // Storing the binding under the dataBinding tag lets it be looked up again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with every group dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // Slots 0 and 1 mark bits 1 and 2, slot 2 (the show flag) marks bit 4 and slot 3 (the
        // selected summary field) marks bit 8. Any fieldId other than 0 is reported unhandled, and
        // any slot above 3 returns false.
        if (fieldIndex == 0) {
            ToolbarParkAndRideWhiteBinding viewModel = (ToolbarParkAndRideWhiteBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldIndex == 1) {
            ItemParkAndRideRouteDetailSummaryBinding mViewModel = (ItemParkAndRideRouteDetailSummaryBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldIndex == 2) {
            ObservableBoolean showRouteDetail = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldIndex != 3) {
            return false;
        } else {
            ObservableField selectedSummaryViewModel = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        // The included bindings get the same owner, so their own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycle);
        this.footerView.setLifecycleOwner(lifecycle);
        this.headerView.setLifecycleOwner(lifecycle);
    }

    @Override
    public final void setViewModel(ParkAndRideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 marks the view model as replaced. It is part of masks 60, 52, 56 and 48, so
            // everything except the footer's fixed visible flag is recomputed.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Copies and clears dirtyFlags under the lock, so changes arriving while binding set fresh
     * bits for the next pass. The masks are 52 = show flag (4) + view model (16) + full (32), 56 =
     * selected field (8) + 16 + 32, and 48 = 16 + 32. Example: toggling the show flag sets bit 4,
     * so only the visibility animation runs and the header, list and footer are left as they are.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int hideHeightAnimId;
        int showHeightAnimId;
        boolean isVisible;
        ParkAndRideRouteSummarySelectedItemViewModel vm;
        RouteDetailContentsAdapter routeDetailAdapter;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ParkAndRideViewModel mViewModel = this.viewModel;
        if ((60 & dirtyFlags) != 0) {
            if ((dirtyFlags & 52) != 0) {
                ObservableBoolean showRouteDetail;
                if (mViewModel != null) {
                    hideHeightAnimId = mViewModel.getHideDetailAnim();
                    showHeightAnimId = mViewModel.getShowDetailAnim();
                    showRouteDetail = mViewModel.isShowRouteDetail();
                } else {
                    // Without a view model, the animation ids fall back to 0 and the widget is
                    // treated as hidden.
                    hideHeightAnimId = 0;
                    showRouteDetail = null;
                    showHeightAnimId = 0;
                }
                // Re-registering on every pass moves the listener to whichever ObservableBoolean
                // the current view model returns, so later toggles arrive as slot 2 in
                // onFieldChange.
                updateRegistration(2, showRouteDetail);
                if (showRouteDetail != null) {
                    isVisible = showRouteDetail.get();
                } else {
                    isVisible = false;
                }
            } else {
                hideHeightAnimId = 0;
                isVisible = false;
                showHeightAnimId = 0;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField it = mViewModel != null ? mViewModel.getSelectedSummaryViewModel() : null;
                updateRegistration(3, it);
                if (it != null) {
                    // The field is untyped, so its value is cast to the selected summary item view
                    // model; a null value reaches the header as is.
                    vm = (ParkAndRideRouteSummarySelectedItemViewModel) it.get();
                } else {
                    vm = null;
                }
            } else {
                vm = null;
            }
            // The adapter is read only when the view model itself changed or everything was
            // invalidated.
            if ((dirtyFlags & 48) != 0 && mViewModel != null) {
                routeDetailAdapter = mViewModel.getRouteDetailAdapter();
            } else {
                routeDetailAdapter = null;
            }
        } else {
            hideHeightAnimId = 0;
            isVisible = false;
            vm = null;
            showHeightAnimId = 0;
            routeDetailAdapter = null;
        }
        if ((52 & dirtyFlags) != 0) {
            ViewExtensionsKt.animateVisibility(this.rootLayout, showHeightAnimId, hideHeightAnimId, isVisible, true);
        }
        if ((48 & dirtyFlags) != 0) {
            this.listView.setAdapter(routeDetailAdapter);
            // The footer toolbar receives the whole view model, not a part of it.
            this.footerView.setViewModel(mViewModel);
        }
        if ((56 & dirtyFlags) != 0) {
            this.headerView.setViewModel(vm);
        }
        // Only invalidateAll sets bit 32, so the footer's visible flag is set once per full
        // rebind.
        if ((dirtyFlags & 32) != 0) {
            this.footerView.setVisible(true);
        }
        // Included bindings flush their pending work within this pass, so the header and footer
        // match the values just handed to them.
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has dirty bits.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 32 alone is in every mask, which makes any
            // earlier bits redundant.
            this.dirtyFlags = 32;
        }
        // Included bindings are invalidated too, since executeBindings only hands them view models
        // and then calls executeBindingsOn.
        this.footerView.invalidateAll();
        this.headerView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
