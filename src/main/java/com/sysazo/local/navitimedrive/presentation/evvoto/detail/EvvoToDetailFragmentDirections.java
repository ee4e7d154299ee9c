/*
 * Builds the navigation action from the EvvoTo detail screen to the member page, with three
 * optional arguments: tab, flow and induction type. toMember() returns an empty ToMember, and the
 * setters reject null and fill a private map. The Navigation component reads getActionId and
 * getArguments, and getArguments supplies a fixed default for each argument left unset. The typed
 * getters, equals, hashCode and toString read the map directly, so they do not see those defaults.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class EvvoToDetailFragmentDirections {
    private EvvoToDetailFragmentDirections() {
    }

    @NonNull
    public static ToMember toMember() {
        return new ToMember();
    }

    public static class ToMember implements NavDirections {
        /**
         * Holds only the arguments a setter was called for, and because each setter rejects null,
         * any stored value is non-null.
         */
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        @NonNull
        public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
            // Null is rejected with IllegalArgumentException instead of being stored, because a
            // stored null would make getArguments write a null entry in place of the default.
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        @NonNull
        public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        @NonNull
        public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toMember;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Each of the three keys is always written, taken from the map when set and from a
            // default otherwise, so the destination always finds all three.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                // A type implementing Parcelable goes through putParcelable. Otherwise a
                // Serializable type goes through putSerializable, and a type with neither throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __outBundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __outBundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset tab defaults to MemberPageTab.MEMBER, written with putSerializable
                // directly and without the Parcelable test applied to set values.
                __outBundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    __outBundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    __outBundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset flow defaults to MemberPageFlow.MEMBER_INFO, again through
                // putSerializable.
                __outBundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    __outBundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    __outBundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset induction type defaults to MemberPageInductionType.NONE. For example,
                // toMember() with only setMemberPageTab called yields the chosen tab, MEMBER_INFO
                // and NONE.
                __outBundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageTab getMemberPageTab() {
            // Returns null when setMemberPageTab was never called, even though getArguments sends
            // MEMBER in that case.
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageFlow getMemberPageFlow() {
            // Likewise returns null when unset, while getArguments sends MEMBER_INFO.
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageInductionType getMemberPageInductionType() {
            // Likewise returns null when unset, while getArguments sends NONE.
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

            // Presence is compared before the value, so an unset tab and an explicit MEMBER
            // compare unequal even though both produce the same bundle.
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
            // getActionId returns the same constant for every ToMember, so this check never
            // separates two ToMember objects.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Unset arguments hash as 0. An empty ToMember steps through 31, 961 and 29791, then
            // ends at 923521 plus the action id.
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the map values, so unset arguments show as null and not as their defaults.
            return "ToMember(actionId=" + getActionId() + "){" +
                    "memberPageTab=" + getMemberPageTab() +
                    ", memberPageFlow=" + getMemberPageFlow() +
                    ", memberPageInductionType=" + getMemberPageInductionType() +
                    "}";
        }
    }
}
