/*
 * Carries the single required CategorySearchParam for the free-word filter screen, held in one
 * HashMap under the key "categorySearchParam". Instances come from a Bundle or a SavedStateHandle
 * through the two static factories, or from the nested Builder. Each of these rejects a missing or
 * null value with IllegalArgumentException. toBundle and toSavedStateHandle write the value back
 * under the same key, choosing the Parcelable or Serializable form by checking
 * CategorySearchParam's type, so fromBundle and fromSavedStateHandle can read the result back.
 */
package com.sysazo.local.navitimedrive.presentation.category.freeword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryFreeWordFilterFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the key string must match the one used by every reader and
     * writer here and in the Builder.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that construction goes through fromBundle, fromSavedStateHandle or the Builder,
     * each of which enforces the non-null rule.
     */
    private CategoryFreeWordFilterFragmentArgs() {
    }

    public static CategoryFreeWordFilterFragmentArgs fromBundle(Bundle bundle) {
        CategoryFreeWordFilterFragmentArgs categoryFreeWordFilterFragmentArgs = new CategoryFreeWordFilterFragmentArgs();
        // Sets the class loader before reading so that bundle.get can rebuild a
        // CategorySearchParam from its parcelled form.
        bundle.setClassLoader(CategoryFreeWordFilterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("categorySearchParam")) {
            // Fails fast with UnsupportedOperationException if CategorySearchParam is neither
            // Parcelable nor Serializable, since a Bundle could not have carried it otherwise.
            if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
                CategorySearchParam categorySearchParam = (CategorySearchParam) bundle.get("categorySearchParam");
                if (categorySearchParam != null) {
                    categoryFreeWordFilterFragmentArgs.arguments.put("categorySearchParam", categorySearchParam);
                } else {
                    throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key gives this exception and a present but null value gives the one above,
            // so callers can tell the two cases apart by the message.
            throw new IllegalArgumentException("Required argument \"categorySearchParam\" is missing and does not have an android:defaultValue");
        }
        return categoryFreeWordFilterFragmentArgs;
    }

    /**
     * Same validation as fromBundle but without the class loader and type checks, because
     * SavedStateHandle.get hands back the stored object directly.
     */
    public static CategoryFreeWordFilterFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CategoryFreeWordFilterFragmentArgs categoryFreeWordFilterFragmentArgs = new CategoryFreeWordFilterFragmentArgs();
        if (savedStateHandle.contains("categorySearchParam")) {
            CategorySearchParam categorySearchParam = (CategorySearchParam) savedStateHandle.get("categorySearchParam");
            if (categorySearchParam != null) {
                categoryFreeWordFilterFragmentArgs.arguments.put("categorySearchParam", categorySearchParam);
            } else {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categorySearchParam\" is missing and does not have an android:defaultValue");
        }
        return categoryFreeWordFilterFragmentArgs;
    }

    /**
     * Every construction path puts the key in the map, so this returns the value given at creation
     * or by the last Builder setter.
     */
    public CategorySearchParam getCategorySearchParam() {
        return (CategorySearchParam) this.arguments.get("categorySearchParam");
    }

    /**
     * Returns an empty Bundle if the key is absent; otherwise Parcelable takes precedence over
     * Serializable when CategorySearchParam implements both.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("categorySearchParam")) {
            CategorySearchParam categorySearchParam = (CategorySearchParam) this.arguments.get("categorySearchParam");
            if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
                bundle.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
            } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
                bundle.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
            } else {
                throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("categorySearchParam")) {
            CategorySearchParam categorySearchParam = (CategorySearchParam) this.arguments.get("categorySearchParam");
            // Mirrors toBundle with the conditions inverted: only a non-Parcelable, non-null value
            // takes the Serializable route, and everything else is stored as Parcelable.
            if (!Parcelable.class.isAssignableFrom(CategorySearchParam.class) && categorySearchParam != null) {
                if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
                    savedStateHandle.set("categorySearchParam", Serializable.class.cast(categorySearchParam));
                } else {
                    throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("categorySearchParam", Parcelable.class.cast(categorySearchParam));
            }
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CategoryFreeWordFilterFragmentArgs categoryFreeWordFilterFragmentArgs = (CategoryFreeWordFilterFragmentArgs) obj;
        // Key presence is compared first, so an instance holding the key with a null value differs
        // from one without the key.
        if (this.arguments.containsKey("categorySearchParam") != categoryFreeWordFilterFragmentArgs.arguments.containsKey("categorySearchParam")) {
            return false;
        }
        if (getCategorySearchParam() != null) {
            return getCategorySearchParam().equals(categoryFreeWordFilterFragmentArgs.getCategorySearchParam());
        }
        return categoryFreeWordFilterFragmentArgs.getCategorySearchParam() == null;
    }

    @Override
    public int hashCode() {
        // Adds 31 to the value's hash: a null value hashes to 31, and any other value hashes to
        // its own hashCode plus 31.
        return (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0) + 31;
    }

    @Override
    public String toString() {
        return "CategoryFreeWordFilterFragmentArgs{categorySearchParam=" + getCategorySearchParam() +
                "}";
    }

    /**
     * Copies the Builder's map, so later Builder setters do not change an args object that was
     * already built.
     */
    private CategoryFreeWordFilterFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Mutable builder: start from an existing args object to edit it, or from a
     * CategorySearchParam to make a new one, then call build.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(CategoryFreeWordFilterFragmentArgs categoryFreeWordFilterFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies rather than shares the source map, so edits through the Builder leave the
            // source args unchanged.
            hashMap.putAll(categoryFreeWordFilterFragmentArgs.arguments);
        }

        public Builder(CategorySearchParam categorySearchParam) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (categorySearchParam != null) {
                hashMap.put("categorySearchParam", categorySearchParam);
                return;
            }
            throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
        }

        public CategoryFreeWordFilterFragmentArgs build() {
            return new CategoryFreeWordFilterFragmentArgs(this.arguments);
        }

        public CategorySearchParam getCategorySearchParam() {
            return (CategorySearchParam) this.arguments.get("categorySearchParam");
        }

        /**
         * Returns this for chaining; a null argument throws and leaves the previous value in
         * place.
         */
        public Builder setCategorySearchParam(CategorySearchParam categorySearchParam) {
            if (categorySearchParam != null) {
                this.arguments.put("categorySearchParam", categorySearchParam);
                return this;
            }
            throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
        }
    }
}
