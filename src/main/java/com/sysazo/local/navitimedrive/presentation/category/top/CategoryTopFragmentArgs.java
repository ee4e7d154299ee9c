/*
 * Holds the arguments of the category top screen in a map keyed by argument name, and converts
 * them to and from a Bundle or a SavedStateHandle. The reading paths default isShowMainMenu to
 * true, and they reject a categorySearchParam that is missing or null. The writing paths write
 * true when isShowMainMenu is absent, and they choose the Parcelable or Serializable put from
 * CategorySearchParam's declared type. Builder starts from an existing instance or from a required
 * categorySearchParam, and each build() produces a new instance that copies the builder's map.
 * equals, hashCode and toString read values through the getters.
 */
package com.sysazo.local.navitimedrive.presentation.category.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;

import java.io.Serializable;
import java.util.HashMap;

public class CategoryTopFragmentArgs implements NavArgs {
  /**
   * Keys are argument names. Values are a Boolean for isShowMainMenu and the CategorySearchParam
   * object itself.
   */
  private final HashMap arguments = new HashMap();

  private CategoryTopFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CategoryTopFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach this instance. The
    // CategorySearchParam object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CategoryTopFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryTopFragmentArgs __result = new CategoryTopFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal CategorySearchParam with this app's
    // classes.
    bundle.setClassLoader(CategoryTopFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      // An absent flag means true, the same default that toBundle and toSavedStateHandle write.
      __result.arguments.put("isShowMainMenu", true);
    }
    if (bundle.containsKey("categorySearchParam")) {
      CategorySearchParam categorySearchParam;
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call. It throws only if CategorySearchParam implements neither interface.
      if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
        categorySearchParam = (CategorySearchParam) bundle.get("categorySearchParam");
      } else {
        throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categorySearchParam", categorySearchParam);
    } else {
      // Unlike isShowMainMenu, categorySearchParam has no fallback, so a Bundle without it cannot
      // produce an instance.
      throw new IllegalArgumentException("Required argument \"categorySearchParam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CategoryTopFragmentArgs fromSavedStateHandle(@NonNull 
      SavedStateHandle savedStateHandle) {
    // Applies the same rules as fromBundle, reading from a SavedStateHandle instead:
    // isShowMainMenu defaults to true, and categorySearchParam must be present and non-null.
    CategoryTopFragmentArgs __result = new CategoryTopFragmentArgs();
    if (savedStateHandle.contains("isShowMainMenu")) {
      boolean isShowMainMenu = savedStateHandle.get("isShowMainMenu");
      __result.arguments.put("isShowMainMenu", isShowMainMenu);
    } else {
      __result.arguments.put("isShowMainMenu", true);
    }
    if (savedStateHandle.contains("categorySearchParam")) {
      CategorySearchParam categorySearchParam;
      categorySearchParam = (CategorySearchParam) savedStateHandle.get("categorySearchParam");
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categorySearchParam", categorySearchParam);
    } else {
      throw new IllegalArgumentException("Required argument \"categorySearchParam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Boolean. Instances from fromBundle or fromSavedStateHandle always hold this
   * key.
   */
  public boolean getIsShowMainMenu() {
    return (boolean) arguments.get("isShowMainMenu");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CategorySearchParam getCategorySearchParam() {
    return (CategorySearchParam) arguments.get("categorySearchParam");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key falls back to true, so a round trip through fromBundle gives the same flag.
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.putBoolean("isShowMainMenu", isShowMainMenu);
    } else {
      __result.putBoolean("isShowMainMenu", true);
    }
    // If the key is absent, nothing is written, and fromBundle on the resulting Bundle would then
    // throw.
    if (arguments.containsKey("categorySearchParam")) {
      CategorySearchParam categorySearchParam = (CategorySearchParam) arguments.get("categorySearchParam");
      // A null value takes the Parcelable branch, because Class.cast passes null through. The
      // Serializable branch is used only for a non-null value when CategorySearchParam is not
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
        __result.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
      } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
        __result.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
      } else {
        throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but stores the values in a new SavedStateHandle, with the same default and
    // the same branch choice.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isShowMainMenu")) {
      boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
      __result.set("isShowMainMenu", isShowMainMenu);
    } else {
      __result.set("isShowMainMenu", true);
    }
    if (arguments.containsKey("categorySearchParam")) {
      CategorySearchParam categorySearchParam = (CategorySearchParam) arguments.get("categorySearchParam");
      if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
        __result.set("categorySearchParam", Parcelable.class.cast(categorySearchParam));
      } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
        __result.set("categorySearchParam", Serializable.class.cast(categorySearchParam));
      } else {
        throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CategoryTopFragmentArgs that = (CategoryTopFragmentArgs) object;
    // Each key's presence is compared before its value, so an instance lacking a key never equals
    // one that holds it.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Example: isShowMainMenu true and a param whose hashCode is h give 31 * (31 * 1 + 1) + h =
    // 992 + h; with false the result is 961 + h.
    int result = 1;
    result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
    result = 31 * result + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryTopFragmentArgs{"
        + "isShowMainMenu=" + getIsShowMainMenu()
        + ", categorySearchParam=" + getCategorySearchParam()
        + "}";
  }

  /**
   * A mutable staging map for building an instance. build() can be called more than once, and each
   * call copies the map as it stands.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CategoryTopFragmentArgs original) {
      // Copies the original's entries, so a key absent there stays absent here.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CategorySearchParam categorySearchParam) {
      // Also rejects null at run time, because the androidx annotation is only a lint hint and
      // does not stop a Java caller from passing null.
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
    }

    @NonNull
    public CategoryTopFragmentArgs build() {
      CategoryTopFragmentArgs result = new CategoryTopFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsShowMainMenu(boolean isShowMainMenu) {
      this.arguments.put("isShowMainMenu", isShowMainMenu);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCategorySearchParam(@NonNull CategorySearchParam categorySearchParam) {
      if (categorySearchParam == null) {
        throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categorySearchParam", categorySearchParam);
      return this;
    }

    public boolean getIsShowMainMenu() {
      return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CategorySearchParam getCategorySearchParam() {
      return (CategorySearchParam) arguments.get("categorySearchParam");
    }
  }
}
