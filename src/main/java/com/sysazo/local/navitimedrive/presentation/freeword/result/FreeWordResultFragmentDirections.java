/*
 * Builds the navigation requests that the free-word search result screen can issue, with one
 * nested NavDirections type per destination action. Each static factory passes the destination's
 * required arguments to a private constructor, which rejects null and stores them in a private
 * name-to-value map; chained setters on the returned object add optional arguments to the same
 * map. When navigation reads getArguments, the map is copied into a fresh Bundle, and a fixed
 * default is written for each optional key that was never set; getActionId names the action
 * resource. equals, hashCode and toString read the same map through the typed getters.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class FreeWordResultFragmentDirections {
  /**
   * Private, so the type is reached only through its static factories.
   */
  private FreeWordResultFragmentDirections() {
  }

  /**
   * Spot is the one required argument of this action; from, direction, bottom sheet state, arrival
   * data, route result and the park-and-ride flag are added through setters on the returned
   * object.
   */
  @NonNull
  public static ToSpotDetail toSpotDetail(@NonNull Spot spot) {
    return new ToSpotDetail(spot);
  }

  /**
   * Only the spot code is required; the main-menu flag becomes true in the Bundle unless
   * setIsShowMainMenu is called.
   */
  @NonNull
  public static ToTenantList toTenantList(@NonNull String spotCode) {
    return new ToTenantList(spotCode);
  }

  /**
   * Takes no argument: both the main-menu flag and the designated route spot data are optional
   * setters on the result.
   */
  @NonNull
  public static ToRouteSearchTop toRouteSearchTop() {
    return new ToRouteSearchTop();
  }

  /**
   * The route search parameter must be non-null; the from type and the park-and-ride flag stay
   * optional.
   */
  @NonNull
  public static ToRouteSearchResult toRouteSearchResult(
      @NonNull RouteSearchParam param) {
    return new ToRouteSearchResult(param);
  }

  /**
   * Group info is the only argument this action carries, and it is required.
   */
  @NonNull
  public static ToGroupEdit toGroupEdit(@NonNull GroupInfo groupInfo) {
    return new ToGroupEdit(groupInfo);
  }

  /**
   * URL and title are both optional and nullable; when unset they reach the Bundle as null
   * strings.
   */
  @NonNull
  public static ToWebView toWebView() {
    return new ToWebView();
  }

  /**
   * All three arguments are required, so pageId gets no Bundle default; only the main-menu flag is
   * optional.
   */
  @NonNull
  public static ToAddressLower toAddressLower(@NonNull AddressLowerParam param,
      @NonNull AddressRegisterType regist, int pageId) {
    return new ToAddressLower(param, regist, pageId);
  }

  /**
   * Only the optional main-menu flag can be set on the result, and it defaults to true.
   */
  @NonNull
  public static ToPrefectureSearch toPrefectureSearch() {
    return new ToPrefectureSearch();
  }

  /**
   * Wraps a single required category search parameter.
   */
  @NonNull
  public static ToCategoryFreeWordFilter toCategoryFreeWordFilter(
      @NonNull CategorySearchParam categorySearchParam) {
    return new ToCategoryFreeWordFilter(categorySearchParam);
  }

  /**
   * Action to the spot detail screen; the constructor stores spot, and every other argument is
   * optional, with its default applied only in getArguments, never in the map or the getters.
   */
  public static class ToSpotDetail implements NavDirections {
    /**
     * Raw map from argument name to boxed value, holding only keys that the constructor or a
     * setter has put; an absent key is what selects the default in getArguments and counts as a
     * difference in equals.
     */
    private final HashMap arguments = new HashMap();

    private ToSpotDetail(@NonNull Spot spot) {
      // Null is rejected before storing, so the spot key is present with a non-null value from
      // construction on, which is why getArguments has no default branch for it.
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

    @NonNull
    public ToSpotDetail setBottomSheetState(@NonNull BottomSheetStateParam bottomSheetState) {
      if (bottomSheetState == null) {
        throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomSheetState", bottomSheetState);
      return this;
    }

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

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so setter calls made after an earlier read show up on
      // the next read. Each key is copied with the Bundle method for its type, and each absent
      // optional key is written with its default, so the receiving screen finds every optional key
      // present.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("spot")) {
        Spot spot = (Spot) this.arguments.get("spot");
        // Picks how to store an object argument: the Parcelable path is taken when the declared
        // type implements Parcelable or when the value is null, since casting null to Parcelable
        // succeeds; otherwise a Serializable type goes through putSerializable, and a type that is
        // neither throws when navigation reads the arguments.
        if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
          __outBundle.putParcelable("spot", Parcelable.class.cast(spot));
        } else if (Serializable.class.isAssignableFrom(Spot.class)) {
          __outBundle.putSerializable("spot", Serializable.class.cast(spot));
        } else {
          throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("from")) {
        SpotDetailFromType from = (SpotDetailFromType) this.arguments.get("from");
        if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
          __outBundle.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
          __outBundle.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default used when setFrom was never called.
        __outBundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
      }
      if (this.arguments.containsKey("direction")) {
        // The key check above means the value came from setDirection, so unboxing the stored Float
        // here cannot meet null.
        float direction = (float) this.arguments.get("direction");
        __outBundle.putFloat("direction", direction);
      } else {
        // Direction is 0 when unset.
        __outBundle.putFloat("direction", 0f);
      }
      if (this.arguments.containsKey("bottomSheetState")) {
        BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
          __outBundle.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
        } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
          __outBundle.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
        } else {
          throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default bottom sheet state when the setter was never called.
        __outBundle.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
      }
      if (this.arguments.containsKey("arrivalTime")) {
        Date arrivalTime = (Date) this.arguments.get("arrivalTime");
        // java.util.Date implements Serializable but not Parcelable, so a non-null time goes
        // through putSerializable and only a null stored by setArrivalTime reaches putParcelable.
        if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
          __outBundle.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __outBundle.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset arrival time is written as a null entry, so the key still exists in the Bundle.
        __outBundle.putSerializable("arrivalTime", null);
      }
      if (this.arguments.containsKey("arrivalMinute")) {
        int arrivalMinute = (int) this.arguments.get("arrivalMinute");
        __outBundle.putInt("arrivalMinute", arrivalMinute);
      } else {
        // Arrival minute is 0 when unset.
        __outBundle.putInt("arrivalMinute", 0);
      }
      if (this.arguments.containsKey("myRouteResult")) {
        MyRouteResult myRouteResult = (MyRouteResult) this.arguments.get("myRouteResult");
        if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
          __outBundle.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
        } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
          __outBundle.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
        } else {
          throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset route result is written as a null entry, matching what a stored null yields on
        // the receiving side.
        __outBundle.putSerializable("myRouteResult", null);
      }
      if (this.arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) this.arguments.get("isShowParkAndRideRoute");
        __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        // Park-and-ride route display is off by default.
        __outBundle.putBoolean("isShowParkAndRideRoute", false);
      }
      return __outBundle;
    }

    /**
     * Returns the action resource ID that the navigation controller looks up in its graph; the
     * same value is folded into equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.toSpotDetail;
    }

    @NonNull
    public Spot getSpot() {
      return (Spot) arguments.get("spot");
    }

    @NonNull
    public SpotDetailFromType getFrom() {
      return (SpotDetailFromType) arguments.get("from");
    }

    /**
     * Needs setDirection to have been called: the cast unboxes the stored Float, and an absent key
     * gives null, which throws NullPointerException instead of returning the Bundle default of 0.
     */
    public float getDirection() {
      return (float) arguments.get("direction");
    }

    @NonNull
    public BottomSheetStateParam getBottomSheetState() {
      return (BottomSheetStateParam) arguments.get("bottomSheetState");
    }

    /**
     * Null both when unset and when null was set explicitly; getArguments and equals tell the two
     * apart by key presence.
     */
    @Nullable
    public Date getArrivalTime() {
      return (Date) arguments.get("arrivalTime");
    }

    /**
     * Unboxes the stored Integer, so it needs setArrivalMinute to have run, for the same reason as
     * getDirection.
     */
    public int getArrivalMinute() {
      return (int) arguments.get("arrivalMinute");
    }

    @Nullable
    public MyRouteResult getMyRouteResult() {
      return (MyRouteResult) arguments.get("myRouteResult");
    }

    /**
     * Unboxes the stored Boolean, so it needs setIsShowParkAndRideRoute to have run first.
     */
    public boolean getIsShowParkAndRideRoute() {
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    /**
     * Two directions are equal only if each argument is present in both or in neither and the
     * values match; for example, one given setIsShowParkAndRideRoute(false) differs from one that
     * never called it, although both put false into the Bundle.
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
      // Presence is compared before the value because the getters return null both for an absent
      // key and for a stored null.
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
      // Float.compare is used rather than != so that two NaN directions count as equal and 0.0
      // differs from -0.0, which agrees with floatToIntBits in hashCode.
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
      // Plain int comparison after the presence check; 0 set explicitly and 0 left as default
      // already differ at the presence step.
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
     * Folds each argument into a polynomial with multiplier 31 starting from 1, counting null
     * objects as 0, booleans as 1 or 0, and the float by its raw bits, so values that equals
     * treats as equal give the same hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      // floatToIntBits gives every NaN the same bits and separates 0.0 from -0.0, mirroring
      // Float.compare in equals.
      result = 31 * result + Float.floatToIntBits(getDirection());
      result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
      result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
      result = 31 * result + getArrivalMinute();
      result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads every argument through its getter, so the primitive ones must have been set, as for
     * the getters themselves.
     */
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

  /**
   * Action to the tenant list for one spot code; spotCode is a String, so it goes straight into
   * the Bundle without the Parcelable or Serializable choice.
   */
  public static class ToTenantList implements NavDirections {
    /**
     * Holds spotCode from construction and the main-menu flag only after its setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ToTenantList(@NonNull String spotCode) {
      // Rejecting null here keeps the spot code present, so getArguments copies it without a
      // default branch.
      if (spotCode == null) {
        throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spotCode", spotCode);
    }

    @NonNull
    public ToTenantList setSpotCode(@NonNull String spotCode) {
      if (spotCode == null) {
        throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spotCode", spotCode);
      return this;
    }

    @NonNull
    public ToTenantList setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // spotCode has no else branch because the constructor puts it; only the main-menu flag needs
      // a default.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("spotCode")) {
        String spotCode = (String) this.arguments.get("spotCode");
        __outBundle.putString("spotCode", spotCode);
      }
      if (this.arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // The main menu is shown unless the caller turns it off.
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toTenantList;
    }

    @NonNull
    public String getSpotCode() {
      return (String) arguments.get("spotCode");
    }

    /**
     * Unboxes the stored Boolean, so setIsShowMainMenu must have been called; the Bundle default
     * of true is not seen here.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    /**
     * Checks the main-menu flag first, then the spot code, then the action ID; for example,
     * toTenantList("a") and toTenantList("a").setIsShowMainMenu(true) are unequal because the flag
     * key is present in only one.
     */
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
      // With the flag true and spot code "a", result goes 1, then 31*1+1 = 32, then 32*31 +
      // "a".hashCode(), and finally that times 31 plus the action ID.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getSpotCode() != null ? getSpotCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the flag before the spot code, matching the order used in equals and hashCode.
      return "ToTenantList(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", spotCode=" + getSpotCode()
          + "}";
    }
  }

  /**
   * Action to the route search top screen with no required argument; the constructor stores
   * nothing, so both keys stay absent until their setters run.
   */
  public static class ToRouteSearchTop implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToRouteSearchTop() {
    }

    @NonNull
    public ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
      // Overrides the default of true that getArguments writes when this is never called.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToRouteSearchTop setDesignatedRouteSpotData(@Nullable DesignatedRouteSearchSpotData designatedRouteSpotData) {
      this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are optional, so each branch has a default: true for the flag and a null entry
      // for the spot data.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      if (this.arguments.containsKey("designatedRouteSpotData")) {
        DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) this.arguments.get("designatedRouteSpotData");
        // Same Parcelable-or-Serializable choice as for the spot detail arguments; an unsupported
        // type fails only here, not in the setter.
        if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
          __outBundle.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
        } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
          __outBundle.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
        } else {
          throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Absent spot data is written as null so the key exists in the Bundle.
        __outBundle.putSerializable("designatedRouteSpotData", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchTop;
    }

    /**
     * Unboxes the stored Boolean, so it needs setIsShowMainMenu to have run.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Nullable
    public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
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
      // Presence of each key is compared before its value, so an explicit null spot data differs
      // from an unset one.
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

    @Override
    public int hashCode() {
      // Follows the same 31-based fold, with the spot data counting 0 when null or absent.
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
   * Action to the route search result screen; param is required and stored by the constructor,
   * while from and the park-and-ride flag are optional.
   */
  public static class ToRouteSearchResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check keeps param present for the life of the object, so getArguments writes it
     * without a default.
     */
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
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // param is copied unconditionally in practice, while from and the flag fall back to their
      // defaults when absent.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("param")) {
        RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
        // Chooses putParcelable or putSerializable from the declared type, throwing if the type is
        // neither.
        if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
          __outBundle.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
          __outBundle.putSerializable("param", Serializable.class.cast(param));
        } else {
          throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("from")) {
        RouteResultFromType from = (RouteResultFromType) this.arguments.get("from");
        if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
          __outBundle.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
          __outBundle.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default source type when setFrom was never called.
        __outBundle.putSerializable("from", RouteResultFromType.UNDEFINED);
      }
      if (this.arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) this.arguments.get("isShowParkAndRideRoute");
        __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        // Park-and-ride route display is off unless set.
        __outBundle.putBoolean("isShowParkAndRideRoute", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchResult;
    }

    @NonNull
    public RouteSearchParam getParam() {
      return (RouteSearchParam) arguments.get("param");
    }

    @NonNull
    public RouteResultFromType getFrom() {
      return (RouteResultFromType) arguments.get("from");
    }

    /**
     * Unboxes the stored Boolean, so setIsShowParkAndRideRoute must have run first.
     */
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
      // Compares param, from and the flag by presence and then by value, followed by the action
      // ID.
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
      // Null from, when never set, contributes 0 to the fold.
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
   * Action to the group edit screen carrying a single required group info.
   */
  public static class ToGroupEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected, so the map holds a non-null group info from construction on.
     */
    private ToGroupEdit(@NonNull GroupInfo groupInfo) {
      if (groupInfo == null) {
        throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupInfo", groupInfo);
    }

    @NonNull
    public ToGroupEdit setGroupInfo(@NonNull GroupInfo groupInfo) {
      if (groupInfo == null) {
        throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupInfo", groupInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Has a single required argument, so there is no default branch; the type decides
      // putParcelable or putSerializable.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("groupInfo")) {
        GroupInfo groupInfo = (GroupInfo) this.arguments.get("groupInfo");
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

    @NonNull
    public GroupInfo getGroupInfo() {
      return (GroupInfo) arguments.get("groupInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // With one argument, equality reduces to equal group info and the same action ID.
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

    @Override
    public int hashCode() {
      // Gives 31 times 1 plus the group info hash, then that times 31 plus the action ID.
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
   * Action to the web view screen; both arguments are nullable Strings, and the constructor stores
   * neither.
   */
  public static class ToWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToWebView() {
    }

    @NonNull
    public ToWebView setUrl(@Nullable String url) {
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ToWebView setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // An absent key and a key holding null both produce a null String entry, so the receiving
      // screen cannot tell them apart.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("url")) {
        String url = (String) this.arguments.get("url");
        __outBundle.putString("url", url);
      } else {
        __outBundle.putString("url", null);
      }
      if (this.arguments.containsKey("title")) {
        String title = (String) this.arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toWebView;
    }

    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWebView that = (ToWebView) object;
      // For example, toWebView().setUrl(null) and toWebView() are unequal because the url key is
      // present in only one, even though their Bundles match.
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Needs no setter to have run: on a fresh instance the result is 31 after the null URL, 961
      // after the null title, then 29791 plus the action ID.
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWebView(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + "}";
    }
  }

  /**
   * Action to the lower-level address screen; param, regist and pageId are required, and only the
   * main-menu flag is optional.
   */
  public static class ToAddressLower implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToAddressLower(@NonNull AddressLowerParam param, @NonNull AddressRegisterType regist,
        int pageId) {
      // param is stored before regist is checked, but if regist is null the exception discards the
      // half-filled object, so no instance leaves with a missing key.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      if (regist == null) {
        throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("regist", regist);
      // pageId is boxed and stored without a range check, so any int, including 0 or a negative
      // value, is passed on as given.
      this.arguments.put("pageId", pageId);
    }

    @NonNull
    public ToAddressLower setParam(@NonNull AddressLowerParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    @NonNull
    public ToAddressLower setRegist(@NonNull AddressRegisterType regist) {
      if (regist == null) {
        throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("regist", regist);
      return this;
    }

    @NonNull
    public ToAddressLower setPageId(int pageId) {
      this.arguments.put("pageId", pageId);
      return this;
    }

    @NonNull
    public ToAddressLower setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // param, regist and pageId have no default branches because the constructor stores all
      // three; only the flag falls back to true.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("param")) {
        AddressLowerParam param = (AddressLowerParam) this.arguments.get("param");
        if (Parcelable.class.isAssignableFrom(AddressLowerParam.class) || param == null) {
          __outBundle.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(AddressLowerParam.class)) {
          __outBundle.putSerializable("param", Serializable.class.cast(param));
        } else {
          throw new UnsupportedOperationException(AddressLowerParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("regist")) {
        AddressRegisterType regist = (AddressRegisterType) this.arguments.get("regist");
        // regist takes the same Parcelable-or-Serializable choice as param, based on its declared
        // type.
        if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || regist == null) {
          __outBundle.putParcelable("regist", Parcelable.class.cast(regist));
        } else if (Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
          __outBundle.putSerializable("regist", Serializable.class.cast(regist));
        } else {
          throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("pageId")) {
        int pageId = (int) this.arguments.get("pageId");
        // The int is put as-is; the key check above always succeeds for instances built through
        // the factory.
        __outBundle.putInt("pageId", pageId);
      }
      if (this.arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        // The main menu is shown unless the caller turns it off.
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toAddressLower;
    }

    @NonNull
    public AddressLowerParam getParam() {
      return (AddressLowerParam) arguments.get("param");
    }

    @NonNull
    public AddressRegisterType getRegist() {
      return (AddressRegisterType) arguments.get("regist");
    }

    public int getPageId() {
      // Unboxing is fine here because the constructor always puts pageId.
      return (int) arguments.get("pageId");
    }

    public boolean getIsShowMainMenu() {
      // Unboxes the stored Boolean, so setIsShowMainMenu must have run first.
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
      // Checks the flag first, then param, regist and pageId by presence and value, then the
      // action ID.
      ToAddressLower that = (ToAddressLower) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
        return false;
      }
      if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
        return false;
      }
      if (arguments.containsKey("regist") != that.arguments.containsKey("regist")) {
        return false;
      }
      if (getRegist() != null ? !getRegist().equals(that.getRegist()) : that.getRegist() != null) {
        return false;
      }
      if (arguments.containsKey("pageId") != that.arguments.containsKey("pageId")) {
        return false;
      }
      if (getPageId() != that.getPageId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Adds the flag as 1 or 0, then the param and regist hashes, the page ID as-is, and the
      // action ID, each step multiplying the running result by 31.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
      result = 31 * result + (getRegist() != null ? getRegist().hashCode() : 0);
      result = 31 * result + getPageId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAddressLower(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", param=" + getParam()
          + ", regist=" + getRegist()
          + ", pageId=" + getPageId()
          + "}";
    }
  }

  /**
   * Action to the prefecture search screen, whose only argument is the optional main-menu flag.
   */
  public static class ToPrefectureSearch implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores nothing, so the flag key stays absent until setIsShowMainMenu runs.
     */
    private ToPrefectureSearch() {
    }

    @NonNull
    public ToPrefectureSearch setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // The Bundle always holds the flag: the stored value if set, otherwise true.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
        __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __outBundle.putBoolean("isShowMainMenu", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toPrefectureSearch;
    }

    public boolean getIsShowMainMenu() {
      // Unboxes the stored Boolean, so it needs the setter to have run; the Bundle default is not
      // visible here.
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
      // One given setIsShowMainMenu(true) and one left unset are unequal, since the flag key is
      // present in only one.
      ToPrefectureSearch that = (ToPrefectureSearch) object;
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

    @Override
    public int hashCode() {
      // With the flag set to true, result goes from 1 to 31*1+1 = 32, then to 32*31 = 992 plus the
      // action ID.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPrefectureSearch(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + "}";
    }
  }

  /**
   * Action to the category free-word filter screen, carrying one required category search
   * parameter.
   */
  public static class ToCategoryFreeWordFilter implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToCategoryFreeWordFilter(@NonNull CategorySearchParam categorySearchParam) {
      // The null check keeps the parameter present, so getArguments needs no default for it.
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
    }

    @NonNull
    public ToCategoryFreeWordFilter setCategorySearchParam(
        @NonNull CategorySearchParam categorySearchParam) {
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A single required argument; its declared type decides between putParcelable and
      // putSerializable, and a type that is neither throws here.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("categorySearchParam")) {
        CategorySearchParam categorySearchParam = (CategorySearchParam) this.arguments.get("categorySearchParam");
        if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
          __outBundle.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
        } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
          __outBundle.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
        } else {
          throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toCategoryFreeWordFilter;
    }

    @NonNull
    public CategorySearchParam getCategorySearchParam() {
      return (CategorySearchParam) arguments.get("categorySearchParam");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equal when both hold equal parameters and share the action ID.
      ToCategoryFreeWordFilter that = (ToCategoryFreeWordFilter) object;
      if (arguments.containsKey("categorySearchParam") != that.arguments.containsKey("categorySearchParam")) {
        return false;
      }
      if (getCategorySearchParam() != null ? !getCategorySearchParam().equals(that.getCategorySearchParam()) : that.getCategorySearchParam() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Gives 31 plus the parameter hash, then that times 31 plus the action ID.
      int result = 1;
      result = 31 * result + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action ID and the parameter through its own toString.
      return "ToCategoryFreeWordFilter(actionId=" + getActionId() + "){"
          + "categorySearchParam=" + getCategorySearchParam()
          + "}";
    }
  }
}
