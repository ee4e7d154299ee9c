/*
 * Builds the navigation requests that the app issues from this screen. Each nested class pairs one
 * fixed action id from R.id with the arguments that action carries. A caller gets an instance from
 * a static factory method that takes the required arguments, may chain setters for the optional
 * ones, and then passes it to navigation, which reads getActionId and getArguments. Each instance
 * keeps its arguments in its own map keyed by argument name. getArguments copies that map into a
 * fresh Bundle and writes defaults for optional keys never set, while the typed getters read the
 * map as it is. equals, hashCode and toString are built from those getters plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.DisplayEditMyRouteList;
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Holder for the factory methods below. It has no state of its own; all argument state lives in
 * the returned nested objects.
 */
public class MyFolderFragmentDirections {
    /**
     * Private so the class is never instantiated; everything is reached through the static
     * factories.
     */
    private MyFolderFragmentDirections() {
    }

    /**
     * Only spot is required here. The optional arguments (from, direction, bottomSheetState,
     * arrivalTime, arrivalMinute, myRouteResult, isShowParkAndRideRoute) are set afterwards
     * through the returned object's chained setters.
     */
    @NonNull
    public static ToSpotDetail toSpotDetail(@NonNull Spot spot) {
        // The constructor throws IllegalArgumentException when spot is null, so a null spot fails
        // here rather than later at navigation time.
        return new ToSpotDetail(spot);
    }

    /**
     * Takes the one required argument. The optional from and isShowParkAndRideRoute are added
     * later with setters on the result.
     */
    @NonNull
    public static ToRouteSearchResult toRouteSearchResult(
            @NonNull RouteSearchParam param) {
        return new ToRouteSearchResult(param);
    }

    /**
     * editData is required and must be non-null; the action has no optional arguments.
     */
    @NonNull
    public static ToMyRouteEditList toMyRouteEditList(@NonNull DisplayEditMyRouteList editData) {
        return new ToMyRouteEditList(editData);
    }

    /**
     * Same argument shape as toMyRouteEditList, but the result carries the delete-list action id,
     * so the two objects never compare equal even with the same editData.
     */
    @NonNull
    public static ToMyRouteDeleteList toMyRouteDeleteList(
            @NonNull DisplayEditMyRouteList editData) {
        return new ToMyRouteDeleteList(editData);
    }

    /**
     * No required arguments. Until setters are called, getArguments yields isShowMainMenu true and
     * designatedRouteSpotData null.
     */
    @NonNull
    public static ToRouteSearchTop toRouteSearchTop() {
        return new ToRouteSearchTop();
    }

    /**
     * No required arguments. Unless set, getArguments supplies isShowMainMenu true and word null.
     */
    @NonNull
    public static ToLanraZoSearch toLanraZoSearch() {
        return new ToLanraZoSearch();
    }

    /**
     * selectType is required; folderId is optional and defaults to a null string in the Bundle.
     */
    @NonNull
    public static ToLanraZoSelect toLanraZoSelect(@NonNull LanraZoSelectType selectType) {
        return new ToLanraZoSelect(selectType);
    }

    /**
     * No required arguments. The Bundle defaults are isShowMainMenu true and isVoiceInput false.
     */
    @NonNull
    public static ToFreeWordTop toFreeWordTop() {
        return new ToFreeWordTop();
    }

    /**
     * No required arguments. folderId defaults to null in the Bundle unless setFolderId is called.
     */
    @NonNull
    public static ToMyFolderEdit toMyFolderEdit() {
        return new ToMyFolderEdit();
    }

    /**
     * folderId is required here; a null value is rejected by the constructor with
     * IllegalArgumentException.
     */
    @NonNull
    public static ToMyFolderList toMyFolderList(@NonNull String folderId) {
        return new ToMyFolderList(folderId);
    }

