/*
 * Holds the two boolean navigation arguments of a category result screen, isFixedCenterPosition
 * and isShowParkAndRideRoute, in a private map keyed by argument name. Instances come from
 * fromBundle, fromSavedStateHandle or the nested Builder. They go back out through toBundle or
 * toSavedStateHandle, and each of those readers and writers fills a missing key with false, so a
 * round trip keeps both flags. The getters unbox values straight from the map, and equals,
 * hashCode and toString are built on those getters.
 */
package com.sysazo.local.navitimedrive.presentation.category.result;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class CategoryResultFragmentArgs implements NavArgs {
    /**
     * Keyed by the same argument name strings used in every reader and writer here. Values are
     * Boolean objects, which the getters unbox.
     */
    private final HashMap arguments = new HashMap();

    private CategoryResultFragmentArgs() {
    }

    private CategoryResultFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads each flag from the bundle and stores false when it is absent, so the resulting map has
     * both keys. For example, a bundle holding only isShowParkAndRideRoute=true yields
     * isFixedCenterPosition=false and isShowParkAndRideRoute=true.
     */
    public static CategoryResultFragmentArgs fromBundle(Bundle bundle) {
        CategoryResultFragmentArgs categoryResultFragmentArgs = new CategoryResultFragmentArgs();
        if (GeneralHelpers.hasBundleKey(CategoryResultFragmentArgs.class, bundle, "isFixedCenterPosition")) {
            boolean isFixedCenterPosition = bundle.getBoolean("isFixedCenterPosition");
            categoryResultFragmentArgs.arguments.put("isFixedCenterPosition", Boolean.valueOf(isFixedCenterPosition));
        } else {
            categoryResultFragmentArgs.arguments.put("isFixedCenterPosition", false);
        }
        if (bundle.containsKey("isShowParkAndRideRoute")) {
            boolean isShowParkAndRideRoute = bundle.getBoolean("isShowParkAndRideRoute");
            categoryResultFragmentArgs.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(isShowParkAndRideRoute));
        } else {
            categoryResultFragmentArgs.arguments.put("isShowParkAndRideRoute", false);
        }
        return categoryResultFragmentArgs;
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle: a present key is cast to Boolean and unboxed, and
     * an absent one becomes false.
     */
    public static CategoryResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CategoryResultFragmentArgs categoryResultFragmentArgs = new CategoryResultFragmentArgs();
        if (savedStateHandle.contains("isFixedCenterPosition")) {
            categoryResultFragmentArgs.arguments.put("isFixedCenterPosition", Boolean.valueOf(((Boolean) savedStateHandle.get("isFixedCenterPosition")).booleanValue()));
        } else {
            categoryResultFragmentArgs.arguments.put("isFixedCenterPosition", false);
        }
        if (savedStateHandle.contains("isShowParkAndRideRoute")) {
            categoryResultFragmentArgs.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowParkAndRideRoute")).booleanValue()));
        } else {
            categoryResultFragmentArgs.arguments.put("isShowParkAndRideRoute", false);
        }
        return categoryResultFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CategoryResultFragmentArgs categoryResultFragmentArgs = (CategoryResultFragmentArgs) obj;
        // Two args are equal only if each key is present in both or in neither and both flag
        // values match. Once the earlier checks pass, the second flag's value decides the result.
        if (this.arguments.containsKey("isFixedCenterPosition") == categoryResultFragmentArgs.arguments.containsKey("isFixedCenterPosition") && getIsFixedCenterPosition() == categoryResultFragmentArgs.getIsFixedCenterPosition() && this.arguments.containsKey("isShowParkAndRideRoute") == categoryResultFragmentArgs.arguments.containsKey("isShowParkAndRideRoute")) {
            return getIsShowParkAndRideRoute() == categoryResultFragmentArgs.getIsShowParkAndRideRoute();
        }
        return false;
    }

    public boolean getIsFixedCenterPosition() {
        return ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue();
    }

    public boolean getIsShowParkAndRideRoute() {
        return ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Combines the flags as (a + 31) * 31 + b, with a and b as 1 or 0. So false/false gives
        // 961, true/false gives 992 and true/true gives 993, which keeps hashCode consistent with
        // equals.
        return (((getIsFixedCenterPosition() ? 1 : 0) + 31) * 31) + (getIsShowParkAndRideRoute() ? 1 : 0);
    }

    /**
     * Writes both flags as plain booleans and uses false for any key missing from the map, so
     * fromBundle reads the same values back.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isFixedCenterPosition")) {
            bundle.putBoolean("isFixedCenterPosition", ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue());
        } else {
            bundle.putBoolean("isFixedCenterPosition", false);
        }
        if (this.arguments.containsKey("isShowParkAndRideRoute")) {
            bundle.putBoolean("isShowParkAndRideRoute", ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue());
        } else {
            bundle.putBoolean("isShowParkAndRideRoute", false);
        }
        return bundle;
    }

    /**
     * Fills a fresh SavedStateHandle under the same key names. Present values go through
     * PreferenceHelper.saveBooleanPreference, and absent ones are set to false directly.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isFixedCenterPosition")) {
            Boolean isFixedCenterPosition = (Boolean) this.arguments.get("isFixedCenterPosition");
            PreferenceHelper.saveBooleanPreference(isFixedCenterPosition, savedStateHandle, "isFixedCenterPosition");
        } else {
            savedStateHandle.set("isFixedCenterPosition", false);
        }
        if (this.arguments.containsKey("isShowParkAndRideRoute")) {
            Boolean isShowParkAndRideRoute = (Boolean) this.arguments.get("isShowParkAndRideRoute");
            PreferenceHelper.saveBooleanPreference(isShowParkAndRideRoute, savedStateHandle, "isShowParkAndRideRoute");
        } else {
            savedStateHandle.set("isShowParkAndRideRoute", false);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryResultFragmentArgs{isFixedCenterPosition=");
        sb.append(getIsFixedCenterPosition());
        sb.append(", isShowParkAndRideRoute=");
        sb.append(getIsShowParkAndRideRoute());
        sb.append("}");
        return sb.toString();
    }

    /**
     * A mutable map used to create or edit args. build copies the map into a new args object, so
     * later setter calls on this builder do not change args already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing args map, so changing one flag keeps the other as it
         * was.
         */
        public Builder(CategoryResultFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with an empty map, so set a flag before reading it through this builder's
         * getters. toBundle on the built object still writes false for any flag left unset.
         */
        public Builder() {
        }

        public CategoryResultFragmentArgs build() {
            return new CategoryResultFragmentArgs(this.arguments);
        }

        public boolean getIsFixedCenterPosition() {
            return ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue();
        }

        public boolean getIsShowParkAndRideRoute() {
            return ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue();
        }

        /**
         * Both setters return this, so calls can be chained before build.
         */
        public Builder setIsFixedCenterPosition(boolean isFixedCenterPosition) {
            this.arguments.put("isFixedCenterPosition", Boolean.valueOf(isFixedCenterPosition));
            return this;
        }

        public Builder setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(isShowParkAndRideRoute));
            return this;
        }
    }
}
