/*
 * Holds the one boolean navigation argument isShowMainMenu in a name-keyed map and converts it to
 * and from a Bundle and a SavedStateHandle. Both readers and both writers fall back to true when
 * the key is absent, so a missing argument means the main menu is shown. The Builder fills its own
 * map, and build copies those entries into a new instance, so later Builder calls leave built args
 * unchanged.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class ShowMapFragmentArgs implements NavArgs {
  /**
   * Maps argument name to boxed value; "isShowMainMenu" is the only key any method here puts.
   */
  private final HashMap arguments = new HashMap();


  private ShowMapFragmentArgs() {
  }

  private ShowMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ShowMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowMapFragmentArgs __result = new ShowMapFragmentArgs();
    // Only the branch taken depends on the helper; when it is not taken, the result holds true,
    // the same default both writers use.
    if (GeneralHelpers.hasBundleKey(ShowMapFragmentArgs.class, bundle, "isShowMainMenu")) {
      boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    return __result;
  }

  @NonNull
  public static ShowMapFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShowMapFragmentArgs __result = new ShowMapFragmentArgs();
    // contains is checked first because get alone cannot tell an absent key from a stored null.
    if (savedStateHandle.contains("isShowMainMenu")) {
      boolean isShowMainMenu = savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowMainMenu() {
    // Precondition: the key is present, which every factory guarantees; a Builder-built instance
    // that never had setIsShowMainMenu called has no entry, so the unboxing cast throws
    // NullPointerException here and in equals, hashCode and toString, which all read through this
    // getter.
    return (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      // Covers Builder-built args with no value, so the returned Bundle always carries the key,
      // set to true.
      __result.putBoolean("isShowMainMenu", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isShowMainMenu")) {
      PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isShowMainMenu"), __result, "isShowMainMenu");
    } else {
      // As in toBundle, an absent value is written as true so the handle always holds the key.
      __result.set("isShowMainMenu", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShowMapFragmentArgs that = (ShowMapFragmentArgs) object;
    // Presence is compared before the values, so the getter calls that follow run only when both
    // instances agree on whether the key exists.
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
    // Starting from 1 with multiplier 31, true hashes to 32 and false to 31.
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("ShowMapFragmentArgs{isShowMainMenu=")
        .append(getIsShowMainMenu())
        .append("}").toString();
  }

  /**
   * Mutable; for example, new Builder(args).setIsShowMainMenu(false).build() yields new args with
   * false while args keeps its own map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ShowMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ShowMapFragmentArgs build() {
      ShowMapFragmentArgs result = new ShowMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Same precondition as the outer getter: without a prior set or a copied instance, the entry
      // is missing and unboxing throws.
      return (boolean) arguments.get("isShowMainMenu");
    }
  }
}
