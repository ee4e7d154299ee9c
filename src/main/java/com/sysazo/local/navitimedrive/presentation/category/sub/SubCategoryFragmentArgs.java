/*
 * Holds the navigation arguments of a sub-category screen: an optional isShowMainMenu flag that
 * defaults to true, plus a required CategorySearchParam and a required parent name. fromBundle and
 * fromSavedStateHandle fill a private map keyed by argument name and reject a missing or null
 * required value with IllegalArgumentException. toBundle and toSavedStateHandle write the map back
 * out under the same keys. The nested Builder either copies existing args or starts from the two
 * required values, and its setters refuse null for them. equals, hashCode and toString are derived
 * from the three getters.
 */
package com.sysazo.local.navitimedrive.presentation.category.sub;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;

import java.io.Serializable;
import java.util.HashMap;

public class SubCategoryFragmentArgs implements NavArgs {
    /**
     * Holds a Boolean under isShowMainMenu, a CategorySearchParam and a String. The key strings
     * must match across the readers, the writers and the Builder.
     */
    private final HashMap arguments = new HashMap();

    private SubCategoryFragmentArgs() {
    }

    private SubCategoryFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static SubCategoryFragmentArgs fromBundle(Bundle bundle) {
        SubCategoryFragmentArgs subCategoryFragmentArgs = new SubCategoryFragmentArgs();
        // A missing flag falls back to true, while the required arguments below throw instead.
        if (GeneralHelpers.hasBundleKey(SubCategoryFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            subCategoryFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
        } else {
            subCategoryFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        // The key check comes first, so an absent argument and one explicitly stored as null
        // produce different error messages.
        if (!bundle.containsKey("categorySearchParam")) {
            throw new IllegalArgumentException("Required argument \"categorySearchParam\" is missing and does not have an android:defaultValue");
        }
        // Checks that the param's class can be stored in a Bundle as Parcelable or Serializable
        // before reading it. The result depends only on the class, so it is the same on every
        // call.
        if (!Parcelable.class.isAssignableFrom(CategorySearchParam.class) && !Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
            throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns the raw stored object, which is cast here to CategorySearchParam.
        CategorySearchParam categorySearchParam = (CategorySearchParam) bundle.get("categorySearchParam");
        if (categorySearchParam == null) {
            throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
        }
        subCategoryFragmentArgs.arguments.put("categorySearchParam", categorySearchParam);
        if (!bundle.containsKey("parentName")) {
            throw new IllegalArgumentException("Required argument \"parentName\" is missing and does not have an android:defaultValue");
        }
        // getString yields null for a key explicitly set to null, and the next check rejects that.
        String parentName = bundle.getString("parentName");
        if (parentName == null) {
            throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
        }
        subCategoryFragmentArgs.arguments.put("parentName", parentName);
        return subCategoryFragmentArgs;
    }

    /**
     * Applies the same default and required-argument checks as fromBundle, reading values from the
     * handle and casting them to their declared types. No Parcelable or Serializable class check
     * is made on this path.
     */
    public static SubCategoryFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SubCategoryFragmentArgs subCategoryFragmentArgs = new SubCategoryFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            subCategoryFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            subCategoryFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        if (!savedStateHandle.contains("categorySearchParam")) {
            throw new IllegalArgumentException("Required argument \"categorySearchParam\" is missing and does not have an android:defaultValue");
        }
        CategorySearchParam categorySearchParam = (CategorySearchParam) savedStateHandle.get("categorySearchParam");
        if (categorySearchParam == null) {
            throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
        }
        subCategoryFragmentArgs.arguments.put("categorySearchParam", categorySearchParam);
        if (!savedStateHandle.contains("parentName")) {
            throw new IllegalArgumentException("Required argument \"parentName\" is missing and does not have an android:defaultValue");
        }
        // The value is cast to String, so a non-String stored under this key fails here with
        // ClassCastException.
        String parentName = (String) savedStateHandle.get("parentName");
        if (parentName == null) {
            throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
        }
        subCategoryFragmentArgs.arguments.put("parentName", parentName);
        return subCategoryFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubCategoryFragmentArgs subCategoryFragmentArgs = (SubCategoryFragmentArgs) obj;
        // For each key, presence must match in both objects before the values are compared. The
        // param and the name are then compared with null-safe equals.
        if (this.arguments.containsKey("isShowMainMenu") != subCategoryFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != subCategoryFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("categorySearchParam") != subCategoryFragmentArgs.arguments.containsKey("categorySearchParam")) {
            return false;
        }
        if (getCategorySearchParam() == null ? subCategoryFragmentArgs.getCategorySearchParam() != null : !getCategorySearchParam().equals(subCategoryFragmentArgs.getCategorySearchParam())) {
            return false;
        }
        if (this.arguments.containsKey("parentName") != subCategoryFragmentArgs.arguments.containsKey("parentName")) {
            return false;
        }
        if (getParentName() == null ? subCategoryFragmentArgs.getParentName() != null : !getParentName().equals(subCategoryFragmentArgs.getParentName())) {
            return false;
        }
        return true;
    }

    public CategorySearchParam getCategorySearchParam() {
        return (CategorySearchParam) this.arguments.get("categorySearchParam");
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public String getParentName() {
        return (String) this.arguments.get("parentName");
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the flag, the param hash and the name hash, with null
        // counting as 0. For example, flag true with both hashes 0 gives ((1 + 31) * 31 + 0) * 31
        // + 0 = 30752.
        return (((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0)) * 31) + (getParentName() != null ? getParentName().hashCode() : 0);
    }

    /**
     * Writes the flag, defaulting to true when it is absent, and writes the param and name only if
     * their keys are present. A bundle made from these args therefore reads back through
     * fromBundle with the same values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("categorySearchParam")) {
            CategorySearchParam categorySearchParam = (CategorySearchParam) this.arguments.get("categorySearchParam");
            // Parcelable takes priority when the class implements both interfaces. A null value
            // also goes through putParcelable, where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
                bundle.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
            } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
                bundle.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
            } else {
                throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("parentName")) {
            bundle.putString("parentName", (String) this.arguments.get("parentName"));
        }
        return bundle;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle. The flag goes through
     * PreferenceHelper.saveBooleanPreference when present and is set to true when absent.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            Boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
            PreferenceHelper.saveBooleanPreference(isShowMainMenu, savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("categorySearchParam")) {
            CategorySearchParam categorySearchParam = (CategorySearchParam) this.arguments.get("categorySearchParam");
            if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
                savedStateHandle.set("categorySearchParam", Parcelable.class.cast(categorySearchParam));
            } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
                savedStateHandle.set("categorySearchParam", Serializable.class.cast(categorySearchParam));
            } else {
                throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("parentName")) {
            savedStateHandle.set("parentName", (String) this.arguments.get("parentName"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SubCategoryFragmentArgs{isShowMainMenu=");
        sb.append(getIsShowMainMenu());
        sb.append(", categorySearchParam=");
        sb.append(getCategorySearchParam());
        sb.append(", parentName=");
        sb.append(getParentName());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Has no empty constructor, so a builder always starts from existing args or from both
     * required values.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(SubCategoryFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Rejects null so the args map never holds a null required value, and returns this for
         * chaining.
         */
        public Builder setCategorySearchParam(CategorySearchParam categorySearchParam) {
            if (categorySearchParam == null) {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categorySearchParam", categorySearchParam);
            return this;
        }

        public Builder setParentName(String parentName) {
            if (parentName == null) {
                throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parentName", parentName);
            return this;
        }

        /**
         * Checks each required value before storing it. A null parentName throws after
         * categorySearchParam has been put, but the half-filled builder never reaches the caller.
         * This constructor leaves isShowMainMenu unset, so call setIsShowMainMenu before reading
         * the flag through the builder's getter.
         */
        public Builder(CategorySearchParam categorySearchParam, String parentName) {
            if (categorySearchParam == null) {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categorySearchParam", categorySearchParam);
            if (parentName == null) {
                throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parentName", parentName);
        }

        /**
         * Copies the map into a new args object, so the builder can keep being changed without
         * affecting args it already built.
         */
        public SubCategoryFragmentArgs build() {
            return new SubCategoryFragmentArgs(this.arguments);
        }

        public CategorySearchParam getCategorySearchParam() {
            return (CategorySearchParam) this.arguments.get("categorySearchParam");
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public String getParentName() {
            return (String) this.arguments.get("parentName");
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }
    }
}
