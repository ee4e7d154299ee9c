/*
 * Describes the navigation action R.id.toMember from the settings screen in this package, which
 * carries three member-page arguments. toMember returns a ToMember with nothing set, and its
 * setters add non-null values to a map. getArguments turns that map into a Bundle and fills each
 * absent argument with a default: MemberPageTab.MEMBER, MemberPageFlow.MEMBER_INFO or
 * MemberPageInductionType.NONE. The getters return only what was set, so they give null for an
 * argument left at its default even though the Bundle holds a value for it. equals and hashCode
 * combine the three map entries with the action id.
 */
package com.sysazo.local.navitimedrive.presentation.setting.evvoto;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class SettingEvvoToFragmentDirections {
    private SettingEvvoToFragmentDirections() {
    }

    /**
     * Each call returns a new action with no arguments set.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    @SuppressWarnings("unused")
    public static class ToMember implements NavDirections {
        /**
         * Holds only the arguments set explicitly; defaults are applied later, in getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        @SuppressWarnings("unchecked")
        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            // Rejecting null here means a stored value is never null.
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            // Returning this lets calls chain, e.g.
            // toMember().setMemberPageFlow(f).setMemberPageInductionType(t).
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
                // Picks the Bundle method by the declared class, not by the instance: a Parcelable
                // type uses putParcelable, otherwise a Serializable type uses putSerializable, and
                // a type that is neither throws, but only when the argument was set.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset tab is written as MemberPageTab.MEMBER through putSerializable, so the
                // receiving side always finds this key.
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
                // An unset flow becomes MemberPageFlow.MEMBER_INFO, following the same rule as the
                // tab.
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
                // An unset induction type becomes MemberPageInductionType.NONE.
                __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The resource id of the action that a NavController follows with the Bundle from
            // getArguments.
            return R.id.toMember;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public MemberPageTab getMemberPageTab() {
            // Returns null if setMemberPageTab was never called, because the default exists only
            // in getArguments.
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) arguments.get("memberPageInductionType");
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
            // Key presence is compared before values, so an action with MEMBER set explicitly is
            // unequal to one left at the default, even though both produce the same Bundle.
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

        @Override
        public int hashCode() {
            int result = 1;
            // Folds in tab, flow, induction type and action id in that order, each time
            // multiplying by 31; an unset argument adds 0.
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the getter values, so an unset argument shows as null, not as its default.
            return "ToMember(actionId=" + getActionId() + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }
    }

}
