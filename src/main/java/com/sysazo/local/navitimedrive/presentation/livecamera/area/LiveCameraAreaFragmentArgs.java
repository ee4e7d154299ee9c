/*
 * Holds the single boolean argument isShowMainMenu for the live camera area screen and moves it
 * between a Bundle, a SavedStateHandle and an instance. Each factory stores the value it finds, or
 * true when the key is missing. The two writers emit that value back, using the same true default.
 * Builder lets a copy of an instance be altered, and build hands the result to the map-copying
 * constructor, so built instances and the Builder never share state.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class LiveCameraAreaFragmentArgs implements NavArgs {

    /**
     * Untyped name-to-value map; only isShowMainMenu is ever put here, as a Boolean.
     */
    private final HashMap arguments = new HashMap();

    private LiveCameraAreaFragmentArgs() {
    }

    private LiveCameraAreaFragmentArgs(HashMap argumentsMap) {
        // putAll takes a snapshot of the entries, so later changes to argumentsMap do not show
        // here.
        this.arguments.putAll(argumentsMap);
    }

    public static LiveCameraAreaFragmentArgs fromBundle(Bundle bundle) {
        LiveCameraAreaFragmentArgs __result = new LiveCameraAreaFragmentArgs();
        // Checked through the helper first, because getBoolean alone would report false for a
        // missing key instead of the intended true.
        if (GeneralHelpers.hasBundleKey(LiveCameraAreaFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    public static LiveCameraAreaFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LiveCameraAreaFragmentArgs __result = new LiveCameraAreaFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // Unboxing cast: a null or non-Boolean stored under this key throws rather than
            // falling back to true.
            boolean isShowMainMenu = (boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    public boolean getIsShowMainMenu() {
        // Relies on the key being present, which fromBundle and fromSavedStateHandle always
        // ensure.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            Boolean isShowMainMenu = (Boolean) arguments.get("isShowMainMenu");
            // The stored value is handed to the helper along with the new handle and the key; the
            // else branch sets the true default directly.
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", true);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LiveCameraAreaFragmentArgs that = (LiveCameraAreaFragmentArgs) object;
        // Equal only when both hold the key or both lack it, and the flags agree.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: false yields 31 * 1 + 0 = 31, and true yields 32.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("LiveCameraAreaFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu()).append("}").toString();
    }

    public static final class Builder {

        private final HashMap arguments = new HashMap();

        public Builder(LiveCameraAreaFragmentArgs original) {
            // Seeds the Builder with the original's current entries, leaving the original
            // unchanged by later setters.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public LiveCameraAreaFragmentArgs build() {
            LiveCameraAreaFragmentArgs result = new LiveCameraAreaFragmentArgs(arguments);
            return result;
        }

        public boolean getIsShowMainMenu() {
            // Unboxes the stored flag, so call it only after the key has been set or copied in.
            return (boolean) arguments.get("isShowMainMenu");
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }
    }
}
