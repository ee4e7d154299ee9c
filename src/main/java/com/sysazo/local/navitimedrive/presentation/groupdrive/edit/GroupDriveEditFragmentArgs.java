/*
 * Carries the single required argument of the group edit screen, a GroupInfo, in a map under the
 * key "groupInfo". It converts that argument to and from a Bundle or a SavedStateHandle.
 * fromBundle, fromSavedStateHandle and the Builder all reject a missing or null groupInfo, so
 * instances they produce return a value from getGroupInfo. toBundle and toSavedStateHandle write
 * it back under the same key, choosing Parcelable or Serializable storage by the type of
 * GroupInfo.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo;

import java.io.Serializable;
import java.util.HashMap;

public class GroupDriveEditFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name; only the "groupInfo" key is ever stored.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GroupDriveEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GroupDriveEditFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setGroupInfo calls on the builder do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GroupDriveEditFragmentArgs fromBundle(Bundle bundle) {
    GroupDriveEditFragmentArgs __result = new GroupDriveEditFragmentArgs();
    // When hasBundleKey reports the key, the value is validated; otherwise the argument counts as
    // missing and an IllegalArgumentException is thrown because there is no default.
    if (GeneralHelpers.hasBundleKey(GroupDriveEditFragmentArgs.class, bundle, "groupInfo")) {
      // Guards the cast below: GroupInfo must be storable in a Bundle as Parcelable or
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(GroupInfo.class) && !Serializable.class.isAssignableFrom(GroupInfo.class)) {
        throw new UnsupportedOperationException(GroupInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      GroupInfo groupInfo = (GroupInfo) bundle.get("groupInfo");
      if (groupInfo == null) {
        throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupInfo", groupInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"groupInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static GroupDriveEditFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    GroupDriveEditFragmentArgs __result = new GroupDriveEditFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made here; only presence and
    // non-null are enforced.
    if (savedStateHandle.contains("groupInfo")) {
      GroupInfo groupInfo = (GroupInfo) savedStateHandle.get("groupInfo");
      if (groupInfo == null) {
        throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupInfo", groupInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"groupInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  public GroupInfo getGroupInfo() {
    return (GroupInfo) arguments.get("groupInfo");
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
    GroupDriveEditFragmentArgs that = (GroupDriveEditFragmentArgs) object;
    // Key presence must match before values are compared, so an empty instance never equals one
    // holding groupInfo.
    if (arguments.containsKey("groupInfo") != that.arguments.containsKey("groupInfo")) {
      return false;
    }
    if (getGroupInfo() != null ? !getGroupInfo().equals(that.getGroupInfo()) : that.getGroupInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Result is 31 + groupInfo.hashCode(), or 31 when groupInfo is null.
    result = 31 * result + (getGroupInfo() != null ? getGroupInfo().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return new StringBuilder("GroupDriveEditFragmentArgs{groupInfo=")
        .append(getGroupInfo())
        .append("}").toString();
  }

  @SuppressWarnings({"unchecked","deprecation"})
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("groupInfo")) {
      GroupInfo groupInfo = (GroupInfo) arguments.get("groupInfo");
      // A null value takes the Parcelable branch, where casting null succeeds, so a null entry is
      // stored without a type check.
      if (Parcelable.class.isAssignableFrom(GroupInfo.class) || groupInfo == null) {
        __result.putParcelable("groupInfo", Parcelable.class.cast(groupInfo));
      } else if (Serializable.class.isAssignableFrom(GroupInfo.class)) {
        __result.putSerializable("groupInfo", Serializable.class.cast(groupInfo));
      } else {
        // Reached only when GroupInfo is neither Parcelable nor Serializable and the value is
        // non-null.
        throw new UnsupportedOperationException(GroupInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // An instance without the key yields an empty Bundle.
    return __result;
  }

  @SuppressWarnings({"unchecked","deprecation"})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("groupInfo")) {
      GroupInfo groupInfo = (GroupInfo) arguments.get("groupInfo");
      if (Parcelable.class.isAssignableFrom(GroupInfo.class) || groupInfo == null) {
        // Mirrors toBundle, but stores the value with SavedStateHandle.set.
        __result.set("groupInfo", Parcelable.class.cast(groupInfo));
      } else if (Serializable.class.isAssignableFrom(GroupInfo.class)) {
        __result.set("groupInfo", Serializable.class.cast(groupInfo));
      } else {
        throw new UnsupportedOperationException(GroupInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unused","CanBeFinal"})
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GroupDriveEditFragmentArgs original) {
      // Copies entries, so edits through setGroupInfo leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(GroupInfo groupInfo) {
      if (groupInfo == null) {
        throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupInfo", groupInfo);
    }

    @SuppressWarnings({"unchecked","UnusedReturnValue"})
    public GroupDriveEditFragmentArgs build() {
      // Each call makes a new instance from a copy of the current map.
      GroupDriveEditFragmentArgs result = new GroupDriveEditFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","UnusedReturnValue"})
    public Builder setGroupInfo(GroupInfo groupInfo) {
      if (groupInfo == null) {
        throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupInfo", groupInfo);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public GroupInfo getGroupInfo() {
      return (GroupInfo) arguments.get("groupInfo");
    }
  }
}
