/*
 * Carries one optional boolean navigation argument, "clearSpotSearchCondition", stored in a
 * private HashMap and defaulting to false. Instances come from the nested Builder or from
 * fromBundle and fromSavedStateHandle, which always store an explicit value. toBundle and
 * toSavedStateHandle write the flag back out, substituting false when the key is absent.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import java.util.HashMap;

public class SelectParkingAroundGoalFragmentArgs implements NavArgs {
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts with no key at all, so build() yields an instance with an empty map whose getter
         * reports false.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(SelectParkingAroundGoalFragmentArgs selectParkingAroundGoalFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(SelectParkingAroundGoalFragmentArgs.getArgumentsMap(selectParkingAroundGoalFragmentArgs));
        }

        /**
         * The built instance gets its own copy of the map, so later setter calls do not change it.
         */
        public SelectParkingAroundGoalFragmentArgs build() {
            return new SelectParkingAroundGoalFragmentArgs(this.arguments, null);
        }

        /**
         * Before setClearSpotSearchCondition on a Builder(), this gives the default false.
         */
        public boolean getClearSpotSearchCondition() {
            return Boolean.TRUE.equals(this.arguments.get("clearSpotSearchCondition"));
        }

        public Builder setClearSpotSearchCondition(boolean z) {
            this.arguments.put("clearSpotSearchCondition", Boolean.valueOf(z));
            return this;
        }
    }

    private SelectParkingAroundGoalFragmentArgs() {
        this.arguments = new HashMap();
    }

    private SelectParkingAroundGoalFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static HashMap getArgumentsMap(SelectParkingAroundGoalFragmentArgs selectParkingAroundGoalFragmentArgs) {
        return selectParkingAroundGoalFragmentArgs.arguments;
    }

    /**
     * Always stores an explicit Boolean: the bundle's value when GeneralHelpers.hasBundleKey
     * reports the key, and false otherwise. The result therefore always holds the key.
     */
    public static SelectParkingAroundGoalFragmentArgs fromBundle(Bundle bundle) {
        SelectParkingAroundGoalFragmentArgs selectParkingAroundGoalFragmentArgs = new SelectParkingAroundGoalFragmentArgs();
        if (GeneralHelpers.hasBundleKey(SelectParkingAroundGoalFragmentArgs.class, bundle, "clearSpotSearchCondition")) {
            selectParkingAroundGoalFragmentArgs.arguments.put("clearSpotSearchCondition", Boolean.valueOf(bundle.getBoolean("clearSpotSearchCondition")));
        } else {
            selectParkingAroundGoalFragmentArgs.arguments.put("clearSpotSearchCondition", Boolean.FALSE);
        }
        return selectParkingAroundGoalFragmentArgs;
    }

    public static SelectParkingAroundGoalFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SelectParkingAroundGoalFragmentArgs selectParkingAroundGoalFragmentArgs = new SelectParkingAroundGoalFragmentArgs();
        if (savedStateHandle.contains("clearSpotSearchCondition")) {
            // A key that is present with a null value would throw NullPointerException when the
            // cast Boolean is unboxed.
            selectParkingAroundGoalFragmentArgs.arguments.put("clearSpotSearchCondition", Boolean.valueOf(((Boolean) savedStateHandle.get("clearSpotSearchCondition")).booleanValue()));
        } else {
            selectParkingAroundGoalFragmentArgs.arguments.put("clearSpotSearchCondition", Boolean.FALSE);
        }
        return selectParkingAroundGoalFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SelectParkingAroundGoalFragmentArgs selectParkingAroundGoalFragmentArgs = (SelectParkingAroundGoalFragmentArgs) obj;
            // Presence is compared before the value, so an instance from a bare Builder (no key)
            // does not equal one from fromBundle holding false, though both getters return false.
            if (this.arguments.containsKey("clearSpotSearchCondition") != selectParkingAroundGoalFragmentArgs.arguments.containsKey("clearSpotSearchCondition")) {
                return false;
            }
            if (getClearSpotSearchCondition() != selectParkingAroundGoalFragmentArgs.getClearSpotSearchCondition()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean getClearSpotSearchCondition() {
        return Boolean.TRUE.equals(this.arguments.get("clearSpotSearchCondition"));
    }

    @Override
    public int hashCode() {
        // false gives 31 and true gives 32; key presence is not considered, so the two instances
        // described in equals both hash to 31.
        return (getClearSpotSearchCondition() ? 1 : 0) + 31;
    }

    /**
     * The Bundle always receives the key, with false written when the map lacks it.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("clearSpotSearchCondition")) {
            bundle.putBoolean("clearSpotSearchCondition", ((Boolean) this.arguments.get("clearSpotSearchCondition")).booleanValue());
        } else {
            bundle.putBoolean("clearSpotSearchCondition", false);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("clearSpotSearchCondition")) {
            // The stored value, the handle and the key are handed to
            // PreferenceHelper.saveBooleanPreference; the absent case writes Boolean.FALSE
            // directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("clearSpotSearchCondition"), savedStateHandle, "clearSpotSearchCondition");
        } else {
            savedStateHandle.set("clearSpotSearchCondition", Boolean.FALSE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "SelectParkingAroundGoalFragmentArgs{clearSpotSearchCondition=" + getClearSpotSearchCondition() + "}";
    }

    /**
     * Copies the given map through the private constructor; Builder.build passes null as the
     * second argument.
     */
    public SelectParkingAroundGoalFragmentArgs(HashMap hashMap, SelectCodeUtils tGLUtils) {
        this(hashMap);
    }
}
