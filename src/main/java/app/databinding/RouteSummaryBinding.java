/*
 * Binds one route-summary item's views to a RouteSummaryItemViewModel and to colors fetched
 * through SyviNexHelper, in the Android data binding style. Each observable read during binding is
 * registered under a slot number; when one changes, onFieldChange sets that slot's bit in
 * dirtyFlags. setViewModel and invalidateAll set wider bits and request a rebind. executeBindings
 * takes and clears the flags under the lock, re-reads only the observables whose bits are set, and
 * derives text, drawables and visibility from them. It then writes only to the views those bits
 * affect, and clicks on timeText reach the view model through onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;
import app.adapters.TextViewExtKt;

public final class RouteSummaryBinding extends ItemRouteDetailSummaryBinding implements ClickListener.ClickHandler
{

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array;
     * route_summary_info_layout goes to slot 7 of the 8 slots that mapBindings fills.
     */
    public static final SparseIntArray ROUTE_SUMMARY_INDEXES = new SparseIntArray();

    static {
        ROUTE_SUMMARY_INDEXES.put(R.id.route_summary_info_layout, 7);
    }

    /**
     * Created with source id 1; its clicks arrive in onClick, and it is attached to timeText only
     * on a full rebind.
     */
    public final ClickListener startNaviClickListener;
    /**
     * Bit layout: 0x1 main color, 0x2 distance, 0x4 route type, 0x8 cost, 0x10 button color, 0x20
     * highway flag, 0x40 route number, 0x80 necessary time, 0x100 new view model, 0x200 full
     * rebind. 0x1000, 0x2000 and 0x8000 are derived inside executeBindings. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public RouteSummaryBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the root view and collects 8 views, finding tagged views by tag index
        // and the rest through ROUTE_SUMMARY_INDEXES.
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null,
                        ROUTE_SUMMARY_INDEXES));
    }

    private RouteSummaryBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0]);
        // Clearing the tags removes the layout tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        this.tollText.setTag(null);
        this.trafficText.setTag(null);
        this.typeText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Must exist before the first executeBindings, which attaches it to timeText when bit
        // 0x200 is set.
        startNaviClickListener = new ClickListener(this, 1);

        // Sets only bit 0x200, which every mask in executeBindings includes, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets that slot's bit. Returning true tells the framework a rebind is needed, while an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMainColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeDataDistance((ObservableInt) object, fieldId);
            case 2:
                return onChangeDataRouteType((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeDataCost((ObservableInt) object, fieldId);
            case 4:
                return onChangeMainButtonColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeDataHighwayRoute((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeDataRouteNumber((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeDataNecessaryTime((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the observable's whole value changed, and only that case marks the binding
     * dirty.
     */
    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDistance(ObservableInt dataDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRouteType(ObservableField<Integer> dataRouteType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataCost(ObservableInt dataCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainButtonColor(ObservableInt mainButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataHighwayRoute(ObservableBoolean dataHighwayRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRouteNumber(ObservableField<Integer> dataRouteNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataNecessaryTime(ObservableInt dataNecessaryTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteSummaryItemViewModel data) {
        // Bit 0x100 appears in every view-model mask (0x302, 0x304 and so on), so a new view model
        // re-reads all of its fields but not the colors.
        this.mViewModel = data;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceViewId, View callbackArg0) {
        // The listener holds only this binding, so the view model is read at click time.
        RouteSummaryItemViewModel data = this.mViewModel;
        // A click before setViewModel, or after setViewModel(null), does nothing.
        if (data != null) {
            data.onClickStartNavigation();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the -1 start value, counts as pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x200 is in every mask and covers any other
            // bit that was pending.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteSummaryItemViewModel data = this.mViewModel;

        int mainColorValue;
        // Only a main-color change or a full rebind refetches the colors. Any null along the chain
        // gives 0 and passes null to updateRegistration, which leaves slot 0 with no observable.
        if ((dirtyFlags & 0x201L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            updateRegistration(0, mainColor);
            mainColorValue = mainColor != null ? mainColor.get() : 0;
        } else {
            mainColorValue = 0;
        }

        int mainButtonColorValue;
        // Same lookup as the main color, but it is registered on slot 4 and reacts to bit 0x10.
        if ((dirtyFlags & 0x210L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainButtonColor = common != null ? common.getMainButtonColor() : null;
            updateRegistration(4, mainButtonColor);
            mainButtonColorValue = mainButtonColor != null ? mainButtonColor.get() : 0;
        } else {
            mainButtonColorValue = 0;
        }

        int dataDistance;
        Integer dataRouteType;
        boolean hasRouteType;
        int dataCost;
        boolean dataHighwayRoute;
        Drawable dataHighwayRouteDrawable;
        Integer dataRouteNumberValue;
        boolean hasRouteNumber;
        int dataNecessaryTime;
        ObservableField<Integer> dataRouteNumber;
        // 0x3ee is the OR of 0x200, 0x100 and the six view-model field bits (0x80, 0x40, 0x20,
        // 0x8, 0x4, 0x2). If only a color bit is set, every view-model value keeps its default.
        if ((dirtyFlags & 0x3eeL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt distance = data != null ? data.getDistance() : null;
                updateRegistration(1, distance);
                dataDistance = distance != null ? distance.get() : 0;
            } else {
                dataDistance = 0;
            }

            // Besides reading the type, this decides through bit 0x8000 whether a type label has
            // to be formatted below.
            long routeTypeChanged = dirtyFlags & 0x304L;
            if (routeTypeChanged != 0) {
                ObservableField<Integer> routeType = data != null ? data.getRouteType() : null;
                updateRegistration(2, routeType);
                dataRouteType = routeType != null ? routeType.get() : null;
                hasRouteType = dataRouteType != null;
                if (routeTypeChanged != 0) {
                    // 0x8000: route type label is needed, 0x4000: not needed
                    if (hasRouteType) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                dataRouteType = null;
                hasRouteType = false;
            }

            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt cost = data != null ? data.getCost() : null;
                updateRegistration(3, cost);
                dataCost = cost != null ? cost.get() : 0;
            } else {
                dataCost = 0;
            }

            // The mask includes the route-number bit 0x40 because the route name depends on both
            // values. If only 0x40 is set, the highway flag is re-read and a name bit is chosen,
            // but the background is not reloaded, since 0x320 is clear.
            if ((dirtyFlags & 0x360L) != 0) {
                ObservableBoolean highwayRoute = data != null ? data.isHighwayRoute() : null;
                updateRegistration(5, highwayRoute);
                dataHighwayRoute = highwayRoute != null ? highwayRoute.get() : false;
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= dataHighwayRoute ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x360L) != 0) {
                    // 0x2000: highway route name, 0x1000: ordinary route name
                    if (dataHighwayRoute) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    // The background follows the highway flag, loaded through AppCompatResources
                    // with the trafficText context.
                    dataHighwayRouteDrawable = AppCompatResources.getDrawable(
                            this.trafficText.getContext(),
                            dataHighwayRoute ? R.drawable.route_result_summary_highway_background
                                    : R.drawable.route_result_summary_ordinary_background);
                } else {
                    dataHighwayRouteDrawable = null;
                }
            } else {
                dataHighwayRoute = false;
                dataHighwayRouteDrawable = null;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // Kept as a local so the route-name step below can reuse the same observable.
                dataRouteNumber = data != null ? data.getRouteNumber() : null;
                updateRegistration(6, dataRouteNumber);
                dataRouteNumberValue = dataRouteNumber != null ? dataRouteNumber.get() : null;
                hasRouteNumber = dataRouteNumberValue != null;
            } else {
                dataRouteNumberValue = null;
                dataRouteNumber = null;
                hasRouteNumber = false;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                ObservableInt necessaryTime = data != null ? data.getNecessaryTime() : null;
                updateRegistration(7, necessaryTime);
                dataNecessaryTime = necessaryTime != null ? necessaryTime.get() : 0;
            } else {
                dataNecessaryTime = 0;
            }
        } else {
            dataNecessaryTime = 0;
            dataRouteType = null;
            hasRouteType = false;
            dataCost = 0;
            dataHighwayRoute = false;
            dataRouteNumberValue = null;
            dataHighwayRouteDrawable = null;
            dataDistance = 0;
            dataRouteNumber = null;
            hasRouteNumber = false;
        }

        String routeTypeLabel;
        // safeUnbox maps null to 0, but 0x8000 is set only when the type is non-null. The type
        // value is used as a string resource id whose text fills the route_type format.
        if ((dirtyFlags & 0x8000L) != 0) {
            int routeTypeRes = ViewDataBinding.safeUnbox(dataRouteType);
            String routeTypeName = getRoot().getContext().getString(routeTypeRes);
            routeTypeLabel = this.typeText.getResources().getString(R.string.route_result_summary_route_type, routeTypeName);
        } else {
            routeTypeLabel = null;
        }

        String highwayRouteName;
        String routeName;
        // Re-reads the route number because the name bits can come from 0x20 alone, in which case
        // the block above left the number null. For example, a highway-flag change with an
        // unchanged number still formats the name with the current number.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (data != null) {
                dataRouteNumber = data.getRouteNumber();
            }
            updateRegistration(6, dataRouteNumber);
            if (dataRouteNumber != null) {
                dataRouteNumberValue = dataRouteNumber.get();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                highwayRouteName = this.trafficText.getResources().getString(R.string.route_result_tab_route_name_highway, dataRouteNumberValue);
            } else {
                highwayRouteName = null;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                routeName = this.trafficText.getResources().getString(R.string.route_result_tab_route_name_ordinary, dataRouteNumberValue);
            } else {
                routeName = null;
            }
        } else {
            highwayRouteName = null;
            routeName = null;
        }
        // With the highway flag set, the highway-formatted name replaces the ordinary one;
        // otherwise the ordinary name stays.
        long routeNameDirty = dirtyFlags & 0x360L;
        if (routeNameDirty != 0) {
            if (dataHighwayRoute) {
                routeName = highwayRouteName;
            }
        } else {
            routeName = null;
        }
        long routeTypeDirty = dirtyFlags & 0x304L;
        // A label is shown only when the route type was re-read this pass and is non-null.
        if (routeTypeDirty == 0 || !hasRouteType) {
            routeTypeLabel = null;
        }

        // The title and type text share the main color, and 0 is used when the colors are
        // unavailable.
        if ((dirtyFlags & 0x201L) != 0) {
            this.titleText.setTextColor(mainColorValue);
            this.typeText.setTextColor(mainColorValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The cost is formatted as a yen amount into titleText.
            TextViewExtKt.setYenAmount(this.titleText, dataCost);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, dataDistance, null);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.timeText.setOnClickListener(startNaviClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The same button color is passed for both color arguments, along with the start-navi
            // button radius dimension.
            RouteStyleMapper.applyTextSizeFromView(
                    this.timeText,
                    R.dimen.route_result_start_navi_button_radius,
                    this.timeText,
                    Integer.valueOf(mainButtonColorValue),
                    Integer.valueOf(mainButtonColorValue));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The necessary time is formatted as hours and minutes into tollText.
            TextViewExtKt.setHourMinuteDuration(this.tollText, dataNecessaryTime);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.trafficText.setBackground(dataHighwayRouteDrawable);
        }
        if (routeNameDirty != 0) {
            // routeName is non-null only when a name bit was set, which matches this same mask.
            TextViewBindingAdapter.setText(this.trafficText, routeName);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // trafficText is visible only when the route number is non-null.
            ViewExtensionsKt.setVisibleIf(this.trafficText, hasRouteNumber);
        }
        if (routeTypeDirty != 0) {
            TextViewBindingAdapter.setText(this.typeText, routeTypeLabel);
            ViewExtensionsKt.setVisibleIf(this.typeText, hasRouteType);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the BR.data variable belongs to this layout; for any other id the method returns
        // false and leaves the binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.data == variableId) {
            setViewModel((RouteSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
