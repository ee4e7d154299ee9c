/*
 * Carries three navigation arguments for the vehicle maker list screen in one HashMap:
 * isSelectedMiniVehicle, which is required; isShowMainMenu, which defaults to true; and myCarId, a
 * nullable String that defaults to null. fromBundle and fromSavedStateHandle apply those defaults
 * when a key is absent and throw IllegalArgumentException only for a missing
 * isSelectedMiniVehicle. toBundle and toSavedStateHandle write the same defaults back out. Builder
 * starts from either an existing instance or the required flag, and build copies its map into a
 * new instance.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.address.lower.ClassNameAppender;

import java.util.HashMap;

public class VehicleRegisterMakerListFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names; getters cast by key, so a value of the wrong type surfaces as
     * ClassCastException only when it is read.
     */
    private final HashMap arguments = new HashMap();

    private VehicleRegisterMakerListFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the builder's map do not reach this instance.
     */
    private VehicleRegisterMakerListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public VehicleRegisterMakerListFragmentArgs(HashMap argumentsMap, ClassNameAppender marker) {
        this(argumentsMap);
    }

    /**
     * Exposes the live map rather than a copy, so writes through it change the getters and the
     * serialized output.
     */
    public static HashMap getArgumentsMap(VehicleRegisterMakerListFragmentArgs args) {
        return args.arguments;
    }

    public static VehicleRegisterMakerListFragmentArgs fromBundle(Bundle bundle) {
        VehicleRegisterMakerListFragmentArgs __result = new VehicleRegisterMakerListFragmentArgs();
        // A missing isShowMainMenu is not an error; the else branch stores the default true so
        // that the getter can unbox it.
        if (GeneralHelpers.hasBundleKey(VehicleRegisterMakerListFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (bundle.containsKey("isSelectedMiniVehicle")) {
            boolean isSelectedMiniVehicle;
            isSelectedMiniVehicle = bundle.getBoolean("isSelectedMiniVehicle");
            __result.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        } else {
            // isSelectedMiniVehicle has no default, so it is the one key whose absence aborts
            // parsing in this method.
            throw new IllegalArgumentException("Required argument \"isSelectedMiniVehicle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("myCarId")) {
            String myCarId;
            myCarId = bundle.getString("myCarId");
            __result.arguments.put("myCarId", myCarId);
        } else {
            // An explicit null entry is stored, so containsKey("myCarId") is true afterward and
            // equals treats it the same as a passed-in null.
            __result.arguments.put("myCarId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static VehicleRegisterMakerListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VehicleRegisterMakerListFragmentArgs __result = new VehicleRegisterMakerListFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // The cast to the primitive unboxes the value, so a stored null throws
            // NullPointerException.
            isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("isSelectedMiniVehicle")) {
            boolean isSelectedMiniVehicle;
            isSelectedMiniVehicle = (boolean) savedStateHandle.get("isSelectedMiniVehicle");
            __result.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        } else {
            throw new IllegalArgumentException("Required argument \"isSelectedMiniVehicle\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("myCarId")) {
            String myCarId;
            myCarId = (String) savedStateHandle.get("myCarId");
            __result.arguments.put("myCarId", myCarId);
        } else {
            __result.arguments.put("myCarId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelectedMiniVehicle() {
        return (boolean) arguments.get("isSelectedMiniVehicle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        // Holds a value only when the map has the key; Builder(boolean) does not store one, so
        // call setIsShowMainMenu before build, or this unboxing throws NullPointerException.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public String getMyCarId() {
        return (String) arguments.get("myCarId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            // Writes the default even when the map lacks the key, so the bundle always carries
            // isShowMainMenu and myCarId, while isSelectedMiniVehicle is written only if present.
            __result.putBoolean("isShowMainMenu", true);
        }
        if (arguments.containsKey("isSelectedMiniVehicle")) {
            boolean isSelectedMiniVehicle = (boolean) arguments.get("isSelectedMiniVehicle");
            __result.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
        }
        if (arguments.containsKey("myCarId")) {
            String myCarId = (String) arguments.get("myCarId");
            __result.putString("myCarId", myCarId);
        } else {
            // putString with null keeps the key in the bundle, so the containsKey check in
            // fromBundle sees it and reads back null.
            __result.putString("myCarId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            // Present booleans go through PreferenceHelper.saveBooleanPreference with the handle
            // and key, while the default branch sets true directly on the handle.
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isShowMainMenu"), __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }
        if (arguments.containsKey("isSelectedMiniVehicle")) {
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isSelectedMiniVehicle"), __result, "isSelectedMiniVehicle");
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
        VehicleRegisterMakerListFragmentArgs that = (VehicleRegisterMakerListFragmentArgs) object;
        // Each field checks presence first and then value, in the same field order the hash uses
        // below.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("isSelectedMiniVehicle") != that.arguments.containsKey("isSelectedMiniVehicle")) {
            return false;
        }
        if (getIsSelectedMiniVehicle() != that.getIsSelectedMiniVehicle()) {
            return false;
        }
        if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
            return false;
        }
        // Null-safe string comparison: two null ids are equal, and a null id never equals a
        // non-null one.
        if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For isShowMainMenu true, isSelectedMiniVehicle false and myCarId null: 1 becomes 31 + 1
        // = 32, then 32 * 31 = 992, then 992 * 31 = 30752.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
        result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("VehicleRegisterMakerListFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu())
                .append(", isSelectedMiniVehicle=").append(getIsSelectedMiniVehicle()).append(", myCarId=")
                .append(getMyCarId()).append("}").toString();
    }

    /**
     * Setters return this for chaining and write into a map that belongs to the builder alone.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(VehicleRegisterMakerListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Stores only the required flag; isShowMainMenu and myCarId stay absent until their
         * setters run, unlike fromBundle, which fills in both defaults.
         */
        public Builder(boolean isSelectedMiniVehicle) {
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        }

        public VehicleRegisterMakerListFragmentArgs build() {
            // The constructor copies the map, so each build call gives an independent snapshot.
            VehicleRegisterMakerListFragmentArgs result = new VehicleRegisterMakerListFragmentArgs(arguments);
            return result;
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public Builder setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
            return this;
        }

        /**
         * Accepts null, which matches the nullable default that fromBundle assigns.
         */
        public Builder setMyCarId(String myCarId) {
            this.arguments.put("myCarId", myCarId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSelectedMiniVehicle() {
            return (boolean) arguments.get("isSelectedMiniVehicle");
        }

        @SuppressWarnings("unchecked")
        public String getMyCarId() {
            return (String) arguments.get("myCarId");
        }
    }
}
