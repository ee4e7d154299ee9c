/*
 * Holds the arguments received by the map icon settings screen: one boolean, isShowMainMenu, which
 * defaults to true. Instances come from a Bundle via fromBundle, from a SavedStateHandle via
 * fromSavedStateHandle, or from the nested Builder. toBundle and toSavedStateHandle write the
 * value back under the same key. Both factory methods always store the key, filling in true when
 * it is absent, so getIsShowMainMenu can read it without a presence check.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingMapIconFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; its values are boxed Booleans.
   */
  private final HashMap arguments = new HashMap();

  private SettingMapIconFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SettingMapIconFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingMapIconFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingMapIconFragmentArgs __result = new SettingMapIconFragmentArgs();
    // Assigns this class's loader to the bundle before any read; Bundle uses it when unparcelling
    // values.
    bundle.setClassLoader(SettingMapIconFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingMapIconFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingMapIconFragmentArgs __result = new SettingMapIconFragmentArgs();
    if (savedStateHandle.contains("isShowMainMenu")) {
      // A present key is unboxed straight to boolean, so it must hold a Boolean and not null.
      boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "MagicNumber"})
  public boolean getIsShowMainMenu() {
    // Unboxes without a presence check; instances built by fromBundle and fromSavedStateHandle
    // always hold the key.
    return (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings({"unchecked", "MagicNumber"})
  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      // Mirrors the default in fromBundle, so a round trip through a Bundle keeps the value either
      // way.
      result.putBoolean("isShowMainMenu", true);
    }
    return result;
  }

  @SuppressWarnings({"unchecked", "MagicNumber"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle result = new SavedStateHandle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      result.set("isShowMainMenu", isShowMainMenu);
    } else {
      result.set("isShowMainMenu", true);
    }
    return result;
  }

  @Override
  @SuppressWarnings("MagicNumber")
  public int hashCode() {
    int result = 1;
    // Only the flag feeds the hash: 31*1 + 1 = 32 for true, 31*1 + 0 = 31 for false.
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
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
    SettingMapIconFragmentArgs that = (SettingMapIconFragmentArgs) object;
    // A flag stored explicitly and a flag left absent count as different even if both read as the
    // same value.
    if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
      return false;
    }
    if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "SettingMapIconFragmentArgs{"
        + "isShowMainMenu=" + getIsShowMainMenu()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's arguments or from an empty map. Because
   * build copies the map, one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SettingMapIconFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SettingMapIconFragmentArgs build() {
      SettingMapIconFragmentArgs result = new SettingMapIconFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    public boolean getIsShowMainMenu() {
      // After the no-argument constructor, the key is present only once setIsShowMainMenu has been
      // called.
      return (boolean) arguments.get("isShowMainMenu");
    }
  }
}
