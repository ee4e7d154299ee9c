/*
 * Builds the navigation action that leaves the light QR detection screen for vehicle register
 * editing, carrying a VehicleSpec and an isRegisterFlow flag. The static factory passes null as
 * the unused marker to the public constructor. That constructor delegates to the private one,
 * which validates spec and stores both values in a HashMap. getArguments turns the map into a
 * Bundle, and getActionId supplies the action resource ID. equals, hashCode and toString combine
 * both arguments with the action ID.
 */
package com.sysazo.local.navitimedrive.presentation.mycarqr;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;

import java.io.Serializable;
import java.util.HashMap;

public class MyCarQrDetectLightFragmentDirections {
    private MyCarQrDetectLightFragmentDirections() {
    }

    public static ToVehicleRegisterEditTop toVehicleRegisterEditTop(VehicleSpec vehicleSpec, boolean isRegisterFlow) {
        return new ToVehicleRegisterEditTop(vehicleSpec, isRegisterFlow, null);
    }

    public static class ToVehicleRegisterEditTop implements NavDirections {
        private final HashMap arguments;

        /**
         * Rejects a null spec with IllegalArgumentException before anything is stored. On success
         * both keys are set, so getIsRegisterFlow can unbox its value without a null check.
         */
        private ToVehicleRegisterEditTop(VehicleSpec vehicleSpec, boolean isRegisterFlow) {
            this.arguments = new HashMap();
            if (vehicleSpec != null) {
                this.arguments.put("spec", vehicleSpec);
                this.arguments.put("isRegisterFlow", isRegisterFlow);
                return;
            }
            throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToVehicleRegisterEditTop other = (ToVehicleRegisterEditTop) obj;
            if (this.arguments.containsKey("spec") != other.arguments.containsKey("spec")) {
                return false;
            }
            // Null-safe spec comparison: two null specs match, but one null against a non-null
            // does not.
            if (getSpec() != null ? !getSpec().equals(other.getSpec()) : other.getSpec() != null) {
                return false;
            }
            if (this.arguments.containsKey("isRegisterFlow") != other.arguments.containsKey("isRegisterFlow")) {
                return false;
            }
            if (getIsRegisterFlow() != other.getIsRegisterFlow()) {
                return false;
            }
            return getActionId() == other.getActionId();
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("spec")) {
                VehicleSpec vehicleSpec = (VehicleSpec) this.arguments.get("spec");
                // The check is made on the VehicleSpec class, not on the value, and a null value
                // also takes this branch, so null is written with putParcelable. Serializable is
                // tried only when the class is not Parcelable. A class that is neither throws
                // UnsupportedOperationException each time the arguments are built.
                if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || vehicleSpec == null) {
                    bundle.putParcelable("spec", Parcelable.class.cast(vehicleSpec));
                } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                    bundle.putSerializable("spec", Serializable.class.cast(vehicleSpec));
                } else {
                    throw new UnsupportedOperationException(VehicleSpec.class.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // isRegisterFlow is stored as a Boolean object, so it is unboxed here for putBoolean.
            if (this.arguments.containsKey("isRegisterFlow")) {
                bundle.putBoolean("isRegisterFlow", ((Boolean) this.arguments.get("isRegisterFlow")).booleanValue());
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.toVehicleRegisterEditTop;
        }

        public boolean getIsRegisterFlow() {
            return ((Boolean) this.arguments.get("isRegisterFlow")).booleanValue();
        }

        public VehicleSpec getSpec() {
            return (VehicleSpec) this.arguments.get("spec");
        }

        public int hashCode() {
            // Mixes the parts with a multiplier of 31. With spec hash h and isRegisterFlow true,
            // this is ((h + 31) * 31 + 1) * 31 + actionId, and a null spec contributes 0.
            return (((((getSpec() != null ? getSpec().hashCode() : 0) + 31) * 31) + (getIsRegisterFlow() ? 1 : 0)) * 31) + getActionId();
        }

        /**
         * Returns this so setter calls can be chained on one action.
         */
        public ToVehicleRegisterEditTop setIsRegisterFlow(boolean boolValue) {
            this.arguments.put("isRegisterFlow", Boolean.valueOf(boolValue));
            return this;
        }

        public ToVehicleRegisterEditTop setSpec(VehicleSpec vehicleSpec) {
            // Keeps the constructor's non-null rule, so spec can never be replaced by null after
            // creation.
            if (vehicleSpec != null) {
                this.arguments.put("spec", vehicleSpec);
                return this;
            }
            throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            return new StringBuilder("ToVehicleRegisterEditTop(actionId=").append(getActionId()).append("){spec=").append(getSpec())
                    .append(", isRegisterFlow=").append(getIsRegisterFlow()).append("}").toString();
        }

        /**
         * The marker parameter is ignored. It only gives this public constructor a signature
         * distinct from the private two-argument one.
         */
        public ToVehicleRegisterEditTop(VehicleSpec vehicleSpec, boolean isRegisterFlow, DiscountParkingDefaultArgsMarker marker) {
            this(vehicleSpec, isRegisterFlow);
        }
    }

}
