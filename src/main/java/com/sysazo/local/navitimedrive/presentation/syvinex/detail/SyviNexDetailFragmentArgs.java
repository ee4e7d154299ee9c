/*
 * Moves the detail screen's itemId between a Bundle and this object, which keeps it in a private
 * map. The private constructor leaves fromBundle as the only way to build one, and toBundle writes
 * the value back under the same key. equals, hashCode and toString all read the value through
 * getItemId, so they agree with each other.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the dress-up item detail screen: a required non-null itemId, as
 * SyviNexStoreTopFragmentDirections.ToSyviNexDetail writes it.
 */
public class SyviNexDetailFragmentArgs implements NavArgs {
    /**
     * After a successful fromBundle the map holds exactly one entry, a non-null String under
     * itemId, so the cast in getItemId cannot fail.
     */
    private final HashMap arguments = new HashMap();

    private SyviNexDetailFragmentArgs() {
    }

    /**
     * Throws IllegalArgumentException when itemId is missing or null.
     */
    @SuppressWarnings("unchecked")
    public static SyviNexDetailFragmentArgs fromBundle(Bundle bundle) {
        SyviNexDetailFragmentArgs args = new SyviNexDetailFragmentArgs();
        // The class loader is set before anything is read, so any parcelled values in the bundle
        // are unparcelled with this app's classes.
        bundle.setClassLoader(SyviNexDetailFragmentArgs.class.getClassLoader());
        // Presence is checked separately from the null check below, so a missing key and a key
        // mapped to null raise different messages.
        if (!bundle.containsKey("itemId")) {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        String itemId = bundle.getString("itemId");
        if (itemId == null) {
            throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("itemId", itemId);
        return args;
    }

    public String getItemId() {
        return (String) this.arguments.get("itemId");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("itemId")) {
            bundle.putString("itemId", (String) this.arguments.get("itemId"));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SyviNexDetailFragmentArgs that = (SyviNexDetailFragmentArgs) obj;
        if (this.arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
            return false;
        }
        // Compares the ids by content, not by reference, so two args read from different bundles
        // with the same id are equal.
        return getItemId() == null ? that.getItemId() == null : getItemId().equals(that.getItemId());
    }

    public int hashCode() {
        // 31 plus the id's String hash; for example, an itemId of "a" (hash 97) gives 128.
        return 31 + (getItemId() != null ? getItemId().hashCode() : 0);
    }

    public String toString() {
        return "SyviNexDetailFragmentArgs{itemId=" + getItemId() + "}";
    }
}
