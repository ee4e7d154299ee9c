/*
 * Holds the single required navigation argument of the discount parking list screen, a Spot stored
 * under the key "parentSpot". An instance is made by fromBundle, fromSavedStateHandle or Builder,
 * each keeping the value in a private map, and toBundle or toSavedStateHandle writes it back under
 * the same key. Each of these entry paths throws IllegalArgumentException when the spot is missing
 * or null, so getParentSpot returns a non-null Spot on any instance they produce.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.navitimedrive.data.Spot;

import java.io.Serializable;
import java.util.HashMap;

public class DiscountParkingListFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * The key string "parentSpot" must be spelled the same in every method, since a mismatch reads
     * as a missing argument.
     */
    private final HashMap arguments = new HashMap();

    private DiscountParkingListFragmentArgs() {
    }

    private DiscountParkingListFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later setParentSpot calls on a reused Builder do not change an
        // instance already built.
        arguments.putAll(argumentsMap);
    }

    /**
     * Fails fast: a missing key, a null value or a Spot type that is neither Parcelable nor
     * Serializable each throws instead of returning a partial instance.
     */
    public static DiscountParkingListFragmentArgs fromBundle(Bundle bundle) {
        DiscountParkingListFragmentArgs __result = new DiscountParkingListFragmentArgs();
        // Must come before bundle.get so the Spot it reads is instantiated with the class loader
        // that loaded this class.
        bundle.setClassLoader(DiscountParkingListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("parentSpot")) {
            if (Parcelable.class.isAssignableFrom(Spot.class) || Serializable.class.isAssignableFrom(Spot.class)) {
                Spot parentSpot = (Spot) bundle.get("parentSpot");
                if (parentSpot == null) {
                    throw new IllegalArgumentException("Argument \"parentSpot\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("parentSpot", parentSpot);
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"parentSpot\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same checks as fromBundle minus the Parcelable or Serializable test; a stored value that is
     * not a Spot throws ClassCastException when assigned.
     */
    public static DiscountParkingListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        DiscountParkingListFragmentArgs __result = new DiscountParkingListFragmentArgs();
        if (savedStateHandle.contains("parentSpot")) {
            //noinspection ConstantConditions
            Spot parentSpot = savedStateHandle.get("parentSpot");
            if (parentSpot == null) {
                throw new IllegalArgumentException("Argument \"parentSpot\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("parentSpot", parentSpot);
        } else {
            throw new IllegalArgumentException("Required argument \"parentSpot\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public Spot getParentSpot() {
        return (Spot) arguments.get("parentSpot");
    }

    /**
     * Returns an empty Bundle when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("parentSpot")) {
            Spot parentSpot = (Spot) arguments.get("parentSpot");
            // When Spot is Parcelable this branch is always taken, so putSerializable runs only
            // for a Spot that is Serializable but not Parcelable; a null value also goes to
            // putParcelable, where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(Spot.class) || parentSpot == null) {
                __result.putParcelable("parentSpot", Parcelable.class.cast(parentSpot));
            } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                __result.putSerializable("parentSpot", Serializable.class.cast(parentSpot));
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("parentSpot")) {
            Spot parentSpot = (Spot) arguments.get("parentSpot");
            if (Parcelable.class.isAssignableFrom(Spot.class) || parentSpot == null) {
                __result.set("parentSpot", Parcelable.class.cast(parentSpot));
            } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                __result.set("parentSpot", Serializable.class.cast(parentSpot));
            } else {
                throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Two instances are equal when both have or both lack the key and their spots are equal by
     * Spot.equals, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DiscountParkingListFragmentArgs that = (DiscountParkingListFragmentArgs) object;
        if (arguments.containsKey("parentSpot") != that.arguments.containsKey("parentSpot")) {
            return false;
        }
        return getParentSpot() == null ? that.getParentSpot() == null : getParentSpot().equals(that.getParentSpot());
    }

    @Override
    public int hashCode() {
        // Starts at 1 and mixes in the spot's hash: with hash h the result is 31 + h, and a null
        // spot gives 31.
        int result = 1;
        result = 31 * result + (getParentSpot() != null ? getParentSpot().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DiscountParkingListFragmentArgs{"
                + "parentSpot=" + getParentSpot()
                + "}";
    }

    /**
     * Builds an instance either from an existing one, to change its spot, or from a spot directly;
     * the Spot constructor and setParentSpot refuse null.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the map, so setting a spot here leaves original unchanged.
         */
        public Builder(DiscountParkingListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(Spot parentSpot) {
            if (parentSpot == null) {
                throw new IllegalArgumentException("Argument \"parentSpot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parentSpot", parentSpot);
        }

        /**
         * Each call returns a fresh instance with its own copy of the map.
         */
        public DiscountParkingListFragmentArgs build() {
            DiscountParkingListFragmentArgs result = new DiscountParkingListFragmentArgs(arguments);
            return result;
        }

        /**
         * Returns this so calls can chain before build.
         */
        public Builder setParentSpot(Spot parentSpot) {
            if (parentSpot == null) {
                throw new IllegalArgumentException("Argument \"parentSpot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parentSpot", parentSpot);
            return this;
        }

        public Spot getParentSpot() {
            return (Spot) arguments.get("parentSpot");
        }
    }
}
