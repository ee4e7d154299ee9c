/*
 * Carries one boolean navigation argument, isShowMainMenu, for the voice-control settings screen,
 * and defaults it to true whenever the argument is not supplied. Values enter through fromBundle
 * or fromSavedStateHandle and are kept in a private map. toBundle and toSavedStateHandle emit them
 * again under the same key. Builder works on its own copy of the map, and build() copies it once
 * more, so built instances never share state with the builder. One key string is used throughout,
 * so values survive a round trip through either form.
 */
package com.sysazo.local.navitimedrive.presentation.setting.voicecontrol;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SettingVoiceControlFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values; isShowMainMenu is the sole key, and it holds a Boolean.
     */
    private final HashMap arguments;

    private SettingVoiceControlFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Duplicates the map passed in, keeping this instance independent of the Builder that supplied
     * it.
     */
    private SettingVoiceControlFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static SettingVoiceControlFragmentArgs fromBundle(Bundle bundle) {
        SettingVoiceControlFragmentArgs settingVoiceControlFragmentArgs = new SettingVoiceControlFragmentArgs();
        // Only an explicit entry is read; with no entry the argument is true, whereas
        // Bundle.getBoolean would have returned false.
        if (!GeneralHelpers.hasBundleKey(SettingVoiceControlFragmentArgs.class, bundle, "isShowMainMenu")) {
            settingVoiceControlFragmentArgs.arguments.put("isShowMainMenu", true);
            return settingVoiceControlFragmentArgs;
        }
        settingVoiceControlFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        return settingVoiceControlFragmentArgs;
    }

    public static SettingVoiceControlFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        Boolean bool;
        SettingVoiceControlFragmentArgs settingVoiceControlFragmentArgs = new SettingVoiceControlFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // An existing entry is cast and unboxed, so it must be a non-null Boolean; a missing
            // entry becomes true.
            bool = ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue();
        } else {
            bool = true;
        }
        settingVoiceControlFragmentArgs.arguments.put("isShowMainMenu", bool);
        return settingVoiceControlFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingVoiceControlFragmentArgs settingVoiceControlFragmentArgs = (SettingVoiceControlFragmentArgs) obj;
        // Unequal if only one side has the key, or if the two unboxed values differ.
        if (this.arguments.containsKey("isShowMainMenu") != settingVoiceControlFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != settingVoiceControlFragmentArgs.getIsShowMainMenu()) {
            return false;
        }
        return true;
    }

    public boolean getIsShowMainMenu() {
        // The key must exist. Both static factories always add it; build() adds it only when
        // setIsShowMainMenu was called on the builder.
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Value-only hash: 32 when true, 31 when false.
        return (getIsShowMainMenu() ? 1 : 0) + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Always emits the key: the stored value when there is one, otherwise true.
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
            // A stored value is delegated to PreferenceHelper.saveBooleanPreference with the
            // handle and key; when no value is stored, the fallback below sets true on the handle
            // itself.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
            return savedStateHandle;
        }
        savedStateHandle.set("isShowMainMenu", true);
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Renders as SettingVoiceControlFragmentArgs{isShowMainMenu=true}.
        StringBuilder sb = new StringBuilder("SettingVoiceControlFragmentArgs{isShowMainMenu=");
        sb.append(getIsShowMainMenu());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Edits a private copy of the argument map; build() hands a further copy to the new instance,
     * so one builder can be reused.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(SettingVoiceControlFragmentArgs settingVoiceControlFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(settingVoiceControlFragmentArgs.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public SettingVoiceControlFragmentArgs build() {
            return new SettingVoiceControlFragmentArgs(this.arguments);
        }

        public boolean getIsShowMainMenu() {
            // Throws NullPointerException on an empty builder until setIsShowMainMenu has stored a
            // value to unbox.
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            // Replaces any previous value and returns this for chaining.
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }
    }
}
