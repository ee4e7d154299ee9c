/*
 * Binds a ParkAndRideRouteSummaryItemViewModel and a list position to the views of one route
 * summary item: costs, times, distance, train start and goal, parking average, the title and route
 * number, and the selected look. Every observable read from the view model or from the
 * SyviNexHelper theme colours is registered under a local field id, and onFieldChange turns a
 * change of field n into bit 1 << n of dirtyFlags. setViewModel, setPosition and invalidateAll set
 * higher bits and call requestRebind, which leads to executeBindings. executeBindings takes and
 * clears the flags, re-reads only the values whose masks match, and writes them to the views.
 * Clicks on three views come back through onClick, which forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemKt;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModelKt;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

/**
 * Implements ClickHandler so that the three ClickListener fields can route their clicks back into
 * onClick on this binding.
 */
public final class ItemParkAndRideRouteSummaryBindingLandImpl extends ItemParkAndRideRouteSummaryBinding implements ClickListener.ClickHandler {
  /**
   * Gives the bindings array slots 19 to 21 to views found by layout id rather than by binding
   * tag; slots 0 to 18 are filled by mapBindings.
   */
  public static final SparseIntArray sparseViewIds;
  
  static  {
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(R.id.route_distance_and_cost, 19);
    sparseViewIds.put(R.id.park_and_ride_route_detail, 20);
    sparseViewIds.put(R.id.move_summary, 21);
  }
  
  /**
   * Set on constraintLayout2; the id it is built with selects case 1 in onClick, which calls
   * onClickList with the position.
   */
  public final ClickListener listClickListener;
  
  public final ClickListener routeDetailClickListener;
  
  public final ClickListener startNavigationListener;
  
  /**
   * Bit layout: bits 0 to 20 are the local fields, 0x200000 is position, 0x400000 is the view
   * model, and 0x800000 is the rebind-everything bit. Starting at -1 marks every bit until the
   * constructor's invalidateAll replaces the value.
   */
  public long dirtyFlags = -1L;
  
  public ItemParkAndRideRouteSummaryBindingLandImpl(DataBindingComponent bindingComponent, View parent) {
    // Asks mapBindings for 22 view slots, matching the highest index the private constructor reads
    // (21).
    this(bindingComponent, parent, ViewDataBinding.mapBindings(bindingComponent, parent, 22, null, sparseViewIds));
  }
  
  private ItemParkAndRideRouteSummaryBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these casts fixes which bound field each view becomes; the superclass signature
    // must agree with it index by index.
    super(bindingComponent, root, (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[18], (TextView)bindings[2], (TextView)bindings[14], (TextView)bindings[7], (ConstraintLayout)bindings[8], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[17], (ConstraintLayout)bindings[0], (TextView)bindings[12], (TextView)bindings[16], (TextView)bindings[15], (TextView)bindings[11], (TextView)bindings[13]);
    // Views that only carry an id; they are type-checked but not bound.
    Flow moveSummary = (Flow)bindings[21];
    ConstraintLayout routeDetail = (ConstraintLayout)bindings[20];
    LinearLayout routeDistanceAndCost = (LinearLayout)bindings[19];
    // Each bound view has its tag cleared once mapBindings has located it.
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    this.textView8.setTag(null);
    this.textView9.setTag(null);
    this.constraintLayout1.setTag(null);
    this.textView10.setTag(null);
    this.textView11.setTag(null);
    this.textView12.setTag(null);
    this.constraintLayout2.setTag(null);
    this.textView13.setTag(null);
    this.textView14.setTag(null);
    this.textView15.setTag(null);
    this.textView16.setTag(null);
    this.textView17.setTag(null);
    // Stores this binding on the root view under the BindingTags.dataBinding key, so the binding
    // can be looked up from the view.
    root.setTag(BindingTags.dataBinding, this);
    // The numbers 1, 2 and 3 match the onClick cases: 3 starts navigation, 1 is the list tap and 2
    // is route detail.
    this.startNavigationListener = new ClickListener(this, 3);
    this.listClickListener = new ClickListener(this, 1);
    this.routeDetailClickListener = new ClickListener(this, 2);
    // Sets dirtyFlags to the rebind-everything bit, so the first executeBindings fills every view
    // and attaches the click listeners.
    invalidateAll();
  }
  
