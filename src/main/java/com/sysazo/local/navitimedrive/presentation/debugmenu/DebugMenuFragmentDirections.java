/*
 * Builds the navigation action from the debug menu to the web view screen. toWebView returns an
 * empty ToWebView, and setUrl and setTitle store strings in its map and return the same object for
 * chaining. The navigation library reads getActionId and getArguments when the action is used, and
 * equality and hashing cover both strings and the action id.
 */
package com.sysazo.local.navitimedrive.presentation.debugmenu;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

/**
 * デバッグメニュー画面の遷移
 */
public class DebugMenuFragmentDirections {
    /**
     * Private, so the class is reached only through its static factory.
     */
    private DebugMenuFragmentDirections() {
    }

    /**
     * Web 画面へ遷移
     */
    @NonNull
    public static ToWebView toWebView() {
        return new ToWebView();
    }

    public static class ToWebView
            implements NavDirections {
        /**
         * Holds only the values passed to setUrl and setTitle; a key can map to null if null was
         * passed.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToWebView() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToWebView setUrl(String url) {
            this.arguments.put("url", url);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToWebView setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toWebView;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Both keys are always written, with null for any value never set, so the destination
            // can read url and title without checking for presence.
            Bundle __outArguments = new Bundle();

            //noinspection StatementWithEmptyBody
            if (this.arguments.containsKey("url")) {
                String url = (String) this.arguments.get("url");
                __outArguments.putString("url", url);
            } else {

                __outArguments.putString("url", null);
            }

            //noinspection StatementWithEmptyBody
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __outArguments.putString("title", title);
            } else {

                __outArguments.putString("title", null);
            }

            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToWebView that = (ToWebView) object;
            // A key set to null and a key never set count as different here, even though
            // getArguments writes null for both.
            if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Null strings add 0. With url and title both unset, the result is 31*961 plus the
            // action id, that is 29791 plus R.id.toWebView.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToWebView(actionId=" + getActionId() + "){"
                    + "url=" + getUrl()
                    + ", title=" + getTitle()
                    + "}";
        }
    }
}
