/*
 * Holds two boolean navigation arguments in a raw map: transparentStatusBar, which defaults to
 * true, and isMemberInduction, which defaults to false. Instances come from a Bundle, from a
 * SavedStateHandle or from the nested Builder, and can be written back to either form. The two
 * factories and the two writers fill any absent key with its default. equals, hashCode and
 * toString all read through the typed getters, which unbox the stored Boolean values.
 */
package com.sysazo.local.navitimedrive.presentation.routesimulation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class RouteSimulationFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed Boolean. Each factory puts both keys, so the getters can
     * unbox without a null check on those instances.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Instances are created only by the two factories, by Builder.build and by the map-copying
     * constructor at the end of the class.
     */
    private RouteSimulationFragmentArgs() {
    }

    /**
     * Reads each key if it is present and stores its default otherwise, so the result always holds
     * both keys. Any other keys in the Bundle are ignored.
     */
    @NonNull
    public static RouteSimulationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RouteSimulationFragmentArgs __result = new RouteSimulationFragmentArgs();
        // Presence of transparentStatusBar is checked through GeneralHelpers.hasBundleKey with
        // this class as the first argument, while isMemberInduction below uses Bundle.containsKey
        // directly.
        if (GeneralHelpers.hasBundleKey(RouteSimulationFragmentArgs.class, bundle, "transparentStatusBar")) {
            boolean transparentStatusBar;
            transparentStatusBar = bundle.getBoolean("transparentStatusBar");
            __result.arguments.put("transparentStatusBar", transparentStatusBar);
        } else {
            __result.arguments.put("transparentStatusBar", Boolean.valueOf(true));
        }
        if (bundle.containsKey("isMemberInduction")) {
            boolean isMemberInduction;
            isMemberInduction = bundle.getBoolean("isMemberInduction");
            __result.arguments.put("isMemberInduction", isMemberInduction);
        } else {
            __result.arguments.put("isMemberInduction", Boolean.valueOf(false));
        }
        return __result;
    }

    /**
     * Applies the same defaults as fromBundle. A key that is present but maps to null throws
     * NullPointerException when the cast Boolean is unboxed into the local.
     */
    @NonNull
    public static RouteSimulationFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RouteSimulationFragmentArgs __result = new RouteSimulationFragmentArgs();
        if (savedStateHandle.contains("transparentStatusBar")) {
            boolean transparentStatusBar;
            transparentStatusBar = (Boolean) savedStateHandle.get("transparentStatusBar");
            __result.arguments.put("transparentStatusBar", transparentStatusBar);
        } else {
            __result.arguments.put("transparentStatusBar", Boolean.valueOf(true));
        }
        if (savedStateHandle.contains("isMemberInduction")) {
            boolean isMemberInduction;
            isMemberInduction = (Boolean) savedStateHandle.get("isMemberInduction");
            __result.arguments.put("isMemberInduction", isMemberInduction);
        } else {
            __result.arguments.put("isMemberInduction", Boolean.valueOf(false));
        }
        return __result;
    }

    /**
     * Unboxes the stored value. On instances from the factories this never fails, but on args
     * built from an empty Builder the missing entry throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsMemberInduction() {
        return (boolean) arguments.get("isMemberInduction");
    }

    @SuppressWarnings("unchecked")
    public boolean getTransparentStatusBar() {
        return (boolean) arguments.get("transparentStatusBar");
    }

    /**
     * Writes both keys every time and substitutes the defaults for absent entries, so calling
     * fromBundle on the result reproduces these values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("transparentStatusBar")) {
            boolean transparentStatusBar = (boolean) arguments.get("transparentStatusBar");
            __result.putBoolean("transparentStatusBar", transparentStatusBar);
        } else {
            __result.putBoolean("transparentStatusBar", true);
        }
        if (arguments.containsKey("isMemberInduction")) {
            boolean isMemberInduction = (boolean) arguments.get("isMemberInduction");
            __result.putBoolean("isMemberInduction", isMemberInduction);
        } else {
            __result.putBoolean("isMemberInduction", false);
        }
        return __result;
    }

    /**
     * Present values are stored through PreferenceHelper.saveBooleanPreference with the new handle
     * and the key. Absent ones are set directly on the handle to the defaults.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("transparentStatusBar")) {
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("transparentStatusBar"), __result,
                    "transparentStatusBar");
        } else {
            __result.set("transparentStatusBar", true);
        }
        if (arguments.containsKey("isMemberInduction")) {
            PreferenceHelper.saveBooleanPreference((Boolean) arguments.get("isMemberInduction"), __result,
                    "isMemberInduction");
        } else {
            __result.set("isMemberInduction", false);
        }
        return __result;
    }

    /**
     * Equal only if each key is present in both instances or in neither, and the unboxed values
     * match. A key missing from both passes the presence check, and then the getter throws.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RouteSimulationFragmentArgs that = (RouteSimulationFragmentArgs) object;
        if (arguments.containsKey("transparentStatusBar") != that.arguments.containsKey("transparentStatusBar")) {
            return false;
        }
        if (getTransparentStatusBar() != that.getTransparentStatusBar()) {
            return false;
        }
        if (arguments.containsKey("isMemberInduction") != that.arguments.containsKey("isMemberInduction")) {
            return false;
        }
        if (getIsMemberInduction() != that.getIsMemberInduction()) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier scheme with true as 1 and false as 0. For transparentStatusBar true
     * and isMemberInduction false, 31*1+1 is 32, and then 31*32+0 gives 992.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTransparentStatusBar() ? 1 : 0);
        result = 31 * result + (getIsMemberInduction() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "RouteSimulationFragmentArgs{"
                + "transparentStatusBar=" + getTransparentStatusBar()
                + ", isMemberInduction=" + getIsMemberInduction()
                + "}";
    }

    /**
     * Collects values in its own map, which build copies into a new args instance, so setter calls
     * made after build do not change instances already built.
     */
    public static final class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries into this builder's separate map, so the setters here
         * leave the original unchanged.
         */
        public Builder(@NonNull RouteSimulationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with an empty map that has no defaults, so set both values before calling the
         * getters or reading from the built args.
         */
        public Builder() {
        }

        @NonNull
        public RouteSimulationFragmentArgs build() {
            RouteSimulationFragmentArgs result = new RouteSimulationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public RouteSimulationFragmentArgs.Builder setTransparentStatusBar(
                boolean transparentStatusBar) {
            this.arguments.put("transparentStatusBar", transparentStatusBar);
            return this;
        }

        /**
         * Throws NullPointerException if setTransparentStatusBar has not been called and the
         * builder was not copied from existing args.
         */
        @SuppressWarnings("unchecked")
        public boolean getTransparentStatusBar() {
            return (boolean) arguments.get("transparentStatusBar");
        }

        @NonNull
        public RouteSimulationFragmentArgs.Builder setIsMemberInduction(boolean isMemberInduction) {
            this.arguments.put("isMemberInduction", isMemberInduction);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsMemberInduction() {
            return (boolean) arguments.get("isMemberInduction");
        }
    }

    private RouteSimulationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
