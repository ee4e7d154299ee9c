/*
 * Holds a destination's navigation arguments in a string-keyed map with two keys: isShowMainMenu,
 * a boolean that defaults to true, and spec, a required non-null VehicleSpec. fromBundle and
 * fromSavedStateHandle read the keys into a new instance and throw IllegalArgumentException when
 * spec is missing or null. toBundle and toSavedStateHandle write the map back out. The nested
 * Builder fills its own map, and build hands that map to a private constructor that copies it, so
 * later builder calls leave built instances unchanged.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerchargedivision;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterChargeDivisionFragmentArgs implements NavArgs {
    /**
     * Backing store for every argument, keyed by the same strings used in Bundle and
     * SavedStateHandle; it is a raw HashMap, so each getter casts the value it reads.
     */
    private final HashMap arguments;

    private VehicleRegisterChargeDivisionFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private VehicleRegisterChargeDivisionFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into a fresh map rather than keeping the caller's, so a Builder that
        // keeps changing its map after build does not alter this instance; the values themselves
        // are shared, not cloned.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static VehicleRegisterChargeDivisionFragmentArgs fromBundle(Bundle bundle) {
        VehicleRegisterChargeDivisionFragmentArgs __result = new VehicleRegisterChargeDivisionFragmentArgs();
        // Presence is decided by GeneralHelpers.hasBundleKey; when it reports no key, the else
        // branch stores true as the default.
        if (GeneralHelpers.hasBundleKey(VehicleRegisterChargeDivisionFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        // spec has no default, so a bundle without it fails at once instead of producing args
        // whose getSpec returns null.
        if (bundle.containsKey("spec")) {
            VehicleSpec spec;
            // Both the Parcelable and the Serializable branch read the value the same way, with
            // bundle.get and a cast; the check only rejects a VehicleSpec type that is neither.
            if (Parcelable.class.isAssignableFrom(VehicleSpec.class))
                spec = (VehicleSpec) bundle.get("spec");
            else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                spec = (VehicleSpec) bundle.get("spec");
            } else {
                throw new UnsupportedOperationException(VehicleSpec.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is refused too, so every instance this method
            // returns has a non-null spec.
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("spec", spec);
        } else {
            throw new IllegalArgumentException("Required argument \"spec\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static VehicleRegisterChargeDivisionFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        VehicleRegisterChargeDivisionFragmentArgs __result = new VehicleRegisterChargeDivisionFragmentArgs();
        // Same defaults as fromBundle, but presence is checked with SavedStateHandle.contains.
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("spec")) {
            VehicleSpec spec;
            // SavedStateHandle.get is generic, so the stored object is cast by the assignment,
            // without the type checks that fromBundle makes.
            spec = savedStateHandle.get("spec");
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("spec", spec);
        } else {
            throw new IllegalArgumentException("Required argument \"spec\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public VehicleSpec getSpec() {
        return (VehicleSpec) arguments.get("spec");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is absent only for an instance that came through Builder(VehicleSpec) without a
        // call to setIsShowMainMenu; writing true here matches the default the readers apply.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", true);
        }
        if (arguments.containsKey("spec")) {
            VehicleSpec spec = (VehicleSpec) arguments.get("spec");
            // The spec == null test sends a null value to putParcelable, where
            // Parcelable.class.cast accepts null, so null never reaches the Serializable branch.
            if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
                __result.putParcelable("spec", Parcelable.class.cast(spec));
            } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                __result.putSerializable("spec", Serializable.class.cast(spec));
            } else {
                throw new UnsupportedOperationException(VehicleSpec.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            // A present flag is passed to PreferenceHelper.saveBooleanPreference with the new
            // handle and the key; only the absent case sets true on the handle directly.
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isShowMainMenu"), __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }
        if (arguments.containsKey("spec")) {
            VehicleSpec spec = (VehicleSpec) arguments.get("spec");
            // Same type dispatch as toBundle, but both branches call SavedStateHandle.set, so the
            // cast only changes the static type passed in.
            if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
                __result.set("spec", Parcelable.class.cast(spec));
            } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                __result.set("spec", Serializable.class.cast(spec));
            } else {
                throw new UnsupportedOperationException(VehicleSpec.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VehicleRegisterChargeDivisionFragmentArgs that = (VehicleRegisterChargeDivisionFragmentArgs) object;
        // Key presence is compared before values, so for spec an absent key and a key holding null
        // are not equal, even though getSpec returns null for both.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("spec") != that.arguments.containsKey("spec")) {
            return false;
        }
        if (getSpec() != null ? !getSpec().equals(that.getSpec()) : that.getSpec() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        // Folds isShowMainMenu and then spec with multiplier 31; for example, true with a null
        // spec gives 31*1+1 = 32, then 31*32+0 = 992.
        int __result = 1;
        __result = 31 * __result + (getIsShowMainMenu() ? 1 : 0);
        __result = 31 * __result + (getSpec() != null ? getSpec().hashCode() : 0);
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return new StringBuilder("VehicleRegisterChargeDivisionFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu())
                .append(", spec=").append(getSpec()).append("}").toString();
    }

    /**
     * Collects arguments in its own map before build. It starts either from a copy of an existing
     * instance's map or from a required spec, and its setters return the builder for chaining.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(VehicleRegisterChargeDivisionFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * Only spec is stored here, so isShowMainMenu stays absent until setIsShowMainMenu is
         * called.
         */
        public Builder(VehicleSpec spec) {
            this.arguments = new HashMap();
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spec", spec);
        }

        public VehicleRegisterChargeDivisionFragmentArgs build() {
            VehicleRegisterChargeDivisionFragmentArgs __result =
                    new VehicleRegisterChargeDivisionFragmentArgs(arguments);
            return __result;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setSpec(VehicleSpec spec) {
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spec", spec);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public VehicleSpec getSpec() {
            return (VehicleSpec) arguments.get("spec");
        }
    }
}
