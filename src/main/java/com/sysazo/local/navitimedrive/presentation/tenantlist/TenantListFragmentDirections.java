/*
 * Describes the single navigation action from the tenant list to the spot detail screen. It
 * carries a required Spot plus optional settings in a map keyed by argument name. Callers get a
 * ToSpotDetail from toSpotDetail, chain setters on it, and hand it to the navigation framework,
 * which reads getActionId and getArguments. getArguments turns the map into a Bundle, choosing
 * Parcelable or Serializable storage by declared type and writing defaults for keys never set. The
 * setters for spot, from and bottomSheetState reject null, while the other object setters accept
 * it.
 */
package com.sysazo.local.navitimedrive.presentation.tenantlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class TenantListFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private TenantListFragmentDirections() {
  }

  /**
   * The only way to create the action, since ToSpotDetail's constructor is private. spot must be
   * non-null.
   */
  public static ToSpotDetail toSpotDetail(Spot spot) {
    return new ToSpotDetail(spot);
  }

  public static class ToSpotDetail implements NavDirections {
    /**
     * Holds only the arguments given explicitly; the defaults live in getArguments, not here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSpotDetail(Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
    }

    @SuppressWarnings("unchecked")
    public ToSpotDetail setSpot(Spot spot) {
      if (spot == null) {
        throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("spot", spot);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToSpotDetail setFrom(SpotDetailFromType from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToSpotDetail setDirection(float direction) {
      // Stored boxed as Float. If this is never called, getArguments writes 0.0 instead.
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

    @SuppressWarnings("unchecked")
    public ToSpotDetail setArrivalTime(Date arrivalTime) {
      // Null is accepted and stored. getArguments then passes the null through the Parcelable
      // branch, because its null check comes before the type check.
      this.arguments.put("arrivalTime", arrivalTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToSpotDetail setArrivalMinute(int arrivalMinute) {
      // Stored boxed as Integer. The Bundle default is 0.
      this.arguments.put("arrivalMinute", arrivalMinute);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
      // Null is accepted here, as with arrivalTime.
      this.arguments.put("myRouteResult", myRouteResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      // Written as false in the Bundle when never set.
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each key is written either from the map or from a default, so the receiving side always
      // finds every key. spot has no default, but the constructor guarantees it is present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("spot")) {
        Spot spot = (Spot) arguments.get("spot");
        // The test is on the declared class, not the runtime value, and a null value always takes
        // putParcelable. A class that is neither Parcelable nor Serializable makes Bundle building
        // fail with UnsupportedOperationException.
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
        // Written as UNDEFINED, stored as Serializable, when from was never set.
        __result.putSerializable("from", SpotDetailFromType.UNDEFINED);
      }
      if (arguments.containsKey("direction")) {
        float direction = (float) arguments.get("direction");
        __result.putFloat("direction", direction);
      } else {
        __result.putFloat("direction", 0.0F);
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
        // The sheet state defaults to HALF_EXPANDED.
        __result.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
      }
      if (arguments.containsKey("arrivalTime")) {
        Date arrivalTime = (Date) arguments.get("arrivalTime");
        // java.util.Date is Serializable, not Parcelable, so a non-null time takes the
        // putSerializable branch.
        if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
          __result.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __result.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset time is stored as an explicit null, so the key still exists in the Bundle.
        __result.putSerializable("arrivalTime", null);
      }
      if (arguments.containsKey("arrivalMinute")) {
        int arrivalMinute = (int) arguments.get("arrivalMinute");
        __result.putInt("arrivalMinute", arrivalMinute);
      } else {
        __result.putInt("arrivalMinute", 0);
      }
      if (arguments.containsKey("myRouteResult")) {
        MyRouteResult myRouteResult = (MyRouteResult) arguments.get("myRouteResult");
        // Uses the same declared-type choice as spot. If the value was never set, an explicit null
        // is written below.
        if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
          __result.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
        } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
          __result.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
        } else {
          throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("myRouteResult", null);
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
    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public int getActionId() {
      // Action id from the app's navigation resources. equals, hashCode and toString all include
      // it.
      return R.id.toSpotDetail;
    }

    /**
     * The getters return only what the map holds, and the primitive ones unbox the stored value.
     * The defaults written by getArguments are not seen here.
     */
    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public Spot getSpot() {
      return (Spot) arguments.get("spot");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public SpotDetailFromType getFrom() {
      return (SpotDetailFromType) arguments.get("from");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public float getDirection() {
      return (float) arguments.get("direction");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public BottomSheetStateParam getBottomSheetState() {
      return (BottomSheetStateParam) arguments.get("bottomSheetState");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public Date getArrivalTime() {
      return (Date) arguments.get("arrivalTime");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public int getArrivalMinute() {
      return (int) arguments.get("arrivalMinute");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public MyRouteResult getMyRouteResult() {
      return (MyRouteResult) arguments.get("myRouteResult");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getIsShowParkAndRideRoute() {
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    @Override
    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSpotDetail that = (ToSpotDetail) object;
      // Each argument is compared by presence and then by value. So an action whose from was never
      // set is unequal to one where setFrom(UNDEFINED) was called, even though both produce the
      // same Bundle.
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
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
      // the floatToIntBits bits used in hashCode.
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
      // The action id is compared last, after all argument fields.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public int hashCode() {
      // Folds each getter's value with factor 31, in the same order as equals, with the action id
      // last. Null objects contribute 0, and the boolean contributes 1 or 0.
      int result = 1;
      result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      // Uses the raw float bits, so values that compare equal under Float.compare also hash alike.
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
    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public String toString() {
      // Shows the action id and then every argument, read through the getters.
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
