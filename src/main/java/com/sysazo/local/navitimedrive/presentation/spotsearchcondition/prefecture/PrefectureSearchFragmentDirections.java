/*
 * Builds the navigation actions that leave the prefecture search screen. toCitySearch,
 * toCategoryResult and toFreeWordResult each return a NavDirections object whose action id names
 * the target and whose argument map is filled by chained setters. Navigation reads getArguments,
 * which turns the map into a Bundle and writes defaults for any argument never set. Only the city
 * action has a required argument, a non-null Prefecture, which is checked both at construction and
 * in its setter. equals and hashCode include the action id along with the arguments.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.address.Prefecture;

import java.io.Serializable;
import java.util.HashMap;

public class PrefectureSearchFragmentDirections {
    private PrefectureSearchFragmentDirections() {
    }

    /**
     * The Prefecture is required; passing null throws IllegalArgumentException from the
     * constructor.
     */
    public static ToCitySearch toCitySearch(Prefecture prefecture) {
        return new ToCitySearch(prefecture);
    }

    public static ToCategoryResult toCategoryResult() {
        return new ToCategoryResult();
    }

    public static ToFreeWordResult toFreeWordResult() {
        return new ToFreeWordResult();
    }

    public static class ToCitySearch implements NavDirections {
        /**
         * Always holds "prefecture" once constructed; "isShowMainMenu" is present only after
         * setIsShowMainMenu.
         */
        private final HashMap arguments;

        private ToCitySearch(Prefecture prefecture) {
            this.arguments = new HashMap();
            if (prefecture != null) {
                this.arguments.put("prefecture", prefecture);
                return;
            }
            throw new IllegalArgumentException("Argument \"prefecture\" is marked as non-null but was passed a null value.");
        }

        public ToCitySearch setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public ToCitySearch setPrefecture(Prefecture prefecture) {
            if (prefecture != null) {
                this.arguments.put("prefecture", prefecture);
                return this;
            }
            throw new IllegalArgumentException("Argument \"prefecture\" is marked as non-null but was passed a null value.");
        }

        public int getActionId() {
            return R.id.toCitySearch;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset flag is written as true, the same default PrefectureSearchFragmentArgs uses
            // for this key.
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("prefecture")) {
                Prefecture prefecture = (Prefecture) this.arguments.get("prefecture");
                // The type check runs at runtime and picks putParcelable when Prefecture
                // implements Parcelable, otherwise putSerializable when it implements
                // Serializable. A type implementing neither makes this throw
                // UnsupportedOperationException. Because the constructor and setter reject null,
                // the null test here never decides the branch.
                if (Parcelable.class.isAssignableFrom(Prefecture.class) || prefecture == null) {
                    bundle.putParcelable("prefecture", Parcelable.class.cast(prefecture));
                } else if (Serializable.class.isAssignableFrom(Prefecture.class)) {
                    bundle.putSerializable("prefecture", Serializable.class.cast(prefecture));
                } else {
                    throw new UnsupportedOperationException(Prefecture.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        /**
         * Reads only the stored value. Before setIsShowMainMenu the map has no entry and unboxing
         * throws, because the true default exists only inside getArguments.
         */
        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Prefecture getPrefecture() {
            return (Prefecture) this.arguments.get("prefecture");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCitySearch toCitySearch = (ToCitySearch) object;
            // Returns false as soon as key presence or the flag differs; the prefecture is
            // compared by equals only after that, and the action id last.
            if (this.arguments.containsKey("isShowMainMenu") != toCitySearch.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toCitySearch.getIsShowMainMenu() || this.arguments.containsKey("prefecture") != toCitySearch.arguments.containsKey("prefecture")) {
                return false;
            }
            if (getPrefecture() == null ? toCitySearch.getPrefecture() == null : getPrefecture().equals(toCitySearch.getPrefecture())) {
                return getActionId() == toCitySearch.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Folds the flag, the prefecture hash and the action id with multiplier 31. With the
            // flag true and a prefecture hash of h, this gives (32 * 31 + h) * 31 = (992 + h) * 31
            // before the id is added.
            int isShowMainMenu = ((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getPrefecture() != null ? getPrefecture().hashCode() : 0)) * 31;
            return isShowMainMenu + getActionId();
        }

        public String toString() {
            return "ToCitySearch(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + ", prefecture=" + getPrefecture() + "}";
        }
    }

    public static class ToCategoryResult implements NavDirections {
        /**
         * Both flags are optional; getArguments writes false for either one left unset.
         */
        private final HashMap arguments;

        private ToCategoryResult() {
            this.arguments = new HashMap();
        }

        public ToCategoryResult setIsFixedCenterPosition(boolean z) {
            this.arguments.put("isFixedCenterPosition", Boolean.valueOf(z));
            return this;
        }

        public ToCategoryResult setIsShowParkAndRideRoute(boolean z) {
            this.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(z));
            return this;
        }

        public int getActionId() {
            return R.id.toCategoryResult;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unlike isShowMainMenu in the other actions, these two flags default to false.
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
         * Works only after the matching setter has run, because the false default is applied in
         * getArguments, not here.
         */
        public boolean getIsFixedCenterPosition() {
            return ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue();
        }

        public boolean getIsShowParkAndRideRoute() {
            return ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCategoryResult toCategoryResult = (ToCategoryResult) object;
            // Compares the presence and the value of each flag in turn, then the action id,
            // stopping at the first difference.
            return this.arguments.containsKey("isFixedCenterPosition") == toCategoryResult.arguments.containsKey("isFixedCenterPosition") && getIsFixedCenterPosition() == toCategoryResult.getIsFixedCenterPosition() && this.arguments.containsKey("isShowParkAndRideRoute") == toCategoryResult.arguments.containsKey("isShowParkAndRideRoute") && getIsShowParkAndRideRoute() == toCategoryResult.getIsShowParkAndRideRoute() && getActionId() == toCategoryResult.getActionId();
        }

        public int hashCode() {
            // With both flags false this is 31 * 31 * 31 = 29791 plus the action id; a true first
            // flag adds 961 and a true second flag adds 31.
            return (((((getIsFixedCenterPosition() ? 1 : 0) + 31) * 31) + (getIsShowParkAndRideRoute() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ToCategoryResult(actionId=" + getActionId() + "){isFixedCenterPosition=" + getIsFixedCenterPosition() + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute() + "}";
        }
    }

    public static class ToFreeWordResult implements NavDirections {
        /**
         * Carries only isShowMainMenu, which getArguments defaults to true as in ToCitySearch.
         */
        private final HashMap arguments;

        private ToFreeWordResult() {
            this.arguments = new HashMap();
        }

        public ToFreeWordResult setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public int getActionId() {
            return R.id.toFreeWordResult;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            // Same rule as the city action: it needs setIsShowMainMenu first, since the map starts
            // empty.
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToFreeWordResult toFreeWordResult = (ToFreeWordResult) object;
            return this.arguments.containsKey("isShowMainMenu") == toFreeWordResult.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == toFreeWordResult.getIsShowMainMenu() && getActionId() == toFreeWordResult.getActionId();
        }

        public int hashCode() {
            // Gives 32 * 31 = 992 plus the action id when the flag is true, and 961 plus the id
            // when it is false.
            return ((31 + (getIsShowMainMenu() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ToFreeWordResult(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + "}";
        }
    }

}
