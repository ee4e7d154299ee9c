/*
 * Carries the single navigation argument isShowMainMenu for the traffic-text top screen. It moves
 * the argument between a Bundle, a SavedStateHandle and a Builder, all backed by one raw HashMap.
 * Both factory methods always store the key, defaulting it to true when the source lacks it. Both
 * writer methods always emit the key, so a round trip keeps the value.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class TrafficTextTopFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private TrafficTextTopFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so a Builder that keeps changing its own map after build does not
     * alter the args already built.
     */
    private TrafficTextTopFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the flag only when the helper reports the key in the bundle; otherwise it stores true,
     * so the getter can unbox without a null.
     */
    public static TrafficTextTopFragmentArgs fromBundle(Bundle bundle) {
        TrafficTextTopFragmentArgs trafficTextTopFragmentArgs = new TrafficTextTopFragmentArgs();
        if (GeneralHelpers.hasBundleKey(TrafficTextTopFragmentArgs.class, bundle, "isShowMainMenu")) {
            trafficTextTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            trafficTextTopFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        return trafficTextTopFragmentArgs;
    }

    /**
     * The stored value is cast to Boolean and unboxed, so a key saved with a null or non-Boolean
     * value fails here instead of falling back to true.
     */
    public static TrafficTextTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        TrafficTextTopFragmentArgs trafficTextTopFragmentArgs = new TrafficTextTopFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            trafficTextTopFragmentArgs.arguments.put("isShowMainMenu", ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue());
        } else {
            trafficTextTopFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        return trafficTextTopFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrafficTextTopFragmentArgs trafficTextTopFragmentArgs = (TrafficTextTopFragmentArgs) obj;
        if (this.arguments.containsKey("isShowMainMenu") != trafficTextTopFragmentArgs.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        return getIsShowMainMenu() == trafficTextTopFragmentArgs.getIsShowMainMenu();
    }

    /**
     * Requires the key to be present; the factory methods guarantee it, but an args built from an
     * empty Builder does not have it.
     */
    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Uses only the flag, matching equals: true gives 31 + 1 = 32 and false gives 31.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    /**
     * The else branch writes the same default of true used on read, so an args without the key
     * still yields a bundle that reads back as true.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        return bundle;
    }

    /**
     * Writes through the preference helper when the key is present, and otherwise sets true
     * directly on the handle.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", true);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "TrafficTextTopFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the args' map so later setter calls change only the builder, not the args it
         * started from.
         */
        public Builder(TrafficTextTopFragmentArgs args) {
            this.arguments = new HashMap();
            this.arguments.putAll(args.arguments);
        }

        /**
         * Starts empty, so setIsShowMainMenu must be called before getIsShowMainMenu here or on
         * the built args.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public TrafficTextTopFragmentArgs build() {
            return new TrafficTextTopFragmentArgs(this.arguments);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }
    }
}
