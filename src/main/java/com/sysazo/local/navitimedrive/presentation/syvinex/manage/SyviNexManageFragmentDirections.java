/*
 * Builds the navigation action from the manage screen to the edit screen. toSyviNexEdit wraps the
 * required SyviNexManageItemList in a ToSyviNexEdit, whose getArguments writes it under
 * "manageList" as a Parcelable or Serializable. SyviNexEditFragmentArgs.fromBundle reads it back
 * on arrival. equals and hashCode combine the list with the action id.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageItemList;

import java.io.Serializable;
import java.util.HashMap;

public class SyviNexManageFragmentDirections {
    private SyviNexManageFragmentDirections() {
    }

    /**
     * Passes the list straight to the constructor, which throws IllegalArgumentException on null
     * before any action exists.
     */
    public static ToSyviNexEdit toSyviNexEdit(SyviNexManageItemList syviNexManageItemList) {
        return new ToSyviNexEdit(syviNexManageItemList);
    }

    /**
     * Action to the edit screen carrying the required manageList. The constructor and the setter
     * reject null, so the bundle always carries the key that SyviNexEditFragmentArgs.fromBundle
     * requires.
     */
    public static class ToSyviNexEdit implements NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            // The action id is part of equals, hashCode and toString.
            return R.id.toSyviNexEdit;
        }

        private ToSyviNexEdit(SyviNexManageItemList syviNexManageItemList) {
            this.arguments = new HashMap();
            if (syviNexManageItemList != null) {
                this.arguments.put("manageList", syviNexManageItemList);
                return;
            }
            throw new IllegalArgumentException("Argument \"manageList\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the list in place and returns this for chaining. A null list throws and leaves
         * the previous value in place.
         */
        public ToSyviNexEdit setManageList(SyviNexManageItemList syviNexManageItemList) {
            if (syviNexManageItemList != null) {
                this.arguments.put("manageList", syviNexManageItemList);
                return this;
            }
            throw new IllegalArgumentException("Argument \"manageList\" is marked as non-null but was passed a null value.");
        }

        /**
         * Returns the stored list. Because the constructor and the setter both reject null, this
         * is non-null for any action built by toSyviNexEdit.
         */
        public SyviNexManageItemList getManageList() {
            return (SyviNexManageItemList) this.arguments.get("manageList");
        }

        @Override
        public Bundle getArguments() {
            // The map always has the entry here, because the constructor puts it, so the returned
            // bundle is never empty.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("manageList")) {
                SyviNexManageItemList syviNexManageItemList = (SyviNexManageItemList) this.arguments.get("manageList");
                // This uses the same Parcelable-first selection as
                // SyviNexEditFragmentArgs.toBundle. Keep the key "manageList", because the edit
                // screen's fromBundle looks up exactly that key.
                if (!Parcelable.class.isAssignableFrom(SyviNexManageItemList.class) && syviNexManageItemList != null) {
                    if (Serializable.class.isAssignableFrom(SyviNexManageItemList.class)) {
                        bundle.putSerializable("manageList", Serializable.class.cast(syviNexManageItemList));
                    } else {
                        // Reached only if SyviNexManageItemList is neither Parcelable nor
                        // Serializable. fromBundle on the edit side checks the same condition.
                        throw new UnsupportedOperationException(SyviNexManageItemList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    // Taken when the class is Parcelable. The null half of the condition above
                    // cannot hold, since a null list was rejected earlier.
                    bundle.putParcelable("manageList", Parcelable.class.cast(syviNexManageItemList));
                }
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToSyviNexEdit toSyviNexEdit = (ToSyviNexEdit) obj;
            // Compares key presence, then the lists null-safely with the list's own equals, and
            // only then the action ids.
            if (this.arguments.containsKey("manageList") != toSyviNexEdit.arguments.containsKey("manageList")) {
                return false;
            }
            if (getManageList() != null) {
                if (!getManageList().equals(toSyviNexEdit.getManageList())) {
                    return false;
                }
            } else if (toSyviNexEdit.getManageList() != null) {
                return false;
            }
            return getActionId() == toSyviNexEdit.getActionId();
        }

        @Override
        public int hashCode() {
            // Worked example: a list hashing to h gives (h + 31) * 31 + actionId, and a null list
            // would give 961 plus the action id.
            return (((getManageList() != null ? getManageList().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Prints the action id and the list's own toString.
            return new StringBuilder("ToSyviNexEdit(actionId=").append(getActionId()).append("){manageList=")
                    .append(getManageList()).append("}").toString();
        }
    }
}
