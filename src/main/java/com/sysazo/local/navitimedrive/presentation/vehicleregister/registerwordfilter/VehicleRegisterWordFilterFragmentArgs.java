/*
 * Carries the word-filter screen's navigation arguments in one untyped HashMap keyed by argument
 * name: isShowMainMenu (default true), listItem (required and non-null), isStartVoiceInput
 * (default false) and isSelectedMiniVehicle (required). fromBundle and fromSavedStateHandle read
 * and check these keys. Builder edits its own map and copies it into a new instance on build.
 * toBundle and toSavedStateHandle rebuild a container from the map, filling defaults for missing
 * optional flags. The typed getters, equals, hashCode and toString all read the same map and unbox
 * booleans directly.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data.VehicleRegisterWordFilterListItem;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterWordFilterFragmentArgs implements NavArgs {
    /**
     * Holds each argument under its string key; values are Boolean objects or the list item, so
     * every read needs a cast.
     */
    private final HashMap arguments = new HashMap();

    private VehicleRegisterWordFilterFragmentArgs() {
    }

    /**
     * Copies the entries, so a Builder that keeps changing its own map after build() does not
     * alter this instance; the list item object itself is shared, not cloned.
     */
    private VehicleRegisterWordFilterFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the four keys in a fixed order and stops at the first failure, so if both required
     * keys are missing the error names listItem. Example: a bundle holding only listItem=x and
     * isSelectedMiniVehicle=false yields isShowMainMenu=true and isStartVoiceInput=false.
     */
    public static VehicleRegisterWordFilterFragmentArgs fromBundle(Bundle bundle) {
        VehicleRegisterWordFilterFragmentArgs vehicleRegisterWordFilterFragmentArgs = new VehicleRegisterWordFilterFragmentArgs();
        // Presence of this key is decided by GeneralHelpers.hasBundleKey, not by containsKey as
        // for the other keys; when that call returns false, the default true is stored.
        if (GeneralHelpers.hasBundleKey(VehicleRegisterWordFilterFragmentArgs.class, bundle, "isShowMainMenu")) {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        if (bundle.containsKey("listItem")) {
            // The check tests the class, not the value, so it gives the same answer on every call;
            // the cast below can still throw ClassCastException if the bundle holds another type
            // under this key.
            if (Parcelable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class) || Serializable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class)) {
                VehicleRegisterWordFilterListItem vehicleRegisterWordFilterListItem = (VehicleRegisterWordFilterListItem) bundle.get("listItem");
                // A key that is present but holds null is rejected like a missing key, so listItem
                // is non-null in every instance built here.
                if (vehicleRegisterWordFilterListItem != null) {
                    vehicleRegisterWordFilterFragmentArgs.arguments.put("listItem", vehicleRegisterWordFilterListItem);
                } else {
                    throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(VehicleRegisterWordFilterListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"listItem\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isStartVoiceInput")) {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isStartVoiceInput", Boolean.valueOf(bundle.getBoolean("isStartVoiceInput")));
        } else {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isStartVoiceInput", Boolean.valueOf(false));
        }
        // This flag has no default, so callers must always pass it.
        if (bundle.containsKey("isSelectedMiniVehicle")) {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isSelectedMiniVehicle", Boolean.valueOf(bundle.getBoolean("isSelectedMiniVehicle")));
        } else {
            throw new IllegalArgumentException("Required argument \"isSelectedMiniVehicle\" is missing and does not have an android:defaultValue");
        }
        return vehicleRegisterWordFilterFragmentArgs;
    }

    /**
     * Follows the same rules and order as fromBundle, but tests isShowMainMenu with contains. A
     * Boolean key stored with a null value fails on unboxing with NullPointerException instead of
     * falling back to a default.
     */
    public static VehicleRegisterWordFilterFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VehicleRegisterWordFilterFragmentArgs vehicleRegisterWordFilterFragmentArgs = new VehicleRegisterWordFilterFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isShowMainMenu", ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue());
        } else {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("listItem")) {
            // No Parcelable or Serializable check is made here; only the cast and the null test
            // guard the value.
            VehicleRegisterWordFilterListItem vehicleRegisterWordFilterListItem = (VehicleRegisterWordFilterListItem) savedStateHandle.get("listItem");
            if (vehicleRegisterWordFilterListItem != null) {
                vehicleRegisterWordFilterFragmentArgs.arguments.put("listItem", vehicleRegisterWordFilterListItem);
            } else {
                throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"listItem\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isStartVoiceInput")) {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isStartVoiceInput", ((Boolean) savedStateHandle.get("isStartVoiceInput")).booleanValue());
        } else {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isStartVoiceInput", false);
        }
        if (savedStateHandle.contains("isSelectedMiniVehicle")) {
            vehicleRegisterWordFilterFragmentArgs.arguments.put("isSelectedMiniVehicle", ((Boolean) savedStateHandle.get("isSelectedMiniVehicle")).booleanValue());
        } else {
            throw new IllegalArgumentException("Required argument \"isSelectedMiniVehicle\" is missing and does not have an android:defaultValue");
        }
        return vehicleRegisterWordFilterFragmentArgs;
    }

    /**
     * Two instances are equal only when each key is present in both or absent in both, and the
     * present values match. listItem is compared with equals, with two nulls treated as equal. The
     * || chains short-circuit, so each key's presence is compared before its getter runs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VehicleRegisterWordFilterFragmentArgs vehicleRegisterWordFilterFragmentArgs = (VehicleRegisterWordFilterFragmentArgs) obj;
        if (this.arguments.containsKey("isShowMainMenu") != vehicleRegisterWordFilterFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != vehicleRegisterWordFilterFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("listItem") != vehicleRegisterWordFilterFragmentArgs.arguments.containsKey("listItem")) {
            return false;
        }
        if (getListItem() != null ? !getListItem().equals(vehicleRegisterWordFilterFragmentArgs.getListItem()) : vehicleRegisterWordFilterFragmentArgs.getListItem() != null) {
            return false;
        }
        if (this.arguments.containsKey("isStartVoiceInput") != vehicleRegisterWordFilterFragmentArgs.arguments.containsKey("isStartVoiceInput") || getIsStartVoiceInput() != vehicleRegisterWordFilterFragmentArgs.getIsStartVoiceInput() || this.arguments.containsKey("isSelectedMiniVehicle") != vehicleRegisterWordFilterFragmentArgs.arguments.containsKey("isSelectedMiniVehicle") || getIsSelectedMiniVehicle() != vehicleRegisterWordFilterFragmentArgs.getIsSelectedMiniVehicle()) {
            return false;
        }
        return true;
    }

    /**
     * The getters unbox without a null check, so each needs its key present in the map; fromBundle
     * and fromSavedStateHandle either store all four keys or throw.
     */
    public boolean getIsSelectedMiniVehicle() {
        return ((Boolean) this.arguments.get("isSelectedMiniVehicle")).booleanValue();
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public boolean getIsStartVoiceInput() {
        return ((Boolean) this.arguments.get("isStartVoiceInput")).booleanValue();
    }

    public VehicleRegisterWordFilterListItem getListItem() {
        return (VehicleRegisterWordFilterListItem) this.arguments.get("listItem");
    }

    /**
     * Combines the four values in the same order as equals, using the 31 multiplier, and int
     * overflow wraps silently. Example: isShowMainMenu=true, listItem hash h,
     * isStartVoiceInput=false and isSelectedMiniVehicle=true give 32, then 992+h, then 30752+31h,
     * then 953313+961h.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getListItem() != null ? getListItem().hashCode() : 0);
        result = 31 * result + (getIsStartVoiceInput() ? 1 : 0);
        result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
        return result;
    }

    /**
     * Builds a bundle that fromBundle can read back. Missing optional flags get their defaults
     * written, while listItem and isSelectedMiniVehicle are written only when present.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("listItem")) {
            VehicleRegisterWordFilterListItem vehicleRegisterWordFilterListItem = (VehicleRegisterWordFilterListItem) this.arguments.get("listItem");
            // A Parcelable item type, or a null item, goes through putParcelable; only a
            // Serializable type that is not Parcelable uses putSerializable.
            if (Parcelable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class) || vehicleRegisterWordFilterListItem == null) {
                bundle.putParcelable("listItem", Parcelable.class.cast(vehicleRegisterWordFilterListItem));
            } else if (Serializable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class)) {
                bundle.putSerializable("listItem", Serializable.class.cast(vehicleRegisterWordFilterListItem));
            } else {
                throw new UnsupportedOperationException(VehicleRegisterWordFilterListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isStartVoiceInput")) {
            bundle.putBoolean("isStartVoiceInput", ((Boolean) this.arguments.get("isStartVoiceInput")).booleanValue());
        } else {
            bundle.putBoolean("isStartVoiceInput", false);
        }
        if (this.arguments.containsKey("isSelectedMiniVehicle")) {
            bundle.putBoolean("isSelectedMiniVehicle", ((Boolean) this.arguments.get("isSelectedMiniVehicle")).booleanValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle. Missing optional flags are set to their defaults
     * directly, while present flags go to PreferenceHelper.saveBooleanPreference together with the
     * handle and the key.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("listItem")) {
            VehicleRegisterWordFilterListItem vehicleRegisterWordFilterListItem = (VehicleRegisterWordFilterListItem) this.arguments.get("listItem");
            if (Parcelable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class) || vehicleRegisterWordFilterListItem == null) {
                savedStateHandle.set("listItem", Parcelable.class.cast(vehicleRegisterWordFilterListItem));
            } else if (Serializable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class)) {
                savedStateHandle.set("listItem", Serializable.class.cast(vehicleRegisterWordFilterListItem));
            } else {
                throw new UnsupportedOperationException(VehicleRegisterWordFilterListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isStartVoiceInput")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isStartVoiceInput"), savedStateHandle, "isStartVoiceInput");
        } else {
            savedStateHandle.set("isStartVoiceInput", false);
        }
        if (this.arguments.containsKey("isSelectedMiniVehicle")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isSelectedMiniVehicle"), savedStateHandle, "isSelectedMiniVehicle");
        }
        return savedStateHandle;
    }

    /**
     * Goes through the unboxing getters, so all three boolean keys must be present.
     */
    @Override
    public String toString() {
        return "VehicleRegisterWordFilterFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + ", listItem=" + getListItem() + ", isStartVoiceInput=" + getIsStartVoiceInput() + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle() + "}";
    }

    /**
     * Works on a private copy of the arguments map, and each setter returns this for chaining.
     * build() copies the map again into a new instance, so one builder can produce several
     * independent argument sets.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every entry of an existing instance; keys that instance lacks stay absent
         * here too.
         */
        public Builder(VehicleRegisterWordFilterFragmentArgs vehicleRegisterWordFilterFragmentArgs) {
            this.arguments.putAll(vehicleRegisterWordFilterFragmentArgs.arguments);
        }

        public VehicleRegisterWordFilterFragmentArgs build() {
            return new VehicleRegisterWordFilterFragmentArgs(this.arguments);
        }

        public boolean getIsSelectedMiniVehicle() {
            return ((Boolean) this.arguments.get("isSelectedMiniVehicle")).booleanValue();
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public boolean getIsStartVoiceInput() {
            return ((Boolean) this.arguments.get("isStartVoiceInput")).booleanValue();
        }

        public VehicleRegisterWordFilterListItem getListItem() {
            return (VehicleRegisterWordFilterListItem) this.arguments.get("listItem");
        }

        public Builder setIsSelectedMiniVehicle(boolean z) {
            this.arguments.put("isSelectedMiniVehicle", Boolean.valueOf(z));
            return this;
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public Builder setIsStartVoiceInput(boolean z) {
            this.arguments.put("isStartVoiceInput", Boolean.valueOf(z));
            return this;
        }

        /**
         * Rejects null so that listItem stays non-null, matching the check in fromBundle.
         */
        public Builder setListItem(VehicleRegisterWordFilterListItem vehicleRegisterWordFilterListItem) {
            if (vehicleRegisterWordFilterListItem != null) {
                this.arguments.put("listItem", vehicleRegisterWordFilterListItem);
                return this;
            }
            throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
        }

        /**
         * Sets only the two required arguments; isShowMainMenu and isStartVoiceInput stay absent
         * until their setters run. Until then their getters here fail on unboxing, while toBundle
         * of a built instance writes their defaults, true and false.
         */
        public Builder(VehicleRegisterWordFilterListItem vehicleRegisterWordFilterListItem, boolean z) {
            if (vehicleRegisterWordFilterListItem != null) {
                this.arguments.put("listItem", vehicleRegisterWordFilterListItem);
                this.arguments.put("isSelectedMiniVehicle", Boolean.valueOf(z));
                return;
            }
            throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Returns the instance's own map, not a copy, so changes made through it show up in that
     * instance's getters and in its conversions.
     */
    public static HashMap getArguments(VehicleRegisterWordFilterFragmentArgs vehicleRegisterWordFilterFragmentArgs) {
        return vehicleRegisterWordFilterFragmentArgs.arguments;
    }
}
