/*
 * Holds the navigation arguments received by the vehicle register type list screen, kept in a
 * private HashMap keyed by argument name. fromBundle and fromSavedStateHandle read four keys into
 * that map; vehicleMaker and isSelectedMiniVehicle are required, isShowMainMenu defaults to true
 * and myCarId defaults to null. The typed getters, equals, hashCode and toString all read back
 * from the same map. toBundle and toSavedStateHandle write it out again. The nested Builder fills
 * its own map and copies it into a new instance on build.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterTypeListFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; each getter casts the entry back, so a key must
     * always hold the type its getter expects.
     */
    private final HashMap arguments = new HashMap();

    private VehicleRegisterTypeListFragmentArgs() {
    }

    /**
     * Copies the given map instead of keeping it, so later changes to a Builder's map do not reach
     * an instance already built.
     */
    private VehicleRegisterTypeListFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Each argument is checked in turn and the first missing required key throws, so a bundle
     * lacking both vehicleMaker and isSelectedMiniVehicle reports only vehicleMaker.
     */
    @SuppressWarnings("unchecked")
    public static VehicleRegisterTypeListFragmentArgs fromBundle(Bundle bundle) {
        VehicleRegisterTypeListFragmentArgs __result = new VehicleRegisterTypeListFragmentArgs();
        // Presence of isShowMainMenu is tested through GeneralHelpers.hasBundleKey rather than
        // bundle.containsKey; whenever that check fails, the value falls back to true.
        if (GeneralHelpers.hasBundleKey(VehicleRegisterTypeListFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (bundle.containsKey("vehicleMaker")) {
            VehicleMaker vehicleMaker;
            // Reads through the untyped bundle.get and casts; the type check throws
            // UnsupportedOperationException when VehicleMaker is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(VehicleMaker.class) || Serializable.class.isAssignableFrom(VehicleMaker.class)) {
                vehicleMaker = (VehicleMaker) bundle.get("vehicleMaker");
            } else {
                throw new UnsupportedOperationException(VehicleMaker.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected the same way as a missing key, so
            // getVehicleMaker never returns null on a parsed instance.
            if (vehicleMaker == null) {
                throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("vehicleMaker", vehicleMaker);
        } else {
            throw new IllegalArgumentException("Required argument \"vehicleMaker\" is missing and does not have an android:defaultValue");
        }
        // No default exists here, so the caller must always supply isSelectedMiniVehicle or
        // parsing fails.
        if (bundle.containsKey("isSelectedMiniVehicle")) {
            boolean isSelectedMiniVehicle;
            isSelectedMiniVehicle = bundle.getBoolean("isSelectedMiniVehicle");
            __result.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        } else {
            throw new IllegalArgumentException("Required argument \"isSelectedMiniVehicle\" is missing and does not have an android:defaultValue");
        }
        // myCarId is optional: a missing key and an explicit null both end up stored as null.
        if (bundle.containsKey("myCarId")) {
            String myCarId;
            myCarId = bundle.getString("myCarId");
            __result.arguments.put("myCarId", myCarId);
        } else {
            __result.arguments.put("myCarId", null);
        }
        return __result;
    }

    /**
     * Same rules and defaults as fromBundle, but values come from a SavedStateHandle and are cast
     * straight from its untyped get without the Parcelable/Serializable check.
     */
    @SuppressWarnings("unchecked")
    public static VehicleRegisterTypeListFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        VehicleRegisterTypeListFragmentArgs __result = new VehicleRegisterTypeListFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // The value is cast to Boolean and then unboxed into the primitive local.
            isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("vehicleMaker")) {
            VehicleMaker vehicleMaker;
            vehicleMaker = (VehicleMaker) savedStateHandle.get("vehicleMaker");
            if (vehicleMaker == null) {
                throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("vehicleMaker", vehicleMaker);
        } else {
            throw new IllegalArgumentException("Required argument \"vehicleMaker\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isSelectedMiniVehicle")) {
            boolean isSelectedMiniVehicle;
            isSelectedMiniVehicle = (Boolean) savedStateHandle.get("isSelectedMiniVehicle");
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

    /**
     * Casts the stored Boolean to the primitive boolean, so it relies on the key having been
     * filled by a factory or the Builder.
     */
    public boolean getIsSelectedMiniVehicle() {
        return (boolean) arguments.get("isSelectedMiniVehicle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public String getMyCarId() {
        return (String) arguments.get("myCarId");
    }

    @SuppressWarnings("unchecked")
    public VehicleMaker getVehicleMaker() {
        return (VehicleMaker) arguments.get("vehicleMaker");
    }

    /**
     * For each argument, compares whether the key is present and then the value; object values use
     * equals with null matching only null, and booleans use !=.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VehicleRegisterTypeListFragmentArgs that = (VehicleRegisterTypeListFragmentArgs) object;
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("vehicleMaker") != that.arguments.containsKey("vehicleMaker")) {
            return false;
        }
        if (getVehicleMaker() != null ? !getVehicleMaker().equals(that.getVehicleMaker()) : that.getVehicleMaker() != null) {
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
        if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 and folds each value in with a factor of 31, in int arithmetic that wraps on
     * overflow: the result is 923521 + 29791*show + 961*h(vehicleMaker) + 31*mini + h(myCarId),
     * with true counting as 1 and a null counting as 0.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getVehicleMaker() != null ? getVehicleMaker().hashCode() : 0);
        result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
        result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
        return result;
    }

    /**
     * Builds a fresh Bundle with the same keys fromBundle reads, so fromBundle(args.toBundle())
     * gives back equal arguments.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            // An absent isShowMainMenu is written as true, matching the default applied when
            // reading.
            __result.putBoolean("isShowMainMenu", true);
        }
        if (arguments.containsKey("vehicleMaker")) {
            VehicleMaker vehicleMaker = (VehicleMaker) arguments.get("vehicleMaker");
            // A null value or a Parcelable type goes through putParcelable. A type that is only
            // Serializable (every enum is) uses putSerializable, and any other type throws.
            if (Parcelable.class.isAssignableFrom(VehicleMaker.class) || vehicleMaker == null) {
                __result.putParcelable("vehicleMaker", Parcelable.class.cast(vehicleMaker));
            } else if (Serializable.class.isAssignableFrom(VehicleMaker.class)) {
                __result.putSerializable("vehicleMaker", Serializable.class.cast(vehicleMaker));
            } else {
                throw new UnsupportedOperationException(VehicleMaker.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // isSelectedMiniVehicle is written only when present and has no fallback value.
        if (arguments.containsKey("isSelectedMiniVehicle")) {
            boolean isSelectedMiniVehicle = (boolean) arguments.get("isSelectedMiniVehicle");
            __result.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
        }
        // myCarId is always written, as null when absent, so the key exists in every bundle
        // produced here.
        if (arguments.containsKey("myCarId")) {
            String myCarId = (String) arguments.get("myCarId");
            __result.putString("myCarId", myCarId);
        } else {
            __result.putString("myCarId", null);
        }
        return __result;
    }

    /**
     * Mirrors toBundle but writes into a new SavedStateHandle; the boolean arguments are stored
     * through PreferenceHelper.saveBooleanPreference with the handle and key.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            Boolean isShowMainMenu = (Boolean) arguments.get("isShowMainMenu");
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }
        if (arguments.containsKey("vehicleMaker")) {
            VehicleMaker vehicleMaker = (VehicleMaker) arguments.get("vehicleMaker");
            // Applies the same Parcelable-then-Serializable order as toBundle before setting the
            // value on the handle.
            if (Parcelable.class.isAssignableFrom(VehicleMaker.class) || vehicleMaker == null) {
                __result.set("vehicleMaker", Parcelable.class.cast(vehicleMaker));
            } else if (Serializable.class.isAssignableFrom(VehicleMaker.class)) {
                __result.set("vehicleMaker", Serializable.class.cast(vehicleMaker));
            } else {
                throw new UnsupportedOperationException(VehicleMaker.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isSelectedMiniVehicle")) {
            Boolean isSelectedMiniVehicle = (Boolean) arguments.get("isSelectedMiniVehicle");
            PreferenceHelper.saveBooleanPreference(isSelectedMiniVehicle, __result, "isSelectedMiniVehicle");
        }
        if (arguments.containsKey("myCarId")) {
            String myCarId = (String) arguments.get("myCarId");
            __result.set("myCarId", myCarId);
        } else {
            __result.set("myCarId", null);
        }
        return __result;
    }

    /**
     * Reads each value through its getter, so the output shows stored values in the fixed order
     * isShowMainMenu, vehicleMaker, isSelectedMiniVehicle, myCarId.
     */
    @Override
    public String toString() {
        return new StringBuilder("VehicleRegisterTypeListFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu())
                .append(", vehicleMaker=").append(getVehicleMaker())
                .append(", isSelectedMiniVehicle=").append(getIsSelectedMiniVehicle())
                .append(", myCarId=").append(getMyCarId())
                .append("}").toString();
    }

    /**
     * Collects arguments in its own map and hands a copy of it to the private map constructor on
     * build; setters return the builder so calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every entry of an existing instance; later setters change only this
         * builder's map.
         */
        public Builder(VehicleRegisterTypeListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes the two required arguments up front and rejects a null vehicleMaker; the other two
         * keys stay absent until their setters are called.
         */
        public Builder(VehicleMaker vehicleMaker, boolean isSelectedMiniVehicle) {
            if (vehicleMaker == null) {
                throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleMaker", vehicleMaker);
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        }

        /**
         * Each call builds a new instance from a copy of the current map, so a builder can be
         * reused after build without affecting earlier results.
         */
        public VehicleRegisterTypeListFragmentArgs build() {
            VehicleRegisterTypeListFragmentArgs result = new VehicleRegisterTypeListFragmentArgs(arguments);
            return result;
        }

        public Builder setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setMyCarId(String myCarId) {
            this.arguments.put("myCarId", myCarId);
            return this;
        }

        /**
         * Keeps the non-null rule from the constructor and the parsers, so vehicleMaker cannot be
         * cleared through the builder.
         */
        public Builder setVehicleMaker(VehicleMaker vehicleMaker) {
            if (vehicleMaker == null) {
                throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleMaker", vehicleMaker);
            return this;
        }

        /**
         * Reads the builder's current map with the same casts as the outer class's getters.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsSelectedMiniVehicle() {
            return (boolean) arguments.get("isSelectedMiniVehicle");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public String getMyCarId() {
            return (String) arguments.get("myCarId");
        }

        @SuppressWarnings("unchecked")
        public VehicleMaker getVehicleMaker() {
            return (VehicleMaker) arguments.get("vehicleMaker");
        }
    }
}
