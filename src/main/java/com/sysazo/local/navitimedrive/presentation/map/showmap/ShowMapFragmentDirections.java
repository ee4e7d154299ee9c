/*
 * Builds the navigation requests that the map screen passes to the AndroidX Navigation component.
 * Each static factory returns one of two things: an ActionOnlyNavDirections that carries just an
 * action id, or an instance of a nested NavDirections class that pairs an R.id action with its
 * arguments. Each nested class keeps only the values a caller supplied in a private HashMap and
 * throws on null for arguments declared non-null. On getArguments it copies them into a fresh
 * Bundle and fills in a default for each optional key left unset. Callers create an object with a
 * factory, chain setters, then hand it to navigation, which reads getActionId and getArguments;
 * getters, equals, hashCode and toString all read the map, not the defaulted Bundle.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.my.LanraZo;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderTabType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class ShowMapFragmentDirections {
  /**
   * Private, so the type serves only as a holder for the static factories below and is never
   * instantiated.
   */
  private ShowMapFragmentDirections() {
  }

  /**
   * spot is the one required argument of this action. The constructor stores it and throws on
   * null; the seven other arguments keep their Bundle defaults unless set on the returned object.
   */
  @NonNull
  public static ToSpotDetail toSpotDetail(@NonNull Spot spot) {
    return new ToSpotDetail(spot);
  }

  /**
   * The library object carries only the action id, so the destination gets no arguments from this
   * factory and the result offers no setters.
   */
  @NonNull
  public static NavDirections toWholeRouteMap() {
    return new ActionOnlyNavDirections(R.id.toWholeRouteMap);
  }

  /**
   * Both arguments of this action are optional, so nothing is stored yet; getArguments writes
   * false for each key that is never set.
   */
  @NonNull
  public static ToCategory toCategory() {
    return new ToCategory();
  }

  /**
   * categorySearchParam is stored at construction, so the returned object already holds the only
   * argument without a default; isShowMainMenu can still be set afterwards.
   */
  @NonNull
  public static ToCategoryTop toCategoryTop(@NonNull CategorySearchParam categorySearchParam) {
    return new ToCategoryTop(categorySearchParam);
  }

  /**
   * Like toWholeRouteMap, this yields an arguments-free request that holds just the action id.
   */
  @NonNull
  public static NavDirections toFirstMemberInduction() {
    return new ActionOnlyNavDirections(R.id.toFirstMemberInduction);
  }

  /**
   * The three member-page arguments start unset; getArguments substitutes MemberPageTab.MEMBER,
   * MemberPageFlow.MEMBER_INFO and MemberPageInductionType.NONE for any that are not set.
   */
  @NonNull
  public static ToMember toMember() {
    return new ToMember();
  }

  /**
   * url and title both start unset, and the Bundle carries null for each until a setter stores a
   * value.
   */
  @NonNull
  public static ToWebView toWebView() {
    return new ToWebView();
  }

  /**
   * param is required and checked for null in the constructor; from and isShowParkAndRideRoute
   * fall back to RouteResultFromType.UNDEFINED and false.
   */
  @NonNull
  public static ToRouteSearchResult toRouteSearchResult(@NonNull RouteSearchParam param) {
    return new ToRouteSearchResult(param);
  }

  /**
   * The single optional flag, isShowMainMenu, defaults to true in the Bundle.
   */
  @NonNull
  public static ToMyPage toMyPage() {
    return new ToMyPage();
  }

  /**
   * Same shape as toMyPage: one optional isShowMainMenu flag defaulting to true.
   */
  @NonNull
  public static ToUserLocationStore toUserLocationStore() {
    return new ToUserLocationStore();
  }

  /**
   * isShowMainMenu defaults to true and inviteCode to null when neither setter is called.
   */
  @NonNull
  public static ToGroupDriveTop toGroupDriveTop() {
    return new ToGroupDriveTop();
  }

  /**
   * One optional isShowMainMenu flag, written as true unless set.
   */
  @NonNull
  public static ToMapMenu toMapMenu() {
    return new ToMapMenu();
  }

  /**
   * isFirstShow defaults to false and groupCode to null.
   */
  @NonNull
  public static ToGroupDetail toGroupDetail() {
    return new ToGroupDetail();
  }

  /**
   * One optional isShowMainMenu flag, written as true unless set.
   */
  @NonNull
  public static ToUserLocationSetting toUserLocationSetting() {
    return new ToUserLocationSetting();
  }

  /**
   * lanraZo is stored by the constructor, which throws IllegalArgumentException on null before any
   * object is returned.
   */
  @NonNull
  public static ToLanraZoEdit toLanraZoEdit(@NonNull LanraZo lanraZo) {
    return new ToLanraZoEdit(lanraZo);
  }

  /**
   * isShowMainMenu defaults to true and isVoiceInput to false.
   */
  @NonNull
  public static ToFreeWordTop toFreeWordTop() {
    return new ToFreeWordTop();
  }

  /**
   * One optional isShowMainMenu flag, written as true unless set.
   */
  @NonNull
  public static ToTrafficMap toTrafficMap() {
    return new ToTrafficMap();
  }

  /**
   * type is required and stored at construction; isShowMainMenu defaults to true.
   */
  @NonNull
  public static ToMyArea toMyArea(@NonNull MyAreaType type) {
    return new ToMyArea(type);
  }

  /**
   * Unlike most factories here, the resulting Bundle defaults isShowMainMenu to false; tabType
   * defaults to MyFolderTabType.ALL.
   */
  @NonNull
  public static ToMyFolder toMyFolder() {
    return new ToMyFolder();
  }

  /**
   * isShowMainMenu defaults to true and id to the string "-1" when setId is not called.
   */
  @NonNull
  public static ToLiveCameraSpotDetail toLiveCameraSpotDetail() {
    return new ToLiveCameraSpotDetail();
  }

  /**
   * Request for the spot-detail action with one required argument and seven optional ones. Set
   * values live in the map, and defaults are applied only when the Bundle is built.
   */
  public static class ToSpotDetail implements NavDirections {
    /**
     * Holds only values passed to the constructor or a setter, keyed by the same strings used in
     * the Bundle. A missing key means getArguments writes the default, and equals treats a set key
     * and an unset key as different.
     */
    private final HashMap arguments = new HashMap();

    private ToSpotDetail(@NonNull Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so editing the returned Bundle leaves this object
      // unchanged and two calls give two separate copies.
      Bundle result = new Bundle();
      // spot has no else branch because the constructor always stores it and setSpot rejects null,
      // so the key is present on every instance.
      if (arguments.containsKey("spot")) {
        Spot spot = (Spot) arguments.get("spot");
        // The put method is chosen at run time. A Parcelable class, or a null value, goes to
        // putParcelable; otherwise a Serializable class goes to putSerializable; any other class
        // throws UnsupportedOperationException when the Bundle is built, not when the value is
        // set.
        if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
          result.putParcelable("spot", Parcelable.class.cast(spot));
        } else if (Serializable.class.isAssignableFrom(Spot.class)) {
          result.putSerializable("spot", Serializable.class.cast(spot));
        } else {
          throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Only an explicit setFrom puts this key in the map, and that setter refuses null, so a
      // value read here is never null.
      if (arguments.containsKey("from")) {
        SpotDetailFromType from = (SpotDetailFromType) arguments.get("from");
        if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
          result.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
          result.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable, which compiles only because
        // SpotDetailFromType is Serializable. As a result the destination always finds a "from"
        // key, even when the caller never chose one.
        result.putSerializable("from", SpotDetailFromType.UNDEFINED);
      }
      if (arguments.containsKey("direction")) {
        // setDirection autoboxes into a Float, and this cast unboxes it back. Unset, the Bundle
        // gets 0f.
        float direction = (float) arguments.get("direction");
        result.putFloat("direction", direction);
      } else {
        result.putFloat("direction", 0f);
      }
      if (arguments.containsKey("bottomSheetState")) {
        // The same runtime choice applies to BottomSheetStateParam. The HALF_EXPANDED default
        // below is written with putSerializable, which needs that type to be Serializable at
        // compile time.
        BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) arguments.get("bottomSheetState");
        if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
          result.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
        } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
          result.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
        } else {
          throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
      }
      if (arguments.containsKey("arrivalTime")) {
        // Date is Serializable but not Parcelable. A set date therefore takes the putSerializable
        // branch, while setArrivalTime(null) takes the putParcelable branch with null because of
        // the null test. Either way the key ends up holding what was set.
        Date arrivalTime = (Date) arguments.get("arrivalTime");
        if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
          result.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          result.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no arrival time set, the key is still written, holding null, so its presence in the
        // Bundle does not mean a time was chosen.
        result.putSerializable("arrivalTime", null);
      }
      if (arguments.containsKey("arrivalMinute")) {
        // setArrivalMinute autoboxes into an Integer, and this cast unboxes it. Unset, the Bundle
        // gets 0.
        int arrivalMinute = (int) arguments.get("arrivalMinute");
        result.putInt("arrivalMinute", arrivalMinute);
      } else {
        result.putInt("arrivalMinute", 0);
      }
      if (arguments.containsKey("myRouteResult")) {
        // myRouteResult is nullable, so a stored null takes the putParcelable branch and a stored
        // value uses whichever interface MyRouteResult implements.
        MyRouteResult myRouteResult = (MyRouteResult) arguments.get("myRouteResult");
        if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
          result.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
        } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
          result.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
        } else {
          throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("myRouteResult", null);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        // Autoboxed Boolean from the setter; the cast unboxes it, and an unset flag becomes false.
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        result.putBoolean("isShowParkAndRideRoute", false);
      }
      return result;
    }

    @NonNull
    public ToSpotDetail setSpot(@NonNull Spot spot) {
      // Replaces the value stored by the constructor. The check keeps the rule that the spot key
      // always holds a non-null value.
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
      return this;
    }

    /**
     * 発呼元の表示画面タイプ
     */
    @NonNull
    public ToSpotDetail setFrom(@NonNull SpotDetailFromType from) {
      // Refuses null, unlike setArrivalTime and setMyRouteResult, which accept it. Once set,
      // "from" is never null in the map.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * 方角
     */
    @NonNull
    public ToSpotDetail setDirection(float direction) {
      // Any float is accepted, including NaN and negative values; the value is stored boxed and
      // copied into the Bundle unchanged.
      this.arguments.put("direction", direction);
      return this;
    }

    /**
     * ボトムシートの状態
     */
    @NonNull
    public ToSpotDetail setBottomSheetState(@NonNull BottomSheetStateParam bottomSheetState) {
      // Refuses null, so a set bottomSheetState is always a real value; only the unset case falls
      // back to HALF_EXPANDED.
      if (bottomSheetState == null) {
        throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomSheetState", bottomSheetState);
      return this;
    }

    /**
     * 到着時刻
     */
    @NonNull
    public ToSpotDetail setArrivalTime(Date arrivalTime) {
      // Accepts null and still stores the key. After this call equals treats the object as
      // different from one that never set an arrival time, even though both Bundles carry null.
      this.arguments.put("arrivalTime", arrivalTime);
      return this;
    }

    /**
     * No range check, so negative minutes pass straight into the Bundle.
     */
    @NonNull
    public ToSpotDetail setArrivalMinute(int arrivalMinute) {
      this.arguments.put("arrivalMinute", arrivalMinute);
      return this;
    }

    /**
     * ルート探索結果
     */
    @NonNull
    public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
      // Accepts null and stores the key either way, so a later getArguments writes exactly this
      // value instead of the null default.
      this.arguments.put("myRouteResult", myRouteResult);
      return this;
    }

    /**
     * 駐車場からの直線経路表示
     */
    @NonNull
    public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      // Stored boxed; repeated calls overwrite the earlier value, with the last one winning.
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    /**
     * Never null, since the constructor and setSpot both check.
     */
    @NonNull
    public Spot getSpot() {
      return (Spot) arguments.get("spot");
    }

    /**
     * 発呼元の表示画面タイプ
     */
    @NonNull
    public SpotDetailFromType getFrom() {
      // Reads the map only: if setFrom was never called this returns null, not the UNDEFINED that
      // getArguments writes.
      return (SpotDetailFromType) arguments.get("from");
    }

    /**
     * 方角
     */
    public float getDirection() {
      // Unboxes the stored Float, so it expects setDirection to have been called; an unset key
      // yields null, and unboxing null throws NullPointerException.
      return (float) arguments.get("direction");
    }

    /**
     * ボトムシートの状態
     */
    @NonNull
    public BottomSheetStateParam getBottomSheetState() {
      // Reads the map only; before setBottomSheetState this is null, not HALF_EXPANDED.
      return (BottomSheetStateParam) arguments.get("bottomSheetState");
    }

    /**
     * 到着時刻
     */
    public Date getArrivalTime() {
      // Returns null both when no time was set and when null was set; only the map's key presence
      // tells these apart.
      return (Date) arguments.get("arrivalTime");
    }

    public int getArrivalMinute() {
      // Unboxes the stored Integer, so setArrivalMinute must have been called first or the
      // unboxing throws NullPointerException.
      return (int) arguments.get("arrivalMinute");
    }

    /**
     * ルート探索結果
     */
    public MyRouteResult getMyRouteResult() {
      // Null both when unset and when set to null, matching the two cases of setArrivalTime.
      return (MyRouteResult) arguments.get("myRouteResult");
    }

    /**
     * 駐車場からの直線経路表示
     */
    public boolean getIsShowParkAndRideRoute() {
      // Needs setIsShowParkAndRideRoute to have run, because the stored Boolean is unboxed here.
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    /**
     * Constant for the class; navigation pairs this id with the Bundle from getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.toSpotDetail;
    }

    /**
     * Two objects match only when each argument is either set in both or unset in both, their
     * values agree, and their action ids agree. Values are read through the getters, so the
     * getters' unboxing rules apply here too.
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
      // Key presence is checked before value, so set-to-null and never-set are unequal even though
      // both getters return null.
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
      // Float.compare rather than ==, so NaN equals NaN and 0f differs from -0f, which matches
      // floatToIntBits in hashCode.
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
      // Same class implies the same constant id, so after the class check this comparison only
      // guards against a subclass overriding getActionId.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each getter into a running value with the usual 31 multiplier, in field order, and
     * ends with the action id. Null references add 0 and booleans add 1 or 0; int overflow simply
     * wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      // floatToIntBits maps 0f to 0 and 1.0f to 1065353216, so equal directions hash equally,
      // consistent with Float.compare in equals.
      result = 31 * result + Float.floatToIntBits(getDirection());
      result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
      result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
      // The minute is added as-is; for example, minute 5 adds 5 after the running value has been
      // multiplied by 31.
      result = 31 * result + getArrivalMinute();
      result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text of the form ToSpotDetail(actionId=<id>){spot=..., from=..., ...}. It uses the
     * same getters, so unset primitive arguments hit the same unboxing as equals and hashCode.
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
   * Request for the category-top action: one required search parameter plus an optional main-menu
   * flag.
   */
  public static class ToCategoryTop implements NavDirections {
    /**
     * Only supplied values are stored here; the main-menu default of true lives in getArguments,
     * not in the map.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Throws before storing anything if the parameter is null, so a constructed object always
     * holds a non-null categorySearchParam.
     */
    private ToCategoryTop(@NonNull CategorySearchParam categorySearchParam) {
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset means true, so the destination shows the main menu unless the caller turns it off
      // with setIsShowMainMenu(false).
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      // Always present because of the constructor, so no default branch exists. The value goes
      // through putParcelable or putSerializable depending on which interface CategorySearchParam
      // implements, and through neither if it implements neither, in which case this throws.
      if (arguments.containsKey("categorySearchParam")) {
        CategorySearchParam categorySearchParam = (CategorySearchParam) arguments.get("categorySearchParam");
        if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
          result.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
        } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
          result.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
        } else {
          throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    /**
     * Overwrites the value from the constructor and keeps the non-null rule with the same check.
     */
    @NonNull
    public ToCategoryTop setCategorySearchParam(@NonNull CategorySearchParam categorySearchParam) {
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
      return this;
    }

    /**
     * Stores the flag boxed; the last call wins.
     */
    @NonNull
    public ToCategoryTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Never null, since both the constructor and setCategorySearchParam reject null.
     */
    @NonNull
    public CategorySearchParam getCategorySearchParam() {
      return (CategorySearchParam) arguments.get("categorySearchParam");
    }

    /**
     * Unboxes the stored Boolean, so it needs setIsShowMainMenu to have been called; the default
     * true is only in the Bundle.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public int getActionId() {
      return R.id.toCategoryTop;
    }

    /**
     * Compares the main-menu flag by presence and value, then the search parameter by presence and
     * equals, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToCategoryTop that = (ToCategoryTop) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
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

    /**
     * With isShowMainMenu true the first step gives 31*1+1=32. The parameter's hash h then gives
     * 992+h, and the action id a gives 31*(992+h)+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Example output: ToCategoryTop(actionId=<id>){isShowMainMenu=true,
     * categorySearchParam=<param>}.
     */
    @Override
    public String toString() {
      return "ToCategoryTop(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + ", categorySearchParam=" + getCategorySearchParam()
                 + "}";
    }
  }

  /**
   * Request for the traffic-map action with one optional boolean. The map stays empty until
   * setIsShowMainMenu is called.
   */
  public static class ToTrafficMap implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTrafficMap() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Missing key becomes true, the same default used by most actions in this holder.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      return result;
    }

    @NonNull
    public ToTrafficMap setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Unboxes the stored Boolean, so it expects setIsShowMainMenu to have run first.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public int getActionId() {
      return R.id.toTrafficMap;
    }

    /**
     * With one optional flag, equality means both objects set it to the same value; the action id
     * check follows.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToTrafficMap that = (ToTrafficMap) object;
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
     * For a stored true, 31*1+1=32 and then 31*32+a = 992+a, where a is R.id.toTrafficMap; false
     * gives 961+a.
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
      return "ToTrafficMap(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + "}";
    }
  }

  /**
   * Request for the map-menu action with the same single optional flag as ToTrafficMap but a
   * different action id.
   */
  public static class ToMapMenu implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMapMenu() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset writes true into the Bundle.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      return result;
    }

    @NonNull
    public ToMapMenu setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Reads the boxed flag from the map; call only after setIsShowMainMenu.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public int getActionId() {
      return R.id.toMapMenu;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMapMenu that = (ToMapMenu) object;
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
     * true gives 992 plus the action id and false gives 961 plus the action id, the same
     * arithmetic as ToTrafficMap with another id.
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
      return "ToMapMenu(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + "}";
    }
  }

  /**
   * Request for the web-view action carrying two optional strings, both of which may be null.
   */
  public static class ToWebView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToWebView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // An unset url and a url set to null both put null in the Bundle. Only equals, through key
      // presence, tells them apart.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        result.putString("url", url);
      } else {
        result.putString("url", null);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        result.putString("title", title);
      } else {
        result.putString("title", null);
      }
      return result;
    }

    /**
     * No null check and no format check; whatever string is given is passed on unchanged.
     */
    @NonNull
    public ToWebView setUrl(String url) {
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ToWebView setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Returns null when unset without any unboxing, so getters, equals, hashCode and toString work
     * on a fresh instance.
     */
    public String getUrl() {
      return (String) arguments.get("url");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public int getActionId() {
      return R.id.toWebView;
    }

    /**
     * A url set to null and an unset url make objects unequal because of the containsKey test,
     * even though their Bundles match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToWebView that = (ToWebView) object;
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

    /**
     * With both strings null: 31*1+0=31, then 31*31+0=961, then 31*961+a = 29791+a for action id
     * a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * For an unset object this prints url=null, title=null, because String concatenation writes
     * "null" for null references.
     */
    @Override
    public String toString() {
      return "ToWebView(actionId=" + getActionId() + "){"
                 + "url=" + getUrl()
                 + ", title=" + getTitle()
                 + "}";
    }
  }

  /**
   * Request for the free-word search action with two optional booleans: the main-menu flag,
   * defaulting to true, and the voice-input flag, defaulting to false.
   */
  public static class ToFreeWordTop implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFreeWordTop() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      // Unset becomes false, so voice input happens only when a caller asks for it.
      if (arguments.containsKey("isVoiceInput")) {
        boolean isVoiceInput = (boolean) arguments.get("isVoiceInput");
        result.putBoolean("isVoiceInput", isVoiceInput);
      } else {
        result.putBoolean("isVoiceInput", false);
      }
      return result;
    }

    @NonNull
    public ToFreeWordTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToFreeWordTop setIsVoiceInput(boolean isVoiceInput) {
      this.arguments.put("isVoiceInput", isVoiceInput);
      return this;
    }

    /**
     * Unboxes the stored Boolean; setIsShowMainMenu must have run first.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    /**
     * Unboxes the stored Boolean; setIsVoiceInput must have run first.
     */
    public boolean getIsVoiceInput() {
      return (boolean) arguments.get("isVoiceInput");
    }

    @Override
    public int getActionId() {
      return R.id.toFreeWordTop;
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

    /**
     * Order matters: with true then false, 31*1+1=32, 31*32+0=992, 31*992+a = 30752+a, whereas
     * false then true gives a different value.
     */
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
   * Request for the member-page action whose three optional arguments all default to fixed
   * constants.
   */
  public static class ToMember implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // MemberPageTab goes through the same runtime put choice as the other typed arguments. The
      // MEMBER default below is written with putSerializable, which requires the type to be
      // Serializable.
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
      }
      // Defaults to MemberPageFlow.MEMBER_INFO when unset.
      if (arguments.containsKey("memberPageFlow")) {
        MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
        if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
          result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
        } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
          result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
        } else {
          throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
      }
      // Defaults to MemberPageInductionType.NONE when unset.
      if (arguments.containsKey("memberPageInductionType")) {
        MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
        if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
          result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
        } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
          result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
        } else {
          throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return result;
    }

    /**
     * 会員TOPページの表示タブ
     */
    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // Refuses null, so a stored tab is never null and only the unset case uses the MEMBER
      // default.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageTab", memberPageTab);
      return this;
    }

    /**
     * 会員TOPページの表示ページ
     */
    @NonNull
    public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
      if (memberPageFlow == null) {
        throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageFlow", memberPageFlow);
      return this;
    }

    /**
     * 会員情報画面に表示する誘導タイプ
     */
    @NonNull
    public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
      if (memberPageInductionType == null) {
        throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageInductionType", memberPageInductionType);
      return this;
    }

    /**
     * 会員TOPページの表示タブ
     */
    @NonNull
    public MemberPageTab getMemberPageTab() {
      // Reads the map only; before setMemberPageTab this gives null, not MEMBER.
      return (MemberPageTab) arguments.get("memberPageTab");
    }

    /**
     * 会員TOPページの表示ページ
     */
    @NonNull
    public MemberPageFlow getMemberPageFlow() {
      // Null until setMemberPageFlow is called; the MEMBER_INFO default exists only in the Bundle.
      return (MemberPageFlow) arguments.get("memberPageFlow");
    }

    /**
     * 会員情報画面に表示する誘導タイプ
     */
    @NonNull
    public MemberPageInductionType getMemberPageInductionType() {
      // Null until setMemberPageInductionType is called; NONE is applied only in getArguments.
      return (MemberPageInductionType) arguments.get("memberPageInductionType");
    }

    @Override
    public int getActionId() {
      return R.id.toMember;
    }

    /**
     * All three arguments are references, so equals uses null-tolerant comparisons and never
     * unboxes.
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

    /**
     * Each unset argument adds 0; for a fresh object the steps give 31, 961, 29791, and then
     * 923521 plus the action id.
     */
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

  /**
   * Request for the my-page action with one optional main-menu flag defaulting to true.
   */
  public static class ToMyPage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMyPage() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes true in the Bundle.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      return result;
    }

    @NonNull
    public ToMyPage setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Unboxes the stored Boolean, so it expects the setter to have been called.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public int getActionId() {
      return R.id.toMyPage;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMyPage that = (ToMyPage) object;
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
     * true gives 992 plus the action id and false gives 961 plus it.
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
      return "ToMyPage(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + "}";
    }
  }

  /**
   * Request for the route-search-result action, with one required search parameter and two
   * optional arguments.
   */
  public static class ToRouteSearchResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws on null before storing anything, so param is always present and non-null.
     */
    private ToRouteSearchResult(@NonNull RouteSearchParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // No else branch, because the constructor guarantees this key is present.
      if (arguments.containsKey("param")) {
        RouteSearchParam param = (RouteSearchParam) arguments.get("param");
        if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
          result.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
          result.putSerializable("param", Serializable.class.cast(param));
        } else {
          throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A set value is never null, since setFrom rejects null.
      if (arguments.containsKey("from")) {
        RouteResultFromType from = (RouteResultFromType) arguments.get("from");
        if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
          result.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
          result.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset writes RouteResultFromType.UNDEFINED with putSerializable, so the destination
        // always finds the key.
        result.putSerializable("from", RouteResultFromType.UNDEFINED);
      }
      // Unset becomes false.
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        result.putBoolean("isShowParkAndRideRoute", false);
      }
      return result;
    }

    @NonNull
    public ToRouteSearchResult setParam(@NonNull RouteSearchParam param) {
      // Overwrites the constructor's value while keeping it non-null.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    /**
     * 発呼元の表示画面タイプ
     */
    @NonNull
    public ToRouteSearchResult setFrom(@NonNull RouteResultFromType from) {
      // Refuses null, so a set "from" is always a real value.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * 駐車場からの直線経路表示
     */
    @NonNull
    public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      // Stored boxed; the last call wins.
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @NonNull
    public RouteSearchParam getParam() {
      // Never null, since the constructor and setParam both check.
      return (RouteSearchParam) arguments.get("param");
    }

    /**
     * 発呼元の表示画面タイプ
     */
    @NonNull
    public RouteResultFromType getFrom() {
      // Null until setFrom is called; UNDEFINED exists only in the Bundle.
      return (RouteResultFromType) arguments.get("from");
    }

    /**
     * 駐車場からの直線経路表示
     */
    public boolean getIsShowParkAndRideRoute() {
      // Unboxes the stored Boolean; expects the setter to have run.
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchResult;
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

    /**
     * Combines param, from, the flag and the action id in that order, with nulls adding 0.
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
   * Request for the user-location-setting action, carrying one optional main-menu flag.
   */
  public static class ToUserLocationSetting implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUserLocationSetting() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      return result;
    }

    @NonNull
    public ToUserLocationSetting setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Unboxes the stored Boolean; expects setIsShowMainMenu first.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public int getActionId() {
      return R.id.toUserLocationSetting;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToUserLocationSetting that = (ToUserLocationSetting) object;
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
     * true gives 992 and false gives 961, each plus this class's action id.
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
      return "ToUserLocationSetting(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + "}";
    }
  }

  /**
   * Request for the user-location-store action, with the same single optional flag and default as
   * ToUserLocationSetting.
   */
  public static class ToUserLocationStore implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUserLocationStore() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      return result;
    }

    @NonNull
    public ToUserLocationStore setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Unboxes the stored Boolean; expects setIsShowMainMenu first.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @Override
    public int getActionId() {
      return R.id.toUserLocationStore;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToUserLocationStore that = (ToUserLocationStore) object;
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
     * Same arithmetic as the other one-flag classes, ending with R.id.toUserLocationStore.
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
      return "ToUserLocationStore(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + "}";
    }
  }

  /**
   * Request for the my-folder action, with two optional arguments: a main-menu flag and the tab to
   * open.
   */
  public static class ToMyFolder implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMyFolder() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unlike the other requests here, an unset main-menu flag becomes false, so the menu stays
      // hidden unless the caller sets true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", false);
      }
      // A set tabType is never null, since setTabType rejects null.
      if (arguments.containsKey("tabType")) {
        MyFolderTabType tabType = (MyFolderTabType) arguments.get("tabType");
        if (Parcelable.class.isAssignableFrom(MyFolderTabType.class) || tabType == null) {
          result.putParcelable("tabType", Parcelable.class.cast(tabType));
        } else if (Serializable.class.isAssignableFrom(MyFolderTabType.class)) {
          result.putSerializable("tabType", Serializable.class.cast(tabType));
        } else {
          throw new UnsupportedOperationException(MyFolderTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset writes MyFolderTabType.ALL with putSerializable, which requires that type to be
        // Serializable.
        result.putSerializable("tabType", MyFolderTabType.ALL);
      }
      return result;
    }

    @NonNull
    public ToMyFolder setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToMyFolder setTabType(@NonNull MyFolderTabType tabType) {
      // Refuses null so that only the unset case falls back to ALL.
      if (tabType == null) {
        throw new IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tabType", tabType);
      return this;
    }

    /**
     * Unboxes the stored Boolean; the false default exists only in the Bundle.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    /**
     * 遷移時に開くタブ
     */
    @NonNull
    public MyFolderTabType getTabType() {
      // Null until setTabType is called; ALL is applied only in getArguments.
      return (MyFolderTabType) arguments.get("tabType");
    }

    @Override
    public int getActionId() {
      return R.id.toMyFolder;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMyFolder that = (ToMyFolder) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("tabType") != that.arguments.containsKey("tabType")) {
        return false;
      }
      if (getTabType() != null ? !getTabType().equals(that.getTabType()) : that.getTabType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With the flag false and tabType hash t: 31*1+0=31, then 961+t, then 31*(961+t) plus the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getTabType() != null ? getTabType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMyFolder(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + ", tabType=" + getTabType()
                 + "}";
    }
  }

  /**
   * The single argument lanraZo is required and never null.
   */
  public static class ToLanraZoEdit implements NavDirections {
    /**
     * Holds the lanraZo argument under its Bundle key; the constructor fills it, so the map is
     * never empty.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Throws before storing, so no instance exists without a lanraZo.
     */
    private ToLanraZoEdit(@NonNull LanraZo lanraZo) {
      if (lanraZo == null) {
        throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lanraZo", lanraZo);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Always present, because the constructor stores lanraZo and setLanraZo refuses null.
      if (arguments.containsKey("lanraZo")) {
        LanraZo lanraZo = (LanraZo) arguments.get("lanraZo");
        // A null value cannot reach this point, so the branch depends only on whether LanraZo is
        // Parcelable or Serializable, and throws if it is neither.
        if (Parcelable.class.isAssignableFrom(LanraZo.class) || lanraZo == null) {
          result.putParcelable("lanraZo", Parcelable.class.cast(lanraZo));
        } else if (Serializable.class.isAssignableFrom(LanraZo.class)) {
          result.putSerializable("lanraZo", Serializable.class.cast(lanraZo));
        } else {
          throw new UnsupportedOperationException(LanraZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    /**
     * Replaces the stored value under the same non-null rule as the constructor.
     */
    @NonNull
    public ToLanraZoEdit setLanraZo(@NonNull LanraZo lanraZo) {
      if (lanraZo == null) {
        throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lanraZo", lanraZo);
      return this;
    }

    /**
     * Never null, because the constructor and setLanraZo both check.
     */
    @NonNull
    public LanraZo getLanraZo() {
      return (LanraZo) arguments.get("lanraZo");
    }

    @Override
    public int getActionId() {
      return R.id.toLanraZoEdit;
    }

    /**
     * With the key always present, the presence test always passes, so equality comes down to
     * LanraZo.equals and the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToLanraZoEdit that = (ToLanraZoEdit) object;
      if (arguments.containsKey("lanraZo") != that.arguments.containsKey("lanraZo")) {
        return false;
      }
      if (getLanraZo() != null ? !getLanraZo().equals(that.getLanraZo()) : that.getLanraZo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The lanraZo hash h gives 31+h, then 31*(31+h) plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLanraZo() != null ? getLanraZo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLanraZoEdit(actionId=" + getActionId() + "){"
                 + "lanraZo=" + getLanraZo()
                 + "}";
    }
  }

  /**
   * Request for the group-drive top action, with a main-menu flag defaulting to true and an
   * optional invite code defaulting to null.
   */
  public static class ToGroupDriveTop implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToGroupDriveTop() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      // Written with putString, so a null or unset code arrives as null under the key.
      if (arguments.containsKey("inviteCode")) {
        String inviteCode = (String) arguments.get("inviteCode");
        result.putString("inviteCode", inviteCode);
      } else {
        result.putString("inviteCode", null);
      }
      return result;
    }

    @NonNull
    public ToGroupDriveTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Accepts null and any string; no format is checked here.
     */
    @NonNull
    public ToGroupDriveTop setInviteCode(String inviteCode) {
      this.arguments.put("inviteCode", inviteCode);
      return this;
    }

    /**
     * Unboxes the stored Boolean; expects setIsShowMainMenu first.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    /**
     * Returns null when unset, without unboxing.
     */
    public String getInviteCode() {
      return (String) arguments.get("inviteCode");
    }

    @Override
    public int getActionId() {
      return R.id.toGroupDriveTop;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToGroupDriveTop that = (ToGroupDriveTop) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("inviteCode") != that.arguments.containsKey("inviteCode")) {
        return false;
      }
      if (getInviteCode() != null ? !getInviteCode().equals(that.getInviteCode()) : that.getInviteCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Flag, then code hash (0 for null), then action id, each step multiplied by 31.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getInviteCode() != null ? getInviteCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToGroupDriveTop(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + ", inviteCode=" + getInviteCode()
                 + "}";
    }
  }

  /**
   * Request for the group-detail action, with a first-show flag defaulting to false and an
   * optional group code defaulting to null.
   */
  public static class ToGroupDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToGroupDetail() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes false.
      if (arguments.containsKey("isFirstShow")) {
        boolean isFirstShow = (boolean) arguments.get("isFirstShow");
        result.putBoolean("isFirstShow", isFirstShow);
      } else {
        result.putBoolean("isFirstShow", false);
      }
      // Unset or null both become a null string in the Bundle.
      if (arguments.containsKey("groupCode")) {
        String groupCode = (String) arguments.get("groupCode");
        result.putString("groupCode", groupCode);
      } else {
        result.putString("groupCode", null);
      }
      return result;
    }

    @NonNull
    public ToGroupDetail setIsFirstShow(boolean isFirstShow) {
      this.arguments.put("isFirstShow", isFirstShow);
      return this;
    }

    /**
     * No null or format check; the value is passed through unchanged.
     */
    @NonNull
    public ToGroupDetail setGroupCode(String groupCode) {
      this.arguments.put("groupCode", groupCode);
      return this;
    }

    /**
     * 初回表示かどうか
     */
    public boolean getIsFirstShow() {
      return (boolean) arguments.get("isFirstShow");
    }

    /**
     * グループコード
     */
    public String getGroupCode() {
      return (String) arguments.get("groupCode");
    }

    @Override
    public int getActionId() {
      return R.id.toGroupDetail;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToGroupDetail that = (ToGroupDetail) object;
      if (arguments.containsKey("isFirstShow") != that.arguments.containsKey("isFirstShow")) {
        return false;
      }
      if (getIsFirstShow() != that.getIsFirstShow()) {
        return false;
      }
      if (arguments.containsKey("groupCode") != that.arguments.containsKey("groupCode")) {
        return false;
      }
      if (getGroupCode() != null ? !getGroupCode().equals(that.getGroupCode()) : that.getGroupCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For false and a null code: 31, then 961, then 29791 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFirstShow() ? 1 : 0);
      result = 31 * result + (getGroupCode() != null ? getGroupCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToGroupDetail(actionId=" + getActionId() + "){"
                 + "isFirstShow=" + getIsFirstShow()
                 + ", groupCode=" + getGroupCode()
                 + "}";
    }
  }

  /**
   * Request for the category action, carrying two optional booleans that both default to false.
   */
  public static class ToCategory implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToCategory() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes false.
      if (arguments.containsKey("isFixedCenterPosition")) {
        boolean isFixedCenterPosition = (boolean) arguments.get("isFixedCenterPosition");
        result.putBoolean("isFixedCenterPosition", isFixedCenterPosition);
      } else {
        result.putBoolean("isFixedCenterPosition", false);
      }
      // Unset becomes false, the same default as in ToSpotDetail and ToRouteSearchResult.
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        result.putBoolean("isShowParkAndRideRoute", false);
      }
      return result;
    }

    @NonNull
    public ToCategory setIsFixedCenterPosition(boolean isFixedCenterPosition) {
      this.arguments.put("isFixedCenterPosition", isFixedCenterPosition);
      return this;
    }

    @NonNull
    public ToCategory setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    /**
     * 画面中心にアイコンを固定表示するか
     */
    public boolean getIsFixedCenterPosition() {
      // Unboxes the stored Boolean; expects setIsFixedCenterPosition first.
      return (boolean) arguments.get("isFixedCenterPosition");
    }

    /**
     * 駐車場からの直線経路表示
     */
    public boolean getIsShowParkAndRideRoute() {
      // Unboxes the stored Boolean; expects setIsShowParkAndRideRoute first.
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    @Override
    public int getActionId() {
      return R.id.toCategory;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToCategory that = (ToCategory) object;
      if (arguments.containsKey("isFixedCenterPosition") != that.arguments.containsKey("isFixedCenterPosition")) {
        return false;
      }
      if (getIsFixedCenterPosition() != that.getIsFixedCenterPosition()) {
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
     * false and false give 31, then 961, then 29791 plus the action id; true and false give 32,
     * 992, then 30752 plus it.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFixedCenterPosition() ? 1 : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCategory(actionId=" + getActionId() + "){"
                 + "isFixedCenterPosition=" + getIsFixedCenterPosition()
                 + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
                 + "}";
    }
  }

  /**
   * Request for the live-camera spot-detail action, with a main-menu flag and a string id that
   * both have Bundle defaults.
   */
  public static class ToLiveCameraSpotDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToLiveCameraSpotDetail() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      // A set id is never null, since setId rejects null.
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        result.putString("id", id);
      } else {
        // Unset writes the literal string "-1".
        result.putString("id", "-1");
      }
      return result;
    }

    @NonNull
    public ToLiveCameraSpotDetail setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToLiveCameraSpotDetail setId(@NonNull String id) {
      // Refuses null, unlike the other optional String setters in this holder, so a set id is
      // always a real string.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    /**
     * Unboxes the stored Boolean; expects setIsShowMainMenu first.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    /**
     * スポットID
     */
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    /**
     * Constant action id; navigation pairs it with the Bundle built above.
     */
    @Override
    public int getActionId() {
      return R.id.toLiveCameraSpotDetail;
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
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Flag, then id hash (0 when unset), then action id, each step multiplied by 31.
     */
    @Override
    public int hashCode() {
      int result = 1;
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
   * Request for the my-area action, with a required area type and a main-menu flag defaulting to
   * true.
   */
  public static class ToMyArea implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws before storing anything if type is null, so every instance holds a type.
     */
    private ToMyArea(@NonNull MyAreaType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Unset becomes true.
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        result.putBoolean("isShowMainMenu", true);
      }
      // Always present because of the constructor. The put method depends on whether MyAreaType is
      // Parcelable or Serializable, and neither causes a throw.
      if (arguments.containsKey("type")) {
        MyAreaType type = (MyAreaType) arguments.get("type");
        if (Parcelable.class.isAssignableFrom(MyAreaType.class) || type == null) {
          result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(MyAreaType.class)) {
          result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @NonNull
    public ToMyArea setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    /**
     * Replaces the constructor's type under the same non-null rule.
     */
    @NonNull
    public ToMyArea setType(@NonNull MyAreaType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Unboxes the stored Boolean; expects setIsShowMainMenu first.
     */
    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    /**
     * Never null, since the constructor and setType both check.
     */
    @NonNull
    public MyAreaType getType() {
      return (MyAreaType) arguments.get("type");
    }

    @Override
    public int getActionId() {
      return R.id.toMyArea;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMyArea that = (ToMyArea) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For true and type hash h: 32, then 992+h, then 31*(992+h) plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMyArea(actionId=" + getActionId() + "){"
                 + "isShowMainMenu=" + getIsShowMainMenu()
                 + ", type=" + getType()
                 + "}";
    }
  }
}