    /**
     * Navigation request for the R.id.toSpotDetail action. It carries one required spot and seven
     * optional arguments, each of which has a default that applies only inside getArguments.
     */
    public static class ToSpotDetail implements NavDirections {
        /**
         * Raw map from argument name to value. Primitive values are stored boxed (Float, Integer,
         * Boolean), so the getters must unbox them. A key is present only once its setter or the
         * constructor has run, and getArguments and equals both depend on that presence.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from toSpotDetail. The explicit null check enforces the
         * non-null contract at run time, where the annotation alone would not.
         */
        private ToSpotDetail(@NonNull Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
        }

        /**
         * Replaces the stored spot, so the last call wins. It keeps the same non-null rule as the
         * constructor and returns this for chaining.
         */
        @NonNull
        public ToSpotDetail setSpot(@NonNull Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
            return this;
        }

        /**
         * Null is rejected. If this is never called, the map holds no from key and getArguments
         * writes the UNDEFINED constant instead.
         */
        @NonNull
        public ToSpotDetail setFrom(@NonNull SpotDetailFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        /**
         * The float is boxed into the map. If this is never called, getArguments writes 0f.
         */
        @NonNull
        public ToSpotDetail setDirection(float direction) {
            this.arguments.put("direction", direction);
            return this;
        }

        /**
         * Null is rejected. If unset, the Bundle receives the HALF_EXPANDED constant.
         */
        @NonNull
        public ToSpotDetail setBottomSheetState(@NonNull BottomSheetStateParam bottomSheetState) {
            if (bottomSheetState == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bottomSheetState", bottomSheetState);
            return this;
        }

        /**
         * Null is accepted and stored as a present key. This differs from never calling the
         * setter: both give null in the Bundle, but equals treats them as different.
         */
        @NonNull
        public ToSpotDetail setArrivalTime(@Nullable Date arrivalTime) {
            this.arguments.put("arrivalTime", arrivalTime);
            return this;
        }

        /**
         * Stored boxed as an Integer. If unset, the Bundle gets 0.
         */
        @NonNull
        public ToSpotDetail setArrivalMinute(int arrivalMinute) {
            this.arguments.put("arrivalMinute", arrivalMinute);
            return this;
        }

        /**
         * Null is accepted and stored as a present key, with the same present-versus-absent effect
         * on equals as setArrivalTime.
         */
        @NonNull
        public ToSpotDetail setMyRouteResult(@Nullable MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        /**
         * Stored boxed as a Boolean. If unset, the Bundle gets false.
         */
        @NonNull
        public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        /**
         * Builds a new Bundle on every call, so changing the returned Bundle does not affect this
         * object. Each key is written either from the map or from its default, in a fixed order.
         * Object values are written as Parcelable or Serializable depending on the declared type.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            // spot has no else branch because the constructor always stores it, so this key is
            // always written.
            if (this.arguments.containsKey("spot")) {
                Spot spot = (Spot) this.arguments.get("spot");
                // The check looks at the declared class, not the stored object, so for a given
                // type the same branch is chosen on every call. A null value goes to
                // putParcelable, because casting null to Parcelable succeeds whatever the type is.
                if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                    __outResult.putParcelable("spot", Parcelable.class.cast(spot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    __outResult.putSerializable("spot", Serializable.class.cast(spot));
                } else {
                    // Reached only if Spot implements neither interface. The check does not depend
                    // on the value, so such a type would fail on every call once spot is set.
                    throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // from is optional. When present it goes through the same Parcelable or Serializable
            // choice, and when absent the else branch supplies a default.
            if (this.arguments.containsKey("from")) {
                SpotDetailFromType from = (SpotDetailFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
                    __outResult.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                    __outResult.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default constant is written with putSerializable, so SpotDetailFromType must
                // be Serializable for this to compile.
                __outResult.putSerializable("from", SpotDetailFromType.UNDEFINED);
            }
            // The stored value is cast to Float and auto-unboxed for putFloat. The key always
            // appears in the Bundle, with 0f when unset.
            if (this.arguments.containsKey("direction")) {
                __outResult.putFloat("direction", ((Float) this.arguments.get("direction")));
            } else {
                __outResult.putFloat("direction", 0f);
            }
            if (this.arguments.containsKey("bottomSheetState")) {
                BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) this.arguments.get("bottomSheetState");
                // bottomSheetState follows the same declared-type choice; the default below is
                // written with putSerializable, just like the default for from.
                if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
                    __outResult.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
                } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                    __outResult.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
                } else {
                    throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When no state was set, the receiver is handed HALF_EXPANDED rather than a
                // missing key.
                __outResult.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
            }
            if (this.arguments.containsKey("arrivalTime")) {
                Date arrivalTime = (Date) this.arguments.get("arrivalTime");
                // java.util.Date is Serializable but not Parcelable. So a set, non-null arrival
                // time goes through putSerializable, and a null one matches the null test and goes
                // through putParcelable.
                if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
                    __outResult.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
                } else if (Serializable.class.isAssignableFrom(Date.class)) {
                    __outResult.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
                } else {
                    throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Unset arrivalTime is still written as an explicit null entry, so the receiving
                // side always finds the key.
                __outResult.putSerializable("arrivalTime", null);
            }
            if (this.arguments.containsKey("arrivalMinute")) {
                // The stored Integer is unboxed for putInt. An unset minute becomes 0 below.
                __outResult.putInt("arrivalMinute", ((Integer) this.arguments.get("arrivalMinute")));
            } else {
                __outResult.putInt("arrivalMinute", 0);
            }
            // myRouteResult may be null either because it was set to null or because it was never
            // set. Both cases put null into the Bundle, through putParcelable or putSerializable
            // respectively.
            if (this.arguments.containsKey("myRouteResult")) {
                MyRouteResult myRouteResult = (MyRouteResult) this.arguments.get("myRouteResult");
                if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
                    __outResult.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
                } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                    __outResult.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
                } else {
                    throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outResult.putSerializable("myRouteResult", null);
            }
            // The stored Boolean is unboxed; absent means false in the Bundle.
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                __outResult.putBoolean("isShowParkAndRideRoute", ((Boolean) this.arguments.get("isShowParkAndRideRoute")));
            } else {
                __outResult.putBoolean("isShowParkAndRideRoute", false);
            }
            return __outResult;
        }

        /**
         * Navigation uses this id to find the action. The same id also takes part in equals and
         * hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.toSpotDetail;
        }

        /**
         * Reads the map as it is. Since the constructor rejects null, this always returns the spot
         * that was given or last set.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Spot getSpot() {
            return (Spot) this.arguments.get("spot");
        }

        /**
         * Returns what setFrom stored, or null if setFrom was never called. The UNDEFINED default
         * exists only in the Bundle from getArguments.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) this.arguments.get("from");
        }

        /**
         * The cast unboxes the stored Float. If setDirection was never called, the map yields null
         * and the unboxing throws NullPointerException, so call setDirection before using this.
         */
        @SuppressWarnings("unchecked")
        public float getDirection() {
            return (float) this.arguments.get("direction");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public BottomSheetStateParam getBottomSheetState() {
            // Returns null when setBottomSheetState was never called; HALF_EXPANDED appears only
            // in the Bundle.
            return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public Date getArrivalTime() {
            // Returns null both when the value was set to null and when it was never set; use
            // getArguments or equals to tell those apart.
            return (Date) this.arguments.get("arrivalTime");
        }

        @SuppressWarnings("unchecked")
        public int getArrivalMinute() {
            // Unboxes the stored Integer, so it throws NullPointerException unless
            // setArrivalMinute was called first.
            return (int) this.arguments.get("arrivalMinute");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) this.arguments.get("myRouteResult");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowParkAndRideRoute() {
            // Unboxes the stored Boolean, so it requires an earlier setIsShowParkAndRideRoute
            // call, or it throws NullPointerException.
            return (boolean) this.arguments.get("isShowParkAndRideRoute");
        }

        /**
         * For each argument it compares key presence first and then the value, and finally the
         * action id. It calls the primitive getters, so it inherits their need for direction,
         * arrivalMinute and isShowParkAndRideRoute to have been set.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass comparison rather than instanceof, so only two ToSpotDetail instances can
            // compare equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSpotDetail that = (ToSpotDetail) object;
            // Presence matters independently of value. For example, setArrivalTime(null) on one
            // object and no call on another give the same Bundle, yet this method returns false
            // for that pair.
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
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // the == operator.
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
            // Both objects of the same class return the same constant, so this test never decides
            // the result here. It is kept so the comparison covers everything that hashCode mixes
            // in.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Standard 31-multiplier fold over the getter values and the action id. Key presence is
         * not included, which still agrees with equals, since equal objects also hold equal
         * values. Like equals, it needs the three primitive arguments to have been set.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            // floatToIntBits matches Float.compare in equals: equal floats under that comparison
            // give identical bits, so equal objects hash alike.
            result = 31 * result + Float.floatToIntBits(getDirection());
            result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
            result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
            result = 31 * result + getArrivalMinute();
            result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
            // Booleans fold in as 1 or 0.
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Lists the action id and each argument value via the getters. Like equals, it throws
         * NullPointerException if a primitive argument was never set.
         */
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
     * Navigation request for R.id.toRouteSearchResult. It has a required param plus optional from
     * and isShowParkAndRideRoute.
     */
    public static class ToRouteSearchResult implements NavDirections {
        /**
         * Same name-to-value map as the other request classes. The key for param is present from
         * construction, and the others only after their setters run.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come from toRouteSearchResult. The null check turns a null param
         * into an immediate IllegalArgumentException.
         */
        private ToRouteSearchResult(@NonNull RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        /**
         * Replaces param; null is refused so the required key never holds null.
         */
        @NonNull
        public ToRouteSearchResult setParam(@NonNull RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        /**
         * Null is refused. If unset, the Bundle gets RouteResultFromType.UNDEFINED.
         */
        @NonNull
        public ToRouteSearchResult setFrom(@NonNull RouteResultFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        /**
         * Stored boxed. If unset, the Bundle gets false.
         */
        @NonNull
        public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("param")) {
                RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
                // The branch depends on the declared class of RouteSearchParam, so the choice
                // between putParcelable and putSerializable is fixed for that type.
                if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                    __outResult.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                    __outResult.putSerializable("param", Serializable.class.cast(param));
                } else {
                    throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("from")) {
                RouteResultFromType from = (RouteResultFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
                    __outResult.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                    __outResult.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Written with putSerializable, so RouteResultFromType is Serializable. The
                // receiver always finds a from value.
                __outResult.putSerializable("from", RouteResultFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                __outResult.putBoolean("isShowParkAndRideRoute", ((Boolean) this.arguments.get("isShowParkAndRideRoute")));
            } else {
                __outResult.putBoolean("isShowParkAndRideRoute", false);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteSearchResult;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public RouteSearchParam getParam() {
            return (RouteSearchParam) this.arguments.get("param");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public RouteResultFromType getFrom() {
            // Returns null if setFrom was never called; the UNDEFINED default appears only in
            // getArguments.
            return (RouteResultFromType) this.arguments.get("from");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowParkAndRideRoute() {
            // Unboxes the stored Boolean and throws NullPointerException unless
            // setIsShowParkAndRideRoute ran first.
            return (boolean) this.arguments.get("isShowParkAndRideRoute");
        }

        /**
         * Compares presence and then value for each of the three arguments, then the action id. It
         * calls getIsShowParkAndRideRoute, so that value has to be set on both objects.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines param, from, the boolean as 1 or 0, and the action id with the 31 multiplier,
         * in the same order as equals.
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
     * Navigation request for R.id.toMyRouteEditList, with a single required editData argument and
     * no defaults.
     */
    public static class ToMyRouteEditList implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The only way in is toMyRouteEditList. A null editData is refused here, so the key is
         * present and non-null from the start.
         */
        private ToMyRouteEditList(@NonNull DisplayEditMyRouteList editData) {
            if (editData == null) {
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editData", editData);
        }

        /**
         * Replaces editData under the same non-null rule and returns this for chaining.
         */
        @NonNull
        public ToMyRouteEditList setEditData(@NonNull DisplayEditMyRouteList editData) {
            if (editData == null) {
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editData", editData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("editData")) {
                DisplayEditMyRouteList editData = (DisplayEditMyRouteList) this.arguments.get("editData");
                // The declared-type check picks Parcelable or Serializable; if
                // DisplayEditMyRouteList were neither, every call would throw below.
                if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || editData == null) {
                    __outResult.putParcelable("editData", Parcelable.class.cast(editData));
                } else if (Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
                    __outResult.putSerializable("editData", Serializable.class.cast(editData));
                } else {
                    throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toMyRouteEditList;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DisplayEditMyRouteList getEditData() {
            return (DisplayEditMyRouteList) this.arguments.get("editData");
        }

        /**
         * Since editData is always present and non-null, the presence and null tests always pass.
         * The result comes down to editData.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMyRouteEditList that = (ToMyRouteEditList) object;
            if (arguments.containsKey("editData") != that.arguments.containsKey("editData")) {
                return false;
            }
            if (getEditData() != null ? !getEditData().equals(that.getEditData()) : that.getEditData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example: result starts at 1 and becomes 31 + editData.hashCode(), then that value times
         * 31 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEditData() != null ? getEditData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyRouteEditList(actionId=" + getActionId() + "){"
                    + "editData=" + getEditData()
                    + "}";
        }
    }

    /**
     * Navigation request for R.id.toMyRouteDeleteList, carrying the same single required editData
     * as ToMyRouteEditList but a different action id.
     */
    public static class ToMyRouteDeleteList implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Reached only via toMyRouteDeleteList. A null editData is rejected, so the key is always
         * present with a non-null value.
         */
        private ToMyRouteDeleteList(@NonNull DisplayEditMyRouteList editData) {
            if (editData == null) {
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editData", editData);
        }

        /**
         * Replaces editData; the last call wins, and null throws IllegalArgumentException.
         */
        @NonNull
        public ToMyRouteDeleteList setEditData(@NonNull DisplayEditMyRouteList editData) {
            if (editData == null) {
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editData", editData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("editData")) {
                DisplayEditMyRouteList editData = (DisplayEditMyRouteList) this.arguments.get("editData");
                if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || editData == null) {
                    __outResult.putParcelable("editData", Parcelable.class.cast(editData));
                } else if (Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
                    __outResult.putSerializable("editData", Serializable.class.cast(editData));
                } else {
                    throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toMyRouteDeleteList;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DisplayEditMyRouteList getEditData() {
            return (DisplayEditMyRouteList) this.arguments.get("editData");
        }

        /**
         * Equality reduces to editData.equals, because editData is always set. Instances of
         * ToMyRouteEditList never match, since getClass differs.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMyRouteDeleteList that = (ToMyRouteDeleteList) object;
            if (arguments.containsKey("editData") != that.arguments.containsKey("editData")) {
                return false;
            }
            if (getEditData() != null ? !getEditData().equals(that.getEditData()) : that.getEditData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same formula as ToMyRouteEditList; only the action id term separates the two
         * classes' values.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEditData() != null ? getEditData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyRouteDeleteList(actionId=" + getActionId() + "){"
                    + "editData=" + getEditData()
                    + "}";
        }
    }

    /**
     * Navigation request for R.id.toRouteSearchTop with only optional arguments, so a newly made
     * instance has an empty map.
     */
    public static class ToRouteSearchTop implements NavDirections {
        /**
         * Starts empty. Until a setter runs, getArguments fills in defaults, while the getters see
         * missing keys.
         */
        private final HashMap arguments = new HashMap();

        private ToRouteSearchTop() {
        }

        /**
         * Stored boxed. If this is not called, the Bundle gets true, not false.
         */
        @NonNull
        public ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Null is accepted and stored as a present key, which equals distinguishes from never
         * calling this setter.
         */
        @NonNull
        public ToRouteSearchTop setDesignatedRouteSpotData(
                @Nullable DesignatedRouteSearchSpotData designatedRouteSpotData) {
            this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                __outResult.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")));
            } else {
                __outResult.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("designatedRouteSpotData")) {
                DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) this.arguments.get("designatedRouteSpotData");
                // A null value goes to putParcelable; a non-null value is written according to the
                // declared class of DesignatedRouteSearchSpotData.
                if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
                    __outResult.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
                } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
                    __outResult.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
                } else {
                    throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outResult.putSerializable("designatedRouteSpotData", null);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteSearchTop;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Unboxes the stored Boolean. On a fresh instance the key is missing, so this throws
            // NullPointerException until setIsShowMainMenu has run, even though the Bundle would
            // show true.
            return (boolean) this.arguments.get("isShowMainMenu");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
            return (DesignatedRouteSearchSpotData) this.arguments.get("designatedRouteSpotData");
        }

        /**
         * Compares presence and value per argument and then the action id. Because it calls
         * getIsShowMainMenu, both instances need that argument set first.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToRouteSearchTop that = (ToRouteSearchTop) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("designatedRouteSpotData") != that.arguments.containsKey("designatedRouteSpotData")) {
                return false;
            }
            if (getDesignatedRouteSpotData() != null ? !getDesignatedRouteSpotData().equals(that.getDesignatedRouteSpotData()) : that.getDesignatedRouteSpotData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with isShowMainMenu true and no spot data: 31 * 1 + 1 = 32, then 31 * 32 + 0 =
         * 992, then 31 * 992 + the action id. Without setIsShowMainMenu this throws instead.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getDesignatedRouteSpotData() != null ? getDesignatedRouteSpotData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRouteSearchTop(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", designatedRouteSpotData=" + getDesignatedRouteSpotData()
                    + "}";
        }
    }

    /**
     * Navigation request for R.id.toLanraZoSearch with optional isShowMainMenu and word.
     */
    public static class ToLanraZoSearch implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToLanraZoSearch() {
        }

        /**
         * Stored boxed; if unset, the Bundle gets true.
         */
        @NonNull
        public ToLanraZoSearch setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Any string including null is stored as given; no check is made for empty text.
         */
        @NonNull
        public ToLanraZoSearch setWord(@Nullable String word) {
            this.arguments.put("word", word);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                __outResult.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")));
            } else {
                __outResult.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("word")) {
                __outResult.putString("word", (String) this.arguments.get("word"));
            } else {
                __outResult.putString("word", null);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toLanraZoSearch;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Unboxes the stored Boolean and throws NullPointerException on an instance where
            // setIsShowMainMenu was never called.
            return (boolean) this.arguments.get("isShowMainMenu");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getWord() {
            // Null means either setWord(null) or no call at all; equals tells them apart by key
            // presence.
            return (String) this.arguments.get("word");
        }

        /**
         * A word set to null and a word never set yield the same Bundle, but this returns false
         * for that pair because the presence test differs. It also needs isShowMainMenu set on
         * both objects.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLanraZoSearch that = (ToLanraZoSearch) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("word") != that.arguments.containsKey("word")) {
                return false;
            }
            if (getWord() != null ? !getWord().equals(that.getWord()) : that.getWord() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Mixes in the boolean as 1 or 0, the word's String hash or 0 for null, and the action id,
         * in the 31-multiplier pattern.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getWord() != null ? getWord().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToLanraZoSearch(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", word=" + getWord()
                    + "}";
        }
    }

    /**
     * Navigation request for R.id.toLanraZoSelect. selectType is required and folderId is
     * optional.
     */
    public static class ToLanraZoSelect implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Reached via toLanraZoSelect only. A null selectType fails here with
         * IllegalArgumentException.
         */
        private ToLanraZoSelect(@NonNull LanraZoSelectType selectType) {
            if (selectType == null) {
                throw new IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectType", selectType);
        }

        /**
         * Replaces selectType; the non-null rule matches the constructor.
         */
        @NonNull
        public ToLanraZoSelect setSelectType(@NonNull LanraZoSelectType selectType) {
            if (selectType == null) {
                throw new IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectType", selectType);
            return this;
        }

        /**
         * Unlike ToMyFolderList, a null folderId is allowed here and is stored as a present key.
         */
        @NonNull
        public ToLanraZoSelect setFolderId(@Nullable String folderId) {
            this.arguments.put("folderId", folderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("selectType")) {
                LanraZoSelectType selectType = (LanraZoSelectType) this.arguments.get("selectType");
                // The declared class of LanraZoSelectType alone picks the put method; no
                // value-dependent branch applies, since selectType cannot be null.
                if (Parcelable.class.isAssignableFrom(LanraZoSelectType.class) || selectType == null) {
                    __outResult.putParcelable("selectType", Parcelable.class.cast(selectType));
                } else if (Serializable.class.isAssignableFrom(LanraZoSelectType.class)) {
                    __outResult.putSerializable("selectType", Serializable.class.cast(selectType));
                } else {
                    throw new UnsupportedOperationException(LanraZoSelectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("folderId")) {
                __outResult.putString("folderId", (String) this.arguments.get("folderId"));
            } else {
                __outResult.putString("folderId", null);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toLanraZoSelect;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public LanraZoSelectType getSelectType() {
            return (LanraZoSelectType) this.arguments.get("selectType");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getFolderId() {
            // Null when setFolderId was not called or was called with null.
            return (String) this.arguments.get("folderId");
        }

        /**
         * Both getters here return objects, so unlike the boolean-carrying requests, this
         * comparison never hits an unboxing failure. Presence of folderId still counts:
         * setFolderId(null) does not equal an instance where it was never set.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLanraZoSelect that = (ToLanraZoSelect) object;
            if (arguments.containsKey("selectType") != that.arguments.containsKey("selectType")) {
                return false;
            }
            if (getSelectType() != null ? !getSelectType().equals(that.getSelectType()) : that.getSelectType() != null) {
                return false;
            }
            if (arguments.containsKey("folderId") != that.arguments.containsKey("folderId")) {
                return false;
            }
            if (getFolderId() != null ? !getFolderId().equals(that.getFolderId()) : that.getFolderId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * selectType always contributes its hash; a missing or null folderId contributes 0 before
         * the action id is mixed in.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSelectType() != null ? getSelectType().hashCode() : 0);
            result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToLanraZoSelect(actionId=" + getActionId() + "){"
                    + "selectType=" + getSelectType()
                    + ", folderId=" + getFolderId()
                    + "}";
        }
    }

    /**
     * Navigation request for R.id.toFreeWordTop with two optional booleans. A new instance's map
     * is empty.
     */
    public static class ToFreeWordTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToFreeWordTop() {
        }

        /**
         * Stored boxed; if unset, the Bundle gets true. It returns this like the other setters.
         */
        public ToFreeWordTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Stored boxed; if unset, the Bundle gets false.
         */
        @NonNull
        public ToFreeWordTop setIsVoiceInput(boolean isVoiceInput) {
            this.arguments.put("isVoiceInput", isVoiceInput);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                __outResult.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")));
            } else {
                __outResult.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("isVoiceInput")) {
                __outResult.putBoolean("isVoiceInput", ((Boolean) this.arguments.get("isVoiceInput")));
            } else {
                __outResult.putBoolean("isVoiceInput", false);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toFreeWordTop;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Throws NullPointerException when setIsShowMainMenu was never called, because the
            // cast unboxes a missing value.
            return (boolean) this.arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsVoiceInput() {
            // Same requirement: setIsVoiceInput must have run, or the unboxing of null throws.
            return (boolean) this.arguments.get("isVoiceInput");
        }

        /**
         * Calls both boolean getters, so both arguments must be set on each object before
         * comparing.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToFreeWordTop that = (ToFreeWordTop) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("isVoiceInput") != that.arguments.containsKey("isVoiceInput")) {
                return false;
            }
            if (getIsVoiceInput() != that.getIsVoiceInput()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with isShowMainMenu true and isVoiceInput false: 31 + 1 = 32, 31 * 32 + 0 = 992,
         * then 31 * 992 = 30752 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getIsVoiceInput() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToFreeWordTop(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", isVoiceInput=" + getIsVoiceInput()
                    + "}";
        }
    }

    /**
     * Navigation request for R.id.toMyFolderEdit with a single optional folderId.
     */
    public static class ToMyFolderEdit implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMyFolderEdit() {
        }

        /**
         * Accepts null and stores it as a present key, which equals distinguishes from an unset
         * folderId.
         */
        public ToMyFolderEdit setFolderId(@Nullable String folderId) {
            this.arguments.put("folderId", folderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("folderId")) {
                __outResult.putString("folderId", (String) this.arguments.get("folderId"));
            } else {
                __outResult.putString("folderId", null);
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toMyFolderEdit;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getFolderId() {
            // Returns null both when unset and when set to null.
            return (String) this.arguments.get("folderId");
        }

        /**
         * Presence is compared before value, so two instances giving the same Bundle with a null
         * folderId may still differ.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMyFolderEdit that = (ToMyFolderEdit) object;
            if (arguments.containsKey("folderId") != that.arguments.containsKey("folderId")) {
                return false;
            }
            if (getFolderId() != null ? !getFolderId().equals(that.getFolderId()) : that.getFolderId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with folderId "a": 31 * 1 + 97 = 128, then 31 * 128 + the action id = 3968 plus
         * that id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyFolderEdit(actionId=" + getActionId() + "){"
                    + "folderId=" + getFolderId()
                    + "}";
        }
    }

    /**
     * Unlike ToLanraZoSelect and ToMyFolderEdit, folderId here is required and null is rejected.
     */
    public static class ToMyFolderList implements NavDirections {
        /**
         * The folderId key is put by the constructor, so it is present for the whole life of the
         * object.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Only toMyFolderList calls this. The explicit check rejects null with
         * IllegalArgumentException.
         */
        private ToMyFolderList(@NonNull String folderId) {
            if (folderId == null) {
                throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("folderId", folderId);
        }

        /**
         * Replaces folderId and rejects null, so the stored value stays non-null.
         */
        @NonNull
        public ToMyFolderList setFolderId(@NonNull String folderId) {
            if (folderId == null) {
                throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("folderId", folderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (this.arguments.containsKey("folderId")) {
                __outResult.putString("folderId", (String) this.arguments.get("folderId"));
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.toMyFolderList;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getFolderId() {
            // Never null, because both the constructor and the setter refuse null.
            return (String) this.arguments.get("folderId");
        }

        /**
         * With folderId always present and non-null, this reduces to a String.equals on the ids.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMyFolderList that = (ToMyFolderList) object;
            if (arguments.containsKey("folderId") != that.arguments.containsKey("folderId")) {
                return false;
            }
            if (getFolderId() != null ? !getFolderId().equals(that.getFolderId()) : that.getFolderId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with folderId "a": 31 * 1 + 97 = 128, then 31 * 128 + the action id. That is the
         * same value ToMyFolderEdit gives for "a" apart from the action id term.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyFolderList(actionId=" + getActionId() + "){"
                    + "folderId=" + getFolderId()
                    + "}";
        }
    }
}
