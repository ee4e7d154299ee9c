/*
 * Holds the city-search screen's navigation arguments in a string-keyed map: whether to show the
 * main menu (default true) and a required, non-null Prefecture. Instances come from a Bundle or
 * SavedStateHandle, each checked for a missing or null prefecture, or from the Builder. They go
 * back out through toBundle or toSavedStateHandle. The keys "isShowMainMenu" and "prefecture" are
 * shared by every reader and writer, so a rename must be made in all of them together.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.city;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;
import androidx.navigation.NavArgs;

import com.sysazo.local.navitimedrive.data.address.Prefecture;

import java.io.Serializable;
import java.util.HashMap;

public class CitySearchFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; values are a Boolean under "isShowMainMenu" and a Prefecture
     * under "prefecture", and the getters cast them back.
     */
    private final HashMap arguments;

    private CitySearchFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so a Builder changed after build does not affect the built instance;
     * the Prefecture values themselves are shared, not copied.
     */
    private CitySearchFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Reads the arguments in order: the menu flag first, falling back to true, then the
     * prefecture, which must be present and non-null or an IllegalArgumentException is thrown.
     */
    public static CitySearchFragmentArgs fromBundle(Bundle bundle) {
        CitySearchFragmentArgs citySearchFragmentArgs = new CitySearchFragmentArgs();
        if (GeneralHelpers.hasBundleKey(CitySearchFragmentArgs.class, bundle, "isShowMainMenu")) {
            citySearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            citySearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (!bundle.containsKey("prefecture")) {
            throw new IllegalArgumentException("Required argument \"prefecture\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Prefecture.class) || Serializable.class.isAssignableFrom(Prefecture.class)) {
            // A key that is present with a null value passes containsKey and is rejected by the
            // null check below.
            Prefecture prefecture = (Prefecture) bundle.get("prefecture");
            if (prefecture != null) {
                citySearchFragmentArgs.arguments.put("prefecture", prefecture);
                return citySearchFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"prefecture\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Prefecture.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Applies the same defaults and failures as fromBundle, without the Parcelable or Serializable
     * check on Prefecture.
     */
    public static CitySearchFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CitySearchFragmentArgs citySearchFragmentArgs = new CitySearchFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // A stored value that is not a Boolean fails this cast with a ClassCastException.
            citySearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            citySearchFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (!savedStateHandle.contains("prefecture")) {
            throw new IllegalArgumentException("Required argument \"prefecture\" is missing and does not have an android:defaultValue");
        }
        Prefecture prefecture = (Prefecture) savedStateHandle.get("prefecture");
        if (prefecture != null) {
            citySearchFragmentArgs.arguments.put("prefecture", prefecture);
            return citySearchFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"prefecture\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CitySearchFragmentArgs citySearchFragmentArgs = (CitySearchFragmentArgs) obj;
        // Instances are equal only when both hold the same keys with the same values; the menu
        // flag is read through its getter and compared unboxed.
        if (this.arguments.containsKey("isShowMainMenu") != citySearchFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != citySearchFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("prefecture") != citySearchFragmentArgs.arguments.containsKey("prefecture")) {
            return false;
        }
        if (getPrefecture() != null) {
            return getPrefecture().equals(citySearchFragmentArgs.getPrefecture());
        }
        return citySearchFragmentArgs.getPrefecture() == null;
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public Prefecture getPrefecture() {
        return (Prefecture) this.arguments.get("prefecture");
    }

    @Override
    public int hashCode() {
        // Example: with the menu shown and no prefecture this gives (1 + 31) * 31 + 0 = 992; with
        // the menu hidden it gives 31 * 31 = 961, and the prefecture's hash is added when one is
        // present.
        return (((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getPrefecture() != null ? getPrefecture().hashCode() : 0);
    }

    /**
     * Writes the menu flag as true when it was never set. It leaves out the prefecture key when
     * the map lacks it, so fromBundle on the result would then throw.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("prefecture")) {
            Prefecture prefecture = (Prefecture) this.arguments.get("prefecture");
            // A null prefecture goes through putParcelable, because casting null succeeds for any
            // type; Serializable is used only when Prefecture is not Parcelable.
            if (Parcelable.class.isAssignableFrom(Prefecture.class) || prefecture == null) {
                bundle.putParcelable("prefecture", Parcelable.class.cast(prefecture));
            } else if (Serializable.class.isAssignableFrom(Prefecture.class)) {
                bundle.putSerializable("prefecture", Serializable.class.cast(prefecture));
            } else {
                throw new UnsupportedOperationException(Prefecture.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // When the flag is present, storing it is handed to PreferenceHelper with the handle
            // and the key; otherwise true is set directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        if (this.arguments.containsKey("prefecture")) {
            Prefecture prefecture = (Prefecture) this.arguments.get("prefecture");
            if (Parcelable.class.isAssignableFrom(Prefecture.class) || prefecture == null) {
                savedStateHandle.set("prefecture", Parcelable.class.cast(prefecture));
            } else if (Serializable.class.isAssignableFrom(Prefecture.class)) {
                savedStateHandle.set("prefecture", Serializable.class.cast(prefecture));
            } else {
                throw new UnsupportedOperationException(Prefecture.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        StringBuilder c = new StringBuilder("CitySearchFragmentArgs{isShowMainMenu=");
        c.append(getIsShowMainMenu());
        c.append(", prefecture=");
        c.append(getPrefecture());
        c.append("}");
        return c.toString();
    }

    /**
     * Collects arguments into its own map before build; starting from a Prefecture leaves the menu
     * flag unset, and toBundle then writes true for it.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(CitySearchFragmentArgs citySearchFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(citySearchFragmentArgs.arguments);
        }

        /**
         * Rejects a null prefecture at once; together with setPrefecture's check, a Builder made
         * this way always holds a non-null prefecture.
         */
        public Builder(Prefecture prefecture) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (prefecture != null) {
                hashMap.put("prefecture", prefecture);
                return;
            }
            throw new IllegalArgumentException("Argument \"prefecture\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call copies the current map, so one Builder can produce several independent
         * instances.
         */
        public CitySearchFragmentArgs build() {
            return new CitySearchFragmentArgs(this.arguments);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Prefecture getPrefecture() {
            return (Prefecture) this.arguments.get("prefecture");
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public Builder setPrefecture(Prefecture prefecture) {
            if (prefecture != null) {
                this.arguments.put("prefecture", prefecture);
                return this;
            }
            throw new IllegalArgumentException("Argument \"prefecture\" is marked as non-null but was passed a null value.");
        }
    }
}
