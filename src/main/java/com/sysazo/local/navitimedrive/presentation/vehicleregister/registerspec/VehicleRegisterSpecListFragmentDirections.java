/*
 * Builds the navigation actions that the vehicle spec list screen uses to move to the word filter,
 * charge division and edit top screens. Each action class keeps its arguments in a map keyed by
 * argument name; a static factory fills the required ones, and chained setters add or replace the
 * rest. When navigating, the NavDirections methods supply the action id to follow and a Bundle
 * built from the map, where unset optional flags get default values. Equality and hashing cover
 * argument presence, argument values and the action id, so two actions with the same content
 * compare equal.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data.VehicleRegisterWordFilterListItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and action classes; the private constructor stops anyone making an
 * instance of the outer class.
 */
public class VehicleRegisterSpecListFragmentDirections {
  private VehicleRegisterSpecListFragmentDirections() {
  }

  /**
   * Both arguments are required here; a null listItem makes the constructor throw
   * IllegalArgumentException before any action exists.
   */
  public static ToVehicleRegisterWordFilter toVehicleRegisterWordFilter(
      VehicleRegisterWordFilterListItem listItem, boolean isSelectedMiniVehicle) {
    return new ToVehicleRegisterWordFilter(listItem, isSelectedMiniVehicle);
  }

  public static ToVehicleRegisterChargeDivision toVehicleRegisterChargeDivision(
      VehicleSpec spec) {
    return new ToVehicleRegisterChargeDivision(spec);
  }

  public static ToVehicleRegisterEditTop toVehicleRegisterEditTop(VehicleSpec spec,
      boolean isRegisterFlow) {
    return new ToVehicleRegisterEditTop(spec, isRegisterFlow);
  }

  public static class ToVehicleRegisterWordFilter implements NavDirections {
    /**
     * A key is present only once a value has been put, and presence is what tells an explicitly
     * set flag from one left at its default in getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVehicleRegisterWordFilter(VehicleRegisterWordFilterListItem listItem,
        boolean isSelectedMiniVehicle) {
      // The list item is non-null, so the check runs here and again in setListItem; getArguments
      // and getListItem depend on it.
      if (listItem == null) {
        throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listItem", listItem);
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
    }

    @SuppressWarnings("unchecked")
    public ToVehicleRegisterWordFilter setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToVehicleRegisterWordFilter setListItem(
        VehicleRegisterWordFilterListItem listItem) {
      if (listItem == null) {
        throw new IllegalArgumentException("Argument \"listItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listItem", listItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToVehicleRegisterWordFilter setIsStartVoiceInput(boolean isStartVoiceInput) {
      this.arguments.put("isStartVoiceInput", isStartVoiceInput);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToVehicleRegisterWordFilter setIsSelectedMiniVehicle(boolean isSelectedMiniVehicle) {
      this.arguments.put("isSelectedMiniVehicle", isSelectedMiniVehicle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset flag still gets written with its default, so the receiving screen always finds
      // both isShowMainMenu and isStartVoiceInput in the Bundle.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("listItem")) {
        VehicleRegisterWordFilterListItem listItem = (VehicleRegisterWordFilterListItem) arguments.get("listItem");
        // The branch depends on the declared class, checked at run time, not on the object; a null
        // value falls into putParcelable because casting null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class) || listItem == null) {
          __outBundle.putParcelable("listItem", Parcelable.class.cast(listItem));
        } else if (Serializable.class.isAssignableFrom(VehicleRegisterWordFilterListItem.class)) {
          __outBundle.putSerializable("listItem", Serializable.class.cast(listItem));
        } else {
          // Reached only when the item class implements neither Parcelable nor Serializable, so
          // such a type fails at navigation time rather than at construction.
          throw new UnsupportedOperationException(VehicleRegisterWordFilterListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isStartVoiceInput")) {
        boolean isStartVoiceInput = (boolean) arguments.get("isStartVoiceInput");
        __outBundle.putBoolean("isStartVoiceInput", isStartVoiceInput);
      } else {
        __outBundle.putBoolean("isStartVoiceInput", false);
      }
      // There is no default branch because the constructor always puts this key, so it is always
      // copied.
      if (arguments.containsKey("isSelectedMiniVehicle")) {
        boolean isSelectedMiniVehicle = (boolean) arguments.get("isSelectedMiniVehicle");
        __outBundle.putBoolean("isSelectedMiniVehicle", isSelectedMiniVehicle);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterWordFilter;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Uses the same default of true as getArguments, so the getter and the Bundle agree when the
      // flag was never set.
      return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
    }

    @SuppressWarnings("unchecked")
    public VehicleRegisterWordFilterListItem getListItem() {
      return (VehicleRegisterWordFilterListItem) arguments.get("listItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsStartVoiceInput() {
      return arguments.containsKey("isStartVoiceInput") ? (boolean) arguments.get("isStartVoiceInput") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSelectedMiniVehicle() {
      // Unboxing is safe only because the constructor always stores this key; if the key were
      // absent, the cast of null would throw NullPointerException.
      return (boolean) arguments.get("isSelectedMiniVehicle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToVehicleRegisterWordFilter that = (ToVehicleRegisterWordFilter) object;
      // Presence is compared before the value, so an action with setIsShowMainMenu(true) differs
      // from one that relies on the default, even though both getters return true.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("listItem") != that.arguments.containsKey("listItem")) {
        return false;
      }
      if (getListItem() != null ? !getListItem().equals(that.getListItem()) : that.getListItem() != null) {
        return false;
      }
      if (arguments.containsKey("isStartVoiceInput") != that.arguments.containsKey("isStartVoiceInput")) {
        return false;
      }
      if (getIsStartVoiceInput() != that.getIsStartVoiceInput()) {
        return false;
      }
      if (arguments.containsKey("isSelectedMiniVehicle") != that.arguments.containsKey("isSelectedMiniVehicle")) {
        return false;
      }
      if (getIsSelectedMiniVehicle() != that.getIsSelectedMiniVehicle()) {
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
      // Hashes use the getters with their defaults and ignore presence; equal actions still get
      // equal hashes, and the two cases above just share one hash.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getListItem() != null ? getListItem().hashCode() : 0);
      result = 31 * result + (getIsStartVoiceInput() ? 1 : 0);
      result = 31 * result + (getIsSelectedMiniVehicle() ? 1 : 0);
      // The action id is mixed in last, after every argument, with each step multiplying the
      // running result by 31.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values through the getters, so unset optional flags show their defaults, for
      // example isStartVoiceInput=false.
      return new StringBuilder("ToVehicleRegisterWordFilter(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", listItem=").append(getListItem())
          .append(", isStartVoiceInput=").append(getIsStartVoiceInput()).append(", isSelectedMiniVehicle=")
          .append(getIsSelectedMiniVehicle()).append("}").toString();
    }
  }

  /**
   * Action to the charge division screen; it carries a required spec and an optional
   * isShowMainMenu flag that defaults to true.
   */
  public static class ToVehicleRegisterChargeDivision implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVehicleRegisterChargeDivision(VehicleSpec spec) {
      // The spec must not be null; setSpec repeats the same check so the stored spec stays
      // non-null after any change.
      if (spec == null) {
        throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spec", spec);
    }