  /*
   * Local field ids: 0 main color, 1 highway route, 2 car cost, 3 walk transit time,
   * 4 car transit time, 5 main roads, 6 cost, 7 parking average, 8 necessary time,
   * 9 title resource, 10 train goal, 11 distance, 12 train cost, 13 title background color,
   * 14 selected, 15 train start, 16 train transit time, 17 main button color,
   * 18 necessary diff time, 19 route number, 20 selected (diff time visibility).
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case maps local field n to bit 1 << n; for example, a main roads change (field 5) sets
    // 0x20. Only fieldId 0 marks the field dirty. Any other fieldId, or an unknown local id,
    // returns false and leaves dirtyFlags unchanged.
    switch (localFieldId) {
      case 0:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x1L;
        } 
        return true;
      case 1:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
        } 
        return true;
      case 2:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x4L;
        } 
        return true;
      case 3:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x8L;
        } 
        return true;
      case 4:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x10L;
        } 
        return true;
      case 5:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x20L;
        } 
        return true;
      case 6:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x40L;
        } 
        return true;
      case 7:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x80L;
        } 
        return true;
      case 8:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x100L;
        } 
        return true;
      case 9:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x200L;
        } 
        return true;
      case 10:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x400L;
        } 
        return true;
      case 11:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x800L;
        } 
        return true;
      case 12:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x1000L;
        } 
        return true;
      case 13:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x2000L;
        } 
        return true;
      case 14:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x4000L;
        } 
        return true;
      case 15:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x8000L;
        } 
        return true;
      case 16:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x10000L;
        } 
        return true;
      case 17:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x20000L;
        } 
        return true;
      case 18:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x40000L;
        } 
        return true;
      case 19:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x80000L;
        } 
        return true;
      case 20:
        if (fieldId != 0)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x100000L;
        } 
        return true;
      default:
        return false;
    } 
  }
  
  /**
   * Position is read only in onClick. No mask in executeBindings includes 0x200000, so a new
   * position changes no view and is just picked up by the next list or route detail click.
   */
  @Override
  public final void setPosition(int value) {
    this.mPosition = value;
    synchronized (this) {
      this.dirtyFlags |= 0x200000L;
    } 
    // Notifies property listeners of the variable change before scheduling the rebind.
    notifyPropertyChanged(236);
    requestRebind();
  }
  
