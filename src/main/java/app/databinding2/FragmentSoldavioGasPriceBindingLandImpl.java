/*
 * Binds the landscape gas-price map screen. It wires twenty view and include slots found by
 * mapBindings into the base binding, holds seven view-model variables, and turns their
 * ObservableBoolean values into visibility, tint, drawable and adapter changes. Setters and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, derives extra per-pass bits above bit 23 from observable values, and
 * updates only the views whose masks match. Taps arrive through five ItemClickListener instances
 * and are forwarded to the GasPriceMapViewModel, while lifecycle owner, invalidation and pending
 * checks are passed down to the included child bindings.
 */
package app.databinding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;

import analytics2.AnalyticsTracker;
import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.adapters.ViewPagerSetupKt;
import com.sysazo.local.navitimedrive.R;
import app.layout.viewmodel.AbstractLayoutViewModel;
import app.longpress.ItemClickListener;
import app.map.data.BackgroundModel;
import app.map.data.GasPriceViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navi.callback.MapNavigationView;
import widget.WidgetCommonBalloonBindingImpl;
import viewtags.BindingTags;
import androidx.core.content.ContextCompat;
import gasprice.GasPriceListAdapter;
import gasprice.GasPriceMapView;
import gasprice.GasPriceMapViewModel;
import gasprice.GasStandViewModel;
import gasprice.filter.GasPriceFilterViewModel;

