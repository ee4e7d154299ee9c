/*
 * Holds the single navigation argument isShowMainMenu for the my page screen in a HashMap,
 * treating an absent value as true. fromBundle and fromSavedStateHandle read the value when
 * present and otherwise store Boolean.TRUE, so instances built by them always carry the key.
 * toBundle and toSavedStateHandle write it back with the same default. Builder starts either empty
 * or from an existing instance, and it builds a new instance through the public constructor, whose
 * second argument is ignored.
 */
package com.sysazo.local.navitimedrive.presentation.mypage;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ValueExtractFunction;

import java.util.HashMap;

public class MyPageFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private MyPageFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map into a fresh one, so the caller's map and this instance do not share
     * entries.
     */
    private MyPageFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static MyPageFragmentArgs fromBundle(Bundle bundle) {
        MyPageFragmentArgs myPageFragmentArgs = new MyPageFragmentArgs();
        if (GeneralHelpers.hasBundleKey(MyPageFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            myPageFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
        } else {
            // When the key is absent, the default is that the main menu is shown.
            myPageFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return myPageFragmentArgs;
    }

    public static MyPageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyPageFragmentArgs myPageFragmentArgs = new MyPageFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // If the key is present but its value is null, the unboxing here throws
            // NullPointerException instead of falling back to true.
            myPageFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            myPageFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        return myPageFragmentArgs;
    }

    public static HashMap getArgumentMap(MyPageFragmentArgs myPageFragmentArgs) {
        return myPageFragmentArgs.arguments;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyPageFragmentArgs myPageFragmentArgs = (MyPageFragmentArgs) obj;
        // Key presence must match before the values are compared. If both instances lack the key,
        // getIsShowMainMenu unboxes null and throws, so equality needs the key to be set.
        return this.arguments.containsKey("isShowMainMenu") == myPageFragmentArgs.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == myPageFragmentArgs.getIsShowMainMenu();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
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
            // A present value is passed to PreferenceHelper.saveBooleanPreference together with
            // the handle and the key. Only the absent case sets TRUE directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        return savedStateHandle;
    }

    public boolean getIsShowMainMenu() {
        // The key must be present, as it is after fromBundle, fromSavedStateHandle or
        // Builder.setIsShowMainMenu. Otherwise unboxing null throws NullPointerException.
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public int hashCode() {
        // Gives 32 for true and 31 for false.
        return 31 + (getIsShowMainMenu() ? 1 : 0);
    }

    public String toString() {
        return new StringBuilder("MyPageFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu()).append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map, so setting values on the builder does not change the source
         * instance.
         */
        public Builder(MyPageFragmentArgs myPageFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(MyPageFragmentArgs.getArgumentMap(myPageFragmentArgs));
        }

        public MyPageFragmentArgs build() {
            return new MyPageFragmentArgs(this.arguments, null);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        /**
         * Starts with no key. Call setIsShowMainMenu before build, or getIsShowMainMenu on the
         * builder or on the built instance throws.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }

    public MyPageFragmentArgs(HashMap hashMap, ValueExtractFunction valueExtractFunction) {
        this(hashMap);
    }
}
