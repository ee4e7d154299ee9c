/*
 * Builds the two navigation actions leaving LanraZoSelectFragment, each a NavDirections value that
 * pairs a fixed action id with its own argument map. ToMyFolderEdit takes an optional folderId set
 * after creation, while ToLanraZoEdit requires a non-null LanraZo from its factory. getArguments
 * turns each map into a Bundle, and equals and hashCode compare both the arguments and the action
 * id.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.my.LanraZo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only the static factories are used; the private constructor blocks instances.
 */
public class LanraZoSelectFragmentDirections {
    private LanraZoSelectFragmentDirections() {
    }

    /**
     * Returns a fresh action with no folderId; call setFolderId on the result before navigating to
     * pass one.
     */
    public static ToMyFolderEdit toMyFolderEdit() {
        return new ToMyFolderEdit();
    }

    /**
     * Throws IllegalArgumentException from the constructor when lanraZo is null.
     */
    public static ToLanraZoEdit toLanraZoEdit(LanraZo lanraZo) {
        return new ToLanraZoEdit(lanraZo);
    }

    public static class ToMyFolderEdit implements NavDirections {
        private final HashMap arguments;

        private ToMyFolderEdit() {
            this.arguments = new HashMap();
        }

        @Override
        public int getActionId() {
            return R.id.toMyFolderEdit;
        }

        /**
         * Always writes the folderId key, as a null string when setFolderId was never called.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("folderId")) {
                bundle.putString("folderId", (String) this.arguments.get("folderId"));
            } else {
                bundle.putString("folderId", null);
            }
            return bundle;
        }

        public String getFolderId() {
            return (String) this.arguments.get("folderId");
        }

        /**
         * Returns this so the call can be chained onto toMyFolderEdit().
         */
        public ToMyFolderEdit setFolderId(String str) {
            this.arguments.put("folderId", str);
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToMyFolderEdit toMyFolderEdit = (ToMyFolderEdit) obj;
            // An action after setFolderId(null) holds the key while a fresh one does not, so the
            // two are unequal although both report a null folderId.
            if (this.arguments.containsKey("folderId") != toMyFolderEdit.arguments.containsKey("folderId")) {
                return false;
            }
            if (getFolderId() != null) {
                if (!getFolderId().equals(toMyFolderEdit.getFolderId())) {
                    return false;
                }
            } else if (toMyFolderEdit.getFolderId() != null) {
                return false;
            }
            // The action id is compared last; it is a fixed constant for this class.
            if (getActionId() == toMyFolderEdit.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Example: folderId hash 7 and action id A give (7 + 31) * 31 + A = 1178 + A; with no
            // folderId the sum is 961 + A.
            int hashCode = ((getFolderId() != null ? getFolderId().hashCode() : 0) + 31) * 31;
            if (getActionId() != 0) {
                i = getActionId();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ToMyFolderEdit(actionId=" + getActionId() + "){folderId=" + getFolderId() + "}";
        }
    }

    /**
     * Action that requires a non-null LanraZo. Both the constructor and the setter reject null.
     */
    public static class ToLanraZoEdit implements NavDirections {
        private final HashMap arguments;

        /**
         * The map always holds lanraZo from here on, because the only constructor and the setter
         * both refuse null.
         */
        private ToLanraZoEdit(LanraZo lanraZo) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (lanraZo != null) {
                hashMap.put("lanraZo", lanraZo);
                return;
            }
            throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            return R.id.toLanraZoEdit;
        }

        /**
         * LanraZo is stored as a Parcelable if the class implements it, otherwise as a
         * Serializable. If it is neither, the call throws at run time.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key is always present, so the returned bundle always carries lanraZo.
            if (this.arguments.containsKey("lanraZo")) {
                LanraZo lanraZo = (LanraZo) this.arguments.get("lanraZo");
                if (Parcelable.class.isAssignableFrom(LanraZo.class) || lanraZo == null) {
                    bundle.putParcelable("lanraZo", Parcelable.class.cast(lanraZo));
                } else if (Serializable.class.isAssignableFrom(LanraZo.class)) {
                    bundle.putSerializable("lanraZo", Serializable.class.cast(lanraZo));
                } else {
                    throw new UnsupportedOperationException(LanraZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public LanraZo getLanraZo() {
            return (LanraZo) this.arguments.get("lanraZo");
        }

        /**
         * Replaces the stored LanraZo in place and returns this for chaining; null throws and
         * leaves the old value.
         */
        public ToLanraZoEdit setLanraZo(LanraZo lanraZo) {
            if (lanraZo != null) {
                this.arguments.put("lanraZo", lanraZo);
                return this;
            }
            throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToLanraZoEdit toLanraZoEdit = (ToLanraZoEdit) obj;
            if (this.arguments.containsKey("lanraZo") != toLanraZoEdit.arguments.containsKey("lanraZo")) {
                return false;
            }
            // Compares the LanraZo with its own equals, so what counts as the same item depends on
            // that class.
            if (getLanraZo() != null) {
                if (!getLanraZo().equals(toLanraZoEdit.getLanraZo())) {
                    return false;
                }
            } else if (toLanraZoEdit.getLanraZo() != null) {
                return false;
            }
            if (getActionId() == toLanraZoEdit.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = 0;
            // Same scheme as ToMyFolderEdit: (lanraZo hash + 31) * 31 plus the action id.
            int hashCode = ((getLanraZo() != null ? getLanraZo().hashCode() : 0) + 31) * 31;
            if (getActionId() != 0) {
                i = getActionId();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ToLanraZoEdit(actionId=" + getActionId() + "){lanraZo=" + getLanraZo() + "}";
        }
    }
}
