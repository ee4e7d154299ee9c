/*
 * Builds the three navigation requests available from the regulation division settings screen: to
 * the vehicle register top, to vehicle register info, and to the member page. Each static factory
 * returns a new builder whose setters store values in a private map and return the builder for
 * chaining. Navigation reads each builder's action id and the Bundle from getArguments(), which
 * fills every unset argument with its default, so each Bundle always holds every key of that
 * action. equals() and hashCode() combine the stored values with the action id, so builders for
 * different actions never compare equal.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.regulationdivision;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class SettingRegulationDivisionFragmentDirections {
  /**
   * The private constructor allows no instances, so only the static factories are used.
   */
  private SettingRegulationDivisionFragmentDirections() {
  }

  @NonNull
  public static ToVehicleRegisterTop toVehicleRegisterTop() {
    // Returns a builder with nothing set, so the Bundle would carry isShowMainMenu true and
    // myCarId null.
    return new ToVehicleRegisterTop();
  }

  @NonNull
  public static ToVehicleRegisterInfo toVehicleRegisterInfo() {
    // Returns a builder with nothing set, so the Bundle would carry isShowMainMenu true and
    // isRegisterFlow false.
    return new ToVehicleRegisterInfo();
  }

  @NonNull
  public static ToMember toMember() {
    // Returns a builder with nothing set, so the Bundle would carry the MEMBER tab, the
    // MEMBER_INFO flow and the NONE induction type.
    return new ToMember();
  }

  public static class ToVehicleRegisterTop implements NavDirections {
    /**
     * Argument name to value. Booleans are stored boxed, and a key that is present marks an
     * argument the caller set explicitly.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterTop() {
    }

    @NonNull
    public ToVehicleRegisterTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToVehicleRegisterTop setMyCarId(@Nullable String myCarId) {
      // Null is accepted and stored. The key then counts as set, yet getArguments() writes the
      // same null that the default would.
      this.arguments.put("myCarId", myCarId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An explicit false overrides the default of true. Only a missing key falls back to true.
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
        // The key is written even when unset, so the receiver always finds myCarId, with a null
        // value.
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

    @Nullable
    @SuppressWarnings("unchecked")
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
      ToVehicleRegisterTop that = (ToVehicleRegisterTop) object;
      // Key presence is checked first, so two builders with the same values but one set and one
      // defaulted are not equal.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
        return false;
      }
      // Null-tolerant comparison: two null ids match, and a null never matches a non-null id.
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
      // true adds 1 and false adds 0. With isShowMainMenu true and myCarId null, the result is
      // 31*(31*1+1)+0 = 992, then 992*31 plus the action id.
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

  public static class ToVehicleRegisterInfo implements NavDirections {
    /**
     * Same argument-map scheme as the vehicle register top builder, with isRegisterFlow in place
     * of myCarId.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToVehicleRegisterInfo() {
    }

    @NonNull
    public ToVehicleRegisterInfo setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToVehicleRegisterInfo setIsRegisterFlow(boolean isRegisterFlow) {
      this.arguments.put("isRegisterFlow", isRegisterFlow);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      // isRegisterFlow defaults to false, unlike isShowMainMenu, which defaults to true. Only a
      // setter call turns it on.
      if (arguments.containsKey("isRegisterFlow")) {
        boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
        __outBundle.putBoolean("isRegisterFlow", isRegisterFlow);
      } else {
        __outBundle.putBoolean("isRegisterFlow", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toVehicleRegisterInfo;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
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
      ToVehicleRegisterInfo that = (ToVehicleRegisterInfo) object;
      // As with the other builders, presence and value are each compared for both flags, then the
      // action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: isShowMainMenu true and isRegisterFlow false give 31*1+1 = 32, then 32*31+0 =
      // 992, then 992*31 = 30752 plus the action id.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVehicleRegisterInfo(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", isRegisterFlow=" + getIsRegisterFlow()
          + "}";
    }
  }

  public static class ToMember implements NavDirections {
    /**
     * Keys are the three member-page argument names. A key appears only after its setter has
     * accepted a non-null value.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // A null is rejected here, so any stored tab is non-null.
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
    public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
      if (memberPageInductionType == null) {
        throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageInductionType", memberPageInductionType);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        // The Parcelable branch is tried before Serializable, based on the class. The null test
        // never holds, because the setter refuses null.
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __outBundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __outBundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default tab goes in through putSerializable, so the key is present even when no tab
        // was chosen.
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
        // When no flow is set, MEMBER_INFO is used.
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
        // When no induction type is set, NONE is used.
        __outBundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Uses the same toMember action id as the other screen's builder. Equality still requires
      // the same class, so the two builders never compare equal.
      return R.id.toMember;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MemberPageTab getMemberPageTab() {
      // Reads only the stored value, never the default from getArguments().
      return (MemberPageTab) arguments.get("memberPageTab");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MemberPageFlow getMemberPageFlow() {
      return (MemberPageFlow) arguments.get("memberPageFlow");
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ToMember that = (ToMember) object;
      // An untouched builder and one explicitly set to the default values are unequal here, even
      // though their Bundles match.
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
      // Each value's hash, or 0 for an unset value, is folded in with the usual multiply-by-31
      // step. The action id comes last.
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null here, even though the Bundle would hold their defaults.
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }
}
