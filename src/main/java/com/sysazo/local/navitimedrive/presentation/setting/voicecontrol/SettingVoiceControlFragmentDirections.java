/*
 * Creates the two navigation actions that leave the voice-control settings screen. ToMember
 * carries a member page tab, flow and induction type, and ToWebView carries a url and a title.
 * Each action keeps its arguments in a private HashMap filled by chained setters. getArguments
 * turns that map into a Bundle for the navigation library and supplies a default for every key
 * that was never set. getActionId links each action to a destination id in R, and equals and
 * hashCode combine argument presence, argument values and that id.
 */
package com.sysazo.local.navitimedrive.presentation.setting.voicecontrol;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;

public class SettingVoiceControlFragmentDirections {
    private SettingVoiceControlFragmentDirections() {
    }

    /**
     * Each call returns a new action with no arguments set, so getArguments will fall back to the
     * defaults.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    public static ToWebView toWebView() {
        return new ToWebView();
    }

    /**
     * Arguments go into the map only through the three setters, and each setter rejects null.
     * Every stored value is therefore non-null, and an unset key reads back as null from its
     * getter.
     */
    public static class ToMember implements NavDirections {
        private final HashMap arguments;

        private ToMember() {
            this.arguments = new HashMap();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToMember toMember = (ToMember) obj;
            // For each key, presence is checked before value, so an action with the tab set
            // differs from one relying on the default even when the default is the same tab.
            if (this.arguments.containsKey("memberPageTab") != toMember.arguments.containsKey("memberPageTab")) {
                return false;
            }
            if (getMemberPageTab() == null ? toMember.getMemberPageTab() != null : !getMemberPageTab().equals(toMember.getMemberPageTab())) {
                return false;
            }
            if (this.arguments.containsKey("memberPageFlow") != toMember.arguments.containsKey("memberPageFlow")) {
                return false;
            }
            if (getMemberPageFlow() == null ? toMember.getMemberPageFlow() != null : !getMemberPageFlow().equals(toMember.getMemberPageFlow())) {
                return false;
            }
            if (this.arguments.containsKey("memberPageInductionType") != toMember.arguments.containsKey("memberPageInductionType")) {
                return false;
            }
            // The last value check is inverted so that a match falls through to the action-id
            // comparison.
            if (getMemberPageInductionType() == null ? toMember.getMemberPageInductionType() == null : getMemberPageInductionType().equals(toMember.getMemberPageInductionType())) {
                return getActionId() == toMember.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                // The Parcelable test is on the class, not the value. A null value also takes this
                // branch, because a null reference can be put as a Parcelable without any
                // conversion.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    bundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else {
                    // A type that is neither Parcelable nor Serializable throws
                    // UnsupportedOperationException at argument-building time rather than at set
                    // time. Java enums are Serializable, so an enum passes this check.
                    if (!Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                        throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                }
            } else {
                // With no tab set, the bundle gets MemberPageTab.MEMBER; the other two keys
                // default below in the same way.
                bundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    bundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else {
                    if (!Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                        throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                }
            } else {
                // Unset flow defaults to MemberPageFlow.MEMBER_INFO.
                bundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    bundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else {
                    if (!Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                        throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                }
            } else {
                // Unset induction type defaults to MemberPageInductionType.NONE.
                bundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return bundle;
        }

        /**
         * Returns null while setMemberPageFlow has not been called, even though getArguments would
         * write a default.
         */
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) this.arguments.get("memberPageFlow");
        }

        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
        }

        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) this.arguments.get("memberPageTab");
        }

        @Override
        public int hashCode() {
            // Folds the three values and the action id with multiplier 31, counting each null as 0
            // and wrapping on int overflow. With nothing set: 31 × 31 = 961, 961 × 31 = 29791,
            // 29791 × 31 = 923521, then the action id is added.
            return ((((((getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0) + 31) * 31) + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0)) * 31) + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0)) * 31 + getActionId();
        }

        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            // Fails fast here, so a null never reaches the map and getArguments never has to write
            // a null flow.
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

        /**
         * Produces text such as ToMember(actionId=…){memberPageTab=null, memberPageFlow=null,
         * memberPageInductionType=null} before any setter runs.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("ToMember(actionId=");
            sb.append(getActionId());
            sb.append("){memberPageTab=");
            sb.append(getMemberPageTab());
            sb.append(", memberPageFlow=");
            sb.append(getMemberPageFlow());
            sb.append(", memberPageInductionType=");
            sb.append(getMemberPageInductionType());
            sb.append("}");
            return sb.toString();
        }

        /**
         * Public way to create the action that starts from the same empty map as toMember(); the
         * marker value plays no part in the result.
         */
        public ToMember(DiscountParkingDefaultArgsMarker toMemberMarker) {
            this();
        }
    }

    /**
     * Unlike ToMember, both setters accept null, so a stored value may be null and the key is
     * still present.
     */
    public static class ToWebView implements NavDirections {
        private final HashMap arguments;

        private ToWebView() {
            this.arguments = new HashMap();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToWebView toWebView = (ToWebView) obj;
            // Having the key with a null value differs from not having the key, because presence
            // is compared before value.
            if (this.arguments.containsKey("url") != toWebView.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() == null ? toWebView.getUrl() != null : !getUrl().equals(toWebView.getUrl())) {
                return false;
            }
            if (this.arguments.containsKey("title") != toWebView.arguments.containsKey("title")) {
                return false;
            }
            // Title is compared last; only when it matches is the action id compared too.
            if (getTitle() == null ? toWebView.getTitle() == null : getTitle().equals(toWebView.getTitle())) {
                return getActionId() == toWebView.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.toWebView;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both keys are always written to the bundle, as null when never set, so the
            // destination can read them without checking for presence.
            if (this.arguments.containsKey("url")) {
                bundle.putString("url", (String) this.arguments.get("url"));
            } else {
                bundle.putString("url", null);
            }
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            } else {
                bundle.putString("title", null);
            }
            return bundle;
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme as ToMember, with two values: no url and no title gives (0
            // + 31) × 31 = 961, then 961 × 31 = 29791, plus the action id.
            return ((((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31 + getActionId();
        }

        public ToWebView setTitle(String str) {
            this.arguments.put("title", str);
            return this;
        }

        public ToWebView setUrl(String str) {
            // Returns this so the call chains, as in toWebView().setUrl(u).setTitle(t).
            this.arguments.put("url", str);
            return this;
        }

        /**
         * Gives for example ToWebView(actionId=…){url=null, title=null} while nothing is set.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder("ToWebView(actionId=");
            sb.append(getActionId());
            sb.append("){url=");
            sb.append(getUrl());
            sb.append(", title=");
            sb.append(getTitle());
            sb.append("}");
            return sb.toString();
        }

        /**
         * Public route to an empty ToWebView; the TextAppender argument is not read.
         */
        public ToWebView(TextAppender textAppender) {
            this();
        }
    }
}
