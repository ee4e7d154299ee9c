/*
 * Holds the arguments for the number plate confirm screen in one map keyed by argument name, and
 * converts them to and from a Bundle and a SavedStateHandle. Both readers and the Builder demand a
 * non-null numberPlateInfo and numberPlateInputType and throw IllegalArgumentException otherwise.
 * isShowMainMenu falls back to false and myCarId to null. Getters read straight from the map, so
 * equals, hashCode and toString reflect whatever the chosen entry path stored. Every way of
 * building an instance stores both required entries, so the writers always emit all four keys,
 * filling absent optional ones with their defaults.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType;
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo;

import java.io.Serializable;
import java.util.HashMap;

public class NumberPlateConfirmFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the Bundle key names, so every getter casts. Instances from the Builder's
   * two-argument constructor may lack the isShowMainMenu and myCarId keys, which getters and
   * writers then treat as false and null.
   */
  private final HashMap arguments = new HashMap();

  private NumberPlateConfirmFragmentArgs() {
  }

  /**
   * Only Builder.build calls this; the entries are copied, so later Builder changes do not reach
   * the built instance, though the stored objects themselves are shared.
   */
  private NumberPlateConfirmFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order and the first problem throws, so a Bundle missing
   * numberPlateInfo fails before numberPlateInputType is even looked at.
   */
  public static NumberPlateConfirmFragmentArgs fromBundle(Bundle bundle) {
    NumberPlateConfirmFragmentArgs __result = new NumberPlateConfirmFragmentArgs();
    // Presence of this key is decided by GeneralHelpers.hasBundleKey, whereas the other three keys
    // use Bundle.containsKey.
    if (GeneralHelpers.hasBundleKey(NumberPlateConfirmFragmentArgs.class,bundle, "numberPlateInfo")) {
      // The test is on the declared class, not on the stored value, so it passes or fails
      // identically for every Bundle.
      if (!Parcelable.class.isAssignableFrom(NumberPlateInfo.class) && !Serializable.class.isAssignableFrom(NumberPlateInfo.class)) {
        throw new UnsupportedOperationException(NumberPlateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type stored under this key makes the cast throw ClassCastException.
      NumberPlateInfo numberPlateInfo = (NumberPlateInfo) bundle.get("numberPlateInfo");
      if (numberPlateInfo == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("numberPlateInfo", numberPlateInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"numberPlateInfo\" is missing and does not have an android:defaultValue");
    }
    // A missing key stores false explicitly, so instances read from a Bundle hold all four keys,
    // which matters because equals compares key presence.
    if (bundle.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", false);
    }
    if (bundle.containsKey("numberPlateInputType")) {
      if (!Parcelable.class.isAssignableFrom(NumberPlateInputType.class) && !Serializable.class.isAssignableFrom(NumberPlateInputType.class)) {
        throw new UnsupportedOperationException(NumberPlateInputType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      NumberPlateInputType numberPlateInputType = (NumberPlateInputType) bundle.get("numberPlateInputType");
      if (numberPlateInputType == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("numberPlateInputType", numberPlateInputType);
    } else {
      throw new IllegalArgumentException("Required argument \"numberPlateInputType\" is missing and does not have an android:defaultValue");
    }
    // A missing key stores an explicit null entry rather than leaving the key absent.
    if (bundle.containsKey("myCarId")) {
      String myCarId = bundle.getString("myCarId");
      __result.arguments.put("myCarId", myCarId);
    } else {
      __result.arguments.put("myCarId", null);
    }
    return __result;
  }

  /**
   * Same required keys, defaults and order as fromBundle, but without the Parcelable/Serializable
   * class checks; the generic get infers its type from the variable, so a wrongly typed stored
   * value surfaces as ClassCastException at assignment.
   */
  public static NumberPlateConfirmFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    NumberPlateConfirmFragmentArgs __result = new NumberPlateConfirmFragmentArgs();
    if (savedStateHandle.contains("numberPlateInfo")) {
      NumberPlateInfo numberPlateInfo = savedStateHandle.get("numberPlateInfo");
      if (numberPlateInfo == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("numberPlateInfo", numberPlateInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"numberPlateInfo\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isShowMainMenu")) {
      // The stored value is unboxed into a primitive, so it must be a non-null Boolean here.
      boolean isShowMainMenu = savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", false);
    }
    if (savedStateHandle.contains("numberPlateInputType")) {
      NumberPlateInputType numberPlateInputType = savedStateHandle.get("numberPlateInputType");
      if (numberPlateInputType == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("numberPlateInputType", numberPlateInputType);
    } else {
      throw new IllegalArgumentException("Required argument \"numberPlateInputType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("myCarId")) {
      String myCarId = savedStateHandle.get("myCarId");
      __result.arguments.put("myCarId", myCarId);
    } else {
      __result.arguments.put("myCarId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public NumberPlateInfo getNumberPlateInfo() {
    return (NumberPlateInfo) arguments.get("numberPlateInfo");
  }

  /**
   * The null test covers a map with no isShowMainMenu entry (possible via the Builder's
   * two-argument constructor) and avoids unboxing null; such instances read false.
   */
  public boolean getIsShowMainMenu() {
    return arguments.get("isShowMainMenu") != null && (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings("unchecked")
  public NumberPlateInputType getNumberPlateInputType() {
    return (NumberPlateInputType) arguments.get("numberPlateInputType");
  }

  public String getMyCarId() {
    return (String) arguments.get("myCarId");
  }

  /**
   * Checks key presence before value for each argument, so an instance from the two-argument
   * Builder that never set isShowMainMenu differs from one read by fromBundle holding false, even
   * though both getters return false.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NumberPlateConfirmFragmentArgs that = (NumberPlateConfirmFragmentArgs) object;
    if (this.arguments.containsKey("numberPlateInfo") != that.arguments.containsKey("numberPlateInfo")) {
      return false;
    }
    if (getNumberPlateInfo() != null ? !getNumberPlateInfo().equals(that.getNumberPlateInfo()) : that.getNumberPlateInfo() != null) {
      return false;
    }
    if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
      return false;
    }
    if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
      return false;
    }
    if (this.arguments.containsKey("numberPlateInputType") != that.arguments.containsKey("numberPlateInputType")) {
      return false;
    }
    if (getNumberPlateInputType() != null ? !getNumberPlateInputType().equals(that.getNumberPlateInputType()) : that.getNumberPlateInputType() != null) {
      return false;
    }
    if (this.arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
      return false;
    }
    if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four getter values in field order with multiplier 31, booleans as 1 or 0 and nulls
   * as 0; key presence is ignored, so instances that equals separates by presence alone still
   * share a hash, which the equals/hashCode contract allows.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getNumberPlateInfo() != null ? getNumberPlateInfo().hashCode() : 0);
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    result = 31 * result + (getNumberPlateInputType() != null ? getNumberPlateInputType().hashCode() : 0);
    result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
    return result;
  }

  /**
   * The Parcelable or Serializable route is chosen by the declared class, and the absent-key
   * branches write false and null so a later fromBundle finds both optional keys.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("numberPlateInfo")) {
      NumberPlateInfo numberPlateInfo = (NumberPlateInfo) arguments.get("numberPlateInfo");
      // Parcelable types, and a null value, take putParcelable; Parcelable.class.cast(null)
      // returns null, so a null value is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(NumberPlateInfo.class) || numberPlateInfo == null) {
        __result.putParcelable("numberPlateInfo", Parcelable.class.cast(numberPlateInfo));
      } else
      if (Serializable.class.isAssignableFrom(NumberPlateInfo.class)) {
        __result.putSerializable("numberPlateInfo", Serializable.class.cast(numberPlateInfo));
      } else {
        throw new UnsupportedOperationException(NumberPlateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isShowMainMenu")) {
      // Every path that stores this key stores a boxed non-null boolean, so this unboxing cast
      // cannot meet null.
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      __result.putBoolean("isShowMainMenu", false);
    }
    if (arguments.containsKey("numberPlateInputType")) {
      NumberPlateInputType numberPlateInputType = (NumberPlateInputType) arguments.get("numberPlateInputType");
      if (Parcelable.class.isAssignableFrom(NumberPlateInputType.class) || numberPlateInputType == null) {
        __result.putParcelable("numberPlateInputType", Parcelable.class.cast(numberPlateInputType));
      } else
      if (Serializable.class.isAssignableFrom(NumberPlateInputType.class)) {
        __result.putSerializable("numberPlateInputType", Serializable.class.cast(numberPlateInputType));
      } else {
        throw new UnsupportedOperationException(NumberPlateInputType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("myCarId")) {
      String myCarId = (String) arguments.get("myCarId");
      __result.putString("myCarId", myCarId);
    } else {
      __result.putString("myCarId", null);
    }
    return __result;
  }

  /**
   * Builds a fresh SavedStateHandle with the same keys, routing and defaults as toBundle, using
   * set for each entry; the stored boolean is instead handed to
   * PreferenceHelper.saveBooleanPreference with the handle and key.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("numberPlateInfo")) {
      NumberPlateInfo numberPlateInfo = (NumberPlateInfo) arguments.get("numberPlateInfo");
      if (Parcelable.class.isAssignableFrom(NumberPlateInfo.class) || numberPlateInfo == null) {
        __result.set("numberPlateInfo", Parcelable.class.cast(numberPlateInfo));
      } else
      if (Serializable.class.isAssignableFrom(NumberPlateInfo.class)) {
        __result.set("numberPlateInfo", Serializable.class.cast(numberPlateInfo));
      } else {
        throw new UnsupportedOperationException(NumberPlateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
    } else {
      __result.set("isShowMainMenu", false);
    }
    if (arguments.containsKey("numberPlateInputType")) {
      NumberPlateInputType numberPlateInputType = (NumberPlateInputType) arguments.get("numberPlateInputType");
      if (Parcelable.class.isAssignableFrom(NumberPlateInputType.class) || numberPlateInputType == null) {
        __result.set("numberPlateInputType", Parcelable.class.cast(numberPlateInputType));
      } else
      if (Serializable.class.isAssignableFrom(NumberPlateInputType.class)) {
        __result.set("numberPlateInputType", Serializable.class.cast(numberPlateInputType));
      } else {
        throw new UnsupportedOperationException(NumberPlateInputType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("myCarId")) {
      String myCarId = (String) arguments.get("myCarId");
      __result.set("myCarId", myCarId);
    } else {
      __result.set("myCarId", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "NumberPlateConfirmFragmentArgs{"
        + "numberPlateInfo=" + getNumberPlateInfo()
        + ", isShowMainMenu=" + getIsShowMainMenu()
        + ", numberPlateInputType=" + getNumberPlateInputType()
        + ", myCarId=" + getMyCarId()
        + "}";
  }

  /**
   * Starts from an existing instance's entries or from the two required arguments. Optional
   * entries stay absent until their setters run, and build copies the map, so one Builder can
   * yield several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NumberPlateConfirmFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * numberPlateInfo is stored before numberPlateInputType is checked, but a null second argument
     * still throws out of the constructor, so no half-filled Builder is returned.
     */
    public Builder(NumberPlateInfo numberPlateInfo, NumberPlateInputType numberPlateInputType) {
      if (numberPlateInfo == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInfo", numberPlateInfo);
      if (numberPlateInputType == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInputType", numberPlateInputType);
    }

    public NumberPlateConfirmFragmentArgs build() {
      NumberPlateConfirmFragmentArgs result = new NumberPlateConfirmFragmentArgs(arguments);
      return result;
    }

    /**
     * The required-argument setters reject null like the constructor; the optional setters accept
     * any value, including a null myCarId.
     */
    public Builder setNumberPlateInfo(NumberPlateInfo numberPlateInfo) {
      if (numberPlateInfo == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInfo", numberPlateInfo);
      return this;
    }

    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    public Builder setNumberPlateInputType(NumberPlateInputType numberPlateInputType) {
      if (numberPlateInputType == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInputType", numberPlateInputType);
      return this;
    }

    public Builder setMyCarId(String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NumberPlateInfo getNumberPlateInfo() {
      return (NumberPlateInfo) arguments.get("numberPlateInfo");
    }

    /**
     * Same null-tolerant read as the outer getter: it reports false until setIsShowMainMenu is
     * called on a Builder made from the two required arguments.
     */
    public boolean getIsShowMainMenu() {
      return arguments.get("isShowMainMenu") != null && (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public NumberPlateInputType getNumberPlateInputType() {
      return (NumberPlateInputType) arguments.get("numberPlateInputType");
    }

    public String getMyCarId() {
      return (String) arguments.get("myCarId");
    }
  }
}
