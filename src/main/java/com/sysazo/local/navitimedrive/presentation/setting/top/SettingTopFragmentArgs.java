/*
 * Carries one boolean navigation argument, isShowMainMenu, for the settings top screen, and treats
 * it as true whenever no value is supplied. fromBundle and fromSavedStateHandle read the argument
 * into a private map. toBundle and toSavedStateHandle write it back out under the same key.
 * Builder copies that map so a value can be changed before build() makes a new instance. Because
 * every reader and writer uses the one key string, a value written by toBundle comes back
 * unchanged through fromBundle.
 */
package com.sysazo.local.navitimedrive.presentation.setting.top;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SettingTopFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the only key ever stored is isShowMainMenu, and its value is a
     * Boolean.
     */
    private final HashMap arguments;

    private SettingTopFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the incoming map, so later Builder changes do not reach this instance.
     */
    private SettingTopFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static SettingTopFragmentArgs fromBundle(Bundle bundle) {
        SettingTopFragmentArgs settingTopFragmentArgs = new SettingTopFragmentArgs();
        // When the key is absent the value becomes true, not the false that Bundle.getBoolean
        // returns for a missing key.
        if (!GeneralHelpers.hasBundleKey(SettingTopFragmentArgs.class, bundle, "isShowMainMenu")) {
            settingTopFragmentArgs.arguments.put("isShowMainMenu", true);
            return settingTopFragmentArgs;
        }
        settingTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        return settingTopFragmentArgs;
    }

    public static SettingTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        Boolean bool;
        SettingTopFragmentArgs settingTopFragmentArgs = new SettingTopFragmentArgs();
        // A missing entry defaults to true. A present entry is cast to Boolean and unboxed, so it
        // must hold a non-null Boolean.
        if (savedStateHandle.contains("isShowMainMenu")) {
            bool = ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue();
        } else {
            bool = true;
        }
        settingTopFragmentArgs.arguments.put("isShowMainMenu", bool);
        return settingTopFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingTopFragmentArgs settingTopFragmentArgs = (SettingTopFragmentArgs) obj;
        // Instances are equal only when both have the key or both lack it, and their unboxed
        // values also agree.
        if (this.arguments.containsKey("isShowMainMenu") != settingTopFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != settingTopFragmentArgs.getIsShowMainMenu()) {
            return false;
        }
        return true;
    }

    public boolean getIsShowMainMenu() {
        // Unboxes the stored value. Both factories always put the key, but an instance from
        // Builder.build() has it only if setIsShowMainMenu was called.
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Depends only on the value: true gives 1 + 31 = 32 and false gives 0 + 31 = 31.
        return (getIsShowMainMenu() ? 1 : 0) + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The bundle always carries the key, holding either the stored value or true when nothing
        // was stored.
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            return bundle;
        }
        bundle.putBoolean("isShowMainMenu", true);
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // Hands the stored Boolean, the new handle and the key to
            // PreferenceHelper.saveBooleanPreference; the branch below sets true directly when the
            // key is absent.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
            return savedStateHandle;
        }
        savedStateHandle.set("isShowMainMenu", true);
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Output looks like SettingTopFragmentArgs{isShowMainMenu=false}.
        StringBuilder sb = new StringBuilder("SettingTopFragmentArgs{isShowMainMenu=");
        sb.append(getIsShowMainMenu());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Starts either empty or from a copy of an existing instance's map, and build() copies again,
     * so one builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(SettingTopFragmentArgs settingTopFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(settingTopFragmentArgs.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public SettingTopFragmentArgs build() {
            return new SettingTopFragmentArgs(this.arguments);
        }

        public boolean getIsShowMainMenu() {
            // On an empty builder whose setter has not run, the map lookup returns null and
            // unboxing it throws NullPointerException.
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            // Returns this so calls chain, as in new Builder().setIsShowMainMenu(false).build().
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }
    }
}
