/*
 * Builds the navigation actions that lead away from the group drive detail screen, for the
 * AndroidX Navigation component. The actions go to group editing, a route search result, a map, a
 * spot detail and a group member map. Each static factory returns a small NavDirections object.
 * That object holds its required argument from construction and collects optional ones through
 * chained setters in a private map. A navigate call reads getActionId for the action and
 * getArguments for the Bundle, and only getArguments fills in defaults for optional arguments that
 * were never set. Getters, equals, hashCode and toString read the raw map, so they see only what
 * was actually put.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class GroupDriveDetailFragmentDirections {
  /**
   * Private, so the class only groups the static factories below.
   */
  private GroupDriveDetailFragmentDirections() {
  }

  /**
   * The edit action has no default for GroupInfo, so it is required here; a null value makes the
   * constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ToGroupEdit toGroupEdit(@NonNull GroupInfo groupInfo) {
    return new ToGroupEdit(groupInfo);
  }

  /**
   * Only param is required; from and isShowParkAndRideRoute can be chained on the returned object,
   * and otherwise the Bundle gets UNDEFINED and false.
   */
  @NonNull
  public static ToRouteSearchResult toRouteSearchResult(@NonNull RouteSearchParam param) {
    return new ToRouteSearchResult(param);
  }

  /**
   * Takes no argument; the Bundle gets isShowMainMenu=true unless setIsShowMainMenu is chained.
   */
  @NonNull
  public static ToShowMap toShowMap() {
    return new ToShowMap();
  }

  /**
   * Spot is the only required argument; the seven others are optional setters on ToSpotDetail.
   */
  @NonNull
  public static ToSpotDetail toSpotDetail(@NonNull Spot spot) {
    return new ToSpotDetail(spot);
  }

  /**
   * Uses the library's ActionOnlyNavDirections, so this action carries only
   * R.id.toShowGroupMemberMap and an empty argument Bundle, unlike the four classes below.
   */
  @NonNull
  public static NavDirections toShowGroupMemberMap() {
    return new ActionOnlyNavDirections(R.id.toShowGroupMemberMap);
  }

  /**
   * Action to group editing with a single GroupInfo argument. The constructor and the setter both
   * reject null, so once built the key is always present and non-null.
   */
  public static class ToGroupEdit implements NavDirections {
    /**
     * Maps argument name to value, with primitives stored boxed; a key is absent until its
     * constructor or setter puts it. Every class in this file uses the same layout.
     */
    private final HashMap arguments = new HashMap();

    private ToGroupEdit(@NonNull GroupInfo groupInfo) {
      if (groupInfo == null) {
        throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupInfo", groupInfo);
    }

    /**
     * Replaces the value and returns this for chaining; the same null check keeps getGroupInfo
     * non-null.
     */
    @NonNull
    public ToGroupEdit setGroupInfo(@NonNull GroupInfo groupInfo) {
      if (groupInfo == null) {
        throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupInfo", groupInfo);
      return this;
    }

    /**
     * Copies the stored GroupInfo into a new Bundle under the key groupInfo. The branch depends on
     * GroupInfo's declared type, not on the runtime value. A Parcelable type goes through
     * putParcelable and a Serializable one through putSerializable. A type that is neither throws
     * UnsupportedOperationException at navigation time.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("groupInfo")) {
        GroupInfo groupInfo = (GroupInfo) arguments.get("groupInfo");
        // A null value would take the parcelable branch whatever the type, storing a null entry;
        // here that cannot happen because the key is only ever set non-null.
        if (Parcelable.class.isAssignableFrom(GroupInfo.class) || groupInfo == null) {
          __outBundle.putParcelable("groupInfo", Parcelable.class.cast(groupInfo));
        } else if (Serializable.class.isAssignableFrom(GroupInfo.class)) {
          __outBundle.putSerializable("groupInfo", Serializable.class.cast(groupInfo));
        } else {
          throw new UnsupportedOperationException(GroupInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toGroupEdit;
    }

    /**
     * Reads straight from the map; the result is non-null because of the checks in the constructor
     * and setter.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public GroupInfo getGroupInfo() {
      return (GroupInfo) arguments.get("groupInfo");
    }

    /**
     * Equal only to another ToGroupEdit with the same key presence, a GroupInfo equal by its own
     * equals, and the same action id, which is constant within the class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToGroupEdit that = (ToGroupEdit) object;
      if (arguments.containsKey("groupInfo") != that.arguments.containsKey("groupInfo")) {
        return false;
      }
      if (getGroupInfo() != null ? !getGroupInfo().equals(that.getGroupInfo()) : that.getGroupInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds GroupInfo's hash and the action id with multiplier 31 from a seed of 1, matching what
     * equals compares. For hash h and action id a this gives (31 + h) * 31 + a, i.e. 961 + 31h +
     * a, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupInfo() != null ? getGroupInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToGroupEdit(actionId=" + getActionId() + "){"
          + "groupInfo=" + getGroupInfo()
          + "}";
    }
  }

  /**
   * Action to the route search result; param is required and non-null, while from and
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

    /**
     * Rejects null, so a set from is always a real value; leaving it unset is how the Bundle gets
     * UNDEFINED.
     */
    @NonNull
    public ToRouteSearchResult setFrom(@NonNull RouteResultFromType from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * Stores a boxed Boolean; once called, the key exists, which matters to equals even when the
     * value equals the default false.
     */
    @NonNull
    public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    /**
     * Writes all three keys on every call: param as stored, from as stored or UNDEFINED, and the
     * flag as stored or false. For example, toRouteSearchResult(p) alone yields param=p,
     * from=UNDEFINED, isShowParkAndRideRoute=false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("param")) {
        RouteSearchParam param = (RouteSearchParam) arguments.get("param");
        if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
          __outBundle.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
          __outBundle.putSerializable("param", Serializable.class.cast(param));
        } else {
          throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("from")) {
        RouteResultFromType from = (RouteResultFromType) arguments.get("from");
        if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
          __outBundle.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
          __outBundle.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when setFrom was never called; it is passed to putSerializable, which compiles
        // only because RouteResultFromType is Serializable.
        __outBundle.putSerializable("from", RouteResultFromType.UNDEFINED);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        __outBundle.putBoolean("isShowParkAndRideRoute", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteSearchParam getParam() {
      return (RouteSearchParam) arguments.get("param");
    }

    /**
     * Returns null when setFrom was never called; UNDEFINED is supplied only in the Bundle built
     * by getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RouteResultFromType getFrom() {
      return (RouteResultFromType) arguments.get("from");
    }

    /**
     * Unboxes the stored Boolean, so it throws NullPointerException unless
     * setIsShowParkAndRideRoute was called first; the false default exists only in getArguments.
     * equals, hashCode and toString call this getter too.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsShowParkAndRideRoute() {
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    /**
     * Compares each argument in turn, first whether both hold the key and then the values. So an
     * unset from differs from one set to UNDEFINED, even though both produce the same Bundle.
     */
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

    /**
     * Same 31-based fold over param, from, the flag as 1 or 0, and the action id; like the flag
     * getter, it throws when the flag was never set.
     */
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
   * Action to the map, carrying only the optional isShowMainMenu flag.
   */
  public static class ToShowMap implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No required arguments, so the map starts empty.
     */
    private ToShowMap() {
    }

    @NonNull
    public ToShowMap setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Always writes isShowMainMenu: the stored value, or true when setIsShowMainMenu was never
     * called.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toShowMap;
    }

    /**
     * Unboxes the stored value and throws NullPointerException if the setter was never called.
     * hashCode and toString on a fresh toShowMap() result throw the same way, as does equals
     * between two distinct unset instances.
     */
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
      ToShowMap that = (ToShowMap) object;
      // A flag set to true and an unset flag differ here, although both produce
      // isShowMainMenu=true in the Bundle.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With the flag set to true, this gives (31 + 1) * 31 + a = 992 + a for action id a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToShowMap(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + "}";
    }
  }

  /**
   * Action to spot detail; spot is required and non-null, and the other seven arguments are
   * optional and get defaults in getArguments.
   */
  public static class ToSpotDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSpotDetail(@NonNull Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
    }

    @NonNull
    public ToSpotDetail setSpot(@NonNull Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
      return this;
    }

    @NonNull
    public ToSpotDetail setFrom(@NonNull SpotDetailFromType from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ToSpotDetail setDirection(float direction) {
      this.arguments.put("direction", direction);
      return this;
    }

    /**
     * Null is rejected; if this is never called, the Bundle gets HALF_EXPANDED.
     */
    @NonNull
    public ToSpotDetail setBottomSheetState(@NonNull BottomSheetStateParam bottomSheetState) {
      if (bottomSheetState == null) {
        throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomSheetState", bottomSheetState);
      return this;
    }

    /**
     * Accepts null, which still marks the key as set; getArguments then writes a null entry
     * through the parcelable branch.
     */
    @NonNull
    public ToSpotDetail setArrivalTime(@Nullable Date arrivalTime) {
      this.arguments.put("arrivalTime", arrivalTime);
      return this;
    }

    @NonNull
    public ToSpotDetail setArrivalMinute(int arrivalMinute) {
      this.arguments.put("arrivalMinute", arrivalMinute);
      return this;
    }

    /**
     * Null is allowed and stored as a present key, which equals treats differently from never
     * calling this.
     */
    @NonNull
    public ToSpotDetail setMyRouteResult(@Nullable MyRouteResult myRouteResult) {
      this.arguments.put("myRouteResult", myRouteResult);
      return this;
    }

    @NonNull
    public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    /**
     * Writes all eight keys on every call. A key never set gets its default: from UNDEFINED,
     * direction 0.0f, bottomSheetState HALF_EXPANDED, arrivalTime and myRouteResult null,
     * arrivalMinute 0, isShowParkAndRideRoute false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("spot")) {
        Spot spot = (Spot) arguments.get("spot");
        if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
          __outBundle.putParcelable("spot", Parcelable.class.cast(spot));
        } else if (Serializable.class.isAssignableFrom(Spot.class)) {
          __outBundle.putSerializable("spot", Serializable.class.cast(spot));
        } else {
          throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("from")) {
        SpotDetailFromType from = (SpotDetailFromType) arguments.get("from");
        if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
          __outBundle.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
          __outBundle.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
      }
      if (arguments.containsKey("direction")) {
        float direction = (float) arguments.get("direction");
        __outBundle.putFloat("direction", direction);
      } else {
        __outBundle.putFloat("direction", 0.0f);
      }
      if (arguments.containsKey("bottomSheetState")) {
        BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) arguments.get("bottomSheetState");
        if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
          __outBundle.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
        } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
          __outBundle.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
        } else {
          throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
      }
      if (arguments.containsKey("arrivalTime")) {
        Date arrivalTime = (Date) arguments.get("arrivalTime");
        // java.util.Date is Serializable but not Parcelable, so a non-null time goes through
        // putSerializable, while a null one falls to putParcelable with null.
        if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
          __outBundle.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __outBundle.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset arrivalTime is written as a null entry, so the key is still present in the
        // Bundle.
        __outBundle.putSerializable("arrivalTime", null);
      }
      if (arguments.containsKey("arrivalMinute")) {
        int arrivalMinute = (int) arguments.get("arrivalMinute");
        __outBundle.putInt("arrivalMinute", arrivalMinute);
      } else {
        __outBundle.putInt("arrivalMinute", 0);
      }
      if (arguments.containsKey("myRouteResult")) {
        MyRouteResult myRouteResult = (MyRouteResult) arguments.get("myRouteResult");
        if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
          __outBundle.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
        } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
          __outBundle.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
        } else {
          throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("myRouteResult", null);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        __outBundle.putBoolean("isShowParkAndRideRoute", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toSpotDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Spot getSpot() {
      return (Spot) arguments.get("spot");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SpotDetailFromType getFrom() {
      return (SpotDetailFromType) arguments.get("from");
    }

    /**
     * Unboxes the stored Float and throws NullPointerException if setDirection was never called.
     * getArrivalMinute and getIsShowParkAndRideRoute behave the same way. hashCode and toString
     * call all three, so they need every primitive setter to have been called.
     */
    @SuppressWarnings("unchecked")
    public float getDirection() {
      return (float) arguments.get("direction");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BottomSheetStateParam getBottomSheetState() {
      return (BottomSheetStateParam) arguments.get("bottomSheetState");
    }

    /**
     * Null both when unset and when set to null; equals tells the two cases apart by key presence.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Date getArrivalTime() {
      return (Date) arguments.get("arrivalTime");
    }

    @SuppressWarnings("unchecked")
    public int getArrivalMinute() {
      return (int) arguments.get("arrivalMinute");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MyRouteResult getMyRouteResult() {
      return (MyRouteResult) arguments.get("myRouteResult");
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
      ToSpotDetail that = (ToSpotDetail) object;
      if (arguments.containsKey("spot") != that.arguments.containsKey("spot")) {
        return false;
      }
      if (getSpot() != null ? !getSpot().equals(that.getSpot()) : that.getSpot() != null) {
        return false;
      }
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
        return false;
      }
      if (arguments.containsKey("direction") != that.arguments.containsKey("direction")) {
        return false;
      }
      // Float.compare keeps equals consistent with floatToIntBits in hashCode: NaN equals NaN, and
      // 0.0f differs from -0.0f.
      if (Float.compare(that.getDirection(), getDirection()) != 0) {
        return false;
      }
      if (arguments.containsKey("bottomSheetState") != that.arguments.containsKey("bottomSheetState")) {
        return false;
      }
      if (getBottomSheetState() != null ? !getBottomSheetState().equals(that.getBottomSheetState()) : that.getBottomSheetState() != null) {
        return false;
      }
      if (arguments.containsKey("arrivalTime") != that.arguments.containsKey("arrivalTime")) {
        return false;
      }
      if (getArrivalTime() != null ? !getArrivalTime().equals(that.getArrivalTime()) : that.getArrivalTime() != null) {
        return false;
      }
      if (arguments.containsKey("arrivalMinute") != that.arguments.containsKey("arrivalMinute")) {
        return false;
      }
      if (getArrivalMinute() != that.getArrivalMinute()) {
        return false;
      }
      if (arguments.containsKey("myRouteResult") != that.arguments.containsKey("myRouteResult")) {
        return false;
      }
      if (getMyRouteResult() != null ? !getMyRouteResult().equals(that.getMyRouteResult()) : that.getMyRouteResult() != null) {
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

    /**
     * Folds the eight argument hashes and the action id with multiplier 31. The float adds its
     * floatToIntBits value, so 0.0f adds 0 while -0.0f adds Integer.MIN_VALUE before the next
     * multiply.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + Float.floatToIntBits(getDirection());
      result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
      result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
      result = 31 * result + getArrivalMinute();
      result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSpotDetail(actionId=" + getActionId() + "){"
          + "spot=" + getSpot()
          + ", from=" + getFrom()
          + ", direction=" + getDirection()
          + ", bottomSheetState=" + getBottomSheetState()
          + ", arrivalTime=" + getArrivalTime()
          + ", arrivalMinute=" + getArrivalMinute()
          + ", myRouteResult=" + getMyRouteResult()
          + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
          + "}";
    }
  }
}
