/*
 * Carries one optional boolean argument, isShowMainMenu, for the store top screen in a private
 * HashMap. Both factory methods fall back to true when the key is absent. toBundle also writes
 * true when this instance lacks the entry, so the default holds across a round trip.
 * toSavedStateHandle hands a present value to PreferenceHelper.saveBooleanPreference and otherwise
 * sets Boolean.TRUE directly. The Builder keeps its own map, either empty or copied from an
 * instance, and build copies it into a new instance.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top;

import android.os.Bundle;
import android.support.v4.media.LambdaChecksAndZoomSteps;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SyviNexStoreTopFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SyviNexStoreTopFragmentArgs() {
    }

    private SyviNexStoreTopFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * The marker parameter is not read; Builder.build passes null.
     */
    public SyviNexStoreTopFragmentArgs(HashMap hashMap, LambdaChecksAndZoomSteps marker) {
        this(hashMap);
    }

    public static SyviNexStoreTopFragmentArgs fromBundle(Bundle bundle) {
        SyviNexStoreTopFragmentArgs syviNexStoreTopFragmentArgs = new SyviNexStoreTopFragmentArgs();
        // Unlike the thumbnail arguments, a missing key is not an error: the default true is
        // stored instead.
        if (GeneralHelpers.hasBundleKey(SyviNexStoreTopFragmentArgs.class, bundle, "isShowMainMenu")) {
            syviNexStoreTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            syviNexStoreTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return syviNexStoreTopFragmentArgs;
    }

    public static SyviNexStoreTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SyviNexStoreTopFragmentArgs syviNexStoreTopFragmentArgs = new SyviNexStoreTopFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // An absent key gets the same true default as fromBundle.
            syviNexStoreTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf((Boolean) savedStateHandle.get("isShowMainMenu")));
        } else {
            syviNexStoreTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return syviNexStoreTopFragmentArgs;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SyviNexStoreTopFragmentArgs syviNexStoreTopFragmentArgs = (SyviNexStoreTopFragmentArgs) obj;
        // Presence is compared before the value, so an instance without the entry differs from one
        // that has it.
        if (this.arguments.containsKey("isShowMainMenu") != syviNexStoreTopFragmentArgs.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != syviNexStoreTopFragmentArgs.getIsShowMainMenu()) {
            z = false;
        }
        return z;
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public int hashCode() {
        // Gives 32 for true and 31 for false.
        return (getIsShowMainMenu() ? 1 : 0) + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // A present value goes to PreferenceHelper.saveBooleanPreference together with the
            // handle and key; the absent case sets the default directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        return savedStateHandle;
    }

    public String toString() {
        StringBuilder c = new StringBuilder("SyviNexStoreTopFragmentArgs{isShowMainMenu=");
        c.append(getIsShowMainMenu());
        c.append("}");
        return c.toString();
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts with no entry, so toBundle and toSavedStateHandle on the built instance write the
         * default true.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(SyviNexStoreTopFragmentArgs syviNexStoreTopFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(syviNexStoreTopFragmentArgs.arguments);
        }

        public SyviNexStoreTopFragmentArgs build() {
            // The constructor copies the map, so later setter calls on this Builder do not change
            // instances already built.
            return new SyviNexStoreTopFragmentArgs(this.arguments, null);
        }

        public boolean getIsShowMainMenu() {
            return (Boolean) this.arguments.get("isShowMainMenu");
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }
    }
}
