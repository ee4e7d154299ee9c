/*
 * Builds the navigation action that leads to the destination identified by
 * R.id.toVehicleRegisterEditTop. The static toVehicleRegisterEditTop factory is the only caller of
 * the private ToVehicleRegisterEditTop constructor. That constructor requires a non-null
 * VehicleSpec and stores it in a map together with the isRegisterFlow flag. Setters can replace
 * either value before the navigation library reads getActionId and getArguments, which turns the
 * map into a Bundle.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerchargedivision;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterChargeDivisionFragmentDirections {
    /**
     * Private, so the outer class serves only as a holder for the static factory.
     */
    private VehicleRegisterChargeDivisionFragmentDirections() {
    }

    public static ToVehicleRegisterEditTop toVehicleRegisterEditTop(VehicleSpec spec,
                                                                    boolean isRegisterFlow) {
        return new ToVehicleRegisterEditTop(spec, isRegisterFlow);
    }

    public static class ToVehicleRegisterEditTop implements NavDirections {
        /**
         * The constructor fills both keys and the setters only overwrite them, so this map always
         * holds spec and isRegisterFlow.
         */
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterEditTop(VehicleSpec spec, boolean isRegisterFlow) {
            // Null is rejected here and again in setSpec, so getSpec never returns null for any
            // instance.
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            arguments.put("spec", spec);
            arguments.put("isRegisterFlow", isRegisterFlow);
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterEditTop setSpec(VehicleSpec spec) {
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spec", spec);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterEditTop setIsRegisterFlow(boolean isRegisterFlow) {
            this.arguments.put("isRegisterFlow", isRegisterFlow);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.toVehicleRegisterEditTop;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores both keys, so both presence checks in this method
            // always pass.
            if (arguments.containsKey("spec")) {
                VehicleSpec spec = (VehicleSpec) arguments.get("spec");
                // A Parcelable spec goes through putParcelable and otherwise a Serializable one
                // through putSerializable; a type that is neither throws
                // UnsupportedOperationException when the Bundle is built.
                if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
                    __result.putParcelable("spec", Parcelable.class.cast(spec));
                } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                    __result.putSerializable("spec", Serializable.class.cast(spec));
                } else {
                    throw new UnsupportedOperationException(VehicleSpec.class.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isRegisterFlow")) {
                boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
                __result.putBoolean("isRegisterFlow", isRegisterFlow);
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
            ToVehicleRegisterEditTop that = (ToVehicleRegisterEditTop) object;
            // Both arguments are compared by key presence and by value, and then the action ids
            // are compared.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            // Folds spec, the flag and the action id with multiplier 31; for a spec hashing to h
            // and a true flag the result is ((31+h)*31+1)*31 plus the action id.
            int __result = 1;
            __result = 31 * __result + (getSpec() != null ? getSpec().hashCode() : 0);
            __result = 31 * __result + (getIsRegisterFlow() ? 1 : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsRegisterFlow() {
            return (boolean) arguments.get("isRegisterFlow");
        }

        @SuppressWarnings("unchecked")
        public VehicleSpec getSpec() {
            return (VehicleSpec) arguments.get("spec");
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            return new StringBuilder("ToVehicleRegisterEditTop(actionId=").append(getActionId()).append("){spec=").append(getSpec())
                    .append(", isRegisterFlow=").append(getIsRegisterFlow()).append("}").toString();
        }
    }
}
