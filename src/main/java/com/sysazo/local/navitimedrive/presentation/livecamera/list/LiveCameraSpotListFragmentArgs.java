/*
 * Carries four arguments for the live camera spot list screen. isShowMainMenu and toolbarTitle are
 * optional, with defaults of true and a one-space string. code and isOrdinary are required. The
 * two from methods read each key from a Bundle or SavedStateHandle and apply the defaults. They
 * throw IllegalArgumentException for a missing required key or for a string key that maps to null.
 * The two to methods write the keys back, filling defaults only for the optional pair. Builder's
 * main constructor takes both required values, so they are in the map before build.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveCameraSpotListFragmentArgs implements NavArgs {

    /**
     * Backing map keyed by argument name. It holds Boolean for the two flags and String for the
     * title and code, and each getter casts to that type.
     */
    private final HashMap arguments = new HashMap();

    private LiveCameraSpotListFragmentArgs() {
    }

    /**
     * Copies the builder's map, so the builder can keep changing after build without affecting
     * this instance.
     */
    private LiveCameraSpotListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static LiveCameraSpotListFragmentArgs fromBundle(Bundle bundle) {
        LiveCameraSpotListFragmentArgs __result = new LiveCameraSpotListFragmentArgs();
        // Set before any read so the bundle can unpack its contents with this app's classes.
        bundle.setClassLoader(LiveCameraSpotListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (bundle.containsKey("toolbarTitle")) {
            String toolbarTitle;
            toolbarTitle = bundle.getString("toolbarTitle");
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("toolbarTitle", toolbarTitle);
        } else {
            // A missing title defaults to a one-space string, not to null.
            __result.arguments.put("toolbarTitle", " ");
        }
        // The required keys are checked after the optional ones, in the order code then
        // isOrdinary. The first failure throws, so a bundle lacking both reports only code.
        if (!bundle.containsKey("code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        } else {
            String code;
            code = bundle.getString("code");
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("code", code);
        }
        // A primitive boolean cannot be null, so presence is the only check for isOrdinary.
        if (!bundle.containsKey("isOrdinary")) {
            throw new IllegalArgumentException("Required argument \"isOrdinary\" is missing and does not have an android:defaultValue");
        } else {
            boolean isOrdinary;
            isOrdinary = bundle.getBoolean("isOrdinary");
            __result.arguments.put("isOrdinary", isOrdinary);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static LiveCameraSpotListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LiveCameraSpotListFragmentArgs __result = new LiveCameraSpotListFragmentArgs();
        // Uses the same keys, order, defaults and failures as fromBundle, reading from the handle.
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu;
            isShowMainMenu = savedStateHandle.get("isShowMainMenu");
            __result.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            __result.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("toolbarTitle")) {
            String toolbarTitle;
            toolbarTitle = savedStateHandle.get("toolbarTitle");
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("toolbarTitle", toolbarTitle);
        } else {
            __result.arguments.put("toolbarTitle", " ");
        }
        if (!savedStateHandle.contains("code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        } else {
            String code;
            code = savedStateHandle.get("code");
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("code", code);
        }
        if (!savedStateHandle.contains("isOrdinary")) {
            throw new IllegalArgumentException("Required argument \"isOrdinary\" is missing and does not have an android:defaultValue");
        } else {
            boolean isOrdinary;
            // get returns a boxed Boolean that is unboxed into the primitive here.
            isOrdinary = savedStateHandle.get("isOrdinary");
            __result.arguments.put("isOrdinary", isOrdinary);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowMainMenu() {
        // Instances from the two factory methods always hold all four keys, because every branch
        // either stores a value or throws.
        return (boolean) arguments.get("isShowMainMenu");
    }

    @SuppressWarnings("unchecked")
    public String getToolbarTitle() {
        return (String) arguments.get("toolbarTitle");
    }

    @SuppressWarnings("unchecked")
    public String getCode() {
        return (String) arguments.get("code");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOrdinary() {
        return (boolean) arguments.get("isOrdinary");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LiveCameraSpotListFragmentArgs that = (LiveCameraSpotListFragmentArgs) object;
        // Compares key presence and then value for each argument in declaration order, and the
        // first difference returns false.
        if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
            return false;
        }
        if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
            return false;
        }
        if (arguments.containsKey("toolbarTitle") != that.arguments.containsKey("toolbarTitle")) {
            return false;
        }
        // Null-aware string comparison. The factories and setters reject null before storing a
        // title.
        if (getToolbarTitle() != null ? !getToolbarTitle().equals(that.getToolbarTitle()) : that.getToolbarTitle() != null) {
            return false;
        }
        if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
            return false;
        }
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        if (arguments.containsKey("isOrdinary") != that.arguments.containsKey("isOrdinary")) {
            return false;
        }
        if (getIsOrdinary() != that.getIsOrdinary()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the four values in declaration order with multiplier 31 from a start of 1, with
        // flags as 1 or 0. For example, true and a title of " ", whose hash is 32, give 31*32+32 =
        // 1024 after the title step.
        result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
        result = 31 * result + (getToolbarTitle() != null ? getToolbarTitle().hashCode() : 0);
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        result = 31 * result + (getIsOrdinary() ? 1 : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        // Lists all four arguments in declaration order. The flags come through getters that unbox
        // the stored values.
        return "LiveCameraSpotListFragmentArgs{"
                + "isShowMainMenu=" + getIsShowMainMenu()
                + ", toolbarTitle=" + getToolbarTitle()
                + ", code=" + getCode()
                + ", isOrdinary=" + getIsOrdinary()
                + "}";
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The optional keys fall back to their read-time defaults when absent. The required keys
        // are written only if present, because no default exists for them.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.putBoolean("isShowMainMenu", isShowMainMenu);
        } else {
            __result.putBoolean("isShowMainMenu", true);
        }
        if (arguments.containsKey("toolbarTitle")) {
            String toolbarTitle = (String) arguments.get("toolbarTitle");
            __result.putString("toolbarTitle", toolbarTitle);
        } else {
            __result.putString("toolbarTitle", " ");
        }
        if (arguments.containsKey("code")) {
            String code = (String) arguments.get("code");
            __result.putString("code", code);
        }
        if (arguments.containsKey("isOrdinary")) {
            boolean isOrdinary = (boolean) arguments.get("isOrdinary");
            __result.putBoolean("isOrdinary", isOrdinary);
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Applies the same rules as toBundle, writing into a new SavedStateHandle.
        if (arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
            __result.set("isShowMainMenu", isShowMainMenu);
        } else {
            __result.set("isShowMainMenu", true);
        }
        if (arguments.containsKey("toolbarTitle")) {
            String toolbarTitle = (String) arguments.get("toolbarTitle");
            __result.set("toolbarTitle", toolbarTitle);
        } else {
            __result.set("toolbarTitle", " ");
        }
        if (arguments.containsKey("code")) {
            String code = (String) arguments.get("code");
            __result.set("code", code);
        }
        if (arguments.containsKey("isOrdinary")) {
            boolean isOrdinary = (boolean) arguments.get("isOrdinary");
            __result.set("isOrdinary", isOrdinary);
        }
        return __result;
    }

    /**
     * Accumulates arguments in its own map until build. One constructor copies an existing
     * instance, and the other seeds the two required values.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(LiveCameraSpotListFragmentArgs original) {
            // Copies every entry, so the optional keys are present only if the original held them.
            this.arguments.putAll(original.arguments);
        }

        /**
         * code is null-checked before anything is stored. isOrdinary is stored as a boxed Boolean
         * without a check.
         */
        public Builder(String code, boolean isOrdinary) {
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
            this.arguments.put("isOrdinary", isOrdinary);
        }

        /**
         * Each call creates a new instance from a copy of the current map, so repeated builds give
         * independent instances.
         */
        public LiveCameraSpotListFragmentArgs build() {
            LiveCameraSpotListFragmentArgs result = new LiveCameraSpotListFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setToolbarTitle(String toolbarTitle) {
            // Rejects null before writing, so a failed call leaves the previous title in place.
            if (toolbarTitle == null) {
                throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("toolbarTitle", toolbarTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setCode(String code) {
            if (code == null) {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("code", code);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setIsOrdinary(boolean isOrdinary) {
            this.arguments.put("isOrdinary", isOrdinary);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Returns a value only after setIsShowMainMenu or the copy constructor stored one. The
            // constructor taking code and isOrdinary does not set this key.
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public String getToolbarTitle() {
            return (String) arguments.get("toolbarTitle");
        }

        @SuppressWarnings("unchecked")
        public String getCode() {
            // Both constructors leave code in the map, and setCode can only replace it with
            // another non-null string.
            return (String) arguments.get("code");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsOrdinary() {
            return (boolean) arguments.get("isOrdinary");
        }
    }
}
