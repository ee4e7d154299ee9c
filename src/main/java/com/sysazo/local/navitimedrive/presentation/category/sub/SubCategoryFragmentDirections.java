/*
 * Builds the navigation actions that leave the sub-category screen: each of four factory methods
 * returns a NavDirections object pairing a fixed R.id action id with its arguments. Each action
 * keeps its arguments in a private HashMap keyed by argument name, and its setters add or replace
 * entries and return the same object so calls can be chained. getArguments copies that map into a
 * new Bundle under the same keys and writes a default for any boolean never set, so the action id
 * and Bundle together describe one navigation. equals and hashCode cover the arguments plus the
 * action id, so actions built by the same calls compare equal.
 */
package com.sysazo.local.navitimedrive.presentation.category.sub;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;

import java.io.Serializable;
import java.util.HashMap;

public class SubCategoryFragmentDirections {
    /**
     * Private, so the class only holds the static factories and is never instantiated.
     */
    private SubCategoryFragmentDirections() {
    }

    /**
     * Both arguments are required, and the ToSubCategory constructor throws
     * IllegalArgumentException on null; isShowMainMenu is left unset and reads as true until
     * setIsShowMainMenu is called.
     */
    @NonNull
    public static ToSubCategory toSubCategory(@NonNull CategorySearchParam categorySearchParam, @NonNull String parentName) {
        return new ToSubCategory(categorySearchParam, parentName);
    }

    /**
     * categoryCode is required; the ToRouteSpotResult constructor rejects null.
     */
    @NonNull
    public static ToRouteSpotResult toRouteSpotResult(@NonNull String categoryCode) {
        return new ToRouteSpotResult(categoryCode);
    }

    /**
     * Needs no arguments; both flags read as false unless set on the returned object.
     */
    @NonNull
    public static ToCategoryResult toCategoryResult() {
        return new ToCategoryResult();
    }

    /**
     * Needs no arguments; isShowMainMenu reads as true unless set on the returned object.
     */
    @NonNull
    public static ToFreeWordResult toFreeWordResult() {
        return new ToFreeWordResult();
    }

