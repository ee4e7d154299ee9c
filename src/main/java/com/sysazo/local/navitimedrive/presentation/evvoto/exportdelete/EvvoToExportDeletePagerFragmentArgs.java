/*
 * Holds one required navigation argument, a PageType stored under the key "type", and converts it
 * between a Bundle, a SavedStateHandle and this object. Both factory methods reject a missing or
 * null value, and Builder rejects null too, so instances made through them hold a non-null type.
 * The private constructors leave the factories and Builder as the only ways to create an instance.
 * The to-methods write the value back under the same key, so reading their output with the
 * matching factory gives an equal object.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.data.PageType;

import java.io.Serializable;
import java.util.HashMap;

public class EvvoToExportDeletePagerFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private EvvoToExportDeletePagerFragmentArgs() {
    }

    private EvvoToExportDeletePagerFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later Builder changes do not reach an instance that was
        // already built.
        this.arguments.putAll(argumentsMap);
    }

    public static EvvoToExportDeletePagerFragmentArgs fromBundle(Bundle bundle) {
        EvvoToExportDeletePagerFragmentArgs __result = new EvvoToExportDeletePagerFragmentArgs();
        // Setting the class loader first lets the bundle restore values of app classes such as
        // PageType when it is unpacked.
        bundle.setClassLoader(EvvoToExportDeletePagerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            // This passes for PageType because every Java enum implements Serializable.
            if (!Parcelable.class.isAssignableFrom(PageType.class) &&
                    !Serializable.class.isAssignableFrom(PageType.class)) {
                throw new UnsupportedOperationException(PageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under "type" fails here with ClassCastException, before the
            // null check is reached.
            PageType type = (PageType) bundle.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public static EvvoToExportDeletePagerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        EvvoToExportDeletePagerFragmentArgs __result = new EvvoToExportDeletePagerFragmentArgs();
        if (savedStateHandle.contains("type")) {
            // Unlike fromBundle, there is no class-loader setup or Parcelable/Serializable check;
            // the stored object is cast directly.
            PageType type = (PageType) savedStateHandle.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public PageType getType() {
        return (PageType) arguments.get("type");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("type")) {
            PageType type = (PageType) arguments.get("type");
            // PageType is not Parcelable, so a non-null enum value falls through to
            // putSerializable; the Parcelable branch is taken only for a null value, which the
            // cast leaves as null.
            if (Parcelable.class.isAssignableFrom(PageType.class) || type == null) {
                __result.putParcelable("type", Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(PageType.class)) {
                __result.putSerializable("type", Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(PageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("type")) {
            PageType type = (PageType) arguments.get("type");
            // Same branch choice as toBundle: the enum value is stored as a Serializable, and only
            // a null goes through the Parcelable cast.
            if (Parcelable.class.isAssignableFrom(PageType.class) || type == null) {
                __result.set("type", Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(PageType.class)) {
                __result.set("type", Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(PageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        EvvoToExportDeletePagerFragmentArgs that = (EvvoToExportDeletePagerFragmentArgs) object;
        // Key presence is compared first, so an instance without the key and one mapping it to
        // null are not equal.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        // Null-safe comparison; enum equals is identity, so DELETE equals only DELETE.
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null type gives 31 * 1 + 0 = 31; a non-null type adds its enum hash, so equal types
        // always hash equally.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Gives, for example, EvvoToExportDeletePagerFragmentArgs{type=EXPORT}.
        return new StringBuilder("EvvoToExportDeletePagerFragmentArgs{"
                + "type=").append(getType())
                .append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so setType on this Builder leaves the original unchanged.
         */
        public Builder(EvvoToExportDeletePagerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with the required type and rejects null as the factories do, so build never
         * yields an instance without a type.
         */
        public Builder(PageType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
        }

        /**
         * Each call makes a new instance with its own copy of the current entries, so one Builder
         * can produce several independent instances.
         */
        public EvvoToExportDeletePagerFragmentArgs build() {
            EvvoToExportDeletePagerFragmentArgs result = new EvvoToExportDeletePagerFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the previous type and returns this so calls can be chained.
         */
        public Builder setType(PageType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }

        public PageType getType() {
            return (PageType) arguments.get("type");
        }
    }
}
