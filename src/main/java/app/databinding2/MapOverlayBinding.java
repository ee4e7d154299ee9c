/*
 * Binds a map overlay layout to six variables and passes their values to five included child
 * bindings and the root ConstraintLayout. Each setter stores its variable, sets one bit in
 * dirtyFlags under the object's lock and asks for a rebind. executeBindings then copies and clears
 * those bits and reruns only the updates whose masks match. Two ObservableBoolean values read from
 * routeState are registered under ids 3 and 5, so onFieldChange sets their bits when they change.
 * Bit 0x1000, set by invalidateAll, is part of every mask, so a full invalidation redoes every
 * update.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import app.map.data.NewInstanceHolder;
import map.list.ListHolder;

public final class MapOverlayBinding extends RouteBindingBase {

    /**
     * Six slots match the array that mapBindings fills. Slot 0 is the root layout, and the static
     * block places the five included layouts in slots 1 to 5, all inside slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    static {
        // The three arrays are parallel: for each position they give the layout name, the binding
        // slot and the layout resource, in the same order.
        INCLUDES.setIncludes(0,
                new String[]{"widget_typhoon_view", "widget_copyright_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_current_position_fab"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.widget_typhoon_view, R.layout.widget_copyright_view, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_current_position_fab});
    }

    public final ConstraintLayout rootLayout;

    public final WidgetCopyrightViewBinding compassView;

    /**
     * Starts as -1, with every bit set, and the closing invalidateAll in the constructor replaces
     * it with 0x1000. Bits 0x1 to 0x20 come from onFieldChange and bits 0x40 to 0x800 come from
     * the six setters.
     */
    public long dirtyFlags = -1;

    public MapOverlayBinding(final DataBindingComponent bindingComponent, final View view) {
        // Maps the view tree into a six-element array once and passes it to the private
        // constructor, which casts each slot to its binding type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, null));
    }

    // The layout's views are mapped once and shared by the superclass call and the fields
    private MapOverlayBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (WidgetCurrentPositionFabBinding) bindings[5], (WidgetMapCompassViewBinding) bindings[3], (InfoPanelBinding) bindings[1], (WidgetZoomControllerViewBinding) bindings[4]);
        // Each included binding is attached with setContainedBinding only when its field is
        // non-null, so a null slot is skipped instead of failing.
        if (this.routeStateView != null) {
            setContainedBinding(this.routeStateView);
        }
        if (this.routeCompass != null) {
            setContainedBinding(this.routeCompass);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here.
        this.rootLayout.setTag(null);
        this.compassView = (WidgetCopyrightViewBinding) bindings[2];
        if (this.compassView != null) {
            setContainedBinding(this.compassView);
        }
        if (this.routeMapView != null) {
            setContainedBinding(this.routeMapView);
        }
        if (this.routeCloseButton != null) {
            setContainedBinding(this.routeCloseButton);
        }
        // Ties this binding instance to its root view under BindingTags.dataBinding.
        view.setTag(BindingTags.dataBinding, this);
        // Marks everything dirty so that the first executeBindings applies all variables,
        // including ones that are still null.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 3 and 5 are the registrations made in executeBindings. Each case sets one bit and
        // returns true only for fieldId 0. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeZoomController((WidgetZoomControllerViewBinding) object, fieldId);
            case 1:
                return onChangeInfoPanel((InfoPanelBinding) object, fieldId);
            case 2:
                return onChangeCompass((WidgetMapCompassViewBinding) object, fieldId);
            case 3:
                return onChangeRouteStateErrorVisibleFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeRouteCompass((WidgetCurrentPositionFabBinding) object, fieldId);
            case 5:
                return onChangeRouteStateApiErrorVisibleFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all five children so that the included layouts observe with
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        routeMapView.setLifecycleOwner(lifecycleOwner);
        compassView.setLifecycleOwner(lifecycleOwner);
        routeCompass.setLifecycleOwner(lifecycleOwner);
        routeCloseButton.setLifecycleOwner(lifecycleOwner);
        routeStateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setRouteAlert(MapPartsViewModel routeAlert) {
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after taking the flags, so a pass triggered by this bit sees the new value. The other
        // setters follow the same order with their own bits.
        this.routeAlert = routeAlert;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setRouteSearch(BackgroundModel routeSearch) {
        this.routeSearch = routeSearch;
        synchronized (this) {
            // Bit 0x400 reaches only routeStateView.setRightState.
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setRouteSummary(MapCompassViewModel routeSummary) {
        this.routeSummary = routeSummary;
        synchronized (this) {
            // Bit 0x200 reaches only routeCompass.setCompassState.
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    /**
     * Bit 0x40 triggers only routeMapView.setHandler in l().
     */
    @Override
    public final void setRouteDetail(NewInstanceHolder routeDetail) {
        this.routeDetail = routeDetail;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }

    @Override
    public final void setRouteState(ListHolder routeState) {
        this.routeState = routeState;
        synchronized (this) {
            // Bit 0x100 is the widest bit: it re-reads both ObservableBooleans and passes
            // routeState to four children.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setRouteGuide(MapZoomControlViewModel routeGuide) {
        this.routeGuide = routeGuide;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MapZoomControlViewModel mapZoomControlViewModel;
        ListHolder routeState;
        MapCompassViewModel mapCompassViewModel;
        BackgroundModel backgroundModel;
        MapPartsViewModel mapPartsViewModel;
        boolean routeStateErrorVisibleFlagGet;
        boolean apiErrorVisibleGet;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter or observable that fires
            // during this pass sets fresh bits and causes another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mapZoomControlViewModel = this.routeGuide;
        routeState = this.routeState;
        mapCompassViewModel = this.routeSummary;
        backgroundModel = this.routeSearch;
        mapPartsViewModel = this.routeAlert;
        // Each mask pairs one variable's bit with 0x1000. For example, after only setRouteGuide,
        // dirtyFlags is 0x80. Then 0x1080 matches and routeCloseButton.setZoomData runs, while
        // every branch whose mask lacks 0x80 is skipped.
        long dirtyFlagsMapBindings = 0x1040L & dirtyFlags;
        long dirtyFlagsNewRoute = dirtyFlags & 0x1080L;
        // 0x1128 joins routeState (0x100) with the two ObservableBoolean bits (0x8 and 0x20).
        // Outside this mask both booleans stay false, and each one is read only under the same
        // mask that later uses it.
        if ((0x1128L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x1108L) != 0) {
                ObservableBoolean routeStateErrorVisibleFlag = null;
                if (routeState != null) {
                    routeStateErrorVisibleFlag = routeState.getMapControlsVisible();
                }
                // Registering under id 3 on each routeState change moves the listener to the new
                // holder's ObservableBoolean. A null routeState registers null, which drops the
                // old listener, and the value then defaults to false.
                updateRegistration(3, routeStateErrorVisibleFlag);
                routeStateErrorVisibleFlagGet = routeStateErrorVisibleFlag != null ? routeStateErrorVisibleFlag.get() : false;
            } else {
                routeStateErrorVisibleFlagGet = false;
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                ObservableBoolean routeStateApiErrorVisibleFlag = null;
                if (routeState != null) {
                    routeStateApiErrorVisibleFlag = routeState.getPanelVisible();
                }
                // Id 5 works the same way with getPanelVisible. For example, if only 0x20 is set,
                // this block reruns but the 0x1108 test fails, so the first boolean stays false
                // and its visibility update below is skipped.
                updateRegistration(5, routeStateApiErrorVisibleFlag);
                apiErrorVisibleGet = routeStateApiErrorVisibleFlag != null ? routeStateApiErrorVisibleFlag.get() : false;
            } else {
                apiErrorVisibleGet = false;
            }
        } else {
            routeStateErrorVisibleFlagGet = false;
            apiErrorVisibleGet = false;
        }
        long routeStateLeftState = dirtyFlags & 0x1200L;
        long dirtyFlags1 = dirtyFlags & 0x1400L;
        long dirtyFlags2 = dirtyFlags & 0x1800L;
        if ((dirtyFlags & 0x1108L) != 0) {
            ViewExtensionsKt.setVisibleIf(routeStateView.getRoot(), routeStateErrorVisibleFlagGet);
        }
        if (dirtyFlags1 != 0) {
            routeStateView.setRightState(backgroundModel);
        }
        // Only a new routeState or a full invalidation passes the holder on. A change inside its
        // ObservableBooleans (0x8 or 0x20) does not reach these four setters.
        if ((dirtyFlags & 0x1100L) != 0) {
            routeStateView.setLeftState(routeState);
            routeCompass.setCompassHeading(routeState);
            routeMapView.setViewModel(routeState);
            routeCloseButton.setMapData(routeState);
        }
        if (routeStateLeftState != 0) {
            routeCompass.setCompassState(mapCompassViewModel);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            ViewExtensionsKt.setVisibleIf(rootLayout, apiErrorVisibleGet);
        }
        if (dirtyFlags2 != 0) {
            compassView.setModel(mapPartsViewModel);
        }
        if (dirtyFlagsMapBindings != 0) {
            routeMapView.setHandler();
        }
        if (dirtyFlagsNewRoute != 0) {
            routeCloseButton.setZoomData(mapZoomControlViewModel);
        }
        // Children run their own pending bindings only after they receive the values set above, so
        // they update in this same pass.
        executeBindingsOn(routeMapView);
        executeBindingsOn(compassView);
        executeBindingsOn(routeCompass);
        executeBindingsOn(routeCloseButton);
        executeBindingsOn(routeStateView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock. Otherwise the method checks the children in order
        // and stops at the first one that has pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.routeMapView.hasPendingBindings() || this.compassView.hasPendingBindings() || this.routeCompass.hasPendingBindings() || this.routeCloseButton.hasPendingBindings() || this.routeStateView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any bits already set, which is harmless because 0x1000
            // matches every mask in executeBindings. Each child is invalidated too, and then a
            // single rebind is requested.
            this.dirtyFlags = 0x1000L;
        }
        this.routeMapView.invalidateAll();
        this.compassView.invalidateAll();
        this.routeCompass.invalidateAll();
        this.routeCloseButton.invalidateAll();
        this.routeStateView.invalidateAll();
        super.requestRebind();
    }

    private boolean onChangeZoomController(WidgetZoomControllerViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoPanel(InfoPanelBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCompass(WidgetMapCompassViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 is registered on routeState.getMapControlsVisible() in executeBindings.
     */
    private boolean onChangeRouteStateErrorVisibleFlag(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is in masks 0x1128 and 0x1108, so a change in this value re-reads it and
                // updates routeStateView's visibility without touching the other children.
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRouteCompass(WidgetCurrentPositionFabBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5 is registered on routeState.getPanelVisible() in executeBindings.
     */
    private boolean onChangeRouteStateApiErrorVisibleFlag(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 re-reads getPanelVisible and updates only the root layout's visibility.
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are compared one by one against the BR constants. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing
        // anything.
        if (com.sysazo.local.navitimedrive.BR.routeAlert == variableId) {
            setRouteAlert((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeSearch == variableId) {
            setRouteSearch((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeSummary == variableId) {
            setRouteSummary((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeDetail == variableId) {
            setRouteDetail((NewInstanceHolder) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeState == variableId) {
            setRouteState((ListHolder) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeGuide == variableId) {
            setRouteGuide((MapZoomControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
