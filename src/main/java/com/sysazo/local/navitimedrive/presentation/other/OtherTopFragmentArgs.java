/*
 * Holds one boolean navigation argument, isShowMainMenu, in a private map and converts it to and
 * from a Bundle or SavedStateHandle for the Jetpack Navigation NavArgs contract. The from methods
 * and the to methods all fall back to true when the key is absent, so a round trip keeps the
 * value. Builder is the only way to set the flag explicitly, and it copies its map into the
 * instance on build.
 */
package com.sysazo.local.navitimedrive.presentation.other;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class OtherTopFragmentArgs implements NavArgs {

    /**
     * Keyed by the argument name and filled only during construction or by the factory methods;
     * the getters unbox its entry, so a missing key makes them throw NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reads the flag when the helper reports the key in the bundle, and otherwise stores the
     * default true, so the result always holds the key.
     */
    public static OtherTopFragmentArgs fromBundle(Bundle bundle) {
        OtherTopFragmentArgs otherTopFragmentArgs = new OtherTopFragmentArgs();
        String str = "isShowMainMenu";
        if (GeneralHelpers.hasBundleKey(OtherTopFragmentArgs.class, bundle, str)) {
            boolean bundlebool = bundle.getBoolean(str);
            otherTopFragmentArgs.arguments.put(str, Boolean.valueOf(bundlebool));
        } else {
            otherTopFragmentArgs.arguments.put(str, Boolean.valueOf(true));
        }
        return otherTopFragmentArgs;
    }

    public static OtherTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        OtherTopFragmentArgs otherTopFragmentArgs = new OtherTopFragmentArgs();
        String str = "isShowMainMenu";
        if (savedStateHandle.contains(str)) {
            // The cast unboxes the stored value, so a key that is present with a null value throws
            // NullPointerException instead of falling back to true.
            boolean booleanValue = (Boolean) savedStateHandle.get(str);
            otherTopFragmentArgs.arguments.put(str, Boolean.valueOf(booleanValue));
        } else {
            otherTopFragmentArgs.arguments.put(str, Boolean.valueOf(true));
        }
        return otherTopFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OtherTopFragmentArgs otherTopFragmentArgs = (OtherTopFragmentArgs) obj;
        String str = "isShowMainMenu";
        // Key presence is compared first; instances from the factory methods both hold the key, so
        // for them the result rests on the boolean alone.
        if (this.arguments.containsKey(str) != otherTopFragmentArgs.arguments.containsKey(str)) {
            return false;
        }
        return getIsShowMainMenu() == otherTopFragmentArgs.getIsShowMainMenu();
    }

    public int hashCode() {
        // Gives 32 for true and 31 for false, which matches equals, since equals also compares
        // only this flag.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = "isShowMainMenu";
        // An instance built from an empty Builder has no key, so it is written here as true, the
        // same default the from methods use.
        if (this.arguments.containsKey(str)) {
            bundle.putBoolean(str, (Boolean) this.arguments.get(str));
        } else {
            bundle.putBoolean(str, true);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        String str = "isShowMainMenu";
        if (this.arguments.containsKey(str)) {
            // The present value goes through the helper together with the handle and the key; only
            // the absent case sets the handle directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get(str), savedStateHandle, str);
        } else {
            savedStateHandle.set(str, Boolean.valueOf(true));
        }
        return savedStateHandle;
    }

    public boolean getIsShowMainMenu() {
        return (Boolean) this.arguments.get("isShowMainMenu");
    }

    public String toString() {
        return "OtherTopFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    public static final class Builder {

        /**
         * Starts as a copy, so setters on the builder never reach the instance it was made from.
         */
        private final HashMap arguments;

        public Builder(OtherTopFragmentArgs otherTopFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(otherTopFragmentArgs.arguments);
        }

        /**
         * Starts empty with no default, so call setIsShowMainMenu before build, or the built
         * instance's getter, hashCode and toString throw NullPointerException on unboxing.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public OtherTopFragmentArgs build() {
            return new OtherTopFragmentArgs(this.arguments);
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        public boolean getIsShowMainMenu() {
            return (Boolean) this.arguments.get("isShowMainMenu");
        }
    }

    private OtherTopFragmentArgs() {
    }

    /**
     * Copies the builder's map, so reusing the builder after build leaves earlier instances
     * unchanged.
     */
    private OtherTopFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
