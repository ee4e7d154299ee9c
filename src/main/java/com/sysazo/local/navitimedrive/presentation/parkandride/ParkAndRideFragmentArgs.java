/*
 * Carries one required, non-null RouteSearchParam navigation argument under the key "param" and
 * converts it between a Bundle, a SavedStateHandle and this NavArgs object. Every public way to
 * get an instance rejects a missing or null value with IllegalArgumentException: the two factory
 * methods do, and both Builder constructors and setParam do too. Built instances therefore always
 * hold a non-null param. The write methods choose Parcelable or Serializable storage from the
 * declared type, and the read methods cast the stored value back to RouteSearchParam.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.HashMap;

public class ParkAndRideFragmentArgs implements NavArgs {

    /**
     * Holds only the "param" entry, which the reads cast back to RouteSearchParam.
     */
    private final HashMap arguments = new HashMap();

    public static ParkAndRideFragmentArgs fromBundle(Bundle bundle) {
        ParkAndRideFragmentArgs parkAndRideFragmentArgs = new ParkAndRideFragmentArgs();
        String str = "param";
        // There is no default value here: a missing key ends in the IllegalArgumentException at
        // the bottom, and a null value ends in the one inside.
        if (GeneralHelpers.hasBundleKey(ParkAndRideFragmentArgs.class, bundle, str)) {
            // The check looks only at the declared class and not at the stored value, so it gives
            // the same answer on every call; it fails only if RouteSearchParam implements neither
            // interface.
            if (Parcelable.class.isAssignableFrom(RouteSearchParam.class)
                    || Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                // Bundle.get returns whatever was stored, so a value of another type makes this
                // cast throw ClassCastException.
                RouteSearchParam routeSearchParam = (RouteSearchParam) bundle.get(str);
                if (routeSearchParam != null) {
                    parkAndRideFragmentArgs.arguments.put(str, routeSearchParam);
                } else {
                    throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }
        return parkAndRideFragmentArgs;
    }

    public static ParkAndRideFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ParkAndRideFragmentArgs parkAndRideFragmentArgs = new ParkAndRideFragmentArgs();
        String str = "param";
        if (savedStateHandle.contains(str)) {
            // This path makes no Parcelable or Serializable check; the value is cast straight from
            // the handle.
            RouteSearchParam routeSearchParam = (RouteSearchParam) savedStateHandle.get(str);
            if (routeSearchParam != null) {
                parkAndRideFragmentArgs.arguments.put(str, routeSearchParam);
            } else {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }
        return parkAndRideFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParkAndRideFragmentArgs parkAndRideFragmentArgs = (ParkAndRideFragmentArgs) obj;
        String str = "param";
        if (this.arguments.containsKey(str) != parkAndRideFragmentArgs.arguments.containsKey(str)) {
            return false;
        }
        // Compares the params in a null-safe way; because both are non-null for any instance built
        // here, this comes down to RouteSearchParam.equals.
        if (getParam() != null) {
            if (!getParam().equals(parkAndRideFragmentArgs.getParam())) {
                return false;
            }
        } else if (parkAndRideFragmentArgs.getParam() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives 31 for a null param and otherwise 31 plus its hash, which is consistent with
        // equals.
        return 31 + (getParam() != null ? getParam().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = "param";
        // If the key were absent, the bundle would come back empty and fromBundle would reject it.
        if (this.arguments.containsKey(str)) {
            RouteSearchParam routeSearchParam = (RouteSearchParam) this.arguments.get(str);
            // Parcelable is tried first, so a type that implements both interfaces is stored as
            // Parcelable; a null value also takes this branch, because casting null succeeds for
            // any class.
            if (Parcelable.class.isAssignableFrom(RouteSearchParam.class)
                    || routeSearchParam == null) {
                bundle.putParcelable(str, Parcelable.class.cast(routeSearchParam));
            } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                bundle.putSerializable(str, Serializable.class.cast(routeSearchParam));
            } else {
                throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        String str = "param";
        if (this.arguments.containsKey(str)) {
            RouteSearchParam routeSearchParam = (RouteSearchParam) this.arguments.get(str);
            // Makes the same choice as toBundle: Parcelable first, then Serializable, and
            // otherwise UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RouteSearchParam.class)
                    || routeSearchParam == null) {
                savedStateHandle.set(str, Parcelable.class.cast(routeSearchParam));
            } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                savedStateHandle.set(str, Serializable.class.cast(routeSearchParam));
            } else {
                throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public RouteSearchParam getParam() {
        return (RouteSearchParam) this.arguments.get("param");
    }

    public String toString() {
        return "ParkAndRideFragmentArgs{param=" + getParam() + "}";
    }

    public static final class Builder {

        private final HashMap arguments;

        public Builder(ParkAndRideFragmentArgs parkAndRideFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(parkAndRideFragmentArgs.arguments);
        }

        /**
         * The only way to start a builder without an existing instance, so the required param is
         * checked here rather than in build.
         */
        public Builder(RouteSearchParam routeSearchParam) {
            this.arguments = new HashMap();
            if (routeSearchParam != null) {
                this.arguments.put("param", routeSearchParam);
                return;
            }
            throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
        }

        public ParkAndRideFragmentArgs build() {
            return new ParkAndRideFragmentArgs(this.arguments);
        }

        /**
         * Keeps the non-null rule when the value is replaced, so build never yields an instance
         * without a param.
         */
        public Builder setParam(RouteSearchParam routeSearchParam) {
            if (routeSearchParam != null) {
                this.arguments.put("param", routeSearchParam);
                return this;
            }
            throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
        }

        public RouteSearchParam getParam() {
            return (RouteSearchParam) this.arguments.get("param");
        }
    }

    private ParkAndRideFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later setParam calls on that builder do not alter this
     * instance.
     */
    private ParkAndRideFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