  /**
   * A new view model sets 0x400000, which every view-model mask (the 0xC... masks) includes, so
   * every value from it is re-read and re-registered on the next executeBindings. The theme
   * colours are not re-read.
   */
  @Override
  public final void setViewModel(ParkAndRideRouteSummaryItemViewModel model) {
    this.mViewModel = model;
    synchronized (this) {
      this.dirtyFlags |= 0x400000L;
    } 
    notifyPropertyChanged(327);
    requestRebind();
  }
  
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    int option;
    ParkAndRideRouteSummaryItemViewModel parkAndRideRouteSummaryItemViewModel;
    // A null view model makes any click a no-op. Cases 1 and 2 pass the item position captured at
    // click time.
    switch (sourceId) {
      case 1:
        option = this.mPosition;
        parkAndRideRouteSummaryItemViewModel = this.mViewModel;
        if (parkAndRideRouteSummaryItemViewModel != null)
          parkAndRideRouteSummaryItemViewModel.onClickList(option); 
        break;
      case 2:
        option = this.mPosition;
        parkAndRideRouteSummaryItemViewModel = this.mViewModel;
        if (parkAndRideRouteSummaryItemViewModel != null)
          parkAndRideRouteSummaryItemViewModel.onClickRouteDetail(option); 
        break;
      case 3:
        parkAndRideRouteSummaryItemViewModel = this.mViewModel;
        if (parkAndRideRouteSummaryItemViewModel != null)
          parkAndRideRouteSummaryItemViewModel.onClickStartNavigation(); 
        break;
      default:
        break;
    } 
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshots and clears the flags under the lock, so a change that arrives during this pass
      // sets fresh bits and triggers another rebind rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Every read below tolerates a null view model: observables come back null, numbers default to
    // 0, strings to null and booleans to false.
    ParkAndRideRouteSummaryItemViewModel view = this.mViewModel;
    boolean noRoute = false;
    int mainColor = 0;
    // The theme colours come from SyviNexHelper rather than the view model, so only invalidateAll
    // or a change to field 0 recomputes them. Setting a new view model does not.
    if ((0x800001L & dirtyFlags) != 0L) {
      SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
      SyviNexResource.Colors.Common common = (colors != null) ? colors.getCommon() : null;
      ObservableInt mainColorObservable = (common != null) ? common.getMainColor() : null;
      updateRegistration(0, mainColorObservable);
      if (mainColorObservable != null)
        mainColor = mainColorObservable.get(); 
    } 
    int mainButtonColor = 0;
    // Field 17 (main button colour), like field 0, comes from the theme and not from the view
    // model, so its mask is 0x820000.
    if ((0x820000L & dirtyFlags) != 0L) {
      SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
      SyviNexResource.Colors.Common common = (colors != null) ? colors.getCommon() : null;
      ObservableInt mainButtonColorObservable = (common != null) ? common.getMainButtonColor() : null;
      updateRegistration(17, mainButtonColorObservable);
      if (mainButtonColorObservable != null)
        mainButtonColor = mainButtonColorObservable.get(); 
    } 
    float listHeight = 0.0F;
    int carTransitTime = 0;
    int cost = 0;
    int necessaryTime = 0;
    int titleResId = 0;
    int distance = 0;
    int titleBgColor = 0;
    int backgroundColor = 0;
    int trainTransitTime = 0;
    int necessaryDiffTime = 0;
    int walkTransitTime = 0;
    String trainGoal = null;
    String mainRoads = null;
    String trainCostText = null;
    String routeTypeText = null;
    String carCostText = null;
    String mainRoadsText = null;
    String trainStart = null;
    String parkingAverageText = null;
    boolean mainRoadsVisible = false;
    boolean routeNumberVisible = false;
    boolean parkingAverageVisible = false;
    boolean diffTimeVisible = false;
    boolean routeNumberIsZero = false;
    ObservableField mainRoadsObservable = null;
    Integer routeNumber = null;
    // The mask 0xDDFFFE covers the view model, the rebind-everything bit and fields 1 to 16 and 18
    // to 20. It leaves out the two theme colour fields and position.
    if ((0xDDFFFEL & dirtyFlags) != 0L) {
      // The 0xC00000 part of each mask means a new view model or invalidateAll forces the read
      // along with the field's own bit.
      long highwayFlags = dirtyFlags & 0xC00002L;
      if (highwayFlags != 0L) {
        // Picks one of two labels and wraps it in the route type format. A null observable counts
        // as not highway, so the ordinary label is used.
        ObservableBoolean isHighwayRoute = (view != null) ? view.isHighwayRoute() : null;
        updateRegistration(1, isHighwayRoute);
        boolean highway = (isHighwayRoute != null) ? isHighwayRoute.get() : false;
        if (highwayFlags != 0L)
          dirtyFlags |= highway ? 134217728L : 67108864L; 
        routeTypeText = highway ? this.textView11.getResources().getString(R.string.route_result_summary_route_type, this.textView11.getResources().getString(R.string.park_and_ride_summary_highway_label)) : this.textView11.getResources().getString(R.string.route_result_summary_route_type, this.textView11.getResources().getString(R.string.park_and_ride_summary_ordinary_label));
      } 
      if ((dirtyFlags & 0xC00004L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getCarCost() : null;
        updateRegistration(2, observableInt);
        int carCost = (observableInt != null) ? observableInt.get() : 0;
        carCostText = this.textView1.getResources().getString(R.string.park_and_ride_cost, Integer.valueOf(carCost));
      } 
      if ((dirtyFlags & 0xC00008L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getWalkTransitTime() : null;
        updateRegistration(3, observableInt);
        if (observableInt != null)
          walkTransitTime = observableInt.get(); 
      } 
      if ((dirtyFlags & 0xC00010L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getCarTransitTime() : null;
        updateRegistration(4, observableInt);
        if (observableInt != null)
          carTransitTime = observableInt.get(); 
      } 
      if ((dirtyFlags & 0xC00020L) != 0L) {
        mainRoadsObservable = (view != null) ? view.getMainRoads() : null;
        updateRegistration(5, mainRoadsObservable);
        if (mainRoadsObservable != null)
          mainRoads = (String)mainRoadsObservable.get(); 
        mainRoadsText = this.textView9.getResources().getString(R.string.selected_route_roads, mainRoads);
      } 
      if ((dirtyFlags & 0xC00040L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getCost() : null;
        updateRegistration(6, observableInt);
        if (observableInt != null)
          cost = observableInt.get(); 
      } 
      // A route counts as missing when the total route or its inner route is null. This is a plain
      // getter, not an observable, so it is only re-checked when the view model is set or on
      // invalidateAll.
      long viewModelFlags = dirtyFlags & 0xC00000L;
      if (viewModelFlags != 0L) {
        TotalRoute totalRoute = (view != null) ? view.getTotalRoute() : null;
        if (((totalRoute != null) ? totalRoute.getRoute() : null) == null)
          noRoute = true; 
        if (viewModelFlags != 0L)
          dirtyFlags |= noRoute ? 33554432L : 16777216L; 
        // The missing-route case picks the route_result_summary list height and otherwise the
        // park_and_ride one. The pixel value is applied to constraintLayout2 further down.
        listHeight = this.constraintLayout2.getResources().getDimension(noRoute ? R.dimen.route_result_summary_list_height : R.dimen.park_and_ride_summary_list_height);
      } 
      if ((dirtyFlags & 0xC00080L) != 0L) {
        ObservableField observableField = (view != null) ? view.getParkingAverage() : null;
        updateRegistration(7, observableField);
        // A null parking average is still formatted into the text, but parkingAverageVisible then
        // hides textView8.
        Integer parkingAverage = (observableField != null) ? (Integer)observableField.get() : null;
        parkingAverageText = this.textView8.getResources().getString(R.string.park_and_ride_parking_average, parkingAverage);
        parkingAverageVisible = (parkingAverage != null);
      } 
      if ((dirtyFlags & 0xC00100L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getNecessaryTime() : null;
        updateRegistration(8, observableInt);
        if (observableInt != null)
          necessaryTime = observableInt.get(); 
      } 
      // The mask also includes the route number bit (0x80000), because setRouteSummaryName needs
      // both values, so a route number change must re-read the title too.
      if ((dirtyFlags & 0xC80200L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getTitleResId() : null;
        updateRegistration(9, observableInt);
        if (observableInt != null)
          titleResId = observableInt.get(); 
      } 
      if ((dirtyFlags & 0xC00400L) != 0L) {
        ObservableField observableField = (view != null) ? view.getTrainGoal() : null;
        updateRegistration(10, observableField);
        if (observableField != null)
          trainGoal = (String)observableField.get(); 
      } 
      if ((dirtyFlags & 0xC00800L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getDistance() : null;
        updateRegistration(11, observableInt);
        if (observableInt != null)
          distance = observableInt.get(); 
      } 
      if ((dirtyFlags & 0xC01000L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getTrainCost() : null;
        updateRegistration(12, observableInt);
        int trainCost = (observableInt != null) ? observableInt.get() : 0;
        trainCostText = this.textView13.getResources().getString(R.string.park_and_ride_cost, Integer.valueOf(trainCost));
      } 
      if ((dirtyFlags & 0xC02000L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getTitleBgColor() : null;
        updateRegistration(13, observableInt);
        if (observableInt != null)
          titleBgColor = observableInt.get(); 
      } 
      // Selected picks contents_background and unselected picks contents_background_gray for the
      // list background.
      long selectedFlags = dirtyFlags & 0xC04000L;
      if (selectedFlags != 0L) {
        ObservableBoolean observableBoolean = (view != null) ? view.isSelected() : null;
        updateRegistration(14, observableBoolean);
        boolean selected = (observableBoolean != null) ? observableBoolean.get() : false;
        if (selectedFlags != 0L)
          dirtyFlags |= selected ? 2147483648L : 1073741824L; 
        backgroundColor = ViewDataBinding.getColorFromResource(this.constraintLayout2, selected ? R.color.contents_background : R.color.contents_background_gray);
      } 
      if ((dirtyFlags & 0xC08000L) != 0L) {
        ObservableField observableField = (view != null) ? view.getTrainStart() : null;
        updateRegistration(15, observableField);
        if (observableField != null)
          trainStart = (String)observableField.get(); 
      } 
      if ((dirtyFlags & 0xC10000L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getTrainTransitTime() : null;
        updateRegistration(16, observableInt);
        if (observableInt != null)
          trainTransitTime = observableInt.get(); 
      } 
      if ((dirtyFlags & 0xC40000L) != 0L) {
        ObservableInt observableInt = (view != null) ? view.getNecessaryDiffTime() : null;
        updateRegistration(18, observableInt);
        if (observableInt != null)
          necessaryDiffTime = observableInt.get(); 
      } 
      // Re-read when the route number, main roads or title changes (0xC80220), since all three
      // feed views that depend on the route number.
      if ((dirtyFlags & 0xC80220L) != 0L) {
        ObservableField observableField = (view != null) ? view.getRouteNumber() : null;
        updateRegistration(19, observableField);
        if (observableField != null)
          routeNumber = (Integer)observableField.get(); 
        // A null route number unboxes to 0 and counts as zero. Zero sets the 0x20000000 bit, which
        // makes the main roads check below run in this same pass.
        long routeNumberFlags = dirtyFlags & 0xC80020L;
        if (routeNumberFlags != 0L) {
          int routeNumberValue = ViewDataBinding.safeUnbox(routeNumber);
          routeNumberIsZero = (routeNumberValue == 0);
          if (routeNumberFlags != 0L)
            dirtyFlags |= routeNumberIsZero ? 536870912L : 268435456L; 
          // For example, route number 2 shows constraintLayout1 and leaves mainRoadsVisible false,
          // while 0 or null hides constraintLayout1.
          routeNumberVisible = ((dirtyFlags & 0xC80000L) != 0L && routeNumberValue != 0);
        } 
      } 
      // Field 20 registers the same isSelected observable as field 14. The diff time text is
      // visible only while the item is not selected.
      if ((dirtyFlags & 0xD00000L) != 0L) {
        ObservableBoolean observableBoolean = (view != null) ? view.isSelected() : null;
        updateRegistration(20, observableBoolean);
        diffTimeVisible = !((observableBoolean != null) ? observableBoolean.get() : false);
      } 
    } 
    // Main roads are only shown for the first route and when there is something to show.
    boolean mainRoadsNotEmpty = false;
    // Only reached when the route number was zero in this pass. If no view model is set, it falls
    // back to the observable read earlier, which is then also null.
    if ((dirtyFlags & 0x20000000L) != 0L) {
      ObservableField observableField = (view != null) ? view.getMainRoads() : mainRoadsObservable;
      updateRegistration(5, observableField);
      if (observableField != null)
        mainRoads = (String)observableField.get(); 
      // A null main roads value counts as not empty, so it is shown. Only an empty string hides
      // it. For example, route number 0 with "" hides textView9, and with any non-empty text shows
      // it.
      mainRoadsNotEmpty = !((mainRoads != null) ? mainRoads.isEmpty() : false);
    } 
    // textView9 visibility is re-applied on a change to the view model, the route number or the
    // main roads. It is visible only when the route number is zero and the text is not empty.
    long mainRoadsVisibilityFlags = dirtyFlags & 0xC80020L;
    if (mainRoadsVisibilityFlags != 0L && routeNumberIsZero)
      mainRoadsVisible = mainRoadsNotEmpty; 
    if ((dirtyFlags & 0xC00004L) != 0L)
      TextViewBindingAdapter.setText(this.textView1, carCostText); 
    if ((dirtyFlags & 0xC00010L) != 0L)
      TextViewExtKt.setHourMinuteDuration(this.textView2, carTransitTime); 
    if ((dirtyFlags & 0x800001L) != 0L) {
      this.textView3.setTextColor(mainColor);
      this.textView11.setTextColor(mainColor);
      this.textView12.setTextColor(mainColor);
    } 
    if ((dirtyFlags & 0xC00040L) != 0L)
      TextViewExtKt.setYenAmount(this.textView3, cost); 
    if ((dirtyFlags & 0xD00000L) != 0L)
      ViewExtensionsKt.setVisibleIf(this.textView4, diffTimeVisible); 
    if ((dirtyFlags & 0xC40000L) != 0L)
      ParkAndRideRouteSummaryItemKt.setNecessaryDiffTime(this.textView4, necessaryDiffTime); 
    if ((dirtyFlags & 0xC00800L) != 0L)
      TextViewExtKt.setDistanceWithSuffix(this.textView5, distance, null); 
    // Only the rebind-everything bit attaches the listeners, and the constructor sets that bit, so
    // they are attached once and survive later view model changes.
    if ((dirtyFlags & 0x800000L) != 0L) {
      this.textView6.setOnClickListener(this.startNavigationListener);
      this.textView12.setOnClickListener(this.routeDetailClickListener);
      this.constraintLayout2.setOnClickListener(this.listClickListener);
    } 
    // Styles the start-navigation text view with the theme's main button colour and the start
    // navigation button radius dimension.
    if ((dirtyFlags & 0x820000L) != 0L) {
      TextView textView = this.textView6;
      RouteStyleMapper.applyTextSizeFromView(this.textView6, R.dimen.route_result_start_navi_button_radius, textView, Integer.valueOf(mainButtonColor), Integer.valueOf(mainButtonColor));
    } 
    if ((dirtyFlags & 0xC00100L) != 0L)
      TextViewExtKt.setHourMinuteDuration(this.textView7, necessaryTime); 
    if ((dirtyFlags & 0xC00080L) != 0L) {
      TextViewBindingAdapter.setText(this.textView8, parkingAverageText);
      ViewExtensionsKt.setVisibleIf(this.textView8, parkingAverageVisible);
    } 
    if ((dirtyFlags & 0xC00020L) != 0L)
      TextViewBindingAdapter.setText(this.textView9, mainRoadsText); 
    if (mainRoadsVisibilityFlags != 0L)
      ViewExtensionsKt.setVisibleIf(this.textView9, mainRoadsVisible); 
    // The route number container follows routeNumberVisible, which is true only for a non-zero
    // number.
    if ((dirtyFlags & 0xC80000L) != 0L)
      ViewExtensionsKt.setVisibleIf(this.constraintLayout1, routeNumberVisible); 
    if ((dirtyFlags & 0xC02000L) != 0L)
      ViewExtensionsKt.setBackgroundResource(this.textView10, titleBgColor); 
    // Takes both the title resource and the route number. A title change alone still passes the
    // routeNumber value read in this pass, because the 0xC80220 mask above includes the title bit.
    if ((dirtyFlags & 0xC80200L) != 0L)
      RouteTabViewModelKt.setRouteSummaryName(this.textView10, titleResId, routeNumber); 
    if ((dirtyFlags & 0xC00002L) != 0L)
      TextViewBindingAdapter.setText(this.textView11, routeTypeText); 
    // Applies the height chosen by the route-missing check. This runs only on a view model change
    // or invalidateAll.
    if ((dirtyFlags & 0xC00000L) != 0L)
      ViewExtensionsKt.setHeightPx(this.constraintLayout2, listHeight); 
    if ((dirtyFlags & 0xC04000L) != 0L)
      ViewExtensionsKt.setBackgroundColor(this.constraintLayout2, backgroundColor); 
    if ((dirtyFlags & 0xC01000L) != 0L)
      TextViewBindingAdapter.setText(this.textView13, trainCostText); 
    if ((dirtyFlags & 0xC00400L) != 0L)
      TextViewBindingAdapter.setText(this.textView14, trainGoal); 
    if ((dirtyFlags & 0xC08000L) != 0L)
      TextViewBindingAdapter.setText(this.textView15, trainStart); 
    if ((dirtyFlags & 0xC10000L) != 0L)
      TextViewExtKt.setHourMinuteDuration(this.textView16, trainTransitTime); 
    if ((dirtyFlags & 0xC00008L) != 0L)
      TextViewExtKt.setHourMinuteDuration(this.textView17, walkTransitTime); 
  }
  
  /**
   * True while any bit is set, including a bit set by onFieldChange after the last
   * executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  /**
   * Replaces the flags rather than adding to them. Every view mask contains 0x800000, so this one
   * bit makes executeBindings refresh every view and re-register every observable.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8388608L;
    } 
    requestRebind();
  }

    /**
     * Returns false for an unknown variable id so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.option == variableId) {
            // The option value is unboxed here, so it must be a non-null Integer.
            setPosition((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideRouteSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
