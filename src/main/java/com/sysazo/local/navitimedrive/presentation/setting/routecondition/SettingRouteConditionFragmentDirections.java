/*
 * Lists the navigation actions available from the route condition settings screen. Three of them
 * carry only an action id, for route priority, regulation division and charge division. The
 * fourth, ToMember, opens the member page with an optional tab, flow and induction type held in a
 * private map. Setters validate and store values, and getArguments turns them into a Bundle,
 * substituting defaults for any argument not set. The getters, equals and hashCode see only
 * explicitly set values plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class SettingRouteConditionFragmentDirections {
    private SettingRouteConditionFragmentDirections() {
    }

    
    /**
     * ActionOnlyNavDirections supplies just the action id and an empty argument bundle, so the
     * destination receives no arguments.
     */
    public static NavDirections toSettingRoutePriority() {
        return new ActionOnlyNavDirections(R.id.toSettingRoutePriority);
    }

    
    /**
     * Argument-free action, built the same way as toSettingRoutePriority.
     */
    public static NavDirections toSettingRegulationDivision() {
        return new ActionOnlyNavDirections(R.id.toSettingRegulationDivision);
    }

    
    /**
     * Argument-free action, built the same way as toSettingRoutePriority.
     */
    public static NavDirections toSettingChargeDivision() {
        return new ActionOnlyNavDirections(R.id.toSettingChargeDivision);
    }

    
    public static ToMember toMember() {
        return new ToMember();
    }

    public static class ToMember implements NavDirections {
        /**
         * Stores only arguments passed through the setters. Since each setter throws on null, no
         * stored value is null.
         */
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        @SuppressWarnings("unchecked")
        
        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            // Failing fast here keeps a null tab out of the map; leaving the tab unset is the only
            // way to get the default.
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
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
                // The branch depends on the declared type: Parcelable goes through putParcelable,
                // else Serializable through putSerializable, else UnsupportedOperationException is
                // thrown when the bundle is built. The value is never null here because the setter
                // rejects null.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no tab set, MemberPageTab.MEMBER is cast to Serializable and stored. This
                // path therefore needs a Serializable type, or Class.cast throws
                // ClassCastException.
                MemberPageTab memberPageTab = MemberPageTab.MEMBER;
                __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
            }
            if (arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
                // Same Parcelable-then-Serializable choice as for the tab, applied to the flow.
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    __result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    __result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default flow when none was set is MemberPageFlow.MEMBER_INFO.
                MemberPageFlow memberPageFlow = MemberPageFlow.MEMBER_INFO;
                __result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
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
                // Default induction type is MemberPageInductionType.NONE. A ToMember with only
                // setMemberPageFlow called thus yields that flow plus MEMBER and NONE.
                MemberPageInductionType memberPageInductionType = MemberPageInductionType.NONE;
                __result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The action id is a constant, so any two ToMember objects pass the action-id check in
            // equals.
            return R.id.toMember;
        }

        @SuppressWarnings("unchecked")
        
        public MemberPageTab getMemberPageTab() {
            // Gives null for an unset tab; the default is visible only in the bundle from
            // getArguments.
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        @SuppressWarnings("unchecked")
        
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        @SuppressWarnings("unchecked")
        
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
            // An unset argument and one set to its default value are unequal, because presence is
            // checked first. toMember() differs from
            // toMember().setMemberPageFlow(MemberPageFlow.MEMBER_INFO) even though their bundles
            // match.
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
            // Only values and the action id are hashed, with unset values counted as 0. Objects
            // that differ only in presence therefore collide, which is consistent with equals.
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reports only set values, so unset arguments print as null rather than as their
            // defaults.
            return "ToMember("
                    + "actionId=" + getActionId()
                    + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }
    }
}
