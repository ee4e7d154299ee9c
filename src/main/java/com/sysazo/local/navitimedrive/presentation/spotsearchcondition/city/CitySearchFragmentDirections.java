/*
 * Creates the two navigation actions reachable from city search, each carrying its action id and
 * optional boolean flags that are written into the argument Bundle. Callers get a fresh action
 * from a static factory, chain setters to override the defaults, and pass it to navigation, which
 * reads getActionId and getArguments. Unset flags get the same defaults in the getters and in
 * getArguments, so both report the same value.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class CitySearchFragmentDirections {

    /**
     * Action to category results; both of its flags default to false when they are not set.
     */
    public static class ToCategoryResult implements NavDirections {
        private final HashMap arguments;

        private ToCategoryResult() {
            this.arguments = new HashMap();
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
            // Key presence is compared as well as the value, so an action with a flag set
            // explicitly to false differs from one that left it unset, even though both read as
            // false.
            if (this.arguments.containsKey("isFixedCenterPosition") != toCategoryResult.arguments.containsKey("isFixedCenterPosition") || getIsFixedCenterPosition() != toCategoryResult.getIsFixedCenterPosition() || this.arguments.containsKey("isShowParkAndRideRoute") != toCategoryResult.arguments.containsKey("isShowParkAndRideRoute") || getIsShowParkAndRideRoute() != toCategoryResult.getIsShowParkAndRideRoute() || getActionId() != toCategoryResult.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Every flag is written, so the receiving screen gets a value even when the setter was
            // never called.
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

        @Override
        public int getActionId() {
            return R.id.toCategoryResult;
        }

        /**
         * Reads false when the key is absent, matching the default that getArguments writes.
         */
        public boolean getIsFixedCenterPosition() {
            return this.arguments.containsKey("isFixedCenterPosition") && ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue();
        }

        public boolean getIsShowParkAndRideRoute() {
            return this.arguments.containsKey("isShowParkAndRideRoute") && ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue();
        }

        @Override
        public int hashCode() {
            // Example with both flags false: ((0 + 31) * 31 + 0) * 31 = 29791, and then the action
            // id is added.
            return ((((((getIsFixedCenterPosition() ? 1 : 0) + 31) * 31) + (getIsShowParkAndRideRoute() ? 1 : 0)) * 31) + getActionId());
        }

        /**
         * Setters return this, so calls can be chained onto toCategoryResult().
         */
        public ToCategoryResult setIsFixedCenterPosition(boolean z) {
            this.arguments.put("isFixedCenterPosition", Boolean.valueOf(z));
            return this;
        }

        public ToCategoryResult setIsShowParkAndRideRoute(boolean z) {
            this.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(z));
            return this;
        }

        public String toString() {
            StringBuilder c = new StringBuilder("ToCategoryResult(actionId=").append(getActionId()).append("){isFixedCenterPosition=");
            c.append(getIsFixedCenterPosition());
            c.append(", isShowParkAndRideRoute=");
            c.append(getIsShowParkAndRideRoute());
            c.append("}");
            return c.toString();
        }
    }

    /**
     * Action to free-word results; its single flag defaults to true, unlike the category action's
     * flags.
     */
    public static class ToFreeWordResult implements NavDirections {
        private final HashMap arguments;

        private ToFreeWordResult() {
            this.arguments = new HashMap();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToFreeWordResult toFreeWordResult = (ToFreeWordResult) obj;
            // As with the category action, an unset flag and an explicit true compare unequal here
            // even though both read as true.
            if (this.arguments.containsKey("isShowMainMenu") != toFreeWordResult.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toFreeWordResult.getIsShowMainMenu() || getActionId() != toFreeWordResult.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toFreeWordResult;
        }

        /**
         * An absent key reads as true, matching the default that getArguments writes.
         */
        public boolean getIsShowMainMenu() {
            return !this.arguments.containsKey("isShowMainMenu") || ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        @Override
        public int hashCode() {
            // Example: a true flag gives (1 + 31) * 31 = 992 plus the action id; a false flag
            // gives 961 plus the id.
            return ((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + getActionId());
        }

        public ToFreeWordResult setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public String toString() {
            StringBuilder c = new StringBuilder("ToFreeWordResult(actionId=").append(getActionId()).append("){isShowMainMenu=");
            c.append(getIsShowMainMenu());
            c.append("}");
            return c.toString();
        }
    }

    /**
     * Private, so the class serves only as a holder for the static factories.
     */
    private CitySearchFragmentDirections() {
    }

    /**
     * Each call returns a new action with no flags set, so settings made on one action never carry
     * over to another.
     */
    public static ToCategoryResult toCategoryResult() {
        return new ToCategoryResult();
    }

    public static ToFreeWordResult toFreeWordResult() {
        return new ToFreeWordResult();
    }
}
