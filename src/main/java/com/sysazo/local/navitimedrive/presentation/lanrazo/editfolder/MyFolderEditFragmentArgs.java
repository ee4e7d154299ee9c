/*
 * Carries the optional folderId argument for the folder edit screen in a string-keyed map. The map
 * is filled from a Bundle or SavedStateHandle and written back to either. Both static readers
 * store null when the key is absent, so after reading the key is always present. The Builder can
 * produce an instance with or without the key. equals and hashCode go by key presence and value.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editfolder;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import java.util.HashMap;

public class MyFolderEditFragmentArgs implements NavArgs {
    /**
     * Holds at most the single "folderId" key; a stored null still counts as present for
     * containsKey.
     */
    private final HashMap arguments = new HashMap();

    private MyFolderEditFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyFolderEditFragmentArgs fromBundle(Bundle bundle) {
        MyFolderEditFragmentArgs __result = new MyFolderEditFragmentArgs();
        String folderId;
        // An absent key is recorded as an explicit null rather than left out, so the screen gets
        // null for "no folder".
        if (GeneralHelpers.hasBundleKey(MyFolderEditFragmentArgs.class, bundle, "folderId")) {
            folderId = bundle.getString("folderId");
            __result.arguments.put("folderId", folderId);
        } else {
            __result.arguments.put("folderId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static MyFolderEditFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyFolderEditFragmentArgs __result = new MyFolderEditFragmentArgs();
        String folderId;
        if (savedStateHandle.contains("folderId")) {
            // The value is cast to String, so a differently typed value under this key throws
            // ClassCastException here.
            folderId = (String) savedStateHandle.get("folderId");
            __result.arguments.put("folderId", folderId);
        } else {
            __result.arguments.put("folderId", null);
        }
        return __result;
    }

    public String getFolderId() {
        return (String) arguments.get("folderId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only a Builder instance that never called setFolderId lacks the key; both branches write
        // the key, so the output Bundle always contains it.
        if (arguments.containsKey("folderId")) {
            String folderId = (String) arguments.get("folderId");
            __result.putString("folderId", folderId);
        } else {
            __result.putString("folderId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("folderId")) {
            String folderId = (String) arguments.get("folderId");
            __result.set("folderId", folderId);
        } else {
            __result.set("folderId", null);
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
        MyFolderEditFragmentArgs that = (MyFolderEditFragmentArgs) object;
        // Presence is checked before value, so an instance without the key is not equal to one
        // holding an explicit null. Both still hash to 31.
        if (arguments.containsKey("folderId") != that.arguments.containsKey("folderId")) {
            return false;
        }
        if (getFolderId() != null ? !getFolderId().equals(that.getFolderId()) : that.getFolderId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: a null folderId gives 31 * 1 + 0 = 31. Otherwise the result is 31 plus
        // the string's hash.
        result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return new StringBuilder("MyFolderEditFragmentArgs{folderId=").append(getFolderId()).append("}").toString();
    }

    /**
     * putAll copies the entries, so later Builder setters do not change an instance already built.
     */
    private MyFolderEditFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MyFolderEditFragmentArgs original) {
            // The copy lets a Builder change folderId without touching the original instance.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public MyFolderEditFragmentArgs build() {
            MyFolderEditFragmentArgs result = new MyFolderEditFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setFolderId(String folderId) {
            this.arguments.put("folderId", folderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getFolderId() {
            return (String) arguments.get("folderId");
        }
    }
}
