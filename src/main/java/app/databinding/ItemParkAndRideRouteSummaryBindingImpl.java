/*
 * Binds one park-and-ride route summary row: it reads observable values from a
 * ParkAndRideRouteSummaryItemViewModel and from shared theme colors, formats them with string
 * resources and helper adapters, and writes them into the row's text views and layouts. Observable
 * changes, setViewModel, setPosition and invalidateAll each set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads just the value groups whose
 * bits are set, and then updates just the views tied to those groups. Two click listeners send
 * taps back through _internalCallbackOnClick to the view model, using the position last given to
 * setPosition.
 */
package app.databinding;

import android.content.res.Resources;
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

import callback.OnClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemKt;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModelKt;
import app.syvinex.SyviNexHelper;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

/**
 * Implements OnClickListener.Listener so that both click callbacks created in the constructor
 * report back to this object with their source id.
 */
public final class ItemParkAndRideRouteSummaryBindingImpl extends ItemParkAndRideRouteSummaryBinding implements OnClickListener.Listener {

    /**
     * Maps the three views that have an id but no binding expression to slots 18 to 20 of the
     * bindings array; they are cast in the constructor but no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.route_distance_and_cost, 18);
        sViewsWithIds.put(R.id.park_and_ride_route_detail, 19);
        sViewsWithIds.put(R.id.move_summary, 20);
    }

    /**
     * The only bound view held by this class itself; executeBindings shows it when the route
     * number is non-zero.
     */
    public final ConstraintLayout mboundView8;

