/*
 * Holds the manage screen's one optional argument, the isShowMainMenu flag, which defaults to
 * true. fromBundle and fromSavedStateHandle always store an entry, using true when the key is
 * absent, while the Builder stores one only after setIsShowMainMenu. toBundle and
 * toSavedStateHandle write true for a missing entry, so the flag read on the other side is true
 * unless false was set explicitly.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SyviNexManageFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    public static SyviNexManageFragmentArgs fromBundle(Bundle bundle) {
        SyviNexManageFragmentArgs syviNexManageFragmentArgs = new SyviNexManageFragmentArgs();
        if (GeneralHelpers.hasBundleKey(SyviNexManageFragmentArgs.class, bundle, "isShowMainMenu")) {
            syviNexManageFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            // This default applies when the caller omitted the flag, for example when navigating
            // with a ToSyviNexManage action whose flag was never set.
            syviNexManageFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return syviNexManageFragmentArgs;
    }

    public static SyviNexManageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SyviNexManageFragmentArgs syviNexManageFragmentArgs = new SyviNexManageFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // A key present with a non-Boolean value fails this cast, and a null value fails the
            // unboxing with NullPointerException.
            boolean isShowMainMenu = ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue();
            syviNexManageFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
        } else {
            syviNexManageFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return syviNexManageFragmentArgs;
    }

    private SyviNexManageFragmentArgs() {
    }

    private SyviNexManageFragmentArgs(HashMap hashMap) {
        // Copies the Builder's entries, so later setters on that Builder do not change this
        // instance.
        this.arguments.putAll(hashMap);
    }

    public static HashMap argumentsOf(SyviNexManageFragmentArgs syviNexManageFragmentArgs) {
        return syviNexManageFragmentArgs.arguments;
    }

    public boolean getIsShowMainMenu() {
        // Unboxes the stored entry. Instances from fromBundle or fromSavedStateHandle always have
        // one, but one built from a Builder whose setter was never called does not, and unboxing
        // then throws NullPointerException.
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SyviNexManageFragmentArgs syviNexManageFragmentArgs = (SyviNexManageFragmentArgs) obj;
        return this.arguments.containsKey("isShowMainMenu") == syviNexManageFragmentArgs.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == syviNexManageFragmentArgs.getIsShowMainMenu();
    }

    @Override
    public int hashCode() {
        // Worked example: true hashes to 32 and false to 31. The key-presence check in equals is
        // not part of the hash.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A missing entry, as in an instance built from an empty Builder, is written as true,
        // matching the default that fromBundle applies.
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // The stored flag, the handle and the key go to
            // PreferenceHelper.saveBooleanPreference, while a missing entry is set on the handle
            // directly as true.
            PreferenceHelper.saveBooleanPreference(((Boolean) this.arguments.get("isShowMainMenu")).booleanValue(), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return new StringBuilder("SyviNexManageFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu()).append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(SyviNexManageFragmentArgs syviNexManageFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(SyviNexManageFragmentArgs.argumentsOf(syviNexManageFragmentArgs));
        }

        /**
         * Starts with no entry. Call setIsShowMainMenu before getIsShowMainMenu, which otherwise
         * unboxes a missing value.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public SyviNexManageFragmentArgs build() {
            return new SyviNexManageFragmentArgs(this.arguments);
        }

        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }
    }
}
