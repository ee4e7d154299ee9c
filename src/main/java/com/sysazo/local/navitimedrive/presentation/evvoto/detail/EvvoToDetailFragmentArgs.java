/*
 * Carries the one required argument of the EvvoTo detail screen, an EvvoToDetailParam. fromBundle
 * and fromSavedStateHandle rebuild it from saved state and throw IllegalArgumentException when the
 * entry is missing or null. The Builder creates it in code and rejects null at each entry point.
 * toBundle and toSavedStateHandle write it back, choosing Parcelable or Serializable storage. A
 * single private map keyed "param" backs each instance and its equality.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class EvvoToDetailFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EvvoToDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private EvvoToDetailFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map, so later Builder calls do not alter this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static EvvoToDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EvvoToDetailFragmentArgs __result = new EvvoToDetailFragmentArgs();
        if (GeneralHelpers.hasBundleKey(EvvoToDetailFragmentArgs.class, bundle, "param")) {
            EvvoToDetailParam param;
            // The type check runs before the read, so an unsupported param class fails with
            // UnsupportedOperationException even when the key is present.
            if (!Parcelable.class.isAssignableFrom(EvvoToDetailParam.class) && !Serializable.class.isAssignableFrom(EvvoToDetailParam.class)) {
                throw new UnsupportedOperationException(EvvoToDetailParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns the stored object untyped, and the cast throws ClassCastException
            // if anything other than an EvvoToDetailParam sits under the key.
            param = (EvvoToDetailParam) bundle.get("param");
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("param", param);
        } else {
            // There is no default, so a bundle lacking "param" is rejected instead of producing
            // args without it.
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EvvoToDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EvvoToDetailFragmentArgs __result = new EvvoToDetailFragmentArgs();
        if (savedStateHandle.contains("param")) {
            EvvoToDetailParam param;
            // Unlike fromBundle, this path makes no Parcelable or Serializable check and casts the
            // value as stored in the handle.
            param = (EvvoToDetailParam) savedStateHandle.get("param");
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("param", param);
        } else {
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EvvoToDetailParam getParam() {
        // Every construction path either stores a non-null param or throws, so this result is not
        // null for any instance.
        return (EvvoToDetailParam) arguments.get("param");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("param")) {
            EvvoToDetailParam param = (EvvoToDetailParam) arguments.get("param");
            // Parcelable is tried first. A null param also takes this branch, where casting null
            // succeeds and putParcelable stores null.
            if (Parcelable.class.isAssignableFrom(EvvoToDetailParam.class) || param == null) {
                __result.putParcelable("param", Parcelable.class.cast(param));
            } else if (Serializable.class.isAssignableFrom(EvvoToDetailParam.class)) {
                __result.putSerializable("param", Serializable.class.cast(param));
            } else {
                throw new UnsupportedOperationException(EvvoToDetailParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Without a "param" entry the bundle comes back empty, and fromBundle would then throw on
        // it.
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("param")) {
            EvvoToDetailParam param = (EvvoToDetailParam) arguments.get("param");
            // Makes the same storage choice as toBundle, and SavedStateHandle.set stores the value
            // under "param" in either case.
            if (Parcelable.class.isAssignableFrom(EvvoToDetailParam.class) || param == null) {
                __result.set("param", Parcelable.class.cast(param));
            } else if (Serializable.class.isAssignableFrom(EvvoToDetailParam.class)) {
                __result.set("param", Serializable.class.cast(param));
            } else {
                throw new UnsupportedOperationException(EvvoToDetailParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EvvoToDetailFragmentArgs that = (EvvoToDetailFragmentArgs) object;
        if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
            return false;
        }
        // Values are compared with EvvoToDetailParam.equals, so equality depends on how that class
        // defines it.
        if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null param this gives 31; otherwise it gives 31 plus the param's hash code.
        result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EvvoToDetailFragmentArgs{" +
                "param=" + getParam() +
                "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(EvvoToDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires a non-null param. This is the only way to start a Builder without an existing
         * args object.
         */
        public Builder(@NonNull EvvoToDetailParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        @NonNull
        public EvvoToDetailFragmentArgs build() {
            EvvoToDetailFragmentArgs result = new EvvoToDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setParam(@NonNull EvvoToDetailParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EvvoToDetailParam getParam() {
            return (EvvoToDetailParam) arguments.get("param");
        }
    }
}
