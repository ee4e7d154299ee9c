/*
 * Binds a park-and-ride route summary row to a ParkAndRideRouteSummaryItemViewModel and two theme
 * colors. Fifteen observables each get their own slot: the main and main button colors from
 * SyviNexHelper, and thirteen view-model fields. onFieldChange turns a change in slot n into flag
 * bit 1<<n, setViewModel sets 0x8000 and invalidateAll sets 0x10000. executeBindings takes and
 * clears the flags, reads only the observables whose masks are hit, then writes each view under
 * the same mask. A tap on tollText runs the view model's onClickStartNavigation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.adapters.TextViewExtKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModelKt;
import app.adapters.ViewExtensionsKt;

public final class ItemParkAndRideRouteDetailSummaryBindingImpl extends ItemParkAndRideRouteDetailSummaryBinding implements ClickListener.ClickHandler {

    /**
     * route_distance_and_cost has an id but no binding tag, so mapBindings finds it by id and puts
     * it at slot 14. No field keeps it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_distance_and_cost, 14);
    }

    /**
     * Bits 0x1 to 0x4000 mirror observable slots 0 to 14, bit 0x8000 marks a new view model and
     * bit 0x10000 a full refresh. The initial all-ones value leaves everything pending.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback2;

    public ItemParkAndRideRouteDetailSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots. Slots 0 to 13 are the fourteen views handed to the base constructor, in
        // its parameter order rather than slot order, and slot 14 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ItemParkAndRideRouteDetailSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (Flow) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        this.routeNameText.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.costText.setTag(null);
        this.flowView.setTag(null);
        this.tollText.setTag(null);
        this.fuelText.setTag(null);
        this.tollNameText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout.setTag(null);
        this.transferText.setTag(null);
        this.waitText.setTag(null);
        this.noteText.setTag(null);
        // Tags the root with this binding under the library's dataBinding id so it can be fetched
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so the listener exists when a full refresh attaches it to
        // tollText.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10000 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int position, View callbackArg_0) {
        // The position argument is not used, and a null view model makes the tap do nothing.
        ParkAndRideRouteSummaryItemViewModel viewModel = this.mViewModel;
        // viewModel != null
        if (viewModel != null) {
            viewModel.onClickStartNavigation();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 327 is the same property id that setViewModel notifies with. Any other id returns false,
        // and a value of another type fails the cast.
        if (327 == variableId) {
            setViewModel((ParkAndRideRouteSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ParkAndRideRouteSummaryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8000, which every view-model mask of the form 0x18xxx
            // includes. All its fields are therefore read and registered again on the next pass.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is the main
        // color, 11 the main button color, and the rest are view-model observables.
        switch (localFieldId) {
            case 0 :
                return onChangeMainColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitleResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsHighwayRoute((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCarCost((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDistance((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTrainCost((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTitleBgColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelWalkTransitTime((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCarTransitTime((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelCost((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTrainTransitTime((ObservableInt) object, fieldId);
            case 11 :
                return onChangeMainButtonColor((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelParkingAverage((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelRouteNumber((ObservableField<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelNecessaryTime((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainColor(ObservableInt MainColor, int fieldId) {
        // BR._all is the whole-value change an Observable reports when set. Field-specific ids are
        // ignored here and in each handler below, which differ only in the bit they set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(ObservableInt ViewModelTitleResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHighwayRoute(ObservableBoolean ViewModelIsHighwayRoute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarCost(ObservableInt ViewModelCarCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(ObservableInt ViewModelDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainCost(ObservableInt ViewModelTrainCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleBgColor(ObservableInt ViewModelTitleBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalkTransitTime(ObservableInt ViewModelWalkTransitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarTransitTime(ObservableInt ViewModelCarTransitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCost(ObservableInt ViewModelCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainTransitTime(ObservableInt ViewModelTrainTransitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainButtonColor(ObservableInt MainButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkingAverage(ObservableField<Integer> ViewModelParkingAverage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteNumber(ObservableField<Integer> ViewModelRouteNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNecessaryTime(ObservableInt ViewModelNecessaryTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Take and clear the flags under the lock, so a change that arrives mid-pass sets new
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ParkAndRideRouteSummaryItemViewModel viewModel = mViewModel;
        // Starts at 0 because the title background block below assigns it only when its observable
        // exists.
        int titleBgColorValue = 0;
        int mainColorValue;
        // dress-up main color
        if ((0x10001L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Slot 0 follows the current main color observable. If the colors, common, main color
            // chain breaks, null is registered and the color becomes 0.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            } else {
                mainColorValue = 0;
            }
        } else {
            mainColorValue = 0;
        }
        int mainButtonColorValue;
        // dress-up main button color
        if ((0x10800L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainButtonColor;
            if (common != null) {
                mainButtonColor = common.getMainButtonColor();
            } else {
                mainButtonColor = null;
            }
            updateRegistration(11, mainButtonColor);
            if (mainButtonColor != null) {
                mainButtonColorValue = mainButtonColor.get();
            } else {
                mainButtonColorValue = 0;
            }
        } else {
            mainButtonColorValue = 0;
        }
        boolean routeNumberVisible;
        int distanceValue;
        int carTransitTimeValue;
        int trainTransitTimeValue;
        String parkingAverageLabel;
        String carCostLabel;
        int necessaryTimeValue;
        Integer routeNumberValue;
        boolean parkingAverageVisible;
        String routeTypeLabel;
        int walkTransitTimeValue;
        int titleResIdValue;
        int costValue;
        String trainCostLabel;
        // values read from the view model
        if ((0x1f7feL & dirtyFlags) != 0L) {
            // Title and route number are read together because setRouteSummaryName needs both.
            // Mask 0x1a002 is either of their bits plus 0x18000.
            if ((dirtyFlags & 0x1a002L) != 0L) {
                ObservableInt viewModelTitleResId;
                ObservableField<Integer> viewModelRouteNumber;
                if (viewModel != null) {
                    viewModelTitleResId = viewModel.getTitleResId();
                    viewModelRouteNumber = viewModel.getRouteNumber();
                } else {
                    viewModelTitleResId = null;
                    viewModelRouteNumber = null;
                }
                updateRegistration(1, viewModelTitleResId);
                updateRegistration(13, viewModelRouteNumber);
                titleResIdValue = viewModelTitleResId != null ? viewModelTitleResId.get() : 0;
                if (viewModelRouteNumber != null) {
                    routeNumberValue = viewModelRouteNumber.get();
                } else {
                    routeNumberValue = null;
                }
                // The Flow shows only when the route number is non-null and non-zero, and
                // safeUnbox turns null into 0. For example, a route number of 2 gives true, while
                // null or 0 gives false. The value is false when only the title bit is set, but
                // then the flowView update below, guarded by 0x1a000, does not run.
                routeNumberVisible = (dirtyFlags & 0x1a000L) != 0L && safeUnbox(routeNumberValue) != 0;
            } else {
                routeNumberValue = null;
                titleResIdValue = 0;
                routeNumberVisible = false;
            }
            long highwayFlags = dirtyFlags & 0x18004L;
            // Mask 0x18004 is the highway bit, a new view model or a full refresh.
            if (highwayFlags != 0L) {
                ObservableBoolean viewModelIsHighwayRoute;
                if (viewModel != null) {
                    viewModelIsHighwayRoute = viewModel.isHighwayRoute();
                } else {
                    viewModelIsHighwayRoute = null;
                }
                updateRegistration(2, viewModelIsHighwayRoute);
                boolean isHighwayRoute;
                if (viewModelIsHighwayRoute != null) {
                    isHighwayRoute = viewModelIsHighwayRoute.get();
                } else {
                    isHighwayRoute = false;
                }
                if (highwayFlags != 0L) {
                    dirtyFlags |= isHighwayRoute ? 0x40000L : 0x20000L;
                }
                // The route type text is built from priceText's resources by inserting the highway
                // or the ordinary label into route_result_summary_route_type. A missing observable
                // counts as not highway.
                if (isHighwayRoute) {
                    routeTypeLabel = priceText.getResources()
                            .getString(R.string.route_result_summary_route_type,
                            priceText.getResources().getString(R.string.park_and_ride_summary_highway_label));
                } else {
                    routeTypeLabel = priceText.getResources()
                            .getString(R.string.route_result_summary_route_type,
                            priceText.getResources().getString(R.string.park_and_ride_summary_ordinary_label));
                }
            } else {
                routeTypeLabel = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                ObservableInt viewModelCarCost;
                if (viewModel != null) {
                    viewModelCarCost = viewModel.getCarCost();
                } else {
                    viewModelCarCost = null;
                }
                updateRegistration(3, viewModelCarCost);
                // A missing car cost is formatted as 0 with park_and_ride_cost, and the result
                // goes into routeNameText.
                int carCostValue = viewModelCarCost != null ? viewModelCarCost.get() : 0;
                carCostLabel = routeNameText.getResources()
                        .getString(R.string.park_and_ride_cost, Integer.valueOf(carCostValue));
            } else {
                carCostLabel = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                ObservableInt viewModelDistance;
                if (viewModel != null) {
                    viewModelDistance = viewModel.getDistance();
                } else {
                    viewModelDistance = null;
                }
                updateRegistration(4, viewModelDistance);
                if (viewModelDistance != null) {
                    distanceValue = viewModelDistance.get();
                } else {
                    distanceValue = 0;
                }
            } else {
                distanceValue = 0;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                ObservableInt viewModelTrainCost;
                if (viewModel != null) {
                    viewModelTrainCost = viewModel.getTrainCost();
                } else {
                    viewModelTrainCost = null;
                }
                updateRegistration(5, viewModelTrainCost);
                // The train cost uses the same format string, and its label ends up in waitText.
                int trainCostValue = viewModelTrainCost != null ? viewModelTrainCost.get() : 0;
                trainCostLabel = waitText.getResources()
                        .getString(R.string.park_and_ride_cost, Integer.valueOf(trainCostValue));
            } else {
                trainCostLabel = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableInt viewModelTitleBgColor;
                if (viewModel != null) {
                    viewModelTitleBgColor = viewModel.getTitleBgColor();
                } else {
                    viewModelTitleBgColor = null;
                }
                updateRegistration(6, viewModelTitleBgColor);
                // If the observable is null, titleBgColorValue keeps its initial 0.
                if (viewModelTitleBgColor != null) {
                    titleBgColorValue = viewModelTitleBgColor.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableInt viewModelWalkTransitTime;
                if (viewModel != null) {
                    viewModelWalkTransitTime = viewModel.getWalkTransitTime();
                } else {
                    viewModelWalkTransitTime = null;
                }
                updateRegistration(7, viewModelWalkTransitTime);
                if (viewModelWalkTransitTime != null) {
                    walkTransitTimeValue = viewModelWalkTransitTime.get();
                } else {
                    walkTransitTimeValue = 0;
                }
            } else {
                walkTransitTimeValue = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableInt viewModelCarTransitTime;
                if (viewModel != null) {
                    viewModelCarTransitTime = viewModel.getCarTransitTime();
                } else {
                    viewModelCarTransitTime = null;
                }
                updateRegistration(8, viewModelCarTransitTime);
                if (viewModelCarTransitTime != null) {
                    carTransitTimeValue = viewModelCarTransitTime.get();
                } else {
                    carTransitTimeValue = 0;
                }
            } else {
                carTransitTimeValue = 0;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableInt viewModelCost;
                if (viewModel != null) {
                    viewModelCost = viewModel.getCost();
                } else {
                    viewModelCost = null;
                }
                updateRegistration(9, viewModelCost);
                if (viewModelCost != null) {
                    costValue = viewModelCost.get();
                } else {
                    costValue = 0;
                }
            } else {
                costValue = 0;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                ObservableInt viewModelTrainTransitTime;
                if (viewModel != null) {
                    viewModelTrainTransitTime = viewModel.getTrainTransitTime();
                } else {
                    viewModelTrainTransitTime = null;
                }
                updateRegistration(10, viewModelTrainTransitTime);
                if (viewModelTrainTransitTime != null) {
                    trainTransitTimeValue = viewModelTrainTransitTime.get();
                } else {
                    trainTransitTimeValue = 0;
                }
            } else {
                trainTransitTimeValue = 0;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                ObservableField<Integer> viewModelParkingAverage;
                if (viewModel != null) {
                    viewModelParkingAverage = viewModel.getParkingAverage();
                } else {
                    viewModelParkingAverage = null;
                }
                updateRegistration(12, viewModelParkingAverage);
                Integer parkingAverageValue;
                if (viewModelParkingAverage != null) {
                    parkingAverageValue = viewModelParkingAverage.get();
                } else {
                    parkingAverageValue = null;
                }
                // The label is formatted even when the average is null, but parkingAverageVisible
                // then hides tollNameText.
                parkingAverageLabel = tollNameText.getResources()
                        .getString(R.string.park_and_ride_parking_average, parkingAverageValue);
                parkingAverageVisible = parkingAverageValue != null;
                // Setting necessaryTimeValue to 0 in both branches makes it definitely assigned
                // before the optional read below. It stays 0 unless mask 0x1c000 hits and the
                // observable exists.
                necessaryTimeValue = 0;
            } else {
                parkingAverageVisible = false;
                parkingAverageLabel = null;
                necessaryTimeValue = 0;
            }
            // 0x1c000 is the necessary-time bit 0x4000 plus 0x18000.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                ObservableInt viewModelNecessaryTime;
                if (viewModel != null) {
                    viewModelNecessaryTime = viewModel.getNecessaryTime();
                } else {
                    viewModelNecessaryTime = null;
                }
                updateRegistration(14, viewModelNecessaryTime);
                if (viewModelNecessaryTime != null) {
                    necessaryTimeValue = viewModelNecessaryTime.get();
                }
            }
        } else {
            // Each value gets a default here, but none of the view updates below run for them.
            // Every one of those update masks is a subset of 0x1f7fe, which was not hit.
            routeTypeLabel = null;
            carCostLabel = null;
            parkingAverageLabel = null;
            costValue = 0;
            routeNumberVisible = false;
            distanceValue = 0;
            titleResIdValue = 0;
            walkTransitTimeValue = 0;
            carTransitTimeValue = 0;
            trainTransitTimeValue = 0;
            titleBgColorValue = 0;
            trainCostLabel = null;
            necessaryTimeValue = 0;
            routeNumberValue = null;
            parkingAverageVisible = false;
        }
        // apply values to the views
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(routeNameText, carCostLabel);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            // durationText shows the car transit time as hours and minutes.
            TextViewExtKt.setHourMinuteDuration(durationText, carTransitTimeValue);
        }
        if ((dirtyFlags & 0x10001L) != 0L) {
            // Both texts take the theme main color. Without a theme the value 0 is fully
            // transparent.
            this.distanceText.setTextColor(mainColorValue);
            this.priceText.setTextColor(mainColorValue);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            // distanceText shows the cost as a yen amount, and the next block puts the distance
            // into costText.
            TextViewExtKt.setYenAmount(distanceText, costValue);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewExtKt.setDistanceWithSuffix(costText, distanceValue, null);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            // This visibility changes only when the route number, the view model or a full refresh
            // is dirty, so a change to the title alone leaves the Flow as it is.
            ViewExtensionsKt.setVisibleIf(flowView, routeNumberVisible);
        }
        if ((0x10000L & dirtyFlags) != 0L) {
            // The listener is attached only on a full refresh. mCallback2 never changes and reads
            // the current view model at tap time.
            this.tollText.setOnClickListener(mCallback2);
        }
        if ((0x10800L & dirtyFlags) != 0L) {
            TextView view = tollText;
            Integer backgroundColor = mainButtonColorValue;
            Integer pressedColor = mainButtonColorValue;
            // The background and pressed colors are both the main button color, passed as boxed
            // Integers, together with the dimension route_result_start_navi_button_radius.
            RouteStyleMapper.applyTextSizeFromView(tollText, R.dimen.route_result_start_navi_button_radius, view,
                    backgroundColor, pressedColor);
        }
        if ((0x1c000L & dirtyFlags) != 0L) {
            // fuelText shows the necessary time as hours and minutes.
            TextViewExtKt.setHourMinuteDuration(fuelText, necessaryTimeValue);
        }
        if ((0x19000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tollNameText, parkingAverageLabel);
            // Visible only when the parking average observable held a non-null value.
            ViewExtensionsKt.setVisibleIf(tollNameText, parkingAverageVisible);
        }
        if ((0x18040L & dirtyFlags) != 0L) {
            // timeText takes the title background color here. The next block sets its text from
            // the title resource and the route number.
            ViewExtensionsKt.setBackgroundColor(timeText, titleBgColorValue);
        }
        if ((dirtyFlags & 0x1a002L) != 0L) {
            // The route number may be null here, for example when the view model or its observable
            // is missing.
            RouteTabViewModelKt.setRouteSummaryName(timeText, titleResIdValue, routeNumberValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // priceText shows the highway or ordinary route type label.
            TextViewBindingAdapter.setText(priceText, routeTypeLabel);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            // waitText shows the train cost label.
            TextViewBindingAdapter.setText(waitText, trainCostLabel);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            // transferText shows the train transit time as hours and minutes.
            TextViewExtKt.setHourMinuteDuration(transferText, trainTransitTimeValue);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            // noteText shows the walking transit time as hours and minutes.
            TextViewExtKt.setHourMinuteDuration(noteText, walkTransitTimeValue);
        }
    }
}
