/*
 * Builds the navigation requests that lead away from the spot detail screen. Each static factory
 * returns a new NavDirections object that pairs one R.id action with a set of named arguments.
 * Arguments the factory takes as parameters are required and rejected if null; the rest are added
 * by chained setters that write into the instance's HashMap and return the same object. When
 * navigation reads the object, getArguments turns that map into a Bundle, writing a default for
 * each optional key that was never set. Equality and hashing look at which keys were set, their
 * values and the action id, so two requests that yield the same Bundle can still compare unequal.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo;
import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Navigation actions that lead away from the spot detail screen.
 */
public class SpotDetailFragmentDirections {
    /**
     * Private so the class cannot be instantiated; callers reach each action only through the
     * static factories below.
     */
    private SpotDetailFragmentDirections() {
    }

    /**
     * Only spot is required here; from, direction, bottomSheetState, arrivalTime, arrivalMinute,
     * myRouteResult and isShowParkAndRideRoute are optional and are set by chaining, for example
     * toSpotDetail(spot).setDirection(90f).setArrivalMinute(15). A null spot throws
     * IllegalArgumentException at once, before any navigation happens.
     */
    @NonNull
    public static ToSpotDetail toSpotDetail(@NonNull Spot spot) {
        return new ToSpotDetail(spot);
    }

    /**
     * Takes no arguments because both of this action's values, isShowMainMenu and id, have Bundle
     * defaults. Callers that need a particular id must chain setId before navigating.
     */
    @NonNull
    public static ToLiveCameraSpotDetail toLiveCameraSpotDetail() {
        return new ToLiveCameraSpotDetail();
    }

    /**
     * The route search parameter is the only required value; from and isShowParkAndRideRoute fall
     * back to defaults in getArguments when they are not chained on.
     */
    @NonNull
    public static ToRouteSearchResult toRouteSearchResult(@NonNull RouteSearchParam param) {
        return new ToRouteSearchResult(param);
    }

    /**
     * Passing null throws IllegalArgumentException from the constructor, so no instance can exist
     * without parentSpot and its Bundle always carries that key.
     */
    @NonNull
    public static ToDiscountParkingList toDiscountParkingList(@NonNull Spot parentSpot) {
        return new ToDiscountParkingList(parentSpot);
    }

    /**
     * Both url and title are optional and nullable; a fresh instance yields a Bundle in which both
     * keys are present with null values.
     */
    @NonNull
    public static ToWebView toWebView() {
        return new ToWebView();
    }

    /**
     * Both myRoute and icSpot are optional; unset ones reach the Bundle as null entries rather
     * than being left out.
     */
    @NonNull
    public static EditRoute editRoute() {
        return new EditRoute();
    }

    /**
     * The value is stored under the key lanraZo and must not be null; getArguments writes no
     * default for it, so this factory is the only place it can be supplied at creation.
     */
    @NonNull
    public static ToLanraZoEdit toLanraZoEdit(@NonNull LanraZo lanraZo) {
        return new ToLanraZoEdit(lanraZo);
    }

    /**
     * No value is required: all three member page arguments have enum defaults that getArguments
     * writes when the matching setter was not called.
     */
    @NonNull
    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * groupInfo is required and checked for null in the constructor; it can later be replaced with
     * setGroupInfo, which applies the same check.
     */
    @NonNull
    public static ToGroupEdit toGroupEdit(@NonNull GroupInfo groupInfo) {
        return new ToGroupEdit(groupInfo);
    }

    /**
     * Both arguments are optional; isShowMainMenu defaults to true and designatedRouteSpotData to
     * null in the Bundle.
     */
    @NonNull
    public static ToRouteSearchTop toRouteSearchTop() {
        return new ToRouteSearchTop();
    }

    /**
     * categorySearchParam is required and has no Bundle default; isShowMainMenu can be chained on
     * and otherwise defaults to true.
     */
    @NonNull
    public static ToCategoryTop toCategoryTop(@NonNull CategorySearchParam categorySearchParam) {
        return new ToCategoryTop(categorySearchParam);
    }

    /**
     * spotCode is required; getArguments copies it into the Bundle with no fallback, so the null
     * check in the constructor is what guarantees the key is present.
     */
    @NonNull
    public static ToTenantList toTenantList(@NonNull String spotCode) {
        return new ToTenantList(spotCode);
    }

    /**
     * The int parameter i is stored under the key pageId; both it and regist are written into the
     * map by the constructor, so neither needs a Bundle default.
     */
    @NonNull
    public static ToAddressSearch toAddressSearch(@NonNull AddressRegisterType regist, int i) {
        return new ToAddressSearch(regist, i);
    }

    /**
     * Carries the arguments for opening another spot detail screen; it holds eight arguments and
     * is the only action in this class that passes floats, dates and ints together.
     */
    public static class ToSpotDetail implements NavDirections {
        /**
         * Holds only the keys that were explicitly given, by the constructor or a setter; defaults
         * are never stored here but are supplied at read time by getArguments and by the primitive
         * getters. Whether a key is present therefore matters to equals even when the value
         * matches the default.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Stores spot before the object is returned, so the spot key is always present and
         * getArguments never has to handle a missing spot.
         */
        private ToSpotDetail(@NonNull Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("spot", spot);
            }
        }

