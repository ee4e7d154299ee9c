/*
 * Builds the navigation actions that leave the route search top screen, each as a NavDirections
 * holding an action id from R.id and, where the destination takes input, a Bundle of arguments.
 * The three argument-carrying classes record values in a private HashMap through chained setters.
 * Only when getArguments is called are those values copied into a fresh Bundle, with a fixed
 * default filled in for each optional key that was never set. The same key string drives the
 * setters, getArguments, the getters and equals, so renaming a key means changing it in all four
 * places. Every constructor is private, so instances come only from the static factory methods.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps the class itself from being
 * instantiated.
 */
public class RouteSearchTopFragmentDirections {
  private RouteSearchTopFragmentDirections() {
  }

  /**
   * Returns a builder with both flags unset. Until a setter is called, getArguments supplies false
   * for isVoiceInput and true for isShowMainMenu.
   */
  @NonNull
  public static ToFreeWordTop toFreeWordTop() {
    return new ToFreeWordTop();
  }

  /**
   * This action takes no arguments, so a plain ActionOnlyNavDirections holding only the action id is returned. The
   * three settings actions below work the same way.
   */
  @NonNull
  public static NavDirections toMyRoute() {
    return new ActionOnlyNavDirections(R.id.toMyRoute);
  }

  @NonNull
  public static NavDirections toSettingRegulationDivision() {
    return new ActionOnlyNavDirections(R.id.toSettingRegulationDivision);
  }

  @NonNull
  public static NavDirections toSettingChargeDivision() {
    return new ActionOnlyNavDirections(R.id.toSettingChargeDivision);
  }

  @NonNull
  public static NavDirections toSettingRoutePriority() {
    return new ActionOnlyNavDirections(R.id.toSettingRoutePriority);
  }

  /**
   * The route parameter is required, so it is taken here and stored at construction. A null value
   * fails at once with IllegalArgumentException, not later at navigation time.
   */
  @NonNull
  public static ToRouteSearchResult toRouteSearchResult(@NonNull RouteSearchParam param) {
    return new ToRouteSearchResult(param);
  }

  /**
   * No argument is required; each of the three values falls back to its own default inside
   * getArguments.
   */
  @NonNull
  public static ToMember toMember() {
    return new ToMember();
  }

  /**
   * Direction to the free word screen, carrying two optional boolean flags.
   */
  public static class ToFreeWordTop implements NavDirections {
    /**
     * Raw map from argument key to boxed value. A key is present only after its setter ran, which
     * is how getArguments and equals tell an unset flag from one set explicitly.
     */
    private final HashMap arguments = new HashMap();

    private ToFreeWordTop() {
    }

    /**
     * Stores the flag and returns this, so setters can be chained before the object is handed to
     * navigation.
     */
    @NonNull
    public ToFreeWordTop setIsVoiceInput(boolean isVoiceInput) {
      this.arguments.put("isVoiceInput", isVoiceInput);
      return this;
    }

    @NonNull
    public ToFreeWordTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call. Example: after only setIsVoiceInput(true), the result
      // holds isVoiceInput=true and isShowMainMenu=true, the second taken from the default branch.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isVoiceInput")) {
        boolean isVoiceInput = (boolean) arguments.get("isVoiceInput");
        __result.putBoolean("isVoiceInput", isVoiceInput);
      } else {
        __result.putBoolean("isVoiceInput", false);
      }
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __result.putBoolean("isShowMainMenu", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toFreeWordTop;
    }

    /**
     * Reads the raw map without the defaults that getArguments applies, so the value reflects only
     * what a setter stored.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsVoiceInput() {
      return (boolean) arguments.get("isVoiceInput");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFreeWordTop that = (ToFreeWordTop) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("isVoiceInput") != that.arguments.containsKey("isVoiceInput")) {
        return false;
      }
      if (getIsVoiceInput() != that.getIsVoiceInput()) {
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
      result = 31 * result + (getIsVoiceInput() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFreeWordTop(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", isVoiceInput=" + getIsVoiceInput()
          + "}";
    }
  }

  /**
   * Direction to the route search result screen. param is mandatory, while from and
   * isShowParkAndRideRoute are optional.
   */
  public static class ToRouteSearchResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToRouteSearchResult(@NonNull RouteSearchParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @NonNull
    public ToRouteSearchResult setParam(@NonNull RouteSearchParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    @NonNull
    public ToRouteSearchResult setFrom(@NonNull RouteResultFromType from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each object value is written with the Bundle method that fits its class: putParcelable
      // when the declared type implements Parcelable or the value is null, putSerializable when it
      // only implements Serializable, otherwise UnsupportedOperationException. The class checks
      // use the declared type, not the runtime object, so the same branch is taken on every call.
      Bundle __result = new Bundle();
      // The constructor always puts param, so this block has no default branch.
      if (arguments.containsKey("param")) {
        RouteSearchParam param = (RouteSearchParam) arguments.get("param");
        if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
          __result.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
          __result.putSerializable("param", Serializable.class.cast(param));
        } else {
          throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("from")) {
        RouteResultFromType from = (RouteResultFromType) arguments.get("from");
        if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
          __result.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
          __result.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When from was never set, the default is stored with putSerializable under the same key.
        __result.putSerializable("from", RouteResultFromType.UNDEFINED);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        __result.putBoolean("isShowParkAndRideRoute", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteSearchParam getParam() {
      // Returns the value from the constructor or the latest setParam call.
      return (RouteSearchParam) arguments.get("param");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteResultFromType getFrom() {
      // Reads only what setFrom stored; the UNDEFINED default exists only in the Bundle.
      return (RouteResultFromType) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowParkAndRideRoute() {
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRouteSearchResult that = (ToRouteSearchResult) object;
      if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
        return false;
      }
      if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
        return false;
      }
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
        return false;
      }
      if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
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
      result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRouteSearchResult(actionId=" + getActionId() + "){"
          + "param=" + getParam()
          + ", from=" + getFrom()
          + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
          + "}";
    }
  }

  /**
   * Direction to the member page; all three arguments are optional and default in the Bundle to
   * MEMBER, MEMBER_INFO and NONE.
   */
  public static class ToMember implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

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
    public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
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
      // Follows the same per-key pattern as ToRouteSearchResult. Example: new
      // ToMember().setMemberPageInductionType(x) yields a Bundle whose memberPageTab is MEMBER,
      // memberPageFlow is MEMBER_INFO and memberPageInductionType is x.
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
      // Getters read the raw map, so the Bundle defaults are not visible through them.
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
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }
}
