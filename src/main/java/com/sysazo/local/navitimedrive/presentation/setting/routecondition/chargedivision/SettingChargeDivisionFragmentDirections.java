/*
 * Builds the navigation actions that lead away from the charge-division setting screen: one to the
 * member page and two to vehicle registration screens. A caller gets a builder from a static
 * factory, can chain setters that store values in that builder's own map, and then hands it to a
 * navigation controller, which reads getActionId and getArguments. getArguments puts in a fixed
 * default for each key that no setter touched, so the bundle always carries every key. equals
 * compares the stored values, the action id and which keys were set, while hashCode combines only
 * the values and the action id.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.chargedivision;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class SettingChargeDivisionFragmentDirections {
    /**
     * The class holds only static factories, and the private constructor keeps it from being
     * instantiated.
     */
    private SettingChargeDivisionFragmentDirections() {
    }

    /**
     * Returns a member-page action with no arguments set, so unless setters are called the bundle
     * carries MEMBER, MEMBER_INFO and NONE.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * 車両登録画面表示.
     */
    public static ToVehicleRegisterInfo toVehicleRegisterInfo() {
        // The returned builder has no keys set, so the bundle defaults to isShowMainMenu = true
        // and isRegisterFlow = false.
        return new ToVehicleRegisterInfo();
    }

    /**
     * 車両登録画面表示.
     */
    public static ToVehicleRegisterTop toVehicleRegisterTop() {
        // The returned builder has no keys set, so the bundle defaults to isShowMainMenu = true
        // and myCarId = null.
        return new ToVehicleRegisterTop();
    }

    @SuppressWarnings("unused")
    public static class ToMember implements NavDirections {
        /**
         * This is a raw map from argument key to value. It holds only the keys passed through a
         * setter, which is how getArguments and equals tell an unset key from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        @SuppressWarnings("unchecked")
        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            // Null is rejected here, so a stored tab is never null. To get the default tab, don't
            // call the setter.
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            // A later call overwrites the earlier value for the same key, so the last call wins.
            arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            // Like the tab, the flow is checked for null before storing, so a stored flow is never
            // null.
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            // Null is rejected, so the stored value is either a real induction type or absent.
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each set value is written as a Parcelable when its type implements Parcelable, or as
            // a Serializable otherwise. The null test sends a null value down the Parcelable
            // branch. An unset key gets its default through putSerializable.
            if (arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default used when setMemberPageTab was never called.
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
                // Default used when setMemberPageFlow was never called.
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
                // Default used when setMemberPageInductionType was never called.
                __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed action id from the navigation graph, which NavController uses to find the
            // destination.
            return R.id.toMember;
        }

        @SuppressWarnings("unchecked")
        public MemberPageTab getMemberPageTab() {
            // Returns the stored value, or null when the key is unset. The bundle default is not
            // applied here.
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
            // Key presence is compared before the values. For example, a builder given
            // setMemberPageTab(MEMBER) is not equal to a fresh one, even though both produce the
            // same bundle.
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
            // Once the classes match this check always passes, because each class returns one
            // fixed id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines the three values in a base-31 fold, using 0 for an unset value, then adds
            // the action id. Equal instances have equal values, so they hash alike.
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Unset arguments print as null, not as the defaults that getArguments would supply.
            return "ToMember(actionId=" + getActionId() + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }
    }

    @SuppressWarnings("unused")
    public static class ToVehicleRegisterInfo implements NavDirections {
        /**
         * Stores values as boxed Booleans under their keys, and only for keys whose setter was
         * called.
         */
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterInfo() {
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterInfo setIsShowMainMenu(boolean isShowMainMenu) {
            // The boolean is autoboxed into the map, and a primitive can't be null, so no check is
            // needed.
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterInfo setIsRegisterFlow(boolean isRegisterFlow) {
            arguments.put("isRegisterFlow", isRegisterFlow);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each unset key falls back to isShowMainMenu = true and isRegisterFlow = false, so a
            // fresh builder yields {isShowMainMenu=true, isRegisterFlow=false}.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            if (arguments.containsKey("isRegisterFlow")) {
                boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
                __result.putBoolean("isRegisterFlow", isRegisterFlow);
            } else {
                __result.putBoolean("isRegisterFlow", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed action id from the navigation graph for the vehicle registration info screen.
            return R.id.toVehicleRegisterInfo;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Unboxes the stored Boolean, so setIsShowMainMenu must have been called first. Unlike
            // getArguments, no default is applied here.
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsRegisterFlow() {
            // Same precondition as the other getter: setIsRegisterFlow must have been called
            // first, because the stored value is unboxed.
            return (boolean) arguments.get("isRegisterFlow");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToVehicleRegisterInfo that = (ToVehicleRegisterInfo) object;
            // As in ToMember, an explicit true differs from an unset key even though both give the
            // same bundle.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
                return false;
            }
            if (getIsRegisterFlow() != that.getIsRegisterFlow()) {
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
            // With both flags true: 31*1+1 = 32, then 31*32+1 = 993, then 31*993 = 30783 plus the
            // action id. Both getters unbox, so both setters must have been called before hashing.
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Calls the unboxing getters, so it also needs both flags set.
            return "ToVehicleRegisterInfo(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", isRegisterFlow=" + getIsRegisterFlow()
                    + "}";
        }
    }

    @SuppressWarnings("unused")
    public static class ToVehicleRegisterTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterTop() {
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterTop setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterTop setMyCarId(String myCarId) {
            // Null is accepted and stored as a present key. So setMyCarId(null) gives the same
            // bundle as never calling the setter, but equals treats the two as different.
            arguments.put("myCarId", myCarId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // An unset id is written as an explicit null string, so the myCarId key is always in
            // the bundle.
            if (arguments.containsKey("myCarId")) {
                String myCarId = (String) arguments.get("myCarId");
                __result.putString("myCarId", myCarId);
            } else {
                __result.putString("myCarId", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Fixed action id from the navigation graph for the vehicle registration top screen.
            return R.id.toVehicleRegisterTop;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Unboxes the stored Boolean, so setIsShowMainMenu must have been called before this,
            // hashCode or toString.
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public String getMyCarId() {
            return (String) arguments.get("myCarId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToVehicleRegisterTop that = (ToVehicleRegisterTop) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
                return false;
            }
            // Null-safe comparison: two null ids count as equal, and a null id never equals a
            // non-null one.
            if (getMyCarId() != null ? !getMyCarId().equals(that.getMyCarId()) : that.getMyCarId() != null) {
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
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            // Uses String.hashCode for a non-null id and 0 when the id is null or unset.
            result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToVehicleRegisterTop(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", myCarId=" + getMyCarId()
                    + "}";
        }
    }
}
