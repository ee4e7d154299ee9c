/*
 * Holds the three navigation arguments of the route opinion web view screen in a private map keyed
 * by name. "isShowMainMenu" is optional and defaults to false. "routeData" and "backPageId" are
 * required, and routeData is checked first, so when both are absent the routeData error is the one
 * raised. The fromBundle and fromSavedStateHandle readers fill the map, or Builder.build copies
 * one in. toBundle and toSavedStateHandle write the entries back under the same keys, choosing the
 * Parcelable or Serializable form for the route data. Equality, hashing and toString all read
 * through the typed getters.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.route;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;

import java.io.Serializable;
import java.util.HashMap;

public class RouteOpinionWebViewFragmentArgs implements NavArgs {
    /**
     * Values are stored boxed: Boolean, RouteOpinionData and Integer. Every getter casts back to
     * the type its key was stored with.
     */
    private final HashMap arguments = new HashMap();

    private RouteOpinionWebViewFragmentArgs() {
    }

    /**
     * Copies the builder's map, so the builder can keep changing without affecting this instance.
     */
    private RouteOpinionWebViewFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static RouteOpinionWebViewFragmentArgs fromBundle(Bundle bundle) {
        RouteOpinionWebViewFragmentArgs routeOpinionWebViewFragmentArgs = new RouteOpinionWebViewFragmentArgs();
        // A missing flag is not an error: it is filled with FALSE so that the getter always finds
        // a value after either reader.
        if (GeneralHelpers.hasBundleKey(RouteOpinionWebViewFragmentArgs.class, bundle, "isShowMainMenu")) {
            routeOpinionWebViewFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            routeOpinionWebViewFragmentArgs.arguments.put("isShowMainMenu", Boolean.FALSE);
        }
        if (bundle.containsKey("routeData")) {
            // The type check tests the class itself, not the stored object, so its outcome is the
            // same for every bundle; the value is then read with the untyped get and cast.
            if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                // No null check is made here, so a routeData key holding null is accepted and
                // stored as null.
                routeOpinionWebViewFragmentArgs.arguments.put("routeData", (RouteOpinionData) bundle.get("routeData"));
                if (bundle.containsKey("backPageId")) {
                    // When the key is present, getInt supplies the stored int value.
                    routeOpinionWebViewFragmentArgs.arguments.put("backPageId", Integer.valueOf(bundle.getInt("backPageId")));
                    return routeOpinionWebViewFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"backPageId\" is missing and does not have an android:defaultValue");
            }
            throw new UnsupportedOperationException(RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"routeData\" is missing and does not have an android:defaultValue");
    }

    public static RouteOpinionWebViewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RouteOpinionWebViewFragmentArgs routeOpinionWebViewFragmentArgs = new RouteOpinionWebViewFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // Unboxing through booleanValue means a null stored under this key throws
            // NullPointerException rather than falling back to false.
            routeOpinionWebViewFragmentArgs.arguments.put("isShowMainMenu", ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue());
        } else {
            routeOpinionWebViewFragmentArgs.arguments.put("isShowMainMenu", Boolean.FALSE);
        }
        if (savedStateHandle.contains("routeData")) {
            routeOpinionWebViewFragmentArgs.arguments.put("routeData", (RouteOpinionData) savedStateHandle.get("routeData"));
            if (savedStateHandle.contains("backPageId")) {
                Integer num = (Integer) savedStateHandle.get("backPageId");
                // The unboxing call has no result to keep; it throws NullPointerException when the
                // stored Integer is null, so a null backPageId is rejected before it reaches the
                // map.
                num.intValue();
                routeOpinionWebViewFragmentArgs.arguments.put("backPageId", num);
                return routeOpinionWebViewFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"backPageId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"routeData\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RouteOpinionWebViewFragmentArgs routeOpinionWebViewFragmentArgs = (RouteOpinionWebViewFragmentArgs) obj;
        // A difference in key presence or flag value ends the check early, before the route data
        // is compared.
        if (this.arguments.containsKey("isShowMainMenu") != routeOpinionWebViewFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != routeOpinionWebViewFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("routeData") != routeOpinionWebViewFragmentArgs.arguments.containsKey("routeData")) {
            return false;
        }
        if (getRouteData() == null ? routeOpinionWebViewFragmentArgs.getRouteData() != null : !getRouteData().equals(routeOpinionWebViewFragmentArgs.getRouteData())) {
            return false;
        }
        return this.arguments.containsKey("backPageId") == routeOpinionWebViewFragmentArgs.arguments.containsKey("backPageId") && getBackPageId() == routeOpinionWebViewFragmentArgs.getBackPageId();
    }

    public int getBackPageId() {
        return ((Integer) this.arguments.get("backPageId")).intValue();
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public RouteOpinionData getRouteData() {
        return (RouteOpinionData) this.arguments.get("routeData");
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the three fields in order. Example: flag true,
        // routeData null, backPageId 5 gives ((31 + 1) * 31 + 0) * 31 + 5 = 992 * 31 + 5 = 30757.
        return ((((31 + (getIsShowMainMenu() ? 1 : 0)) * 31) + (getRouteData() != null ? getRouteData().hashCode() : 0)) * 31) + getBackPageId();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            // The flag is always written, falling back to false, so a bundle from here always
            // carries the key that fromBundle reads.
            bundle.putBoolean("isShowMainMenu", false);
        }
        if (this.arguments.containsKey("routeData")) {
            RouteOpinionData routeOpinionData = (RouteOpinionData) this.arguments.get("routeData");
            // A null value takes the Parcelable branch regardless of the class, so a null route
            // data is written as a null Parcelable entry.
            if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || routeOpinionData == null) {
                bundle.putParcelable("routeData", Parcelable.class.cast(routeOpinionData));
            } else if (Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                bundle.putSerializable("routeData", Serializable.class.cast(routeOpinionData));
            } else {
                throw new UnsupportedOperationException(RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("backPageId")) {
            bundle.putInt("backPageId", ((Integer) this.arguments.get("backPageId")).intValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // The boxed flag, the target handle and the key are handed to this helper, while the
            // else branch stores FALSE directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.FALSE);
        }
        if (this.arguments.containsKey("routeData")) {
            RouteOpinionData routeOpinionData = (RouteOpinionData) this.arguments.get("routeData");
            // The same type choice as toBundle, with null again sent down the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || routeOpinionData == null) {
                savedStateHandle.set("routeData", Parcelable.class.cast(routeOpinionData));
            } else if (Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                savedStateHandle.set("routeData", Serializable.class.cast(routeOpinionData));
            } else {
                throw new UnsupportedOperationException(RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("backPageId")) {
            // The stored Integer is unboxed before being set, so the handle receives the plain int
            // value.
            savedStateHandle.set("backPageId", ((Integer) this.arguments.get("backPageId")).intValue());
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Example output: RouteOpinionWebViewFragmentArgs{isShowMainMenu=false, routeData=null,
        // backPageId=3}.
        return new StringBuilder("RouteOpinionWebViewFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu())
                .append(", routeData=").append(getRouteData()).append(", backPageId=").append(getBackPageId())
                .append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(RouteOpinionWebViewFragmentArgs routeOpinionWebViewFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Takes a copy of the source's map, so edits made through this builder never reach the
            // source instance.
            hashMap.putAll(routeOpinionWebViewFragmentArgs.arguments);
        }

        /**
         * Stores only the two required values; the flag key is left unset. On the built instance,
         * toBundle and toSavedStateHandle then write false for the flag.
         */
        public Builder(RouteOpinionData routeOpinionData, int i) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("routeData", routeOpinionData);
            hashMap.put("backPageId", Integer.valueOf(i));
        }

        public RouteOpinionWebViewFragmentArgs build() {
            return new RouteOpinionWebViewFragmentArgs(this.arguments);
        }

        public int getBackPageId() {
            return ((Integer) this.arguments.get("backPageId")).intValue();
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public RouteOpinionData getRouteData() {
            return (RouteOpinionData) this.arguments.get("routeData");
        }

        public Builder setBackPageId(int i) {
            this.arguments.put("backPageId", Integer.valueOf(i));
            return this;
        }

        /**
         * The value is boxed on entry, which matches the Boolean cast the getters use.
         */
        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        /**
         * Unlike the opinion id builder, this setter has no null check, so null route data is
         * stored as given.
         */
        public Builder setRouteData(RouteOpinionData routeOpinionData) {
            this.arguments.put("routeData", routeOpinionData);
            return this;
        }
    }
}
