/*
 * Carries one required string navigation argument, folderId, held in a private map under that key.
 * Instances come from fromBundle or fromSavedStateHandle, which both reject a missing or null
 * value, or from Builder, whose constructor and setter also reject null. toBundle and
 * toSavedStateHandle write the value back under the same key. The map is copied on build and in
 * the copy constructor, so changing a builder afterwards does not alter instances already built.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import java.util.HashMap;

public class MyFolderListFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only folderId is stored in it, and only non-null values are
     * put.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so edits made through this builder
         * leave that instance untouched.
         */
        public Builder(MyFolderListFragmentArgs myFolderListFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(myFolderListFragmentArgs.arguments);
        }

        /**
         * The id is required up front, so a built instance always holds a non-null folderId.
         */
        public Builder(String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("folderId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
        }

        public MyFolderListFragmentArgs build() {
            return new MyFolderListFragmentArgs(this.arguments);
        }

        public String getFolderId() {
            return (String) this.arguments.get("folderId");
        }

        public Builder setFolderId(String str) {
            if (str != null) {
                this.arguments.put("folderId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Leaves the map empty; only the static factories use this constructor, and they fill the key
     * before returning or throw.
     */
    private MyFolderListFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map instead of keeping it, so the builder and the built instance never
     * share one map.
     */
    private MyFolderListFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Requires the key to be present, checked through the helper, and its string to be non-null.
     * Otherwise it throws IllegalArgumentException, and the message says which of the two checks
     * failed.
     */
    public static MyFolderListFragmentArgs fromBundle(Bundle bundle) {
        MyFolderListFragmentArgs myFolderListFragmentArgs = new MyFolderListFragmentArgs();
        if (GeneralHelpers.hasBundleKey(MyFolderListFragmentArgs.class, bundle, "folderId")) {
            String string = bundle.getString("folderId");
            if (string != null) {
                myFolderListFragmentArgs.arguments.put("folderId", string);
                return myFolderListFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"folderId\" is missing and does not have an android:defaultValue");
    }

    public static MyFolderListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyFolderListFragmentArgs myFolderListFragmentArgs = new MyFolderListFragmentArgs();
        // Same rules as fromBundle, but presence is checked directly on the handle.
        if (savedStateHandle.contains("folderId")) {
            String str = (String) savedStateHandle.get("folderId");
            if (str != null) {
                myFolderListFragmentArgs.arguments.put("folderId", str);
                return myFolderListFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"folderId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyFolderListFragmentArgs myFolderListFragmentArgs = (MyFolderListFragmentArgs) obj;
        // Key presence is compared before the values, so an instance without folderId never equals
        // one that has it.
        if (this.arguments.containsKey("folderId") != myFolderListFragmentArgs.arguments.containsKey("folderId")) {
            return false;
        }
        return getFolderId() == null ? myFolderListFragmentArgs.getFolderId() == null : getFolderId().equals(myFolderListFragmentArgs.getFolderId());
    }

    public String getFolderId() {
        return (String) this.arguments.get("folderId");
    }

    @Override
    public int hashCode() {
        // The result is 31 plus the id's hash, or 31 + 0 = 31 when no id is held.
        return 31 + (getFolderId() != null ? getFolderId().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent key leaves the bundle empty instead of writing a null entry.
        if (this.arguments.containsKey("folderId")) {
            bundle.putString("folderId", (String) this.arguments.get("folderId"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // As in toBundle, nothing is set when the key is absent.
        if (this.arguments.containsKey("folderId")) {
            savedStateHandle.set("folderId", (String) this.arguments.get("folderId"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "MyFolderListFragmentArgs{folderId=" + getFolderId() + "}";
    }
}