    /**
     * categorySearchParam and parentName are always present, because the only constructor stores
     * both and neither setter accepts null; isShowMainMenu is optional.
     */
    public static class ToSubCategory implements NavDirections {
        /**
         * Raw map from argument name to boxed value; a key stays absent until a value is stored,
         * and equals uses that to tell an explicitly set value from a default.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToSubCategory(@NonNull CategorySearchParam categorySearchParam, @NonNull String parentName) {
            // Checked at runtime because the @NonNull annotations do not stop a Java caller from
            // passing null.
            if (categorySearchParam == null) {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categorySearchParam", categorySearchParam);
            if (parentName == null) {
                throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parentName", parentName);
        }

        @NonNull
        public ToSubCategory setCategorySearchParam(@NonNull CategorySearchParam categorySearchParam) {
            if (categorySearchParam == null) {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categorySearchParam", categorySearchParam);
            return this;
        }

        @NonNull
        public ToSubCategory setIsShowMainMenu(boolean isShowMainMenu) {
            // Boxed so the raw map can hold it; storing the key marks the flag as set, even when
            // the value is the default true.
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        @NonNull
        public ToSubCategory setParentName(@NonNull String parentName) {
            if (parentName == null) {
                throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parentName", parentName);
            return this;
        }

        @Override
        public int getActionId() {
            // Every instance returns this same constant, whatever its arguments.
            return R.id.toSubCategory;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on each call, so setters called afterwards do not change a
            // Bundle already returned.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("categorySearchParam")) {
                CategorySearchParam categorySearchParam = (CategorySearchParam) this.arguments.get("categorySearchParam");
                // Picks the storage by the declared class, not the runtime object: Parcelable if
                // CategorySearchParam implements it or the value is null, else Serializable, else
                // an exception. Because the class checks never change, every call takes the same
                // branch for a non-null value.
                if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
                    __result.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
                } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
                    __result.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
                } else {
                    throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // An unset flag is still written, as true, so the Bundle always carries
            // isShowMainMenu.
            if (this.arguments.containsKey("isShowMainMenu")) {
                __result.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // Always true here, since the constructor stores parentName and nothing removes it.
            if (this.arguments.containsKey("parentName")) {
                __result.putString("parentName", (String) this.arguments.get("parentName"));
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CategorySearchParam getCategorySearchParam() {
            // Unchecked cast of the map entry; the constructor guarantees the key, so this does
            // not return null.
            return (CategorySearchParam) this.arguments.get("categorySearchParam");
        }

        public boolean getIsShowMainMenu() {
            // Falls back to true when the flag was never set, matching what getArguments writes.
            if (!this.arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        @NonNull
        public String getParentName() {
            return (String) this.arguments.get("parentName");
        }

        @Override
        public int hashCode() {
            // Folds each value in with the 31 multiplier, reading through the getters, so an unset
            // flag and one set to true hash alike; with the flag true the first step gives 31*1+1
            // = 32.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0);
            result = 31 * result + (getParentName() != null ? getParentName().hashCode() : 0);
            // The action id is mixed in last, after the three argument values.
            return 31 * result + getActionId();
        }

        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Requires the exact same class rather than instanceof, so a subclass instance never
            // compares equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSubCategory that = (ToSubCategory) object;
            // Both key presence and effective value must match, so an action with isShowMainMenu
            // set to true is unequal to one left at the default true, although the two share a
            // hashCode.
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != that.getIsShowMainMenu() || this.arguments.containsKey("categorySearchParam") != that.arguments.containsKey("categorySearchParam")) {
                return false;
            }
            // Compares with null handling on both sides, then does the same for parentName below.
            if (getCategorySearchParam() != null) {
                if (!getCategorySearchParam().equals(that.getCategorySearchParam())) {
                    return false;
                }
            } else if (that.getCategorySearchParam() != null) {
                return false;
            }
            if (this.arguments.containsKey("parentName") != that.arguments.containsKey("parentName")) {
                return false;
            }
            if (getParentName() != null) {
                if (!getParentName().equals(that.getParentName())) {
                    return false;
                }
            } else if (that.getParentName() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints through the getters, so an unset flag shows its default value rather than
            // appearing missing.
            sb.append("ToSubCategory(actionId=").append(getActionId()).append("){");
            sb.append("isShowMainMenu=").append(getIsShowMainMenu());
            sb.append(", categorySearchParam=").append(getCategorySearchParam());
            sb.append(", parentName=").append(getParentName());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Carries only categoryCode, which is always present because the constructor stores it and the
     * setter rejects null.
     */
    public static class ToRouteSpotResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToRouteSpotResult(@NonNull String categoryCode) {
            if (categoryCode == null) {
                throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categoryCode", categoryCode);
        }

        @NonNull
        public ToRouteSpotResult setCategoryCode(@NonNull String categoryCode) {
            if (categoryCode == null) {
                throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categoryCode", categoryCode);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteSpotResult;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("categoryCode")) {
                // Written as a plain String with no default, since the constructor always supplies
                // the value.
                __result.putString("categoryCode", (String) this.arguments.get("categoryCode"));
            }
            return __result;
        }

