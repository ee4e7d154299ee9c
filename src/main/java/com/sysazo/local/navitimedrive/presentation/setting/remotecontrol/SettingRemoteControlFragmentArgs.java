/*
 * Holds the single boolean argument isShowMainMenu for the remote control settings screen and
 * moves it between a Bundle, a SavedStateHandle and a private map. fromBundle and
 * fromSavedStateHandle read the value into the map and store true when the key is absent. toBundle
 * and toSavedStateHandle write it back using the same true fallback. A Builder fills its own map
 * and copies it into a new instance on build, so instances come only from the two readers or a
 * Builder.
 */
package com.sysazo.local.navitimedrive.presentation.setting.remotecontrol;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingRemoteControlFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. After fromBundle or fromSavedStateHandle the isShowMainMenu entry is
     * always present, but an instance built from an empty Builder has no entry.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so callers must go through fromBundle, fromSavedStateHandle or Builder.
     */
    private SettingRemoteControlFragmentArgs() {
    }

    
    public static SettingRemoteControlFragmentArgs fromBundle(Bundle bundle) {
        SettingRemoteControlFragmentArgs __result = new SettingRemoteControlFragmentArgs();
        // Sets the app's class loader on the bundle before any read, so app-defined parcelled
        // values in the same bundle can be resolved when it unparcels.
        bundle.setClassLoader(SettingRemoteControlFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // With no key the value defaults to true, so an empty Bundle gives getIsShowMainMenu()
            // == true.
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    
    public static SettingRemoteControlFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SettingRemoteControlFragmentArgs __result = new SettingRemoteControlFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // Same default as fromBundle, so both sources agree when the argument was never
            // passed.
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    
    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        // Unboxes the stored Boolean. When the map has no entry, which is possible only through a
        // Builder whose setter was never called, unboxing throws NullPointerException, whereas
        // toBundle writes true in that case.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.set("isShowMainMenu", isShowMainMenu);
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
        SettingRemoteControlFragmentArgs that = (SettingRemoteControlFragmentArgs) object;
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
        // Gives 32 for true (31 * 1 + 1) and 31 for false (31 * 1 + 0).
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SettingRemoteControlFragmentArgs{"
            + "isShowMainMenu=" + getIsShowMainMenu()
            + "}";
    }

    private SettingRemoteControlFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so the new instance does not share the Builder's map, and later
        // setter calls on that Builder leave it unchanged.
        this.arguments.putAll(argumentsMap);
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(SettingRemoteControlFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        
        public SettingRemoteControlFragmentArgs build() {
            SettingRemoteControlFragmentArgs result = new SettingRemoteControlFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        
        public boolean getIsShowMainMenu() {
            // Requires setIsShowMainMenu to have been called or the Builder to have been copied
            // from an instance; otherwise unboxing the missing value throws NullPointerException.
            return (boolean) arguments.get("isShowMainMenu");
        }
    }
}
