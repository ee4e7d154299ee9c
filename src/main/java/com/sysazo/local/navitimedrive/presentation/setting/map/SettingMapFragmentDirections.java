/*
 * Builds the navigation requests that leave the map settings screen. Each static factory returns
 * an object that carries an action id from R.id. Three of the four actions also carry a mutable
 * argument map, which the caller fills through chained setters. When the navigation library asks
 * for getArguments, the map is copied into a new Bundle, and a fixed default is written for any
 * argument the caller never set. The action to the my-location setting takes no arguments and uses
 * ActionOnlyNavDirections. The builders act as value objects: equals, hashCode and toString all
 * read the same map.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and is never instantiated.
 */
public class SettingMapFragmentDirections {
    private SettingMapFragmentDirections() {
    }

    /**
     * Returns a fresh builder with an empty map, so each call starts from the defaults MEMBER,
     * MEMBER_INFO and NONE until setters override them.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    public static ToSettingMapIcon toSettingMapIcon() {
        return new ToSettingMapIcon();
    }

    /**
     * Needs no builder because this destination takes no arguments, so its Bundle stays empty.
     */
    public static NavDirections toSettingMapMyLocation() {
        return new ActionOnlyNavDirections(R.id.toSettingMapMyLocation);
    }

    public static ToUserLocationSetting toUserLocationSetting() {
        return new ToUserLocationSetting();
    }

    public static class ToMember implements NavDirections {
        /**
         * Raw map keyed by argument name. A key is present only after its setter has run, which
         * lets getArguments tell an unset argument from a set one and apply the default.
         */
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        /**
         * Rejects null, so the map never holds a null value. Returns this so setters chain, as in
         * toMember().setMemberPageTab(tab).setMemberPageInductionType(type). A second call
         * overwrites the first value.
         */
        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageTab", memberPageTab);
                return this;
            }
        }

        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageFlow", memberPageFlow);
                return this;
            }
        }

        public ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageInductionType", memberPageInductionType);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing the builder afterwards does not
            // alter a Bundle that was already returned.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab)this.arguments.get("memberPageTab");
                // Chooses the Bundle storage from the class itself. Parcelable classes use
                // putParcelable, other Serializable classes use putSerializable, and any other
                // class throws UnsupportedOperationException. The null test cannot pass here
                // because setMemberPageTab refuses null.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __outBundle.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else {
                    if (!Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                        throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                }
            } else {
                // For the unset case, MEMBER is written as the default, so the receiving screen
                // always finds this key.
                __outBundle.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }

            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow)this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    __outBundle.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else {
                    if (!Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                        throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                }
            } else {
                // The default when memberPageFlow was never set is MEMBER_INFO.
                __outBundle.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }

            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType)this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    __outBundle.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else {
                    if (!Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                        throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                }
            } else {
                // The default when memberPageInductionType was never set is NONE.
                __outBundle.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        /**
         * Returns null when the setter was never called. The default MEMBER appears only in the
         * Bundle, not here, and the same holds for the next two getters.
         */
        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab)this.arguments.get("memberPageTab");
        }

        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow)this.arguments.get("memberPageFlow");
        }

        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType)this.arguments.get("memberPageInductionType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToMember that = (ToMember)object;
                // Two builders differ if one set an argument and the other did not, even when the
                // set value equals the default. For example, setMemberPageTab(MEMBER) is not equal
                // to no call at all.
                if (this.arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                    return false;
                } else if (this.getMemberPageTab() != null ? !this.getMemberPageTab().equals(that.getMemberPageTab()) : that.getMemberPageTab() != null) {
                    return false;
                } else if (this.arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
                    return false;
                } else if (this.getMemberPageFlow() != null ? !this.getMemberPageFlow().equals(that.getMemberPageFlow()) : that.getMemberPageFlow() != null) {
                    return false;
                } else if (this.arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
                    return false;
                } else if (this.getMemberPageInductionType() != null ? !this.getMemberPageInductionType().equals(that.getMemberPageInductionType()) : that.getMemberPageInductionType() != null) {
                    return false;
                } else {
                    // All three arguments match, so the action id decides. For two ToMember
                    // objects it is the same constant R.id.toMember.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Applies a 31-multiplier hash over the three values and the action id. An unset
            // argument adds 0, just as a null would, so presence does not enter the hash. The hash
            // still agrees with equals, because equal builders hold equal values.
            int result = 1;
            result = 31 * result + (this.getMemberPageTab() != null ? this.getMemberPageTab().hashCode() : 0);
            result = 31 * result + (this.getMemberPageFlow() != null ? this.getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (this.getMemberPageInductionType() != null ? this.getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToMember(actionId=").append(this.getActionId()).append("){memberPageTab=").append(this.getMemberPageTab()).append(", memberPageFlow=").append(this.getMemberPageFlow()).append(", memberPageInductionType=").append(this.getMemberPageInductionType()).append("}").toString();
        }
    }

    public static class ToSettingMapIcon implements NavDirections {
        /**
         * Holds at most one Boolean, stored under isShowMainMenu.
         */
        private final HashMap arguments = new HashMap();

        private ToSettingMapIcon() {
        }

        /**
         * Autoboxes the flag into the map. No null check is needed because the parameter is a
         * primitive.
         */
        public ToSettingMapIcon setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                // The default when the flag was never set is true, so the main menu is shown.
                __outBundle.putBoolean("isShowMainMenu", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toSettingMapIcon;
        }

        /**
         * Reads only the stored flag, so call it after setIsShowMainMenu. The default of true
         * exists only in getArguments, not in the map.
         */
        public boolean getIsShowMainMenu() {
            return (Boolean)this.arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToSettingMapIcon that = (ToSettingMapIcon)object;
                // The builders are unequal when only one of them set the flag, even if the other's
                // Bundle default would give the same true.
                if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != that.getIsShowMainMenu()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, a true flag gives 31*1+1 = 32, then 31*32 + actionId = 992 + actionId.
            // A false flag gives 31, then 961 + actionId.
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToSettingMapIcon(actionId=").append(this.getActionId()).append("){isShowMainMenu=").append(this.getIsShowMainMenu()).append("}").toString();
        }
    }

    public static class ToUserLocationSetting implements NavDirections {
        /**
         * Has the same shape as ToSettingMapIcon with only the action id changed. The two can
         * carry equal flags yet never compare equal, because equals checks getClass first.
         */
        private final HashMap arguments = new HashMap();

        private ToUserLocationSetting() {
        }

        public ToUserLocationSetting setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                // When the flag was never set, true is written, matching ToSettingMapIcon.
                __outBundle.putBoolean("isShowMainMenu", true);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toUserLocationSetting;
        }

        public boolean getIsShowMainMenu() {
            return (Boolean)this.arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ToUserLocationSetting that = (ToUserLocationSetting)object;
                if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                    return false;
                } else if (this.getIsShowMainMenu() != that.getIsShowMainMenu()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("ToUserLocationSetting(actionId=").append(this.getActionId()).append("){isShowMainMenu=").append(this.getIsShowMainMenu()).append("}").toString();
        }
    }
}
