/*
 * Holds and converts the navigation arguments for the address search top screen: a flag for
 * showing the main menu, a required register type, a required page id and an optional search word.
 * fromBundle and fromSavedStateHandle read the four keys into the shared arguments map. They
 * default isShowMainMenu to true and store word as null when it is absent. toBundle and
 * toSavedStateHandle write the map back out. The Builder copies the map, edits it through chained
 * setters and hands it to a new instance, and the typed getters, equals, hashCode and toString all
 * read that one map.
 */
package com.sysazo.local.navitimedrive.presentation.address.searchtop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;

import java.io.Serializable;
import java.util.HashMap;

public class AddressSearchTopFragmentArgs implements NavArgs {
    /**
     * Key presence matters as well as value: equals compares containsKey results, and toBundle
     * writes pageId and regist only when their keys exist.
     */
    private final HashMap arguments = new HashMap();

    private AddressSearchTopFragmentArgs() {
    }

    private AddressSearchTopFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * The marker parameter is never read; this public overload only delegates to the private
     * map-copying constructor, and Builder.build passes null for it.
     */
    public AddressSearchTopFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker marker) {
        this(hashMap);
    }

    /**
     * Reads isShowMainMenu first, then regist, then pageId, then word. A bundle missing both
     * regist and pageId therefore fails with the regist message.
     */
    public static AddressSearchTopFragmentArgs fromBundle(Bundle bundle) {
        AddressRegisterType addressRegisterType;
        AddressSearchTopFragmentArgs addressSearchTopFragmentArgs = new AddressSearchTopFragmentArgs();
        // An absent key yields true rather than the false that Bundle.getBoolean would give.
        if (GeneralHelpers.hasBundleKey(AddressSearchTopFragmentArgs.class, bundle, "isShowMainMenu")) {
            addressSearchTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(bundle.getBoolean("isShowMainMenu")));
        } else {
            addressSearchTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        // regist has no default, so a missing key throws IllegalArgumentException before any later
        // key is read.
        if (!bundle.containsKey("regist")) {
            throw new IllegalArgumentException("Required argument \"regist\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
            addressRegisterType = (AddressRegisterType) bundle.get("regist");
            if (addressRegisterType == null) {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            }
            addressSearchTopFragmentArgs.arguments.put("regist", addressRegisterType);
            // pageId is required too; when present it is read with getInt and boxed for the map.
            if (bundle.containsKey("pageId")) {
                addressSearchTopFragmentArgs.arguments.put("pageId", Integer.valueOf(bundle.getInt("pageId")));
                // word is optional, but the key is always stored, with null when absent. After
                // either factory method, containsKey("word") is true, and equals treats a missing
                // word and an explicit null alike.
                if (bundle.containsKey("word")) {
                    addressSearchTopFragmentArgs.arguments.put("word", bundle.getString("word"));
                } else {
                    addressSearchTopFragmentArgs.arguments.put("word", null);
                }
                return addressSearchTopFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue");
        } else {
            throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Follows the same order and defaults as fromBundle, but reads from a SavedStateHandle and
     * skips the Parcelable/Serializable class check. Values are cast directly, so a stored value
     * of the wrong type throws ClassCastException.
     */
    public static AddressSearchTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AddressRegisterType addressRegisterType;
        AddressSearchTopFragmentArgs addressSearchTopFragmentArgs = new AddressSearchTopFragmentArgs();
        if (savedStateHandle.contains("isShowMainMenu")) {
            // The stored value must be a non-null Boolean, because it is unboxed here.
            addressSearchTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue()));
        } else {
            addressSearchTopFragmentArgs.arguments.put("isShowMainMenu", Boolean.TRUE);
        }
        if (!savedStateHandle.contains("regist")) {
            throw new IllegalArgumentException("Required argument \"regist\" is missing and does not have an android:defaultValue");
        }
        addressRegisterType = (AddressRegisterType) savedStateHandle.get("regist");
        if (addressRegisterType == null) {
            throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
        }
        addressSearchTopFragmentArgs.arguments.put("regist", addressRegisterType);
        if (savedStateHandle.contains("pageId")) {
            // As with isShowMainMenu, the stored pageId must be a non-null Integer for the
            // unboxing.
            addressSearchTopFragmentArgs.arguments.put("pageId", Integer.valueOf(((Integer) savedStateHandle.get("pageId")).intValue()));
            if (savedStateHandle.contains("word")) {
                addressSearchTopFragmentArgs.arguments.put("word", (String) savedStateHandle.get("word"));
            } else {
                addressSearchTopFragmentArgs.arguments.put("word", null);
            }
            return addressSearchTopFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two instances are equal only when each key is present in both or absent in both, and the
     * values match. regist and word are compared null-safely with equals, and the boolean and int
     * by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddressSearchTopFragmentArgs addressSearchTopFragmentArgs = (AddressSearchTopFragmentArgs) obj;
        if (this.arguments.containsKey("isShowMainMenu") != addressSearchTopFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != addressSearchTopFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("regist") != addressSearchTopFragmentArgs.arguments.containsKey("regist")) {
            return false;
        }
        if (getRegist() == null ? addressSearchTopFragmentArgs.getRegist() != null : !getRegist().equals(addressSearchTopFragmentArgs.getRegist())) {
            return false;
        }
        if (this.arguments.containsKey("pageId") != addressSearchTopFragmentArgs.arguments.containsKey("pageId") || getPageId() != addressSearchTopFragmentArgs.getPageId() || this.arguments.containsKey("word") != addressSearchTopFragmentArgs.arguments.containsKey("word")) {
            return false;
        }
        if (getWord() == null ? addressSearchTopFragmentArgs.getWord() != null : !getWord().equals(addressSearchTopFragmentArgs.getWord())) {
            return false;
        }
        return true;
    }

    /**
     * Returns the live map itself, not a copy; Builder copies it with putAll so builder edits do
     * not reach the source instance.
     */
    public static HashMap getArgumentMap(AddressSearchTopFragmentArgs addressSearchTopFragmentArgs) {
        return addressSearchTopFragmentArgs.arguments;
    }

    /**
     * These getters unbox or cast straight from the map, so getIsShowMainMenu and getPageId need
     * their keys present. Both factory methods always store them.
     */
    public boolean getIsShowMainMenu() {
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public int getPageId() {
        return ((Integer) this.arguments.get("pageId")).intValue();
    }

    public AddressRegisterType getRegist() {
        return (AddressRegisterType) this.arguments.get("regist");
    }

    public String getWord() {
        return (String) this.arguments.get("word");
    }

    /**
     * Folds the fields with multiplier 31 in the order isShowMainMenu, regist, pageId, word. For
     * example, true, a regist hash of 5, pageId 2 and a null word give (1+31)*31+5 = 997, then
     * (2+997*31)*31 = 958179, plus 0 for the word.
     */
    public int hashCode() {
        int i;
        int hashCode = (((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getRegist() != null ? getRegist().hashCode() : 0);
        int pageId = getPageId();
        if (getWord() != null) {
            i = getWord().hashCode();
        } else {
            i = 0;
        }
        return ((pageId + (hashCode * 31)) * 31) + i;
    }

    /**
     * Missing isShowMainMenu is written as true, and missing word as a null string. regist and
     * pageId are written only when present, so the result can be read back by fromBundle only if
     * both were set.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        if (this.arguments.containsKey("regist")) {
            AddressRegisterType addressRegisterType = (AddressRegisterType) this.arguments.get("regist");
            // The null check sends a null regist down the Parcelable branch, where
            // Parcelable.class.cast(null) yields null.
            if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || addressRegisterType == null) {
                bundle.putParcelable("regist", Parcelable.class.cast(addressRegisterType));
            } else if (Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                bundle.putSerializable("regist", Serializable.class.cast(addressRegisterType));
            } else {
                throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("pageId")) {
            bundle.putInt("pageId", ((Integer) this.arguments.get("pageId")).intValue());
        }
        if (this.arguments.containsKey("word")) {
            bundle.putString("word", (String) this.arguments.get("word"));
        } else {
            bundle.putString("word", (String) null);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle key for key, but fills a new SavedStateHandle; word is likewise always set,
     * to null when absent.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            // Hands the stored Boolean, the handle and the key name to
            // PreferenceHelper.saveBooleanPreference instead of calling set directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle, "isShowMainMenu");
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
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
        if (this.arguments.containsKey("word")) {
            savedStateHandle.set("word", (String) this.arguments.get("word"));
        } else {
            savedStateHandle.set("word", (String) null);
        }
        return savedStateHandle;
    }

    /**
     * Built from the getters, so it shares their need for isShowMainMenu and pageId to be present.
     */
    public String toString() {
        return new StringBuilder("AddressSearchTopFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu()).append(", regist=").append(getRegist()).append(", pageId=").append(getPageId()).append(", word=").append(getWord()).append("}").toString();
    }

    /**
     * Mutable companion that edits a private copy of the arguments and produces a new
     * AddressSearchTopFragmentArgs on build.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies every entry of the given instance, including keys explicitly mapped to null, so
         * the built result keeps the same key presence.
         */
        public Builder(AddressSearchTopFragmentArgs addressSearchTopFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(AddressSearchTopFragmentArgs.getArgumentMap(addressSearchTopFragmentArgs));
        }

        /**
         * The new instance copies this map with putAll, so changes made to the builder after build
         * do not affect the returned object.
         */
        public AddressSearchTopFragmentArgs build() {
            return new AddressSearchTopFragmentArgs(this.arguments, null);
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public int getPageId() {
            return ((Integer) this.arguments.get("pageId")).intValue();
        }

        public AddressRegisterType getRegist() {
            return (AddressRegisterType) this.arguments.get("regist");
        }

        public String getWord() {
            return (String) this.arguments.get("word");
        }

        /**
         * Each setter replaces the single map entry and returns this, so calls can be chained
         * before build.
         */
        public Builder setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public Builder setPageId(int i) {
            this.arguments.put("pageId", Integer.valueOf(i));
            return this;
        }

        /**
         * The null check runs before the put; on null the map is left unchanged and
         * IllegalArgumentException is thrown.
         */
        public Builder setRegist(AddressRegisterType addressRegisterType) {
            if (addressRegisterType != null) {
                this.arguments.put("regist", addressRegisterType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
        }

        /**
         * Unlike setRegist, this accepts null and stores the key with a null value.
         */
        public Builder setWord(String str) {
            this.arguments.put("word", str);
            return this;
        }

        /**
         * Stores only regist and pageId. isShowMainMenu and word stay absent until their setters
         * are called.
         */
        public Builder(AddressRegisterType addressRegisterType, int i) {
            this.arguments = new HashMap();
            if (addressRegisterType != null) {
                this.arguments.put("regist", addressRegisterType);
                this.arguments.put("pageId", Integer.valueOf(i));
                return;
            }
            throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
        }
    }
}
