/*
 * Builds typed navigation actions for leaving the parking-around-goal selection screen, each bound
 * to a fixed action id from R.id. Each static factory takes the required arguments and returns a
 * builder whose fluent setters store values by name in a private map. The navigation library then
 * calls getActionId and getArguments to obtain the destination and a Bundle. getArguments turns
 * stored values into Bundle entries, choosing Parcelable or Serializable by declared type, and
 * writes fixed defaults for optional arguments that were never set. equals and hashCode compare
 * the stored values, which keys were set, and the action id.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Private constructor: the class only serves as a holder for static factories and nested action
 * types.
 */
public class SelectParkingAroundGoalFragmentDirections {
    private SelectParkingAroundGoalFragmentDirections() {
    }

    /**
     * Only the spot is mandatory here; the other detail-screen arguments are added through the
     * returned builder's setters and otherwise get defaults in getArguments.
     */
    public static ToSpotDetail toSpotDetail(Spot spot) {
        return new ToSpotDetail(spot);
    }

    /**
     * Both arguments are required; passing null for either throws IllegalArgumentException from
     * the constructor.
     */
    public static ToParkingAroundGoalResult toParkingAroundGoalResult(ExactCoord goalEntrance, Spot goalSpot) {
        return new ToParkingAroundGoalResult(goalEntrance, goalSpot);
    }

    /**
     * backToId is a primitive int, so it cannot be null and no check is made; isEnableAreaSelect
     * is left unset and defaults to true in the bundle.
     */
    public static ToCategoryResultFilter toCategoryResultFilter(int backToId) {
        return new ToCategoryResultFilter(backToId);
    }

