/*
 * Carries one boolean navigation argument, isShowMainMenu, and converts it between a Bundle, a
 * SavedStateHandle and an instance. Both static factories read the key and fall back to true when
 * it is absent, so instances they create always hold a value. toBundle and toSavedStateHandle
 * write the value back out with the same default. The Builder starts from a copy of an existing
 * instance's map, and build copies that map again, so later Builder changes never reach a built
 * instance.
 */
package com.sysazo.local.navitimedrive.presentation.help;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class HelpTopFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; isShowMainMenu is the only key used, stored boxed as a
     * Boolean.
     */
    private final HashMap arguments = new HashMap();

    private HelpTopFragmentArgs() {
    }

    private HelpTopFragmentArgs(HashMap argumentsMap) {
        // Copies the entries instead of keeping the caller's map, so the Builder and the instance
        // never share one map.
        this.arguments.putAll(argumentsMap);
    }

    public static HelpTopFragmentArgs fromBundle(Bundle bundle) {
        HelpTopFragmentArgs __result = new HelpTopFragmentArgs();
        // Presence is tested separately because bundle.getBoolean returns false for a missing key,
        // which would hide the true default.
        if (GeneralHelpers.hasBundleKey(HelpTopFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    public static HelpTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        HelpTopFragmentArgs __result = new HelpTopFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // The cast unboxes, so the handle must hold a non-null Boolean under this key; a null
            // value ends in a NullPointerException.
            boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    public boolean getIsShowMainMenu() {
        // Unboxes the stored value, which the factories always supply.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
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
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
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
        HelpTopFragmentArgs that = (HelpTopFragmentArgs) object;
        // Presence is compared before the value, so two instances are equal only when both hold
        // the key and the flags match.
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
        // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("HelpTopFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu()).append("}").toString();
    }

    public static final class Builder {

        private final HashMap arguments = new HashMap();

        public Builder(HelpTopFragmentArgs original) {
            // Copies the original's entries, so setters here leave the original untouched.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public HelpTopFragmentArgs build() {
            HelpTopFragmentArgs result = new HelpTopFragmentArgs(arguments);
            return result;
        }

        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }
    }
}
