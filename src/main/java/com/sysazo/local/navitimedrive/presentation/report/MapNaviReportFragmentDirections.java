/*
 * Builds the two navigation actions that leave the report screen: one to the opinion page and one
 * to the route-map report. Each action keeps its arguments in a per-instance map that chained
 * setters fill. getArguments turns the map into a Bundle and supplies defaults for keys that were
 * never set. equals, hashCode and toString all read through the getters and so depend on the
 * values they unbox.
 */
package com.sysazo.local.navitimedrive.presentation.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;

import java.io.Serializable;
import java.util.HashMap;

public class MapNaviReportFragmentDirections {
    private MapNaviReportFragmentDirections() {
    }

    /**
     * The opinion action needs no required arguments, so it starts with an empty map.
     */
    public static ToOpinion toOpinion() {
        return new ToOpinion();
    }

    /**
     * Both values are required here and are stored by the constructor before any optional setter
     * runs.
     */
    public static ToRouteMapReport toRouteMapReport(RouteOpinionData routeData, int backPageId) {
        return new ToRouteMapReport(routeData, backPageId);
    }

    public static class ToOpinion implements NavDirections {
        /**
         * Holds only explicitly set values; getArguments fills in defaults for the rest.
         */
        private final HashMap arguments = new HashMap();

        private ToOpinion() {
        }

        public ToOpinion setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToOpinion setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toOpinion;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag is sent as true for this action.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // A missing title is still written, as a null string, so the destination always finds
            // the key.
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            } else {
                __result.putString("title", null);
            }
            return __result;
        }

        /**
         * Unlike getArguments, this getter applies no default: the cast unboxes the stored value,
         * so setIsShowMainMenu must have been called first, and equals, hashCode and toString
         * depend on the same call.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToOpinion that = (ToOpinion) object;
            // Presence is checked before value, so a title explicitly set to null differs from one
            // never set.
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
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
            // Example with a null title and a true flag: 31*1+0 = 31, then 31*31+1 = 962, then
            // 31*962 = 29822 plus the action id.
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToOpinion(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", isShowMainMenu=" + getIsShowMainMenu()
                    + "}";
        }
    }

    public static class ToRouteMapReport implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the route data, possibly null, and the page id boxed as an Integer.
         */
        private ToRouteMapReport(RouteOpinionData routeData,
                                 int backPageId) {
            this.arguments.put("routeData", routeData);
            this.arguments.put("backPageId", backPageId);
        }

        public ToRouteMapReport setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public ToRouteMapReport setRouteData(RouteOpinionData routeData) {
            this.arguments.put("routeData", routeData);
            return this;
        }

        public ToRouteMapReport setBackPageId(int backPageId) {
            this.arguments.put("backPageId", backPageId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteMapReport;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag defaults to false for this action, unlike the true default used by
            // ToOpinion.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", false);
            }
            // The route data key is always present after construction, so this branch runs for
            // every instance made through the factory.
            if (arguments.containsKey("routeData")) {
                RouteOpinionData routeData = (RouteOpinionData) arguments.get("routeData");
                // A null value is written through putParcelable whatever the class implements; a
                // non-null value goes this way only when RouteOpinionData is Parcelable.
                if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || routeData == null) {
                    __result.putParcelable("routeData", Parcelable.class.cast(routeData));
                } else if (Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                    // Falls back to a Serializable entry when the class implements Serializable
                    // but not Parcelable.
                    __result.putSerializable("routeData", Serializable.class.cast(routeData));
                } else {
                    // Raised only when the class implements neither interface and the value is
                    // non-null, so the failure appears when the Bundle is built.
                    throw new UnsupportedOperationException(RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The constructor always stores backPageId, so this key is written for every instance
            // made through the factory.
            if (arguments.containsKey("backPageId")) {
                int backPageId = (int) arguments.get("backPageId");
                __result.putInt("backPageId", backPageId);
            }
            return __result;
        }

        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public RouteOpinionData getRouteData() {
            return (RouteOpinionData) arguments.get("routeData");
        }

        /**
         * Safe to unbox because the constructor always stores the page id.
         */
        public int getBackPageId() {
            return (int) arguments.get("backPageId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToRouteMapReport that = (ToRouteMapReport) object;
            // Presence is compared before each value, so an explicit flag and a missing one make
            // the actions unequal.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("routeData") != that.arguments.containsKey("routeData")) {
                return false;
            }
            if (getRouteData() != null ? !getRouteData().equals(that.getRouteData()) : that.getRouteData() != null) {
                return false;
            }
            if (arguments.containsKey("backPageId") != that.arguments.containsKey("backPageId")) {
                return false;
            }
            if (getBackPageId() != that.getBackPageId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example with a false flag, null route data and page id 0: 31*1+0 = 31, then 31*31+0
            // = 961, then 31*961+0 = 29791, and finally 31*29791 plus the action id.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getRouteData() != null ? getRouteData().hashCode() : 0);
            result = 31 * result + getBackPageId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRouteMapReport(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", routeData=" + getRouteData()
                    + ", backPageId=" + getBackPageId()
                    + "}";
        }
    }
}
