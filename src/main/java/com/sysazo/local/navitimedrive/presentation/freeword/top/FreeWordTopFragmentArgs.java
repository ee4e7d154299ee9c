/*
 * Carries the free word top screen's two boolean navigation arguments, isShowMainMenu (default
 * true) and isVoiceInput (default false), in one untyped map. Both from-methods always fill both
 * keys and fall back to the defaults, and toBundle and toSavedStateHandle write the defaults for
 * any key the map lacks. The Builder copies a map in and build copies it again, so no two
 * instances share one map.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.top;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class FreeWordTopFragmentArgs implements NavArgs {
    /**
     * Raw-typed map from argument name to boxed value. A key can be absent only in an instance
     * built from a Builder that never set it.
     */
    private final HashMap arguments = new HashMap();

    private FreeWordTopFragmentArgs() {
    }

    private FreeWordTopFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static FreeWordTopFragmentArgs fromBundle(Bundle bundle) {
        FreeWordTopFragmentArgs freeWordTopFragmentArgs = new FreeWordTopFragmentArgs();
        // Only this key is checked through GeneralHelpers.hasBundleKey; the voice input key below
        // uses Bundle.containsKey directly.
        if (GeneralHelpers.hasBundleKey(FreeWordTopFragmentArgs.class, bundle, "isShowMainMenu")) {
            freeWordTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            freeWordTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(true));
        }
        if (bundle.containsKey("isVoiceInput")) {
            freeWordTopFragmentArgs.arguments.put("isVoiceInput", Boolean.valueOf(bundle.getBoolean("isVoiceInput")));
        } else {
            freeWordTopFragmentArgs.arguments.put("isVoiceInput", Boolean.valueOf(false));
        }
        return freeWordTopFragmentArgs;
    }

    public static FreeWordTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        FreeWordTopFragmentArgs freeWordTopFragmentArgs = new FreeWordTopFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // A key that is present but holds null makes the cast and unboxing throw
            // NullPointerException instead of falling back to true.
            freeWordTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            freeWordTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(true));
        }
        if (savedStateHandle.contains("isVoiceInput")) {
            freeWordTopFragmentArgs.arguments.put("isVoiceInput", Boolean.valueOf(((Boolean) savedStateHandle.get("isVoiceInput")).booleanValue()));
        } else {
            freeWordTopFragmentArgs.arguments.put("isVoiceInput", Boolean.valueOf(false));
        }
        return freeWordTopFragmentArgs;
    }

    /**
     * Unboxes the stored value, so this throws NullPointerException when the key is missing, which
     * happens only for a Builder-made instance where setIsShowMainMenu was never called.
     */
    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public boolean getIsVoiceInput() {
        return ((Boolean) this.arguments.get("isVoiceInput")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FreeWordTopFragmentArgs freeWordTopFragmentArgs = (FreeWordTopFragmentArgs) obj;
        // Equal only when each key is present in both or absent in both and the unboxed values
        // match. Because the getters unbox, a key missing from both instances throws before the
        // comparison finishes.
        if (this.arguments.containsKey("isShowMainMenu") == freeWordTopFragmentArgs.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == freeWordTopFragmentArgs.getIsShowMainMenu() && this.arguments.containsKey("isVoiceInput") == freeWordTopFragmentArgs.arguments.containsKey("isVoiceInput") && getIsVoiceInput() == freeWordTopFragmentArgs.getIsVoiceInput()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With isShowMainMenu true and isVoiceInput false this gives (1 + 31) * 31 + 0 = 992;
        // false and true give 31 * 31 + 1 = 962.
        return (((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getIsVoiceInput() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FreeWordTopFragmentArgs{");
        sb.append("isShowMainMenu=");
        sb.append(getIsShowMainMenu());
        sb.append(", isVoiceInput=");
        sb.append(getIsVoiceInput());
        sb.append("}");
        return sb.toString();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Missing keys are written with their defaults, so the Bundle always carries both entries
        // for fromBundle to read back.
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("isVoiceInput")) {
            bundle.putBoolean("isVoiceInput", ((Boolean) this.arguments.get("isVoiceInput")).booleanValue());
        } else {
            bundle.putBoolean("isVoiceInput", false);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // Present keys go through PreferenceHelper.saveBooleanPreference, while absent ones
            // are set on the handle directly with the default.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.valueOf(true));
        }
        if (this.arguments.containsKey("isVoiceInput")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isVoiceInput"), savedStateHandle, "isVoiceInput");
        } else {
            savedStateHandle.set("isVoiceInput", Boolean.valueOf(false));
        }
        return savedStateHandle;
    }

    /**
     * The marker is never read. This public constructor only forwards to the private one, which
     * copies the given map rather than keeping it.
     */
    public FreeWordTopFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker marker) {
        this(hashMap);
    }

    /**
     * Returns the instance's own map, not a copy, so a caller that changes it changes this
     * instance; the Builder copies it before use.
     */
    public static HashMap getArguments(FreeWordTopFragmentArgs freeWordTopFragmentArgs) {
        return freeWordTopFragmentArgs.arguments;
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's entries into a fresh map, so setters on this Builder leave the
         * source instance unchanged.
         */
        public Builder(FreeWordTopFragmentArgs freeWordTopFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(FreeWordTopFragmentArgs.getArguments(freeWordTopFragmentArgs));
        }

        /**
         * Starts with no entries. Keys left unset stay absent in the built instance and make its
         * getters throw instead of returning a default.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public FreeWordTopFragmentArgs build() {
            // The constructor copies the map, so later setter calls on this Builder do not affect
            // instances already built.
            return new FreeWordTopFragmentArgs(this.arguments, null);
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        public Builder setIsVoiceInput(boolean isVoiceInput) {
            this.arguments.put("isVoiceInput", Boolean.valueOf(isVoiceInput));
            return this;
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public boolean getIsVoiceInput() {
            return ((Boolean) this.arguments.get("isVoiceInput")).booleanValue();
        }
    }
}
