/*
 * Builds the five navigation actions this screen can start: to a route search result, the route
 * search top, a spot detail, a live camera spot detail and a member page. Each static factory
 * returns a new action object that keeps only the arguments it was given in its own private map.
 * Chained setters add or replace map entries, and getArguments copies the map into an Android
 * Bundle, filling in a default for each optional key that was never set. The Navigation library's
 * NavController reads getActionId and getArguments from the NavDirections passed to navigate, so
 * the order is: create with a factory, call setters, then navigate. No state is shared between
 * action objects.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Only static factories live here; the private constructor keeps the class from being
 * instantiated.
 */
public class DiscountParkingListFragmentDirections {
  private DiscountParkingListFragmentDirections() {
  }

  /**
   * param is the one required argument of this action, so it is taken here rather than through a
   * setter; the constructor rejects null, and from and isShowParkAndRideRoute stay unset until
   * their setters are called.
   */
  @NonNull
  public static ToRouteSearchResult toRouteSearchResult(@NonNull RouteSearchParam param) {
    return new ToRouteSearchResult(param);
  }

  /**
   * Takes nothing because both arguments of this action have defaults written by getArguments.
   */
  @NonNull
  public static ToRouteSearchTop toRouteSearchTop() {
    return new ToRouteSearchTop();
  }

  /**
   * spot is required and has no default in getArguments, so it must be supplied here; the seven
   * other arguments are optional.
   */
  @NonNull
  public static ToSpotDetail toSpotDetail(@NonNull Spot spot) {
    return new ToSpotDetail(spot);
  }

  /**
   * Both arguments, isShowMainMenu and id, are optional and fall back to defaults in getArguments.
   */
  @NonNull
  public static ToLiveCameraSpotDetail toLiveCameraSpotDetail() {
    return new ToLiveCameraSpotDetail();
  }

  /**
   * All three member-page arguments are optional, so the returned action navigates with defaults
   * unless setters are called.
   */
  @NonNull
  public static ToMember toMember() {
    return new ToMember();
  }

