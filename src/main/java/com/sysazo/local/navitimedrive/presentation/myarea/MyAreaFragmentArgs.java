/*
 * Holds a my-area screen's navigation arguments in a HashMap with two keys, "isShowMainMenu"
 * (Boolean) and "type" (MyAreaType). fromBundle and fromSavedStateHandle read incoming arguments:
 * a missing flag becomes true, and a missing or null type throws. toBundle and toSavedStateHandle
 * write the entries back, again using true for a missing flag. Builder edits a private copy of the
 * map, and build hands it to the marker constructor, which copies it again. The result does not
 * share its map with the builder. equals, hashCode and toString all read through the two getters.
 */
package com.sysazo.local.navitimedrive.presentation.myarea;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;

import java.io.Serializable;
import java.util.HashMap;

public class MyAreaFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private MyAreaFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * The copy keeps later changes to the caller's map, such as further Builder setters, out of
     * this instance.
     */
    private MyAreaFragmentArgs(HashMap hashMap) {
        HashMap copy = new HashMap();
        this.arguments = copy;
        copy.putAll(hashMap);
    }

    public static MyAreaFragmentArgs fromBundle(Bundle bundle) {
        MyAreaFragmentArgs myAreaFragmentArgs = new MyAreaFragmentArgs();
        // The flag is optional: a bundle without it still gets true.
        if (GeneralHelpers.hasBundleKey(MyAreaFragmentArgs.class, bundle, "isShowMainMenu")) {
            myAreaFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            myAreaFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        // The checks run in this order: a missing "type" key throws at the outer else, and a key
        // holding null throws the non-null message.
        if (bundle.containsKey("type")) {
            // This check depends only on the MyAreaType class, so its outcome is the same for
            // every call.
            if (Parcelable.class.isAssignableFrom(MyAreaType.class) || Serializable.class.isAssignableFrom(MyAreaType.class)) {
                MyAreaType myAreaType = (MyAreaType) bundle.get("type");
                if (myAreaType != null) {
                    myAreaFragmentArgs.arguments.put("type", myAreaType);
                    return myAreaFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
    }

    public static MyAreaFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyAreaFragmentArgs myAreaFragmentArgs = new MyAreaFragmentArgs();
        // A stored Boolean is unboxed and reboxed. A key present with a null value would therefore
        // throw NullPointerException here instead of defaulting to true.
        if (savedStateHandle.contains("isShowMainMenu")) {
            myAreaFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            myAreaFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (savedStateHandle.contains("type")) {
            // Unlike fromBundle, this path skips the Parcelable or Serializable check and casts
            // the stored value directly.
            MyAreaType myAreaType = (MyAreaType) savedStateHandle.get("type");
            if (myAreaType != null) {
                myAreaFragmentArgs.arguments.put("type", myAreaType);
                return myAreaFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns the live map, not a copy. Builder copies it before making any change.
     */
    public static HashMap getArguments(MyAreaFragmentArgs myAreaFragmentArgs) {
        return myAreaFragmentArgs.arguments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyAreaFragmentArgs myAreaFragmentArgs = (MyAreaFragmentArgs) obj;
        // Both key presence and value must match for each key. Two instances parsed by fromBundle
        // always have both keys, so in practice only the values can differ.
        if (this.arguments.containsKey("isShowMainMenu") != myAreaFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != myAreaFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("type") != myAreaFragmentArgs.arguments.containsKey("type")) {
            return false;
        }
        // A null-safe comparison of type; the result is returned directly as the last test.
        if (getType() == null ? myAreaFragmentArgs.getType() == null : getType().equals(myAreaFragmentArgs.getType())) {
            return true;
        }
        return false;
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public MyAreaType getType() {
        return (MyAreaType) this.arguments.get("type");
    }

    @Override
    public int hashCode() {
        // Worked example: flag true and type null give (1 + 31) * 31 + 0 = 992. Flag false gives
        // 31 * 31 = 961 plus the type's hash.
        return (((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getType() != null ? getType().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writing true for a missing flag matches the parse default, so toBundle followed by
        // fromBundle keeps the value.
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        // With no type key, the bundle holds only the flag, and fromBundle on it would throw the
        // missing-argument error.
        if (!this.arguments.containsKey("type")) {
            return bundle;
        }
        MyAreaType myAreaType = (MyAreaType) this.arguments.get("type");
        // A null type takes the Parcelable branch because casting null always succeeds. A non-null
        // type that is only Serializable goes through putSerializable.
        if (Parcelable.class.isAssignableFrom(MyAreaType.class) || myAreaType == null) {
            bundle.putParcelable("type", Parcelable.class.cast(myAreaType));
        } else if (Serializable.class.isAssignableFrom(MyAreaType.class)) {
            bundle.putSerializable("type", Serializable.class.cast(myAreaType));
        } else {
            throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // A present flag is stored through a helper; a missing flag is set to TRUE directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        if (!this.arguments.containsKey("type")) {
            return savedStateHandle;
        }
        MyAreaType myAreaType = (MyAreaType) this.arguments.get("type");
        // The type is routed as in toBundle: null or Parcelable values go in as Parcelable, and
        // Serializable-only values as Serializable.
        if (Parcelable.class.isAssignableFrom(MyAreaType.class) || myAreaType == null) {
            savedStateHandle.set("type", Parcelable.class.cast(myAreaType));
        } else if (Serializable.class.isAssignableFrom(MyAreaType.class)) {
            savedStateHandle.set("type", Serializable.class.cast(myAreaType));
        } else {
            throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Output looks like "MyAreaFragmentArgs{isShowMainMenu=true, type=<type>}".
        StringBuilder builder = new StringBuilder("MyAreaFragmentArgs{isShowMainMenu=");
        builder.append(getIsShowMainMenu());
        builder.append(", type=");
        builder.append(getType());
        builder.append("}");
        return builder.toString();
    }

    /**
     * A mutable builder that starts either from existing args or from a required type. Setters
     * return this so calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map so setters never change the args passed in.
         */
        public Builder(MyAreaFragmentArgs myAreaFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(MyAreaFragmentArgs.getArguments(myAreaFragmentArgs));
        }

        public MyAreaFragmentArgs build() {
            // The marker constructor copies this map again, so calling setters after build leaves
            // the returned args unchanged.
            return new MyAreaFragmentArgs(this.arguments, (DiscountParkingDefaultArgsMarker) null);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public MyAreaType getType() {
            return (MyAreaType) this.arguments.get("type");
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        /**
         * A null type throws before any change, so the builder keeps its previous type.
         */
        public Builder setType(MyAreaType myAreaType) {
            if (myAreaType != null) {
                this.arguments.put("type", myAreaType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        /**
         * Only "type" is set here. The flag stays absent until setIsShowMainMenu is called, yet
         * toBundle still writes true for it.
         */
        public Builder(MyAreaType myAreaType) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (myAreaType != null) {
                hashMap.put("type", myAreaType);
                return;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * The DiscountParkingDefaultArgsMarker parameter is ignored; this only delegates to the copying constructor.
     */
    public MyAreaFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker contentInfo) {
        this(hashMap);
    }
}
