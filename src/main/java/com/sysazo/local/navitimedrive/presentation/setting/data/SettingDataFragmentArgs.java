/*
 * Carries one boolean navigation argument, isShowMainMenu, in a private HashMap and converts it
 * between a Bundle, a SavedStateHandle and this object. Both factory methods and both writer
 * methods use true whenever the key is absent, so a caller that passes nothing gets true. The
 * nested Builder copies an existing instance's map and lets the value be changed. Its build method
 * then copies the map again into a new instance, so later edits through the Builder do not reach
 * instances it has already built.
 */
package com.sysazo.local.navitimedrive.presentation.setting.data;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingDataFragmentArgs implements NavArgs {
    /**
     * Keyed by the argument name; the map is a raw type, so every getter casts the stored Object
     * to Boolean and unboxes it.
     */
    private final HashMap arguments = new HashMap();

    private SettingDataFragmentArgs() {
    }

    private SettingDataFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static SettingDataFragmentArgs fromBundle(Bundle bundle) {
        SettingDataFragmentArgs settingDataFragmentArgs = new SettingDataFragmentArgs();
        // The bundle is read only when hasBundleKey returns true; otherwise the default true is
        // stored, so the map holds the key on both paths.
        if (GeneralHelpers.hasBundleKey(SettingDataFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            settingDataFragmentArgs.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            settingDataFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        return settingDataFragmentArgs;
    }

    public static SettingDataFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SettingDataFragmentArgs settingDataFragmentArgs = new SettingDataFragmentArgs();
        // Mirrors fromBundle: the stored value is cast to Boolean and unboxed, and an absent key
        // falls back to true.
        if (savedStateHandle.contains("isShowMainMenu")) {
            settingDataFragmentArgs.arguments.put("isShowMainMenu", ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue());
        } else {
            settingDataFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        return settingDataFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingDataFragmentArgs settingDataFragmentArgs = (SettingDataFragmentArgs) obj;
        // Two instances are equal only if both or neither hold the key and their unboxed values
        // match.
        if (this.arguments.containsKey("isShowMainMenu") != settingDataFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != settingDataFragmentArgs.getIsShowMainMenu()) {
            return false;
        }
        return true;
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Example: true gives 31 + 1 = 32, and false gives 31.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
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
            // The stored Boolean, the handle and the key are passed to
            // PreferenceHelper.saveBooleanPreference; the absent-key branch sets true on the
            // handle directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.valueOf(true));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "SettingDataFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(SettingDataFragmentArgs settingDataFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The copy keeps this Builder's edits from changing the source instance's map.
            hashMap.putAll(settingDataFragmentArgs.arguments);
        }

        public SettingDataFragmentArgs build() {
            return new SettingDataFragmentArgs(this.arguments);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        public Builder() {
            this.arguments = new HashMap();
        }
    }
}
