/*
 * Holds the two navigation arguments of the vehicle-register top screen: a show-main-menu flag and
 * an optional car id, kept in a raw HashMap keyed by argument name. Instances come from fromBundle
 * or fromSavedStateHandle, which fill any missing key with its default (true for the flag, null
 * for the id). They can also come from Builder, which stores only what its setters were given.
 * toBundle and toSavedStateHandle write the map back out under the same key strings, so those
 * strings must match across every reader and writer here.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.top;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class VehicleRegisterTopFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. A key can be present with a null value (myCarId),
   * and equals and the writers treat that differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private VehicleRegisterTopFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VehicleRegisterTopFragmentArgs(HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later changes to the builder's map
    // do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VehicleRegisterTopFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VehicleRegisterTopFragmentArgs __result = new VehicleRegisterTopFragmentArgs();
    // Both branches store the flag, so after this method the map always holds it and
    // getIsShowMainMenu can unbox it.
    if (GeneralHelpers.hasBundleKey(VehicleRegisterTopFragmentArgs.class,bundle, "isShowMainMenu")) {
      boolean isShowMainMenu;
      isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    // The id is likewise always stored, as null when the bundle lacks it. So for any two parsed
    // instances, the presence check in equals sees the key on both sides.
    if (bundle.containsKey("myCarId")) {
      String myCarId;
      myCarId = bundle.getString("myCarId");
      __result.arguments.put("myCarId", myCarId);
    } else {
      __result.arguments.put("myCarId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VehicleRegisterTopFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VehicleRegisterTopFragmentArgs __result = new VehicleRegisterTopFragmentArgs();
    if (savedStateHandle.contains("isShowMainMenu")) {
      boolean isShowMainMenu;
      // The value is cast to Boolean and then unboxed, so a null stored under this key would throw
      // NullPointerException here.
      isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    if (savedStateHandle.contains("myCarId")) {
      String myCarId;
      myCarId = (String) savedStateHandle.get("myCarId");
      __result.arguments.put("myCarId", myCarId);
    } else {
      __result.arguments.put("myCarId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowMainMenu() {
    // Requires the flag to be in the map. fromBundle and fromSavedStateHandle always put it, but
    // Builder puts it only after setIsShowMainMenu; otherwise unboxing the missing value throws
    // NullPointerException.
    return (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMyCarId() {
    return (String) arguments.get("myCarId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VehicleRegisterTopFragmentArgs that = (VehicleRegisterTopFragmentArgs) object;
    if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
      return false;
    }
    if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
      return false;
    }
    if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
      return false;
    }
    // The comparison is null-aware: two null ids are equal, while a null id and a non-null id are
    // not.
    if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with the flag true and no id, the result is 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "VehicleRegisterTopFragmentArgs{"
        + "isShowMainMenu=" + getIsShowMainMenu()
        + ", myCarId=" + getMyCarId()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the flag is absent the bundle still receives true, so a round trip through fromBundle
    // reproduces the default.
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      __result.putBoolean("isShowMainMenu", true);
    }
    if (arguments.containsKey("myCarId")) {
      String myCarId = (String) arguments.get("myCarId");
      __result.putString("myCarId", myCarId);
    } else {
      // putString with null still creates the key, so fromBundle on this bundle takes its
      // containsKey branch and reads null back.
      __result.putString("myCarId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      PreferenceHelper.saveBooleanPreference((Boolean) isShowMainMenu, __result, "isShowMainMenu");
    } else {
      __result.set("isShowMainMenu", true);
    }
    if (arguments.containsKey("myCarId")) {
      String myCarId = (String) arguments.get("myCarId");
      __result.set("myCarId", myCarId);
    } else {
      __result.set("myCarId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * The builder's own map starts empty unless it was copied from an instance. build passes it to
     * the private constructor, which copies it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(VehicleRegisterTopFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public VehicleRegisterTopFragmentArgs build() {
      // Because the constructor copies the map, the builder can keep being changed and reused
      // after build without affecting instances it already returned.
      VehicleRegisterTopFragmentArgs result = new VehicleRegisterTopFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public VehicleRegisterTopFragmentArgs.Builder setIsShowMainMenu(
        boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public VehicleRegisterTopFragmentArgs.Builder setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) arguments.get("myCarId");
    }
  }
}
