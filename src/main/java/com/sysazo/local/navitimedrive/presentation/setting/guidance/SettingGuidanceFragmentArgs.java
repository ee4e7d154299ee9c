/*
 * Carries the single boolean navigation argument isShowMainMenu for the guidance settings screen.
 * It converts that argument between a Bundle, a SavedStateHandle and a private HashMap. The static
 * factories read the value from a source and store true when the key is absent, so every instance
 * they return holds the key. Builder assembles an instance by hand, and toBundle and
 * toSavedStateHandle write the stored value back out. equals, hashCode and toString all read the
 * value through getIsShowMainMenu.
 */
package com.sysazo.local.navitimedrive.presentation.setting.guidance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SettingGuidanceFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name; holds a boxed Boolean under "isShowMainMenu" once either factory or
     * Builder.setIsShowMainMenu has run.
     */
    private final HashMap arguments = new HashMap();

    private SettingGuidanceFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SettingGuidanceFragmentArgs(HashMap argumentsMap) {
        // Copies the entries instead of keeping the passed map, so later changes to a Builder's
        // map do not reach an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SettingGuidanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SettingGuidanceFragmentArgs __result = new SettingGuidanceFragmentArgs();
        // An absent key means no value was passed, so the default true is stored; a present key is
        // read with getBoolean.
        if (GeneralHelpers.hasBundleKey(SettingGuidanceFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", Boolean.valueOf(true));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SettingGuidanceFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SettingGuidanceFragmentArgs __result = new SettingGuidanceFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // The cast unboxes the stored Object, so a key that is present but mapped to null
            // throws NullPointerException here.
            isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", Boolean.valueOf(true));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SettingGuidanceFragmentArgs that = (SettingGuidanceFragmentArgs) object;
        // Presence is compared before the values, so two instances differ when only one of them
        // holds the key.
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
        // With result starting at 1, true gives 31 + 1 = 32 and false gives 31 + 0 = 31.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            // A present value goes through PreferenceHelper, while the absent case sets the
            // default true on the handle directly.
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        // Unboxing a missing key throws NullPointerException, so the key must be set; both
        // factories and Builder.setIsShowMainMenu set it.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @NonNull
    @Override
    public String toString() {
        return "SettingGuidanceFragmentArgs{"
                + "isShowMainMenu=" + getIsShowMainMenu()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SettingGuidanceFragmentArgs original) {
            // Starts from the original's entries, so only arguments set afterwards on this Builder
            // differ from it.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public SettingGuidanceFragmentArgs build() {
            SettingGuidanceFragmentArgs result = new SettingGuidanceFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // On a Builder made with the no-argument constructor, this throws NullPointerException
            // until setIsShowMainMenu is called.
            return (boolean) arguments.get("isShowMainMenu");
        }
    }
}
