/*
 * Binds a RouteSummaryItemViewModel onto one route summary row: cost, distance, duration, route
 * type and a route-number label, coloured from the SyviNex palette found through the root view. A
 * change in a watched observable reaches onFieldChange, which sets that source's bit in
 * mDirtyFlags. setViewModel sets the view-model bit and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the flags under the lock, reads only the sources whose bits are
 * set, derives extra bits for the route-type and highway choices, and then writes only the
 * affected views. Taps on timeText go through startNavigationClickListener to onClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import androidx.core.content.ContextCompat;
import app.syvinex.SyviNexHelper;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

/**
 * Bits of mDirtyFlags: 0x1 main colour, 0x2 distance, 0x4 route type, 0x8 cost, 0x10 button
 * colour, 0x20 highway flag, 0x40 route number, 0x80 necessary time, 0x100 view model and 0x200
 * full rebind. executeBindings adds the bits from 0x400 to 0x8000 to its local copy only, to
 * record which branch it chose.
 */
public final class ItemRouteDetailSummaryBindingLandImpl extends ItemRouteDetailSummaryBinding implements ClickListener.ClickHandler {

    // Dirty Flag
    public long mDirtyFlags = -1L;

    /**
     * Listener with id 1 that forwards to onClick. It is created once here and attached to
     * timeText only on a full rebind.
     */
    public final ClickListener startNavigationClickListener;

    public ItemRouteDetailSummaryBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the tagged views of the inflated layout into a 7-slot array, which
        // the private constructor hands to the base class by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemRouteDetailSummaryBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0]);
        // The mapping tags are cleared once the views are held, and the root then carries this
        // binding under R.id.dataBinding so the binding can be found from its view.
        this.titleText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        this.tollText.setTag(null);
        this.trafficText.setTag(null);
        this.typeText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        startNavigationClickListener = new ClickListener(this, 1);
        // invalidateAll replaces the -1 start value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 on its own is enough because every source mask tested in executeBindings
            // includes it. The next pass therefore reads every source and writes every view,
            // including the click listener that only 0x200 attaches.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it is a field bit, the view-model bit or the
            // full-rebind bit. Only executeBindings brings the value back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteSummaryItemViewModel viewModel) {
        // 0x100 is part of every view-model mask (0x302 through 0x380) but not of the colour masks
        // 0x201 and 0x210. A new view model therefore re-reads all of its observables, while the
        // colours, which come from the root view, are left as they are.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        // The rebind is scheduled rather than run at once, so bits set by several changes before
        // the pass build up and are handled in a single executeBindings.
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration, so cases 0
        // to 7 must stay in step with those calls. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSyviNexRouteMainColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDistance((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelRouteType((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelCost((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelSyviNexButtonColor((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIsHighwayRoute((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelRouteNumber((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelNecessaryTime((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSyviNexRouteMainColor(ObservableInt ViewModelSyviNexRouteMainColor, int fieldId) {
        // Only a fieldId of 0 sets the bit. Any other fieldId returns false, so no rebind is
        // requested. The seven handlers below follow the same rule with bits 0x2 through 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(ObservableInt ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRouteType(ObservableField<Integer> ViewModelRouteType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCost(ObservableInt ViewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSyviNexButtonColor(ObservableInt ViewModelSyviNexButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsHighwayRoute(ObservableBoolean ViewModelIsHighwayRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRouteNumber(ObservableField<Integer> ViewModelRouteNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNecessaryTime(ObservableInt ViewModelNecessaryTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int index, View v) {
        // The view model is read at tap time, so a view model set after the listener was attached
        // still receives the tap. With no view model set, the tap is dropped. index is ignored
        // because only one listener exists.
        RouteSummaryItemViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onClickStartNavigation();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteSummaryItemViewModel viewModel = this.mViewModel;

