/*
 * Builds the navigation action from the phone-number entry screen to its result screen, with that
 * action's arguments. A static factory requires the number up front, and chained setters add or
 * replace values in a per-instance map. getArguments turns that map into a Bundle and writes a
 * true main-menu flag when none was set. Equality, hashing and the string form all read through
 * the getters, so an unset flag reads as true there too.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.top;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class PhoneNumberTopFragmentDirections {
    private PhoneNumberTopFragmentDirections() {
    }

    /**
     * This is the only way to create the action because the constructor is private, and a null
     * number fails here with IllegalArgumentException rather than later during navigation.
     */
    public static ToPhoneNumberResult toPhoneNumberResult(String number) {
        return new ToPhoneNumberResult(number);
    }

    public static class ToPhoneNumberResult implements NavDirections {
        /**
         * Holds only the values set so far, keyed by the same names the Bundle uses; a missing key
         * means the default applies.
         */
        private final HashMap arguments = new HashMap();

        private ToPhoneNumberResult(String number) {
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("number", number);
        }

        /**
         * Boxes the flag into the map, overwriting any earlier value, and returns this so calls
         * can be chained.
         */
        public ToPhoneNumberResult setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public ToPhoneNumberResult setNumber(String number) {
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("number", number);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toPhoneNumberResult;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes an unset flag as true, so the destination always receives the key.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // The constructor always stores the number, so for instances made through the factory
            // this branch always runs.
            if (arguments.containsKey("number")) {
                String number = (String) arguments.get("number");
                __result.putString("number", number);
            }
            return __result;
        }

        public boolean getIsShowMainMenu() {
            // Mirrors the Bundle default, returning true when nothing is stored instead of
            // unboxing a missing entry.
            if (!arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return (boolean) arguments.get("isShowMainMenu");
        }

        public String getNumber() {
            return (String) arguments.get("number");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToPhoneNumberResult that = (ToPhoneNumberResult) object;
            // Key presence is compared before values, so an action that explicitly set the flag to
            // true is not equal to one left at the default, even though both getters return true.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
                return false;
            }
            if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example with the flag unset and a null number: 31*1+1 = 32, then 31*32+0 = 992, then
            // 31*992 = 30752 plus the action id. Key presence is not hashed, so actions that
            // differ only by an explicit flag share a hash.
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToPhoneNumberResult(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", number=" + getNumber()
                    + "}";
        }
    }
}
