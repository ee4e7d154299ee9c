/*
 * Builds the navigation actions that leave the pager screen. Each of four static factories returns
 * a NavDirections object that pairs a fixed action id with arguments kept in a private
 * name-to-value map. Required arguments are checked for null in both the constructor and the
 * setter. getArguments turns the map into a Bundle and picks putParcelable or putSerializable from
 * the argument's declared class. equals and hashCode compare whether each argument is set, what
 * its value is, and the action id, so callers can deduplicate or compare pending navigations.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.evvoto.detail.EvvoToDetailParam;
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.data.PageType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only the static factories below create actions; the private constructor stops this holder class
 * itself from being instantiated.
 */
public class EvvoToPagerFragmentDirections {
    private EvvoToPagerFragmentDirections() {
    }

    /**
     * The detail parameter is required: a null param throws IllegalArgumentException in the
     * constructor, before any navigation is attempted.
     */
    public static ToEvvoToDetail toEvvoToDetail(EvvoToDetailParam param) {
        return new ToEvvoToDetail(param);
    }

    /**
     * Same contract as toEvvoToDetail, with the page type as the only argument, which is required.
     */
    public static ToEvvoToExportDelete toEvvoToExportDelete(PageType type) {
        return new ToEvvoToExportDelete(type);
    }

    /**
     * ToMember and ToSettingEvvoTo take no required arguments. Any argument left unset gets
     * a default inside getArguments.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * If setIsShowMainMenu is never called, the action sends isShowMainMenu as true.
     */
    public static ToSettingEvvoTo toSettingEvvoTo() {
        return new ToSettingEvvoTo();
    }

    /**
     * Carries one required argument under the key param. setParam replaces the stored value in
     * place and returns the same object so calls can be chained.
     */
    public static class ToEvvoToDetail implements NavDirections {
        /**
         * Raw map from argument name to value. Its keys are the same strings getArguments writes
         * to the Bundle, and a key being present is what marks an argument as set.
         */
        private final HashMap arguments = new HashMap();

        private ToEvvoToDetail(EvvoToDetailParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            // Storing the value during construction means the param key is present for this
            // object's whole life, so getArguments always writes it.
            arguments.put("param", param);
        }

