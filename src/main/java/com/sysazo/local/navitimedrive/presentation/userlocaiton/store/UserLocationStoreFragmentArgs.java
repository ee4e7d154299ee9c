/*
 * Carries the isShowMainMenu navigation argument for the user-location store screen, kept in a
 * private HashMap. Reading from a Bundle or SavedStateHandle stores true whenever the key is
 * missing, and writing back to either applies the same default. The nested Builder edits its own
 * copy of the entries, and build() hands them to a constructor that copies them again, so built
 * args never change afterwards.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.store;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelColors;

import java.util.HashMap;

public class UserLocationStoreFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values; getIsShowMainMenu unboxes the entry directly, so the key has
     * to be present when it is called.
     */
    private final HashMap arguments;

    private UserLocationStoreFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Takes a copy rather than keeping the given map, so the Builder's map and these args stay
     * separate.
     */
    private UserLocationStoreFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * build() goes through this public constructor; it ignores its second argument and uses only
     * the map.
     */
    public /* synthetic */ UserLocationStoreFragmentArgs(HashMap hashMap, RouteLevelColors colors) {
        this(hashMap);
    }

    public static UserLocationStoreFragmentArgs fromBundle(Bundle bundle) {
        UserLocationStoreFragmentArgs args = new UserLocationStoreFragmentArgs();
        // A missing key falls back to true, so after either branch the map always holds the key.
        if (GeneralHelpers.hasBundleKey(UserLocationStoreFragmentArgs.class, bundle, "isShowMainMenu")) {
            args.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            args.arguments.put("isShowMainMenu", true);
        }
        return args;
    }

    public static UserLocationStoreFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        UserLocationStoreFragmentArgs args = new UserLocationStoreFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
            args.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            args.arguments.put("isShowMainMenu", true);
        }
        return args;
    }

    /**
     * Returns the map itself, which the Builder copy constructor then copies.
     */
    public static /* synthetic */ HashMap getArgumentsMap(UserLocationStoreFragmentArgs userLocationStoreFragmentArgs) {
        return userLocationStoreFragmentArgs.arguments;
    }

    public boolean getIsShowMainMenu() {
        return (Boolean) this.arguments.get("isShowMainMenu");
    }

    @Override
    public int hashCode() {
        // Hash reflects only the flag: 32 for true and 31 for false.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes true when no value is held, so the bundle always carries the key.
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", true);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "UserLocationStoreFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserLocationStoreFragmentArgs userLocationStoreFragmentArgs = (UserLocationStoreFragmentArgs) o;
        // Compares whether each instance holds the key as well as the flag value.
        if (this.arguments.containsKey("isShowMainMenu") != userLocationStoreFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != userLocationStoreFragmentArgs.getIsShowMainMenu()) {
            return false;
        }
        return true;
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries of existing args so edits through this Builder leave them unchanged.
         */
        public Builder(UserLocationStoreFragmentArgs userLocationStoreFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(UserLocationStoreFragmentArgs.getArgumentsMap(userLocationStoreFragmentArgs));
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public UserLocationStoreFragmentArgs build() {
            // With the no-argument Builder, set the flag before building, since the built args'
            // getter unboxes whatever is stored.
            return new UserLocationStoreFragmentArgs(this.arguments, null);
        }

        public boolean getIsShowMainMenu() {
            return (Boolean) this.arguments.get("isShowMainMenu");
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }
    }
}
