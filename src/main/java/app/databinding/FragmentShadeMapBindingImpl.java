/*
 * Binds the shade map fragment's views to its models, using a bit mask of pending changes. Setters
 * and observable-change callbacks OR bits into dirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears the mask in one step, updates only the views whose
 * bits are set, and finally runs each of the five included bindings. Clicks on the FAB and the
 * parking banner come back through onItemClick, which forwards them to the current
 * ShadeMapViewModel. invalidateAll sets bit 4096, which every mask tested in executeBindings
 * contains, so a full pass refreshes everything.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import app.databinding2.WidgetMapCompassViewBinding;
import app.databinding2.WidgetCurrentPositionFabBinding;
import app.databinding2.WidgetZoomControllerViewBinding;
import app.syvinex.SyviNexHelper;
import app.listener2.ClickListener;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapZoomControlViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.map.shademap.ShadeMapViewModel;

public final class FragmentShadeMapBindingImpl extends FragmentShadeMapBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Bit mask of parts that must be rebound, guarded by this object's lock. Each bit is named by
     * the setter or onChange method that sets it, from 1 for loading up to 2048 for the route
     * model, and 4096 means a full refresh.
     */
    public long dirtyFlags = -1;

    /**
     * Binding of the included parking status banner layout, taken from binding slot 3. It is held
     * here rather than in the base class.
     */
    public final ShadeParkingStatusBannerBinding compassView;
    /**
     * Each ClickListener carries the id that onItemClick switches on: 3 closes the banner, 1 calls
     * onClickClose and 2 handles a tap on the banner.
     */
    public final ClickListener closeBannerListener;
    public final ClickListener closeListener;
    public final ClickListener bannerClickListener;

    static {
        // Registers the five layouts included by the root at index 0. For each it gives the
        // include tag, the slot it fills in the binding array (3 to 7) and its layout resource.
        INCLUDES.setIncludes(0, new String[] {"shade_parking_status_banner", "widget_map_compass_view", "widget_zoom_controller_view", "widget_current_position_fab", "widget_shade_slider_view"}, new int[] {3, 4, 5, 6, 7}, new int[] {R.layout.shade_parking_status_banner, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_current_position_fab, R.layout.widget_shade_slider_view});
    }

    public FragmentShadeMapBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns an 8-element array indexed by slot.
        // Slot 0 is the root ConstraintLayout, 1 the FAB, 2 the progress bar and 3 to 7 the
        // included bindings.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, INCLUDES, null));
    }

    private FragmentShadeMapBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (WidgetCurrentPositionFabBinding) objArr[6], (ProgressBar) objArr[2], (WidgetMapCompassViewBinding) objArr[4], (FloatingActionButton) objArr[1], (WidgetShadeSliderViewBinding) objArr[7], (WidgetZoomControllerViewBinding) objArr[5]);
        ViewDataBinding viewDataBinding = this.dualPanel;
        if (viewDataBinding != null) {
            // Registering each included binding as contained ties it to this binding's rebinding.
            // The step is skipped when its slot came back null.
            setContainedBinding(viewDataBinding);
        }
        // Clearing the tag on each bound view removes the marker that mapBindings used to locate
        // it.
        this.progressBar.setTag(null);
        ViewDataBinding viewDataBinding2 = this.compassBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.compassView = (ShadeParkingStatusBannerBinding) objArr[3];
        ShadeParkingStatusBannerBinding clickableImageBinding = this.compassView;
        if (clickableImageBinding != null) {
            setContainedBinding(clickableImageBinding);
        }
        this.fab.setTag(null);
        ViewDataBinding viewDataBinding3 = this.shadeSlider;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.zoomControl;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        // Storing this binding on the root view under the library's dataBinding tag lets it be
        // looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.closeBannerListener = new ClickListener(this, 3);
        this.closeListener = new ClickListener(this, 1);
        this.bannerClickListener = new ClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass sets every view and attaches
        // the three listeners created just above.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all five includes, so each of them uses the same lifecycle owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.compassView.setLifecycleOwner(lifecycleOwner);
        this.compassBinding.setLifecycleOwner(lifecycleOwner);
        this.zoomControl.setLifecycleOwner(lifecycleOwner);
        this.dualPanel.setLifecycleOwner(lifecycleOwner);
        this.shadeSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setMarkerState(BackgroundModel backgroundModel) {
        // Each setter stores the model, ORs in its own dirty bit (256 here), notifies observers of
        // the variable's property id and schedules a rebind. That bit later selects which views
        // executeBindings updates.
        this.markerModel = backgroundModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setRouteState(MapCompassViewModel mapCompassViewModel) {
        this.routeModel = mapCompassViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public final void setViewModel(ShadeMapViewModel shadeMapViewModel) {
        this.viewModel = shadeMapViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackgroundModel backgroundModel = this.markerModel;
        MapZoomControlViewModel mapZoomControlViewModel = this.stateModel;
        ShadeMapViewModel shadeMapViewModel = this.viewModel;
        MapCompassViewModel mapCompassViewModel = this.routeModel;
        // The tint is recomputed only on a full refresh or when the observed main color changes:
        // 4224 is 4096 plus the main color bit 128.
        long j1 = j & 4224;
        boolean isLoading = false;
        int mainColorValue;
        if (j1 != 0) {
            // Colors are looked up from the root view. A null anywhere along the chain leaves the
            // tint value at 0.
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(this.getRoot());
            SyviNexResource.Colors.Common common;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Registering at field id 7 makes later changes to this ObservableInt reach
            // onChangeMainColor. Passing null drops any earlier registration at that id.
            updateRegistration(7, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }
        // j2 is 4352 = 4096 | 256, true when the marker model is replaced. j3 is 4608 = 4096 |
        // 512, true when the state model is replaced.
        long j2 = j & 4352;
        long j3 = j & 4608;
        boolean isScroll;
        boolean shouldShowBanner;
        // 5139 is 4096 | 1024 | 16 | 2 | 1: a full refresh, a new view model, or a change in its
        // loading, scroll or banner flag. Each inner test narrows this to one flag plus the
        // view-model and full-refresh bits; for example, 5121 = 4096 | 1024 | 1 covers loading.
        if ((j & 5139) != 0) {
            if ((j & 5121) != 0) {
                // The observable is fetched from the current view model on each pass. Replacing
                // the view model therefore moves the observers at ids 0, 1 and 4 onto the new
                // model's fields, and a null model clears them.
                ObservableBoolean loading = shadeMapViewModel != null ? shadeMapViewModel.isLoading() : null;
                updateRegistration(0, loading);
                if (loading != null) {
                    isLoading = loading.get();
                }
            }
            if ((j & 5122) != 0) {
                ObservableBoolean scroll = shadeMapViewModel != null ? shadeMapViewModel.isScroll() : null;
                updateRegistration(1, scroll);
                if (scroll != null) {
                    isScroll = scroll.get();
                } else {
                    isScroll = false;
                }
            } else {
                isScroll = false;
            }
            if ((j & 5136) != 0) {
                ObservableBoolean shouldShowBannerField = shadeMapViewModel != null ? shadeMapViewModel.getShouldShowBanner() : null;
                updateRegistration(4, shouldShowBannerField);
                if (shouldShowBannerField != null) {
                    shouldShowBanner = shouldShowBannerField.get();
                } else {
                    shouldShowBanner = false;
                }
            } else {
                shouldShowBanner = false;
            }
        } else {
            isScroll = false;
            isLoading = false;
            shouldShowBanner = false;
        }
        // j4 is 6144 = 4096 | 2048, true when the route model is replaced.
        long j4 = j & 6144;
        if ((j & 5122) != 0) {
            // Visibility of the current position panel follows the view model's scroll flag.
            ViewExtensionsKt.setVisibleIf(this.dualPanel.getRoot(), isScroll);
        }
        // 5120 = 4096 | 1024. Only a full refresh or a replaced view model hands it to the four
        // includes. Flag changes inside the model do not trigger this step.
        if ((j & 5120) != 0) {
            this.dualPanel.setLeftState(shadeMapViewModel);
            this.compassBinding.setCompassHeading(shadeMapViewModel);
            this.shadeSlider.setViewModel(shadeMapViewModel);
            this.zoomControl.setMapData(shadeMapViewModel);
        }
        if (j2 != 0) {
            this.dualPanel.setRightState(backgroundModel);
        }
        if (j1 != 0) {
            ProgressBarBindings.setIndeterminateTint(this.progressBar, mainColorValue);
        }
        if ((j & 5121) != 0) {
            // Visibility of the progress bar follows the view model's loading flag.
            ViewExtensionsKt.setVisibleIf(this.progressBar, isLoading);
        }
        if (j4 != 0) {
            this.compassBinding.setCompassState(mapCompassViewModel);
        }
        // Click listeners are attached only on a full refresh, because the fields holding them are
        // final and set once in the constructor.
        if ((j & 4096) != 0) {
            this.compassView.setPrimaryClickListener(this.bannerClickListener);
            this.compassView.setSecondaryClickListener(this.closeBannerListener);
            this.fab.setOnClickListener(this.closeListener);
        }
        if ((j & 5136) != 0) {
            ViewExtensionsKt.setVisibleIf(this.compassView.getRoot(), shouldShowBanner);
        }
        if (j3 != 0) {
            this.zoomControl.setZoomData(mapZoomControlViewModel);
        }
        // Included bindings run after this binding's own updates, so the models handed to them
        // above take effect in this same pass.
        executeBindingsOn(this.compassView);
        executeBindingsOn(this.compassBinding);
        executeBindingsOn(this.zoomControl);
        executeBindingsOn(this.dualPanel);
        executeBindingsOn(this.shadeSlider);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any of the five includes reports pending work.
        // The lock is released before the includes are queried.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.compassView.hasPendingBindings()) {
            return true;
        } else if (this.compassBinding.hasPendingBindings()) {
            return true;
        } else if (this.zoomControl.hasPendingBindings()) {
            return true;
        } else if (this.dualPanel.hasPendingBindings()) {
            return true;
        } else {
            if (this.shadeSlider.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the constructor's initial -1 with just the
            // full-refresh bit 4096.
            this.dirtyFlags = 4096;
        }
        this.compassView.invalidateAll();
        this.compassBinding.invalidateAll();
        this.zoomControl.invalidateAll();
        this.dualPanel.invalidateAll();
        this.shadeSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the field id given to updateRegistration; ids 2, 3, 5 and 6 route
        // to the include handlers. Each handler reacts only to property id 0, which the library
        // uses for a change to the whole object, and returns false otherwise.
        switch (i) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) obj, i2);
            case 1:
                return onChangeViewModelScroll((ObservableBoolean) obj, i2);
            case 2:
                return onChangeZoomController((WidgetZoomControllerViewBinding) obj, i2);
            case 3:
                return onChangeCompass((WidgetMapCompassViewBinding) obj, i2);
            case 4:
                return onChangeShouldShowBanner((ObservableBoolean) obj, i2);
            case 5:
                return onChangeShadeSlider((WidgetShadeSliderViewBinding) obj, i2);
            case 6:
                return onChangeDualPanel((WidgetCurrentPositionFabBinding) obj, i2);
            case 7:
                return onChangeMainColor((ObservableInt) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeCompass(WidgetMapCompassViewBinding compassBindingBase, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeDualPanel(WidgetCurrentPositionFabBinding dualPanelBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeZoomController(WidgetZoomControllerViewBinding zoomControlBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelScroll(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeShouldShowBanner(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeShadeSlider(WidgetShadeSliderViewBinding shadeMapBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeMainColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Dispatches on the listener id set in the constructor. When no view model is set, clicks
        // are ignored.
        ShadeMapViewModel shadeMapViewModel;
        if (i == 1) {
            ShadeMapViewModel shadeMapViewModel2 = this.viewModel;
            if (shadeMapViewModel2 != null) {
                shadeMapViewModel2.onClickClose();
            }
        } else if (i != 2) {
            if (i == 3 && (shadeMapViewModel = this.viewModel) != null) {
                shadeMapViewModel.closeParkingStatusBanner();
            }
        } else if ((shadeMapViewModel = this.viewModel) != null) {
            shadeMapViewModel.onClickParkingStatusBanner();
        }
    }

    @Override
    public final void setStateModel(MapZoomControlViewModel mapZoomControlViewModel) {
        this.stateModel = mapZoomControlViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell that
        // the assignment was not applied.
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
