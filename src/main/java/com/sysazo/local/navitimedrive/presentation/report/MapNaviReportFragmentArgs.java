/*
 * Carries the report screen's single navigation argument, a main-menu flag. Instances are built
 * from a Bundle, from a SavedStateHandle or through the Builder, and can be written back to either
 * form. Both factories always store the flag and fall back to true when the source lacks it. The
 * getters unbox the stored value directly, so they depend on the key being present.
 */
package com.sysazo.local.navitimedrive.presentation.report;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class MapNaviReportFragmentArgs implements NavArgs {
    /**
     * Per-instance map of argument name to boxed value, filled by a factory or copied from a
     * Builder.
     */
    private final HashMap arguments = new HashMap();

    private MapNaviReportFragmentArgs() {
    }

    /**
     * Used by the Builder and copies the entries, so later Builder changes do not alter the built
     * instance.
     */
    private MapNaviReportFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static MapNaviReportFragmentArgs fromBundle(Bundle bundle) {
        MapNaviReportFragmentArgs __result = new MapNaviReportFragmentArgs();
        // The flag is read from the Bundle only when the key is found there; otherwise the next
        // branch stores the default.
        if (GeneralHelpers.hasBundleKey(MapNaviReportFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // Stores the default explicitly, so getIsShowMainMenu can unbox it without a missing
            // entry.
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static MapNaviReportFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MapNaviReportFragmentArgs __result = new MapNaviReportFragmentArgs();
        // Same defaulting as fromBundle, with the same key, but read from the saved-state handle.
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    

    /**
     * Has no default of its own: the cast unboxes whatever is stored, so the key must be present,
     * which both factories guarantee.
     */
    public boolean getIsShowMainMenu() {
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        @SuppressWarnings("MismatchedReadAndWriteOfArray") Bundle __result = new Bundle();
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
        @SuppressWarnings("MismatchedReadAndWriteOfArray") SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            // Hands the stored flag, the target handle and the key name to the helper instead of
            // setting the value directly.
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isShowMainMenu"), __result, "isShowMainMenu");
        } else {
            // Writes the same true default as toBundle when no flag is stored.
            __result.set("isShowMainMenu", true);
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
        MapNaviReportFragmentArgs that = (MapNaviReportFragmentArgs) object;
        // Key presence must match before values are compared, so an explicit true and a missing
        // key are not equal.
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
        // Yields 32 for a true flag and 31 for false.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MapNaviReportFragmentArgs{"
            + "isShowMainMenu=" + getIsShowMainMenu()
            + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries of an existing instance so individual values can be changed and a new
         * instance built.
         */
        public Builder(MapNaviReportFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with an empty map; unlike the factories, it stores no default flag.
         */
        public Builder() {
        }

        /**
         * The new instance copies the map, so the same Builder can keep being changed after build.
         */
        public MapNaviReportFragmentArgs build() {
            MapNaviReportFragmentArgs result = new MapNaviReportFragmentArgs(arguments);
            return result;
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        
        /**
         * Unboxes directly, so setIsShowMainMenu or the copying constructor must have supplied the
         * flag first.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }
    }
}
