/*
 * Builds the navigation actions that leave the free-word top screen for the androidx Navigation
 * library, one per destination, each giving an action id and an argument Bundle. Each static
 * factory takes that destination's required arguments and returns a builder whose chained setters
 * write optional values into a private map. Later, getArguments turns the map into a new Bundle
 * and writes a declared default for each optional key that was never set. Required values are
 * checked for null in constructors and setters, which throw IllegalArgumentException. equals,
 * hashCode and toString read through the same getters, and equality also requires both sides to
 * have set the same keys.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderTabType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Only holds static factories; the private constructor below means no instance of this outer class
 * is ever created.
 */
public class FreeWordTopFragmentDirections {
  private FreeWordTopFragmentDirections() {
  }

  /**
   * Takes no arguments because both values ToCategoryResult carries are optional flags whose
   * defaults are filled in by its getArguments.
   */
  @NonNull
  public static ToCategoryResult toCategoryResult() {
    return new ToCategoryResult();
  }

  /**
   * The ToCategoryTop constructor rejects a null categorySearchParam with
   * IllegalArgumentException, so a returned direction always holds this required key.
   */
  @NonNull
  public static ToCategoryTop toCategoryTop(@NonNull CategorySearchParam categorySearchParam) {
    return new ToCategoryTop(categorySearchParam);
  }

  /**
   * Returns the library's ActionOnlyNavDirections, which carries only the action id and an empty
   * argument Bundle, so this destination has no builder class and no setters.
   */
  @NonNull
  public static NavDirections toPhoneNumberTop() {
    return new ActionOnlyNavDirections(R.id.toPhoneNumberTop);
  }

  /**
   * Starts with an empty map; isShowMainMenu stays unset until the caller chains
   * setIsShowMainMenu, and getArguments then supplies true.
   */
  @NonNull
  public static ToFreeWordResult toFreeWordResult() {
    return new ToFreeWordResult();
  }

  /**
   * All three member-page values are optional, so nothing is checked here; each gets its default
   * in ToMember.getArguments unless a setter stores one.
   */
  @NonNull
  public static ToMember toMember() {
    return new ToMember();
  }

  /**
   * Both values are required; the constructor checks categorySearchParam first and parentName
   * second, and a null in either throws before the object is returned.
   */
  @NonNull
  public static ToSubCategory toSubCategory(@NonNull CategorySearchParam categorySearchParam,
      @NonNull String parentName) {
    return new ToSubCategory(categorySearchParam, parentName);
  }

  /**
   * Both the flag and the tab type are optional; getArguments supplies false and
   * MyFolderTabType.ALL when they are left unset.
   */
  @NonNull
  public static ToMyFolder toMyFolder() {
    return new ToMyFolder();
  }

  /**
   * Returns a builder whose type defaults to MapSelectSpotType.SPOT and whose centerLocation
   * defaults to a null Bundle entry.
   */
  @NonNull
  public static ToMapSelectSpot toMapSelectSpot() {
    return new ToMapSelectSpot();
  }

  /**
   * The type is required and has no default in ToMyArea.getArguments, so this factory is the only
   * place it is guaranteed to be set.
   */
  @NonNull
  public static ToMyArea toMyArea(@NonNull MyAreaType type) {
    return new ToMyArea(type);
  }

  /**
   * Only the spot is required; the seven other ToSpotDetail values are optional and are defaulted
   * in its getArguments.
   */
  @NonNull
  public static ToSpotDetail toSpotDetail(@NonNull Spot spot) {
    return new ToSpotDetail(spot);
  }

  /**
   * Only regist is null-checked because pageId is a primitive int; both are stored at
   * construction, so getArguments writes them without fallbacks.
   */
  @NonNull
  public static ToAddressSearch toAddressSearch(@NonNull AddressRegisterType regist, int pageId) {
    return new ToAddressSearch(regist, pageId);
  }

  /**
   * Both values are optional here; getArguments supplies true for the flag and a null entry for
   * designatedRouteSpotData.
   */
  @NonNull
  public static ToRouteSearchTop toRouteSearchTop() {
    return new ToRouteSearchTop();
  }

  /**
   * The param is required and null-checked in the constructor; from and the park-and-ride flag are
   * optional with defaults.
   */
  @NonNull
  public static ToRouteSearchResult toRouteSearchResult(@NonNull RouteSearchParam param) {
    return new ToRouteSearchResult(param);
  }

  /**
   * Direction carrying two optional boolean flags, both of which getArguments defaults to false.
   */
  public static class ToCategoryResult implements NavDirections {
    /**
     * Raw map keyed by argument name; a key exists only after a setter writes it, and that
     * presence, not just the value, decides both equals and whether getArguments uses the default.
     */
    private final HashMap arguments = new HashMap();

