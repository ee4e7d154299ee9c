/*
 * Builds the navigation directions that lead from the map spot selection screen to the member page
 * and to the route search top. Each direction object starts empty and collects optional arguments
 * in its own private map through chainable setters. When navigating, the NavDirections contract
 * reads getActionId() and getArguments(), and getArguments() fills in a default for every argument
 * that was never set. The getters read the raw map instead, and equals and hashCode compare which
 * keys were set as well as their values.
 */
package com.sysazo.local.navitimedrive.presentation.mapselectspot;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class MapSelectSpotFragmentDirections {
  private MapSelectSpotFragmentDirections() {
  }

  /**
   * Returns a new direction with no arguments set; the constructor is private, so this is the only
   * way to get one.
   */
  public static ToMember toMember() {
    return new ToMember();
  }

  public static ToRouteSearchTop toRouteSearchTop() {
    return new ToRouteSearchTop();
  }

  public static class ToMember implements NavDirections {
    /**
     * Holds only the arguments set explicitly. A missing key tells getArguments() to use that
     * argument's default.
     */
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @SuppressWarnings("unchecked")
    public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
      // Null is rejected here, so any key stored in the map always holds a non-null value.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageTab", memberPageTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
      if (memberPageFlow == null) {
        throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageFlow", memberPageFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
      if (memberPageInductionType == null) {
        throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageInductionType", memberPageInductionType);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so changing it does not change this object's arguments.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        // The check is made on the declared class, not on the value. A type that implements
        // Parcelable is stored with putParcelable, and any other Serializable type with
        // putSerializable. Every Java enum implements Serializable, so an enum type takes the
        // second branch.
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the tab was never set, the Bundle still carries MEMBER, so the destination always
        // receives this key.
        __result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
      }
      if (arguments.containsKey("memberPageFlow")) {
        MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
        if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
          __result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
        } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
          __result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
        } else {
          throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the flow was never set, MEMBER_INFO is used.
        __result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
      }
      if (arguments.containsKey("memberPageInductionType")) {
        MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
        if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
          __result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
        } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
          __result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
        } else {
          throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the induction type was never set, NONE is used.
        __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This is the navigation action id that is paired with getArguments() when this direction is
      // followed.
      return R.id.toMember;
    }

    /**
     * Returns null when the tab was never set, even though getArguments() would supply MEMBER in
     * that case.
     */
    @SuppressWarnings("unchecked")
    public MemberPageTab getMemberPageTab() {
      return (MemberPageTab) arguments.get("memberPageTab");
    }

    @SuppressWarnings("unchecked")
    public MemberPageFlow getMemberPageFlow() {
      return (MemberPageFlow) arguments.get("memberPageFlow");
    }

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
      // Whether each key was set is compared first. As a result, a direction with
      // setMemberPageTab(MEMBER) is not equal to a fresh one, even though both produce the same
      // Bundle.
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
      // Combines the fields in a fixed order, with 0 for each unset value. With nothing set,
      // result goes 1 → 31 → 961 → 29791, and then 923521 + actionId.
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null here, not as their Bundle defaults.
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }

  public static class ToRouteSearchTop implements NavDirections {
    /**
     * Same role as in ToMember. Here, however, the spot setter accepts null, so a present key can
     * hold null.
     */
    private final HashMap arguments = new HashMap();

    private ToRouteSearchTop() {
    }

    @SuppressWarnings("unchecked")
    public ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
      // The primitive is boxed to Boolean when it is stored in the map.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToRouteSearchTop setDesignatedRouteSpotData(DesignatedRouteSearchSpotData designatedRouteSpotData) {
      this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        // The cast unboxes the stored Boolean. This is safe only because the setter is the one
        // path that writes this key.
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // When the flag was never set, the Bundle gets true.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("designatedRouteSpotData")) {
        DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
        // A null spot makes the condition true and goes to putParcelable with null, so the key is
        // present but empty.
        if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
          __result.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
        } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
          __result.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
        } else {
          throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the spot was never set, the key is still written with a null value. The destination
        // therefore always finds the key.
        __result.putSerializable("designatedRouteSpotData", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchTop;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Same default as getArguments() when the flag was never set
      if (!arguments.containsKey("isShowMainMenu")) {
        return true;
      }
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
      // Returns null both when the spot was never set and when it was set to null. Only equals()
      // tells these two cases apart.
      return (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRouteSearchTop that = (ToRouteSearchTop) object;
      // Presence is compared before the value, because getIsShowMainMenu() returns true for an
      // unset flag. Without this check, an unset flag and an explicit true would compare equal.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("designatedRouteSpotData") != that.arguments.containsKey("designatedRouteSpotData")) {
        return false;
      }
      if (getDesignatedRouteSpotData() != null ? !getDesignatedRouteSpotData().equals(that.getDesignatedRouteSpotData()) : that.getDesignatedRouteSpotData() != null) {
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
      // The flag counts as 1 or 0. With nothing set, the flag reads true, so result goes 1 → 32 →
      // 992, and then 30752 + actionId.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getDesignatedRouteSpotData() != null ? getDesignatedRouteSpotData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset flag prints true here, which matches what the Bundle would carry.
      return "ToRouteSearchTop(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", designatedRouteSpotData=" + getDesignatedRouteSpotData()
          + "}";
    }
  }
}
