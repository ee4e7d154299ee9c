/*
 * Builds the navigation actions that leave the route-customize result screen, each as a
 * NavDirections value that pairs an action id from R.id with an argument Bundle. startNavigation
 * carries no arguments. toMember and toMyRouteEdit return small builder objects that keep their
 * values in a private HashMap keyed by argument name. getArguments turns that map into a Bundle
 * only when the navigation library asks for it. ToMember fills in defaults for any argument never
 * set, while ToMyRouteEdit takes its one argument at construction, so its Bundle always carries
 * the route.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor stops instances.
 */
public class RouteCustomizeResultFragmentDirections {
    private RouteCustomizeResultFragmentDirections() {
    }

    @NonNull
    public static NavDirections startNavigation() {
        // Wraps the action id with an empty argument Bundle, so the destination receives no values
        // from this screen.
        return new ActionOnlyNavDirections(R.id.startNavigation);
    }

    @NonNull
    public static ToMember toMember() {
        // Returns a ToMember with no arguments set; chain the setters before passing it to
        // navigate, or getArguments supplies defaults for all three.
        return new ToMember();
    }

    @NonNull
    public static ToMyRouteEdit toMyRouteEdit(@NonNull MyRoute myRoute) {
        // A null myRoute makes the ToMyRouteEdit constructor throw IllegalArgumentException.
        return new ToMyRouteEdit(myRoute);
    }

    public static class ToMember implements NavDirections {
        /**
         * Raw map from argument name to value; a key is present only after its setter has run, and
         * that presence, not just the value, matters to equals and getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToMember that = (ToMember) object;
            // Presence is compared before value, so an instance whose memberPageTab was set
            // explicitly to MemberPageTab.MEMBER is not equal to a fresh one, even though both
            // produce the same Bundle.
            if (arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                return false;
            }
            if (getMemberPageTab() != null ? !getMemberPageTab().equals(that.getMemberPageTab()) : that.getMemberPageTab() != null) {
                return false;
            }
            if (arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
                return false;
            }
            if (getMemberPageFlow() != null ? !getMemberPageFlow().equals(that.getMemberPageFlow()) : that.getMemberPageFlow() != null) {
                return false;
            }
            if (arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
                return false;
            }
            if (getMemberPageInductionType() != null ? !getMemberPageInductionType().equals(that.getMemberPageInductionType()) : that.getMemberPageInductionType() != null) {
                return false;
            }
            // getActionId returns the same id for every ToMember, so once the class check has
            // passed this comparison never fails.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Unset arguments read back as null and add 0, so a fresh ToMember goes 1, 31, 961,
            // 29791 and ends at 29791*31 = 923521 plus R.id.toMember.
            int result = 1;
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints null for any argument not yet set, not the default that getArguments would
            // use.
            return "ToMember(actionId=" + getActionId() + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
            // The parameter is @NonNull only as an annotation, so Java callers can still pass
            // null; this check turns that into an IllegalArgumentException before the map is
            // touched.
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            // Overwrites any earlier value; returning this lets calls be chained, for example
            // toMember().setMemberPageTab(tab).setMemberPageInductionType(type).
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
            // Same null check and chaining as setMemberPageTab.
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
            // Same null check and chaining as setMemberPageTab.
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @SuppressLint("NewApi")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so setter calls made after an earlier read still
            // show up the next time the library reads the arguments.
            Bundle __result = new Bundle();
            if (arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
                // The type's own interfaces pick the Bundle method: a Parcelable type goes through
                // putParcelable, otherwise a Serializable type goes through putSerializable. A
                // type with neither makes this call throw UnsupportedOperationException when
                // navigating, not when the value is set. The null test only matters for a null
                // value, which the setter already rejects.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default used when setMemberPageTab was never called; it is written with
                // putSerializable directly, without the interface check above.
                __result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    __result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    __result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default used when setMemberPageFlow was never called.
                __result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    __result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    __result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default used when setMemberPageInductionType was never called.
                __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageTab getMemberPageTab() {
            // Returns null when setMemberPageTab was never called; the MEMBER default appears only
            // in the Bundle built by getArguments.
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageFlow getMemberPageFlow() {
            // Returns null when setMemberPageFlow was never called; the MEMBER_INFO default
            // appears only in getArguments.
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageInductionType getMemberPageInductionType() {
            // Returns null when setMemberPageInductionType was never called; the NONE default
            // appears only in getArguments.
            return (MemberPageInductionType) arguments.get("memberPageInductionType");
        }
    }

    public static class ToMyRouteEdit implements NavDirections {
        /**
         * Always holds the myRoute key: the only constructor puts it and nothing removes it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToMyRouteEdit(@NonNull MyRoute myRoute) {
            // Rejects a null route passed from Java, where the @NonNull annotation is not
            // enforced.
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myRoute", myRoute);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToMyRouteEdit setMyRoute(@NonNull MyRoute myRoute) {
            if (myRoute == null) {
                throw new IllegalArgumentException("Argument \"myRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myRoute", myRoute);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @SuppressLint("NewApi")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true, since the constructor stores myRoute, so no default branch is needed.
            if (arguments.containsKey("myRoute")) {
                MyRoute myRoute = (MyRoute) arguments.get("myRoute");
                // Same Parcelable-then-Serializable choice as ToMember.getArguments; a MyRoute
                // type implementing neither throws UnsupportedOperationException here.
                if (Parcelable.class.isAssignableFrom(MyRoute.class) || myRoute == null) {
                    __result.putParcelable("myRoute", Parcelable.class.cast(myRoute));
                } else if (Serializable.class.isAssignableFrom(MyRoute.class)) {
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
        @NonNull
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
            // Both instances always hold the key, so equality comes down to MyRoute.equals and the
            // action id.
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
            // For a route whose hashCode is h, the result is 31*(31 + h) + R.id.toMyRouteEdit.
            int result = 1;
            result = 31 * result + (getMyRoute() != null ? getMyRoute().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyRouteEdit(actionId=" + getActionId() + "){"
                    + "myRoute=" + getMyRoute()
                    + "}";
        }
    }
}
