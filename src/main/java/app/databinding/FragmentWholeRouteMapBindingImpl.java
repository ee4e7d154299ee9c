/*
 * Binds a WholeRouteMapViewModel to the route summary views: the time, distance and cost texts,
 * the expand icon, the route list's show and hide animation, and the included toolbar. Setters,
 * observable callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose mask
 * contains a set bit. Bit 0x20 marks a new view model and 0x40 a full rebind. Bits 0x2, 0x4, 0x8
 * and 0x10 mark a change in distance, showDetail, necessaryTime or cost. Taps on the route layout
 * come back through onClick to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.route.RouteGuideMessages;

import app.adapters.ImageViewBindings;
import callback.ClickListener;
import androidx.core.content.ContextCompat;
import com.sysazo.local.navitimedrive.presentation.wholeroutemap.WholeRouteMapViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextView;
import com.sysazo.local.navitimedrive.presentation.widget.text.TimeTextViewKt;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class FragmentWholeRouteMapBindingImpl extends FragmentWholeRouteMapBinding implements ClickListener.ClickHandler {
    /**
     * Describes the included toolbar layout, which lands in slot 7 of the mapped views and is
     * bound as a ToolbarBinding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedBindings;
    /**
     * Pending-change bits, read and written only under the instance lock; zero means the views
     * already show the current values.
     */
    public long mDirtyFlags;
    public final TimeTextView timeView;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final ImageView mboundView5;
    /**
     * Click listener wired to routeLayout on a full rebind; it reports id 1 back to onClick, which
     * ignores the id.
     */
    public final ClickListener mCallback1;

    static {
        // Eight slots are mapped: 0 is the root, 1 to 6 are the tagged views, and 7 is the
        // included toolbar.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includedBindings = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar});
    }

    public FragmentWholeRouteMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, FragmentWholeRouteMapBindingImpl.includedBindings, null));
    }

    private FragmentWholeRouteMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView)bindings[6]), ((LinearLayout)bindings[1]), ((ToolbarBinding)bindings[7]));
        // All-ones marks everything dirty, but the invalidateAll call at the end overwrites it
        // with 0x40.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Clearing each view's tag removes the layout tag that was used to locate the view during
        // mapping.
        TimeTextView timeTextView = (TimeTextView)bindings[2];
        this.timeView = timeTextView;
        timeTextView.setTag(null);
        TextView distanceTextView = (TextView)bindings[3];
        this.mboundView3 = distanceTextView;
        distanceTextView.setTag(null);
        TextView costTextView = (TextView)bindings[4];
        this.mboundView4 = costTextView;
        costTextView.setTag(null);
        ImageView expandImageView = (ImageView)bindings[5];
        this.mboundView5 = expandImageView;
        expandImageView.setTag(null);
        this.routeRecycler.setTag(null);
        this.routeLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.mapView;
        if(toolbarBinding != null) {
            // Making the toolbar a contained binding routes its rebind requests through this
            // binding.
            setContainedBinding(toolbarBinding);
        }
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot passed to updateRegistration. Only a change of the whole
        // value (fieldId 0) marks a bit; other property ids return false.
        switch(localFieldId) {
            case 0: {
                ToolbarBinding toolbarBinding = (ToolbarBinding)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            case 1: {
                ObservableInt distance = (ObservableInt)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            case 2: {
                ObservableBoolean showDetail = (ObservableBoolean)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }
            case 3: {
                ObservableInt necessaryTime = (ObservableInt)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            }
            case 4: {
                ObservableInt cost = (ObservableInt)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar so its lifecycle-aware bindings follow the
        // same owner.
        this.mapView.setLifecycleOwner(lifecycleOwner);
    }

    @Override  // app.databinding.FragmentWholeRouteMapBinding
    public final void setViewModel(WholeRouteMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 re-runs every view-model-dependent block, since each of the masks 0x62,
            // 0x64, 0x68, 0x70 and 0x60 includes it.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override  // callback.ClickListener$ClickHandler
    public final void onClick(int id, View view) {
        WholeRouteMapViewModel summaryViewModel = this.viewModel;
        // A null view model makes the tap a no-op, so a click before setViewModel does nothing.
        if(summaryViewModel == null ? false : true) {
            summaryViewModel.onClickSummary();
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WholeRouteMapViewModel viewModel = this.viewModel;
        int showAnim;
        boolean detailHidden;
        int necessaryTimeValue;
        int costValue;
        int hideAnim;
        int distanceValue;
        boolean showDetailValue;
        // 0x7E covers every bit except 1. With none of those bits set, all values stay at their
        // defaults and every view write below is skipped, because each write uses a subset of
        // 0x7E.
        if((dirtyFlags & 0x7EL) != 0L) {
            // Example: a showDetail toggle sets bit 4, so 4 & 0x64 is non-zero and the animations
            // and the detail flag are re-read. Masks 0x62, 0x68 and 0x70 stay clear, so distance,
            // time and cost are neither read nor written.
            if((dirtyFlags & 0x64L) != 0L) {
                ObservableBoolean showDetail;
                if(viewModel == null) {
                    showAnim = 0;
                    showDetail = null;
                    hideAnim = 0;
                }
                else {
                    showAnim = viewModel.getShowAnim();
                    showDetail = viewModel.getShowDetail();
                    hideAnim = viewModel.getHideAnim();
                }
                // Re-registering slot 2 follows the view model's current showDetail; passing null
                // drops the previous registration.
                this.updateRegistration(2, showDetail);
                showDetailValue = showDetail == null ? false : showDetail.get();
                // The icon gets the inverse of showDetail, so a null observable counts as hidden
                // and detailHidden becomes true.
                detailHidden = !showDetailValue;
            }
            else {
                // These defaults never reach a view, because the write blocks below use the same
                // 0x64 mask.
                showAnim = 0;
                showDetailValue = false;
                detailHidden = false;
                hideAnim = 0;
            }
            if((dirtyFlags & 0x62L) != 0L) {
                // With a null view model or observable, the distance falls back to 0 and slot 1 is
                // left unregistered.
                ObservableInt distance = viewModel == null ? null : viewModel.getDistance();
                this.updateRegistration(1, distance);
                distanceValue = distance == null ? 0 : distance.get();
            }
            else {
                distanceValue = 0;
            }
            if((dirtyFlags & 0x68L) != 0L) {
                ObservableInt necessaryTime = viewModel == null ? null : viewModel.getNecessaryTime();
                this.updateRegistration(3, necessaryTime);
                necessaryTimeValue = necessaryTime == null ? 0 : necessaryTime.get();
            }
            else {
                necessaryTimeValue = 0;
            }
            if((dirtyFlags & 0x70L) != 0L) {
                ObservableInt cost = viewModel == null ? null : viewModel.getCost();
                this.updateRegistration(4, cost);
                costValue = cost == null ? 0 : cost.get();
            }
            else {
                costValue = 0;
            }
        }
        else {
            showAnim = 0;
            necessaryTimeValue = 0;
            showDetailValue = false;
            costValue = 0;
            detailHidden = false;
            hideAnim = 0;
            distanceValue = 0;
        }
        if((dirtyFlags & 0x68L) != 0L) {
            TimeTextViewKt.setTotalTime(this.timeView, necessaryTimeValue);
        }
        if((dirtyFlags & 0x40L) != 0L) {
            // The colors, the click listener and the toolbar title depend on no observable, so
            // they are set only on a full rebind (bit 0x40).
            TimeTextViewKt.setTextColor(this.timeView, ContextCompat.getColor(this.getRoot().getContext(), com.sysazo.local.navitimedrive.R.color.text_black), ContextCompat.getColor(this.getRoot().getContext(), com.sysazo.local.navitimedrive.R.color.text_black));
            this.routeLayout.setOnClickListener(this.mCallback1);
            RouteGuideMessages.setTextFromResource(this.getRoot(), com.sysazo.local.navitimedrive.R.string.whole_route_map_title, this.mapView);
        }
        if((dirtyFlags & 0x62L) != 0L) {
            TextViewExtKt.setDistanceWithSuffix(this.mboundView3, distanceValue, null);
        }
        if((dirtyFlags & 0x70L) != 0L) {
            TextViewExtKt.setYenAmount(this.mboundView4, costValue);
        }
        if((dirtyFlags & 0x64L) != 0L) {
            // The expand icon and the route list animation are driven together from the same
            // showDetail read.
            ImageViewBindings.setExpanded(this.mboundView5, detailHidden);
            ViewExtensionsKt.animateVisibilityHidden(this.routeRecycler, showAnim, hideAnim, showDetailValue);
        }
        if((dirtyFlags & 0x60L) != 0L) {
            // The toolbar receives the whole view model when a new one is set or on a full rebind.
            this.mapView.setToolbarViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings in this same pass, after its view model has been
        // set.
        executeBindingsOn(this.mapView);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding still has dirty bits or the included toolbar has unapplied
            // work.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mapView.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 alone is enough, since every write block's mask
            // includes it.
            this.mDirtyFlags = 0x40L;
        }
        this.mapView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((WholeRouteMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
