/*
 * Builds the navigation action from the guidance settings screen to the member page, identified by
 * R.id.toMember. toMember() returns a ToMember with no arguments set. Its optional setters store
 * the member page tab, flow and induction type in a private HashMap and reject null. getArguments
 * turns that map into a Bundle, writing MEMBER, MEMBER_INFO and NONE for any argument never set.
 * equals, hashCode and toString read the same map through the getters.
 */
package com.sysazo.local.navitimedrive.presentation.setting.guidance;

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

public class SettingGuidanceFragmentDirections {
    private SettingGuidanceFragmentDirections() {
    }

    @NonNull
    public static ToMember toMember() {
        // Each call returns a fresh ToMember, so arguments set on one action never carry over to
        // another.
        return new ToMember();
    }

    public static class ToMember implements NavDirections {

        /**
         * Keyed by argument name; a key exists only after its setter ran, so an empty map means
         * every argument takes its default in getArguments.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMember that = (ToMember) object;
            // For each argument, presence is checked before the value, so an action whose tab was
            // explicitly set to MEMBER still differs from one whose tab was never set.
            if (arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                return false;
            }
            // Null-aware comparison: getters return null for unset arguments, and two nulls count
            // as equal.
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

        @Override
        public int hashCode() {
            int result = 1;
            // Unset arguments add 0, so a fresh ToMember hashes to 31, then 961, then 29791, and
            // finally 923521 plus the action id, in int arithmetic that wraps on overflow.
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // All three keys always end up in the Bundle, either with the stored value or with its
            // default, so the receiving side finds each of them.
            Bundle __result = new Bundle();
            // Null values and Parcelable types go in as Parcelable; enums as Serializable.
            if (arguments.containsKey("memberPageTab")) {
                // The Parcelable and Serializable tests below look at the class, not the instance,
                // so every non-null value takes the same branch and only null is diverted to
                // putParcelable.
                MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    // Reached only when the value is non-null and its class is neither Parcelable
                    // nor Serializable.
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset tab falls back to MEMBER, stored with putSerializable.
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
                // An unset flow falls back to MEMBER_INFO.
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
                // An unset induction type falls back to NONE.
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
            // Returns null when setMemberPageTab was never called; the default MEMBER is applied
            // only in getArguments, not here.
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageFlow getMemberPageFlow() {
            // Likewise null until setMemberPageFlow is called; MEMBER_INFO is only substituted in
            // getArguments.
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageInductionType getMemberPageInductionType() {
            // Likewise null until setMemberPageInductionType is called; NONE is only substituted
            // in getArguments.
            return (MemberPageInductionType) arguments.get("memberPageInductionType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
            // The annotation alone does not stop a null at runtime, so the setter throws
            // IllegalArgumentException before anything is stored.
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            // Returning this lets calls chain, for example
            // toMember().setMemberPageFlow(flow).setMemberPageInductionType(type).
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        /**
         * Private, so instances come only from toMember().
         */
        private ToMember() {
        }

        @NonNull
        @Override
        public String toString() {
            // Unset arguments print as null here, unlike getArguments, which substitutes their
            // defaults.
            return "ToMember(actionId=" + getActionId() + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }
    }
}
