/*
 * Builds the navigation action that leads from the detection screen to the number-plate
 * confirmation screen. The static factory requires a plate info and an input type, both checked
 * non-null in the constructor and setters, while the main-menu flag and car id are optional
 * setters. getArguments turns the stored map into the Bundle the navigation component passes on,
 * and getActionId names the action resource. equals and hashCode cover all four arguments plus
 * that id.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType;
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo;

import java.io.Serializable;
import java.util.HashMap;

public class NumberPlateDetectFragmentDirections {
    private NumberPlateDetectFragmentDirections() {
    }

    /**
     * The only way to obtain a ToNumberPlateConfirm, since its constructor is private; it throws
     * IllegalArgumentException when either argument is null.
     */
    public static ToNumberPlateConfirm toNumberPlateConfirm(NumberPlateInfo numberPlateInfo,
            NumberPlateInputType numberPlateInputType) {
        return new ToNumberPlateConfirm(numberPlateInfo, numberPlateInputType);
    }

    public static class ToNumberPlateConfirm implements NavDirections {
        /**
         * Both required keys are put in the constructor, so they are always present; the other two
         * keys appear only after their setters run.
         */
        private final HashMap arguments = new HashMap();

        private ToNumberPlateConfirm(NumberPlateInfo numberPlateInfo,
                NumberPlateInputType numberPlateInputType) {
            // Rejecting null here and in setNumberPlateInfo means getArguments always finds a
            // non-null plate info through this class's methods.
            if (numberPlateInfo == null) {
                throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("numberPlateInfo", numberPlateInfo);
            if (numberPlateInputType == null) {
                throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("numberPlateInputType", numberPlateInputType);
        }

        public ToNumberPlateConfirm setNumberPlateInfo(NumberPlateInfo numberPlateInfo) {
            if (numberPlateInfo == null) {
                throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("numberPlateInfo", numberPlateInfo);
            return this;
        }

        /**
         * Optional. If it is never called, getArguments writes false. The getter, and the equals,
         * hashCode and toString that read through it, unbox the missing entry and throw
         * NullPointerException.
         */
        public ToNumberPlateConfirm setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public ToNumberPlateConfirm setNumberPlateInputType(NumberPlateInputType numberPlateInputType) {
            if (numberPlateInputType == null) {
                throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("numberPlateInputType", numberPlateInputType);
            return this;
        }

        /**
         * Optional and may be null; getArguments writes null under the key both when it was set to
         * null and when it was never set.
         */
        public ToNumberPlateConfirm setMyCarId(String myCarId) {
            this.arguments.put("myCarId", myCarId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("numberPlateInfo")) {
                NumberPlateInfo numberPlateInfo = (NumberPlateInfo) arguments.get("numberPlateInfo");
                // The branch is chosen by the declared class, not the runtime object: Parcelable
                // is tried first, then Serializable. A class that is neither throws
                // UnsupportedOperationException on every call. A null value goes through
                // putParcelable, which stores null.
                if (Parcelable.class.isAssignableFrom(NumberPlateInfo.class) || numberPlateInfo == null) {
                    __result.putParcelable("numberPlateInfo", Parcelable.class.cast(numberPlateInfo));
                } else if (Serializable.class.isAssignableFrom(NumberPlateInfo.class)) {
                    __result.putSerializable("numberPlateInfo", Serializable.class.cast(numberPlateInfo));
                } else {
                    throw new UnsupportedOperationException(NumberPlateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                // A missing flag is written as false, so the receiving screen always finds the
                // key.
                __result.putBoolean("isShowMainMenu", false);
            }
            if (arguments.containsKey("numberPlateInputType")) {
                NumberPlateInputType numberPlateInputType = (NumberPlateInputType) arguments.get("numberPlateInputType");
                // Same rule as for the plate info: Parcelable first, then Serializable (Java enums
                // are Serializable), otherwise UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(NumberPlateInputType.class) || numberPlateInputType == null) {
                    __result.putParcelable("numberPlateInputType", Parcelable.class.cast(numberPlateInputType));
                } else if (Serializable.class.isAssignableFrom(NumberPlateInputType.class)) {
                    __result.putSerializable("numberPlateInputType", Serializable.class.cast(numberPlateInputType));
                } else {
                    throw new UnsupportedOperationException(NumberPlateInputType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("myCarId")) {
                String myCarId = (String) arguments.get("myCarId");
                __result.putString("myCarId", myCarId);
            } else {
                __result.putString("myCarId", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action that the navigation graph resolves to its
            // destination; it also takes part in equals and hashCode.
            return R.id.toNumberPlateConfirm;
        }

        public NumberPlateInfo getNumberPlateInfo() {
            return (NumberPlateInfo) arguments.get("numberPlateInfo");
        }

        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        public NumberPlateInputType getNumberPlateInputType() {
            return (NumberPlateInputType) arguments.get("numberPlateInputType");
        }

        public String getMyCarId() {
            return (String) arguments.get("myCarId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToNumberPlateConfirm that = (ToNumberPlateConfirm) object;
            // Each argument is compared first by key presence and then by value with a null-safe
            // equals check. Two directions whose values read the same, but where only one holds an
            // optional key, count as different.
            if (arguments.containsKey("numberPlateInfo") != that.arguments.containsKey("numberPlateInfo")) {
                return false;
            }
            if (getNumberPlateInfo() != null ? !getNumberPlateInfo().equals(that.getNumberPlateInfo()) : that.getNumberPlateInfo() != null) {
                return false;
            }
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("numberPlateInputType") != that.arguments.containsKey("numberPlateInputType")) {
                return false;
            }
            if (getNumberPlateInputType() != null ? !getNumberPlateInputType().equals(that.getNumberPlateInputType()) : that.getNumberPlateInputType() != null) {
                return false;
            }
            if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
                return false;
            }
            if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
                return false;
            }
            // Compared last; for this class it is always the same resource, so it adds nothing
            // beyond the getClass check.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getNumberPlateInfo() != null ? getNumberPlateInfo().hashCode() : 0);
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getNumberPlateInputType() != null ? getNumberPlateInputType().hashCode() : 0);
            result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
            // Adds the action id as the final term after the four argument terms, each folded in
            // with 31 * result.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id before the argument values; it reads the flag through its
            // getter, so it shares that getter's need for setIsShowMainMenu.
            return "ToNumberPlateConfirm(actionId=" + getActionId() + "){"
            + "numberPlateInfo=" + getNumberPlateInfo()
            + ", isShowMainMenu=" + getIsShowMainMenu()
            + ", numberPlateInputType=" + getNumberPlateInputType()
            + ", myCarId=" + getMyCarId()
            + "}";
        }
    }
}
