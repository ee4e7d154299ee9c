package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.adapters.ViewExtensionsKt;
import com.sysazo.local.navitimedrive.R;
import app.longpress.ItemClickListener;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import app.map.data.RainfallTimeViewModel;
import map.direction.MapDirectionController;
import app.navi.callback.MapNavigationView;

public final class FragmentSoldavioRainfallBindingImpl extends FragmentSoldavioRainfallBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Dirty bits: 0x1, 0x2, 0x4 and 0x10 come from include slots 0, 1, 2 and 4; 0x8 and 0x20 from
     * the ObservableBoolean slots 3 and 5. Bits 0x40 to 0x800 come from setRainfallTime,
     * setZoomControl, setLaneModel, setCompass, setBackground and setParts, and 0x1000 from
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // include
    public final WidgetCopyrightViewBinding mboundView10;
    public final ConstraintLayout mboundView0;
    public final FloatingActionButton mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached only on a pass that carries
     * 0x1000; onItemClick ignores the id.
     */
    public final ItemClickListener mCallback16;

    static {
        // Seven mapped slots: 0 is the root layout, 1 the floating action button, and 2 to 6 the
        // five includes below, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"widget_copyright_view", "widget_map_compass_view", "widget_zoom_controller_view",
                        "widget_current_position_fab", "widget_rainfall_view"},
                new int[]{2, 3, 4, 5, 6}, new int[]{
                        R.layout.widget_copyright_view
                        , R.layout.widget_map_compass_view
                        , R.layout.widget_zoom_controller_view
                        , R.layout.widget_current_position_fab
                        , R.layout.widget_rainfall_view
                });
    }

    public FragmentSoldavioRainfallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private FragmentSoldavioRainfallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 6 and 4 go to headerView, bodyView, footerView and overlayView through the
        // base constructor, which assigns them before the calls below read them.
        super(bindingComponent, root,
                (WidgetCurrentPositionFabBinding) bindings[5]
                , (WidgetMapCompassViewBinding) bindings[3]
                , (WidgetRainfallViewBinding) bindings[6]
                , (WidgetZoomControllerViewBinding) bindings[4]);
        setContainedBinding(this.headerView);
        setContainedBinding(this.bodyView);
        this.mboundView10 = (WidgetCopyrightViewBinding) bindings[2];
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FloatingActionButton) bindings[1];
        this.mboundView2.setTag(null);
        setContainedBinding(this.footerView);
        setContainedBinding(this.overlayView);
        // Tagging the root with this binding lets the binding be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback16 = new ItemClickListener(this, 1);
        // Sets 0x1000, so the first executeBindings binds every model, all still null at this
        // point, and attaches the listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, so slot 5 sets 0x20; ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0:
                return onChangeZoomControl((WidgetZoomControllerViewBinding) object, fieldId);
            case 1:
                return onChangeCompass((WidgetMapCompassViewBinding) object, fieldId);
            case 2:
                return onChangePoint((WidgetRainfallViewBinding) object, fieldId);
            case 3:
                return onChangeModelBoutonsFlottants((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeDualPanel((WidgetCurrentPositionFabBinding) object, fieldId);
            case 5:
                return onChangeLaneModelWidgetVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to all five includes so their bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
        this.bodyView.setLifecycleOwner(lifecycleOwner);
        this.overlayView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeCompass(WidgetMapCompassViewBinding compass, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other property id returns false, and each
        // handler below follows the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDualPanel(WidgetCurrentPositionFabBinding dualPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeZoomControl(WidgetZoomControllerViewBinding zoomControl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBoutonsFlottants(ObservableBoolean modelBoutonsFlottants, int fieldId) {
        // Bit 0x8 makes executeBindings reread map-controls visibility and show or hide the header
        // include's root.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLaneModelWidgetVisibility(ObservableBoolean laneModelWidgetVisibility, int fieldId) {
        // Bit 0x20 makes executeBindings reread panel visibility and show or hide the root layout.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePoint(WidgetRainfallViewBinding point, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setParts(MapPartsViewModel DetailsModel) {
        this.parts = DetailsModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setBackground(BackgroundModel GuideModel) {
        // Bit 0x400 reaches only headerView.setRightState.
        this.background = GuideModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setCompass(MapCompassViewModel RouteModel) {
        // Bit 0x200 reaches only bodyView.setCompassState.
        this.compass = RouteModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // The field is read once; if either the lane model or its layout state is null, the click
        // does nothing.
        MapDirectionController laneModel = direction;
        boolean hasLaneModel = (laneModel != null);
        if (hasLaneModel) {
            MapNavigationView navigationView = laneModel.getLayoutState();
            if (navigationView != null) {
                navigationView.recenterMap();
            }
        }
    }

    @Override
    public final void setRainfallTime(RainfallTimeViewModel SpeedModel) {
        // Bit 0x40 reaches only footerView.setFacilityInfo.
        this.rainfallTime = SpeedModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(242);
        requestRebind();
    }

    @Override
    public final void setLaneModel(MapDirectionController LaneModel) {
        // Bit 0x100 is inside the 0x1128 group, so besides reaching four includes, a new lane
        // model also rereads both ObservableBooleans and re-registers them for the new instance.
        this.direction = LaneModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void setZoomControl(MapZoomControlViewModel TrafficModel) {
        // Bit 0x80 reaches only overlayView.setZoomData.
        this.zoomControl = TrafficModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so any bit set during the pass starts a
            // new rebind instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are copied to locals once, so a setter running meanwhile cannot swap a model
        // halfway through the pass.
        RainfallTimeViewModel speedModel = rainfallTime;
        MapZoomControlViewModel trafficModel = zoomControl;
        MapDirectionController laneModel = direction;
        MapCompassViewModel routeModel = compass;
        BackgroundModel guideModel = background;
        MapPartsViewModel detailsModel = parts;
        long flagsAnd0x1040 = 0x1040L & flags;
        long flagsAnd0x1080 = 0x1080L & flags;
        boolean laneModelVisible = false;
        boolean laneModelWidgetVisibility = false;
        // The mask 0x1128 matches a full pass, a lane model change or either observable. Otherwise
        // both visibility values stay false, and they are not read because each reader sits behind
        // a matching mask.
        if ((0x1128L & flags) != 0L) {
            if ((flags & 0x1108L) != 0L) {
                ObservableBoolean visible;
                if (laneModel != null) {
                    visible = laneModel.getMapControlsVisible();
                } else {
                    visible = null;
                }
                // Registering slot 3 on the current ObservableBoolean, or on null to drop it,
                // routes its later changes to onChangeModelBoutonsFlottants and bit 0x8.
                updateRegistration(3, visible);
                if (visible != null) {
                    laneModelVisible = visible.get();
                }
            }
            // Example: panelVisible turns false, so slot 5 sets 0x20 and flags is 0x20. That
            // passes 0x1128 and 0x1120 but not 0x1108, so only this value is read, and the root
            // layout is hidden while the header is left as it was.
            if ((flags & 0x1120L) != 0L) {
                ObservableBoolean widgetVisibility;
                if (laneModel != null) {
                    widgetVisibility = laneModel.getPanelVisible();
                } else {
                    widgetVisibility = null;
                }
                // Registering slot 5 the same way routes later panel visibility changes to bit
                // 0x20.
                updateRegistration(5, widgetVisibility);
                if (widgetVisibility != null) {
                    laneModelWidgetVisibility = widgetVisibility.get();
                }
            }
        }
        long flagsAnd0x1200 = 0x1200L & flags;
        long flagsAnd0x1400 = flags & 0x1400L;
        long flagsAnd0x1800 = flags & 0x1800L;
        if ((flags & 0x1108L) != 0L) {
            // The value read above is false when the lane model or its ObservableBoolean is null,
            // so the header root is then hidden.
            ViewExtensionsKt.setVisibleIf(this.headerView.getRoot(), laneModelVisible);
        }
        if (flagsAnd0x1400 != 0L) {
            this.headerView.setRightState(guideModel);
        }
        // Mask 0x1100 matches a lane model change or a full pass; the same controller goes to all
        // four includes.
        if ((0x1100L & flags) != 0L) {
            this.headerView.setLeftState(laneModel);
            this.bodyView.setCompassHeading(laneModel);
            this.footerView.setDistanceInfo(laneModel);
            this.overlayView.setMapData(laneModel);
        }
        if (flagsAnd0x1200 != 0L) {
            this.bodyView.setCompassState(routeModel);
        }
        if (flagsAnd0x1800 != 0L) {
            this.mboundView10.setModel(detailsModel);
        }
        if ((flags & 0x1120L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mboundView0, laneModelWidgetVisibility);
        }
        if ((flags & 0x1000L) != 0L) {
            // Only a full pass sets the listener, and it reuses the same mCallback16 instance each
            // time.
            this.mboundView2.setOnClickListener(mCallback16);
        }
        if (flagsAnd0x1040 != 0L) {
            this.footerView.setFacilityInfo(speedModel);
        }
        if (flagsAnd0x1080 != 0L) {
            this.overlayView.setZoomData(trafficModel);
        }
        // The includes are executed on every pass, even when no bit matched, so their own pending
        // changes apply now.
        executeBindingsOn(mboundView10);
        executeBindingsOn(bodyView);
        executeBindingsOn(overlayView);
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each include in turn; the first one with pending
            // work answers true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView10.hasPendingBindings()) {
            return true;
        }
        if (this.bodyView.hasPendingBindings()) {
            return true;
        }
        if (this.overlayView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x1000 alone matches every mask in
            // executeBindings.
            this.mDirtyFlags = 0x1000L;
        }
        // Each include is invalidated too, so its own full pass runs when executeBindingsOn
        // reaches it.
        this.mboundView10.invalidateAll();
        this.bodyView.invalidateAll();
        this.overlayView.invalidateAll();
        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps the layout's variable ids onto the six setters, so the detailsModel id goes to
        // setParts. A value of the wrong type fails the cast with ClassCastException, and an
        // unknown id returns false.
        if (com.sysazo.local.navitimedrive.BR.detailsModel == variableId) {
            setParts((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideModel == variableId) {
            setBackground((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeModel == variableId) {
            setCompass((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedModel == variableId) {
            setRainfallTime((RainfallTimeViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.laneModel == variableId) {
            setLaneModel((MapDirectionController) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.trafficModel == variableId) {
            setZoomControl((MapZoomControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
