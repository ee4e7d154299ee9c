/*
 * Holds one optional boolean argument, isShowMainMenu, for the map menu screen in a HashMap and
 * defaults it to true whenever a source lacks it. fromBundle and fromSavedStateHandle always store
 * a value, so instances from them always have the key. Builder starts empty unless it is copied
 * from an instance. toBundle and toSavedStateHandle always write the key, using true when it is
 * absent.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

public class MapMenuFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MapMenuFragmentArgs() {
    }

    private MapMenuFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    // Used by Builder; the marker argument is ignored.
    public MapMenuFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker marker) {
        this(hashMap);
    }

    public static MapMenuFragmentArgs fromBundle(Bundle bundle) {
        MapMenuFragmentArgs mapMenuFragmentArgs = new MapMenuFragmentArgs();
        // A missing key is not an error here; Boolean.TRUE is stored in its place.
        if (GeneralHelpers.hasBundleKey(MapMenuFragmentArgs.class, bundle, "isShowMainMenu")) {
            mapMenuFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            mapMenuFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return mapMenuFragmentArgs;
    }

    public static MapMenuFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MapMenuFragmentArgs mapMenuFragmentArgs = new MapMenuFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // Requires the stored value to be a non-null Boolean; any other value fails at the
            // cast or at the unboxing.
            boolean isShowMainMenu = ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue();
            mapMenuFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
        } else {
            mapMenuFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return mapMenuFragmentArgs;
    }

    public static HashMap argumentsOf(MapMenuFragmentArgs mapMenuFragmentArgs) {
        return mapMenuFragmentArgs.arguments;
    }

    /**
     * Unboxes without a null check, so the key must be present. Both factories guarantee this; an
     * instance built from Builder() without a call to setIsShowMainMenu does not have the key.
     */
    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MapMenuFragmentArgs mapMenuFragmentArgs = (MapMenuFragmentArgs) obj;
        // Both sides must agree on key presence and on the value. Because of short-circuit
        // evaluation, getIsShowMainMenu is only reached when the presence check passes.
        return this.arguments.containsKey("isShowMainMenu") == mapMenuFragmentArgs.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == mapMenuFragmentArgs.getIsShowMainMenu();
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false.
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
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "MapMenuFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(MapMenuFragmentArgs mapMenuFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(MapMenuFragmentArgs.argumentsOf(mapMenuFragmentArgs));
        }

        /**
         * Starts with no value. setIsShowMainMenu must be called before getIsShowMainMenu on this
         * Builder, and a build without that call leaves the key absent.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public MapMenuFragmentArgs build() {
            return new MapMenuFragmentArgs(this.arguments, null);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }
    }
}
