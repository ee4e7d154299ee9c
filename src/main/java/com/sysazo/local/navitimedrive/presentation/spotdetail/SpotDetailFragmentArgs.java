/*
 * Holds the arguments for a spot-detail screen in one map keyed by argument name, and converts
 * them to and from an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read a required spot and fill each absent optional key with a fixed default, so args built that
 * way hold all eight keys. toBundle and toSavedStateHandle write the map back out, choosing
 * parcelable or serializable storage per type. The nested Builder collects values in its own map,
 * and build copies that map into a new args object. equals, hashCode and toString read the values
 * through the typed getters.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopNavArgs;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class SpotDetailFragmentArgs implements androidx.navigation.NavArgs {

    /**
     * Key strings must match across the from*, to* and getter methods: a misspelled key reads as
     * absent, so either a default is used or a getter gets null.
     */
    private final HashMap arguments;

    /**
     * Starts empty; only the static factories use it, and they put every key before returning.
     */
    private SpotDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so later puts on the source map (for example a Builder
     * reused after build) do not change this object; the values themselves are shared, not copied.
     */
    private SpotDetailFragmentArgs(HashMap map) {
        this.arguments = new HashMap();
        arguments.putAll(map);
    }

    /**
     * The FreeWordTopNavArgs parameter is not read; this only delegates to the copying
     * constructor, and Builder.build passes null for it.
     */
    public SpotDetailFragmentArgs(HashMap map, FreeWordTopNavArgs freeWordTopNavArgs) {
        this(map);
    }

    /**
     * Reads each argument in a fixed sequence; spot must exist and be non-null, and each absent
     * optional key gets its default: from UNDEFINED, direction 0.0, bottomSheetState
     * HALF_EXPANDED, arrivalTime and myRouteResult null, arrivalMinute 0, park-and-ride flag
     * false.
     */
    public static SpotDetailFragmentArgs fromBundle(Bundle bundle) {
        SpotDetailFragmentArgs spotdetailfragmentargs = new SpotDetailFragmentArgs();
        // The presence test for the required spot goes through GeneralHelpers.hasBundleKey rather
        // than bundle.containsKey as the optional keys use; a false result throws
        // IllegalArgumentException.
        if (!GeneralHelpers.hasBundleKey(SpotDetailFragmentArgs.class, bundle, "spot")) {
            throw new IllegalArgumentException("Required argument \"spot\" is missing and does not have an android:defaultValue");
        }
        // Runtime check that the class can be stored in a Bundle; it throws
        // UnsupportedOperationException before any read if the type implements neither interface.
        if (!Parcelable.class.isAssignableFrom(Spot.class) && !Serializable.class.isAssignableFrom(Spot.class)) {
            throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns Object, so a value of another type stored under "spot" makes this
        // cast throw ClassCastException.
        Spot spot = (Spot) bundle.get("spot");
        if (spot == null) {
            throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
        }
        spotdetailfragmentargs.arguments.put("spot", spot);
        // A present key is not the same as a usable value: a key holding null throws below instead
        // of falling back to UNDEFINED.
        if (bundle.containsKey("from")) {
            if (!Parcelable.class.isAssignableFrom(SpotDetailFromType.class) && !Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            SpotDetailFromType spotdetailfromtype = (SpotDetailFromType) bundle.get("from");
            if (spotdetailfromtype == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            spotdetailfragmentargs.arguments.put("from", spotdetailfromtype);
        } else {
            spotdetailfragmentargs.arguments.put("from", SpotDetailFromType.UNDEFINED);
        }
        if (bundle.containsKey("direction")) {
            // getFloat is only reached when the key exists, so absence is handled by the else
            // branch rather than by getFloat's own fallback.
            spotdetailfragmentargs.arguments.put("direction", Float.valueOf(bundle.getFloat("direction")));
        } else {
            spotdetailfragmentargs.arguments.put("direction", Float.valueOf(0.0F));
        }
        if (bundle.containsKey("bottomSheetState")) {
            if (!Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) && !Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            BottomSheetStateParam bottomsheetstateparam = (BottomSheetStateParam) bundle.get("bottomSheetState");
            if (bottomsheetstateparam == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            }
            spotdetailfragmentargs.arguments.put("bottomSheetState", bottomsheetstateparam);
        } else {
            spotdetailfragmentargs.arguments.put("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
        }
        // Unlike from and bottomSheetState, arrivalTime has no null check, so a stored null is
        // kept as null, the same result as a missing key.
        if (bundle.containsKey("arrivalTime")) {
            if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Date date = (Date) bundle.get("arrivalTime");
            spotdetailfragmentargs.arguments.put("arrivalTime", date);
        } else {
            spotdetailfragmentargs.arguments.put("arrivalTime", null);
        }
        if (bundle.containsKey("arrivalMinute")) {
            spotdetailfragmentargs.arguments.put("arrivalMinute", Integer.valueOf(bundle.getInt("arrivalMinute")));
        } else {
            spotdetailfragmentargs.arguments.put("arrivalMinute", Integer.valueOf(0));
        }
        // myRouteResult likewise accepts null whether the key is present or absent.
        if (bundle.containsKey("myRouteResult")) {
            if (!Parcelable.class.isAssignableFrom(MyRouteResult.class) && !Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            MyRouteResult myrouteresult = (MyRouteResult) bundle.get("myRouteResult");
            spotdetailfragmentargs.arguments.put("myRouteResult", myrouteresult);
        } else {
            spotdetailfragmentargs.arguments.put("myRouteResult", null);
        }
        if (bundle.containsKey("isShowParkAndRideRoute")) {
            boolean flag = bundle.getBoolean("isShowParkAndRideRoute");
            spotdetailfragmentargs.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(flag));
        } else {
            spotdetailfragmentargs.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(false));
        }
        return spotdetailfragmentargs;
    }

    /**
     * Uses the same keys and defaults as fromBundle, but reads from a SavedStateHandle and skips
     * the Parcelable/Serializable class checks, casting each value straight from get.
     */
    public static SpotDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedstatehandle) {
        SpotDetailFragmentArgs spotdetailfragmentargs = new SpotDetailFragmentArgs();
        if (!savedstatehandle.contains("spot")) {
            throw new IllegalArgumentException("Required argument \"spot\" is missing and does not have an android:defaultValue");
        }
        Spot spot = (Spot) savedstatehandle.get("spot");
        if (spot == null) {
            throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
        } else {
            spotdetailfragmentargs.arguments.put("spot", spot);
            if (savedstatehandle.contains("from")) {
                SpotDetailFromType spotdetailfromtype = (SpotDetailFromType) savedstatehandle.get("from");
                if (spotdetailfromtype == null) {
                    throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                }
                spotdetailfragmentargs.arguments.put("from", spotdetailfromtype);
            } else {
                spotdetailfragmentargs.arguments.put("from", SpotDetailFromType.UNDEFINED);
            }
            if (savedstatehandle.contains("direction")) {
                // The value is cast to Float and unboxed, so a present key holding null throws
                // NullPointerException rather than defaulting to 0.0.
                spotdetailfragmentargs.arguments.put("direction", Float.valueOf(((Float) savedstatehandle.get("direction")).floatValue()));
            } else {
                spotdetailfragmentargs.arguments.put("direction", Float.valueOf(0.0F));
            }
            if (savedstatehandle.contains("bottomSheetState")) {
                BottomSheetStateParam bottomsheetstateparam = (BottomSheetStateParam) savedstatehandle.get("bottomSheetState");
                if (bottomsheetstateparam == null) {
                    throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
                }
                spotdetailfragmentargs.arguments.put("bottomSheetState", bottomsheetstateparam);
            } else {
                spotdetailfragmentargs.arguments.put("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
            }
            if (savedstatehandle.contains("arrivalTime")) {
                Date date = (Date) savedstatehandle.get("arrivalTime");
                spotdetailfragmentargs.arguments.put("arrivalTime", date);
            } else {
                spotdetailfragmentargs.arguments.put("arrivalTime", null);
            }
            if (savedstatehandle.contains("arrivalMinute")) {
                // Same unboxing rule as direction: a stored null Integer throws
                // NullPointerException.
                spotdetailfragmentargs.arguments.put("arrivalMinute", Integer.valueOf(((Integer) savedstatehandle.get("arrivalMinute")).intValue()));
            } else {
                spotdetailfragmentargs.arguments.put("arrivalMinute", Integer.valueOf(0));
            }
            if (savedstatehandle.contains("myRouteResult")) {
                MyRouteResult myrouteresult = (MyRouteResult) savedstatehandle.get("myRouteResult");
                spotdetailfragmentargs.arguments.put("myRouteResult", myrouteresult);
            } else {
                spotdetailfragmentargs.arguments.put("myRouteResult", null);
            }
            if (savedstatehandle.contains("isShowParkAndRideRoute")) {
                // Same unboxing rule for the Boolean flag.
                boolean flag = ((Boolean) savedstatehandle.get("isShowParkAndRideRoute")).booleanValue();
                spotdetailfragmentargs.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(flag));
            } else {
                spotdetailfragmentargs.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(false));
            }
            return spotdetailfragmentargs;
        }
    }

    /**
     * Two args are equal when, for each of the eight keys, both maps either have or lack it and
     * the values match. Object values use equals with null allowed, direction uses Float.compare,
     * and minute and flag use ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SpotDetailFragmentArgs spotdetailfragmentargs = (SpotDetailFragmentArgs) obj;
            if (arguments.containsKey("spot") != spotdetailfragmentargs.arguments.containsKey("spot")) {
                return false;
            }
            if (getSpot() != null ? !getSpot().equals(spotdetailfragmentargs.getSpot()) : spotdetailfragmentargs.getSpot() != null) {
                return false;
            }
            if (arguments.containsKey("from") != spotdetailfragmentargs.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(spotdetailfragmentargs.getFrom()) : spotdetailfragmentargs.getFrom() != null) {
                return false;
            }
            if (arguments.containsKey("direction") != spotdetailfragmentargs.arguments.containsKey("direction")) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so args
            // with directions -0.0 and 0.0 are unequal.
            if (Float.compare(spotdetailfragmentargs.getDirection(), getDirection()) != 0) {
                return false;
            }
            if (arguments.containsKey("bottomSheetState") != spotdetailfragmentargs.arguments.containsKey("bottomSheetState")) {
                return false;
            }
            if (getBottomSheetState() != null ? !getBottomSheetState().equals(spotdetailfragmentargs.getBottomSheetState()) : spotdetailfragmentargs.getBottomSheetState() != null) {
                return false;
            }
            if (arguments.containsKey("arrivalTime") != spotdetailfragmentargs.arguments.containsKey("arrivalTime")) {
                return false;
            }
            if (getArrivalTime() != null ? !getArrivalTime().equals(spotdetailfragmentargs.getArrivalTime()) : spotdetailfragmentargs.getArrivalTime() != null) {
                return false;
            }
            if (arguments.containsKey("arrivalMinute") != spotdetailfragmentargs.arguments.containsKey("arrivalMinute")) {
                return false;
            }
            if (getArrivalMinute() != spotdetailfragmentargs.getArrivalMinute()) {
                return false;
            }
            if (arguments.containsKey("myRouteResult") != spotdetailfragmentargs.arguments.containsKey("myRouteResult")) {
                return false;
            }
            if (getMyRouteResult() != null ? !getMyRouteResult().equals(spotdetailfragmentargs.getMyRouteResult()) : spotdetailfragmentargs.getMyRouteResult() != null) {
                return false;
            }
            if (arguments.containsKey("isShowParkAndRideRoute") != spotdetailfragmentargs.arguments.containsKey("isShowParkAndRideRoute")) {
                return false;
            }
            return getIsShowParkAndRideRoute() == spotdetailfragmentargs.getIsShowParkAndRideRoute();
        } else {
            return false;
        }
    }

    /**
     * Primitive getters unbox the stored wrapper, so they need the key present. An object built
     * from Builder(Spot) without setArrivalMinute has no "arrivalMinute" entry, and this throws
     * NullPointerException; the same holds for getDirection and getIsShowParkAndRideRoute, and so
     * for equals, hashCode and toString.
     */
    public int getArrivalMinute() {
        return ((Integer) arguments.get("arrivalMinute")).intValue();
    }

    /**
     * Object getters return null both for a stored null and for a missing key, so callers cannot
     * tell the two apart through them.
     */
    public Date getArrivalTime() {
        return (Date) arguments.get("arrivalTime");
    }

    public BottomSheetStateParam getBottomSheetState() {
        return (BottomSheetStateParam) arguments.get("bottomSheetState");
    }

    public float getDirection() {
        return ((Float) arguments.get("direction")).floatValue();
    }

    public SpotDetailFromType getFrom() {
        return (SpotDetailFromType) arguments.get("from");
    }

    public boolean getIsShowParkAndRideRoute() {
        return ((Boolean) arguments.get("isShowParkAndRideRoute")).booleanValue();
    }

    public MyRouteResult getMyRouteResult() {
        return (MyRouteResult) arguments.get("myRouteResult");
    }

    public Spot getSpot() {
        return (Spot) arguments.get("spot");
    }

    /**
     * Seeds with 31 plus the spot hash, then folds in each later field as 31 times the previous
     * value plus the field hash, in the same order equals compares. Null objects count 0,
     * direction adds its bit pattern (which matches Float.compare's view of equality), and the
     * flag adds 1 or 0. Example: a spot hash of 2 gives 33; a from hash of 4 then gives 31·33 + 4
     * = 1027.
     */
    @Override
    public int hashCode() {
        int i = (getSpot() != null ? getSpot().hashCode() : 0) + 31;
        i = 31 * i + (getFrom() != null ? getFrom().hashCode() : 0);
        i = 31 * i + Float.floatToIntBits(getDirection());
        i = 31 * i + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
        i = 31 * i + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
        i = 31 * i + getArrivalMinute();
        i = 31 * i + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
        return 31 * i + (getIsShowParkAndRideRoute() ? 1 : 0);
    }

    /**
     * Writes each held key into a new Bundle. A key missing from the map is written with the same
     * default fromBundle would supply, except spot, which is left out when absent.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("spot")) {
            Spot spot = (Spot) arguments.get("spot");
            // A null value takes putParcelable whatever the class. A non-null value uses
            // putParcelable if the class implements Parcelable, otherwise putSerializable, and a
            // class with neither throws.
            if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                bundle.putParcelable("spot", Parcelable.class.cast(spot));
            } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                bundle.putSerializable("spot", Serializable.class.cast(spot));
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("from")) {
            SpotDetailFromType spotdetailfromtype = (SpotDetailFromType) arguments.get("from");
            if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || spotdetailfromtype == null) {
                bundle.putParcelable("from", Parcelable.class.cast(spotdetailfromtype));
            } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                bundle.putSerializable("from", Serializable.class.cast(spotdetailfromtype));
            } else {
                throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The default is written with putSerializable, while a present value of the same type
            // may go through putParcelable; fromBundle reads both with bundle.get, so either form
            // comes back.
            bundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
        }
        if (arguments.containsKey("direction")) {
            bundle.putFloat("direction", ((Float) arguments.get("direction")).floatValue());
        } else {
            bundle.putFloat("direction", 0.0F);
        }
        if (arguments.containsKey("bottomSheetState")) {
            BottomSheetStateParam bottomsheetstateparam = (BottomSheetStateParam) arguments.get("bottomSheetState");
            if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomsheetstateparam == null) {
                bundle.putParcelable("bottomSheetState", Parcelable.class.cast(bottomsheetstateparam));
            } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                bundle.putSerializable("bottomSheetState", Serializable.class.cast(bottomsheetstateparam));
            } else {
                throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
        }
        if (arguments.containsKey("arrivalTime")) {
            Date date = (Date) arguments.get("arrivalTime");
            // java.util.Date implements Serializable but not Parcelable, so a non-null time takes
            // the putSerializable branch and only a null goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(Date.class) || date == null) {
                bundle.putParcelable("arrivalTime", Parcelable.class.cast(date));
            } else if (Serializable.class.isAssignableFrom(Date.class)) {
                bundle.putSerializable("arrivalTime", Serializable.class.cast(date));
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing arrivalTime is stored as an explicit null entry, so the bundle still
            // contains the key and fromBundle reads it back as null.
            bundle.putSerializable("arrivalTime", null);
        }
        if (arguments.containsKey("arrivalMinute")) {
            bundle.putInt("arrivalMinute", ((Integer) arguments.get("arrivalMinute")).intValue());
        } else {
            bundle.putInt("arrivalMinute", 0);
        }
        if (arguments.containsKey("myRouteResult")) {
            MyRouteResult myrouteresult = (MyRouteResult) arguments.get("myRouteResult");
            if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myrouteresult == null) {
                bundle.putParcelable("myRouteResult", Parcelable.class.cast(myrouteresult));
            } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                bundle.putSerializable("myRouteResult", Serializable.class.cast(myrouteresult));
            } else {
                throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // As with arrivalTime, an absent route is written as an explicit null entry.
            bundle.putSerializable("myRouteResult", null);
        }
        if (arguments.containsKey("isShowParkAndRideRoute")) {
            boolean flag = ((Boolean) arguments.get("isShowParkAndRideRoute")).booleanValue();
            bundle.putBoolean("isShowParkAndRideRoute", flag);
        } else {
            bundle.putBoolean("isShowParkAndRideRoute", false);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same per-type branches and defaults, using
     * set in place of the typed put methods.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedstatehandle = new SavedStateHandle();
        if (arguments.containsKey("spot")) {
            Spot spot = (Spot) arguments.get("spot");
            if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                savedstatehandle.set("spot", Parcelable.class.cast(spot));
            } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                savedstatehandle.set("spot", Serializable.class.cast(spot));
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("from")) {
            SpotDetailFromType spotdetailfromtype = (SpotDetailFromType) arguments.get("from");
            if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || spotdetailfromtype == null) {
                savedstatehandle.set("from", Parcelable.class.cast(spotdetailfromtype));
            } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                savedstatehandle.set("from", Serializable.class.cast(spotdetailfromtype));
            } else {
                throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedstatehandle.set("from", SpotDetailFromType.UNDEFINED);
        }
        if (arguments.containsKey("direction")) {
            // Stored as a boxed Float so that fromSavedStateHandle's (Float) cast succeeds on the
            // way back.
            savedstatehandle.set("direction", Float.valueOf(((Float) arguments.get("direction")).floatValue()));
        } else {
            savedstatehandle.set("direction", Float.valueOf(0.0F));
        }
        if (arguments.containsKey("bottomSheetState")) {
            BottomSheetStateParam bottomsheetstateparam = (BottomSheetStateParam) arguments.get("bottomSheetState");
            if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomsheetstateparam == null) {
                savedstatehandle.set("bottomSheetState", Parcelable.class.cast(bottomsheetstateparam));
            } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                savedstatehandle.set("bottomSheetState", Serializable.class.cast(bottomsheetstateparam));
            } else {
                throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedstatehandle.set("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
        }
        if (arguments.containsKey("arrivalTime")) {
            Date date = (Date) arguments.get("arrivalTime");
            if (Parcelable.class.isAssignableFrom(Date.class) || date == null) {
                savedstatehandle.set("arrivalTime", Parcelable.class.cast(date));
            } else if (Serializable.class.isAssignableFrom(Date.class)) {
                savedstatehandle.set("arrivalTime", Serializable.class.cast(date));
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedstatehandle.set("arrivalTime", null);
        }
        if (arguments.containsKey("arrivalMinute")) {
            savedstatehandle.set("arrivalMinute", Integer.valueOf(((Integer) arguments.get("arrivalMinute")).intValue()));
        } else {
            savedstatehandle.set("arrivalMinute", Integer.valueOf(0));
        }
        if (arguments.containsKey("myRouteResult")) {
            MyRouteResult myrouteresult = (MyRouteResult) arguments.get("myRouteResult");
            if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myrouteresult == null) {
                savedstatehandle.set("myRouteResult", Parcelable.class.cast(myrouteresult));
            } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                savedstatehandle.set("myRouteResult", Serializable.class.cast(myrouteresult));
            } else {
                throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedstatehandle.set("myRouteResult", null);
        }
        if (arguments.containsKey("isShowParkAndRideRoute")) {
            // In this present-value case the flag is handed to
            // PreferenceHelper.saveBooleanPreference with the handle and key instead of going
            // through set directly; the absent case below sets false on the handle itself.
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isShowParkAndRideRoute"), savedstatehandle, "isShowParkAndRideRoute");
        } else {
            savedstatehandle.set("isShowParkAndRideRoute", Boolean.valueOf(false));
        }
        return savedstatehandle;
    }

    /**
     * Renders every field through its getter. With default optionals the tail reads direction=0.0,
     * arrivalTime=null, arrivalMinute=0, myRouteResult=null, isShowParkAndRideRoute=false.
     */
    @Override
    public String toString() {
        return new StringBuilder("SpotDetailFragmentArgs{spot=").append(getSpot()).append(", from=").append(getFrom())
                .append(", direction=").append(getDirection()).append(", bottomSheetState=")
                .append(getBottomSheetState()).append(", arrivalTime=").append(getArrivalTime())
                .append(", arrivalMinute=").append(getArrivalMinute()).append(", myRouteResult=")
                .append(getMyRouteResult()).append(", isShowParkAndRideRoute=").append(getIsShowParkAndRideRoute())
                .append("}").toString();
    }

    /**
     * Holds its own map. Builder(Spot) sets only spot, so the optional keys stay absent until a
     * setter runs, unlike the factories, which fill in defaults.
     */
    public static final class Builder {

        private final HashMap arguments;

        /**
         * Passes the map to the copying constructor, so the builder can be changed and built again
         * without altering args already returned.
         */
        public SpotDetailFragmentArgs build() {
            return new SpotDetailFragmentArgs(arguments, null);
        }

        /**
         * Rejects a null spot with IllegalArgumentException before anything is stored, keeping the
         * non-null spot rule that the factories also enforce.
         */
        public Builder(Spot spot) {
            this.arguments = new HashMap();
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("spot", spot);
                return;
            }
        }

        /**
         * Copies every entry of an existing args, defaults included, so a builder seeded from
         * fromBundle output has all keys and its primitive getters work.
         */
        public Builder(SpotDetailFragmentArgs spotdetailfragmentargs) {
            this.arguments = new HashMap();
            arguments.putAll(SpotDetailFragmentArgs.getArguments(spotdetailfragmentargs));
        }

        /**
         * Same unboxing precondition as the outer getters: throws NullPointerException if
         * arrivalMinute was never set on a builder created from a Spot.
         */
        public int getArrivalMinute() {
            return ((Integer) arguments.get("arrivalMinute")).intValue();
        }

        public Date getArrivalTime() {
            return (Date) arguments.get("arrivalTime");
        }

        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) arguments.get("bottomSheetState");
        }

        public float getDirection() {
            return ((Float) arguments.get("direction")).floatValue();
        }

        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) arguments.get("from");
        }

        public boolean getIsShowParkAndRideRoute() {
            return ((Boolean) arguments.get("isShowParkAndRideRoute")).booleanValue();
        }

        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) arguments.get("myRouteResult");
        }

        public Spot getSpot() {
            return (Spot) arguments.get("spot");
        }

        public Builder setArrivalMinute(int i) {
            arguments.put("arrivalMinute", Integer.valueOf(i));
            return this;
        }

        /**
         * Accepts null and stores an explicit null entry. An args with an explicitly null time and
         * one with no time entry are therefore unequal, since equals compares key presence,
         * although their hash codes match.
         */
        public Builder setArrivalTime(Date date) {
            arguments.put("arrivalTime", date);
            return this;
        }

        /**
         * Rejects null with IllegalArgumentException, matching the factories, which also refuse a
         * stored null for this key.
         */
        public Builder setBottomSheetState(BottomSheetStateParam bottomsheetstateparam) {
            if (bottomsheetstateparam == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("bottomSheetState", bottomsheetstateparam);
                return this;
            }
        }

        public Builder setDirection(float f) {
            arguments.put("direction", Float.valueOf(f));
            return this;
        }

        /**
         * Same null rule as setBottomSheetState.
         */
        public Builder setFrom(SpotDetailFromType spotdetailfromtype) {
            if (spotdetailfromtype == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("from", spotdetailfromtype);
                return this;
            }
        }

        public Builder setIsShowParkAndRideRoute(boolean flag) {
            arguments.put("isShowParkAndRideRoute", Boolean.valueOf(flag));
            return this;
        }

        /**
         * As with setArrivalTime, null is accepted and stored as an explicit entry.
         */
        public Builder setMyRouteResult(MyRouteResult myrouteresult) {
            arguments.put("myRouteResult", myrouteresult);
            return this;
        }

        /**
         * Keeps the non-null spot rule that Builder(Spot) and both factories enforce.
         */
        public Builder setSpot(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("spot", spot);
                return this;
            }
        }
    }

    /**
     * Returns the internal map itself, not a copy, so a put through the result changes that args
     * object; Builder(SpotDetailFragmentArgs) uses it only to copy entries.
     */
    public static HashMap getArguments(SpotDetailFragmentArgs spotdetailfragmentargs) {
        return spotdetailfragmentargs.arguments;
    }
}
