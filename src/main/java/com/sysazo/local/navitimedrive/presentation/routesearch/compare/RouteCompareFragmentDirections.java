/*
 * Builds the navigation actions that leave the route-compare screen. One action carries no
 * arguments. The other carries a member page tab, a flow and an induction type. A caller gets a
 * ToMember from toMember(), optionally calls its setters in any order, and hands it to navigation,
 * which reads getActionId() and getArguments(). An argument that is never set stays absent from
 * the internal map, and a fixed default is written in its place only when the Bundle is built.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.compare;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils;

import java.io.Serializable;
import java.util.HashMap;

public class RouteCompareFragmentDirections {
    private RouteCompareFragmentDirections() {
    }

    /**
     * Returns an action holding only the startNavigation id, so the destination receives no
     * arguments from this call.
     */
    public static NavDirections startNavigation() {
        return new ActionOnlyNavDirections(R.id.startNavigation);
    }

    /**
     * Starts with an empty argument map, so every value is unset until a setter runs and
     * getArguments falls back to defaults for the rest.
     */
    public static ToMember toMember() {
        return new ToMember(null);
    }

    public static class ToMember implements NavDirections {
        /**
         * Keys are the argument names. Whether a key is present, not only its value, matters to
         * equals and to getArguments.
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
            // Key presence is compared before values. An instance whose tab was set explicitly to
            // MEMBER is therefore unequal to one where the tab was never set, even though both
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
            // The action id is compared last. It is the same for every ToMember, so in practice
            // only the arguments decide equality.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public Bundle getArguments() {
            // For each argument, a stored value is written under its own name, tried as Parcelable
            // first and then as Serializable. A missing key writes that argument's default
            // instead.
            Bundle result = new Bundle();
            if (arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
                // The type checks depend only on the class, so each call takes the same branch. A
                // null value would be routed to putParcelable, but the setters never store null.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset tab becomes MEMBER only in the Bundle. getMemberPageTab still returns
                // null for this instance.
                result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset flow is written as MEMBER_INFO, again only in the Bundle.
                result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset induction type is written as NONE.
                result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return result;
        }

        @Override
        public int hashCode() {
            // Unset fields add 0. For example, with nothing set, result goes 1, 31, 961, 29791,
            // and the last step gives 923521 plus the toMember id.
            int result = 1;
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Each setter rejects null, so a stored key always holds a real value, and returns this so
         * calls can be chained.
         */
        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        public ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        @Override
        public String toString() {
            // Prints getter values, so unset arguments appear as null rather than as their Bundle
            // defaults.
            return new StringBuilder("ToMember(actionId=").append(getActionId()).append("){memberPageTab=")
                    .append(getMemberPageTab()).append(", memberPageFlow=").append(getMemberPageFlow())
                    .append(", memberPageInductionType=").append(getMemberPageInductionType())
                    .append("}").toString();
        }

        // The marker parameter is unused; it only exposes the private constructor.
        public ToMember(ResultUtils marker) {
            this();
        }

        @Override
        public int getActionId() {
            // Returns the same id whatever arguments are set; equals and hashCode both include it.
            return R.id.toMember;
        }

        /**
         * Returns null when the flow was never set, because the default is applied only in
         * getArguments. The two other getters behave the same way.
         */
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) arguments.get("memberPageInductionType");
        }

        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) arguments.get("memberPageTab");
        }
    }
}
