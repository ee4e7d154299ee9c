/*
 * Holds the single navigation argument myCarId, a nullable String, for the light QR detection
 * screen, in a HashMap keyed by argument name. Instances come from fromBundle or
 * fromSavedStateHandle, which always store the key, or from Builder, which stores it only when
 * setMyCarId is called. toBundle and toSavedStateHandle write the key back out, with null when it
 * is absent. equals, hashCode and toString all read the value through getMyCarId.
 */
package com.sysazo.local.navitimedrive.presentation.mycarqr;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import java.util.HashMap;

public class MyCarQrDetectLightFragmentArgs implements NavArgs {
    /**
     * Map from argument name to value, and this class only ever puts the key myCarId into it.
     * Whether the key is present matters to equals even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    private MyCarQrDetectLightFragmentArgs() {
    }

    private MyCarQrDetectLightFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Builder.build uses this constructor. The marker argument is ignored and only the map's
     * entries are copied, so later changes to the source map do not reach this instance.
     */
    public MyCarQrDetectLightFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker marker) {
        this(hashMap);
    }

    public static MyCarQrDetectLightFragmentArgs fromBundle(Bundle bundle) {
        MyCarQrDetectLightFragmentArgs myCarQrDetectLightFragmentArgs = new MyCarQrDetectLightFragmentArgs();
        // A missing key is stored as an explicit null rather than left out, so every instance
        // built here reports containsKey true for myCarId.
        if (GeneralHelpers.hasBundleKey(MyCarQrDetectLightFragmentArgs.class, bundle, "myCarId")) {
            myCarQrDetectLightFragmentArgs.arguments.put("myCarId", bundle.getString("myCarId"));
            return myCarQrDetectLightFragmentArgs;
        }
        myCarQrDetectLightFragmentArgs.arguments.put("myCarId", null);
        return myCarQrDetectLightFragmentArgs;
    }

    public static MyCarQrDetectLightFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MyCarQrDetectLightFragmentArgs myCarQrDetectLightFragmentArgs = new MyCarQrDetectLightFragmentArgs();
        if (savedStateHandle.contains("myCarId")) {
            myCarQrDetectLightFragmentArgs.arguments.put("myCarId", (String) savedStateHandle.get("myCarId"));
            return myCarQrDetectLightFragmentArgs;
        }
        myCarQrDetectLightFragmentArgs.arguments.put("myCarId", null);
        return myCarQrDetectLightFragmentArgs;
    }

    /**
     * Returns the live internal map, not a copy. Builder's copy constructor copies it with putAll
     * before changing anything.
     */
    public static HashMap getArgumentMap(MyCarQrDetectLightFragmentArgs myCarQrDetectLightFragmentArgs) {
        return myCarQrDetectLightFragmentArgs.arguments;
    }

    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MyCarQrDetectLightFragmentArgs myCarQrDetectLightFragmentArgs = (MyCarQrDetectLightFragmentArgs) obj;
        // Key presence is compared before values. An instance from Builder without setMyCarId has
        // no key, so it is unequal to one from fromBundle that holds null, even though getMyCarId
        // returns null for both.
        if (this.arguments.containsKey("myCarId") != myCarQrDetectLightFragmentArgs.arguments.containsKey("myCarId")) {
            return false;
        }
        if (getMyCarId() != null) {
            isEqual = getMyCarId().equals(myCarQrDetectLightFragmentArgs.getMyCarId());
        } else if (myCarQrDetectLightFragmentArgs.getMyCarId() != null) {
            return false;
        }
        return isEqual;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("myCarId")) {
            bundle.putString("myCarId", (String) this.arguments.get("myCarId"));
        } else {
            // An absent key is written as a null string, so the bundle always carries myCarId, and
            // reading it back with fromBundle stores null again.
            bundle.putString("myCarId", null);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("myCarId")) {
            savedStateHandle.set("myCarId", (String) this.arguments.get("myCarId"));
        } else {
            savedStateHandle.set("myCarId", null);
        }
        return savedStateHandle;
    }

    public String getMyCarId() {
        return (String) this.arguments.get("myCarId");
    }

    public int hashCode() {
        // A null id hashes to 31, otherwise the result is 31 plus the string hash. Key presence is
        // not hashed, so the two null cases that equals tells apart both give 31.
        return 31 + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("MyCarQrDetectLightFragmentArgs{myCarId=").append(getMyCarId()).append("}").toString();
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public MyCarQrDetectLightFragmentArgs build() {
            return new MyCarQrDetectLightFragmentArgs(this.arguments, null);
        }

        public String getMyCarId() {
            return (String) this.arguments.get("myCarId");
        }

        public Builder setMyCarId(String str) {
            this.arguments.put("myCarId", str);
            return this;
        }

        public Builder(MyCarQrDetectLightFragmentArgs myCarQrDetectLightFragmentArgs) {
            this.arguments = new HashMap();
            // Copies the source arguments, so setMyCarId on this builder leaves the original args
            // unchanged.
            this.arguments.putAll(MyCarQrDetectLightFragmentArgs.getArgumentMap(myCarQrDetectLightFragmentArgs));
        }
    }

}
