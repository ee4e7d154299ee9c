/*
 * Builds the navigation actions that leave the route customize top screen. There are two plain
 * actions with no arguments and four action classes that carry arguments. Each argument class
 * keeps its values in a private map keyed by argument name, filled by its private constructor and
 * fluent setters. getArguments copies that map into a Bundle and writes defaults for optional keys
 * that were never set. equals and hashCode compare the stored values plus the action id, and
 * instances come only from the static factory methods because every constructor is private.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfoList;

import java.io.Serializable;
import java.util.HashMap;

public class RouteCustomizeTopFragmentDirections {
  /**
   * The private constructor keeps this holder of static factories from being instantiated.
   */
  private RouteCustomizeTopFragmentDirections() {
  }

  @NonNull
  public static NavDirections routeCustomizeResult() {
    // An ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
    // destination receives no values.
    return new ActionOnlyNavDirections(R.id.routeCustomizeResult);
  }

  @NonNull
  public static NavDirections startNavigation() {
    return new ActionOnlyNavDirections(R.id.startNavigation);
  }

  /**
   * A null myRoute is rejected here too, because the ToMyRouteEdit constructor throws
   * IllegalArgumentException before anything is stored.
   */
  @NonNull
  public static ToMyRouteEdit toMyRouteEdit(@NonNull MyRoute myRoute) {
    return new ToMyRouteEdit(myRoute);
  }

  /**
   * Both routeData and the autoboxed backPageId are stored at construction; isShowMainMenu stays
   * unset until setIsShowMainMenu is called, and getArguments then writes false for it.
   */
  @NonNull
  public static ToRouteOpinion toRouteOpinion(@NonNull RouteOpinionData routeData, int backPageId) {
    return new ToRouteOpinion(routeData, backPageId);
  }

  /**
   * No argument is stored yet; for each of the three keys not set afterwards, getArguments writes
   * MEMBER, MEMBER_INFO or NONE.
   */
  @NonNull
  public static ToMember toMember() {
    return new ToMember();
  }

  @NonNull
  public static ToEtcDiscountFareList toEtcDiscountFareList(
      @NonNull RoadChargeInfoList roadChargeInfoList) {
    return new ToEtcDiscountFareList(roadChargeInfoList);
  }

  /**
   * Carries one required MyRoute to the route edit destination under the key "myRoute".
   */
  public static class ToMyRouteEdit implements NavDirections {
    /**
     * Raw map from argument name to value; the setters, getters, getArguments, equals and hashCode
     * all read it through the same string keys, so a renamed key must change everywhere at once.
     */
    private final HashMap arguments = new HashMap();

    private ToMyRouteEdit(@NonNull MyRoute myRoute) {
      if (myRoute == null) {
        throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myRoute", myRoute);
    }

    /**
     * Replaces the stored route and returns this so calls can be chained before navigating.
     */
    @NonNull
    public ToMyRouteEdit setMyRoute(@NonNull MyRoute myRoute) {
      if (myRoute == null) {
        throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myRoute", myRoute);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("myRoute")) {
        MyRoute myRoute = (MyRoute) arguments.get("myRoute");
        // The check is on the declared class, not the instance: if MyRoute implements Parcelable
        // the value goes in as Parcelable, and a null value also takes this branch since
        // Class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
          __result.putParcelable("myRoute", Parcelable.class.cast(myRoute));
        } else if (Serializable.class.isAssignableFrom(MyRoute.class)) {
          __result.putSerializable("myRoute", Serializable.class.cast(myRoute));
        } else {
          // Reached only when MyRoute implements neither interface, so the failure shows up when
          // the Bundle is built at navigation time rather than at construction.
          throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toMyRouteEdit;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyRoute getMyRoute() {
      // Both the constructor and the setter reject null, so this returns the route last stored.
      return (MyRoute) arguments.get("myRoute");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMyRouteEdit that = (ToMyRouteEdit) object;
      // Map.get returns null both for an absent key and for a stored null, so presence is compared
      // first to keep those two cases unequal.
      if (arguments.containsKey("myRoute") != that.arguments.containsKey("myRoute")) {
        return false;
      }
      if (getMyRoute() != null ? !getMyRoute().equals(that.getMyRoute()) : that.getMyRoute() != null) {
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
      // Seeded with 1 and folded by 31: with a route hash h and action id a the result is
      // 31*(31+h)+a, that is 961+31h+a, wrapping on int overflow; it uses the same two values
      // equals compares.
      result = 31 * result + (getMyRoute() != null ? getMyRoute().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMyRouteEdit(actionId=" + getActionId() + "){myRoute=" + getMyRoute() + "}";
    }
  }

  /**
   * Carries the route data, the page id to return to and an optional main-menu flag to the opinion
   * destination.
   */
  public static class ToRouteOpinion implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToRouteOpinion(@NonNull RouteOpinionData routeData, int backPageId) {
      this.arguments.put("routeData", routeData);
      this.arguments.put("backPageId", backPageId);
    }

    @NonNull
    public ToRouteOpinion setRouteData(@NonNull RouteOpinionData routeData) {
      // Unlike the other setters in this file, no null check is made before storing.
      this.arguments.put("routeData", routeData);
      return this;
    }

    @NonNull
    public ToRouteOpinion setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToRouteOpinion setBackPageId(int backPageId) {
      this.arguments.put("backPageId", backPageId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // isShowMainMenu is optional: when never set, false is written so the receiving side always
      // finds the key.
      if (arguments.containsKey("isShowMainMenu")) {
        // The setter stored a boxed Boolean, which this cast unboxes.
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __result.putBoolean("isShowMainMenu", false);
      }
      if (arguments.containsKey("routeData")) {
        RouteOpinionData routeData = (RouteOpinionData) arguments.get("routeData");
        // A null routeData takes this branch and is written as a null Parcelable entry.
        if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || routeData == null) {
          __result.putParcelable("routeData", Parcelable.class.cast(routeData));
        } else if (Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
          __result.putSerializable("routeData", Serializable.class.cast(routeData));
        } else {
          throw new UnsupportedOperationException(RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The constructor always stores backPageId and nothing removes it, so this branch is always
      // taken; no default is written for it.
      if (arguments.containsKey("backPageId")) {
        int backPageId = (int) arguments.get("backPageId");
        __result.putInt("backPageId", backPageId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteOpinion;
    }

    public boolean getIsShowMainMenu() {
      // Boolean.TRUE.equals makes an unset key read as false, matching the default getArguments
      // writes.
      return Boolean.TRUE.equals(arguments.get("isShowMainMenu"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteOpinionData getRouteData() {
      return (RouteOpinionData) arguments.get("routeData");
    }

    public int getBackPageId() {
      // Unboxing would throw NullPointerException on a missing value, but the constructor always
      // stores one.
      return (int) arguments.get("backPageId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToRouteOpinion that = (ToRouteOpinion) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      // Because getIsShowMainMenu reads unset as false, the presence check just above is what
      // separates unset from explicitly false.
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("routeData") != that.arguments.containsKey("routeData")) {
        return false;
      }
      if (getRouteData() != null ? !getRouteData().equals(that.getRouteData()) : that.getRouteData() != null) {
        return false;
      }
      if (arguments.containsKey("backPageId") != that.arguments.containsKey("backPageId")) {
        return false;
      }
      if (getBackPageId() != that.getBackPageId()) {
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
      // The flag adds 1 or 0, so unset and false hash alike while equals still tells them apart;
      // equal objects still get equal hashes.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getRouteData() != null ? getRouteData().hashCode() : 0);
      result = 31 * result + getBackPageId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRouteOpinion(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + ", routeData=" + getRouteData() + ", backPageId=" + getBackPageId() + "}";
    }
  }

  /**
   * Carries up to three optional values to the member page; none is required at construction.
   */
  public static class ToMember implements NavDirections {
    /**
     * Starts empty; each setter adds one key, and a key left out is replaced by its default only
     * inside getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    /**
     * Rejects null so that a stored tab is never null; getArguments has a separate branch for an
     * unset tab.
     */
    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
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

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default for an unset tab; because it is written with putSerializable, MemberPageTab must
        // be Serializable for this line to compile.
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
        // Default flow written when setMemberPageFlow was never called.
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
        // Default induction type written when setMemberPageInductionType was never called.
        __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toMember;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageTab getMemberPageTab() {
      // Returns null until setMemberPageTab is called; the default MEMBER exists only in the
      // Bundle built by getArguments.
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
      ToMember that = (ToMember) object;
      // Presence is compared as well, so a ToMember with the tab set explicitly to MEMBER is not
      // equal to one left unset, even though both Bundles carry MEMBER.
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
      // Unset values add 0, and each step multiplies the running total by 31 before adding the
      // next value.
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMember(actionId=" + getActionId() + "){memberPageTab=" + getMemberPageTab() + ", memberPageFlow=" + getMemberPageFlow() + ", memberPageInductionType=" + getMemberPageInductionType() + "}";
    }
  }

  /**
   * Carries one required RoadChargeInfoList to the discount fare list destination.
   */
  public static class ToEtcDiscountFareList implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected at construction, so the key is always present and getRoadChargeInfoList
     * never returns null.
     */
    private ToEtcDiscountFareList(@NonNull RoadChargeInfoList roadChargeInfoList) {
      if (roadChargeInfoList == null) {
        throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roadChargeInfoList", roadChargeInfoList);
    }

    @NonNull
    public ToEtcDiscountFareList setRoadChargeInfoList(
        @NonNull RoadChargeInfoList roadChargeInfoList) {
      if (roadChargeInfoList == null) {
        throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roadChargeInfoList", roadChargeInfoList);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("roadChargeInfoList")) {
        RoadChargeInfoList roadChargeInfoList = (RoadChargeInfoList) arguments.get("roadChargeInfoList");
        // The same Parcelable-then-Serializable choice as the other classes, based on the declared
        // class RoadChargeInfoList.
        if (Parcelable.class.isAssignableFrom(RoadChargeInfoList.class) || roadChargeInfoList == null) {
          __result.putParcelable("roadChargeInfoList", Parcelable.class.cast(roadChargeInfoList));
        } else if (Serializable.class.isAssignableFrom(RoadChargeInfoList.class)) {
          __result.putSerializable("roadChargeInfoList", Serializable.class.cast(roadChargeInfoList));
        } else {
          throw new UnsupportedOperationException(RoadChargeInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toEtcDiscountFareList;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RoadChargeInfoList getRoadChargeInfoList() {
      return (RoadChargeInfoList) arguments.get("roadChargeInfoList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToEtcDiscountFareList that = (ToEtcDiscountFareList) object;
      if (arguments.containsKey("roadChargeInfoList") != that.arguments.containsKey("roadChargeInfoList")) {
        return false;
      }
      if (getRoadChargeInfoList() != null ? !getRoadChargeInfoList().equals(that.getRoadChargeInfoList()) : that.getRoadChargeInfoList() != null) {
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
      // For a list hash h and action id a, the result is 961+31h+a.
      result = 31 * result + (getRoadChargeInfoList() != null ? getRoadChargeInfoList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEtcDiscountFareList(actionId=" + getActionId() + "){roadChargeInfoList=" + getRoadChargeInfoList() + "}";
    }
  }
}
