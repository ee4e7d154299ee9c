/*
 * Holds the group drive detail screen's navigation arguments in one untyped map: a boolean
 * isFirstShow (default false) and a nullable String groupCode (default null). Values arrive from a
 * Bundle, a SavedStateHandle or the Builder, and leave through toBundle or toSavedStateHandle.
 * Both from-methods always store both keys, and both to-methods write the defaults for any key the
 * map lacks. Because groupCode defaults to null, a missing code and an explicit null look the same
 * once read.
 */
package com.sysazo.local.navitimedrive.presentation.groupdrive.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import java.util.HashMap;

public class GroupDriveDetailFragmentArgs implements NavArgs {
    /**
     * Maps argument names to boxed values. groupCode may hold null, so only containsKey, not get,
     * tells whether that key is present.
     */
    private final HashMap arguments = new HashMap();

    private GroupDriveDetailFragmentArgs() {
    }

    private GroupDriveDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static GroupDriveDetailFragmentArgs fromBundle(Bundle bundle) {
        GroupDriveDetailFragmentArgs groupDriveDetailFragmentArgs = new GroupDriveDetailFragmentArgs();
        if (GeneralHelpers.hasBundleKey(GroupDriveDetailFragmentArgs.class, bundle, "isFirstShow")) {
            groupDriveDetailFragmentArgs.arguments.put("isFirstShow", Boolean.valueOf(bundle.getBoolean("isFirstShow")));
        } else {
            groupDriveDetailFragmentArgs.arguments.put("isFirstShow", Boolean.valueOf(false));
        }
        // Unlike isFirstShow, this key is tested with Bundle.containsKey, and a present key with
        // no String value reads back as null.
        if (bundle.containsKey("groupCode")) {
            groupDriveDetailFragmentArgs.arguments.put("groupCode", bundle.getString("groupCode"));
        } else {
            groupDriveDetailFragmentArgs.arguments.put("groupCode", null);
        }
        return groupDriveDetailFragmentArgs;
    }

    public static GroupDriveDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        GroupDriveDetailFragmentArgs groupDriveDetailFragmentArgs = new GroupDriveDetailFragmentArgs();
        if (savedStateHandle.contains("isFirstShow")) {
            groupDriveDetailFragmentArgs.arguments.put("isFirstShow", Boolean.valueOf(((Boolean) savedStateHandle.get("isFirstShow")).booleanValue()));
        } else {
            groupDriveDetailFragmentArgs.arguments.put("isFirstShow", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("groupCode")) {
            // The cast accepts a stored null, so a handle holding groupCode as null gives the same
            // result as one without the key.
            groupDriveDetailFragmentArgs.arguments.put("groupCode", (String) savedStateHandle.get("groupCode"));
        } else {
            groupDriveDetailFragmentArgs.arguments.put("groupCode", null);
        }
        return groupDriveDetailFragmentArgs;
    }

    public boolean getIsFirstShow() {
        // Unboxing throws NullPointerException when the key is absent, which is possible only for
        // a Builder-made instance where setIsFirstShow was never called.
        return ((Boolean) this.arguments.get("isFirstShow")).booleanValue();
    }

    public String getGroupCode() {
        // Returns null both for an absent key and for a stored null.
        return (String) this.arguments.get("groupCode");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GroupDriveDetailFragmentArgs groupDriveDetailFragmentArgs = (GroupDriveDetailFragmentArgs) obj;
        // Key presence must match for both arguments and the flags must be equal; any mismatch
        // returns false before the group codes are compared.
        if (this.arguments.containsKey("isFirstShow") != groupDriveDetailFragmentArgs.arguments.containsKey("isFirstShow") || getIsFirstShow() != groupDriveDetailFragmentArgs.getIsFirstShow() || this.arguments.containsKey("groupCode") != groupDriveDetailFragmentArgs.arguments.containsKey("groupCode")) {
            return false;
        }
        // Null-safe comparison: two null codes are equal, while a null code and a non-null code
        // are not.
        if (getGroupCode() == null ? groupDriveDetailFragmentArgs.getGroupCode() == null : getGroupCode().equals(groupDriveDetailFragmentArgs.getGroupCode())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With isFirstShow true and groupCode null this gives (1 + 31) * 31 + 0 = 992; false and
        // null give 961.
        return (((getIsFirstShow() ? 1 : 0) + 31) * 31) + (getGroupCode() != null ? getGroupCode().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupDriveDetailFragmentArgs{");
        sb.append("isFirstShow=");
        sb.append(getIsFirstShow());
        sb.append(", groupCode=");
        sb.append(getGroupCode());
        sb.append("}");
        return sb.toString();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isFirstShow")) {
            bundle.putBoolean("isFirstShow", ((Boolean) this.arguments.get("isFirstShow")).booleanValue());
        } else {
            bundle.putBoolean("isFirstShow", false);
        }
        if (this.arguments.containsKey("groupCode")) {
            bundle.putString("groupCode", (String) this.arguments.get("groupCode"));
        } else {
            // Stores an explicit null so the key still exists in the Bundle and fromBundle takes
            // its containsKey branch.
            bundle.putString("groupCode", null);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isFirstShow")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isFirstShow"), savedStateHandle, "isFirstShow");
        } else {
            savedStateHandle.set("isFirstShow", Boolean.valueOf(false));
        }
        if (this.arguments.containsKey("groupCode")) {
            // The String is set as it is, null included, since the handle accepts null values.
            savedStateHandle.set("groupCode", (String) this.arguments.get("groupCode"));
        } else {
            savedStateHandle.set("groupCode", null);
        }
        return savedStateHandle;
    }

    /**
     * The marker is not read. This public constructor forwards to the private one, which copies
     * the given map.
     */
    public GroupDriveDetailFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker marker) {
        this(hashMap);
    }

    /**
     * Exposes the live map rather than a copy; the Builder copies it before changing anything.
     */
    public static HashMap getArguments(GroupDriveDetailFragmentArgs groupDriveDetailFragmentArgs) {
        return groupDriveDetailFragmentArgs.arguments;
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Takes a snapshot of an existing instance, so this Builder's setters leave that instance
         * unchanged.
         */
        public Builder(GroupDriveDetailFragmentArgs groupDriveDetailFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(GroupDriveDetailFragmentArgs.getArguments(groupDriveDetailFragmentArgs));
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        public GroupDriveDetailFragmentArgs build() {
            // The map is copied again on construction, so the Builder can keep changing without
            // affecting instances it already built.
            return new GroupDriveDetailFragmentArgs(this.arguments, null);
        }

        public Builder setIsFirstShow(boolean isFirstShow) {
            this.arguments.put("isFirstShow", Boolean.valueOf(isFirstShow));
            return this;
        }

        public Builder setGroupCode(String groupCode) {
            this.arguments.put("groupCode", groupCode);
            return this;
        }

        public boolean getIsFirstShow() {
            return ((Boolean) this.arguments.get("isFirstShow")).booleanValue();
        }

        /**
         * Returns null when setGroupCode was never called, unlike getIsFirstShow, which throws in
         * that case.
         */
        public String getGroupCode() {
            return (String) this.arguments.get("groupCode");
        }
    }
}
