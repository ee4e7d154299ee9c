/*
 * Holds one boolean argument, isShowMainMenu, in a private map and uses true whenever it is
 * absent. Instances come from a Bundle, from a SavedStateHandle or from the Builder, and toBundle
 * and toSavedStateHandle write the flag back under the same key. equals, hashCode and toString
 * read the flag through getIsShowMainMenu, which unboxes the stored value, so the key must be
 * present before any of them runs.
 */
package com.sysazo.local.navitimedrive.presentation.setting.auto;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SettingAndroidAutoFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private SettingAndroidAutoFragmentArgs() {
        this.arguments = new HashMap();
    }

    private SettingAndroidAutoFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static SettingAndroidAutoFragmentArgs fromBundle(Bundle bundle) {
        SettingAndroidAutoFragmentArgs settingAndroidAutoFragmentArgs = new SettingAndroidAutoFragmentArgs();
        // Checking presence first keeps an absent key at true, because getBoolean would report
        // false for it.
        if (GeneralHelpers.hasBundleKey(SettingAndroidAutoFragmentArgs.class, bundle, "isShowMainMenu")) {
            settingAndroidAutoFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            settingAndroidAutoFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return settingAndroidAutoFragmentArgs;
    }

    public static SettingAndroidAutoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SettingAndroidAutoFragmentArgs settingAndroidAutoFragmentArgs = new SettingAndroidAutoFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // The cast and unboxing throw on a key stored with null or a non-Boolean, rather than
            // defaulting to true.
            settingAndroidAutoFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            settingAndroidAutoFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return settingAndroidAutoFragmentArgs;
    }

    public static HashMap getArguments(SettingAndroidAutoFragmentArgs settingAndroidAutoFragmentArgs) {
        return settingAndroidAutoFragmentArgs.arguments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingAndroidAutoFragmentArgs settingAndroidAutoFragmentArgs = (SettingAndroidAutoFragmentArgs) obj;
        // Key presence and then the flag itself must match; the getter needs the key on both sides
        // by this point.
        return this.arguments.containsKey("isShowMainMenu") == settingAndroidAutoFragmentArgs.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == settingAndroidAutoFragmentArgs.getIsShowMainMenu();
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public int hashCode() {
        // The result is 32 for true and 31 for false.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A missing key is written as true, so a Bundle from this method always holds the flag.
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
            // The absent-key branch stores true, the same default used when reading.
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "SettingAndroidAutoFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    /**
     * build() copies this map into the new instance, so the same Builder can keep being changed
     * afterwards.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(SettingAndroidAutoFragmentArgs settingAndroidAutoFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(SettingAndroidAutoFragmentArgs.getArguments(settingAndroidAutoFragmentArgs));
        }

        /**
         * Begins empty; set the flag before build() whenever the built instance will be read.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public SettingAndroidAutoFragmentArgs build() {
            return new SettingAndroidAutoFragmentArgs(this.arguments);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        /**
         * Stores the boxed flag and returns this for chaining.
         */
        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }
    }
}
