/*
 * Binds a map screen layout, whose root ConstraintLayout holds ten included widget layouts, to
 * eleven model variables and five observable registrations. Each setter stores its model, sets one
 * bit in a shared dirty mask and requests a rebind. Observable changes arrive through
 * onFieldChange and set the bit that matches their registration id. executeBindings takes and
 * clears the mask under the object lock, reads only the values whose bits are set, pushes them
 * into the included bindings and then runs each include's own pending work. The includes become
 * contained bindings in the constructor, and invalidation, lifecycle owner changes and pending
 * checks are all forwarded to them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import widget.WidgetCommonBalloonBindingImpl;
import viewtags.BindingTags;
import app.guidance3.EvvoToViewModel;
import app.map.MapViewModel;
import app.map.data.BackgroundModel;
import app.map.data.CopyrightModel;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapShortcutIconsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import com.sysazo.local.navitimedrive.R;

import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;

public final class FragmentSoldavioTrackingBindingLandImpl extends RouteInfoBinding {

    /**
     * Include table for the binding mapper. Slot 0 is the root, and it holds the included layouts
     * that bind into slots 1 to 10 in array order. widget_common_balloon is listed twice, at slots
     * 3 and 9, so each copy gets its own binding object.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: the root, the ten includes and the spacer at slot 11. The same count is
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0, new String[]{
                        "widget_copyright_view"
                        , "widget_map_header"
                        , "widget_common_balloon"
                        , "widget_map_menu_button_view"
                        , "widget_map_compass_view"
                        , "widget_zoom_controller_view"
                        , "widget_vics_time_view"
                        , "widget_current_position_fab"
                        , "widget_common_balloon"
                        , "widget_scoll_menu_view"
                },
                new int[]{
                        1
                        , 2
                        , 3
                        , 4
                        , 5
                        , 6
                        , 7
                        , 8
                        , 9
                        , 10
                },
                new int[]{
                        R.layout.widget_copyright_view
                        , R.layout.widget_map_header
                        , R.layout.widget_common_balloon
                        , R.layout.widget_map_menu_button_view
                        , R.layout.widget_map_compass_view
                        , R.layout.widget_zoom_controller_view
                        , R.layout.widget_vics_time_view
                        , R.layout.widget_current_position_fab
                        , R.layout.widget_common_balloon
                        , R.layout.widget_scoll_menu_view
                });
        // Holds views found by id rather than by include. Only the main menu spacer is listed, and
        // it lands in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_menu_space, 11);
    }

    /**
     * Pending-change bit mask, guarded by synchronized(this). Bits 0 to 12 are observable
     * registration ids, bits 13 to 23 belong to the variable setters and bit 24 is set by
     * invalidateAll. The initial -1 is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final WidgetCopyrightViewBindingImpl copyrightHeader;
    /**
     * Root view of the layout. Its setVisibleIf input is the map view model's info observable.
     */
    public final ConstraintLayout rootLayout;
    public final WidgetScollMenuViewBinding scrollMenu;

    /**
     * Maps the inflated root into a 12-slot array before delegating, so the private constructor
     * can pick views and include bindings by slot.
     */
    public FragmentSoldavioTrackingBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSoldavioTrackingBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids, matching cases 0 to 12 in onFieldChange. The
        // superclass receives the include bindings from slots 8, 9, 2, 5, 4, 3, 7 and 6 in its own
        // parameter order, with null in the remaining positions.
        super(bindingComponent, root, 13
                , null
                , (WidgetCurrentPositionFabBindingImpl) bindings[8]
                , (WidgetCommonBalloonBindingImpl) bindings[9]
                , (WidgetMapHeaderBinding) bindings[2]
                , (WidgetMapCompassViewBinding) bindings[5]
                , (WidgetMapMenuButtonViewBinding) bindings[4]
                , (WidgetCommonBalloonBindingImpl) bindings[3]
                , null
                , null
                , (WidgetVicsTimeViewBinding) bindings[7]
                , (WidgetZoomControllerViewBinding) bindings[6]
        );
        // the main menu space is only type-checked, it gets no field
        Space mainMenuSpace = (Space) bindings[11];
        // Marks each include as contained, so that a rebind request from an include is routed
        // through this binding. This line and the next five use fields the superclass constructor
        // has just filled.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.summaryView);
        setContainedBinding(this.distanceView);
        setContainedBinding(this.guideView);
        setContainedBinding(this.junctionView);
        setContainedBinding(this.signView);
        // Slot 1 is the first include in the table.
        this.copyrightHeader = (WidgetCopyrightViewBindingImpl) bindings[1];
        setContainedBinding(this.copyrightHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        // Slot 10 is the last include in the table.
        this.scrollMenu = (WidgetScollMenuViewBinding) bindings[10];
        setContainedBinding(this.scrollMenu);
        setContainedBinding(this.iconBinding);
        setContainedBinding(this.closeBinding);

        // Stores this binding on the root view under BindingTags.dataBinding, so it can be found
        // from the view.
        root.setTag(BindingTags.dataBinding, this);
        // Must stay last. It calls invalidateAll on every include field, so running it before they
        // are assigned would throw NullPointerException. It also sets the full-rebind bit, so the
        // first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then asks each include in turn and returns
        // true at the first one with work. It returns false only when this mask is zero and all
        // ten includes report nothing.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (copyrightHeader.hasPendingBindings()) {
            return true;
        }
        if (distanceView.hasPendingBindings()) {
            return true;
        }
        if (signView.hasPendingBindings()) {
            return true;
        }
        if (junctionView.hasPendingBindings()) {
            return true;
        }
        if (guideView.hasPendingBindings()) {
            return true;
        }
        if (closeBinding.hasPendingBindings()) {
            return true;
        }
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        if (scrollMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with bit 24 alone. Every test in executeBindings includes that
            // bit, so the next pass recomputes all values, including the balloon types that only
            // this bit triggers.
            mDirtyFlags = 0x1000000L;
        }
        copyrightHeader.invalidateAll();
        distanceView.invalidateAll();
        signView.invalidateAll();
        junctionView.invalidateAll();
        guideView.invalidateAll();
        closeBinding.invalidateAll();
        iconBinding.invalidateAll();
        titleBar.invalidateAll();
        summaryView.invalidateAll();
        scrollMenu.invalidateAll();
        // Schedules the pass after every include has been marked, so that pass finds all of them
        // dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId changes, and routes to a handler
        // that sets bit 1 << localFieldId. Returning true asks for a rebind, so an unknown id
        // returns false and leaves the mask untouched.
        switch (localFieldId) {
            case 0:
                return onChangeCompass((WidgetMapCompassViewBindingImpl) object, fieldId);
            case 1:
                return onChangeFreeWordBoxModelFreeWordBoxVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCommonBalloonTop((WidgetCommonBalloonBindingImpl) object, fieldId);
            case 3:
                return onChangeMapViewModelControlsVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeMapViewModelInfoVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCompass2((WidgetZoomControllerViewBinding) object, fieldId);
            case 6:
                return onChangeVicsTime((WidgetCommonBalloonBindingImpl) object, fieldId);
            case 7:
                return onChangeCompass3((WidgetMapCompassViewBinding) object, fieldId);
            case 8:
                return onChangeMapHeader((WidgetVicsTimeViewBinding) object, fieldId);
            case 9:
                return onChangeMapViewModelTutorialVisible((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeCurrentPositionFab((WidgetCurrentPositionFabBindingImpl) object, fieldId);
            case 11:
                return onChangeMapViewModelControlsVisible1((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeScrollMenu((WidgetMapHeaderBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of all properties
    private boolean onChangeCompass(WidgetMapCompassViewBindingImpl Compass, int fieldId) {
        // Any fieldId other than 0 returns false without marking anything. Example: a change under
        // local id 0 sets 0x1, and the later handlers follow the same pattern up to id 12, which
        // sets 0x1000.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFreeWordBoxModelFreeWordBoxVisible(ObservableBoolean FreeWordBoxModelFreeWordBoxVisible, int fieldId) {
        // Local id 1 is registered to the free-word box visibility in executeBindings. Its bit 0x2
        // is part of mask 0x1202802, so a change recomputes the bottom balloon's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommonBalloonTop(WidgetCommonBalloonBindingImpl CommonBalloonTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapViewModelControlsVisible(ObservableBoolean MapViewModelControlsVisible, int fieldId) {
        // Local id 3 (bit 0x8) is the scroll observable as registered for the title bar and scroll
        // menu, under mask 0x1200008.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapViewModelInfoVisible(ObservableBoolean MapViewModelInfoVisible, int fieldId) {
        // Local id 4 (bit 0x10) feeds the root layout's visibility call through mask 0x1200010.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompass2(WidgetZoomControllerViewBinding Compass2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVicsTime(WidgetCommonBalloonBindingImpl VicsTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompass3(WidgetMapCompassViewBinding Compass3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapHeader(WidgetVicsTimeViewBinding MapHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapViewModelTutorialVisible(ObservableBoolean MapViewModelTutorialVisible, int fieldId) {
        // Local id 9 (bit 0x200) drives signView's visibility through mask 0x1200200.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentPositionFab(WidgetCurrentPositionFabBindingImpl CurrentPositionFab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapViewModelControlsVisible1(ObservableBoolean MapViewModelControlsVisible1, int fieldId) {
        // Local id 11 (bit 0x800) is the second registration of the scroll observable. Its bit
        // belongs to mask 0x1202802, which recomputes the controls-hidden flag and the bottom
        // balloon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScrollMenu(WidgetMapHeaderBinding ScrollMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the superclass first, then to each of the ten includes, so all of
        // them share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        copyrightHeader.setLifecycleOwner(lifecycleOwner);
        distanceView.setLifecycleOwner(lifecycleOwner);
        signView.setLifecycleOwner(lifecycleOwner);
        junctionView.setLifecycleOwner(lifecycleOwner);
        guideView.setLifecycleOwner(lifecycleOwner);
        closeBinding.setLifecycleOwner(lifecycleOwner);
        iconBinding.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        summaryView.setLifecycleOwner(lifecycleOwner);
        scrollMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setArrowModel(@Nullable MapPartsViewModel ArrowModel) {
        this.mArrowModel = ArrowModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setSignModel(@Nullable BackgroundModel SignModel) {
        // Bit 17 (0x20000) reaches only titleBar.setRightState.
        this.mSignModel = SignModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setTrafficModel(@Nullable EvvoToViewModel TrafficModel) {
        // Bit 15 (0x8000) reaches only distanceView.setRecorderModel.
        this.mTrafficModel = TrafficModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public final void setLimitModel(@Nullable MapFreeWordBoxViewModel LimitModel) {
        // Bit 13 (0x2000) also sits in mask 0x1202802. A new model therefore re-evaluates the
        // bottom balloon visibility as well as being passed to summaryView and distanceView.
        this.mLimitModel = LimitModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public final void setIconModel(@Nullable MapCompassViewModel IconModel) {
        // Bit 22 (0x400000) reaches only guideView.setCompassState.
        this.mIconModel = IconModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public final void setCameraModel(@Nullable CopyrightModel CameraModel) {
        // Bit 14 (0x4000) reaches only junctionView.setModel.
        this.mCameraModel = CameraModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public final void setDistanceModel(@Nullable MapShortcutIconsViewModel DistanceModel) {
        // Bit 16 (0x10000) reaches only distanceView.setRouteData.
        this.mDistanceModel = DistanceModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public final void setSignalModel(@Nullable MapScrollMenuViewModel SignalModel) {
        // Bit 23 (0x800000) reaches only scrollMenu.setViewModel.
        this.mSignalModel = SignalModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public final void setRouteModel(@Nullable MapTimeMenuViewModel RouteModel) {
        // Bit 19 (0x80000) reaches only iconBinding.setVicsModel.
        this.mRouteModel = RouteModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Override
    public final void setSummaryModel(@Nullable MapViewModel SummaryModel) {
        // Bit 21 (0x200000) is in every mask that reads this model's observables. A new model
        // therefore re-reads and re-registers all of them and re-runs the title bar, distance,
        // guide, sign and close bindings.
        this.mSummaryModel = SummaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public final void setGuideModel(@Nullable MapZoomControlViewModel GuideModel) {
        // Bit 20 (0x100000) reaches only closeBinding.setZoomData.
        this.mGuideModel = GuideModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once into a local, and the blocks below use only these locals.
        final MapFreeWordBoxViewModel freeWordBoxModel = this.mLimitModel;
        final CopyrightModel copyrightModel = this.mCameraModel;
        final MapPartsViewModel mapPartsModel = this.mArrowModel;
        final MapShortcutIconsViewModel shortcutIconsModel = this.mDistanceModel;
        final BackgroundModel backgroundModel = this.mSignModel;
        final EvvoToViewModel evvoToModel = this.mTrafficModel;
        MapTimeMenuViewModel mapTimeMenuModel = this.mRouteModel;
        MapZoomControlViewModel mapZoomControlModel = this.mGuideModel;
        MapViewModel mapViewModel = this.mSummaryModel;
        MapCompassViewModel mapCompassModel = this.mIconModel;
        MapScrollMenuViewModel mapScrollMenuModel = this.mSignalModel;

        // Defaults for a null model or observable: a missing observable reads as false.
        ObservableBoolean mapViewModelControlsVisible = null;
        ObservableBoolean mapViewModelInfoVisible = null;
        ObservableBoolean mapViewModelTutorialVisible = null;
        ObservableBoolean mapViewModelControlsVisible1 = null;
        ObservableBoolean freeWordBoxModelFreeWordBoxVisible = null;
        boolean mapViewModelControlsVisibleGet = false;
        boolean mapViewModelInfoVisibleGet = false;
        boolean mapViewModelTutorialVisibleGet = false;
        boolean mapViewModelControlsHidden = false;
        boolean freeWordBoxModelFreeWordBoxVisibleGet = false;
        boolean commonBalloonBottomVisible = false;


        // 0x1202a1a is bits 1, 3, 4, 9, 11, 13, 21 and 24, the union of the four inner masks. The
        // observable reads are skipped when only unrelated models changed.
        if ((dirtyFlags & 0x1202a1aL) != 0) {


            if ((dirtyFlags & 0x1200008L) != 0) {

                    // With a null map view model the observable stays null, and updateRegistration
                    // with null drops any listener left on that id.
                    if (mapViewModel != null) {
                        // read mapViewModel.scroll (isScroll)
                        mapViewModelControlsVisible = mapViewModel.isScroll();
                    }
                    // The scroll field is registered here under id 3 and again under id 11 below.
                    // Each registration reports under its own id, so one change sets both 0x8 and
                    // 0x800.
                    updateRegistration(3, mapViewModelControlsVisible);


                // A null observable leaves the value false, which is what the title bar and scroll
                // menu visibility calls then receive.
                if (mapViewModelControlsVisible != null) {
                    // read mapViewModel.scroll.get()
                    mapViewModelControlsVisibleGet = mapViewModelControlsVisible.get();
                }
            }
            if ((dirtyFlags & 0x1200010L) != 0) {

                    if (mapViewModel != null) {
                        // read mapViewModel.infoVisible
                        mapViewModelInfoVisible = mapViewModel.getPanelVisible();
                    }
                    // Registering id 4 makes later changes of this observable reach onFieldChange
                    // with local id 4.
                    updateRegistration(4, mapViewModelInfoVisible);


                if (mapViewModelInfoVisible != null) {
                    // read mapViewModel.infoVisible.get()
                    mapViewModelInfoVisibleGet = mapViewModelInfoVisible.get();
                }
            }
            if ((dirtyFlags & 0x1200200L) != 0) {

                    if (mapViewModel != null) {
                        // read mapViewModel.tutorialVisible
                        mapViewModelTutorialVisible = mapViewModel.getTutorialVisible();
                    }
                    // Id 9 makes tutorial visibility changes reach onFieldChange.
                    updateRegistration(9, mapViewModelTutorialVisible);


                if (mapViewModelTutorialVisible != null) {
                    // read mapViewModel.tutorialVisible.get()
                    mapViewModelTutorialVisibleGet = mapViewModelTutorialVisible.get();
                }
            }
            // 0x1202802 covers bits 1, 11, 13, 21 and 24: the free-word box observable, the second
            // scroll registration, the limit model, the map view model and invalidateAll.
            if ((dirtyFlags & 0x1202802L) != 0) {

                    if (mapViewModel != null) {
                        // read mapViewModel.scroll (isScroll)
                        mapViewModelControlsVisible1 = mapViewModel.isScroll();
                    }
                    updateRegistration(11, mapViewModelControlsVisible1);


                // read !(mapViewModel.scroll.get())
                mapViewModelControlsHidden = !(mapViewModelControlsVisible1 != null ? mapViewModelControlsVisible1.get() : false);
                // Records the outcome as a local bit: 0x4000000 when controls are hidden,
                // 0x2000000 when shown. Only the first is tested later. Example: scroll true gives
                // hidden false and sets 0x2000000, while a null map view model gives hidden true
                // and sets 0x4000000.
                if((dirtyFlags & 0x1202802L) != 0) {
                    if(mapViewModelControlsHidden) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }

        // Entered only when the controls are hidden in this pass. Bits 25 and 26 exist only in the
        // local copy and are never stored in mDirtyFlags.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (freeWordBoxModel != null) {
                    // read freeWordBoxModel.freeWordBoxVisible
                    freeWordBoxModelFreeWordBoxVisible = freeWordBoxModel.getFreeWordBoxVisible();
                }
                // Id 1 is registered only on this hidden path. A visibility change on it then
                // comes back through bit 0x2.
                updateRegistration(1, freeWordBoxModelFreeWordBoxVisible);


            if (freeWordBoxModelFreeWordBoxVisible != null) {
                // read freeWordBoxModel.freeWordBoxVisible.get()
                freeWordBoxModelFreeWordBoxVisibleGet = freeWordBoxModelFreeWordBoxVisible.get();
            }
        }
        // the bottom balloon shows only while the controls are hidden
        if ((dirtyFlags & 0x1202802L) != 0 && mapViewModelControlsHidden) {
            // Example: hidden true and free-word box visible true gives true. Every other
            // combination keeps the default false.
            commonBalloonBottomVisible = freeWordBoxModelFreeWordBoxVisibleGet;
        }
        // Both views use the value read under registration id 3. The second registration, id 11,
        // feeds only the hidden flag.
        if ((dirtyFlags & 0x1200008L) != 0) {

            // The position button and the scroll menu both follow the map's free scroll (isScroll).
            ViewExtensionsKt.setVisibleIf(this.titleBar.getRoot(), mapViewModelControlsVisibleGet);
            ViewExtensionsKt.setVisibleIf(this.scrollMenu.getRoot(), mapViewModelControlsVisibleGet);
        }
        if ((dirtyFlags & 0x1020000L) != 0) {

            this.titleBar.setRightState(backgroundModel);
        }
        // Only a new map view model or a full rebind re-runs these calls. Changes inside its
        // observables do not, since their bits are outside this mask.
        if ((dirtyFlags & 0x1200000L) != 0) {

            this.titleBar.setLeftState(mapViewModel);
            this.distanceView.refreshViews();
            this.distanceView.setGuidanceRefreshListener(mapViewModel);
            this.guideView.setCompassHeading(mapViewModel);
            this.signView.setViewModel(mapViewModel);
            this.closeBinding.setMapData(mapViewModel);
        }
        // Only invalidateAll sets bit 24, so the two balloon types are applied on the first pass
        // and after each full rebind, never by a setter.
        if ((dirtyFlags & 0x1000000L) != 0) {

            this.summaryView.setBalloonType(TutorialBalloonType.FREE_WORD_BOX);
            this.signView.setBalloonType(TutorialBalloonType.MAP_MENU_LEFT);
        }
        if ((dirtyFlags & 0x1202802L) != 0) {

            // Pushes the bottom balloon value computed above, which is always false while the
            // controls are shown.
            this.summaryView.setVisible(commonBalloonBottomVisible);
        }
        if ((dirtyFlags & 0x1002000L) != 0) {

            // The limit model goes to both the bottom balloon and distanceView.
            this.summaryView.setViewModel(freeWordBoxModel);
            this.distanceView.setFreeWordBoxViewModel(freeWordBoxModel);
        }
        if ((dirtyFlags & 0x1010000L) != 0) {

            this.distanceView.setRouteData(shortcutIconsModel);
        }
        if ((dirtyFlags & 0x1008000L) != 0) {

            this.distanceView.setRecorderModel(evvoToModel);
        }
        if ((dirtyFlags & 0x1400000L) != 0) {

            this.guideView.setCompassState(mapCompassModel);
        }
        if ((dirtyFlags & 0x1004000L) != 0) {

            this.junctionView.setModel(copyrightModel);
        }
        if ((dirtyFlags & 0x1200200L) != 0) {

            // signView's visibility follows the tutorial observable. A null model or observable
            // passes false.
            this.signView.setVisible(mapViewModelTutorialVisibleGet);
        }
        if ((dirtyFlags & 0x1040000L) != 0) {

            this.copyrightHeader.setModel(mapPartsModel);
        }
        if ((dirtyFlags & 0x1200010L) != 0) {

            // The root layout's setVisibleIf input is the info observable. A null model or
            // observable passes false.
            ViewExtensionsKt.setVisibleIf(this.rootLayout, mapViewModelInfoVisibleGet);
        }
        if ((dirtyFlags & 0x1800000L) != 0) {

            this.scrollMenu.setViewModel(mapScrollMenuModel);
        }
        if ((dirtyFlags & 0x1080000L) != 0) {

            this.iconBinding.setVicsModel(mapTimeMenuModel);
        }
        if ((dirtyFlags & 0x1100000L) != 0) {

            this.closeBinding.setZoomData(mapZoomControlModel);
        }
        // Includes run after their inputs are set, so the values pushed above take effect in this
        // same pass rather than waiting for each include's own rebind.
        executeBindingsOn(copyrightHeader);
        executeBindingsOn(distanceView);
        executeBindingsOn(signView);
        executeBindingsOn(junctionView);
        executeBindingsOn(guideView);
        executeBindingsOn(closeBinding);
        executeBindingsOn(iconBinding);
        executeBindingsOn(titleBar);
        executeBindingsOn(summaryView);
        executeBindingsOn(scrollMenu);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter and returns false for ids this layout does
        // not declare. A null value is accepted, but an object of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.arrowModel == variableId) {
            setArrowModel((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signModel == variableId) {
            setSignModel((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.trafficModel == variableId) {
            setTrafficModel((EvvoToViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.limitModel == variableId) {
            setLimitModel((MapFreeWordBoxViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconModel == variableId) {
            setIconModel((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.cameraModel == variableId) {
            setCameraModel((CopyrightModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.distanceModel == variableId) {
            setDistanceModel((MapShortcutIconsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signalModel == variableId) {
            setSignalModel((MapScrollMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeModel == variableId) {
            setRouteModel((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.summaryModel == variableId) {
            setSummaryModel((MapViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideModel == variableId) {
            setGuideModel((MapZoomControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
