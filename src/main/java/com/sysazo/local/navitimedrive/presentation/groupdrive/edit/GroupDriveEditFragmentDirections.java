/*
 * Builds the navigation actions leaving the group edit screen, one to the free-word search top and
 * one to group detail. Each action object stores only the arguments set through its fluent setters
 * in a map. getArguments fills a Bundle from that map, supplying fixed defaults for any argument
 * never set. getActionId ties each object to its navigation action id, and equals and hashCode
 * cover both the arguments and that id.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.edit;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class GroupDriveEditFragmentDirections {
  /**
   * Not instantiable; use the static factory methods.
   */
  private GroupDriveEditFragmentDirections() {
  }

  public static ToFreeWordTop toFreeWordTop() {
    // Starts with no arguments set; getArguments then applies the defaults.
    return new ToFreeWordTop();
  }

  public static ToGroupDetail toGroupDetail() {
    return new ToGroupDetail();
  }

  public static class ToFreeWordTop implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFreeWordTop() {
    }

    /**
     * Returns this so setters can be chained, e.g.
     * toFreeWordTop().setIsShowMainMenu(false).setIsVoiceInput(true).
     */
    public ToFreeWordTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    public ToFreeWordTop setIsVoiceInput(boolean isVoiceInput) {
      this.arguments.put("isVoiceInput", isVoiceInput);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Override
    public Bundle getArguments() {
      // Every key is written: e.g. with only setIsVoiceInput(true) called, the Bundle holds
      // isShowMainMenu=true and isVoiceInput=true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // Default when unset: main menu shown.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("isVoiceInput")) {
        boolean isVoiceInput = (boolean) arguments.get("isVoiceInput");
        __result.putBoolean("isVoiceInput", isVoiceInput);
      } else {
        // Default when unset: no voice input.
        __result.putBoolean("isVoiceInput", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id passed to the navigation controller together with getArguments.
      return R.id.toFreeWordTop;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public boolean getIsVoiceInput() {
      return (boolean) arguments.get("isVoiceInput");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFreeWordTop that = (ToFreeWordTop) object;
      // A set value and an unset one are unequal even when the set value matches the default.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("isVoiceInput") != that.arguments.containsKey("isVoiceInput")) {
        return false;
      }
      if (getIsVoiceInput() != that.getIsVoiceInput()) {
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
      // Worked case: isShowMainMenu=true and isVoiceInput=false give 31*1+1=32, then 31*32+0=992,
      // then 992*31 plus the action id.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getIsVoiceInput() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToFreeWordTop(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", isVoiceInput=").append(getIsVoiceInput())
          .append("}").toString();
    }
  }

  public static class ToGroupDetail implements NavDirections {
    /**
     * Unlike ToFreeWordTop, one argument is a nullable String rather than a boolean.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToGroupDetail() {
    }

    public ToGroupDetail setIsFirstShow(boolean isFirstShow) {
      this.arguments.put("isFirstShow", isFirstShow);
      return this;
    }

    /**
     * Accepts null; an unset code and a null code both reach the Bundle as null.
     */
    public ToGroupDetail setGroupCode(String groupCode) {
      this.arguments.put("groupCode", groupCode);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFirstShow")) {
        boolean isFirstShow = (boolean) arguments.get("isFirstShow");
        __result.putBoolean("isFirstShow", isFirstShow);
      } else {
        // Default when unset: false.
        __result.putBoolean("isFirstShow", false);
      }
      if (arguments.containsKey("groupCode")) {
        String groupCode = (String) arguments.get("groupCode");
        __result.putString("groupCode", groupCode);
      } else {
        // groupCode defaults to null, so getArguments writes the key even when no code was set.
        __result.putString("groupCode", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the action id the navigation controller uses to find the destination.
      return R.id.toGroupDetail;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public boolean getIsFirstShow() {
      return (boolean) arguments.get("isFirstShow");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public String getGroupCode() {
      return (String) arguments.get("groupCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToGroupDetail that = (ToGroupDetail) object;
      if (arguments.containsKey("isFirstShow") != that.arguments.containsKey("isFirstShow")) {
        return false;
      }
      if (getIsFirstShow() != that.getIsFirstShow()) {
        return false;
      }
      // An explicit null groupCode and an unset one differ here, though both produce the same
      // Bundle.
      if (arguments.containsKey("groupCode") != that.arguments.containsKey("groupCode")) {
        return false;
      }
      if (getGroupCode() != null ? !getGroupCode().equals(that.getGroupCode()) : that.getGroupCode() != null) {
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
      result = 31 * result + (getIsFirstShow() ? 1 : 0);
      // A null groupCode adds 0, so isFirstShow=false with groupCode=null gives 31*1+0=31, then
      // 31*31+0=961, then 961*31 plus the action id.
      result = 31 * result + (getGroupCode() != null ? getGroupCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToGroupDetail(actionId=").append(getActionId()).append("){isFirstShow=")
          .append(getIsFirstShow()).append(", groupCode=").append(getGroupCode())
          .append("}").toString();
    }
  }
}
