/*
 * Builds the navigation actions that leave the vehicle register type list screen, one for the spec
 * list and one for the word filter screen. The static factories take each action's required
 * arguments and return a mutable action whose chained setters fill optional ones into a
 * per-instance HashMap. getActionId gives the navigation action id and getArguments turns the map
 * into the Bundle passed to the destination. Absent optional values are replaced by defaults both
 * in the getters and when the Bundle is built. The same defaults are used for equals, hashCode and
 * toString.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data.VehicleRegisterWordFilterListItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static factories and nested action types are exposed; the private constructor means it is
 * never instantiated.
 */
public class VehicleRegisterTypeListFragmentDirections {
    private VehicleRegisterTypeListFragmentDirections() {
    }

    /**
     * The vehicle must be non-null or IllegalArgumentException is thrown; isShowMainMenu and
     * myCarId can be set afterwards on the returned action.
     */
    public static ToVehicleRegisterSpecList toVehicleRegisterSpecList(Vehicle vehicle,
            boolean isSelectedMiniVehicle) {
        return new ToVehicleRegisterSpecList(vehicle, isSelectedMiniVehicle);
    }

    /**
     * The listItem must be non-null; isShowMainMenu and isStartVoiceInput can be set afterwards on
     * the returned action.
     */
    public static ToVehicleRegisterWordFilter toVehicleRegisterWordFilter(
            VehicleRegisterWordFilterListItem listItem, boolean isSelectedMiniVehicle) {
        return new ToVehicleRegisterWordFilter(listItem, isSelectedMiniVehicle);
    }

    /**
     * Action to the spec list destination carrying vehicle, isSelectedMiniVehicle, isShowMainMenu
     * and myCarId.
     */
    public static class ToVehicleRegisterSpecList implements NavDirections {
        /**
         * Holds only the arguments set so far; defaults for absent keys are applied when reading
         * and when building the Bundle.
         */
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterSpecList(Vehicle vehicle,
                boolean isSelectedMiniVehicle) {
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicle", vehicle);
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        }

        /**
         * Keeps the non-null rule of the constructor, so vehicle is never null once the action
         * exists.
         */
        @SuppressWarnings("unchecked")
        public ToVehicleRegisterSpecList setVehicle(Vehicle vehicle) {
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicle", vehicle);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterSpecList setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
            return this;
        }

        /**
         * Until this is called the key is absent and both getIsShowMainMenu and getArguments
         * supply true.
         */
        @SuppressWarnings("unchecked")
        public ToVehicleRegisterSpecList setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Until this is called myCarId reads as null and getArguments writes a null string under
         * its key.
         */
        @SuppressWarnings("unchecked")
        public ToVehicleRegisterSpecList setMyCarId(String myCarId) {
            this.arguments.put("myCarId", myCarId);
            return this;
        }

        /**
         * Compares key presence and value for each argument, then the action id; an action with
         * isShowMainMenu set to true is not equal to one that left it unset, although both report
         * true.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToVehicleRegisterSpecList that = (ToVehicleRegisterSpecList) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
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
            // The action id is compared last, so two actions of this type with the same arguments
            // are equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Same 31-multiplier fold as the argument classes, using the defaulted getter values, and
         * ends by adding the action id: result = 31*(previous fold) + getActionId().
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
            result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Produces a new Bundle each call, using the same keys and defaults that the destination's
         * argument class reads back.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            if (arguments.containsKey("vehicle")) {
                Vehicle vehicle = (Vehicle) arguments.get("vehicle");
                // A null vehicle or a Parcelable type is written with putParcelable; a type that
                // is only Serializable uses putSerializable; any other type throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
                    __result.putParcelable("vehicle", Parcelable.class.cast(vehicle));
                } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
                    __result.putSerializable("vehicle", Serializable.class.cast(vehicle));
                } else {
                    throw new UnsupportedOperationException(Vehicle.class.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // isSelectedMiniVehicle is always present because the constructor stores it, so this
            // branch always writes it.
            if (arguments.containsKey("isSelectedMiniVehicle")) {
                boolean isSelectedMiniVehicle = (boolean) arguments.get("isSelectedMiniVehicle");
                __result.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
            }
            // myCarId is written even when unset, as a null string.
            if (arguments.containsKey("myCarId")) {
                String myCarId = (String) arguments.get("myCarId");
                __result.putString("myCarId", myCarId);
            } else {
                __result.putString("myCarId", null);
            }
            return __result;
        }

        /**
         * Resource id of the navigation action for this destination, fixed for every instance.
         */
        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterSpecList;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSelectedMiniVehicle() {
            return (boolean) arguments.get("isSelectedMiniVehicle");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Returns true when the key was never set, the same default getArguments writes.
            return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
        }

        @SuppressWarnings("unchecked")
        public String getMyCarId() {
            // Returns null when setMyCarId was never called, because HashMap.get yields null for a
            // missing key.
            return (String) arguments.get("myCarId");
        }

        @SuppressWarnings("unchecked")
        public Vehicle getVehicle() {
            return (Vehicle) arguments.get("vehicle");
        }

