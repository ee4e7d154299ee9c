/*
 * Carries the required LanraZo argument for the spot edit screen, moving it between a Bundle, a
 * SavedStateHandle and an internal map. Both readers throw IllegalArgumentException when the key
 * is missing or its value is null. The Builder rejects null in its constructor and setter, so the
 * stored value is never null. The writers choose Parcelable or Serializable storage from LanraZo's
 * declared interfaces. Equality and hashing defer to LanraZo's own equals and hashCode.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.editspot;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.data.my.LanraZo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the spot edit screen; lanraZo is required and non-null on every path
 * that sets it.
 */
public class LanraZoEditFragmentArgs implements NavArgs {
    /**
     * Holds the single "lanraZo" key; every construction path fills it.
     */
    private final HashMap arguments = new HashMap();

    private LanraZoEditFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static LanraZoEditFragmentArgs fromBundle(Bundle bundle) {
        LanraZoEditFragmentArgs __result = new LanraZoEditFragmentArgs();
        LanraZo lanraZo;
        if (GeneralHelpers.hasBundleKey(LanraZoEditFragmentArgs.class, bundle, "lanraZo")) {
            // Checked before reading, so a LanraZo type that a Bundle cannot hold fails with a
            // clear message.
            if (!Parcelable.class.isAssignableFrom(LanraZo.class) && !Serializable.class.isAssignableFrom(LanraZo.class)) {
                throw new UnsupportedOperationException(LanraZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns whatever was stored, and the cast throws ClassCastException if
            // that object is not a LanraZo.
            lanraZo = (LanraZo) bundle.get("lanraZo");
        } else {
            throw new IllegalArgumentException("Required argument \"lanraZo\" is missing and does not have an android:defaultValue");
        }
        // A present key with a null value is rejected with its own message, separate from the
        // missing-key case.
        if (lanraZo == null) {
            throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
        }
        // The value is stored only after both checks pass, so this path never stores null.
        __result.arguments.put("lanraZo", lanraZo);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static LanraZoEditFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LanraZoEditFragmentArgs __result = new LanraZoEditFragmentArgs();
        LanraZo lanraZo;
        // No Parcelable/Serializable check on this path; the stored value is cast straight to
        // LanraZo.
        if (savedStateHandle.contains("lanraZo")) {
            lanraZo = (LanraZo) savedStateHandle.get("lanraZo");
        } else {
            throw new IllegalArgumentException("Required argument \"lanraZo\" is missing and does not have an android:defaultValue");
        }
        // The same null rule as fromBundle, so both readers accept and reject identical input.
        if (lanraZo == null) {
            throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("lanraZo", lanraZo);
        return __result;
    }

    /**
     * Returns the stored object itself, not a copy, cast from the map.
     */
    public LanraZo getLanraZo() {
        return (LanraZo) arguments.get("lanraZo");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every construction path stores lanraZo, so this branch is the one that runs.
        if (arguments.containsKey("lanraZo")) {
            LanraZo lanraZo = (LanraZo) arguments.get("lanraZo");
            // Parcelable wins when LanraZo implements both; a null value also takes this branch,
            // since casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(LanraZo.class) || lanraZo == null) {
                // For a non-null value, Parcelable.class.cast checks the runtime type and throws
                // ClassCastException if it does not match.
                __result.putParcelable("lanraZo", Parcelable.class.cast(lanraZo));
            } else if (Serializable.class.isAssignableFrom(LanraZo.class)) {
                // Reached only when LanraZo is not Parcelable but is Serializable.
                __result.putSerializable("lanraZo", Serializable.class.cast(lanraZo));
            } else {
                // Reached only if LanraZo implements neither interface, the same condition
                // fromBundle checks before reading.
                throw new UnsupportedOperationException(LanraZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("lanraZo")) {
            LanraZo lanraZo = (LanraZo) arguments.get("lanraZo");
            // Same selection as toBundle, so both outputs store the value under the same
            // interface.
            if (Parcelable.class.isAssignableFrom(LanraZo.class) || lanraZo == null) {
                __result.set("lanraZo", Parcelable.class.cast(lanraZo));
            } else if (Serializable.class.isAssignableFrom(LanraZo.class)) {
                __result.set("lanraZo", Serializable.class.cast(lanraZo));
            } else {
                throw new UnsupportedOperationException(LanraZo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        LanraZoEditFragmentArgs that = (LanraZoEditFragmentArgs) object;
        // Presence is compared first; since lanraZo is always stored, the value comparison below
        // decides.
        if (arguments.containsKey("lanraZo") != that.arguments.containsKey("lanraZo")) {
            return false;
        }
        if (getLanraZo() != null ? !getLanraZo().equals(that.getLanraZo()) : that.getLanraZo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: the result is 31 * 1 + lanraZo.hashCode(), so equal LanraZo values give
        // equal argument hashes.
        result = 31 * result + (getLanraZo() != null ? getLanraZo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return new StringBuilder("LanraZoEditFragmentArgs{lanraZo=").append(getLanraZo()).append("}").toString();
    }

    private LanraZoEditFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(LanraZoEditFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(LanraZo lanraZo) {
            if (lanraZo == null) {
                throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lanraZo", lanraZo);
        }

        public LanraZoEditFragmentArgs build() {
            // The private constructor copies this map, so a later setLanraZo does not change
            // arguments already built.
            LanraZoEditFragmentArgs result = new LanraZoEditFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setLanraZo(LanraZo lanraZo) {
            // Enforces the same non-null rule as the constructor, keeping build() from ever
            // storing null.
            if (lanraZo == null) {
                throw new IllegalArgumentException("Argument \"lanraZo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("lanraZo", lanraZo);
            return this;
        }

        @SuppressWarnings("unchecked")
        public LanraZo getLanraZo() {
            return (LanraZo) arguments.get("lanraZo");
        }
    }
}
