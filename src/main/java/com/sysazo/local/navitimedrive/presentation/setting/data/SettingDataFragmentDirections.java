/*
 * Builds navigation directions for three actions: toMyArea, toMember and toDeleteHistory, each
 * tied to the R.id action that its getActionId returns. toDeleteHistory carries no arguments and
 * uses ActionOnlyNavDirections. The other two keep their arguments in a private HashMap, filled
 * through chainable setters that return this. getArguments turns that map into a Bundle, writing
 * default values for keys that were never set and choosing putParcelable or putSerializable by the
 * argument's declared class. equals, hashCode and toString read the same map, so two direction
 * objects with equal maps and equal action ids compare equal.
 */
package com.sysazo.local.navitimedrive.presentation.setting.data;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;

import java.io.Serializable;
import java.util.HashMap;

public class SettingDataFragmentDirections {
    /**
     * The class has no instances; only its static factory methods are used.
     */
    private SettingDataFragmentDirections() {
    }

    /**
     * The type argument is required: a null value makes the ToMyArea constructor throw
     * IllegalArgumentException before any navigation happens.
     */
    public static ToMyArea toMyArea(MyAreaType myAreaType) {
        return new ToMyArea(myAreaType);
    }

    /**
     * Starts with no arguments set; getArguments supplies defaults for whatever the caller leaves
     * unset.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * No arguments travel with this action, so a plain ActionOnlyNavDirections is enough.
     */
    public static NavDirections toDeleteHistory() {
        return new ActionOnlyNavDirections(R.id.toDeleteHistory);
    }

    public static class ToMyArea implements NavDirections {
        /**
         * Always holds type, because the constructor and setType refuse null, and holds
         * isShowMainMenu only after setIsShowMainMenu has run.
         */
        private final HashMap arguments;

        private ToMyArea(MyAreaType myAreaType) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The key is stored only on the non-null path; the null path throws, so a ToMyArea
            // that was constructed always has a type.
            if (myAreaType != null) {
                hashMap.put("type", myAreaType);
                return;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            return R.id.toMyArea;
        }

