/*
 * Holds the traffic map screen's single navigation argument, a flag for showing the main menu, in
 * a raw map keyed by argument name. Instances come from a Bundle, a SavedStateHandle or the
 * Builder, and can be written back to either store. Reading from a store that lacks the key, or
 * writing from an instance that lacks it, substitutes true, so a round trip through either store
 * yields an instance that holds the flag.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class TrafficMapFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; here only "isShowMainMenu" is ever put, mapped to
     * a Boolean.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private TrafficMapFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private TrafficMapFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Whether the key is present is decided by GeneralHelpers.hasBundleKey; a missing key yields
     * true, e.g. an empty Bundle gives getIsShowMainMenu() == true.
     */
    @SuppressWarnings("unchecked")
    public static TrafficMapFragmentArgs fromBundle(Bundle bundle) {
        TrafficMapFragmentArgs __result = new TrafficMapFragmentArgs();
        if (GeneralHelpers.hasBundleKey(TrafficMapFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static TrafficMapFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        TrafficMapFragmentArgs __result = new TrafficMapFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // The stored value is cast to Boolean and unboxed, so the handle must hold a Boolean
            // under this key.
            isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    /**
     * Casts and unboxes the stored value. Instances from fromBundle or fromSavedStateHandle always
     * hold the key, but one built from an empty Builder does not, and the unboxing then throws
     * NullPointerException; equals, hashCode and toString call this too.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        return (boolean) arguments.get("isShowMainMenu");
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
        TrafficMapFragmentArgs that = (TrafficMapFragmentArgs) object;
        // Instances that hold the key on different sides are unequal before any value is read.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seeds with 1 and multiplies by 31: true gives 31*1+1 = 32, false gives 31.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent flag is written as true, matching the default applied on reading, so toBundle
        // then fromBundle gives an equal instance.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            Boolean isShowMainMenu = (Boolean) arguments.get("isShowMainMenu");
            // The value, the new handle and the key go to PreferenceHelper, which does the write;
            // the absent branch below sets true directly.
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "TrafficMapFragmentArgs{" +
                "isShowMainMenu=" + getIsShowMainMenu() +
                "}";
    }

    /**
     * Mutable builder over its own map; the copy constructor copies the entries, so later setters
     * leave the original untouched, and build() copies again into the new args.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(TrafficMapFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public TrafficMapFragmentArgs build() {
            TrafficMapFragmentArgs result = new TrafficMapFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }
    }
}
