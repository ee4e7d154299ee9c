/*
 * Holds the single navigation argument of the opinion detail screen: a required, non-null String
 * stored under the key "opinionId" in a private map. Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build. toBundle and toSavedStateHandle write the same key back,
 * so a value read in and written out round-trips under one name. Equality, hashing and text output
 * all read the value through getOpinionId.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import java.util.HashMap;

public class OpinionDetailFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. The key is present only after a reader or the builder stores a
     * value, and that value is never null because every path that puts it rejects null first.
     */
    private final HashMap arguments = new HashMap();

    private OpinionDetailFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later builder calls leave an already built instance
     * unchanged.
     */
    private OpinionDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static OpinionDetailFragmentArgs fromBundle(Bundle bundle) {
        OpinionDetailFragmentArgs opinionDetailFragmentArgs = new OpinionDetailFragmentArgs();
        // There are two distinct failures: an absent key raises the missing-argument error at the
        // end, while a key present but holding null raises the non-null error.
        if (GeneralHelpers.hasBundleKey(OpinionDetailFragmentArgs.class, bundle, "opinionId")) {
            String string = bundle.getString("opinionId");
            if (string != null) {
                opinionDetailFragmentArgs.arguments.put("opinionId", string);
                return opinionDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"opinionId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"opinionId\" is missing and does not have an android:defaultValue");
    }

    public static OpinionDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        OpinionDetailFragmentArgs opinionDetailFragmentArgs = new OpinionDetailFragmentArgs();
        if (savedStateHandle.contains("opinionId")) {
            // The cast expects a String under this key; any other stored type fails here with
            // ClassCastException before the null check runs.
            String str = (String) savedStateHandle.get("opinionId");
            if (str != null) {
                opinionDetailFragmentArgs.arguments.put("opinionId", str);
                return opinionDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"opinionId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"opinionId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OpinionDetailFragmentArgs opinionDetailFragmentArgs = (OpinionDetailFragmentArgs) obj;
        // Key presence is compared first, so an instance lacking the key never equals one holding
        // it; after that the values are compared with null allowed on either side.
        if (this.arguments.containsKey("opinionId") != opinionDetailFragmentArgs.arguments.containsKey("opinionId")) {
            return false;
        }
        return getOpinionId() == null ? opinionDetailFragmentArgs.getOpinionId() == null : getOpinionId().equals(opinionDetailFragmentArgs.getOpinionId());
    }

    public String getOpinionId() {
        return (String) this.arguments.get("opinionId");
    }

    @Override
    public int hashCode() {
        // Example: opinionId "a" has String hash 97, giving 31 + 97 = 128; an absent id
        // contributes 0, giving 31.
        return 31 + (getOpinionId() != null ? getOpinionId().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only a stored key is written, so an instance without an id yields an empty Bundle rather
        // than a null entry.
        if (this.arguments.containsKey("opinionId")) {
            bundle.putString("opinionId", (String) this.arguments.get("opinionId"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("opinionId")) {
            savedStateHandle.set("opinionId", (String) this.arguments.get("opinionId"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return new StringBuilder("OpinionDetailFragmentArgs{opinionId=").append(getOpinionId()).append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so values can be changed without
         * touching the source instance.
         */
        public Builder(OpinionDetailFragmentArgs opinionDetailFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(opinionDetailFragmentArgs.arguments);
        }

        /**
         * The id is required up front, so every builder made this way already holds a non-null id
         * before build is called.
         */
        public Builder(String opinionId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (opinionId != null) {
                hashMap.put("opinionId", opinionId);
                return;
            }
            throw new IllegalArgumentException("Argument \"opinionId\" is marked as non-null but was passed a null value.");
        }

        public OpinionDetailFragmentArgs build() {
            return new OpinionDetailFragmentArgs(this.arguments);
        }

        public String getOpinionId() {
            return (String) this.arguments.get("opinionId");
        }

        public Builder setOpinionId(String opinionId) {
            if (opinionId != null) {
                this.arguments.put("opinionId", opinionId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"opinionId\" is marked as non-null but was passed a null value.");
        }
    }
}
