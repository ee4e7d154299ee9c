/*
 * Builds navigation actions from MyRouteWithToolbarFragment: static factories return NavDirections
 * objects for the route search result, my-route edit list and my-route delete list destinations.
 * Each object keeps its arguments in a name-to-value map, filled by its private constructor and
 * chained setters. getArguments copies that map into a Bundle under the same names, and
 * getActionId gives the resource id of the action. equals, hashCode and toString are built from
 * the same arguments plus that id. In ToRouteSearchResult, from and isShowParkAndRideRoute get
 * default values in the Bundle when never set.
 */
package com.sysazo.local.navitimedrive.presentation.myroute;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.DisplayEditMyRouteList;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.HashMap;

public class MyRouteWithToolbarFragmentDirections {
  /**
   * Only the static members are meant to be used; the private constructor stops instantiation.
   */
  private MyRouteWithToolbarFragmentDirections() {
  }

  @NonNull
  public static ToRouteSearchResult toRouteSearchResult(@NonNull RouteSearchParam param) {
    return new ToRouteSearchResult(param);
  }

  @NonNull
  public static ToMyRouteEditList toMyRouteEditList(@NonNull DisplayEditMyRouteList editData) {
    return new ToMyRouteEditList(editData);
  }

  @NonNull
  public static ToMyRouteDeleteList toMyRouteDeleteList(@NonNull DisplayEditMyRouteList editData) {
    return new ToMyRouteDeleteList(editData);
  }

  public static class ToRouteSearchResult implements NavDirections {
    /**
     * Raw map from argument name to value, whose keys match the Bundle keys written by
     * getArguments; a key exists only after the constructor or a setter stored it.
     */
    private final HashMap arguments = new HashMap();

