/*
 * Binds a RouteSummaryItemViewModel to one route-summary row in the landscape layout, filling
 * cost, distance, time, interchange, road and route-type views and passing taps back to the view
 * model. Each observable read in executeBindings is registered in a numbered slot; when one
 * changes, onFieldChange sets that slot's bit in mDirtyFlags, and the next executeBindings pass
 * refreshes only the views whose masks include that bit. Bits 0x4000 (view model replaced) and
 * 0x8000 (invalidateAll) appear in every view-model mask, so either one recomputes all
 * view-model-driven views. Only 0x8000 also reapplies theme colours and click listeners. Position
 * is stored by setPosition and read only when a row tap is dispatched.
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

import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemKt;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

import java.util.List;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemRouteSummaryBindingLandImpl extends ItemRouteSummaryBinding implements ClickListener.ClickHandler {
    /**
     * Maps the view with id route_distance_and_cost to slot 14 of the array that mapBindings
     * returns.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.route_distance_and_cost, 14);
    }

    public final ImageView routeIcon;
    public final TextView routeDetailButton;
    /**
     * The three listeners are created once in the constructor with source ids 2, 3 and 1, and
     * onClick switches on that id to pick the view-model action.
     */
    public final ClickListener routeDetailCallback;
    public final ClickListener startNaviCallback;
    public final ClickListener routeListCallback;
    /**
     * Bits 0x1 to 0x1000 match observable slots 0 to 12, 0x2000 is position, 0x4000 the view model
     * and 0x8000 a full invalidation. Bits from 0x10000 upward are only ORed into the local copy
     * inside executeBindings, to record which side of a boolean or null test was taken. The
     * constructor's call to invalidateAll replaces the initial -1 with 0x8000, and all access goes
     * through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * The binding slots are looked up from the inflated view first, because the private
     * constructor needs that array to hand views to the superclass.
     */
    public ItemRouteSummaryBindingLandImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindFields(bindingComponent, view));
    }

    /**
     * Slots 0 to 13 are cast to view types by index, so these indices must match the order
     * mapBindings fills the array. Slots 10 and 12 (route icon and detail button) are kept as
     * fields here instead of being passed to the superclass.
     */
    private ItemRouteSummaryBindingLandImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[9], (LinearLayout) bindings[8],
                (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[1], (TextView) bindings[4],
                (ConstraintLayout) bindings[0]);
        this.costText.setTag(null);
        this.diffTimeText.setTag(null);
        this.distanceText.setTag(null);
        this.startIcText.setTag(null);
        this.endIcLayout.setTag(null);
        this.endIcText.setTag(null);
        this.routeIcon = (ImageView) bindings[10];
        this.routeIcon.setTag(null);
        this.routeDetailButton = (TextView) bindings[12];
        this.routeDetailButton.setTag(null);
        this.startNaviButton.setTag(null);
        this.necessaryTimeText.setTag(null);
        this.mainRoadsText.setTag(null);
        this.routeNameText.setTag(null);
        this.routeTypeText.setTag(null);
        this.rootLayout.setTag(null);
        // After lookup, each bound view's tag is reset to null, and the root view instead carries
        // this binding under BindingTags.dataBinding.
        view.setTag(BindingTags.dataBinding, this);
        routeDetailCallback = new ClickListener(this, 2);
        startNaviCallback = new ClickListener(this, 3);
        routeListCallback = new ClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * True while any dirty bit, including an unprocessed full invalidation, is still waiting for
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with 0x8000. That bit is part of each field mask in
     * executeBindings, so the next pass recomputes and rewrites everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, then computes values and writes views
     * outside it. A change that arrives mid-pass sets fresh bits, and the next pass picks them up.
     * Each view write is guarded by the same mask as the computation of its value, so a default
     * left in a local never reaches a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local. When it is null, every value below falls back
        // to 0, false or null, and the slots are registered with null.
        RouteSummaryItemViewModel viewModel = this.viewModel;
        int icCount = 0;

        int currentColorInt;
        // The theme colour comes from SyviNexHelper for the root view, not from the view model, so
        // only a full invalidation or a change of the registered colour (bit 0x1) re-reads it. A
        // null at any link of colors, common or main colour yields 0.
        if ((0x8001L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt currentColor = common != null ? common.getMainColor() : null;
            // Registering at slot 0 sends later changes of this ObservableInt to
            // onChangeViewModelCurrentColor, which sets bit 0x1.
            updateRegistration(0, currentColor);

            if (currentColor != null) {
                currentColorInt = currentColor.get();
            } else {
                currentColorInt = 0;
            }
        } else {
            currentColorInt = 0;
        }

        int currentButtonColorInt;
        // The button colour follows the same pattern, registered at slot 7 and tracked by bit
        // 0x80; it is used only for the start-navigation button styling.
        if ((0x8080L & dirtyFlags) != 0L) {
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = colors != null ? colors.getCommon() : null;
            ObservableInt currentButtonColor = common != null ? common.getMainButtonColor() : null;
            updateRegistration(7, currentButtonColor);

            if (currentButtonColor != null) {
                currentButtonColorInt = currentButtonColor.get();
            } else {
                currentButtonColorInt = 0;
            }
        } else {
            currentButtonColorInt = 0;
        }

        boolean isShowDiff;
        int necessaryDiffMinutes;
        boolean routeNumberNotNull;
        boolean hasRoads;
        String startAreaName;
        boolean typeNotNull;
        Drawable roadNetworkBackgroundDrawable;
        int costInt;
        boolean hasThreeIcs;
        Integer typeGet;
        int distanceInt;
        String endAreaName;
        boolean hasTwoIcs;
        String roadsFormatString;
        boolean highwayRoute;
        int necessaryMinutes;
        int backgroundColorInt;
        ObservableField routeNumberField;
        Integer routeNumber;
        // 0xdf7e is the union of the view-model field masks below: bits 0x2 to 0x1000 except 0x80,
        // plus 0x4000 and 0x8000. If none is set, the else branch gives all locals their defaults.
        if ((dirtyFlags & 0xdf7eL) != 0L) {
            // Each block is entered when its own field bit, a new view model (0x4000) or a full
            // invalidation (0x8000) is pending; for example, 0xc002 covers distance.
            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableInt distance = viewModel != null ? viewModel.getDistance() : null;
                updateRegistration(1, distance);
                if (distance != null) {
                    distanceInt = distance.get();
                } else {
                    distanceInt = 0;
                }
            } else {
                distanceInt = 0;
            }
            long routeTypeMask = dirtyFlags & 0xc004L;
            if (routeTypeMask != 0L) {
                ObservableField field = viewModel != null ? viewModel.getRouteType() : null;
                updateRegistration(2, field);

                if (field != null) {
                    typeGet = (Integer) field.get();
                } else {
                    typeGet = null;
                }
                // typeNotNull chooses bit 0x200000 (type present) or 0x100000 (absent), and only
                // 0x200000 is tested later, to build the route-type label.
                typeNotNull = typeGet != null;
                if (routeTypeMask != 0L) {
                    dirtyFlags = typeNotNull ? dirtyFlags | 0x200000L : dirtyFlags | 0x100000L;
                }
            } else {
                typeGet = null;
                typeNotNull = false;
            }
            long selectedMask = dirtyFlags & 0xc008L;
            if (selectedMask != 0L) {
                ObservableBoolean selected = viewModel != null ? viewModel.isSelected() : null;
                updateRegistration(3, selected);

                boolean selectedGet = false;
                if (selected != null) {
                    selectedGet = selected.get();
                }
                if (selectedMask != 0L) {
                    dirtyFlags = selectedGet ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
                }
                // Selected rows get the normal contents background and unselected rows the gray
                // one, resolved against rootLayout's resources.
                if (selectedGet) {
                    backgroundColorInt = getColorFromResource(this.rootLayout, R.color.contents_background);
                } else {
                    backgroundColorInt = getColorFromResource(this.rootLayout, R.color.contents_background_gray);
                }
            } else {
                backgroundColorInt = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField icListField = viewModel != null ? viewModel.getIcList() : null;
                updateRegistration(4, icListField);
                // With a null list, icCount stays 0 and both IC entries stay null. Both names
                // become null, and the end layout and route icon are hidden.
                List icList = null;
                if (icListField != null) {
                    icList = (List) icListField.get();
                }
                RouteInOutIc firstIc = null;
                if (icList != null) {
                    icCount = icList.size();
                    firstIc = (RouteInOutIc) getFromList(icList, 0);
                }
                // Example with three ICs: icCount is 3 and lastIndex is 2, so the start name comes
                // from element 0 and the end name from element 2, and both the end layout and the
                // route icon become visible. With one IC, first and last are the same element, so
                // the end layout and route icon stay hidden.
                int lastIndex = icCount - 1;
                hasThreeIcs = icCount >= 3;
                hasTwoIcs = icCount >= 2;
                if (firstIc != null) {
                    startAreaName = firstIc.getAreaName();
                } else {
                    startAreaName = null;
                }
                RouteInOutIc lastIc = null;
                if (icList != null) {
                    lastIc = (RouteInOutIc) getFromList(icList, lastIndex);
                }
                if (lastIc != null) {
                    endAreaName = lastIc.getAreaName();
                } else {
                    endAreaName = null;
                }
            } else {
                endAreaName = null;
                hasTwoIcs = false;
                startAreaName = null;
                hasThreeIcs = false;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField getMainRoads = viewModel != null ? viewModel.getMainRoads() : null;
                updateRegistration(5, getMainRoads);

                String mainRoadsString = null;
                if (getMainRoads != null) {
                    mainRoadsString = (String) getMainRoads.get();
                }
                // The roads text is formatted whatever the road string holds; visibility alone
                // decides whether it shows.
                roadsFormatString = mainRoadsText.getResources().getString(R.string.selected_route_roads, mainRoadsString);
                // mainRoadsText is hidden when the road string is empty.
                hasRoads = !(mainRoadsString != null ? mainRoadsString.isEmpty() : false);
            } else {
                roadsFormatString = null;
                hasRoads = false;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableInt getCost = viewModel != null ? viewModel.getCost() : null;
                updateRegistration(6, getCost);

                if (getCost != null) {
                    costInt = getCost.get();
                } else {
                    costInt = 0;
                }
            } else {
                costInt = 0;
            }
            // The highway flag is re-read when either the highway field (0x100) or the route
            // number (0x800) changes, because the route-name text depends on both.
            if ((dirtyFlags & 0xc900L) != 0L) {
                ObservableBoolean highwayRouteField = viewModel != null ? viewModel.isHighwayRoute() : null;
                updateRegistration(8, highwayRouteField);

                if (highwayRouteField != null) {
                    highwayRoute = highwayRouteField.get();
                } else {
                    highwayRoute = false;
                }
                // 0x20000 or 0x10000 records highway or ordinary for the background drawable,
                // which depends only on the highway flag (mask 0xc100).
                if ((dirtyFlags & 0xc100L) != 0L) {
                    dirtyFlags = highwayRoute ? dirtyFlags | 0x20000L : dirtyFlags | 0x10000L;
                }
                // 0x80000 or 0x40000 records highway or ordinary for the route-name text; the
                // formatting after this block reads these bits.
                if ((dirtyFlags & 0xc900L) != 0L) {
                    dirtyFlags = highwayRoute ? dirtyFlags | 0x80000L : dirtyFlags | 0x40000L;
                }
                if ((dirtyFlags & 0xc100L) != 0L) {
                    if (highwayRoute) {
                        roadNetworkBackgroundDrawable = AppCompatResources.getDrawable(routeNameText.getContext(), R.drawable.route_result_summary_highway_background);
                    } else {
                        roadNetworkBackgroundDrawable = AppCompatResources.getDrawable(routeNameText.getContext(), R.drawable.route_result_summary_ordinary_background);
                    }
                } else {
                    roadNetworkBackgroundDrawable = null;
                }
            } else {
                highwayRoute = false;
                roadNetworkBackgroundDrawable = null;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableBoolean isShowDiffGet = viewModel != null ? viewModel.isShowDiffTime() : null;
                updateRegistration(9, isShowDiffGet);

                if (isShowDiffGet != null) {
                    isShowDiff = isShowDiffGet.get();
                } else {
                    isShowDiff = false;
                }
            } else {
                isShowDiff = false;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableInt necessaryDiffGet = viewModel != null ? viewModel.getNecessaryDiffTime() : null;
                updateRegistration(10, necessaryDiffGet);

                if (necessaryDiffGet != null) {
                    necessaryDiffMinutes = necessaryDiffGet.get();
                } else {
                    necessaryDiffMinutes = 0;
                }
            } else {
                necessaryDiffMinutes = 0;
            }
            // The route number may be null. Its presence controls routeNameText visibility, and
            // its value fills the route-name format string.
            if ((dirtyFlags & 0xc800L) != 0L) {
                routeNumberField = viewModel != null ? viewModel.getRouteNumber() : null;
                updateRegistration(11, routeNumberField);

                if (routeNumberField != null) {
                    routeNumber = (Integer) routeNumberField.get();
                } else {
                    routeNumber = null;
                }
                routeNumberNotNull = routeNumber != null;
            } else {
                routeNumber = null;
                routeNumberField = null;
                routeNumberNotNull = false;
            }
            // 0xd000 covers the necessary time (0x1000) plus the view-model and full-invalidation
            // bits.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableInt necessaryTimeField = viewModel != null ? viewModel.getNecessaryTime() : null;
                updateRegistration(12, necessaryTimeField);

                if (necessaryTimeField != null) {
                    necessaryMinutes = necessaryTimeField.get();
                } else {
                    necessaryMinutes = 0;
                }
            } else {
                necessaryMinutes = 0;
            }
        } else {
            // These defaults apply when no view-model field was pending; the view writes below are
            // skipped under the same masks, so these values are never applied.
            hasTwoIcs = false;
            highwayRoute = false;
            necessaryMinutes = 0;
            isShowDiff = false;
            necessaryDiffMinutes = 0;
            hasRoads = false;
            routeNumberNotNull = false;
            endAreaName = null;
            roadNetworkBackgroundDrawable = null;
            costInt = 0;
            hasThreeIcs = false;
            typeGet = null;
            backgroundColorInt = 0;
            distanceInt = 0;
            startAreaName = null;
            routeNumberField = null;
            roadsFormatString = null;
            typeNotNull = false;
            routeNumber = null;
        }

        // The route type label is only built when a route type is present.
        String routeTypeStringVal;
        // Reached only when a route type was present. The Integer is used as a string resource id,
        // resolved in the root's context and inserted into route_result_summary_route_type.
        // safeUnbox never sees null here, because 0x200000 is set only for a non-null type.
        if ((dirtyFlags & 0x200000L) != 0L) {
            int routeTypeBinding = safeUnbox(typeGet);
            String getContextRouteTypeBinding = getRoot().getContext().getString(routeTypeBinding);
            routeTypeStringVal = routeTypeText.getResources().getString(R.string.route_result_summary_route_type, getContextRouteTypeBinding);
        } else {
            routeTypeStringVal = null;
        }

        String roadNetworkTypeNameFormat1;
        String roadNetworkTypeName;
        // Either highway bit means the route name is needed. If only the highway flag changed, the
        // route-number block above was skipped and left the field null, so the field is fetched
        // from the view model again and re-registered at slot 11 before its value is read.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            if (viewModel != null) {
                routeNumberField = viewModel.getRouteNumber();
            }
            updateRegistration(11, routeNumberField);

            if (routeNumberField != null) {
                routeNumber = (Integer) routeNumberField.get();
            }
            // The route number fills the highway format when 0x80000 is set and the ordinary
            // format when 0x40000 is set; the highway flag decided which of the two bits was ORed
            // in.
            if ((dirtyFlags & 0x80000L) != 0L) {
                roadNetworkTypeNameFormat1 = routeNameText.getResources().getString(R.string.route_result_tab_route_name_highway, routeNumber);
            } else {
                roadNetworkTypeNameFormat1 = null;
            }
            roadNetworkTypeName = (dirtyFlags & 0x40000L) != 0L
                    ? routeNameText.getResources().getString(R.string.route_result_tab_route_name_ordinary, routeNumber)
                    : null;
        } else {
            roadNetworkTypeName = null;
            roadNetworkTypeNameFormat1 = null;
        }

        // The route name takes the highway format when the flag is true and otherwise keeps the
        // ordinary format already held in roadNetworkTypeName. Outside mask 0xc900 it is cleared
        // and not written.
        long routeNameDirtyFlags = dirtyFlags & 0xc900L;
        if (routeNameDirtyFlags != 0L) {
            if (highwayRoute) {
                roadNetworkTypeName = roadNetworkTypeNameFormat1;
            }
        } else {
            roadNetworkTypeName = null;
        }

        // The route-type label is kept only when a type was present in this pass; with a null type
        // the text view is set to null.
        long routeTypeDirtyFlags = dirtyFlags & 0xc004L;
        if (routeTypeDirtyFlags != 0L) {
            if (!typeNotNull) {
                routeTypeStringVal = null;
            }
        } else {
            routeTypeStringVal = null;
        }

        // The cost, detail-button and route-type texts all share the theme main colour.
        if ((dirtyFlags & 0x8001L) != 0L) {
            this.costText.setTextColor(currentColorInt);
            this.routeDetailButton.setTextColor(currentColorInt);
            this.routeTypeText.setTextColor(currentColorInt);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewExtKt.setYenAmount(this.costText, costInt);
        }
        // The diff time's value (0x400) and its visibility (0x200) are tracked separately, so a
        // change to one does not rewrite the other.
        if ((dirtyFlags & 0xc400L) != 0L) {
            ParkAndRideRouteSummaryItemKt.setNecessaryDiffTime(this.diffTimeText, necessaryDiffMinutes);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.diffTimeText, isShowDiff);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewExtKt.setDistanceWithSuffix(this.distanceText, distanceInt, null);
        }
        // The IC views are written together because they all derive from the same list read.
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.startIcText, startAreaName);
            ViewExtensionsKt.setVisibleIf(this.endIcLayout, hasTwoIcs);
            TextViewBindingAdapter.setText(this.endIcText, endAreaName);
            ViewExtensionsKt.setVisibleIf(this.routeIcon, hasThreeIcs);
        }
        // The listeners never change, so they are attached only on a full invalidation, not when
        // the view model or a field changes.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.routeDetailButton.setOnClickListener(this.routeDetailCallback);
            this.startNaviButton.setOnClickListener(this.startNaviCallback);
            this.rootLayout.setOnClickListener(this.routeListCallback);
        }
        // The main button colour is passed for both colour arguments, and this runs only when that
        // colour (0x80) or a full invalidation is pending.
        if ((dirtyFlags & 0x8080L) != 0L) {
            RouteStyleMapper.applyTextSizeFromView(this.startNaviButton, R.dimen.route_result_start_navi_button_radius, this.startNaviButton, currentButtonColorInt, currentButtonColorInt);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            TextViewExtKt.setHourMinuteDuration(this.necessaryTimeText, necessaryMinutes);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextViewBindingAdapter.setText(this.mainRoadsText, roadsFormatString);
            ViewExtensionsKt.setVisibleIf(this.mainRoadsText, hasRoads);
        }
        // The background and the text of routeNameText use different masks: the background follows
        // only the highway flag, while the text is also rewritten when the route number changes.
        if ((dirtyFlags & 0xc100L) != 0L) {
            this.routeNameText.setBackground(roadNetworkBackgroundDrawable);
        }
        if (routeNameDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.routeNameText, roadNetworkTypeName);
        }
        // routeNameText is visible only when the route number is non-null.
        if ((dirtyFlags & 0xc800L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.routeNameText, routeNumberNotNull);
        }
        if (routeTypeDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.routeTypeText, routeTypeStringVal);
        }
        // The root background reflects the selection state computed above.
        if ((dirtyFlags & 0xc008L) != 0L) {
            ViewExtensionsKt.setBackgroundColor(this.rootLayout, backgroundColorInt);
        }
    }

    /**
     * Collects 15 binding slots, indexed 0 to 14, from root; both constructors depend on this
     * index order.
     */
    private static Object[] bindFields(DataBindingComponent component, View root) {
        return mapBindings(component, root, 15, null, sViewsWithIds);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and each slot n
     * maps to dirty bit 1 << n; for example, slot 7 maps to 0x80. Unknown slots return false, and
     * true means the change was accepted.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentColor((ObservableInt) object, fieldId);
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
                return onChangeViewModelCurrentButtonColor((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelIsHighwayRoute((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelIsShowDiffTime((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelNecessaryDiffTime((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelRouteNumber((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelNecessaryTime((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observable value, sets the slot's bit; other field ids
     * are ignored. Each onChangeViewModel method below follows this pattern.
     */
    private boolean onChangeViewModelCurrentColor(ObservableInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDistance(ObservableInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRouteType(ObservableField ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIcList(ObservableField ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMainRoads(ObservableField ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCost(ObservableInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 reaches only the start-button styling, under mask 0x8080.
     */
    private boolean onChangeViewModelCurrentButtonColor(ObservableInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 reaches both the background mask 0xc100 and the route-name mask 0xc900.
     */
    private boolean onChangeViewModelIsHighwayRoute(ObservableBoolean ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsShowDiffTime(ObservableBoolean ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNecessaryDiffTime(ObservableInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 re-reads the route number and, through mask 0xc900, the highway flag, so the
     * route-name text is rebuilt with the new number.
     */
    private boolean onChangeViewModelRouteNumber(ObservableField ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 is matched only by mask 0xd000, which refreshes the necessary-time text.
     */
    private boolean onChangeViewModelNecessaryTime(ObservableInt ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the adapter position for click dispatch and sets bit 0x2000. No view mask in
     * executeBindings contains 0x2000, so a position change alone redraws nothing.
     */
    @Override
    public final void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Bit 0x4000 is part of every view-model field mask, so a new view model has all its
     * observables re-read and re-registered on the next pass. Theme colours and listeners are not
     * reapplied.
     */
    @Override
    public final void setViewModel(RouteSummaryItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * sourceId is the id each ClickListener was created with: 1 for the whole row, 2 for the
     * detail button and 3 for start navigation. When the view model is null, any tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        int viewModelPosition;
        RouteSummaryItemViewModel viewModel;
        switch (sourceId) {
            case 1: {
                // The position is read at tap time, so the latest value given to setPosition is
                // passed on.
                viewModelPosition = position;

                viewModel = this.viewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickList(viewModelPosition);
                }
                break;
            }
            case 2: {
                viewModelPosition = position;

                viewModel = this.viewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickRouteDetail(viewModelPosition);
                }
                break;
            }
            // Starting navigation takes no position.
            case 3: {
                viewModel = this.viewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickStartNavigation();
                }
                break;
            }
        }
    }

    /**
     * Returns false for ids other than position and viewModel, so the caller can tell the variable
     * was not taken. A position value is cast to int, so it must be a non-null Integer.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.position == variableId) {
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
