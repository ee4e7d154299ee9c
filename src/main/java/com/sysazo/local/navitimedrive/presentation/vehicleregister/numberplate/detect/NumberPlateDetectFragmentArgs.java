/*
 * Carries the two optional arguments of the number-plate detection screen, a main-menu flag and a
 * car id, in one untyped map keyed by argument name. Instances come from a Bundle, a
 * SavedStateHandle or the Builder, and can be written back to either container. fromBundle and
 * fromSavedStateHandle fill a missing key with a default (false for the flag, null for the id), so
 * their results always hold both keys. equals, hashCode and toString read through the getters and
 * so see the same values that get written out.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class NumberPlateDetectFragmentArgs implements NavArgs {
    /**
     * Keyed by the same string names used in the Bundle and SavedStateHandle, so the conversions
     * below copy values across without renaming.
     */
    private final HashMap arguments = new HashMap();

    private NumberPlateDetectFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's map, so later changes to the Builder's map do not
     * alter args already built.
     */
    private NumberPlateDetectFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static NumberPlateDetectFragmentArgs fromBundle(Bundle bundle) {
        NumberPlateDetectFragmentArgs __result = new NumberPlateDetectFragmentArgs();
        // The flag's presence check goes through GeneralHelpers.hasBundleKey, while the car id
        // below uses Bundle.containsKey directly.
        if (GeneralHelpers.hasBundleKey(NumberPlateDetectFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // An absent flag defaults to false, so getIsShowMainMenu on args from fromBundle
            // always has a value to unbox.
            __result.arguments.put("isShowMainMenu", false);
        }
        if (bundle.containsKey("myCarId")) {
            String myCarId;
            myCarId = bundle.getString("myCarId");
            __result.arguments.put("myCarId", myCarId);
        } else {
            __result.arguments.put("myCarId", null);
        }
        return __result;
    }

    public static NumberPlateDetectFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        NumberPlateDetectFragmentArgs __result = new NumberPlateDetectFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // The cast unboxes the stored Object, so a key present with a null value would throw
            // NullPointerException here.
            isShowMainMenu = ((boolean) savedStateHandle.get("isShowMainMenu"));
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", false);
        }
        if (savedStateHandle.contains("myCarId")) {
            String myCarId;
            myCarId = ((String) savedStateHandle.get("myCarId"));
            __result.arguments.put("myCarId", myCarId);
        } else {
            __result.arguments.put("myCarId", null);
        }
        return __result;
    }

    /**
     * Unboxes the map entry; on args built from a Builder that never set the flag, the entry is
     * null and the unboxing throws NullPointerException.
     */
    public boolean getIsShowMainMenu() {
        return (boolean) arguments.get("isShowMainMenu");
    }

    public String getMyCarId() {
        return (String) arguments.get("myCarId");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys can be missing only for args built from a Builder that skipped a setter; the
        // defaults written here match those of fromBundle.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", false);
        }
        if (arguments.containsKey("myCarId")) {
            String myCarId = (String) arguments.get("myCarId");
            __result.putString("myCarId", myCarId);
        } else {
            __result.putString("myCarId", null);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            Boolean isShowMainMenu = (Boolean) arguments.get("isShowMainMenu");
            // The flag is handed to PreferenceHelper.saveBooleanPreference together with the
            // target handle and key, rather than set directly as the car id is below.
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", false);
        }
        if (arguments.containsKey("myCarId")) {
            String myCarId = (String) arguments.get("myCarId");
            __result.set("myCarId", myCarId);
        } else {
            __result.set("myCarId", null);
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
        NumberPlateDetectFragmentArgs that = (NumberPlateDetectFragmentArgs) object;
        // Presence of each key is compared before its value, so two args differ if only one of
        // them holds the key, even when the values read the same.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
            return false;
        }
        if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds in each field with the usual 31 multiplier; for example, flag true and car id null
        // give 31 * (31 * 1 + 1) + 0 = 992.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NumberPlateDetectFragmentArgs{"
            + "isShowMainMenu=" + getIsShowMainMenu()
            + ", myCarId=" + getMyCarId()
            + "}";
    }

    /**
     * Starts empty or as a copy of existing args; build passes its map to the private constructor,
     * which copies it.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(NumberPlateDetectFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public NumberPlateDetectFragmentArgs build() {
            NumberPlateDetectFragmentArgs result = new NumberPlateDetectFragmentArgs(arguments);
            return result;
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public Builder setMyCarId(String myCarId) {
            this.arguments.put("myCarId", myCarId);
            return this;
        }

        /**
         * Same unboxing as the outer getter, so it needs the flag from a copied args or from
         * setIsShowMainMenu.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        public String getMyCarId() {
            return (String) arguments.get("myCarId");
        }
    }
}
