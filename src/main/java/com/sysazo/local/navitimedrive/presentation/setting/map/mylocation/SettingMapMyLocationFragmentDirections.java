/*
 * Describes the single navigation action from the my-location map setting screen and packs its one
 * optional flag into a Bundle for the Navigation component. A caller gets a ToUserLocationSetting
 * from the static factory, may set isShowMainMenu, and passes it to a NavController, which reads
 * getActionId and getArguments. When the flag is never set, every reader falls back to true.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map.mylocation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class SettingMapMyLocationFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private SettingMapMyLocationFragmentDirections() {
  }

  @NonNull
  public static ToUserLocationSetting toUserLocationSetting() {
    return new ToUserLocationSetting();
  }

  @SuppressWarnings("unchecked")
  public static class ToUserLocationSetting implements NavDirections {
    /**
     * Raw map that holds only explicitly set arguments; a missing key is what makes getArguments
     * and the getter apply the default of true.
     */
    private final HashMap arguments = new HashMap();

    private ToUserLocationSetting() {
    }

    @NonNull
    public ToUserLocationSetting setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // Writes true when the flag was never set, so the destination always finds the key in the
        // Bundle.
        result.putBoolean("isShowMainMenu", true);
      }
      return result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toUserLocationSetting;
    }

    @SuppressWarnings({"unchecked", "MagicNumber"})
    public boolean getIsShowMainMenu() {
      return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
    }

    @Override
    @SuppressWarnings("MagicNumber")
    public int hashCode() {
      int result = 1;
      // With the default true, this gives 31*1 + 1 = 32, and the next line makes it 31*32 +
      // actionId = 992 + actionId.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToUserLocationSetting that = (ToUserLocationSetting) object;
      // Presence is compared before value, so a flag explicitly set to true is not equal to one
      // relying on the default true, even though both getters report true.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      return "ToUserLocationSetting(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + "}";
    }
  }
}
