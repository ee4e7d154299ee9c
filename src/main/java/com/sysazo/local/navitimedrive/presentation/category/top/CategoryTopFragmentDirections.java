/*
 * Offers factory methods for the three navigation actions that leave the category top screen. Each
 * returns a NavDirections object that pairs an R.id action id with that action's arguments. Every
 * action keeps its arguments in its own map. Required arguments go to the factory and are checked
 * for null, while optional ones are set through chained setters that return the same object.
 * getArguments turns the map into a new Bundle on each call and supplies defaults for optional
 * flags that were never set. equals and hashCode compare the action id and the argument values.
 */
package com.sysazo.local.navitimedrive.presentation.category.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryTopFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only entry points.
   */
  private CategoryTopFragmentDirections() {
  }

  /**
   * Both arguments are required and are null-checked in the ToSubCategory constructor.
   * isShowMainMenu is optional and is set through setIsShowMainMenu.
   */
  @NonNull
  public static ToSubCategory toSubCategory(@NonNull CategorySearchParam categorySearchParam,
      @NonNull String parentName) {
    return new ToSubCategory(categorySearchParam, parentName);
  }

  /**
   * Takes no arguments, because both flags of ToCategoryResult are optional and default to false.
   */
  @NonNull
  public static ToCategoryResult toCategoryResult() {
    return new ToCategoryResult();
  }

  /**
   * categoryCode is required and becomes the action's only argument.
   */
  @NonNull
  public static ToRouteSpotResult toRouteSpotResult(@NonNull String categoryCode) {
    return new ToRouteSpotResult(categoryCode);
  }

  public static class ToSubCategory implements NavDirections {
    /**
     * Holds only the values set so far. getArguments fills in the default for isShowMainMenu.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSubCategory(@NonNull CategorySearchParam categorySearchParam,
        @NonNull String parentName) {
      // A null for either argument throws IllegalArgumentException, so no object is returned.
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
      if (parentName == null) {
        throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentName", parentName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSubCategory setCategorySearchParam(@NonNull CategorySearchParam categorySearchParam) {
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
      return this;
    }

    /**
     * Optional. If it is never called, getArguments writes true.
     */
    @NonNull
    public ToSubCategory setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToSubCategory setParentName(@NonNull String parentName) {
      if (parentName == null) {
        throw new IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentName", parentName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not alter this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categorySearchParam")) {
        CategorySearchParam categorySearchParam = (CategorySearchParam) arguments.get("categorySearchParam");
        // Uses the same branch choice as CategoryTopFragmentArgs.toBundle: Parcelable when
        // CategorySearchParam implements it or the value is null, and Serializable otherwise.
        if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
          __result.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
        } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
          __result.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
        } else {
          throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isShowMainMenu")) {
        boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
        __result.putBoolean("isShowMainMenu", isShowMainMenu);
      } else {
        __result.putBoolean("isShowMainMenu", true);
      }
      if (arguments.containsKey("parentName")) {
        String parentName = (String) arguments.get("parentName");
        __result.putString("parentName", parentName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The NavController uses this action id to find the destination in the navigation graph.
      // equals and hashCode also include it.
      return R.id.toSubCategory;
    }

    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CategorySearchParam getCategorySearchParam() {
      return (CategorySearchParam) arguments.get("categorySearchParam");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParentName() {
      return (String) arguments.get("parentName");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSubCategory that = (ToSubCategory) object;
      // The action id is compared first. Then, for each argument, key presence is compared before
      // the value.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
        return false;
      }
      if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
        return false;
      }
      if (arguments.containsKey("categorySearchParam") != that.arguments.containsKey("categorySearchParam")) {
        return false;
      }
      if (getCategorySearchParam() != null ? !getCategorySearchParam().equals(that.getCategorySearchParam()) : that.getCategorySearchParam() != null) {
        return false;
      }
      if (arguments.containsKey("parentName") != that.arguments.containsKey("parentName")) {
        return false;
      }
      if (getParentName() != null ? !getParentName().equals(that.getParentName()) : that.getParentName() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: isShowMainMenu false, param hash p, name hash n and action id a give ((961 + p) *
      // 31 + n) * 31 + a.
      int result = 1;
      result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
      result = 31 * result + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0);
      result = 31 * result + (getParentName() != null ? getParentName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSubCategory(actionId=" + getActionId() + "){"
          + "isShowMainMenu=" + getIsShowMainMenu()
          + ", categorySearchParam=" + getCategorySearchParam()
          + ", parentName=" + getParentName()
          + "}";
    }
  }

  public static class ToCategoryResult implements NavDirections {
    /**
     * Both flags are optional, so the map starts empty and gets entries only from the setters.
     */
    private final HashMap arguments = new HashMap();

    private ToCategoryResult() {
    }

    @NonNull
    public ToCategoryResult setIsFixedCenterPosition(boolean isFixedCenterPosition) {
      this.arguments.put("isFixedCenterPosition", isFixedCenterPosition);
      return this;
    }

    @NonNull
    public ToCategoryResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
      this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFixedCenterPosition")) {
        boolean isFixedCenterPosition = (boolean) arguments.get("isFixedCenterPosition");
        __result.putBoolean("isFixedCenterPosition", isFixedCenterPosition);
      } else {
        // An unset flag is written as false, the opposite of the default for isShowMainMenu in
        // ToSubCategory.
        __result.putBoolean("isFixedCenterPosition", false);
      }
      if (arguments.containsKey("isShowParkAndRideRoute")) {
        boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
        __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
      } else {
        __result.putBoolean("isShowParkAndRideRoute", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toCategoryResult;
    }

    public boolean getIsFixedCenterPosition() {
      return (boolean) arguments.get("isFixedCenterPosition");
    }

    public boolean getIsShowParkAndRideRoute() {
      return (boolean) arguments.get("isShowParkAndRideRoute");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToCategoryResult that = (ToCategoryResult) object;
      if (getActionId() != that.getActionId()) {
        return false;
      }
      // A flag set to false does not equal a flag left unset, because key presence is compared
      // before the value.
      if (arguments.containsKey("isFixedCenterPosition") != that.arguments.containsKey("isFixedCenterPosition")) {
        return false;
      }
      if (getIsFixedCenterPosition() != that.getIsFixedCenterPosition()) {
        return false;
      }
      if (arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
        return false;
      }
      if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with both flags false, 1 becomes 31, then 961, then 961 * 31 + actionId = 29791 +
      // actionId. With both flags true, the result is 30783 + actionId.
      result = 31 * result + (getIsFixedCenterPosition() ? 1 : 0);
      result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCategoryResult(actionId=" + getActionId() + "){"
          + "isFixedCenterPosition=" + getIsFixedCenterPosition()
          + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
          + "}";
    }
  }

  public static class ToRouteSpotResult implements NavDirections {
    /**
     * Holds categoryCode from the constructor onward, and setCategoryCode can only replace it with
     * another non-null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToRouteSpotResult(@NonNull String categoryCode) {
      if (categoryCode == null) {
        throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryCode", categoryCode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToRouteSpotResult setCategoryCode(@NonNull String categoryCode) {
      if (categoryCode == null) {
        throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryCode", categoryCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the Bundle always carries categoryCode.
      if (arguments.containsKey("categoryCode")) {
        String categoryCode = (String) arguments.get("categoryCode");
        __result.putString("categoryCode", categoryCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toRouteSpotResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryCode() {
      return (String) arguments.get("categoryCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToRouteSpotResult that = (ToRouteSpotResult) object;
      if (getActionId() != that.getActionId()) {
        return false;
      }
      if (arguments.containsKey("categoryCode") != that.arguments.containsKey("categoryCode")) {
        return false;
      }
      if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a categoryCode hash c and action id a give (31 + c) * 31 + a.
      result = 31 * result + (getCategoryCode() != null ? getCategoryCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRouteSpotResult(actionId=" + getActionId() + "){"
          + "categoryCode=" + getCategoryCode()
          + "}";
    }
  }
}
