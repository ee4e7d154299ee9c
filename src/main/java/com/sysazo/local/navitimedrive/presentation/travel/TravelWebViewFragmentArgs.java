/*
 * Carries the navigation arguments for the travel web view screen: the isShowMainMenu flag plus
 * url and area strings. They are moved between a Bundle, a SavedStateHandle and a Builder through
 * one raw HashMap. Both factory methods always store all three keys, with isShowMainMenu
 * defaulting to true and url and area defaulting to null. The writers always emit all three keys
 * as well, so a missing string and a null string become the same stored state after a round trip.
 */
package com.sysazo.local.navitimedrive.presentation.travel;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class TravelWebViewFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private TravelWebViewFragmentArgs() {
        this.arguments = new HashMap();
    }

    private TravelWebViewFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public static TravelWebViewFragmentArgs fromBundle(Bundle bundle) {
        TravelWebViewFragmentArgs travelWebViewFragmentArgs = new TravelWebViewFragmentArgs();
        if (GeneralHelpers.hasBundleKey(TravelWebViewFragmentArgs.class, bundle, "isShowMainMenu")) {
            travelWebViewFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            travelWebViewFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        // A missing url is stored as an explicit null rather than left absent, so equals and the
        // writers always find the key.
        if (bundle.containsKey("url")) {
            travelWebViewFragmentArgs.arguments.put("url", bundle.getString("url"));
        } else {
            travelWebViewFragmentArgs.arguments.put("url", null);
        }
        if (bundle.containsKey("area")) {
            travelWebViewFragmentArgs.arguments.put("area", bundle.getString("area"));
        } else {
            travelWebViewFragmentArgs.arguments.put("area", null);
        }
        return travelWebViewFragmentArgs;
    }

    /**
     * isShowMainMenu is cast and unboxed, so it must hold a non-null Boolean. url and area are
     * cast to String and may be null.
     */
    public static TravelWebViewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        TravelWebViewFragmentArgs travelWebViewFragmentArgs = new TravelWebViewFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            travelWebViewFragmentArgs.arguments.put("isShowMainMenu", ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue());
        } else {
            travelWebViewFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("url")) {
            travelWebViewFragmentArgs.arguments.put("url", (String) savedStateHandle.get("url"));
        } else {
            travelWebViewFragmentArgs.arguments.put("url", null);
        }
        if (savedStateHandle.contains("area")) {
            travelWebViewFragmentArgs.arguments.put("area", (String) savedStateHandle.get("area"));
        } else {
            travelWebViewFragmentArgs.arguments.put("area", null);
        }
        return travelWebViewFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TravelWebViewFragmentArgs travelWebViewFragmentArgs = (TravelWebViewFragmentArgs) obj;
        // Checks key presence before values; after either factory method all three keys exist, so
        // only the values decide.
        if (this.arguments.containsKey("isShowMainMenu") != travelWebViewFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != travelWebViewFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("url") != travelWebViewFragmentArgs.arguments.containsKey("url")) {
            return false;
        }
        // Compares url without risking a null dereference: two null urls match, and a null url
        // never matches a non-null one.
        if (getUrl() == null ? travelWebViewFragmentArgs.getUrl() != null : !getUrl().equals(travelWebViewFragmentArgs.getUrl())) {
            return false;
        }
        if (this.arguments.containsKey("area") != travelWebViewFragmentArgs.arguments.containsKey("area")) {
            return false;
        }
        return getArea() == null ? travelWebViewFragmentArgs.getArea() == null : getArea().equals(travelWebViewFragmentArgs.getArea());
    }

    public String getArea() {
        return (String) this.arguments.get("area");
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    @Override
    public int hashCode() {
        // Combines the flag, url and area in that order. For false, null and null this gives (0 +
        // 31) * 31 * 31 = 29791. For true, null and null it gives 32 * 31 * 31 = 30752.
        return (((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getUrl() != null ? getUrl().hashCode() : 0)) * 31) + (getArea() != null ? getArea().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("url")) {
            bundle.putString("url", (String) this.arguments.get("url"));
        } else {
            // Writes a null string rather than skipping the key, so the bundle always carries url
            // and fromBundle reads it back as null.
            bundle.putString("url", null);
        }
        if (this.arguments.containsKey("area")) {
            bundle.putString("area", (String) this.arguments.get("area"));
        } else {
            bundle.putString("area", null);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // The flag goes through the preference helper, while url and area are set directly on the
        // handle, including null values.
        if (this.arguments.containsKey("isShowMainMenu")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("url")) {
            savedStateHandle.set("url", (String) this.arguments.get("url"));
        } else {
            savedStateHandle.set("url", null);
        }
        if (this.arguments.containsKey("area")) {
            savedStateHandle.set("area", (String) this.arguments.get("area"));
        } else {
            savedStateHandle.set("area", null);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "TravelWebViewFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + ", url=" + getUrl() + ", area=" + getArea() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(TravelWebViewFragmentArgs args) {
            this.arguments = new HashMap();
            this.arguments.putAll(args.arguments);
        }

        /**
         * Starts empty, so isShowMainMenu must be set before getIsShowMainMenu is called here or
         * on the built args. url and area simply read as null when unset.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public TravelWebViewFragmentArgs build() {
            return new TravelWebViewFragmentArgs(this.arguments);
        }

        public String getArea() {
            return (String) this.arguments.get("area");
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        /**
         * Accepts null, unlike the non-null code and name in the traffic-text directions, because
         * area is a nullable argument here.
         */
        public Builder setArea(String str) {
            this.arguments.put("area", str);
            return this;
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        /**
         * Accepts null as well. A url set to null and a url never set both read back as null.
         */
        public Builder setUrl(String str) {
            this.arguments.put("url", str);
            return this;
        }
    }
}
