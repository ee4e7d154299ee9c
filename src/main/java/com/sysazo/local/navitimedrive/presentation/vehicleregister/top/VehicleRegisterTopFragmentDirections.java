/*
 * Builds the navigation actions that lead out of the vehicle-register top screen. Each static
 * factory returns one NavDirections object, which keeps its arguments in a HashMap keyed by
 * argument name. Required arguments go through the constructor and optional ones through chained
 * setters that return the same object. The navigation framework reads getActionId for the action
 * and getArguments for a Bundle; any optional argument that was not set gets its default there.
 * equals and hashCode combine the stored arguments with the action id.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType;
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterTopFragmentDirections {
  /**
   * The constructor is private because the class only holds the static factory methods.
   */
  private VehicleRegisterTopFragmentDirections() {
  }

  @NonNull
  public static VehicleRegisterTopFragmentDirections.ToMyCarQrDetectLight toMyCarQrDetectLight() {
    return new VehicleRegisterTopFragmentDirections.ToMyCarQrDetectLight();
  }

  @NonNull
  public static VehicleRegisterTopFragmentDirections.ToVehicleRegisterMakerList toVehicleRegisterMakerList(
      boolean isSelectedMiniVehicle) {
    // The required flag is passed to the constructor, which stores it at once. isShowMainMenu and
    // myCarId are left to the setters.
    return new VehicleRegisterTopFragmentDirections.ToVehicleRegisterMakerList(isSelectedMiniVehicle);
  }

  @NonNull
  public static VehicleRegisterTopFragmentDirections.ToNumberPlateConfirm toNumberPlateConfirm(
      @NonNull NumberPlateInfo numberPlateInfo, @NonNull NumberPlateInputType numberPlateInputType) {
    // Both arguments are required; the constructor throws IllegalArgumentException if either one
    // is null.
    return new VehicleRegisterTopFragmentDirections.ToNumberPlateConfirm(numberPlateInfo, numberPlateInputType);
  }

  @NonNull
  public static VehicleRegisterTopFragmentDirections.ToNumberPlateDetect toNumberPlateDetect() {
    return new VehicleRegisterTopFragmentDirections.ToNumberPlateDetect();
  }

  public static class ToMyCarQrDetectLight implements NavDirections {
    /**
     * Holds only myCarId, and only after setMyCarId has been called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToMyCarQrDetectLight() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToMyCarQrDetectLight setMyCarId(
        @Nullable String myCarId) {
      // Returns this so that further setters can be chained before navigating.
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset id still becomes a null string in the bundle, so the receiving side always finds
      // the key and reads null whether or not the setter ran.
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        __result.putString("myCarId", myCarId);
      } else {
        __result.putString("myCarId", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // A fixed action id from the generated R class; equals, hashCode and toString include it
      // alongside the arguments.
      return R.id.toMyCarQrDetectLight;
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
      VehicleRegisterTopFragmentDirections.ToMyCarQrDetectLight that = (VehicleRegisterTopFragmentDirections.ToMyCarQrDetectLight) object;
      // An id set to null and an id never set both read as null through getMyCarId, so this
      // presence check is what tells the two apart.
      if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
        return false;
      }
      if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: for id "A1" the string hash is 65*31+49 = 2064, so the result is 31*1+2064 =
      // 2095, and the final value is 31*2095 plus the action id.
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // With no id set, the output is the action id in parentheses followed by {myCarId=null}.
      return "ToMyCarQrDetectLight(actionId=" + getActionId() + "){"
          + "myCarId=" + getMyCarId()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ToVehicleRegisterMakerList implements NavDirections {
    /**
     * isSelectedMiniVehicle is always present from construction, while isShowMainMenu and myCarId
     * are present only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVehicleRegisterMakerList(boolean isSelectedMiniVehicle) {
      // Storing the flag here is what lets getArguments and getIsSelectedMiniVehicle read it
      // without a default.
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToVehicleRegisterMakerList setIsShowMainMenu(
        boolean isShowMainMenu) {
      // Sets the flag explicitly; without this call, getArguments falls back to true for this
      // action.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToVehicleRegisterMakerList setIsSelectedMiniVehicle(
        boolean isSelectedMiniVehicle) {
      // Lets the required flag be replaced after construction; the key stays present either way.
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToVehicleRegisterMakerList setMyCarId(
        @Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When unset, the show-main-menu flag defaults to true for this action, while
      // ToNumberPlateConfirm and ToNumberPlateDetect default it to false.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __result.putBoolean("isShowMainMenu", true);
      }
      // There is no else branch because the constructor stores this flag, so for an object made by
      // the factory the key is always present.
      if (arguments.containsKey("isSelectedMiniVehicle")) {
        boolean isSelectedMiniVehicle = (boolean) arguments.get("isSelectedMiniVehicle");
        __result.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
      }
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        // An unset id is written as a null string, the same as in the other actions, so the
        // destination always receives the key.
        __result.putString("myCarId", myCarId);
      } else {
        __result.putString("myCarId", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.toVehicleRegisterMakerList;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Reads the stored flag without applying the default that getArguments uses. Before
      // setIsShowMainMenu the map holds no value, and unboxing it throws NullPointerException;
      // equals, hashCode and toString call this too.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelectedMiniVehicle() {
      // The value is present from construction, so unboxing it needs no setter call first.
      return (boolean) arguments.get("isSelectedMiniVehicle");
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
      VehicleRegisterTopFragmentDirections.ToVehicleRegisterMakerList that = (VehicleRegisterTopFragmentDirections.ToVehicleRegisterMakerList) object;
      // Each argument is compared in two steps, first whether both sides hold the key and then its
      // value.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("isSelectedMiniVehicle") != that.arguments.containsKey("isSelectedMiniVehicle")) {
        return false;
      }
      // The required flag takes part in equality, so actions to the maker list for different
      // vehicle kinds are unequal.
      if (getIsSelectedMiniVehicle() != that.getIsSelectedMiniVehicle()) {
        return false;
      }
      if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
        return false;
      }
      if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with both flags true, a flag of false and no id, the steps are 31*1+1 = 32,
      // 31*32+0 = 992, 31*992+0 = 30752, then 31*30752 plus the action id.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Lists the action id, then the three arguments in the same order as equals and hashCode use
      // them.
      return "ToVehicleRegisterMakerList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  @SuppressWarnings("unchecked")
  public static class ToNumberPlateConfirm implements NavDirections {
    /**
     * Always holds the plate info and the input type, and both are non-null because the
     * constructor and their setters reject null. isShowMainMenu and myCarId are optional.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNumberPlateConfirm(@NonNull NumberPlateInfo numberPlateInfo,
        @NonNull NumberPlateInputType numberPlateInputType) {
      // This runtime check backs up the @NonNull annotation, which by itself does not stop a Java
      // caller from passing null.
      if (numberPlateInfo == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInfo", numberPlateInfo);
      if (numberPlateInputType == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInputType", numberPlateInputType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToNumberPlateConfirm setNumberPlateInfo(
        @NonNull NumberPlateInfo numberPlateInfo) {
      // The setter applies the same null check, which keeps the non-null rule after construction.
      // Because it throws before putting, a rejected call leaves the old value in place.
      if (numberPlateInfo == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInfo", numberPlateInfo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToNumberPlateConfirm setIsShowMainMenu(
        boolean isShowMainMenu) {
      // Sets the flag explicitly; without this call, getArguments falls back to false for this
      // action.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToNumberPlateConfirm setNumberPlateInputType(
        @NonNull NumberPlateInputType numberPlateInputType) {
      // The input type is checked the same way as the plate info, so neither required value can
      // become null later.
      if (numberPlateInputType == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInputType", numberPlateInputType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToNumberPlateConfirm setMyCarId(
        @Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("numberPlateInfo")) {
        NumberPlateInfo numberPlateInfo = (NumberPlateInfo) arguments.get("numberPlateInfo");
        // The Bundle method is chosen by the declared class, not the runtime object. Parcelable is
        // used when NumberPlateInfo implements it (or when the value is null, which putParcelable
        // stores as null). Otherwise Serializable is used, and failing both it throws
        // UnsupportedOperationException. Since the test is on the class, every call takes the same
        // branch.
        if (Parcelable.class.isAssignableFrom(NumberPlateInfo.class) || numberPlateInfo == null) {
          __result.putParcelable("numberPlateInfo", Parcelable.class.cast(numberPlateInfo));
        } else if (Serializable.class.isAssignableFrom(NumberPlateInfo.class)) {
          __result.putSerializable("numberPlateInfo", Serializable.class.cast(numberPlateInfo));
        } else {
          throw new UnsupportedOperationException(NumberPlateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // When unset, the flag defaults to false here, unlike ToVehicleRegisterMakerList, which
        // defaults it to true.
        __result.putBoolean("isShowMainMenu", false);
      }
      if (arguments.containsKey("numberPlateInputType")) {
        NumberPlateInputType numberPlateInputType = (NumberPlateInputType) arguments.get("numberPlateInputType");
        // The input type goes through the same selection. A Java enum is Serializable, so an enum
        // type reaches the putSerializable branch unless it also implements Parcelable.
        if (Parcelable.class.isAssignableFrom(NumberPlateInputType.class) || numberPlateInputType == null) {
          __result.putParcelable("numberPlateInputType", Parcelable.class.cast(numberPlateInputType));
        } else if (Serializable.class.isAssignableFrom(NumberPlateInputType.class)) {
          __result.putSerializable("numberPlateInputType", Serializable.class.cast(numberPlateInputType));
        } else {
          throw new UnsupportedOperationException(NumberPlateInputType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        __result.putString("myCarId", myCarId);
      } else {
        // The id follows the same rule as the other actions: it is written as a null string when
        // unset.
        __result.putString("myCarId", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.toNumberPlateConfirm;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NumberPlateInfo getNumberPlateInfo() {
      // Declared non-null, which holds because the constructor and setNumberPlateInfo refuse null.
      return (NumberPlateInfo) arguments.get("numberPlateInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // No default is applied here. Before setIsShowMainMenu the map holds no value for this key,
      // and unboxing it throws NullPointerException.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NumberPlateInputType getNumberPlateInputType() {
      return (NumberPlateInputType) arguments.get("numberPlateInputType");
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
      VehicleRegisterTopFragmentDirections.ToNumberPlateConfirm that = (VehicleRegisterTopFragmentDirections.ToNumberPlateConfirm) object;
      if (arguments.containsKey("numberPlateInfo") != that.arguments.containsKey("numberPlateInfo")) {
        return false;
      }
      // Uses NumberPlateInfo.equals, so whether two actions are equal depends on how that class
      // defines equality.
      if (getNumberPlateInfo() != null ? !getNumberPlateInfo().equals(that.getNumberPlateInfo()) : that.getNumberPlateInfo() != null) {
        return false;
      }
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("numberPlateInputType") != that.arguments.containsKey("numberPlateInputType")) {
        return false;
      }
      // The input type is compared with its own equals; for enum constants that is identity.
      if (getNumberPlateInputType() != null ? !getNumberPlateInputType().equals(that.getNumberPlateInputType()) : that.getNumberPlateInputType() != null) {
        return false;
      }
      if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
        return false;
      }
      if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses NumberPlateInfo.hashCode, which must agree with NumberPlateInfo.equals for these
      // actions to work as hash keys.
      result = 31 * result + (getNumberPlateInfo() != null ? getNumberPlateInfo().hashCode() : 0);
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getNumberPlateInputType() != null ? getNumberPlateInputType().hashCode() : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Prints the plate info and input type through their own toString methods.
      return "ToNumberPlateConfirm(actionId=" + getActionId() + "){"
          + "numberPlateInfo=" + getNumberPlateInfo()
          + ", isShowMainMenu=" + getIsShowMainMenu()
          + ", numberPlateInputType=" + getNumberPlateInputType()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  public static class ToNumberPlateDetect implements NavDirections {
    /**
     * Starts empty because both of its arguments are optional.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNumberPlateDetect() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToNumberPlateDetect setIsShowMainMenu(
        boolean isShowMainMenu) {
      // Sets the flag explicitly; when unset, getArguments writes false.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VehicleRegisterTopFragmentDirections.ToNumberPlateDetect setMyCarId(
        @Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The same false default as ToNumberPlateConfirm applies here.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __result.putBoolean("isShowMainMenu", false);
      }
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        __result.putString("myCarId", myCarId);
      } else {
        // An unset id becomes a null string, so the receiving side always finds the key.
        __result.putString("myCarId", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.toNumberPlateDetect;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Applies no default, so before setIsShowMainMenu unboxing the missing value throws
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
      VehicleRegisterTopFragmentDirections.ToNumberPlateDetect that = (VehicleRegisterTopFragmentDirections.ToNumberPlateDetect) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
        return false;
      }
      // The comparison is null-aware: both ids null counts as equal, one null counts as unequal.
      if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with the flag false and no id, the steps are 31*1+0 = 31, 31*31+0 = 961, then
      // 31*961 plus the action id.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Lists the action id first and then both arguments, reading each through its getter.
      return "ToNumberPlateDetect(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }
}