        /**
         * Overwrites the earlier spot under the same key; passing null throws and leaves the
         * previous value in place.
         */
        @NonNull
        public SpotDetailFragmentDirections.ToSpotDetail setSpot(@NonNull Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("spot", spot);
                return this;
            }
        }

        /**
         * Once called, the key from is present in the map, so equals treats this instance as
         * different from one that relies on the UNDEFINED default, even if UNDEFINED is passed
         * here.
         */
        @NonNull
        public SpotDetailFragmentDirections.ToSpotDetail setFrom(@NonNull SpotDetailFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("from", from);
                return this;
            }
        }

        /**
         * The float is boxed to Float for the raw map and unboxed again in getArguments and
         * getDirection; no range is checked, so values such as 720 or NaN are passed through
         * unchanged.
         */
        @NonNull
        public SpotDetailFragmentDirections.ToSpotDetail setDirection(float direction) {
            this.arguments.put("direction", direction);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.ToSpotDetail setBottomSheetState(@NonNull BottomSheetStateParam bottomSheetState) {
            if (bottomSheetState == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bottomSheetState", bottomSheetState);
                return this;
            }
        }

        /**
         * Unlike the non-null setters this accepts null, and storing null still makes the key
         * present, so setArrivalTime(null) and never calling it produce the same Bundle but
         * unequal instances.
         */
        @NonNull
        public SpotDetailFragmentDirections.ToSpotDetail setArrivalTime(@Nullable Date date) {
            this.arguments.put("arrivalTime", date);
            return this;
        }

        /**
         * Boxed to Integer in the map; any int is accepted, including negatives, and the unset
         * default of 0 is supplied separately in getArguments and getArrivalMinute.
         */
        @NonNull
        public SpotDetailFragmentDirections.ToSpotDetail setArrivalMinute(int arrivalMinute) {
            this.arguments.put("arrivalMinute", arrivalMinute);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.ToSpotDetail setMyRouteResult(@Nullable MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        /**
         * Boxed to Boolean; when never called, both getArguments and the getter fall back to
         * false.
         */
        @NonNull
        public SpotDetailFragmentDirections.ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        /**
         * Walks the arguments in a fixed order and writes one Bundle entry per argument: object
         * values go through putParcelable or putSerializable depending on their declared class,
         * primitives through the typed put methods, and each optional key that was never set gets
         * its default. Every key except spot is written whether or not it was set, so the
         * receiving screen can read all eight.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("spot")) {
                Spot spot = (Spot) this.arguments.get("spot");
                // The check is on the declared class, not the runtime value: if Spot implements
                // Parcelable the value goes in with putParcelable, and a null value also takes
                // this branch because Parcelable.class.cast(null) yields null without a type
                // check.
                if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                    __outRet.putParcelable("spot", Parcelable.class.cast(spot));
                } else {
                    // Reached only for a non-null value whose class is not Parcelable; if it is
                    // not Serializable either, building the Bundle fails with
                    // UnsupportedOperationException instead of writing a value that could not be
                    // restored.
                    if (!Serializable.class.isAssignableFrom(Spot.class)) {
                        throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("spot", Serializable.class.cast(spot));
                }
            }

            if (this.arguments.containsKey("from")) {
                SpotDetailFromType from = (SpotDetailFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
                    __outRet.putParcelable("from", Parcelable.class.cast(from));
                } else {
                    if (!Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                        throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("from", Serializable.class.cast(from));
                }
            } else {
                // The default is written with putSerializable, which compiles only because
                // SpotDetailFromType is Serializable; getFrom still returns null in this case
                // because the default is not stored in the map.
                __outRet.putSerializable("from", SpotDetailFromType.UNDEFINED);
            }

            if (this.arguments.containsKey("direction")) {
                // The cast unboxes the Float stored by setDirection; the key is present only if
                // that setter ran, so the value here is never null.
                __outRet.putFloat("direction", (Float) this.arguments.get("direction"));
            } else {
                __outRet.putFloat("direction", 0.0F);
            }

            if (this.arguments.containsKey("bottomSheetState")) {
                BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) this.arguments.get("bottomSheetState");
                if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
                    __outRet.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
                } else {
                    if (!Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                        throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
                }
            } else {
                // When no bottom sheet state was chosen, the receiver gets HALF_EXPANDED, while
                // getBottomSheetState on this object returns null.
                __outRet.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
            }

            if (this.arguments.containsKey("arrivalTime")) {
                Date arrivalTime = (Date) this.arguments.get("arrivalTime");
                // java.util.Date is Serializable and not Parcelable, so a non-null arrival time is
                // written with putSerializable and only a null one falls through to putParcelable
                // with a null value.
                if (!Parcelable.class.isAssignableFrom(Date.class) && arrivalTime != null) {
                    if (!Serializable.class.isAssignableFrom(Date.class)) {
                        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
                } else {
                    __outRet.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
                }
            } else {
                // An unset arrival time is still written as an explicit null entry, so the
                // receiving side finds the key with a null value rather than no key.
                __outRet.putSerializable("arrivalTime", (Serializable) null);
            }

            if (this.arguments.containsKey("arrivalMinute")) {
                // The Integer from setArrivalMinute is unboxed here; when absent the else branch
                // writes 0, matching getArrivalMinute.
                __outRet.putInt("arrivalMinute", (Integer) this.arguments.get("arrivalMinute"));
            } else {
                __outRet.putInt("arrivalMinute", 0);
            }

            // Same Parcelable-or-Serializable choice as the other object arguments; a stored null
            // goes through putParcelable, and an unset key through putSerializable with null, both
            // leaving a null entry.
            if (this.arguments.containsKey("myRouteResult")) {
                MyRouteResult myRouteResult = (MyRouteResult) this.arguments.get("myRouteResult");
                if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
                    __outRet.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
                } else {
                    if (!Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                        throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
                }
            } else {
                __outRet.putSerializable("myRouteResult", (Serializable) null);
            }

            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                // Unboxes the Boolean stored by the setter; unset means false in both the Bundle
                // and the getter.
                __outRet.putBoolean("isShowParkAndRideRoute", (Boolean) this.arguments.get("isShowParkAndRideRoute"));
            } else {
                __outRet.putBoolean("isShowParkAndRideRoute", false);
            }

            return __outRet;
        }

        /**
         * The navigation component uses this id together with getArguments to pick the
         * destination; it is the same constant for every instance of this class.
         */
        public int getActionId() {
            return R.id.toSpotDetail;
        }

        @NonNull
        public Spot getSpot() {
            return (Spot) this.arguments.get("spot");
        }

        @NonNull
        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) this.arguments.get("from");
        }

        /**
         * Returns what setDirection stored, or the same 0 that getArguments uses when it was never
         * called.
         */
        public float getDirection() {
            return this.arguments.containsKey("direction") ? (Float) this.arguments.get("direction") : 0.0F;
        }

        @NonNull
        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        }

        @Nullable
        public Date getArrivalTime() {
            return (Date) this.arguments.get("arrivalTime");
        }

        /**
         * Unlike the object getters, this supplies the same default of 0 that getArguments writes,
         * so an unset minute reads as 0 here too.
         */
        public int getArrivalMinute() {
            return this.arguments.containsKey("arrivalMinute") ? (Integer) this.arguments.get("arrivalMinute") : 0;
        }

        @Nullable
        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) this.arguments.get("myRouteResult");
        }

        /**
         * Falls back to false, matching the value getArguments writes for an unset key.
         */
        public boolean getIsShowParkAndRideRoute() {
            return this.arguments.containsKey("isShowParkAndRideRoute") ? (Boolean) this.arguments.get("isShowParkAndRideRoute") : false;
        }

        /**
         * Requires the exact same class, then for each argument first compares key presence and
         * only then the values, stopping at the first difference. For example, toSpotDetail(s) and
         * toSpotDetail(s).setDirection(0f) give identical Bundles but are unequal, because
         * direction is present in only one map.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToSpotDetail that = (SpotDetailFragmentDirections.ToSpotDetail) __other;
                if (this.arguments.containsKey("spot") != that.arguments.containsKey("spot")) {
                    return false;
                } else if (this.getSpot() != null) {
                    if (!this.getSpot().equals(that.getSpot())) {
                        return false;
                    }
                } else if (that.getSpot() != null) {
                    return false;
                }

                if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                    return false;
                } else if (this.getFrom() != null) {
                    if (!this.getFrom().equals(that.getFrom())) {
                        return false;
                    }
                } else if (that.getFrom() != null) {
                    return false;
                }

                if (this.arguments.containsKey("direction") != that.arguments.containsKey("direction")) {
                    // Float.compare is used instead of == so that two NaN directions count as
                    // equal and 0.0f and -0.0f count as different, which matches the bit-based
                    // hashing of direction in hashCode.
                    return false;
                } else if (Float.compare(that.getDirection(), this.getDirection()) != 0) {
                    return false;
                } else if (this.arguments.containsKey("bottomSheetState") != that.arguments.containsKey("bottomSheetState")) {
                    return false;
                } else if (this.getBottomSheetState() != null) {
                    if (!this.getBottomSheetState().equals(that.getBottomSheetState())) {
                        return false;
                    }
                } else if (that.getBottomSheetState() != null) {
                    return false;
                }

                if (this.arguments.containsKey("arrivalTime") != that.arguments.containsKey("arrivalTime")) {
                    return false;
                } else if (this.getArrivalTime() != null) {
                    if (!this.getArrivalTime().equals(that.getArrivalTime())) {
                        return false;
                    }
                } else if (that.getArrivalTime() != null) {
                    return false;
                }

                if (this.arguments.containsKey("arrivalMinute") != that.arguments.containsKey("arrivalMinute")) {
                    return false;
                } else if (this.getArrivalMinute() != that.getArrivalMinute()) {
                    return false;
                } else if (this.arguments.containsKey("myRouteResult") != that.arguments.containsKey("myRouteResult")) {
                    return false;
                } else if (this.getMyRouteResult() != null) {
                    if (!this.getMyRouteResult().equals(that.getMyRouteResult())) {
                        return false;
                    }
                } else if (that.getMyRouteResult() != null) {
                    return false;
                }

                if (this.arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
                    return false;
                } else if (this.getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
                    return false;
                } else {
                    // Both objects are the same class here, so the action ids always match; this
                    // is the last step and returns true once every argument has passed.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Folds each getter result into an int with the usual multiply-by-31 step, null counting
         * as 0, true as 1 and false as 0; overflow simply wraps. Key presence is not hashed, so
         * instances that equals tells apart only by an explicitly set default still share a hash,
         * which keeps hashCode consistent with equals.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getSpot() != null ? this.getSpot().hashCode() : 0);
            result = 31 * result + (this.getFrom() != null ? this.getFrom().hashCode() : 0);
            // floatToIntBits turns the direction into its raw bit pattern, so 0.0f adds 0 while
            // -0.0f adds a different value, and every NaN maps to the same bits, in line with the
            // Float.compare rule in equals.
            result = 31 * result + Float.floatToIntBits(this.getDirection());
            result = 31 * result + (this.getBottomSheetState() != null ? this.getBottomSheetState().hashCode() : 0);
            result = 31 * result + (this.getArrivalTime() != null ? this.getArrivalTime().hashCode() : 0);
            result = 31 * result + this.getArrivalMinute();
            result = 31 * result + (this.getMyRouteResult() != null ? this.getMyRouteResult().hashCode() : 0);
            result = 31 * result + (this.getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * For logging. Every argument is read through its getter, so object values show as stored
         * in the map, not the bundle defaults.
         */
        public String toString() {
            // Builds a single-line string from the action id and each getter, so unset object
            // arguments print as null and unset primitives print their defaults.
            return "ToSpotDetail(actionId=" + this.getActionId() + "){spot=" + this.getSpot() + ", from=" + this.getFrom() + ", direction=" + this.getDirection() + ", bottomSheetState=" + this.getBottomSheetState() + ", arrivalTime=" + this.getArrivalTime() + ", arrivalMinute=" + this.getArrivalMinute() + ", myRouteResult=" + this.getMyRouteResult() + ", isShowParkAndRideRoute=" + this.getIsShowParkAndRideRoute() + "}";
        }
    }

    /**
     * Action towards a live camera spot detail screen; nothing is required at creation, and the
     * camera is chosen with setId.
     */
    public static class ToLiveCameraSpotDetail implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToLiveCameraSpotDetail setIsShowMainMenu(boolean isShowMainMenu) {
            // Boxed to Boolean in the map; setting true explicitly still marks the key as present
            // for equals, even though true is also the default.
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.ToLiveCameraSpotDetail setId(@NonNull String id) {
            // Null is rejected, so once this has run the map holds a non-null String under id and
            // getId returns it.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("id", id);
                return this;
            }
        }

        /**
         * Starts with an empty map; both arguments are optional, and defaults come only from
         * getArguments and getIsShowMainMenu.
         */
        private ToLiveCameraSpotDetail() {
            this.arguments = new HashMap();
        }

        /**
         * Always writes both keys: isShowMainMenu falls back to true and id to the string "-1"
         * when setId was never called. The string is written with putString, so the receiver sees
         * a String, never an int.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                __outRet.putBoolean("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
            } else {
                __outRet.putBoolean("isShowMainMenu", true);
            }

            if (this.arguments.containsKey("id")) {
                __outRet.putString("id", (String) this.arguments.get("id"));
            } else {
                __outRet.putString("id", "-1");
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toLiveCameraSpotDetail;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        @NonNull
        public String getId() {
            // Returns null when setId was never called, while the Bundle built for the same object
            // would carry "-1".
            return (String) this.arguments.get("id");
        }

        /**
         * Presence is checked before value for each key, so a request with setIsShowMainMenu(true)
         * is not equal to a fresh one, although both report true from the getter and build the
         * same Bundle.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToLiveCameraSpotDetail that = (SpotDetailFragmentDirections.ToLiveCameraSpotDetail) __other;
                if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != that.getIsShowMainMenu()) {
                    return false;
                } else if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != null) {
                    if (!this.getId().equals(that.getId())) {
                        return false;
                    }
                } else if (that.getId() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Worked example for a fresh instance: 31 * 1 + 1 for the default true gives 32, then 31 *
         * 32 + 0 for a null id gives 992, then 31 * 992 plus the action id gives 30752 plus that
         * id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            // Prints id as null when unset, not the "-1" the Bundle would hold, because it reads
            // through getId.
            return "ToLiveCameraSpotDetail(actionId=" + this.getActionId() + "){isShowMainMenu=" + this.getIsShowMainMenu() + ", id=" + this.getId() + "}";
        }
    }

    /**
     * Action towards the route search result screen, carrying the search parameter plus optional
     * origin and park-and-ride flags.
     */
    public static class ToRouteSearchResult implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToRouteSearchResult setParam(@NonNull RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("param", param);
                return this;
            }
        }

        @NonNull
        public SpotDetailFragmentDirections.ToRouteSearchResult setFrom(@NonNull RouteResultFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("from", from);
                return this;
            }
        }

        @NonNull
        public SpotDetailFragmentDirections.ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        /**
         * Puts param into the map before returning, so the param key always exists and
         * getArguments has no default branch for it.
         */
        private ToRouteSearchResult(@NonNull RouteSearchParam param) {
            this.arguments = new HashMap();
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("param", param);
            }
        }

        /**
         * Writes param, then from with UNDEFINED as fallback, then isShowParkAndRideRoute with
         * false as fallback; the entry for param is always written because the constructor
         * guarantees the key.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("param")) {
                RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
                if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                    __outRet.putParcelable("param", Parcelable.class.cast(param));
                } else {
                    if (!Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                        throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("param", Serializable.class.cast(param));
                }
            }

            if (this.arguments.containsKey("from")) {
                RouteResultFromType from = (RouteResultFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
                    __outRet.putParcelable("from", Parcelable.class.cast(from));
                } else {
                    if (!Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                        throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("from", Serializable.class.cast(from));
                }
            } else {
                // The fallback uses putSerializable, which requires RouteResultFromType to be
                // Serializable; getFrom on this object still returns null when the key is unset.
                __outRet.putSerializable("from", RouteResultFromType.UNDEFINED);
            }

            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                __outRet.putBoolean("isShowParkAndRideRoute", (Boolean) this.arguments.get("isShowParkAndRideRoute"));
            } else {
                __outRet.putBoolean("isShowParkAndRideRoute", false);
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toRouteSearchResult;
        }

        @NonNull
        public RouteSearchParam getParam() {
            return (RouteSearchParam) this.arguments.get("param");
        }

        @NonNull
        public RouteResultFromType getFrom() {
            // Reads the map directly, so it yields null rather than UNDEFINED when setFrom was
            // never called.
            return (RouteResultFromType) this.arguments.get("from");
        }

        public boolean getIsShowParkAndRideRoute() {
            return this.arguments.containsKey("isShowParkAndRideRoute") ? (Boolean) this.arguments.get("isShowParkAndRideRoute") : false;
        }

        /**
         * Compares param, then from, then the boolean, each with a presence check first; the
         * boolean comparison uses the getter default of false for an unset key.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToRouteSearchResult that = (SpotDetailFragmentDirections.ToRouteSearchResult) __other;
                if (this.arguments.containsKey("param") != that.arguments.containsKey("param")) {
                    return false;
                } else if (this.getParam() != null) {
                    if (!this.getParam().equals(that.getParam())) {
                        return false;
                    }
                } else if (that.getParam() != null) {
                    return false;
                }

                if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                    return false;
                } else if (this.getFrom() != null) {
                    if (!this.getFrom().equals(that.getFrom())) {
                        return false;
                    }
                } else if (that.getFrom() != null) {
                    return false;
                }

                if (this.arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
                    return false;
                } else if (this.getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Hashes param, from and the boolean flag in that order, then the action id; a null getter
         * result contributes 0.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getParam() != null ? this.getParam().hashCode() : 0);
            result = 31 * result + (this.getFrom() != null ? this.getFrom().hashCode() : 0);
            result = 31 * result + (this.getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToRouteSearchResult(actionId=" + this.getActionId() + "){param=" + this.getParam() + ", from=" + this.getFrom() + ", isShowParkAndRideRoute=" + this.getIsShowParkAndRideRoute() + "}";
        }
    }

    /**
     * Action towards the discount parking list, keyed by the parent spot whose list is shown.
     */
    public static class ToDiscountParkingList implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToDiscountParkingList setParentSpot(@NonNull Spot parentSpot) {
            if (parentSpot == null) {
                throw new IllegalArgumentException("Argument \"parentSpot\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("parentSpot", parentSpot);
                return this;
            }
        }

        /**
         * Rejects null and stores the spot immediately, so getParentSpot never returns null for
         * any instance.
         */
        private ToDiscountParkingList(@NonNull Spot parentSpot) {
            this.arguments = new HashMap();
            if (parentSpot == null) {
                throw new IllegalArgumentException("Argument \"parentSpot\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("parentSpot", parentSpot);
            }
        }

        /**
         * Writes only parentSpot; there are no optional arguments, so the Bundle holds exactly one
         * entry.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("parentSpot")) {
                Spot parentSpot = (Spot) this.arguments.get("parentSpot");
                if (Parcelable.class.isAssignableFrom(Spot.class) || parentSpot == null) {
                    __outRet.putParcelable("parentSpot", Parcelable.class.cast(parentSpot));
                } else {
                    if (!Serializable.class.isAssignableFrom(Spot.class)) {
                        throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("parentSpot", Serializable.class.cast(parentSpot));
                }
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toDiscountParkingList;
        }

        @NonNull
        public Spot getParentSpot() {
            return (Spot) this.arguments.get("parentSpot");
        }

        /**
         * Since parentSpot is always present and non-null in both objects, equality reduces in
         * practice to Spot.equals on the two values.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToDiscountParkingList that = (SpotDetailFragmentDirections.ToDiscountParkingList) __other;
                if (this.arguments.containsKey("parentSpot") != that.arguments.containsKey("parentSpot")) {
                    return false;
                } else if (this.getParentSpot() != null) {
                    if (!this.getParentSpot().equals(that.getParentSpot())) {
                        return false;
                    }
                } else if (that.getParentSpot() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Worked example: with the spot's hash h and action id a, result goes from 1 to 31 + h and
         * then to 31 * (31 + h) + a, which is 961 + 31h + a, wrapping on overflow.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getParentSpot() != null ? this.getParentSpot().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToDiscountParkingList(actionId=" + this.getActionId() + "){parentSpot=" + this.getParentSpot() + "}";
        }
    }

    /**
     * Action towards a web view screen; url and title are both optional and nullable, and neither
     * is checked.
     */
    public static class ToWebView implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToWebView setUrl(@Nullable String url) {
            // Accepts null; after setUrl(null) the key is present with a null value, which equals
            // distinguishes from never calling this.
            this.arguments.put("url", url);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.ToWebView setTitle(@Nullable String title) {
            this.arguments.put("title", title);
            return this;
        }

        /**
         * Leaves the map empty, so a fresh instance relies entirely on the null defaults in
         * getArguments.
         */
        private ToWebView() {
            this.arguments = new HashMap();
        }

        /**
         * Always writes both url and title; missing ones become explicit null strings, so the
         * Bundle shape never depends on which setters ran.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("url")) {
                __outRet.putString("url", (String) this.arguments.get("url"));
            } else {
                __outRet.putString("url", (String) null);
            }

            if (this.arguments.containsKey("title")) {
                __outRet.putString("title", (String) this.arguments.get("title"));
            } else {
                __outRet.putString("title", (String) null);
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toWebView;
        }

        @Nullable
        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        @Nullable
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * Compares url, then title, checking presence before the string values with String.equals;
         * an explicit null and an unset key differ at the presence step.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToWebView that = (SpotDetailFragmentDirections.ToWebView) __other;
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else if (this.getUrl() != null) {
                    if (!this.getUrl().equals(that.getUrl())) {
                        return false;
                    }
                } else if (that.getUrl() != null) {
                    return false;
                }

                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Each null string adds 0, so a fresh instance hashes to 31 * (31 * (31 * 1 + 0) + 0) plus
         * the action id, that is 29791 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToWebView(actionId=" + this.getActionId() + "){url=" + this.getUrl() + ", title=" + this.getTitle() + "}";
        }
    }

    /**
     * Action for editing a route, optionally carrying an existing saved route and a spot stored
     * under icSpot.
     */
    public static class EditRoute implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.EditRoute setMyRoute(@Nullable MyRoute myRoute) {
            // Null is allowed and marks the key as present with a null value.
            this.arguments.put("myRoute", myRoute);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.EditRoute setIcSpot(@Nullable Spot icSpot) {
            // Null is allowed here as well; the value is stored as a Spot and later written with
            // the same Parcelable-or-Serializable choice as the other spot arguments.
            this.arguments.put("icSpot", icSpot);
            return this;
        }

        private EditRoute() {
            this.arguments = new HashMap();
        }

        /**
         * Writes myRoute and then icSpot; each unset key becomes a null entry via putSerializable,
         * and a stored null goes through putParcelable, so either way the receiver finds a null
         * value.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("myRoute")) {
                MyRoute myRoute = (MyRoute) this.arguments.get("myRoute");
                if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                    __outRet.putParcelable("myRoute", Parcelable.class.cast(myRoute));
                } else {
                    if (!Serializable.class.isAssignableFrom(MyRoute.class)) {
                        throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("myRoute", Serializable.class.cast(myRoute));
                }
            } else {
                __outRet.putSerializable("myRoute", (Serializable) null);
            }

            if (this.arguments.containsKey("icSpot")) {
                Spot icSpot = (Spot) this.arguments.get("icSpot");
                if (Parcelable.class.isAssignableFrom(Spot.class) || icSpot == null) {
                    __outRet.putParcelable("icSpot", Parcelable.class.cast(icSpot));
                } else {
                    if (!Serializable.class.isAssignableFrom(Spot.class)) {
                        throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("icSpot", Serializable.class.cast(icSpot));
                }
            } else {
                __outRet.putSerializable("icSpot", (Serializable) null);
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.editRoute;
        }

        @Nullable
        public MyRoute getMyRoute() {
            return (MyRoute) this.arguments.get("myRoute");
        }

        @Nullable
        public Spot getIcSpot() {
            return (Spot) this.arguments.get("icSpot");
        }

        /**
         * Presence is checked before value for both keys, so setMyRoute(null) on one instance and
         * no call on the other makes them unequal despite identical Bundles.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.EditRoute that = (SpotDetailFragmentDirections.EditRoute) __other;
                if (this.arguments.containsKey("myRoute") != that.arguments.containsKey("myRoute")) {
                    return false;
                } else if (this.getMyRoute() != null) {
                    if (!this.getMyRoute().equals(that.getMyRoute())) {
                        return false;
                    }
                } else if (that.getMyRoute() != null) {
                    return false;
                }

                if (this.arguments.containsKey("icSpot") != that.arguments.containsKey("icSpot")) {
                    return false;
                } else if (this.getIcSpot() != null) {
                    if (!this.getIcSpot().equals(that.getIcSpot())) {
                        return false;
                    }
                } else if (that.getIcSpot() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Hashes myRoute, then icSpot, then the action id; two null arguments contribute 0 each.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getMyRoute() != null ? this.getMyRoute().hashCode() : 0);
            result = 31 * result + (this.getIcSpot() != null ? this.getIcSpot().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "EditRoute(actionId=" + this.getActionId() + "){myRoute=" + this.getMyRoute() + ", icSpot=" + this.getIcSpot() + "}";
        }
    }

    /**
     * Action to edit a saved spot. lanraZo is required and never null.
     */
    public static class ToLanraZoEdit implements NavDirections {
        private final HashMap arguments;

        /**
         * Replaces the stored value; null throws IllegalArgumentException and leaves the earlier
         * value in place.
         */
        @NonNull
        public SpotDetailFragmentDirections.ToLanraZoEdit setLanraZo(@NonNull LanraZo lanraZo) {
            if (lanraZo == null) {
                throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("lanraZo", lanraZo);
                return this;
            }
        }

        /**
         * Rejects null so the bundle always carries lanraZo; getArguments has no default for it.
         */
        private ToLanraZoEdit(@NonNull LanraZo lanraZo) {
            this.arguments = new HashMap();
            if (lanraZo == null) {
                throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("lanraZo", lanraZo);
            }
        }

        /**
         * Writes the single lanraZo entry, choosing putParcelable if the class is Parcelable and
         * otherwise putSerializable, or throwing UnsupportedOperationException if it is neither.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("lanraZo")) {
                LanraZo lanraZo = (LanraZo) this.arguments.get("lanraZo");
                if (Parcelable.class.isAssignableFrom(LanraZo.class) || lanraZo == null) {
                    __outRet.putParcelable("lanraZo", Parcelable.class.cast(lanraZo));
                } else {
                    if (!Serializable.class.isAssignableFrom(LanraZo.class)) {
                        throw new UnsupportedOperationException(LanraZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("lanraZo", Serializable.class.cast(lanraZo));
                }
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toLanraZoEdit;
        }

        @NonNull
        public LanraZo getLanraZo() {
            return (LanraZo) this.arguments.get("lanraZo");
        }

        /**
         * Because lanraZo is always present and non-null, equality here reduces to LanraZo.equals
         * on the two values plus the same action id.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToLanraZoEdit that = (SpotDetailFragmentDirections.ToLanraZoEdit) __other;
                if (this.arguments.containsKey("lanraZo") != that.arguments.containsKey("lanraZo")) {
                    return false;
                } else if (this.getLanraZo() != null) {
                    if (!this.getLanraZo().equals(that.getLanraZo())) {
                        return false;
                    }
                } else if (that.getLanraZo() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getLanraZo() != null ? this.getLanraZo().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToLanraZoEdit(actionId=" + this.getActionId() + "){lanraZo=" + this.getLanraZo() + "}";
        }
    }

    /**
     * Action towards the member screen; the tab, the flow and the induction type each have an enum
     * default and may be overridden through the setters.
     */
    public static class ToMember implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageTab", memberPageTab);
                return this;
            }
        }

        @NonNull
        public SpotDetailFragmentDirections.ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageFlow", memberPageFlow);
                return this;
            }
        }

        @NonNull
        public SpotDetailFragmentDirections.ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageInductionType", memberPageInductionType);
                return this;
            }
        }

        /**
         * The map starts empty, so until a setter runs the three getters return null while the
         * Bundle carries the defaults.
         */
        private ToMember() {
            this.arguments = new HashMap();
        }

        /**
         * Writes all three member keys. The condition is written in the negated form, not
         * Parcelable and not null, but chooses the same branches as the other getArguments
         * methods: a non-null value of a non-Parcelable class goes through putSerializable,
         * anything else through putParcelable.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                if (!Parcelable.class.isAssignableFrom(MemberPageTab.class) && memberPageTab != null) {
                    if (!Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                        throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    __outRet.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                }
            } else {
                // MEMBER is written only when setMemberPageTab was never called; the constant is
                // Serializable, as putSerializable requires.
                __outRet.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }

            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (!Parcelable.class.isAssignableFrom(MemberPageFlow.class) && memberPageFlow != null) {
                    if (!Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                        throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    __outRet.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                }
            } else {
                // Falls back to MEMBER_INFO for the flow when no setter ran.
                __outRet.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }

            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (!Parcelable.class.isAssignableFrom(MemberPageInductionType.class) && memberPageInductionType != null) {
                    if (!Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                        throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    __outRet.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                }
            } else {
                // Falls back to NONE for the induction type when no setter ran.
                __outRet.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toMember;
        }

        @NonNull
        public MemberPageTab getMemberPageTab() {
            // Returns null when the tab was never set, since the MEMBER default exists only in the
            // Bundle.
            return (MemberPageTab) this.arguments.get("memberPageTab");
        }

        @NonNull
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) this.arguments.get("memberPageFlow");
        }

        @NonNull
        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
        }

        /**
         * Checks tab, flow and induction type in that order, each first by presence and then by
         * equals, so an explicit setMemberPageTab(MEMBER) makes the instance unequal to a fresh
         * one.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToMember that = (SpotDetailFragmentDirections.ToMember) __other;
                if (this.arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                    return false;
                } else if (this.getMemberPageTab() != null) {
                    if (!this.getMemberPageTab().equals(that.getMemberPageTab())) {
                        return false;
                    }
                } else if (that.getMemberPageTab() != null) {
                    return false;
                }

                if (this.arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
                    return false;
                } else if (this.getMemberPageFlow() != null) {
                    if (!this.getMemberPageFlow().equals(that.getMemberPageFlow())) {
                        return false;
                    }
                } else if (that.getMemberPageFlow() != null) {
                    return false;
                }

                if (this.arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
                    return false;
                } else if (this.getMemberPageInductionType() != null) {
                    if (!this.getMemberPageInductionType().equals(that.getMemberPageInductionType())) {
                        return false;
                    }
                } else if (that.getMemberPageInductionType() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * With no setters called all three getters return null, so a fresh instance hashes to
         * 29791 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getMemberPageTab() != null ? this.getMemberPageTab().hashCode() : 0);
            result = 31 * result + (this.getMemberPageFlow() != null ? this.getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (this.getMemberPageInductionType() != null ? this.getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToMember(actionId=" + this.getActionId() + "){memberPageTab=" + this.getMemberPageTab() + ", memberPageFlow=" + this.getMemberPageFlow() + ", memberPageInductionType=" + this.getMemberPageInductionType() + "}";
        }
    }

    /**
     * Action towards the group edit screen; its single argument is required.
     */
    public static class ToGroupEdit implements NavDirections {
        private final HashMap arguments;

        /**
         * Stores groupInfo before returning, so the key is never missing and getGroupInfo never
         * returns null.
         */
        private ToGroupEdit(@NonNull GroupInfo groupInfo) {
            this.arguments = new HashMap();
            if (groupInfo == null) {
                throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("groupInfo", groupInfo);
            }
        }

        /**
         * Writes only groupInfo, with the same Parcelable, Serializable or exception choice as
         * elsewhere; there is no default because the key is always present.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("groupInfo")) {
                GroupInfo groupInfo = (GroupInfo) this.arguments.get("groupInfo");
                if (Parcelable.class.isAssignableFrom(GroupInfo.class) || groupInfo == null) {
                    __outRet.putParcelable("groupInfo", Parcelable.class.cast(groupInfo));
                } else {
                    if (!Serializable.class.isAssignableFrom(GroupInfo.class)) {
                        throw new UnsupportedOperationException(GroupInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("groupInfo", Serializable.class.cast(groupInfo));
                }
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toGroupEdit;
        }

        @NonNull
        public GroupInfo getGroupInfo() {
            return (GroupInfo) this.arguments.get("groupInfo");
        }

        /**
         * Equality reduces to GroupInfo.equals on the two stored values, since both maps always
         * hold the key.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToGroupEdit that = (SpotDetailFragmentDirections.ToGroupEdit) __other;
                if (this.arguments.containsKey("groupInfo") != that.arguments.containsKey("groupInfo")) {
                    return false;
                } else if (this.getGroupInfo() != null) {
                    if (!this.getGroupInfo().equals(that.getGroupInfo())) {
                        return false;
                    }
                } else if (that.getGroupInfo() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getGroupInfo() != null ? this.getGroupInfo().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Placed after hashCode but behaves like the other setters: null throws, otherwise the
         * value is replaced and this is returned for chaining.
         */
        @NonNull
        public SpotDetailFragmentDirections.ToGroupEdit setGroupInfo(@NonNull GroupInfo groupInfo) {
            if (groupInfo == null) {
                throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("groupInfo", groupInfo);
                return this;
            }
        }

        public String toString() {
            return "ToGroupEdit(actionId=" + this.getActionId() + "){groupInfo=" + this.getGroupInfo() + "}";
        }
    }

    /**
     * Action towards the route search top screen, with an optional spot data value and a main menu
     * flag.
     */
    public static class ToRouteSearchTop implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToRouteSearchTop setDesignatedRouteSpotData(@Nullable DesignatedRouteSearchSpotData designatedRouteSpotData) {
            // Accepts null; storing null makes the key present, which equals treats as different
            // from never calling this.
            this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Empty map; both arguments fall back to their defaults in getArguments.
         */
        private ToRouteSearchTop() {
            this.arguments = new HashMap();
        }

        /**
         * Writes isShowMainMenu first with true as fallback, then designatedRouteSpotData with
         * null as fallback; both keys always appear in the Bundle.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                __outRet.putBoolean("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
            } else {
                __outRet.putBoolean("isShowMainMenu", true);
            }

            if (this.arguments.containsKey("designatedRouteSpotData")) {
                DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) this.arguments.get("designatedRouteSpotData");
                if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
                    __outRet.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
                } else {
                    if (!Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
                        throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
                }
            } else {
                __outRet.putSerializable("designatedRouteSpotData", (Serializable) null);
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toRouteSearchTop;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        @Nullable
        public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
            return (DesignatedRouteSearchSpotData) this.arguments.get("designatedRouteSpotData");
        }

        /**
         * A fresh instance and one with setIsShowMainMenu(true) differ at the first presence
         * check, even though both getters return true.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToRouteSearchTop that = (SpotDetailFragmentDirections.ToRouteSearchTop) __other;
                if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != that.getIsShowMainMenu()) {
                    return false;
                } else if (this.arguments.containsKey("designatedRouteSpotData") != that.arguments.containsKey("designatedRouteSpotData")) {
                    return false;
                } else if (this.getDesignatedRouteSpotData() != null) {
                    if (!this.getDesignatedRouteSpotData().equals(that.getDesignatedRouteSpotData())) {
                        return false;
                    }
                } else if (that.getDesignatedRouteSpotData() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Worked example for a fresh instance: 31 + 1 for true gives 32, then 992 for a null data
         * value, then 30752 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (this.getDesignatedRouteSpotData() != null ? this.getDesignatedRouteSpotData().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToRouteSearchTop(actionId=" + this.getActionId() + "){isShowMainMenu=" + this.getIsShowMainMenu() + ", designatedRouteSpotData=" + this.getDesignatedRouteSpotData() + "}";
        }
    }

    /**
     * Action towards the category top screen, carrying a required search parameter and an optional
     * main menu flag.
     */
    public static class ToCategoryTop implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToCategoryTop setCategorySearchParam(@NonNull CategorySearchParam categorySearchParam) {
            if (categorySearchParam == null) {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("categorySearchParam", categorySearchParam);
                return this;
            }
        }

        @NonNull
        public SpotDetailFragmentDirections.ToCategoryTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Rejects null and stores the parameter, so getCategorySearchParam never returns null and
         * getArguments needs no default for it.
         */
        private ToCategoryTop(@NonNull CategorySearchParam categorySearchParam) {
            this.arguments = new HashMap();
            if (categorySearchParam == null) {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("categorySearchParam", categorySearchParam);
            }
        }

        /**
         * Writes the main menu flag with true as fallback, then the search parameter, which is
         * always present because the constructor stored it.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                __outRet.putBoolean("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
            } else {
                __outRet.putBoolean("isShowMainMenu", true);
            }

            if (this.arguments.containsKey("categorySearchParam")) {
                CategorySearchParam categorySearchParam = (CategorySearchParam) this.arguments.get("categorySearchParam");
                if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
                    __outRet.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
                } else {
                    if (!Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
                        throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
                }
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toCategoryTop;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        @NonNull
        public CategorySearchParam getCategorySearchParam() {
            return (CategorySearchParam) this.arguments.get("categorySearchParam");
        }

        /**
         * Compares the flag first, by presence and then by value, and then the search parameter
         * with equals; an explicit true differs from an unset flag.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToCategoryTop that = (SpotDetailFragmentDirections.ToCategoryTop) __other;
                if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != that.getIsShowMainMenu()) {
                    return false;
                } else if (this.arguments.containsKey("categorySearchParam") != that.arguments.containsKey("categorySearchParam")) {
                    return false;
                } else if (this.getCategorySearchParam() != null) {
                    if (!this.getCategorySearchParam().equals(that.getCategorySearchParam())) {
                        return false;
                    }
                } else if (that.getCategorySearchParam() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Hashes the flag as 1 or 0, then the parameter's hash, then the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (this.getCategorySearchParam() != null ? this.getCategorySearchParam().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToCategoryTop(actionId=" + this.getActionId() + "){isShowMainMenu=" + this.getIsShowMainMenu() + ", categorySearchParam=" + this.getCategorySearchParam() + "}";
        }
    }

    /**
     * Action towards the tenant list of a spot, identified by a spot code string.
     */
    public static class ToTenantList implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToTenantList setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.ToTenantList setSpotCode(@NonNull String spotCode) {
            if (spotCode == null) {
                throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("spotCode", spotCode);
                return this;
            }
        }

        /**
         * Stores spotCode at once; this is what lets getArguments copy it without a fallback.
         */
        private ToTenantList(@NonNull String spotCode) {
            this.arguments = new HashMap();
            if (spotCode == null) {
                throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("spotCode", spotCode);
            }
        }

        /**
         * isShowMainMenu falls back to true; spotCode is copied as a String with no else branch,
         * which is sound only because every constructor path puts the key.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                __outRet.putBoolean("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
            } else {
                __outRet.putBoolean("isShowMainMenu", true);
            }

            if (this.arguments.containsKey("spotCode")) {
                __outRet.putString("spotCode", (String) this.arguments.get("spotCode"));
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toTenantList;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        @NonNull
        public String getSpotCode() {
            return (String) this.arguments.get("spotCode");
        }

        /**
         * Presence is checked before value for both keys, so an explicit setIsShowMainMenu(true)
         * makes this unequal to a fresh instance with the same spot code.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToTenantList that = (SpotDetailFragmentDirections.ToTenantList) __other;
                if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != that.getIsShowMainMenu()) {
                    return false;
                } else if (this.arguments.containsKey("spotCode") != that.arguments.containsKey("spotCode")) {
                    return false;
                } else if (this.getSpotCode() != null) {
                    if (!this.getSpotCode().equals(that.getSpotCode())) {
                        return false;
                    }
                } else if (that.getSpotCode() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Hashes the flag, then the spot code's String hash, then the action id; for a fresh
         * instance with code c this gives 31 * (31 * 32 + c.hashCode()) plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (this.getSpotCode() != null ? this.getSpotCode().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ToTenantList(actionId=" + this.getActionId() + "){isShowMainMenu=" + this.getIsShowMainMenu() + ", spotCode=" + this.getSpotCode() + "}";
        }
    }

    /**
     * Action towards address search, carrying the register type, a page id, an optional search
     * word and the main menu flag.
     */
    public static class ToAddressSearch implements NavDirections {
        private final HashMap arguments;

        @NonNull
        public SpotDetailFragmentDirections.ToAddressSearch setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.ToAddressSearch setRegist(@NonNull AddressRegisterType regist) {
            if (regist == null) {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("regist", regist);
                return this;
            }
        }

        @NonNull
        public SpotDetailFragmentDirections.ToAddressSearch setPageId(int pageId) {
            this.arguments.put("pageId", pageId);
            return this;
        }

        @NonNull
        public SpotDetailFragmentDirections.ToAddressSearch setWord(@Nullable String word) {
            this.arguments.put("word", word);
            return this;
        }

        /**
         * Stores regist and pageId together, so both keys always exist; this is what makes the
         * unboxing in getPageId and the missing defaults in getArguments sound.
         */
        private ToAddressSearch(@NonNull AddressRegisterType regist, int pageId) {
            this.arguments = new HashMap();
            if (regist == null) {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("regist", regist);
                this.arguments.put("pageId", pageId);
            }
        }

        /**
         * Writes the flag with true as fallback, regist and pageId only if present, which they
         * always are, and word with null as fallback.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outRet = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                __outRet.putBoolean("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
            } else {
                __outRet.putBoolean("isShowMainMenu", true);
            }

            if (this.arguments.containsKey("regist")) {
                AddressRegisterType regist = (AddressRegisterType) this.arguments.get("regist");
                if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || regist == null) {
                    __outRet.putParcelable("regist", Parcelable.class.cast(regist));
                } else {
                    if (!Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                        throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outRet.putSerializable("regist", Serializable.class.cast(regist));
                }
            }

            if (this.arguments.containsKey("pageId")) {
                // Unboxes the Integer stored by the constructor or setPageId; there is no else
                // branch because the key is never absent.
                __outRet.putInt("pageId", (Integer) this.arguments.get("pageId"));
            }

            if (this.arguments.containsKey("word")) {
                __outRet.putString("word", (String) this.arguments.get("word"));
            } else {
                __outRet.putString("word", (String) null);
            }

            return __outRet;
        }

        public int getActionId() {
            return R.id.toAddressSearch;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean) this.arguments.get("isShowMainMenu") : true;
        }

        @NonNull
        public AddressRegisterType getRegist() {
            return (AddressRegisterType) this.arguments.get("regist");
        }

        public int getPageId() {
            // Unboxes without a presence check; this never sees a missing key because the
            // constructor always stores pageId.
            return (Integer) this.arguments.get("pageId");
        }

        @Nullable
        public String getWord() {
            return (String) this.arguments.get("word");
        }

        /**
         * Checks the flag, regist, pageId and word in order, each by presence first; pageId is
         * compared as an int after unboxing.
         */
        public boolean equals(Object __other) {
            if (this == __other) {
                return true;
            } else if (__other != null && this.getClass() == __other.getClass()) {
                SpotDetailFragmentDirections.ToAddressSearch that = (SpotDetailFragmentDirections.ToAddressSearch) __other;
                if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != that.getIsShowMainMenu()) {
                    return false;
                } else if (this.arguments.containsKey("regist") != that.arguments.containsKey("regist")) {
                    return false;
                } else if (this.getRegist() != null) {
                    if (!this.getRegist().equals(that.getRegist())) {
                        return false;
                    }
                } else if (that.getRegist() != null) {
                    return false;
                }

                if (this.arguments.containsKey("pageId") != that.arguments.containsKey("pageId")) {
                    return false;
                } else if (this.getPageId() != that.getPageId()) {
                    return false;
                } else if (this.arguments.containsKey("word") != that.arguments.containsKey("word")) {
                    return false;
                } else if (this.getWord() != null) {
                    if (!this.getWord().equals(that.getWord())) {
                        return false;
                    }
                } else if (that.getWord() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Hashes the flag, regist, pageId as its raw int value, word and the action id; for
         * example a pageId of 0 contributes nothing at its step beyond the multiply by 31.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (this.getRegist() != null ? this.getRegist().hashCode() : 0);
            result = 31 * result + this.getPageId();
            result = 31 * result + (this.getWord() != null ? this.getWord().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Prints every argument through its getter, so an unset word shows as null and an unset
         * flag as true.
         */
        public String toString() {
            return "ToAddressSearch(actionId=" + this.getActionId() + "){isShowMainMenu=" + this.getIsShowMainMenu() + ", regist=" + this.getRegist() + ", pageId=" + this.getPageId() + ", word=" + this.getWord() + "}";
        }
    }
}
