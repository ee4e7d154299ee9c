/*
 * Holds one optional boolean navigation argument, isShowMainMenu, and converts it between a
 * Bundle, a SavedStateHandle and this object. When a Bundle or SavedStateHandle being read lacks
 * the key, or an instance being written lacks it, the value true is used. Builder starts from a
 * copy of an existing instance or from an empty map.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EvvoToPagerFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EvvoToPagerFragmentArgs() {
    }

    private EvvoToPagerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static EvvoToPagerFragmentArgs fromBundle(Bundle bundle) {
        EvvoToPagerFragmentArgs __result = new EvvoToPagerFragmentArgs();
        bundle.setClassLoader(EvvoToPagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isShowMainMenu")) {
            // The containsKey check is what maps a missing key to true; getBoolean on its own
            // would return false for it.
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    public static EvvoToPagerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EvvoToPagerFragmentArgs __result = new EvvoToPagerFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // The stored object is unboxed here, so a key that is present must map to a non-null
            // Boolean.
            boolean isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        return __result;
    }

    public boolean getIsShowMainMenu() {
        // Instances from either factory always have the key, so this reads the stored flag.
        return (boolean) arguments.get("isShowMainMenu");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            // Reached for an instance built from an empty Builder; it writes the same default of
            // true.
            __result.putBoolean("isShowMainMenu", true);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.set("isShowMainMenu", isShowMainMenu);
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
        EvvoToPagerFragmentArgs that = (EvvoToPagerFragmentArgs) object;
        // An instance without the key is never equal to one that holds it, whatever the stored
        // flag is.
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
        // true hashes to 31 * 1 + 1 = 32 and false to 31.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Gives, for example, EvvoToPagerFragmentArgs{isShowMainMenu=true}.
        return new StringBuilder("EvvoToPagerFragmentArgs{"
                + "isShowMainMenu=").append(getIsShowMainMenu())
                .append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(EvvoToPagerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with no entry; the default of true is applied only by the conversion methods, not
         * here.
         */
        public Builder() {
        }

        public EvvoToPagerFragmentArgs build() {
            EvvoToPagerFragmentArgs result = new EvvoToPagerFragmentArgs(arguments);
            return result;
        }

        /**
         * Overwrites any earlier value and returns this for chaining.
         */
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }
    }
}
