/*
 * Carries the single required navigation argument, a SyviNexManageItemList under the key
 * "manageList", into the edit screen. Instances come from fromBundle or fromSavedStateHandle on
 * the receiving side, or from a Builder, and convert back with toBundle or toSavedStateHandle.
 * Every path keeps the value in one private HashMap keyed by "manageList". Each reader and each
 * Builder entry point rejects a null list with IllegalArgumentException, so an instance made by
 * any of them holds a non-null list.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageItemList;

import java.io.Serializable;
import java.util.HashMap;

public class SyviNexEditFragmentArgs implements NavArgs {
    /**
     * Holds the argument values by key. argumentsOf exposes this map itself, and the Builder
     * copies from it.
     */
    private final HashMap arguments = new HashMap();

    public static SyviNexEditFragmentArgs fromBundle(Bundle bundle) {
        SyviNexEditFragmentArgs syviNexEditFragmentArgs = new SyviNexEditFragmentArgs();
        // A missing key fails here before any cast, since the argument has no default value.
        if (!GeneralHelpers.hasBundleKey(SyviNexEditFragmentArgs.class, bundle, "manageList")) {
            throw new IllegalArgumentException("Required argument \"manageList\" is missing and does not have an android:defaultValue");
        }
        // This checks the declared class, not the stored value, so for a given build it either
        // always passes or always fails.
        if (!Parcelable.class.isAssignableFrom(SyviNexManageItemList.class) && !Serializable.class.isAssignableFrom(SyviNexManageItemList.class)) {
            throw new UnsupportedOperationException(SyviNexManageItemList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of another type makes this cast throw ClassCastException. A present key
        // mapped to null reaches the exception below.
        SyviNexManageItemList syviNexManageItemList = (SyviNexManageItemList) bundle.get("manageList");
        if (syviNexManageItemList != null) {
            syviNexEditFragmentArgs.arguments.put("manageList", syviNexManageItemList);
            return syviNexEditFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"manageList\" is marked as non-null but was passed a null value.");
    }

    public static SyviNexEditFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SyviNexEditFragmentArgs syviNexEditFragmentArgs = new SyviNexEditFragmentArgs();
        if (!savedStateHandle.contains("manageList")) {
            throw new IllegalArgumentException("Required argument \"manageList\" is missing and does not have an android:defaultValue");
        }
        // Unlike fromBundle, this path does no Parcelable or Serializable check; only key presence
        // and a non-null value are enforced.
        SyviNexManageItemList syviNexManageItemList = (SyviNexManageItemList) savedStateHandle.get("manageList");
        if (syviNexManageItemList != null) {
            syviNexEditFragmentArgs.arguments.put("manageList", syviNexManageItemList);
            return syviNexEditFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"manageList\" is marked as non-null but was passed a null value.");
    }

    private SyviNexEditFragmentArgs() {
    }

    /**
     * Copies the entries, so later Builder setters do not change an instance already built.
     */
    private SyviNexEditFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Returns the live map rather than a copy; Builder(SyviNexEditFragmentArgs) copies it before
     * changing anything.
     */
    public static HashMap argumentsOf(SyviNexEditFragmentArgs syviNexEditFragmentArgs) {
        return syviNexEditFragmentArgs.arguments;
    }

    public SyviNexManageItemList getManageList() {
        return (SyviNexManageItemList) this.arguments.get("manageList");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SyviNexEditFragmentArgs syviNexEditFragmentArgs = (SyviNexEditFragmentArgs) obj;
        // Key presence is compared first, so an instance with the key never equals one without it,
        // even if both read back null.
        if (this.arguments.containsKey("manageList") != syviNexEditFragmentArgs.arguments.containsKey("manageList")) {
            return false;
        }
        if (getManageList() != null) {
            if (getManageList().equals(syviNexEditFragmentArgs.getManageList())) {
                return true;
            }
        } else if (syviNexEditFragmentArgs.getManageList() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses 0 for a null list, so a null list hashes to 31 and otherwise the result is 31 plus
        // the list's own hash, which is consistent with equals.
        return 31 + (getManageList() != null ? getManageList().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // With no entry the bundle stays empty, and fromBundle on that bundle would throw for the
        // missing key.
        if (this.arguments.containsKey("manageList")) {
            SyviNexManageItemList syviNexManageItemList = (SyviNexManageItemList) this.arguments.get("manageList");
            // Parcelable is tried first. If the class is Parcelable, or the value is null, the
            // else branch stores it with putParcelable, so a null value is written as a null
            // Parcelable.
            if (!Parcelable.class.isAssignableFrom(SyviNexManageItemList.class) && syviNexManageItemList != null) {
                if (Serializable.class.isAssignableFrom(SyviNexManageItemList.class)) {
                    bundle.putSerializable("manageList", Serializable.class.cast(syviNexManageItemList));
                } else {
                    throw new UnsupportedOperationException(SyviNexManageItemList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("manageList", Parcelable.class.cast(syviNexManageItemList));
            }
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle with SavedStateHandle.set, choosing the Parcelable cast first and the
        // Serializable cast only for a non-Parcelable class.
        if (this.arguments.containsKey("manageList")) {
            SyviNexManageItemList syviNexManageItemList = (SyviNexManageItemList) this.arguments.get("manageList");
            if (!Parcelable.class.isAssignableFrom(SyviNexManageItemList.class) && syviNexManageItemList != null) {
                if (Serializable.class.isAssignableFrom(SyviNexManageItemList.class)) {
                    savedStateHandle.set("manageList", Serializable.class.cast(syviNexManageItemList));
                } else {
                    throw new UnsupportedOperationException(SyviNexManageItemList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("manageList", Parcelable.class.cast(syviNexManageItemList));
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return new StringBuilder("SyviNexEditFragmentArgs{manageList=").append(getManageList()).append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's entries, so edits through this Builder
         * leave that instance unchanged.
         */
        public Builder(SyviNexEditFragmentArgs syviNexEditFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(SyviNexEditFragmentArgs.argumentsOf(syviNexEditFragmentArgs));
        }

        /**
         * Fails at construction on a null list, so build() on this Builder starts from a non-null
         * value.
         */
        public Builder(SyviNexManageItemList syviNexManageItemList) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (syviNexManageItemList != null) {
                hashMap.put("manageList", syviNexManageItemList);
                return;
            }
            throw new IllegalArgumentException("Argument \"manageList\" is marked as non-null but was passed a null value.");
        }

        public SyviNexEditFragmentArgs build() {
            return new SyviNexEditFragmentArgs(this.arguments);
        }

        public Builder setManageList(SyviNexManageItemList syviNexManageItemList) {
            if (syviNexManageItemList != null) {
                this.arguments.put("manageList", syviNexManageItemList);
                return this;
            }
            throw new IllegalArgumentException("Argument \"manageList\" is marked as non-null but was passed a null value.");
        }

        public SyviNexManageItemList getManageList() {
            return (SyviNexManageItemList) this.arguments.get("manageList");
        }
    }
}
