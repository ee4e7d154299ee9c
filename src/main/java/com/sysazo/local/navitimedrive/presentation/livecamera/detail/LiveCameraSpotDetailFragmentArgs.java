/*
 * Carries the two arguments of the live camera spot detail screen between a Bundle or
 * SavedStateHandle and typed getters: a boolean isShowMainMenu and a String id. fromBundle and
 * fromSavedStateHandle read each key. When a key is absent they substitute true or "-1", and when
 * id is present but null they throw. toBundle and toSavedStateHandle write the same keys back with
 * the same defaults. Builder fills its own copy of the same string-keyed map, and build passes
 * that map to the private map constructor, so every path shares one key layout.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveCameraSpotDetailFragmentArgs implements NavArgs {

    /**
     * Holds every argument under its string key. Getters cast straight from this map, so each key
     * must hold the type its getter expects: Boolean for isShowMainMenu and String for id.
     */
    private final HashMap arguments = new HashMap();

    private LiveCameraSpotDetailFragmentArgs() {
    }

    /**
     * putAll copies the builder's entries into this instance's own map, so later builder calls do
     * not change an instance already built.
     */
    private LiveCameraSpotDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static LiveCameraSpotDetailFragmentArgs fromBundle(Bundle bundle) {
        LiveCameraSpotDetailFragmentArgs __result = new LiveCameraSpotDetailFragmentArgs();
        // The class loader is set before any read so the bundle can unpack its contents with this
        // app's classes.
        bundle.setClassLoader(LiveCameraSpotDetailFragmentArgs.class.getClassLoader());
        // An absent key falls back to true. A present key is read as stored, so a bundle holding
        // false yields false.
        if (bundle.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (bundle.containsKey("id")) {
            String id;
            id = bundle.getString("id");
            // Only a key that exists but maps to null is rejected. A missing key takes the "-1"
            // default in the else branch instead.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("id", id);
        } else {
            __result.arguments.put("id", "-1");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static LiveCameraSpotDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LiveCameraSpotDetailFragmentArgs __result = new LiveCameraSpotDetailFragmentArgs();
        // Uses the same keys, defaults and null rule as fromBundle, reading from the handle and
        // with no class loader step.
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // get returns a boxed value that is unboxed into the primitive here.
            isShowMainMenu = savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("id")) {
            String id;
            id = savedStateHandle.get("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("id", id);
        } else {
            __result.arguments.put("id", "-1");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        // The cast unboxes the stored Boolean. fromBundle and fromSavedStateHandle store this key
        // in both branches, so instances they create always hold it.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public String getId() {
        return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LiveCameraSpotDetailFragmentArgs that = (LiveCameraSpotDetailFragmentArgs) object;
        // For each argument, key presence is compared first and then the value, and the first
        // difference returns false.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        // id is checked last with a null-aware comparison, so this result decides equality once
        // the flag has matched.
        return getId() != null ? getId().equals(that.getId()) : that.getId() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds values with multiplier 31 from a start of 1, with true as 1 and false as 0. For
        // example, true with id "-1" gives 31*(31+1) = 992 plus the hash of "-1".
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "LiveCameraSpotDetailFragmentArgs{"
                + "isShowMainMenu=" + getIsShowMainMenu()
                + ", id=" + getId()
                + "}";
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are written with the same defaults fromBundle applies, so the values stay
        // the same after a round trip through toBundle and fromBundle.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", true);
        }
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.putString("id", id);
        } else {
            __result.putString("id", "-1");
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Applies the same key and default rules as toBundle, writing into a new handle.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.set("isShowMainMenu", isShowMainMenu);
        } else {
            __result.set("isShowMainMenu", true);
        }
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.set("id", id);
        } else {
            __result.set("id", "-1");
        }
        return __result;
    }

    /**
     * Accumulates arguments in its own map until build. It starts either empty or as a copy of an
     * existing instance.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(LiveCameraSpotDetailFragmentArgs original) {
            // Copies the entries, so edits to this builder leave the original instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public LiveCameraSpotDetailFragmentArgs build() {
            LiveCameraSpotDetailFragmentArgs result = new LiveCameraSpotDetailFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setId(String id) {
            // The null check runs before the put, so a rejected call leaves any earlier id in
            // place.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Reads only what setIsShowMainMenu or the copy constructor stored. The no-argument
            // constructor starts with an empty map.
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public String getId() {
            return (String) arguments.get("id");
        }
    }
}
