/*
 * Holds the folder screen's two navigation arguments, an isShowMainMenu flag and a
 * MyFolderTabType, in a map keyed by argument name, and converts them to and from a Bundle and a
 * SavedStateHandle. Each reader fills a missing key with its default (false and ALL) and rejects a
 * null tabType, so every instance built by fromBundle or fromSavedStateHandle carries both keys.
 * The Builder assembles a map that the private map constructor copies. toBundle and
 * toSavedStateHandle write the same keys back, using the defaults for any key the map lacks.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;


import java.io.Serializable;
import java.util.HashMap;

public class MyFolderFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; values are a boxed Boolean and a MyFolderTabType, so each
     * getter casts by key.
     */
    private final HashMap arguments = new HashMap();

    private MyFolderFragmentArgs() {
    }

    public static MyFolderFragmentArgs fromBundle(Bundle bundle) {
        MyFolderFragmentArgs __result = new MyFolderFragmentArgs();
        if (GeneralHelpers.hasBundleKey(MyFolderFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            // A missing flag falls back to false instead of failing, the same default toBundle
            // writes.
            __result.arguments.put("isShowMainMenu", false);
        }
        if (bundle.containsKey("tabType")) {
            MyFolderTabType tabType;
            // Every Java enum implements Serializable, so for MyFolderTabType this check always
            // passes and never throws.
            if (!Parcelable.class.isAssignableFrom(MyFolderTabType.class)
                    && !Serializable.class.isAssignableFrom(MyFolderTabType.class)) {
                throw new UnsupportedOperationException(MyFolderTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns Object, hence the cast; a key that is present but holds null is
            // rejected just below.
            tabType = (MyFolderTabType) bundle.get("tabType");
            if (tabType == null) {
                throw new IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tabType", tabType);
        } else {
            // With no tabType key, the screen gets ALL.
            __result.arguments.put("tabType", MyFolderTabType.ALL);
        }
        return __result;
    }

    /**
     * Applies the same defaults and null check as fromBundle, but reads from a SavedStateHandle
     * and has no Parcelable or Serializable type check.
     */
    @SuppressWarnings("unchecked")
    public static MyFolderFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyFolderFragmentArgs __result = new MyFolderFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            // The stored Boolean is cast, then unboxed into the primitive.
            isShowMainMenu = (Boolean) savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", false);
        }
        if (savedStateHandle.contains("tabType")) {
            MyFolderTabType tabType;
            tabType = (MyFolderTabType) savedStateHandle.get("tabType");
            if (tabType == null) {
                throw new IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tabType", tabType);
        } else {
            __result.arguments.put("tabType", MyFolderTabType.ALL);
        }
        return __result;
    }

    /**
     * Called only from Builder.build; putAll copies the entries, so Builder setters called after
     * build do not change the built instance.
     */
    private MyFolderFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public boolean getIsShowMainMenu() {
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public MyFolderTabType getTabType() {
        return (MyFolderTabType) arguments.get("tabType");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys missing from the map, as with a Builder whose setters were never called, are
        // written with the defaults false and ALL, so the Bundle always holds both keys.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", false);
        }
        if (arguments.containsKey("tabType")) {
            MyFolderTabType tabType = (MyFolderTabType) arguments.get("tabType");
            // MyFolderTabType is an enum, not Parcelable, so a non-null value falls through to
            // putSerializable; only a null value takes the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(MyFolderTabType.class) || tabType == null) {
                __result.putParcelable("tabType", Parcelable.class.cast(tabType));
            } else if (Serializable.class.isAssignableFrom(MyFolderTabType.class)) {
                __result.putSerializable("tabType", Serializable.class.cast(tabType));
            } else {
                throw new UnsupportedOperationException(MyFolderTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("tabType", MyFolderTabType.ALL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle, writing the same keys and defaults into a new SavedStateHandle.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, __result, "isShowMainMenu");
        } else {
            __result.set("isShowMainMenu", false);
        }
        if (arguments.containsKey("tabType")) {
            MyFolderTabType tabType = (MyFolderTabType) arguments.get("tabType");
            if (Parcelable.class.isAssignableFrom(MyFolderTabType.class) || tabType == null) {
                __result.set("tabType", Parcelable.class.cast(tabType));
            } else if (Serializable.class.isAssignableFrom(MyFolderTabType.class)) {
                __result.set("tabType", Serializable.class.cast(tabType));
            } else {
                throw new UnsupportedOperationException(MyFolderTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("tabType", MyFolderTabType.ALL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyFolderFragmentArgs that = (MyFolderFragmentArgs) object;
        // Key presence is compared first, so an instance that lacks a key never equals one that
        // has it.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("tabType") != that.arguments.containsKey("tabType")) {
            return false;
        }
        // Null-safe comparison of the tab types; for enum constants, equals is identity.
        if (getTabType() != null ? !getTabType().equals(that.getTabType()) : that.getTabType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with isShowMainMenu true, result becomes 31*1+1 = 32, then 31*32 = 992 plus the
        // tab type's hash. Enum hashCode is identity-based, so the total can differ between
        // processes.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getTabType() != null ? getTabType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("MyFolderFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu()).append(", tabType=")
                .append(getTabType()).append("}").toString();
    }

    /**
     * Starts empty or from a copy of another instance's map; setters return this so calls can be
     * chained.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(MyFolderFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public MyFolderFragmentArgs build() {
            MyFolderFragmentArgs result = new MyFolderFragmentArgs(arguments);
            return result;
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public Builder setTabType(MyFolderTabType tabType) {
            if (tabType == null) {
                // Applies the same non-null rule for tabType that fromBundle and
                // fromSavedStateHandle enforce.
                throw new IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tabType", tabType);
            return this;
        }

        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public MyFolderTabType getTabType() {
            return (MyFolderTabType) arguments.get("tabType");
        }
    }
}
