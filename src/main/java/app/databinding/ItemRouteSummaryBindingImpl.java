/*
 * Fills one route summary list row from a RouteSummaryItemViewModel and from theme colors, and
 * passes clicks back to the view model. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads just
 * the values whose bits are set, registers for their changes through updateRegistration, and
 * writes the affected views. Bits 0x1 to 0x1000 stand for the thirteen observables, 0x2000 for
 * position, 0x4000 for the view model and 0x8000 for a full rebind. executeBindings adds higher
 * bits to record which branch of a condition applies.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

import com.sysazo.local.navitimedrive.data.route.RouteInOutIc;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemKt;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

import java.util.List;

import app.adapters.TextViewExtKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewExtensionsKt;

public final class ItemRouteSummaryBindingImpl extends ItemRouteSummaryBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings to put the view with this id at index 13 of the 14-element array it
     * returns.
     */
    public static final SparseIntArray routeTextIds = new SparseIntArray();
    static {
        routeTextIds.put(com.sysazo.local.navitimedrive.R.id.route_distance_and_cost, 13);
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to the full-rebind bit
     * 0x8000. Every access is inside synchronized(this), so a change that arrives while
     * executeBindings runs is kept for the next pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Made visible in executeBindings only when the route has three or more ICs.
     */
    public final ImageView routeIcon;
    /**
     * Made visible only when the route has two or more ICs.
     */
    public final LinearLayout secondIcLayout;
    /**
     * Created once in the constructor and attached on a full rebind; the ids 2 and 1 they are
     * built with come back as sourceId in onClick.
     */
    public final ClickListener startNaviClickListener;
    public final ClickListener listClickListener;

    public ItemRouteSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns its views indexed by binding slot, and
        // the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, routeTextIds));
    }
    private ItemRouteSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each view from its array slot to the base class in that constructor's parameter
        // order; endIcLayout receives null here, while slots 8 and 10 go to this class's own
        // fields below.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , null
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find each view, since every view is now held in
        // a field.
        this.costText.setTag(null);
        this.diffTimeText.setTag(null);
        this.distanceText.setTag(null);
        this.startIcText.setTag(null);
        this.endIcText.setTag(null);
        this.routeIcon = (ImageView) bindings[10];
        this.routeIcon.setTag(null);
        this.secondIcLayout = (LinearLayout) bindings[8];
        this.secondIcLayout.setTag(null);
        this.startNaviButton.setTag(null);
        this.necessaryTimeText.setTag(null);
        this.mainRoadsText.setTag(null);
        this.routeNameText.setTag(null);
        this.routeTypeText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, where the
        // data binding library looks it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.startNaviClickListener = new ClickListener(this, 2);
        this.listClickListener = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and registers
        // every observable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: 0x8000 alone is enough because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including a position change that executeBindings
            // writes to no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPosition(int Position) {
        // Position is not displayed and is read only in onClick, so this only records bit 0x2000;
        // the 0xdf7e mask in executeBindings leaves that bit out, so no view is rewritten.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final void setViewModel(RouteSummaryItemViewModel ViewModel) {
        // Bit 0x4000 is part of every 0xc... mask in executeBindings, so replacing the view model
        // rereads every value from it and moves each registration to the new model's observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler sets bit 1 << slot; for example cost uses slot 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonMainColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMViewModelDistance((ObservableInt) object, fieldId);
            case 2 :
                return onChangeMViewModelRouteType((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeMViewModelIsSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMViewModelIcList((ObservableField<List<RouteInOutIc>>) object, fieldId);
            case 5 :
                return onChangeMViewModelMainRoads((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMViewModelCost((ObservableInt) object, fieldId);
            case 7 :
                return onChangeMAppearanceMainButtonColor((ObservableInt) object, fieldId);
            case 8 :
                return onChangeMViewModelIsHighwayRoute((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeMViewModelIsShowDiffTime((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeMViewModelNecessaryDiffTime((ObservableInt) object, fieldId);
            case 11 :
                return onChangeMViewModelRouteNumber((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeMViewModelNecessaryTime((ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so the base class schedules no rebind.
        return false;
    }
    // A field id of 0 means that the whole observable changed.
    private boolean onChangeCommonMainColor(ObservableInt CommonMainColor, int fieldId) {
        // Returning true makes the base class schedule a rebind; a change with any other field id
        // is ignored. The other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCost(ObservableInt MViewModelCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelRouteType(ObservableField<Integer> MViewModelRouteType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsSelected(ObservableBoolean MViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIcList(ObservableField<List<RouteInOutIc>> MViewModelIcList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMainRoads(ObservableField<String> MViewModelMainRoads, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelDistance(ObservableInt MViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMAppearanceMainButtonColor(ObservableInt MAppearanceMainButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsHighwayRoute(ObservableBoolean MViewModelIsHighwayRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsShowDiffTime(ObservableBoolean MViewModelIsShowDiffTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelNecessaryDiffTime(ObservableInt MViewModelNecessaryDiffTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelRouteNumber(ObservableField<Integer> MViewModelRouteNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelNecessaryTime(ObservableInt MViewModelNecessaryTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the pending bits under the lock, so bits that callbacks set while the
        // views are being written start a new pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local, so every step below uses the same view model.
        RouteSummaryItemViewModel viewModel = this.viewModel;
        // Stays 0 when the IC list observable or its value is null, so both size tests below come
        // out false.
        int mViewModelIcListSize = 0;
        int mainColorGetValue;
        // 0x8001 means the theme main color changed or a full rebind; the colors are fetched from
        // the root view each time, and a null colors, common or observable gives color 0.
        if ((dirtyFlags & 0x8001L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainColor = common != null ? common.getMainColor() : null;
            // Points slot 0 at this observable, or at nothing when it is null, so its later
            // changes reach onFieldChange; every slot below works the same way.
            updateRegistration(0, mainColor);
            mainColorGetValue = mainColor != null ? mainColor.get() : 0;
        } else {
            mainColorGetValue = 0;
        }
        int mainButtonColorGetValue;
        // Same lookup for the button color, using slot 7 and bit 0x80.
        if ((dirtyFlags & 0x8080L) != 0) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt mainButtonColor = common != null ? common.getMainButtonColor() : null;
            updateRegistration(7, mainButtonColor);
            mainButtonColorGetValue = mainButtonColor != null ? mainButtonColor.get() : 0;
        } else {
            mainButtonColorGetValue = 0;
        }
        boolean mViewModelIsShowDiffTimeGetValue;
        int mViewModelNecessaryDiffTimeGetValue;
        boolean mViewModelRouteNumberNotNull;
        boolean mainRoadsNotEmpty;
        String firstIcAreaName;
        boolean mViewModelRouteTypeNotNull;
        Drawable routeNameBackground;
        int mViewModelCostGetValue;
        boolean icListSizeAtLeast3;
        Integer mViewModelRouteTypeGetValue;
        int mViewModelDistanceGetValue;
        String lastIcAreaName;
        boolean icListSizeAtLeast2;
        String mainRoadsText;
        boolean mViewModelIsHighwayRouteGetValue;
        int mViewModelNecessaryTimeGetValue;
        int containerBackgroundColor;
        ObservableField<Integer> mViewModelRouteNumber;
        Integer mViewModelRouteNumberGetValue;
        // 0xdf7e covers every view-model observable bit plus 0x4000 and 0x8000 but not the colors
        // (0x1, 0x80) or position (0x2000); when none of them is set, every value gets its default
        // in the else branch.
        if ((dirtyFlags & 0xdf7eL) != 0) {
            // Each sub-mask pairs one observable's bit with 0xc000, so 0xc002 rereads distance
            // when it changed, the view model was replaced or everything was invalidated; a null
            // view model or observable gives 0, false or null.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableInt mViewModelDistance = viewModel != null ? viewModel.getDistance() : null;
                updateRegistration(1, mViewModelDistance);
                mViewModelDistanceGetValue = mViewModelDistance != null ? mViewModelDistance.get() : 0;
            } else {
                mViewModelDistanceGetValue = 0;
            }
            long routeTypeFlags = dirtyFlags & 0xc004L;
            if (routeTypeFlags != 0) {
                ObservableField<Integer> mViewModelRouteType = viewModel != null ? viewModel.getRouteType() : null;
                updateRegistration(2, mViewModelRouteType);
                mViewModelRouteTypeGetValue = mViewModelRouteType != null ? mViewModelRouteType.get() : null;
                mViewModelRouteTypeNotNull = mViewModelRouteTypeGetValue != null;
                if (routeTypeFlags != 0) {
                    if (mViewModelRouteTypeNotNull) {
                            // Records that the route type is present; only 0x200000 is tested
                            // later, to build the type label, while 0x100000 marks the null case.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                mViewModelRouteTypeGetValue = null;
                mViewModelRouteTypeNotNull = false;
            }
            long isSelectedFlags = dirtyFlags & 0xc008L;
            if (isSelectedFlags != 0) {
                ObservableBoolean mViewModelIsSelected = viewModel != null ? viewModel.isSelected() : null;
                updateRegistration(3, mViewModelIsSelected);
                boolean mViewModelIsSelectedGetValue = mViewModelIsSelected != null ? mViewModelIsSelected.get() : false;
                if (isSelectedFlags != 0) {
                    // 0x800000 or 0x400000 record the selection state; the color is chosen just
                    // below, contents_background when selected and contents_background_gray
                    // otherwise.
                    dirtyFlags |= mViewModelIsSelectedGetValue ? 0x800000L : 0x400000L;
                }
                containerBackgroundColor = getColorFromResource(this.rootLayout, mViewModelIsSelectedGetValue
                        ? com.sysazo.local.navitimedrive.R.color.contents_background
                        : com.sysazo.local.navitimedrive.R.color.contents_background_gray);
            } else {
                containerBackgroundColor = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<List<RouteInOutIc>> mViewModelIcList = viewModel != null ? viewModel.getIcList() : null;
                updateRegistration(4, mViewModelIcList);
                List<RouteInOutIc> mViewModelIcListGetValue = mViewModelIcList != null ? mViewModelIcList.get() : null;
                RouteInOutIc firstIc;
                if (mViewModelIcListGetValue != null) {
                    mViewModelIcListSize = mViewModelIcListGetValue.size();
                    firstIc = getFromList(mViewModelIcListGetValue, 0);
                } else {
                    firstIc = null;
                }
                // For an empty list this is -1, and getFromList returns null for an index out of
                // range, so the end name stays null. Three ICs give start from index 0, end from
                // index 2, and both routeIcon and secondIcLayout visible; one IC gives the same
                // name at both ends with both hidden.
                int lastIcIndex = mViewModelIcListSize - 1;
                icListSizeAtLeast3 = mViewModelIcListSize >= 3;
                icListSizeAtLeast2 = mViewModelIcListSize >= 2;
                firstIcAreaName = firstIc != null ? firstIc.getAreaName() : null;
                RouteInOutIc lastIc = mViewModelIcListGetValue != null ? getFromList(mViewModelIcListGetValue, lastIcIndex) : null;
                lastIcAreaName = lastIc != null ? lastIc.getAreaName() : null;
            } else {
                lastIcAreaName = null;
                icListSizeAtLeast2 = false;
                firstIcAreaName = null;
                icListSizeAtLeast3 = false;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> mViewModelMainRoads = viewModel != null ? viewModel.getMainRoads() : null;
                updateRegistration(5, mViewModelMainRoads);
                String mViewModelMainRoadsGetValue = mViewModelMainRoads != null ? mViewModelMainRoads.get() : null;
                // Formats the selected_route_roads string with the value, even when that value is
                // null.
                mainRoadsText = this.mainRoadsText.getResources().getString(com.sysazo.local.navitimedrive.R.string.selected_route_roads, mViewModelMainRoadsGetValue);
                // A null value counts as not empty here, so only an empty string hides the main
                // roads text.
                mainRoadsNotEmpty = !(mViewModelMainRoadsGetValue != null ? mViewModelMainRoadsGetValue.isEmpty() : false);
            } else {
                mainRoadsText = null;
                mainRoadsNotEmpty = false;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableInt mViewModelCost = viewModel != null ? viewModel.getCost() : null;
                updateRegistration(6, mViewModelCost);
                mViewModelCostGetValue = mViewModelCost != null ? mViewModelCost.get() : 0;
            } else {
                mViewModelCostGetValue = 0;
            }
            // 0xc900 adds the route number bit 0x800 because the route name depends on both the
            // highway flag and the number.
            if ((dirtyFlags & 0xc900L) != 0) {
                ObservableBoolean mViewModelIsHighwayRoute = viewModel != null ? viewModel.isHighwayRoute() : null;
                updateRegistration(8, mViewModelIsHighwayRoute);
                mViewModelIsHighwayRouteGetValue = mViewModelIsHighwayRoute != null ? mViewModelIsHighwayRoute.get() : false;
                if ((dirtyFlags & 0xc100L) != 0) {
                    // 0x20000 or 0x10000 record the flag for the name background, set only when
                    // the flag, the view model or everything changed (0xc100).
                    dirtyFlags |= mViewModelIsHighwayRouteGetValue ? 0x20000L : 0x10000L;
                }
                // 0x80000 selects the highway name format and 0x40000 the ordinary one; unlike the
                // background bits, these are also set when only the route number changed.
                if ((dirtyFlags & 0xc900L) != 0) {
                    if (mViewModelIsHighwayRouteGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                    // Highway routes get the highway background drawable, all others the ordinary
                    // one.
                    routeNameBackground = AppCompatResources.getDrawable(this.routeNameText.getContext(), mViewModelIsHighwayRouteGetValue
                            ? com.sysazo.local.navitimedrive.R.drawable.route_result_summary_highway_background
                            : com.sysazo.local.navitimedrive.R.drawable.route_result_summary_ordinary_background);
                } else {
                    routeNameBackground = null;
                }
            } else {
                mViewModelIsHighwayRouteGetValue = false;
                routeNameBackground = null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableBoolean mViewModelIsShowDiffTime = viewModel != null ? viewModel.isShowDiffTime() : null;
                updateRegistration(9, mViewModelIsShowDiffTime);
                mViewModelIsShowDiffTimeGetValue = mViewModelIsShowDiffTime != null ? mViewModelIsShowDiffTime.get() : false;
            } else {
                mViewModelIsShowDiffTimeGetValue = false;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableInt mViewModelNecessaryDiffTime = viewModel != null ? viewModel.getNecessaryDiffTime() : null;
                updateRegistration(10, mViewModelNecessaryDiffTime);
                mViewModelNecessaryDiffTimeGetValue = mViewModelNecessaryDiffTime != null ? mViewModelNecessaryDiffTime.get() : 0;
            } else {
                mViewModelNecessaryDiffTimeGetValue = 0;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                // Kept in a variable declared outside this block, because the route name step
                // below reuses it.
                mViewModelRouteNumber = viewModel != null ? viewModel.getRouteNumber() : null;
                updateRegistration(11, mViewModelRouteNumber);
                mViewModelRouteNumberGetValue = mViewModelRouteNumber != null ? mViewModelRouteNumber.get() : null;
                // The route name text is visible only when a route number exists.
                mViewModelRouteNumberNotNull = mViewModelRouteNumberGetValue != null;
            } else {
                mViewModelRouteNumberGetValue = null;
                mViewModelRouteNumber = null;
                mViewModelRouteNumberNotNull = false;
            }
            // 0xd000 is the necessary time bit 0x1000 together with 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableInt mViewModelNecessaryTime = viewModel != null ? viewModel.getNecessaryTime() : null;
                updateRegistration(12, mViewModelNecessaryTime);
                mViewModelNecessaryTimeGetValue = mViewModelNecessaryTime != null ? mViewModelNecessaryTime.get() : 0;
            } else {
                mViewModelNecessaryTimeGetValue = 0;
            }
        } else {
            icListSizeAtLeast2 = false;
            mViewModelIsHighwayRouteGetValue = false;
            mViewModelNecessaryTimeGetValue = 0;
            mViewModelIsShowDiffTimeGetValue = false;
            mViewModelNecessaryDiffTimeGetValue = 0;
            mainRoadsNotEmpty = false;
            mViewModelRouteNumberNotNull = false;
            lastIcAreaName = null;
            routeNameBackground = null;
            mViewModelCostGetValue = 0;
            icListSizeAtLeast3 = false;
            mViewModelRouteTypeGetValue = null;
            containerBackgroundColor = 0;
            mViewModelDistanceGetValue = 0;
            firstIcAreaName = null;
            mViewModelRouteNumber = null;
            mainRoadsText = null;
            mViewModelRouteTypeNotNull = false;
            mViewModelRouteNumberGetValue = null;
        }
        String routeTypeString;
        // 0x200000 is set only when the type is not null, so safeUnbox never falls back to 0 here;
        // the value is used as a string resource id, and its text fills
        // route_result_summary_route_type.
        if ((dirtyFlags & 0x200000L) != 0) {
            int routeTypeResId = safeUnbox(mViewModelRouteTypeGetValue);
            String routeTypeName = getRoot().getContext().getString(routeTypeResId);
            routeTypeString = this.routeTypeText.getResources()
                    .getString(com.sysazo.local.navitimedrive.R.string.route_result_summary_route_type, routeTypeName);
        } else {
            routeTypeString = null;
        }
        String highwayRouteName;
        String routeName;
        // Needed when the highway flag changed but the route number did not: flags 0x100 skip the
        // 0xc800 block, leaving the number null, yet set 0x80000 or 0x40000, so the number is
        // fetched here and slot 11 re-registered before formatting.
        if ((dirtyFlags & 0xc0000L) != 0) {
            if (viewModel != null) {
                mViewModelRouteNumber = viewModel.getRouteNumber();
            }
            updateRegistration(11, mViewModelRouteNumber);
            if (mViewModelRouteNumber != null) {
                mViewModelRouteNumberGetValue = mViewModelRouteNumber.get();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                highwayRouteName = this.routeNameText.getResources()
                        .getString(com.sysazo.local.navitimedrive.R.string.route_result_tab_route_name_highway, mViewModelRouteNumberGetValue);
            } else {
                highwayRouteName = null;
            }
            // Both name formats take the route number, and only the one whose bit was set is
            // built.
            routeName = (dirtyFlags & 0x40000L) != 0
                    ? this.routeNameText.getResources()
                    .getString(com.sysazo.local.navitimedrive.R.string.route_result_tab_route_name_ordinary, mViewModelRouteNumberGetValue)
                    : null;
        } else {
            routeName = null;
            highwayRouteName = null;
        }
        // When the flag is true the highway name replaces the ordinary one; outside 0xc900 the
        // name is left null and not written.
        long routeNameFlags = dirtyFlags & 0xc900L;
        if (routeNameFlags != 0) {
            if (mViewModelIsHighwayRouteGetValue) {
                routeName = highwayRouteName;
            }
        } else {
            routeName = null;
        }
        // A null route type clears the label text, and the same mask hides the label below.
        long routeTypeTextFlags = dirtyFlags & 0xc004L;
        if (routeTypeTextFlags != 0) {
            if (!mViewModelRouteTypeNotNull) {
                routeTypeString = null;
            }
        } else {
            routeTypeString = null;
        }
        // The theme main color applies to both the cost and the route type text.
        if ((dirtyFlags & 0x8001L) != 0) {
            this.costText.setTextColor(mainColorGetValue);
            this.routeTypeText.setTextColor(mainColorGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // Cost, diff time, distance and necessary time are each written through the project's
            // text extension functions, only when that value's own bit or 0xc000 is set.
            TextViewExtKt.setYenAmount(this.costText, mViewModelCostGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ParkAndRideRouteSummaryItemKt.setNecessaryDiffTime(this.diffTimeText, mViewModelNecessaryDiffTimeGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // The diff time text is visible only while isShowDiffTime is true.
            ViewExtensionsKt.setVisibleIf(this.diffTimeText, mViewModelIsShowDiffTimeGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, mViewModelDistanceGetValue, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // Start and end names come from the first and last IC in the list, so with exactly one
            // IC both show the same name.
            TextViewBindingAdapter.setText(this.startIcText, firstIcAreaName);
            TextViewBindingAdapter.setText(this.endIcText, lastIcAreaName);
            ViewExtensionsKt.setVisibleIf(this.routeIcon, icListSizeAtLeast3);
            ViewExtensionsKt.setVisibleIf(this.secondIcLayout, icListSizeAtLeast2);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.startNaviButton.setOnClickListener(startNaviClickListener);
            this.rootLayout.setOnClickListener(listClickListener);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            // The same button color is passed as both the normal and the pressed color, together
            // with the start button radius dimension.
            TextView button = this.startNaviButton;
            Integer buttonColor = mainButtonColorGetValue;
            Integer buttonPressedColor = mainButtonColorGetValue;
            RouteStyleMapper.applyTextSizeFromView(this.startNaviButton,
                    com.sysazo.local.navitimedrive.R.dimen.route_result_start_navi_button_radius, button, buttonColor,
                    buttonPressedColor);
        }
        // Uses the same 0xd000 mask as the read above, so the value written is never the default
        // from a skipped read.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewExtKt.setHourMinuteDuration(this.necessaryTimeText, mViewModelNecessaryTimeGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.mainRoadsText, mainRoadsText);
            ViewExtensionsKt.setVisibleIf(this.mainRoadsText, mainRoadsNotEmpty);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.routeNameText.setBackground(routeNameBackground);
        }
        // routeNameFlags is the 0xc900 mask taken above, so the name is rewritten whenever the
        // flag, the number, the view model or everything changed.
        if (routeNameFlags != 0) {
            TextViewBindingAdapter.setText(this.routeNameText, routeName);
        }
        // Visibility depends only on whether a route number exists, independent of which name
        // format was chosen.
        if ((dirtyFlags & 0xc800L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.routeNameText, mViewModelRouteNumberNotNull);
        }
        // Text and visibility share the 0xc004 mask, so a null type both clears and hides the
        // label.
        if (routeTypeTextFlags != 0) {
            TextViewBindingAdapter.setText(this.routeTypeText, routeTypeString);
            ViewExtensionsKt.setVisibleIf(this.routeTypeText, mViewModelRouteTypeNotNull);
        }
        // Uses the color picked from the selection state earlier in this method.
        if ((dirtyFlags & 0xc008L) != 0) {
            ViewExtensionsKt.setBackgroundColor(this.rootLayout, containerBackgroundColor);
        }
    }

    // sourceId 1: list item click, sourceId 2: start navigation button
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Position is read at click time, so the latest setPosition value is sent; a null view
        // model ignores the click.
        if (sourceId == 1) {
            int mPosition = this.position;
            RouteSummaryItemViewModel mViewModel = this.viewModel;
            boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mViewModel.onClickList(mPosition);
            }
        } else if (sourceId == 2) {
            // The start navigation call takes no position, unlike the row click.
            RouteSummaryItemViewModel mViewModel = this.viewModel;
            boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mViewModel.onClickStartNavigation();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.position == variableId) {
            // The object must be a non-null Integer for the cast to int to succeed.
            setPosition((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
