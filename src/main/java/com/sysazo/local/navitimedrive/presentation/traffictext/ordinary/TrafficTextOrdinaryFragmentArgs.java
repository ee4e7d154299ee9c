/*
 * Holds the four navigation arguments of the traffic-text ordinary screen in one untyped map and
 * converts them to and from a Bundle and a SavedStateHandle. The fromBundle and
 * fromSavedStateHandle factories fill the map. They default isShowMainMenu to true and throw
 * IllegalArgumentException when areaCode, areaName or roadName is absent or null. Typed getters
 * cast values back out of the map, and toBundle and toSavedStateHandle write them back under the
 * same keys. The nested Builder fills its own map and copies it into a fresh instance on build,
 * while equals, hashCode and toString all read through the getters.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.ordinary;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class TrafficTextOrdinaryFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are a boxed Boolean or Strings; only the two factories
   * and Builder.build put entries here, so an instance does not change after it is handed out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that instances come only from fromBundle, fromSavedStateHandle or Builder.build.
   */
  private TrafficTextOrdinaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TrafficTextOrdinaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrafficTextOrdinaryFragmentArgs __result = new TrafficTextOrdinaryFragmentArgs();
    // Whether isShowMainMenu is present is decided by the GeneralHelpers check rather than a plain
    // containsKey; when that check fails the value falls back to true.
    if (GeneralHelpers.hasBundleKey(TrafficTextOrdinaryFragmentArgs.class, bundle, "isShowMainMenu")) {
      boolean isShowMainMenu;
      isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    // The string arguments have no default: a missing key and a key present with a null value both
    // throw, so a returned instance always holds all three strings.
    if (bundle.containsKey("areaCode")) {
      String areaCode;
      areaCode = bundle.getString("areaCode");
      if (areaCode == null) {
        throw new IllegalArgumentException("Argument \"areaCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("areaCode", areaCode);
    } else {
      throw new IllegalArgumentException("Required argument \"areaCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("areaName")) {
      String areaName;
      areaName = bundle.getString("areaName");
      if (areaName == null) {
        throw new IllegalArgumentException("Argument \"areaName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("areaName", areaName);
    } else {
      throw new IllegalArgumentException("Required argument \"areaName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("roadName")) {
      String roadName;
      roadName = bundle.getString("roadName");
      if (roadName == null) {
        throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roadName", roadName);
    } else {
      throw new IllegalArgumentException("Required argument \"roadName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TrafficTextOrdinaryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TrafficTextOrdinaryFragmentArgs __result = new TrafficTextOrdinaryFragmentArgs();
    // Mirrors fromBundle but uses plain contains checks on the handle; the boolean read unboxes
    // whatever Boolean was stored under the key.
    if (savedStateHandle.contains("isShowMainMenu")) {
      boolean isShowMainMenu;
      isShowMainMenu = savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    // Same non-null rule as the Bundle path: absent or null strings throw IllegalArgumentException
    // instead of yielding a partial instance.
    if (savedStateHandle.contains("areaCode")) {
      String areaCode;
      areaCode = savedStateHandle.get("areaCode");
      if (areaCode == null) {
        throw new IllegalArgumentException("Argument \"areaCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("areaCode", areaCode);
    } else {
      throw new IllegalArgumentException("Required argument \"areaCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("areaName")) {
      String areaName;
      areaName = savedStateHandle.get("areaName");
      if (areaName == null) {
        throw new IllegalArgumentException("Argument \"areaName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("areaName", areaName);
    } else {
      throw new IllegalArgumentException("Required argument \"areaName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("roadName")) {
      String roadName;
      roadName = savedStateHandle.get("roadName");
      if (roadName == null) {
        throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roadName", roadName);
    } else {
      throw new IllegalArgumentException("Required argument \"roadName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowMainMenu() {
    // Unboxes the Boolean stored by a factory or the Builder.
    return (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAreaCode() {
    return (String) arguments.get("areaCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAreaName() {
    return (String) arguments.get("areaName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRoadName() {
    return (String) arguments.get("roadName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // isShowMainMenu is always written, as true when absent, matching the default used by both
    // factories; each string is written only if its key is in the map.
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      __result.putBoolean("isShowMainMenu", true);
    }
    if (arguments.containsKey("areaCode")) {
      String areaCode = (String) arguments.get("areaCode");
      __result.putString("areaCode", areaCode);
    }
    if (arguments.containsKey("areaName")) {
      String areaName = (String) arguments.get("areaName");
      __result.putString("areaName", areaName);
    }
    if (arguments.containsKey("roadName")) {
      String roadName = (String) arguments.get("roadName");
      __result.putString("roadName", roadName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      // The boolean is passed to PreferenceHelper together with the new handle and the key, while
      // the default case and the string arguments are set on the handle directly.
      PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
    } else {
      __result.set("isShowMainMenu", true);
    }
    if (arguments.containsKey("areaCode")) {
      String areaCode = (String) arguments.get("areaCode");
      __result.set("areaCode", areaCode);
    }
    if (arguments.containsKey("areaName")) {
      String areaName = (String) arguments.get("areaName");
      __result.set("areaName", areaName);
    }
    if (arguments.containsKey("roadName")) {
      String roadName = (String) arguments.get("roadName");
      __result.set("roadName", roadName);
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
    TrafficTextOrdinaryFragmentArgs that = (TrafficTextOrdinaryFragmentArgs) object;
    // Key presence is compared before each value, so an instance lacking a key never equals one
    // that has it, even if both getters return the same value.
    if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
      return false;
    }
    if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
      return false;
    }
    if (arguments.containsKey("areaCode") != that.arguments.containsKey("areaCode")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a null never equals a non-null value.
    if (getAreaCode() != null ? !getAreaCode().equals(that.getAreaCode()) : that.getAreaCode() != null) {
      return false;
    }
    if (arguments.containsKey("areaName") != that.arguments.containsKey("areaName")) {
      return false;
    }
    if (getAreaName() != null ? !getAreaName().equals(that.getAreaName()) : that.getAreaName() != null) {
      return false;
    }
    if (arguments.containsKey("roadName") != that.arguments.containsKey("roadName")) {
      return false;
    }
    if (getRoadName() != null ? !getRoadName().equals(that.getRoadName()) : that.getRoadName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values in the same order as equals using the multiply-by-31 scheme, so equal
    // instances hash alike; e.g. isShowMainMenu true gives 31*1+1 = 32, and an areaCode hashing to
    // 65 then gives 31*32+65 = 1057.
    int result = 1;
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    result = 31 * result + (getAreaCode() != null ? getAreaCode().hashCode() : 0);
    result = 31 * result + (getAreaName() != null ? getAreaName().hashCode() : 0);
    result = 31 * result + (getRoadName() != null ? getRoadName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrafficTextOrdinaryFragmentArgs{"
        + "isShowMainMenu=" + getIsShowMainMenu()
        + ", areaCode=" + getAreaCode()
        + ", areaName=" + getAreaName()
        + ", roadName=" + getRoadName()
        + "}";
  }

  /**
   * Mutable collector of arguments that produces immutable instances; it starts from a copy of an
   * existing instance or from the three required strings.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TrafficTextOrdinaryFragmentArgs original) {
      // Copies the entries, so setter calls on this builder leave the original instance untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String areaCode, @NonNull String areaName, @NonNull String roadName) {
      // Each required string is null-checked and stored in turn; isShowMainMenu is not put by this
      // constructor and only enters the map through setIsShowMainMenu.
      if (areaCode == null) {
        throw new IllegalArgumentException("Argument \"areaCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("areaCode", areaCode);
      if (areaName == null) {
        throw new IllegalArgumentException("Argument \"areaName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("areaName", areaName);
      if (roadName == null) {
        throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roadName", roadName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TrafficTextOrdinaryFragmentArgs build() {
      TrafficTextOrdinaryFragmentArgs result = new TrafficTextOrdinaryFragmentArgs();
      // The builder's map is copied into the new instance, so later setter calls do not reach
      // instances already built.
      result.arguments.putAll(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      // Overwrites any earlier value for the key and returns this so calls can be chained.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAreaCode(@NonNull String areaCode) {
      // Rejects null with IllegalArgumentException, keeping the same non-null rule as the
      // factories.
      if (areaCode == null) {
        throw new IllegalArgumentException("Argument \"areaCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("areaCode", areaCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAreaName(@NonNull String areaName) {
      if (areaName == null) {
        throw new IllegalArgumentException("Argument \"areaName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("areaName", areaName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRoadName(@NonNull String roadName) {
      if (roadName == null) {
        throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roadName", roadName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // The builder getters read the builder's own map, so they reflect values set but not yet
      // built.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAreaCode() {
      return (String) arguments.get("areaCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAreaName() {
      return (String) arguments.get("areaName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoadName() {
      return (String) arguments.get("roadName");
    }
  }
}
