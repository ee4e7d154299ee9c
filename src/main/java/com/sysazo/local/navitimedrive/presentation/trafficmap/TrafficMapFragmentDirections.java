/*
 * Factory for the four navigation actions leaving the traffic map, each a NavDirections pairing an
 * R.id action id with its arguments. Callers get an action from a static method, chain setters
 * that store values in that action's private map, then hand it to the navigation layer, which
 * reads getActionId and getArguments. getArguments fills in defaults for unset arguments (true for
 * the menu flag, "-1" for the spot id, null for url and title), so every key an action declares is
 * always present in the Bundle it produces.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class TrafficMapFragmentDirections {
    /**
     * Only the static factories are meant to be used; no instances of this holder are created.
     */
    private TrafficMapFragmentDirections() {
    }

    /**
     * Returns a fresh action with no arguments set; getArguments supplies the flag default until
     * setIsShowMainMenu is called.
     */
    public static ToLiveCameraArea toLiveCameraArea() {
        return new ToLiveCameraArea();
    }

    /**
     * Fresh action with neither the flag nor the id set; getArguments supplies defaults for both.
     */
    public static ToLiveCameraSpotDetail toLiveCameraSpotDetail() {
        return new ToLiveCameraSpotDetail();
    }

    public static ToTrafficTextTop toTrafficTextTop() {
        return new ToTrafficTextTop();
    }

    /**
     * Fresh action with url and title unset; both reach the Bundle as null until set.
     */
    public static ToWebView toWebView() {
        return new ToWebView();
    }

    /**
     * Action to the live camera area screen, carrying only the main-menu flag.
     */
    public static class ToLiveCameraArea implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToLiveCameraArea() {
        }

        /**
         * Stores the flag and returns this so calls chain; a second call overwrites the first
         * value.
         */
        @SuppressWarnings("unchecked")
        public ToLiveCameraArea setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Unboxes the stored value, so on an action whose flag was never set this throws
         * NullPointerException, and equals, hashCode and toString reach the same call.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public int getActionId() {
            return R.id.toLiveCameraArea;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLiveCameraArea that = (ToLiveCameraArea) object;
            // Two actions are equal when the key is present on the same sides and the flag and
            // action id match.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            // Folds the action id in after the flag, e.g. flag true gives 31*1+1 = 32, then 32*31
            // + id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToLiveCameraArea(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to a single live camera spot; adds a string id to the main-menu flag.
     */
    public static class ToLiveCameraSpotDetail implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToLiveCameraSpotDetail() {
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotDetail setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToLiveCameraSpotDetail setId(String id) {
            // Null is rejected here, so a stored id is never null; an unset id is a separate state
            // that getArguments replaces with "-1".
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("id", id);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public String getId() {
            // Returns null while the id is unset; there is no unboxing, so unlike the flag getter
            // this does not throw.
            return (String) arguments.get("id");
        }

        @Override
        public int getActionId() {
            return R.id.toLiveCameraSpotDetail;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }
            if (arguments.containsKey("id")) {
                String id = (String) arguments.get("id");
                __outArguments.putString("id", id);
            } else {
                // Default sent when no id was set, e.g. toLiveCameraSpotDetail().getArguments()
                // carries id "-1" and isShowMainMenu true.
                __outArguments.putString("id", "-1");
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToLiveCameraSpotDetail that = (ToLiveCameraSpotDetail) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            // Null-aware string comparison: ids match when both are null or equals() holds.
            if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            // A null id adds 0 to the hash, so an unset id hashes the same as an absent field.
            result = 31 * result + (getId() != null ? getId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToLiveCameraSpotDetail(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    ", id=" + getId() +
                    "}";
        }
    }

    /**
     * Action to the traffic text screen, with the same single flag and default as ToLiveCameraArea
     * but its own action id.
     */
    public static class ToTrafficTextTop implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToTrafficTextTop() {
        }

        @SuppressWarnings("unchecked")
        public ToTrafficTextTop setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public int getActionId() {
            return R.id.toTrafficTextTop;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                // An unset flag defaults to true, as in the other actions.
                __outArguments.putBoolean("isShowMainMenu", true);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToTrafficTextTop that = (ToTrafficTextTop) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToTrafficTextTop(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to a web view screen with url and title strings; unlike setId, these setters accept
     * null.
     */
    public static class ToWebView implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToWebView() {
        }

        @SuppressWarnings("unchecked")
        public ToWebView setUrl(String url) {
            // Stores the url as given, null included; a stored null and an unset url both reach
            // the Bundle as null, yet equals tells them apart by whether the key is present.
            arguments.put("url", url);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToWebView setTitle(String title) {
            arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public int getActionId() {
            return R.id.toWebView;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Every call writes both keys, with null for any that is unset, so the receiving
            // screen always finds them.
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __outArguments.putString("url", url);
            } else {
                __outArguments.putString("url", null);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outArguments.putString("title", title);
            } else {
                __outArguments.putString("title", null);
            }
            return __outArguments;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToWebView that = (ToWebView) object;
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
            // A null url or title adds 0; the action id goes in last.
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
