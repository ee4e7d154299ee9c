/*
 * Builds the navigation action from the drive log permission screen to a web view, carrying an
 * optional url and title. toWebView() returns an empty ToWebView, and the setters fill a private
 * map and return the same object for chaining. The Navigation component then reads getActionId and
 * getArguments to navigate. equals and hashCode derive from the same map, so two directions
 * holding the same values compare equal.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.permission;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class DriveLogPermissionWebViewFragmentDirections {
    private DriveLogPermissionWebViewFragmentDirections() {
    }

    @NonNull
    public static ToWebView toWebView() {
        return new ToWebView();
    }

    public static class ToWebView implements NavDirections {
        /**
         * Holds only the keys a setter was called for. Absence and an explicit null stay distinct
         * here, even though getArguments treats them alike.
         */
        private final HashMap arguments = new HashMap();

        private ToWebView() {
        }

        @NonNull
        public ToWebView setUrl(@Nullable String url) {
            this.arguments.put("url", url);
            return this;
        }

        @NonNull
        public ToWebView setTitle(@Nullable String title) {
            this.arguments.put("title", title);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toWebView;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Both keys are always written, so the destination finds url and title in the bundle,
            // as null when never set.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("url")) {
                String url = (String) this.arguments.get("url");
                __outBundle.putString("url", url);
            } else {
                __outBundle.putString("url", null);
            }
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                __outBundle.putString("title", title);
            } else {
                __outBundle.putString("title", null);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {return true;}
            if (o == null || getClass() != o.getClass()) {return false;}

            ToWebView that = (ToWebView) o;

            // Key presence is compared as well as the value, so setUrl(null) on one side and no
            // setUrl call on the other compare unequal.
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {return false;}
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {return false;}
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {return false;}
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {return false;}
            if (getActionId() != that.getActionId()) {return false;}
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Presence is not hashed, which stays consistent with equals. With url and title both
            // null the steps give 31, then 961, then 29791 plus the action id.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToWebView(actionId=" + getActionId() + "){" +
                    "url=" + getUrl() +
                    ", title=" + getTitle() +
                    "}";
        }
    }
}
