/*
 * Supplies the navigation action from the user-location setting screen to the store screen,
 * carrying an optional isShowMainMenu flag. The factory returns a ToUserLocationStore whose map
 * starts empty. setIsShowMainMenu fills the map, and getArguments turns it into the Bundle for
 * navigation, writing true when nothing was set.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.route.color.RouteColors;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class UserLocationSettingFragmentDirections {
    private UserLocationSettingFragmentDirections() {
    }

    public static ToUserLocationStore toUserLocationStore() {
        // The null goes to the ignored parameter of the public constructor, which runs the private
        // no-argument one.
        return new ToUserLocationStore(null);
    }

    public static class ToUserLocationStore implements NavDirections {
        private final HashMap arguments;

        private ToUserLocationStore() {
            this.arguments = new HashMap();
        }

        public /* synthetic */ ToUserLocationStore(RouteColors colors) {
            this();
        }

        @Override 
        public int getActionId() {
            return R.id.toUserLocationStore;
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset flag still becomes a bundle entry of true, matching the default that
            // UserLocationStoreFragmentArgs applies when reading it.
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            // Unboxes the stored value with no fallback, so setIsShowMainMenu must come first,
            // both before this call and before hashCode, toString or equals, which all read it.
            return (Boolean) this.arguments.get("isShowMainMenu");
        }

        @Override 
        public int hashCode() {
            // Combines the flag with the action id: for true, (31 + 1) * 31 = 992, plus the id.
            return ((31 + (getIsShowMainMenu() ? 1 : 0)) * 31) + getActionId();
        }

        public ToUserLocationStore setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        @Override
        public String toString() {
            return "ToUserLocationStore(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ToUserLocationStore toUserLocationStore = (ToUserLocationStore) o;
            if (this.arguments.containsKey("isShowMainMenu") != toUserLocationStore.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toUserLocationStore.getIsShowMainMenu() || getActionId() != toUserLocationStore.getActionId()) {
                return false;
            }
            return true;
        }
    }
}
