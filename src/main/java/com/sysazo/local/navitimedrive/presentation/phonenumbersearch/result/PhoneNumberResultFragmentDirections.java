/*
 * Builds the navigation actions that lead from the phone number search result screen to four
 * destinations: a route search result, the route search top, a tenant list and a spot detail. Each
 * static factory takes the arguments its destination cannot do without, rejects null for them, and
 * returns a builder whose chained setters store further optional values in a private map keyed by
 * argument name. When navigation calls getArguments, each stored value is copied into a fresh
 * Bundle under the same key, and each optional value that was never set is written with a fixed
 * default instead. Two actions of one class with the same stored keys and values compare equal and
 * hash alike.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds only static factories; each returns a new mutable action, so callers can chain setters on
 * it before handing it to navigation without touching any shared state.
 */
public class PhoneNumberResultFragmentDirections {
  /**
   * Private so that actions are only obtained through the static factories below.
   */
  private PhoneNumberResultFragmentDirections() {
  }

  /**
   * Route search result action; param is required and a null param throws IllegalArgumentException
   * in the constructor, while from and the park-and-ride flag can be chained on afterwards.
   */
  public static ToRouteSearchResult toRouteSearchResult(RouteSearchParam param) {
    return new ToRouteSearchResult(param);
  }

  /**
   * Route search top action, which needs no argument; both its values fall back to defaults inside
   * getArguments when not set.
   */
  public static ToRouteSearchTop toRouteSearchTop() {
    return new ToRouteSearchTop();
  }

  /**
   * Tenant list action keyed by a spot code; a null code throws IllegalArgumentException before
   * any action exists.
   */
  public static ToTenantList toTenantList(String spotCode) {
    return new ToTenantList(spotCode);
  }

  /**
   * Spot detail action; only spot is required, and the seven other values it can carry keep their
   * defaults until a setter stores them.
   */
  public static ToSpotDetail toSpotDetail(Spot spot) {
    return new ToSpotDetail(spot);
  }

