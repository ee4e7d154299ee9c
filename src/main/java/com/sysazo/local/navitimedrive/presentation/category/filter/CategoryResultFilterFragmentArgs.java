/*
 * Holds the two navigation arguments of the category result filter screen, isEnableAreaSelect and
 * backToId, in one string-keyed map, and converts them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle fill the map; they default isEnableAreaSelect to true and
 * reject input without backToId. toBundle and toSavedStateHandle write the map back out. Builder
 * keeps its own map, which build copies into a new instance, so later Builder changes do not reach
 * instances already built. The getters unbox straight from the map and need the matching key to be
 * present.
 */
package com.sysazo.local.navitimedrive.presentation.category.filter;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.data.ParcelListWriter;

import java.util.HashMap;

public class CategoryResultFilterFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names; values are a Boolean for isEnableAreaSelect and an Integer for
     * backToId.
     */
    private final HashMap arguments = new HashMap();

    private CategoryResultFilterFragmentArgs() {
    }

    private CategoryResultFilterFragmentArgs(HashMap hashMap) {
        // Copies the entries, so the caller's map, the Builder's in build, stays separate from
        // this instance.
        this.arguments.putAll(hashMap);
    }

    // The second parameter only selects this constructor and is ignored.
    public CategoryResultFilterFragmentArgs(HashMap hashMap, ParcelListWriter parcelListWriter) {
        this(hashMap);
    }

    public static CategoryResultFilterFragmentArgs fromBundle(Bundle bundle) {
        CategoryResultFilterFragmentArgs categoryResultFilterFragmentArgs = new CategoryResultFilterFragmentArgs();
        // When the helper reports the key missing, the flag falls back to true, the same default
        // toBundle writes.
        if (GeneralHelpers.hasBundleKey(CategoryResultFilterFragmentArgs.class, bundle, "isEnableAreaSelect")) {
            categoryResultFilterFragmentArgs.arguments.put("isEnableAreaSelect", Boolean.valueOf(bundle.getBoolean("isEnableAreaSelect")));
        } else {
            categoryResultFilterFragmentArgs.arguments.put("isEnableAreaSelect", Boolean.TRUE);
        }
        // backToId has no default, so a bundle without it ends in IllegalArgumentException rather
        // than a half-filled instance.
        if (bundle.containsKey("backToId")) {
            categoryResultFilterFragmentArgs.arguments.put("backToId", Integer.valueOf(bundle.getInt("backToId")));
            return categoryResultFilterFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"backToId\" is missing and does not have an android:defaultValue");
    }

    public static CategoryResultFilterFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CategoryResultFilterFragmentArgs categoryResultFilterFragmentArgs = new CategoryResultFilterFragmentArgs();
        if (savedStateHandle.contains("isEnableAreaSelect")) {
            // The stored value is cast and unboxed, so it must be a non-null Boolean.
            categoryResultFilterFragmentArgs.arguments.put("isEnableAreaSelect", Boolean.valueOf(((Boolean) savedStateHandle.get("isEnableAreaSelect")).booleanValue()));
        } else {
            categoryResultFilterFragmentArgs.arguments.put("isEnableAreaSelect", Boolean.TRUE);
        }
        if (savedStateHandle.contains("backToId")) {
            categoryResultFilterFragmentArgs.arguments.put("backToId", Integer.valueOf(((Integer) savedStateHandle.get("backToId")).intValue()));
            return categoryResultFilterFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"backToId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns the live map, not a copy; Builder(CategoryResultFilterFragmentArgs) copies out of it
     * with putAll.
     */
    public static HashMap argumentsOf(CategoryResultFilterFragmentArgs categoryResultFilterFragmentArgs) {
        return categoryResultFilterFragmentArgs.arguments;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CategoryResultFilterFragmentArgs categoryResultFilterFragmentArgs = (CategoryResultFilterFragmentArgs) obj;
        // Two instances match only if each key is present in both or absent in both and the
        // unboxed values agree.
        if (this.arguments.containsKey("isEnableAreaSelect") != categoryResultFilterFragmentArgs.arguments.containsKey("isEnableAreaSelect") || getIsEnableAreaSelect() != categoryResultFilterFragmentArgs.getIsEnableAreaSelect() || this.arguments.containsKey("backToId") != categoryResultFilterFragmentArgs.arguments.containsKey("backToId") || getBackToId() != categoryResultFilterFragmentArgs.getBackToId()) {
            return false;
        }
        return true;
    }

    public int getBackToId() {
        return ((Integer) this.arguments.get("backToId")).intValue();
    }

    public boolean getIsEnableAreaSelect() {
        return ((Boolean) this.arguments.get("isEnableAreaSelect")).booleanValue();
    }

    public int hashCode() {
        // Example: backToId 5 with the flag true gives (1 + 31) * 31 + 5 = 997; with the flag
        // false, 31 * 31 + 5 = 966.
        return getBackToId() + ((getIsEnableAreaSelect() ? 1 : 0) + 31) * 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isEnableAreaSelect")) {
            bundle.putBoolean("isEnableAreaSelect", ((Boolean) this.arguments.get("isEnableAreaSelect")).booleanValue());
        } else {
            // A missing flag is written as true, so a later fromBundle reads the same default.
            bundle.putBoolean("isEnableAreaSelect", true);
        }
        // A missing backToId is left out, and fromBundle on this bundle would then throw.
        if (this.arguments.containsKey("backToId")) {
            bundle.putInt("backToId", ((Integer) this.arguments.get("backToId")).intValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isEnableAreaSelect")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isEnableAreaSelect"), savedStateHandle, "isEnableAreaSelect");
        } else {
            savedStateHandle.set("isEnableAreaSelect", Boolean.TRUE);
        }
        if (this.arguments.containsKey("backToId")) {
            savedStateHandle.set("backToId", (Integer) this.arguments.get("backToId"));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "CategoryResultFilterFragmentArgs{isEnableAreaSelect=" + getIsEnableAreaSelect() + ", backToId=" + getBackToId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(CategoryResultFilterFragmentArgs categoryResultFilterFragmentArgs) {
            this.arguments.putAll(CategoryResultFilterFragmentArgs.argumentsOf(categoryResultFilterFragmentArgs));
        }

        /**
         * Sets only backToId, the one required argument; isEnableAreaSelect stays unset until
         * setIsEnableAreaSelect runs, and getIsEnableAreaSelect needs it set.
         */
        public Builder(int i) {
            this.arguments.put("backToId", Integer.valueOf(i));
        }

        public CategoryResultFilterFragmentArgs build() {
            // The null only picks the public two-argument constructor, which copies this map.
            CategoryResultFilterFragmentArgs categoryResultFilterFragmentArgs = new CategoryResultFilterFragmentArgs(this.arguments, null);
            return categoryResultFilterFragmentArgs;
        }

        public int getBackToId() {
            return ((Integer) this.arguments.get("backToId")).intValue();
        }

        public boolean getIsEnableAreaSelect() {
            return ((Boolean) this.arguments.get("isEnableAreaSelect")).booleanValue();
        }

        public Builder setBackToId(int i) {
            this.arguments.put("backToId", Integer.valueOf(i));
            return this;
        }

        public Builder setIsEnableAreaSelect(boolean z) {
            this.arguments.put("isEnableAreaSelect", Boolean.valueOf(z));
            return this;
        }
    }
}
