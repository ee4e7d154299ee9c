/*
 * Builds the NavDirections objects that carry a navigation action id and its argument Bundle away
 * from the route result screen. Static factory methods either return a plain
 * ActionOnlyNavDirections, which holds only an action id and yields an empty Bundle, or construct
 * one of the nested direction classes. Those classes take required arguments in the constructor
 * and optional ones through setters that return this for chaining. Each nested class keeps its
 * values in a private HashMap keyed by argument name, and getArguments copies that map into a
 * Bundle, writing a fixed default for every optional key never set. equals, hashCode and toString
 * read the same map through getters and key checks.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result;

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
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfoList;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds only static factories, and every factory builds a new object on each call. A caller can
 * therefore chain setters onto what it receives without affecting any other call.
 */
@SuppressWarnings("ConstantConditions")
public class RouteResultFragmentDirections {

    /**
     * Private and empty, so the class is never instantiated and is reached only through its static
     * methods.
     */
    private RouteResultFragmentDirections() {
    }

    /**
     * The action-only factories here through startNavigation, plus toRouteCompare further down,
     * carry no arguments. ActionOnlyNavDirections returns an empty Bundle, so navigating with them
     * passes nothing but the action id.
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

    public static NavDirections clearRouteShowPhoneNumberResult() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowPhoneNumberResult);
    }

    public static NavDirections clearRouteShowTop() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowTop);
    }

    public static NavDirections clearRouteShowMyFolder() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowMyFolder);
    }

    public static NavDirections clearRouteShowMyFolderList() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowMyFolderList);
    }

    public static NavDirections clearRouteShowDetail() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowDetail);
    }

    public static NavDirections clearRouteShowGroupDrive() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowGroupDrive);
    }

    public static NavDirections clearRouteShowMap() {
        return new ActionOnlyNavDirections(R.id.clearRouteShowMap);
    }

    public static NavDirections clearDiscountParkingList() {
        return new ActionOnlyNavDirections(R.id.clearDiscountParkingList);
    }

    public static NavDirections toSettingChargeDivision() {
        return new ActionOnlyNavDirections(R.id.toSettingChargeDivision);
    }

    public static NavDirections toSettingRoutePriority() {
        return new ActionOnlyNavDirections(R.id.toSettingRoutePriority);
    }

    public static NavDirections toSettingRegulationDivision() {
        return new ActionOnlyNavDirections(R.id.toSettingRegulationDivision);
    }

    public static NavDirections startNavigation() {
        return new ActionOnlyNavDirections(R.id.startNavigation);
    }

    /**
     * param is required, and the ToRouteSearchResult constructor rejects null with
     * IllegalArgumentException. A null therefore fails at this call site rather than later inside
     * getArguments. from and isShowParkAndRideRoute start unset and can be chained onto the
     * returned object.
     */
    public static ToRouteSearchResult toRouteSearchResult(RouteSearchParam param) {
        return new ToRouteSearchResult(param);
    }

    /**
     * myRoute is required and null-checked by the ToMyRouteEdit constructor. The returned object
     * has no optional arguments to chain.
     */
    public static ToMyRouteEdit toMyRouteEdit(MyRoute myRoute) {
        return new ToMyRouteEdit(myRoute);
    }

    /**
     * Only spot is required. The other seven arguments are optional setters, and getArguments
     * fills each one with its own default when it is left unset.
     */
    public static ToSpotDetail toSpotDetail(Spot spot) {
        return new ToSpotDetail(spot);
    }

    /**
     * Takes the same RouteSearchParam as toRouteSearchResult but leads to a different action id
     * and carries no optional arguments.
     */
    public static ToParkAndRide toParkAndRide(RouteSearchParam param) {
        return new ToParkAndRide(param);
    }

    /**
     * Takes nothing because both EditRoute values are optional and nullable. An EditRoute sent
     * as-is produces a Bundle whose myRoute and icSpot entries are present but null.
     */
    public static EditRoute editRoute() {
        return new EditRoute();
    }

    /**
     * Action-only like the group above, so it carries an empty Bundle.
     */
    public static NavDirections toRouteCompare() {
        return new ActionOnlyNavDirections(R.id.toRouteCompare);
    }

    /**
     * All three member-page arguments are optional. The getters return null until a setter runs,
     * whereas getArguments fills in MEMBER, MEMBER_INFO and NONE for any left unset.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * Both flags are optional; the getters and the Bundle agree on isShowMainMenu defaulting to
     * true and isRegisterFlow to false.
     */
    public static ToVehicleRegisterInfo toVehicleRegisterInfo() {
        return new ToVehicleRegisterInfo();
    }

