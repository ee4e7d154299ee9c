/*
 * Binds six view models to a layout whose root holds five included widget bindings and a
 * current-position FAB. Each setter stores its model, sets one bit in dirtyFlags and requests a
 * rebind. Two ObservableBoolean values read from the detourInfo model set their own bits through
 * onFieldChange. executeBindings takes and clears the bits under the lock and reads the models
 * into locals. Then, for each bit mask that matches, it pushes only the affected values into the
 * includes and views, and flushes every child binding. FAB taps return through onItemClick to the
 * current detourInfo model.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import map.control.MapControlAdapter;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import app.map.data.NewInstanceViewModelB;

public final class FragmentSoldavioSnowDepthBindingImpl extends FragmentSoldavioSnowDepthBinding implements app.longpress.ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven binding slots: 0 is the root ConstraintLayout, 1 the FAB, and 2 to 6 the included
        // layouts listed below, which are attached under the view in slot 0 and placed by
        // mapBindings at those indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[]{"widget_copyright_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_current_position_fab", "widget_snow_depth_view"},
            new int[]{2, 3, 4, 5, 6},
            new int[]{R.layout.widget_copyright_view, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_current_position_fab, R.layout.widget_snow_depth_view});
    }

    public final WidgetCopyrightViewBindingImpl copyrightView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton currentPositionFab;
    /**
     * Created with this binding as its callback, so a FAB tap wired in executeBindings ends up in
     * onItemClick.
     */
    public final app.longpress.ItemClickListener clickCallback;

    @Override
    public final void setTrafficInfo(BackgroundModel TrafficInfo) {
        this.mTrafficInfo = TrafficInfo;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setGuidePoint(MapCompassViewModel GuidePoint) {
        this.mGuidePoint = GuidePoint;
        synchronized(this) {
            // Bit 0x200 is tested with mask 0x1200, which sends the model to
            // mFooter.setCompassState.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public final void setSapaInfo(NewInstanceViewModelB SapaInfo) {
        this.mSapaInfo = SapaInfo;
        synchronized(this) {
            // Bit 0x40 is tested with mask 0x1040, which sends the model to
            // mListLayout.setStateInfo.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public final void setNaviState(MapZoomControlViewModel NaviState) {
        this.mNaviState = NaviState;
        synchronized(this) {
            // Bit 0x80 is tested with mask 0x1080, which sends the model to mToolbar.setZoomData.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    @Override
    public final void setRouteInfo(MapPartsViewModel RouteInfo) {
        this.mRouteInfo = RouteInfo;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setDetourInfo(MapControlAdapter DetourInfo) {
        this.mDetourInfo = DetourInfo;
        synchronized(this) {
            // Bit 0x100 is in every mask that reads detourInfo. A new model therefore re-reads
            // both of its observables and re-registers slots 3 and 5 against the new instances.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Bits 0x1 to 0x20 mark changes on observable slots 0 to 5, and 0x40 to 0x800 mark the six
     * setter variables. 0x1000 is the full-pass bit. The initial -1 is replaced by the
     * constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    public FragmentSoldavioSnowDepthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 7-entry array by the slot numbers in
        // sIncludes. No separate view-id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private FragmentSoldavioSnowDepthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 6 and 4 become mHeader, mFooter, mListLayout and mToolbar. These casts throw
        // if the layout's includes change type.
        super(bindingComponent, root
            , (WidgetCurrentPositionFabBinding) bindings[5]
            , (WidgetMapCompassViewBinding) bindings[3]
            , (WidgetSnowDepthViewBinding) bindings[6]
            , (WidgetZoomControllerViewBinding) bindings[4]
            );
        // Linking each include as a contained binding makes its rebind requests go through this
        // parent binding.
        setContainedBinding(this.mHeader);
        setContainedBinding(this.mFooter);
        this.copyrightView = (WidgetCopyrightViewBindingImpl) bindings[2];
        setContainedBinding(this.copyrightView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout left on the view once the view
        // has been mapped to its slot.
        this.rootLayout.setTag(null);
        this.currentPositionFab = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.currentPositionFab.setTag(null);
        setContainedBinding(this.mListLayout);
        setContainedBinding(this.mToolbar);
        // Tagging the root lets DataBindingUtil.getBinding recover this instance from the view.
        root.setTag(R.id.dataBinding, this);
        clickCallback = new app.longpress.ItemClickListener(this, 1);
        // Runs last because it touches every included binding, so all fields must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x1000 bit alone satisfies every mask in
                // executeBindings, so any other pending bits add nothing.
                dirtyFlags = 0x1000L;
        }
        copyrightView.invalidateAll();
        mFooter.invalidateAll();
        mToolbar.invalidateAll();
        mHeader.invalidateAll();
        super.mListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock. Then each of the five includes is asked in turn,
        // and the first one with pending work returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (copyrightView.hasPendingBindings()) {
            return true;
        }
        if (mFooter.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        if (super.mListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After setting the owner here, it is passed to each of the five includes so every child
        // binding shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        copyrightView.setLifecycleOwner(lifecycleOwner);
        mFooter.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
        mHeader.setLifecycleOwner(lifecycleOwner);
        super.mListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 3 and 5 receive the detourInfo observables registered in executeBindings. Slots 0,
        // 1, 2 and 4 receive included bindings. Any other slot returns false, meaning nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeMContentBinding((WidgetSnowDepthViewBinding) object, fieldId);
            case 1 :
                return onChangeMZoomControllerBinding((WidgetZoomControllerViewBinding) object, fieldId);
            case 2 :
                return onChangeMMapCompassViewBinding((WidgetMapCompassViewBinding) object, fieldId);
            case 3 :
                return onChangeDetourInfoShow((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMSnowDepthViewBinding((WidgetCurrentPositionFabBinding) object, fieldId);
            case 5 :
                return onChangeDetourInfoEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMContentBinding(WidgetSnowDepthViewBinding MContentBinding, int fieldId) {
        // Each handler reacts only to field id 0 and sets one bit. Returning true lets the
        // framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMZoomControllerBinding(WidgetZoomControllerViewBinding MZoomControllerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMapCompassViewBinding(WidgetMapCompassViewBinding MMapCompassViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetourInfoShow(ObservableBoolean DetourInfoShow, int fieldId) {
        // Bit 0x8 is picked up by masks 0x1128 and 0x1108, which re-read the show value and update
        // the visibility of the mHeader root.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSnowDepthViewBinding(WidgetCurrentPositionFabBinding MSnowDepthViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetourInfoEnabled(ObservableBoolean DetourInfoEnabled, int fieldId) {
        // Bit 0x20 is picked up by mask 0x1120, which re-reads the enabled value and updates the
        // visibility of rootLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading each model once into a local means every block of this pass works on the same
        // instance even if a setter runs meanwhile.
        NewInstanceViewModelB sapaInfo = mSapaInfo;
        MapZoomControlViewModel naviState = mNaviState;
        MapControlAdapter detourInfo = mDetourInfo;
        MapCompassViewModel guidePoint = mGuidePoint;
        BackgroundModel trafficInfo = mTrafficInfo;
        MapPartsViewModel routeInfo = mRouteInfo;

        // These defaults remain when the model or its observable is null, so both visibility
        // values become false in that case.
        boolean detourInfoShowGet = false;
        ObservableBoolean detourInfoShow = null;
        boolean detourInfoEnabledGet = false;
        ObservableBoolean detourInfoEnabled = null;

        // 0x1128 is the union of the two inner masks: the full-pass bit, detourInfo (0x100), show
        // (0x8) and enabled (0x20).
        if ((dirtyFlags & 0x1128L) != 0) {


            if ((dirtyFlags & 0x1108L) != 0) {

                    if (detourInfo != null) {
                        // read detourInfo.show
                        detourInfoShow = detourInfo.getMapControlsVisible();
                    }
                    // Called even when the observable is null, so a registration left from a
                    // replaced or cleared model is dropped.
                    updateRegistration(3, detourInfoShow);


                    if (detourInfoShow != null) {
                        // read detourInfo.show.get()
                        detourInfoShowGet = detourInfoShow.get();
                    }
            }
            // Example: only enabled flips, so dirtyFlags is 0x20. Mask 0x1128 passes and 0x1108
            // fails, so show is not re-read. Mask 0x1120 passes, so enabled is re-read and only
            // the rootLayout visibility is rewritten.
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (detourInfo != null) {
                        // read detourInfo.enabled
                        detourInfoEnabled = detourInfo.getPanelVisible();
                    }
                    updateRegistration(5, detourInfoEnabled);


                    if (detourInfoEnabled != null) {
                        // read detourInfo.enabled.get()
                        detourInfoEnabledGet = detourInfoEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            // The mHeader root's visibility follows show, and false is passed when detourInfo or
            // its observable is null.
            app.adapters.ViewExtensionsKt.setVisibleIf(this.mHeader.getRoot(), detourInfoShowGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mHeader.setRightState(trafficInfo);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // A new detourInfo reaches three include setters and also makes mListLayout call
            // updateViews.
            this.mHeader.setLeftState(detourInfo);
            this.mFooter.setCompassHeading(detourInfo);
            this.mListLayout.updateViews();
            this.mToolbar.setMapData(detourInfo);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.mFooter.setCompassState(guidePoint);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.copyrightView.setModel(routeInfo);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            app.adapters.ViewExtensionsKt.setVisibleIf(this.rootLayout, detourInfoEnabledGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The listener is attached only on a full pass, because clickCallback is final and
            // never changes.
            this.currentPositionFab.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.mListLayout.setStateInfo(sapaInfo);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mToolbar.setZoomData(naviState);
        }
        // Children are flushed after they receive their new variables, so their views show this
        // pass's values now rather than on a later frame.
        executeBindingsOn(this.copyrightView);
        executeBindingsOn(this.mFooter);
        executeBindingsOn(this.mToolbar);
        executeBindingsOn(this.mHeader);
        executeBindingsOn(super.mListLayout);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // detourInfo != null
        boolean detourInfoJavaLangObjectNull = false;
        // The position and view arguments are ignored. mDetourInfo is read once into a local, so
        // the null check and the call see the same instance, and a tap with no model does nothing.
        MapControlAdapter detourInfo = mDetourInfo;



        detourInfoJavaLangObjectNull = (detourInfo) != (null);
        if (detourInfoJavaLangObjectNull) {
            detourInfo.onClickCurrentPositionFab();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only when the id matches one of the six variables. A value of the wrong
        // type throws ClassCastException at the cast, and an unknown id returns false without
        // changing anything.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.trafficInfo == variableId) {
            setTrafficInfo((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePoint == variableId) {
            setGuidePoint((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.sapaInfo == variableId) {
            setSapaInfo((NewInstanceViewModelB) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.naviState == variableId) {
            setNaviState((MapZoomControlViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeInfo == variableId) {
            setRouteInfo((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detourInfo == variableId) {
            setDetourInfo((MapControlAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