    private ToCategoryResult() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToCategoryResult that = (ToCategoryResult) object;
      // Presence is checked before value, so a direction built with
      // setIsFixedCenterPosition(false) is not equal to a fresh one, even though both put false in
      // the Bundle.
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
      // Both objects are the same class here, and the id is a constant per class, so this check
      // cannot fail after the getClass test.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual multiply-by-31 fold; with both flags false the steps are 31*1+0=31, then
      // 31*31+0=961, then 961*31 plus the action id, so 29791 plus the id.
      int result = 1;
      result = 31 * result + (getIsFixedCenterPosition() ? 1 : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the flags through their getters, so an unset flag shows as false, the same value
      // getArguments would send.
      return new StringBuilder("ToCategoryResult(actionId=").append(getActionId()).append("){isFixedCenterPosition=")
          .append(getIsFixedCenterPosition()).append(", isShowParkAndRideRoute=")
          .append(getIsShowParkAndRideRoute()).append("}").toString();
    }

    @Override
    public int getActionId() {
      // Generated resource id of this navigation action; the navigation graph resolves it to the
      // destination.
      return R.id.toCategoryResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // A new Bundle is built on every call, so setters called afterwards do not change a Bundle
      // that was already handed to the navigator.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFixedCenterPosition")) {
        // Only setIsFixedCenterPosition writes this key, so the stored object is always a Boolean
        // and the cast unboxes it.
        boolean isFixedCenterPosition = (boolean) arguments.get("isFixedCenterPosition");
        __result.putBoolean("isFixedCenterPosition", isFixedCenterPosition);
      }
      else {
        // Unset flag is written explicitly as false so the receiving screen finds the key in every
        // Bundle built here.
        __result.putBoolean("isFixedCenterPosition", false);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      }
      else {
        __result.putBoolean("isShowParkAndRideRoute", false);
      }
      return __result;
    }

    @NonNull
    public ToCategoryResult setIsFixedCenterPosition(boolean isFixedCenterPosition) {
      // Autoboxes into the map and overwrites any earlier value; returning this lets calls be
      // chained after toCategoryResult().
      this.arguments.put("isFixedCenterPosition", isFixedCenterPosition);
      return this;
    }

