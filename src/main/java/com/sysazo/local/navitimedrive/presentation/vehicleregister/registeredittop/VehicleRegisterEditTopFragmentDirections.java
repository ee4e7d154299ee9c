/*
 * Builds the navigation requests that leave the vehicle register and edit top screen for five
 * destinations: register info, maker list, type list, spec list and number plate confirmation.
 * Each static factory creates one NavDirections object, and its constructor stores the required
 * arguments in a private map. Optional arguments are added by chained setters that return the same
 * object. When the Navigation library navigates with such an object, it reads getActionId for the
 * action resource and getArguments for a Bundle, in which absent optional keys get defaults.
 * Equality, hashing and toString are all computed from the map contents plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType;
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo;
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction types, one per outgoing action; callers never
 * hold an instance of the outer class.
 */
public class VehicleRegisterEditTopFragmentDirections {
  /**
   * The private constructor stops instantiation, so the static factories below are the only entry
   * point.
   */
  private VehicleRegisterEditTopFragmentDirections() {
  }

  /**
   * Takes no arguments because every argument of this action is optional; isShowMainMenu and
   * isRegisterFlow can be set afterwards on the returned object.
   */
  @NonNull
  public static ToVehicleRegisterInfo toVehicleRegisterInfo() {
    return new ToVehicleRegisterInfo();
  }

  /**
   * The flag is required here, so it goes through the constructor; setMyCarId and
   * setIsShowMainMenu can be chained on the result before navigating.
   */
  @NonNull
  public static ToVehicleMakerList toVehicleMakerList(boolean isSelectedMiniVehicle) {
    return new ToVehicleMakerList(isSelectedMiniVehicle);
  }

  /**
   * Passing a null vehicleMaker fails at once with IllegalArgumentException from the constructor,
   * not later when the Bundle is built.
   */
  @NonNull
  public static ToVehicleTypeList toVehicleTypeList(VehicleMaker vehicleMaker,
      boolean isSelectedMiniVehicle) {
    return new ToVehicleTypeList(vehicleMaker, isSelectedMiniVehicle);
  }

  /**
   * Like the maker variant, a null vehicle is rejected immediately by the constructor with
   * IllegalArgumentException.
   */
  @NonNull
  public static ToVehicleSpecList toVehicleSpecList(Vehicle vehicle, boolean isSelectedMiniVehicle) {
    return new ToVehicleSpecList(vehicle, isSelectedMiniVehicle);
  }

  /**
   * Both arguments are required, and the constructor rejects null for either one.
   */
  @NonNull
  public static ToNumberPlateConfirm toNumberPlateConfirm(NumberPlateInfo numberPlateInfo,
      @NonNull NumberPlateInputType numberPlateInputType) {
    return new ToNumberPlateConfirm(numberPlateInfo, numberPlateInputType);
  }

  /**
   * Direction to the register info screen, with two optional boolean arguments whose defaults only
   * take effect inside getArguments.
   */
  public static class ToVehicleRegisterInfo implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key is present only after a setter has run, and
     * equals uses that presence to tell an unset argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVehicleRegisterInfo() {
    }

