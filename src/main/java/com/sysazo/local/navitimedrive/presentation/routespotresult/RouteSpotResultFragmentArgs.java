/*
 * Holds the single required string argument categoryCode in a private map keyed by the argument
 * name. An instance comes from a Bundle, from a SavedStateHandle or from the Builder, and each of
 * these paths rejects a missing or null categoryCode with IllegalArgumentException. As a result, a
 * built instance always holds a non-null code. toBundle and toSavedStateHandle write the code back
 * under the same key, and equals, hashCode and toString all read it through getCategoryCode.
 */
package com.sysazo.local.navitimedrive.presentation.routespotresult;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import java.util.HashMap;

public class RouteSpotResultFragmentArgs implements NavArgs {
    /**
     * Only the "categoryCode" key is ever stored here, so the containsKey checks elsewhere tell
     * whether the argument was set.
     */
    private final HashMap arguments;

    private RouteSpotResultFragmentArgs() {
        this.arguments = new HashMap();
    }

    private RouteSpotResultFragmentArgs(HashMap hashMap) {
        // Copies the entries into a fresh map rather than keeping the given one, so later changes
        // made through a Builder do not reach an instance that was already built.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static RouteSpotResultFragmentArgs fromBundle(Bundle bundle) {
        RouteSpotResultFragmentArgs routeSpotResultFragmentArgs = new RouteSpotResultFragmentArgs();
        // Presence is checked before the read so that an absent key and a key holding null raise
        // different messages.
        if (GeneralHelpers.hasBundleKey(RouteSpotResultFragmentArgs.class, bundle, "categoryCode")) {
            String string = bundle.getString("categoryCode");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
            }
            routeSpotResultFragmentArgs.arguments.put("categoryCode", string);
            return routeSpotResultFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue");
    }

    public static RouteSpotResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RouteSpotResultFragmentArgs routeSpotResultFragmentArgs = new RouteSpotResultFragmentArgs();
        if (savedStateHandle.contains("categoryCode")) {
            // The cast expects a String under this key; any other type stored there throws
            // ClassCastException before the null check is reached.
            String str = (String) savedStateHandle.get("categoryCode");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
            }
            routeSpotResultFragmentArgs.arguments.put("categoryCode", str);
            return routeSpotResultFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue");
    }

    /**
     * Used by Builder's copy constructor; it returns the live map itself, and the Builder copies
     * its entries.
     */
    public static HashMap getArguments(RouteSpotResultFragmentArgs routeSpotResultFragmentArgs) {
        return routeSpotResultFragmentArgs.arguments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RouteSpotResultFragmentArgs routeSpotResultFragmentArgs = (RouteSpotResultFragmentArgs) obj;
        // Key presence is compared first and then the values with null-safe equality, so two
        // instances built from the same code compare equal.
        if (this.arguments.containsKey("categoryCode") != routeSpotResultFragmentArgs.arguments.containsKey("categoryCode")) {
            return false;
        }
        return getCategoryCode() == null ? routeSpotResultFragmentArgs.getCategoryCode() == null : getCategoryCode().equals(routeSpotResultFragmentArgs.getCategoryCode());
    }

    public String getCategoryCode() {
        return (String) this.arguments.get("categoryCode");
    }

    @Override
    public int hashCode() {
        // Adds the code's hash to 31, or 0 when there is no code, so a null code hashes to 31.
        return 31 + (getCategoryCode() != null ? getCategoryCode().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is written only when present, so the resulting Bundle never carries a null entry
        // for it.
        if (this.arguments.containsKey("categoryCode")) {
            bundle.putString("categoryCode", (String) this.arguments.get("categoryCode"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("categoryCode")) {
            savedStateHandle.set("categoryCode", (String) this.arguments.get("categoryCode"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "RouteSpotResultFragmentArgs{categoryCode=" + getCategoryCode() + "}";
    }

    /**
     * Mutable copy of the arguments; build() passes the map to the copying constructor, so one
     * Builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(RouteSpotResultFragmentArgs routeSpotResultFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(RouteSpotResultFragmentArgs.getArguments(routeSpotResultFragmentArgs));
        }

        /**
         * Requires a non-null code, so every Builder started this way already has the key set
         * before build() is called.
         */
        public Builder(String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("categoryCode", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
        }

        public RouteSpotResultFragmentArgs build() {
            return new RouteSpotResultFragmentArgs(this.arguments);
        }

        public String getCategoryCode() {
            return (String) this.arguments.get("categoryCode");
        }

        /**
         * Rejects null in the same way as the other paths, and returns this so that calls can be
         * chained.
         */
        public Builder setCategoryCode(String str) {
            if (str != null) {
                this.arguments.put("categoryCode", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
        }
    }
}
