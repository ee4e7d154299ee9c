/*
 * Holds the two arguments of the group drive top screen, a show-main-menu flag and an invite code,
 * in a private map, and converts them to and from a Bundle or a SavedStateHandle. Reading from
 * either source fills a missing key with a default, true for the flag and null for the code, so
 * instances from fromBundle or fromSavedStateHandle always hold both keys. Instances have no
 * setters. The nested Builder copies an existing instance's map, changes it, and build copies it
 * again into a new instance.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.top;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class GroupDriveTopFragmentArgs implements NavArgs {
  /**
   * Key presence matters: equals compares it, toBundle falls back to defaults when a key is
   * missing, and the getters cast or unbox whatever is stored.
   */
  private final HashMap arguments = new HashMap();

  private GroupDriveTopFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GroupDriveTopFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GroupDriveTopFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GroupDriveTopFragmentArgs __result = new GroupDriveTopFragmentArgs();
    // The flag's presence is checked through GeneralHelpers.hasBundleKey with this class, while
    // the invite code below uses plain containsKey; an absent flag defaults to true.
    if (GeneralHelpers.hasBundleKey(GroupDriveTopFragmentArgs.class, bundle, "isShowMainMenu")) {
      boolean isShowMainMenu;
      isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    if (bundle.containsKey("inviteCode")) {
      String inviteCode;
      inviteCode = bundle.getString("inviteCode");
      __result.arguments.put("inviteCode", inviteCode);
    } else {
      // A missing code is stored as a present null entry, so getInviteCode returns null and equals
      // sees the key on both sides.
      __result.arguments.put("inviteCode", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GroupDriveTopFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GroupDriveTopFragmentArgs __result = new GroupDriveTopFragmentArgs();
    if (savedStateHandle.contains("isShowMainMenu")) {
      boolean isShowMainMenu;
      // Casts to Boolean and then unboxes, so the handle must hold a non-null Boolean under this
      // key: any other type throws ClassCastException, and a stored null fails on unboxing.
      isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    if (savedStateHandle.contains("inviteCode")) {
      String inviteCode;
      inviteCode = (String) savedStateHandle.get("inviteCode");
      __result.arguments.put("inviteCode", inviteCode);
    } else {
      __result.arguments.put("inviteCode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowMainMenu() {
    // Unboxes the stored value, so the key must be present and non-null. Instances from fromBundle
    // or fromSavedStateHandle always have it. An instance built from a Builder that never called
    // setIsShowMainMenu does not, and this read then throws NullPointerException.
    return (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getInviteCode() {
    return (String) arguments.get("inviteCode");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Example: an instance made from an empty Bundle gives back a Bundle with isShowMainMenu true
    // and inviteCode null.
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      __result.putBoolean("isShowMainMenu", true);
    }
    if (arguments.containsKey("inviteCode")) {
      String inviteCode = (String) arguments.get("inviteCode");
      __result.putString("inviteCode", inviteCode);
    } else {
      __result.putString("inviteCode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      // The flag is passed to PreferenceHelper.saveBooleanPreference with the handle and key,
      // while the default branch and the invite code are written with set directly.
      PreferenceHelper.saveBooleanPreference((Boolean) isShowMainMenu, __result, "isShowMainMenu");
    } else {
      __result.set("isShowMainMenu", true);
    }
    if (arguments.containsKey("inviteCode")) {
      String inviteCode = (String) arguments.get("inviteCode");
      __result.set("inviteCode", inviteCode);
    } else {
      __result.set("inviteCode", null);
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
    GroupDriveTopFragmentArgs that = (GroupDriveTopFragmentArgs) object;
    // Key presence is compared before values, so an explicitly stored value and a missing key
    // count as different even where the getters would return the same thing.
    if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
      return false;
    }
    if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
      return false;
    }
    if (arguments.containsKey("inviteCode") != that.arguments.containsKey("inviteCode")) {
      return false;
    }
    if (getInviteCode() != null ? !getInviteCode().equals(that.getInviteCode()) : that.getInviteCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with the flag true and no code: 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    result = 31 * result + (getInviteCode() != null ? getInviteCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GroupDriveTopFragmentArgs{"
        + "isShowMainMenu=" + getIsShowMainMenu()
        + ", inviteCode=" + getInviteCode()
        + "}";
  }

  /**
   * Collects argument values before build. The no-argument constructor starts empty, so the built
   * instance holds only the keys that were set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GroupDriveTopFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GroupDriveTopFragmentArgs build() {
      GroupDriveTopFragmentArgs result = new GroupDriveTopFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInviteCode(String inviteCode) {
      arguments.put("inviteCode", inviteCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Unboxes the stored value, so setIsShowMainMenu must have been called, or the builder must
      // have been made from an instance that has the key.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public String getInviteCode() {
      return (String) arguments.get("inviteCode");
    }
  }
}
