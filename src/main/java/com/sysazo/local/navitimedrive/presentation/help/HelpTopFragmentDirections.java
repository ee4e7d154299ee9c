/*
 * Builds the two navigation actions out of the help top screen: one to a web view carrying
 * optional url and title strings, and one to the about screen with no arguments. ToWebView keeps
 * its values in a map filled by chained setters. getArguments converts that map into a Bundle
 * whenever navigation asks for it, writing null for any value never set. equals, hashCode and
 * toString cover both strings plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.help;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class HelpTopFragmentDirections {

    private HelpTopFragmentDirections() {
    }

    public static ToWebView toWebView() {
        return new ToWebView();
    }

    public static NavDirections toAboutThisApp() {
        // ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so no
        // map is needed here.
        return new ActionOnlyNavDirections(R.id.toAboutThisApp);
    }

    @SuppressWarnings("unchecked")
    public static class ToWebView implements NavDirections {

        /**
         * Starts empty from toWebView; url and title appear only after their setters run.
         */
        private final HashMap arguments = new HashMap();

        private ToWebView() {
        }

        @Override
        public int getActionId() {
            return R.id.toWebView;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("url")) {
                __result.putString("url", (String) arguments.get("url"));
            } else {
                // Both keys are always written, so the destination finds url and title even when
                // they were never set, each with a null value.
                __result.putString("url", null);
            }
            if (arguments.containsKey("title")) {
                __result.putString("title", (String) arguments.get("title"));
            } else {
                __result.putString("title", null);
            }
            return __result;
        }

        public String getUrl() {
            return (String) arguments.get("url");
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public ToWebView setUrl(String url) {
            this.arguments.put("url", url);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToWebView setTitle(String title) {
            this.arguments.put("title", title);
            return this;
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
            // Key presence is checked before the value, so an unset url and a url set explicitly
            // to null count as different.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with both strings unset the result goes 1, 31, 961, then 961 * 31 = 29791
            // plus the action id.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToWebView(actionId=").append(getActionId()).append("){url=").append(getUrl())
                    .append(", title=").append(getTitle()).append("}").toString();
        }
    }
}