    @NonNull
    public ToCategoryResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      // Same pattern as the other setter; a later call replaces the earlier value instead of
      // adding a second entry.
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFixedCenterPosition() {
      // When the flag was never set this returns false, the same default getArguments writes.
      return Boolean.TRUE.equals(arguments.get("isFixedCenterPosition"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowParkAndRideRoute() {
      // Reads the map with Boolean.TRUE.equals, so an absent key, a stored false and any
      // non-Boolean value all give false.
      return Boolean.TRUE.equals(arguments.get("isShowParkAndRideRoute"));
    }
  }

  /**
   * Direction with a required categorySearchParam and an optional isShowMainMenu flag that
   * getArguments defaults to true.
   */
  public static class ToCategoryTop implements NavDirections {
    /**
     * Holds categorySearchParam from construction on; isShowMainMenu appears only after its setter
     * runs.
     */
    private final HashMap arguments = new HashMap();

    private ToCategoryTop(@NonNull CategorySearchParam categorySearchParam) {
      // The check comes before the put, so the map never holds a null under this key.
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToCategoryTop that = (ToCategoryTop) object;
      // A flag set explicitly to true differs here from an unset one, although getArguments writes
      // true for both.
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("categorySearchParam") != that.arguments.containsKey("categorySearchParam")) {
        return false;
      }
      // Null-safe comparison; since the constructor and setter reject null, in practice this calls
      // CategorySearchParam.equals on two non-null values.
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
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds the text through the getters, so the parameter appears via its own toString.
      return new StringBuilder("ToCategoryTop(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", categorySearchParam=").append(getCategorySearchParam())
          .append("}").toString();
    }

    @Override
    public int getActionId() {
      // Constant resource id for this action; equals and hashCode include it as the last term.
      return R.id.toCategoryTop;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Writes the flag first with its fallback, then the required parameter; the order of puts
      // does not affect the Bundle contents.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      }
      else {
        // Default for an unset flag is true here, unlike ToMyFolder, which defaults the same flag
        // to false.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("categorySearchParam")) {
        CategorySearchParam categorySearchParam = (CategorySearchParam) arguments.get("categorySearchParam");
        // The branch depends on the declared class CategorySearchParam, not on the runtime object;
        // since null is rejected earlier, the null clause is not reached and Parcelable is checked
        // first.
        if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
          __result.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
        } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
          // Taken only when CategorySearchParam is not Parcelable but does implement Serializable.
          __result.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
        } else {
          // Raised at getArguments time, not at construction, if the class implements neither
          // interface.
          throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public ToCategoryTop setIsShowMainMenu(boolean isShowMainMenu) {
      // Storing a value makes the key present, so this direction stops being equal to one where
      // the flag is left unset.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToCategoryTop setCategorySearchParam(@NonNull CategorySearchParam categorySearchParam) {
      // Same null rule as the constructor, so replacing the parameter cannot leave a null in the
      // map.
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Reads the stored Boolean directly; call it only after setIsShowMainMenu, because with no
      // entry the cast unboxes null and throws NullPointerException, and the default true exists
      // only in getArguments.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategorySearchParam getCategorySearchParam() {
      // Non-null in practice because both writers of this key reject null.
      return (CategorySearchParam) arguments.get("categorySearchParam");
    }
  }

  /**
   * Direction carrying a single optional isShowMainMenu flag, which getArguments defaults to true.
   */
  public static class ToFreeWordResult implements NavDirections {
    /**
     * Empty at construction; only setIsShowMainMenu adds an entry.
     */
    private final HashMap arguments = new HashMap();

    private ToFreeWordResult() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToFreeWordResult that = (ToFreeWordResult) object;
      // A direction with setIsShowMainMenu(true) is not equal to an unset one, even though both
      // produce true in the Bundle.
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
      int result = 1;
      // For a flag set to true, the steps are 31*1+1=32, then 32*31=992 plus the action id.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToFreeWordResult(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toFreeWordResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Builds a new Bundle holding only isShowMainMenu.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      }
      else {
        // Fallback true is written so the key is present in the Bundle whether or not the setter
        // was called.
        __result.putBoolean("isShowMainMenu", true);
      }
      return __result;
    }

    @NonNull
    public ToFreeWordResult setIsShowMainMenu(boolean isShowMainMenu) {
      // Overwrites any earlier value and returns this for chaining.
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Unboxes the stored value; with no entry the cast of null throws NullPointerException, so
      // the setter must run first.
      return (boolean) arguments.get("isShowMainMenu");
    }
  }

  /**
   * Direction with three optional member-page values; each setter rejects null and each unset key
   * gets a fixed default in getArguments.
   */
  public static class ToMember implements NavDirections {
    /**
     * May be empty, since the factory passes no arguments; each entry here is non-null because the
     * setters reject null.
     */
    private final HashMap arguments = new HashMap();

    private ToMember() {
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
      // When neither side set the tab, both getters return null, so the values match and the
      // comparison moves on.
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
      // An unset value reads as null and adds 0 at its step of the 31-multiplier fold.
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset values print as null here, while getArguments would send their defaults.
      return new StringBuilder("ToMember(actionId=").append(getActionId()).append("){memberPageTab=")
          .append(getMemberPageTab()).append(", memberPageFlow=").append(getMemberPageFlow())
          .append(", memberPageInductionType=").append(getMemberPageInductionType()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toMember;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Each of the three keys is written either from the map or from its default, so the Bundle
      // holds all three in every case.
      Bundle __result = new Bundle();
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        // Since setMemberPageTab rejects null, a present key has a non-null value and the branch
        // depends only on whether MemberPageTab implements Parcelable.
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // Default MEMBER is written with putSerializable directly, without the Parcelable test
        // used for a stored value.
        __result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
      }
      if (arguments.containsKey("memberPageFlow")) {
        MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
        // Same choice as for the tab: declared class first, then Serializable, and failing both,
        // an exception.
        if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
          __result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
        } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
          __result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
        } else {
          throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // Default MEMBER_INFO is written with putSerializable when no flow was set.
        __result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
      }
      if (arguments.containsKey("memberPageInductionType")) {
        MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
        // The induction type follows the same rule; a present value is non-null because its setter
        // rejects null.
        if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
          __result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
        } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
          __result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
        } else {
          throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // NONE is the value the receiving screen gets when no induction type was set.
        __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __result;
    }

    @NonNull
    public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
      // Rejecting null keeps the map free of null values, so getArguments never takes the
      // null-parcelable branch for this key.
      if (memberPageTab == null) {
        throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageTab", memberPageTab);
      return this;
    }

    @NonNull
    public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
      // Same rule as the tab setter: null throws and leaves the earlier value untouched.
      if (memberPageFlow == null) {
        throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageFlow", memberPageFlow);
      return this;
    }

    @NonNull
    public ToMember setMemberPageInductionType(
        @NonNull MemberPageInductionType memberPageInductionType) {
      // The check comes before the put, so a failed call leaves the map unchanged.
      if (memberPageInductionType == null) {
        throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("memberPageInductionType", memberPageInductionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageTab getMemberPageTab() {
      // Returns null until setMemberPageTab runs; the MEMBER default exists only in getArguments,
      // not here.
      return (MemberPageTab) arguments.get("memberPageTab");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageFlow getMemberPageFlow() {
      // Likewise returns null while unset; MEMBER_INFO is supplied only when the Bundle is built.
      return (MemberPageFlow) arguments.get("memberPageFlow");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MemberPageInductionType getMemberPageInductionType() {
      // Null when unset; getArguments is the only place NONE is substituted.
      return (MemberPageInductionType) arguments.get("memberPageInductionType");
    }
  }

  /**
   * Direction with two required values, categorySearchParam and parentName, plus an optional
   * isShowMainMenu flag that defaults to true.
   */
  public static class ToSubCategory implements NavDirections {
    /**
     * Holds both required keys from construction; the flag appears only after its setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ToSubCategory(@NonNull CategorySearchParam categorySearchParam,
        @NonNull String parentName) {
      // categorySearchParam is stored before parentName is checked; if parentName is null the
      // constructor throws and the half-filled object is never returned.
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
      if (parentName == null) {
        throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentName", parentName);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSubCategory that = (ToSubCategory) object;
      // Flag presence and value are compared first, then the parameter, then parentName by
      // String.equals, then the action id.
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
      if (arguments.containsKey("parentName") != that.arguments.containsKey("parentName")) {
        return false;
      }
      // Compares names by content, so two directions built with equal but distinct strings are
      // equal.
      if (getParentName() != null ? !getParentName().equals(that.getParentName()) : that.getParentName() != null) {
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
      // Each term is multiplied by 31 before the next is added, so swapping two values generally
      // changes the hash.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0);
      result = 31 * result + (getParentName() != null ? getParentName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToSubCategory(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", categorySearchParam=").append(getCategorySearchParam())
          .append(", parentName=").append(getParentName()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toSubCategory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Writes the flag with its fallback, then the two required values, which the constructor
      // guarantees are present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      }
      else {
        // Unset flag defaults to true, the same default as ToCategoryTop.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("categorySearchParam")) {
        CategorySearchParam categorySearchParam = (CategorySearchParam) arguments.get("categorySearchParam");
        // Same declared-class choice as in ToCategoryTop; the value is non-null because both
        // writers reject null.
        if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
          __result.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
        } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
          __result.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
        } else {
          throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // No fallback is needed because the constructor always stores parentName.
      if (arguments.containsKey("parentName")) {
        String parentName = (String) arguments.get("parentName");
        __result.putString("parentName", parentName);
      }
      return __result;
    }

    @NonNull
    public ToSubCategory setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToSubCategory setCategorySearchParam(
        @NonNull CategorySearchParam categorySearchParam) {
      // The check comes before the put, so a null leaves the earlier parameter in place.
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
      return this;
    }

    @NonNull
    public ToSubCategory setParentName(@NonNull String parentName) {
      // Same null rule as the constructor, so getParentName never yields null after construction.
      if (parentName == null) {
        throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentName", parentName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Unboxes the stored Boolean; without a prior setIsShowMainMenu the map has no entry and the
      // cast throws NullPointerException.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategorySearchParam getCategorySearchParam() {
      return (CategorySearchParam) arguments.get("categorySearchParam");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParentName() {
      // Non-null because the constructor and setParentName both reject null.
      return (String) arguments.get("parentName");
    }
  }

  /**
   * Direction with two optional values: a flag that defaults to false and a folder tab type that
   * defaults to MyFolderTabType.ALL.
   */
  public static class ToMyFolder implements NavDirections {
    /**
     * Empty at construction; entries come only from the two setters, and setTabType never stores
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ToMyFolder() {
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

    @Override
    public int hashCode() {
      int result = 1;
      // The flag contributes 1 or 0 and an unset tab contributes 0 before the action id is added.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getTabType() != null ? getTabType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToMyFolder(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", tabType=").append(getTabType()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toMyFolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Both keys are present in the result, each either from the map or from its default.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      }
      else {
        // Among the directions here, this is the only one whose isShowMainMenu default is false;
        // the others default to true.
        __result.putBoolean("isShowMainMenu", false);
      }
      if (arguments.containsKey("tabType")) {
        MyFolderTabType tabType = (MyFolderTabType) arguments.get("tabType");
        // A stored tab type is non-null because its setter rejects null, so only the interface
        // test decides the branch.
        if (Parcelable.class.isAssignableFrom(MyFolderTabType.class) || tabType == null) {
          __result.putParcelable("tabType", Parcelable.class.cast(tabType));
        } else if (Serializable.class.isAssignableFrom(MyFolderTabType.class)) {
          __result.putSerializable("tabType", Serializable.class.cast(tabType));
        } else {
          throw new UnsupportedOperationException(MyFolderTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // ALL is the tab the receiving screen gets when none was chosen.
        __result.putSerializable("tabType", MyFolderTabType.ALL);
      }
      return __result;
    }

    @NonNull
    public ToMyFolder setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToMyFolder setTabType(@NonNull MyFolderTabType tabType) {
      // Null is rejected so the getter's null result can only mean the tab was never set.
      if (tabType == null) {
        throw new IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tabType", tabType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Unboxes directly; call setIsShowMainMenu first, or the cast of an absent entry throws
      // NullPointerException.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyFolderTabType getTabType() {
      // Null while unset; the ALL default is supplied only in getArguments.
      return (MyFolderTabType) arguments.get("tabType");
    }
  }

  /**
   * Direction with an optional non-null selection type, defaulting to SPOT, and an optional center
   * coordinate that may be null.
   */
  public static class ToMapSelectSpot implements NavDirections {
    /**
     * May hold a null value under centerLocation, because that setter accepts null; an explicit
     * null still counts as a present key.
     */
    private final HashMap arguments = new HashMap();

    private ToMapSelectSpot() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMapSelectSpot that = (ToMapSelectSpot) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("centerLocation") != that.arguments.containsKey("centerLocation")) {
        return false;
      }
      if (getCenterLocation() != null ? !getCenterLocation().equals(that.getCenterLocation()) : that.getCenterLocation() != null) {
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
      // Null getter results add 0, so an unset type and an unset location each contribute nothing
      // before the next multiply.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getCenterLocation() != null ? getCenterLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToMapSelectSpot(actionId=").append(getActionId()).append("){type=").append(getType())
          .append(", centerLocation=").append(getCenterLocation()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toMapSelectSpot;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Builds both keys, using stored values when present and defaults otherwise.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        MapSelectSpotType type = (MapSelectSpotType) arguments.get("type");
        // setType rejects null, so a present type is non-null and only the Parcelable test decides
        // the branch.
        if (Parcelable.class.isAssignableFrom(MapSelectSpotType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(MapSelectSpotType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(MapSelectSpotType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // SPOT is written when no type was set.
        __result.putSerializable("type", MapSelectSpotType.SPOT);
      }
      if (arguments.containsKey("centerLocation")) {
        Coord centerLocation = (Coord) arguments.get("centerLocation");
        // Unlike the type, this value can be null after setCenterLocation(null); the null clause
        // then sends it through putParcelable.
        if (Parcelable.class.isAssignableFrom(Coord.class) || centerLocation == null) {
          __result.putParcelable("centerLocation", Parcelable.class.cast(centerLocation));
        } else if (Serializable.class.isAssignableFrom(Coord.class)) {
          __result.putSerializable("centerLocation", Serializable.class.cast(centerLocation));
        } else {
          throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // The unset case also writes a null entry, so the Bundle has the key with a null value
        // whether or not the setter ran.
        __result.putSerializable("centerLocation", null);
      }
      return __result;
    }

    @NonNull
    public ToMapSelectSpot setType(@NonNull MapSelectSpotType type) {
      // The check comes before the put, so a rejected call keeps the earlier type.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ToMapSelectSpot setCenterLocation(@Nullable Coord centerLocation) {
      // Accepts null and stores it, which makes the key present; this direction then differs in
      // equals from one never given a location.
      this.arguments.put("centerLocation", centerLocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MapSelectSpotType getType() {
      // Returns null while unset, since SPOT is filled in only when the Bundle is built.
      return (MapSelectSpotType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Coord getCenterLocation() {
      // Gives null both for an unset location and for one explicitly set to null; only equals can
      // tell these apart.
      return (Coord) arguments.get("centerLocation");
    }
  }

  /**
   * Direction with a required area type and an optional isShowMainMenu flag that defaults to true.
   */
  public static class ToMyArea implements NavDirections {
    /**
     * Holds type from construction; the flag appears after setIsShowMainMenu.
     */
    private final HashMap arguments = new HashMap();

    private ToMyArea(@NonNull MyAreaType type) {
      // Null check before the put keeps a null type out of the map.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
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

    @Override
    public int hashCode() {
      int result = 1;
      // Flag as 1 or 0, then the type's hashCode, which is never skipped because the type cannot
      // be null.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToMyArea(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", type=").append(getType()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toMyArea;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Writes the flag with its fallback and then the required type.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      }
      else {
        // Unset flag becomes true in the Bundle.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("type")) {
        MyAreaType type = (MyAreaType) arguments.get("type");
        // The type is non-null here, so the branch rests only on whether MyAreaType implements
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(MyAreaType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(MyAreaType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public ToMyArea setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToMyArea setType(@NonNull MyAreaType type) {
      // Same rule as the constructor: null throws and leaves the stored type as it was.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Unboxes the stored value; an unset flag has no entry, and the cast of null throws
      // NullPointerException.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyAreaType getType() {
      // Non-null because both writers of this key reject null.
      return (MyAreaType) arguments.get("type");
    }
  }

  /**
   * Direction with a required spot and seven optional values: origin type, heading, sheet state,
   * arrival date, arrival minutes, route result and a park-and-ride flag.
   */
  public static class ToSpotDetail implements NavDirections {
    /**
     * Holds spot from construction; from and bottomSheetState are never null when present, while
     * arrivalTime and myRouteResult may hold null.
     */
    private final HashMap arguments = new HashMap();

    private ToSpotDetail(@NonNull Spot spot) {
      // The null check comes before the put, so the required spot is present and non-null in every
      // instance.
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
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
      // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, which
      // matches floatToIntBits in hashCode.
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
      // Primitive int comparison; both getters unbox the stored Integer.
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
      // Folds nine terms by multiplying by 31 before adding each, in the same key order as equals.
      result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      // floatToIntBits turns the heading into an int consistent with the Float.compare check in
      // equals.
      result = 31 * result + Float.floatToIntBits(getDirection());
      result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
      result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
      // The minute count is added as a plain int; for a hash value, overflow simply wraps.
      result = 31 * result + getArrivalMinute();
      result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToSpotDetail(actionId=").append(getActionId()).append("){spot=").append(getSpot())
          .append(", from=").append(getFrom()).append(", direction=").append(getDirection())
          .append(", bottomSheetState=").append(getBottomSheetState()).append(", arrivalTime=")
          .append(getArrivalTime()).append(", arrivalMinute=").append(getArrivalMinute())
          .append(", myRouteResult=").append(getMyRouteResult()).append(", isShowParkAndRideRoute=")
          .append(getIsShowParkAndRideRoute()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toSpotDetail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Each key is written either from the map or from its fallback, so all eight keys are
      // present in the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("spot")) {
        Spot spot = (Spot) arguments.get("spot");
        // Spot is non-null because the constructor and setter reject null, so only the interface
        // test decides the branch.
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
        // A stored origin type is non-null because setFrom rejects null.
        if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
          __result.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
          __result.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // UNDEFINED is written when no origin was given.
        __result.putSerializable("from", SpotDetailFromType.UNDEFINED);
      }
      if (arguments.containsKey("direction")) {
        // Only setDirection writes this key, so the stored object is a Float and the cast unboxes
        // it.
        float direction = (float) arguments.get("direction");
        __result.putFloat("direction", direction);
      }
      else {
        // Heading defaults to 0.0f.
        __result.putFloat("direction", 0.0f);
      }
      if (arguments.containsKey("bottomSheetState")) {
        BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) arguments.get("bottomSheetState");
        // A stored sheet state is non-null because its setter rejects null.
        if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
          __result.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
        } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
          __result.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
        } else {
          throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // The sheet opens with HALF_EXPANDED unless a state was set.
        __result.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
      }
      if (arguments.containsKey("arrivalTime")) {
        Date arrivalTime = (Date) arguments.get("arrivalTime");
        // java.util.Date implements Serializable and not Parcelable, so a non-null date goes
        // through putSerializable and an explicit null through putParcelable.
        if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
          __result.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __result.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // An unset arrival time still writes the key, with a null value.
        __result.putSerializable("arrivalTime", null);
      }
      if (arguments.containsKey("arrivalMinute")) {
        // Unboxes the Integer stored by setArrivalMinute.
        int arrivalMinute = (int) arguments.get("arrivalMinute");
        __result.putInt("arrivalMinute", arrivalMinute);
      }
      else {
        // Arrival minutes default to 0.
        __result.putInt("arrivalMinute", 0);
      }
      if (arguments.containsKey("myRouteResult")) {
        MyRouteResult myRouteResult = (MyRouteResult) arguments.get("myRouteResult");
        // myRouteResult may be null after setMyRouteResult(null); the null clause then picks
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
          __result.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
        } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
          __result.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
        } else {
          throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // An unset route result is written as a null entry.
        __result.putSerializable("myRouteResult", null);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      }
      else {
        // Park-and-ride flag defaults to false.
        __result.putBoolean("isShowParkAndRideRoute", false);
      }
      return __result;
    }

    @NonNull
    public ToSpotDetail setSpot(@NonNull Spot spot) {
      // Replacing the spot follows the constructor's null rule, so the stored spot stays non-null.
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
      return this;
    }

    @NonNull
    public ToSpotDetail setFrom(@NonNull SpotDetailFromType from) {
      // Null is rejected so that a null getFrom result can only mean the value was never set.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ToSpotDetail setDirection(float direction) {
      // Boxes the float as a Float, the only type getDirection and getArguments can unbox.
      this.arguments.put("direction", direction);
      return this;
    }

    @NonNull
    public ToSpotDetail setBottomSheetState(
        @NonNull BottomSheetStateParam bottomSheetState) {
      // The check comes before the put, so a failed call keeps the earlier state.
      if (bottomSheetState == null) {
        throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomSheetState", bottomSheetState);
      return this;
    }

    @NonNull
    public ToSpotDetail setArrivalTime(@Nullable Date arrivalTime) {
      // Accepts null and stores it as a present key, which equals treats differently from leaving
      // it unset.
      this.arguments.put("arrivalTime", arrivalTime);
      return this;
    }

    @NonNull
    public ToSpotDetail setArrivalMinute(int arrivalMinute) {
      // Boxes to Integer; any int is accepted, including negatives, since no range is checked.
      this.arguments.put("arrivalMinute", arrivalMinute);
      return this;
    }

    @NonNull
    public ToSpotDetail setMyRouteResult(@Nullable MyRouteResult myRouteResult) {
      // A null is stored as a present key, and getArguments then writes a null entry through
      // putParcelable.
      this.arguments.put("myRouteResult", myRouteResult);
      return this;
    }

    @NonNull
    public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      // Overwrites any earlier flag and returns this for chaining.
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Spot getSpot() {
      return (Spot) arguments.get("spot");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SpotDetailFromType getFrom() {
      // Returns null while unset; the UNDEFINED default is applied only in getArguments.
      return (SpotDetailFromType) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    public float getDirection() {
      // Unboxes directly; with no prior setDirection the entry is absent and the cast of null
      // throws NullPointerException, since the 0.0f default is used only in getArguments.
      return (float) arguments.get("direction");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BottomSheetStateParam getBottomSheetState() {
      // Null until setBottomSheetState runs; HALF_EXPANDED is substituted only when the Bundle is
      // built.
      return (BottomSheetStateParam) arguments.get("bottomSheetState");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Date getArrivalTime() {
      return (Date) arguments.get("arrivalTime");
    }

    @SuppressWarnings("unchecked")
    public int getArrivalMinute() {
      // Needs setArrivalMinute first; otherwise the cast unboxes null and throws
      // NullPointerException.
      return (int) arguments.get("arrivalMinute");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MyRouteResult getMyRouteResult() {
      return (MyRouteResult) arguments.get("myRouteResult");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowParkAndRideRoute() {
      // Unboxes the stored Boolean; it needs the setter to have run, because the false default
      // lives only in getArguments.
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }
  }

  /**
   * Direction with a required register type and page id, an optional isShowMainMenu flag
   * defaulting to true, and an optional search word defaulting to null.
   */
  public static class ToAddressSearch implements NavDirections {
    /**
     * Holds regist and pageId from construction; word may be stored as null through setWord.
     */
    private final HashMap arguments = new HashMap();

    private ToAddressSearch(@NonNull AddressRegisterType regist, int pageId) {
      // Only regist is checked; pageId is a primitive and cannot be null.
      if (regist == null) {
        throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("regist", regist);
      // Boxes the int into the map, so getPageId and getArguments can unbox it without a fallback.
      this.arguments.put("pageId", pageId);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToAddressSearch that = (ToAddressSearch) object;
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
      // Plain int comparison of the unboxed page ids.
      if (getPageId() != that.getPageId()) {
        return false;
      }
      if (arguments.containsKey("word") != that.arguments.containsKey("word")) {
        return false;
      }
      // An explicit null word and an unset word match in value here but were already told apart by
      // the presence check above.
      if (getWord() != null ? !getWord().equals(that.getWord()) : that.getWord() != null) {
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
      result = 31 * result + (getRegist() != null ? getRegist().hashCode() : 0);
      // The page id is added as-is; for example with flag true, regist hash h and pageId 3, the
      // running value is (31*32+h)*31+3 before the word term.
      result = 31 * result + getPageId();
      result = 31 * result + (getWord() != null ? getWord().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToAddressSearch(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", regist=").append(getRegist()).append(", pageId=")
          .append(getPageId()).append(", word=").append(getWord()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toAddressSearch;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Builds all four keys; regist and pageId come straight from the map because the constructor
      // guarantees them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      }
      else {
        // Unset flag becomes true.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("regist")) {
        AddressRegisterType regist = (AddressRegisterType) arguments.get("regist");
        // regist is non-null, so only the Parcelable test on AddressRegisterType decides the
        // branch.
        if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || regist == null) {
          __result.putParcelable("regist", Parcelable.class.cast(regist));
        } else if (Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
          __result.putSerializable("regist", Serializable.class.cast(regist));
        } else {
          throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Always true in practice, because the constructor stores pageId and no code removes it.
      if (arguments.containsKey("pageId")) {
        int pageId = (int) arguments.get("pageId");
        __result.putInt("pageId", pageId);
      }
      if (arguments.containsKey("word")) {
        String word = (String) arguments.get("word");
        __result.putString("word", word);
      }
      else {
        // An unset word is written as a null String so the key is still present.
        __result.putString("word", null);
      }
      return __result;
    }

    @NonNull
    public ToAddressSearch setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToAddressSearch setRegist(@NonNull AddressRegisterType regist) {
      // Same null rule as the constructor; a failed call keeps the earlier value.
      if (regist == null) {
        throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("regist", regist);
      return this;
    }

    @NonNull
    public ToAddressSearch setPageId(int pageId) {
      // Overwrites the page id from the constructor; any int is accepted.
      this.arguments.put("pageId", pageId);
      return this;
    }

    @NonNull
    public ToAddressSearch setWord(@Nullable String word) {
      // Accepts null, stored as a present key that getArguments passes on as a null String.
      this.arguments.put("word", word);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Unboxes directly; without setIsShowMainMenu the entry is absent and the cast throws
      // NullPointerException.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressRegisterType getRegist() {
      return (AddressRegisterType) arguments.get("regist");
    }

    @SuppressWarnings("unchecked")
    public int getPageId() {
      // Safe to unbox because the constructor always stores an Integer here.
      return (int) arguments.get("pageId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWord() {
      // Null both when unset and when set to null.
      return (String) arguments.get("word");
    }
  }

  /**
   * Direction with an optional isShowMainMenu flag defaulting to true and optional
   * designated-route spot data that may be null.
   */
  public static class ToRouteSearchTop implements NavDirections {
    /**
     * Empty at construction; the spot data entry may hold null once its setter is called with
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ToRouteSearchTop() {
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
      // A stored null and an unset key give the same null here, but the presence check just above
      // has already separated them.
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
      // Flag as 1 or 0, then the spot data hash or 0 when null, then the action id.
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getDesignatedRouteSpotData() != null ? getDesignatedRouteSpotData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return new StringBuilder("ToRouteSearchTop(actionId=").append(getActionId()).append("){isShowMainMenu=")
          .append(getIsShowMainMenu()).append(", designatedRouteSpotData=")
          .append(getDesignatedRouteSpotData()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchTop;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Both keys end up in the Bundle, from the map or from their fallbacks.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      }
      else {
        // Unset flag becomes true.
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("designatedRouteSpotData")) {
        DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
        // A null stored through the setter takes the putParcelable branch; a non-null value
        // depends on the declared class's interfaces.
        if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
          __result.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
        } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
          __result.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
        } else {
          throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // Unset spot data is written as a null entry so the key is still present.
        __result.putSerializable("designatedRouteSpotData", null);
      }
      return __result;
    }

    @NonNull
    public ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @NonNull
    public ToRouteSearchTop setDesignatedRouteSpotData(
        @Nullable DesignatedRouteSearchSpotData designatedRouteSpotData) {
      // Accepts null and marks the key present, which affects equals but sends the same null entry
      // as the unset case.
      this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
      // Unboxes directly and needs setIsShowMainMenu first; the true default exists only in
      // getArguments.
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
      // Null when unset or explicitly set to null.
      return (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
    }
  }

  /**
   * Direction with a required route search parameter, an optional origin type defaulting to
   * UNDEFINED, and an optional park-and-ride flag defaulting to false.
   */
  public static class ToRouteSearchResult implements NavDirections {
    /**
     * Holds param from construction; from is non-null when present and the flag appears only after
     * its setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ToRouteSearchResult(@NonNull RouteSearchParam param) {
      // The null check comes before the put, so the required parameter is present and non-null
      // from the start.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    @NonNull
    public ToRouteSearchResult setParam(@NonNull RouteSearchParam param) {
      // Replacing the parameter keeps the same null rule as the constructor.
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
      return this;
    }

    @NonNull
    public ToRouteSearchResult setFrom(@NonNull RouteResultFromType from) {
      // Null is rejected so a null from getFrom means only that no origin was set.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      // Overwrites any earlier flag and returns this for chaining.
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // Writes param, then from, then the flag, using fallbacks for the two optional keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("param")) {
        RouteSearchParam param = (RouteSearchParam) arguments.get("param");
        // The parameter is non-null, so only the interface test on RouteSearchParam decides the
        // branch.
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
        // A stored origin is non-null because setFrom rejects null.
        if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
          __result.putParcelable("from", Parcelable.class.cast(from));
        } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
          __result.putSerializable("from", Serializable.class.cast(from));
        } else {
          throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // UNDEFINED is written when no origin was given.
        __result.putSerializable("from", RouteResultFromType.UNDEFINED);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      }
      else {
        // Flag defaults to false.
        __result.putBoolean("isShowParkAndRideRoute", false);
      }
      return __result;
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
      // This comparison unboxes both flags through the getter, which needs the flag present; the
      // presence check just above has already required both sides to match.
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
      // Folds param, from, the flag and the action id with the 31 multiplier, in the same order as
      // equals.
      result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getters, so an unset origin shows as null, not UNDEFINED.
      return new StringBuilder("ToRouteSearchResult(actionId=").append(getActionId()).append("){param=").append(getParam())
          .append(", from=").append(getFrom()).append(", isShowParkAndRideRoute=")
          .append(getIsShowParkAndRideRoute()).append("}").toString();
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSearchResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteSearchParam getParam() {
      // Non-null because both writers of this key reject null.
      return (RouteSearchParam) arguments.get("param");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteResultFromType getFrom() {
      // Null while unset; UNDEFINED is applied only in getArguments.
      return (RouteResultFromType) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowParkAndRideRoute() {
      // Unboxes the stored Boolean; with no prior setIsShowParkAndRideRoute the cast of null
      // throws NullPointerException.
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }
  }
}
