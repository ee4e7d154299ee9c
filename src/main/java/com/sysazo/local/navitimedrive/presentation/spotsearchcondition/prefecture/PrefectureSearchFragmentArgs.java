/*
 * Holds the single boolean navigation argument isShowMainMenu for the prefecture search screen in
 * a name-to-value map, and falls back to true when the value is absent. Instances come from a
 * Bundle through fromBundle, from a SavedStateHandle through fromSavedStateHandle, or from the
 * nested Builder. toBundle and toSavedStateHandle write the value back under the same key. equals,
 * hashCode and toString all read through getIsShowMainMenu, so they rely on the key being present
 * in the map.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.prefecture;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class PrefectureSearchFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the raw map holds Boolean values, which each getter casts and
     * unboxes.
     */
    private final HashMap arguments = new HashMap();

    private PrefectureSearchFragmentArgs() {
    }

    /**
     * putAll copies the entries into this instance's own map, so later Builder edits don't reach
     * an already built instance.
     */
    private PrefectureSearchFragmentArgs(HashMap arguments2) {
        this.arguments.putAll(arguments2);
    }

    public static PrefectureSearchFragmentArgs fromBundle(Bundle bundle) {
        PrefectureSearchFragmentArgs prefectureSearchFragmentArgs = new PrefectureSearchFragmentArgs();
        // Falls back to true when the helper reports the key missing, so every instance made here
        // carries the key and getIsShowMainMenu never unboxes null.
        if (GeneralHelpers.hasBundleKey(PrefectureSearchFragmentArgs.class, bundle, "isShowMainMenu")) {
            prefectureSearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            prefectureSearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(true));
        }
        return prefectureSearchFragmentArgs;
    }

    public static PrefectureSearchFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PrefectureSearchFragmentArgs prefectureSearchFragmentArgs = new PrefectureSearchFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // The stored value is cast to Boolean and unboxed, so the handle must hold a Boolean
            // under this key.
            prefectureSearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            prefectureSearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(true));
        }
        return prefectureSearchFragmentArgs;
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The else branch writes the same true default the factories use, for maps built without
        // the key, such as a Builder never given a value.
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
            // The value is passed to a helper together with the handle and the key rather than set
            // directly; only the default branch below sets true directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", true);
        }
        return savedStateHandle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrefectureSearchFragmentArgs prefectureSearchFragmentArgs = (PrefectureSearchFragmentArgs) object;
        return this.arguments.containsKey("isShowMainMenu") == prefectureSearchFragmentArgs.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == prefectureSearchFragmentArgs.getIsShowMainMenu();
    }

    public int hashCode() {
        // Gives 32 when the flag is true and 31 when it is false, which agrees with equals because
        // equals compares only this one flag.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public String toString() {
        return "PrefectureSearchFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(PrefectureSearchFragmentArgs prefectureSearchFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(prefectureSearchFragmentArgs.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public PrefectureSearchFragmentArgs build() {
            return new PrefectureSearchFragmentArgs(this.arguments);
        }

        /**
         * Needs setIsShowMainMenu or the copying constructor first, because the no-argument
         * Builder starts with an empty map and unboxing a missing entry throws.
         */
        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }
    }

}