    @SuppressWarnings("unchecked")
    public ToVehicleRegisterChargeDivision setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToVehicleRegisterChargeDivision setSpec(VehicleSpec spec) {
      if (spec == null) {
        throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spec", spec);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // A missing flag still goes into the Bundle as true, matching getIsShowMainMenu.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("spec")) {
        VehicleSpec spec = (VehicleSpec) arguments.get("spec");
        // Chooses putParcelable or putSerializable by the run-time type of VehicleSpec; a class
        // implementing neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
          __outBundle.putParcelable("spec", Parcelable.class.cast(spec));
        } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
          __outBundle.putSerializable("spec", Serializable.class.cast(spec));
        } else {
          throw new UnsupportedOperationException(VehicleSpec.class.getName() +
              " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterChargeDivision;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
    }

    @SuppressWarnings("unchecked")
    public VehicleSpec getSpec() {
      return (VehicleSpec) arguments.get("spec");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToVehicleRegisterChargeDivision that = (ToVehicleRegisterChargeDivision) object;
      // Compares presence first and then value, so an explicitly set true is not equal to the
      // default true.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("spec") != that.arguments.containsKey("spec")) {
        return false;
      }
      if (getSpec() != null ? !getSpec().equals(that.getSpec()) : that.getSpec() != null) {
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
      // Hash order is flag, spec and then action id; a null spec adds 0, though the constructor
      // never lets one in.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getSpec() != null ? getSpec().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToVehicleRegisterChargeDivision(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", spec=").append(getSpec()).append("}").toString();
    }
  }

  /**
   * Action to the edit top screen; both arguments are required and have no defaults, so
   * getArguments copies only what the constructor or setters stored.
   */
  public static class ToVehicleRegisterEditTop implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVehicleRegisterEditTop(VehicleSpec spec, boolean isRegisterFlow) {
      // A null spec is rejected at construction, so getSpec returns non-null unless the map is
      // changed by other means.
      if (spec == null) {
        throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spec", spec);
      // Stored as a boxed Boolean; getIsRegisterFlow unboxes it and depends on this key always
      // being present.
      this.arguments.put("isRegisterFlow", isRegisterFlow);
    }

    @SuppressWarnings("unchecked")
    public ToVehicleRegisterEditTop setSpec(VehicleSpec spec) {
      if (spec == null) {
        throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spec", spec);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToVehicleRegisterEditTop setIsRegisterFlow(boolean isRegisterFlow) {
      this.arguments.put("isRegisterFlow", isRegisterFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("spec")) {
        VehicleSpec spec = (VehicleSpec) arguments.get("spec");
        // Same serialization choice as the other actions: Parcelable if VehicleSpec implements it,
        // otherwise Serializable, otherwise an exception.
        if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
          __outBundle.putParcelable("spec", Parcelable.class.cast(spec));
        } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
          __outBundle.putSerializable("spec", Serializable.class.cast(spec));
        } else {
          throw new UnsupportedOperationException(VehicleSpec.class.getName() +
              " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always true after construction, so the flag is always written; there is no fallback value.
      if (arguments.containsKey("isRegisterFlow")) {
        boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
        __outBundle.putBoolean("isRegisterFlow", isRegisterFlow);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterEditTop;
    }

    @SuppressWarnings("unchecked")
    public VehicleSpec getSpec() {
      return (VehicleSpec) arguments.get("spec");
    }

    @SuppressWarnings("unchecked")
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
      // Spec presence and equality come first, then the flag, then the action id; any difference
      // ends the check with false.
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
      // Both arguments are always present, so this hash depends only on the spec's hashCode, the
      // flag and the action id.
      result = 31 * result + (getSpec() != null ? getSpec().hashCode() : 0);
      result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output holds the action id followed by both arguments, for example {spec=...,
      // isRegisterFlow=true}.
      return new StringBuilder("ToVehicleRegisterEditTop(actionId=").append(getActionId()).append("){spec=").append(getSpec())
          .append(", isRegisterFlow=").append(getIsRegisterFlow()).append("}").toString();
    }
  }
}
