/*
 * Builds the navigation action from the highway traffic-text screen to the traffic-text map
 * screen. toTrafficTextMap validates roadName, infoList, selected and date and stores them in a
 * HashMap held by ToTrafficTextMap. getActionId gives the action resource, and getArguments turns
 * the map into a Bundle for the navigation library. Setters can replace each argument after
 * creation and reject null for the object arguments; equals and hashCode cover all four values
 * plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.highway;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfoList;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.ResultValueUnwrapper;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class TrafficTextHighwayFragmentDirections {

    private TrafficTextHighwayFragmentDirections() {
    }

    /**
     * Passes a null marker to pick the public five-argument constructor, which delegates to the
     * private validating one; throws IllegalArgumentException if roadName, infoList or date is
     * null, while selected may be any int.
     */
    public static ToTrafficTextMap toTrafficTextMap(
            String roadName,
            TrafficTextRoadInfoList infoList,
            int selected,
            Date date
    ) {
        return new ToTrafficTextMap(roadName, infoList, selected, date, null);
    }

    public static class ToTrafficTextMap implements NavDirections {

        private final HashMap arguments;

        /**
         * Checks roadName, infoList and date in that order and stores nothing unless all three
         * pass; selected is boxed as an Integer so that getSelected can unbox it later.
         */
        private ToTrafficTextMap(
                String roadName,
                TrafficTextRoadInfoList infoList,
                int selected,
                Date date
        ) {
            this.arguments = new HashMap();
            if (roadName == null) {
                throw new IllegalArgumentException(
                        "Argument \"roadName\" is marked as non-null but was passed a null value."
                );
            } else if (infoList == null) {
                throw new IllegalArgumentException(
                        "Argument \"infoList\" is marked as non-null but was passed a null value."
                );
            } else if (date != null) {
                this.arguments.put("roadName", roadName);
                this.arguments.put("infoList", infoList);
                this.arguments.put("selected", Integer.valueOf(selected));
                this.arguments.put("date", date);
            } else {
                throw new IllegalArgumentException(
                        "Argument \"date\" is marked as non-null but was passed a null value."
                );
            }
        }

        public Date getDate() {
            return (Date) this.arguments.get("date");
        }

        public TrafficTextRoadInfoList getInfoList() {
            return (TrafficTextRoadInfoList) this.arguments.get("infoList");
        }

        public String getRoadName() {
            return (String) this.arguments.get("roadName");
        }

        /**
         * The constructor always puts selected, so for instances made here this unboxing never
         * finds a missing key.
         */
        public int getSelected() {
            return ((Integer) this.arguments.get("selected")).intValue();
        }

        /**
         * Compares key presence, then value, for roadName, infoList, selected and date, and
         * finally the action id; infoList and date are compared with their own equals.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null || getClass() != obj.getClass()) {
                return false;
            } else {
                ToTrafficTextMap other = (ToTrafficTextMap) obj;
                if (this.arguments.containsKey("roadName") != other.arguments.containsKey(
                        "roadName")) {
                    return false;
                } else if (
                        (
                                getRoadName() == null ?
                                        other.getRoadName() == null :
                                        getRoadName().equals(other.getRoadName())
                        )
                                && this.arguments.containsKey("infoList") == other.arguments.containsKey(
                                "infoList")
                ) {
                    if (getInfoList() == null ? other.getInfoList() != null : !getInfoList().equals(
                            other.getInfoList()
                    )) {
                        return false;
                    } else if (this.arguments.containsKey(
                            "selected"
                    ) != other.arguments.containsKey("selected")) {
                        return false;
                    } else if (getSelected() != other.getSelected()) {
                        return false;
                    } else if (this.arguments.containsKey(
                            "date"
                    ) != other.arguments.containsKey("date")) {
                        return false;
                    } else {
                        return (getDate() == null ? other.getDate() == null : getDate().equals(
                                other.getDate()
                        )) && getActionId() == other.getActionId();
                    }
                } else {
                    return false;
                }
            }
        }

        public int getActionId() {
            return R.id.toTrafficTextMap;
        }

        /**
         * Each object argument is written as a Parcelable if its declared class implements
         * Parcelable, otherwise as a Serializable, and otherwise an UnsupportedOperationException
         * is thrown; the test is on the declared type, so each type always takes the same branch
         * whatever its value.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("roadName")) {
                bundle.putString("roadName", (String) this.arguments.get("roadName"));
            }
            if (this.arguments.containsKey("infoList")) {
                TrafficTextRoadInfoList infoList = (TrafficTextRoadInfoList) this.arguments.get(
                        "infoList"
                );
                // A null value also takes the putParcelable path, because
                // Parcelable.class.cast(null) returns null without throwing.
                if (Parcelable.class.isAssignableFrom(
                        TrafficTextRoadInfoList.class
                ) || infoList == null) {
                    bundle.putParcelable(
                            "infoList",
                            Parcelable.class.cast(infoList)
                    );
                } else if (Serializable.class.isAssignableFrom(
                        TrafficTextRoadInfoList.class
                )) {
                    bundle.putSerializable(
                            "infoList",
                            Serializable.class.cast(infoList)
                    );
                } else {
                    throw new UnsupportedOperationException(
                            TrafficTextRoadInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    );
                }
            }
            if (this.arguments.containsKey("selected")) {
                bundle.putInt("selected", ((Integer) this.arguments.get("selected")).intValue());
            }
            if (this.arguments.containsKey("date")) {
                Date date = (Date) this.arguments.get("date");
                // java.util.Date implements Serializable but not Android's Parcelable, so a
                // non-null date is written with putSerializable.
                if (Parcelable.class.isAssignableFrom(Date.class) || date == null) {
                    bundle.putParcelable(
                            "date",
                            Parcelable.class.cast(date)
                    );
                } else if (Serializable.class.isAssignableFrom(
                        Date.class
                )) {
                    bundle.putSerializable(
                            "date",
                            Serializable.class.cast(date)
                    );
                } else {
                    throw new UnsupportedOperationException(
                            Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    );
                }
            }
            return bundle;
        }

        /**
         * Starts at roadName's hash plus 31 and folds in infoList, selected, date and the action
         * id with multiplier 31, wrapping silently on int overflow. For example, with each object
         * hash taken as 0 and selected 2: 31*31=961, *31=29791, +2=29793, *31=923583,
         * *31=28631073, and getActionId is added to that.
         */
        public int hashCode() {
            return (
                    (
                            (
                                    ((((getRoadName() != null ? getRoadName().hashCode() : 0) + 31) * 31) + (getInfoList() != null ? getInfoList().hashCode() : 0)) * 31
                            ) + getSelected()
                    ) * 31
                    + (getDate() != null ? getDate().hashCode() : 0)
            ) * 31 + getActionId();
        }

        /**
         * The setters change this action in place and return it, so one instance can be adjusted
         * before it is handed to navigation; they reject null with the same messages as the
         * constructor.
         */
        public ToTrafficTextMap setDate(Date date) {
            if (date != null) {
                this.arguments.put("date", date);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"date\" is marked as non-null but was passed a null value."
            );
        }

        public ToTrafficTextMap setInfoList(TrafficTextRoadInfoList infoList) {
            if (infoList != null) {
                this.arguments.put("infoList", infoList);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"infoList\" is marked as non-null but was passed a null value."
            );
        }

        public ToTrafficTextMap setRoadName(String roadName) {
            if (roadName != null) {
                this.arguments.put("roadName", roadName);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"roadName\" is marked as non-null but was passed a null value."
            );
        }

        /**
         * Accepts any int, including negative values; nothing checks it against the size of the
         * info list.
         */
        public ToTrafficTextMap setSelected(int selected) {
            this.arguments.put("selected", Integer.valueOf(selected));
            return this;
        }

        public String toString() {
            return "ToTrafficTextMap(actionId=" + getActionId() + "){roadName=" + getRoadName() + ", infoList=" + getInfoList() + ", selected=" + getSelected() + ", date=" + getDate() + "}";
        }

        /**
         * The marker is unused; this overload gives toTrafficTextMap a public route to the private
         * validating constructor.
         */
        public ToTrafficTextMap(
                String roadName,
                TrafficTextRoadInfoList infoList,
                int selected,
                Date date,
                ResultValueUnwrapper marker
        ) {
            this(roadName, infoList, selected, date);
        }
    }
}
