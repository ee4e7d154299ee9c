/*
 * Builds the two NavDirections that leave the road list. Each factory passes the three strings to
 * a shared base class, which rejects null and stores them in a map. The two subclasses differ only
 * in the action id they return and in the return type of their setter, so getArguments, equals,
 * hashCode and toString are written once for both. The Bundle always carries all four keys, with
 * isShowMainMenu filled in as true when it was never set.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.road;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

/**
 * Static factories for the two actions from the road list to the traffic text list of one road,
 * on ordinary roads or on highways. Both carry the required non-null areaCode, areaName and
 * roadName that TrafficTextHighwayFragmentArgs reads, and an optional isShowMainMenu flag that is
 * sent as true when unset. The class is not meant to be instantiated.
 */
public class TrafficTextRoadFragmentDirections {
    private TrafficTextRoadFragmentDirections() {
    }

    public static ToTrafficTextOrdinary toTrafficTextOrdinary(String areaCode, String areaName, String roadName) {
        return new ToTrafficTextOrdinary(areaCode, areaName, roadName);
    }

    public static ToTrafficTextHighway toTrafficTextHighway(String areaCode, String areaName, String roadName) {
        return new ToTrafficTextHighway(areaCode, areaName, roadName);
    }

    /**
     * The arguments both actions share.
     */
    abstract static class RoadTextDirections implements NavDirections {
        /**
         * Package-private so the subclass setters can write isShowMainMenu into the same map the
         * base class reads.
         */
        final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        RoadTextDirections(String areaCode, String areaName, String roadName) {
            // Checked in this order, so when several strings are null the message names areaCode
            // first, then areaName.
            this.arguments.put("areaCode", requireNonNull("areaCode", areaCode));
            this.arguments.put("areaName", requireNonNull("areaName", areaName));
            this.arguments.put("roadName", requireNonNull("roadName", roadName));
        }

        private static String requireNonNull(String key, String value) {
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            return value;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The flag is written every time, through the getter's default.
            bundle.putBoolean("isShowMainMenu", getIsShowMainMenu());
            bundle.putString("areaCode", getAreaCode());
            bundle.putString("areaName", getAreaName());
            bundle.putString("roadName", getRoadName());
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            Object value = this.arguments.get("isShowMainMenu");
            // Unset reads as true, the same as an explicit true.
            return value == null || ((Boolean) value).booleanValue();
        }

        public String getAreaCode() {
            return (String) this.arguments.get("areaCode");
        }

        public String getAreaName() {
            return (String) this.arguments.get("areaName");
        }

        public String getRoadName() {
            return (String) this.arguments.get("roadName");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The getClass check keeps an ordinary action from ever equalling a highway action
            // that has the same strings.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            RoadTextDirections that = (RoadTextDirections) obj;
            return getIsShowMainMenu() == that.getIsShowMainMenu()
                    && getAreaCode().equals(that.getAreaCode())
                    && getAreaName().equals(that.getAreaName())
                    && getRoadName().equals(that.getRoadName())
                    && getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Folds the flag, the three strings and the action id. For example, flag true with
            // "1", "a" and "b" (hashes 49, 97 and 98) gives 32, 1041, 32368 and 1003506, then
            // 31108686 plus the action id.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getAreaCode().hashCode();
            result = 31 * result + getAreaName().hashCode();
            result = 31 * result + getRoadName().hashCode();
            return 31 * result + getActionId();
        }

        public String toString() {
            // getSimpleName names the concrete subclass, so each action prints under its own name.
            return getClass().getSimpleName() + "(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu()
                    + ", areaCode=" + getAreaCode() + ", areaName=" + getAreaName() + ", roadName=" + getRoadName() + "}";
        }
    }

    /**
     * Action to the traffic text list of an ordinary road.
     */
    public static class ToTrafficTextOrdinary extends RoadTextDirections {
        private ToTrafficTextOrdinary(String areaCode, String areaName, String roadName) {
            super(areaCode, areaName, roadName);
        }

        public int getActionId() {
            return R.id.toTrafficTextOrdinary;
        }

        @SuppressWarnings("unchecked")
        public ToTrafficTextOrdinary setIsShowMainMenu(boolean isShowMainMenu) {
            // Returns the subclass type, so a chained call keeps the concrete action.
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }
    }

    /**
     * Action to the traffic text list of a highway.
     */
    public static class ToTrafficTextHighway extends RoadTextDirections {
        private ToTrafficTextHighway(String areaCode, String areaName, String roadName) {
            super(areaCode, areaName, roadName);
        }

        public int getActionId() {
            // This id is the only thing that sends navigation to the highway list instead of the
            // ordinary one.
            return R.id.toTrafficTextHighway;
        }

        @SuppressWarnings("unchecked")
        public ToTrafficTextHighway setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }
    }
}
