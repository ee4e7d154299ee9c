/*
 * Holds the two string arguments "url" and "title" in a map and converts them between a Bundle, a
 * SavedStateHandle and a Builder. The factory methods always store both keys, using null for any
 * that are missing. A Builder may leave a key out. When toBundle or toSavedStateHandle run, a
 * missing key is written as null. Equality takes account of whether a key is present, as well as
 * its value.
 */
package com.sysazo.local.navitimedrive.presentation.webview;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by "url" and "title". Each getter casts the stored value to String.
     */
    private final HashMap arguments;

    private WebViewFragmentArgs() {
        arguments = new HashMap();
    }

    /**
     * Copies the Builder's map, so setters called on the Builder after build() do not change an
     * instance that was already built.
     */
    private WebViewFragmentArgs(HashMap argumentsMap) {
        arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    public String getUrl() {
        return (String) arguments.get("url");
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        WebViewFragmentArgs args = new WebViewFragmentArgs();
        // The url key is checked through GeneralHelpers.hasBundleKey, while the title key is
        // checked with containsKey. Both branches of each check put the key into the map, with
        // null when it is absent.
        if (!GeneralHelpers.hasBundleKey(WebViewFragmentArgs.class, bundle, "url")) {
            args.arguments.put("url", null);
        } else {
            String urlString = bundle.getString("url");
            args.arguments.put("url", urlString);

        }
        if (bundle.containsKey("title")) {
            String titleString = bundle.getString("title");
            args.arguments.put("title", titleString);
        } else {
            args.arguments.put("title", null);
        }
        return args;
    }

    /**
     * Reads the same two keys as fromBundle and casts each one to String. A value of another type
     * stored under either key would throw a ClassCastException here.
     */
    public static WebViewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        WebViewFragmentArgs args = new WebViewFragmentArgs();
        if (savedStateHandle.contains("url")) {
            String urlString = (String) savedStateHandle.get("url");
            args.arguments.put("url", urlString);
        } else {
            args.arguments.put("url", null);
        }
        if (savedStateHandle.contains("title")) {
            String titleString = (String) savedStateHandle.get("title");
            args.arguments.put("title", titleString);
        } else {
            args.arguments.put("title", null);
        }
        return args;
    }

    /**
     * The result always holds both keys, so a Builder that never set the title still produces a
     * Bundle with title set to null.
     */
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (arguments.containsKey("url")) {
            String urlString = (String) arguments.get("url");
            result.putString("url", urlString);
        } else {
            result.putString("url", null);
        }
        if (arguments.containsKey("title")) {
            String titleString = (String) arguments.get("title");
            result.putString("title", titleString);
        } else {
            result.putString("title", null);
        }
        return result;
    }

    /**
     * Follows the same rule as toBundle: both keys are always set, with null for any key the map
     * lacks.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("url")) {
            String urlString = (String) arguments.get("url");
            result.set("url", urlString);
        } else {
            result.set("url", null);
        }
        if (arguments.containsKey("title")) {
            String titleString = (String) arguments.get("title");
            result.set("title", titleString);
        } else {
            result.set("title", null);
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebViewFragmentArgs that = (WebViewFragmentArgs) object;
        // Key presence is compared before the values. new Builder().build() has no keys, and
        // fromBundle(new Bundle()) holds both keys with null values. These two are not equal, even
        // though their getters return the same nulls.
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the values are hashed. With both values null the result is 31*(31*1+0)+0 = 961, so
        // the two instances in the equals example share a hash while being unequal.
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebViewFragmentArgs{"
                + "url=" + getUrl()
                + ", title=" + getTitle()
                + "}";
    }

    /**
     * Builds instances through chained setters. A key that is never set stays absent from the map,
     * which is not the same as setting it to null.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's map, so changes made through this Builder leave the original args
         * untouched.
         */
        public Builder(WebViewFragmentArgs original) {
            arguments = new HashMap();
            arguments.putAll(original.arguments);
        }

        public Builder() {
            arguments = new HashMap();
        }

        public WebViewFragmentArgs build() {
            WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
            return result;
        }

        public Builder setUrl(String url) {
            arguments.put("url", url);
            return this;
        }

        public Builder setTitle(String title) {
            arguments.put("title", title);
            return this;
        }

        /**
         * Returns null both when url was never set and when it was set to null.
         */
        public String getUrl() {
            return (String) arguments.get("url");
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }
    }
}