  /**
   * Action carrying a required route search parameter plus two optional arguments. Instances are
   * mutable; each setter changes this object and returns it for chaining.
   */
  public static class ToRouteSearchResult implements NavDirections {
    /**
     * Holds only the arguments explicitly provided, keyed by the same strings later used in the
     * Bundle. A missing key is what makes getArguments write a default and what equals compares
     * before values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRouteSearchResult(@NonNull RouteSearchParam param) {
      // The @NonNull annotation is not enforced at runtime, so this check fails fast with
      // IllegalArgumentException instead of letting a null reach the Bundle.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToRouteSearchResult setParam(@NonNull RouteSearchParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToRouteSearchResult setFrom(@NonNull RouteResultFromType from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      // Stored even when false, so an explicit false counts as set for equals although the Bundle
      // ends up with the same false as the default.
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not change this
      // object's map.
      Bundle __result = new Bundle();
      // No default branch here: the constructor and setParam both store a non-null value, so this
      // key is present on every instance.
      if (arguments.containsKey("param")) {
        RouteSearchParam param = (RouteSearchParam) arguments.get("param");
        // The type test chooses the Bundle method: a Parcelable type goes through putParcelable,
        // otherwise a Serializable one through putSerializable. The null test sends a null value
        // to putParcelable, which accepts it.
        if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
          __result.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
          __result.putSerializable("param", Serializable.class.cast(param));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable; the failure
          // surfaces when getArguments runs, not when the action is built.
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
        // Default when setFrom was never called. Passing this constant to putSerializable compiles
        // only because RouteResultFromType is Serializable.
        __result.putSerializable("from", RouteResultFromType.UNDEFINED);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        // Park-and-ride display defaults to off when the setter was never called.
        __result.putBoolean("isShowParkAndRideRoute", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; NavController uses it to find the
      // destination the arguments are delivered to.
      return R.id.toRouteSearchResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteSearchParam getParam() {
      // Reads the map, not the Bundle, so it returns exactly what the constructor or setParam
      // stored.
      return (RouteSearchParam) arguments.get("param");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteResultFromType getFrom() {
      // Reads the map only; the UNDEFINED default exists only in the Bundle produced by
      // getArguments.
      return (RouteResultFromType) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowParkAndRideRoute() {
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    /**
     * Equal means same class, same set of explicitly given keys, equal values and the same action
     * id. Because presence is compared before value, an action given
     * setFrom(RouteResultFromType.UNDEFINED) is not equal to one where from was never set, even
     * though both yield the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Exact class match instead of instanceof, so a subclass instance never equals this one and
      // the relation stays symmetric.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRouteSearchResult that = (ToRouteSearchResult) object;
      if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
        return false;
      }
      // Null-safe check: passes when both values are null or when equals holds between them.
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
      // getActionId returns a constant, so within one class this check always passes; it is kept
      // for completeness of the comparison.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value with the usual multiplier 31, in the same order equals checks them, so
     * equal objects get equal hashes. Key presence is not hashed, so objects differing only in
     * presence may share a hash, which the hashCode contract allows.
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
      // Builds a debug string from the map values, so an object argument that was never set prints
      // as null.
      return "ToRouteSearchResult(actionId=" + getActionId() + "){"
          + "param=" + getParam()
          + ", from=" + getFrom()
          + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
          + "}";
    }
  }

  /**
   * Action with two optional arguments and no required one; the factory creates it empty.
   */
  public static class ToRouteSearchTop implements NavDirections {
    /**
     * Starts empty; only setter calls add keys, and each key's absence selects its default in
     * getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ToRouteSearchTop() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToRouteSearchTop setDesignatedRouteSpotData(@Nullable DesignatedRouteSearchSpotData designatedRouteSpotData) {
      this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Rebuilt on every call from the current map, so later setter calls are reflected in the
      // next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // Default is true here, the opposite of the false default used for the park-and-ride flag
        // of the other actions.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("designatedRouteSpotData")) {
        DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
        // A null stored through the setter stops at the null test and is written with
        // putParcelable as a null value.
        if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
          __result.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
        } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
          __result.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
        } else {
          throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default is null; putSerializable accepts a null value, so the key exists in the Bundle
        // but maps to nothing.
        __result.putSerializable("designatedRouteSpotData", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant id of this action in the navigation graph.
      return R.id.toRouteSearchTop;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
      // Returns the stored spot data, or null when the setter was given null or never called.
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

    /**
     * Example with isShowMainMenu set to true and no spot data: result goes 1, then 31*1+1 = 32,
     * then 31*32+0 = 992, then 31*992 plus the action id, that is 30752 plus
     * R.id.toRouteSearchTop. int overflow can wrap the sum, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getDesignatedRouteSpotData() != null ? getDesignatedRouteSpotData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing both arguments as stored in the map.
      return "ToRouteSearchTop(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", designatedRouteSpotData=" + getDesignatedRouteSpotData()
          + "}";
    }
  }

  /**
   * Action with one required argument, spot, and seven optional ones covering origin, direction,
   * sheet state, arrival data, a route result and the park-and-ride flag.
   */
  public static class ToSpotDetail implements NavDirections {
    /**
     * Always contains "spot" after construction; the other seven keys appear only after their
     * setters run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSpotDetail(@NonNull Spot spot) {
      // Same runtime guard as the other required arguments; since spot has no default in
      // getArguments, a null here must never be stored.
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSpotDetail setSpot(@NonNull Spot spot) {
      // Keeps the invariant that "spot" is present with a non-null value for the whole life of the
      // object.
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSpotDetail setFrom(@NonNull SpotDetailFromType from) {
      // Rejects null; when never called, getArguments writes SpotDetailFromType.UNDEFINED instead.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSpotDetail setDirection(float direction) {
      this.arguments.put("direction", direction);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSpotDetail setBottomSheetState(@NonNull BottomSheetStateParam bottomSheetState) {
      // Rejects null; when never called, the Bundle gets HALF_EXPANDED.
      if (bottomSheetState == null) {
        throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomSheetState", bottomSheetState);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSpotDetail setArrivalTime(@Nullable Date arrivalTime) {
      this.arguments.put("arrivalTime", arrivalTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSpotDetail setArrivalMinute(int arrivalMinute) {
      this.arguments.put("arrivalMinute", arrivalMinute);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSpotDetail setMyRouteResult(@Nullable MyRouteResult myRouteResult) {
      this.arguments.put("myRouteResult", myRouteResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each of the eight keys is handled in turn; every key except spot has a default, so the
      // Bundle always holds all eight.
      Bundle __result = new Bundle();
      if (arguments.containsKey("spot")) {
        Spot spot = (Spot) arguments.get("spot");
        // spot is always present and non-null here, so only the type test decides between
        // putParcelable and putSerializable.
        if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
          __result.putParcelable("spot", Parcelable.class.cast(spot));
        } else if (Serializable.class.isAssignableFrom(Spot.class)) {
          __result.putSerializable("spot", Serializable.class.cast(spot));
        } else {
          throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("from")) {
        SpotDetailFromType from = (SpotDetailFromType) arguments.get("from");
        if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
          __result.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
          __result.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default origin when setFrom was never called; passing it to putSerializable compiles
        // only because SpotDetailFromType is Serializable.
        __result.putSerializable("from", SpotDetailFromType.UNDEFINED);
      }
      if (arguments.containsKey("direction")) {
        // The cast unboxes the Float that setDirection stored.
        float direction = (float) arguments.get("direction");
        __result.putFloat("direction", direction);
      } else {
        // Default heading of 0.0f when no direction was given.
        __result.putFloat("direction", 0.0f);
      }
      if (arguments.containsKey("bottomSheetState")) {
        BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) arguments.get("bottomSheetState");
        if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
          __result.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
        } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
          __result.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
        } else {
          throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default sheet state; as with the other defaults, putSerializable here requires
        // BottomSheetStateParam to be Serializable.
        __result.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
      }
      if (arguments.containsKey("arrivalTime")) {
        Date arrivalTime = (Date) arguments.get("arrivalTime");
        // java.util.Date implements Serializable but not Parcelable, so a non-null arrival time
        // fails the first test and is written with putSerializable, while a null one passes the
        // null test and goes to putParcelable.
        if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
          __result.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __result.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("arrivalTime", null);
      }
      if (arguments.containsKey("arrivalMinute")) {
        int arrivalMinute = (int) arguments.get("arrivalMinute");
        __result.putInt("arrivalMinute", arrivalMinute);
      } else {
        // Default of 0 minutes when setArrivalMinute was never called.
        __result.putInt("arrivalMinute", 0);
      }
      if (arguments.containsKey("myRouteResult")) {
        MyRouteResult myRouteResult = (MyRouteResult) arguments.get("myRouteResult");
        if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
          __result.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
        } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
          __result.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
        } else {
          throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default is a null route result stored under its key.
        __result.putSerializable("myRouteResult", null);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        // Park-and-ride display is off by default, matching the route search result action.
        __result.putBoolean("isShowParkAndRideRoute", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant id of this action in the navigation graph.
      return R.id.toSpotDetail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Spot getSpot() {
      // Returns the non-null spot set by the constructor or setSpot.
      return (Spot) arguments.get("spot");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SpotDetailFromType getFrom() {
      return (SpotDetailFromType) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    public float getDirection() {
      return (float) arguments.get("direction");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BottomSheetStateParam getBottomSheetState() {
      // Reads the map; HALF_EXPANDED appears only in the Bundle, not here.
      return (BottomSheetStateParam) arguments.get("bottomSheetState");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Date getArrivalTime() {
      // Returns the stored Date or null; the same Date object is returned, so changing it changes
      // this action's argument.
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

    /**
     * Same rules as the other actions: key presence first, then value, for all eight arguments,
     * then action id.
     */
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
      // Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f, matching the
      // floatToIntBits hash below.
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
      // Date.equals compares the millisecond instant, so two distinct Date objects for the same
      // time are equal.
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
     * Nine terms folded with 31: eight arguments in equals order plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      // floatToIntBits keeps hashing consistent with Float.compare; for example 0.0f contributes 0
      // while -0.0f contributes Integer.MIN_VALUE.
      result = 31 * result + (Float.floatToIntBits(getDirection()));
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
      // Debug text in the same order as the fields are hashed.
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

