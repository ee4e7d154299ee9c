/*
 * Holds one boolean argument, isShowMainMenu, in a private map and converts it to and from a
 * Bundle or a SavedStateHandle, using true whenever the key is absent. fromBundle and
 * fromSavedStateHandle always store a value, so their instances always have the key. The Builder
 * either copies an existing instance's map or starts empty, and build passes its map to a private
 * constructor that copies it. equals, hashCode and toString all read the value through
 * getIsShowMainMenu.
 */
package com.sysazo.local.navitimedrive.presentation.setting.evvoto;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingEvvoToFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the value is a boxed Boolean that the getters unbox.
     */
    private final HashMap arguments = new HashMap();

    private SettingEvvoToFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static SettingEvvoToFragmentArgs fromBundle(Bundle bundle) {
        SettingEvvoToFragmentArgs __result = new SettingEvvoToFragmentArgs();
        // Set before any read so that values the Bundle unparcels resolve against this app's class
        // loader.
        bundle.setClassLoader(SettingEvvoToFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // A missing key falls back to true, e.g. an empty Bundle gives getIsShowMainMenu() ==
            // true.
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SettingEvvoToFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SettingEvvoToFragmentArgs __result = new SettingEvvoToFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    /**
     * Unboxes the Boolean stored by fromBundle, fromSavedStateHandle or the private map
     * constructor.
     */
    public boolean getIsShowMainMenu() {
        //noinspection ConstantConditions
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the stored value, or true when it is absent, so the Bundle always carries the key
        // and reads back unchanged through fromBundle.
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
        // Same rule as toBundle: the stored value, or true when absent.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.set("isShowMainMenu", isShowMainMenu);
        } else {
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
        SettingEvvoToFragmentArgs that = (SettingEvvoToFragmentArgs) object;
        // Presence of the key is compared first, then its value.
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
        // Gives 31 + 1 = 32 for true and 31 for false.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SettingEvvoToFragmentArgs{"
                + "isShowMainMenu=" + getIsShowMainMenu()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of another instance's map, so setters here leave that instance
         * unchanged.
         */
        public Builder(SettingEvvoToFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with no entries, so build yields an instance without the key until
         * setIsShowMainMenu is called.
         */
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public SettingEvvoToFragmentArgs build() {
            SettingEvvoToFragmentArgs result = new SettingEvvoToFragmentArgs(arguments);
            return result;
        }

        public boolean getIsShowMainMenu() {
            //noinspection ConstantConditions
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }
    }

    /**
     * Copies the map so later Builder setters do not change an instance that is already built.
     */
    private SettingEvvoToFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
