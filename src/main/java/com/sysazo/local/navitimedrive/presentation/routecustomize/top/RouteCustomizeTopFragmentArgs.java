/*
 * Carries the two optional inputs of the route-customize top screen, a MyRoute and a Spot, and
 * converts them between a Bundle, a SavedStateHandle and a private HashMap. fromBundle and
 * fromSavedStateHandle read incoming state, always storing both keys and using null for any that
 * is missing. toBundle and toSavedStateHandle write the map back out. Builder copies an existing
 * instance or starts empty, and build copies its map into a new instance, so later Builder calls
 * do not change values already built.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.my.MyRoute;

import java.io.Serializable;
import java.util.HashMap;

public class RouteCustomizeTopFragmentArgs implements NavArgs {
    /**
     * Keys are myRoute and icSpot; whether a key is present, even with a null value, affects
     * equals and what toBundle writes.
     */
    private final HashMap arguments = new HashMap();

    private RouteCustomizeTopFragmentArgs() {
    }

    private RouteCustomizeTopFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so the Builder's map can keep changing after build without
        // touching this instance; the MyRoute and Spot objects themselves are shared.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static RouteCustomizeTopFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RouteCustomizeTopFragmentArgs __result = new RouteCustomizeTopFragmentArgs();
        // Sets the app's class loader so that Parcelable values of app types can be unmarshalled
        // when read from the bundle.
        bundle.setClassLoader(RouteCustomizeTopFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("myRoute")) {
            MyRoute myRoute;
            // The interface test is on the class, not the value; a value of another type under
            // this key fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(MyRoute.class) || Serializable.class.isAssignableFrom(MyRoute.class)) {
                myRoute = (MyRoute) bundle.get("myRoute");
            } else {
                throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("myRoute", myRoute);
        } else {
            // A missing key is stored as null rather than left out, so the getter returns null and
            // the key still counts as present in equals.
            __result.arguments.put("myRoute", null);
        }
        if (bundle.containsKey("icSpot")) {
            Spot icSpot;
            if (Parcelable.class.isAssignableFrom(Spot.class) || Serializable.class.isAssignableFrom(Spot.class)) {
                icSpot = (Spot) bundle.get("icSpot");
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("icSpot", icSpot);
        } else {
            __result.arguments.put("icSpot", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static RouteCustomizeTopFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        RouteCustomizeTopFragmentArgs __result = new RouteCustomizeTopFragmentArgs();
        if (savedStateHandle.contains("myRoute")) {
            MyRoute myRoute;
            // Mirrors fromBundle without the interface check; the assignment casts to MyRoute, so
            // a value of another type throws ClassCastException here.
            myRoute = savedStateHandle.get("myRoute");
            __result.arguments.put("myRoute", myRoute);
        } else {
            __result.arguments.put("myRoute", null);
        }
        if (savedStateHandle.contains("icSpot")) {
            Spot icSpot;
            icSpot = savedStateHandle.get("icSpot");
            __result.arguments.put("icSpot", icSpot);
        } else {
            __result.arguments.put("icSpot", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MyRoute getMyRoute() {
        // Null both when the source had no myRoute and when it held null; the two cases cannot be
        // told apart here.
        return (MyRoute) arguments.get("myRoute");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Spot getIcSpot() {
        return (Spot) arguments.get("icSpot");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("NewApi")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // False only for an instance built from a Builder whose setter was never called; the key
        // is still written with null, so the receiver sees both keys either way.
        if (arguments.containsKey("myRoute")) {
            MyRoute myRoute = (MyRoute) arguments.get("myRoute");
            // A null value goes through putParcelable, and a type that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                __result.putParcelable("myRoute", Parcelable.class.cast(myRoute));
            } else if (Serializable.class.isAssignableFrom(MyRoute.class)) {
                __result.putSerializable("myRoute", Serializable.class.cast(myRoute));
            } else {
                throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("myRoute", null);
        }
        if (arguments.containsKey("icSpot")) {
            Spot icSpot = (Spot) arguments.get("icSpot");
            if (Parcelable.class.isAssignableFrom(Spot.class) || icSpot == null) {
                __result.putParcelable("icSpot", Parcelable.class.cast(icSpot));
            } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                __result.putSerializable("icSpot", Serializable.class.cast(icSpot));
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("icSpot", null);
        }
        return __result;
    }

    @SuppressLint("NewApi")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Same branching as toBundle, with SavedStateHandle.set in place of the Bundle calls,
        // writing the two keys that fromSavedStateHandle reads.
        if (arguments.containsKey("myRoute")) {
            MyRoute myRoute = (MyRoute) arguments.get("myRoute");
            if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                savedStateHandle.set("myRoute", Parcelable.class.cast(myRoute));
            } else if (Serializable.class.isAssignableFrom(MyRoute.class)) {
                savedStateHandle.set("myRoute", Serializable.class.cast(myRoute));
            } else {
                throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("myRoute", null);
        }
        if (arguments.containsKey("icSpot")) {
            Spot icSpot = (Spot) arguments.get("icSpot");
            if (Parcelable.class.isAssignableFrom(Spot.class) || icSpot == null) {
                savedStateHandle.set("icSpot", Parcelable.class.cast(icSpot));
            } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                savedStateHandle.set("icSpot", Serializable.class.cast(icSpot));
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("icSpot", null);
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        RouteCustomizeTopFragmentArgs that = (RouteCustomizeTopFragmentArgs) object;
        // An instance from new Builder().build() has no keys, while fromBundle on an empty Bundle
        // stores both keys as null, so the two compare unequal although every getter returns null
        // on both.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Null values add 0, so with both null the result is 31*31 = 961.
        result = 31 * result + (getMyRoute() != null ? getMyRoute().hashCode() : 0);
        result = 31 * result + (getIcSpot() != null ? getIcSpot().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RouteCustomizeTopFragmentArgs{"
                + "myRoute=" + getMyRoute()
                + ", icSpot=" + getIcSpot()
                + "}";
    }

    /**
     * Mutable counterpart for creating or altering args; its setters accept null and perform no
     * checks.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull RouteCustomizeTopFragmentArgs original) {
            // Copies the original's entries, including null values and which keys are present.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with no keys, so build gives args for which toBundle takes the missing-key
         * branches.
         */
        public Builder() {
        }

        @NonNull
        public RouteCustomizeTopFragmentArgs build() {
            RouteCustomizeTopFragmentArgs result = new RouteCustomizeTopFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setMyRoute(@Nullable MyRoute myRoute) {
            // Storing null still marks the key as present, which equals distinguishes from never
            // calling this setter.
            this.arguments.put("myRoute", myRoute);
            return this;
        }

        @NonNull
        public Builder setIcSpot(@Nullable Spot icSpot) {
            this.arguments.put("icSpot", icSpot);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public MyRoute getMyRoute() {
            return (MyRoute) arguments.get("myRoute");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Spot getIcSpot() {
            return (Spot) arguments.get("icSpot");
        }
    }
}