  /**
   * Action with two optional arguments, a main menu flag and a string id.
   */
  public static class ToLiveCameraSpotDetail implements NavDirections {
    /**
     * Starts empty; each setter adds its key, and getArguments fills defaults for the rest.
     */
    private final HashMap arguments = new HashMap();

    private ToLiveCameraSpotDetail() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLiveCameraSpotDetail setIsShowMainMenu(boolean isShowMainMenu) {
      // Stored even when true, so it counts as present for equals despite matching the default.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToLiveCameraSpotDetail setId(@NonNull String id) {
      // Non-null is enforced at runtime; the string is otherwise stored as given, with no format
      // check.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both arguments are primitives or strings, so no Parcelable or Serializable tests are
      // needed.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // Main menu is shown by default, as in the route search top action.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        // The String goes straight into putString.
        __result.putString("id", id);
      } else {
        // Default is the literal string "-1", stored as text, not as a number.
        __result.putString("id", "-1");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant id of this action in the navigation graph.
      return R.id.toLiveCameraSpotDetail;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      // Reads the map; the "-1" default exists only in the Bundle.
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLiveCameraSpotDetail that = (ToLiveCameraSpotDetail) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Compares id strings by content with equals, not by reference.
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
      // Folds the flag as 1 or 0, then the id's String hash or 0, then the action id, each step
      // multiplied by 31.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLiveCameraSpotDetail(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", id=" + getId()
          + "}";
    }
  }

