/*
 * Carries one required navigation argument, editData, an edit-list model object held in a private
 * map under that key. fromBundle and fromSavedStateHandle rebuild it and reject a missing or null
 * value, and Builder also rejects null. toBundle and toSavedStateHandle write it back, choosing
 * Parcelable or Serializable storage according to what the model class implements. The map is
 * copied on build and in the copy constructor, so instances never share state with their builder.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.DisplayEditMyRouteList;

import java.io.Serializable;
import java.util.HashMap;

public class MyRouteDeleteListFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the static factories and Builder put only a non-null
     * editData under it.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source instance's map, so later setEditData calls on this builder do not
         * reach that instance.
         */
        public Builder(MyRouteDeleteListFragmentArgs myRouteDeleteListFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(myRouteDeleteListFragmentArgs.arguments);
        }

        /**
         * The model is required up front, so a built instance always holds a non-null editData.
         */
        public Builder(DisplayEditMyRouteList displayEditMyRouteList) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (displayEditMyRouteList != null) {
                hashMap.put("editData", displayEditMyRouteList);
                return;
            }
            throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
        }

        public MyRouteDeleteListFragmentArgs build() {
            return new MyRouteDeleteListFragmentArgs(this.arguments);
        }

        public DisplayEditMyRouteList getEditData() {
            return (DisplayEditMyRouteList) this.arguments.get("editData");
        }

        public Builder setEditData(DisplayEditMyRouteList displayEditMyRouteList) {
            if (displayEditMyRouteList != null) {
                this.arguments.put("editData", displayEditMyRouteList);
                return this;
            }
            throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Starts empty; the factories fill editData or throw before returning.
     */
    private MyRouteDeleteListFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so later builder changes leave this instance untouched.
     */
    private MyRouteDeleteListFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static MyRouteDeleteListFragmentArgs fromBundle(Bundle bundle) {
        MyRouteDeleteListFragmentArgs myRouteDeleteListFragmentArgs = new MyRouteDeleteListFragmentArgs();
        if (GeneralHelpers.hasBundleKey(MyRouteDeleteListFragmentArgs.class, bundle, "editData")) {
            // The model class must implement Parcelable or Serializable for the bundle value to be
            // read. Otherwise this throws UnsupportedOperationException, which is distinct from
            // the IllegalArgumentException thrown for a missing key or a null value.
            if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
                // bundle.get returns Object, so this cast throws ClassCastException if a value of
                // another type is stored under editData.
                DisplayEditMyRouteList displayEditMyRouteList = (DisplayEditMyRouteList) bundle.get("editData");
                if (displayEditMyRouteList != null) {
                    myRouteDeleteListFragmentArgs.arguments.put("editData", displayEditMyRouteList);
                    return myRouteDeleteListFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"editData\" is missing and does not have an android:defaultValue");
    }

    public static MyRouteDeleteListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyRouteDeleteListFragmentArgs myRouteDeleteListFragmentArgs = new MyRouteDeleteListFragmentArgs();
        // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored object
        // is cast directly.
        if (savedStateHandle.contains("editData")) {
            DisplayEditMyRouteList displayEditMyRouteList = (DisplayEditMyRouteList) savedStateHandle.get("editData");
            if (displayEditMyRouteList != null) {
                myRouteDeleteListFragmentArgs.arguments.put("editData", displayEditMyRouteList);
                return myRouteDeleteListFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"editData\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyRouteDeleteListFragmentArgs myRouteDeleteListFragmentArgs = (MyRouteDeleteListFragmentArgs) obj;
        // Presence is compared first, then the values through the model's own equals.
        if (this.arguments.containsKey("editData") != myRouteDeleteListFragmentArgs.arguments.containsKey("editData")) {
            return false;
        }
        return getEditData() == null ? myRouteDeleteListFragmentArgs.getEditData() == null : getEditData().equals(myRouteDeleteListFragmentArgs.getEditData());
    }

    public DisplayEditMyRouteList getEditData() {
        return (DisplayEditMyRouteList) this.arguments.get("editData");
    }

    @Override
    public int hashCode() {
        // The result is 31 plus the model's hash, or 31 when no model is held.
        return 31 + (getEditData() != null ? getEditData().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // With no editData the bundle comes back empty.
        if (this.arguments.containsKey("editData")) {
            DisplayEditMyRouteList displayEditMyRouteList = (DisplayEditMyRouteList) this.arguments.get("editData");
            // The Parcelable branch also takes a null value, because casting null succeeds. The
            // Serializable branch is reached only when the class is not Parcelable and the value
            // is non-null.
            if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || displayEditMyRouteList == null) {
                bundle.putParcelable("editData", Parcelable.class.cast(displayEditMyRouteList));
            } else if (Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
                bundle.putSerializable("editData", Serializable.class.cast(displayEditMyRouteList));
            } else {
                // Reached only when the model class implements neither interface.
                throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("editData")) {
            DisplayEditMyRouteList displayEditMyRouteList = (DisplayEditMyRouteList) this.arguments.get("editData");
            // Same type choice as toBundle, but the value is written into the handle instead of a
            // bundle.
            if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || displayEditMyRouteList == null) {
                savedStateHandle.set("editData", Parcelable.class.cast(displayEditMyRouteList));
            } else if (Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
                savedStateHandle.set("editData", Serializable.class.cast(displayEditMyRouteList));
            } else {
                // As in toBundle, this is thrown only for a model class that is neither Parcelable
                // nor Serializable.
                throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "MyRouteDeleteListFragmentArgs{editData=" + getEditData() + "}";
    }
}
