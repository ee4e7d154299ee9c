/*
 * Carries the one boolean argument isShowMainMenu for the route condition settings screen. It
 * converts that argument to and from a Bundle and a SavedStateHandle through a private map. Both
 * readers store true when the key is missing, and both writers emit true when the map lacks it.
 * The Builder collects a value in its own map and hands a copy to a new instance in build; a
 * Builder can also start from an existing instance's values.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingRouteConditionFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values. The readers always put isShowMainMenu here; only a Builder
     * left unset can produce an instance without it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private; instances are made only by the static readers and the Builder.
     */
    private SettingRouteConditionFragmentArgs() {
    }

    
    public static SettingRouteConditionFragmentArgs fromBundle(Bundle bundle) {
        SettingRouteConditionFragmentArgs __result = new SettingRouteConditionFragmentArgs();
        // Installs this class's loader before the bundle is read, so app classes inside the bundle
        // can be unparcelled.
        bundle.setClassLoader(SettingRouteConditionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // Absent key defaults to true; for example, fromBundle(new
            // Bundle()).getIsShowMainMenu() returns true.
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    
    public static SettingRouteConditionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SettingRouteConditionFragmentArgs __result = new SettingRouteConditionFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // Matches the fromBundle default, so restoring from saved state yields the same value
            // as a fresh bundle without the key.
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    
    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        // Unboxes the map entry and throws NullPointerException if the entry is missing, which
        // only a Builder with no setter call can cause.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            // Writes true when the map has no entry, mirroring the reader defaults so a round trip
            // keeps a value.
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
        SettingRouteConditionFragmentArgs that = (SettingRouteConditionFragmentArgs) object;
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
        // Results are 32 when the flag is true and 31 when false, from 31 * 1 plus 1 or 0.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SettingRouteConditionFragmentArgs{"
                + "isShowMainMenu=" + getIsShowMainMenu()
                + "}";
    }

    private SettingRouteConditionFragmentArgs(HashMap argumentsMap) {
        // Takes a copy of the Builder's entries, so building twice from one Builder gives
        // independent instances.
        this.arguments.putAll(argumentsMap);
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(SettingRouteConditionFragmentArgs original) {
            // Starts from the original's entries, so only the values changed by setters differ in
            // the new instance.
            this.arguments.putAll(original.arguments);
        }

        
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        
        public SettingRouteConditionFragmentArgs build() {
            SettingRouteConditionFragmentArgs result = new SettingRouteConditionFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        
        public boolean getIsShowMainMenu() {
            // Needs setIsShowMainMenu or the copying constructor first; otherwise the missing
            // value fails to unbox with NullPointerException.
            return (boolean) arguments.get("isShowMainMenu");
        }
    }
}
