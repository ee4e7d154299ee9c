/*
 * Carries the arguments of the route result screen: a required route search parameter, the type of
 * the source screen, and a park-and-ride display flag. Values enter through fromBundle or
 * fromSavedStateHandle, or through the Builder, which copies its map into a new instance.
 * fromBundle and fromSavedStateHandle reject a missing or null param, and fill from with UNDEFINED
 * and the flag with false. toBundle and toSavedStateHandle write the map back out and apply the
 * same defaults to absent keys. Every path works on one argument map keyed by argument name.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import java.io.Serializable;
import java.util.HashMap;

public class RouteResultFragmentArgs implements NavArgs {
    /**
     * Holds only the keys that were put. The getters read straight from this map, so an absent key
     * yields null, and for the boolean getter the read fails.
     */
    private final HashMap arguments = new HashMap();

    private RouteResultFragmentArgs() {
    }

    public static RouteResultFragmentArgs fromBundle(Bundle bundle) {
        RouteResultFragmentArgs result = new RouteResultFragmentArgs();

        // param is required. A missing key, or a key holding null, throws IllegalArgumentException
        // before any other argument is read.
        if (GeneralHelpers.hasBundleKey(RouteResultFragmentArgs.class, bundle, "param")) {
            // This check looks only at the class. If the bundle holds a value of another type
            // under this key, the cast below throws ClassCastException.
            if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                RouteSearchParam param = (RouteSearchParam) bundle.get("param");
                if (param == null) {
                    throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("param", param);
            } else {
                throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }

        // from is optional. An absent key becomes UNDEFINED, but a present key holding null still
        // throws.
        if (bundle.containsKey("from")) {
            if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                RouteResultFromType from = (RouteResultFromType) bundle.get("from");
                if (from == null) {
                    throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("from", from);
            } else {
                throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.arguments.put("from", RouteResultFromType.UNDEFINED);
        }

        if (bundle.containsKey("isShowParkAndRideRoute")) {
            // Read as a primitive; an absent key is covered by the else branch, which stores
            // false.
            boolean isShowParkAndRideRoute = bundle.getBoolean("isShowParkAndRideRoute");
            result.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
        } else {
            result.arguments.put("isShowParkAndRideRoute", false);
        }
        return result;
    }

    public static RouteResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RouteResultFragmentArgs result = new RouteResultFragmentArgs();

        // Follows the same rules as fromBundle, but values are read by key with no Parcelable or
        // Serializable check.
        if (savedStateHandle.contains("param")) {
            RouteSearchParam param = (RouteSearchParam) savedStateHandle.get("param");
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("param", param);
        } else {
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("from")) {
            RouteResultFromType from = (RouteResultFromType) savedStateHandle.get("from");
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("from", from);
        } else {
            result.arguments.put("from", RouteResultFromType.UNDEFINED);
        }

        if (savedStateHandle.contains("isShowParkAndRideRoute")) {
            // The cast to boolean unboxes the value, so a stored null here throws
            // NullPointerException instead of defaulting to false.
            boolean isShowParkAndRideRoute = (boolean) savedStateHandle.get("isShowParkAndRideRoute");
            result.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
        } else {
            result.arguments.put("isShowParkAndRideRoute", false);
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        RouteResultFragmentArgs that = (RouteResultFragmentArgs) object;
        // Key presence counts as well. Args from a Builder that never set from are unequal to args
        // from fromBundle that hold UNDEFINED, even though both write UNDEFINED out.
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
        // Compared as primitives through the getters, so both instances must actually hold the
        // flag key.
        if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with param hash p, from hash f and the flag true, the result is ((31 + p) * 31
        // + f) * 31 + 1.
        int result = 1;
        result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
        result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
        result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // param has no default. When it is absent the Bundle simply lacks it, and fromBundle on
        // that Bundle would then throw.
        if (arguments.containsKey("param")) {
            RouteSearchParam param = (RouteSearchParam) arguments.get("param");
            if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                result.putParcelable("param", Parcelable.class.cast(param));
            } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                result.putSerializable("param", Serializable.class.cast(param));
            } else {
                throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("from")) {
            RouteResultFromType from = (RouteResultFromType) arguments.get("from");
            if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
                result.putParcelable("from", Parcelable.class.cast(from));
            } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                result.putSerializable("from", Serializable.class.cast(from));
            } else {
                throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent from is written as UNDEFINED, matching the default used in fromBundle.
            result.putSerializable("from", RouteResultFromType.UNDEFINED);
        }
        if (arguments.containsKey("isShowParkAndRideRoute")) {
            // The stored Boolean is unboxed for putBoolean; an absent key writes false instead.
            result.putBoolean("isShowParkAndRideRoute", (boolean) arguments.get("isShowParkAndRideRoute"));
        } else {
            result.putBoolean("isShowParkAndRideRoute", false);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        // Mirrors toBundle key for key, but writes into a new SavedStateHandle.
        if (arguments.containsKey("param")) {
            RouteSearchParam param = (RouteSearchParam) arguments.get("param");
            if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                result.set("param", Parcelable.class.cast(param));
            } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                result.set("param", Serializable.class.cast(param));
            } else {
                throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("from")) {
            RouteResultFromType from = (RouteResultFromType) arguments.get("from");
            if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
                result.set("from", Parcelable.class.cast(from));
            } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                result.set("from", Serializable.class.cast(from));
            } else {
                throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.set("from", RouteResultFromType.UNDEFINED);
        }
        if (arguments.containsKey("isShowParkAndRideRoute")) {
            // A present flag is passed to PreferenceHelper.saveBooleanPreference along with the
            // handle and the key, instead of calling result.set. The absent case still sets false
            // directly.
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isShowParkAndRideRoute"), result, "isShowParkAndRideRoute");
        } else {
            result.set("isShowParkAndRideRoute", false);
        }
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RouteResultFragmentArgs{param=").append(getParam())
                .append(", from=").append(getFrom())
                .append(", isShowParkAndRideRoute=").append(getIsShowParkAndRideRoute())
                .append("}").toString();
    }

    @SuppressWarnings("unchecked")
    private RouteResultFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the passed map, such as a Builder reused after
        // build, do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    // The marker parameter is unused; it only exposes the private constructor.
    public RouteResultFragmentArgs(HashMap argumentsMap, DiscountParkingDefaultArgsMarker marker) {
        this(argumentsMap);
    }

    /**
     * Returns the live map, not a copy. The Builder's copy constructor copies it before making
     * changes.
     */
    public static HashMap getArgumentMap(RouteResultFragmentArgs safe) {
        return safe.arguments;
    }

    public RouteResultFromType getFrom() {
        return (RouteResultFromType) arguments.get("from");
    }

    /**
     * Unboxes the stored Boolean, so the key must be present. fromBundle and fromSavedStateHandle
     * always put it.
     */
    public boolean getIsShowParkAndRideRoute() {
        return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    public RouteSearchParam getParam() {
        return (RouteSearchParam) arguments.get("param");
    }

    /**
     * Collects arguments in its own map. build passes that map to the copying constructor, so one
     * Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(RouteResultFragmentArgs original) {
            this.arguments.putAll(RouteResultFragmentArgs.getArgumentMap(original));
        }

        /**
         * Only the required param is checked here. from and the flag stay unset until their
         * setters are called, and toBundle then supplies the defaults.
         */
        public Builder(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        public RouteResultFragmentArgs build() {
            // The null marker serves only to select the public constructor.
            RouteResultFragmentArgs result = new RouteResultFragmentArgs(this.arguments, (DiscountParkingDefaultArgsMarker) null);
            return result;
        }

        public RouteResultFromType getFrom() {
            return (RouteResultFromType) arguments.get("from");
        }

        /**
         * Throws if the flag was neither set on this Builder nor present in the copied original.
         */
        public boolean getIsShowParkAndRideRoute() {
            return (boolean) arguments.get("isShowParkAndRideRoute");
        }

        public RouteSearchParam getParam() {
            return (RouteSearchParam) arguments.get("param");
        }

        /**
         * Rejects null so that a from key, once present, always holds a value.
         */
        public Builder setFrom(RouteResultFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        /**
         * The parameter is primitive, so no null check is needed.
         */
        public Builder setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        public Builder setParam(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }
    }
}
