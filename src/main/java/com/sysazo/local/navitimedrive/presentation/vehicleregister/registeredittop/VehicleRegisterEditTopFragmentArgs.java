/*
 * Holds the two navigation arguments for the vehicle edit top screen in one HashMap: a non-null
 * VehicleSpec under "spec" and a boolean under "isRegisterFlow". Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build, and go back out through toBundle or toSavedStateHandle,
 * so a value survives a round trip only if the same key strings are used at both ends. Both
 * arguments are required on the way in, and a missing key or a null spec throws
 * IllegalArgumentException. Getters read the map by key, and equals, hashCode and toString are
 * built on those getters.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterEditTopFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; getters cast by key without any type check, so these
     * key strings must match the ones used by the bundle and SavedStateHandle methods.
     */
    private final HashMap arguments = new HashMap();

    private VehicleRegisterEditTopFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the source map, such as further Builder setter
     * calls, do not reach this instance.
     */
    private VehicleRegisterEditTopFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public VehicleRegisterEditTopFragmentArgs(HashMap argumentsMap, PreferenceHelper marker) {
        this(argumentsMap);
    }

    /**
     * Returns the live internal map, not a copy, so a put through it changes what the getters,
     * equals and toBundle see.
     */
    public static HashMap getArgumentsMap(VehicleRegisterEditTopFragmentArgs args) {
        return args.arguments;
    }

    public static VehicleRegisterEditTopFragmentArgs fromBundle(Bundle bundle) {
        VehicleRegisterEditTopFragmentArgs __result = new VehicleRegisterEditTopFragmentArgs();
        // spec has no default value, so a missing key ends in the IllegalArgumentException below
        // rather than in a null entry.
        if (GeneralHelpers.hasBundleKey(VehicleRegisterEditTopFragmentArgs.class, bundle, "spec")) {
            // Checks the VehicleSpec type itself, not the value; if the class were neither
            // Parcelable nor Serializable, every call would fail with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                VehicleSpec spec;
                spec = (VehicleSpec) bundle.get("spec");
                if (spec == null) {
                    throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("spec", spec);
            } else {
                throw new UnsupportedOperationException(VehicleSpec.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"spec\" is missing and does not have an android:defaultValue");
        }
        // A present key always yields a boolean here, because Bundle.getBoolean returns false when
        // the stored value is not a Boolean.
        if (bundle.containsKey("isRegisterFlow")) {
            boolean isRegisterFlow;
            isRegisterFlow = bundle.getBoolean("isRegisterFlow");
            __result.arguments.put("isRegisterFlow", isRegisterFlow);
        } else {
            throw new IllegalArgumentException("Required argument \"isRegisterFlow\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static VehicleRegisterEditTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VehicleRegisterEditTopFragmentArgs __result = new VehicleRegisterEditTopFragmentArgs();
        if (savedStateHandle.contains("spec")) {
            VehicleSpec spec;
            // A stored value of another type fails here with ClassCastException, before the null
            // check runs.
            spec = (VehicleSpec) savedStateHandle.get("spec");
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("spec", spec);
        } else {
            throw new IllegalArgumentException("Required argument \"spec\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isRegisterFlow")) {
            boolean isRegisterFlow;
            // Casting to the primitive unboxes the value, so a stored null throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            isRegisterFlow = (boolean) savedStateHandle.get("isRegisterFlow");
            __result.arguments.put("isRegisterFlow", isRegisterFlow);
        } else {
            throw new IllegalArgumentException("Required argument \"isRegisterFlow\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegisterFlow() {
        // Unboxing throws NullPointerException if the map lacks this key, for example when the
        // instance was built from a map passed to the public constructor without it.
        return (boolean) arguments.get("isRegisterFlow");
    }

    @SuppressWarnings("unchecked")
    public VehicleSpec getSpec() {
        return (VehicleSpec) arguments.get("spec");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("spec")) {
            VehicleSpec spec = (VehicleSpec) arguments.get("spec");
            // A null spec is routed to putParcelable, because Parcelable.class.cast(null) returns
            // null and needs no type match; a non-null spec uses the Parcelable path whenever the
            // class allows it.
            if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
                __result.putParcelable("spec", Parcelable.class.cast(spec));
            } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                __result.putSerializable("spec", Serializable.class.cast(spec));
            } else {
                throw new UnsupportedOperationException(VehicleSpec.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Absent keys are skipped rather than defaulted, so a bundle made from an incomplete map
        // fails fromBundle on the way back.
        if (arguments.containsKey("isRegisterFlow")) {
            boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
            __result.putBoolean("isRegisterFlow", isRegisterFlow);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("spec")) {
            VehicleSpec spec = (VehicleSpec) arguments.get("spec");
            if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
                __result.set("spec", Parcelable.class.cast(spec));
            } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                __result.set("spec", Serializable.class.cast(spec));
            } else {
                throw new UnsupportedOperationException(VehicleSpec.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isRegisterFlow")) {
            // The boolean is handed to PreferenceHelper.saveBooleanPreference along with the
            // target handle and key, instead of a direct set call.
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isRegisterFlow"), __result, "isRegisterFlow");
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
        VehicleRegisterEditTopFragmentArgs that = (VehicleRegisterEditTopFragmentArgs) object;
        // Key presence is compared before the values, so an absent key and a stored null count as
        // different even though getSpec returns null for both.
        if (arguments.containsKey("spec") != that.arguments.containsKey("spec")) {
            return false;
        }
        if (getSpec() != null ? !getSpec().equals(that.getSpec()) : that.getSpec() != null) {
            return false;
        }
        if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
            return false;
        }
        if (getIsRegisterFlow() != that.getIsRegisterFlow()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the 31-multiplier mix: a null spec with isRegisterFlow false gives 31 * 31 = 961,
        // and a spec hashing to h with true gives 31 * (31 + h) + 1 = 962 + 31h.
        result = 31 * result + (getSpec() != null ? getSpec().hashCode() : 0);
        result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("VehicleRegisterEditTopFragmentArgs{spec=").append(getSpec()).append(", isRegisterFlow=")
                .append(getIsRegisterFlow()).append("}").toString();
    }

    /**
     * Mutable assembler for the arguments; each setter writes straight into the builder's own map
     * and returns this for chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(VehicleRegisterEditTopFragmentArgs original) {
            // Copies the entries so that builder setters leave original untouched; the VehicleSpec
            // object itself is shared, not cloned.
            this.arguments.putAll(original.arguments);
        }

        public Builder(VehicleSpec spec, boolean isRegisterFlow) {
            // Enforces the same non-null rule at construction that fromBundle and setSpec apply.
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spec", spec);
            this.arguments.put("isRegisterFlow", isRegisterFlow);
        }

        public VehicleRegisterEditTopFragmentArgs build() {
            // The private constructor copies the map again, so each build call yields an
            // independent instance that later setter calls do not alter.
            VehicleRegisterEditTopFragmentArgs result = new VehicleRegisterEditTopFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setSpec(VehicleSpec spec) {
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spec", spec);
            return this;
        }

        public Builder setIsRegisterFlow(boolean isRegisterFlow) {
            this.arguments.put("isRegisterFlow", isRegisterFlow);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsRegisterFlow() {
            return (boolean) arguments.get("isRegisterFlow");
        }

        @SuppressWarnings("unchecked")
        public VehicleSpec getSpec() {
            return (VehicleSpec) arguments.get("spec");
        }
    }
}
