/*
 * Carries the single boolean argument isShowMainMenu for the drive log web view screen, with a
 * default of true. The static factories read it from a Bundle or a SavedStateHandle, and the
 * Builder assembles it in code. toBundle and toSavedStateHandle write it back, and each falls back
 * to true when the entry is absent. All these paths share one private map keyed by the argument
 * name.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.webpage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class DriveLogWebViewFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private DriveLogWebViewFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so changes made to the Builder after build do not reach this
     * instance.
     */
    private DriveLogWebViewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DriveLogWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DriveLogWebViewFragmentArgs __result = new DriveLogWebViewFragmentArgs();
        // Presence is decided by GeneralHelpers.hasBundleKey, because bundle.getBoolean alone
        // returns false for a missing key and could not tell that apart from a stored false.
        if (GeneralHelpers.hasBundleKey(DriveLogWebViewFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // An absent argument reads as true, matching the fallback in toBundle and
            // toSavedStateHandle.
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DriveLogWebViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DriveLogWebViewFragmentArgs __result = new DriveLogWebViewFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        // Unboxes the stored Boolean, so an entry must exist. Instances from the factories always
        // have one, but an instance built from an empty Builder does not.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            // Mirrors the factories' default, so an args object without the entry still
            // round-trips through a bundle as true.
            __result.putBoolean("isShowMainMenu", true);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            // Hands the value, the new handle and the key to
            // PreferenceHelper.saveBooleanPreference, while the absent case sets true on the
            // handle directly.
            PreferenceHelper.saveBooleanPreference((Boolean) isShowMainMenu, __result, "isShowMainMenu");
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
        DriveLogWebViewFragmentArgs that = (DriveLogWebViewFragmentArgs) object;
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
        // Gives 32 for true and 31 for false (31 times 1, plus 1 or 0).
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DriveLogWebViewFragmentArgs{" +
                "isShowMainMenu=" + getIsShowMainMenu() +
                "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(DriveLogWebViewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public DriveLogWebViewFragmentArgs build() {
            DriveLogWebViewFragmentArgs result = new DriveLogWebViewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Unboxes the entry like the outer getter does. Call setIsShowMainMenu or use the
            // copying constructor first, because the no-arg Builder starts empty.
            return (boolean) arguments.get("isShowMainMenu");
        }
    }
}
