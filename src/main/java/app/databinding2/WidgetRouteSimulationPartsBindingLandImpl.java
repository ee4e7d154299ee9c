/*
 * Binds the same four variables and seven observable slots as
 * WidgetRouteSimulationPartsBindingImpl to a 14-slot view tree, with the same dirty-bit layout and
 * masks. Setters and onFieldChange set bits and request a rebind. executeBindings clears the bits,
 * re-registers changed observables and updates only the matching views, including endLabel, which
 * here shows the speed text. Click and seek-bar listener objects call back into onItemClick,
 * onProgress, onTrackingStarted and onTrackingStopped, which act on stateModel. The two included
 * layouts are given the selected route spot and rebound in the same pass.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import app.listener2.ClickListener;
import app.longpress.SeekBarProgressForwarder;
import app.longpress.SeekBarStartListener;
import app.longpress.SeekBarStopListener;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.RoadNameViewModel;
import app.guidance3.SimulationViewModel;
import app.soldavio.param.SimulationSpeed;
import app.navigation.display.RouteSpotItem;
import app.navigation.display.GoalViaListViewModel;
import app.navi.callback.MapNavigationView;

import com.sysazo.soldavio.view.navi.widget.RouteSimulationMenuView;

public final class WidgetRouteSimulationPartsBindingLandImpl extends WidgetRouteSimulationPartsBinding implements ClickListener.ClickCallback, SeekBarProgressForwarder.ForwardProgressCallback, SeekBarStopListener.StopCallback, SeekBarStartListener.StartCallback {
    /**
     * 14 matches the slot count that is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x40 mark observable slots 0 to 6, 0x80 marks clickListener, 0x100 clickModel,
     * 0x200 routeModel, 0x400 stateModel and 0x800 a full rebind. The starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final WidgetArrivalTimeViewBinding arrivalTime;
    public final WidgetRemainingDistanceViewBinding remainingDistance;
    public final ClickListener onClickSpeedListener;
    public final SeekBarProgressForwarder onClickSimulationListener;
    public final SeekBarStopListener onSeekListener;
    public final SeekBarStartListener onCancelListener;
    public final ClickListener onClickNextListener;
    public final ClickListener onClickPrevListener;
    public final ClickListener onClickPlayListener;

    static {
        sIncludes.setIncludes(2, new String[]{ "widget_arrival_time_view", "widget_remaining_distance_view" }, new int[]{ 10, 11 }, new int[]{ R.layout.widget_arrival_time_view, R.layout.widget_remaining_distance_view });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_info, 12);
        // Slots 12 and 13 hold the views with ids navi_info and
        // widget_route_simulation_parts_guide_line, and neither is kept in a field.
        sViewsWithIds.put(R.id.widget_route_simulation_parts_guide_line, 13);
    }

    public WidgetRouteSimulationPartsBindingLandImpl(DataBindingComponent dataBindingComp, View root) {
        this(dataBindingComp, root, ViewDataBinding.mapBindings(dataBindingComp, root, 14, sIncludes, sViewsWithIds));
    }

    private WidgetRouteSimulationPartsBindingLandImpl(DataBindingComponent dataBindingComp, View root, Object[] objects) {
        // Uses the same slot order as the other implementation, except that slot 8 becomes
        // endLabel, which receives the speed text here.
        super(dataBindingComp, root, (TextView) objects[4], (ImageView) objects[3], (LinearLayout) objects[2],
                (TextView) objects[1], (ImageView) objects[6], (ImageView) objects[9], (AppCompatSeekBar) objects[5],
                (ImageView) objects[7], (TextView) objects[8]);
        this.startLabel.setTag(null);
        this.startIcon.setTag(null);
        ((RouteSimulationMenuView) objects[0]).setTag(null);
        this.arrivalTime = (WidgetArrivalTimeViewBinding) objects[10];
        // Marks the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.arrivalTime);
        this.remainingDistance = (WidgetRemainingDistanceViewBinding) objects[11];
        setContainedBinding(this.remainingDistance);
        this.controlLayout.setTag(null);
        this.centerLabel.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.seekBar.setTag(null);
        this.endIcon.setTag(null);
        this.endLabel.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids decide the actions. 6 on endIcon cycles speed, 5 on leftButton toggles playback, 7
        // on rightButton runs endWalkModeCleanup, and 1 on startLabel hides the overview and sets
        // zoom. 4 goes to the seek-bar progress listener, 2 to stop and 3 to start.
        this.onClickSpeedListener = new ClickListener(this, 6);
        this.onClickSimulationListener = new SeekBarProgressForwarder(this, 4);
        this.onSeekListener = new SeekBarStopListener(this, 2);
        this.onCancelListener = new SeekBarStartListener(this, 3);
        this.onClickNextListener = new ClickListener(this, 7);
        this.onClickPrevListener = new ClickListener(this, 5);
        this.onClickPlayListener = new ClickListener(this, 1);
        // Sets only 0x800, so the first pass attaches every listener and reads every variable.
        this.invalidateAll();
    }

    /**
     * Maps each slot to a helper that sets its bit: 0 to 0x1 road name, 1 to 0x2 speed, 2 to 0x4
     * route length, 3 to 0x8 playing, 4 to 0x10 auto restart, 5 to 0x20 position and 6 to 0x40
     * selected spot. Unknown slots return false, so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int n) {
        switch (fieldId) {
            case 6: { return this.onChangeRouteModelSelectedSpotFinalSpotitem((ObservableField) obj, n);
            }
            case 5: { return this.onChangeStateModelPositionFinalInt((ObservableInt) obj, n);
            }
            case 4: { return this.onChangeStateModelAutoRestartFinalBoolean((ObservableBoolean) obj, n);
            }
            case 3: { return this.onChangeStateModelPlayingFinalBoolean((ObservableBoolean) obj, n);
            }
            case 2: { return this.onChangeStateModelMaxProgressFinalInt((ObservableInt) obj, n);
            }
            case 1: { return this.onChangeStateModelSpeedLevelFinal((ObservableField) obj, n);
            }
            case 0: { return this.onChangeClickModelRouteGuideFinalNavimode((ObservableField) obj, n);
            }
            default: { return false; }
        }
    }

    /**
     * Passes the owner on to both includes so they observe under the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) { super.setLifecycleOwner(lifecycleOwner); this.arrivalTime.setLifecycleOwner(lifecycleOwner); this.remainingDistance.setLifecycleOwner(lifecycleOwner); }

    /**
     * True when this binding has dirty bits or either include reports pending work.
     */
    @Override
    public final boolean hasPendingBindings() { synchronized (this) { if (this.dirtyFlags != 0L) { return true; } } if (this.arrivalTime.hasPendingBindings()) { return true; } if (this.remainingDistance.hasPendingBindings()) { return true; } return false; }

    /**
     * Overwrites the flags with 0x800, which is in every mask of executeBindings, then invalidates
     * both includes and schedules a pass.
     */
    @Override
    public final void invalidateAll() { synchronized (this) { this.dirtyFlags = 2048L; } this.arrivalTime.invalidateAll(); this.remainingDistance.invalidateAll(); this.requestRebind(); }

    /**
     * Bit 0x200 makes the next pass re-register the selected-spot field in slot 6 and update both
     * includes.
     */
    @Override
    public final void setRouteModel(GoalViaListViewModel routeSpotViewModel2) {
        this.routeModel = routeSpotViewModel2;
        synchronized (this) { dirtyFlags |= 512L; }
        this.notifyPropertyChanged(81); this.requestRebind();
    }

    /**
     * Bit 0x100 makes the next pass re-register the road-name field in slot 0 and redraw
     * centerLabel.
     */
    @Override
    public final void setClickModel(RoadNameViewModel roadNameViewModel) {
        this.clickModel = roadNameViewModel;
        synchronized (this) { dirtyFlags |= 256L; }
        this.notifyPropertyChanged(277); this.requestRebind();
    }

    /**
     * Bit 0x80 reattaches this listener to startIcon, and null clears it.
     */
    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) { dirtyFlags |= 128L; }
        this.notifyPropertyChanged(313); this.requestRebind();
    }

    /**
     * Bit 0x400 is in all five stateModel masks, so every stateModel observable is re-registered
     * and re-read on the next pass.
     */
    @Override
    public final void setStateModel(SimulationViewModel simulationViewModel) {
        this.stateModel = simulationViewModel;
        synchronized (this) { dirtyFlags |= 1024L; }
        this.notifyPropertyChanged(327); this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock lets changes made during this pass queue
        // another one.
        synchronized (this) { dirty = this.dirtyFlags; this.dirtyFlags = 0L; }
        final View.OnClickListener clickListener = this.clickListener;
        final RoadNameViewModel clickModel = this.clickModel;
        final GoalViaListViewModel routeModel = this.routeModel;
        final SimulationViewModel stateModel = this.stateModel;
        String title = null;
        // For example, dirty 0x100 from setClickModel passes this test and rebinds the title.
        // Dirty 0x400 fails it, and centerLabel is left as it is.
        if ((dirty & 0x901L) != 0x0L) {
            ObservableField titleField = null;
            if (clickModel != null) {
                titleField = clickModel.getNextRoadName();
            }
            // Re-pointing slot 0 at the current field drops the listener on a previous model's
            // field, and null leaves the slot unregistered.
            this.updateRegistration(0, titleField);
            if (titleField != null) {
                title = (String) titleField.get();
            }
        }
        RouteSpotItem selectedSpot = null;
        // The spot stays null when routeModel or its field is null, and the includes then receive
        // that null.
        if ((dirty & 0xa40L) != 0x0L) {
            ObservableField spotField = null;
            if (routeModel != null) {
                spotField = routeModel.getSelectedSpot();
            }
            this.updateRegistration(6, spotField);
            if (spotField != null) {
                selectedSpot = (RouteSpotItem) spotField.get();
            }
        }
        int resourceId = 0;
        int maxProgress = 0;
        Drawable navi_demo_pause = null;
        boolean autoRestartValue = false;
        int progress = 0;
        // Skipped entirely unless the full-rebind bit, the stateModel bit or one of slots 1 to 5
        // is set.
        if ((dirty & 0xc3eL) != 0x0L) {
            if ((dirty & 0xc02L) != 0x0L) {
                ObservableField speedLevel = null;
                if (stateModel != null) {
                    speedLevel = stateModel.getSimulationSpeed();
                }
                this.updateRegistration(1, speedLevel);
                SimulationSpeed naviMode = null;
                if (speedLevel != null) {
                    naviMode = (SimulationSpeed) speedLevel.get();
                }
                if (naviMode != null) {
                    // Only a present SimulationSpeed supplies a text id, and otherwise resourceId
                    // stays 0.
                    resourceId = naviMode.getTextResId();
                }
            }
            if ((dirty & 0xc04L) != 0x0L) {
                ObservableInt maxProgressField = null;
                if (stateModel != null) {
                    maxProgressField = stateModel.getRouteLength();
                }
                this.updateRegistration(2, maxProgressField);
                if (maxProgressField != null) {
                    maxProgress = maxProgressField.get();
                }
            }
            if ((dirty & 0xc08L) != 0x0L) {
                ObservableBoolean playing = null;
                if (stateModel != null) {
                    playing = stateModel.getPlaying();
                }
                this.updateRegistration(3, playing);
                boolean b = false;
                if (playing != null) {
                    b = playing.get();
                }
                if ((dirty & 0xc08L) != 0x0L) {
                    long n5;
                    if (b) {
                        n5 = 8192L;
                    }
                    else {
                        n5 = 4096L;
                    }
                    dirty |= n5;
                }
                // Playing true picks the resume icon and otherwise the pause icon, resolved with
                // leftButton's context.
                navi_demo_pause = AppCompatResources.getDrawable(this.leftButton.getContext(),
                        b ? R.drawable.vector_navi_demo_resume : R.drawable.vector_navi_demo_pause);
            }
            if ((dirty & 0xc10L) != 0x0L) {
                ObservableBoolean autoRestart = null;
                if (stateModel != null) {
                    autoRestart = stateModel.getAutoRestart();
                }
                this.updateRegistration(4, autoRestart);
                if (autoRestart != null) {
                    autoRestartValue = autoRestart.get();
                }
            }
            if ((dirty & 0xc20L) != 0x0L) {
                ObservableInt position = null;
                if (stateModel != null) {
                    position = stateModel.getPosition();
                }
                this.updateRegistration(5, position);
                if (position != null) {
                    progress = position.get();
                }
            }
        }
        // The listener objects never change after construction, so they are attached only on a
        // full rebind.
        if ((dirty & 0x800L) != 0x0L) {
            this.startLabel.setOnClickListener(this.onClickPlayListener);
            this.leftButton.setOnClickListener(this.onClickPrevListener);
            this.rightButton.setOnClickListener(this.onClickNextListener);
            // Start, stop and progress are wired. The null attribute-changed argument means
            // progress is not pushed back to any field.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, this.onCancelListener, this.onSeekListener, this.onClickSimulationListener, null);
            this.endIcon.setOnClickListener(this.onClickSpeedListener);
        }
        if ((dirty & 0x880L) != 0x0L) {
            this.startIcon.setOnClickListener(clickListener);
        }
        if ((dirty & 0xa40L) != 0x0L) {
            this.arrivalTime.setItem(selectedSpot);
            this.remainingDistance.setModel(selectedSpot);
        }
        if ((dirty & 0x901L) != 0x0L) {
            TextViewBindingAdapter.setText(this.centerLabel, (CharSequence) title);
        }
        if ((dirty & 0xc08L) != 0x0L) {
            this.leftButton.setImageDrawable(navi_demo_pause);
        }
        if ((dirty & 0xc10L) != 0x0L) {
            ViewExtensionsKt.setVisibleIf(this.rightButton, autoRestartValue);
        }
        // setMax comes before setProgress so a position beyond the old max is not clamped. For
        // example, with old max 100, new max 400 and position 250, progress ends at 250.
        if ((dirty & 0xc04L) != 0x0L) {
            this.seekBar.setMax(maxProgress);
        }
        if ((dirty & 0xc20L) != 0x0L) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
        if ((dirty & 0xc02L) != 0x0L) {
            // Writes the SimulationSpeed text resource id to endLabel.
            this.endLabel.setText(resourceId);
        }
        // Runs the includes' bindings now, so the new spot shows in the same pass.
        executeBindingsOn(this.arrivalTime);
        executeBindingsOn(this.remainingDistance);
    }

    /**
     * Each helper sets its slot's bit only for a whole-value notification (n == 0) and returns
     * true so the library requests a rebind. Any other n returns false.
     */
    private boolean onChangeClickModelRouteGuideFinalNavimode(final ObservableField field, final int n) { if (n == 0) { synchronized (this) { dirtyFlags |= 0x1L; } return true; } return false; }

    private boolean onChangeRouteModelSelectedSpotFinalSpotitem(final ObservableField field, final int n) { if (n == 0) { synchronized (this) { dirtyFlags |= 0x40L; } return true; } return false; }

    private boolean onChangeStateModelAutoRestartFinalBoolean(final ObservableBoolean field, final int n) { if (n == 0) { synchronized (this) { dirtyFlags |= 0x10L; } return true; } return false; }

    private boolean onChangeStateModelMaxProgressFinalInt(final ObservableInt field, final int n) { if (n == 0) { synchronized (this) { dirtyFlags |= 4L; } return true; } return false; }

    private boolean onChangeStateModelPlayingFinalBoolean(final ObservableBoolean field, final int n) { if (n == 0) { synchronized (this) { dirtyFlags |= 8L; } return true; } return false; }

    private boolean onChangeStateModelPositionFinalInt(final ObservableInt field, final int n) { if (n == 0) { synchronized (this) { dirtyFlags |= 32L; } return true; } return false; }

    private boolean onChangeStateModelSpeedLevelFinal(final ObservableField field, final int n) { if (n == 0) { synchronized (this) { dirtyFlags |= 2L; } return true; } return false; }

    /**
     * Only ids 1, 5, 6 and 7 act, and each needs a non-null stateModel. The branches that use the
     * navi session also skip when it is null.
     */
    @Override
    public final void onItemClick(int paramInt, View paramView)
    {
        SimulationViewModel localSimulationViewModel;
        switch (paramInt)
        {
            default:
                break;
            case 7:
                localSimulationViewModel = this.stateModel;
                if (localSimulationViewModel != null) {
                    MapNavigationView controller = localSimulationViewModel.getNaviSession();
                    if (controller != null) {
                        controller.endWalkModeCleanup();
                    }
                }
                break;
            case 6:
                localSimulationViewModel = this.stateModel;
                if (localSimulationViewModel != null) {
                    localSimulationViewModel.cycleSpeed();
                }
                break;
            case 5:
                localSimulationViewModel = this.stateModel;
                if (localSimulationViewModel != null) {
                    localSimulationViewModel.togglePlayback();
                }
                break;
            case 1:
                localSimulationViewModel = this.stateModel;
                if (localSimulationViewModel != null)
                {
                    MapNavigationView controller = localSimulationViewModel.getNaviSession();
                    if (controller != null) {
                        controller.hideRouteOverview();
                    }
                    MapNavigationView speedController = localSimulationViewModel.getNaviSession();
                    if (speedController != null) {
                        SimulationSpeed mode = SimulationSpeed.NORMAL;
                        speedController.setZoomLevel(60);
                    }
                }
                break;
        }
    }

    /**
     * Forwards seek-bar progress to the simulation when a stateModel is set.
     */
    @Override
    public final void onProgress(SeekBar paramSeekBar, int paramInt)
    {
        SimulationViewModel localSimulationViewModel = this.stateModel;
        if (localSimulationViewModel != null) {
            localSimulationViewModel.onProgressChanged(paramInt);
        }
    }

    /**
     * When a seek-bar drag starts, marks the simulation running, sets playing true and clears the
     * route. If playing was false, that change comes back through slot 3 and swaps the left-button
     * icon on the next pass.
     */
    @Override
    public final void onTrackingStarted()
    {
        SimulationViewModel localSimulationViewModel = this.stateModel;
        if (localSimulationViewModel != null)
        {
            localSimulationViewModel.setSimulating(true);
            localSimulationViewModel.getPlaying().set(true);
            MapNavigationView controller = localSimulationViewModel.getNaviSession();
            if (controller != null) {
                controller.clearRoute();
            }
        }
    }

    /**
     * When dragging stops, the simulation is stopped, and the seek bar and id are not used.
     */
    @Override
    public final void onTrackingStopped(int paramInt, SeekBar paramSeekBar)
    {
        SimulationViewModel localSimulationViewModel = this.stateModel;
        if (localSimulationViewModel != null) {
            localSimulationViewModel.stopSimulation();
        }
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for any other id, so the caller
     * can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.routeModel == variableId) {
            setRouteModel((GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickModel == variableId) {
            setClickModel((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.stateModel == variableId) {
            setStateModel((SimulationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
