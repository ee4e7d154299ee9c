/*
 * Holds the two navigation arguments of the phone-number result screen, a required non-null
 * "number" string and an optional "isShowMainMenu" flag that defaults to true. All values live in
 * one key-to-value map. They enter through fromBundle, fromSavedStateHandle or the Builder, and
 * leave through the getters, toBundle or toSavedStateHandle. Each reader and writer treats a
 * missing flag as true. A missing or null number is rejected with IllegalArgumentException when
 * parsing or building.
 */
package com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result;

import android.os.Bundle;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import java.util.HashMap;

public class PhoneNumberResultFragmentArgs implements NavArgs {
    /**
     * Key presence matters as well as value: equals compares which keys exist, and the getters and
     * writers fall back to true only when "isShowMainMenu" is absent.
     */
    private final HashMap arguments = new HashMap();

    private PhoneNumberResultFragmentArgs() {
    }

    private PhoneNumberResultFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * The marker parameter is ignored; this overload exists so the nested Builder can reach the
     * private map-copying constructor.
     */
    public PhoneNumberResultFragmentArgs(HashMap hashMap, DefaultConstructorMarker marker) {
        this(hashMap);
    }

    /**
     * The flag is read before the number, and an absent flag is stored explicitly as true. A
     * result from this method therefore always carries both keys or the method throws.
     */
    public static PhoneNumberResultFragmentArgs fromBundle(Bundle bundle) {
        PhoneNumberResultFragmentArgs phoneNumberResultFragmentArgs = new PhoneNumberResultFragmentArgs();
        
        if (GeneralHelpers.hasBundleKey(PhoneNumberResultFragmentArgs.class, bundle, "isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            
            phoneNumberResultFragmentArgs.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            
            phoneNumberResultFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        // A present key holding null and a missing key both fail, with different messages, so
        // callers must always put a non-null number into the Bundle.
        if (bundle.containsKey("number")) {
            String string = bundle.getString("number");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            } else {
                phoneNumberResultFragmentArgs.arguments.put("number", string);
                return phoneNumberResultFragmentArgs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Mirrors fromBundle over a SavedStateHandle, with the same true default for the flag and the
     * same two failure cases for the number.
     */
    public static PhoneNumberResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PhoneNumberResultFragmentArgs phoneNumberResultFragmentArgs = new PhoneNumberResultFragmentArgs();
        
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = ((Boolean) savedStateHandle.get("isShowMainMenu")).booleanValue();
            
            phoneNumberResultFragmentArgs.arguments.put("isShowMainMenu", isShowMainMenu);
        } else {
            
            phoneNumberResultFragmentArgs.arguments.put("isShowMainMenu", true);
        }
        if (savedStateHandle.contains("number")) {
            String str = (String) savedStateHandle.get("number");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            } else {
                phoneNumberResultFragmentArgs.arguments.put("number", str);
                return phoneNumberResultFragmentArgs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Returns true when the key is absent, as in args built from Builder(String) without
     * setIsShowMainMenu, matching the fallback in toBundle and toSavedStateHandle.
     */
    public boolean getIsShowMainMenu() {
        if (!this.arguments.containsKey("isShowMainMenu")) {
            return true;
        }
        return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
    }

    public String getNumber() {
        return (String) this.arguments.get("number");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() != obj.getClass()) {
                return false;
            }
            PhoneNumberResultFragmentArgs phoneNumberResultFragmentArgs = (PhoneNumberResultFragmentArgs) obj;
            // Arguments whose flag key is absent never equal ones holding an explicit true, even
            // though both report true from getIsShowMainMenu. For example, Builder("123").build()
            // differs from the result of fromBundle on its own toBundle output, because that round
            // trip makes the key present.
            if (this.arguments.containsKey("isShowMainMenu") != phoneNumberResultFragmentArgs.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != phoneNumberResultFragmentArgs.getIsShowMainMenu() || this.arguments.containsKey("number") != phoneNumberResultFragmentArgs.arguments.containsKey("number")) {
                return false;
            }
            // Number comparison is null-aware, so two instances both lacking a number still count
            // as equal here.
            if (getNumber() != null) {
                if (!getNumber().equals(phoneNumberResultFragmentArgs.getNumber())) {
                    return false;
                }
            } else if (phoneNumberResultFragmentArgs.getNumber() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The flag contributes (1 + 31) * 31 = 992 when true and (0 + 31) * 31 = 961 when false. A
        // null number adds 0, so the hash is 992 or 961 alone in that case.
        int isShowMainMenu = ((getIsShowMainMenu() ? 1 : 0) + 31) * 31;
        if (getNumber() != null) {
            i = getNumber().hashCode();
        }
        return isShowMainMenu + i;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The flag is always written, using true when absent, so readers of the Bundle never need
        // their own default.
        if (this.arguments.containsKey("isShowMainMenu")) {
            bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
        } else {
            bundle.putBoolean("isShowMainMenu", true);
        }
        // The number is written only when present; a Bundle produced without it would make
        // fromBundle throw.
        if (this.arguments.containsKey("number")) {
            bundle.putString("number", (String) this.arguments.get("number"));
        }
        return bundle;
    }
    
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("isShowMainMenu")) {
            savedStateHandle.set("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
        } else {
            savedStateHandle.set("isShowMainMenu", Boolean.TRUE);
        }
        if (this.arguments.containsKey("number")) {
            savedStateHandle.set("number", (String) this.arguments.get("number"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return new StringBuilder("PhoneNumberResultFragmentArgs{isShowMainMenu=").append(getIsShowMainMenu()).append(", number=")
                .append(getNumber()).append("}").toString();
    }

    /**
     * Collects arguments in its own map. build hands that map to a constructor that copies it, so
     * later setter calls on the Builder do not change instances already built.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(PhoneNumberResultFragmentArgs phoneNumberResultFragmentArgs) {
            this.arguments = new HashMap();
            // Copies the source's entries rather than sharing its map, so setters here leave the
            // source instance untouched.
            this.arguments.putAll(PhoneNumberResultFragmentArgs.argumentsOf(phoneNumberResultFragmentArgs));
        }

        /**
         * Enforces the non-null number up front, which means every instance built from this
         * constructor holds a number.
         */
        public Builder(String str) {
            this.arguments = new HashMap();
            if (str != null) {
                this.arguments.put("number", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
        }

        public PhoneNumberResultFragmentArgs build() {
            return new PhoneNumberResultFragmentArgs(this.arguments, null);
        }

        public boolean getIsShowMainMenu() {
            if (!this.arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public String getNumber() {
            return (String) this.arguments.get("number");
        }

        /**
         * Storing the flag makes the key present, which changes equals results against instances
         * that rely on the default.
         */
        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        public Builder setNumber(String str) {
            if (str != null) {
                this.arguments.put("number", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Returns the instance's own map rather than a copy, so any caller that mutates it alters that
     * instance's arguments.
     */
    public static HashMap argumentsOf(PhoneNumberResultFragmentArgs phoneNumberResultFragmentArgs) {
        return phoneNumberResultFragmentArgs.arguments;
    }
}
