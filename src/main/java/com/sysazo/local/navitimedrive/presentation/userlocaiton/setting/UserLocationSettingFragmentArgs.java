/*
 * Carries one navigation argument for the user-location setting screen: a boolean stored under the
 * key isShowMainMenu in a private HashMap. Instances come from a Bundle or SavedStateHandle, where
 * a missing key falls back to true, or from the nested Builder. toBundle and toSavedStateHandle
 * convert back and apply the same true default. Args and Builder never share a map, because each
 * copies entries when constructed, so Builder calls made after build() leave existing args
 * unchanged.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.route.color.UIntArrays;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class UserLocationSettingFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value, and the getter unboxes that value directly, so the key
     * must be present before the getter is called.
     */
    private final HashMap arguments;

    private UserLocationSettingFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map instead of keeping the caller's map, which keeps this
     * instance independent of the Builder that supplied them.
     */
    private UserLocationSettingFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Builder.build() uses this public constructor; it ignores the second argument and keeps only
     * the copied map.
     */
    public /* synthetic */ UserLocationSettingFragmentArgs(HashMap hashMap, UIntArrays uIntArrays) {
        this(hashMap);
    }

    public static UserLocationSettingFragmentArgs fromBundle(Bundle bundle) {
        UserLocationSettingFragmentArgs args = new UserLocationSettingFragmentArgs();
        // A missing key means no value was sent, so the default true is stored; both branches put
        // the key, so the resulting args always hold it.
        if (GeneralHelpers.hasBundleKey(UserLocationSettingFragmentArgs.class, bundle, "isShowMainMenu")) {
            args.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            args.arguments.put("isShowMainMenu", true);
        }
        return args;
    }

    public static UserLocationSettingFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        UserLocationSettingFragmentArgs args = new UserLocationSettingFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
            args.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            args.arguments.put("isShowMainMenu", true);
        }
        return args;
    }

    /**
     * Returns the live map, not a copy; Builder(args) copies the entries itself before changing
     * anything.
     */
    public static /* synthetic */ HashMap getArgumentsMap(UserLocationSettingFragmentArgs userLocationSettingFragmentArgs) {
        return userLocationSettingFragmentArgs.arguments;
    }

    public boolean getIsShowMainMenu() {
        return (Boolean) this.arguments.get("isShowMainMenu");
    }

    @Override
    public int hashCode() {
        // The hash depends only on the flag: 32 when true, 31 when false.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Mirrors the default in fromBundle, so a receiver finds true even when nothing was set.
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
        return "UserLocationSettingFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserLocationSettingFragmentArgs userLocationSettingFragmentArgs = (UserLocationSettingFragmentArgs) o;
        // Equal only when key presence and the flag value both match.
        if (this.arguments.containsKey("isShowMainMenu") != userLocationSettingFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != userLocationSettingFragmentArgs.getIsShowMainMenu()) {
            return false;
        }
        return true;
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of existing args so single values can be changed without touching the
         * source.
         */
        public Builder(UserLocationSettingFragmentArgs userLocationSettingFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(UserLocationSettingFragmentArgs.getArgumentsMap(userLocationSettingFragmentArgs));
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * When starting from the empty Builder, call setIsShowMainMenu before build(), because the
         * built args' getter unboxes the stored value.
         */
        public UserLocationSettingFragmentArgs build() {
            return new UserLocationSettingFragmentArgs(this.arguments, null);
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
