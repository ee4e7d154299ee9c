/*
 * Holds the two navigation arguments of the search screen, isShowMainMenu and word, in one map
 * keyed by their names. fromBundle and fromSavedStateHandle fill that map from either source and
 * always put both keys, using true and null when a key is absent. toBundle and toSavedStateHandle
 * write it back with the same defaults, so a round trip keeps both values. Builder copies an
 * instance's map, applies setter changes, and build copies it again into a new instance. equals,
 * hashCode and toString read the values through the getters.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.search;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageUtils;

import java.util.HashMap;

public class LanraZoSearchFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value. Instances made by the two factory methods always
     * hold both keys, which the unboxing in getIsShowMainMenu relies on.
     */
    private final HashMap arguments = new HashMap();

    private LanraZoSearchFragmentArgs() {
    }

    private LanraZoSearchFragmentArgs(HashMap hashMap) {
        // Copies the entries, so later changes to the caller's map, such as a Builder's, do not
        // reach this instance.
        this.arguments.putAll(hashMap);
    }

    /**
     * Builder.build reaches the copying constructor through here, with null as the second
     * argument.
     */
    public LanraZoSearchFragmentArgs(HashMap hashMap, SyviNexManageUtils syviNexManageUtils) {
        this(hashMap);
    }

    public static LanraZoSearchFragmentArgs fromBundle(Bundle bundle) {
        LanraZoSearchFragmentArgs lanraZoSearchFragmentArgs = new LanraZoSearchFragmentArgs();
        // Presence of isShowMainMenu is tested through GeneralHelpers.hasBundleKey, while word
        // uses Bundle.containsKey directly.
        if (GeneralHelpers.hasBundleKey(LanraZoSearchFragmentArgs.class, bundle, "isShowMainMenu")) {
            lanraZoSearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            lanraZoSearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (bundle.containsKey("word")) {
            lanraZoSearchFragmentArgs.arguments.put("word", bundle.getString("word"));
        } else {
            lanraZoSearchFragmentArgs.arguments.put("word", null);
        }
        return lanraZoSearchFragmentArgs;
    }

    public static LanraZoSearchFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LanraZoSearchFragmentArgs lanraZoSearchFragmentArgs = new LanraZoSearchFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // A null stored under this key would throw NullPointerException when unboxed, so the
            // handle must hold a real Boolean here.
            lanraZoSearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            lanraZoSearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (savedStateHandle.contains("word")) {
            lanraZoSearchFragmentArgs.arguments.put("word", (String) savedStateHandle.get("word"));
        } else {
            lanraZoSearchFragmentArgs.arguments.put("word", null);
        }
        return lanraZoSearchFragmentArgs;
    }

    /**
     * Returns the live map, not a copy. The Builder copies it before changing anything.
     */
    public static HashMap argumentsOf(LanraZoSearchFragmentArgs lanraZoSearchFragmentArgs) {
        return lanraZoSearchFragmentArgs.arguments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LanraZoSearchFragmentArgs lanraZoSearchFragmentArgs = (LanraZoSearchFragmentArgs) obj;
        // Key presence is compared as well as values, but for factory-made instances both keys are
        // always present.
        if (this.arguments.containsKey("isShowMainMenu") != lanraZoSearchFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != lanraZoSearchFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("word") != lanraZoSearchFragmentArgs.arguments.containsKey("word")) {
            return false;
        }
        if (getWord() != null ? !getWord().equals(lanraZoSearchFragmentArgs.getWord()) : lanraZoSearchFragmentArgs.getWord() != null) {
            return false;
        }
        return true;
    }

    /**
     * Throws NullPointerException if the key is missing or null. This happens with a Builder made
     * by the no-argument constructor when setIsShowMainMenu never ran.
     */
    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public String getWord() {
        return (String) this.arguments.get("word");
    }

    public int hashCode() {
        int i;
        int i2 = 0;
        if (getIsShowMainMenu()) {
            i = 1;
        } else {
            i = 0;
        }
        if (getWord() != null) {
            i2 = getWord().hashCode();
        }
        // Example: isShowMainMenu true and word null give (1 + 31) * 31 + 0 = 992, while false and
        // null give 961.
        return ((i + 31) * 31) + i2;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("word")) {
            bundle.putString("word", (String) this.arguments.get("word"));
        } else {
            bundle.putString("word", null);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // The stored Boolean is handed to PreferenceHelper.saveBooleanPreference together with
            // the handle and key, rather than set directly as in the absent case.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        if (this.arguments.containsKey("word")) {
            savedStateHandle.set("word", (String) this.arguments.get("word"));
        } else {
            savedStateHandle.set("word", null);
        }
        return savedStateHandle;
    }

    public String toString() {
        return new StringBuilder("LanraZoSearchFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu()).append(", word=").append(getWord()).append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(LanraZoSearchFragmentArgs lanraZoSearchFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(LanraZoSearchFragmentArgs.argumentsOf(lanraZoSearchFragmentArgs));
        }

        public LanraZoSearchFragmentArgs build() {
            return new LanraZoSearchFragmentArgs(this.arguments, null);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public String getWord() {
            return (String) this.arguments.get("word");
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public Builder setWord(String str) {
            this.arguments.put("word", str);
            return this;
        }

        /**
         * Starts with an empty map and fills in no defaults, unlike fromBundle. Both setters
         * should run before build.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }
}
