/*
 * Carries one boolean navigation argument, isShowMainMenu, for the velocity settings screen, and
 * falls back to true whenever it is missing. The two static factories load the value from a Bundle
 * or a SavedStateHandle into a private map. toBundle and toSavedStateHandle write the value back
 * under the same key, and Builder edits a copy of the map before build() produces a fresh
 * instance. Reading and writing share the key string, so values round-trip between the two forms.
 */
package com.sysazo.local.navitimedrive.presentation.setting.velocity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SettingVelocityFragmentArgs implements NavArgs {
    /**
     * Name-to-value store whose only key is isShowMainMenu, mapped to a Boolean.
     */
    private final HashMap arguments;

    private SettingVelocityFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Takes a copy rather than keeping the caller's map, so edits to a Builder after build() leave
     * this object alone.
     */
    private SettingVelocityFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static SettingVelocityFragmentArgs fromBundle(Bundle bundle) {
        SettingVelocityFragmentArgs settingVelocityFragmentArgs = new SettingVelocityFragmentArgs();
        // A missing key yields true; Bundle.getBoolean on its own would return false.
        if (!GeneralHelpers.hasBundleKey(SettingVelocityFragmentArgs.class, bundle, "isShowMainMenu")) {
            settingVelocityFragmentArgs.arguments.put("isShowMainMenu", true);
            return settingVelocityFragmentArgs;
        }
        settingVelocityFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        return settingVelocityFragmentArgs;
    }

    public static SettingVelocityFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        Boolean bool;
        SettingVelocityFragmentArgs settingVelocityFragmentArgs = new SettingVelocityFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // A key that is present must map to a non-null Boolean, because the value is cast and
            // unboxed; an absent key gives true.
            bool = ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue();
        } else {
            bool = true;
        }
        settingVelocityFragmentArgs.arguments.put("isShowMainMenu", bool);
        return settingVelocityFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingVelocityFragmentArgs settingVelocityFragmentArgs = (SettingVelocityFragmentArgs) obj;
        // Key presence must match on both sides before the values are compared; either mismatch
        // makes them unequal.
        if (this.arguments.containsKey("isShowMainMenu") != settingVelocityFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != settingVelocityFragmentArgs.getIsShowMainMenu()) {
            return false;
        }
        return true;
    }

    public boolean getIsShowMainMenu() {
        // Relies on the key being present. fromBundle and fromSavedStateHandle always store it,
        // while build() stores it only after setIsShowMainMenu.
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Only two results are possible: 32 for true and 31 for false.
        return (getIsShowMainMenu() ? 1 : 0) + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes the stored value, or true when none was stored, so the key is never missing from
        // the bundle.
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
            // With the key present, the value goes through PreferenceHelper.saveBooleanPreference
            // together with the handle and key; otherwise true is set directly below.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
            return savedStateHandle;
        }
        savedStateHandle.set("isShowMainMenu", true);
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // For example SettingVelocityFragmentArgs{isShowMainMenu=true}.
        StringBuilder sb = new StringBuilder("SettingVelocityFragmentArgs{isShowMainMenu=");
        sb.append(getIsShowMainMenu());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copy-on-create builder: the argument map is copied in from an existing instance (or starts
     * empty) and copied out again in build().
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(SettingVelocityFragmentArgs settingVelocityFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(settingVelocityFragmentArgs.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public SettingVelocityFragmentArgs build() {
            return new SettingVelocityFragmentArgs(this.arguments);
        }

        public boolean getIsShowMainMenu() {
            // Unboxes the mapped value, so on a fresh builder setIsShowMainMenu must run first or
            // this throws NullPointerException.
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            // Overwrites any earlier value and returns this for chaining.
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }
    }
}
