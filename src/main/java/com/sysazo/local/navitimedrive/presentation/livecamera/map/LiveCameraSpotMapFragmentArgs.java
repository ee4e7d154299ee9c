/*
 * Carries the two required arguments of the live camera spot map screen, a spot name and a Coord,
 * in one HashMap keyed by argument name. Instances come from fromBundle or fromSavedStateHandle,
 * which reject a missing or null value with IllegalArgumentException, or from Builder, which
 * rejects nulls in its constructor and setters. toBundle and toSavedStateHandle write back only
 * the keys present in the map, so a round trip keeps the same keys. equals, hashCode and the
 * getters all read that same map.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.presentation.other.TrafficLevelStyles;

import java.io.Serializable;
import java.util.HashMap;

public class LiveCameraSpotMapFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names "spotName" and "coord", with a String and a Coord as values.
     * Both factories and the two-value Builder fill both keys, so the getters then return non-null
     * values.
     */
    private final HashMap arguments = new HashMap();

    private LiveCameraSpotMapFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the passed map, such as further Builder setter
     * calls, do not reach this instance.
     */
    private LiveCameraSpotMapFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    // Used by Builder; the marker argument is ignored.
    public LiveCameraSpotMapFragmentArgs(HashMap hashMap, TrafficLevelStyles marker) {
        this(hashMap);
    }

    public static LiveCameraSpotMapFragmentArgs fromBundle(Bundle bundle) {
        LiveCameraSpotMapFragmentArgs liveCameraSpotMapFragmentArgs = new LiveCameraSpotMapFragmentArgs();
        // The checks run in this order: spotName presence, spotName non-null, then the same two
        // checks for coord. The first argument that fails decides which exception message is
        // thrown.
        if (!GeneralHelpers.hasBundleKey(LiveCameraSpotMapFragmentArgs.class, bundle, "spotName")) {
            throw new IllegalArgumentException("Required argument \"spotName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("spotName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"spotName\" is marked as non-null but was passed a null value.");
        }
        liveCameraSpotMapFragmentArgs.arguments.put("spotName", string);
        if (!bundle.containsKey("coord")) {
            throw new IllegalArgumentException("Required argument \"coord\" is missing and does not have an android:defaultValue");
        }
        // Tests the Coord class rather than the value, so the result is the same on every call; it
        // runs before the value is read.
        if (!Parcelable.class.isAssignableFrom(Coord.class) && !Serializable.class.isAssignableFrom(Coord.class)) {
            throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Reads the value untyped and casts it. A value of another type under "coord" fails here
        // with ClassCastException rather than IllegalArgumentException.
        Coord coord = (Coord) bundle.get("coord");
        if (coord == null) {
            throw new IllegalArgumentException("Argument \"coord\" is marked as non-null but was passed a null value.");
        }
        liveCameraSpotMapFragmentArgs.arguments.put("coord", coord);
        return liveCameraSpotMapFragmentArgs;
    }

    /**
     * Follows the same rules and order as fromBundle but has no Parcelable or Serializable class
     * check; a value of the wrong type under either key fails at its cast with ClassCastException.
     */
    public static LiveCameraSpotMapFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LiveCameraSpotMapFragmentArgs liveCameraSpotMapFragmentArgs = new LiveCameraSpotMapFragmentArgs();
        if (!savedStateHandle.contains("spotName")) {
            throw new IllegalArgumentException("Required argument \"spotName\" is missing and does not have an android:defaultValue");
        }
        String string = (String) savedStateHandle.get("spotName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"spotName\" is marked as non-null but was passed a null value.");
        }
        liveCameraSpotMapFragmentArgs.arguments.put("spotName", string);
        if (!savedStateHandle.contains("coord")) {
            throw new IllegalArgumentException("Required argument \"coord\" is missing and does not have an android:defaultValue");
        }
        Coord coord = (Coord) savedStateHandle.get("coord");
        if (coord == null) {
            throw new IllegalArgumentException("Argument \"coord\" is marked as non-null but was passed a null value.");
        }
        liveCameraSpotMapFragmentArgs.arguments.put("coord", coord);
        return liveCameraSpotMapFragmentArgs;
    }

    /**
     * Returns the instance's own map, not a copy. Builder(LiveCameraSpotMapFragmentArgs) copies it
     * with putAll before changing anything, but any other caller that writes to it changes this
     * instance.
     */
    public static HashMap argumentsOf(LiveCameraSpotMapFragmentArgs liveCameraSpotMapFragmentArgs) {
        return liveCameraSpotMapFragmentArgs.arguments;
    }

    /**
     * Returns null only when the key is absent, which the factories and the two-value Builder
     * never allow.
     */
    public Coord getCoord() {
        return (Coord) this.arguments.get("coord");
    }

    public String getSpotName() {
        return (String) this.arguments.get("spotName");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveCameraSpotMapFragmentArgs liveCameraSpotMapFragmentArgs = (LiveCameraSpotMapFragmentArgs) obj;
        // Key presence is compared first because a missing key and a key holding null both read as
        // null through the getters; this check keeps those two cases apart.
        if (this.arguments.containsKey("spotName") != liveCameraSpotMapFragmentArgs.arguments.containsKey("spotName")) {
            return false;
        }
        if (getSpotName() == null ? liveCameraSpotMapFragmentArgs.getSpotName() != null : !getSpotName().equals(liveCameraSpotMapFragmentArgs.getSpotName())) {
            return false;
        }
        if (this.arguments.containsKey("coord") != liveCameraSpotMapFragmentArgs.arguments.containsKey("coord")) {
            return false;
        }
        return getCoord() == null ? liveCameraSpotMapFragmentArgs.getCoord() == null : getCoord().equals(liveCameraSpotMapFragmentArgs.getCoord());
    }

    @Override
    public int hashCode() {
        // Only the values count, not key presence. Example: with both values null the result is (0
        // + 31) * 31 + 0 = 961; a spot name hashing to 2 with a null coord gives (2 + 31) * 31 =
        // 1023.
        return ((getSpotName() != null ? getSpotName().hashCode() : 0) + 31) * 31 + (getCoord() != null ? getCoord().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Absent keys are left out of the bundle rather than written as null, so fromBundle on the
        // result throws for them.
        if (this.arguments.containsKey("spotName")) {
            bundle.putString("spotName", (String) this.arguments.get("spotName"));
        }
        if (this.arguments.containsKey("coord")) {
            Coord coord = (Coord) this.arguments.get("coord");
            // The Parcelable branch is also taken for a null value, because
            // Parcelable.class.cast(null) succeeds. Serializable is used only when Coord is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(Coord.class) || coord == null) {
                bundle.putParcelable("coord", Parcelable.class.cast(coord));
            } else {
                if (Serializable.class.isAssignableFrom(Coord.class)) {
                    bundle.putSerializable("coord", Serializable.class.cast(coord));
                } else {
                    throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("spotName")) {
            savedStateHandle.set("spotName", (String) this.arguments.get("spotName"));
        }
        if (this.arguments.containsKey("coord")) {
            Coord coord = (Coord) this.arguments.get("coord");
            if (Parcelable.class.isAssignableFrom(Coord.class) || coord == null) {
                savedStateHandle.set("coord", Parcelable.class.cast(coord));
            } else {
                if (Serializable.class.isAssignableFrom(Coord.class)) {
                    savedStateHandle.set("coord", Serializable.class.cast(coord));
                } else {
                    throw new UnsupportedOperationException(Coord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "LiveCameraSpotMapFragmentArgs{spotName=" + getSpotName() + ", coord=" + getCoord() + "}";
    }

    /**
     * Collects arguments in its own HashMap. build hands that map to the args constructor, which
     * copies it, so one Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(LiveCameraSpotMapFragmentArgs liveCameraSpotMapFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(LiveCameraSpotMapFragmentArgs.argumentsOf(liveCameraSpotMapFragmentArgs));
        }

        public Builder(String str, Coord coord) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str == null) {
                throw new IllegalArgumentException("Argument \"spotName\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("spotName", str);
            if (coord == null) {
                throw new IllegalArgumentException("Argument \"coord\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("coord", coord);
        }

        public LiveCameraSpotMapFragmentArgs build() {
            return new LiveCameraSpotMapFragmentArgs(this.arguments, null);
        }

        public Coord getCoord() {
            return (Coord) this.arguments.get("coord");
        }

        public String getSpotName() {
            return (String) this.arguments.get("spotName");
        }

        /**
         * Replaces any earlier coord and returns this Builder so calls can be chained, for example
         * new Builder(name, c).setCoord(other).build().
         */
        public Builder setCoord(Coord coord) {
            if (coord == null) {
                throw new IllegalArgumentException("Argument \"coord\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coord", coord);
            return this;
        }

        public Builder setSpotName(String str) {
            if (str == null) {
                throw new IllegalArgumentException("Argument \"spotName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spotName", str);
            return this;
        }
    }
}
