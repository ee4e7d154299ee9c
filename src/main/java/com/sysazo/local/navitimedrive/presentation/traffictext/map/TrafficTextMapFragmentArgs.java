/*
 * Holds the four navigation arguments of the traffic-text map screen (a road name, a road info
 * list, an int selection and a date) in one HashMap, and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read the keys in a fixed order and throw
 * on the first one that is missing or null. The nested Builder checks each value as it is set, and
 * build copies its map into a new instance. The getters, equals, hashCode and toString all read
 * back from that shared map by key name.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfoList;
import com.sysazo.local.navitimedrive.presentation.other.FqNameUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class TrafficTextMapFragmentArgs implements NavArgs {
    /**
     * Keyed by "roadName", "infoList", "selected" and "date", with "selected" stored boxed as an
     * Integer, so every getter casts. Both factory methods and the Builder's four-argument
     * constructor insert all four keys. A map passed to the public constructor carries whatever
     * keys it has.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private TrafficTextMapFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private TrafficTextMapFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later puts on the caller's map, such as Builder setter calls
        // after build, do not reach this instance. The value objects themselves are shared.
        this.arguments.putAll(argumentsMap);
    }

    public TrafficTextMapFragmentArgs(HashMap argumentsMap, FqNameUtils marker) {
        // Public route to the map-copying constructor; Builder.build reaches it with null as the
        // second argument.
        this(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static TrafficTextMapFragmentArgs fromBundle(Bundle bundle) {
        // Starts empty and adds one key at a time, so the first missing or null required argument
        // throws IllegalArgumentException and no partial object is returned.
        TrafficTextMapFragmentArgs __result = new TrafficTextMapFragmentArgs();
        // Presence of roadName is tested through GeneralHelpers.hasBundleKey, while the other
        // three keys use Bundle.containsKey directly.
        if (GeneralHelpers.hasBundleKey(TrafficTextMapFragmentArgs.class, bundle, "roadName")) {
            String roadName;
            roadName = bundle.getString("roadName");
            if (roadName == null) {
                throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("roadName", roadName);
        } else {
            throw new IllegalArgumentException("Required argument \"roadName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("infoList")) {
            TrafficTextRoadInfoList infoList;
            // The test is on the declared class, not the stored value: if TrafficTextRoadInfoList
            // were neither Parcelable nor Serializable, every call would throw
            // UnsupportedOperationException here.
            if (Parcelable.class.isAssignableFrom(TrafficTextRoadInfoList.class) || Serializable.class.isAssignableFrom(TrafficTextRoadInfoList.class)) {
                infoList = (TrafficTextRoadInfoList) bundle.get("infoList");
            } else {
                throw new UnsupportedOperationException(TrafficTextRoadInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (infoList == null) {
                throw new IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("infoList", infoList);
        } else {
            throw new IllegalArgumentException("Required argument \"infoList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selected")) {
            int selected;
            // A primitive int cannot be null, so only presence is checked; autoboxing stores it as
            // an Integer.
            selected = bundle.getInt("selected");
            __result.arguments.put("selected", selected);
        } else {
            throw new IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("date")) {
            Date date;
            // java.util.Date is Serializable, so this test passes and the value is read with the
            // untyped Bundle.get and then cast.
            if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                date = (Date) bundle.get("date");
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("date", date);
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static TrafficTextMapFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        TrafficTextMapFragmentArgs __result = new TrafficTextMapFragmentArgs();
        String roadName;
        if (savedStateHandle.contains("roadName")) {
            roadName = (String) savedStateHandle.get("roadName");
            if (roadName == null) {
                throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("roadName", roadName);
        } else {
            throw new IllegalArgumentException("Required argument \"roadName\" is missing and does not have an android:defaultValue");
        }
        TrafficTextRoadInfoList infoList;
        if (savedStateHandle.contains("infoList")) {
            infoList = (TrafficTextRoadInfoList) savedStateHandle.get("infoList");
            if (infoList == null) {
                throw new IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("infoList", infoList);
        } else {
            throw new IllegalArgumentException("Required argument \"infoList\" is missing and does not have an android:defaultValue");
        }
        int selected;
        if (savedStateHandle.contains("selected")) {
            // Unboxes directly, so a present key holding null would throw NullPointerException
            // instead of an argument message.
            selected = ((Integer) savedStateHandle.get("selected")).intValue();
            __result.arguments.put("selected", Integer.valueOf(selected));
        } else {
            throw new IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue");
        }
        Date date;
        if (savedStateHandle.contains("date")) {
            date = (Date) savedStateHandle.get("date");
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("date", date);
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static HashMap getArguments(TrafficTextMapFragmentArgs fromSavedStateHandle) {
        return fromSavedStateHandle.arguments;
    }

    @SuppressWarnings("unchecked")
    public Date getDate() {
        return (Date) this.arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public TrafficTextRoadInfoList getInfoList() {
        return (TrafficTextRoadInfoList) this.arguments.get("infoList");
    }

    @SuppressWarnings("unchecked")
    public String getRoadName() {
        return (String) this.arguments.get("roadName");
    }

    @SuppressWarnings("unchecked")
    public int getSelected() {
        // Unboxes the stored Integer; for example, new Builder(name, list, 3,
        // date).build().getSelected() returns 3.
        return ((Integer) this.arguments.get("selected")).intValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TrafficTextMapFragmentArgs that = (TrafficTextMapFragmentArgs) object;
        if (this.arguments.containsKey("roadName") != that.arguments.containsKey("roadName")) {
            return false;
        }
        if (getRoadName() != null ? !getRoadName().equals(that.getRoadName()) : that.getRoadName() != null) {
            return false;
        }
        if (this.arguments.containsKey("infoList") != that.arguments.containsKey("infoList")) {
            return false;
        }
        if (getInfoList() != null ? !getInfoList().equals(that.getInfoList()) : that.getInfoList() != null) {
            return false;
        }
        if (this.arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
            return false;
        }
        // Primitive comparison after unboxing; unlike the three object keys, this one has no null
        // guard.
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (this.arguments.containsKey("date") != that.arguments.containsKey("date")) {
            return false;
        }
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRoadName() != null ? getRoadName().hashCode() : 0);
        result = 31 * result + (getInfoList() != null ? getInfoList().hashCode() : 0);
        result = 31 * result + getSelected();
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("roadName")) {
            String roadName = (String) this.arguments.get("roadName");
            __result.putString("roadName", roadName);
        }
        if (this.arguments.containsKey("infoList")) {
            TrafficTextRoadInfoList infoList = (TrafficTextRoadInfoList) this.arguments.get("infoList");
            // The null test sends a null value to putParcelable whatever the declared type, since
            // casting null to Parcelable succeeds.
            if (Parcelable.class.isAssignableFrom(TrafficTextRoadInfoList.class) || infoList == null) {
                __result.putParcelable("infoList", Parcelable.class.cast(infoList));
            } else if (Serializable.class.isAssignableFrom(TrafficTextRoadInfoList.class)) {
                __result.putSerializable("infoList", Serializable.class.cast(infoList));
            } else {
                throw new UnsupportedOperationException(TrafficTextRoadInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("selected")) {
            int selected = ((Integer) this.arguments.get("selected")).intValue();
            __result.putInt("selected", selected);
        }
        if (this.arguments.containsKey("date")) {
            Date date = (Date) this.arguments.get("date");
            // Date is not Parcelable, so a non-null date takes the putSerializable branch; only a
            // null date goes through putParcelable.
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

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("roadName")) {
            String roadName = (String) this.arguments.get("roadName");
            __result.set("roadName", roadName);
        }
        if (this.arguments.containsKey("infoList")) {
            TrafficTextRoadInfoList infoList = (TrafficTextRoadInfoList) this.arguments.get("infoList");
            if (Parcelable.class.isAssignableFrom(TrafficTextRoadInfoList.class) || infoList == null) {
                __result.set("infoList", Parcelable.class.cast(infoList));
            } else if (Serializable.class.isAssignableFrom(TrafficTextRoadInfoList.class)) {
                __result.set("infoList", Serializable.class.cast(infoList));
            } else {
                throw new UnsupportedOperationException(TrafficTextRoadInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("selected")) {
            int selected = ((Integer) this.arguments.get("selected")).intValue();
            // The int autoboxes to Integer, which matches the Integer cast in
            // fromSavedStateHandle.
            __result.set("selected", selected);
        }
        if (this.arguments.containsKey("date")) {
            Date date = (Date) this.arguments.get("date");
            if (Parcelable.class.isAssignableFrom(Date.class) || date == null) {
                __result.set("date", Parcelable.class.cast(date));
            } else if (Serializable.class.isAssignableFrom(Date.class)) {
                __result.set("date", Serializable.class.cast(date));
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        // Produces TrafficTextMapFragmentArgs{roadName=…, infoList=…, selected=…, date=…} using
        // each value's own toString.
        return new StringBuilder("TrafficTextMapFragmentArgs{roadName=").append(getRoadName())
                .append(", infoList=").append(getInfoList())
                .append(", selected=").append(getSelected())
                .append(", date=").append(getDate())
                .append("}").toString();
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(TrafficTextMapFragmentArgs copy) {
            // Takes every entry from an existing instance, so a caller can change a single
            // argument through a setter and build a new instance.
            this.arguments.putAll(TrafficTextMapFragmentArgs.getArguments(copy));
        }

        @SuppressWarnings("unchecked")
        public Builder(String roadName, TrafficTextRoadInfoList infoList, int selected, Date date) {
            if (roadName == null) {
                throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("roadName", roadName);
            if (infoList == null) {
                throw new IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("infoList", infoList);
            this.arguments.put("selected", Integer.valueOf(selected));
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("date", date);
        }

        @SuppressWarnings("unchecked")
        public TrafficTextMapFragmentArgs build() {
            TrafficTextMapFragmentArgs result = new TrafficTextMapFragmentArgs(this.arguments, null);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setDate(Date date) {
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("date", date);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setInfoList(TrafficTextRoadInfoList infoList) {
            if (infoList == null) {
                throw new IllegalArgumentException("Argument \"infoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("infoList", infoList);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setRoadName(String roadName) {
            if (roadName == null) {
                throw new IllegalArgumentException("Argument \"roadName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("roadName", roadName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setSelected(int selected) {
            this.arguments.put("selected", Integer.valueOf(selected));
            return this;
        }

        @SuppressWarnings("unchecked")
        public Date getDate() {
            return (Date) this.arguments.get("date");
        }

        @SuppressWarnings("unchecked")
        public TrafficTextRoadInfoList getInfoList() {
            return (TrafficTextRoadInfoList) this.arguments.get("infoList");
        }

        @SuppressWarnings("unchecked")
        public String getRoadName() {
            return (String) this.arguments.get("roadName");
        }

        @SuppressWarnings("unchecked")
        public int getSelected() {
            // Returns the value from the constructor, setSelected, or a copied instance, unboxed
            // from its stored Integer.
            return ((Integer) this.arguments.get("selected")).intValue();
        }
    }
}
