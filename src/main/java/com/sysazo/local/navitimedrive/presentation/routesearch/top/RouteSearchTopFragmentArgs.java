/*
 * Holds two navigation arguments, isShowMainMenu and designatedRouteSpotData, in one untyped map
 * and converts them to and from a Bundle or a SavedStateHandle. Both factory methods always store
 * both keys, using true and null when a key is missing, so their results always carry two entries.
 * The Builder works on a copied map and may leave keys out. The to-methods write the same defaults
 * for absent keys, and equals and hashCode compare through the typed getters after checking that
 * each key is present.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;
import androidx.navigation.NavArgs;

import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;

import java.io.Serializable;
import java.util.HashMap;

public class RouteSearchTopFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, with a Boolean under isShowMainMenu and a
     * DesignatedRouteSearchSpotData or null under designatedRouteSpotData; the map is raw, so
     * every read casts.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factories, the Builder or the map constructor.
     */
    private RouteSearchTopFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RouteSearchTopFragmentArgs fromBundle(Bundle bundle) {
        RouteSearchTopFragmentArgs __result = new RouteSearchTopFragmentArgs();
        // An absent key falls back to true.
        if (GeneralHelpers.hasBundleKey(RouteSearchTopFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (bundle.containsKey("designatedRouteSpotData")) {
            // This tests the declared class rather than the stored value, so it gives the same
            // result on every call and throws before any read if the type is neither Parcelable
            // nor Serializable.
            if (!Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) && !Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
                throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            DesignatedRouteSearchSpotData designatedRouteSpotData;
            // Bundle.get returns Object, so the value is cast, and a stored null stays null.
            designatedRouteSpotData = (DesignatedRouteSearchSpotData) bundle.get("designatedRouteSpotData");
            __result.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
        } else {
            // An explicit null entry keeps the key present, which equals and toBundle check with
            // containsKey.
            __result.arguments.put("designatedRouteSpotData", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static RouteSearchTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RouteSearchTopFragmentArgs __result = new RouteSearchTopFragmentArgs();
        // Uses the same defaults as fromBundle: true for the flag and null for the spot data.
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("designatedRouteSpotData")) {
            DesignatedRouteSearchSpotData designatedRouteSpotData;
            designatedRouteSpotData = (DesignatedRouteSearchSpotData) savedStateHandle.get("designatedRouteSpotData");
            __result.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
        } else {
            __result.arguments.put("designatedRouteSpotData", null);
        }
        return __result;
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
        RouteSearchTopFragmentArgs that = (RouteSearchTopFragmentArgs) object;
        // Key presence is compared before the values, so an instance missing a key is not equal to
        // one that holds that key's default.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("designatedRouteSpotData") != that.arguments.containsKey("designatedRouteSpotData")) {
            return false;
        }
        // Null-safe comparison in which two nulls are equal; otherwise
        // DesignatedRouteSearchSpotData.equals decides.
        if (getDesignatedRouteSpotData() != null ? !getDesignatedRouteSpotData().equals(that.getDesignatedRouteSpotData()) : that.getDesignatedRouteSpotData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the values with a multiplier of 31. For example, true with null spot data gives
        // 31 * (31 * 1 + 1) + 0 = 992.
        int __result = 1;
        __result = 31 * __result + (getIsShowMainMenu() ? 1 : 0);
        __result = 31 * __result + (getDesignatedRouteSpotData() != null ? getDesignatedRouteSpotData().hashCode() : 0);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are written with their defaults, so the Bundle always ends up holding both
        // keys.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", true);
        }
        if (arguments.containsKey("designatedRouteSpotData")) {
            DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
            // A null value takes this branch whatever the class is, so null is stored with
            // putParcelable. For non-null values, Parcelable is chosen over Serializable when the
            // class is both.
            if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
                __result.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
            } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
                __result.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
            } else {
                throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Absent spot data is written as null, which keeps the key present for a later
            // containsKey read.
            __result.putSerializable("designatedRouteSpotData", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            Boolean isShowMainMenu = (Boolean) arguments.get("isShowMainMenu");
            // The flag is stored through PreferenceHelper.saveBooleanPreference, while the default
            // branch below calls set directly.
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }
        if (arguments.containsKey("designatedRouteSpotData")) {
            DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
            // Follows the same branch order as toBundle; SavedStateHandle.set accepts the value
            // either way, so the cast only chooses the static type.
            if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
                __result.set("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
            } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
                __result.set("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
            } else {
                throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("designatedRouteSpotData", null);
        }
        return __result;
    }

    @Override
    public String toString() {
        // With the default values this yields RouteSearchTopFragmentArgs{isShowMainMenu=true,
        // designatedRouteSpotData=null}.
        return new StringBuilder("RouteSearchTopFragmentArgs{"
                + "isShowMainMenu=")
                .append(getIsShowMainMenu())
                .append(", designatedRouteSpotData=")
                .append(getDesignatedRouteSpotData())
                .append("}")
                .toString();
    }

    @SuppressWarnings("unchecked")
    public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
        // Returns null both when the key holds null and when the key is absent.
        return (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        // Unboxes the stored Boolean, which both factory methods always put in the map.
        return (boolean) arguments.get("isShowMainMenu");
    }

    public static final class Builder {
        private final HashMap arguments;

        @SuppressWarnings("unchecked")
        public Builder(RouteSearchTopFragmentArgs original) {
            // Copies the map, so setters on this Builder leave the original instance unchanged.
            this.arguments = new HashMap(original.arguments);
        }

        public Builder() {
            // Starts empty, and keys stay absent until set, because build does not fill in
            // defaults.
            this.arguments = new HashMap();
        }

        @SuppressWarnings("unchecked")
        public RouteSearchTopFragmentArgs build() {
            // The map constructor copies the entries with putAll, so later setter calls on this
            // Builder do not alter the built object.
            RouteSearchTopFragmentArgs __result = new RouteSearchTopFragmentArgs(arguments);
            return __result;
        }

        @SuppressWarnings("unchecked")
        public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
            return (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public Builder setDesignatedRouteSpotData(DesignatedRouteSearchSpotData designatedRouteSpotData) {
            // A null argument is still stored as an entry, so the key counts as present.
            this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            // The value is autoboxed to Boolean before it is stored.
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }
    }

    private RouteSearchTopFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so this instance does not share the caller's map.
        this.arguments.putAll(argumentsMap);
    }
}
