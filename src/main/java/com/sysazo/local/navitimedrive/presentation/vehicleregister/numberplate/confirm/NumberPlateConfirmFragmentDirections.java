/*
 * Exposes one navigation action from the number plate confirm screen, carrying a required
 * VehicleSpec and a boolean flag. The static factory builds a ToVehicleRegisterEditTop that stores
 * both arguments in a map. getArguments packs them into a Bundle, and getActionId supplies the
 * action resource id; a NavController reads both when navigating.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;

import java.io.Serializable;
import java.util.HashMap;

public class NumberPlateConfirmFragmentDirections {
    /**
     * Private constructor: the class serves only its static factory.
     */
    private NumberPlateConfirmFragmentDirections() {
    }

    public static ToVehicleRegisterEditTop toVehicleRegisterEditTop(VehicleSpec spec, boolean isRegisterFlow) {
        return new ToVehicleRegisterEditTop(spec, isRegisterFlow);
    }

    public static class ToVehicleRegisterEditTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both entries are stored here and setters only overwrite them, so every instance holds
         * spec and isRegisterFlow; spec must be non-null.
         */
        private ToVehicleRegisterEditTop(VehicleSpec spec, boolean isRegisterFlow) {
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spec", spec);
            this.arguments.put("isRegisterFlow", isRegisterFlow);
        }

        /**
         * Same non-null rule as the constructor; returning this lets the setters chain before the
         * object is handed to navigation.
         */
        public ToVehicleRegisterEditTop setSpec(VehicleSpec spec) {
            if (spec == null) {
                throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spec", spec);
            return this;
        }

        public ToVehicleRegisterEditTop setIsRegisterFlow(boolean isRegisterFlow) {
            this.arguments.put("isRegisterFlow", isRegisterFlow);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterEditTop;
        }

        /**
         * No default branch for isRegisterFlow is needed, since the constructor always stores it;
         * spec is written with putParcelable or putSerializable according to its declared class.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("spec")) {
                VehicleSpec spec = (VehicleSpec) arguments.get("spec");
                if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
                    __result.putParcelable("spec", Parcelable.class.cast(spec));
                } else
                if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
                    __result.putSerializable("spec", Serializable.class.cast(spec));
                } else {
                    throw new UnsupportedOperationException(VehicleSpec.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isRegisterFlow")) {
                boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
                __result.putBoolean("isRegisterFlow", isRegisterFlow);
            }
            return __result;
        }

        /**
         * Compares key presence and values for both arguments, then the action id, which is the
         * same constant for every instance of this class.
         */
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
            if (this.arguments.containsKey("spec") != that.arguments.containsKey("spec")) {
                return false;
            }
            if (getSpec() != null ? !getSpec().equals(that.getSpec()) : that.getSpec() != null) {
                return false;
            }
            if (this.arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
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

        /**
         * Folds spec, the flag as 1 or 0, and the action id in that order with multiplier 31.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSpec() != null ? getSpec().hashCode() : 0);
            result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        public VehicleSpec getSpec() {
            return (VehicleSpec) arguments.get("spec");
        }

        /**
         * Unboxes with no null check, which holds because the constructor and setIsRegisterFlow
         * only store primitive booleans.
         */
        public boolean getIsRegisterFlow() {
            return (boolean) arguments.get("isRegisterFlow");
        }

        @Override
        public String toString() {
            return "ToVehicleRegisterEditTop(actionId=" + getActionId() + "){"
                    + "spec=" + getSpec()
                    + ", isRegisterFlow=" + getIsRegisterFlow()
                    + "}";
        }
  }
}
