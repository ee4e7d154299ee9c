/*
 * Carries the four navigation arguments of the highway traffic-text screen in a raw HashMap keyed
 * by argument name: isShowMainMenu, which defaults to true, and the required non-null strings
 * areaCode, areaName and roadName. fromBundle and fromSavedStateHandle read and validate these
 * keys and throw IllegalArgumentException when a required one is absent or null; toBundle and
 * toSavedStateHandle write them back out. Builder starts from an existing instance's map or from
 * the three required strings, lets each entry be replaced, and build() wraps a copy of its map in
 * a new instance. equals and hashCode compare all four entries by value.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.highway;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class TrafficTextHighwayFragmentArgs implements NavArgs {

    /**
     * Values are Boolean for isShowMainMenu and String for the other keys; getters cast on read,
     * so a value of the wrong type only shows up as a ClassCastException at the getter.
     */
    private final HashMap arguments;

    /**
     * Copies the entries, so later changes to the caller's map (for example a Builder that is
     * still being edited) do not reach this instance.
     */
    private TrafficTextHighwayFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    /**
     * Used by Builder.build(); the marker is ignored (Builder passes null) and only separates this
     * public overload from the private one.
     */
    public TrafficTextHighwayFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker marker) {
        this(hashMap);
    }

    /**
     * Validates in the fixed order areaCode, areaName, roadName, so the exception names the first
     * failing key in that order; an absent isShowMainMenu is stored as true instead of failing.
     */
    public static TrafficTextHighwayFragmentArgs fromBundle(Bundle bundle) {
        TrafficTextHighwayFragmentArgs trafficTextHighwayFragmentArgs = new TrafficTextHighwayFragmentArgs();
        // Presence of the optional flag is decided by GeneralHelpers.hasBundleKey rather than
        // bundle.containsKey; when that reports absence, the default true is stored.
        if (GeneralHelpers.hasBundleKey(TrafficTextHighwayFragmentArgs.class, bundle, "isShowMainMenu")) {
            trafficTextHighwayFragmentArgs.arguments.put(
                    "isShowMainMenu",
                    bundle.getBoolean("isShowMainMenu")
            );
        } else {
            trafficTextHighwayFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        // A key that is present but maps to null passes this check; the null test below then
        // rejects it with the "marked as non-null" message.
        if (!bundle.containsKey("areaCode")) {
            throw new IllegalArgumentException(
                    "Required argument \"areaCode\" is missing and does not have an android:defaultValue"
            );
        }
        String areaCode = bundle.getString("areaCode");
        // Each valid value is stored before the next key is checked, but any later failure throws,
        // so a partly filled instance is never returned.
        if (areaCode != null) {
            trafficTextHighwayFragmentArgs.arguments.put("areaCode", areaCode);
            if (!bundle.containsKey("areaName")) {
                throw new IllegalArgumentException(
                        "Required argument \"areaName\" is missing and does not have an android:defaultValue"
                );
            }
            String areaName = bundle.getString("areaName");
            if (areaName != null) {
                trafficTextHighwayFragmentArgs.arguments.put("areaName", areaName);
                if (!bundle.containsKey("roadName")) {
                    throw new IllegalArgumentException(
                            "Required argument \"roadName\" is missing and does not have an android:defaultValue"
                    );
                }
                String roadName = bundle.getString("roadName");
                if (roadName != null) {
                    trafficTextHighwayFragmentArgs.arguments.put("roadName", roadName);
                    return trafficTextHighwayFragmentArgs;
                }
                throw new IllegalArgumentException(
                        "Argument \"roadName\" is marked as non-null but was passed a null value."
                );
            }
            throw new IllegalArgumentException(
                    "Argument \"areaName\" is marked as non-null but was passed a null value."
            );
        }
        throw new IllegalArgumentException(
                "Argument \"areaCode\" is marked as non-null but was passed a null value."
        );
    }

    /**
     * Same key order, default and error messages as fromBundle, but presence and values come from
     * SavedStateHandle.contains and get.
     */
    public static TrafficTextHighwayFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        TrafficTextHighwayFragmentArgs trafficTextHighwayFragmentArgs = new TrafficTextHighwayFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // The (boolean)(Boolean) unboxing throws NullPointerException if the key is present
            // with a null value; it does not fall back to true.
            trafficTextHighwayFragmentArgs.arguments.put(
                    "isShowMainMenu",
                    (boolean) (Boolean) savedStateHandle.get("isShowMainMenu")
            );
        } else {
            trafficTextHighwayFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        if (!savedStateHandle.contains("areaCode")) {
            throw new IllegalArgumentException(
                    "Required argument \"areaCode\" is missing and does not have an android:defaultValue"
            );
        }
        String areaCode = (String) savedStateHandle.get("areaCode");
        if (areaCode != null) {
            trafficTextHighwayFragmentArgs.arguments.put("areaCode", areaCode);
            if (!savedStateHandle.contains("areaName")) {
                throw new IllegalArgumentException(
                        "Required argument \"areaName\" is missing and does not have an android:defaultValue"
                );
            }
            String areaName = (String) savedStateHandle.get("areaName");
            if (areaName != null) {
                trafficTextHighwayFragmentArgs.arguments.put("areaName", areaName);
                if (!savedStateHandle.contains("roadName")) {
                    throw new IllegalArgumentException(
                            "Required argument \"roadName\" is missing and does not have an android:defaultValue"
                    );
                }
                String roadName = (String) savedStateHandle.get("roadName");
                if (roadName != null) {
                    trafficTextHighwayFragmentArgs.arguments.put("roadName", roadName);
                    return trafficTextHighwayFragmentArgs;
                }
                throw new IllegalArgumentException(
                        "Argument \"roadName\" is marked as non-null but was passed a null value."
                );
            }
            throw new IllegalArgumentException(
                    "Argument \"areaName\" is marked as non-null but was passed a null value."
            );
        }
        throw new IllegalArgumentException(
                "Argument \"areaCode\" is marked as non-null but was passed a null value."
        );
    }

    /**
     * Returns this instance's own map, not a copy; the Builder constructor copies it with putAll
     * before making any edits.
     */
    public static HashMap getArgumentMap(TrafficTextHighwayFragmentArgs args) {
        return args.arguments;
    }

    public String getAreaCode() {
        return (String) this.arguments.get("areaCode");
    }

    public String getAreaName() {
        return (String) this.arguments.get("areaName");
    }

    /**
     * Unboxes the stored Boolean, or returns the default true when it was never set.
     */
    public boolean getIsShowMainMenu() {
        Boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
        return isShowMainMenu == null || isShowMainMenu;
    }

    public String getRoadName() {
        return (String) this.arguments.get("roadName");
    }

    /**
     * Compares key presence, then value, for isShowMainMenu, areaCode, areaName and roadName in
     * turn; because the flag getter treats absence as true, the presence check keeps an unset flag
     * distinct from an explicit true.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrafficTextHighwayFragmentArgs other = (TrafficTextHighwayFragmentArgs) obj;
        if (this.arguments.containsKey("isShowMainMenu") == other.arguments.containsKey(
                "isShowMainMenu"
        ) && getIsShowMainMenu() == other.getIsShowMainMenu() && this.arguments.containsKey(
                "areaCode"
        ) == other.arguments.containsKey("areaCode")) {
            // Null-safe comparison: two nulls count as equal, and one null against a value does
            // not.
            if (getAreaCode() == null ? other.getAreaCode() != null : !getAreaCode().equals(
                    other.getAreaCode()
            )) {
                return false;
            }
            if (this.arguments.containsKey("areaName") == other.arguments.containsKey("areaName")) {
                if (getAreaName() == null ? other.getAreaName() != null : !getAreaName().equals(
                        other.getAreaName()
                )) {
                    return false;
                }
                if (this.arguments.containsKey("roadName") == other.arguments.containsKey(
                        "roadName"
                )) {
                    return getRoadName() == null ? other.getRoadName() == null : getRoadName().equals(
                            other.getRoadName()
                    );
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the effective flag and the three strings with multiplier 31, starting from 31 plus
        // the flag bit, so ((((flag+31)*31+a)*31+b)*31+c). For example, flag true with all three
        // strings absent (each counted as 0): 32*31=992, *31=30752, *31=953312. Key presence is
        // not hashed, which is consistent with equals.
        return (
                (
                        (
                                (((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getAreaCode() != null ? getAreaCode().hashCode() : 0)
                        ) * 31
                ) + (getAreaName() != null ? getAreaName().hashCode() : 0)
        ) * 31
                + (getRoadName() != null ? getRoadName().hashCode() : 0);
    }

    /**
     * The flag goes through PreferenceHelper.saveBooleanPreference when it is present, and true is
     * written directly when it is not; each string key is copied only if present.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            PreferenceHelper.saveBooleanPreference(
                    (Boolean) this.arguments.get("isShowMainMenu"),
                    savedStateHandle,
                    "isShowMainMenu"
            );
        } else {
            savedStateHandle.set("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("areaCode")) {
            savedStateHandle.set("areaCode", (String) this.arguments.get("areaCode"));
        }
        if (this.arguments.containsKey("areaName")) {
            savedStateHandle.set("areaName", (String) this.arguments.get("areaName"));
        }
        if (this.arguments.containsKey("roadName")) {
            savedStateHandle.set("roadName", (String) this.arguments.get("roadName"));
        }
        return savedStateHandle;
    }

    /**
     * Output that fromBundle can read back: the flag is written from the map or as the default
     * true, and each string key only when it is present.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean(
                    "isShowMainMenu",
                    (Boolean) this.arguments.get("isShowMainMenu")
            );
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("areaCode")) {
            bundle.putString("areaCode", (String) this.arguments.get("areaCode"));
        }
        if (this.arguments.containsKey("areaName")) {
            bundle.putString("areaName", (String) this.arguments.get("areaName"));
        }
        if (this.arguments.containsKey("roadName")) {
            bundle.putString("roadName", (String) this.arguments.get("roadName"));
        }
        return bundle;
    }

    /**
     * Shows the effective flag, so an unset flag prints as true.
     */
    public String toString() {
        return "TrafficTextHighwayFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + ", areaCode=" + getAreaCode() + ", areaName=" + getAreaName() + ", roadName=" + getRoadName() + "}";
    }

    /**
     * Mutable staging map for producing new args; every setter returns this for chaining, and the
     * string setters reject null with the same messages the parsers use.
     */
    public static final class Builder {

        private final HashMap arguments;

        /**
         * Starts from a copy of the given instance's entries, including whether the flag key was
         * present.
         */
        public Builder(TrafficTextHighwayFragmentArgs args) {
            this.arguments = new HashMap();
            this.arguments.putAll(TrafficTextHighwayFragmentArgs.getArgumentMap(args));
        }

        /**
         * The new args copy this map, so later setter calls on the same Builder do not change
         * instances that were already built.
         */
        public TrafficTextHighwayFragmentArgs build() {
            return new TrafficTextHighwayFragmentArgs(this.arguments, null);
        }

        public String getAreaCode() {
            return (String) this.arguments.get("areaCode");
        }

        public String getAreaName() {
            return (String) this.arguments.get("areaName");
        }

        public boolean getIsShowMainMenu() {
            Boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
            return isShowMainMenu == null || isShowMainMenu;
        }

        public String getRoadName() {
            return (String) this.arguments.get("roadName");
        }

        public Builder setAreaCode(String areaCode) {
            if (areaCode != null) {
                this.arguments.put("areaCode", areaCode);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"areaCode\" is marked as non-null but was passed a null value."
            );
        }

        public Builder setAreaName(String areaName) {
            if (areaName != null) {
                this.arguments.put("areaName", areaName);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"areaName\" is marked as non-null but was passed a null value."
            );
        }

        /**
         * Stores an autoboxed Boolean and makes the key present, so equals now tells this apart
         * from an instance that left the flag at its default.
         */
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public Builder setRoadName(String roadName) {
            if (roadName != null) {
                this.arguments.put("roadName", roadName);
                return this;
            }
            throw new IllegalArgumentException(
                    "Argument \"roadName\" is marked as non-null but was passed a null value."
            );
        }

        /**
         * Holds the three required strings and no flag entry, so built args report isShowMainMenu
         * as true through the getter default until setIsShowMainMenu is called; checks run
         * areaCode, areaName, roadName and throw on the first null.
         */
        public Builder(
                String areaCode,
                String areaName,
                String roadName
        ) {
            this.arguments = new HashMap();
            if (areaCode != null) {
                this.arguments.put("areaCode", areaCode);
                if (areaName != null) {
                    this.arguments.put("areaName", areaName);
                    if (roadName != null) {
                        this.arguments.put("roadName", roadName);
                        return;
                    }
                    throw new IllegalArgumentException(
                            "Argument \"roadName\" is marked as non-null but was passed a null value."
                    );
                }
                throw new IllegalArgumentException(
                        "Argument \"areaName\" is marked as non-null but was passed a null value."
                );
            }
            throw new IllegalArgumentException(
                    "Argument \"areaCode\" is marked as non-null but was passed a null value."
            );
        }
    }

    /**
     * Empty map for the two parsers, which fill it one key at a time.
     */
    private TrafficTextHighwayFragmentArgs() {
        this.arguments = new HashMap();
    }
}
