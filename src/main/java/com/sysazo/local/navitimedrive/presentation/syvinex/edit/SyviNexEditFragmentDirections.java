/*
 * Builds the navigation action from the edit screen to the manage screen. toSyviNexManage returns
 * an action with an empty argument map, and setIsShowMainMenu optionally records the flag.
 * getArguments turns that map into the Bundle sent with the action id, and
 * SyviNexManageFragmentArgs.fromBundle reads it back on the other side.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.edit;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class SyviNexEditFragmentDirections {
    private SyviNexEditFragmentDirections() {
    }

    public static ToSyviNexManage toSyviNexManage() {
        return new ToSyviNexManage();
    }

    /**
     * Action to the manage screen. isShowMainMenu is optional. When it is never set, getArguments
     * sends true, the same default SyviNexManageFragmentArgs applies on the receiving side.
     */
    public static class ToSyviNexManage implements NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            // R.id.toSyviNexManage identifies the action; equals and hashCode both include it.
            return R.id.toSyviNexManage;
        }

        private ToSyviNexManage() {
            this.arguments = new HashMap();
        }

        public ToSyviNexManage setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        /**
         * Reads the boxed flag back. It expects setIsShowMainMenu to have run, because unboxing a
         * missing entry throws NullPointerException.
         */
        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToSyviNexManage toSyviNexManage = (ToSyviNexManage) obj;
            // Two actions are equal only when both have or both lack the flag entry, the flag
            // values match and the action ids match.
            return this.arguments.containsKey("isShowMainMenu") == toSyviNexManage.arguments.containsKey("isShowMainMenu") && getIsShowMainMenu() == toSyviNexManage.getIsShowMainMenu() && getActionId() == toSyviNexManage.getActionId();
        }

        @Override
        public int hashCode() {
            // Worked example: flag true gives (1 + 31) * 31 = 992 plus the action id, and flag
            // false gives 961 plus the action id.
            return (((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return new StringBuilder("ToSyviNexManage(actionId=").append(getActionId()).append("){isShowMainMenu=")
                    .append(getIsShowMainMenu()).append("}").toString();
        }
    }
}
