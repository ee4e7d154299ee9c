/*
 * Binds the gas price map fragment's views to seven models using a dirty-bit scheme. Setters and
 * observable-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock. It re-reads only the models and
 * ObservableBooleans those bits cover, derives visibility, tint and icon values, and pushes them
 * into views and included child bindings. Five ItemClickListener callbacks, attached once per
 * invalidateAll, route clicks through onItemClick to whatever GasPriceMapViewModel is current.
 * Lifecycle owner, invalidation and pending-binding checks are all passed on to the eight included
 * bindings.
 */
package app.databinding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import widget.WidgetCommonBalloonBindingImpl;
import androidx.core.content.ContextCompat;
import com.sysazo.local.navitimedrive.R;
import app.layout.viewmodel.AbstractLayoutViewModel;
import app.longpress.ItemClickListener;
import app.map.data.BackgroundModel;
import app.map.data.GasPriceViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navi.callback.MapNavigationView;
import analytics2.AnalyticsTracker;
import gasprice.GasPriceListAdapter;
import gasprice.GasPriceMapView;
import gasprice.GasPriceMapViewModel;
import gasprice.GasStandViewModel;
import gasprice.filter.GasPriceFilterViewModel;

/**
 * Implements ItemClickCallback so each listener created in the constructor can call onItemClick
 * with its own numeric source id.
 */
