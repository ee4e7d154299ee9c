/*
 * Builds the navigation action that leads from the category condition screen to the category
 * result screen. toCategoryResult returns a fresh ToCategoryResult whose two optional boolean
 * flags can be set with chained setters. getArguments turns the flags into a Bundle, writing false
 * for any flag that was never set. getActionId supplies the destination action id.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import java.util.HashMap;

public class CategoryConditionFragmentDirections {

    /**
     * Each call returns a new instance with no flags set, so both read as false until a setter is
     * used.
     */
    public static ToCategoryResult toCategoryResult() {
        return new ToCategoryResult(null);
    }

    public static class ToCategoryResult implements NavDirections {

        /**
         * Holds only the flags that were explicitly set, so the presence of a key separates
         * set-to-false from never-set.
         */
        private final HashMap arguments = new HashMap();

        private ToCategoryResult() {
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToCategoryResult toCategoryResult = (ToCategoryResult) obj;
            // Because key presence is compared as well as value, an action with a flag set to
            // false is not equal to one where that flag was never set, even though both produce
            // the same Bundle.
            return this.arguments.containsKey("isFixedCenterPosition") == toCategoryResult.arguments.containsKey("isFixedCenterPosition") && getIsFixedCenterPosition() == toCategoryResult.getIsFixedCenterPosition() && this.arguments.containsKey("isShowParkAndRideRoute") == toCategoryResult.arguments.containsKey("isShowParkAndRideRoute") && getIsShowParkAndRideRoute() == toCategoryResult.getIsShowParkAndRideRoute() && getActionId() == toCategoryResult.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both keys are always written, so the receiving screen sees false for any flag the
            // caller left unset.
            if (this.arguments.containsKey("isFixedCenterPosition")) {
                bundle.putBoolean("isFixedCenterPosition", ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue());
            } else {
                bundle.putBoolean("isFixedCenterPosition", false);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                bundle.putBoolean("isShowParkAndRideRoute", ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue());
            } else {
                bundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return bundle;
        }

        /**
         * An unset flag reads as false, the same default that getArguments writes.
         */
        public boolean getIsFixedCenterPosition() {
            return this.arguments.containsKey("isFixedCenterPosition") && ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue();
        }

        /**
         * An unset flag reads as false, the same default that getArguments writes.
         */
        public boolean getIsShowParkAndRideRoute() {
            return this.arguments.containsKey("isShowParkAndRideRoute") && ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue();
        }

        @Override
        public int hashCode() {
            // Uses the read values rather than key presence, so a never-set flag and one set to
            // false hash alike. For example, with isFixedCenterPosition true and the other flag
            // unset, this is ((1+31)*31+0)*31 = 30752 plus the action id.
            return (((((getIsFixedCenterPosition() ? 1 : 0) + 31) * 31) + (getIsShowParkAndRideRoute() ? 1 : 0)) * 31) + getActionId();
        }

        /**
         * Returns this so calls can be chained; setting the same flag again replaces the earlier
         * value.
         */
        public ToCategoryResult setIsFixedCenterPosition(boolean z) {
            this.arguments.put("isFixedCenterPosition", Boolean.valueOf(z));
            return this;
        }

        public ToCategoryResult setIsShowParkAndRideRoute(boolean z) {
            this.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(z));
            return this;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToCategoryResult(actionId=").append(getActionId()).append("){isFixedCenterPosition=")
                    .append(getIsFixedCenterPosition()).append(", isShowParkAndRideRoute=")
                    .append(getIsShowParkAndRideRoute()).append("}").toString();
        }

        @Override
        public int getActionId() {
            // The same resource id for every instance, so equals and hashCode differ only by the
            // flags.
            return R.id.toCategoryResult;
        }

        /**
         * The marker is unused and only routes to the private constructor; toCategoryResult passes
         * null.
         */
        public ToCategoryResult(DiscountParkingDefaultArgsMarker discountParkingDefaultArgsMarker) {
            this();
        }
    }

    /**
     * Private so the class serves only as a holder for the static factory.
     */
    private CategoryConditionFragmentDirections() {
    }
}
