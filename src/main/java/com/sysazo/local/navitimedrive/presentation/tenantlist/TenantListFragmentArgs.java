/*
 * Holds the tenant-list screen's navigation arguments in a map keyed by argument name, and
 * converts them to and from a Bundle or a SavedStateHandle. Instances come from fromBundle, from
 * fromSavedStateHandle, or from Builder, whose build copies its map into a new instance. spotCode
 * is required: every entry point that takes it from outside rejects absence or null.
 * isShowMainMenu falls back to true whenever it is absent. The getters read the map directly,
 * while toBundle and toSavedStateHandle write the flag's default themselves when it is missing.
 */
package com.sysazo.local.navitimedrive.presentation.tenantlist;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class TenantListFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed (Boolean, String), and the getters cast them back.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TenantListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private TenantListFragmentArgs() {
  }

  public static TenantListFragmentArgs fromBundle(Bundle bundle) {
    TenantListFragmentArgs __result = new TenantListFragmentArgs();
    // The key test goes through GeneralHelpers rather than bundle.containsKey. Either way, an
    // absent flag is stored as true, so getIsShowMainMenu finds a value afterwards.
    if (GeneralHelpers.hasBundleKey(TenantListFragmentArgs.class, bundle, "isShowMainMenu")) {
      boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    // spotCode has no default. A missing key and a null value both abort with
    // IllegalArgumentException, so a returned instance always holds a non-null spotCode.
    if (bundle.containsKey("spotCode")) {
      String spotCode;
      spotCode = bundle.getString("spotCode");
      if (spotCode == null) {
        throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("spotCode", spotCode);
    } else {
      throw new IllegalArgumentException("Required argument \"spotCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TenantListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TenantListFragmentArgs __result = new TenantListFragmentArgs();
        // Uses the same defaults and null rules as fromBundle. Values come from the untyped get
        // and are cast, so a stored value of another type fails with ClassCastException.
        if (savedStateHandle.contains("isShowMainMenu")) {
        boolean isShowMainMenu;
        isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
        __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
        __result.arguments.put("isShowMainMenu", true);
    }
    if (savedStateHandle.contains("spotCode")) {
      String spotCode;
      spotCode = (String) savedStateHandle.get("spotCode");
      if (spotCode == null) {
        throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("spotCode", spotCode);
    } else {
      throw new IllegalArgumentException("Required argument \"spotCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public boolean getIsShowMainMenu() {
    return (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public String getSpotCode() {
    return (String) arguments.get("spotCode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The flag is always written, using true when absent. spotCode is written only if the map
    // holds it, so the Bundle mirrors the map for that key.
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      __result.putBoolean("isShowMainMenu", true);
    }
    if (arguments.containsKey("spotCode")) {
      String spotCode = (String) arguments.get("spotCode");
      __result.putString("spotCode", spotCode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      // A present flag goes through PreferenceHelper with the handle and key, while the default
      // branch sets it on the handle directly.
      PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result,
          "isShowMainMenu");
    } else {
      __result.set("isShowMainMenu", true);
    }
    if (arguments.containsKey("spotCode")) {
      String spotCode = (String) arguments.get("spotCode");
      __result.set("spotCode", spotCode);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TenantListFragmentArgs that = (TenantListFragmentArgs) object;
    // Compares presence first, then value, so two instances with equal values but different key
    // sets are unequal.
    if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
      return false;
    }
    if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
      return false;
    }
    if (arguments.containsKey("spotCode") != that.arguments.containsKey("spotCode")) {
      return false;
    }
    if (getSpotCode() != null ? !getSpotCode().equals(that.getSpotCode()) : that.getSpotCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds each field with factor 31. For isShowMainMenu true and spotCode "A":
    // 31*1+1 = 32, then 31*32+65 = 1057.
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    result = 31 * result + (getSpotCode() != null ? getSpotCode().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public String toString() {
    return "TenantListFragmentArgs{"
        + "isShowMainMenu=" + getIsShowMainMenu()
        + ", spotCode=" + getSpotCode()
        + "}";
  }

  /**
   * Mutable builder. The String constructor starts a fresh set and enforces the required spotCode,
   * while the copy constructor starts from another instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TenantListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String spotCode) {
      if (spotCode == null) {
        throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spotCode", spotCode);
    }

    @SuppressWarnings("unchecked")
    public TenantListFragmentArgs build() {
      TenantListFragmentArgs result = new TenantListFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      // If this is never called, the key stays absent, and toBundle or toSavedStateHandle write
      // the default true in its place.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setSpotCode(String spotCode) {
      // Uses the same non-null rule as the constructor, so a builder can never hold a null
      // spotCode.
      if (spotCode == null) {
        throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spotCode", spotCode);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public String getSpotCode() {
      return (String) arguments.get("spotCode");
    }
  }
}
