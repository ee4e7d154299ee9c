/*
 * Holds the navigation arguments of an opinion screen, a nullable title and an isShowMainMenu
 * flag, in a private map, and converts them to and from Bundle and SavedStateHandle. The readers
 * fromBundle and fromSavedStateHandle always put both keys, using null for a missing title and
 * true for a missing flag. The Builder lets callers set keys one at a time, and build() copies its
 * map into a new instance. equals, hashCode and toString read through the getters, so they see the
 * same values the converters write.
 */
package com.sysazo.local.navitimedrive.presentation.opinion;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;
import app.syvinex.PreferenceHelper;

import com.sysazo.local.navitimedrive.presentation.evvoto.list.ListWrapFunction;

import java.util.HashMap;

public class OpinionFragmentArgs implements NavArgs {

    /**
     * Keys are the strings title and isShowMainMenu; whether a key is present matters to equals
     * and to the to-methods, separately from its value.
     */
    private final HashMap arguments;

    private OpinionFragmentArgs() {
        arguments = new HashMap();
    }

    private OpinionFragmentArgs(HashMap argumentsMap) {
        arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    /**
     * The marker parameter is ignored, and Builder.build() passes null for it; the map is copied,
     * so later Builder changes do not reach the built instance.
     */
    public OpinionFragmentArgs(HashMap argumentsMap, ListWrapFunction marker) {
        this(argumentsMap);
    }

    public static OpinionFragmentArgs fromBundle(Bundle bundle) {
        OpinionFragmentArgs opinionFragmentArgs = new OpinionFragmentArgs();
        // Title presence is tested through GeneralHelpers.hasBundleKey, while the flag below uses
        // bundle.containsKey directly.
        if (GeneralHelpers.hasBundleKey(OpinionFragmentArgs.class, bundle, "title")) {
            String title = bundle.getString("title");
            opinionFragmentArgs.arguments.put("title", title);
        } else {
            opinionFragmentArgs.arguments.put("title", null);
        }
        if (bundle.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = bundle.getBoolean("isShowMainMenu");
            opinionFragmentArgs.arguments.put("isShowMainMenu", isShowMainMenu);
        } else
            opinionFragmentArgs.arguments.put("isShowMainMenu", true);
        return opinionFragmentArgs;
    }

    public static OpinionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        OpinionFragmentArgs opinionFragmentArgs = new OpinionFragmentArgs();
        if (savedStateHandle.contains("title")) {
            String title = savedStateHandle.get("title");
            opinionFragmentArgs.arguments.put("title", title);
        } else {
            opinionFragmentArgs.arguments.put("title", null);
        }
        if (savedStateHandle.contains("isShowMainMenu")) {
            boolean isShowMainMenu = savedStateHandle.get("isShowMainMenu");
            opinionFragmentArgs.arguments.put("isShowMainMenu", isShowMainMenu);
        } else
            opinionFragmentArgs.arguments.put("isShowMainMenu", true);
        return opinionFragmentArgs;
    }

    /**
     * Returns the live map, not a copy; Builder(OpinionFragmentArgs) copies it with putAll.
     */
    public static HashMap getArgumentMap(OpinionFragmentArgs args) {
        return args.arguments;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object != null && this.getClass() == object.getClass()) {
            OpinionFragmentArgs that = (OpinionFragmentArgs)object;
            if(this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            // Null-safe title comparison: two null titles match, but a null title against a
            // non-null one does not.
            if(this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if(this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            return this.getIsShowMainMenu() == that.getIsShowMainMenu();
        }
        return false;
    }

    public boolean getIsShowMainMenu() {
        return (Boolean) this.arguments.get("isShowMainMenu");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public int hashCode() {
        int showMainMenuHash = 0;
        // Example: a null title and a true flag give titleHash 31 and a result of 1 + 31 * 31 =
        // 962.
        int titleHash = (this.getTitle() == null ? 0 : this.getTitle().hashCode()) + 31;
        if(this.getIsShowMainMenu()) {
            showMainMenuHash = 1;
        }

        return showMainMenuHash + titleHash * 0x1F;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            String title = (String)this.arguments.get("title");
            bundle.putString("title", title);
        } else {
            // A missing title is written as an explicit null entry, so the key is always present
            // in the Bundle.
            bundle.putString("title", null);
        }
        if (this.arguments.containsKey("isShowMainMenu")) {
            boolean isShowMainMenu = (Boolean) this.arguments.get("isShowMainMenu");
            bundle.putBoolean("isShowMainMenu", isShowMainMenu);
        } else
            bundle.putBoolean("isShowMainMenu", true);
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("title")) {
            String title = (String)this.arguments.get("title");
            savedStateHandle.set("title", title);
        } else {
            savedStateHandle.set("title", null);
        }
        if (this.arguments.containsKey("isShowMainMenu")) {
            // The flag is written through PreferenceHelper.saveBooleanPreference with the handle
            // and key, while the missing case below sets true directly.
            PreferenceHelper.saveBooleanPreference((Boolean) this.arguments.get("isShowMainMenu"), savedStateHandle,
                    "isShowMainMenu");
        } else
            savedStateHandle.set("isShowMainMenu", true);
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return new StringBuilder("OpinionFragmentArgs{title=").append(this.getTitle()).append(", isShowMainMenu=")
                .append(this.getIsShowMainMenu()).append("}").toString();
    }

    public static final class Builder {

        private final HashMap arguments;

        public Builder(OpinionFragmentArgs args) {
            this.arguments = new HashMap();
            this.arguments.putAll(OpinionFragmentArgs.getArgumentMap(args));
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Keys never set on the Builder stay absent in the built instance, unlike the fromBundle
         * path, which always fills both.
         */
        public OpinionFragmentArgs build() {
            return new OpinionFragmentArgs(this.arguments, null);
        }

        public Builder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public Builder setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        public boolean getIsShowMainMenu() {
            return (boolean)this.arguments.get("isShowMainMenu");
        }

        public String getTitle() {
            return (String)this.arguments.get("title");
        }
    }
}
