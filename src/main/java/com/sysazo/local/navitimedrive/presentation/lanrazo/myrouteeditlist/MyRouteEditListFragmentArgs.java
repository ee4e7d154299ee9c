/*
 * Carries the single required DisplayEditMyRouteList argument, under the key "editData", for the
 * route edit list screen. It moves that argument between a Bundle, a SavedStateHandle and a
 * map-backed instance. The static from methods demand the key and a non-null value, and the
 * Builder copies entries into its own map before each build. On the way out, toBundle and
 * toSavedStateHandle pick Parcelable storage when the class implements Parcelable and Serializable
 * storage otherwise. Equality, hashing and toString all depend on the one stored value.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.presentation.address.lower.ClassNameAppender;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.DisplayEditMyRouteList;

import java.io.Serializable;
import java.util.HashMap;

public class MyRouteEditListFragmentArgs implements NavArgs {
    /**
     * Holds at most the "editData" entry; every instance from fromBundle, fromSavedStateHandle or
     * a Builder has it with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    private MyRouteEditListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyRouteEditListFragmentArgs fromBundle(Bundle bundle) {
        MyRouteEditListFragmentArgs __result = new MyRouteEditListFragmentArgs();
        if (GeneralHelpers.hasBundleKey(MyRouteEditListFragmentArgs.class, bundle, "editData")) {
            // This depends only on the class, so it throws on every call or on none, and only if
            // DisplayEditMyRouteList implements neither Parcelable nor Serializable.
            if  (!Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) && !Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
                throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get yields null when the key maps to null, which the next check rejects so
            // that getEditData never returns null for an instance made here.
            DisplayEditMyRouteList editData = (DisplayEditMyRouteList) bundle.get("editData");
            if (editData == null) {
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("editData", editData);
        } else {
            // A Bundle lacking "editData" always fails, because the argument has no default value
            // to fall back on.
            throw new IllegalArgumentException("Required argument \"editData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static MyRouteEditListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyRouteEditListFragmentArgs __result = new MyRouteEditListFragmentArgs();
        // contains only reports the key; a key set to null passes this test and is then rejected
        // by the null check.
        if (savedStateHandle.contains("editData")) {
            DisplayEditMyRouteList editData = (DisplayEditMyRouteList) savedStateHandle.get("editData");
            if (editData == null) {
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("editData", editData);
        } else {
            throw new IllegalArgumentException("Required argument \"editData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public DisplayEditMyRouteList getEditData() {
        return (DisplayEditMyRouteList) arguments.get("editData");
    }

    /**
     * Returns a new Bundle each time; when the map has no "editData" entry, the Bundle is empty
     * and no exception is raised.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("editData")) {
            DisplayEditMyRouteList editData = (DisplayEditMyRouteList) arguments.get("editData");
            // Null is routed to putParcelable since Parcelable.class.cast(null) returns null. A
            // non-null value of a Serializable-only class falls to the next branch.
            if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || editData == null) {
                __result.putParcelable("editData", Parcelable.class.cast(editData));
            } else
            if (Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
                __result.putSerializable("editData", Serializable.class.cast(editData));
            } else {
                throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Same branch order as toBundle, storing under the key fromSavedStateHandle expects.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("editData")) {
            DisplayEditMyRouteList editData = (DisplayEditMyRouteList) arguments.get("editData");
            if (Parcelable.class.isAssignableFrom(DisplayEditMyRouteList.class) || editData == null) {
                __result.set("editData", Parcelable.class.cast(editData));
            } else
            if (Serializable.class.isAssignableFrom(DisplayEditMyRouteList.class)) {
                __result.set("editData", Serializable.class.cast(editData));
            } else {
                throw new UnsupportedOperationException(DisplayEditMyRouteList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        MyRouteEditListFragmentArgs that = (MyRouteEditListFragmentArgs) object;
        // Without this presence check, an instance lacking the key and one holding null would
        // compare equal, since getEditData returns null for both.
        if (arguments.containsKey("editData") != that.arguments.containsKey("editData")) {
            return false;
        }
        return getEditData() != null ? getEditData().equals(that.getEditData()) : that.getEditData() == null;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: editData with hashCode 10 gives 31 * 1 + 10 = 41, and a missing or null value
        // gives 31.
        __result = 31 * __result + (getEditData() != null ? getEditData().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        return new StringBuilder("MyRouteEditListFragmentArgs{editData=").append(getEditData()).append("}").toString();
    }

    @SuppressWarnings("unchecked")
    private MyRouteEditListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    // The second parameter only marks this constructor for use by Builder.
    public MyRouteEditListFragmentArgs(HashMap argumentsMap, ClassNameAppender marker) {
        this(argumentsMap);
    }

    public static HashMap getArgumentMap(MyRouteEditListFragmentArgs args) {
        // Hands back the live map of the given instance; the Builder only reads it, copying with
        // putAll.
        return args.arguments;
    }

    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MyRouteEditListFragmentArgs original) {
            // The Builder gets its own copy of the entries, so setEditData here leaves the
            // original instance untouched.
            this.arguments.putAll(MyRouteEditListFragmentArgs.getArgumentMap(original));
        }

        @SuppressWarnings("unchecked")
        public Builder(DisplayEditMyRouteList editData) {
            if (editData == null) {
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editData", editData);
        }

        public MyRouteEditListFragmentArgs build() {
            // The constructor copies the Builder's map, so each built instance is independent of
            // later setEditData calls on the same Builder.
            MyRouteEditListFragmentArgs result = new MyRouteEditListFragmentArgs(arguments, null);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setEditData(DisplayEditMyRouteList editData) {
            if (editData == null) {
                throw new IllegalArgumentException("Argument \"editData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("editData", editData);
            return this;
        }

        @SuppressWarnings("unchecked")
        public DisplayEditMyRouteList getEditData() {
            // Reads the Builder's pending value, which is non-null after either constructor as
            // long as the original instance held one.
            return (DisplayEditMyRouteList) arguments.get("editData");
        }
    }
}