        public ToEvvoToDetail setParam(EvvoToDetailParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toEvvoToDetail;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("param")) {
                EvvoToDetailParam param = (EvvoToDetailParam) arguments.get("param");
                // The isAssignableFrom test looks at the declared class, not the runtime object,
                // so every call takes the same branch for a given EvvoToDetailParam definition.
                if (Parcelable.class.isAssignableFrom(EvvoToDetailParam.class) || param == null) {
                    bundle.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(EvvoToDetailParam.class)) {
                    // This branch is taken when the class is Serializable but not Parcelable, and
                    // the receiver must then read the value back as a Serializable.
                    bundle.putSerializable("param", Serializable.class.cast(param));
                } else {
                    // Reached only if EvvoToDetailParam implements neither interface. That
                    // failure shows up when navigating, not when compiling.
                    throw new UnsupportedOperationException(EvvoToDetailParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        /**
         * Returns the stored reference itself. Because both the constructor and setParam reject
         * null, this returns a non-null value for any object built by the factory.
         */
        public EvvoToDetailParam getParam() {
            return (EvvoToDetailParam) arguments.get("param");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToEvvoToDetail that = (ToEvvoToDetail) object;
            // Presence is compared before values. Since param is always present here, equality
            // comes down to equal params and the same action id.
            if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
                return false;
            }
            if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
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
            // Null-safe 31-based hash. For a param with hash h the result is 31*(31*1+h)+actionId,
            // that is 961+31h+actionId, and int overflow wraps silently.
            result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text of the form ToEvvoToDetail(actionId=<id>){param=<param's toString>}.
            // It is only descriptive and plays no part in equals or hashCode.
            return new StringBuilder("ToEvvoToDetail(actionId=").append(getActionId()).append("){param=")
                    .append(getParam())
                    .append("}").toString();
        }
    }

    /**
     * Same structure as ToEvvoToDetail, but the single required argument is a PageType stored
     * under the key type.
     */
    public static class ToEvvoToExportDelete implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToEvvoToExportDelete(PageType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            arguments.put("type", type);
        }

        public ToEvvoToExportDelete setType(PageType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toEvvoToExportDelete;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("type")) {
                PageType type = (PageType) arguments.get("type");
                // As with param, the branch depends on PageType's declared interfaces, not on the
                // value passed in.
                if (Parcelable.class.isAssignableFrom(PageType.class) || type == null) {
                    bundle.putParcelable("type", Parcelable.class.cast(type));
                } else if (Serializable.class.isAssignableFrom(PageType.class)) {
                    bundle.putSerializable("type", Serializable.class.cast(type));
                } else {
                    throw new UnsupportedOperationException(PageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        /**
         * Non-null for any object built through the factory, because the constructor and setType
         * both refuse null.
         */
        public PageType getType() {
            return (PageType) arguments.get("type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToEvvoToExportDelete that = (ToEvvoToExportDelete) object;
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToEvvoToExportDelete(actionId=").append(getActionId()).append("){type=")
                    .append(getType())
                    .append("}").toString();
        }
    }

    /**
     * All three arguments are optional. Each setter rejects null and overwrites any earlier value,
     * so an argument can be set or changed but never cleared again.
     */
    public static class ToMember implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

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

        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each argument follows one pattern: a value that was set is written by the branch its
            // class allows, and an unset one gets a fixed default. The receiving screen therefore
            // always finds all three keys in the Bundle.
            if (arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    bundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    bundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset tab becomes MemberPageTab.MEMBER in the Bundle only. getMemberPageTab
                // still returns null in this case.
                bundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    bundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    bundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset flow becomes MemberPageFlow.MEMBER_INFO in the Bundle, while
                // getMemberPageFlow keeps returning null.
                bundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    bundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    bundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset induction type becomes MemberPageInductionType.NONE in the Bundle,
                // while its getter keeps returning null.
                bundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return bundle;
        }

        /**
         * This getter and the two below return null for an argument that was never set. Use
         * getArguments to see the values actually sent.
         */
        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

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
            // An unset argument and one set explicitly to its default value compare unequal. For
            // example, a fresh ToMember and one after setMemberPageTab(MemberPageTab.MEMBER)
            // differ here, even though both send MEMBER as the tab.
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
            // Unset arguments hash as 0. With all three unset, the result is 31*(31*(31*1+0)+0)+0
            // = 29791, and the final step gives 31*29791+actionId = 923521+actionId.
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToMember(actionId=").append(getActionId()).append("){memberPageTab=")
                    .append(getMemberPageTab())
                    .append(", memberPageFlow=").append(getMemberPageFlow())
                    .append(", memberPageInductionType=").append(getMemberPageInductionType())
                    .append("}").toString();
        }
    }

    /**
     * Carries one optional primitive flag, so its setter needs no null check. Reading the flag
     * through the getter or through the Bundle gives the same value whether or not it was set.
     */
    public static class ToSettingEvvoTo implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingEvvoTo() {
        }

        public ToSettingEvvoTo setIsShowMainMenu(boolean isShowMainMenu) {
            // The boolean is autoboxed into a Boolean, because the map holds objects.
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSettingEvvoTo;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                // The unboxing cast works because only setIsShowMainMenu writes this key, and it
                // always stores a Boolean.
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                bundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                // This default matches the fallback in getIsShowMainMenu, so the getter and the
                // Bundle agree even when the flag was never set.
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        /**
         * Returns true when unset, unlike the ToMember getters, which return null when unset.
         */
        public boolean getIsShowMainMenu() {
            if (!arguments.containsKey("isShowMainMenu")) {
                return true;
            }
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSettingEvvoTo that = (ToSettingEvvoTo) object;
            // Because presence is checked first, an unset action and one after
            // setIsShowMainMenu(true) compare unequal, even though getIsShowMainMenu returns true
            // for both.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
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
            // The hash uses the getter's value, so unset and explicitly true give the same hash,
            // 31*(31+1)+actionId = 992+actionId. False gives 961+actionId.
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the getter's value, so an action whose flag was never set shows
            // isShowMainMenu=true.
            return new StringBuilder("ToSettingEvvoTo(actionId=").append(getActionId()).append("){isShowMainMenu=")
                    .append(getIsShowMainMenu())
                    .append("}").toString();
        }
    }
}
