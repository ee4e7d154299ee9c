/*
 * Carries the two navigation arguments of the map icon detail screen in one name-keyed map: a
 * required MapSpotGroup under "group" and an isShowMainMenu flag that defaults to true. fromBundle
 * and fromSavedStateHandle read the arguments in, check group and fill in the default flag.
 * toBundle and toSavedStateHandle write them back out. The nested Builder assembles a new set, and
 * build copies its map into an instance. equals and hashCode look at both keys, so two argument
 * sets holding the same values are interchangeable.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup;

import java.io.Serializable;
import java.util.HashMap;

public class SettingMapIconDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with "isShowMainMenu" holding a Boolean and "group" a MapSpotGroup;
   * the getters and serializers all read from here.
   */
  private final HashMap arguments = new HashMap();

  private SettingMapIconDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SettingMapIconDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingMapIconDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingMapIconDetailFragmentArgs __result = new SettingMapIconDetailFragmentArgs();
    if (GeneralHelpers.hasBundleKey(SettingMapIconDetailFragmentArgs.class,bundle,"isShowMainMenu")) {
      boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    if (bundle.containsKey("group")) {
      // The test is on the declared class, not the stored value, so for a given MapSpotGroup type
      // it gives the same answer on every call; when it fails, the bundle could not have carried
      // the type at all.
      if (Parcelable.class.isAssignableFrom(MapSpotGroup.class) || Serializable.class.isAssignableFrom(MapSpotGroup.class)) {
        MapSpotGroup group = (MapSpotGroup) bundle.get("group");
        if (group == null) {
          throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("group", group);
      } else {
        throw new UnsupportedOperationException(MapSpotGroup.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingMapIconDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingMapIconDetailFragmentArgs __result = new SettingMapIconDetailFragmentArgs();
    if (savedStateHandle.contains("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    if (savedStateHandle.contains("group")) {
      MapSpotGroup group = (MapSpotGroup) savedStateHandle.get("group");
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("group", group);
    } else {
      throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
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
    SettingMapIconDetailFragmentArgs that = (SettingMapIconDetailFragmentArgs) object;
    if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
      return false;
    }
    if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
      return false;
    }
    if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
      return false;
    }
    if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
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
    if (arguments.containsKey("group")) {
      MapSpotGroup group = (MapSpotGroup) arguments.get("group");
      // Parcelable wins when MapSpotGroup implements both interfaces, and a null group also goes
      // through putParcelable, since casting null succeeds.
      if (Parcelable.class.isAssignableFrom(MapSpotGroup.class) || group == null) {
        __result.putParcelable("group", Parcelable.class.cast(group));
      } else if (Serializable.class.isAssignableFrom(MapSpotGroup.class)) {
        __result.putSerializable("group", Serializable.class.cast(group));
      } else {
        throw new UnsupportedOperationException(MapSpotGroup.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    if (arguments.containsKey("group")) {
      MapSpotGroup group = (MapSpotGroup) arguments.get("group");
      if (Parcelable.class.isAssignableFrom(MapSpotGroup.class) || group == null) {
        __result.set("group", Parcelable.class.cast(group));
      } else if (Serializable.class.isAssignableFrom(MapSpotGroup.class)) {
        __result.set("group", Serializable.class.cast(group));
      } else {
        throw new UnsupportedOperationException(MapSpotGroup.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShowMainMenu() {
    return (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MapSpotGroup getGroup() {
    return (MapSpotGroup) arguments.get("group");
  }

  @Override
  public String toString() {
    return "SettingMapIconDetailFragmentArgs{"
        + "isShowMainMenu=" + getIsShowMainMenu()
        + ", group=" + getGroup()
        + "}";
  }

  /**
   * Starts either from an existing instance's entries or from a group, which is required because
   * it has no default; the setters return the Builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SettingMapIconDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MapSpotGroup group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
    }

    @NonNull
    public SettingMapIconDetailFragmentArgs build() {
      SettingMapIconDetailFragmentArgs result = new SettingMapIconDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setGroup(@NonNull MapSpotGroup group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MapSpotGroup getGroup() {
      return (MapSpotGroup) arguments.get("group");
    }
  }
}