    /**
     * Action whose two arguments are both required, so neither has a bundle default.
     */
    public static class ToParkingAroundGoalResult implements NavDirections {
        /**
         * Raw map from argument name to value; a key is present only once that argument was set,
         * which getArguments and equals use to tell set values from defaults.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores goalEntrance before checking goalSpot; if goalSpot is null the
         * exception still aborts construction, so no instance exists with only one argument.
         */
        @SuppressWarnings("unchecked")
        private ToParkingAroundGoalResult(ExactCoord goalEntrance, Spot goalSpot) {
            if (goalEntrance == null) {
                throw new IllegalArgumentException("Argument \"goalEntrance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goalEntrance", goalEntrance);
            if (goalSpot == null) {
                throw new IllegalArgumentException("Argument \"goalSpot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goalSpot", goalSpot);
        }

        /**
         * Replaces the stored entrance; like the constructor it rejects null, so both keys stay
         * present with non-null values for the object's whole life.
         */
        @SuppressWarnings("unchecked")
        public ToParkingAroundGoalResult setGoalEntrance(ExactCoord goalEntrance) {
            if (goalEntrance == null) {
                throw new IllegalArgumentException("Argument \"goalEntrance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goalEntrance", goalEntrance);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToParkingAroundGoalResult setGoalSpot(Spot goalSpot) {
            if (goalSpot == null) {
                throw new IllegalArgumentException("Argument \"goalSpot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goalSpot", goalSpot);
            return this;
        }

        /**
         * Fixed resource id of the navigation action; it also takes part in equals, hashCode and
         * toString.
         */
        @Override
        public int getActionId() {
            return R.id.toParkingAroundGoalResult;
        }

        /**
         * Produces a fresh Bundle on each call from the map; since the constructor always stores
         * both keys, both containsKey checks are true here.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("goalEntrance")) {
                ExactCoord goalEntrance = (ExactCoord) this.arguments.get("goalEntrance");
                // The test is on the declared class, not the runtime value, so one branch is fixed
                // per type, and a null value always goes through putParcelable. If ExactCoord
                // implements neither interface, every non-null call ends in
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(ExactCoord.class) || goalEntrance == null) {
                    __outBundle.putParcelable("goalEntrance", Parcelable.class.cast(goalEntrance));
                } else if (Serializable.class.isAssignableFrom(ExactCoord.class)) {
                    __outBundle.putSerializable("goalEntrance", Serializable.class.cast(goalEntrance));
                } else {
                    throw new UnsupportedOperationException(ExactCoord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("goalSpot")) {
                Spot goalSpot = (Spot) this.arguments.get("goalSpot");
                if (Parcelable.class.isAssignableFrom(Spot.class) || goalSpot == null) {
                    __outBundle.putParcelable("goalSpot", Parcelable.class.cast(goalSpot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    __outBundle.putSerializable("goalSpot", Serializable.class.cast(goalSpot));
                } else {
                    throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        /**
         * Never null after construction, since the constructor and setter reject null.
         */
        @SuppressWarnings("unchecked")
        public ExactCoord getGoalEntrance() {
            return (ExactCoord) this.arguments.get("goalEntrance");
        }

        @SuppressWarnings("unchecked")
        public Spot getGoalSpot() {
            return (Spot) this.arguments.get("goalSpot");
        }

        /**
         * Two actions are equal when the same keys are present, the values are equal by their own
         * equals, and the action ids match.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToParkingAroundGoalResult that = (ToParkingAroundGoalResult) object;
            if (this.arguments.containsKey("goalEntrance") != that.arguments.containsKey("goalEntrance")) {
                return false;
            }
            if (getGoalEntrance() != null ? !getGoalEntrance().equals(that.getGoalEntrance()) : that.getGoalEntrance() != null) {
                return false;
            }
            if (this.arguments.containsKey("goalSpot") != that.arguments.containsKey("goalSpot")) {
                return false;
            }
            if (getGoalSpot() != null ? !getGoalSpot().equals(that.getGoalSpot()) : that.getGoalSpot() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        /**
         * 31-multiplier hash over the two values and the action id, in the same order as equals
         * checks them; a null value would contribute 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGoalEntrance() != null ? getGoalEntrance().hashCode() : 0);
            result = 31 * result + (getGoalSpot() != null ? getGoalSpot().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToParkingAroundGoalResult(actionId=" + getActionId() + "){" +
                    "goalEntrance=" + getGoalEntrance() +
                    ", goalSpot=" + getGoalSpot() +
                    "}";
        }
    }

    /**
     * Action to the spot detail screen with one required argument and seven optional ones; each
     * optional argument falls back to a fixed default in getArguments when its setter was not
     * called.
     */
    public static class ToSpotDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Requires a non-null spot; the optional arguments are not put in the map, so their keys
         * stay absent until a setter runs.
         */
        @SuppressWarnings("unchecked")
        private ToSpotDetail(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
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
         * Rejects null; leaving from unset yields SpotDetailFromType.UNDEFINED in the bundle, but
         * getFrom then returns null.
         */
        @SuppressWarnings("unchecked")
        public ToSpotDetail setFrom(SpotDetailFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        /**
         * The float is autoboxed to Float in the map; getArguments and getDirection unbox it back.
         */
        @SuppressWarnings("unchecked")
        public ToSpotDetail setDirection(float direction) {
            this.arguments.put("direction", direction);
            return this;
        }

        /**
         * Rejects null; when never set, the bundle carries BottomSheetStateParam.HALF_EXPANDED.
         */
        @SuppressWarnings("unchecked")
        public ToSpotDetail setBottomSheetState(BottomSheetStateParam bottomSheetState) {
            if (bottomSheetState == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bottomSheetState", bottomSheetState);
            return this;
        }

        /**
         * Accepts null and still stores the key. Example: setArrivalTime(null) makes containsKey
         * true with a null value, so getArguments takes the putParcelable branch with null; a
         * non-null Date, which is not Parcelable, goes through putSerializable.
         */
        @SuppressWarnings("unchecked")
        public ToSpotDetail setArrivalTime(Date arrivalTime) {
            this.arguments.put("arrivalTime", arrivalTime);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToSpotDetail setArrivalMinute(int arrivalMinute) {
            this.arguments.put("arrivalMinute", arrivalMinute);
            return this;
        }

        /**
         * Accepts null like setArrivalTime; a null value and an unset key both end up as a null
         * bundle entry, through putParcelable and putSerializable respectively.
         */
        @SuppressWarnings("unchecked")
        public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        /**
         * Autoboxed Boolean; when unset, the bundle carries false.
         */
        @SuppressWarnings("unchecked")
        public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSpotDetail;
        }

        /**
         * Writes every argument key, falling back to these defaults when a setter was not called:
         * from UNDEFINED, direction 0.0f, bottomSheetState HALF_EXPANDED, arrivalTime null,
         * arrivalMinute 0, myRouteResult null, isShowParkAndRideRoute false. So all eight keys are
         * present in the returned Bundle.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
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
                // Default when from was never set, written with putSerializable regardless of
                // which branch a set value would take.
                __outBundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("direction")) {
                // Unboxes the stored Float; setDirection only stores boxed primitives, so the
                // value here is never null.
                __outBundle.putFloat("direction", (Float) this.arguments.get("direction"));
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
                // An unset arrival time becomes an explicit null entry rather than an absent key.
                __outBundle.putSerializable("arrivalTime", null);
            }
            if (this.arguments.containsKey("arrivalMinute")) {
                __outBundle.putInt("arrivalMinute", (Integer) this.arguments.get("arrivalMinute"));
            } else {
                __outBundle.putInt("arrivalMinute", 0);
            }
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
                __outBundle.putBoolean("isShowParkAndRideRoute", (Boolean) this.arguments.get("isShowParkAndRideRoute"));
            } else {
                __outBundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public Spot getSpot() {
            return (Spot) this.arguments.get("spot");
        }

        /**
         * Reads the map, not the bundle defaults: returns null when setFrom was never called even
         * though getArguments writes UNDEFINED.
         */
        @SuppressWarnings("unchecked")
        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) this.arguments.get("from");
        }

        /**
         * Unboxes the stored Float, so setDirection must have been called first; with the key
         * absent, unboxing null throws NullPointerException instead of returning the 0.0f bundle
         * default.
         */
        public float getDirection() {
            return (Float) this.arguments.get("direction");
        }

        @SuppressWarnings("unchecked")
        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        }

        @SuppressWarnings("unchecked")
        public Date getArrivalTime() {
            return (Date) this.arguments.get("arrivalTime");
        }

        /**
         * Same precondition as getDirection: requires setArrivalMinute to have been called, since
         * the bundle default 0 is not kept in the map.
         */
        public int getArrivalMinute() {
            return (Integer) this.arguments.get("arrivalMinute");
        }

        @SuppressWarnings("unchecked")
        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) this.arguments.get("myRouteResult");
        }

        /**
         * Requires setIsShowParkAndRideRoute to have been called; the bundle default false is not
         * used here.
         */
        public boolean getIsShowParkAndRideRoute() {
            return (Boolean) this.arguments.get("isShowParkAndRideRoute");
        }

        /**
         * Key presence is compared before values, so an action with from explicitly set to
         * UNDEFINED differs from one where from was left unset, although both produce the same
         * Bundle.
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
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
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
            return getActionId() == that.getActionId();
        }

        /**
         * Float.floatToIntBits matches the Float.compare rules used in equals, so equal actions
         * hash alike; null values and false contribute 0, true contributes 1.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + Float.floatToIntBits(getDirection());
            result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
            result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
            result = 31 * result + getArrivalMinute();
            result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSpotDetail(actionId=" + getActionId() + "){" +
                    "spot=" + getSpot() +
                    ", from=" + getFrom() +
                    ", direction=" + getDirection() +
                    ", bottomSheetState=" + getBottomSheetState() +
                    ", arrivalTime=" + getArrivalTime() +
                    ", arrivalMinute=" + getArrivalMinute() +
                    ", myRouteResult=" + getMyRouteResult() +
                    ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute() +
                    "}";
        }
    }

    /**
     * Action to the category filter screen; backToId is set at construction and isEnableAreaSelect
     * is optional.
     */
    public static class ToCategoryResultFilter implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Primitive int, so no null check; the key is present from construction on.
         */
        @SuppressWarnings("unchecked")
        private ToCategoryResultFilter(int backToId) {
            this.arguments.put("backToId", backToId);
        }

        /**
         * Autoboxed Boolean; when never set, getArguments writes true.
         */
        @SuppressWarnings("unchecked")
        public ToCategoryResultFilter setIsEnableAreaSelect(boolean isEnableAreaSelect) {
            this.arguments.put("isEnableAreaSelect", isEnableAreaSelect);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToCategoryResultFilter setBackToId(int backToId) {
            this.arguments.put("backToId", backToId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toCategoryResultFilter;
        }

        /**
         * Always yields both keys: isEnableAreaSelect defaults to true, and backToId is always
         * present because the constructor stores it, so its containsKey test always passes.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isEnableAreaSelect")) {
                __outBundle.putBoolean("isEnableAreaSelect", (Boolean) this.arguments.get("isEnableAreaSelect"));
            } else {
                __outBundle.putBoolean("isEnableAreaSelect", true);
            }
            if (this.arguments.containsKey("backToId")) {
                __outBundle.putInt("backToId", (Integer) this.arguments.get("backToId"));
            }
            return __outBundle;
        }

        /**
         * Requires setIsEnableAreaSelect first; the true default lives only in getArguments, and
         * unboxing an absent value throws NullPointerException.
         */
        public boolean getIsEnableAreaSelect() {
            return (Boolean) this.arguments.get("isEnableAreaSelect");
        }

        public int getBackToId() {
            return (Integer) this.arguments.get("backToId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCategoryResultFilter that = (ToCategoryResultFilter) object;
            if (this.arguments.containsKey("isEnableAreaSelect") != that.arguments.containsKey("isEnableAreaSelect")) {
                return false;
            }
            if (getIsEnableAreaSelect() != that.getIsEnableAreaSelect()) {
                return false;
            }
            if (this.arguments.containsKey("backToId") != that.arguments.containsKey("backToId")) {
                return false;
            }
            if (getBackToId() != that.getBackToId()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        /**
         * Example with isEnableAreaSelect true and backToId 5: 31*1+1 = 32, then 32*31+5 = 997,
         * then 997*31 plus the action id. Only values enter the hash, not key presence.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsEnableAreaSelect() ? 1 : 0);
            result = 31 * result + getBackToId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToCategoryResultFilter(actionId=" + getActionId() + "){" +
                    "isEnableAreaSelect=" + getIsEnableAreaSelect() +
                    ", backToId=" + getBackToId() +
                    "}";
        }
    }
}
