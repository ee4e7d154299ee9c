/*
 * Holds the map settings screen's one navigation argument, the boolean isShowMainMenu, and moves
 * it among a Bundle, a SavedStateHandle and an internal HashMap. fromBundle and
 * fromSavedStateHandle store true whenever the source lacks the key, so what they return always
 * has a value. Builder either sets the value explicitly or copies it from an existing instance.
 * The to-methods write the held value, or true if there is none, into a new container.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SettingMapFragmentArgs implements NavArgs {
    /**
     * Only ever holds "isShowMainMenu", mapped to a boxed Boolean.
     */
    private final HashMap arguments = new HashMap();

    private SettingMapFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SettingMapFragmentArgs(HashMap argumentsMap) {
        // A copy, so a Builder that keeps changing its own map after build() does not alter this
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SettingMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SettingMapFragmentArgs __result = new SettingMapFragmentArgs();
        // When the key is missing, the default true is stored instead of reading from the bundle.
        if (GeneralHelpers.hasBundleKey(SettingMapFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", Boolean.valueOf(true));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SettingMapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SettingMapFragmentArgs __result = new SettingMapFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // Unboxing cast; a null stored under the key throws NullPointerException.
            isShowMainMenu = (boolean)savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", Boolean.valueOf(true));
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
        SettingMapFragmentArgs that = (SettingMapFragmentArgs)object;
        // Comparing key presence first keeps an instance without the key from equalling one that
        // has it.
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
        // true yields 32 and false yields 31, from 31 * 1 plus 1 or 0.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean)arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            // Uses the same default as the factories when nothing was stored.
            __result.putBoolean("isShowMainMenu", true);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean)arguments.get("isShowMainMenu");
            // A stored value goes through PreferenceHelper; the fallback below sets true on the
            // handle directly.
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }
        return __result;
    }

    public boolean getIsShowMainMenu() {
        // Requires the key: a map without it returns null and unboxing throws
        // NullPointerException, which happens for an instance built from an empty Builder.
        return (boolean)arguments.get("isShowMainMenu");
    }

    @NonNull
    @Override
    public String toString() {
        return "SettingMapFragmentArgs{"
                + "isShowMainMenu=" + getIsShowMainMenu()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SettingMapFragmentArgs original) {
            // Seeds this Builder with the original's value, so build() reproduces it unless
            // setIsShowMainMenu overrides it.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public SettingMapFragmentArgs build() {
            SettingMapFragmentArgs result = new SettingMapFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            // The value is stored boxed, and returning this allows chaining, for example new
            // Builder().setIsShowMainMenu(false).build().
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public boolean getIsShowMainMenu() {
            // Throws NullPointerException until a value has been set or copied in.
            return (boolean)arguments.get("isShowMainMenu");
        }
    }
}
