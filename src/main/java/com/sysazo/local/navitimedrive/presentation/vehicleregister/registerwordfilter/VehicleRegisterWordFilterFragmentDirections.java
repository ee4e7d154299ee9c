/*
 * Builds the NavDirections objects for the five actions that leave the word-filter screen. Each
 * static factory takes an action's required arguments, and the returned object keeps them in a
 * private HashMap. Optional arguments are added through chained setters, and getArguments copies
 * the map into a new Bundle, writing defaults for optional keys that were never set. Equality and
 * hash codes are built from the stored arguments plus the action id, so the same map keys serve
 * the getters, the Bundle and the comparisons.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterWordFilterFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factories and nested direction
   * types.
   */
  private VehicleRegisterWordFilterFragmentDirections() {
  }

  /**
   * A null vehicleMaker is rejected with IllegalArgumentException by the constructor.
   * isShowMainMenu and myCarId start unset and take their defaults in getArguments.
   */
  @NonNull
  public static ToVehicleRegisterTypeList toVehicleRegisterTypeList(
      @NonNull VehicleMaker vehicleMaker, boolean isSelectedMiniVehicle) {
    return new ToVehicleRegisterTypeList(vehicleMaker, isSelectedMiniVehicle);
  }

  @NonNull
  public static ToVehicleRegisterSpecList toVehicleRegisterSpecList(@NonNull Vehicle vehicle,
      boolean isSelectedMiniVehicle) {
    return new ToVehicleRegisterSpecList(vehicle, isSelectedMiniVehicle);
  }

  @NonNull
  public static ToVehicleRegisterEditTop toVehicleRegisterEditTop(@NonNull VehicleSpec spec,
      boolean isRegisterFlow) {
    return new ToVehicleRegisterEditTop(spec, isRegisterFlow);
  }

  /**
   * Takes no arguments because this action has only optional ones; set them on the returned object
   * through its setters.
   */
  @NonNull
  public static ToNumberPlateDetect toNumberPlateDetect() {
    return new ToNumberPlateDetect();
  }

  @NonNull
  public static ToMyCarQrDetectLight toMyCarQrDetectLight() {
    return new ToMyCarQrDetectLight();
  }

  /**
   * Direction to the type-list action. The constructor always puts vehicleMaker and
   * isSelectedMiniVehicle, so those two keys are present for the object's whole life and their
   * getters never unbox a missing value.
   */
  public static class ToVehicleRegisterTypeList implements NavDirections {
    /**
     * Maps an argument name to its value. Only keys that have been put are present, which lets
     * getArguments and equals tell an unset optional argument from one set explicitly, even when
     * the explicit value equals the default.
     */
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterTypeList(@NonNull VehicleMaker vehicleMaker,
        boolean isSelectedMiniVehicle) {
      if (vehicleMaker == null) {
        throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleMaker", vehicleMaker);
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
    }

    @NonNull
    public ToVehicleRegisterTypeList setVehicleMaker(@NonNull VehicleMaker vehicleMaker) {
      // Repeats the constructor's null check so a setter call cannot leave a null in a required
      // slot.
      if (vehicleMaker == null) {
        throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleMaker", vehicleMaker);
      return this;
    }

    @NonNull
    public ToVehicleRegisterTypeList setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
      return this;
    }

    @NonNull
    public ToVehicleRegisterTypeList setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToVehicleRegisterTypeList setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterTypeList;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so changes made to the returned Bundle never reach the
      // stored map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vehicleMaker")) {
        VehicleMaker vehicleMaker = (VehicleMaker) arguments.get("vehicleMaker");
        // The storage type is chosen from the declared class, not from the instance: Parcelable if
        // VehicleMaker implements it, otherwise Serializable, otherwise
        // UnsupportedOperationException. A null value always takes the Parcelable branch, where
        // the cast of null succeeds.
        if (Parcelable.class.isAssignableFrom(VehicleMaker.class) || vehicleMaker == null) {
          __outBundle.putParcelable("vehicleMaker", Parcelable.class.cast(vehicleMaker));
        } else if (Serializable.class.isAssignableFrom(VehicleMaker.class)) {
          __outBundle.putSerializable("vehicleMaker", Serializable.class.cast(vehicleMaker));
        } else {
          throw new UnsupportedOperationException(VehicleMaker.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // There is no default branch because the constructor always sets this key.
      if (arguments.containsKey("isSelectedMiniVehicle")) {
        boolean isSelectedMiniVehicle = (boolean) arguments.get("isSelectedMiniVehicle");
        __outBundle.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
      }
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @NonNull
    public VehicleMaker getVehicleMaker() {
      return (VehicleMaker) arguments.get("vehicleMaker");
    }

    public boolean getIsSelectedMiniVehicle() {
      return (boolean) arguments.get("isSelectedMiniVehicle");
    }

    /**
     * Uses the same default of true as getArguments, so the getter and the Bundle agree for an
     * unset key.
     */
    public boolean getIsShowMainMenu() {
      return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) arguments.get("myCarId");
    }

    @Override
    public boolean equals(Object object) {
      // Each argument is checked twice: first whether the key is present on both sides, then
      // whether the values are equal. Only after all arguments match is the action id compared.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVehicleRegisterTypeList that = (ToVehicleRegisterTypeList) object;
      // Example: one object left at the default, another given setIsShowMainMenu(true). Both
      // getters return true, but the presence check differs, so equals returns false.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("vehicleMaker") != that.arguments.containsKey("vehicleMaker")) {
        return false;
      }
      // Null-aware comparison, equal when both are null or when VehicleMaker.equals matches.
      if (getVehicleMaker() != null ? !getVehicleMaker().equals(that.getVehicleMaker()) : that.getVehicleMaker() != null) {
        return false;
      }
      if (arguments.containsKey("isSelectedMiniVehicle") != that.arguments.containsKey("isSelectedMiniVehicle")) {
        return false;
      }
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
      // The hash uses getter values and ignores key presence. Objects that differ only in whether
      // a key was set explicitly get the same hash, which is allowed, and objects that are equal
      // always hash alike.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getVehicleMaker() != null ? getVehicleMaker().hashCode() : 0);
      result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the resolved values through the getters, so defaults appear even for keys that were
      // never set.
      return "ToVehicleRegisterTypeList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", vehicleMaker=" + getVehicleMaker()
          + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  /**
   * Same structure as ToVehicleRegisterTypeList, but it carries a required Vehicle instead of a
   * VehicleMaker and returns the spec-list action id.
   */
  public static class ToVehicleRegisterSpecList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterSpecList(@NonNull Vehicle vehicle, boolean isSelectedMiniVehicle) {
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicle", vehicle);
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
    }

    @NonNull
    public ToVehicleRegisterSpecList setVehicle(@NonNull Vehicle vehicle) {
      // Rejects null with IllegalArgumentException, keeping the required vehicle key non-null.
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicle", vehicle);
      return this;
    }

    @NonNull
    public ToVehicleRegisterSpecList setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
      return this;
    }

    @NonNull
    public ToVehicleRegisterSpecList setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToVehicleRegisterSpecList setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterSpecList;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("vehicle")) {
        Vehicle vehicle = (Vehicle) arguments.get("vehicle");
        // Uses the same class-based choice between Parcelable and Serializable as the type-list
        // direction, applied to Vehicle.
        if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
          __outBundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
        } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
          __outBundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
        } else {
          throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isSelectedMiniVehicle")) {
        boolean isSelectedMiniVehicle = (boolean) arguments.get("isSelectedMiniVehicle");
        __outBundle.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
      }
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        // An unset myCarId is written as null, so the key is always present in the Bundle.
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @NonNull
    public Vehicle getVehicle() {
      return (Vehicle) arguments.get("vehicle");
    }

    public boolean getIsSelectedMiniVehicle() {
      return (boolean) arguments.get("isSelectedMiniVehicle");
    }

    public boolean getIsShowMainMenu() {
      return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) arguments.get("myCarId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVehicleRegisterSpecList that = (ToVehicleRegisterSpecList) object;
      // Follows the same order as the type-list equals: isShowMainMenu, then vehicle,
      // isSelectedMiniVehicle, myCarId, and finally the action id.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
        return false;
      }
      if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
        return false;
      }
      if (arguments.containsKey("isSelectedMiniVehicle") != that.arguments.containsKey("isSelectedMiniVehicle")) {
        return false;
      }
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
      // Combines the values with the 31-multiplier pattern in the same order as equals checks
      // them.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
      result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleRegisterSpecList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", vehicle=" + getVehicle()
          + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  /**
   * Both arguments are required and are put by the constructor. As a result getArguments has no
   * default branches, and getIsRegisterFlow always finds a value to unbox.
   */
  public static class ToVehicleRegisterEditTop implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterEditTop(@NonNull VehicleSpec spec, boolean isRegisterFlow) {
      if (spec == null) {
        throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spec", spec);
      this.arguments.put("isRegisterFlow", isRegisterFlow);
    }

    @NonNull
    public ToVehicleRegisterEditTop setSpec(@NonNull VehicleSpec spec) {
      // Rejects null with IllegalArgumentException, matching the constructor.
      if (spec == null) {
        throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spec", spec);
      return this;
    }

    @NonNull
    public ToVehicleRegisterEditTop setIsRegisterFlow(boolean isRegisterFlow) {
      this.arguments.put("isRegisterFlow", isRegisterFlow);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterEditTop;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("spec")) {
        VehicleSpec spec = (VehicleSpec) arguments.get("spec");
        // Chooses Parcelable or Serializable storage from the declared VehicleSpec class, and
        // throws UnsupportedOperationException if it implements neither.
        if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
          __outBundle.putParcelable("spec", Parcelable.class.cast(spec));
        } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
          __outBundle.putSerializable("spec", Serializable.class.cast(spec));
        } else {
          throw new UnsupportedOperationException(VehicleSpec.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // This key is always present because the constructor puts it, so the flag is always written.
      if (arguments.containsKey("isRegisterFlow")) {
        boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
        __outBundle.putBoolean("isRegisterFlow", isRegisterFlow);
      }
      return __outBundle;
    }

    @NonNull
    public VehicleSpec getSpec() {
      return (VehicleSpec) arguments.get("spec");
    }

    public boolean getIsRegisterFlow() {
      return (boolean) arguments.get("isRegisterFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVehicleRegisterEditTop that = (ToVehicleRegisterEditTop) object;
      // Key-presence checks always pass here because both keys are set at construction. The value
      // comparisons decide the result.
      if (arguments.containsKey("spec") != that.arguments.containsKey("spec")) {
        return false;
      }
      if (getSpec() != null ? !getSpec().equals(that.getSpec()) : that.getSpec() != null) {
        return false;
      }
      if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
        return false;
      }
      if (getIsRegisterFlow() != that.getIsRegisterFlow()) {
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
      // Hashes spec first and then the flag, so swapping in a different spec changes the result
      // even when the flag is the same.
      result = 31 * result + (getSpec() != null ? getSpec().hashCode() : 0);
      result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleRegisterEditTop(actionId=" + getActionId() + "){"
          + "spec=" + getSpec()
          + ", isRegisterFlow=" + getIsRegisterFlow()
          + "}";
    }
  }

  /**
   * Has no required arguments, so its map starts empty and every value comes from the setters or
   * the defaults.
   */
  public static class ToNumberPlateDetect implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToNumberPlateDetect() {
    }

    @NonNull
    public ToNumberPlateDetect setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToNumberPlateDetect setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.toNumberPlateDetect;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // Unlike the type-list and spec-list directions, an unset isShowMainMenu is written as
        // false here.
        __outBundle.putBoolean("isShowMainMenu", false);
      }
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    public boolean getIsShowMainMenu() {
      // Returns the same false default that getArguments writes.
      return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) arguments.get("myCarId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNumberPlateDetect that = (ToNumberPlateDetect) object;
      // An explicitly set false and an unset key both read as false, but the presence check still
      // makes them unequal.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
      // Example with nothing set: 31*1+0 = 31, then 31*31+0 = 961, and the final result is 31*961
      // plus the action id.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNumberPlateDetect(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  /**
   * Carries only the optional myCarId, so getArguments always yields a Bundle with exactly that
   * one key.
   */
  public static class ToMyCarQrDetectLight implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMyCarQrDetectLight() {
    }

    @NonNull
    public ToMyCarQrDetectLight setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.toMyCarQrDetectLight;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("myCarId")) {
        String myCarId = (String) arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        // An unset myCarId is written as null, the same as an explicit null.
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) arguments.get("myCarId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMyCarQrDetectLight that = (ToMyCarQrDetectLight) object;
      // Separates an explicit null myCarId from one never set, even though both getters return
      // null.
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
      // Example with myCarId unset: 31*1+0 = 31, and the result is 31*31 + actionId = 961 +
      // actionId.
      int result = 1;
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and myCarId as returned by the getter, so an unset value shows as
      // null.
      return "ToMyCarQrDetectLight(actionId=" + getActionId() + "){"
          + "myCarId=" + getMyCarId()
          + "}";
    }
  }
}
