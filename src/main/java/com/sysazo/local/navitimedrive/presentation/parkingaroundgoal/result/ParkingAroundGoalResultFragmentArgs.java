/*
 * Carries the two required navigation arguments of the parking-around-goal result screen: an
 * ExactCoord under "goalEntrance" and a Spot under "goalSpot", held in a private HashMap keyed by
 * those strings. Callers can assemble it through the nested Builder, which rejects null for either
 * value. They can also rebuild it with fromBundle or fromSavedStateHandle, which throw when a key
 * is missing or its value is null. toBundle and toSavedStateHandle write the map back out,
 * choosing Parcelable or Serializable storage for each type, and equals, hashCode and toString
 * read the values through the two getters.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord;
import com.sysazo.local.navitimedrive.presentation.lanrazo.search.TlsUtils;

import java.io.Serializable;
import java.util.HashMap;

public class ParkingAroundGoalResultFragmentArgs implements NavArgs {
    /**
     * Filled only under the keys "goalEntrance" and "goalSpot" by the Builder and the two factory
     * methods, each of which rejects null values.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so changes made through the setters do
         * not reach the source instance.
         */
        public Builder(ParkingAroundGoalResultFragmentArgs parkingAroundGoalResultFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(ParkingAroundGoalResultFragmentArgs.getArgumentsMap(parkingAroundGoalResultFragmentArgs));
        }

        /**
         * Both values are required; goalEntrance is checked and stored before goalSpot, so with
         * both null the exception names goalEntrance.
         */
        public Builder(ExactCoord exactCoord, Spot spot) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (exactCoord == null) {
                throw new IllegalArgumentException("Argument \"goalEntrance\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("goalEntrance", exactCoord);
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"goalSpot\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("goalSpot", spot);
        }

        /**
         * The new instance copies the map again, so later setter calls on this Builder leave the
         * built object unchanged.
         */
        public ParkingAroundGoalResultFragmentArgs build() {
            return new ParkingAroundGoalResultFragmentArgs(this.arguments, null);
        }

        public ExactCoord getGoalEntrance() {
            return (ExactCoord) this.arguments.get("goalEntrance");
        }

        public Spot getGoalSpot() {
            return (Spot) this.arguments.get("goalSpot");
        }

        /**
         * Replaces any earlier value; a null is refused before the map is touched, so the previous
         * value stays in place.
         */
        public Builder setGoalEntrance(ExactCoord exactCoord) {
            if (exactCoord == null) {
                throw new IllegalArgumentException("Argument \"goalEntrance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goalEntrance", exactCoord);
            return this;
        }

        public Builder setGoalSpot(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"goalSpot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goalSpot", spot);
            return this;
        }
    }

    private ParkingAroundGoalResultFragmentArgs() {
        this.arguments = new HashMap();
    }

    private ParkingAroundGoalResultFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Returns the live internal map rather than a copy; the Builder copy constructor copies what
     * it receives into its own map.
     */
    public static HashMap getArgumentsMap(ParkingAroundGoalResultFragmentArgs parkingAroundGoalResultFragmentArgs) {
        return parkingAroundGoalResultFragmentArgs.arguments;
    }

    /**
     * Reads goalEntrance first and goalSpot second, so when both are absent the exception names
     * goalEntrance. Each value passes three checks in turn: the key must be present, the declared
     * type must be Parcelable or Serializable, and the stored value must be non-null.
     */
    public static ParkingAroundGoalResultFragmentArgs fromBundle(Bundle bundle) {
        ParkingAroundGoalResultFragmentArgs parkingAroundGoalResultFragmentArgs = new ParkingAroundGoalResultFragmentArgs();
        if (!GeneralHelpers.hasBundleKey(ParkingAroundGoalResultFragmentArgs.class, bundle, "goalEntrance")) {
            throw new IllegalArgumentException("Required argument \"goalEntrance\" is missing and does not have an android:defaultValue");
        }
        // The type check is made on the declared class, not on the stored value, and fails only if
        // ExactCoord implements neither interface.
        if (!Parcelable.class.isAssignableFrom(ExactCoord.class)) {
            if (!Serializable.class.isAssignableFrom(ExactCoord.class)) {
                throw new UnsupportedOperationException(ExactCoord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        ExactCoord exactCoord = (ExactCoord) bundle.get("goalEntrance");
        if (exactCoord == null) {
            throw new IllegalArgumentException("Argument \"goalEntrance\" is marked as non-null but was passed a null value.");
        }
        parkingAroundGoalResultFragmentArgs.arguments.put("goalEntrance", exactCoord);
        // Presence of goalSpot is tested with Bundle.containsKey directly, then the same type and
        // null checks as for goalEntrance follow.
        if (!bundle.containsKey("goalSpot")) {
            throw new IllegalArgumentException("Required argument \"goalSpot\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Spot.class) || Serializable.class.isAssignableFrom(Spot.class)) {
            Spot spot = (Spot) bundle.get("goalSpot");
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"goalSpot\" is marked as non-null but was passed a null value.");
            }
            parkingAroundGoalResultFragmentArgs.arguments.put("goalSpot", spot);
            return parkingAroundGoalResultFragmentArgs;
        } else {
            throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Mirrors fromBundle without the Parcelable or Serializable check: the handle is asked for
     * goalEntrance first, then goalSpot, and a missing key or a null value throws
     * IllegalArgumentException.
     */
    public static ParkingAroundGoalResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ParkingAroundGoalResultFragmentArgs parkingAroundGoalResultFragmentArgs = new ParkingAroundGoalResultFragmentArgs();
        if (savedStateHandle.contains("goalEntrance")) {
            ExactCoord exactCoord = (ExactCoord) savedStateHandle.get("goalEntrance");
            if (exactCoord == null) {
                throw new IllegalArgumentException("Argument \"goalEntrance\" is marked as non-null but was passed a null value.");
            }
            parkingAroundGoalResultFragmentArgs.arguments.put("goalEntrance", exactCoord);
            if (savedStateHandle.contains("goalSpot")) {
                Spot spot = (Spot) savedStateHandle.get("goalSpot");
                if (spot == null) {
                    throw new IllegalArgumentException("Argument \"goalSpot\" is marked as non-null but was passed a null value.");
                }
                parkingAroundGoalResultFragmentArgs.arguments.put("goalSpot", spot);
                return parkingAroundGoalResultFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"goalSpot\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"goalEntrance\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test means an instance of a subclass never equals this one.
        if (obj != null && getClass() == obj.getClass()) {
            ParkingAroundGoalResultFragmentArgs parkingAroundGoalResultFragmentArgs = (ParkingAroundGoalResultFragmentArgs) obj;
            // Key presence is compared before the values, so two instances differ if only one
            // holds a key, even when both getters return null.
            if (this.arguments.containsKey("goalEntrance") != parkingAroundGoalResultFragmentArgs.arguments.containsKey("goalEntrance")) {
                return false;
            }
            if (getGoalEntrance() == null ? parkingAroundGoalResultFragmentArgs.getGoalEntrance() != null : !getGoalEntrance().equals(parkingAroundGoalResultFragmentArgs.getGoalEntrance())) {
                return false;
            }
            if (this.arguments.containsKey("goalSpot") != parkingAroundGoalResultFragmentArgs.arguments.containsKey("goalSpot")) {
                return false;
            }
            if (getGoalSpot() == null ? parkingAroundGoalResultFragmentArgs.getGoalSpot() != null : !getGoalSpot().equals(parkingAroundGoalResultFragmentArgs.getGoalSpot())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public ExactCoord getGoalEntrance() {
        return (ExactCoord) this.arguments.get("goalEntrance");
    }

    public Spot getGoalSpot() {
        return (Spot) this.arguments.get("goalSpot");
    }

    @Override
    public int hashCode() {
        // With both values null this gives (0 + 31) * 31 + 0 = 961; an entrance hash of 1 and a
        // spot hash of 2 give (1 + 31) * 31 + 2 = 994.
        return ((getGoalEntrance() != null ? getGoalEntrance().hashCode() : 0) + 31) * 31
                + (getGoalSpot() != null ? getGoalSpot().hashCode() : 0);
    }

    /**
     * Keys absent from the map are left out of the Bundle rather than written as null.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("goalEntrance")) {
            ExactCoord exactCoord = (ExactCoord) this.arguments.get("goalEntrance");
            // Parcelable is tried first, so a type implementing both interfaces is stored as
            // Parcelable; a null value also takes this branch, because Parcelable.class.cast(null)
            // returns null.
            if (Parcelable.class.isAssignableFrom(ExactCoord.class) || exactCoord == null) {
                bundle.putParcelable("goalEntrance", Parcelable.class.cast(exactCoord));
            } else if (Serializable.class.isAssignableFrom(ExactCoord.class)) {
                bundle.putSerializable("goalEntrance", Serializable.class.cast(exactCoord));
            } else {
                throw new UnsupportedOperationException(ExactCoord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("goalSpot")) {
            Spot spot = (Spot) this.arguments.get("goalSpot");
            if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                bundle.putParcelable("goalSpot", Parcelable.class.cast(spot));
            } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                bundle.putSerializable("goalSpot", Serializable.class.cast(spot));
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Follows the same key-by-key rules as toBundle, writing into a fresh SavedStateHandle whose
     * keys fromSavedStateHandle reads back.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("goalEntrance")) {
            ExactCoord exactCoord = (ExactCoord) this.arguments.get("goalEntrance");
            if (Parcelable.class.isAssignableFrom(ExactCoord.class) || exactCoord == null) {
                savedStateHandle.set("goalEntrance", Parcelable.class.cast(exactCoord));
            } else if (Serializable.class.isAssignableFrom(ExactCoord.class)) {
                savedStateHandle.set("goalEntrance", Serializable.class.cast(exactCoord));
            } else {
                throw new UnsupportedOperationException(ExactCoord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("goalSpot")) {
            Spot spot = (Spot) this.arguments.get("goalSpot");
            if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                savedStateHandle.set("goalSpot", Parcelable.class.cast(spot));
            } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                savedStateHandle.set("goalSpot", Serializable.class.cast(spot));
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "ParkingAroundGoalResultFragmentArgs{goalEntrance=" + getGoalEntrance() + ", goalSpot=" + getGoalSpot() + "}";
    }

    /**
     * Copies the given map through the private constructor; Builder.build calls this with null as
     * the second argument.
     */
    public ParkingAroundGoalResultFragmentArgs(HashMap hashMap, TlsUtils tLSUtils) {
        this(hashMap);
    }
}
