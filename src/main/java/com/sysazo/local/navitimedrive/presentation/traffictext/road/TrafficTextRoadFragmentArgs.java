/*
 * Reads the road list screen's four arguments from a Bundle into a private map and writes them
 * back. fromBundle validates the keys in a fixed order: isShowMainMenu falls back to true, then
 * isOrdinary, code and name must be present, and the two strings must also be non-null. Because a
 * built object always has all four entries, the getters unbox and cast without checks. toBundle
 * writes every key, so its output passes fromBundle again.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.road;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the road list screen, as TrafficTextTopFragmentDirections.ToTrafficTextRoad writes
 * them: an optional isShowMainMenu flag (true when absent), a required isOrdinary flag and the
 * required non-null area code and name.
 */
public class TrafficTextRoadFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle, which on success leaves all four keys set.
     */
    private final HashMap arguments = new HashMap();

    private TrafficTextRoadFragmentArgs() {
    }

    /**
     * Throws IllegalArgumentException when isOrdinary, code or name is missing, or code or name is
     * null.
     */
    @SuppressWarnings("unchecked")
    public static TrafficTextRoadFragmentArgs fromBundle(Bundle bundle) {
        TrafficTextRoadFragmentArgs args = new TrafficTextRoadFragmentArgs();
        // The class loader is set before any read, so parcelled values are unparcelled with this
        // app's classes.
        bundle.setClassLoader(TrafficTextRoadFragmentArgs.class.getClassLoader());
        // A missing flag is stored as Boolean.TRUE, so getIsShowMainMenu never unboxes a null.
        if (bundle.containsKey("isShowMainMenu")) {
            args.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            args.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        // Checked before the strings, so a bundle that lacks both isOrdinary and code reports
        // isOrdinary.
        if (!bundle.containsKey("isOrdinary")) {
            throw new IllegalArgumentException("Required argument \"isOrdinary\" is missing and does not have an android:defaultValue");
        }
        args.arguments.put("isOrdinary", Boolean.valueOf(bundle.getBoolean("isOrdinary")));
        // code is checked before name, so a bundle that lacks both reports code.
        args.arguments.put("code", requireString(bundle, "code"));
        args.arguments.put("name", requireString(bundle, "name"));
        return args;
    }

    /**
     * Shared by code and name: a missing key and a null value give different messages, and only a
     * non-null String is returned.
     */
    private static String requireString(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public boolean getIsOrdinary() {
        return ((Boolean) this.arguments.get("isOrdinary")).booleanValue();
    }

    public String getCode() {
        return (String) this.arguments.get("code");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Every key is always present, so the Bundle this writes satisfies each check in
        // fromBundle.
        bundle.putBoolean("isShowMainMenu", getIsShowMainMenu());
        bundle.putBoolean("isOrdinary", getIsOrdinary());
        bundle.putString("code", getCode());
        bundle.putString("name", getName());
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrafficTextRoadFragmentArgs that = (TrafficTextRoadFragmentArgs) obj;
        // code and name are compared by content; fromBundle never stores null for either.
        return getIsShowMainMenu() == that.getIsShowMainMenu()
                && getIsOrdinary() == that.getIsOrdinary()
                && getCode().equals(that.getCode())
                && getName().equals(that.getName());
    }

    public int hashCode() {
        // Builds the hash from the flags and strings in field order. For example, flags true and
        // false, code "1" (hash 49) and name "a" (hash 97) give 32, then 992, then 30801, then
        // 954928.
        int result = 1;
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getIsOrdinary() ? 1 : 0);
        result = 31 * result + getCode().hashCode();
        result = 31 * result + getName().hashCode();
        return result;
    }

    public String toString() {
        return "TrafficTextRoadFragmentArgs{isShowMainMenu=" + getIsShowMainMenu() + ", isOrdinary=" + getIsOrdinary()
                + ", code=" + getCode() + ", name=" + getName() + "}";
    }
}
