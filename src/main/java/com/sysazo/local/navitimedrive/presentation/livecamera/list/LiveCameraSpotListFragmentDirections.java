/*
 * Describes the one navigation action from the live camera spot list to the spot detail screen.
 * The factory returns a ToLiveCameraSpotDetail with no arguments stored, and its setters add
 * isShowMainMenu and id. getArguments fills any unset key with true or "-1", the same defaults
 * LiveCameraSpotDetailFragmentArgs applies when it reads a bundle. getActionId supplies the action
 * id the navigation library uses with that bundle.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class LiveCameraSpotListFragmentDirections {
    private LiveCameraSpotListFragmentDirections() {
    }

    /**
     * Every argument is optional, so the factory takes no parameters and callers chain setters
     * onto the result.
     */
    public static ToLiveCameraSpotDetail toLiveCameraSpotDetail() {
        return new ToLiveCameraSpotDetail();
    }

    public static class ToLiveCameraSpotDetail implements NavDirections {

        private final HashMap arguments = new HashMap();

        private ToLiveCameraSpotDetail() {
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotDetail setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotDetail setId(String id) {
            // A null id is rejected. Never calling setId instead sends "-1" through getArguments.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // The Bundle is rebuilt from the map on each call, with the defaults filled in for any
            // key never set.
            Bundle __result = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            if (arguments.containsKey("id")) {
                String id = (String) arguments.get("id");
                __result.putString("id", id);
            } else {
                __result.putString("id", "-1");
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Falls back to the same default as getArguments when the flag was never set.
            if (!arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public String getId() {
            // Unlike getArguments, this returns null rather than "-1" when setId was never called.
            return (String) arguments.get("id");
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.toLiveCameraSpotDetail;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLiveCameraSpotDetail that = (ToLiveCameraSpotDetail) object;
            // Key presence counts. A direction with isShowMainMenu set to true therefore differs
            // from one left unset, even though both getters return true.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
            // Hashes through the getters, so an unset flag counts as true and an unset id as 0.
            // For example, nothing set gives 31*(31*32) = 30752 plus the action id.
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getId() != null ? getId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // Prints the action id and then both arguments as the getters return them, so an unset
            // id prints as null.
            return "ToLiveCameraSpotDetail(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", id=" + getId()
                    + "}";
        }
    }
}
