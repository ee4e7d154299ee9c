/*
 * Describes the navigation action from the traffic-text ordinary screen to the traffic-text map
 * screen, carrying a road name, a road info list, a selected index and a date. The static
 * toTrafficTextMap factory passes all four to a ToTrafficTextMap, which null-checks the object
 * arguments and keeps them in a map that its setters may overwrite. When navigation asks for
 * getArguments, the map is written into a Bundle, with the list and the date stored in parcelable
 * or serializable form. getActionId supplies the action's resource id.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.ordinary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfoList;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class TrafficTextOrdinaryFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factory.
   */
  private TrafficTextOrdinaryFragmentDirections() {
  }

  @NonNull
  public static ToTrafficTextMap toTrafficTextMap(@NonNull String roadName,
      @NonNull TrafficTextRoadInfoList infoList, int selected, @NonNull Date date) {
    return new ToTrafficTextMap(roadName, infoList, selected, date);
  }

  public static class ToTrafficTextMap implements NavDirections {
    /**
     * Arguments by name; selected is kept as a boxed Integer and unboxed again by getSelected.
     */
    private final HashMap arguments = new HashMap();

    private ToTrafficTextMap(@NonNull String roadName, @NonNull TrafficTextRoadInfoList infoList,
        int selected, @NonNull Date date) {
      // A null object argument throws IllegalArgumentException, so a constructed action always
      // holds non-null values for roadName, infoList and date, plus the int selected.
      if (roadName == null) {
        throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roadName", roadName);
      if (infoList == null) {
        throw new IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("infoList", infoList);
      this.arguments.put("selected", selected);
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToTrafficTextMap setRoadName(@NonNull String roadName) {
      // Setters keep the constructor's non-null rule and return this for chaining, replacing the
      // earlier value.
      if (roadName == null) {
        throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("roadName", roadName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToTrafficTextMap setInfoList(@NonNull TrafficTextRoadInfoList infoList) {
      if (infoList == null) {
        throw new IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("infoList", infoList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToTrafficTextMap setSelected(int selected) {
      // Any int is accepted; no range is checked against the list's size.
      this.arguments.put("selected", selected);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToTrafficTextMap setDate(@NonNull Date date) {
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("date", date);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("roadName")) {
        String roadName = (String) arguments.get("roadName");
        __result.putString("roadName", roadName);
      }
      if (arguments.containsKey("infoList")) {
        TrafficTextRoadInfoList infoList = (TrafficTextRoadInfoList) arguments.get("infoList");
        // The type test picks the Bundle form: a Parcelable list goes in with putParcelable, a
        // Serializable one with putSerializable, and a type with neither throws
        // UnsupportedOperationException when the arguments are requested.
        if (Parcelable.class.isAssignableFrom(TrafficTextRoadInfoList.class) || infoList == null) {
          __result.putParcelable("infoList", Parcelable.class.cast(infoList));
        } else if (Serializable.class.isAssignableFrom(TrafficTextRoadInfoList.class)) {
          __result.putSerializable("infoList", Serializable.class.cast(infoList));
        } else {
          throw new UnsupportedOperationException(TrafficTextRoadInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selected")) {
        int selected = (int) arguments.get("selected");
        __result.putInt("selected", selected);
      }
      if (arguments.containsKey("date")) {
        Date date = (Date) arguments.get("date");
        // java.util.Date implements Serializable but not Parcelable, so the date is stored with
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(Date.class) || date == null) {
          __result.putParcelable("date", Parcelable.class.cast(date));
        } else if (Serializable.class.isAssignableFrom(Date.class)) {
          __result.putSerializable("date", Serializable.class.cast(date));
        } else {
          throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it also takes part in equals and hashCode.
      return R.id.toTrafficTextMap;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoadName() {
      return (String) arguments.get("roadName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TrafficTextRoadInfoList getInfoList() {
      return (TrafficTextRoadInfoList) arguments.get("infoList");
    }

    @SuppressWarnings("unchecked")
    public int getSelected() {
      return (int) arguments.get("selected");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Date getDate() {
      return (Date) arguments.get("date");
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
      ToTrafficTextMap that = (ToTrafficTextMap) object;
      // Compares key presence, then value, for each argument, and finally the action id.
      if (arguments.containsKey("roadName") != that.arguments.containsKey("roadName")) {
        return false;
      }
      if (getRoadName() != null ? !getRoadName().equals(that.getRoadName()) : that.getRoadName() != null) {
        return false;
      }
      if (arguments.containsKey("infoList") != that.arguments.containsKey("infoList")) {
        return false;
      }
      if (getInfoList() != null ? !getInfoList().equals(that.getInfoList()) : that.getInfoList() != null) {
        return false;
      }
      if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
        return false;
      }
      if (getSelected() != that.getSelected()) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same order as equals; selected is added directly, so two actions differing only
      // by selected 2 versus 3 end up with hashes 31*31 = 961 apart, before any overflow.
      int result = 1;
      result = 31 * result + (getRoadName() != null ? getRoadName().hashCode() : 0);
      result = 31 * result + (getInfoList() != null ? getInfoList().hashCode() : 0);
      result = 31 * result + getSelected();
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The info list and the date are shown through their own toString methods.
      return "ToTrafficTextMap(actionId=" + getActionId() + "){"
          + "roadName=" + getRoadName()
          + ", infoList=" + getInfoList()
          + ", selected=" + getSelected()
          + ", date=" + getDate()
          + "}";
    }
  }
}