public final class FragmentSoldavioGasPriceBindingLandImpl extends FragmentSoldavioGasPriceBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Include table for mapBindings: slot 0 (the root) hosts six included layouts stored in slots
     * 9 to 13 and 16, and slot 6 hosts two more in slots 14 and 15; the 20 given here and to
     * mapBindings is the total number of binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that have no binding expression to fixed slots 17, 18 and 19 so mapBindings
     * still stores those views in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0 of the bindings array; its visibility follows the getBottomBarVisible value of the
     * GasPriceMapViewModel.
     */
    public final ConstraintLayout constraintRoot;
    /**
     * Listener with id 1, attached to accessImageView on a full rebind; onItemClick turns id 1
     * into a closeGasPriceMap call on the layout state.
     */
    public final ItemClickListener compassClickCallback;
    /**
     * Slot 7; clickable through titleClickCallback and visible only under the same condition as
     * the content pager.
     */
    public final TextView titleText;
    /**
     * Listener with id 4, attached to fabButton; onItemClick turns id 4 into togglePolygonMode.
     */
    public final ItemClickListener fabClickCallback;
    /**
     * Listener with id 3, attached to fab; onItemClick turns id 3 into toggleCoveredMap.
     */
    public final ItemClickListener mapClickCallback;
    /**
     * Included binding from slot 9; it receives the MapPartsViewModel whenever bit 20 or bit 23 is
     * dirty.
     */
    public final WidgetCopyrightViewBinding copyrightView;
    /**
     * Slot 8; visible only when getMapMode is true and getFilterMode is false.
     */
    public final LinearLayout legendContainer;
    /**
     * Listener with id 2, attached to backImageView; onItemClick starts the simulation and logs an
     * analytics event.
     */
    public final ItemClickListener searchClickCallback;
    /**
     * Listener with id 5, attached to titleText; onItemClick resets the map view model and
     * refreshes its view.
     */
    public final ItemClickListener titleClickCallback;

    // Bit set of pending changes; bit 23 (0x800000) requests a full rebind.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"widget_copyright_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_current_position_fab", "widget_common_balloon", "soldavio_gas_price_filter_view"}, new int[]{9,10,11,12,13,16}, new int[]{R.layout.widget_copyright_view,R.layout.widget_map_compass_view,R.layout.widget_zoom_controller_view,R.layout.widget_current_position_fab,R.layout.widget_common_balloon,R.layout.soldavio_gas_price_filter_view});

        sIncludes.setIncludes(6, new String[]{"widget_gas_price_view", "widget_gas_price_legend_view"}, new int[]{14,15}, new int[]{R.layout.widget_gas_price_view,R.layout.widget_gas_price_legend_view});
        // mapBindings looks these ids up inside the root; slot 19 is read only once, as a local
        // Barrier in the constructor.
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.toolbar_title, 18);
        sViewsWithIds.put(R.id.barrier, 19);
    }

    /**
     * mapBindings walks the root view once and fills a 20-element array indexed by the slot
     * numbers from sIncludes and sViewsWithIds; the private constructor then reads every view and
     * child binding by those indices.
     */
    public FragmentSoldavioGasPriceBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSoldavioGasPriceBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its views and child bindings by slot; each cast throws
        // ClassCastException if the inflated layout puts a different type in that slot.
        super(bindingComponent, root, (WidgetCurrentPositionFabBinding) bindings[12], (FloatingActionButton) bindings[4], null, (TripleTextBinding) bindings[16], (WidgetGasPriceLegendViewBinding) bindings[15], (WidgetCommonBalloonBindingImpl) bindings[13], (WidgetGasPriceViewBinding) bindings[14], (View) bindings[6], (ViewPager2) bindings[5], (FloatingActionButton) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2],
        (WidgetMapCompassViewBinding) bindings[10], (View) bindings[17], (WidgetZoomControllerViewBinding) bindings[11]);
        Barrier barrier = (Barrier) bindings[19];
        ViewDataBinding viewDataBinding2 = this.routeSearchLayout;
        // Each included binding is registered as contained so it is tied to this parent binding;
        // the null checks skip any include the base class left unset.
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // Clears the tag that mapBindings matched to find this view; the same is done for every
        // bound plain view below.
        this.fabButton.setTag(null);
        ViewDataBinding viewDataBinding3 = this.routeSearchResumeLayout;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.background;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.partsLayout;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.distanceGuideInfo;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        this.statusBarView.setTag(null);
        this.contentPager.setTag(null);
        this.fab.setTag(null);
        this.accessImageView.setTag(null);
        this.backImageView.setTag(null);
        ViewDataBinding viewDataBinding7 = this.footerAdSense;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        copyrightView = (WidgetCopyrightViewBinding) bindings[9];
        if (copyrightView != null) {
            setContainedBinding(copyrightView);
        }
        titleText = (TextView) bindings[7];
        titleText.setTag(null);
        legendContainer = (LinearLayout) bindings[8];
        legendContainer.setTag(null);

        ViewDataBinding viewDataBinding8 = this.mapCompass;
        if (viewDataBinding8 != null) {
            setContainedBinding(viewDataBinding8);
        }
        // Stores this binding on the root view under BindingTags.dataBinding so code holding only
        // the root view can get the binding back.
        root.setTag(BindingTags.dataBinding, this);
        // Each listener calls onItemClick on this object with its fixed id; they exist before
        // invalidateAll runs, so the first executeBindings can attach them.
        searchClickCallback = new ItemClickListener(this, 2);
        titleClickCallback = new ItemClickListener(this, 5);
        mapClickCallback = new ItemClickListener(this, 3);
        fabClickCallback = new ItemClickListener(this, 4);
        compassClickCallback = new ItemClickListener(this, 1);
        // Sets only the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner right after the base class, so all of them
        // observe LiveData under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.copyrightView.setLifecycleOwner(lifecycleOwner);
        this.footerAdSense.setLifecycleOwner(lifecycleOwner);
        this.mapCompass.setLifecycleOwner(lifecycleOwner);
        this.routeSearchLayout.setLifecycleOwner(lifecycleOwner);
        this.partsLayout.setLifecycleOwner(lifecycleOwner);
        this.distanceGuideInfo.setLifecycleOwner(lifecycleOwner);
        this.background.setLifecycleOwner(lifecycleOwner);
        this.routeSearchResumeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = true;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    // This lock matches the one executeBindings takes to read and clear
                    // mDirtyFlags, so a change arriving during a pass is kept for the next pass.
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 13: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 14: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            case 15: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32768L;
                    }
                    return b;
                }
                b = false;
                return b;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setMapPartsViewModel(MapPartsViewModel mapPartsViewModel) {
        this.mapPartsViewModel = mapPartsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1048576L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public final void setBackgroundModel(BackgroundModel backgroundModel) {
        this.backgroundModel = backgroundModel;
        synchronized (this) {
            this.mDirtyFlags |= 131072L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public final void setGasPriceViewModel(GasPriceViewModel gasPriceViewModel) {
        this.gasPriceViewModel = gasPriceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 65536L;
        }
        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    // Click ids: 1 close button, 2 graph button, 3 mesh fab, 4 mode fab, 5 title text.
    @Override
    public final void onItemClick(int viewClicked, View view) {
        boolean nonNull = false;

        switch (viewClicked) {
            case 1: {
                AbstractLayoutViewModel layoutViewModel = this.gasPriceMapViewModel;
                if (layoutViewModel != null) {
                    nonNull = true;
                }

                if (nonNull) {
                    MapNavigationView navigationView = layoutViewModel.getLayoutState();
                    if (navigationView != null) {
                        navigationView.closeGasPriceMap();
                    }
                }

                break;
            }
            case 2: {
                AbstractLayoutViewModel layoutViewModel = this.gasPriceMapViewModel;
                if (layoutViewModel != null) {
                    nonNull = true;
                }

                if (nonNull) {
                    MapNavigationView navigationView = layoutViewModel.getLayoutState();
                    if (navigationView != null) {
                        navigationView.startSimulation();
                    }
                    // The event is sent whenever the view model exists, even if getLayoutState
                    // returned null and no simulation started; both labels are fixed strings.
                    AnalyticsTracker.INSTANCE.sendEvent("\u30ac\u30bd\u30ea\u30f3\u4fa1\u683c\u30de\u30c3\u30d7",
                            "\u30ac\u30bd\u30ea\u30f3\u4fa1\u683c\u30b0\u30e9\u30d5");
                }

                break;
            }
            case 4: {
                GasPriceMapViewModel viewModel = this.gasPriceMapViewModel;
                if (viewModel != null) {
                    nonNull = true;
                }

                if (nonNull) {
                    // Reached from fabButton through fabClickCallback (id 4).
                    viewModel.togglePolygonMode();
                }

                break;
            }
            case 3: {
                GasPriceMapViewModel viewModel = this.gasPriceMapViewModel;
                if (viewModel != null) {
                    nonNull = true;
                }

                if (nonNull) {
                    // Reached from fab through mapClickCallback (id 3).
                    viewModel.toggleCoveredMap();
                }

                break;
            }
            case 5: {
                GasPriceMapViewModel viewModel = this.gasPriceMapViewModel;
                if (viewModel != null) {
                    nonNull = true;
                }

                if (nonNull) {
                    // resetState runs before refresh, so the refresh sees the state after the
                    // reset; the refresh is skipped when getView returns null.
                    viewModel.resetState();
                    GasPriceMapView mapView = viewModel.getView();
                    if (mapView != null) {
                        mapView.refresh();
                    }
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void setGasPriceViewModel2(GasStandViewModel gasPriceMapViewModel2) {
        this.gasPriceMapViewModel2 = gasPriceMapViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 524288L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    @Override
    public final void setMapCompassViewModel(MapCompassViewModel mapCompassViewModel) {
        this.mapCompassViewModel = mapCompassViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 262144L;
        }
        this.notifyPropertyChanged(184);
        this.requestRebind();
    }

    @Override
    public final void setGasPriceMapViewModel(GasPriceMapViewModel gasPriceMapViewModel) {
        this.gasPriceMapViewModel = gasPriceMapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4194304L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void setMapZoomControlViewModel(MapZoomControlViewModel mapZoomControlViewModel) {
        this.mapZoomControlViewModel = mapZoomControlViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2097152L;
        }
        this.notifyPropertyChanged(337);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so anything changing during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GasPriceViewModel gasPriceViewModel = this.gasPriceViewModel;
        BackgroundModel backgroundModel = this.backgroundModel;
        MapCompassViewModel mapCompassViewModel = this.mapCompassViewModel;
        GasStandViewModel gasPriceMapViewModel2 = this.gasPriceMapViewModel2;
        MapPartsViewModel mapPartsViewModel = this.mapPartsViewModel;
        MapZoomControlViewModel mapZoomControlViewModel = this.mapZoomControlViewModel;
        GasPriceMapViewModel gasPriceMapViewModel = this.gasPriceMapViewModel;
        GasPriceListAdapter gasPriceListAdapter;
        GasPriceFilterViewModel gasPriceFilterViewModel;
        boolean listShown;
        boolean listHidden;
        // 0xc8a050 covers bits 4, 6, 13, 15, 19, 22 and 23, which are all the inputs that can
        // change the map, list or pager visibilities computed below.
        if ((dirtyFlags & 0xc8a050L) != 0L) {
            // The adapter and filter store are re-fetched only when gasPriceMapViewModel2 is
            // replaced or on a full rebind (0x880000). Otherwise they stay null, and the step that
            // applies them is skipped too because it uses the same mask.
            if ((dirtyFlags & 0x880000L) != 0L && gasPriceMapViewModel2 != null) {
                gasPriceListAdapter = gasPriceMapViewModel2.getSpotList();
                gasPriceFilterViewModel = gasPriceMapViewModel2.getFilterStore();
            } else {
                gasPriceListAdapter = null;
                gasPriceFilterViewModel = null;
            }
            ObservableBoolean listShownObservable;
            if (gasPriceMapViewModel2 != null) {
                listShownObservable = gasPriceMapViewModel2.getSpotsEmpty();
            } else {
                listShownObservable = null;
            }
            // updateRegistration binds local id 15 to this observable, replacing any previous one
            // at that id, so its changes come back through onFieldChange as bit 15 (0x8000).
            this.updateRegistration(15, listShownObservable);
            if (listShownObservable != null) {
                listShown = listShownObservable.get();
            } else {
                listShown = false;
            }
            if ((dirtyFlags & 0xc88050L) != 0L) {
                // Derived bit 37 is set when the getSpotsEmpty value is true and bit 36 otherwise;
                // bit 37 later decides whether getMapMode is read again.
                dirtyFlags |= listShown ? 137438953472L : 68719476736L;
            }
            listHidden = !listShown;
            if ((dirtyFlags & 0xc8a050L) != 0L) {
                // Derived bit 35 marks listHidden; with bit 37 it decides whether the panelClosed
                // block below runs.
                dirtyFlags |= listHidden ? 34359738368L : 17179869184L;
            }
        } else {
            gasPriceListAdapter = null;
            gasPriceFilterViewModel = null;
            listShown = false;
            listHidden = false;
        }

        boolean rootVisible;
        boolean balloonVisible;
        boolean panelOpen;
        int fabTint;
        int fabIconColor;
        ObservableBoolean panelOpenObservable;
        Drawable meshDrawable;
        // 0xc04e41 covers bits 0, 6, 9, 10, 11, 14, 22 and 23, the states that each come straight
        // from one GasPriceMapViewModel observable.
        if ((dirtyFlags & 0xc04e41L) != 0L) {
            long coveredFlags = dirtyFlags & 0xc00001L;
            if (coveredFlags != 0L) {
                ObservableBoolean coveredObservable;
                if (gasPriceMapViewModel != null) {
                    coveredObservable = gasPriceMapViewModel.getShowCoveredMap();
                } else {
                    coveredObservable = null;
                }
                this.updateRegistration(0, coveredObservable);
                boolean covered;
                if (coveredObservable != null) {
                    covered = coveredObservable.get();
                } else {
                    covered = false;
                }
                if (coveredFlags != 0L) {
                    dirtyFlags |= covered ? 2199023255552L : 1099511627776L;
                }
                Context context;
                int drawableId;
                if (covered) {
                    context = this.fab.getContext();
                    drawableId = R.drawable.gas_price_mesh_on;
                } else {
                    context = this.fab.getContext();
                    drawableId = R.drawable.gas_price_mesh_off;
                }
                // Example: with getShowCoveredMap true the fab shows gas_price_mesh_on, and with
                // false or a null model it shows gas_price_mesh_off.
                meshDrawable = ContextCompat.getDrawable(context, drawableId);
            } else {
                meshDrawable = null;
            }

            // Bits 6, 9, 22 and 23; the getMapMode value read at id 6 also decides, through
            // derived bit 27, whether getFilterMode is read for the legend.
            long panelFlags = dirtyFlags & 0xc00240L;
            if (panelFlags != 0L) {
                if (gasPriceMapViewModel != null) {
                    panelOpenObservable = gasPriceMapViewModel.getMapMode();
                } else {
                    panelOpenObservable = null;
                }
                this.updateRegistration(6, panelOpenObservable);
                if (panelOpenObservable != null) {
                    panelOpen = panelOpenObservable.get();
                } else {
                    panelOpen = false;
                }
                if (panelFlags != 0L) {
                    if (panelOpen) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc00040L) != 0L) {
                    if (panelOpen) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Icon tint is vector_main_color when getMapMode is true and btn_border_white when
                // false, the reverse of the background tint computed below, so the two colours
                // swap with the mode.
                if ((dirtyFlags & 0xc00040L) != 0L) {
                    if (panelOpen) {
                        fabIconColor = ViewDataBinding.getColorFromResource(this.fabButton, R.color.vector_main_color);
                    } else {
                        fabIconColor = ViewDataBinding.getColorFromResource(this.fabButton, R.color.btn_border_white);
                    }
                } else {
                    fabIconColor = 0;
                }
            } else {
                panelOpenObservable = null;
                fabIconColor = 0;
                panelOpen = false;
            }

            // rootVisible comes from getBottomBarVisible, registered at id 10, and is false when
            // the model or observable is null.
            if ((dirtyFlags & 0xc00400L) != 0L) {
                ObservableBoolean visibleObservable;
                if (gasPriceMapViewModel != null) {
                    visibleObservable = gasPriceMapViewModel.getBottomBarVisible();
                } else {
                    visibleObservable = null;
                }
                this.updateRegistration(10, visibleObservable);
                if (visibleObservable != null) {
                    rootVisible = visibleObservable.get();
                } else {
                    rootVisible = false;
                }
            } else {
                rootVisible = false;
            }

            // balloonVisible comes from getShowGestureTutorial, registered at id 11.
            if ((dirtyFlags & 0xc00800L) != 0L) {
                ObservableBoolean balloonObservable;
                if (gasPriceMapViewModel != null) {
                    balloonObservable = gasPriceMapViewModel.getShowGestureTutorial();
                } else {
                    balloonObservable = null;
                }
                this.updateRegistration(11, balloonObservable);
                if (balloonObservable != null) {
                    balloonVisible = balloonObservable.get();
                } else {
                    balloonVisible = false;
                }
            } else {
                balloonVisible = false;
            }

            // getMapMode is registered a second time under id 14, so one change reports both bit 6
            // and bit 14; bit 14 refreshes the fab background tint.
            long fabTintFlags = dirtyFlags & 0xc04000L;
            if (fabTintFlags != 0L) {
                ObservableBoolean tintObservable;
                if (gasPriceMapViewModel != null) {
                    tintObservable = gasPriceMapViewModel.getMapMode();
                } else {
                    tintObservable = null;
                }
                this.updateRegistration(14, tintObservable);
                boolean tintActive;
                if (tintObservable != null) {
                    tintActive = tintObservable.get();
                } else {
                    tintActive = false;
                }
                if (fabTintFlags != 0L) {
                    dirtyFlags |= tintActive ? 33554432L : 16777216L;
                }
                FloatingActionButton button;
                int colorId;
                if (tintActive) {
                    button = this.fabButton;
                    colorId = R.color.btn_border_white;
                } else {
                    button = this.fabButton;
                    colorId = R.color.vector_main_color;
                }
                // Example: getMapMode true gives a btn_border_white background under a
                // vector_main_color icon, and false swaps the two colours.
                fabTint = ViewDataBinding.getColorFromResource(button, colorId);
            } else {
                fabTint = 0;
            }
        } else {
            meshDrawable = null;
            panelOpenObservable = null;
            fabTint = 0;
            fabIconColor = 0;
            rootVisible = false;
            balloonVisible = false;
            panelOpen = false;
        }

        // First !panelOpen, then narrowed to the case where the list is shown.
        boolean panelClosed;
        // The mask covers derived bits 35 and 37, so this runs when listHidden is true or when
        // listShown is true and the list mask matched. getMapMode is re-read because the earlier
        // read happened only when panelFlags matched. With a null model the earlier observable,
        // possibly null, is reused and panelOpen keeps its earlier value.
        if ((dirtyFlags & 0x2800000000L) != 0L) {
            if (gasPriceMapViewModel != null) {
                panelOpenObservable = gasPriceMapViewModel.getMapMode();
            }
            this.updateRegistration(6, panelOpenObservable);
            if (panelOpenObservable != null) {
                panelOpen = panelOpenObservable.get();
            }
            if ((dirtyFlags & 0xc00240L) != 0L) {
                if (panelOpen) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0L) {
                if (panelOpen) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            panelClosed = !panelOpen;
        } else {
            panelClosed = false;
        }

        long mapFlags = dirtyFlags & 0xc8a050L;
        boolean mapShown;
        if (mapFlags != 0L) {
            // mapShown is listHidden && panelClosed. For example, getSpotsEmpty false and
            // getMapMode false give true and set derived bit 29; any other pair sets bit 28.
            if (listHidden) {
                mapShown = panelClosed;
            } else {
                mapShown = false;
            }
            if (mapFlags != 0L) {
                if (mapShown) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            mapShown = false;
        }

        long listFlags = dirtyFlags & 0xc88050L;
        if (listFlags != 0L) {
            if (!listShown) {
                panelClosed = false;
            }
            if (listFlags != 0L) {
                // Bit 31 (0x80000000) is set only when getSpotsEmpty is true and getMapMode is
                // false, and it is the only trigger for reading isLoading next.
                if (panelClosed) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            panelClosed = false;
        }

        boolean notLoading;
        boolean loading;
        ObservableBoolean loadingObservable;
        // isLoading is registered at id 4. When bit 31 is clear, notLoading stays false, which
        // keeps the pager hidden.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (gasPriceMapViewModel2 != null) {
                loadingObservable = gasPriceMapViewModel2.isLoading();
            } else {
                loadingObservable = null;
            }
            this.updateRegistration(4, loadingObservable);
            if (loadingObservable != null) {
                loading = loadingObservable.get();
            } else {
                loading = false;
            }
            notLoading = !loading;
        } else {
            loadingObservable = null;
            loading = false;
            notLoading = false;
        }

        boolean legendExpanded;
        boolean meshCovered;
        // Derived bit 27 means getMapMode was true, and bit 29 means mapShown; each one gates one
        // observable read below.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            if ((dirtyFlags & 0x8000000L) != 0L) {
                ObservableBoolean collapsedObservable;
                if (gasPriceMapViewModel != null) {
                    collapsedObservable = gasPriceMapViewModel.getFilterMode();
                } else {
                    collapsedObservable = null;
                }
                this.updateRegistration(9, collapsedObservable);
                // getFilterMode is registered at id 9; a null observable counts as false and makes
                // legendExpanded true.
                legendExpanded = !(collapsedObservable != null ? collapsedObservable.get() : false);
            } else {
                legendExpanded = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                ObservableBoolean coveredObservable;
                if (gasPriceMapViewModel != null) {
                    coveredObservable = gasPriceMapViewModel.getShowCoveredMap();
                } else {
                    coveredObservable = null;
                }
                // getShowCoveredMap is registered again at id 13 next to id 0, so the status view
                // and the fab drawable each get their own dirty bit.
                this.updateRegistration(13, coveredObservable);
                if (coveredObservable != null) {
                    meshCovered = coveredObservable.get();
                } else {
                    meshCovered = false;
                }
            } else {
                meshCovered = false;
            }
        } else {
            legendExpanded = false;
            meshCovered = false;
        }
        // Example: getMapMode true with getFilterMode false shows the legend; getMapMode false
        // hides it whatever the filter mode.
        if ((dirtyFlags & 0xc00240L) == 0L || !panelOpen) {
            legendExpanded = false;
        }

        long meshFlags = dirtyFlags & 0xc8a050L;
        if (meshFlags != 0L) {
            // meshCovered becomes mapShown && getShowCoveredMap; derived bit 39 (true) then
            // triggers a fresh isLoading read.
            if (!mapShown) {
                meshCovered = false;
            }
            if (meshFlags != 0L) {
                if (meshCovered) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            meshCovered = false;
        }

        long pagerFlags = dirtyFlags & 0xc88050L;
        boolean pagerVisible;
        // Example: getSpotsEmpty true, getMapMode false and isLoading false show the pager and
        // title; isLoading true hides both.
        if (pagerFlags != 0L && panelClosed) {
            pagerVisible = notLoading;
        } else {
            pagerVisible = false;
        }

        // isLoading is read again because the earlier read needed bit 31, and bits 31 and 39 never
        // coincide: bit 31 needs getSpotsEmpty true, bit 39 needs it false. With a null model, the
        // earlier loading value is used.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (gasPriceMapViewModel2 != null) {
                loadingObservable = gasPriceMapViewModel2.isLoading();
            }
            this.updateRegistration(4, loadingObservable);
            notLoading = !(loadingObservable != null ? loadingObservable.get() : loading);
        }

        long gasPriceViewFlags = dirtyFlags & 0xc8a050L;
        // Example: getSpotsEmpty false, getMapMode false, getShowCoveredMap true and isLoading
        // false make statusBarView visible; changing any one of the four hides it.
        boolean gasPriceVisible = gasPriceViewFlags != 0L && meshCovered ? notLoading : false;

        if ((dirtyFlags & 0x820000L) != 0L) {
            this.routeSearchLayout.setRightState(backgroundModel);
        }

        // A full rebind or a new GasPriceMapViewModel hands that same model to five included
        // bindings.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            this.routeSearchLayout.setLeftState(gasPriceMapViewModel);
            this.background.setViewModel(gasPriceMapViewModel);
            this.partsLayout.setViewModel(gasPriceMapViewModel);
            this.footerAdSense.setCompassHeading(gasPriceMapViewModel);
            this.mapCompass.setMapData(gasPriceMapViewModel);
        }

        // Bit 23 alone gates this block, so listeners, balloon type and page transformer are set
        // once per full rebind, not on data changes.
        if ((dirtyFlags & 0x800000L) != 0L) {
            this.fabButton.setOnClickListener(this.fabClickCallback);
            this.partsLayout.setBalloonType(TutorialBalloonType.GAS_PRICE_MAP_GESTURE_SEARCH);
            ViewPagerSetupKt.setupPageTransformer(this.contentPager);
            this.fab.setOnClickListener(this.mapClickCallback);
            this.accessImageView.setOnClickListener(this.compassClickCallback);
            this.backImageView.setOnClickListener(this.searchClickCallback);
            this.titleText.setOnClickListener(this.titleClickCallback);
        }

        // setBackgroundTintList needs API 21; below that the fab background keeps the tint from
        // its layout.
        if ((dirtyFlags & 0xc04000L) != 0L && android.os.Build.VERSION.SDK_INT >= 21) {
            this.fabButton.setBackgroundTintList(ColorStateList.valueOf(fabTint));
        }

        if ((dirtyFlags & 0xc00040L) != 0L) {
            ImageViewBindings.setImageTint(this.fabButton, fabIconColor);
        }

        // The root of routeSearchResumeLayout is shown only when the narrowed panelClosed is true:
        // getSpotsEmpty true and getMapMode false.
        if ((0xc88040L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.routeSearchResumeLayout.getRoot(), panelClosed);
        }

        // Uses the same mask as the fetch above, so null is passed here only when
        // gasPriceMapViewModel2 is null.
        if ((dirtyFlags & 0x880000L) != 0L) {
            this.routeSearchResumeLayout.setModel(gasPriceFilterViewModel);
            this.contentPager.setAdapter(gasPriceListAdapter);
        }

        if ((dirtyFlags & 0xc00800L) != 0L) {
            this.partsLayout.setVisible(balloonVisible);
        }

        if ((0x810000L & dirtyFlags) != 0L) {
            this.distanceGuideInfo.setGasPriceViewModel(gasPriceViewModel);
        }

        if (gasPriceViewFlags != 0L) {
            // statusBarView is declared as View and cast to ConstraintLayout here; the cast throws
            // if the layout uses another type.
            ViewExtensionsKt.setVisibleIf((ConstraintLayout) this.statusBarView, gasPriceVisible);
        }

        // Pager and title text share one visibility flag and always change together.
        if (pagerFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(this.contentPager, pagerVisible);
            ViewExtensionsKt.setVisibleIf(this.titleText, pagerVisible);
        }

        if ((dirtyFlags & 0xc00001L) != 0L) {
            this.fab.setImageDrawable(meshDrawable);
        }

        if ((0x840000L & dirtyFlags) != 0L) {
            this.footerAdSense.setCompassState(mapCompassViewModel);
        }

        if ((dirtyFlags & 0xc00400L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.constraintRoot, rootVisible);
        }

        if ((0x900000L & dirtyFlags) != 0L) {
            this.copyrightView.setModel(mapPartsViewModel);
        }

        if ((dirtyFlags & 0xc00240L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.legendContainer, legendExpanded);
        }

        if ((dirtyFlags & 0xa00000L) != 0L) {
            this.mapCompass.setZoomData(mapZoomControlViewModel);
        }

        // Children execute after this pass has pushed their variables, so they bind the new values
        // in the same pass.
        executeBindingsOn(this.copyrightView);
        executeBindingsOn(this.footerAdSense);
        executeBindingsOn(this.mapCompass);
        executeBindingsOn(this.routeSearchLayout);
        executeBindingsOn(this.partsLayout);
        executeBindingsOn(this.distanceGuideInfo);
        executeBindingsOn(this.background);
        executeBindingsOn(this.routeSearchResumeLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first; then the included bindings are asked in turn,
        // and the first with work makes the result true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if ((((this.copyrightView.hasPendingBindings() || this.footerAdSense.hasPendingBindings()) || this.mapCompass.hasPendingBindings()) || this.routeSearchLayout.hasPendingBindings()) || this.partsLayout.hasPendingBindings()) {
            return true;
        } else if (this.distanceGuideInfo.hasPendingBindings()) {
            return true;
        } else if (this.background.hasPendingBindings()) {
            return true;
        } else if (this.routeSearchResumeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces all pending bits with bit 23. Each group's mask either
            // contains bit 23 or tests a derived bit set by one that does, so the next pass
            // recomputes everything.
            this.mDirtyFlags = 8388608L;
        }
        // Children are invalidated too, so their own next pass is a full rebind as well.
        this.copyrightView.invalidateAll();
        this.footerAdSense.invalidateAll();
        this.mapCompass.invalidateAll();
        this.routeSearchLayout.invalidateAll();
        this.partsLayout.invalidateAll();
        this.distanceGuideInfo.invalidateAll();
        this.background.invalidateAll();
        this.routeSearchResumeLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.mapPartsViewModel == variableId) {
            setMapPartsViewModel((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.backgroundModel == variableId) {
            setBackgroundModel((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.gasPriceViewModel == variableId) {
            setGasPriceViewModel((GasPriceViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.gasPriceMapViewModel2 == variableId) {
            setGasPriceViewModel2((GasStandViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapCompassViewModel == variableId) {
            setMapCompassViewModel((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.gasPriceMapViewModel == variableId) {
            setGasPriceMapViewModel((GasPriceMapViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapZoomControlViewModel == variableId) {
            setMapZoomControlViewModel((MapZoomControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
