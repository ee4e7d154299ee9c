/*
 * Carries the two arguments of the thumbnail screen in a private HashMap keyed by their names: a
 * non-null array of image URL strings and an int position. fromBundle and fromSavedStateHandle
 * fill that map from incoming navigation state. They throw IllegalArgumentException when either
 * entry is missing or the array is null. toBundle and toSavedStateHandle write the same keys back
 * out. The nested Builder holds its own map, copied from an existing instance or filled by its
 * constructor, and build hands that map to the public two-argument constructor, which copies it
 * into a new instance; neither argument has a default value.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.thumbnail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

import java.util.Arrays;
import java.util.HashMap;

public class SyviNexThumbnailFragmentArgs implements NavArgs {
    /**
     * Holds "imageUrls" as String[] and "position" as a boxed Integer; the getters cast and unbox
     * these entries, so every path that fills the map keeps those exact types.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used by the two factory methods, which fill the map before returning it.
     */
    private SyviNexThumbnailFragmentArgs() {
    }

    private SyviNexThumbnailFragmentArgs(HashMap hashMap) {
        // putAll copies the entries into this instance's own map, so later Builder setter calls do
        // not reach an instance already built; the String[] value itself is shared by reference,
        // not cloned.
        this.arguments.putAll(hashMap);
    }

    /**
     * The second parameter is not read; Builder.build passes null for it.
     */
    public SyviNexThumbnailFragmentArgs(HashMap hashMap, DiscountParkingDefaultArgsMarker marker) {
        this(hashMap);
    }

    public static SyviNexThumbnailFragmentArgs fromBundle(Bundle bundle) {
        SyviNexThumbnailFragmentArgs syviNexThumbnailFragmentArgs = new SyviNexThumbnailFragmentArgs();
        // imageUrls is checked before position, so a bundle missing both fails with the imageUrls
        // message.
        if (GeneralHelpers.hasBundleKey(SyviNexThumbnailFragmentArgs.class, bundle, "imageUrls")) {
            String[] stringArray = bundle.getStringArray("imageUrls");
            if (stringArray != null) {
                syviNexThumbnailFragmentArgs.arguments.put("imageUrls", stringArray);
                // Bundle.getInt returns 0 for an absent key, so presence is checked first to tell
                // a missing position from a real 0.
                if (bundle.containsKey("position")) {
                    syviNexThumbnailFragmentArgs.arguments.put("position", Integer.valueOf(bundle.getInt("position")));
                    return syviNexThumbnailFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.");
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue");
        }
    }

    public static SyviNexThumbnailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SyviNexThumbnailFragmentArgs syviNexThumbnailFragmentArgs = new SyviNexThumbnailFragmentArgs();
        // Same checks and messages as fromBundle, made through SavedStateHandle.contains and get;
        // position is only examined after imageUrls has been accepted.
        if (savedStateHandle.contains("imageUrls")) {
            String[] strArr = (String[]) savedStateHandle.get("imageUrls");
            if (strArr != null) {
                syviNexThumbnailFragmentArgs.arguments.put("imageUrls", strArr);
            } else {
                throw new IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("position")) {
            syviNexThumbnailFragmentArgs.arguments.put("position", Integer.valueOf((Integer) savedStateHandle.get("position")));
            return syviNexThumbnailFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SyviNexThumbnailFragmentArgs syviNexThumbnailFragmentArgs = (SyviNexThumbnailFragmentArgs) obj;
        // Key presence is compared first so an instance missing an entry never equals one holding
        // it; then imageUrls is compared, then position.
        if (this.arguments.containsKey("imageUrls") != syviNexThumbnailFragmentArgs.arguments.containsKey("imageUrls")) {
            return false;
        }
        boolean z = true;
        if (!(getImageUrls() != null ? getImageUrls().equals(syviNexThumbnailFragmentArgs.getImageUrls()) : syviNexThumbnailFragmentArgs.getImageUrls() == null)) {
            return false;
        }
        if (this.arguments.containsKey("position") != syviNexThumbnailFragmentArgs.arguments.containsKey("position") || getPosition() != syviNexThumbnailFragmentArgs.getPosition()) {
            z = false;
        }
        return z;
    }

    public String[] getImageUrls() {
        return (String[]) this.arguments.get("imageUrls");
    }

    public int getPosition() {
        return ((Integer) this.arguments.get("position")).intValue();
    }

    public int hashCode() {
        // Example: imageUrls {"a"} gives Arrays.hashCode 31 * 1 + 97 = 128, then (128 + 31) * 31 =
        // 4929, and position 2 adds 2 for 4931.
        return getPosition() + ((Arrays.hashCode(getImageUrls()) + 31) * 31);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only entries present in the map are written; no default is filled in, since both
        // arguments are required on the way back in.
        if (this.arguments.containsKey("imageUrls")) {
            bundle.putStringArray("imageUrls", (String[]) this.arguments.get("imageUrls"));
        }
        if (this.arguments.containsKey("position")) {
            bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("imageUrls")) {
            savedStateHandle.set("imageUrls", (String[]) this.arguments.get("imageUrls"));
        }
        if (this.arguments.containsKey("position")) {
            savedStateHandle.set("position", ((Integer) this.arguments.get("position")).intValue());
        }
        return savedStateHandle;
    }

    public String toString() {
        StringBuilder c = new StringBuilder("SyviNexThumbnailFragmentArgs{imageUrls=");
        c.append(getImageUrls());
        c.append(", position=");
        c.append(getPosition());
        c.append("}");
        return c.toString();
    }

    /**
     * Mutable staging area for the arguments; setters return this so calls can chain before build.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(SyviNexThumbnailFragmentArgs syviNexThumbnailFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(syviNexThumbnailFragmentArgs.arguments);
        }

        /**
         * Rejects a null array before storing anything, matching the non-null rule that fromBundle
         * enforces.
         */
        public Builder(String[] strArr, int i) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (strArr != null) {
                hashMap.put("imageUrls", strArr);
                this.arguments.put("position", Integer.valueOf(i));
                return;
            }
            throw new IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.");
        }

        public SyviNexThumbnailFragmentArgs build() {
            // Each build copies the current map, so one Builder can produce several independent
            // instances.
            return new SyviNexThumbnailFragmentArgs(this.arguments, null);
        }

        public String[] getImageUrls() {
            return (String[]) this.arguments.get("imageUrls");
        }

        public int getPosition() {
            return ((Integer) this.arguments.get("position")).intValue();
        }

        /**
         * Null is rejected here as in the constructor, so this map never holds a null imageUrls.
         */
        public Builder setImageUrls(String[] strArr) {
            if (strArr != null) {
                this.arguments.put("imageUrls", strArr);
                return this;
            }
            throw new IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.");
        }

        public Builder setPosition(int i) {
            this.arguments.put("position", Integer.valueOf(i));
            return this;
        }
    }
}
