/*
 * Carries two boolean navigation arguments, isShowMainMenu and isRegisterFlow, in a map and
 * converts them to and from a Bundle or SavedStateHandle. The static readers and the writers fill
 * a missing key with its default, true for isShowMainMenu and false for isRegisterFlow, while
 * Builder stores only what its setters put. Getters unbox the stored Boolean, so they need the key
 * present; equals, hashCode and toString go through those getters.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import java.util.HashMap;

public class VehicleRegisterInfoFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name with Boolean values; each instance owns its own map, since both
     * constructors create a new one.
     */
    private final HashMap arguments;

    public static VehicleRegisterInfoFragmentArgs fromBundle(Bundle bundle) {
        VehicleRegisterInfoFragmentArgs vehicleRegisterInfoFragmentArgs = new VehicleRegisterInfoFragmentArgs();
        // The first key is checked through GeneralHelpers.hasBundleKey and the second through
        // Bundle.containsKey; either way a missing key falls back to its default, so the result
        // holds both keys.
        if (GeneralHelpers.hasBundleKey(VehicleRegisterInfoFragmentArgs.class, bundle, "isShowMainMenu")) {
            vehicleRegisterInfoFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            vehicleRegisterInfoFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        if (bundle.containsKey("isRegisterFlow")) {
            vehicleRegisterInfoFragmentArgs.arguments.put("isRegisterFlow", Boolean.valueOf(bundle.getBoolean("isRegisterFlow")));
        } else {
            vehicleRegisterInfoFragmentArgs.arguments.put("isRegisterFlow", false);
        }
        return vehicleRegisterInfoFragmentArgs;
    }

    public static VehicleRegisterInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VehicleRegisterInfoFragmentArgs vehicleRegisterInfoFragmentArgs = new VehicleRegisterInfoFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // The cast and unboxing need a non-null Boolean under this key; a key present with a
            // null value fails here instead of taking the default.
            boolean isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
            vehicleRegisterInfoFragmentArgs.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            vehicleRegisterInfoFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("isRegisterFlow")) {
            boolean isRegisterFlow = (Boolean) savedStateHandle.get("isRegisterFlow");
            vehicleRegisterInfoFragmentArgs.arguments.put("isRegisterFlow", isRegisterFlow);
        } else {
            vehicleRegisterInfoFragmentArgs.arguments.put("isRegisterFlow", false);
        }
        return vehicleRegisterInfoFragmentArgs;
    }

    private VehicleRegisterInfoFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given entries into a fresh map, so later changes to the source map, such as
     * further Builder setters, do not reach this instance.
     */
    private VehicleRegisterInfoFragmentArgs(HashMap map) {
        this.arguments = new HashMap();
        this.arguments.putAll(map);
    }

    /**
     * Unboxes without a null check, so the key must be present; instances from fromBundle or
     * fromSavedStateHandle always have it, Builder-made ones only if setIsRegisterFlow was called.
     */
    public boolean getIsRegisterFlow() {
        return ((Boolean) this.arguments.get("isRegisterFlow")).booleanValue();
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("isRegisterFlow")) {
            bundle.putBoolean("isRegisterFlow", ((Boolean) this.arguments.get("isRegisterFlow")).booleanValue());
        } else {
            bundle.putBoolean("isRegisterFlow", false);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // Present values go through PreferenceHelper.saveBooleanPreference with the handle and
            // key; absent keys get their default set directly on the handle.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("isRegisterFlow")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isRegisterFlow"), savedStateHandle, "isRegisterFlow");
        } else {
            savedStateHandle.set("isRegisterFlow", false);
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VehicleRegisterInfoFragmentArgs vehicleRegisterInfoFragmentArgs = (VehicleRegisterInfoFragmentArgs) obj;
        // Two instances are equal only when each key is present on both or absent on both and the
        // values read through the getters match.
        if (this.arguments.containsKey("isShowMainMenu") != vehicleRegisterInfoFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != vehicleRegisterInfoFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("isRegisterFlow") != vehicleRegisterInfoFragmentArgs.arguments.containsKey("isRegisterFlow") || getIsRegisterFlow() != vehicleRegisterInfoFragmentArgs.getIsRegisterFlow()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two flags in base 31: true and false give (1 + 31) * 31 + 0 = 992, false and
        // false give 961, true and true give 993.
        return (((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getIsRegisterFlow() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces, for example, VehicleRegisterInfoFragmentArgs{isShowMainMenu=true,
        // isRegisterFlow=false}.
        sb.append("VehicleRegisterInfoFragmentArgs{");
        sb.append("isShowMainMenu=");
        sb.append(getIsShowMainMenu());
        sb.append(", isRegisterFlow=");
        sb.append(getIsRegisterFlow());
        sb.append("}");
        return sb.toString();
    }

    /**
     * The marker argument is ignored, and build passes null for it.
     */
    public VehicleRegisterInfoFragmentArgs(HashMap map, DiscountParkingDefaultArgsMarker routeStyleMapper) {
        this(map);
    }

    /**
     * Hands out the instance's own map rather than a copy, so writes through it would change that
     * instance; the Builder copy constructor only reads it via putAll.
     */
    public static HashMap getArguments(VehicleRegisterInfoFragmentArgs vehicleRegisterInfoFragmentArgs) {
        return vehicleRegisterInfoFragmentArgs.arguments;
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's entries, so setters here leave that
         * instance unchanged.
         */
        public Builder(VehicleRegisterInfoFragmentArgs vehicleRegisterInfoFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(VehicleRegisterInfoFragmentArgs.getArguments(vehicleRegisterInfoFragmentArgs));
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * The built instance copies the current entries, so setters called afterwards do not
         * affect it.
         */
        public VehicleRegisterInfoFragmentArgs build() {
            return new VehicleRegisterInfoFragmentArgs(this.arguments, null);
        }

        public boolean getIsRegisterFlow() {
            return ((Boolean) this.arguments.get("isRegisterFlow")).booleanValue();
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsRegisterFlow(boolean z) {
            this.arguments.put("isRegisterFlow", Boolean.valueOf(z));
            return this;
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }
    }
}
