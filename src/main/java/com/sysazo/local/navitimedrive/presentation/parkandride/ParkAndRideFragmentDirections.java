/*
 * Builds the navigation requests that leave the park-and-ride screen, each pairing an action id
 * from R.id with the argument Bundle the destination reads. Actions that carry no arguments come
 * back as a plain ActionOnlyNavDirections, while the rest come back as one of the nested builder
 * classes. Each builder keeps the values given to its setters in a private HashMap keyed by
 * argument name. It turns them into a Bundle only when getArguments is called, writing a default
 * for most optional keys that were never set. Required values enter through the factory and
 * constructor, and several arguments are rejected with IllegalArgumentException when null, so a
 * chain such as toSpotDetail(spot).setDirection(90f).setIsShowParkAndRideRoute(true) yields a
 * ready NavDirections object.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfoList;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor keeps it from being instantiated. Each
 * factory call returns a new object, so a builder is never shared between two callers and setter
 * calls on one request cannot leak into another.
 */
public class ParkAndRideFragmentDirections {
    private ParkAndRideFragmentDirections() {
    }

    /**
     * Both EditRoute arguments are optional and fall back to null in the Bundle, so the factory
     * takes no parameters.
     */
    public static EditRoute editRoute() {
        return new EditRoute();
    }

    /**
     * Returns a builder with an empty map; the Bundle later fills in isShowMainMenu=true and
     * isRegisterFlow=false unless the setters say otherwise.
     */
    public static ToVehicleRegisterInfo toVehicleRegisterInfo() {
        return new ToVehicleRegisterInfo();
    }

    /**
     * Returns an empty builder whose two flags both default to false when the Bundle is built.
     */
    public static ToCategoryResult toCategoryResult() {
        return new ToCategoryResult();
    }

    /**
     * param is the one required argument of this action, and a null value is refused by the
     * constructor before any builder is returned, so callers cannot obtain a ToRouteSearchResult
     * without a real param.
     */
    public static ToRouteSearchResult toRouteSearchResult(RouteSearchParam param) {
        return new ToRouteSearchResult(param);
    }

    /**
     * The fare list cannot be opened without a list: a null roadChargeInfoList throws
     * IllegalArgumentException in the constructor.
     */
    public static ToEtcDiscountFareList toEtcDiscountFareList(
            RoadChargeInfoList roadChargeInfoList) {
        return new ToEtcDiscountFareList(roadChargeInfoList);
    }

    /**
     * spot is required and checked for null; the seven other values of ToSpotDetail are optional
     * and receive their defaults inside getArguments.
     */
    public static ToSpotDetail toSpotDetail(Spot spot) {
        return new ToSpotDetail(spot);
    }

    /**
     * All three member-page selectors are optional; unset ones become MEMBER, MEMBER_INFO and NONE
     * in the Bundle.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * No arguments travel with this action, so the library's ActionOnlyNavDirections is enough: it
     * reports the action id and an empty argument Bundle.
     */
    public static NavDirections startNavigation() {
        return new ActionOnlyNavDirections(R.id.startNavigation);
    }

    /**
     * transparentStatusBar defaults to true and isMemberInduction to false if the returned builder
     * is used without setters.
     */
    public static StartRouteSimulation startRouteSimulation() {
        return new StartRouteSimulation();
    }