    /**
     * The charge list is required and null-checked by the constructor.
     */
    public static ToEtcDiscountFareList toEtcDiscountFareList(RoadChargeInfoList roadChargeInfoList) {
        return new ToEtcDiscountFareList(roadChargeInfoList);
    }

    /**
     * When not set on the returned object, transparentStatusBar defaults to true and
     * isMemberInduction to false.
     */
    public static StartRouteSimulation startRouteSimulation() {
        return new StartRouteSimulation();
    }

    /**
     * The single optional flag, clearSpotSearchCondition, defaults to false.
     */
    public static ToSelectParkingAroundGoal toSelectParkingAroundGoal() {
        return new ToSelectParkingAroundGoal();
    }

    /**
     * Both arguments go straight into the map with no null check. A null routeData is accepted
     * here and later written to the Bundle as a null entry; backPageId is a primitive and always
     * has a value.
     */
    public static ToRouteOpinion toRouteOpinion(RouteOpinionData routeData, int backPageId) {
        return new ToRouteOpinion(routeData, backPageId);
    }

    /**
     * Holds a required RouteSearchParam plus an optional from type and park-and-ride flag. The
     * setters return this, so calls can be chained before the object is handed to navigation.
     */
    public static class ToRouteSearchResult
            implements NavDirections {
        /**
         * Keys are the argument names that also become the Bundle keys. Whether a key is present
         * matters, not just its value, because getArguments and equals branch on containsKey.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToRouteSearchResult(RouteSearchParam param) {
            // Checked here so the map holds a non-null param from construction on. getArguments
            // relies on that and writes no fallback for the param key.
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        /**
         * Never null, because both the constructor and setParam refuse null and nothing else
         * writes this key.
         */
        public RouteSearchParam getParam() {
            return (RouteSearchParam) this.arguments.get("param");
        }

        /**
         * Applies the constructor's null rule, so the param key can be replaced but never nulled
         * once the object exists.
         */
        @SuppressWarnings("unchecked")
        public ToRouteSearchResult setParam(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        /**
         * Returns null until setFrom runs, even though getArguments sends
         * RouteResultFromType.UNDEFINED in that case. Code reading this getter sees null, while
         * the Bundle carries UNDEFINED.
         */
        public RouteResultFromType getFrom() {
            return (RouteResultFromType) this.arguments.get("from");
        }

        /**
         * Rejects null, so once set the key always maps to a real value, and no method returns it
         * to the unset state.
         */
        public ToRouteSearchResult setFrom(RouteResultFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        public boolean getIsShowParkAndRideRoute() {
            // Reads the map and falls back to the same false default that getArguments writes
            // when unset.
            Boolean isShowParkAndRideRoute = (Boolean) this.arguments.get("isShowParkAndRideRoute");
            return isShowParkAndRideRoute != null && isShowParkAndRideRoute;
        }

        /**
         * Storing false explicitly still adds the key. The object then stops being equal to a
         * fresh instance, even though both produce the same Bundle value and the same hash code.
         */
        public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toRouteSearchResult;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on every call. Setter calls made afterwards change the next
            // Bundle but not one already returned.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("param")) {
                RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
                // The type test runs against the declared class, not the runtime object, so the
                // same branch is taken on every call. A null value takes the Parcelable branch
                // because Parcelable.class.cast accepts null and a null entry is stored. A type
                // that is neither Parcelable nor Serializable would surface only here, as
                // UnsupportedOperationException when the Bundle is built, not at construction.
                if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                    __outBundle.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                    __outBundle.putSerializable("param", Serializable.class.cast(param));
                } else {
                    throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // from is optional. When it was never set, the else branch writes UNDEFINED through
            // putSerializable, so the Bundle always holds a from entry.
            if (this.arguments.containsKey("from")) {
                RouteResultFromType from = (RouteResultFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
                    __outBundle.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                    __outBundle.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("from", RouteResultFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                // The setter takes a primitive and stores it boxed, so this unboxing cast never
                // meets null.
                boolean isShowParkAndRideRoute = (Boolean) this.arguments.get("isShowParkAndRideRoute");
                __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                __outBundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            // Mixes in the getter values with the 31-multiplier scheme, then the action id,
            // letting int overflow wrap. With param hash p, from unset (0) and the flag false, the
            // steps run 1, 31+p, (31+p)*31, (31+p)*961, and end at (31+p)*29791 plus the action
            // id. Because it reads getters rather than key presence, an unset flag and an explicit
            // false hash alike.
            int result = 1;
            result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            // Requires the exact same class, then for each argument matching key presence and an
            // equal value, and finally the same action id. The presence checks make an explicitly
            // stored default differ from an unset one. hashCode gives both the same value, which
            // the equals/hashCode contract allows.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToRouteSearchResult that = (ToRouteSearchResult) object;
            if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
                return false;
            }
            if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
                return false;
            }
            if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
                return false;
            }
            if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
                return false;
            }
            // The action id is constant per class, so after the getClass test this comparison
            // always passes. It is still included in step with hashCode.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Prints getter values, so an unset from shows as null and an unset flag as false,
            // rather than the UNDEFINED written into the Bundle.
            return "ToRouteSearchResult(actionId=" + getActionId() + "){"
                    + "param=" + getParam()
                    + ", from=" + getFrom()
                    + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
                    + "}";
        }
    }