    private ToRouteSearchResult(@NonNull RouteSearchParam param) {
      if (param == null) {
        throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("param", param);
    }

    /**
     * Replaces any stored param with the same null check as the constructor and returns this, so
     * calls can be chained.
     */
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

    /**
     * The primitive is autoboxed into the map, so no null check is needed here.
     */
    @NonNull
    public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    /**
     * Rebuilds a fresh Bundle on every call, so changes made by setters afterwards show up in the
     * next call.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("param")) {
        RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
        // The Parcelable test looks at the declared class, not the instance; a null value also
        // takes the putParcelable path, because Parcelable.class.cast(null) returns null without
        // throwing.
        if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
          __outBundle.putParcelable("param", Parcelable.class.cast(param));
        } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
          __outBundle.putSerializable("param", Serializable.class.cast(param));
        } else {
          // Reached only when the class is neither Parcelable nor Serializable, and then
          // getArguments fails for every call that has param set.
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
        // Without a setFrom call the Bundle still carries from, set to
        // RouteResultFromType.UNDEFINED.
        __outBundle.putSerializable("from", RouteResultFromType.UNDEFINED);
      }
      if (this.arguments.containsKey("isShowParkAndRideRoute")) {
        // The cast unboxes the stored Boolean, and it is safe from null because the setter stores
        // only a primitive value.
        __outBundle.putBoolean("isShowParkAndRideRoute", (boolean) this.arguments.get("isShowParkAndRideRoute"));
      } else {
        __outBundle.putBoolean("isShowParkAndRideRoute", false);
      }
      return __outBundle;
    }

    /**
     * The id is fixed, so navigating with this object always follows the toRouteSearchResult
     * action of the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.toRouteSearchResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteSearchParam getParam() {
      // Never null after construction, because both the constructor and setParam reject null.
      return (RouteSearchParam) arguments.get("param");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RouteResultFromType getFrom() {
      // Reads the map directly, so it returns null when setFrom was never called; the UNDEFINED
      // default exists only in the Bundle from getArguments.
      return (RouteResultFromType) arguments.get("from");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowParkAndRideRoute() {
      Object isShowParkAndRideRoute = arguments.get("isShowParkAndRideRoute");
      // An unset flag and a stored false both read as false, which matches the Bundle default.
      return isShowParkAndRideRoute != null && (boolean) isShowParkAndRideRoute;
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
      // Key presence is compared before each value, so an action that had
      // setIsShowParkAndRideRoute(false) called is not equal to one that never set the flag, even
      // though both read false.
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
     * Ignores key presence, which keeps equal objects hashing alike; for example, with only param
     * set, its hash h, and the flag false, the result is ((31 + h) * 31 * 31 * 31) + actionId.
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
     * Uses the getters, so an unset from prints as null and an unset flag as false.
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
   * Action to the edit list destination carrying the one required editData argument; there are no
   * defaults because that argument is always set by the constructor.
   */
  public static class ToMyRouteEditList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMyRouteEditList(@NonNull DisplayEditMyRouteList editData) {
      if (editData == null) {
        throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editData", editData);
    }

    /**
     * Replaces the stored editData after the same null check as the constructor and returns this
     * for chaining.
     */
    @NonNull
    public ToMyRouteEditList setEditData(@NonNull DisplayEditMyRouteList editData) {
      if (editData == null) {
        throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editData", editData);
      return this;
    }

    /**
     * Uses the same rule as the route search action: Parcelable when the declared class is,
     * otherwise Serializable, otherwise UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("editData")) {
        DisplayEditMyRouteList editData = (DisplayEditMyRouteList) this.arguments.get("editData");
        if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || editData == null) {
          __outBundle.putParcelable("editData", Parcelable.class.cast(editData));
        } else if (Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
          __outBundle.putSerializable("editData", Serializable.class.cast(editData));
        } else {
          throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toMyRouteEditList;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DisplayEditMyRouteList getEditData() {
      return (DisplayEditMyRouteList) arguments.get("editData");
    }

    /**
     * Two edit list actions are equal when both hold editData values that are equal under
     * DisplayEditMyRouteList.equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMyRouteEditList that = (ToMyRouteEditList) object;
      if (arguments.containsKey("editData") != that.arguments.containsKey("editData")) {
        return false;
      }
      if (getEditData() != null ? !getEditData().equals(that.getEditData()) : that.getEditData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With editData hash h the result is 31 * (31 + h) + actionId, that is 961 + 31h + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEditData() != null ? getEditData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMyRouteEditList(actionId=" + getActionId() + "){"
          + "editData=" + getEditData()
          + "}";
    }
  }

  /**
   * Has the same argument and Bundle handling as ToMyRouteEditList and differs only in its action
   * id; because equals compares classes first, an edit action and a delete action with equal data
   * are never equal.
   */
  public static class ToMyRouteDeleteList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMyRouteDeleteList(@NonNull DisplayEditMyRouteList editData) {
      if (editData == null) {
        throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editData", editData);
    }

    @NonNull
    public ToMyRouteDeleteList setEditData(@NonNull DisplayEditMyRouteList editData) {
      if (editData == null) {
        throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editData", editData);
      return this;
    }

    /**
     * Builds a new Bundle holding editData under the key "editData", using the same
     * Parcelable-then-Serializable choice as the other actions.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("editData")) {
        DisplayEditMyRouteList editData = (DisplayEditMyRouteList) this.arguments.get("editData");
        if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || editData == null) {
          __outBundle.putParcelable("editData", Parcelable.class.cast(editData));
        } else if (Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
          __outBundle.putSerializable("editData", Serializable.class.cast(editData));
        } else {
          throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * The id is fixed, so this object always follows the toMyRouteDeleteList action.
     */
    @Override
    public int getActionId() {
      return R.id.toMyRouteDeleteList;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DisplayEditMyRouteList getEditData() {
      // Never null after construction, because the constructor and setEditData both reject null.
      return (DisplayEditMyRouteList) arguments.get("editData");
    }

    /**
     * Compares the presence and value of editData, then the action id, which is the same for every
     * instance of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToMyRouteDeleteList that = (ToMyRouteDeleteList) object;
      if (arguments.containsKey("editData") != that.arguments.containsKey("editData")) {
        return false;
      }
      if (getEditData() != null ? !getEditData().equals(that.getEditData()) : that.getEditData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same formula as the edit list action, so equal data gives hashes that differ only through
     * the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEditData() != null ? getEditData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and editData, with editData formatted by its own toString.
     */
    @Override
    public String toString() {
      return "ToMyRouteDeleteList(actionId=" + getActionId() + "){"
          + "editData=" + getEditData()
          + "}";
    }
  }
}
