/*
 * Provides the navigation action from the member screen to a web view, identified by
 * R.id.toWebView and carrying an optional url and title. The factory toWebView returns an empty
 * action, chained setters fill the two strings, and getArguments turns them into the Bundle the
 * navigation framework receives with the action.
 */
package com.sysazo.local.navitimedrive.presentation.member;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.components.routesearch.guidance.CameraUtil;
import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class MemberFragmentDirections {
    private MemberFragmentDirections() {
    }

    public static ToWebView toWebView() {
        return new ToWebView();
    }

    /**
     * Holds url and title in a map. The setters accept null, so a key can be present with a null
     * value.
     */
    public static class ToWebView implements NavDirections {
        private final HashMap arguments;

        private ToWebView() {
            this.arguments = new HashMap();
        }

        /**
         * Delegates to the empty constructor; the argument is ignored.
         */
        public ToWebView(CameraUtil unused) {
            this();
        }

        /**
         * Equal when both have the same presence and value for url and title and the same action
         * id. A key set to null differs from a key never set.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToWebView toWebView = (ToWebView) obj;
            if (this.arguments.containsKey("url") != toWebView.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() == null ? toWebView.getUrl() != null : !getUrl().equals(toWebView.getUrl())) {
                return false;
            }
            if (this.arguments.containsKey("title") != toWebView.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() == null ? toWebView.getTitle() == null : getTitle().equals(toWebView.getTitle())) {
                return getActionId() == toWebView.getActionId();
            }
            return false;
        }

        public int getActionId() {
            return R.id.toWebView;
        }

        @Override
        public Bundle getArguments() {
            // Both keys are always written, with null when never set, so the receiver finds url
            // and title either way.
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

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        /**
         * Adds the action id to the 31-based combination of the url and title hashes, using 0 for
         * null. With neither set, the result is 29791 plus the action id.
         */
        public int hashCode() {
            return getActionId() + (((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31);
        }

        public ToWebView setTitle(String str) {
            this.arguments.put("title", str);
            return this;
        }

        public ToWebView setUrl(String str) {
            this.arguments.put("url", str);
            return this;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ToWebView(actionId=");
            sb.append(getActionId());
            sb.append("){url=");
            sb.append(getUrl());
            sb.append(", title=");
            sb.append(getTitle());
            sb.append("}");
            return sb.toString();
        }
    }
}