    /**
     * Stores the value boxed as Boolean and returns this, so calls can be chained before the
     * object is handed to navigate.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleRegisterInfo setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Same chaining pattern as setIsShowMainMenu, for the second optional flag.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleRegisterInfo setIsRegisterFlow(boolean isRegisterFlow) {
      this.arguments.put("isRegisterFlow", isRegisterFlow);
      return this;
    }

    /**
     * Copies the map into a fresh Bundle on each call. The Bundle always carries both keys: stored
     * values win, and missing ones fall back to isShowMainMenu true and isRegisterFlow false. For
     * example, a bare toVehicleRegisterInfo() yields isShowMainMenu=true, isRegisterFlow=false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("isShowMainMenu")) {
        // The cast unboxes the stored Boolean; the containsKey check above keeps it from reading
        // an absent key.
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // Default used when the caller never set the flag; the map itself stays without the key.
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (this.arguments.containsKey("isRegisterFlow")) {
        boolean isRegisterFlow = (boolean) this.arguments.get("isRegisterFlow");
        __outBundle.putBoolean("isRegisterFlow", isRegisterFlow);
      } else {
        // The register-flow flag defaults to false, the opposite of the isShowMainMenu default.
        __outBundle.putBoolean("isRegisterFlow", false);
      }
      return __outBundle;
    }

    /**
     * Returns the resource id of the navigation action that this object triggers; the navigation
     * graph resolves it to the destination.
     */
    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterInfo;
    }

    /**
     * Reads the raw map value and unboxes it, without applying the default that getArguments uses.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) this.arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegisterFlow() {
      return (boolean) this.arguments.get("isRegisterFlow");
    }

    /**
     * Two directions are equal when they have the same class, the same key presence for each
     * argument, the same values and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVehicleRegisterInfo that = (ToVehicleRegisterInfo) object;
      // Compares key presence first, so an explicitly set true differs from the default true that
      // getArguments would supply.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
        return false;
      }
      if (getIsRegisterFlow() != that.getIsRegisterFlow()) {
        return false;
      }
      // Both objects are the same class, so their action ids match; the check keeps the pattern
      // uniform with the other fields.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the 31-multiplier fold over the booleans (1 or 0) and the action id. With
     * isShowMainMenu true and isRegisterFlow false: 31*1+1=32, then 31*32+0=992, then
     * 31*992+actionId = 30752+actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text such as ToVehicleRegisterInfo(actionId=N){isShowMainMenu=true,
     * isRegisterFlow=false} from the stored map values.
     */
    @Override
    public String toString() {
      return "ToVehicleRegisterInfo(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", isRegisterFlow=" + getIsRegisterFlow()
          + "}";
    }
  }

  /**
   * Direction to the maker list. isSelectedMiniVehicle is required, while isShowMainMenu and
   * myCarId are optional.
   */
  public static class ToVehicleMakerList implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts the required flag into the map at construction, so it is present from the start.
     */
    @SuppressWarnings("unchecked")
    private ToVehicleMakerList(boolean isSelectedMiniVehicle) {
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleMakerList setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleMakerList setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleMakerList setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    /**
     * Builds the Bundle with isShowMainMenu defaulting to true and myCarId defaulting to null.
     * isSelectedMiniVehicle has no else branch because the constructor always stores it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (this.arguments.containsKey("isSelectedMiniVehicle")) {
        boolean isSelectedMiniVehicle = (boolean) this.arguments.get("isSelectedMiniVehicle");
        __outBundle.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
      }
      if (this.arguments.containsKey("myCarId")) {
        String myCarId = (String) this.arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        // Writes the key with a null value, so the receiving side finds the key present even when
        // no car id was given.
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleMakerList;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) this.arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelectedMiniVehicle() {
      return (boolean) this.arguments.get("isSelectedMiniVehicle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) this.arguments.get("myCarId");
    }

    /**
     * Compares each argument's presence and then its value, in order: isShowMainMenu,
     * isSelectedMiniVehicle, myCarId, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVehicleMakerList that = (ToVehicleMakerList) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
      // Null-safe string comparison: two null ids match, and null against a non-null id does not.
      if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the same fields in the same order as equals, with a null myCarId counting as 0, so
     * equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleMakerList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  /**
   * Direction to the type list. It carries the chosen maker and the mini-vehicle flag as required
   * arguments, plus an optional main menu flag and car id.
   */
  public static class ToVehicleTypeList implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks for null before storing anything, so a rejected call never leaves a half-filled map.
     */
    @SuppressWarnings("unchecked")
    private ToVehicleTypeList(@NonNull VehicleMaker vehicleMaker, boolean isSelectedMiniVehicle) {
      if (vehicleMaker == null) {
        throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleMaker", vehicleMaker);
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleTypeList setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Keeps the non-null rule of the constructor, so a later replacement cannot put a null maker
     * into the map.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleTypeList setVehicleMaker(@NonNull VehicleMaker vehicleMaker) {
      if (vehicleMaker == null) {
        throw new IllegalArgumentException("Argument \"vehicleMaker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleMaker", vehicleMaker);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleTypeList setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleTypeList setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    /**
     * Order of keys: isShowMainMenu (default true), vehicleMaker, isSelectedMiniVehicle, myCarId
     * (default null). The maker is written only when its key is present, which the constructor
     * guarantees.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (this.arguments.containsKey("vehicleMaker")) {
        VehicleMaker vehicleMaker = (VehicleMaker) this.arguments.get("vehicleMaker");
        // Picks the Bundle method from VehicleMaker's declared type. A Parcelable type, or a null
        // value, goes through putParcelable; otherwise a Serializable type goes through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(VehicleMaker.class) || vehicleMaker == null) {
          __outBundle.putParcelable("vehicleMaker", Parcelable.class.cast(vehicleMaker));
        } else if (Serializable.class.isAssignableFrom(VehicleMaker.class)) {
          // Taken only when VehicleMaker is not Parcelable but is Serializable; the cast cannot
          // fail in that case.
          __outBundle.putSerializable("vehicleMaker", Serializable.class.cast(vehicleMaker));
        } else {
          // Reached only when the type supports neither interface. The error is raised when the
          // arguments are read for navigation, not when the object is built.
          throw new UnsupportedOperationException(VehicleMaker.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("isSelectedMiniVehicle")) {
        boolean isSelectedMiniVehicle = (boolean) this.arguments.get("isSelectedMiniVehicle");
        __outBundle.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
      }
      if (this.arguments.containsKey("myCarId")) {
        String myCarId = (String) this.arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleTypeList;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) this.arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VehicleMaker getVehicleMaker() {
      // Returns the stored maker as it is, without a copy.
      return (VehicleMaker) this.arguments.get("vehicleMaker");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelectedMiniVehicle() {
      return (boolean) this.arguments.get("isSelectedMiniVehicle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) this.arguments.get("myCarId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVehicleTypeList that = (ToVehicleTypeList) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("vehicleMaker") != that.arguments.containsKey("vehicleMaker")) {
        return false;
      }
      // Delegates to VehicleMaker.equals, so equality depends on how that class defines it.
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
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      // The maker's own hashCode enters the fold in second position, matching the field order used
      // in equals.
      result = 31 * result + (getVehicleMaker() != null ? getVehicleMaker().hashCode() : 0);
      result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleTypeList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", vehicleMaker=" + getVehicleMaker()
          + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  /**
   * Direction to the spec list, with the same shape as the type list but carrying a Vehicle in
   * place of a maker.
   */
  public static class ToVehicleSpecList implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVehicleSpecList(@NonNull Vehicle vehicle, boolean isSelectedMiniVehicle) {
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicle", vehicle);
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleSpecList setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleSpecList setVehicle(@NonNull Vehicle vehicle) {
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicle", vehicle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleSpecList setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToVehicleSpecList setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    /**
     * Same layout as the type list Bundle: isShowMainMenu defaults to true, myCarId defaults to
     * null, and the required vehicle and flag are copied as stored.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (this.arguments.containsKey("vehicle")) {
        Vehicle vehicle = (Vehicle) this.arguments.get("vehicle");
        // Chooses putParcelable when Vehicle is Parcelable or the value is null, and
        // putSerializable when Vehicle is only Serializable.
        if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
          __outBundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
        } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
          __outBundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
        } else {
          throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("isSelectedMiniVehicle")) {
        boolean isSelectedMiniVehicle = (boolean) this.arguments.get("isSelectedMiniVehicle");
        __outBundle.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
      }
      if (this.arguments.containsKey("myCarId")) {
        String myCarId = (String) this.arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleSpecList;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) this.arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Vehicle getVehicle() {
      // Returns the stored reference, so changes to the Vehicle made by the caller remain visible
      // through this getter.
      return (Vehicle) this.arguments.get("vehicle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelectedMiniVehicle() {
      return (boolean) this.arguments.get("isSelectedMiniVehicle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) this.arguments.get("myCarId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVehicleSpecList that = (ToVehicleSpecList) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
        return false;
      }
      // Relies on Vehicle.equals for the value comparison after the key presence check above.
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
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      // Vehicle.hashCode joins the fold second, so it must stay consistent with Vehicle.equals for
      // equal directions to hash alike.
      result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
      result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleSpecList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", vehicle=" + getVehicle()
          + ", isSelectedMiniVehicle=" + getIsSelectedMiniVehicle()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  /**
   * Direction to the number plate confirmation. It carries the plate data and input type as
   * required arguments, plus optional main menu flag and car id, and here the main menu flag
   * defaults to false.
   */
  public static class ToNumberPlateConfirm implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each required argument in turn, so a null input type throws after
     * numberPlateInfo has already been put into this unreachable instance.
     */
    @SuppressWarnings("unchecked")
    private ToNumberPlateConfirm(@NonNull NumberPlateInfo numberPlateInfo,
        @NonNull NumberPlateInputType numberPlateInputType) {
      if (numberPlateInfo == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInfo", numberPlateInfo);
      if (numberPlateInputType == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInputType", numberPlateInputType);
    }

    /**
     * Replaces the plate data and throws IllegalArgumentException on null, keeping the required
     * argument non-null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ToNumberPlateConfirm setNumberPlateInfo(@NonNull NumberPlateInfo numberPlateInfo) {
      if (numberPlateInfo == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInfo", numberPlateInfo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToNumberPlateConfirm setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToNumberPlateConfirm setNumberPlateInputType(
        @NonNull NumberPlateInputType numberPlateInputType) {
      if (numberPlateInputType == null) {
        throw new IllegalArgumentException("Argument \"numberPlateInputType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("numberPlateInputType", numberPlateInputType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToNumberPlateConfirm setMyCarId(@Nullable String myCarId) {
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    /**
     * Keys are written in this order: numberPlateInfo, isShowMainMenu (default false, unlike the
     * other four directions), numberPlateInputType, then myCarId (default null).
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("numberPlateInfo")) {
        NumberPlateInfo numberPlateInfo = (NumberPlateInfo) this.arguments.get("numberPlateInfo");
        // Chooses putParcelable or putSerializable from the declared type of NumberPlateInfo, with
        // the same fallback error as the other object arguments.
        if (Parcelable.class.isAssignableFrom(NumberPlateInfo.class) || numberPlateInfo == null) {
          __outBundle.putParcelable("numberPlateInfo", Parcelable.class.cast(numberPlateInfo));
        } else if (Serializable.class.isAssignableFrom(NumberPlateInfo.class)) {
          __outBundle.putSerializable("numberPlateInfo", Serializable.class.cast(numberPlateInfo));
        } else {
          throw new UnsupportedOperationException(NumberPlateInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // Without an explicit setIsShowMainMenu call, the confirmation screen receives false for
        // this flag.
        __outBundle.putBoolean("isShowMainMenu", false);
      }
      if (this.arguments.containsKey("numberPlateInputType")) {
        NumberPlateInputType numberPlateInputType = (NumberPlateInputType) this.arguments.get("numberPlateInputType");
        // Puts the input type with putParcelable when its class is Parcelable, and otherwise with
        // putSerializable if its class is Serializable.
        if (Parcelable.class.isAssignableFrom(NumberPlateInputType.class) || numberPlateInputType == null) {
          __outBundle.putParcelable("numberPlateInputType", Parcelable.class.cast(numberPlateInputType));
        } else if (Serializable.class.isAssignableFrom(NumberPlateInputType.class)) {
          __outBundle.putSerializable("numberPlateInputType", Serializable.class.cast(numberPlateInputType));
        } else {
          throw new UnsupportedOperationException(NumberPlateInputType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // myCarId is optional: a stored value, null included, is copied, and otherwise the key is
      // written with null.
      if (this.arguments.containsKey("myCarId")) {
        String myCarId = (String) this.arguments.get("myCarId");
        __outBundle.putString("myCarId", myCarId);
      } else {
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toNumberPlateConfirm;
    }

    /**
     * The constructor and setter reject null, so this getter returns a non-null value whenever the
     * object came from toNumberPlateConfirm.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NumberPlateInfo getNumberPlateInfo() {
      return (NumberPlateInfo) this.arguments.get("numberPlateInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) this.arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NumberPlateInputType getNumberPlateInputType() {
      return (NumberPlateInputType) this.arguments.get("numberPlateInputType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      return (String) this.arguments.get("myCarId");
    }

    /**
     * Field order here (numberPlateInfo, isShowMainMenu, numberPlateInputType, myCarId) follows
     * the Bundle order rather than the constructor parameter order.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNumberPlateConfirm that = (ToNumberPlateConfirm) object;
      if (arguments.containsKey("numberPlateInfo") != that.arguments.containsKey("numberPlateInfo")) {
        return false;
      }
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
      // Uses the input type's equals for the comparison, after the key presence check above.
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

    /**
     * Folds the four arguments in the same order as equals, mapping null objects to 0 and booleans
     * to 1 or 0, and then adds the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNumberPlateInfo() != null ? getNumberPlateInfo().hashCode() : 0);
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getNumberPlateInputType() != null ? getNumberPlateInputType().hashCode() : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds a readable form from each getter, so the plate data and input type appear through
     * their own toString results.
     */
    @Override
    public String toString() {
      return "ToNumberPlateConfirm(actionId=" + getActionId() + "){"
          + "numberPlateInfo=" + getNumberPlateInfo()
          + ", isShowMainMenu=" + getIsShowMainMenu()
          + ", numberPlateInputType=" + getNumberPlateInputType()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }
}
