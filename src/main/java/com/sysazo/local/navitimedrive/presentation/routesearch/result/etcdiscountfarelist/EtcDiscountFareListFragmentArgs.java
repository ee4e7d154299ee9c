/*
 * Carries the single required navigation argument, a RoadChargeInfoList under the key
 * "roadChargeInfoList", and converts it between a Bundle, a SavedStateHandle and this object.
 * Values enter through fromBundle, fromSavedStateHandle or the Builder, and each of these throws
 * IllegalArgumentException for a missing or null list. toBundle and toSavedStateHandle write the
 * stored value back out under the same key. Each instance keeps the value in its own HashMap, so
 * the key string must match in every method. equals, hashCode and toString depend only on that one
 * entry.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class EtcDiscountFareListFragmentArgs implements NavArgs {
    /**
     * Raw map holding at most the one "roadChargeInfoList" entry; the private no-argument
     * constructor leaves it empty, and the factory methods fill it or throw before returning.
     */
    private final HashMap arguments = new HashMap();

    private EtcDiscountFareListFragmentArgs(){
    }

    /**
     * Copies the entries of the given map, so later changes to a Builder's map do not reach the
     * built instance, while the list itself is shared by reference.
     */
    private EtcDiscountFareListFragmentArgs(HashMap argumentsMap){
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static EtcDiscountFareListFragmentArgs fromBundle(Bundle bundle) {
        EtcDiscountFareListFragmentArgs __result = new EtcDiscountFareListFragmentArgs();
        // Fails fast: a bundle without the key raises IllegalArgumentException rather than
        // yielding an instance with no list.
        if (GeneralHelpers.hasBundleKey(EtcDiscountFareListFragmentArgs.class, bundle, "roadChargeInfoList")) {
            // Tests the declared class, not the stored object, so this branch goes the same way on
            // every call and the UnsupportedOperationException depends only on how
            // RoadChargeInfoList is declared.
            if (Parcelable.class.isAssignableFrom(RoadChargeInfoList.class) || Serializable.class.isAssignableFrom(RoadChargeInfoList.class)) {
                RoadChargeInfoList roadChargeInfoList;
                // bundle.get returns null both for an absent key and for a key stored with null,
                // and the key check above has already ruled out absence, so null here means an
                // explicit null value.
                roadChargeInfoList = (RoadChargeInfoList) bundle.get("roadChargeInfoList");
                if (roadChargeInfoList == null) {
                    throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("roadChargeInfoList", roadChargeInfoList);
            } else {
                throw new UnsupportedOperationException(RoadChargeInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"roadChargeInfoList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same contract as fromBundle, but without the Parcelable or Serializable check: the value is
     * cast straight from the handle, so a stored object of another type fails with
     * ClassCastException here.
     */
    public static EtcDiscountFareListFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        EtcDiscountFareListFragmentArgs __result = new EtcDiscountFareListFragmentArgs();
        if (savedStateHandle.contains("roadChargeInfoList")) {
            RoadChargeInfoList roadChargeInfoList;
            roadChargeInfoList = (RoadChargeInfoList) savedStateHandle.get("roadChargeInfoList");
            if (roadChargeInfoList == null) {
                throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("roadChargeInfoList", roadChargeInfoList);
        } else {
            throw new IllegalArgumentException("Required argument \"roadChargeInfoList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public RoadChargeInfoList getRoadChargeInfoList() {
        return (RoadChargeInfoList) arguments.get("roadChargeInfoList");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("roadChargeInfoList")) {
            RoadChargeInfoList roadChargeInfoList = (RoadChargeInfoList) arguments.get("roadChargeInfoList");
            // Uses putParcelable when the class is Parcelable, and a null value also takes this
            // branch because casting null never throws, so the key is written with null instead of
            // failing.
            if (Parcelable.class.isAssignableFrom(RoadChargeInfoList.class) || roadChargeInfoList == null) {
                __result.putParcelable("roadChargeInfoList", Parcelable.class.cast(roadChargeInfoList));
            } else if (Serializable.class.isAssignableFrom(RoadChargeInfoList.class)) {
                __result.putSerializable("roadChargeInfoList", Serializable.class.cast(roadChargeInfoList));
            } else {
                throw new UnsupportedOperationException(RoadChargeInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("roadChargeInfoList")) {
            RoadChargeInfoList roadChargeInfoList = (RoadChargeInfoList) arguments.get("roadChargeInfoList");
            // Mirrors toBundle, but a SavedStateHandle takes any value, so the casts only decide
            // which check passes and the value is set unchanged under the same key.
            if (Parcelable.class.isAssignableFrom(RoadChargeInfoList.class) || roadChargeInfoList == null) {
                __result.set("roadChargeInfoList", Parcelable.class.cast(roadChargeInfoList));
            } else if (Serializable.class.isAssignableFrom(RoadChargeInfoList.class)) {
                __result.set("roadChargeInfoList", Serializable.class.cast(roadChargeInfoList));
            } else {
                throw new UnsupportedOperationException(RoadChargeInfoList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        EtcDiscountFareListFragmentArgs that = (EtcDiscountFareListFragmentArgs) object;
        // Key presence is compared first, so an instance without the entry never equals one
        // holding the key, even if both getters would return null.
        if (arguments.containsKey("roadChargeInfoList") != that.arguments.containsKey("roadChargeInfoList")) {
            return false;
        }
        // Then compares the lists with their own equals, treating two null values as equal.
        if (getRoadChargeInfoList() != null ? !getRoadChargeInfoList().equals(that.getRoadChargeInfoList()) : that.getRoadChargeInfoList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one field the result is 31 plus the list's hash code, e.g. a hash of 5 gives 36 and
        // a null list gives 31.
        result = 31 * result + (getRoadChargeInfoList() != null ? getRoadChargeInfoList().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EtcDiscountFareListFragmentArgs{"
                + "roadChargeInfoList=" + getRoadChargeInfoList()
                + "}";
    }

    /**
     * Builds instances without a Bundle and keeps its own map, so the same Builder can be changed
     * and built again without altering instances already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so one value can be replaced while
         * the original stays unchanged.
         */
        public Builder(EtcDiscountFareListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(RoadChargeInfoList roadChargeInfoList) {
            if (roadChargeInfoList == null) {
                throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("roadChargeInfoList", roadChargeInfoList);
        }

        public EtcDiscountFareListFragmentArgs build() {
            EtcDiscountFareListFragmentArgs result = new EtcDiscountFareListFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public RoadChargeInfoList getRoadChargeInfoList() {
            return (RoadChargeInfoList) arguments.get("roadChargeInfoList");
        }

        @SuppressWarnings("unchecked")
        public Builder setRoadChargeInfoList(RoadChargeInfoList roadChargeInfoList) {
            if (roadChargeInfoList == null) {
                throw new IllegalArgumentException("Argument \"roadChargeInfoList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("roadChargeInfoList", roadChargeInfoList);
            return this;
        }
    }
}
