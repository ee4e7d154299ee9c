/*
 * Holds the navigation arguments for the category condition screen: one required, non-null
 * CategoryTopType stored under the key "type". Instances come from fromBundle or
 * fromSavedStateHandle, which both reject a missing or null value, or from the nested Builder.
 * toBundle and toSavedStateHandle write the value back under the same key. Outside the class, the
 * private map is reached only through getType and the static getArguments accessor, which the
 * Builder uses to copy an existing instance. Equality, hashing and toString look at nothing but
 * that one entry.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.data.category.CategoryTopType;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryConditionFragmentArgs implements NavArgs {

    /**
     * Both factories and the Builder put a non-null "type" here before handing an instance out,
     * while the public two-argument constructor copies whatever map it is given.
     */
    private final HashMap arguments = new HashMap();

    private CategoryConditionFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the caller's map, so later changes to a Builder's map
     * do not reach an instance it already built.
     */
    private CategoryConditionFragmentArgs(HashMap categoryConditionFragmentArgs) {
        this.arguments.putAll(categoryConditionFragmentArgs);
    }

    public static CategoryConditionFragmentArgs fromBundle(Bundle bundle) {
        CategoryConditionFragmentArgs categoryConditionFragmentArgs = new CategoryConditionFragmentArgs();
        // False when the bundle does not hold the "type" argument
        if (!GeneralHelpers.hasBundleKey(CategoryConditionFragmentArgs.class, bundle, "type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CategoryTopType.class) || Serializable.class.isAssignableFrom(CategoryTopType.class)) {
            // Reached only when CategoryTopType is Parcelable or Serializable. The check is on the
            // class, not the value, so for a given class it takes the same branch on every call. A
            // value of another type under "type" makes this cast throw ClassCastException.
            CategoryTopType categoryTopType = (CategoryTopType) bundle.get("type");
            // A key that is present but holds null is rejected, so a successful call always yields
            // a non-null type.
            if (categoryTopType != null) {
                categoryConditionFragmentArgs.arguments.put("type", categoryTopType);
                return categoryConditionFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(CategoryTopType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public static CategoryConditionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CategoryConditionFragmentArgs categoryConditionFragmentArgs = new CategoryConditionFragmentArgs();
        // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored object
        // is only cast.
        if (!savedStateHandle.contains("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        CategoryTopType categoryTopType = (CategoryTopType) savedStateHandle.get("type");
        if (categoryTopType != null) {
            categoryConditionFragmentArgs.arguments.put("type", categoryTopType);
            return categoryConditionFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    /**
     * Returns the instance's own map, not a copy; Builder uses it to seed its map from an existing
     * instance.
     */
    public static HashMap getArguments(CategoryConditionFragmentArgs categoryConditionFragmentArgs) {
        return categoryConditionFragmentArgs.arguments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CategoryConditionFragmentArgs categoryConditionFragmentArgs = (CategoryConditionFragmentArgs) obj;
        // Two instances match only if both have or both lack the key and their type values are
        // equal, with two nulls counting as equal.
        if (this.arguments.containsKey("type") != categoryConditionFragmentArgs.arguments.containsKey("type")) {
            return false;
        }
        return getType() == null ? categoryConditionFragmentArgs.getType() == null : getType().equals(categoryConditionFragmentArgs.getType());
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // With no "type" entry the returned Bundle is empty; instances from the factories and the
        // Builder always have one.
        if (this.arguments.containsKey("type")) {
            CategoryTopType categoryTopType = (CategoryTopType) this.arguments.get("type");
            // Parcelable is tested first, so a class implementing both interfaces is written with
            // putParcelable, while a Serializable-only class such as an enum goes through
            // putSerializable.
            if (!Parcelable.class.isAssignableFrom(CategoryTopType.class)) {
                // A null value, which the factories never store, is written as a null Parcelable.
                if (categoryTopType == null) {
                    bundle.putParcelable("type", null);
                } else if (Serializable.class.isAssignableFrom(CategoryTopType.class)) {
                    bundle.putSerializable("type", Serializable.class.cast(categoryTopType));
                } else {
                    throw new UnsupportedOperationException(CategoryTopType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("type", Parcelable.class.cast(categoryTopType));
            }
        }
        return bundle;
    }

    /**
     * Mirrors toBundle but stores the value in a fresh SavedStateHandle, so fromSavedStateHandle
     * can read it back under the same key.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("type")) {
            CategoryTopType categoryTopType = (CategoryTopType) this.arguments.get("type");
            if (!Parcelable.class.isAssignableFrom(CategoryTopType.class)) {
                if (categoryTopType == null) {
                    savedStateHandle.set("type", null);
                } else if (Serializable.class.isAssignableFrom(CategoryTopType.class)) {
                    savedStateHandle.set("type", Serializable.class.cast(categoryTopType));
                } else {
                    throw new UnsupportedOperationException(CategoryTopType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("type", Parcelable.class.cast(categoryTopType));
            }
        }
        return savedStateHandle;
    }

    public CategoryTopType getType() {
        return (CategoryTopType) this.arguments.get("type");
    }

    @Override
    public int hashCode() {
        // An unset or null type hashes to 31; otherwise the result is 31 plus the type's hash, in
        // line with equals comparing only that value.
        return 31 + (getType() != null ? getType().hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("CategoryConditionFragmentArgs{type=").append(getType()).append("}").toString();
    }

    /**
     * Mutable counterpart used to create or change arguments before navigating. Every path that
     * stores "type" refuses null, so build never produces an instance without a type.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * Copies the source instance's map, so setType on this Builder leaves the source
         * unchanged.
         */
        public Builder(CategoryConditionFragmentArgs categoryConditionFragmentArgs) {
            this.arguments.putAll(CategoryConditionFragmentArgs.getArguments(categoryConditionFragmentArgs));
        }

        public Builder(CategoryTopType categoryTopType) {
            if (categoryTopType != null) {
                this.arguments.put("type", categoryTopType);
                return;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        public CategoryConditionFragmentArgs build() {
            // The null marker only selects the public two-argument constructor, which copies the
            // map so the Builder can be reused after building.
            return new CategoryConditionFragmentArgs(this.arguments, null);
        }

        public CategoryTopType getType() {
            return (CategoryTopType) this.arguments.get("type");
        }

        public Builder setType(CategoryTopType categoryTopType) {
            if (categoryTopType != null) {
                this.arguments.put("type", categoryTopType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * The marker argument is ignored; this constructor just delegates to the copying private one.
     */
    public CategoryConditionFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker argsConstructorMarker) {
        this(hashMap);
    }
}
