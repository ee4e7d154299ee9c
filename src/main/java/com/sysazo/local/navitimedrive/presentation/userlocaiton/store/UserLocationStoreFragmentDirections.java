/*
 * Supplies the navigation action from the user-location store screen to the setting screen, with
 * an optional isShowMainMenu flag held in a map that starts empty. The getter here falls back to
 * true, so reading the flag, hashing and printing all work before any value is set. getArguments
 * writes the same true default into the Bundle it returns.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.store;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.debugmenu.RouteLevelStyle;

import java.util.HashMap;

public class UserLocationStoreFragmentDirections {
    private UserLocationStoreFragmentDirections() {
    }

    public static ToUserLocationSetting toUserLocationSetting() {
        // Passes null to the ignored parameter of the public constructor, which delegates to the
        // private one.
        return new ToUserLocationSetting(null);
    }

    public static class ToUserLocationSetting implements NavDirections {
        private final HashMap arguments;

        private ToUserLocationSetting() {
            this.arguments = new HashMap();
        }

        public /* synthetic */ ToUserLocationSetting(RouteLevelStyle style) {
            this();
        }

        @Override 
        public int getActionId() {
            return R.id.toUserLocationSetting;
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A missing flag becomes true in the bundle, the same value getIsShowMainMenu reports.
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            // An unset flag reads as true, matching getArguments, so toString, hashCode and equals
            // work on a fresh instance.
            if (!this.arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return (Boolean) this.arguments.get("isShowMainMenu");
        }

        @Override 
        public int hashCode() {
            // A false flag gives 31 * 31 = 961 plus the action id; a true flag gives 992 plus the
            // id.
            return ((31 + (getIsShowMainMenu() ? 1 : 0)) * 31) + getActionId();
        }

        public ToUserLocationSetting setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        @Override
        public String toString() {
            return "ToUserLocationSetting(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ToUserLocationSetting toUserLocationSetting = (ToUserLocationSetting) o;
            // Key presence is compared as well as the value, so a fresh instance and one after
            // setIsShowMainMenu(true) are not equal, even though both report true and produce the
            // same bundle.
            if (this.arguments.containsKey("isShowMainMenu") != toUserLocationSetting.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toUserLocationSetting.getIsShowMainMenu() || getActionId() != toUserLocationSetting.getActionId()) {
                return false;
            }
            return true;
        }
    }
}
