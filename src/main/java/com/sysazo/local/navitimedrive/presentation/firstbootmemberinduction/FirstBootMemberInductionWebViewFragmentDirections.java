/*
 * Builds the navigation action to a web view that carries optional url and title strings.
 * toWebView() returns an empty ToWebView, the chained setters fill a private map, and the
 * navigation library reads getActionId and getArguments from it; equals, hashCode and toString all
 * read the same map.
 */
package com.sysazo.local.navitimedrive.presentation.firstbootmemberinduction;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class FirstBootMemberInductionWebViewFragmentDirections {
    private FirstBootMemberInductionWebViewFragmentDirections() {
    }

    public static ToWebView toWebView() {
        return new ToWebView();
    }

    public static class ToWebView implements NavDirections {
        /**
         * Holds only the keys that were set; an unset key is absent rather than mapped to null,
         * and equals checks that difference separately.
         */
        private final HashMap arguments = new HashMap();

        private ToWebView() {
        }

        public ToWebView setUrl(String url) {
            this.arguments.put("url", url);
            return this;
        }

        public ToWebView setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toWebView;
        }

        @Override
        public Bundle getArguments() {
            // Both keys are always written, as null when never set, so a receiver finds url and
            // title in the bundle either way.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("url")) {
                bundle.putString("url", (String) this.arguments.get("url"));
            } else {
                bundle.putString("url", null);
            }

            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            } else {
                bundle.putString("title", null);
            }

            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && this.getClass() == o.getClass()) {
                FirstBootMemberInductionWebViewFragmentDirections.ToWebView that = (FirstBootMemberInductionWebViewFragmentDirections.ToWebView) o;
                // Presence is compared before value, so a target whose url was set to null does
                // not equal one whose url was never set, even though getUrl returns null for both.
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else if (this.getUrl() != null ? !this.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                    return false;
                } else if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Key presence is not hashed, which stays consistent with equals because equal objects
            // have equal values. Example: with neither url nor title set, result goes from 1 to 31
            // to 961, and ends as 961 plus the action id.
            int result = 1;
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @Override
        public String toString() {
            return "ToWebView(actionId=" + this.getActionId() + "){url=" + this.getUrl() + ", title=" + this.getTitle() + "}";
        }
    }
}
