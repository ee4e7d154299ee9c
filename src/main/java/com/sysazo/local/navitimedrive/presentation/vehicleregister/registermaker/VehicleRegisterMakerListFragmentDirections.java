/*
 * Builds the navigation requests that leave the vehicle-maker list: one opens the type list for a
 * chosen maker, the other opens the word-filter screen. Each request class stores its arguments in
 * a private map, which the constructor and the chainable setters fill. getArguments then copies
 * the map into a Bundle and fills defaults for optional keys that were never set, and getActionId
 * names the navigation action. The constructors are private, so the static factories are the only
 * entry point, and the required arguments are always stored before any setter can run. equals,
 * hashCode and toString all read through the same getters, so they agree on the default values.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data.VehicleRegisterWordFilterListItem;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterMakerListFragmentDirections {

    /**
     * No instances: the class only hosts the two static factories and the nested request types.
     */
    private VehicleRegisterMakerListFragmentDirections() {
    }

    /**
     * Only vehicleMaker and isSelectedMiniVehicle are stored here; isShowMainMenu and myCarId stay
     * unset until their setters run, so getArguments falls back to true and null for them.
     */
    public static ToVehicleRegisterTypeList toVehicleRegisterTypeList(VehicleMaker vehicleMaker, boolean isSelectedMiniVehicle) {
        return new ToVehicleRegisterTypeList(vehicleMaker, isSelectedMiniVehicle);
    }

    /**
     * Only listItem and isSelectedMiniVehicle are stored here; isShowMainMenu and
     * isStartVoiceInput stay unset unless their setters run, so getArguments falls back to true
     * and false.
     */
    public static ToVehicleRegisterWordFilter toVehicleRegisterWordFilter(VehicleRegisterWordFilterListItem listItem, boolean isSelectedMiniVehicle) {
        return new ToVehicleRegisterWordFilter(listItem, isSelectedMiniVehicle);
    }

    public static class ToVehicleRegisterTypeList implements NavDirections {

        /**
         * Holds only keys that were explicitly put; a missing key is what triggers the defaults in
         * getArguments and the getters. The map is a raw type, so every read casts back to the
         * expected type.
         */
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterTypeList(
                VehicleMaker vehicleMaker,
                boolean isSelectedMiniVehicle) {
            // Rejecting null here and in setVehicleMaker keeps the vehicleMaker key present with a
            // non-null value for the life of the request.
            if (vehicleMaker == null) {
                throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleMaker", vehicleMaker);
            // isSelectedMiniVehicle is always stored, which is why getIsSelectedMiniVehicle casts
            // without a containsKey check; unboxing a missing entry would throw
            // NullPointerException.
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        }

        public ToVehicleRegisterTypeList setVehicleMaker(
                VehicleMaker vehicleMaker) {
            if (vehicleMaker == null) {
                throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleMaker", vehicleMaker);
            return this;
        }

        public ToVehicleRegisterTypeList setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public ToVehicleRegisterTypeList setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
            return this;
        }

        /**
         * A null myCarId still creates the key, so equals treats it as different from never
         * calling this setter, even though getArguments writes null in both cases.
         */
        public ToVehicleRegisterTypeList setMyCarId(String myCarId) {
            this.arguments.put("myCarId", myCarId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                // Writes true for an unset key, so the receiving side always finds isShowMainMenu.
                // A request built only by the factory yields isShowMainMenu=true.
                __outBundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("vehicleMaker")) {
                VehicleMaker vehicleMaker = (VehicleMaker) this.arguments.get("vehicleMaker");
                // The branch is picked from the declared class, not the instance: putParcelable if
                // VehicleMaker implements Parcelable, otherwise putSerializable if it is
                // Serializable, otherwise an exception. A null value takes the first path because
                // casting null succeeds.
                if (Parcelable.class.isAssignableFrom(VehicleMaker.class) || vehicleMaker == null) {
                    __outBundle.putParcelable("vehicleMaker", Parcelable.class.cast(vehicleMaker));
                } else if (Serializable.class.isAssignableFrom(VehicleMaker.class)) {
                    __outBundle.putSerializable("vehicleMaker", Serializable.class.cast(vehicleMaker));
                } else {
                    throw new UnsupportedOperationException(VehicleMaker.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The constructor always stores this key, so no default branch is needed.
            if (this.arguments.containsKey("isSelectedMiniVehicle")) {
                boolean isSelectedMiniVehicle = (boolean) this.arguments.get("isSelectedMiniVehicle");
                __outBundle.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
            }
            if (this.arguments.containsKey("myCarId")) {
                String myCarId = (String) this.arguments.get("myCarId");
                __outBundle.putString("myCarId", myCarId);
            } else {
                // Puts the key with a null value when myCarId was never set, so the Bundle holds
                // myCarId either way.
                __outBundle.putString("myCarId", null);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Identifies the navigation action resource that a NavController runs with this
            // request.
            return R.id.toVehicleRegisterTypeList;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Uses the same true default as getArguments, so equals, hashCode and toString see the
            // value the destination will receive.
            return this.arguments.containsKey("isShowMainMenu") ? (boolean) this.arguments.get("isShowMainMenu") : true;
        }

        @SuppressWarnings("unchecked")
        public VehicleMaker getVehicleMaker() {
            return (VehicleMaker) this.arguments.get("vehicleMaker");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSelectedMiniVehicle() {
            return (boolean) this.arguments.get("isSelectedMiniVehicle");
        }

        @SuppressWarnings("unchecked")
        public String getMyCarId() {
            return (String) this.arguments.get("myCarId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToVehicleRegisterTypeList that = (ToVehicleRegisterTypeList) object;
            // Key presence is compared before the value. A request with isShowMainMenu explicitly
            // set to true is therefore unequal to one left at the default true.
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (this.arguments.containsKey("vehicleMaker") != that.arguments.containsKey("vehicleMaker")) {
                return false;
            }
            if (getVehicleMaker() != null ? !getVehicleMaker().equals(that.getVehicleMaker()) : that.getVehicleMaker() != null) {
                return false;
            }
            if (this.arguments.containsKey("isSelectedMiniVehicle") != that.arguments.containsKey("isSelectedMiniVehicle")) {
                return false;
            }
            if (getIsSelectedMiniVehicle() != that.getIsSelectedMiniVehicle()) {
                return false;
            }
            if (this.arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
                return false;
            }
            if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the effective values with the 31-multiplier scheme but not key presence, so
            // an explicit true and a default true hash alike. That is still consistent, because
            // objects that are equal always produce equal hashes. For example, with maker hash m
            // and every flag false, the result is (((31+0)·31+m)·31+0)·31+0, multiplied by 31,
            // plus the action id.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getVehicleMaker() != null ? getVehicleMaker().hashCode() : 0);
            result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
            result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Built from the getters, so unset options print as their defaults
            // (isShowMainMenu=true, myCarId=null) rather than being left out.
            return "ToVehicleRegisterTypeList(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", vehicleMaker=" + getVehicleMaker()
                    + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle()
                    + ", myCarId=" + getMyCarId()
                    + "}";
        }
    }

    public static class ToVehicleRegisterWordFilter implements NavDirections {

        /**
         * Same rule as the type-list request: only keys that were explicitly put appear here, and
         * a missing key selects a default.
         */
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterWordFilter(
                VehicleRegisterWordFilterListItem listItem,
                boolean isSelectedMiniVehicle) {
            // Rejecting null here and in setListItem keeps the listItem key present with a
            // non-null value.
            if (listItem == null) {
                throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listItem", listItem);
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
        }

        public ToVehicleRegisterWordFilter setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public ToVehicleRegisterWordFilter setListItem(
                VehicleRegisterWordFilterListItem listItem) {
            if (listItem == null) {
                throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listItem", listItem);
            return this;
        }

        /**
         * Sets whether the word filter starts with voice input; when unset, getArguments and
         * getIsStartVoiceInput both use false.
         */
        public ToVehicleRegisterWordFilter setIsStartVoiceInput(boolean isStartVoiceInput) {
            this.arguments.put("isStartVoiceInput", isStartVoiceInput);
            return this;
        }

        public ToVehicleRegisterWordFilter setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
            this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outBundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("listItem")) {
                VehicleRegisterWordFilterListItem listItem = (VehicleRegisterWordFilterListItem) this.arguments.get("listItem");
                // Same declared-class choice as for vehicleMaker: Parcelable first, then
                // Serializable, otherwise an exception.
                if (Parcelable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class) || listItem == null) {
                    __outBundle.putParcelable("listItem", Parcelable.class.cast(listItem));
                } else if (Serializable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class)) {
                    __outBundle.putSerializable("listItem", Serializable.class.cast(listItem));
                } else {
                    throw new UnsupportedOperationException(VehicleRegisterWordFilterListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("isStartVoiceInput")) {
                boolean isStartVoiceInput = (boolean) this.arguments.get("isStartVoiceInput");
                __outBundle.putBoolean("isStartVoiceInput", isStartVoiceInput);
            } else {
                // An unset isStartVoiceInput is written as false, so the Bundle always carries the
                // key.
                __outBundle.putBoolean("isStartVoiceInput", false);
            }
            // The constructor always stores this key, so there is no default branch.
            if (this.arguments.containsKey("isSelectedMiniVehicle")) {
                boolean isSelectedMiniVehicle = (boolean) this.arguments.get("isSelectedMiniVehicle");
                __outBundle.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterWordFilter;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (boolean) this.arguments.get("isShowMainMenu") : true;
        }

        @SuppressWarnings("unchecked")
        public VehicleRegisterWordFilterListItem getListItem() {
            return (VehicleRegisterWordFilterListItem) this.arguments.get("listItem");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsStartVoiceInput() {
            // The false default matches getArguments, keeping the getter and the Bundle in step.
            return this.arguments.containsKey("isStartVoiceInput") ? (boolean) this.arguments.get("isStartVoiceInput") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSelectedMiniVehicle() {
            // Safe to unbox without a check only because the constructor and
            // setIsSelectedMiniVehicle always store a boolean here.
            return (boolean) this.arguments.get("isSelectedMiniVehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToVehicleRegisterWordFilter that = (ToVehicleRegisterWordFilter) object;
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (this.arguments.containsKey("listItem") != that.arguments.containsKey("listItem")) {
                return false;
            }
            if (getListItem() != null ? !getListItem().equals(that.getListItem()) : that.getListItem() != null) {
                return false;
            }
            // As with isShowMainMenu, an explicit false and the default false make two requests
            // unequal, because key presence is compared first.
            if (this.arguments.containsKey("isStartVoiceInput") != that.arguments.containsKey("isStartVoiceInput")) {
                return false;
            }
            if (getIsStartVoiceInput() != that.getIsStartVoiceInput()) {
                return false;
            }
            if (this.arguments.containsKey("isSelectedMiniVehicle") != that.arguments.containsKey("isSelectedMiniVehicle")) {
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

        @Override
        public int hashCode() {
            // Combines the four effective values and the action id in the same order that equals
            // checks them; key presence is not hashed.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getListItem() != null ? getListItem().hashCode() : 0);
            result = 31 * result + (getIsStartVoiceInput() ? 1 : 0);
            result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Uses the getters, so the defaults true and false appear for options that were never
            // set.
            return "ToVehicleRegisterWordFilter(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", listItem=" + getListItem()
                    + ", isStartVoiceInput=" + getIsStartVoiceInput()
                    + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle()
                    + "}";
        }
    }
}