  /**
   * Action with three optional enum-valued arguments selecting what the member page shows.
   */
  public static class ToMember implements NavDirections {
    /**
     * Starts empty; any subset of the three keys may be set, and the rest default independently.
     */
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // Rejects null; when never called, the Bundle gets MemberPageTab.MEMBER.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageTab", memberPageTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
      // Rejects null; when never called, the Bundle gets MemberPageFlow.MEMBER_INFO.
      if (memberPageFlow == null) {
        throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageFlow", memberPageFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
      // Rejects null; when never called, the Bundle gets MemberPageInductionType.NONE.
      if (memberPageInductionType == null) {
        throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageInductionType", memberPageInductionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is resolved on its own, so setting one member-page argument leaves the other two
      // at their defaults.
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
        // Default tab; putSerializable here compiles only because MemberPageTab is Serializable.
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
        // Default flow used when setMemberPageFlow was never called.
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
        // Default induction type used when setMemberPageInductionType was never called.
        __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant id of this action in the navigation graph.
      return R.id.toMember;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageTab getMemberPageTab() {
      // Reads the map only; the MEMBER default is written just into the Bundle.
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

    /**
     * Presence and value are compared for each of the three keys in turn, then the action id,
     * stopping at the first difference.
     */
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
      // Folds the three enum hashes, or 0 for a missing value, then the action id, each step
      // multiplied by 31.
      int result = 1;
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the three member-page values as stored in the map.
      return "ToMember(actionId=" + getActionId() + "){"
          + "memberPageTab=" + getMemberPageTab()
          + ", memberPageFlow=" + getMemberPageFlow()
          + ", memberPageInductionType=" + getMemberPageInductionType()
          + "}";
    }
  }
}