    /**
     * Each clearRoute* factory here and below carries only an action id and an empty Bundle, like
     * startNavigation.
     */
    public static NavDirections clearRouteShowCategoryResult() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowCategoryResult);
    }

    public static NavDirections clearRouteShowFreeWordResult() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowFreeWordResult);
    }

    public static NavDirections clearRouteShowFreeWordTop() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowFreeWordTop);
    }

    public static NavDirections clearRouteShowMyFolderList() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowMyFolderList);
    }

    public static NavDirections clearRouteShowMyFolder() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowMyFolder);
    }

    public static NavDirections clearRouteShowPhoneNumberResult() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowPhoneNumberResult);
    }

    public static NavDirections clearRouteShowTop() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowTop);
    }

    /**
     * Both values are required positionally and stored as given; backPageId is boxed into the map
     * and unboxed again when the Bundle is built.
     */
    public static ToRouteOpinion toRouteOpinion(RouteOpinionData routeData,
            int backPageId) {
        return new ToRouteOpinion(routeData, backPageId);
    }

    public static NavDirections clearRouteShowMap() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowMap);
    }

    public static NavDirections clearRouteShowGroupDrive() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowGroupDrive);
    }

    /**
     * The single flag clearSpotSearchCondition defaults to false when the returned builder is left
     * untouched.
     */
    public static ToSelectParkingAroundGoal toSelectParkingAroundGoal() {
        return new ToSelectParkingAroundGoal();
    }

    /**
     * Another action with no arguments; only the id differs from the clearRoute* group above.
     */
    public static NavDirections clearDiscountParkingList() {
        return new ActionOnlyNavDirections(R.id.clearDiscountParkingList);
    }

    public static NavDirections clearRouteShowDetail() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowDetail);
    }

    /**
     * These last to* factories carry no arguments, unlike the earlier to* actions, which return
     * builder classes with setters.
     */
    public static NavDirections toRouteCompare() {
        return new ActionOnlyNavDirections(R.id.toRouteCompare);
    }

    public static NavDirections toSettingChargeDivision() {
        return new ActionOnlyNavDirections(R.id.toSettingChargeDivision);
    }

    public static NavDirections toSettingRegulationDivision() {
        return new ActionOnlyNavDirections(R.id.toSettingRegulationDivision);
    }

    public static NavDirections toSettingRoutePriority() {
        return new ActionOnlyNavDirections(R.id.toSettingRoutePriority);
    }

    /**
     * Carries two optional objects, myRoute and icSpot, whose Bundle default is null rather than a
     * fixed constant, so the receiving screen must expect null for either.
     */
    public static class EditRoute implements NavDirections {
        /**
         * Raw map from argument name to value. Presence of a key records that a setter ran, and
         * both getArguments and equals depend on that presence, not only on the value.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Reachable only through editRoute(), so every instance starts with an empty map.
         */
        private EditRoute() {
        }

        /**
         * Accepts null; storing null still adds the key, which makes this builder unequal to one
         * where the setter was never called.
         */
        public EditRoute setMyRoute(MyRoute myRoute) {
            this.arguments.put("myRoute", myRoute);
            return this;
        }

        public EditRoute setIcSpot(Spot icSpot) {
            this.arguments.put("icSpot", icSpot);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A present key is written under the same name the destination reads; an absent one
            // takes the else branch below.
            if (this.arguments.containsKey("myRoute")) {
                MyRoute myRoute = (MyRoute) this.arguments.get("myRoute");
                // Tests the declared class, not the runtime value: if MyRoute implements
                // Parcelable, or the value is null (casting null to Parcelable succeeds), it goes
                // in with putParcelable; otherwise it is written with putSerializable if MyRoute
                // is Serializable. A type that is neither throws UnsupportedOperationException
                // here.
                if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                    bundle.putParcelable("myRoute", Parcelable.class.cast(myRoute));
                } else if (Serializable.class.isAssignableFrom(MyRoute.class)) {
                    bundle.putSerializable("myRoute", Serializable.class.cast(myRoute));
                } else {
                    // This exception can only surface when getArguments runs, not when setMyRoute
                    // is called, so a type change in MyRoute would fail at navigation time.
                    throw new UnsupportedOperationException(
                            MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An absent key still writes an explicit null entry, so the destination finds the
                // key present with a null value rather than missing.
                bundle.putSerializable("myRoute", null);
            }
            if (this.arguments.containsKey("icSpot")) {
                Spot icSpot = (Spot) this.arguments.get("icSpot");
                // Same declared-type test for Spot as for MyRoute; ToSpotDetail repeats it for its
                // spot argument.
                if (Parcelable.class.isAssignableFrom(Spot.class) || icSpot == null) {
                    bundle.putParcelable("icSpot", Parcelable.class.cast(icSpot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    bundle.putSerializable("icSpot", Serializable.class.cast(icSpot));
                } else {
                    throw new UnsupportedOperationException(
                            Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The icSpot default is null as well, written the same way as the myRoute default.
                bundle.putSerializable("icSpot", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Fixed per class, so every EditRoute reports the same action id.
            return R.id.editRoute;
        }

        /**
         * Returns null both when the key was never set and when null was stored; only the map's
         * keys, as checked in equals, tell these apart.
         */
        public MyRoute getMyRoute() {
            return (MyRoute) this.arguments.get("myRoute");
        }

        public Spot getIcSpot() {
            return (Spot) this.arguments.get("icSpot");
        }

        /**
         * Two builders are equal only with the same concrete class, the same stored keys and equal
         * values. For example, editRoute() and editRoute().setMyRoute(null) build identical
         * Bundles yet compare unequal, because only the second holds the key.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            EditRoute that = (EditRoute) object;
            if (this.arguments.containsKey("myRoute") != that.arguments.containsKey("myRoute")) {
                return false;
            }
            // Null-aware comparison: two nulls match, otherwise the decision is left to
            // MyRoute.equals.
            if (getMyRoute() != null ? !getMyRoute().equals(that.getMyRoute()) : that.getMyRoute() != null) {
                return false;
            }
            if (this.arguments.containsKey("icSpot") != that.arguments.containsKey("icSpot")) {
                return false;
            }
            if (getIcSpot() != null ? !getIcSpot().equals(that.getIcSpot()) : that.getIcSpot() != null) {
                return false;
            }
            // getActionId returns a constant for the class, so once the class check above has
            // passed this comparison always holds.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds each value into result with the multiplier 31, using 0 for null. Example: with
         * both values null, 31*1+0 = 31, 31*31+0 = 961, then 31*961+actionId = 29791+actionId,
         * with int overflow wrapping. Key presence is not hashed, which stays consistent with
         * equals.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMyRoute() != null ? getMyRoute().hashCode() : 0);
            result = 31 * result + (getIcSpot() != null ? getIcSpot().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "EditRoute(actionId=" + getActionId() + "){"
                    + "myRoute=" + getMyRoute()
                    + ", icSpot=" + getIcSpot()
                    + "}";
        }
    }

    /**
     * Carries two boolean flags for the vehicle registration screen; neither is required and each
     * has a Bundle default.
     */
    public static class ToVehicleRegisterInfo implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterInfo() {
        }

        /**
         * The flag is autoboxed into the map as a Boolean and unboxed again in getArguments and
         * the getters.
         */
        public ToVehicleRegisterInfo setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public ToVehicleRegisterInfo setIsRegisterFlow(boolean isRegisterFlow) {
            this.arguments.put("isRegisterFlow", isRegisterFlow);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A present key unboxes the stored Boolean. A missing one falls back to true here and
            // to false for isRegisterFlow, so an untouched builder yields isShowMainMenu=true and
            // isRegisterFlow=false.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
                bundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("isRegisterFlow")) {
                boolean isRegisterFlow = (Boolean) this.arguments.get("isRegisterFlow");
                bundle.putBoolean("isRegisterFlow", isRegisterFlow);
            } else {
                bundle.putBoolean("isRegisterFlow", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterInfo;
        }

        /**
         * Unboxes the stored Boolean directly and does not apply the true default that
         * getArguments writes, so it expects setIsShowMainMenu to have been called.
         */
        public boolean getIsShowMainMenu() {
            return (Boolean) this.arguments.get("isShowMainMenu");
        }

        /**
         * Same as above: reads only a value stored by setIsRegisterFlow, not the false default.
         */
        public boolean getIsRegisterFlow() {
            return (Boolean) this.arguments.get("isRegisterFlow");
        }

        /**
         * Compares key presence before value, so a builder with the flag explicitly set differs
         * from one that left it unset.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToVehicleRegisterInfo that = (ToVehicleRegisterInfo) object;
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (this.arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
                return false;
            }
            if (getIsRegisterFlow() != that.getIsRegisterFlow()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Booleans count as 1 or 0. Example: isShowMainMenu=true and isRegisterFlow=false give
         * 31*1+1 = 32, then 31*32+0 = 992, then 31*992+actionId = 30752+actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToVehicleRegisterInfo(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", isRegisterFlow=" + getIsRegisterFlow()
                    + "}";
        }
    }

    /**
     * Carries two flags for the category result screen, both false unless set.
     */
    public static class ToCategoryResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToCategoryResult() {
        }

        /**
         * Stores the flag boxed; calling the setter again with another value replaces the previous
         * entry.
         */
        public ToCategoryResult setIsFixedCenterPosition(boolean isFixedCenterPosition) {
            this.arguments.put("isFixedCenterPosition", isFixedCenterPosition);
            return this;
        }

        public ToCategoryResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both keys default to false when unset, so toCategoryResult() alone produces a Bundle
            // holding two false values.
            if (this.arguments.containsKey("isFixedCenterPosition")) {
                boolean isFixedCenterPosition = (Boolean) this.arguments.get("isFixedCenterPosition");
                bundle.putBoolean("isFixedCenterPosition", isFixedCenterPosition);
            } else {
                bundle.putBoolean("isFixedCenterPosition", false);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (Boolean) this.arguments.get("isShowParkAndRideRoute");
                bundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                bundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toCategoryResult;
        }

        /**
         * Reads the stored Boolean only; the false default exists only in the Bundle, so the
         * setter must have run before this is called.
         */
        public boolean getIsFixedCenterPosition() {
            return (Boolean) this.arguments.get("isFixedCenterPosition");
        }

        public boolean getIsShowParkAndRideRoute() {
            return (Boolean) this.arguments.get("isShowParkAndRideRoute");
        }

        /**
         * Same presence-then-value comparison as the other builders, applied to both flags in
         * order.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCategoryResult that = (ToCategoryResult) object;
            if (this.arguments.containsKey("isFixedCenterPosition") != that.arguments.containsKey("isFixedCenterPosition")) {
                return false;
            }
            if (getIsFixedCenterPosition() != that.getIsFixedCenterPosition()) {
                return false;
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
                return false;
            }
            if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: both flags true give 31*1+1 = 32, 31*32+1 = 993, then 31*993+actionId =
         * 30783+actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsFixedCenterPosition() ? 1 : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToCategoryResult(actionId=" + getActionId() + "){"
                    + "isFixedCenterPosition=" + getIsFixedCenterPosition()
                    + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
                    + "}";
        }
    }

    /**
     * Carries the route search request. param is always present because the constructor stores it
     * and setParam refuses null, while from and isShowParkAndRideRoute are optional.
     */
    public static class ToRouteSearchResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null before storing, so the map never holds a null param.
         */
        private ToRouteSearchResult(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        /**
         * Null is refused here too, so from is either absent (and defaulted in the Bundle) or a
         * real value.
         */
        public ToRouteSearchResult setFrom(RouteResultFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        /**
         * Replaces the constructor's value; the same null check keeps the rule that param is never
         * null.
         */
        public ToRouteSearchResult setParam(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // No else branch and no default: the constructor always stores param, so this key is
            // always present.
            if (this.arguments.containsKey("param")) {
                RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
                // Parcelable is preferred when RouteSearchParam implements it, Serializable
                // otherwise, following the same declared-type test as EditRoute.
                if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                    bundle.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                    bundle.putSerializable("param", Serializable.class.cast(param));
                } else {
                    throw new UnsupportedOperationException(
                            RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("from")) {
                RouteResultFromType from = (RouteResultFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
                    bundle.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                    bundle.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(
                            RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // A missing from becomes RouteResultFromType.UNDEFINED; passing it to
                // putSerializable means the type must be Serializable for this to compile.
                bundle.putSerializable("from", RouteResultFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (Boolean) this.arguments.get("isShowParkAndRideRoute");
                bundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                // The park-and-ride flag is off unless the caller sets it.
                bundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteSearchResult;
        }

        /**
         * Never null after construction, since both the constructor and setParam reject null.
         */
        public RouteSearchParam getParam() {
            return (RouteSearchParam) this.arguments.get("param");
        }

        /**
         * Returns null when setFrom was never called; the UNDEFINED default lives only in the
         * Bundle.
         */
        public RouteResultFromType getFrom() {
            return (RouteResultFromType) this.arguments.get("from");
        }

        /**
         * Unboxes the stored Boolean and so expects setIsShowParkAndRideRoute to have been called;
         * the false default is not applied here.
         */
        public boolean getIsShowParkAndRideRoute() {
            return (Boolean) this.arguments.get("isShowParkAndRideRoute");
        }

        /**
         * param is always present in both builders, so its presence check always matches; from and
         * the flag can still differ by presence alone.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToRouteSearchResult that = (ToRouteSearchResult) object;
            if (this.arguments.containsKey("param") != that.arguments.containsKey("param")) {
                return false;
            }
            if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
                return false;
            }
            if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
                return false;
            }
            if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Hashes param, from, the flag as 1 or 0, and the action id, in that order, each step
         * multiplying the running result by 31.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRouteSearchResult(actionId=" + getActionId() + "){"
                    + "param=" + getParam()
                    + ", from=" + getFrom()
                    + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
                    + "}";
        }
    }

    /**
     * Single required argument, so after construction the map always holds exactly one key.
     */
    public static class ToEtcDiscountFareList implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Null is rejected up front so getArguments never has to handle a missing fare list.
         */
        private ToEtcDiscountFareList(RoadChargeInfoList roadChargeInfoList) {
            if (roadChargeInfoList == null) {
                throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("roadChargeInfoList", roadChargeInfoList);
        }

        /**
         * Replaces the list given to the constructor and keeps the same non-null rule.
         */
        public ToEtcDiscountFareList setRoadChargeInfoList(
                RoadChargeInfoList roadChargeInfoList) {
            if (roadChargeInfoList == null) {
                throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("roadChargeInfoList", roadChargeInfoList);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always true after construction; there is no default for this key, so no else branch.
            if (this.arguments.containsKey("roadChargeInfoList")) {
                RoadChargeInfoList roadChargeInfoList = (RoadChargeInfoList) this.arguments.get("roadChargeInfoList");
                // Goes in as a Parcelable if RoadChargeInfoList implements Parcelable, otherwise
                // as Serializable, otherwise getArguments throws.
                if (Parcelable.class.isAssignableFrom(RoadChargeInfoList.class) || roadChargeInfoList == null) {
                    bundle.putParcelable("roadChargeInfoList", Parcelable.class.cast(roadChargeInfoList));
                } else if (Serializable.class.isAssignableFrom(RoadChargeInfoList.class)) {
                    bundle.putSerializable("roadChargeInfoList", Serializable.class.cast(roadChargeInfoList));
                } else {
                    throw new UnsupportedOperationException(
                            RoadChargeInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toEtcDiscountFareList;
        }

        /**
         * Never null, because the constructor and setter both refuse null.
         */
        public RoadChargeInfoList getRoadChargeInfoList() {
            return (RoadChargeInfoList) this.arguments.get("roadChargeInfoList");
        }

        /**
         * With the key always present on both sides, equality reduces to RoadChargeInfoList.equals
         * plus the class check.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToEtcDiscountFareList that = (ToEtcDiscountFareList) object;
            if (this.arguments.containsKey("roadChargeInfoList") != that.arguments.containsKey("roadChargeInfoList")) {
                return false;
            }
            if (getRoadChargeInfoList() != null ? !getRoadChargeInfoList().equals(that.getRoadChargeInfoList()) : that.getRoadChargeInfoList() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: with list hash h the result is 31*(31*1+h)+actionId = 961+31h+actionId,
         * wrapping on int overflow.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRoadChargeInfoList() != null ? getRoadChargeInfoList().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToEtcDiscountFareList(actionId=" + getActionId() + "){"
                    + "roadChargeInfoList=" + getRoadChargeInfoList()
                    + "}";
        }
    }

    /**
     * Carries one required spot plus seven optional values of mixed kinds: two enum-like
     * selectors, a float, a Date, an int, a result object and a flag, each with its own Bundle
     * default.
     */
    public static class ToSpotDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * spot must be non-null, so the spot key is always present from here on.
         */
        private ToSpotDetail(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
        }

        public ToSpotDetail setSpot(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
            return this;
        }

        /**
         * Null is refused; an unset from becomes SpotDetailFromType.UNDEFINED only in the Bundle.
         */
        public ToSpotDetail setFrom(SpotDetailFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        /**
         * Any float is stored, NaN included; equals compares with Float.compare, under which NaN
         * matches NaN.
         */
        public ToSpotDetail setDirection(float direction) {
            this.arguments.put("direction", direction);
            return this;
        }

        /**
         * Null is refused; if never set, the Bundle receives HALF_EXPANDED.
         */
        public ToSpotDetail setBottomSheetState(BottomSheetStateParam bottomSheetState) {
            if (bottomSheetState == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bottomSheetState", bottomSheetState);
            return this;
        }

        /**
         * Accepts null; a stored null and an unset key both end as a null arrivalTime entry in the
         * Bundle, though equals tells the two apart.
         */
        public ToSpotDetail setArrivalTime(Date arrivalTime) {
            this.arguments.put("arrivalTime", arrivalTime);
            return this;
        }

        /**
         * Stored as a boxed Integer; unset means 0 in the Bundle.
         */
        public ToSpotDetail setArrivalMinute(int arrivalMinute) {
            this.arguments.put("arrivalMinute", arrivalMinute);
            return this;
        }

        /**
         * Accepts null, with the same null-or-unset behaviour as arrivalTime.
         */
        public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always present because the constructor stores spot; no default branch is needed.
            if (this.arguments.containsKey("spot")) {
                Spot spot = (Spot) this.arguments.get("spot");
                if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                    bundle.putParcelable("spot", Parcelable.class.cast(spot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    bundle.putSerializable("spot", Serializable.class.cast(spot));
                } else {
                    throw new UnsupportedOperationException(
                            Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("from")) {
                SpotDetailFromType from = (SpotDetailFromType) this.arguments.get("from");
                // Uses putParcelable if SpotDetailFromType implements Parcelable, otherwise
                // putSerializable.
                if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
                    bundle.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                    bundle.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(
                            SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default written as Serializable, which requires SpotDetailFromType to be
                // Serializable.
                bundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("direction")) {
                // Unboxes the stored Float; an unset direction is written as 0.0f.
                float direction = (Float) this.arguments.get("direction");
                bundle.putFloat("direction", direction);
            } else {
                bundle.putFloat("direction", 0.0f);
            }
            if (this.arguments.containsKey("bottomSheetState")) {
                BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) this.arguments.get("bottomSheetState");
                // Same declared-type choice between Parcelable and Serializable for
                // BottomSheetStateParam.
                if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
                    bundle.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
                } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                    bundle.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
                } else {
                    throw new UnsupportedOperationException(
                            BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset bottom sheet state opens as HALF_EXPANDED.
                bundle.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
            }
            if (this.arguments.containsKey("arrivalTime")) {
                Date arrivalTime = (Date) this.arguments.get("arrivalTime");
                // java.util.Date is Serializable but not Parcelable, so a non-null time takes the
                // putSerializable branch, while a null one passes the first test and is written
                // with putParcelable; either way the key exists.
                if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
                    bundle.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
                } else if (Serializable.class.isAssignableFrom(Date.class)) {
                    bundle.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
                } else {
                    throw new UnsupportedOperationException(
                            Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Unset arrival time is written as an explicit null entry.
                bundle.putSerializable("arrivalTime", null);
            }
            if (this.arguments.containsKey("arrivalMinute")) {
                // Unboxes the stored Integer; unset gives 0.
                int arrivalMinute = (Integer) this.arguments.get("arrivalMinute");
                bundle.putInt("arrivalMinute", arrivalMinute);
            } else {
                bundle.putInt("arrivalMinute", 0);
            }
            if (this.arguments.containsKey("myRouteResult")) {
                MyRouteResult myRouteResult = (MyRouteResult) this.arguments.get("myRouteResult");
                // Chooses Parcelable or Serializable from the declared MyRouteResult type, with
                // null going through putParcelable.
                if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
                    bundle.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
                } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                    bundle.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
                } else {
                    throw new UnsupportedOperationException(
                            MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Unset myRouteResult is written as null, matching the arrivalTime default.
                bundle.putSerializable("myRouteResult", null);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (Boolean) this.arguments.get("isShowParkAndRideRoute");
                bundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                // The park-and-ride flag defaults to false for this destination as in the others.
                bundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toSpotDetail;
        }

        /**
         * Never null, since the constructor and setSpot both reject null.
         */
        public Spot getSpot() {
            return (Spot) this.arguments.get("spot");
        }

        /**
         * Null when setFrom was never called; UNDEFINED is applied only in getArguments.
         */
        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) this.arguments.get("from");
        }

        /**
         * Unboxes the stored Float and so expects setDirection to have been called; the 0.0f
         * default is not applied here.
         */
        public float getDirection() {
            return (Float) this.arguments.get("direction");
        }

        /**
         * Null if never set; HALF_EXPANDED appears only in the Bundle.
         */
        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        }

        public Date getArrivalTime() {
            return (Date) this.arguments.get("arrivalTime");
        }

        /**
         * Unboxes the stored Integer and expects setArrivalMinute to have run; the 0 default is
         * only in the Bundle.
         */
        public int getArrivalMinute() {
            return (Integer) this.arguments.get("arrivalMinute");
        }

        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) this.arguments.get("myRouteResult");
        }

        public boolean getIsShowParkAndRideRoute() {
            return (Boolean) this.arguments.get("isShowParkAndRideRoute");
        }

        /**
         * Walks all eight arguments in the same presence-then-value order and returns false at the
         * first mismatch.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSpotDetail that = (ToSpotDetail) object;
            if (this.arguments.containsKey("spot") != that.arguments.containsKey("spot")) {
                return false;
            }
            if (getSpot() != null ? !getSpot().equals(that.getSpot()) : that.getSpot() != null) {
                return false;
            }
            if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (this.arguments.containsKey("direction") != that.arguments.containsKey("direction")) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, the
            // same distinctions floatToIntBits makes in hashCode, so equal builders hash alike.
            if (Float.compare(that.getDirection(), getDirection()) != 0) {
                return false;
            }
            if (this.arguments.containsKey("bottomSheetState") != that.arguments.containsKey("bottomSheetState")) {
                return false;
            }
            if (getBottomSheetState() != null ? !getBottomSheetState().equals(that.getBottomSheetState()) : that.getBottomSheetState() != null) {
                return false;
            }
            if (this.arguments.containsKey("arrivalTime") != that.arguments.containsKey("arrivalTime")) {
                return false;
            }
            if (getArrivalTime() != null ? !getArrivalTime().equals(that.getArrivalTime()) : that.getArrivalTime() != null) {
                return false;
            }
            if (this.arguments.containsKey("arrivalMinute") != that.arguments.containsKey("arrivalMinute")) {
                return false;
            }
            if (getArrivalMinute() != that.getArrivalMinute()) {
                return false;
            }
            if (this.arguments.containsKey("myRouteResult") != that.arguments.containsKey("myRouteResult")) {
                return false;
            }
            if (getMyRouteResult() != null ? !getMyRouteResult().equals(that.getMyRouteResult()) : that.getMyRouteResult() != null) {
                return false;
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
                return false;
            }
            if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines all eight arguments and the action id; direction contributes its bit pattern,
         * so 0.0f and -0.0f produce different hashes just as they compare unequal.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + Float.floatToIntBits(getDirection());
            result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
            result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
            // The int minute is added as is, so arrivalMinute values of 5 and 6 shift the result
            // by exactly 31 times the later multipliers.
            result = 31 * result + getArrivalMinute();
            result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSpotDetail(actionId=" + getActionId() + "){"
                    + "spot=" + getSpot()
                    + ", from=" + getFrom()
                    + ", direction=" + getDirection()
                    + ", bottomSheetState=" + getBottomSheetState()
                    + ", arrivalTime=" + getArrivalTime()
                    + ", arrivalMinute=" + getArrivalMinute()
                    + ", myRouteResult=" + getMyRouteResult()
                    + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
                    + "}";
        }
    }

    /**
     * Carries three optional member-page selectors. Every setter refuses null, so each key is
     * either absent, and defaulted in the Bundle, or holds a real value.
     */
    public static class ToMember implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        /**
         * Rejects null; an unset tab becomes MemberPageTab.MEMBER in the Bundle.
         */
        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        /**
         * Rejects null; an unset flow becomes MemberPageFlow.MEMBER_INFO.
         */
        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        /**
         * Rejects null; an unset induction type becomes MemberPageInductionType.NONE.
         */
        public ToMember setMemberPageInductionType(
                MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each selector goes in with putParcelable if its declared type implements Parcelable,
            // else with putSerializable, else getArguments throws.
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    bundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    bundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(
                            MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default tab when the caller did not choose one.
                bundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    bundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    bundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(
                            MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default flow when the caller did not choose one.
                bundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    bundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    bundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(
                            MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default induction type; so toMember() alone yields MEMBER, MEMBER_INFO and NONE.
                bundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        /**
         * Null when unset; the MEMBER default is applied only in getArguments.
         */
        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) this.arguments.get("memberPageTab");
        }

        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) this.arguments.get("memberPageFlow");
        }

        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
        }

        /**
         * A builder that set a selector explicitly to its default value is still unequal to one
         * that left it unset, because presence is compared first.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMember that = (ToMember) object;
            if (this.arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                return false;
            }
            if (getMemberPageTab() != null ? !getMemberPageTab().equals(that.getMemberPageTab()) : that.getMemberPageTab() != null) {
                return false;
            }
            if (this.arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
                return false;
            }
            if (getMemberPageFlow() != null ? !getMemberPageFlow().equals(that.getMemberPageFlow()) : that.getMemberPageFlow() != null) {
                return false;
            }
            if (this.arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
                return false;
            }
            if (getMemberPageInductionType() != null ? !getMemberPageInductionType().equals(that.getMemberPageInductionType()) : that.getMemberPageInductionType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the three selectors in declaration order, null as 0, then the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMember(actionId=" + getActionId() + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }
    }

    /**
     * Carries one flag, clearSpotSearchCondition, for the parking-near-goal screen.
     */
    public static class ToSelectParkingAroundGoal implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSelectParkingAroundGoal() {
        }

        public ToSelectParkingAroundGoal setClearSpotSearchCondition(
                boolean clearSpotSearchCondition) {
            this.arguments.put("clearSpotSearchCondition", clearSpotSearchCondition);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unset means false, so toSelectParkingAroundGoal() alone writes
            // clearSpotSearchCondition=false.
            if (this.arguments.containsKey("clearSpotSearchCondition")) {
                boolean clearSpotSearchCondition = (Boolean) this.arguments.get("clearSpotSearchCondition");
                bundle.putBoolean("clearSpotSearchCondition", clearSpotSearchCondition);
            } else {
                bundle.putBoolean("clearSpotSearchCondition", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toSelectParkingAroundGoal;
        }

        /**
         * Unboxes the stored Boolean and so expects the setter to have run; the false default is
         * only in the Bundle.
         */
        public boolean getClearSpotSearchCondition() {
            return (Boolean) this.arguments.get("clearSpotSearchCondition");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSelectParkingAroundGoal that = (ToSelectParkingAroundGoal) object;
            if (this.arguments.containsKey("clearSpotSearchCondition") != that.arguments.containsKey("clearSpotSearchCondition")) {
                return false;
            }
            if (getClearSpotSearchCondition() != that.getClearSpotSearchCondition()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: flag true gives 31*1+1 = 32 and then 992+actionId; flag false gives 31 and then
         * 961+actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getClearSpotSearchCondition() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSelectParkingAroundGoal(actionId=" + getActionId() + "){"
                    + "clearSpotSearchCondition=" + getClearSpotSearchCondition()
                    + "}";
        }
    }

    /**
     * routeData and backPageId are stored at construction and have no Bundle default, while
     * isShowMainMenu is optional and defaults to false.
     */
    public static class ToRouteOpinion implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both keys are stored here, so getArguments always finds them; routeData is kept exactly
         * as passed, null included.
         */
        private ToRouteOpinion(RouteOpinionData routeData, int backPageId) {
            this.arguments.put("routeData", routeData);
            this.arguments.put("backPageId", backPageId);
        }

        /**
         * Overrides the false default applied in getArguments.
         */
        public ToRouteOpinion setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Accepts null; a null routeData is still written, through the putParcelable branch, as a
         * null entry.
         */
        public ToRouteOpinion setRouteData(RouteOpinionData routeData) {
            this.arguments.put("routeData", routeData);
            return this;
        }

        /**
         * Replaces the id given to the constructor; stored boxed as an Integer.
         */
        public ToRouteOpinion setBackPageId(int backPageId) {
            this.arguments.put("backPageId", backPageId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // This builder defaults isShowMainMenu to false, whereas ToVehicleRegisterInfo
            // defaults an argument of the same name to true.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
                bundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                bundle.putBoolean("isShowMainMenu", false);
            }
            // Always present after construction, so no default branch follows.
            if (this.arguments.containsKey("routeData")) {
                RouteOpinionData routeData = (RouteOpinionData) this.arguments.get("routeData");
                // Parcelable if RouteOpinionData implements it or the value is null, otherwise
                // Serializable, otherwise getArguments throws.
                if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || routeData == null) {
                    bundle.putParcelable("routeData", Parcelable.class.cast(routeData));
                } else if (Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                    bundle.putSerializable("routeData", Serializable.class.cast(routeData));
                } else {
                    throw new UnsupportedOperationException(
                            RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The constructor always stores backPageId, so this branch always runs and no default
            // is needed.
            if (this.arguments.containsKey("backPageId")) {
                int backPageId = (Integer) this.arguments.get("backPageId");
                bundle.putInt("backPageId", backPageId);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteOpinion;
        }

        /**
         * Unboxes the stored Boolean and expects setIsShowMainMenu to have run; the false default
         * is not applied here.
         */
        public boolean getIsShowMainMenu() {
            return (Boolean) this.arguments.get("isShowMainMenu");
        }

        public RouteOpinionData getRouteData() {
            return (RouteOpinionData) this.arguments.get("routeData");
        }

        /**
         * Always set by the constructor, so the unboxing here always has a value to read.
         */
        public int getBackPageId() {
            return (Integer) this.arguments.get("backPageId");
        }

        /**
         * Compares the flag, routeData and backPageId, each by presence and then by value,
         * followed by the constant action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToRouteOpinion that = (ToRouteOpinion) object;
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (this.arguments.containsKey("routeData") != that.arguments.containsKey("routeData")) {
                return false;
            }
            if (getRouteData() != null ? !getRouteData().equals(that.getRouteData()) : that.getRouteData() != null) {
                return false;
            }
            if (this.arguments.containsKey("backPageId") != that.arguments.containsKey("backPageId")) {
                return false;
            }
            if (getBackPageId() != that.getBackPageId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Order of folding is isShowMainMenu, routeData, backPageId, actionId; backPageId is added
         * as its int value.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getRouteData() != null ? getRouteData().hashCode() : 0);
            result = 31 * result + getBackPageId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRouteOpinion(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", routeData=" + getRouteData()
                    + ", backPageId=" + getBackPageId()
                    + "}";
        }
    }

    /**
     * Carries two flags for the route simulation screen: transparentStatusBar defaults to true and
     * isMemberInduction to false.
     */
    public static class StartRouteSimulation implements NavDirections {
        private final HashMap arguments = new HashMap();

        private StartRouteSimulation() {
        }

        /**
         * Needed only to turn the transparent status bar off, since the Bundle already defaults it
         * to true.
         */
        public StartRouteSimulation setTransparentStatusBar(boolean transparentStatusBar) {
            this.arguments.put("transparentStatusBar", transparentStatusBar);
            return this;
        }

        public StartRouteSimulation setIsMemberInduction(boolean isMemberInduction) {
            this.arguments.put("isMemberInduction", isMemberInduction);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A missing key writes true here, unlike most flags in this class, which default to
            // false.
            if (this.arguments.containsKey("transparentStatusBar")) {
                boolean transparentStatusBar = (Boolean) this.arguments.get("transparentStatusBar");
                bundle.putBoolean("transparentStatusBar", transparentStatusBar);
            } else {
                bundle.putBoolean("transparentStatusBar", true);
            }
            if (this.arguments.containsKey("isMemberInduction")) {
                boolean isMemberInduction = (Boolean) this.arguments.get("isMemberInduction");
                bundle.putBoolean("isMemberInduction", isMemberInduction);
            } else {
                bundle.putBoolean("isMemberInduction", false);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.startRouteSimulation;
        }

        /**
         * Unboxes the stored Boolean and expects setTransparentStatusBar to have run; the true
         * default exists only in the Bundle.
         */
        public boolean getTransparentStatusBar() {
            return (Boolean) this.arguments.get("transparentStatusBar");
        }

        public boolean getIsMemberInduction() {
            return (Boolean) this.arguments.get("isMemberInduction");
        }

        /**
         * Presence-then-value comparison for both flags, then the constant action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            StartRouteSimulation that = (StartRouteSimulation) object;
            if (this.arguments.containsKey("transparentStatusBar") != that.arguments.containsKey("transparentStatusBar")) {
                return false;
            }
            if (getTransparentStatusBar() != that.getTransparentStatusBar()) {
                return false;
            }
            if (this.arguments.containsKey("isMemberInduction") != that.arguments.containsKey("isMemberInduction")) {
                return false;
            }
            if (getIsMemberInduction() != that.getIsMemberInduction()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: transparentStatusBar=true and isMemberInduction=false give 32, then 992, then
         * 31*992+actionId = 30752+actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getTransparentStatusBar() ? 1 : 0);
            result = 31 * result + (getIsMemberInduction() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints both flags through the getters, so it reads only values stored by the setters.
         */
        @Override
        public String toString() {
            return "StartRouteSimulation(actionId=" + getActionId() + "){"
                    + "transparentStatusBar=" + getTransparentStatusBar()
                    + ", isMemberInduction=" + getIsMemberInduction()
                    + "}";
        }
    }
}