        /**
         * Prints the action id, then the defaulted argument values in the same order hashCode
         * uses.
         */
        @Override
        public String toString() {
            return new StringBuilder("ToVehicleRegisterSpecList(actionId=").append(getActionId())
                    .append("){isShowMainMenu=").append(getIsShowMainMenu())
                    .append(", vehicle=").append(getVehicle())
                    .append(", isSelectedMiniVehicle=").append(getIsSelectedMiniVehicle())
                    .append(", myCarId=").append(getMyCarId())
                    .append("}").toString();
        }
    }

    /**
     * Action to the word filter destination carrying listItem, isSelectedMiniVehicle,
     * isShowMainMenu and isStartVoiceInput; it takes no myCarId.
     */
    public static class ToVehicleRegisterWordFilter implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects a null listItem; isSelectedMiniVehicle is stored as given.
         */
        private ToVehicleRegisterWordFilter(VehicleRegisterWordFilterListItem listItem,
                boolean isSelectedMiniVehicle) {
            if (listItem == null) {
                throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listItem", listItem);
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterWordFilter setListItem(
                VehicleRegisterWordFilterListItem listItem) {
            if (listItem == null) {
                throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listItem", listItem);
            return this;
        }

        /**
         * Until this is called the key is absent and both getIsStartVoiceInput and getArguments
         * supply false.
         */
        @SuppressWarnings("unchecked")
        public ToVehicleRegisterWordFilter setIsStartVoiceInput(boolean isStartVoiceInput) {
            this.arguments.put("isStartVoiceInput", isStartVoiceInput);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterWordFilter setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterWordFilter setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Same key-presence and value comparison as the spec list action, applied to this action's
         * four arguments and finishing with the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToVehicleRegisterWordFilter that = (ToVehicleRegisterWordFilter) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("listItem") != that.arguments.containsKey("listItem")) {
                return false;
            }
            if (getListItem() != null ? !getListItem().equals(that.getListItem()) : that.getListItem() != null) {
                return false;
            }
            if (arguments.containsKey("isStartVoiceInput") != that.arguments.containsKey("isStartVoiceInput")) {
                return false;
            }
            if (getIsStartVoiceInput() != that.getIsStartVoiceInput()) {
                return false;
            }
            if (arguments.containsKey("isSelectedMiniVehicle") != that.arguments.containsKey("isSelectedMiniVehicle")) {
                return false;
            }
            if (getIsSelectedMiniVehicle() != that.getIsSelectedMiniVehicle()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds isShowMainMenu, listItem hash, isStartVoiceInput and isSelectedMiniVehicle with a
         * multiplier of 31 and adds the action id last; with both flags false, mini false and h as
         * the listItem hash, result = 31*(29791 + 961*show + 31*h) + actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getListItem() != null ? getListItem().hashCode() : 0);
            result = 31 * result + (getIsStartVoiceInput() ? 1 : 0);
            result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Writes every argument key on each call, substituting the defaults for unset optional
         * flags, so the receiving screen always finds all four keys.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // Uses the same Parcelable, then Serializable, then throw order as the spec list
            // action, applied to the list item type.
            if (arguments.containsKey("listItem")) {
                VehicleRegisterWordFilterListItem listItem = (VehicleRegisterWordFilterListItem) arguments.get("listItem");
                if (Parcelable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class) || listItem == null) {
                    __result.putParcelable("listItem", Parcelable.class.cast(listItem));
                } else if (Serializable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class)) {
                    __result.putSerializable("listItem", Serializable.class.cast(listItem));
                } else {
                    throw new UnsupportedOperationException(VehicleRegisterWordFilterListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // An unset isStartVoiceInput is written as false, matching its getter's default.
            if (arguments.containsKey("isStartVoiceInput")) {
                boolean isStartVoiceInput = (boolean) arguments.get("isStartVoiceInput");
                __result.putBoolean("isStartVoiceInput", isStartVoiceInput);
            } else {
                __result.putBoolean("isStartVoiceInput", false);
            }
            // Always present because the constructor stores it, so this branch always writes it.
            if (arguments.containsKey("isSelectedMiniVehicle")) {
                boolean isSelectedMiniVehicle = (boolean) arguments.get("isSelectedMiniVehicle");
                __result.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
            }
            return __result;
        }

        /**
         * Resource id of the word filter navigation action, fixed for every instance.
         */
        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterWordFilter;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSelectedMiniVehicle() {
            return (boolean) arguments.get("isSelectedMiniVehicle");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsStartVoiceInput() {
            // Returns false when the flag was never set; isShowMainMenu instead defaults to true.
            return arguments.containsKey("isStartVoiceInput") ? (boolean) arguments.get("isStartVoiceInput") : false;
        }

        @SuppressWarnings("unchecked")
        public VehicleRegisterWordFilterListItem getListItem() {
            return (VehicleRegisterWordFilterListItem) arguments.get("listItem");
        }

        /**
         * Output lists the action id followed by the defaulted argument values in hashCode order.
         */
        @Override
        public String toString() {
            return new StringBuilder("ToVehicleRegisterWordFilter(actionId=").append(getActionId())
                    .append("){isShowMainMenu=").append(getIsShowMainMenu())
                    .append(", listItem=").append(getListItem())
                    .append(", isStartVoiceInput=").append(getIsStartVoiceInput())
                    .append(", isSelectedMiniVehicle=").append(getIsSelectedMiniVehicle())
                    .append("}").toString();
        }
    }
}