        int mainColorValue = 0;
        // A null at any step in the colors, common, mainColor chain leaves the colour at 0.
        // updateRegistration moves slot 0's listener onto whichever observable is found, or onto
        // none.
        if ((dirtyFlags & 0x201L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            ObservableInt mainColor = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            if (common != null) {
                mainColor = common.getMainColor();
            }
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        int mainButtonColorValue = 0;
        // Same lookup as above, but for the main button colour, which is watched in slot 4.
        if ((dirtyFlags & 0x210L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            ObservableInt mainButtonColor = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            if (common != null) {
                mainButtonColor = common.getMainButtonColor();
            }
            updateRegistration(4, mainButtonColor);
            if (mainButtonColor != null) {
                mainButtonColorValue = mainButtonColor.get();
            }
        }

        int viewModelDistanceGet = 0;
        Integer viewModelRouteTypeGet = null;
        boolean viewModelRouteTypeNotNull = false;
        int viewModelCostGet = 0;
        boolean viewModelIsHighwayRouteGet = false;
        Drawable routeNameBackground = null;
        ObservableField<Integer> viewModelRouteNumber = null;
        Integer viewModelRouteNumberGet = null;
        boolean viewModelRouteNumberNotNull = false;
        int viewModelNecessaryTimeGet = 0;

        // 0x3ee is every view-model field bit plus 0x100 and 0x200, without the two colour bits,
        // so a change to a colour alone skips all view-model reads.
        if ((dirtyFlags & 0x3eeL) != 0) {
            // Each inner mask is the field's own bit plus 0x100 and 0x200. For example, 0x302
            // reads the distance when the distance changed, when the view model was replaced, or
            // on a full rebind.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelDistance = null;
                if (viewModel != null) {
                    viewModelDistance = viewModel.getDistance();
                }
                updateRegistration(1, viewModelDistance);
                if (viewModelDistance != null) {
                    viewModelDistanceGet = viewModelDistance.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Integer> viewModelRouteType = null;
                if (viewModel != null) {
                    viewModelRouteType = viewModel.getRouteType();
                }
                updateRegistration(2, viewModelRouteType);
                if (viewModelRouteType != null) {
                    // The route type holds a string resource id. Whether it is null picks 0x8000,
                    // which builds the label below, or 0x4000, which leaves the label null.
                    viewModelRouteTypeGet = viewModelRouteType.get();
                }
                viewModelRouteTypeNotNull = viewModelRouteTypeGet != null;
                if (viewModelRouteTypeNotNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt viewModelCost = null;
                if (viewModel != null) {
                    viewModelCost = viewModel.getCost();
                }
                updateRegistration(3, viewModelCost);
                if (viewModelCost != null) {
                    viewModelCostGet = viewModelCost.get();
                }
            }
            // The highway flag is read when it changes (0x20) and also when the route number
            // changes (0x40), because the route name built below depends on both.
            if ((dirtyFlags & 0x360L) != 0) {
                ObservableBoolean viewModelIsHighwayRoute = null;
                if (viewModel != null) {
                    viewModelIsHighwayRoute = viewModel.isHighwayRoute();
                }
                updateRegistration(5, viewModelIsHighwayRoute);
                if (viewModelIsHighwayRoute != null) {
                    viewModelIsHighwayRouteGet = viewModelIsHighwayRoute.get();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= viewModelIsHighwayRouteGet ? 0x800L : 0x400L;
                }
                // 0x2000 selects the highway name format and 0x1000 the ordinary one. Only the
                // selected string is built in the 0x3000 block.
                if ((dirtyFlags & 0x360L) != 0) {
                    if (viewModelIsHighwayRouteGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    // The background depends only on the highway flag itself, which is why it uses
                    // the narrower mask 0x320 rather than 0x360.
                    routeNameBackground = ContextCompat.getDrawable(this.trafficText.getContext(),
                            viewModelIsHighwayRouteGet ? R.drawable.route_result_summary_highway_background
                            : R.drawable.route_result_summary_ordinary_background);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    viewModelRouteNumber = viewModel.getRouteNumber();
                }
                updateRegistration(6, viewModelRouteNumber);
                if (viewModelRouteNumber != null) {
                    viewModelRouteNumberGet = viewModelRouteNumber.get();
                }
                // Whether a route number is present drives the visibility of trafficText. The
                // number itself is formatted into the route name later.
                viewModelRouteNumberNotNull = viewModelRouteNumberGet != null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableInt viewModelNecessaryTime = null;
                if (viewModel != null) {
                    viewModelNecessaryTime = viewModel.getNecessaryTime();
                }
                updateRegistration(7, viewModelNecessaryTime);
                if (viewModelNecessaryTime != null) {
                    viewModelNecessaryTimeGet = viewModelNecessaryTime.get();
                }
            }
        }

        // route type label, only when the route type is set
        String routeTypeString = null;
        if ((dirtyFlags & 0x8000L) != 0) {
            // The route type's resource id is looked up, and the resulting string is inserted into
            // the route_result_summary_route_type format. safeUnbox never sees null here, because
            // 0x8000 is set only for a non-null value.
            String routeTypeName = getRoot().getContext().getString(safeUnbox(viewModelRouteTypeGet));
            routeTypeString = this.typeText.getResources().getString(R.string.route_result_summary_route_type, routeTypeName);
        }

        String highwayRouteName = null;
        String ordinaryRouteName = null;
        // When only the highway flag changed (dirty 0x20), the 0x340 block above did not run, so
        // the route number is fetched and registered again here. Example: 0x20 with the highway
        // flag true sets 0x2000, so only highwayRouteName is built, with the number embedded.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (viewModel != null) {
                viewModelRouteNumber = viewModel.getRouteNumber();
            }
            updateRegistration(6, viewModelRouteNumber);
            if (viewModelRouteNumber != null) {
                viewModelRouteNumberGet = viewModelRouteNumber.get();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                highwayRouteName = this.trafficText.getResources().getString(R.string.route_result_tab_route_name_highway, viewModelRouteNumberGet);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                ordinaryRouteName = this.trafficText.getResources().getString(R.string.route_result_tab_route_name_ordinary, viewModelRouteNumberGet);
            }
        }

        String routeName = null;
        if ((dirtyFlags & 0x360L) != 0) {
            // routeName takes whichever string the 0x3000 block built. The other string stays
            // null.
            routeName = viewModelIsHighwayRouteGet ? highwayRouteName : ordinaryRouteName;
        }
        // Clears the label when the route type was not re-read in this pass or is null. The
        // typeText write below runs only under 0x304 in either case.
        if ((dirtyFlags & 0x304L) == 0 || !viewModelRouteTypeNotNull) {
            routeTypeString = null;
        }

        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {
            // The title and type texts both take the main colour, so a colour-only change repaints
            // them without touching the view model.
            this.titleText.setTextColor(mainColorValue);
            this.typeText.setTextColor(mainColorValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewExtKt.setYenAmount(this.titleText, viewModelCostGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, viewModelDistanceGet, null);
        }
        // The listener is attached only on a full rebind. A new view model needs no reattachment,
        // because onClick reads mViewModel at tap time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.timeText.setOnClickListener(startNavigationClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The main button colour is passed twice, together with the start-navigation button
            // radius dimension. It is reapplied only when that colour changes or on a full rebind.
            RouteStyleMapper.applyTextSizeFromView(this.timeText, R.dimen.route_result_start_navi_button_radius,
                    this.timeText, mainButtonColorValue, mainButtonColorValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewExtKt.setHourMinuteDuration(this.tollText, viewModelNecessaryTimeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.trafficText.setBackground(routeNameBackground);
        }
        if ((dirtyFlags & 0x360L) != 0) {
            TextViewBindingAdapter.setText(this.trafficText, routeName);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // trafficText visibility follows whether the route number is non-null. The text and
            // background of trafficText are set separately above.
            ViewExtensionsKt.setVisibleIf(this.trafficText, viewModelRouteNumberNotNull);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, routeTypeString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
