/*
 * Binds the route-simulation control panel to a RoadNameViewModel, a GoalViaListViewModel, a
 * SimulationViewModel and a click listener. Setters and observable changes set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, re-registers the observables
 * whose owners changed, reads their values and writes only the views whose masks match. Taps and
 * seek-bar events come back through listener objects into onItemClick, onProgress,
 * onTrackingStarted and onTrackingStopped, which act on the current stateModel. The two included
 * layouts receive the selected route spot and are rebound in the same pass.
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
import com.sysazo.local.navitimedrive.R;
import app.guidance3.RoadNameViewModel;
import app.guidance3.SimulationViewModel;
import app.longpress.ItemClickListener;
import app.longpress.SeekBarProgressForwarder;
import app.longpress.SeekBarStartListener;
import app.longpress.SeekBarStopListener;
import app.soldavio.param.SimulationSpeed;
import app.navi.callback.MapNavigationView;
import app.navigation.display.GuidanceViewModel;
import app.navigation.display.RouteSpotItem;
import app.navigation.display.GoalViaListViewModel;

import com.sysazo.soldavio.view.navi.widget.RouteSimulationMenuView;

public final class WidgetRouteSimulationPartsBindingImpl extends WidgetRouteSimulationPartsBinding implements ItemClickListener.ItemClickCallback, SeekBarStopListener.StopCallback, SeekBarStartListener.StartCallback, SeekBarProgressForwarder.ForwardProgressCallback {
   /**
    * Sized to 13, the same slot count that is passed to mapBindings.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits 0x1 to 0x40 mark changes in observable slots 0 to 6, which hold road name, speed, route
    * length, playing, auto restart, position and selected spot. Bits 0x80, 0x100, 0x200 and 0x400
    * mark a new clickListener, clickModel, routeModel and stateModel. Bit 0x800 is in every mask,
    * so it makes every block of executeBindings run.
    */
   public long mDirtyFlags;
   public final RouteSimulationMenuView mboundView0;
   public final WidgetArrivalTimeViewBinding arrivalTimeView;
   public final WidgetRemainingDistanceViewBinding remainingDistanceBinding;
   /**
    * Holds slot 8, which receives the speed text, while the base endLabel stays null in this
    * class.
    */
   public final TextView mboundView3;
   public final ItemClickListener stopDemoListener;
   public final SeekBarStopListener routeStateListener;
   public final ItemClickListener pauseDemoListener;
   public final ItemClickListener skipForwardListener;
   public final ItemClickListener skipBackListener;
   public final SeekBarStartListener seekBarListener;
   public final SeekBarProgressForwarder progressListener;

   static {
      // Both layouts are included inside view slot 2. Their bindings land in slots 10 and 11,
      // which the constructor casts to WidgetArrivalTimeViewBinding and WidgetRemainingDistanceViewBinding.
      sIncludes.setIncludes(2, new String[]{"widget_arrival_time_view", "widget_remaining_distance_view"}, new int[]{10, 11},
              new int[]{R.layout.widget_arrival_time_view, R.layout.widget_remaining_distance_view});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // mapBindings puts the view with id navi_info into slot 12, and the constructor does not
      // read that slot.
      viewsWithIds.put(R.id.navi_info, 12);
   }

   public WidgetRouteSimulationPartsBindingImpl(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
   }

   private WidgetRouteSimulationPartsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Slots are 0 root menu view, 1 center label, 2 control layout holding the includes, 3 start
      // icon, 4 start label, 5 seek bar, 6 left button, 7 end icon, 8 speed text and 9 right
      // button. endLabel gets null.
      super(component, view, (TextView)bindings[4], (ImageView)bindings[3], (LinearLayout)bindings[2], (TextView)bindings[1], (ImageView)bindings[6], (ImageView)bindings[9], (AppCompatSeekBar)bindings[5], (ImageView)bindings[7], null);
      this.mDirtyFlags = -1L;
      // Clears the layout tag that mapBindings used to find this view.
      this.startLabel.setTag((Object)null);
      this.startIcon.setTag((Object)null);
      RouteSimulationMenuView menuView = (RouteSimulationMenuView)bindings[0];
      this.mboundView0 = menuView;
      menuView.setTag((Object)null);
      WidgetArrivalTimeViewBinding arrivalTimeBinding = (WidgetArrivalTimeViewBinding)bindings[10];
      this.arrivalTimeView = arrivalTimeBinding;
      // register this binding as the containing binding of the included layout
      if (arrivalTimeBinding != null) {
         // Marks the include as contained, so its own rebind requests are routed through this
         // binding.
         setContainedBinding(arrivalTimeBinding);
      }
      WidgetRemainingDistanceViewBinding distanceBinding = (WidgetRemainingDistanceViewBinding)bindings[11];
      this.remainingDistanceBinding = distanceBinding;
      if (distanceBinding != null) {
         setContainedBinding(distanceBinding);
      }
      TextView speedView = (TextView)bindings[8];
      this.mboundView3 = speedView;
      speedView.setTag((Object)null);
      this.controlLayout.setTag((Object)null);
      this.centerLabel.setTag((Object)null);
      this.leftButton.setTag((Object)null);
      this.rightButton.setTag((Object)null);
      this.seekBar.setTag((Object)null);
      this.endIcon.setTag((Object)null);
      // Lets DataBindingUtil.getBinding return this binding from the root view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // The ids decide the dispatch. 1 on startLabel, 5 on leftButton, 7 on rightButton and 6 on
      // endIcon reach the matching branches of onItemClick. 2, 3 and 4 go to the seek-bar
      // progress, stop and start listeners.
      this.stopDemoListener = new ItemClickListener(this, 6);
      this.routeStateListener = new SeekBarStopListener(this, 3);
      this.pauseDemoListener = new ItemClickListener(this, 1);
      this.skipForwardListener = new ItemClickListener(this, 7);
      this.skipBackListener = new ItemClickListener(this, 5);
      this.seekBarListener = new SeekBarStartListener(this, 4);
      this.progressListener = new SeekBarProgressForwarder(this, 2);
      // Sets the full-rebind bit, so the first pass attaches every listener and reads every
      // variable, even those still null.
      this.invalidateAll();
   }

   /**
    * Called when a registered observable in slot index changes. Only whole-value notifications
    * (bits 0) set that slot's dirty bit and return true, which makes the library request a rebind.
    * Other bits or an unknown index return false, and nothing is redrawn.
    */
   @Override
   public final boolean onFieldChange(int index, Object obj, int bits) {
      boolean result = true;
      switch(index) {
      case 0: {
         ObservableField<?> roadName = (ObservableField<?>)obj;
         if (bits == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
         } else {
            result = false;
         }
         return result;
      }
      case 1: {
         ObservableField<?> speedLevel = (ObservableField<?>)obj;
         if (bits == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
         } else {
            result = false;
         }
         return result;
      }
      case 2: {
         ObservableInt routeLength = (ObservableInt)obj;
         if (bits == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }
         } else {
            result = false;
         }
         return result;
      }
      case 3: {
         ObservableBoolean playing = (ObservableBoolean)obj;
         if (bits == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }
         } else {
            result = false;
         }
         return result;
      }
      case 4: {
         ObservableBoolean autoRestart = (ObservableBoolean)obj;
         if (bits == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x10L;
            }
         } else {
            result = false;
         }
         return result;
      }
      case 5: {
         ObservableInt position = (ObservableInt)obj;
         if (bits == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x20L;
            }
         } else {
            result = false;
         }
         return result;
      }
      case 6: {
         ObservableField<?> selectedSpot = (ObservableField<?>)obj;
         if (bits == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x40L;
            }
         } else {
            result = false;
         }
         return result;
      }
      default:
         return false;
      }
   }

   /**
    * Passes the owner on to both includes so they observe under the same lifecycle.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.arrivalTimeView.setLifecycleOwner(owner);
      this.remainingDistanceBinding.setLifecycleOwner(owner);
   }

   /**
    * Bit 0x200 makes the next pass re-register the selected-spot field in slot 6 and update both
    * includes.
    */
   @Override
   public final void setRouteModel(GoalViaListViewModel routeModel) {
      this.routeModel = routeModel;
      synchronized(this) {
         this.mDirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(81);
      this.requestRebind();
   }

   /**
    * Bit 0x100 makes the next pass re-register the road-name field in slot 0 and redraw
    * centerLabel.
    */
   @Override
   public final void setClickModel(RoadNameViewModel clickModel) {
      this.clickModel = clickModel;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(277);
      this.requestRebind();
   }

   /**
    * Bit 0x80 only reattaches this listener to startIcon, and a null value clears it.
    */
   @Override
   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized(this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(313);
      this.requestRebind();
   }

   /**
    * Dispatches on the id given to each ItemClickListener. 1 hides the route overview and sets the
    * zoom level on the navi session, 5 toggles playback, 6 cycles the speed and 7 calls
    * endWalkModeCleanup. Any other id, or a null stateModel or session, does nothing.
    */
   @Override
   public final void onItemClick(int sourceId, View view) {
      if(sourceId != 1) {
         if(sourceId != 5) {
            if(sourceId != 6) {
               if(sourceId == 7) {
                  GuidanceViewModel naviModel = this.stateModel;
                  // stateModel is held in a GuidanceViewModel variable, which compiles only
                  // because SimulationViewModel is assignable to it. Only getNaviSession is needed
                  // here.
                  if((naviModel != null ? true : false)) {
                     MapNavigationView mapView = naviModel.getNaviSession();
                     if(mapView != null) {
                        mapView.endWalkModeCleanup();
                     }
                  }
               }
            } else {
               SimulationViewModel simulation = this.stateModel;
               if((simulation != null ? true : false)) {
                  simulation.cycleSpeed();
               }
            }
         } else {
            SimulationViewModel simulation = this.stateModel;
            if((simulation != null ? true : false)) {
               simulation.togglePlayback();
            }
         }
      } else {
         GuidanceViewModel naviModel = this.stateModel;
         if((naviModel != null ? true : false)) {
            MapNavigationView mapView = naviModel.getNaviSession();
            if(mapView != null) {
               mapView.hideRouteOverview();
            }

            mapView = naviModel.getNaviSession();
            if(mapView != null) {
               SimulationSpeed mode = SimulationSpeed.NORMAL;
               mapView.setZoomLevel(60);
            }
         }
      }
   }

   /**
    * Bit 0x400 is in every stateModel mask from 0xc02 to 0xc20, so the next pass re-registers and
    * reads all five observables. For example, flags of 0x400 alone update the speed text, button
    * icon, right-button visibility, max and progress.
    */
   @Override
   public final void setStateModel(SimulationViewModel stateModel) {
      this.stateModel = stateModel;
      synchronized(this) {
         this.mDirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(327);
      this.requestRebind();
   }

   /**
    * Forwards each seek-bar progress value to the simulation, and is ignored while stateModel is
    * null.
    */
   @Override
   public final void onProgress(SeekBar seekBar, int progress) {
      SimulationViewModel simulation = this.stateModel;
      if((simulation != null ? true : false)) {
         simulation.onProgressChanged(progress);
      }

   }

   /**
    * When a seek-bar drag starts, marks the simulation as running, sets playing to true and clears
    * the route on the session. If playing was false and slot 3 is registered, the change reaches
    * onFieldChange and the next pass swaps the left-button icon.
    */
   @Override
   public final void onTrackingStarted() {
      SimulationViewModel simulation = this.stateModel;
      if((simulation != null ? true : false)) {
         simulation.setSimulating(true);
         simulation.getPlaying().set(true);
         MapNavigationView mapView = simulation.getNaviSession();
         if(mapView != null) {
            mapView.clearRoute();
         }
      }

   }

   /**
    * On the stop-tracking callback, stops the simulation, and the seek bar and id are not used.
    */
   @Override
   public final void onTrackingStopped(int sourceId, SeekBar seekBar) {
      SimulationViewModel simulation = this.stateModel;
      if((simulation != null ? true : false)) {
         simulation.stopSimulation();
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and clearing the flags under the lock means a setter or field change during this
      // pass sets fresh bits and starts another pass, rather than being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener clickListener = this.clickListener;
      RoadNameViewModel clickModel = this.clickModel;
      GoalViaListViewModel routeModel = this.routeModel;
      SimulationViewModel stateModel = this.stateModel;

      String roadNameText;
      // Mask 0x901 is the full rebind, a new clickModel or a road-name change. For example, flags
      // of 0x1 re-read the text without touching other views.
      if((dirtyFlags & 0x901L) != 0L) {
         ObservableField<String> roadName = clickModel != null ? clickModel.getNextRoadName() : null;
         // Points slot 0 at the current field, or at none when it is null, so later changes to
         // that field reach onFieldChange.
         this.updateRegistration(0, roadName);
         roadNameText = roadName != null ? roadName.get() : null;
      } else {
         roadNameText = null;
      }

      RouteSpotItem selectedItem;
      // Mask 0xa40 is the full rebind, a new routeModel or a selected-spot change.
      if((dirtyFlags & 0xa40L) != 0L) {
         ObservableField<RouteSpotItem> selectedSpot = routeModel != null ? routeModel.getSelectedSpot() : null;
         this.updateRegistration(6, selectedSpot);
         selectedItem = selectedSpot != null ? selectedSpot.get() : null;
      } else {
         selectedItem = null;
      }

      int routeLength;
      Drawable playDrawable;
      int position;
      boolean autoRestart;
      int speedTextRes;
      // Mask 0xc3e covers the full rebind, a new stateModel and observable slots 1 to 5, and the
      // inner masks then pick single fields. For example, flags of 0x8 run only the playing block.
      if((dirtyFlags & 0xc3eL) != 0L) {
         if((dirtyFlags & 0xc02L) != 0L) {
            ObservableField<SimulationSpeed> speedLevel = stateModel != null ? stateModel.getSimulationSpeed() : null;
            this.updateRegistration(1, speedLevel);
            SimulationSpeed naviMode = speedLevel != null ? speedLevel.get() : null;
            // A null model, field or speed yields 0 as the text resource id.
            speedTextRes = naviMode != null ? naviMode.getTextResId() : 0;
         } else {
            speedTextRes = 0;
         }

         if((dirtyFlags & 0xc04L) != 0L) {
            ObservableInt routeLengthField = stateModel != null ? stateModel.getRouteLength() : null;
            this.updateRegistration(2, routeLengthField);
            routeLength = routeLengthField != null ? routeLengthField.get() : 0;
         } else {
            routeLength = 0;
         }

         long playingFlags = dirtyFlags & 0xc08L;
         if(playingFlags != 0L) {
            ObservableBoolean playingField = stateModel != null ? stateModel.getPlaying() : null;
            this.updateRegistration(3, playingField);
            boolean playing = playingField != null ? playingField.get() : false;
            if(playingFlags != 0L) {
               dirtyFlags |= playing ? 8192L : 4096L;
            }

            // Playing true shows the resume drawable, and false or null shows the pause drawable.
            // The drawable is resolved with the context of leftButton, which displays it.
            playDrawable = AppCompatResources.getDrawable(this.leftButton.getContext(), playing ? R.drawable.vector_navi_demo_resume : R.drawable.vector_navi_demo_pause);
         } else {
            playDrawable = null;
         }

         if((dirtyFlags & 0xc10L) != 0L) {
            ObservableBoolean autoRestartField = stateModel != null ? stateModel.getAutoRestart() : null;
            this.updateRegistration(4, autoRestartField);
            autoRestart = autoRestartField != null ? autoRestartField.get() : false;
         } else {
            autoRestart = false;
         }

         if((dirtyFlags & 0xc20L) != 0L) {
            ObservableInt positionField = stateModel != null ? stateModel.getPosition() : null;
            this.updateRegistration(5, positionField);
            position = positionField != null ? positionField.get() : 0;
         } else {
            position = 0;
         }
      } else {
         playDrawable = null;
         position = 0;
         routeLength = 0;
         speedTextRes = 0;
         autoRestart = false;
      }

      // The listener objects are fixed in the constructor, so they are attached only on a full
      // rebind.
      if((0x800L & dirtyFlags) != 0L) {
         this.startLabel.setOnClickListener(this.pauseDemoListener);
         ViewExtensionsKt.consumeTouchEvents((View)this.mboundView0);
         this.leftButton.setOnClickListener(this.skipBackListener);
         this.rightButton.setOnClickListener(this.skipForwardListener);
         // Start, stop and progress callbacks come from the three listener objects. The null last
         // argument sets no attribute-changed listener, so progress is not written back to any
         // field.
         SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, this.seekBarListener, this.routeStateListener, this.progressListener, null);
         this.endIcon.setOnClickListener(this.stopDemoListener);
      }

      if((0x880L & dirtyFlags) != 0L) {
         this.startIcon.setOnClickListener(clickListener);
      }

      // Both includes get the same spot, which is null when routeModel or its field is null.
      if((0xa40L & dirtyFlags) != 0L) {
         this.arrivalTimeView.setItem(selectedItem);
         this.remainingDistanceBinding.setModel(selectedItem);
      }

      if((dirtyFlags & 0xc02L) != 0L) {
         this.mboundView3.setText(speedTextRes);
      }

      if((0x901L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.centerLabel, roadNameText);
      }

      if((dirtyFlags & 0xc08L) != 0L) {
         this.leftButton.setImageDrawable(playDrawable);
      }

      if((dirtyFlags & 0xc10L) != 0L) {
         ViewExtensionsKt.setVisibleIf(this.rightButton, autoRestart);
      }

      // Max is set before progress so a new position is not clamped to an older max. For example,
      // with old max 100, new max 400 and position 250, progress ends at 250.
      if((dirtyFlags & 0xc04L) != 0L) {
         this.seekBar.setMax(routeLength);
      }

      if((dirtyFlags & 0xc20L) != 0L) {
         SeekBarBindingAdapter.setProgress(this.seekBar, position);
      }

      // Runs the includes' pending bindings now, so the values set on them above appear in this
      // same pass.
      executeBindingsOn(this.arrivalTimeView);
      executeBindingsOn(this.remainingDistanceBinding);
   }

   /**
    * Reports pending work when this binding has dirty bits or either include has pending bindings.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.arrivalTimeView.hasPendingBindings()) {
         return true;
      }

      if(this.remainingDistanceBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Replaces the flags with 0x800 rather than ORing it in; that bit is in every mask. It then
    * invalidates both includes before scheduling a pass.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2048L;
      }

      this.arrivalTimeView.invalidateAll();
      this.remainingDistanceBinding.invalidateAll();
      this.requestRebind();
   }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not use. An object of the wrong type throws ClassCastException.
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
