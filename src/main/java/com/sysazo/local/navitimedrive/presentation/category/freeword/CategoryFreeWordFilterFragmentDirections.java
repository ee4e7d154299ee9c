/*
 * Builds the two navigation actions that leave the free-word filter screen: ToFreeWordResult, with
 * no required arguments, and ToSubCategory, which needs a CategorySearchParam and a parent name.
 * Each action keeps its arguments in a private HashMap filled by the constructor and fluent
 * setters. getArguments turns that map into the Bundle that travels with the action id. The
 * optional isShowMainMenu flag is written as true whenever it was not set, so the target screen
 * finds the key in every Bundle.
 */
package com.sysazo.local.navitimedrive.presentation.category.freeword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Private constructor; only the static factory methods are used.
 */
public class CategoryFreeWordFilterFragmentDirections {
    private CategoryFreeWordFilterFragmentDirections() {
    }

    /**
     * Creates an action with an empty argument map; call setIsShowMainMenu first if the target
     * should receive false.
     */
    public static ToFreeWordResult toFreeWordResult() {
        return new ToFreeWordResult();
    }

    public static ToSubCategory toSubCategory(CategorySearchParam categorySearchParam, String str) {
        return new ToSubCategory(categorySearchParam, str);
    }

    /**
     * Navigation action whose id is R.id.toFreeWordResult and whose only argument is the optional
     * isShowMainMenu flag.
     */
    public static class ToFreeWordResult implements NavDirections {
        private final HashMap arguments;

        private ToFreeWordResult() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A flag that was set is copied as is; an unset one falls back to true, so the Bundle
            // has the key in both cases.
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toFreeWordResult;
        }

        /**
         * Reads the raw map, not the true default that getArguments applies, so it expects
         * setIsShowMainMenu to have run.
         */
        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public ToFreeWordResult setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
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
            ToFreeWordResult toFreeWordResult = (ToFreeWordResult) obj;
            // Two actions are equal only when both or neither set the flag, the flag values match
            // and the action ids match.
            if (this.arguments.containsKey("isShowMainMenu") != toFreeWordResult.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toFreeWordResult.getIsShowMainMenu() || getActionId() != toFreeWordResult.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: a true flag gives (1 + 31) * 31 + actionId = 992 + actionId, and a
            // false flag gives 961 + actionId.
            return (((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToFreeWordResult(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + "}";
        }
    }

    /**
     * Action to R.id.toSubCategory carrying a required CategorySearchParam, a required parent name
     * and the optional isShowMainMenu flag.
     */
    public static class ToSubCategory implements NavDirections {
        private final HashMap arguments;

        /**
         * Checks categorySearchParam first, so if both arguments are null the message names
         * categorySearchParam; a null str after a valid param throws for parentName.
         */
        private ToSubCategory(CategorySearchParam categorySearchParam, String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (categorySearchParam != null) {
                hashMap.put("categorySearchParam", categorySearchParam);
                if (str != null) {
                    hashMap.put("parentName", str);
                    return;
                }
                throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            // Uses the same Parcelable-before-Serializable choice as
            // CategoryFreeWordFilterFragmentArgs.toBundle, so the receiving screen's args can read
            // the value back under this key.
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
            if (this.arguments.containsKey("parentName")) {
                // parentName goes in as a plain String under its own key.
                bundle.putString("parentName", (String) this.arguments.get("parentName"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toSubCategory;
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

        /**
         * The setters keep the constructor's non-null rule and return this for chaining.
         */
        public ToSubCategory setCategorySearchParam(CategorySearchParam categorySearchParam) {
            if (categorySearchParam != null) {
                this.arguments.put("categorySearchParam", categorySearchParam);
                return this;
            }
            throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
        }

        public ToSubCategory setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public ToSubCategory setParentName(String str) {
            if (str != null) {
                this.arguments.put("parentName", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToSubCategory toSubCategory = (ToSubCategory) obj;
            // Fields are compared in a fixed order: flag presence and value, then parameter
            // presence and value, then parent name, then action id; the first mismatch returns
            // false.
            if (this.arguments.containsKey("isShowMainMenu") != toSubCategory.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toSubCategory.getIsShowMainMenu() || this.arguments.containsKey("categorySearchParam") != toSubCategory.arguments.containsKey("categorySearchParam")) {
                return false;
            }
            if (getCategorySearchParam() != null) {
                if (!getCategorySearchParam().equals(toSubCategory.getCategorySearchParam())) {
                    return false;
                }
            } else if (toSubCategory.getCategorySearchParam() != null) {
                return false;
            }
            if (this.arguments.containsKey("parentName") != toSubCategory.arguments.containsKey("parentName")) {
                return false;
            }
            if (getParentName() != null) {
                if (!getParentName().equals(toSubCategory.getParentName())) {
                    return false;
                }
            } else if (toSubCategory.getParentName() != null) {
                return false;
            }
            if (getActionId() != toSubCategory.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the flag, the parameter hash, the parent name hash and the action id with
            // multiplier 31, with null contributing 0, covering the same fields that equals
            // compares.
            return (((((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0)) * 31) + (getParentName() != null ? getParentName().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToSubCategory(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + ", categorySearchParam=" + getCategorySearchParam() + ", parentName=" + getParentName() + "}";
        }
    }
}
