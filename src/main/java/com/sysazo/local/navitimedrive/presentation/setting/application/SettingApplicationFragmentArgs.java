/*
 * Holds one boolean argument, isShowMainMenu, in a private map and treats it as true wherever it
 * is absent. fromBundle and fromSavedStateHandle fill the map from stored state, while the Builder
 * starts either from an existing instance or empty. toBundle and toSavedStateHandle write the
 * value back under the same key. No input is rejected, but both getters unbox the stored value, so
 * the key must be present before either one is read.
 */
package com.sysazo.local.navitimedrive.presentation.setting.application;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SettingApplicationFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private SettingApplicationFragmentArgs() {
        this.arguments = new HashMap();
    }

    private SettingApplicationFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static SettingApplicationFragmentArgs fromBundle(Bundle bundle) {
        SettingApplicationFragmentArgs settingApplicationFragmentArgs = new SettingApplicationFragmentArgs();
        if (GeneralHelpers.hasBundleKey(SettingApplicationFragmentArgs.class, bundle, "isShowMainMenu")) {
            // The key is checked first because getBoolean alone returns false for an absent key,
            // which would hide the true default.
            settingApplicationFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            settingApplicationFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return settingApplicationFragmentArgs;
    }

    public static SettingApplicationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SettingApplicationFragmentArgs settingApplicationFragmentArgs = new SettingApplicationFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // The value is cast to Boolean and unboxed, so a key that is present but holds null or
            // a non-Boolean throws here instead of falling back to true.
            settingApplicationFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            settingApplicationFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return settingApplicationFragmentArgs;
    }

    public static HashMap getArguments(SettingApplicationFragmentArgs settingApplicationFragmentArgs) {
        return settingApplicationFragmentArgs.arguments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingApplicationFragmentArgs settingApplicationFragmentArgs = (SettingApplicationFragmentArgs) obj;
        // Both sides must agree on key presence and on the value; for example, a Bundle-built true
        // equals a Builder-set true.
        return this.arguments.containsKey("isShowMainMenu") == settingApplicationFragmentArgs.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == settingApplicationFragmentArgs.getIsShowMainMenu();
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public int hashCode() {
        // A true value gives 32 and a false value gives 31.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A missing key is written as true, matching the read default, so the Bundle always
        // carries the key.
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
            // Stores the same true default as toBundle when the key is absent.
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "SettingApplicationFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    /**
     * Mutable copy of the arguments that build() copies again, so edits after build() do not
     * change instances already built.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(SettingApplicationFragmentArgs settingApplicationFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(SettingApplicationFragmentArgs.getArguments(settingApplicationFragmentArgs));
        }

        /**
         * Starts with no key; call setIsShowMainMenu before build() if the result's getter will be
         * read.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public SettingApplicationFragmentArgs build() {
            return new SettingApplicationFragmentArgs(this.arguments);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        /**
         * Boxes the flag and returns this so that calls can be chained.
         */
        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }
    }
}
