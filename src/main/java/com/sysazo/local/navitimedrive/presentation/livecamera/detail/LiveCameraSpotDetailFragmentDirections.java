/*
 * Describes the one navigation action out of the live camera spot detail screen, which opens a map
 * for a spot name and a Coord. The static factory builds a ToLiveCameraSpotMap whose constructor
 * requires both values to be non-null, so its map always holds both keys. The setters replace
 * either value under the same check. getArguments turns the map into a Bundle, and getActionId
 * supplies R.id.toLiveCameraSpotMap. Together these two form the NavDirections pair the navigation
 * library reads.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Coord;

import java.io.Serializable;
import java.util.HashMap;

public class LiveCameraSpotDetailFragmentDirections {

    /**
     * The private constructor leaves only the static factory as the entry point. This outer class
     * holds no state.
     */
    private LiveCameraSpotDetailFragmentDirections() {
    }

    /**
     * Both parameters are required. A null for either throws IllegalArgumentException from the
     * constructor.
     */
    public static ToLiveCameraSpotMap toLiveCameraSpotMap(String spotName, Coord coord) {
        return new ToLiveCameraSpotMap(spotName, coord);
    }

    public static class ToLiveCameraSpotMap implements NavDirections {

        /**
         * String-keyed store for spotName and coord. The getters cast from this map.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToLiveCameraSpotMap(String spotName, Coord coord) {
            // spotName is checked and stored before coord is checked. If both are null, the
            // reported failure is therefore the one for spotName.
            if (spotName == null) {
                throw new IllegalArgumentException("Argument \"spotName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spotName", spotName);
            if (coord == null) {
                throw new IllegalArgumentException("Argument \"coord\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coord", coord);
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotMap setSpotName(String spotName) {
            if (spotName == null) {
                throw new IllegalArgumentException("Argument \"spotName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spotName", spotName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotMap setCoord(Coord coord) {
            if (coord == null) {
                throw new IllegalArgumentException("Argument \"coord\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coord", coord);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built from the map on each call. Setter calls made later show up in
            // the next call but not in bundles already returned.
            Bundle __result = new Bundle();
            if (arguments.containsKey("spotName")) {
                String spotName = (String) arguments.get("spotName");
                __result.putString("spotName", spotName);
            }
            if (arguments.containsKey("coord")) {
                Coord coord = (Coord) arguments.get("coord");
                // The check tests the declared Coord class, not the runtime object. Parcelable is
                // chosen first and Serializable second, and a class that is neither makes
                // getArguments throw, not the constructor.
                if (Parcelable.class.isAssignableFrom(Coord.class) || coord == null) {
                    __result.putParcelable("coord", Parcelable.class.cast(coord));
                } else if (Serializable.class.isAssignableFrom(Coord.class)) {
                    __result.putSerializable("coord", Serializable.class.cast(coord));
                } else {
                    throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getSpotName() {
            return (String) arguments.get("spotName");
        }

        @SuppressWarnings("unchecked")
        public Coord getCoord() {
            return (Coord) arguments.get("coord");
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            // Constant action id that selects the destination. It is also folded into equals,
            // hashCode and toString.
            return R.id.toLiveCameraSpotMap;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLiveCameraSpotMap that = (ToLiveCameraSpotMap) object;
            // Each argument is compared by key presence and then by null-aware equals, and the
            // action id is compared last.
            if (arguments.containsKey("spotName") != that.arguments.containsKey("spotName")) {
                return false;
            }
            if (getSpotName() != null ? !getSpotName().equals(that.getSpotName()) : that.getSpotName() != null) {
                return false;
            }
            if (arguments.containsKey("coord") != that.arguments.containsKey("coord")) {
                return false;
            }
            if (getCoord() != null ? !getCoord().equals(that.getCoord()) : that.getCoord() != null) {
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
            // Combines the spotName hash, the coord hash and the action id with multiplier 31,
            // starting from 1. With both hashes at 0 this gives 31*31*31 = 29791 plus the action
            // id.
            result = 31 * result + (getSpotName() != null ? getSpotName().hashCode() : 0);
            result = 31 * result + (getCoord() != null ? getCoord().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            // Prints the class name, then the action id in parentheses, then each argument in
            // braces.
            return "ToLiveCameraSpotMap(actionId=" + getActionId() + "){"
                    + "spotName=" + getSpotName()
                    + ", coord=" + getCoord()
                    + "}";
        }
    }
}
