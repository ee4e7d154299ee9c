/*
 * Builds the navigation action toward a route opinion screen, carrying routeData, backPageId and
 * an isShowMainMenu flag in a private map. The static factory toRouteOpinion stores routeData and
 * backPageId. The setters add or replace entries and return the same object for chaining.
 * getArguments turns the map into the Bundle the navigation call receives, and equals and hashCode
 * compare key presence and values together with the action id.
 */
package com.sysazo.local.navitimedrive.presentation.opinion;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;

import java.io.Serializable;
import java.util.HashMap;

public class OpinionFragmentDirections {
    /**
     * Delegates to the public constructor with a null marker; isShowMainMenu stays unset until
     * setIsShowMainMenu is called.
     */
    public static ToRouteOpinion toRouteOpinion(RouteOpinionData routeData, int backPageId) {
        return new ToRouteOpinion(routeData, backPageId, null);
    }

    public static class ToRouteOpinion implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToRouteOpinion(RouteOpinionData routeData, int backPageId) {
            this.arguments.put("routeData", routeData);
            this.arguments.put("backPageId", backPageId);
        }

        public ToRouteOpinion(RouteOpinionData routeData, int backPageId, DefaultConstructorMarker marker) {
            this(routeData, backPageId);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ToRouteOpinion toRouteOpinion = (ToRouteOpinion) obj;
                if (this.arguments.containsKey("isShowMainMenu") != toRouteOpinion.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toRouteOpinion.getIsShowMainMenu()) {
                    return false;
                }
                if (this.arguments.containsKey("routeData") != toRouteOpinion.arguments.containsKey("routeData")) {
                    return false;
                }
                if (getRouteData() == null ? toRouteOpinion.getRouteData() != null : !getRouteData().equals(toRouteOpinion.getRouteData())) {
                    return false;
                }
                // backPageId is always present after construction, so this mainly compares the two
                // ids and the fixed action id.
                return this.arguments.containsKey("backPageId") == toRouteOpinion.arguments.containsKey("backPageId") && getBackPageId() == toRouteOpinion.getBackPageId() && getActionId() == toRouteOpinion.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteOpinion;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                // A missing flag is written as false, whereas OpinionFragmentArgs reads a missing
                // flag as true, so leaving it unset here still delivers an explicit false.
                bundle.putBoolean("isShowMainMenu", false);
            }
            if (this.arguments.containsKey("routeData")) {
                RouteOpinionData routeOpinionData = (RouteOpinionData) this.arguments.get("routeData");
                // routeData is stored as Parcelable when RouteOpinionData implements Parcelable or
                // the value is null; otherwise it must be Serializable, or
                // UnsupportedOperationException is thrown when the arguments are built.
                if (!Parcelable.class.isAssignableFrom(RouteOpinionData.class) && routeOpinionData != null) {
                    if (!Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                        throw new UnsupportedOperationException(RouteOpinionData.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("routeData", Serializable.class.cast(routeOpinionData));
                } else {
                    bundle.putParcelable("routeData", Parcelable.class.cast(routeOpinionData));
                }
            }
            if (this.arguments.containsKey("backPageId")) {
                bundle.putInt("backPageId", ((Integer) this.arguments.get("backPageId")).intValue());
            }
            return bundle;
        }

        public int getBackPageId() {
            return ((Integer) this.arguments.get("backPageId")).intValue();
        }

        /**
         * Requires a prior setIsShowMainMenu, since the constructor stores no flag and unboxing an
         * absent entry throws NullPointerException.
         */
        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public RouteOpinionData getRouteData() {
            return (RouteOpinionData) this.arguments.get("routeData");
        }

        @Override
        public int hashCode() {
            // Example: flag false, routeData null and backPageId 2 give ((31 * 31 + 0) * 31 + 2) *
            // 31 + actionId = 923583 + actionId.
            return (((((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getRouteData() != null ? getRouteData().hashCode() : 0)) * 31) + getBackPageId()) * 31) + getActionId();
        }

        public ToRouteOpinion setBackPageId(int backPageId) {
            this.arguments.put("backPageId", Integer.valueOf(backPageId));
            return this;
        }

        public ToRouteOpinion setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        /**
         * Accepts null; getArguments then stores null through the Parcelable branch.
         */
        public ToRouteOpinion setRouteData(RouteOpinionData routeOpinionData) {
            this.arguments.put("routeData", routeOpinionData);
            return this;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToRouteOpinion(actionId=").append(getActionId()).append("){isShowMainMenu=")
                    .append(getIsShowMainMenu()).append(", routeData=").append(getRouteData()).append(", backPageId=")
                    .append(getBackPageId()).append("}").toString();
        }
    }

    /**
     * Private constructor; the class only exposes its static factory.
     */
    private OpinionFragmentDirections() {}
}