    /**
     * Carries two optional, nullable arguments and requires none, which is why its constructor is
     * empty and its setters accept null.
     */
    public static class EditRoute
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private EditRoute() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.editRoute;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Both keys end up in the Bundle whether or not they were set. An unset key is written
            // as an explicit null through putSerializable, and a key set to null takes the
            // Parcelable branch and is also stored as null.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("myRoute")) {
                MyRoute myRoute = (MyRoute) this.arguments.get("myRoute");
                if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                    __outBundle.putParcelable("myRoute", Parcelable.class.cast(myRoute));
                } else if (Serializable.class.isAssignableFrom(MyRoute.class)) {
                    __outBundle.putSerializable("myRoute", Serializable.class.cast(myRoute));
                } else {
                    throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("myRoute", null);
            }
            if (this.arguments.containsKey("icSpot")) {
                Spot icSpot = (Spot) this.arguments.get("icSpot");
                if (Parcelable.class.isAssignableFrom(Spot.class) || icSpot == null) {
                    __outBundle.putParcelable("icSpot", Parcelable.class.cast(icSpot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    __outBundle.putSerializable("icSpot", Serializable.class.cast(icSpot));
                } else {
                    throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("icSpot", null);
            }
            return __outBundle;
        }

        /**
         * Returns null both when myRoute was never set and when it was set to null; only equals
         * tells the two apart, through its containsKey checks.
         */
        public MyRoute getMyRoute() {
            return (MyRoute) this.arguments.get("myRoute");
        }

        @SuppressWarnings("unchecked")
        public EditRoute setMyRoute(MyRoute myRoute) {
            this.arguments.put("myRoute", myRoute);
            return this;
        }

        public Spot getIcSpot() {
            return (Spot) this.arguments.get("icSpot");
        }

        /**
         * Accepts null and stores it as a present key, unlike the null-rejecting setters elsewhere
         * in this file.
         */
        @SuppressWarnings("unchecked")
        public EditRoute setIcSpot(Spot icSpot) {
            this.arguments.put("icSpot", icSpot);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // With nothing set, both getters give 0, so the steps run 1, 31, 961 and end at 29791
            // plus the action id.
            result = 31 * result + (getMyRoute() != null ? getMyRoute().hashCode() : 0);
            result = 31 * result + (getIcSpot() != null ? getIcSpot().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            EditRoute that = (EditRoute) object;
            // A fresh EditRoute and one given setMyRoute(null) hash the same, yet they are unequal
            // here because only the second contains the myRoute key.
            if (arguments.containsKey("myRoute") != that.arguments.containsKey("myRoute")) {
                return false;
            }
            if (getMyRoute() != null ? !getMyRoute().equals(that.getMyRoute()) : that.getMyRoute() != null) {
                return false;
            }
            if (arguments.containsKey("icSpot") != that.arguments.containsKey("icSpot")) {
                return false;
            }
            if (getIcSpot() != null ? !getIcSpot().equals(that.getIcSpot()) : that.getIcSpot() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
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
     * Wraps one required MyRoute. Unlike EditRoute, both the constructor and the setter refuse
     * null, so the key is present for the whole life of the object.
     */
    public static class ToMyRouteEdit
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToMyRouteEdit(MyRoute myRoute) {
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myRoute", myRoute);
        }

        public MyRoute getMyRoute() {
            return (MyRoute) this.arguments.get("myRoute");
        }

        @SuppressWarnings("unchecked")
        public ToMyRouteEdit setMyRoute(MyRoute myRoute) {
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myRoute", myRoute);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toMyRouteEdit;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // No else branch is needed because the constructor guarantees the key, so the Bundle
            // holds only the myRoute entry.
            if (this.arguments.containsKey("myRoute")) {
                MyRoute myRoute = (MyRoute) this.arguments.get("myRoute");
                if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                    __outBundle.putParcelable("myRoute", Parcelable.class.cast(myRoute));
                } else if (Serializable.class.isAssignableFrom(MyRoute.class)) {
                    __outBundle.putSerializable("myRoute", Serializable.class.cast(myRoute));
                } else {
                    throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // With MyRoute hash m, this yields (31 + m) * 31 plus the action id.
            result = 31 * result + (getMyRoute() != null ? getMyRoute().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Key presence cannot differ here, since every instance holds myRoute from
            // construction. The presence check therefore always passes, and the value comparison
            // decides.
            ToMyRouteEdit that = (ToMyRouteEdit) object;
            if (arguments.containsKey("myRoute") != that.arguments.containsKey("myRoute")) {
                return false;
            }
            if (getMyRoute() != null ? !getMyRoute().equals(that.getMyRoute()) : that.getMyRoute() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "ToMyRouteEdit(actionId=" + getActionId() + "){"
                    + "myRoute=" + getMyRoute()
                    + "}";
        }
    }

    /**
     * Carries one required Spot and seven optional values of mixed types. Some optional values may
     * be null (arrivalTime, myRouteResult), while others reject null once set (from,
     * bottomSheetState).
     */
    public static class ToSpotDetail
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToSpotDetail(Spot spot) {
            // Guarantees the spot key exists from the start, which is why getArguments has no
            // fallback for it.
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
        }

        public Spot getSpot() {
            return (Spot) this.arguments.get("spot");
        }

        @SuppressWarnings("unchecked")
        public ToSpotDetail setSpot(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
            return this;
        }

        /**
         * Returns null while unset, whereas getArguments sends SpotDetailFromType.UNDEFINED.
         * getBottomSheetState splits the same way, returning null while the Bundle gets
         * HALF_EXPANDED.
         */
        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) this.arguments.get("from");
        }

        public ToSpotDetail setFrom(SpotDetailFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        public float getDirection() {
            // Falls back to the same 0.0f default that getArguments writes when unset.
            return this.arguments.containsKey("direction") ? (Float) this.arguments.get("direction") : 0.0f;
        }

        /**
         * The float is boxed to Float in the map, matching the Float casts in getDirection and
         * getArguments.
         */
        public ToSpotDetail setDirection(float direction) {
            this.arguments.put("direction", direction);
            return this;
        }

        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        }

        /**
         * Rejects null, so the bottomSheetState key is either absent, giving HALF_EXPANDED in the
         * Bundle, or holds a real value.
         */
        public ToSpotDetail setBottomSheetState(BottomSheetStateParam bottomSheetState) {
            if (bottomSheetState == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bottomSheetState", bottomSheetState);
            return this;
        }

        /**
         * Returns null both when unset and when set to null; getArguments writes a null
         * arrivalTime entry in either case.
         */
        public Date getArrivalTime() {
            return (Date) this.arguments.get("arrivalTime");
        }

        public ToSpotDetail setArrivalTime(Date arrivalTime) {
            this.arguments.put("arrivalTime", arrivalTime);
            return this;
        }

        /**
         * Unboxes the stored Integer or falls back to 0, the same value getArguments writes when
         * the key is absent.
         */
        public int getArrivalMinute() {
            return this.arguments.containsKey("arrivalMinute") ? (Integer) this.arguments.get("arrivalMinute") : 0;
        }

        public ToSpotDetail setArrivalMinute(int arrivalMinute) {
            this.arguments.put("arrivalMinute", arrivalMinute);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toSpotDetail;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The spot key is present from construction on, so this branch always runs.
            if (this.arguments.containsKey("spot")) {
                Spot spot = (Spot) this.arguments.get("spot");
                if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                    __outBundle.putParcelable("spot", Parcelable.class.cast(spot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    __outBundle.putSerializable("spot", Serializable.class.cast(spot));
                } else {
                    throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("from")) {
                SpotDetailFromType from = (SpotDetailFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
                    __outBundle.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                    __outBundle.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
            }
            // direction and arrivalMinute go in through putFloat and putInt as primitives,
            // defaulting to 0.0f and 0 when unset.
            if (this.arguments.containsKey("direction")) {
                float direction = (Float) this.arguments.get("direction");
                __outBundle.putFloat("direction", direction);
            } else {
                __outBundle.putFloat("direction", 0.0f);
            }
            if (this.arguments.containsKey("bottomSheetState")) {
                BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) this.arguments.get("bottomSheetState");
                if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
                    __outBundle.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
                } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                    __outBundle.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
                } else {
                    throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
            }
            // java.util.Date is Serializable but not Parcelable, so a non-null arrivalTime takes
            // the putSerializable branch, while null takes the Parcelable branch as a null entry.
            if (this.arguments.containsKey("arrivalTime")) {
                Date arrivalTime = (Date) this.arguments.get("arrivalTime");
                if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
                    __outBundle.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
                } else if (Serializable.class.isAssignableFrom(Date.class)) {
                    __outBundle.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
                } else {
                    throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("arrivalTime", null);
            }
            if (this.arguments.containsKey("arrivalMinute")) {
                int arrivalMinute = (Integer) this.arguments.get("arrivalMinute");
                __outBundle.putInt("arrivalMinute", arrivalMinute);
            } else {
                __outBundle.putInt("arrivalMinute", 0);
            }
            // myRouteResult is always written; when unset it becomes an explicit null entry, just
            // as arrivalTime does.
            if (this.arguments.containsKey("myRouteResult")) {
                MyRouteResult myRouteResult = (MyRouteResult) this.arguments.get("myRouteResult");
                if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
                    __outBundle.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
                } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                    __outBundle.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
                } else {
                    throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("myRouteResult", null);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (Boolean) this.arguments.get("isShowParkAndRideRoute");
                __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                __outBundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return __outBundle;
        }

        /**
         * Returns null when unset or set to null, and setMyRouteResult below stores a null as a
         * present key.
         */
        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) this.arguments.get("myRouteResult");
        }

        public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        /**
         * Uses the same key name and false default as ToRouteSearchResult, so both directions
         * write the flag to their Bundles under the same name.
         */
        public boolean getIsShowParkAndRideRoute() {
            return this.arguments.containsKey("isShowParkAndRideRoute") ? (Boolean) this.arguments.get("isShowParkAndRideRoute") : false;
        }

        public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            // direction enters through its IEEE bit pattern, which is 0 for 0.0f, so an unset
            // direction adds nothing at this step beyond the multiplication.
            result = 31 * result + Float.floatToIntBits(getDirection());
            result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
            result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
            result = 31 * result + getArrivalMinute();
            result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // Each of the eight arguments is checked for key presence before its value, so an
            // explicit default set through a setter still makes the two objects unequal.
            ToSpotDetail that = (ToSpotDetail) object;
            if (arguments.containsKey("spot") != that.arguments.containsKey("spot")) {
                return false;
            }
            if (getSpot() != null ? !getSpot().equals(that.getSpot()) : that.getSpot() != null) {
                return false;
            }
            if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (arguments.containsKey("direction") != that.arguments.containsKey("direction")) {
                return false;
            }
            // Float.compare is used rather than ==, so NaN matches NaN and 0.0f differs from
            // -0.0f. This stays in step with floatToIntBits in hashCode.
            if (Float.compare(that.getDirection(), getDirection()) != 0) {
                return false;
            }
            if (arguments.containsKey("bottomSheetState") != that.arguments.containsKey("bottomSheetState")) {
                return false;
            }
            if (getBottomSheetState() != null ? !getBottomSheetState().equals(that.getBottomSheetState()) : that.getBottomSheetState() != null) {
                return false;
            }
            if (arguments.containsKey("arrivalTime") != that.arguments.containsKey("arrivalTime")) {
                return false;
            }
            if (getArrivalTime() != null ? !getArrivalTime().equals(that.getArrivalTime()) : that.getArrivalTime() != null) {
                return false;
            }
            if (arguments.containsKey("arrivalMinute") != that.arguments.containsKey("arrivalMinute")) {
                return false;
            }
            if (getArrivalMinute() != that.getArrivalMinute()) {
                return false;
            }
            if (arguments.containsKey("myRouteResult") != that.arguments.containsKey("myRouteResult")) {
                return false;
            }
            if (getMyRouteResult() != null ? !getMyRouteResult().equals(that.getMyRouteResult()) : that.getMyRouteResult() != null) {
                return false;
            }
            if (arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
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

        @Override
        public String toString() {
            // Prints getter values; unset from and bottomSheetState show as null, unlike their
            // Bundle defaults.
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
     * Handles the required RouteSearchParam as ToRouteSearchResult does, but has no optional
     * arguments, so its Bundle holds only the param entry.
     */
    public static class ToParkAndRide
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToParkAndRide(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        public RouteSearchParam getParam() {
            return (RouteSearchParam) this.arguments.get("param");
        }

        @SuppressWarnings("unchecked")
        public ToParkAndRide setParam(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toParkAndRide;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Always taken, since the constructor and setParam keep the param key non-null.
            if (this.arguments.containsKey("param")) {
                RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
                if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                    __outBundle.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                    __outBundle.putSerializable("param", Serializable.class.cast(param));
                } else {
                    throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
            // With param hash p, this gives (31 + p) * 31 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToParkAndRide that = (ToParkAndRide) object;
            if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
                return false;
            }
            if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "ToParkAndRide(actionId=" + getActionId() + "){"
                    + "param=" + getParam()
                    + "}";
        }
    }

    /**
     * All three arguments are optional, and their setters reject null. Each key is therefore
     * either absent, giving its default in the Bundle, or holds a real value.
     */
    public static class ToMember
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToMember() {
        }

        /**
         * Returns null while unset even though getArguments sends MEMBER, so only the Bundle
         * reflects the default.
         */
        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) this.arguments.get("memberPageTab");
        }

        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) this.arguments.get("memberPageFlow");
        }

        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
        }

        public ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Every one of the three keys ends up in the Bundle: a set value through the
            // Parcelable or Serializable branch, an unset one through its putSerializable default.
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __outBundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __outBundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    __outBundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    __outBundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    __outBundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    __outBundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // With nothing set, every getter is null, so the steps run 1, 31, 961, 29791, and the
            // last step gives 923521 plus the action id.
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToMember that = (ToMember) object;
            if (arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                return false;
            }
            if (getMemberPageTab() != null ? !getMemberPageTab().equals(that.getMemberPageTab()) : that.getMemberPageTab() != null) {
                return false;
            }
            if (arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
                return false;
            }
            if (getMemberPageFlow() != null ? !getMemberPageFlow().equals(that.getMemberPageFlow()) : that.getMemberPageFlow() != null) {
                return false;
            }
            if (arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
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

        @Override
        public String toString() {
            // Unset arguments print as null here, not as the MEMBER, MEMBER_INFO or NONE defaults
            // the Bundle would carry.
            return "ToMember(actionId=" + getActionId() + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }
    }

    /**
     * Two optional booleans and no required argument. The getters and getArguments use the same
     * defaults, so what the getters report matches what the Bundle will contain.
     */
    public static class ToVehicleRegisterInfo
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToVehicleRegisterInfo() {
        }

        /**
         * Falls back to the same true default that getArguments writes when unset.
         */
        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        public ToVehicleRegisterInfo setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Unboxes the stored Boolean or falls back to false, the same default getArguments writes.
         */
        public boolean getIsRegisterFlow() {
            return this.arguments.containsKey("isRegisterFlow") ? (Boolean) this.arguments.get("isRegisterFlow") : false;
        }

        public ToVehicleRegisterInfo setIsRegisterFlow(boolean isRegisterFlow) {
            this.arguments.put("isRegisterFlow", isRegisterFlow);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterInfo;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The Boolean stored by the primitive setter is never null, so the unboxing here is
            // always defined.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
                __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outBundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("isRegisterFlow")) {
                boolean isRegisterFlow = (Boolean) this.arguments.get("isRegisterFlow");
                __outBundle.putBoolean("isRegisterFlow", isRegisterFlow);
            } else {
                __outBundle.putBoolean("isRegisterFlow", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // With neither flag set, the steps run 1, 32 (isShowMainMenu reads true), 992, and end
            // at 30752 plus the action id.
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToVehicleRegisterInfo that = (ToVehicleRegisterInfo) object;
            // An instance given setIsShowMainMenu(true) has the same Bundle and hash as a fresh
            // one but fails here, because only it contains the key.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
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

        @Override
        public String toString() {
            return "ToVehicleRegisterInfo(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", isRegisterFlow=" + getIsRegisterFlow()
                    + "}";
        }
    }

    /**
     * One required RoadChargeInfoList, null-checked in both constructor and setter, so
     * getArguments needs no fallback.
     */
    public static class ToEtcDiscountFareList
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToEtcDiscountFareList(RoadChargeInfoList roadChargeInfoList) {
            if (roadChargeInfoList == null) {
                throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("roadChargeInfoList", roadChargeInfoList);
        }

        public RoadChargeInfoList getRoadChargeInfoList() {
            return (RoadChargeInfoList) this.arguments.get("roadChargeInfoList");
        }

        @SuppressWarnings("unchecked")
        public ToEtcDiscountFareList setRoadChargeInfoList(RoadChargeInfoList roadChargeInfoList) {
            if (roadChargeInfoList == null) {
                throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("roadChargeInfoList", roadChargeInfoList);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toEtcDiscountFareList;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("roadChargeInfoList")) {
                // Always reached for the reason above, so the Bundle always holds the
                // roadChargeInfoList entry.
                RoadChargeInfoList roadChargeInfoList = (RoadChargeInfoList) this.arguments.get("roadChargeInfoList");
                if (Parcelable.class.isAssignableFrom(RoadChargeInfoList.class) || roadChargeInfoList == null) {
                    __outBundle.putParcelable("roadChargeInfoList", Parcelable.class.cast(roadChargeInfoList));
                } else if (Serializable.class.isAssignableFrom(RoadChargeInfoList.class)) {
                    __outBundle.putSerializable("roadChargeInfoList", Serializable.class.cast(roadChargeInfoList));
                } else {
                    throw new UnsupportedOperationException(RoadChargeInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRoadChargeInfoList() != null ? getRoadChargeInfoList().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToEtcDiscountFareList that = (ToEtcDiscountFareList) object;
            if (arguments.containsKey("roadChargeInfoList") != that.arguments.containsKey("roadChargeInfoList")) {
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

        @Override
        public String toString() {
            return "ToEtcDiscountFareList(actionId=" + getActionId() + "){"
                    + "roadChargeInfoList=" + getRoadChargeInfoList()
                    + "}";
        }
    }

    /**
     * Two optional flags with opposite defaults, transparentStatusBar true and isMemberInduction
     * false, applied alike by the getters and by getArguments.
     */
    public static class StartRouteSimulation
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private StartRouteSimulation() {
        }

        public boolean getTransparentStatusBar() {
            return this.arguments.containsKey("transparentStatusBar") ? (Boolean) this.arguments.get("transparentStatusBar") : true;
        }

        public StartRouteSimulation setTransparentStatusBar(boolean transparentStatusBar) {
            this.arguments.put("transparentStatusBar", transparentStatusBar);
            return this;
        }

        public boolean getIsMemberInduction() {
            return this.arguments.containsKey("isMemberInduction") ? (Boolean) this.arguments.get("isMemberInduction") : false;
        }

        public StartRouteSimulation setIsMemberInduction(boolean isMemberInduction) {
            this.arguments.put("isMemberInduction", isMemberInduction);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.startRouteSimulation;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // An unset transparentStatusBar is written as true, so the Bundle always carries both
            // flags.
            if (this.arguments.containsKey("transparentStatusBar")) {
                boolean transparentStatusBar = (Boolean) this.arguments.get("transparentStatusBar");
                __outBundle.putBoolean("transparentStatusBar", transparentStatusBar);
            } else {
                __outBundle.putBoolean("transparentStatusBar", true);
            }
            if (this.arguments.containsKey("isMemberInduction")) {
                boolean isMemberInduction = (Boolean) this.arguments.get("isMemberInduction");
                __outBundle.putBoolean("isMemberInduction", isMemberInduction);
            } else {
                __outBundle.putBoolean("isMemberInduction", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            // With neither flag set, this runs 1, 32, 992 and ends at 30752 plus the action id,
            // the same sequence as ToVehicleRegisterInfo. The differing action ids keep the hashes
            // apart, and equals rejects the other class anyway through getClass.
            result = 31 * result + (getTransparentStatusBar() ? 1 : 0);
            result = 31 * result + (getIsMemberInduction() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            StartRouteSimulation that = (StartRouteSimulation) object;
            if (arguments.containsKey("transparentStatusBar") != that.arguments.containsKey("transparentStatusBar")) {
                return false;
            }
            if (getTransparentStatusBar() != that.getTransparentStatusBar()) {
                return false;
            }
            if (arguments.containsKey("isMemberInduction") != that.arguments.containsKey("isMemberInduction")) {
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

        @Override
        public String toString() {
            return "StartRouteSimulation(actionId=" + getActionId() + "){"
                    + "transparentStatusBar=" + getTransparentStatusBar()
                    + ", isMemberInduction=" + getIsMemberInduction()
                    + "}";
        }
    }

    /**
     * A single optional flag with no required argument, so the constructor is empty.
     */
    public static class ToSelectParkingAroundGoal
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToSelectParkingAroundGoal() {
        }

        public boolean getClearSpotSearchCondition() {
            return this.arguments.containsKey("clearSpotSearchCondition") ? (Boolean) this.arguments.get("clearSpotSearchCondition") : false;
        }

        public ToSelectParkingAroundGoal setClearSpotSearchCondition(boolean clearSpotSearchCondition) {
            this.arguments.put("clearSpotSearchCondition", clearSpotSearchCondition);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toSelectParkingAroundGoal;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // An unset flag is written as false, so the Bundle always holds
            // clearSpotSearchCondition.
            if (this.arguments.containsKey("clearSpotSearchCondition")) {
                boolean clearSpotSearchCondition = (Boolean) this.arguments.get("clearSpotSearchCondition");
                __outBundle.putBoolean("clearSpotSearchCondition", clearSpotSearchCondition);
            } else {
                __outBundle.putBoolean("clearSpotSearchCondition", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            // With the flag unset, the steps run 1, 31 and end at 961 plus the action id. With it
            // set to true, they run 1, 32 and end at 992 plus the action id.
            int result = 1;
            result = 31 * result + (getClearSpotSearchCondition() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            // A fresh instance and one given setClearSpotSearchCondition(false) differ here only
            // by key presence, even though their Bundles are identical.
            ToSelectParkingAroundGoal that = (ToSelectParkingAroundGoal) object;
            if (arguments.containsKey("clearSpotSearchCondition") != that.arguments.containsKey("clearSpotSearchCondition")) {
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

        @Override
        public String toString() {
            return "ToSelectParkingAroundGoal(actionId=" + getActionId() + "){"
                    + "clearSpotSearchCondition=" + getClearSpotSearchCondition()
                    + "}";
        }
    }

    /**
     * Both constructor arguments are stored unchecked, and setRouteData has no null guard, so
     * routeData may be null. backPageId is a primitive int and is present from construction.
     */
    public static class ToRouteOpinion
            implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToRouteOpinion(RouteOpinionData routeData, int backPageId) {
            // Both keys are put unconditionally, which is what lets getArguments and getBackPageId
            // skip any fallback for them.
            this.arguments.put("routeData", routeData);
            this.arguments.put("backPageId", backPageId);
        }

        public RouteOpinionData getRouteData() {
            return (RouteOpinionData) this.arguments.get("routeData");
        }

        @SuppressWarnings("unchecked")
        public ToRouteOpinion setRouteData(RouteOpinionData routeData) {
            this.arguments.put("routeData", routeData);
            return this;
        }

        /**
         * The cast unboxes the stored Integer with no fallback. It relies on the constructor
         * having put backPageId, and setBackPageId only replaces that value.
         */
        public int getBackPageId() {
            return (Integer) this.arguments.get("backPageId");
        }

        @SuppressWarnings("unchecked")
        public ToRouteOpinion setBackPageId(int backPageId) {
            this.arguments.put("backPageId", backPageId);
            return this;
        }

        /**
         * Defaults to false here, whereas ToVehicleRegisterInfo defaults its flag of the same name
         * to true.
         */
        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : false;
        }

        public ToRouteOpinion setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            return R.id.toRouteOpinion;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // isShowMainMenu is the only key with a default. routeData and backPageId are present
            // from construction, so their blocks have no else branch.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
                __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outBundle.putBoolean("isShowMainMenu", false);
            }
            if (this.arguments.containsKey("routeData")) {
                RouteOpinionData routeData = (RouteOpinionData) this.arguments.get("routeData");
                // A null routeData takes the Parcelable branch and becomes a null entry, so the
                // key still appears in the Bundle.
                if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || routeData == null) {
                    __outBundle.putParcelable("routeData", Parcelable.class.cast(routeData));
                } else if (Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                    __outBundle.putSerializable("routeData", Serializable.class.cast(routeData));
                } else {
                    throw new UnsupportedOperationException(RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("backPageId")) {
                int backPageId = (Integer) this.arguments.get("backPageId");
                __outBundle.putInt("backPageId", backPageId);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            // The flag is mixed in first, then routeData, backPageId and the action id, in a
            // different order from the constructor. With the flag unset, routeData null and
            // backPageId b, the steps run 1, 31, 961, 29791 + b, and the last step multiplies by
            // 31 and adds the action id.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getRouteData() != null ? getRouteData().hashCode() : 0);
            result = 31 * result + getBackPageId();
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToRouteOpinion that = (ToRouteOpinion) object;
            // The presence checks for routeData and backPageId always pass, because every instance
            // holds both keys from construction; only isShowMainMenu can differ by presence.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("routeData") != that.arguments.containsKey("routeData")) {
                return false;
            }
            if (getRouteData() != null ? !getRouteData().equals(that.getRouteData()) : that.getRouteData() != null) {
                return false;
            }
            if (arguments.containsKey("backPageId") != that.arguments.containsKey("backPageId")) {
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

        @Override
        public String toString() {
            return "ToRouteOpinion(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", routeData=" + getRouteData()
                    + ", backPageId=" + getBackPageId()
                    + "}";
        }
    }
}