    /**
     * Created in the constructor with source id 2 here and 1 for mCallback3; both are attached to
     * their views only during an invalidate-all pass.
     */
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback3;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): dress-up colors common.mainColor
        flag 1 (0x2L): viewModel.isHighwayRoute
        flag 2 (0x4L): viewModel.carCost
        flag 3 (0x8L): viewModel.walkTransitTime
        flag 4 (0x10L): viewModel.carTransitTime
        flag 5 (0x20L): viewModel.mainRoads
        flag 6 (0x40L): viewModel.cost
        flag 7 (0x80L): viewModel.parkingAverage
        flag 8 (0x100L): viewModel.necessaryTime
        flag 9 (0x200L): viewModel.titleResId
        flag 10 (0x400L): viewModel.trainGoal
        flag 11 (0x800L): viewModel.distance
        flag 12 (0x1000L): viewModel.trainCost
        flag 13 (0x2000L): viewModel.titleBgColor
        flag 14 (0x4000L): viewModel.isSelected
        flag 15 (0x8000L): viewModel.trainStart
        flag 16 (0x10000L): viewModel.trainTransitTime
        flag 17 (0x20000L): dress-up colors common.mainButtonColor
        flag 18 (0x40000L): viewModel.necessaryDiffTime
        flag 19 (0x80000L): viewModel.routeNumber
        flag 20 (0x100000L): viewModel.isSelected
        flag 21 (0x200000L): position
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): invalidate all
        flag 29 (0x20000000L): routeNumber == 0, main roads visibility depends on mainRoads
    flag mapping end*/

    public ItemParkAndRideRouteSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the 21 view slots (indices 0 to 20) under root, using sViewsWithIds for the
        // three id-only views, and hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ItemParkAndRideRouteSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the tagged views to the superclass fields by slot index; two superclass fields
        // receive null, and slot 8 is kept in this class as mboundView8 instead.
        super(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[2],
                (TextView) bindings[14], (TextView) bindings[7], null, (TextView) bindings[1],
                (TextView) bindings[4], null, (ConstraintLayout) bindings[0], (TextView) bindings[12],
                (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[13]);
        // views with ids that are not passed on
        final Flow moveSummary = (Flow) bindings[20];
        final ConstraintLayout routeDetail = (ConstraintLayout) bindings[19];
        final LinearLayout distanceAndCost = (LinearLayout) bindings[18];
        // Clearing each tag removes the layout marker that mapBindings used to find the view, so
        // later code reading the tag sees null.
        textView1.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        mboundView8 = (ConstraintLayout) bindings[8];
        mboundView8.setTag(null);
        textView6.setTag(null);
        textView7.setTag(null);
        textView8.setTag(null);
        textView9.setTag(null);
        textView10.setTag(null);
        textView11.setTag(null);
        constraintLayout2.setTag(null);
        textView13.setTag(null);
        textView14.setTag(null);
        textView15.setTag(null);
        textView16.setTag(null);
        textView17.setTag(null);
        // Storing this binding under the library's dataBinding tag lets the binding be looked up
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the values switched on in _internalCallbackOnClick: 1 is the row
        // tap, 2 the start-navigation button.
        mCallback4 = new OnClickListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1L (every bit set), so the binding counts as pending until the first
     * pass. This call replaces it with the single bit 0x800000. Every mask in executeBindings
     * includes that bit, so the next pass recomputes every value and also attaches the two click
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags against observable callbacks on other threads while
        // executeBindings swaps it out.
        synchronized (this) {
            mDirtyFlags = 0x800000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding holds no nested bindings,
     * so nothing else is checked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // fieldId 0 stands for a change of all properties of the observable
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each case
        // sets the matching dirty bit. Ids 14 and 20 both refer to viewModel.isSelected,
        // registered twice so the background color (bit 0x4000) and the visibility of textView4
        // (bit 0x100000) are tracked separately.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsHighwayRoute((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelCarCost((ObservableInt) object, fieldId);
            }
            case 3: {
                return onChangeViewModelWalkTransitTime((ObservableInt) object, fieldId);
            }
            case 4: {
                return onChangeViewModelCarTransitTime((ObservableInt) object, fieldId);
            }
            case 5: {
                return onChangeViewModelMainRoads((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelCost((ObservableInt) object, fieldId);
            }
            case 7: {
                return onChangeViewModelParkingAverage((ObservableField<Integer>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelNecessaryTime((ObservableInt) object, fieldId);
            }
            case 9: {
                return onChangeViewModelTitleResId((ObservableInt) object, fieldId);
            }
            case 10: {
                return onChangeViewModelTrainGoal((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeViewModelDistance((ObservableInt) object, fieldId);
            }
            case 12: {
                return onChangeViewModelTrainCost((ObservableInt) object, fieldId);
            }
            case 13: {
                return onChangeViewModelTitleBgColor((ObservableInt) object, fieldId);
            }
            case 14: {
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            }
            case 15: {
                return onChangeViewModelTrainStart((ObservableField<String>) object, fieldId);
            }
            case 16: {
                return onChangeViewModelTrainTransitTime((ObservableInt) object, fieldId);
            }
            case 17: {
                return onChangeMainButtonColor((ObservableInt) object, fieldId);
            }
            case 18: {
                return onChangeViewModelNecessaryDiffTime((ObservableInt) object, fieldId);
            }
            case 19: {
                return onChangeViewModelRouteNumber((ObservableField<Integer>) object, fieldId);
            }
            case 20: {
                return onChangeViewModelIsSelected1((ObservableBoolean) object, fieldId);
            }
            // Unknown ids report no change, so no rebind is requested.
            default:
                return false;
        }
    }

    /**
     * Each onChange handler reacts only to fieldId 0 (the whole value changed). It sets its own
     * bit and returns true so the library schedules a rebind. Any other fieldId returns false and
     * leaves the flags alone.
     */
    private boolean onChangeViewModelMainColor(ObservableInt ViewModelMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsHighwayRoute(ObservableBoolean ViewModelIsHighwayRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarCost(ObservableInt ViewModelCarCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWalkTransitTime(ObservableInt ViewModelWalkTransitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarTransitTime(ObservableInt ViewModelCarTransitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMainRoads(ObservableField<String> ViewModelMainRoads, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCost(ObservableInt ViewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelParkingAverage(ObservableField<Integer> ViewModelParkingAverage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNecessaryTime(ObservableInt ViewModelNecessaryTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleResId(ObservableInt ViewModelTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTrainGoal(ObservableField<String> ViewModelTrainGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(ObservableInt ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTrainCost(ObservableInt ViewModelTrainCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleBgColor(ObservableInt ViewModelTitleBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTrainStart(ObservableField<String> ViewModelTrainStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTrainTransitTime(ObservableInt ViewModelTrainTransitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * mainButtonColor comes from the shared theme colors, not the view model, so its bit 0x20000
     * is tested only together with 0x800000 in executeBindings.
     */
    private boolean onChangeMainButtonColor(ObservableInt MainButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNecessaryDiffTime(ObservableInt ViewModelNecessaryDiffTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRouteNumber(ObservableField<Integer> ViewModelRouteNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Second registration of viewModel.isSelected; its bit 0x100000 drives only the visibility of
     * textView4.
     */
    private boolean onChangeViewModelIsSelected1(ObservableBoolean ViewModelIsSelected1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the position for click handling. Bit 0x200000 is in no mask of executeBindings, so a
     * new position changes no view and is read only when a row tap fires.
     */
    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells listeners registered on this binding itself that one of its properties changed.
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * A new view model sets bit 0x400000. That bit is in every view-model mask but in neither
     * color mask, so every view-model value is re-read and each observable is re-registered on the
     * new object. Theme colors and click listeners stay as they are.
     */
    @Override
    public final void setViewModel(ParkAndRideRouteSummaryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Works in two phases. First it computes values for each dirty group, reading observables and
     * re-registering listeners. Then it pushes those values into views, with each view guarded by
     * the same mask as the values it uses. Bits above 0x800000 are set only on the local copy to
     * record which branch a condition took; only 0x20000000 (route number is zero) is read again.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing mDirtyFlags in one locked step means a change that
            // arrives during this pass sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile. When it is null, every observable is registered as null and each value keeps
        // its default below (0, null or false).
        ParkAndRideRouteSummaryItemViewModel viewModel = mViewModel;
        boolean routeMissing = false;
        int mainColorGet = 0;
        int mainButtonColorGet = 0;
        float listHeight = 0.0F;
        int carTransitTimeGet = 0;
        int costGet = 0;
        int titleResIdGet = 0;
        String trainGoalGet = null;
        int distanceGet = 0;
        String mainRoadsGet = null;
        boolean mainRoadsVisible = false;
        String trainCostText = null;
        int titleBgColorGet = 0;
        int backgroundColor = 0;
        int trainTransitTimeGet = 0;
        int necessaryDiffTimeGet = 0;
        boolean routeNumberIsZero = false;
        ObservableField<String> viewModelMainRoads = null;
        boolean parkingAverageVisible = false;
        String mainRoadsText = null;
        int walkTransitTimeGet = 0;
        boolean notSelected = false;
        Integer routeNumberGet = null;
        String carCostText = null;
        int necessaryTimeGet = 0;
        boolean routeNumberVisible = false;
        String routeTypeText = null;
        String trainStartGet = null;
        String parkingAverageText = null;

        // Mask 0x800001 means mainColor changed or invalidate-all. The colors are fetched again
        // for the root, and updateRegistration(0, ...) moves the listener to the current
        // ObservableInt, so a later theme change sets bit 0.
        if ((dirtyFlags & 0x800001L) != 0) {
            // read dress-up colors common.mainColor
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            ObservableInt mainColor = null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorGet = mainColor.get();
            }
        }
        // Same lookup as above for the main button color, registered under id 17.
        if ((dirtyFlags & 0x820000L) != 0) {
            // read dress-up colors common.mainButtonColor
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            ObservableInt mainButtonColor = null;
            if (common != null) {
                mainButtonColor = common.getMainButtonColor();
            }
            updateRegistration(17, mainButtonColor);
            if (mainButtonColor != null) {
                mainButtonColorGet = mainButtonColor.get();
            }
        }
        // 0xddfffe covers every view-model bit plus 0x400000 and 0x800000. It leaves out position
        // (0x200000), mainButtonColor (0x20000) and mainColor (0x1), so a change to only those
        // skips every view-model read.
        if ((dirtyFlags & 0xddfffeL) != 0) {
            // Each group mask is its own bit ORed with 0xc00000, so a group is re-read when its
            // observable fires, when the view model is replaced, or on invalidate-all.
            long isHighwayRouteFlags = dirtyFlags & 0xc00002L;
            if (isHighwayRouteFlags != 0) {
                // read viewModel.isHighwayRoute
                ObservableBoolean viewModelIsHighwayRoute = viewModel != null ? viewModel.isHighwayRoute() : null;
                updateRegistration(1, viewModelIsHighwayRoute);
                boolean isHighwayRouteGet = false;
                if (viewModelIsHighwayRoute != null) {
                    isHighwayRouteGet = viewModelIsHighwayRoute.get();
                }
                if (isHighwayRouteFlags != 0) {
                    dirtyFlags |= isHighwayRouteGet ? 0x8000000L : 0x4000000L;
                }
                // The highway or ordinary label is inserted into the route-type format string; a
                // missing observable counts as ordinary because isHighwayRouteGet stays false.
                routeTypeText = isHighwayRouteGet
                        ? textView11.getResources().getString(R.string.route_result_summary_route_type,
                                textView11.getResources().getString(R.string.park_and_ride_summary_highway_label))
                        : textView11.getResources().getString(R.string.route_result_summary_route_type,
                                textView11.getResources().getString(R.string.park_and_ride_summary_ordinary_label));
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                // read viewModel.carCost
                ObservableInt viewModelCarCost = null;
                if (viewModel != null) {
                    viewModelCarCost = viewModel.getCarCost();
                }
                updateRegistration(2, viewModelCarCost);
                // Example: a car cost of 800 becomes the format argument of park_and_ride_cost;
                // with no observable the argument is 0.
                int carCostGet = viewModelCarCost != null ? viewModelCarCost.get() : 0;
                carCostText = textView1.getResources().getString(R.string.park_and_ride_cost, carCostGet);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                // read viewModel.walkTransitTime
                ObservableInt viewModelWalkTransitTime = null;
                if (viewModel != null) {
                    viewModelWalkTransitTime = viewModel.getWalkTransitTime();
                }
                updateRegistration(3, viewModelWalkTransitTime);
                if (viewModelWalkTransitTime != null) {
                    walkTransitTimeGet = viewModelWalkTransitTime.get();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                // read viewModel.carTransitTime
                ObservableInt viewModelCarTransitTime = null;
                if (viewModel != null) {
                    viewModelCarTransitTime = viewModel.getCarTransitTime();
                }
                updateRegistration(4, viewModelCarTransitTime);
                if (viewModelCarTransitTime != null) {
                    carTransitTimeGet = viewModelCarTransitTime.get();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                // read viewModel.mainRoads
                if (viewModel != null) {
                    viewModelMainRoads = viewModel.getMainRoads();
                }
                updateRegistration(5, viewModelMainRoads);
                if (viewModelMainRoads != null) {
                    mainRoadsGet = viewModelMainRoads.get();
                }
                // The roads text is formatted even when mainRoadsGet is null, with the null passed
                // to getString as the format argument.
                mainRoadsText = textView9.getResources().getString(R.string.selected_route_roads, mainRoadsGet);
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                // read viewModel.cost
                ObservableInt viewModelCost = null;
                if (viewModel != null) {
                    viewModelCost = viewModel.getCost();
                }
                updateRegistration(6, viewModelCost);
                if (viewModelCost != null) {
                    costGet = viewModelCost.get();
                }
            }
            // Mask 0xc00000 has no observable bit because totalRoute is a plain getter with no
            // registration. The list height is therefore recomputed only when the view model is
            // replaced or on invalidate-all, not when the route inside it changes.
            long totalRouteFlags = dirtyFlags & 0xc00000L;
            if (totalRouteFlags != 0) {
                // read viewModel.totalRoute.getRoute() == null
                TotalRoute viewModelTotalRoute = null;
                if (viewModel != null) {
                    viewModelTotalRoute = viewModel.getTotalRoute();
                }
                // routeMissing is true when there is no total route or when its route is null;
                // that choice picks route_result_summary_list_height instead of
                // park_and_ride_summary_list_height.
                routeMissing = (viewModelTotalRoute != null ? viewModelTotalRoute.getRoute() : null) == null;
                if (totalRouteFlags != 0) {
                    dirtyFlags |= routeMissing ? 0x2000000L : 0x1000000L;
                }
                // getDimension returns a pixel value as a float, which is later passed to
                // setHeightPx for constraintLayout2.
                listHeight = constraintLayout2.getResources().getDimension(routeMissing
                        ? R.dimen.route_result_summary_list_height
                        : R.dimen.park_and_ride_summary_list_height);
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                // read viewModel.parkingAverage
                ObservableField<Integer> viewModelParkingAverage = null;
                if (viewModel != null) {
                    viewModelParkingAverage = viewModel.getParkingAverage();
                }
                updateRegistration(7, viewModelParkingAverage);
                Integer parkingAverageGet = null;
                if (viewModelParkingAverage != null) {
                    parkingAverageGet = viewModelParkingAverage.get();
                }
                parkingAverageText = textView8.getResources()
                        .getString(R.string.park_and_ride_parking_average, parkingAverageGet);
                // The parking-average text view is shown only for a non-null value, though the
                // text is formatted with the null argument as well.
                parkingAverageVisible = parkingAverageGet != null;
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                // read viewModel.necessaryTime
                ObservableInt viewModelNecessaryTime = null;
                if (viewModel != null) {
                    viewModelNecessaryTime = viewModel.getNecessaryTime();
                }
                updateRegistration(8, viewModelNecessaryTime);
                if (viewModelNecessaryTime != null) {
                    necessaryTimeGet = viewModelNecessaryTime.get();
                }
            }
            // Mask 0xc80200 also holds the routeNumber bit 0x80000, because textView10's name is
            // set from titleResId and routeNumber together; a change to either refreshes it.
            if ((dirtyFlags & 0xc80200L) != 0) {
                // read viewModel.titleResId
                ObservableInt viewModelTitleResId = null;
                if (viewModel != null) {
                    viewModelTitleResId = viewModel.getTitleResId();
                }
                updateRegistration(9, viewModelTitleResId);
                if (viewModelTitleResId != null) {
                    titleResIdGet = viewModelTitleResId.get();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                // read viewModel.trainGoal
                ObservableField<String> viewModelTrainGoal = null;
                if (viewModel != null) {
                    viewModelTrainGoal = viewModel.getTrainGoal();
                }
                updateRegistration(10, viewModelTrainGoal);
                if (viewModelTrainGoal != null) {
                    trainGoalGet = viewModelTrainGoal.get();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                // read viewModel.distance
                ObservableInt viewModelDistance = null;
                if (viewModel != null) {
                    viewModelDistance = viewModel.getDistance();
                }
                updateRegistration(11, viewModelDistance);
                if (viewModelDistance != null) {
                    distanceGet = viewModelDistance.get();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                // read viewModel.trainCost
                ObservableInt viewModelTrainCost = null;
                if (viewModel != null) {
                    viewModelTrainCost = viewModel.getTrainCost();
                }
                updateRegistration(12, viewModelTrainCost);
                // Train cost uses the same park_and_ride_cost format as the car cost, with 0 when
                // the observable is missing.
                int trainCostGet = viewModelTrainCost != null ? viewModelTrainCost.get() : 0;
                Resources resources = textView13.getResources();
                trainCostText = resources.getString(R.string.park_and_ride_cost, trainCostGet);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                // read viewModel.titleBgColor
                ObservableInt viewModelTitleBgColor = null;
                if (viewModel != null) {
                    viewModelTitleBgColor = viewModel.getTitleBgColor();
                }
                updateRegistration(13, viewModelTitleBgColor);
                if (viewModelTitleBgColor != null) {
                    titleBgColorGet = viewModelTitleBgColor.get();
                }
            }
            long isSelectedFlags = dirtyFlags & 0xc04000L;
            if (isSelectedFlags != 0) {
                // read viewModel.isSelected
                ObservableBoolean viewModelIsSelected = viewModel != null ? viewModel.isSelected() : null;
                updateRegistration(14, viewModelIsSelected);
                boolean isSelectedGet = false;
                if (viewModelIsSelected != null) {
                    isSelectedGet = viewModelIsSelected.get();
                }
                if (isSelectedFlags != 0) {
                    dirtyFlags |= isSelectedGet ? 0x80000000L : 0x40000000L;
                }
                // Selected rows get contents_background and others contents_background_gray,
                // resolved through constraintLayout2.
                backgroundColor = ViewDataBinding.getColorFromResource(constraintLayout2, isSelectedGet
                        ? R.color.contents_background
                        : R.color.contents_background_gray);
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                // read viewModel.trainStart
                ObservableField<String> viewModelTrainStart = null;
                if (viewModel != null) {
                    viewModelTrainStart = viewModel.getTrainStart();
                }
                updateRegistration(15, viewModelTrainStart);
                if (viewModelTrainStart != null) {
                    trainStartGet = viewModelTrainStart.get();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                // read viewModel.trainTransitTime
                ObservableInt viewModelTrainTransitTime = null;
                if (viewModel != null) {
                    viewModelTrainTransitTime = viewModel.getTrainTransitTime();
                }
                updateRegistration(16, viewModelTrainTransitTime);
                if (viewModelTrainTransitTime != null) {
                    trainTransitTimeGet = viewModelTrainTransitTime.get();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                // read viewModel.necessaryDiffTime
                ObservableInt viewModelNecessaryDiffTime = null;
                if (viewModel != null) {
                    viewModelNecessaryDiffTime = viewModel.getNecessaryDiffTime();
                }
                updateRegistration(18, viewModelNecessaryDiffTime);
                if (viewModelNecessaryDiffTime != null) {
                    necessaryDiffTimeGet = viewModelNecessaryDiffTime.get();
                }
            }
            // Mask 0xc80220 adds titleResId (0x200) and mainRoads (0x20). routeNumberGet is needed
            // for the title name, and the zero test decides whether main roads are shown, so a
            // change to either re-reads it.
            if ((dirtyFlags & 0xc80220L) != 0) {
                // read viewModel.routeNumber
                ObservableField<Integer> viewModelRouteNumber = null;
                if (viewModel != null) {
                    viewModelRouteNumber = viewModel.getRouteNumber();
                }
                updateRegistration(19, viewModelRouteNumber);
                if (viewModelRouteNumber != null) {
                    routeNumberGet = viewModelRouteNumber.get();
                }
                // The zero test runs only for the route-number, mainRoads and view-model bits, the
                // same set that guards textView9's visibility below; a titleResId-only change
                // skips it.
                long routeNumberFlags = dirtyFlags & 0xc80020L;
                if (routeNumberFlags != 0) {
                    // safeUnbox turns a null route number into 0, so a missing number is handled
                    // like route number 0.
                    int routeNumberValue = ViewDataBinding.safeUnbox(routeNumberGet);
                    routeNumberIsZero = routeNumberValue == 0;
                    if (routeNumberFlags != 0) {
                        if (routeNumberIsZero) {
                            // 0x20000000 marks route number 0 for the main-roads read after this
                            // block.
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    // Example: route number 3 with the routeNumber or view-model bit set gives
                    // true, and mboundView8 is shown; 0 or null gives false. When only mainRoads
                    // changed, the value stays false, but mboundView8 is left alone because its
                    // guard is 0xc80000.
                    routeNumberVisible = (dirtyFlags & 0xc80000L) != 0 && routeNumberValue != 0;
                }
            }
            if ((dirtyFlags & 0xd00000L) != 0) {
                // read !viewModel.isSelected
                ObservableBoolean viewModelIsSelected1 = viewModel != null ? viewModel.isSelected() : null;
                updateRegistration(20, viewModelIsSelected1);
                // Inverted for textView4's visibility; a missing observable counts as not
                // selected, so textView4 is shown.
                notSelected = !(viewModelIsSelected1 != null ? viewModelIsSelected1.get() : false);
            }
        }
        boolean mainRoadsNotEmpty = false;
        // Runs only when this pass found route number 0. It fetches mainRoads again under
        // registration id 5, because the earlier read runs only when mainRoads or the view model
        // changed; for example, a routeNumber-only change would otherwise leave mainRoadsGet null
        // here.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read !viewModel.mainRoads.isEmpty()
            ObservableField<String> viewModelMainRoads1 = viewModel != null ? viewModel.getMainRoads() : viewModelMainRoads;
            updateRegistration(5, viewModelMainRoads1);
            if (viewModelMainRoads1 != null) {
                mainRoadsGet = viewModelMainRoads1.get();
            }
            // Example: an empty string gives false, "A" gives true.
            mainRoadsNotEmpty = !(mainRoadsGet != null ? mainRoadsGet.isEmpty() : false);
        }
        long mainRoadsVisibilityFlags = dirtyFlags & 0xc80020L;
        // textView9 is made visible only when the route number is 0 and the roads text is not
        // empty. Any other case under these bits leaves mainRoadsVisible false, so route number 2
        // hides the roads even when they are present.
        if (mainRoadsVisibilityFlags != 0 && routeNumberIsZero) {
            mainRoadsVisible = mainRoadsNotEmpty;
        }

        // batch finished
        if ((dirtyFlags & 0xc00004L) != 0) {
            // Each view below is written only when the bits of the values it uses are set, so
            // views whose inputs did not change are not touched.
            TextViewBindingAdapter.setText(textView1, carCostText);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            TextViewExtKt.setHourMinuteDuration(textView2, carTransitTimeGet);
        }
        // textView3 and textView11 both follow the theme main color and are refreshed together
        // whenever it changes.
        if ((dirtyFlags & 0x800001L) != 0) {
            textView3.setTextColor(mainColorGet);
            textView11.setTextColor(mainColorGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            TextViewExtKt.setYenAmount(textView3, costGet);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // textView4 gets its visibility from the selection state and its text from
            // setNecessaryDiffTime under separate masks, so each updates on its own observable.
            ViewExtensionsKt.setVisibleIf(textView4, notSelected);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            ParkAndRideRouteSummaryItemKt.setNecessaryDiffTime(textView4, necessaryDiffTimeGet);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            TextViewExtKt.setDistanceWithSuffix(textView5, distanceGet, null);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            ViewExtensionsKt.setVisibleIf(mboundView8, routeNumberVisible);
        }
        // Listeners are attached only on invalidate-all, which the constructor triggers once. The
        // callbacks read the current view model at tap time, so replacing the view model needs no
        // re-attach.
        if ((dirtyFlags & 0x800000L) != 0) {
            textView6.setOnClickListener(mCallback4);
            constraintLayout2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            Integer buttonColor = mainButtonColorGet;
            RouteStyleMapper.applyTextSizeFromView(textView6, R.dimen.route_result_start_navi_button_radius,
                    textView6, buttonColor, buttonColor);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            TextViewExtKt.setHourMinuteDuration(textView7, necessaryTimeGet);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            TextViewBindingAdapter.setText(textView8, parkingAverageText);
            ViewExtensionsKt.setVisibleIf(textView8, parkingAverageVisible);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            TextViewBindingAdapter.setText(textView9, mainRoadsText);
        }
        // Reuses the mask taken before the view phase, which is dirtyFlags masked with 0xc80020,
        // the same bits that computed mainRoadsVisible.
        if (mainRoadsVisibilityFlags != 0) {
            ViewExtensionsKt.setVisibleIf(textView9, mainRoadsVisible);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // textView10's background comes from titleBgColor, and its text from titleResId and
            // routeNumber below.
            ViewExtensionsKt.setBackgroundResource(textView10, titleBgColorGet);
        }
        if ((dirtyFlags & 0xc80200L) != 0) {
            RouteTabViewModelKt.setRouteSummaryName(textView10, titleResIdGet, routeNumberGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            TextViewBindingAdapter.setText(textView11, routeTypeText);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // Applies the list height chosen by whether the total route has a route; this runs
            // only on view-model replacement or invalidate-all.
            ViewExtensionsKt.setHeightPx(constraintLayout2, listHeight);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            ViewExtensionsKt.setBackgroundColor(constraintLayout2, backgroundColor);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            TextViewBindingAdapter.setText(textView13, trainCostText);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(textView14, trainGoalGet);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            TextViewBindingAdapter.setText(textView15, trainStartGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            TextViewExtKt.setHourMinuteDuration(textView16, trainTransitTimeGet);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            // textView17 shows the walk time, textView16 the train time, textView2 the car time
            // and textView7 the necessary time, each through setHourMinuteDuration with 0 when the
            // observable is missing.
            TextViewExtKt.setHourMinuteDuration(textView17, walkTransitTimeGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // localize variables for thread safety
        // viewModel
        ParkAndRideRouteSummaryItemViewModel viewModel = mViewModel;
        // position
        int mPosition = this.mPosition;
        // viewModel != null
        boolean viewModelNotNull = false;

        // Source id 1 comes from mCallback3 on constraintLayout2 and passes the stored row
        // position to onClickList. Id 2 comes from mCallback4 on textView6 and calls
        // onClickStartNavigation. Taps before a view model is set do nothing, and other ids are
        // ignored.
        switch (sourceId) {
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickList(mPosition);
                }
                break;
            }
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClickStartNavigation();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.position == variableId) {
            // The Object is cast to int, so it must be an Integer; a null here throws on unboxing.
            setPosition((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            // The cast accepts null, which clears the view model and makes the next pass fall back
            // to the defaults.
            setViewModel((ParkAndRideRouteSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
