/*
 * Builds the navigation request from the route edit list to the route edit screen. toMyRouteEdit
 * wraps a non-null MyRoute in a ToMyRouteEdit, which pairs the action id R.id.toMyRouteEdit with a
 * Bundle holding the route under "myRoute". That is the same key MyRouteEditFragmentArgs reads and
 * writes. The route lives in a HashMap that setMyRoute can replace before getArguments is called.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.TextHelpers;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.my.MyRoute;

import java.io.Serializable;
import java.util.HashMap;

public class MyRouteEditListFragmentDirections {
    private MyRouteEditListFragmentDirections() {
    }

    public static ToMyRouteEdit toMyRouteEdit(MyRoute myRoute) {
        // Passing null as the marker selects the public two-argument constructor, which delegates
        // to the private one and so still rejects a null route.
        return new ToMyRouteEdit(myRoute, null);
    }

    public static class ToMyRouteEdit implements NavDirections {
        /**
         * Holds only the "myRoute" entry, set non-null by the constructor and replaced only by
         * setMyRoute.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToMyRouteEdit(MyRoute myRoute) {
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myRoute", myRoute);
        }

        // The second parameter only marks this constructor for use by the outer class.
        public ToMyRouteEdit(MyRoute myRoute, TextHelpers marker) {
            this(myRoute);
        }

        @SuppressWarnings("unchecked")
        public ToMyRouteEdit setMyRoute(MyRoute myRoute) {
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myRoute", myRoute);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so later setMyRoute calls are reflected and
            // edits to a returned Bundle do not reach this map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("myRoute")) {
                MyRoute myRoute = (MyRoute) arguments.get("myRoute");
                // Null would take the Parcelable branch, where the cast returns null; Serializable
                // is used only when MyRoute is not Parcelable.
                if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                    __result.putParcelable("myRoute", Parcelable.class.cast(myRoute));
                } else
                if (Serializable.class.isAssignableFrom(MyRoute.class)) {
                    __result.putSerializable("myRoute", Serializable.class.cast(myRoute));
                } else {
                    throw new UnsupportedOperationException(MyRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toMyRouteEdit;
        }

        @SuppressWarnings("unchecked")
        public MyRoute getMyRoute() {
            return (MyRoute) arguments.get("myRoute");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMyRouteEdit that = (ToMyRouteEdit) object;
            // Key presence is checked before the values so that a missing key and a null value
            // stay distinct.
            if (arguments.containsKey("myRoute") != that.arguments.containsKey("myRoute")) {
                return false;
            }
            if (getMyRoute() != null ? !getMyRoute().equals(that.getMyRoute()) : that.getMyRoute() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (getMyRoute() != null ? getMyRoute().hashCode() : 0);
            // Example: with a route hashCode of 5, the first step gives 36 and the result is 31 *
            // 36 = 1116 plus the action id.
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToMyRouteEdit(actionId=").append(getActionId()).append("){myRoute=").append(getMyRoute())
                    .append("}").toString();
        }
    }
}
