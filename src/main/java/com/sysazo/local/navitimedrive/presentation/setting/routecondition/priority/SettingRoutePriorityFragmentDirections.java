/*
 * Builds the navigation request that leads from the route priority settings screen to the member
 * page, along with three member-page arguments. A caller gets a ToMember from toMember(), can
 * chain any of the setters, and then hands it to navigation, which reads getActionId() and
 * getArguments(). The setters only record values in a private map. Defaults for unset arguments
 * are filled in only when getArguments() builds a new Bundle, so every Bundle it returns holds all
 * three keys.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.priority;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class SettingRoutePriorityFragmentDirections {
  /**
   * The private constructor allows no instances, so the class serves only as a holder for the
   * static factory below.
   */
  private SettingRoutePriorityFragmentDirections() {
  }

  @NonNull
  public static ToMember toMember() {
    // Each call returns a new builder with an empty argument map, so the argument defaults apply
    // until a setter is called.
    return new ToMember();
  }

  public static class ToMember implements NavDirections {
    /**
     * Argument name to value. Whether a key is present tells getArguments() to use the caller's
     * value instead of the default, and equals() compares that presence as well as the value.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // A null is rejected here, so any value stored under this key is non-null.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      // A repeated call overwrites the earlier value, so the last call wins. Returning this lets
      // the three setters be chained in any order.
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
      // A fresh Bundle is built on every call, so changes made to a returned Bundle do not feed
      // back into this object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        // The Parcelable check is tried before Serializable, and the class check decides the
        // branch. The null test cannot be true here, because the setter refuses null.
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __outBundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __outBundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no value set, the default MEMBER goes in through putSerializable, so the Bundle
        // always holds this key.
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
        __outBundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The action id picks the navigation graph action that this request follows.
      return R.id.toMember;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MemberPageTab getMemberPageTab() {
      // This reads the raw map, so it reflects only what a setter stored and never the default
      // that getArguments() would supply.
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
      // Key presence is compared before the values. A builder given
      // setMemberPageTab(MemberPageTab.MEMBER) is therefore not equal to an untouched builder,
      // even though both produce the same Bundle.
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
      // Key presence is left out, so objects that equals() tells apart by presence alone still
      // share a hash code. That is allowed, because equal objects still hash alike.
      int result = 1;
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the stored values, not the Bundle defaults, so an unset argument prints as null.
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }
}
