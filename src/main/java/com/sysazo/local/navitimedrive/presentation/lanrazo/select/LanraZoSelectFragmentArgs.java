/*
 * Holds the navigation arguments of LanraZoSelectFragment in one string-keyed map: a required
 * selectType and an optional folderId. fromBundle and fromSavedStateHandle read them back,
 * rejecting a missing or null selectType and storing an absent folderId as an explicit null.
 * toBundle and toSavedStateHandle write the same two keys out again. Builder collects values and
 * build copies them into a new instance, so equals, hashCode and toString all work from that map.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType;

import java.io.Serializable;
import java.util.HashMap;

public class LanraZoSelectFragmentArgs implements NavArgs {
    /**
     * Keys are "selectType" and "folderId"; every entry point rejects a null selectType, so once
     * present it is never null.
     */
    private final HashMap arguments;

    private LanraZoSelectFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map so later changes to a Builder's map do not reach the built instance.
     */
    private LanraZoSelectFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Throws IllegalArgumentException when selectType is missing or null; folderId may be missing.
     */
    public static LanraZoSelectFragmentArgs fromBundle(Bundle bundle) {
        LanraZoSelectFragmentArgs lanraZoSelectFragmentArgs = new LanraZoSelectFragmentArgs();
        // The bundle needs the app's class loader to unmarshal LanraZoSelectType; without it,
        // reading a custom Parcelable can fail.
        bundle.setClassLoader(LanraZoSelectFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectType")) {
            // The test is on the class, not the value, so it gives the same answer on every call;
            // a null value is caught just below.
            if (Parcelable.class.isAssignableFrom(LanraZoSelectType.class) || Serializable.class.isAssignableFrom(LanraZoSelectType.class)) {
                LanraZoSelectType lanraZoSelectType = (LanraZoSelectType) bundle.get("selectType");
                if (lanraZoSelectType != null) {
                    lanraZoSelectFragmentArgs.arguments.put("selectType", lanraZoSelectType);
                } else {
                    throw new IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(LanraZoSelectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"selectType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("folderId")) {
            lanraZoSelectFragmentArgs.arguments.put("folderId", bundle.getString("folderId"));
        } else {
            // An absent folderId is stored as a null entry, so the key exists afterwards; equals
            // compares key presence, not only values.
            lanraZoSelectFragmentArgs.arguments.put("folderId", null);
        }
        return lanraZoSelectFragmentArgs;
    }

    /**
     * Same rules as fromBundle, reading from a SavedStateHandle; there is no class-loader step and
     * no class check before the cast.
     */
    public static LanraZoSelectFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LanraZoSelectFragmentArgs lanraZoSelectFragmentArgs = new LanraZoSelectFragmentArgs();
        if (savedStateHandle.contains("selectType")) {
            LanraZoSelectType lanraZoSelectType = (LanraZoSelectType) savedStateHandle.get("selectType");
            if (lanraZoSelectType != null) {
                lanraZoSelectFragmentArgs.arguments.put("selectType", lanraZoSelectType);
            } else {
                throw new IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"selectType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("folderId")) {
            lanraZoSelectFragmentArgs.arguments.put("folderId", (String) savedStateHandle.get("folderId"));
        } else {
            lanraZoSelectFragmentArgs.arguments.put("folderId", null);
        }
        return lanraZoSelectFragmentArgs;
    }

    /**
     * Returns null both when folderId was never set and when it was set to null.
     */
    public String getFolderId() {
        return (String) this.arguments.get("folderId");
    }

    public LanraZoSelectType getSelectType() {
        return (LanraZoSelectType) this.arguments.get("selectType");
    }

    /**
     * Writes folderId even when unset, as a null string, so the returned bundle always carries the
     * folderId key.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selectType")) {
            LanraZoSelectType lanraZoSelectType = (LanraZoSelectType) this.arguments.get("selectType");
            // A null value would take the Parcelable branch and store null, but the entry points
            // never store a null selectType.
            if (Parcelable.class.isAssignableFrom(LanraZoSelectType.class) || lanraZoSelectType == null) {
                bundle.putParcelable("selectType", Parcelable.class.cast(lanraZoSelectType));
            } else if (Serializable.class.isAssignableFrom(LanraZoSelectType.class)) {
                bundle.putSerializable("selectType", Serializable.class.cast(lanraZoSelectType));
            } else {
                throw new UnsupportedOperationException(LanraZoSelectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("folderId")) {
            bundle.putString("folderId", (String) this.arguments.get("folderId"));
        } else {
            bundle.putString("folderId", null);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle, writing into a new SavedStateHandle with the same type choice for
     * selectType and a null folderId when unset.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("selectType")) {
            LanraZoSelectType lanraZoSelectType = (LanraZoSelectType) this.arguments.get("selectType");
            if (Parcelable.class.isAssignableFrom(LanraZoSelectType.class) || lanraZoSelectType == null) {
                savedStateHandle.set("selectType", Parcelable.class.cast(lanraZoSelectType));
            } else if (Serializable.class.isAssignableFrom(LanraZoSelectType.class)) {
                savedStateHandle.set("selectType", Serializable.class.cast(lanraZoSelectType));
            } else {
                throw new UnsupportedOperationException(LanraZoSelectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("folderId")) {
            savedStateHandle.set("folderId", (String) this.arguments.get("folderId"));
        } else {
            savedStateHandle.set("folderId", null);
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LanraZoSelectFragmentArgs lanraZoSelectFragmentArgs = (LanraZoSelectFragmentArgs) obj;
        // Two instances are equal only when each key is present in both or in neither and the
        // values match; a Builder-made instance that never had setFolderId called lacks the
        // folderId key, so it differs from one read by fromBundle without a folderId, although
        // both return null from getFolderId.
        if (this.arguments.containsKey("selectType") != lanraZoSelectFragmentArgs.arguments.containsKey("selectType")) {
            return false;
        }
        if (getSelectType() != null) {
            if (!getSelectType().equals(lanraZoSelectFragmentArgs.getSelectType())) {
                return false;
            }
        } else if (lanraZoSelectFragmentArgs.getSelectType() != null) {
            return false;
        }
        if (this.arguments.containsKey("folderId") != lanraZoSelectFragmentArgs.arguments.containsKey("folderId")) {
            return false;
        }
        if (getFolderId() != null) {
            if (!getFolderId().equals(lanraZoSelectFragmentArgs.getFolderId())) {
                return false;
            }
        } else if (lanraZoSelectFragmentArgs.getFolderId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: selectType hash 5 and no folderId give (5 + 31) * 31 + 0 = 1116; key presence
        // plays no part here, unlike in equals.
        return (((getSelectType() != null ? getSelectType().hashCode() : 0) + 31) * 31) + (getFolderId() != null ? getFolderId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LanraZoSelectFragmentArgs{selectType=" + getSelectType() + ", folderId=" + getFolderId() + "}";
    }

    /**
     * Collects arguments for a new instance; selectType cannot be cleared or set to null, while
     * folderId may be set to null.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so setters here leave that instance
         * unchanged.
         */
        public Builder(LanraZoSelectFragmentArgs lanraZoSelectFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(lanraZoSelectFragmentArgs.arguments);
        }

        /**
         * Starts with only selectType; folderId stays absent until setFolderId is called.
         */
        public Builder(LanraZoSelectType lanraZoSelectType) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (lanraZoSelectType != null) {
                hashMap.put("selectType", lanraZoSelectType);
                return;
            }
            throw new IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call yields an independent instance, since the constructor copies the map.
         */
        public LanraZoSelectFragmentArgs build() {
            return new LanraZoSelectFragmentArgs(this.arguments);
        }

        public String getFolderId() {
            return (String) this.arguments.get("folderId");
        }

        public LanraZoSelectType getSelectType() {
            return (LanraZoSelectType) this.arguments.get("selectType");
        }

        /**
         * Accepts null, which stores the key with a null value.
         */
        public Builder setFolderId(String str) {
            this.arguments.put("folderId", str);
            return this;
        }

        public Builder setSelectType(LanraZoSelectType lanraZoSelectType) {
            if (lanraZoSelectType != null) {
                this.arguments.put("selectType", lanraZoSelectType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.");
        }
    }
}
