/*
 * Carries one boolean flag, isShowMainMenu, for the free word result screen, defaulting to true.
 * It is read in from a Bundle or SavedStateHandle, written back out to either, and built or copied
 * through Builder; every path keeps the value in a private map keyed by the flag name.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class FreeWordResultFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FreeWordResultFragmentArgs() {
    }

    private FreeWordResultFragmentArgs(HashMap argumentsMap) {
        // putAll copies into this instance's own map, so later changes to the Builder's map leave
        // an already built object unchanged.
        this.arguments.putAll(argumentsMap);
    }

    public static FreeWordResultFragmentArgs fromBundle(Bundle bundle) {
        FreeWordResultFragmentArgs __result = new FreeWordResultFragmentArgs();
        // When the bundle lacks the key, the flag is stored as true rather than left absent, so an
        // object made here always holds the key.
        if (GeneralHelpers.hasBundleKey(FreeWordResultFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }

        return __result;
    }

    public static FreeWordResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        FreeWordResultFragmentArgs __result = new FreeWordResultFragmentArgs();
        // Same default as fromBundle: a missing key yields true.
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }

        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                FreeWordResultFragmentArgs that = (FreeWordResultFragmentArgs) object;
                // Presence is compared first, so a Builder-made object that never set the flag
                // differs from one where it was set.
                if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else {
                    return this.getIsShowMainMenu() == that.getIsShowMainMenu();
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: true gives 31 + 1 = 32, false gives 31.
        result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    public boolean getIsShowMainMenu() {
        return (Boolean) this.arguments.get("isShowMainMenu");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            // An absent key falls back to true, matching the default on the read side, so reading
            // this bundle back with fromBundle also yields true.
            __result.putBoolean("isShowMainMenu", true);
        }

        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // A present value is handed to PreferenceHelper together with the handle and key; an
            // absent one is set to true directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }

        return __result;
    }

    @Override
    public String toString() {
        return "FreeWordResultFragmentArgs{isShowMainMenu=" + this.getIsShowMainMenu() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's entries, so edits on this Builder never change the original.
         */
        public Builder(FreeWordResultFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public FreeWordResultFragmentArgs build() {
            FreeWordResultFragmentArgs result = new FreeWordResultFragmentArgs(this.arguments);
            return result;
        }

        public FreeWordResultFragmentArgs.Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public boolean getIsShowMainMenu() {
            return (Boolean) this.arguments.get("isShowMainMenu");
        }
    }
}
