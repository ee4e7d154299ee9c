/*
 * Holds the single navigation argument of the navigation settings screen, an isShowMainMenu flag
 * defaulting to true, in a name-keyed map. The static from methods read the flag from a Bundle or
 * SavedStateHandle and substitute true when it is absent. The to methods write it back under the
 * same rule, and the nested Builder assembles an instance whose map is copied at build time.
 */
package com.sysazo.local.navitimedrive.presentation.setting.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SettingNavigationFragmentArgs implements NavArgs {
  /**
   * Only "isShowMainMenu", as a Boolean, is ever stored here.
   */
  private final HashMap arguments = new HashMap();

  private SettingNavigationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SettingNavigationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingNavigationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingNavigationFragmentArgs __result = new SettingNavigationFragmentArgs();
    if (GeneralHelpers.hasBundleKey(SettingNavigationFragmentArgs.class,bundle,"isShowMainMenu")) {
      boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingNavigationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingNavigationFragmentArgs __result = new SettingNavigationFragmentArgs();
    if (savedStateHandle.contains("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SettingNavigationFragmentArgs that = (SettingNavigationFragmentArgs) object;
    if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
      return false;
    }
    if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      __result.putBoolean("isShowMainMenu", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      PreferenceHelper.saveBooleanPreference(isShowMainMenu,__result,"isShowMainMenu");
    } else {
      __result.set("isShowMainMenu", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowMainMenu() {
    return (boolean) arguments.get("isShowMainMenu");
  }

  @Override
  public String toString() {
    return "SettingNavigationFragmentArgs{"
        + "isShowMainMenu=" + getIsShowMainMenu()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SettingNavigationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty; an instance built from it has to methods that write true for the flag.
     */
    public Builder() {
    }

    @NonNull
    public SettingNavigationFragmentArgs build() {
      SettingNavigationFragmentArgs result = new SettingNavigationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }
  }
}