  /**
   * Arguments for the route search result action. Values stay in a raw map until getArguments
   * copies them into a Bundle. getFrom therefore returns only what was set, while the boolean
   * getter falls back to the false default that getArguments fills in.
   */
  public static class ToRouteSearchResult implements NavDirections {
    /**
     * Raw map from argument name to boxed value; a key is present only after the constructor or a
     * setter stored it, and that presence, not the value, decides whether a default is used.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Storing param here means every instance holds a non-null param from the start, so the param
     * branch in getArguments always runs.
     */
    private ToRouteSearchResult(RouteSearchParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    /**
     * Builds a new Bundle on each call, so changes made through setters afterwards still reach
     * later calls, and the returned Bundle is never shared with the map.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("param")) {
        RouteSearchParam param = (RouteSearchParam) arguments.get("param");
        // The choice depends on the declared class, not the value: a Parcelable class goes through
        // putParcelable, otherwise a Serializable one through putSerializable, and a null value
        // always goes through putParcelable, which stores a null entry under the key.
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
        // When from was never set the Bundle still gets UNDEFINED, so the destination always finds
        // a from key even though getFrom on this object returns null.
        __outBundle.putSerializable("from", RouteResultFromType.UNDEFINED);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        // The flag is written in every case, either the stored value or false, so a reader of the
        // Bundle never sees it missing.
        __outBundle.putBoolean("isShowParkAndRideRoute", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchResult;
    }

    /**
     * Never null in practice, because both the constructor and setParam refuse null.
     */
    public RouteSearchParam getParam() {
      return (RouteSearchParam) arguments.get("param");
    }

    /**
     * Reads the map directly, so it returns null until setFrom is called; see getArguments for the
     * UNDEFINED value the Bundle gets instead.
     */
    public RouteResultFromType getFrom() {
      return (RouteResultFromType) arguments.get("from");
    }

    /**
     * Unboxes the stored Boolean when present, otherwise reports the same false that getArguments
     * writes.
     */
    public boolean getIsShowParkAndRideRoute() {
      return arguments.containsKey("isShowParkAndRideRoute") ? (boolean) arguments.get("isShowParkAndRideRoute") : false;
    }

    /**
     * Replaces the param stored by the constructor; null throws IllegalArgumentException and
     * leaves the earlier value in place.
     */
    public ToRouteSearchResult setParam(RouteSearchParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    /**
     * Null is refused here, so the only way to leave from empty is never to call this setter.
     */
    public ToRouteSearchResult setFrom(RouteResultFromType from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * Autoboxes the flag into the map; after this call the key counts as set even when the value
     * is false.
     */
    public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    /**
     * Besides matching values, each key must be set on both sides or on neither, so an action with
     * the flag set to false is not equal to one where it was never set.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }    
      ToRouteSearchResult that = (ToRouteSearchResult) object;
      // Because the key check runs first, the value comparison that follows only ever compares two
      // set values or two absent ones.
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
     * Folds each value with the multiplier 31 from a start of 1; an unset from adds 0 and an unset
     * flag counts as false, so actions that equals tells apart by key presence alone still hash
     * the same, which keeps hashing consistent with equality.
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

    /**
     * Prints the values the getters report, so an unset from shows as null and an unset flag as
     * false.
     */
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
   * Route search top action; it has no required argument, so the map starts empty and every value
   * comes from a setter or from a default.
   */
  public static class ToRouteSearchTop implements NavDirections {
    /**
     * Same keyed map as the other actions; here an empty map yields isShowMainMenu true and a null
     * spot data in the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ToRouteSearchTop() {
    }

    /**
     * Writes both keys on every call, so the destination always finds isShowMainMenu and
     * designatedRouteSpotData even when neither was set.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // The default here is true, unlike the park-and-ride flag of the other actions, which
        // defaults to false.
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("designatedRouteSpotData")) {
        DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
        if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
          __outBundle.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
        } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
          __outBundle.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
        } else {
          throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset spot data is still written, as an explicit null entry, so the key exists in the
        // Bundle with no value.
        __outBundle.putSerializable("designatedRouteSpotData", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchTop;
    }

    public boolean getIsShowMainMenu() {
      // Returns true when the key is absent, matching what getArguments writes for the same case.
      return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
    }

    public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
      return (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
    }

    public ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Accepts null, and a stored null still marks the key as set; getArguments then takes the null
     * branch and calls putParcelable with null.
     */
    public ToRouteSearchTop setDesignatedRouteSpotData(DesignatedRouteSearchSpotData designatedRouteSpotData) {
      this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }    
      ToRouteSearchTop that = (ToRouteSearchTop) object;
      // Key presence is compared first, so setIsShowMainMenu(true) makes an action unequal to a
      // fresh one even though both report true.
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
     * Worked example for a fresh action: 31*1+1 gives 32 for the true default, 31*32+0 gives 992
     * for the null spot data, then 992*31 plus the action id is returned.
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
      return "ToRouteSearchTop(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", designatedRouteSpotData=" + getDesignatedRouteSpotData()
          + "}";
    }
  }

  /**
   * Tenant list action; the spot code is stored at construction, and the main menu flag defaults
   * to true like the route search top action.
   */
  public static class ToTenantList implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is refused before storing, so getSpotCode on any instance returns a non-null string.
     */
    private ToTenantList(String spotCode) {
      if (spotCode == null) {
        throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spotCode", spotCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      // No else branch is needed because the constructor always stores spotCode, so this key is
      // always written as a String.
      if (arguments.containsKey("spotCode")) {
        String spotCode = (String) arguments.get("spotCode");
        __outBundle.putString("spotCode", spotCode);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toTenantList;
    }

    public boolean getIsShowMainMenu() {
      return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
    }

    public String getSpotCode() {
      return (String) arguments.get("spotCode");
    }

    public ToTenantList setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Overwrites the code from the constructor; null throws IllegalArgumentException and keeps the
     * previous code.
     */
    public ToTenantList setSpotCode(String spotCode) {
      if (spotCode == null) {
        throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spotCode", spotCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }    
      ToTenantList that = (ToTenantList) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("spotCode") != that.arguments.containsKey("spotCode")) {
        return false;
      }
      if (getSpotCode() != null ? !getSpotCode().equals(that.getSpotCode()) : that.getSpotCode() != null) {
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
      result = 31 * result + (getSpotCode() != null ? getSpotCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTenantList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", spotCode=" + getSpotCode()
          + "}";
    }
  }

  /**
   * Spot detail action with one required value and seven optional ones, each optional value
   * getting its own default in getArguments.
   */
  public static class ToSpotDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The spot is the one required value; with it stored, the spot branch of getArguments always
     * runs and the key is always written.
     */
    private ToSpotDetail(Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("spot")) {
        Spot spot = (Spot) arguments.get("spot");
        // Same dispatch as the other object arguments: the declared class of Spot decides between
        // putParcelable and putSerializable, and reaching the exception requires a class that is
        // neither.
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
        // An unset from becomes UNDEFINED in the Bundle while getFrom still returns null, just as
        // in the route search result action.
        __outBundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
      }
      if (arguments.containsKey("direction")) {
        float direction = (float) arguments.get("direction");
        __outBundle.putFloat("direction", direction);
      } else {
        __outBundle.putFloat("direction", 0.0F);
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
        // When no state was set the Bundle gets HALF_EXPANDED, yet getBottomSheetState returns
        // null for the same object because it reads the map only.
        __outBundle.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
      }
      if (arguments.containsKey("arrivalTime")) {
        Date arrivalTime = (Date) arguments.get("arrivalTime");
        // java.util.Date is Serializable but not Parcelable, so a set non-null arrival time always
        // goes through putSerializable, while a stored null goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
          __outBundle.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __outBundle.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without an arrival time the key is still written, as a null entry.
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
        // An unset route result is written as a null entry in the same way, so the key is present
        // whether or not a result was set.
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

    public Spot getSpot() {
      return (Spot) arguments.get("spot");
    }

    public SpotDetailFromType getFrom() {
      return (SpotDetailFromType) arguments.get("from");
    }

    public float getDirection() {
      return arguments.containsKey("direction") ? (float) arguments.get("direction") : 0.0F;
    }

    /**
     * Returns null until setBottomSheetState is called; the HALF_EXPANDED default exists only in
     * the Bundle.
     */
    public BottomSheetStateParam getBottomSheetState() {
      return (BottomSheetStateParam) arguments.get("bottomSheetState");
    }

    public Date getArrivalTime() {
      return (Date) arguments.get("arrivalTime");
    }

    public int getArrivalMinute() {
      return arguments.containsKey("arrivalMinute") ? (int) arguments.get("arrivalMinute") : 0;
    }

    public MyRouteResult getMyRouteResult() {
      return (MyRouteResult) arguments.get("myRouteResult");
    }

    public boolean getIsShowParkAndRideRoute() {
      return arguments.containsKey("isShowParkAndRideRoute") ? (boolean) arguments.get("isShowParkAndRideRoute") : false;
    }

    public ToSpotDetail setSpot(Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
      return this;
    }

    public ToSpotDetail setFrom(SpotDetailFromType from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    public ToSpotDetail setDirection(float direction) {
      this.arguments.put("direction", direction);
      return this;
    }

    /**
     * Unlike setArrivalTime and setMyRouteResult, this setter refuses null and throws
     * IllegalArgumentException instead.
     */
    public ToSpotDetail setBottomSheetState(BottomSheetStateParam bottomSheetState) {
      if (bottomSheetState == null) {
        throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomSheetState", bottomSheetState);
      return this;
    }

    /**
     * Null is allowed and still marks the key as set, which matters for equals.
     */
    public ToSpotDetail setArrivalTime(Date arrivalTime) {
      this.arguments.put("arrivalTime", arrivalTime);
      return this;
    }

    public ToSpotDetail setArrivalMinute(int arrivalMinute) {
      this.arguments.put("arrivalMinute", arrivalMinute);
      return this;
    }

    public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
      this.arguments.put("myRouteResult", myRouteResult);
      return this;
    }

    public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @SuppressWarnings("unchecked")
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
      // Float.compare treats two NaN values as equal and 0.0 as different from -0.0, which matches
      // floatToIntBits in hashCode, so equal actions always hash alike.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      // The float's raw bits are used rather than a rounded value, so 0.0 and -0.0 give different
      // hashes, as equals also keeps them apart.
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
