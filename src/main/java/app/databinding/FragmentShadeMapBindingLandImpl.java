/*
 * Binds the landscape shade-map screen: four variables (view model, marker, route and zoom-control
 * models), three observables read from the view model and one theme color are pushed into a
 * progress bar, a floating action button and five included layouts. Setters and observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and
 * clears those bits, runs just the steps whose masks match, and then drives each include's own
 * pass. Bit 0x1000 is the full-rebind bit set by invalidateAll, and every step mask contains it.
 * Clicks come back through onClick, keyed by the ids given to the three ClickListener fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding2.WidgetMapCompassViewBinding;
import app.databinding2.WidgetCurrentPositionFabBinding;
import app.databinding2.WidgetZoomControllerViewBinding;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapZoomControlViewModel;

import app.adapters.ProgressBarBindings;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.shademap.ShadeMapViewModel;
import app.adapters.ViewExtensionsKt;

public final class FragmentShadeMapBindingLandImpl extends FragmentShadeMapBinding implements ClickListener.ClickHandler {
    /**
     * Five included layouts sit under the root (slot 0) at slots 3 to 7, in the order of the name
     * and layout arrays. The array size 9 covers the root, the fab at 1, the progress bar at 2,
     * the five includes and the guideline at 8.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedBindings;
    /**
     * Maps the guideline_center view id to slot 8, so mapBindings stores that view there.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 loading, 0x2 scroll, 0x4 zoom include, 0x8 compass include, 0x10 banner
     * flag, 0x20 slider include, 0x40 current-position include, 0x80 main color, 0x100 marker
     * model, 0x200 zoom-control model, 0x400 view model, 0x800 route model, 0x1000 full rebind.
     * After construction it is read and written inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Binding of the include at slot 3. It gets the two banner click listeners, and its root's
     * visibility follows the view model's banner flag.
     */
    public final ShadeParkingStatusBannerBinding mboundView3;
    /**
     * mCallback5 (id 2) and mCallback6 (id 3) are the banner's primary and secondary listeners,
     * and mCallback7 (id 1) goes on the fab. onClick switches on these ids to pick the view model
     * method.
     */
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includedBindings = includes;
        includes.setIncludes(0, new String[] {"shade_parking_status_banner", "widget_map_compass_view", "widget_zoom_controller_view", "widget_current_position_fab", "widget_shade_slider_view"}, new int[] {3, 4, 5, 6, 7}, new int[] {com.sysazo.local.navitimedrive.R.layout.shade_parking_status_banner, com.sysazo.local.navitimedrive.R.layout.widget_map_compass_view, com.sysazo.local.navitimedrive.R.layout.widget_zoom_controller_view, com.sysazo.local.navitimedrive.R.layout.widget_current_position_fab, com.sysazo.local.navitimedrive.R.layout.widget_shade_slider_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.guideline_center, 8);
    }

    public FragmentShadeMapBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 9 slots whose indices match
        // includedBindings and sViewsWithIds. The private constructor then casts each slot to its
        // view or binding type.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, FragmentShadeMapBindingLandImpl.includedBindings, FragmentShadeMapBindingLandImpl.sViewsWithIds));
    }

    private FragmentShadeMapBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((WidgetCurrentPositionFabBinding)bindings[6]), ((ProgressBar)bindings[2]), ((WidgetMapCompassViewBinding)bindings[4]), ((FloatingActionButton)bindings[1]), ((WidgetShadeSliderViewBinding)bindings[7]), ((WidgetZoomControllerViewBinding)bindings[5]));
        // Marks everything dirty, but invalidateAll at the end of the constructor replaces this
        // value with the single full-rebind bit 0x1000.
        this.mDirtyFlags = -1L;
        Guideline guideline = (Guideline)bindings[8];
        ViewDataBinding fabBinding = this.dualPanel;
        // setContainedBinding ties each include to this binding as its parent. A null slot is
        // skipped.
        if(fabBinding != null) {
            setContainedBinding(fabBinding);
        }
        // Clearing the tag drops the layout's binding tag from a view once it has been mapped.
        this.progressBar.setTag(null);
        ViewDataBinding compassBinding = this.compassBinding;
        if(compassBinding != null) {
            setContainedBinding(compassBinding);
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        ShadeParkingStatusBannerBinding bannerBinding = (ShadeParkingStatusBannerBinding)bindings[3];
        this.mboundView3 = bannerBinding;
        if(bannerBinding != null) {
            setContainedBinding(bannerBinding);
        }
        this.fab.setTag(null);
        ViewDataBinding sliderBinding = this.shadeSlider;
        if(sliderBinding != null) {
            setContainedBinding(sliderBinding);
        }
        ViewDataBinding zoomBinding = this.zoomControl;
        if(zoomBinding != null) {
            setContainedBinding(zoomBinding);
        }
        // Lets DataBindingUtil.getBinding on the root find this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One listener per onClick id is made here and reused. Each is attached only on a full
        // rebind.
        this.mCallback5 = new ClickListener(this, 2);
        this.mCallback6 = new ClickListener(this, 3);
        this.mCallback7 = new ClickListener(this, 1);
        // Sets the full-rebind bit, invalidates all five includes and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    /**
     * The library calls this when an observable registered through updateRegistration changes, and
     * localFieldId is the slot used there. Returning true asks the library to schedule a rebind.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                ObservableBoolean loading = (ObservableBoolean)object;
                // ObservableBoolean and ObservableInt report a value change with field id 0
                // (BR._all), and any other id is ignored. For example, the view model's loading
                // flag flipping arrives as (0, flag, 0) and sets bit 0x1, so the next pass only
                // toggles the progress bar.
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            case 1: {
                ObservableBoolean scroll = (ObservableBoolean)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            // Slots 2, 3, 5 and 6 hold the zoom, compass, slider and current-position include
            // bindings and set bits 0x4, 0x8, 0x20 and 0x40.
            case 2: {
                WidgetZoomControllerViewBinding zoomBinding = (WidgetZoomControllerViewBinding)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }
            case 3: {
                WidgetMapCompassViewBinding compassBinding = (WidgetMapCompassViewBinding)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            }
            case 4: {
                ObservableBoolean shouldShowBanner = (ObservableBoolean)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            }
            case 5: {
                WidgetShadeSliderViewBinding sliderBinding = (WidgetShadeSliderViewBinding)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 6: {
                WidgetCurrentPositionFabBinding fabBinding = (WidgetCurrentPositionFabBinding)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            // Slot 7 is the theme main color registered in executeBindings. Bit 0x80 reruns the
            // progress bar tint step.
            case 7: {
                ObservableInt mainColor = (ObservableInt)object;
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
                    return true;
                }
            }
            // Unknown slots report no change.
            default: {
                return false;
            }
        }
    }

    /**
     * Forwards the owner to each of the five includes, so their own bindings observe with the same
     * lifecycle as this one.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.compassBinding.setLifecycleOwner(lifecycleOwner);
        this.zoomControl.setLifecycleOwner(lifecycleOwner);
        this.dualPanel.setLifecycleOwner(lifecycleOwner);
        this.shadeSlider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Follows the same pattern as the other three setters: store the variable, set its dirty bit
     * under the lock, notify property observers with the variable's id, then request a rebind. Bit
     * 0x100 feeds only dualPanel.setRightState.
     */
    @Override  // app.databinding.FragmentShadeMapBinding
    public final void setMarkerState(BackgroundModel backgroundModel) {
        this.markerModel = backgroundModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override  // app.databinding.FragmentShadeMapBinding
    public final void setRouteState(MapCompassViewModel compassViewModel) {
        // Bit 0x800 drives only the compassBinding.setCompassState step.
        this.routeModel = compassViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(184);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is in the masks of the loading, scroll and banner reads and of the step that hands
     * the view model to four includes. Swapping the view model therefore re-reads all three
     * observables and moves their registrations to the new ones.
     */
    @Override  // app.databinding.FragmentShadeMapBinding
    public final void setViewModel(ShadeMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * The three ClickListener callbacks land here, and id picks the action. A null viewModel makes
     * the click do nothing. For example, tapping the fab sends id 1, which calls onClickClose.
     */
    @Override  // callback.ClickListener$ClickHandler
    public final void onClick(int id, View view) {
        switch(id) {
            case 1: {
                ShadeMapViewModel closeViewModel = this.viewModel;
                if(closeViewModel == null ? false : true) {
                    closeViewModel.onClickClose();
                }
                return;
            }
            // Reached from the banner's primary listener, mCallback5.
            case 2: {
                ShadeMapViewModel bannerViewModel = this.viewModel;
                if(bannerViewModel == null ? false : true) {
                    bannerViewModel.onClickParkingStatusBanner();
                }
                return;
            }
            // Reached from the banner's secondary listener, mCallback6.
            case 3: {
                ShadeMapViewModel closeBannerViewModel = this.viewModel;
                if(closeBannerViewModel == null ? false : true) {
                    closeBannerViewModel.closeParkingStatusBanner();
                }
            }
        }
    }

    /**
     * Bit 0x200 feeds only zoomControl.setZoomData.
     */
    @Override  // app.databinding.FragmentShadeMapBinding
    public final void setStateModel(MapZoomControlViewModel zoomControlViewModel) {
        this.stateModel = zoomControlViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(337);
        super.requestRebind();
    }

    /**
     * Each compute step and its apply step check the same mask. A value whose step is not dirty
     * keeps its default and is never applied to a view.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and reset under the lock. A change that lands during the pass sets
        // fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BackgroundModel backgroundModel = this.markerModel;
        MapZoomControlViewModel zoomControlViewModel = this.stateModel;
        ShadeMapViewModel viewModel = this.viewModel;
        MapCompassViewModel compassViewModel = this.routeModel;
        boolean loadingValue = false;
        int mainColorValue;
        // Runs on a color change (0x80) or a full rebind. The color lookup starts from the root
        // view, and a null at any link of the chain leaves the tint value at 0.
        if((0x1080L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if(colors == null) {
                common = null;
            }
            else {
                common = colors.getCommon();
            }
            ObservableInt mainColor = common == null ? null : common.getMainColor();
            // Re-registering slot 7 moves the listener to the current color observable, and
            // passing null drops the old one. Later color changes then come back through
            // onFieldChange as bit 0x80.
            this.updateRegistration(7, mainColor);
            if(mainColor == null) {
                mainColorValue = 0;
            }
            else {
                mainColorValue = mainColor.get();
            }
        }
        else {
            mainColorValue = 0;
        }
        boolean scrollValue;
        boolean showBannerValue;
        // 0x1413 is the union of the three inner masks, so the whole block is skipped unless
        // loading, scroll, banner flag, view model or a full rebind is dirty.
        if((dirtyFlags & 0x1413L) != 0L) {
            if((dirtyFlags & 0x1401L) != 0L) {
                // A null view model yields null. updateRegistration(0, null) then drops the old
                // listener, and loadingValue stays false.
                ObservableBoolean loading = viewModel == null ? null : viewModel.isLoading();
                this.updateRegistration(0, loading);
                if(loading != null) {
                    loadingValue = loading.get();
                }
            }
            if((dirtyFlags & 0x1402L) != 0L) {
                ObservableBoolean scroll = viewModel == null ? null : viewModel.isScroll();
                this.updateRegistration(1, scroll);
                scrollValue = scroll == null ? false : scroll.get();
            }
            else {
                scrollValue = false;
            }
            if((dirtyFlags & 0x1410L) != 0L) {
                ObservableBoolean shouldShowBanner = viewModel == null ? null : viewModel.getShouldShowBanner();
                this.updateRegistration(4, shouldShowBanner);
                showBannerValue = shouldShowBanner == null ? false : shouldShowBanner.get();
            }
            else {
                showBannerValue = false;
            }
        }
        else {
            scrollValue = false;
            loadingValue = false;
            showBannerValue = false;
        }
        // setVisibleIf on the current-position include's root gets the scroll flag, which is false
        // when the view model or its flag is null.
        if((dirtyFlags & 0x1402L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.dualPanel.getRoot(), scrollValue);
        }
        // A new view model, which may be null, is handed to four includes in one step.
        if((dirtyFlags & 0x1400L) != 0L) {
            this.dualPanel.setLeftState(viewModel);
            this.compassBinding.setCompassHeading(viewModel);
            this.shadeSlider.setViewModel(viewModel);
            this.zoomControl.setMapData(viewModel);
        }
        if((dirtyFlags & 0x1100L) != 0L) {
            this.dualPanel.setRightState(backgroundModel);
        }
        if((dirtyFlags & 0x1080L) != 0L) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorValue);
        }
        if((dirtyFlags & 0x1401L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.progressBar, loadingValue);
        }
        if((dirtyFlags & 0x1800L) != 0L) {
            this.compassBinding.setCompassState(compassViewModel);
        }
        // Listeners are attached only on a full rebind. Each holds this binding and a fixed id and
        // reads the current viewModel at click time, so they never need replacing.
        if((dirtyFlags & 0x1000L) != 0L) {
            this.mboundView3.setPrimaryClickListener(this.mCallback5);
            this.mboundView3.setSecondaryClickListener(this.mCallback6);
            this.fab.setOnClickListener(this.mCallback7);
        }
        if((dirtyFlags & 0x1410L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView3.getRoot(), showBannerValue);
        }
        if((dirtyFlags & 0x1200L) != 0L) {
            this.zoomControl.setZoomData(zoomControlViewModel);
        }
        // The includes run after this binding has set their variables, so they bind the values
        // passed above in this same pass.
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.compassBinding);
        executeBindingsOn(this.zoomControl);
        executeBindingsOn(this.dualPanel);
        executeBindingsOn(this.shadeSlider);
    }

    /**
     * Returns true when this binding has dirty bits or any include has pending work. The includes
     * are checked in order, and the first true ends the check.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.mboundView3.hasPendingBindings() || this.compassBinding.hasPendingBindings() || this.zoomControl.hasPendingBindings() || this.dualPanel.hasPendingBindings() || this.shadeSlider.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since every step mask in executeBindings contains 0x1000
            // and so covers any earlier bits.
            this.mDirtyFlags = 0x1000L;
        }
        this.mboundView3.invalidateAll();
        this.compassBinding.invalidateAll();
        this.zoomControl.invalidateAll();
        this.dualPanel.invalidateAll();
        this.shadeSlider.invalidateAll();
        this.requestRebind();
    }

    /**
     * Generic setter the data binding library calls with BR ids. It returns false for an id this
     * binding does not handle, and a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.markerState == variableId) {
            setMarkerState((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeState == variableId) {
            setRouteState((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ShadeMapViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.stateModel == variableId) {
            setStateModel((MapZoomControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
