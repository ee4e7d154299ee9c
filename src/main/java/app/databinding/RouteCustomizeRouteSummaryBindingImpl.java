/*
 * Binds a route summary row to a RouteSummaryItemViewModel. Nine observables, seven from the model
 * and two theme colors from SyviNexHelper, feed the cost, distance, IC, roads, time, route-type
 * and button views, and the row background follows the selection state. Each observable owns one
 * bit of mDirtyFlags, set by the per-field handlers that onFieldChange dispatches to; setViewModel
 * adds 0x400 and invalidateAll sets 0x800. executeBindings takes and clears the mask under the
 * lock, recomputes only the values whose masks match, then writes the views under those same
 * masks. Three ClickListeners route row, detail-link and start-button clicks through onClick to
 * the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syvinex.SyviNexHelper;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

import java.util.List;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class RouteCustomizeRouteSummaryBindingImpl extends RouteCustomizeRouteSummaryBinding implements ClickListener.ClickHandler {

    /**
     * Maps the route_distance_and_cost view id to binding slot 12 so mapBindings can find that
     * view by its id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_distance_and_cost, 12);
    }

    // views
    public final TextView detailLink;
    /**
     * ImageView from slot 8. It is visible only when the IC list holds three or more entries.
     */
    public final ImageView routeIcon;
    // listeners
    public final ClickListener startNaviListener;
    /**
     * Source ids: startNaviListener uses 3, this row listener 1 and the detail-link listener 2,
     * and onClick switches on these values.
     */
    public final ClickListener listClickListener;
    public final ClickListener detailLinkClickListener;

    /**
     * Pending-update bits: 0x1 main color, 0x2 distance, 0x4 route type, 0x8 selected, 0x10 IC
     * list, 0x20 main roads, 0x40 cost, 0x80 main button color, 0x100 necessary time, 0x400 view
     * model and 0x800 full refresh. The constructor's invalidateAll replaces the initial -1 with
     * 0x800.
     */
    public long mDirtyFlags = -1L;

    public RouteCustomizeRouteSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 13 views by layout slot, and the private constructor casts them
        // into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RouteCustomizeRouteSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must follow the base constructor's parameter order, because each cast
        // view lands in the field at the same argument position.
        super(bindingComponent, root, (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        final LinearLayout view4 = (LinearLayout) bindings[12];
        this.costText.setTag(null);
        this.distanceText.setTag(null);
        this.entranceIcText.setTag(null);
        this.exitIcLayout.setTag(null);
        this.exitIcText.setTag(null);
        // detailLink comes from slot 10 and is owned here because the base class has no field for
        // it.
        this.detailLink = (TextView) bindings[10];
        this.detailLink.setTag(null);
        this.routeIcon = (ImageView) bindings[8];
        this.routeIcon.setTag(null);
        this.startNaviButton.setTag(null);
        this.necessaryTimeText.setTag(null);
        this.mainRoadsText.setTag(null);
        this.routeTypeText.setTag(null);
        this.routeSummaryLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        this.startNaviListener = new ClickListener(this, 3);
        this.listClickListener = new ClickListener(this, 1);
        this.detailLinkClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x800. Every section mask contains 0x800, so the next pass
     * re-reads and re-registers everything and attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, until executeBindings clears the mask.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration in executeBindings: 0 main
        // color, 7 main button color, and 1 to 6 and 8 the model's fields. Each cast assumes the
        // slot holds the type registered there, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSyviNexMainColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDistance((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelRouteType((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsSelected((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIcList((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelMainRoads((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelCost((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelSyviNexMainButtonColor((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelNecessaryTime((ObservableInt) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelCost(ObservableInt viewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets its own slot's bit: distance 0x2, route type 0x4, selected 0x8, IC list
     * 0x10, main roads 0x20, necessary time 0x100, button color 0x80 and main color 0x1. A nonzero
     * fieldId returns false without marking anything.
     */
    private boolean onChangeViewModelDistance(ObservableInt viewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteType(ObservableField viewModelRouteType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableBoolean viewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcList(ObservableField viewModelIcList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainRoads(ObservableField viewModelMainRoads, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNecessaryTime(ObservableInt viewModelNecessaryTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyviNexMainButtonColor(ObservableInt viewModelSyviNexMainButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyviNexMainColor(ObservableInt viewModelSyviNexMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x400, which every model-field mask (0xc02 to 0xc40, plus 0xd00) contains but the color
     * masks 0x801 and 0x880 do not. A new model therefore re-reads only model values.
     */
    @Override
    public final void setViewModel(RouteSummaryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * The model is read at click time, and a null model makes any click a no-op. Row and
     * detail-link clicks pass 0 to their handlers, while the start button's handler takes no
     * argument.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                RouteSummaryItemViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickList(0);
                }
                break;
            }
            case 2: {
                // viewModel
                RouteSummaryItemViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickRouteDetail(0);
                }
                break;
            }
            case 3: {
                // viewModel
                RouteSummaryItemViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickStartNavigation();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change reported mid-pass sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteSummaryItemViewModel viewModel = this.mViewModel;
        int mainColor;
        // Main color runs on bit 0x1 or a full refresh. Any null in the getter chain yields 0, and
        // registering in slot 0 routes later color changes to bit 0x1.
        if ((dirtyFlags & 0x801L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexColorsCommon = (syviNexColors != null) ? syviNexColors.getCommon() : null;
            ObservableInt mainColorField = (syviNexColorsCommon != null) ? syviNexColorsCommon.getMainColor() : null;
            updateRegistration(0, mainColorField);
            mainColor = (mainColorField != null) ? mainColorField.get() : 0;
        } else {
            mainColor = 0;
        }
        int mainButtonColor;
        // Main button color is registered in slot 7, so its changes set bit 0x80. It is 0 when
        // unavailable.
        if ((dirtyFlags & 0x880L) != 0L) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexColorsCommon = (syviNexColors != null) ? syviNexColors.getCommon() : null;
            ObservableInt mainButtonColorField = (syviNexColorsCommon != null) ? syviNexColorsCommon.getMainButtonColor() : null;
            updateRegistration(7, mainButtonColorField);
            mainButtonColor = (mainButtonColorField != null) ? mainButtonColorField.get() : 0;
        } else {
            mainButtonColor = 0;
        }
        boolean hasRouteType;
        boolean hasThreeOrMoreIcs;
        boolean hasTwoOrMoreIcs;
        String mainRoadsLabel;
        int cost;
        int necessaryTime;
        int distance;
        Integer routeType;
        String entranceIcName;
        String exitIcName;
        int backgroundColor;
        boolean hasMainRoads;
        // The outer guard is the union of all model-field bits with 0x400 and 0x800. When none is
        // set, every value below keeps its default and no model observable is touched.
        if ((dirtyFlags & 0xd7eL) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableInt distanceField = (viewModel != null) ? viewModel.getDistance() : null;
                updateRegistration(1, distanceField);
                distance = (distanceField != null) ? distanceField.get() : 0;
            } else {
                distance = 0;
            }
            // routeType is a string resource id read from an ObservableField. A value sets local
            // bit 0x2000, which requests the label, and null sets 0x1000. These bits live only in
            // this pass's copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField routeTypeField = (viewModel != null) ? viewModel.getRouteType() : null;
                updateRegistration(2, routeTypeField);
                routeType = (routeTypeField != null) ? (Integer) routeTypeField.get() : null;
                hasRouteType = routeType != null;
                if (hasRouteType) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                routeType = null;
                hasRouteType = false;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableBoolean selectedField = (viewModel != null) ? viewModel.isSelected() : null;
                updateRegistration(3, selectedField);
                boolean selected = (selectedField != null) ? selectedField.get() : false;
                dirtyFlags |= selected ? 0x8000L : 0x4000L;
                // A selected row uses contents_background and any other row
                // contents_background_gray. A null isSelected field counts as not selected.
                backgroundColor = ViewDataBinding.getColorFromResource(routeSummaryLayout,
                        selected ? R.color.contents_background : R.color.contents_background_gray);
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField icListField = (viewModel != null) ? viewModel.getIcList() : null;
                updateRegistration(4, icListField);
                List icList = (icListField != null) ? (List) icListField.get() : null;
                int icCount;
                RouteInOutIc entranceIc;
                // Example: a list of two ICs gives entrance = index 0 and exit = index 1, so the
                // exit layout is shown and routeIcon stays hidden. A null list gives count 0 and
                // lastIndex -1, so both names are null and both flags are false.
                if (icList != null) {
                    icCount = icList.size();
                    entranceIc = (RouteInOutIc) ViewDataBinding.getFromList(icList, 0);
                } else {
                    icCount = 0;
                    entranceIc = null;
                }
                int lastIndex = icCount - 1;
                hasThreeOrMoreIcs = icCount >= 3;
                hasTwoOrMoreIcs = icCount >= 2;
                entranceIcName = (entranceIc != null) ? entranceIc.getAreaName() : null;
                RouteInOutIc exitIc = (icList != null) ? (RouteInOutIc) ViewDataBinding.getFromList(icList, lastIndex) : null;
                exitIcName = (exitIc != null) ? exitIc.getAreaName() : null;
            } else {
                exitIcName = null;
                hasTwoOrMoreIcs = false;
                entranceIcName = null;
                hasThreeOrMoreIcs = false;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableField mainRoadsField = (viewModel != null) ? viewModel.getMainRoads() : null;
                updateRegistration(5, mainRoadsField);
                String mainRoads = (mainRoadsField != null) ? (String) mainRoadsField.get() : null;
                // Null main roads still produce a formatted label. hasMainRoads is false only for
                // the empty string, which hides mainRoadsText.
                mainRoadsLabel = mainRoadsText.getResources().getString(R.string.selected_route_roads, mainRoads);
                hasMainRoads = !((mainRoads != null) ? mainRoads.isEmpty() : false);
            } else {
                mainRoadsLabel = null;
                hasMainRoads = false;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableInt costField = (viewModel != null) ? viewModel.getCost() : null;
                updateRegistration(6, costField);
                // Cost falls back to 0 when the model or its field is null, and the yen amount
                // then shows 0.
                cost = (costField != null) ? costField.get() : 0;
            } else {
                cost = 0;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableInt necessaryTimeField = (viewModel != null) ? viewModel.getNecessaryTime() : null;
                updateRegistration(8, necessaryTimeField);
                // Necessary time falls back to 0 and is shown through setHourMinuteDuration.
                necessaryTime = (necessaryTimeField != null) ? necessaryTimeField.get() : 0;
            } else {
                necessaryTime = 0;
            }
        } else {
            hasTwoOrMoreIcs = false;
            hasRouteType = false;
            cost = 0;
            hasThreeOrMoreIcs = false;
            backgroundColor = 0;
            hasMainRoads = false;
            mainRoadsLabel = null;
            necessaryTime = 0;
            distance = 0;
            routeType = null;
            entranceIcName = null;
            exitIcName = null;
        }
        String routeTypeLabel;
        if ((dirtyFlags & 0x2000L) != 0L) {
            // The resource id is unboxed and resolved to its text, which is then inserted into the
            // route_result_summary_route_type string.
            String routeTypeName = getRoot().getContext().getString(ViewDataBinding.safeUnbox(routeType));
            routeTypeLabel = routeTypeText.getResources().getString(R.string.route_result_summary_route_type, routeTypeName);
        } else {
            routeTypeLabel = null;
        }
        // The label survives only when the route-type section ran this pass and found a value. The
        // view is written only when that section ran.
        long routeTypeDirty = dirtyFlags & 0xc04L;
        if (routeTypeDirty == 0L || !hasRouteType) {
            routeTypeLabel = null;
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            // costText, detailLink and routeTypeText all take the main color.
            this.costText.setTextColor(mainColor);
            this.detailLink.setTextColor(mainColor);
            this.routeTypeText.setTextColor(mainColor);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewExtKt.setYenAmount(this.costText, cost);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, distance, null);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.entranceIcText, entranceIcName);
            ViewExtensionsKt.setVisibleIf(this.exitIcLayout, hasTwoOrMoreIcs);
            TextViewBindingAdapter.setText(this.exitIcText, exitIcName);
            ViewExtensionsKt.setVisibleIf(this.routeIcon, hasThreeOrMoreIcs);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // The listeners are attached only on a full refresh, because the listener objects
            // never change.
            this.detailLink.setOnClickListener(this.detailLinkClickListener);
            this.startNaviButton.setOnClickListener(this.startNaviListener);
            this.routeSummaryLayout.setOnClickListener(this.listClickListener);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            // The main button color is boxed and passed for both color arguments, along with the
            // route_result_start_navi_button_radius dimension.
            RouteStyleMapper.applyTextSizeFromView(this.startNaviButton, R.dimen.route_result_start_navi_button_radius,
                    this.startNaviButton, Integer.valueOf(mainButtonColor), Integer.valueOf(mainButtonColor));
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            TextViewExtKt.setHourMinuteDuration(this.necessaryTimeText, necessaryTime);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.mainRoadsText, mainRoadsLabel);
            ViewExtensionsKt.setVisibleIf(this.mainRoadsText, hasMainRoads);
        }
        // With a null route type the text is cleared and routeTypeText is hidden.
        if (routeTypeDirty != 0L) {
            TextViewBindingAdapter.setText(this.routeTypeText, routeTypeLabel);
            ViewExtensionsKt.setVisibleIf(this.routeTypeText, hasRouteType);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // The background is re-applied whenever the selection or the model changes.
            ViewExtensionsKt.setBackgroundColor(this.routeSummaryLayout, backgroundColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
