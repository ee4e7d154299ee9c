/*
 * Builds the toRouteOpinion navigation action and the Bundle that goes with it. Arguments live in
 * a name-keyed map: the factory stores route data and a back page id, and chained setters
 * overwrite them or add the main-menu flag. getArguments turns the map into a Bundle, and equals,
 * hashCode and toString read the same values plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.wholeroutemap;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;

import java.io.Serializable;
import java.util.HashMap;

public class WholeRouteMapFragmentDirections {
    private WholeRouteMapFragmentDirections() {
    }

    public static ToRouteOpinion toRouteOpinion(RouteOpinionData routeOpinionData, int i) {
        return new ToRouteOpinion(routeOpinionData, i);
    }

    public static class ToRouteOpinion implements NavDirections {
        /**
         * Values are RouteOpinionData, a boxed Integer and a boxed Boolean, which the getters read
         * back by cast.
         */
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.toRouteOpinion;
        }

        /**
         * Both required arguments are set here, so routeData and backPageId are always present;
         * only isShowMainMenu can be absent.
         */
        private ToRouteOpinion(RouteOpinionData routeOpinionData, int i) {
            this.arguments = new HashMap();
            this.arguments.put("routeData", routeOpinionData);
            this.arguments.put("backPageId", Integer.valueOf(i));
        }

        public ToRouteOpinion setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public ToRouteOpinion setRouteData(RouteOpinionData routeOpinionData) {
            this.arguments.put("routeData", routeOpinionData);
            return this;
        }

        public ToRouteOpinion setBackPageId(int i) {
            this.arguments.put("backPageId", Integer.valueOf(i));
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // An unset flag is written as false, so the Bundle always carries this key.
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", false);
            }
            if (this.arguments.containsKey("routeData")) {
                RouteOpinionData routeOpinionData = (RouteOpinionData) this.arguments.get("routeData");
                // Route data is stored as a Parcelable when the type is Parcelable, or when the
                // value is null, since a null fits either form. Otherwise it is stored as
                // Serializable, and a type that is neither throws.
                if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || routeOpinionData == null) {
                    bundle.putParcelable("routeData", Parcelable.class.cast(routeOpinionData));
                } else if (Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                    bundle.putSerializable("routeData", Serializable.class.cast(routeOpinionData));
                } else {
                    throw new UnsupportedOperationException(RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("backPageId")) {
                bundle.putInt("backPageId", ((Integer) this.arguments.get("backPageId")).intValue());
            }
            return bundle;
        }

        /**
         * Reads the flag with no default, so setIsShowMainMenu must have been called first; only
         * getArguments supplies false when it is unset.
         */
        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public RouteOpinionData getRouteData() {
            return (RouteOpinionData) this.arguments.get("routeData");
        }

        public int getBackPageId() {
            return ((Integer) this.arguments.get("backPageId")).intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToRouteOpinion toRouteOpinion = (ToRouteOpinion) obj;
            // Both sides must have the same keys present and the same flag. Route data is then
            // compared with null-aware equals, followed by backPageId and the action id.
            if (this.arguments.containsKey("isShowMainMenu") != toRouteOpinion.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toRouteOpinion.getIsShowMainMenu() || this.arguments.containsKey("routeData") != toRouteOpinion.arguments.containsKey("routeData")) {
                return false;
            }
            if (getRouteData() == null ? toRouteOpinion.getRouteData() == null : getRouteData().equals(toRouteOpinion.getRouteData())) {
                return this.arguments.containsKey("backPageId") == toRouteOpinion.arguments.containsKey("backPageId") && getBackPageId() == toRouteOpinion.getBackPageId() && getActionId() == toRouteOpinion.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the flag (1 or 0), the route data hash (0 for null), backPageId and the action
            // id with 31. For example, flag true, null route data and backPageId 2 give
            // ((32*31+0)*31+2)*31 = 953374, plus the action id.
            return (((((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getRouteData() != null ? getRouteData().hashCode() : 0)) * 31) + getBackPageId()) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToRouteOpinion(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + ", routeData=" + getRouteData() + ", backPageId=" + getBackPageId() + "}";
        }
    }
}
