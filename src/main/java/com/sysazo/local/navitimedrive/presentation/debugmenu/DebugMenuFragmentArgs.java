/*
 * Holds the debug menu screen's two boolean navigation arguments, isShowMainMenu and isShowFab, in
 * a string-keyed map, and converts them to and from a Bundle or a SavedStateHandle. Both reading
 * paths fill both keys and put true for any key the source lacks, so instances made by fromBundle
 * or fromSavedStateHandle can always answer both getters. The Builder starts empty or from a copy
 * of an existing instance, and build passes its map to the private constructor, which copies it.
 * toBundle and toSavedStateHandle write both keys back out, again using true for any key that is
 * absent.
 */
package com.sysazo.local.navitimedrive.presentation.debugmenu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class DebugMenuFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to a boxed Boolean; equals and the two writers check whether a key
     * is present, not only its value.
     */
    private final HashMap arguments = new HashMap();

    private DebugMenuFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private DebugMenuFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DebugMenuFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DebugMenuFragmentArgs result = new DebugMenuFragmentArgs();
        // The main-menu key is tested through GeneralHelpers, while the FAB key below uses
        // Bundle.containsKey directly; both fall back to true when the key is not found.
        if (GeneralHelpers.hasBundleKey(DebugMenuFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            result.arguments.put("isShowMainMenu", true);
        }
        if (bundle.containsKey("isShowFab")) {
            boolean isShowFab;
            isShowFab = bundle.getBoolean("isShowFab");
            result.arguments.put("isShowFab", isShowFab);
        } else {
            result.arguments.put("isShowFab", true);
        }

        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static DebugMenuFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DebugMenuFragmentArgs result = new DebugMenuFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // The cast unboxes the stored value, so this key must hold a Boolean and not null.
            isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            result.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("isShowFab")) {
            boolean isShowFab;
            isShowFab = (boolean) savedStateHandle.get("isShowFab");
            result.arguments.put("isShowFab", isShowFab);
        } else {
            result.arguments.put("isShowFab", true);
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowFab() {
        return (boolean) arguments.get("isShowFab");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes both keys so the receiver always gets a full set, using true for any key never
        // set; this matches the defaults in fromBundle.
        Bundle result = new Bundle();
        //noinspection StatementWithEmptyBody
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            result.putBoolean("isShowMainMenu", true);
        }
        //noinspection StatementWithEmptyBody
        if (arguments.containsKey("isShowFab")) {
            boolean isShowFab = (boolean) arguments.get("isShowFab");
            result.putBoolean("isShowFab", isShowFab);
        } else {
            result.putBoolean("isShowFab", true);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Present values are handed to PreferenceHelper, while absent ones are set to true
        // directly on the handle.
        SavedStateHandle result = new SavedStateHandle();
        //noinspection StatementWithEmptyBody
        if (arguments.containsKey("isShowMainMenu")) {
            Boolean isShowMainMenu = (Boolean) arguments.get("isShowMainMenu");
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, result, "isShowMainMenu");
        } else {
            result.set("isShowMainMenu", true);
        }
        //noinspection StatementWithEmptyBody
        if (arguments.containsKey("isShowFab")) {
            Boolean isShowFab = (Boolean) arguments.get("isShowFab");
            PreferenceHelper.saveBooleanPreference(isShowFab, result, "isShowFab");
        } else {
            result.set("isShowFab", true);
        }
        return result;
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
        DebugMenuFragmentArgs that = (DebugMenuFragmentArgs) object;
        // Presence is compared first, so an instance that lacks a key never equals one that has
        // it, and the getter is reached only when both agree on presence.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("isShowFab") != that.arguments.containsKey("isShowFab")) {
            return false;
        }
        return getIsShowFab() == that.getIsShowFab();
    }

    @Override
    public int hashCode() {
        // Example: both flags true gives 31*(31*1+1)+1 = 993, both false gives 31*31 = 961, and
        // main menu true with FAB false gives 992.
        int result = 1;
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getIsShowFab() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DebugMenuFragmentArgs{"
                + "isShowMainMenu=" + getIsShowMainMenu()
                + ", isShowFab=" + getIsShowFab()
                + "}";
    }

    /**
     * Mutable builder. The no-argument form starts with neither key set, so both setters must run
     * before build if the getters will be read.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(DebugMenuFragmentArgs original) {
            // Copies the original's map, so changing the Builder leaves the original untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public DebugMenuFragmentArgs build() {
            DebugMenuFragmentArgs result = new DebugMenuFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setIsShowFab(boolean isShowFab) {
            arguments.put("isShowFab", isShowFab);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public boolean getIsShowMainMenu() {
            // Throws NullPointerException on unboxing if setIsShowMainMenu was not called and the
            // Builder was not copied from an instance.
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public boolean getIsShowFab() {
            return (boolean) arguments.get("isShowFab");
        }
    }
}