public final class FragmentSoldavioGasPriceBindingImpl extends FragmentSoldavioGasPriceBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW;
    /**
     * Bits 0 to 15 match the local field ids in onFieldChange, and bits 16 to 22 match the seven
     * setters. Bit 23 (8388608) is what invalidateAll stores. Within executeBindings, bits from 24
     * upward are set only on the local copy, to record which branch a derived boolean took.
     */
    public long mDirtyFlags;
    public final WidgetCopyrightViewBinding mboundView11;
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView10;
    public final TextView mboundView3;
    public final WidgetGasPriceLegendViewBinding legendBinding;
    public final TextView mboundView9;
    /**
     * Source ids map to views as follows: 1 accessImageView, 2 backImageView, 3 fab, 4 fabButton,
     * 5 mboundView9. The wiring is done in executeBindings under bit 23.
     */
    public final ItemClickListener mCallback1;
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback5;
    public final ItemClickListener mCallback2;
    public final ItemClickListener mCallback3;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0, new String[]{"widget_copyright_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_common_balloon", "widget_current_position_fab"}, new int[]{11, 12, 13, 14, 15}, new int[]{R.layout.widget_copyright_view, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_common_balloon, R.layout.widget_current_position_fab});
        INCLUDES.setIncludes(7, new String[]{"widget_gas_price_view", "widget_gas_price_legend_view"}, new int[]{16, 17}, new int[]{R.layout.widget_gas_price_view, R.layout.widget_gas_price_legend_view});
        INCLUDES.setIncludes(8, new String[]{"soldavio_gas_price_filter_view"}, new int[]{18}, new int[]{R.layout.soldavio_gas_price_filter_view});
        // Views with ids but no binding expressions get fixed slots: the toolbar at 19 and its
        // title at 20. This makes 21 slots in all, the count passed to mapBindings.
        VIEW = new SparseIntArray();
        VIEW.put(R.id.toolbar, 19);
        VIEW.put(R.id.toolbar_title, 20);
    }

    public FragmentSoldavioGasPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and fills a 21-element array by index
        // from INCLUDES and VIEW. The private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEW));
    }

    private FragmentSoldavioGasPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by array index, not by field name. For example, borderView receives
        // slot 19 (the toolbar) and statusBarView receives slot 7, the parent of the price view
        // and legend includes. The background parameter receives null; the legend binding from
        // slot 17 is kept in legendBinding instead.
        super(bindingComponent, root, (WidgetCurrentPositionFabBinding) bindings[15], (FloatingActionButton) bindings[5], (FrameLayout) bindings[8], (TripleTextBinding) bindings[18], null, (WidgetCommonBalloonBindingImpl) bindings[14], (WidgetGasPriceViewBinding) bindings[16], (View) bindings[7], (ViewPager2) bindings[6], (FloatingActionButton) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (WidgetMapCompassViewBinding) bindings[12], (View) bindings[19], (WidgetZoomControllerViewBinding) bindings[13]);
        // Marks every bit dirty while the fields below are still being assigned. invalidateAll at
        // the end replaces this value with bit 23 alone.
        this.mDirtyFlags = -1L;
        // setContainedBinding attaches the child binding to this one so it is driven from here.
        // The null check skips an include slot that mapBindings left empty.
        if (this.routeSearchLayout != null) {
            setContainedBinding(this.routeSearchLayout);
        }
        // Clears the marker tag that mapBindings used to find this view, leaving the tag free.
        this.fabButton.setTag(null);
        this.container.setTag(null);
        if (this.routeSearchResumeLayout != null) {
            setContainedBinding(this.routeSearchResumeLayout);
        }
        if (this.partsLayout != null) {
            setContainedBinding(this.partsLayout);
        }
        if (this.distanceGuideInfo != null) {
            setContainedBinding(this.distanceGuideInfo);
        }
        this.statusBarView.setTag(null);
        this.contentPager.setTag(null);
        this.fab.setTag(null);
        this.accessImageView.setTag(null);
        this.backImageView.setTag(null);
        if (this.footerAdSense != null) {
            setContainedBinding(this.footerAdSense);
        }
        this.mboundView11 = (WidgetCopyrightViewBinding) bindings[11];
        if (this.mboundView11 != null) {
            setContainedBinding(this.mboundView11);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.legendBinding = (WidgetGasPriceLegendViewBinding) bindings[17];
        if (this.legendBinding != null) {
            setContainedBinding(this.legendBinding);
        }
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        if (this.mapCompass != null) {
            setContainedBinding(this.mapCompass);
        }
        // Stores this binding under the dataBinding tag so DataBindingUtil.getBinding(root) can
        // find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 5 are the case labels in onItemClick. Changing an id here means changing the
        // matching case there.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        // Sets bit 23 and requests a rebind, so the first executeBindings binds every view and
        // attaches the click listeners. Those listeners are only attached under bit 23.
        invalidateAll();
    }

    /**
     * Called with the local field id an observable was registered under by updateRegistration.
     * Each handler sets bit 1 shifted left by that id; for example, id 15 (spotsEmpty) sets 32768.
     * A true return makes the base class schedule a rebind, and an unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedButtonShowCoveredMap((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIncludedButtonLegend((WidgetGasPriceLegendViewBinding) object, fieldId);
            case 2:
                return onChangeIncludedButtonCurrentPositionBalloon((WidgetCommonBalloonBindingImpl) object, fieldId);
            case 3:
                return onChangeIncludedButtonZoomPriceMesh((WidgetZoomControllerViewBinding) object, fieldId);
            case 4:
                return onChangeIncludedButtonIsLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeIncludedButton((WidgetCurrentPositionFabBinding) object, fieldId);
            case 6:
                return onChangeIncludedButtonPolygonMode((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeIncludedButtonDistanceGuide((WidgetGasPriceViewBinding) object, fieldId);
            case 8:
                return onChangeIncludedButtonListener((TripleTextBinding) object, fieldId);
            case 9:
                return onChangeIncludedButtonIsSearchEnabled((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeIncludedButtonBottomBarVisible((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeIncludedButtonShowGestureTutorial((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeIncludedButtonCompass((WidgetMapCompassViewBinding) object, fieldId);
            case 13:
                return onChangeIncludedButtonIsZoomMapEnabled((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeIncludedButtonIsPointerEnabled((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeIncludedButtonSpotsEmpty((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedButtonSpotsEmpty(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 marks the bit. That is the whole-object change an ObservableBoolean
        // reports from set; other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Id 0 is getShowCoveredMap as registered for the fab icon. The same observable is also
     * registered as id 13 for the overlay, which sets 8192 instead.
     */
    private boolean onChangeIncludedButtonShowCoveredMap(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludedButtonLegend(WidgetGasPriceLegendViewBinding panelTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIncludedButtonCurrentPositionBalloon(WidgetCommonBalloonBindingImpl balloonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIncludedButtonZoomPriceMesh(WidgetZoomControllerViewBinding zoomControlBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 lies in the 0xc8a050 and 0xc88050 masks, so a loading change recomputes pager and
     * overlay visibility.
     */
    private boolean onChangeIncludedButtonIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeIncludedButton(WidgetCurrentPositionFabBinding dualPanelBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Id 6 is getMapMode. It is registered again as id 14 for the fabButton background tint, so
     * one mode change arrives under both ids.
     */
    private boolean onChangeIncludedButtonPolygonMode(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeIncludedButtonDistanceGuide(WidgetGasPriceViewBinding distanceGuideBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeIncludedButtonListener(TripleTextBinding tripleTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Id 9 holds getFilterMode. Bit 512 feeds the step that decides mboundView10's visibility.
     */
    private boolean onChangeIncludedButtonIsSearchEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeIncludedButtonBottomBarVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeIncludedButtonShowGestureTutorial(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeIncludedButtonCompass(WidgetMapCompassViewBinding compassBindingBase, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeIncludedButtonIsZoomMapEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeIncludedButtonIsPointerEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Gives each included binding the same owner, so LiveData-backed expressions inside them
     * observe with this fragment's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.footerAdSense.setLifecycleOwner(lifecycleOwner);
        this.mapCompass.setLifecycleOwner(lifecycleOwner);
        this.partsLayout.setLifecycleOwner(lifecycleOwner);
        this.routeSearchLayout.setLifecycleOwner(lifecycleOwner);
        this.distanceGuideInfo.setLifecycleOwner(lifecycleOwner);
        this.legendBinding.setLifecycleOwner(lifecycleOwner);
        this.routeSearchResumeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model, sets bit 20, announces the change under its BR id for anything observing
     * this binding, and schedules executeBindings rather than binding at once. Bit 20 only reaches
     * mboundView11.setModel.
     */
    @Override
    public final void setMapPartsViewModel(MapPartsViewModel priceMapItem) {
        this.mapPartsViewModel = priceMapItem;
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Bit 17 only reaches routeSearchLayout.setRightState.
     */
    @Override
    public final void setBackgroundModel(BackgroundModel priceMarkers) {
        this.backgroundModel = priceMarkers;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Bit 16 only reaches distanceGuideInfo.setGasPriceViewModel.
     */
    @Override
    public final void setGasPriceViewModel(GasPriceViewModel priceFilter) {
        this.gasPriceViewModel = priceFilter;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    /**
     * Bit 18 only reaches footerAdSense.setCompassState.
     */
    @Override
    public final void setMapCompassViewModel(MapCompassViewModel priceLegend) {
        this.mapCompassViewModel = priceLegend;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * Bit 19 makes executeBindings re-read spotList, filterStore and spotsEmpty, and isLoading
     * when needed, from this GasStandViewModel.
     */
    @Override
    public final void setGasPriceViewModel2(GasStandViewModel gasPriceState) {
        this.gasPriceMapViewModel2 = gasPriceState;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    /**
     * Bit 21 only reaches mapCompass.setZoomData.
     */
    @Override
    public final void setMapZoomControlViewModel(MapZoomControlViewModel priceMeshState) {
        this.mapZoomControlViewModel = priceMeshState;
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    /**
     * Bit 22 is in each mask that reads an observable of this model. Replacing the model therefore
     * re-registers all of those observables and hands the new model to the five child bindings
     * that take it.
     */
    @Override
    public final void setGasPriceMapViewModel(GasPriceMapViewModel mapViewModel) {
        this.gasPriceMapViewModel = mapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Reads gasPriceMapViewModel at click time, so a model set after the listeners were attached
     * is still the one used. When the model is null, every case does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                viewModelJavaLangObjectNull = (this.gasPriceMapViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // The assignment compiles only because GasPriceMapViewModel is an
                    // AbstractLayoutViewModel. When getLayoutState returns null, the call is
                    // skipped.
                    AbstractLayoutViewModel viewModel = this.gasPriceMapViewModel;
                    MapNavigationView layoutState = viewModel.getLayoutState();
                    if (layoutState != null) {
                        layoutState.startWalkMode();
                    }
                }
                return;
            case 2:
                viewModelJavaLangObjectNull = (this.gasPriceMapViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    AbstractLayoutViewModel viewModel = this.gasPriceMapViewModel;
                    MapNavigationView layoutState = viewModel.getLayoutState();
                    if (layoutState != null) {
                        layoutState.startSimulation();
                    }
                    // Tracking runs whenever the model is non-null, even when the layout state was
                    // null and no simulation started.
                    AnalyticsTracker.INSTANCE.track("ガソリン価格マップ", "ガソリン価格グラフ");
                }
                return;
            case 3:
                viewModelJavaLangObjectNull = (this.gasPriceMapViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // Source 3 comes from fab, whose icon executeBindings switches between the
                    // mesh on and mesh off drawables according to getShowCoveredMap.
                    this.gasPriceMapViewModel.toggleCoveredMap();
                    return;
                }
                return;
            case 4:
                viewModelJavaLangObjectNull = (this.gasPriceMapViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // Source 4 comes from fabButton. Flipping map mode changes its tints and every
                    // polygon-dependent visibility on the next rebind.
                    this.gasPriceMapViewModel.togglePolygonMode();
                }
                return;
            case 5:
                viewModelJavaLangObjectNull = (this.gasPriceMapViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    // Source 5 comes from mboundView9, which is shown only together with the
                    // pager. The state is reset before the view refresh, and a null view skips the
                    // refresh.
                    this.gasPriceMapViewModel.resetState();
                    GasPriceMapView mapView = this.gasPriceMapViewModel.getView();
                    if (mapView != null) {
                        mapView.refresh();
                        return;
                    }
                    return;
                }
                return;
            // Any other source id does nothing.
            default:
        }
    }

    /**
     * Works in steps: each step tests a mask of dirty bits, reads only what it needs, and may OR
     * marker bits into the local copy so that later steps run. The final block applies values to
     * views only under each view's own mask, then rebinds the children.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes that arrive during this
        // pass set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each model is copied to a local once, so every step of this pass sees the same instance
        // even if a setter runs meanwhile.
        GasPriceViewModel mapCamera = this.gasPriceViewModel;
        BackgroundModel mapLayer = this.backgroundModel;
        MapCompassViewModel mapStyle = this.mapCompassViewModel;
        GasStandViewModel mapState = this.gasPriceMapViewModel2;
        MapPartsViewModel mapOverlay = this.mapPartsViewModel;
        MapZoomControlViewModel mapSource = this.mapZoomControlViewModel;
        GasPriceMapViewModel mapViewModel = this.gasPriceMapViewModel;
        GasPriceListAdapter stateAdapter;
        GasPriceFilterViewModel stateFilter;
        boolean spotsEmpty;
        boolean notSpotsEmpty;
        // Mask 0xc8a050 covers isLoading (4), map mode (6), covered map as id 13, spotsEmpty (15),
        // the GasStandViewModel (19), the map model (22) and invalidateAll (23). Any of these can
        // change a spot-dependent visibility.
        if ((dirtyFlags & 0xc8a050L) != 0L) {
            // The adapter and filter store are fetched only when the GasStandViewModel changed or
            // everything was invalidated. Otherwise they stay null, and they are applied only
            // under the same 0x880000 mask.
            if ((dirtyFlags & 0x880000L) != 0L && mapState != null) {
                stateAdapter = mapState.getSpotList();
                stateFilter = mapState.getFilterStore();
            } else {
                stateAdapter = null;
                stateFilter = null;
            }
            ObservableBoolean stateSpotsEmpty;
            if (mapState != null) {
                stateSpotsEmpty = mapState.getSpotsEmpty();
            } else {
                stateSpotsEmpty = null;
            }
            // Starts listening to the current observable and drops any earlier one, so later set
            // calls come back through onFieldChange case 15. A null observable only unregisters.
            updateRegistration(15, stateSpotsEmpty);
            if (stateSpotsEmpty != null) {
                spotsEmpty = stateSpotsEmpty.get();
            } else {
                spotsEmpty = false;
            }
            if ((dirtyFlags & 0xc88050L) != 0L) {
                // Bits 36 and 37 mark spotsEmpty false or true on the local copy. Bit 37 later
                // makes the 0x2800000000 step read map mode.
                dirtyFlags |= spotsEmpty ? 137438953472L : 68719476736L;
            }
            notSpotsEmpty = !spotsEmpty;
            if ((dirtyFlags & 0xc8a050L) != 0L) {
                // Bit 35 (spots exist) also triggers that map-mode read, so notPolygonMode gets
                // computed in both cases whenever it can matter.
                dirtyFlags |= notSpotsEmpty ? 34359738368L : 17179869184L;
            }
        } else {
            stateAdapter = null;
            stateFilter = null;
            spotsEmpty = false;
            notSpotsEmpty = false;
        }
        boolean bottomBarVisible;
        boolean showGestureTutorial;
        boolean polygonMode;
        int fabPrimaryTint;
        int fabPrimaryIconColor;
        ObservableBoolean viewModelPolygonMode;
        Drawable coveredMapDrawable;
        // Mask 0xc04e41 groups the map model's observables: covered map (0), map mode (6), filter
        // mode (9), bottom bar (10), gesture tutorial (11) and map mode as id 14, plus bits 22 and
        // 23.
        if ((dirtyFlags & 0xc04e41L) != 0L) {
            long dirtyCoveredMap = dirtyFlags & 0xc00001L;
            if (dirtyCoveredMap != 0L) {
                ObservableBoolean viewModelShowCoveredMap;
                if (mapViewModel != null) {
                    viewModelShowCoveredMap = mapViewModel.getShowCoveredMap();
                } else {
                    viewModelShowCoveredMap = null;
                }
                updateRegistration(0, viewModelShowCoveredMap);
                boolean showCoveredMap;
                if (viewModelShowCoveredMap != null) {
                    showCoveredMap = viewModelShowCoveredMap.get();
                } else {
                    showCoveredMap = false;
                }
                if (dirtyCoveredMap != 0L) {
                    // Bits 40 and 41 record the covered-map value on the local copy only.
                    dirtyFlags |= showCoveredMap ? 2199023255552L : 1099511627776L;
                }
                Context context;
                int meshIcon;
                // Example: showCoveredMap true gives gas_price_mesh_on from the fab's context, and
                // false gives gas_price_mesh_off. The result is set on fab under mask 0xc00001.
                if (showCoveredMap) {
                    context = this.fab.getContext();
                    meshIcon = R.drawable.gas_price_mesh_on;
                } else {
                    context = this.fab.getContext();
                    meshIcon = R.drawable.gas_price_mesh_off;
                }
                coveredMapDrawable = ContextCompat.getDrawable(context, meshIcon);
            } else {
                coveredMapDrawable = null;
            }
            // Map mode is also read when filter mode (bit 9) is dirty, because mboundView10's
            // visibility combines both values.
            long dirtyPolygonMode = dirtyFlags & 0xc00240L;
            if (dirtyPolygonMode != 0L) {
                if (mapViewModel != null) {
                    viewModelPolygonMode = mapViewModel.getMapMode();
                } else {
                    viewModelPolygonMode = null;
                }
                updateRegistration(6, viewModelPolygonMode);
                if (viewModelPolygonMode != null) {
                    polygonMode = viewModelPolygonMode.get();
                } else {
                    polygonMode = false;
                }
                if (dirtyPolygonMode != 0L) {
                    // Bit 27 (polygon true) later lets the filter-mode read run; bit 26 marks
                    // false.
                    if (polygonMode) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc00040L) != 0L) {
                    if (polygonMode) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // The icon tint is vector_main_color in polygon mode and btn_border_white
                // otherwise. This is the reverse of the background tint chosen from id 14 below.
                if ((dirtyFlags & 0xc00040L) != 0L) {
                    if (polygonMode) {
                        fabPrimaryIconColor = ViewDataBinding.getColorFromResource(this.fabButton, R.color.vector_main_color);
                    } else {
                        fabPrimaryIconColor = ViewDataBinding.getColorFromResource(this.fabButton, R.color.btn_border_white);
                    }
                } else {
                    fabPrimaryIconColor = 0;
                }
            } else {
                viewModelPolygonMode = null;
                fabPrimaryIconColor = 0;
                polygonMode = false;
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                ObservableBoolean viewModelBottomBarVisible;
                if (mapViewModel != null) {
                    viewModelBottomBarVisible = mapViewModel.getBottomBarVisible();
                } else {
                    viewModelBottomBarVisible = null;
                }
                updateRegistration(10, viewModelBottomBarVisible);
                if (viewModelBottomBarVisible != null) {
                    bottomBarVisible = viewModelBottomBarVisible.get();
                } else {
                    bottomBarVisible = false;
                }
            } else {
                bottomBarVisible = false;
            }
            if ((dirtyFlags & 0xc00800L) != 0L) {
                ObservableBoolean viewModelShowGestureTutorial;
                if (mapViewModel != null) {
                    viewModelShowGestureTutorial = mapViewModel.getShowGestureTutorial();
                } else {
                    viewModelShowGestureTutorial = null;
                }
                updateRegistration(11, viewModelShowGestureTutorial);
                if (viewModelShowGestureTutorial != null) {
                    showGestureTutorial = viewModelShowGestureTutorial.get();
                } else {
                    showGestureTutorial = false;
                }
            } else {
                showGestureTutorial = false;
            }
            // The same getMapMode observable is read again under id 14, so the background tint has
            // its own dirty bit (16384).
            long dirtyPointer = dirtyFlags & 0xc04000L;
            if (dirtyPointer != 0L) {
                ObservableBoolean viewModelPointerPolygonMode;
                if (mapViewModel != null) {
                    viewModelPointerPolygonMode = mapViewModel.getMapMode();
                } else {
                    viewModelPointerPolygonMode = null;
                }
                updateRegistration(14, viewModelPointerPolygonMode);
                boolean pointerPolygonMode;
                if (viewModelPointerPolygonMode != null) {
                    pointerPolygonMode = viewModelPointerPolygonMode.get();
                } else {
                    pointerPolygonMode = false;
                }
                if (dirtyPointer != 0L) {
                    dirtyFlags |= pointerPolygonMode ? 33554432L : 16777216L;
                }
                FloatingActionButton tintTarget;
                int tintColor;
                // Example: in polygon mode, fabButton gets a btn_border_white background with a
                // vector_main_color icon; outside polygon mode the two colors swap.
                if (pointerPolygonMode) {
                    tintTarget = this.fabButton;
                    tintColor = R.color.btn_border_white;
                } else {
                    tintTarget = this.fabButton;
                    tintColor = R.color.vector_main_color;
                }
                fabPrimaryTint = ViewDataBinding.getColorFromResource(tintTarget, tintColor);
            } else {
                fabPrimaryTint = 0;
            }
        } else {
            // Defaults for a pass where none of the map model's observables or the model itself
            // changed.
            coveredMapDrawable = null;
            viewModelPolygonMode = null;
            fabPrimaryTint = 0;
            fabPrimaryIconColor = 0;
            bottomBarVisible = false;
            showGestureTutorial = false;
            polygonMode = false;
        }
        boolean notPolygonMode;
        // Runs when spotsEmpty was just evaluated (bit 35 or 37). It fetches getMapMode again if
        // the model exists, so notPolygonMode is current for the spot-based visibilities below.
        if ((dirtyFlags & 0x2800000000L) != 0L) {
            if (mapViewModel != null) {
                viewModelPolygonMode = mapViewModel.getMapMode();
            }
            updateRegistration(6, viewModelPolygonMode);
            if (viewModelPolygonMode != null) {
                polygonMode = viewModelPolygonMode.get();
            }
            // Repeats the branch markers from the earlier step, since polygonMode may only now
            // have been read.
            if ((dirtyFlags & 0xc00240L) != 0L) {
                if (polygonMode) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0L) {
                if (polygonMode) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            notPolygonMode = !polygonMode;
        } else {
            notPolygonMode = false;
        }
        long dirtyEmpty = dirtyFlags & 0xc8a050L;
        boolean emptyAndNotPolygon;
        // emptyAndNotPolygon is true only when spots exist and the map is not in polygon mode.
        // Example: spotsEmpty false and polygonMode false give true and set bit 29, which enables
        // the covered-map read below.
        if (dirtyEmpty != 0L) {
            if (notSpotsEmpty) {
                emptyAndNotPolygon = notPolygonMode;
            } else {
                emptyAndNotPolygon = false;
            }
            if (dirtyEmpty != 0L) {
                if (emptyAndNotPolygon) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            emptyAndNotPolygon = false;
        }
        long dirtyFilter = dirtyFlags & 0xc88050L;
        boolean filterVisible;
        // filterVisible is spotsEmpty AND notPolygonMode, so container shows only when the spot
        // list is empty outside polygon mode. Bit 31 marks true and gates the isLoading read.
        if (dirtyFilter != 0L) {
            filterVisible = notPolygonMode;
            if (!spotsEmpty) {
                filterVisible = false;
            }
            if (dirtyFilter != 0L) {
                if (filterVisible) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            filterVisible = false;
        }
        boolean notLoading;
        boolean isLoading;
        ObservableBoolean stateIsLoading;
        // isLoading is read here only when filterVisible is true, because the pager needs it only
        // then.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (mapState != null) {
                stateIsLoading = mapState.isLoading();
            } else {
                stateIsLoading = null;
            }
            updateRegistration(4, stateIsLoading);
            if (stateIsLoading != null) {
                isLoading = stateIsLoading.get();
            } else {
                isLoading = false;
            }
            notLoading = !isLoading;
        } else {
            stateIsLoading = null;
            isLoading = false;
            notLoading = false;
        }
        boolean searchLayoutVisible;
        boolean overlayCoveredMap;
        // 0x28000000 is polygon true (27) or emptyAndNotPolygon true (29). Each enables one of the
        // two reads inside.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            if ((dirtyFlags & 0x8000000L) != 0L) {
                ObservableBoolean viewModelIsSearchEnabled;
                if (mapViewModel != null) {
                    viewModelIsSearchEnabled = mapViewModel.getFilterMode();
                } else {
                    viewModelIsSearchEnabled = null;
                }
                updateRegistration(9, viewModelIsSearchEnabled);
                // The search layout is shown when the filter-mode observable is false. A null
                // observable counts as false, which gives true.
                searchLayoutVisible = !(viewModelIsSearchEnabled != null ? viewModelIsSearchEnabled.get() : false);
            } else {
                searchLayoutVisible = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                ObservableBoolean viewModelShowCoveredMap;
                if (mapViewModel != null) {
                    viewModelShowCoveredMap = mapViewModel.getShowCoveredMap();
                } else {
                    viewModelShowCoveredMap = null;
                }
                // Registering the covered-map observable a second time as id 13 makes its changes
                // set 8192, a bit that lies in the overlay masks.
                updateRegistration(13, viewModelShowCoveredMap);
                if (viewModelShowCoveredMap != null) {
                    overlayCoveredMap = viewModelShowCoveredMap.get();
                } else {
                    overlayCoveredMap = false;
                }
            } else {
                overlayCoveredMap = false;
            }
        } else {
            searchLayoutVisible = false;
            overlayCoveredMap = false;
        }
        // Forces false outside polygon mode, so mboundView10 shows only when polygon mode is on
        // and filter mode is off.
        if ((dirtyFlags & 0xc00240L) == 0L || !polygonMode) {
            searchLayoutVisible = false;
        }
        long dirtyOverlay = dirtyFlags & 0xc8a050L;
        if (dirtyOverlay != 0L) {
            // overlayCoveredMap becomes showCoveredMap AND emptyAndNotPolygon. Bit 39 then asks
            // for a fresh isLoading read.
            if (!emptyAndNotPolygon) {
                overlayCoveredMap = false;
            }
            if (dirtyOverlay != 0L) {
                if (overlayCoveredMap) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            overlayCoveredMap = false;
        }
        long dirtyPager = dirtyFlags & 0xc88050L;
        boolean pagerVisible;
        // pagerVisible is filterVisible AND not loading. Example: no spots, no polygon mode and
        // not loading give true, which shows contentPager and mboundView9.
        if (dirtyPager != 0L && filterVisible) {
            pagerVisible = notLoading;
        } else {
            pagerVisible = false;
        }
        // When the overlay may show, isLoading is read again and registered under id 4. A null
        // observable reuses the earlier read instead of defaulting.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (mapState != null) {
                stateIsLoading = mapState.isLoading();
            }
            updateRegistration(4, stateIsLoading);
            notLoading = !(stateIsLoading != null ? stateIsLoading.get() : isLoading);
        }
        long dirtyOverlayVisible = dirtyFlags & 0xc8a050L;
        // overlayVisible is overlayCoveredMap AND not loading. It is applied to statusBarView only
        // when the overlay mask is dirty.
        boolean overlayVisible = dirtyOverlayVisible != 0L && overlayCoveredMap ? notLoading : false;
        // Child bindings take the map model directly, each through its own setter name. Their
        // executeBindingsOn calls at the end apply it.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            this.routeSearchLayout.setLeftState(mapViewModel);
            this.partsLayout.setViewModel(mapViewModel);
            this.footerAdSense.setCompassHeading(mapViewModel);
            this.legendBinding.setViewModel(mapViewModel);
            this.mapCompass.setMapData(mapViewModel);
        }
        if ((dirtyFlags & 0x820000L) != 0L) {
            this.routeSearchLayout.setRightState(mapLayer);
        }
        // Under bit 23 only: listeners, balloon type and the page transformer are set once per
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x800000L) != 0L) {
            this.fabButton.setOnClickListener(this.mCallback4);
            this.partsLayout.setBalloonType(TutorialBalloonType.GAS_PRICE_MAP_GESTURE_SEARCH);
            ViewPagerSetupKt.setupPageTransformer(this.contentPager);
            this.fab.setOnClickListener(this.mCallback3);
            this.accessImageView.setOnClickListener(this.mCallback1);
            this.backImageView.setOnClickListener(this.mCallback2);
            this.mboundView9.setOnClickListener(this.mCallback5);
        }
        // setBackgroundTintList needs API 21, so older builds skip the background tint. The icon
        // tint below has no such guard.
        if ((dirtyFlags & 0xc04000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.fabButton.setBackgroundTintList(ColorStateList.valueOf(fabPrimaryTint));
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            ImageViewBindings.setImageTint(this.fabButton, fabPrimaryIconColor);
            ViewExtensionsKt.setVisibleIf(this.mboundView3, polygonMode);
        }
        // Mask 0xc88040 leaves out isLoading (bit 4), since filterVisible does not depend on it.
        if ((0xc88040L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.container, filterVisible);
        }
        // The adapter and filter store are applied together whenever the GasStandViewModel
        // changes. With a null model both receive null, which removes the pager's adapter.
        if ((dirtyFlags & 0x880000L) != 0L) {
            this.routeSearchResumeLayout.setModel(stateFilter);
            this.contentPager.setAdapter(stateAdapter);
        }
        // The gesture tutorial balloon's visibility follows getShowGestureTutorial, with a null
        // observable meaning hidden.
        if ((dirtyFlags & 0xc00800L) != 0L) {
            this.partsLayout.setVisible(showGestureTutorial);
        }
        if ((0x810000L & dirtyFlags) != 0L) {
            this.distanceGuideInfo.setGasPriceViewModel(mapCamera);
        }
        if (dirtyOverlayVisible != 0L) {
            ViewExtensionsKt.setVisibleIf((LinearLayout) this.statusBarView, overlayVisible);
        }
        // contentPager and mboundView9 share one value, so the reset action is offered only while
        // the pager is visible.
        if (dirtyPager != 0L) {
            ViewExtensionsKt.setVisibleIf(this.contentPager, pagerVisible);
            ViewExtensionsKt.setVisibleIf(this.mboundView9, pagerVisible);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            this.fab.setImageDrawable(coveredMapDrawable);
        }
        if ((0x840000L & dirtyFlags) != 0L) {
            this.footerAdSense.setCompassState(mapStyle);
        }
        if ((0x900000L & dirtyFlags) != 0L) {
            this.mboundView11.setModel(mapOverlay);
        }
        // The top ConstraintLayout follows getBottomBarVisible; a null model or observable hides
        // it.
        if ((dirtyFlags & 0xc00400L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView0, bottomBarVisible);
        }
        if ((dirtyFlags & 0xc00240L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView10, searchLayoutVisible);
        }
        if ((dirtyFlags & 0xa00000L) != 0L) {
            this.mapCompass.setZoomData(mapSource);
        }
        // Children run their pending bindings after their inputs were set above, so one pass
        // carries new models all the way down.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.footerAdSense);
        executeBindingsOn(this.mapCompass);
        executeBindingsOn(this.partsLayout);
        executeBindingsOn(this.routeSearchLayout);
        executeBindingsOn(this.distanceGuideInfo);
        executeBindingsOn(this.legendBinding);
        executeBindingsOn(this.routeSearchResumeLayout);
    }

    /**
     * Checks this binding's own dirty bits under the lock first, then asks each child in turn. The
     * first child with pending work ends the search.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else if (this.footerAdSense.hasPendingBindings()) {
            return true;
        } else if (this.mapCompass.hasPendingBindings()) {
            return true;
        } else if (this.partsLayout.hasPendingBindings()) {
            return true;
        } else if (this.routeSearchLayout.hasPendingBindings()) {
            return true;
        } else if (this.distanceGuideInfo.hasPendingBindings()) {
            return true;
        } else if (this.legendBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.routeSearchResumeLayout.hasPendingBindings();
        }
    }

    /**
     * Replaces the flags with bit 23 rather than ORing it in. Every apply mask in executeBindings
     * contains bit 23, so the next pass rebinds everything. The children are invalidated before
     * the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8388608L;
        }
        this.mboundView11.invalidateAll();
        this.footerAdSense.invalidateAll();
        this.mapCompass.invalidateAll();
        this.partsLayout.invalidateAll();
        this.routeSearchLayout.invalidateAll();
        this.distanceGuideInfo.invalidateAll();
        this.legendBinding.invalidateAll();
        this.routeSearchResumeLayout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Maps BR variable ids to setters; the layout's variable names, such as priceMapItem and
     * priceMarkers, differ from the setter names. Returns false for any id not listed here. A
     * value of the wrong model type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.priceMapItem == variableId) {
            setMapPartsViewModel((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.priceMarkers == variableId) {
            setBackgroundModel((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.priceFilter == variableId) {
            setGasPriceViewModel((GasPriceViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.priceLegend == variableId) {
            setMapCompassViewModel((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.gasPriceState == variableId) {
            setGasPriceViewModel2((GasStandViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.priceMeshState == variableId) {
            setMapZoomControlViewModel((MapZoomControlViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapViewModel == variableId) {
            setGasPriceMapViewModel((GasPriceMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
