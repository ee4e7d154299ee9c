/*
 * Builds the navigation action from the about-this-app screen to the debug menu. toDebugMenu
 * creates a ToDebugMenu whose optional setters record two boolean flags in a map. getArguments
 * copies them into a Bundle, writing true for any flag never set, and getActionId supplies the
 * destination action. equals, hashCode and toString use the same flag getters, so they see the
 * defaulted values.
 */
package com.sysazo.local.navitimedrive.presentation.aboutapp;

import android.os.Bundle;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class AboutThisAppFragmentDirections {
  private AboutThisAppFragmentDirections() {
  }

  public static ToDebugMenu toDebugMenu() {
    return new ToDebugMenu();
  }

  public static class ToDebugMenu implements NavDirections {
    /**
     * Holds only flags that were explicitly set; an absent key means the default true applies.
     */
    private final HashMap arguments = new HashMap();

    private ToDebugMenu() {
    }

    @SuppressWarnings("unchecked")
    public ToDebugMenu setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToDebugMenu setIsShowFab(boolean isShowFab) {
      this.arguments.put("isShowFab", isShowFab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are always written, so the receiver gets a value even when no setter ran; for
      // example, setIsShowFab(false) alone yields isShowMainMenu=true and isShowFab=false.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean)arguments.get("isShowMainMenu");
        __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outArguments.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("isShowFab")) {
        boolean isShowFab = (boolean)arguments.get("isShowFab");
        __outArguments.putBoolean("isShowFab", isShowFab);
      } else {
        __outArguments.putBoolean("isShowFab", true);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.toDebugMenu;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return arguments.containsKey("isShowMainMenu") ? (boolean)arguments.get("isShowMainMenu") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowFab() {
      return arguments.containsKey("isShowFab") ? (boolean)arguments.get("isShowFab") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDebugMenu that = (ToDebugMenu) object;
      // An unset flag and a flag set to true read the same through the getter, so presence is
      // compared first to keep them unequal.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("isShowFab") != that.arguments.containsKey("isShowFab")) {
        return false;
      }
      if (getIsShowFab() != that.getIsShowFab()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash uses only the defaulted getter values, so an unset flag and one set to true hash
      // alike; equal objects still share a hash.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getIsShowFab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDebugMenu(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", isShowFab=" + getIsShowFab()
          + "}";
    }
  }
}
