/*
 * Builds the two navigation actions leaving the shade map screen, each as a NavDirections object
 * holding its arguments in an untyped HashMap keyed by argument name. Static factories create
 * them, optional values are added through chained setters, and getArguments turns the map into a
 * Bundle, filling in a default for each optional key that was never set. Getters, equals, hashCode
 * and toString all read the same map, so getters see only explicitly set values, never those
 * defaults. ToSpotDetail needs a non-null Spot at construction, while ToMember needs nothing.
 */
package com.sysazo.local.navitimedrive.presentation.map.shademap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class ShadeMapFragmentDirections {
  /**
   * No instances: callers reach the actions only through the static factories below.
   */
  private ShadeMapFragmentDirections() {
  }

  /**
   * Returns a fresh action with no arguments set; the bundle then carries the three defaults.
   */
  public static ToMember toMember() {
    return new ToMember();
  }

  /**
   * The spot is required here because the ToSpotDetail constructor rejects null.
   */
  public static ToSpotDetail toSpotDetail(Spot spot) {
    return new ToSpotDetail(spot);
  }

  public static class ToMember implements NavDirections {
    /**
     * Raw map from argument name to boxed value; each setter writes one key, and a key's presence
     * decides whether getArguments uses the stored value or a default.
     */
    private final HashMap arguments = new HashMap();

    private ToMember() {
    }

    @Override
    public int getActionId() {
      return R.id.toMember;
    }

    /**
     * Builds a new Bundle on each call, so later setter calls show up in the next call's result.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("memberPageTab")) {
        MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
        // The type test picks the Bundle method for this class, and a null value is sent through
        // putParcelable as well; a class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
          __outBundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
        } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
          __outBundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
        } else {
          throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Never set: the bundle gets MemberPageTab.MEMBER, while getMemberPageTab still returns
        // null.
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
        // Default when no flow was set is MEMBER_INFO.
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
        // Default when no induction type was set is NONE.
        __outBundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
      // Rejecting null here means a stored value for this key is never null.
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
     * Returns null when the setter was never called, even though the bundle would carry MEMBER.
     */
    @SuppressWarnings("unchecked")
    public MemberPageTab getMemberPageTab() {
      return (MemberPageTab) this.arguments.get("memberPageTab");
    }

    @SuppressWarnings("unchecked")
    public MemberPageFlow getMemberPageFlow() {
      return (MemberPageFlow) this.arguments.get("memberPageFlow");
    }

    @SuppressWarnings("unchecked")
    public MemberPageInductionType getMemberPageInductionType() {
      return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
    }

    /**
     * Compares key presence before values, so an action set explicitly to a default value, such as
     * setMemberPageTab(MEMBER), is not equal to a fresh one, although their bundles match.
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
      // Null-safe value comparison; both sides null count as equal.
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
      // Both instances are ToMember, so this compares the same constant and never differs.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value's hash with the usual 31 multiplier, using 0 for null, then adds the
      // action id; key presence is not hashed, which still agrees with equals.
      int result = 1;
      result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
      result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
      result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ToMember(actionId=<id>){memberPageTab=null, memberPageFlow=null,
      // memberPageInductionType=null} for a fresh action.
      StringBuilder builder = new StringBuilder();
      builder.append("ToMember(actionId=").append(getActionId()).append("){");
      builder.append("memberPageTab=").append(getMemberPageTab());
      builder.append(", ");
      builder.append("memberPageFlow=").append(getMemberPageFlow());
      builder.append(", ");
      builder.append("memberPageInductionType=").append(getMemberPageInductionType());
      builder.append("}");
      return builder.toString();
    }
  }

  public static class ToSpotDetail implements NavDirections {
    /**
     * Same name-to-value map as in ToMember; "spot" is present from construction onward.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSpotDetail(Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
    }

    @Override
    public int getActionId() {
      return R.id.toSpotDetail;
    }

    /**
     * Each of the eight keys gets either its stored value or a default: UNDEFINED for from, 0.0f
     * for direction, HALF_EXPANDED for bottomSheetState, null for arrivalTime and myRouteResult, 0
     * for arrivalMinute, false for isShowParkAndRideRoute.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true because of the constructor, so spot gets no default branch.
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
      // Primitive keys skip the Parcelable test; the stored Float is unboxed into putFloat.
      if (arguments.containsKey("direction")) {
        Float direction = (Float) arguments.get("direction");
        __outBundle.putFloat("direction", direction);
      } else {
        __outBundle.putFloat("direction", 0.0f);
      }
      // Unset sheet state falls back to HALF_EXPANDED.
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
        // java.util.Date is Serializable but not Parcelable, so a non-null date takes the
        // putSerializable branch and a null one the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
          __outBundle.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __outBundle.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset arrival time is still written, as a null value under the key.
        __outBundle.putSerializable("arrivalTime", null);
      }
      // The stored Integer is unboxed into putInt; unset gives 0.
      if (arguments.containsKey("arrivalMinute")) {
        Integer arrivalMinute = (Integer) arguments.get("arrivalMinute");
        __outBundle.putInt("arrivalMinute", arrivalMinute);
      } else {
        __outBundle.putInt("arrivalMinute", 0);
      }
      // Same path as arrivalTime: an explicitly set null goes through putParcelable, an unset
      // value through putSerializable with null.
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
      // Unset flag is written as false.
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        Boolean isShowParkAndRideRoute = (Boolean) arguments.get("isShowParkAndRideRoute");
        __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        __outBundle.putBoolean("isShowParkAndRideRoute", false);
      }
      return __outBundle;
    }

    /**
     * Overwrites the spot given at construction; null is rejected so the non-null rule holds.
     */
    @SuppressWarnings("unchecked")
    public ToSpotDetail setSpot(Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
      return this;
    }

    /**
     * Null is rejected; leave the key unset to get UNDEFINED instead.
     */
    @SuppressWarnings("unchecked")
    public ToSpotDetail setFrom(SpotDetailFromType from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * Stored boxed as a Float, which getDirection and equals unbox later.
     */
    @SuppressWarnings("unchecked")
    public ToSpotDetail setDirection(float direction) {
      this.arguments.put("direction", direction);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToSpotDetail setBottomSheetState(BottomSheetStateParam bottomSheetState) {
      if (bottomSheetState == null) {
        throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bottomSheetState", bottomSheetState);
      return this;
    }

    /**
     * Null is accepted here, unlike the enum setters, and is stored as a present key.
     */
    @SuppressWarnings("unchecked")
    public ToSpotDetail setArrivalTime(Date arrivalTime) {
      this.arguments.put("arrivalTime", arrivalTime);
      return this;
    }

    /**
     * Stored boxed as an Integer.
     */
    @SuppressWarnings("unchecked")
    public ToSpotDetail setArrivalMinute(int arrivalMinute) {
      this.arguments.put("arrivalMinute", arrivalMinute);
      return this;
    }

    /**
     * Null is accepted and stored as a present key, just as in setArrivalTime.
     */
    @SuppressWarnings("unchecked")
    public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
      this.arguments.put("myRouteResult", myRouteResult);
      return this;
    }

    /**
     * Stored boxed as a Boolean.
     */
    @SuppressWarnings("unchecked")
    public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    /**
     * Never null, since both the constructor and setSpot reject null.
     */
    @SuppressWarnings("unchecked")
    public Spot getSpot() {
      return (Spot) this.arguments.get("spot");
    }

    @SuppressWarnings("unchecked")
    public SpotDetailFromType getFrom() {
      return (SpotDetailFromType) this.arguments.get("from");
    }

    /**
     * Unboxes the stored Float, so setDirection must have been called first; the 0.0f default
     * lives only in the bundle.
     */
    @SuppressWarnings("unchecked")
    public float getDirection() {
      return (float) this.arguments.get("direction");
    }

    @SuppressWarnings("unchecked")
    public BottomSheetStateParam getBottomSheetState() {
      return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
    }

    @SuppressWarnings("unchecked")
    public Date getArrivalTime() {
      return (Date) this.arguments.get("arrivalTime");
    }

    /**
     * Unboxes the stored Integer, so setArrivalMinute must have been called first.
     */
    @SuppressWarnings("unchecked")
    public int getArrivalMinute() {
      return (int) this.arguments.get("arrivalMinute");
    }

    @SuppressWarnings("unchecked")
    public MyRouteResult getMyRouteResult() {
      return (MyRouteResult) this.arguments.get("myRouteResult");
    }

    /**
     * Unboxes the stored Boolean, so setIsShowParkAndRideRoute must have been called first.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsShowParkAndRideRoute() {
      return (boolean) this.arguments.get("isShowParkAndRideRoute");
    }

    /**
     * Checks each key's presence and then its value, in declaration order, so a key set to its
     * default, such as setFrom(UNDEFINED), makes two otherwise equal actions unequal.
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
      // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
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
      // Compares unboxed ints.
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
     * Folds each value's hash with 31, using 0 for null references.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      // floatToIntBits matches the Float.compare rule used in equals, so equal directions hash
      // equally.
      result = 31 * result + Float.floatToIntBits(getDirection());
      result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
      result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
      result = 31 * result + getArrivalMinute();
      result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
      // The boolean counts as 1 for true and 0 for false.
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all eight values in declaration order after the action id; for unset reference keys
      // null is printed.
      StringBuilder builder = new StringBuilder();
      builder.append("ToSpotDetail(actionId=").append(getActionId()).append("){");
      builder.append("spot=").append(getSpot());
      builder.append(", ");
      builder.append("from=").append(getFrom());
      builder.append(", ");
      builder.append("direction=").append(getDirection());
      builder.append(", ");
      builder.append("bottomSheetState=").append(getBottomSheetState());
      builder.append(", ");
      builder.append("arrivalTime=").append(getArrivalTime());
      builder.append(", ");
      builder.append("arrivalMinute=").append(getArrivalMinute());
      builder.append(", ");
      builder.append("myRouteResult=").append(getMyRouteResult());
      builder.append(", ");
      builder.append("isShowParkAndRideRoute=").append(getIsShowParkAndRideRoute());
      builder.append("}");
      return builder.toString();
    }
  }
}
