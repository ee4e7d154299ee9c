/*
 * Carries the member screen's three navigation arguments (tab, flow and induction type) in one map
 * keyed by name, and converts them to and from a Bundle and a SavedStateHandle. The static
 * factories read each key, fall back to MemberPageTab.MEMBER, MemberPageFlow.MEMBER_INFO and
 * MemberPageInductionType.NONE when it is absent, and reject a present key holding null. toBundle
 * and toSavedStateHandle write the same three keys back, substituting the same defaults for any
 * key the map lacks. The nested Builder copies an existing instance's map, lets callers replace
 * single values, and hands a copy to a new instance on build.
 */
package com.sysazo.local.navitimedrive.presentation.member;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import app.syvinex.GeneralHelpers;

import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class MemberFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value. The factories always fill all three keys, but an
     * instance built from the no-argument Builder starts with none, so its getters can return
     * null.
     */
    private final HashMap arguments = new HashMap();

    private MemberFragmentArgs() {
    }

    /**
     * Copies the given entries, so later changes to the caller's map, such as further Builder
     * setter calls, do not reach this instance.
     */
    private MemberFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Public route to the private copying constructor. The marker parameter is ignored, and
     * Builder.build passes null for it.
     */
    public MemberFragmentArgs(HashMap hashMap, DefaultConstructorMarker unused) {
        this(hashMap);
    }

    /**
     * Handles each key in the same steps: if the bundle has it, confirm the declared type is
     * Parcelable or Serializable, read it and refuse null; otherwise store the default. A key
     * present with a null value throws IllegalArgumentException instead of falling back to the
     * default, so an explicit null is never treated like a missing entry.
     */
    public static MemberFragmentArgs fromBundle(Bundle bundle) {
        MemberFragmentArgs memberFragmentArgs = new MemberFragmentArgs();
        // Whether the tab key counts as present is decided by GeneralHelpers.hasBundleKey with
        // this class passed in, whereas the two keys below use Bundle.containsKey directly.
        if (GeneralHelpers.hasBundleKey(MemberFragmentArgs.class, bundle, "memberPageTab")) {
            // The check runs on the declared class, not the stored value, so it gives the same
            // answer on every call. A type that fails it makes every read of this key throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                MemberPageTab memberPageTab = (MemberPageTab) bundle.get("memberPageTab");
                if (memberPageTab == null) {
                    throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
                }
                // Only reached with a non-null value, so this path never stores null in the map.
                memberFragmentArgs.arguments.put("memberPageTab", memberPageTab);
            } else {
                throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // No tab key: the default MEMBER is stored, so getMemberPageTab never returns null for
            // an instance made here.
            memberFragmentArgs.arguments.put("memberPageTab", MemberPageTab.MEMBER);
        }
        if (bundle.containsKey("memberPageFlow")) {
            if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) bundle.get("memberPageFlow");
                if (memberPageFlow == null) {
                    throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
                }
                memberFragmentArgs.arguments.put("memberPageFlow", memberPageFlow);
            } else {
                throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent flow falls back to MEMBER_INFO, the same default toBundle writes for a
            // missing key.
            memberFragmentArgs.arguments.put("memberPageFlow", MemberPageFlow.MEMBER_INFO);
        }
        if (bundle.containsKey("memberPageInductionType")) {
            if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) bundle.get("memberPageInductionType");
                if (memberPageInductionType == null) {
                    throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
                }
                memberFragmentArgs.arguments.put("memberPageInductionType", memberPageInductionType);
            } else {
                throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent induction type falls back to NONE.
            memberFragmentArgs.arguments.put("memberPageInductionType", MemberPageInductionType.NONE);
        }
        return memberFragmentArgs;
    }

    /**
     * Mirrors fromBundle with the same defaults and null rejection, but skips the
     * Parcelable/Serializable check and casts each stored value directly. A value of another type
     * therefore fails with ClassCastException at the cast.
     */
    public static MemberFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MemberFragmentArgs memberFragmentArgs = new MemberFragmentArgs();
        if (savedStateHandle.contains("memberPageTab")) {
            MemberPageTab memberPageTab = (MemberPageTab) savedStateHandle.get("memberPageTab");
            if (memberPageTab != null) {
                memberFragmentArgs.arguments.put("memberPageTab", memberPageTab);
            } else {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
        } else {
            memberFragmentArgs.arguments.put("memberPageTab", MemberPageTab.MEMBER);
        }
        if (savedStateHandle.contains("memberPageFlow")) {
            MemberPageFlow memberPageFlow = (MemberPageFlow) savedStateHandle.get("memberPageFlow");
            if (memberPageFlow != null) {
                memberFragmentArgs.arguments.put("memberPageFlow", memberPageFlow);
            } else {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
        } else {
            memberFragmentArgs.arguments.put("memberPageFlow", MemberPageFlow.MEMBER_INFO);
        }
        if (savedStateHandle.contains("memberPageInductionType")) {
            MemberPageInductionType memberPageInductionType = (MemberPageInductionType) savedStateHandle.get("memberPageInductionType");
            if (memberPageInductionType != null) {
                memberFragmentArgs.arguments.put("memberPageInductionType", memberPageInductionType);
            } else {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
        } else {
            memberFragmentArgs.arguments.put("memberPageInductionType", MemberPageInductionType.NONE);
        }
        return memberFragmentArgs;
    }

    /**
     * Returns the instance's own map, not a copy, so writes through the result change that
     * instance. The Builder copies it before editing.
     */
    public static HashMap getArguments(MemberFragmentArgs memberFragmentArgs) {
        return memberFragmentArgs.arguments;
    }

    /**
     * Two instances are equal only when, for each of the three keys, both maps either lack it or
     * hold equal values. For example, an instance from an empty Builder never equals one from
     * fromBundle, because fromBundle always stores defaults.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MemberFragmentArgs memberFragmentArgs = (MemberFragmentArgs) obj;
            if (this.arguments.containsKey("memberPageTab") != memberFragmentArgs.arguments.containsKey("memberPageTab")) {
                return false;
            }
            if (getMemberPageTab() == null ? memberFragmentArgs.getMemberPageTab() != null : !getMemberPageTab().equals(memberFragmentArgs.getMemberPageTab())) {
                return false;
            }
            if (this.arguments.containsKey("memberPageFlow") != memberFragmentArgs.arguments.containsKey("memberPageFlow")) {
                return false;
            }
            if (getMemberPageFlow() == null ? memberFragmentArgs.getMemberPageFlow() != null : !getMemberPageFlow().equals(memberFragmentArgs.getMemberPageFlow())) {
                return false;
            }
            return this.arguments.containsKey("memberPageInductionType") == memberFragmentArgs.arguments.containsKey("memberPageInductionType") && (getMemberPageInductionType() != null ? getMemberPageInductionType().equals(memberFragmentArgs.getMemberPageInductionType()) : memberFragmentArgs.getMemberPageInductionType() == null);
        }
        return false;
    }

    /**
     * Reads straight from the map and returns null only when the key was never stored, which the
     * two factories never leave unstored.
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

    /**
     * Combines the three values with multiplier 31, using 0 for a missing or null value, so key
     * presence does not affect the hash. With all three missing the result is ((0 + 31) * 31 + 0)
     * * 31 + 0 = 29791.
     */
    public int hashCode() {
        return (((((getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0) + 31) * 31) + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0)) * 31) + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
    }

    /**
     * Writes all three keys every time, so a bundle made here always carries explicit values that
     * fromBundle reads back instead of defaulting.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("memberPageTab")) {
            MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
            // A null value takes the putParcelable branch, since Parcelable.class.cast accepts
            // null. A non-null value goes through Parcelable only if the declared type implements
            // it, and otherwise through Serializable.
            if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                bundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
            } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                bundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
            } else {
                throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Missing key: the default is written with putSerializable directly, matching what
            // fromBundle would infer from an absent key.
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

    /**
     * Builds a fresh SavedStateHandle with the same branching and defaults as toBundle, so
     * fromSavedStateHandle on the result recovers equal values.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("memberPageTab")) {
            MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
            if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                savedStateHandle.set("memberPageTab", Parcelable.class.cast(memberPageTab));
            } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                savedStateHandle.set("memberPageTab", Serializable.class.cast(memberPageTab));
            } else {
                throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("memberPageTab", MemberPageTab.MEMBER);
        }
        if (this.arguments.containsKey("memberPageFlow")) {
            MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
            if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                savedStateHandle.set("memberPageFlow", Parcelable.class.cast(memberPageFlow));
            } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                savedStateHandle.set("memberPageFlow", Serializable.class.cast(memberPageFlow));
            } else {
                throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("memberPageFlow", MemberPageFlow.MEMBER_INFO);
        }
        if (this.arguments.containsKey("memberPageInductionType")) {
            MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
            if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                savedStateHandle.set("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
            } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                savedStateHandle.set("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
            } else {
                throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("memberPageInductionType", MemberPageInductionType.NONE);
        }
        return savedStateHandle;
    }

    /**
     * Uses the getters, so a missing key prints as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MemberFragmentArgs{memberPageTab=");
        sb.append(getMemberPageTab());
        sb.append(", memberPageFlow=");
        sb.append(getMemberPageFlow());
        sb.append(", memberPageInductionType=");
        sb.append(getMemberPageInductionType());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Mutable copy of the argument map. Its setters refuse null, so a built instance lacks a key
     * only when the no-argument constructor was used and that setter was never called.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of the given instance's map, so setter calls here leave that instance
         * unchanged.
         */
        public Builder(MemberFragmentArgs memberFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(MemberFragmentArgs.getArguments(memberFragmentArgs));
        }

        /**
         * The constructor copies this map again, so the builder can keep changing after build
         * without altering instances it has already made.
         */
        public MemberFragmentArgs build() {
            return new MemberFragmentArgs(this.arguments, null);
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

        /**
         * Rejects null with IllegalArgumentException, matching the factories' null rule, and
         * returns this for chaining.
         */
        public Builder setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow != null) {
                this.arguments.put("memberPageFlow", memberPageFlow);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
        }

        public Builder setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType != null) {
                this.arguments.put("memberPageInductionType", memberPageInductionType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
        }

        public Builder setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab != null) {
                this.arguments.put("memberPageTab", memberPageTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
        }

        /**
         * Starts with an empty map. Building without any setter yields an instance whose getters
         * return null, though toBundle and toSavedStateHandle still write the defaults.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }
}