        public boolean getIsShowMainMenu() {
            // Casts and unboxes the stored value directly and applies no default of true, unlike
            // getArguments.
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public MyAreaType getType() {
            return (MyAreaType) this.arguments.get("type");
        }

        public ToMyArea setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        public ToMyArea setType(MyAreaType myAreaType) {
            if (myAreaType != null) {
                this.arguments.put("type", myAreaType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToMyArea toMyArea = (ToMyArea) obj;
            // Key presence is compared before the value, then type is compared with null-aware
            // equality, and the action id is compared last.
            if (this.arguments.containsKey("isShowMainMenu") != toMyArea.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toMyArea.getIsShowMainMenu()) {
                return false;
            }
            if (this.arguments.containsKey("type") != toMyArea.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(toMyArea.getType()) : toMyArea.getType() != null) {
                return false;
            }
            // For two ToMyArea instances this compares the same R.id.toMyArea constant.
            return getActionId() == toMyArea.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // When isShowMainMenu was never set, the bundle still receives true.
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("type")) {
                MyAreaType myAreaType = (MyAreaType) this.arguments.get("type");
                // The check is on the declared class, not the instance. A Parcelable MyAreaType
                // goes in with putParcelable; otherwise a Serializable class (every Java enum is
                // Serializable) goes in with putSerializable, and any other class throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(MyAreaType.class) || myAreaType == null) {
                    bundle.putParcelable("type", Parcelable.class.cast(myAreaType));
                } else if (Serializable.class.isAssignableFrom(MyAreaType.class)) {
                    bundle.putSerializable("type", Serializable.class.cast(myAreaType));
                } else {
                    throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            int actionId;
            // Example: isShowMainMenu true and a type whose hashCode is h give (31 + 1) * 31 + h =
            // 992 + h, which the next lines multiply by 31 before adding the action id.
            int isShowMainMenu = ((31 + (getIsShowMainMenu() ? 1 : 0)) * 31) + (getType() != null ? getType().hashCode() : 0);
            int hash = isShowMainMenu * 31;
            // Both branches yield getActionId() itself, since an id of zero adds zero either way.
            if (getActionId() == 0) {
                actionId = 0;
            } else {
                actionId = getActionId();
            }
            return hash + actionId;
        }

        @Override
        public String toString() {
            return "ToMyArea(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + ", type=" + getType() + "}";
        }
    }

    public static class ToMember implements NavDirections {
        /**
         * Starts empty: each key appears only after its setter has run, and the getters return
         * null for keys never set.
         */
        private final HashMap arguments;

        private ToMember() {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
        }

        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) this.arguments.get("memberPageFlow");
        }

        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
        }

        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) this.arguments.get("memberPageTab");
        }

        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            // Null is refused with IllegalArgumentException, so a stored value is never null; the
            // other two setters keep the same rule.
            if (memberPageFlow != null) {
                this.arguments.put("memberPageFlow", memberPageFlow);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
        }

        public ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType != null) {
                this.arguments.put("memberPageInductionType", memberPageInductionType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
        }

        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab != null) {
                this.arguments.put("memberPageTab", memberPageTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            boolean tabEquals;
            boolean flowEquals;
            boolean inductionTypeEquals;
            boolean result;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToMember toMember = (ToMember) obj;
            // A key that was never set differs from one set explicitly, even to the value
            // getArguments would write as its default, because presence is compared before values.
            if (this.arguments.containsKey("memberPageTab") != toMember.arguments.containsKey("memberPageTab")) {
                return false;
            }
            if (getMemberPageTab() != null) {
                tabEquals = getMemberPageTab().equals(toMember.getMemberPageTab());
            } else if (toMember.getMemberPageTab() == null) {
                tabEquals = true;
            } else {
                tabEquals = false;
            }
            if (!tabEquals) {
                return false;
            }
            if (this.arguments.containsKey("memberPageFlow") != toMember.arguments.containsKey("memberPageFlow")) {
                return false;
            }
            if (getMemberPageFlow() != null) {
                flowEquals = getMemberPageFlow().equals(toMember.getMemberPageFlow());
            } else if (toMember.getMemberPageFlow() == null) {
                flowEquals = true;
            } else {
                flowEquals = false;
            }
            if (!flowEquals) {
                return false;
            }
            if (this.arguments.containsKey("memberPageInductionType") != toMember.arguments.containsKey("memberPageInductionType")) {
                return false;
            }
            if (getMemberPageInductionType() != null) {
                inductionTypeEquals = getMemberPageInductionType().equals(toMember.getMemberPageInductionType());
            } else if (toMember.getMemberPageInductionType() == null) {
                inductionTypeEquals = true;
            } else {
                inductionTypeEquals = false;
            }
            // The tab and flow checks have already returned false on a mismatch, so only the
            // induction type and the action id decide the result here.
            if (inductionTypeEquals && getActionId() == toMember.getActionId()) {
                result = true;
            } else {
                result = false;
            }
            if (!result) {
                return false;
            }
            return true;
        }

        // Arguments that were never set are written with their default values.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                // As in ToMyArea, putParcelable or putSerializable is chosen from the declared
                // class, and a class that is neither throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    bundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    bundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // putSerializable only compiles if MEMBER is Serializable, so the default always
                // goes in as a Serializable, even where a value that was set would take the
                // Parcelable branch.
                bundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    bundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    bundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    bundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    bundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            int actionId = 0;
            // Example: with no arguments set, all three getters return null, giving ((31 * 31) *
            // 31) * 31 = 923521, to which the action id is then added.
            int hashCode = ((((((31 + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0)) * 31) + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0)) * 31) + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0)) * 31);
            if (getActionId() != 0) {
                actionId = getActionId();
            }
            return hashCode + actionId;
        }

        @Override
        public String toString() {
            return "ToMember(actionId=" + getActionId() + "){memberPageTab=" + getMemberPageTab() + ", memberPageFlow=" + getMemberPageFlow() + ", memberPageInductionType=" + getMemberPageInductionType() + "}";
        }
    }
}
