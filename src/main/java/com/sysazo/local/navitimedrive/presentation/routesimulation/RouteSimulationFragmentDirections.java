/*
 * Supplies the toMember navigation action, identified by R.id.toMember, from the route simulation
 * screen. The static factory creates an action with no arguments, and optional chained setters
 * store three member-page values in its map. getArguments turns those values into a Bundle and
 * writes MEMBER, MEMBER_INFO and NONE for any key left unset. The getters, equals, hashCode and
 * toString read only the map, so they see null where getArguments would use a default.
 */
package com.sysazo.local.navitimedrive.presentation.routesimulation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class RouteSimulationFragmentDirections {
    private RouteSimulationFragmentDirections() {
    }

    /**
     * Returns a fresh action each time. With no setter called, getArguments still yields all three
     * defaults.
     */
    @NonNull
    public static RouteSimulationFragmentDirections.ToMember toMember() {
        return new RouteSimulationFragmentDirections.ToMember();
    }

    public static class ToMember implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        /**
         * Checks for null at runtime because the annotation alone does not stop a caller from
         * passing null. A second call replaces the earlier value, and the method returns this for
         * chaining.
         */
        @NonNull
        public RouteSimulationFragmentDirections.ToMember setMemberPageTab(
                @NonNull MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        /**
         * Same null check and replacement rule as setMemberPageTab, for the flow value.
         */
        @NonNull
        public RouteSimulationFragmentDirections.ToMember setMemberPageFlow(
                @NonNull MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        /**
         * Same null check and replacement rule as setMemberPageTab, for the induction type value.
         */
        @NonNull
        public RouteSimulationFragmentDirections.ToMember setMemberPageInductionType(
                @NonNull MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        /**
         * Builds a new Bundle on each call, with one entry per argument. A set value is stored
         * according to its declared type, and an unset key gets its default as a Serializable.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab =
                        (MemberPageTab) arguments.get("memberPageTab");
                // The choice rests on the declared class, not on the runtime value. A Parcelable
                // type goes through putParcelable, a Serializable one through putSerializable, and
                // any other type throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __result.putParcelable("memberPageTab",
                            Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __result.putSerializable("memberPageTab",
                            Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Passing MEMBER straight to putSerializable compiles only because MemberPageTab
                // is Serializable, so an unset tab is always stored as a Serializable.
                __result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow =
                        (MemberPageFlow) arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    __result.putParcelable("memberPageFlow",
                            Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    __result.putSerializable("memberPageFlow",
                            Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Same rule as the tab: MemberPageFlow must be Serializable for this default to
                // compile.
                __result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType =
                        (MemberPageInductionType) arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    __result.putParcelable("memberPageInductionType",
                            Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    __result.putSerializable("memberPageInductionType",
                            Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Same rule as the tab: the NONE default requires MemberPageInductionType to be
                // Serializable.
                __result.putSerializable("memberPageInductionType",
                        MemberPageInductionType.NONE);
            }
            return __result;
        }

        /**
         * Identifies the destination action in the navigation graph, and equals and hashCode both
         * include it.
         */
        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        /**
         * Returns null when the setter was never called, even though getArguments would write
         * MEMBER for that key.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) arguments.get("memberPageInductionType");
        }

        /**
         * Compares presence first, so an action whose tab is explicitly set to MEMBER differs from
         * one left unset, even though both produce the same Bundle. Values are then compared with
         * equals, and finally the action ids are compared.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            RouteSimulationFragmentDirections.ToMember that = (RouteSimulationFragmentDirections.ToMember) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * An unset argument contributes 0. With none set, 31*1 is 31, 31*31 is 961 and 31*961 is
         * 29791, so the result is 923521 plus the action id, with int overflow wrapping.
         */
        @SuppressWarnings({ "unchecked", "ConstantConditions" })
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints null for any argument that was not set, not the default that getArguments would
         * use.
         */
        @SuppressWarnings({ "unchecked", "ConstantConditions" })
        @Override
        public String toString() {
            return "ToMember(actionId=" + getActionId() + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }
    }
}
