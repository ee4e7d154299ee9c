/*
 * Builds the navigation actions that lead away from the vehicle info screen: vehicle edit, vehicle
 * register top and the member page. Each static factory returns an action object that keeps its
 * arguments in a private map keyed by argument name. Setters return the same object so calls can
 * be chained. getArguments copies the map into a Bundle and getActionId names the navigation
 * action resource. equals and hashCode compare argument presence, argument values and the action
 * id, so two actions built with the same calls are equal.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleRegisterInfoFragmentDirections {
  /**
   * Private so the class is only a namespace for the static factories and nested action types.
   */
  private VehicleRegisterInfoFragmentDirections() {
  }

  /**
   * The vehicle edit action needs both arguments up front, so both map keys exist from
   * construction on.
   */
  @NonNull
  public static ToVehicleRegisterEditTop toVehicleRegisterEditTop(@NonNull VehicleSpec spec,
      boolean isRegisterFlow) {
    return new ToVehicleRegisterEditTop(spec, isRegisterFlow);
  }

  /**
   * Starts with no arguments stored; getArguments fills in defaults for anything left unset.
   */
  @NonNull
  public static ToVehicleRegisterTop toVehicleRegisterTop() {
    return new ToVehicleRegisterTop();
  }

  /**
   * Starts empty; getArguments writes the MEMBER, MEMBER_INFO and NONE constants for any setter
   * not called.
   */
  @NonNull
  public static ToMember toMember() {
    return new ToMember();
  }

  /**
   * Action to the vehicle edit top screen, carrying a VehicleSpec and a flag for whether the
   * register flow is in progress.
   */
  public static class ToVehicleRegisterEditTop implements NavDirections {
    /**
     * Raw map from argument name to value. A key is absent until it is put, and every getter reads
     * this map rather than a Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterEditTop(@NonNull VehicleSpec spec, boolean isRegisterFlow) {
      // @NonNull is only an annotation, so null is rejected here at run time with
      // IllegalArgumentException.
      if (spec == null) {
        throw new IllegalArgumentException("Argument \"spec\" is marked as non-null but was passed a null value.");
      }
      arguments.put("spec", spec);
      // The boolean is autoboxed into the map and unboxed again by getIsRegisterFlow.
      arguments.put("isRegisterFlow", isRegisterFlow);
    }

    @NonNull
    public ToVehicleRegisterEditTop setSpec(@NonNull VehicleSpec spec) {
      // Same null rule as the constructor, so the stored spec can never become null.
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

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to the returned Bundle do not reach the
      // stored map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("spec")) {
        VehicleSpec spec = (VehicleSpec) arguments.get("spec");
        // Picks the Bundle method from VehicleSpec's declared class: Parcelable first, then
        // Serializable, otherwise UnsupportedOperationException. The class test gives the same
        // branch on every call. If VehicleSpec implements Parcelable, the spec is stored with
        // putParcelable under "spec".
        if (Parcelable.class.isAssignableFrom(VehicleSpec.class) || spec == null) {
          __outBundle.putParcelable("spec", Parcelable.class.cast(spec));
        } else if (Serializable.class.isAssignableFrom(VehicleSpec.class)) {
          __outBundle.putSerializable("spec", Serializable.class.cast(spec));
        } else {
          throw new UnsupportedOperationException(VehicleSpec.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor always puts this key, so the cast never unboxes a missing value here.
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
    @NonNull
    public VehicleSpec getSpec() {
      // Never null for this class, because the constructor and setSpec are the only writers and
      // both reject null.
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
      VehicleRegisterInfoFragmentDirections.ToVehicleRegisterEditTop that = (VehicleRegisterInfoFragmentDirections.ToVehicleRegisterEditTop) object;
      // Presence is checked before value, so an argument that was never set differs from one set
      // to null.
      if (arguments.containsKey("spec") != that.arguments.containsKey("spec")) {
        return false;
      }
      // Null-safe comparison that defers to VehicleSpec.equals.
      if (getSpec() != null ? !getSpec().equals(that.getSpec()) : that.getSpec() != null) {
        return false;
      }
      if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
        return false;
      }
      if (getIsRegisterFlow() != that.getIsRegisterFlow()) {
        return false;
      }
      // The action id is fixed for the class, but it stays part of equality and the hash.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are hashed in the same order equals checks them, with multiplier 31. With spec hash
      // h, flag true and id A, the result is 29822 + 961·h + A, wrapping silently on int overflow.
      result = 31 * result + (getSpec() != null ? getSpec().hashCode() : 0);
      result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Meant for logging. It reads through the getters, so it shows the map values rather than
      // Bundle defaults.
      return "ToVehicleRegisterEditTop(actionId=" + getActionId() + "){"
          + "spec=" + getSpec()
          + ", isRegisterFlow=" + getIsRegisterFlow()
          + "}";
    }
  }

  /**
   * Action to the vehicle register top screen, with two optional arguments: whether to show the
   * main menu and which car id to pass.
   */
  public static class ToVehicleRegisterTop implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterTop() {
    }

    @NonNull
    public ToVehicleRegisterTop setIsShowMainMenu(boolean isShowMainMenu) {
      // Autoboxed into the map. Calling the setter again replaces the value.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToVehicleRegisterTop setMyCarId(@Nullable String myCarId) {
      // A null id is still stored, so the key counts as present in equals even though its value is
      // null.
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // When no value was set, the Bundle gets true for showing the main menu.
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
        // An unset id is written as an explicit null, so the "myCarId" key always exists in the
        // Bundle.
        __outBundle.putString("myCarId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterTop;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMyCarId() {
      // Returns null both when the id was never set and when it was set to null. equals tells
      // these apart through containsKey.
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
      VehicleRegisterInfoFragmentDirections.ToVehicleRegisterTop that = (VehicleRegisterInfoFragmentDirections.ToVehicleRegisterTop) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
        return false;
      }
      // Null-safe string comparison: two null ids match, and a null never matches a non-null id.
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
      // Booleans hash as 1 or 0, then the id's hash and the action id are mixed in with multiplier
      // 31.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleRegisterTop(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", myCarId=" + getMyCarId()
          + "}";
    }
  }

  /**
   * Action to the member page, carrying a tab, a flow and an induction type. All three are
   * optional, with defaults.
   */
  public static class ToMember implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // Rejects null at run time so that a stored value is always a real constant.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageTab", memberPageTab);
      return this;
    }

    @NonNull
    public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
      if (memberPageFlow == null) {
        throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageFlow", memberPageFlow);
      return this;
    }

    @NonNull
    public ToMember setMemberPageInductionType(
        @NonNull MemberPageInductionType memberPageInductionType) {
      if (memberPageInductionType == null) {
        throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageInductionType", memberPageInductionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // A stored value goes through the Parcelable-then-Serializable choice. An unset one gets a
      // default constant through putSerializable.
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __outBundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __outBundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable directly, skipping the class test used for a
        // set value.
        __outBundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
      }
      if (arguments.containsKey("memberPageFlow")) {
        MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
        if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
          __outBundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
        } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
          __outBundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
        } else {
          throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The flow defaults to MEMBER_INFO when setMemberPageFlow was not called.
        __outBundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
      }
      if (arguments.containsKey("memberPageInductionType")) {
        MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
        if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
          __outBundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
        } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
          __outBundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
        } else {
          throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The induction type defaults to NONE when no setter supplied one.
        __outBundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toMember;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageTab getMemberPageTab() {
      // Returns only what setMemberPageTab stored. The MEMBER default exists only in the Bundle
      // from getArguments, not here.
      return (MemberPageTab) arguments.get("memberPageTab");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageFlow getMemberPageFlow() {
      return (MemberPageFlow) arguments.get("memberPageFlow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageInductionType getMemberPageInductionType() {
      return (MemberPageInductionType) arguments.get("memberPageInductionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      VehicleRegisterInfoFragmentDirections.ToMember that = (VehicleRegisterInfoFragmentDirections.ToMember) object;
      // Each argument is compared by presence and then by value, in the same order as hashCode.
      if (arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
        return false;
      }
      if (getMemberPageTab() != null ? !getMemberPageTab().equals(that.getMemberPageTab()) : that.getMemberPageTab() != null) {
        return false;
      }
      if (arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
        return false;
      }
      if (getMemberPageFlow() != null ? !getMemberPageFlow().equals(that.getMemberPageFlow()) : that.getMemberPageFlow() != null) {
        return false;
      }
      if (arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
        return false;
      }
      if (getMemberPageInductionType() != null ? !getMemberPageInductionType().equals(that.getMemberPageInductionType()) : that.getMemberPageInductionType() != null) {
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
      // Each absent or null argument adds 0 before the next multiply by 31.
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all three member page arguments as stored in the map, so unset ones print as null.
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }
}