        @NonNull
        public String getCategoryCode() {
            return (String) this.arguments.get("categoryCode");
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For categoryCode "A", whose hashCode is 65: 31*1+65 = 96, then 31*96 = 2976 plus the
            // action id.
            result = 31 * result + (getCategoryCode() != null ? getCategoryCode().hashCode() : 0);
            return 31 * result + getActionId();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToRouteSpotResult that = (ToRouteSpotResult) object;
            // Key presence is compared first, then the value with null handling.
            if (this.arguments.containsKey("categoryCode") != that.arguments.containsKey("categoryCode")) {
                return false;
            }
            if (getCategoryCode() != null) {
                if (!getCategoryCode().equals(that.getCategoryCode())) {
                    return false;
                }
            } else if (that.getCategoryCode() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ToRouteSpotResult(actionId=").append(getActionId()).append("){");
            sb.append("categoryCode=").append(getCategoryCode());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Has no required arguments; both flags are optional and default to false in getArguments and
     * in their getters.
     */
    public static class ToCategoryResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToCategoryResult() {
        }

        @NonNull
        public ToCategoryResult setIsFixedCenterPosition(boolean isFixedCenterPosition) {
            // Storing the key marks the flag as set, which equals distinguishes from the unset
            // default false.
            this.arguments.put("isFixedCenterPosition", Boolean.valueOf(isFixedCenterPosition));
            return this;
        }

        @NonNull
        public ToCategoryResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", Boolean.valueOf(isShowParkAndRideRoute));
            return this;
        }

        @Override
        @NonNull
        public int getActionId() {
            return R.id.toCategoryResult;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Unset flags are written as false, so the Bundle always holds both keys.
            if (this.arguments.containsKey("isFixedCenterPosition")) {
                __result.putBoolean("isFixedCenterPosition", ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue());
            } else {
                __result.putBoolean("isFixedCenterPosition", false);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                __result.putBoolean("isShowParkAndRideRoute", ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue());
            } else {
                __result.putBoolean("isShowParkAndRideRoute", false);
            }
            return __result;
        }

        public boolean getIsFixedCenterPosition() {
            // Returns the same false default that getArguments writes for an unset flag.
            if (!this.arguments.containsKey("isFixedCenterPosition")) {
                return false;
            }
            return ((Boolean) this.arguments.get("isFixedCenterPosition")).booleanValue();
        }

        public boolean getIsShowParkAndRideRoute() {
            if (!this.arguments.containsKey("isShowParkAndRideRoute")) {
                return false;
            }
            return ((Boolean) this.arguments.get("isShowParkAndRideRoute")).booleanValue();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Each flag adds 1 or 0; with both unset, result goes 1, 31, 961, and the method
            // returns 31*961 = 29791 plus the action id.
            result = 31 * result + (getIsFixedCenterPosition() ? 1 : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            return 31 * result + getActionId();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCategoryResult that = (ToCategoryResult) object;
            // Compares presence and value of each flag, so a flag set to false is unequal to an
            // unset one even though both hash the same.
            if (this.arguments.containsKey("isFixedCenterPosition") != that.arguments.containsKey("isFixedCenterPosition") || getIsFixedCenterPosition() != that.getIsFixedCenterPosition() || this.arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute") || getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ToCategoryResult(actionId=").append(getActionId()).append("){");
            sb.append("isFixedCenterPosition=").append(getIsFixedCenterPosition());
            sb.append(", ").append("isShowParkAndRideRoute=").append(getIsShowParkAndRideRoute());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Holds one optional isShowMainMenu flag that defaults to true, the same default ToSubCategory
     * uses.
     */
    public static class ToFreeWordResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToFreeWordResult() {
        }

        @NonNull
        public ToFreeWordResult setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        @Override
        @NonNull
        public int getActionId() {
            return R.id.toFreeWordResult;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag is written as true, keeping the Bundle in step with getIsShowMainMenu.
            if (this.arguments.containsKey("isShowMainMenu")) {
                __result.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        public boolean getIsShowMainMenu() {
            if (!this.arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With the default true: 31*1+1 = 32, then 31*32 = 992 plus the action id.
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            return 31 * result + getActionId();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToFreeWordResult that = (ToFreeWordResult) object;
            // As in ToSubCategory, a flag explicitly set to true is unequal to the default true.
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ToFreeWordResult(actionId=").append(getActionId()).append("){");
            sb.append("isShowMainMenu=").append(getIsShowMainMenu());
            sb.append("}");
            return sb.toString();
        }
    }
}
