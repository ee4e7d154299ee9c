/*
 * Builds the single navigation action from the area screen to the spot list. toLiveCameraSpotList
 * requires a non-null code and an isOrdinary flag and stores both at construction, while
 * isShowMainMenu and toolbarTitle are optional and added through setters. getArguments converts
 * the map into a Bundle, filling the optional pair with defaults (true and a one-space string) and
 * copying code and isOrdinary as stored. equals, hashCode and toString cover all four values plus
 * the action id.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class LiveCameraAreaFragmentDirections {

    private LiveCameraAreaFragmentDirections() {
    }

    public static ToLiveCameraSpotList toLiveCameraSpotList(String code, boolean isOrdinary) {
        return new ToLiveCameraSpotList(code, isOrdinary);
    }

    @SuppressWarnings("unchecked")
    public static class ToLiveCameraSpotList implements NavDirections {

        /**
         * Keys are argument names and values are boxed Booleans or Strings; code and isOrdinary
         * are present from construction onward.
         */
        private final HashMap arguments = new HashMap();

        private ToLiveCameraSpotList(String code, boolean isOrdinary) {
            // A null code is rejected with IllegalArgumentException before anything is stored, and
            // setCode applies the same check, so the stored code is never null.
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
            this.arguments.put("isOrdinary", isOrdinary);
        }

        @Override
        public int getActionId() {
            return R.id.toLiveCameraSpotList;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                __result.putBoolean("isShowMainMenu", (Boolean) arguments.get("isShowMainMenu"));
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            if (arguments.containsKey("toolbarTitle")) {
                __result.putString("toolbarTitle", (String) arguments.get("toolbarTitle"));
            } else {
                // The default title is a one-space string, neither null nor empty; getToolbarTitle
                // still returns null when unset, because only this method applies the default.
                __result.putString("toolbarTitle", " ");
            }
            // The constructor always stores code and isOrdinary, so both checks pass and both
            // values always reach the Bundle.
            if (arguments.containsKey("code")) {
                __result.putString("code", (String) arguments.get("code"));
            }
            if (arguments.containsKey("isOrdinary")) {
                __result.putBoolean("isOrdinary", (Boolean) arguments.get("isOrdinary"));
            }
            return __result;
        }

        public boolean getIsShowMainMenu() {
            // Matches the Bundle default, so an unset flag reads as true.
            if (!arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return (boolean) arguments.get("isShowMainMenu");
        }

        public String getToolbarTitle() {
            return (String) arguments.get("toolbarTitle");
        }

        public String getCode() {
            return (String) arguments.get("code");
        }

        public boolean getIsOrdinary() {
            // The unboxing cast cannot meet null, since the constructor always stores isOrdinary.
            return (boolean) arguments.get("isOrdinary");
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotList setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotList setToolbarTitle(String toolbarTitle) {
            // Like code, the title refuses null; to get the one-space default, leave this setter
            // uncalled.
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotList setCode(String code) {
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotList setIsOrdinary(boolean isOrdinary) {
            this.arguments.put("isOrdinary", isOrdinary);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLiveCameraSpotList that = (ToLiveCameraSpotList) object;
            // An unset isShowMainMenu and one set to true both read as true, yet this presence
            // check makes the two actions unequal.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
                return false;
            }
            if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
                return false;
            }
            if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
                return false;
            }
            if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
                return false;
            }
            if (arguments.containsKey("isOrdinary") != that.arguments.containsKey("isOrdinary")) {
                return false;
            }
            if (getIsOrdinary() != that.getIsOrdinary()) {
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
            // Example: flag unset, title unset, code "A1" (hash 2064), not ordinary: 32, then 992,
            // then 30752 + 2064 = 32816, then 1017296, then 31536176 plus the action id.
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
            result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
            result = 31 * result + (getIsOrdinary() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToLiveCameraSpotList(actionId=").append(getActionId()).append("){isShowMainMenu=")
                    .append(getIsShowMainMenu()).append(", toolbarTitle=").append(getToolbarTitle()).append(", code=")
                    .append(getCode()).append(", isOrdinary=").append(getIsOrdinary()).append("}").toString();
        }
    }
}
