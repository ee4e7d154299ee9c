/*
 * Carries the single required MyRoute argument for the route edit screen and converts it between a
 * Bundle, a SavedStateHandle and an instance backed by a map. fromBundle and fromSavedStateHandle
 * both reject a missing or null route. The nested Builder starts from a route or from an existing
 * instance and copies its entries before build. toBundle and toSavedStateHandle write the value
 * back under the same "myRoute" key, choosing the Parcelable path when MyRoute implements it and
 * Serializable otherwise. equals, hashCode and toString read that one HashMap through getMyRoute.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter;

import java.io.Serializable;
import java.util.HashMap;

public class MyRouteEditFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. "myRoute" is the only key any method here puts, and it is present in
     * every instance made by fromBundle, fromSavedStateHandle or a Builder.
     */
    private final HashMap arguments = new HashMap();

    private MyRouteEditFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyRouteEditFragmentArgs fromBundle(Bundle bundle) {
        MyRouteEditFragmentArgs __result = new MyRouteEditFragmentArgs();
        if (GeneralHelpers.hasBundleKey(MyRouteEditFragmentArgs.class, bundle, "myRoute")) {
            // The check looks at the class, not the value, so it gives the same result on every
            // call and throws only if MyRoute implements neither interface.
            if  (!Parcelable.class.isAssignableFrom(MyRoute.class) && !Serializable.class.isAssignableFrom(MyRoute.class)) {
                throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns null for a key mapped to null, so the following check turns that
            // case into an IllegalArgumentException instead of storing null.
            MyRoute myRoute = (MyRoute) bundle.get("myRoute");
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("myRoute", myRoute);
        } else {
            // The argument has no default, so a Bundle without the key can never produce an
            // instance.
            throw new IllegalArgumentException("Required argument \"myRoute\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static MyRouteEditFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyRouteEditFragmentArgs __result = new MyRouteEditFragmentArgs();
        // Unlike fromBundle, there is no Parcelable or Serializable check on this path. A present
        // key holding null is still rejected.
        if (savedStateHandle.contains("myRoute")) {
            MyRoute myRoute = (MyRoute) savedStateHandle.get("myRoute");
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("myRoute", myRoute);
        } else {
            throw new IllegalArgumentException("Required argument \"myRoute\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public MyRoute getMyRoute() {
        return (MyRoute) arguments.get("myRoute");
    }

    /**
     * Builds a fresh Bundle on each call. If the map lacks the key, the Bundle comes back empty
     * instead of failing.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("myRoute")) {
            MyRoute myRoute = (MyRoute) arguments.get("myRoute");
            // A null value takes the Parcelable branch because Parcelable.class.cast(null) returns
            // null, so no ClassCastException can arise from it.
            if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                __result.putParcelable("myRoute", Parcelable.class.cast(myRoute));
            } else
            if (Serializable.class.isAssignableFrom(MyRoute.class)) {
                __result.putSerializable("myRoute", Serializable.class.cast(myRoute));
            } else {
                throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle, writing under the same key that fromSavedStateHandle reads, so the two can
     * be paired for a round trip.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("myRoute")) {
            MyRoute myRoute = (MyRoute) arguments.get("myRoute");
            if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                __result.set("myRoute", Parcelable.class.cast(myRoute));
            } else
            if (Serializable.class.isAssignableFrom(MyRoute.class)) {
                __result.set("myRoute", Serializable.class.cast(myRoute));
            } else {
                throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyRouteEditFragmentArgs that = (MyRouteEditFragmentArgs) object;
        // Key presence is compared first so that an instance without the key and one mapping it to
        // null are not equal, even though getMyRoute returns null for both.
        if (arguments.containsKey("myRoute") != that.arguments.containsKey("myRoute")) {
            return false;
        }
        return getMyRoute() != null ? getMyRoute().equals(that.getMyRoute()) : that.getMyRoute() == null;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: a route whose hashCode is 5 gives 31 * 1 + 5 = 36, while a missing or null
        // route gives 31.
        __result = 31 * __result + (getMyRoute() != null ? getMyRoute().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return new StringBuilder("MyRouteEditFragmentArgs{myRoute=").append(getMyRoute()).append("}").toString();
    }

    @SuppressWarnings("unchecked")
    private MyRouteEditFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    // The second parameter only marks this constructor for use by Builder.
    public MyRouteEditFragmentArgs(HashMap argumentsMap, TextFormatter marker) {
        this(argumentsMap);
    }

    /**
     * Returns the instance's own map, not a copy; Builder(original) reads it and copies the
     * entries with putAll.
     */
    public static HashMap getArgumentMap(MyRouteEditFragmentArgs args) {
        return args.arguments;
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MyRouteEditFragmentArgs original) {
            // putAll copies the entries into the Builder's own map, so setMyRoute on this Builder
            // never changes the original instance.
            this.arguments.putAll(MyRouteEditFragmentArgs.getArgumentMap(original));
        }

        @SuppressWarnings("unchecked")
        public Builder(MyRoute myRoute) {
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myRoute", myRoute);
        }

        public MyRouteEditFragmentArgs build() {
            // The constructor copies the map again with putAll, so later setMyRoute calls on this
            // Builder do not alter instances already built.
            MyRouteEditFragmentArgs result = new MyRouteEditFragmentArgs(arguments, null);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setMyRoute(MyRoute myRoute) {
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myRoute", myRoute);
            return this;
        }

        public MyRoute getMyRoute() {
            return (MyRoute) arguments.get("myRoute");
        }
    }
}
