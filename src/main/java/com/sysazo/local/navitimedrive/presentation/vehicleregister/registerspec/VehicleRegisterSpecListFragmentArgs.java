/*
 * Holds the arguments for the vehicle spec list screen in one HashMap keyed by argument name, and
 * converts them to and from an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require vehicle and isSelectedMiniVehicle, default isShowMainMenu to true
 * and default myCarId to null. Builder either copies an existing instance's map or starts from the
 * two required values, and build() copies its map again into a new instance, so later builder
 * changes don't reach instances already built. toBundle and toSavedStateHandle write the map back
 * out, filling the same defaults for absent optional keys.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle;
import com.sysazo.local.navitimedrive.presentation.address.lower.AccessMarker;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterSpecListFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names used in the Bundle and SavedStateHandle. The boolean getters
     * cast and unbox the stored value, so they throw NullPointerException when their key is
     * absent; equals, hashCode and toString call those getters and share that precondition.
     */
    private final HashMap arguments;

    /**
     * Mutable companion that edits a private HashMap and only produces an immutable-by-copy
     * instance through build().
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * getArguments returns the source's live map, so putAll here is what keeps builder edits
         * from changing the source instance.
         */
        public Builder(VehicleRegisterSpecListFragmentArgs vehicleRegisterSpecListFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(VehicleRegisterSpecListFragmentArgs.getArguments(vehicleRegisterSpecListFragmentArgs));
        }

        /**
         * The null AccessMarker is ignored by the constructor it reaches, which copies this map;
         * calling build() twice yields two independent instances.
         */
        public VehicleRegisterSpecListFragmentArgs build() {
            return new VehicleRegisterSpecListFragmentArgs(this.arguments, (AccessMarker) null);
        }

        /**
         * Same unboxing rule as the outer getters: throws NullPointerException if
         * isSelectedMiniVehicle was never put.
         */
        public boolean getIsSelectedMiniVehicle() {
            return ((Boolean) this.arguments.get("isSelectedMiniVehicle")).booleanValue();
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public String getMyCarId() {
            return (String) this.arguments.get("myCarId");
        }

        public Vehicle getVehicle() {
            return (Vehicle) this.arguments.get("vehicle");
        }

        /**
         * Boolean.valueOf boxes the flag because the map stores objects; a later call for the same
         * key overwrites the earlier value.
         */
        public Builder setIsSelectedMiniVehicle(boolean z) {
            this.arguments.put("isSelectedMiniVehicle", Boolean.valueOf(z));
            return this;
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public Builder setMyCarId(String str) {
            this.arguments.put("myCarId", str);
            return this;
        }

        /**
         * A null vehicle is rejected before the map is touched, so the builder keeps its previous
         * vehicle when this throws.
         */
        public Builder setVehicle(Vehicle vehicle) {
            if (vehicle != null) {
                this.arguments.put("vehicle", vehicle);
                return this;
            }
            throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
        }

        /**
         * Seeds only the two required arguments; isShowMainMenu and myCarId stay absent until set,
         * and getIsShowMainMenu throws until then, while toBundle writes true and null for them.
         */
        public Builder(Vehicle vehicle, boolean z) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (vehicle != null) {
                hashMap.put("vehicle", vehicle);
                hashMap.put("isSelectedMiniVehicle", Boolean.valueOf(z));
                return;
            }
            throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Used only by the two factory methods, which then fill every key they accept or throw.
     */
    private VehicleRegisterSpecListFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Reads each argument in turn; a failure on vehicle or isSelectedMiniVehicle throws before
     * later keys are read, and no partial instance is returned.
     */
    public static VehicleRegisterSpecListFragmentArgs fromBundle(Bundle bundle) {
        VehicleRegisterSpecListFragmentArgs vehicleRegisterSpecListFragmentArgs = new VehicleRegisterSpecListFragmentArgs();
        // When GeneralHelpers.hasBundleKey reports the key, its boolean is used; otherwise the
        // default is true.
        if (GeneralHelpers.hasBundleKey(VehicleRegisterSpecListFragmentArgs.class, bundle, "isShowMainMenu")) {
            vehicleRegisterSpecListFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            vehicleRegisterSpecListFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (bundle.containsKey("vehicle")) {
            // Checks the declared Vehicle class, not the stored object, so this branch depends
            // only on Vehicle's type; bundle.get then returns the raw stored value for the cast.
            if (Parcelable.class.isAssignableFrom(Vehicle.class) || Serializable.class.isAssignableFrom(Vehicle.class)) {
                Vehicle vehicle = (Vehicle) bundle.get("vehicle");
                if (vehicle != null) {
                    vehicleRegisterSpecListFragmentArgs.arguments.put("vehicle", vehicle);
                } else {
                    throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        }
        // No default exists here, so a Bundle without this key always fails, even if vehicle was
        // valid.
        if (bundle.containsKey("isSelectedMiniVehicle")) {
            vehicleRegisterSpecListFragmentArgs.arguments.put("isSelectedMiniVehicle", Boolean.valueOf(bundle.getBoolean("isSelectedMiniVehicle")));
        } else {
            throw new IllegalArgumentException("Required argument \"isSelectedMiniVehicle\" is missing and does not have an android:defaultValue");
        }
        // A present key whose value is null still yields null through getString, the same result
        // as the absent case.
        if (bundle.containsKey("myCarId")) {
            vehicleRegisterSpecListFragmentArgs.arguments.put("myCarId", bundle.getString("myCarId"));
        } else {
            vehicleRegisterSpecListFragmentArgs.arguments.put("myCarId", (Object) null);
        }
        return vehicleRegisterSpecListFragmentArgs;
    }

    /**
     * Mirrors fromBundle with the same defaults and required keys, but skips the
     * Parcelable/Serializable type check and casts the stored value directly.
     */
    public static VehicleRegisterSpecListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VehicleRegisterSpecListFragmentArgs vehicleRegisterSpecListFragmentArgs = new VehicleRegisterSpecListFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // Unboxing means a key that is present but holds null throws NullPointerException here
            // rather than falling back to true.
            vehicleRegisterSpecListFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            vehicleRegisterSpecListFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (savedStateHandle.contains("vehicle")) {
            Vehicle vehicle = (Vehicle) savedStateHandle.get("vehicle");
            if (vehicle != null) {
                vehicleRegisterSpecListFragmentArgs.arguments.put("vehicle", vehicle);
            } else {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isSelectedMiniVehicle")) {
            vehicleRegisterSpecListFragmentArgs.arguments.put("isSelectedMiniVehicle", Boolean.valueOf(((Boolean) savedStateHandle.get("isSelectedMiniVehicle")).booleanValue()));
        } else {
            throw new IllegalArgumentException("Required argument \"isSelectedMiniVehicle\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("myCarId")) {
            vehicleRegisterSpecListFragmentArgs.arguments.put("myCarId", (String) savedStateHandle.get("myCarId"));
        } else {
            vehicleRegisterSpecListFragmentArgs.arguments.put("myCarId", (Object) null);
        }
        return vehicleRegisterSpecListFragmentArgs;
    }

    /**
     * Compares key presence before values, so an instance missing a key never equals one that has
     * it, even when both would read as null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VehicleRegisterSpecListFragmentArgs vehicleRegisterSpecListFragmentArgs = (VehicleRegisterSpecListFragmentArgs) obj;
        // Calls getIsShowMainMenu on both sides, which requires that key in both maps once
        // presence has matched.
        if (this.arguments.containsKey("isShowMainMenu") != vehicleRegisterSpecListFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != vehicleRegisterSpecListFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("vehicle") != vehicleRegisterSpecListFragmentArgs.arguments.containsKey("vehicle")) {
            return false;
        }
        if (getVehicle() == null ? vehicleRegisterSpecListFragmentArgs.getVehicle() != null : !getVehicle().equals(vehicleRegisterSpecListFragmentArgs.getVehicle())) {
            return false;
        }
        if (this.arguments.containsKey("isSelectedMiniVehicle") != vehicleRegisterSpecListFragmentArgs.arguments.containsKey("isSelectedMiniVehicle") || getIsSelectedMiniVehicle() != vehicleRegisterSpecListFragmentArgs.getIsSelectedMiniVehicle() || this.arguments.containsKey("myCarId") != vehicleRegisterSpecListFragmentArgs.arguments.containsKey("myCarId")) {
            return false;
        }
        if (getMyCarId() == null ? vehicleRegisterSpecListFragmentArgs.getMyCarId() != null : !getMyCarId().equals(vehicleRegisterSpecListFragmentArgs.getMyCarId())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the live map, not a copy; Builder copies it, but any other caller's edits change
     * this instance directly.
     */
    public static HashMap getArguments(VehicleRegisterSpecListFragmentArgs vehicleRegisterSpecListFragmentArgs) {
        return vehicleRegisterSpecListFragmentArgs.arguments;
    }

    public boolean getIsSelectedMiniVehicle() {
        return ((Boolean) this.arguments.get("isSelectedMiniVehicle")).booleanValue();
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public String getMyCarId() {
        return (String) this.arguments.get("myCarId");
    }

    public Vehicle getVehicle() {
        return (Vehicle) this.arguments.get("vehicle");
    }

    /**
     * Combines the four values with the usual 31 multiplier, in the same order as equals, so equal
     * instances hash equally.
     */
    @Override
    public int hashCode() {
        // Example: isShowMainMenu true, vehicle null, isSelectedMiniVehicle false, myCarId null
        // gives (1+31)*31 = 992, then 992*31 = 30752, then 30752*31 = 953312.
        return (((((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getVehicle() != null ? getVehicle().hashCode() : 0)) * 31) + (getIsSelectedMiniVehicle() ? 1 : 0)) * 31) + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
    }

    /**
     * Missing isShowMainMenu is written as true and missing myCarId as a null string, matching
     * what fromBundle would assume for them.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("vehicle")) {
            Vehicle vehicle = (Vehicle) this.arguments.get("vehicle");
            // Takes the Serializable path only when Vehicle is not Parcelable and the value is
            // non-null; a null vehicle goes through Parcelable.class.cast, which returns null for
            // null.
            if (!Parcelable.class.isAssignableFrom(Vehicle.class) && vehicle != null) {
                if (Serializable.class.isAssignableFrom(Vehicle.class)) {
                    bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
                } else {
                    throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
            }
        }
        // Unlike the other keys, an absent isSelectedMiniVehicle is simply left out, and
        // fromBundle on the result then throws because it is required.
        if (this.arguments.containsKey("isSelectedMiniVehicle")) {
            bundle.putBoolean("isSelectedMiniVehicle", ((Boolean) this.arguments.get("isSelectedMiniVehicle")).booleanValue());
        }
        if (this.arguments.containsKey("myCarId")) {
            bundle.putString("myCarId", (String) this.arguments.get("myCarId"));
        } else {
            bundle.putString("myCarId", (String) null);
        }
        return bundle;
    }

    /**
     * Applies the same presence rules and defaults as toBundle, storing values through
     * SavedStateHandle.set or PreferenceHelper.saveBooleanPreference.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // Passes the boxed value and the key to PreferenceHelper.saveBooleanPreference instead
            // of calling set directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        if (this.arguments.containsKey("vehicle")) {
            Vehicle vehicle = (Vehicle) this.arguments.get("vehicle");
            // Same Parcelable-first choice as toBundle, so both outputs store the vehicle under
            // the same type rule.
            if (!Parcelable.class.isAssignableFrom(Vehicle.class) && vehicle != null) {
                if (Serializable.class.isAssignableFrom(Vehicle.class)) {
                    savedStateHandle.set("vehicle", Serializable.class.cast(vehicle));
                } else {
                    throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("vehicle", Parcelable.class.cast(vehicle));
            }
        }
        // Absent isSelectedMiniVehicle is left out here too, so fromSavedStateHandle on the result
        // would throw.
        if (this.arguments.containsKey("isSelectedMiniVehicle")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isSelectedMiniVehicle"), savedStateHandle, "isSelectedMiniVehicle");
        }
        if (this.arguments.containsKey("myCarId")) {
            savedStateHandle.set("myCarId", (String) this.arguments.get("myCarId"));
        } else {
            savedStateHandle.set("myCarId", (String) null);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Reads every argument through the getters, so it throws NullPointerException when either
        // boolean key is absent.
        return new StringBuilder("VehicleRegisterSpecListFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu())
                .append(", vehicle=").append(getVehicle()).append(", isSelectedMiniVehicle=")
                .append(getIsSelectedMiniVehicle()).append(", myCarId=").append(getMyCarId()).append("}").toString();
    }

    /**
     * Copies the given map so the new instance never shares storage with the caller, such as the
     * Builder.
     */
    private VehicleRegisterSpecListFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * The AccessMarker parameter is not used; this constructor only delegates to the copying
     * constructor above.
     */
    public VehicleRegisterSpecListFragmentArgs(HashMap hashMap, AccessMarker accessMarker) {
        this(hashMap);
    }
}
