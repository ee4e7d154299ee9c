/*
 * Holds the navigation arguments for the lower address screen in one untyped map and converts them
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle fill the map,
 * default isShowMainMenu to true, and throw IllegalArgumentException when param, regist or pageId
 * is missing or, for the two objects, null. Builder is the other way in: it starts from existing
 * args or from the three required values, its setters overwrite entries, and build copies its map
 * into a new instance. toBundle and toSavedStateHandle write the map back out, while equals,
 * hashCode and toString read it through the typed getters.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;

import java.io.Serializable;
import java.util.HashMap;

public class AddressLowerFragmentArgs implements NavArgs {
    /**
     * Keyed by the names isShowMainMenu, param, regist and pageId with boxed values. The Boolean
     * and Integer getters unbox with casts, so they throw NullPointerException if their entry is
     * absent.
     */
    private final HashMap arguments;

    /**
     * Starts empty; the static factories then store all four keys or throw before returning.
     */
    private AddressLowerFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map so that later setter calls on the Builder that produced it do not
     * change this instance.
     */
    private AddressLowerFragmentArgs(@NonNull HashMap hashMap) {
        HashMap newArguments = new HashMap();
        this.arguments = newArguments;
        newArguments.putAll(hashMap);
    }

    @NonNull
    public static AddressLowerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddressLowerFragmentArgs addressLowerFragmentArgs = new AddressLowerFragmentArgs();
        // An absent key is not an error: the value defaults to true, the same default that
        // toBundle and toSavedStateHandle write.
        if (GeneralHelpers.hasBundleKey(AddressLowerFragmentArgs.class, bundle, "isShowMainMenu")) {
            addressLowerFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            addressLowerFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (bundle.containsKey("param")) {
            // The check tests the class, not the stored value, so if AddressLowerParam implemented
            // neither interface every bundle carrying param would fail here.
            if (!Parcelable.class.isAssignableFrom(AddressLowerParam.class) && !Serializable.class.isAssignableFrom(AddressLowerParam.class)) {
                throw new UnsupportedOperationException(AddressLowerParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns whatever object sits under the key, so a value of another type
            // makes this cast throw ClassCastException.
            AddressLowerParam addressLowerParam = (AddressLowerParam) bundle.get("param");
            // A key that is present but holds null is rejected with its own message, separate from
            // the missing-key message below.
            if (addressLowerParam != null) {
                addressLowerFragmentArgs.arguments.put("param", addressLowerParam);
            } else {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("regist")) {
            if (!Parcelable.class.isAssignableFrom(AddressRegisterType.class) && !Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            AddressRegisterType addressRegisterType = (AddressRegisterType) bundle.get("regist");
            if (addressRegisterType != null) {
                addressLowerFragmentArgs.arguments.put("regist", addressRegisterType);
            } else {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"regist\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pageId")) {
            // Checking containsKey first makes a missing pageId throw instead of silently becoming
            // getInt's default of 0.
            addressLowerFragmentArgs.arguments.put("pageId", Integer.valueOf(bundle.getInt("pageId")));
        } else {
            throw new IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue");
        }
        return addressLowerFragmentArgs;
    }

    @NonNull
    public static AddressLowerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddressLowerFragmentArgs addressLowerFragmentArgs = new AddressLowerFragmentArgs();
        // Unlike the Bundle path, a null stored under this key is unboxed and throws
        // NullPointerException rather than falling back to true.
        if (savedStateHandle.contains("isShowMainMenu")) {
            addressLowerFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            addressLowerFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (savedStateHandle.contains("param")) {
            // This path does no Parcelable or Serializable check; the cast alone decides whether
            // the stored value is accepted.
            AddressLowerParam addressLowerParam = (AddressLowerParam) savedStateHandle.get("param");
            if (addressLowerParam != null) {
                addressLowerFragmentArgs.arguments.put("param", addressLowerParam);
            } else {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("regist")) {
            AddressRegisterType addressRegisterType = (AddressRegisterType) savedStateHandle.get("regist");
            if (addressRegisterType != null) {
                addressLowerFragmentArgs.arguments.put("regist", addressRegisterType);
            } else {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"regist\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("pageId")) {
            // A null stored under pageId throws NullPointerException on unboxing, not the
            // IllegalArgumentException used when the key is absent.
            addressLowerFragmentArgs.arguments.put("pageId", Integer.valueOf(((Integer) savedStateHandle.get("pageId")).intValue()));
        } else {
            throw new IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue");
        }
        return addressLowerFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddressLowerFragmentArgs addressLowerFragmentArgs = (AddressLowerFragmentArgs) obj;
        // Each argument is compared first by whether its key is present, then by value. The
        // boolean and int are compared with == after unboxing, and the two objects with equals.
        if (this.arguments.containsKey("isShowMainMenu") != addressLowerFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != addressLowerFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("param") != addressLowerFragmentArgs.arguments.containsKey("param")) {
            return false;
        }
        // Null-safe comparison: two null params count as equal, otherwise equals on this
        // instance's param decides.
        if (getParam() == null ? addressLowerFragmentArgs.getParam() != null : !getParam().equals(addressLowerFragmentArgs.getParam())) {
            return false;
        }
        if (this.arguments.containsKey("regist") != addressLowerFragmentArgs.arguments.containsKey("regist")) {
            return false;
        }
        if (getRegist() == null ? addressLowerFragmentArgs.getRegist() != null : !getRegist().equals(addressLowerFragmentArgs.getRegist())) {
            return false;
        }
        return this.arguments.containsKey("pageId") == addressLowerFragmentArgs.arguments.containsKey("pageId") && getPageId() == addressLowerFragmentArgs.getPageId();
    }

    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public int getPageId() {
        return ((Integer) this.arguments.get("pageId")).intValue();
    }

    @NonNull
    public AddressLowerParam getParam() {
        return (AddressLowerParam) this.arguments.get("param");
    }

    @NonNull
    public AddressRegisterType getRegist() {
        return (AddressRegisterType) this.arguments.get("regist");
    }

    @Override
    public int hashCode() {
        // Folds the same four values that equals compares, using the usual multiply-by-31 scheme
        // seeded with 31 plus 1 or 0 for the boolean, so equal args give equal hashes. Example:
        // isShowMainMenu true, both objects null and pageId 2 gives ((32*31)*31)*31 + 2 = 953314.
        return (((((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getParam() != null ? getParam().hashCode() : 0)) * 31) + (getRegist() != null ? getRegist().hashCode() : 0)) * 31) + getPageId();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The fallback writes true whenever the key is absent, as it is after Builder's
        // three-argument constructor without setIsShowMainMenu. A bundle produced here therefore
        // always carries isShowMainMenu.
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("param")) {
            AddressLowerParam addressLowerParam = (AddressLowerParam) this.arguments.get("param");
            // A null value also takes this branch, because Parcelable.class.cast(null) returns
            // null and putParcelable then stores a null entry.
            if (Parcelable.class.isAssignableFrom(AddressLowerParam.class) || addressLowerParam == null) {
                bundle.putParcelable("param", Parcelable.class.cast(addressLowerParam));
            } else if (Serializable.class.isAssignableFrom(AddressLowerParam.class)) {
                bundle.putSerializable("param", Serializable.class.cast(addressLowerParam));
            } else {
                throw new UnsupportedOperationException(AddressLowerParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("regist")) {
            AddressRegisterType addressRegisterType = (AddressRegisterType) this.arguments.get("regist");
            if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || addressRegisterType == null) {
                bundle.putParcelable("regist", Parcelable.class.cast(addressRegisterType));
            } else if (Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                bundle.putSerializable("regist", Serializable.class.cast(addressRegisterType));
            } else {
                throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // fromBundle rejects a bundle without pageId, so this entry must be present for the bundle
        // to be read back.
        if (this.arguments.containsKey("pageId")) {
            bundle.putInt("pageId", ((Integer) this.arguments.get("pageId")).intValue());
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            // Stores true directly so the handle carries isShowMainMenu even when the map lacks
            // it, as the bundle does.
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        if (this.arguments.containsKey("param")) {
            AddressLowerParam addressLowerParam = (AddressLowerParam) this.arguments.get("param");
            // Applies the same null and type handling as toBundle, but stores the value with set
            // instead of a typed put method.
            if (Parcelable.class.isAssignableFrom(AddressLowerParam.class) || addressLowerParam == null) {
                savedStateHandle.set("param", Parcelable.class.cast(addressLowerParam));
            } else if (Serializable.class.isAssignableFrom(AddressLowerParam.class)) {
                savedStateHandle.set("param", Serializable.class.cast(addressLowerParam));
            } else {
                throw new UnsupportedOperationException(AddressLowerParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("regist")) {
            AddressRegisterType addressRegisterType = (AddressRegisterType) this.arguments.get("regist");
            if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || addressRegisterType == null) {
                savedStateHandle.set("regist", Parcelable.class.cast(addressRegisterType));
            } else if (Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                savedStateHandle.set("regist", Serializable.class.cast(addressRegisterType));
            } else {
                throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("pageId")) {
            savedStateHandle.set("pageId", ((Integer) this.arguments.get("pageId")).intValue());
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AddressLowerFragmentArgs{isShowMainMenu=");
        sb.append(getIsShowMainMenu());
        sb.append(", param=");
        sb.append(getParam());
        sb.append(", regist=");
        sb.append(getRegist());
        sb.append(", pageId=");
        sb.append(getPageId());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Mutable counterpart that collects arguments in its own map. build hands that map to the
     * copying constructor, so the builder can still be changed and reused afterwards without
     * affecting instances already built.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies every entry of the existing args, isShowMainMenu included, so setters change only
         * this copy.
         */
        public Builder(@NonNull AddressLowerFragmentArgs addressLowerFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(addressLowerFragmentArgs.arguments);
        }

        /**
         * Checks param before regist, so when both are null the message names param.
         * isShowMainMenu is left unset here; the output methods then write true for it.
         */
        public Builder(@NonNull AddressLowerParam addressLowerParam, @NonNull AddressRegisterType addressRegisterType, int pageId) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (addressLowerParam != null) {
                hashMap.put("param", addressLowerParam);
                if (addressRegisterType != null) {
                    hashMap.put("regist", addressRegisterType);
                    hashMap.put("pageId", Integer.valueOf(pageId));
                    return;
                }
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public AddressLowerFragmentArgs build() {
            return new AddressLowerFragmentArgs(this.arguments);
        }

        /**
         * Requires the copying constructor or setIsShowMainMenu to have stored a value; otherwise
         * unboxing the absent entry throws NullPointerException.
         */
        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public int getPageId() {
            return ((Integer) this.arguments.get("pageId")).intValue();
        }

        @NonNull
        public AddressLowerParam getParam() {
            return (AddressLowerParam) this.arguments.get("param");
        }

        @NonNull
        public AddressRegisterType getRegist() {
            return (AddressRegisterType) this.arguments.get("regist");
        }

        @NonNull
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        @NonNull
        public Builder setPageId(int pageId) {
            this.arguments.put("pageId", Integer.valueOf(pageId));
            return this;
        }

        /**
         * Rejects null at run time too, because the annotation does not stop a caller from passing
         * null.
         */
        @NonNull
        public Builder setParam(@NonNull AddressLowerParam addressLowerParam) {
            if (addressLowerParam != null) {
                this.arguments.put("param", addressLowerParam);
                return this;
            }
            throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setRegist(@NonNull AddressRegisterType addressRegisterType) {
            // Same runtime null rejection as setParam, with a message naming regist.
            if (addressRegisterType != null) {
                this.arguments.put("regist", addressRegisterType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
        }
    }
}
