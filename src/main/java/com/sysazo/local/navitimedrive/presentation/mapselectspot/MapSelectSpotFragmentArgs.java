/*
 * Holds two navigation arguments, a required spot type and an optional center coordinate, in a
 * name-keyed map and converts them to and from a Bundle and a SavedStateHandle. Readers store
 * MapSelectSpotType.SPOT when type is absent and null when centerLocation is absent; writers emit
 * the same defaults, so both keys are always present in their output. Both readers and setType
 * throw IllegalArgumentException on a null type, while centerLocation accepts null everywhere. The
 * Builder's map is copied into each built instance, and equals treats a missing key as different
 * from a key holding null.
 */
package com.sysazo.local.navitimedrive.presentation.mapselectspot;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType;

import java.io.Serializable;
import java.util.HashMap;

public class MapSelectSpotFragmentArgs implements NavArgs {
  /**
   * Keys are "type" and "centerLocation"; an entry may exist with a null value, and equals tells
   * that apart from a missing entry.
   */
  private final HashMap arguments = new HashMap();


  private MapSelectSpotFragmentArgs() {
  }

  private MapSelectSpotFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MapSelectSpotFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapSelectSpotFragmentArgs __result = new MapSelectSpotFragmentArgs();
    // A present key holding null is an error here rather than a reason to use SPOT; only a missing
    // key gets the default.
    if (GeneralHelpers.hasBundleKey(MapSelectSpotFragmentArgs.class, bundle, "type")) {
      // Checks the declared class, not the stored value, and passes whenever it implements either
      // interface; every Java enum is Serializable, so an enum never reaches the throw.
      if (!Parcelable.class.isAssignableFrom(MapSelectSpotType.class) && !Serializable.class.isAssignableFrom(MapSelectSpotType.class)) {
        throw new UnsupportedOperationException(MapSelectSpotType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns Object, so a value of some other type stored under "type" fails at this
      // cast with ClassCastException.
      MapSelectSpotType type = (MapSelectSpotType) bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", MapSelectSpotType.SPOT);
    }
    // Unlike type, a present key holding null is kept as null and raises no error.
    if (bundle.containsKey("centerLocation")) {
      if (!Parcelable.class.isAssignableFrom(Coord.class) && !Serializable.class.isAssignableFrom(Coord.class)) {
        throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Coord centerLocation = (Coord) bundle.get("centerLocation");
      __result.arguments.put("centerLocation", centerLocation);
    } else {
      // An explicit null entry keeps the key present, so this instance equals one built by
      // setCenterLocation(null).
      __result.arguments.put("centerLocation", null);
    }
    return __result;
  }

  @NonNull
  public static MapSelectSpotFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MapSelectSpotFragmentArgs __result = new MapSelectSpotFragmentArgs();
    if (savedStateHandle.contains("type")) {
      // The assignment casts the stored value to MapSelectSpotType, so a value of another type
      // throws ClassCastException before the null check.
      MapSelectSpotType type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", MapSelectSpotType.SPOT);
    }
    if (savedStateHandle.contains("centerLocation")) {
      Coord centerLocation = savedStateHandle.get("centerLocation");
      __result.arguments.put("centerLocation", centerLocation);
    } else {
      __result.arguments.put("centerLocation", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MapSelectSpotType getType() {
    // Both factories and setType keep "type" non-null; it is null only when a Builder never called
    // setType.
    return (MapSelectSpotType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Coord getCenterLocation() {
    // Returns null both when the key was absent on read and when a null was stored; only equals,
    // through containsKey, sees the difference.
    return (Coord) arguments.get("centerLocation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      MapSelectSpotType type = (MapSelectSpotType) arguments.get("type");
      // The null clause routes a null to putParcelable, since Parcelable.class.cast(null) returns
      // null for any class; a non-null value goes to putParcelable only if the class is Parcelable
      // and otherwise to putSerializable.
      if (Parcelable.class.isAssignableFrom(MapSelectSpotType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(MapSelectSpotType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(MapSelectSpotType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for a Builder that never set type; writing SPOT gives readers the same value
      // a missing key would.
      __result.putSerializable("type", MapSelectSpotType.SPOT);
    }
    if (arguments.containsKey("centerLocation")) {
      Coord centerLocation = (Coord) arguments.get("centerLocation");
      if (Parcelable.class.isAssignableFrom(Coord.class) || centerLocation == null) {
        __result.putParcelable("centerLocation", Parcelable.class.cast(centerLocation));
      } else if (Serializable.class.isAssignableFrom(Coord.class)) {
        __result.putSerializable("centerLocation", Serializable.class.cast(centerLocation));
      } else {
        throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even with no entry, a null is written, so the Bundle always contains the centerLocation
      // key.
      __result.putSerializable("centerLocation", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      MapSelectSpotType type = (MapSelectSpotType) arguments.get("type");
      // Same branch order as toBundle, but both branches store through set, so only the cast
      // target differs.
      if (Parcelable.class.isAssignableFrom(MapSelectSpotType.class) || type == null) {
        __result.set("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(MapSelectSpotType.class)) {
        __result.set("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(MapSelectSpotType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("type", MapSelectSpotType.SPOT);
    }
    if (arguments.containsKey("centerLocation")) {
      Coord centerLocation = (Coord) arguments.get("centerLocation");
      if (Parcelable.class.isAssignableFrom(Coord.class) || centerLocation == null) {
        __result.set("centerLocation", Parcelable.class.cast(centerLocation));
      } else if (Serializable.class.isAssignableFrom(Coord.class)) {
        __result.set("centerLocation", Serializable.class.cast(centerLocation));
      } else {
        throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Mirrors toBundle: the handle always receives the centerLocation key, null when nothing was
      // set.
      __result.set("centerLocation", null);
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
    MapSelectSpotFragmentArgs that = (MapSelectSpotFragmentArgs) object;
    // Presence and value are checked per key; for example, a Builder instance with no
    // centerLocation entry and one read from a Bundle lacking centerLocation both return null from
    // the getter, yet they are unequal because only the second holds the key.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("centerLocation") != that.arguments.containsKey("centerLocation")) {
      return false;
    }
    if (getCenterLocation() != null ? !getCenterLocation().equals(that.getCenterLocation()) : that.getCenterLocation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Ignores key presence, so the unequal pair described in equals hashes alike, which the hash
    // contract allows; with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getCenterLocation() != null ? getCenterLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("MapSelectSpotFragmentArgs{type=")
        .append(getType())
        .append(", centerLocation=")
        .append(getCenterLocation())
        .append("}").toString();
  }

  /**
   * Starts empty or from a copy of another instance's entries; because build copies the map,
   * reusing the Builder after build leaves earlier results unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MapSelectSpotFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MapSelectSpotFragmentArgs build() {
      MapSelectSpotFragmentArgs result = new MapSelectSpotFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull MapSelectSpotType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setCenterLocation(@Nullable Coord centerLocation) {
      arguments.put("centerLocation", centerLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MapSelectSpotType getType() {
      return (MapSelectSpotType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Coord getCenterLocation() {
      return (Coord) arguments.get("centerLocation");
    }
  }
}
