/*
 * Builds the navigation action from the traffic-text top screen to the road screen.
 * ToTrafficTextRoad stores isOrdinary, code and name in a raw map when it is created.
 * isShowMainMenu is added to the map only when its setter is called. The navigation framework
 * reads the action id and the Bundle from getArguments. equals and hashCode cover every argument
 * plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.traffictext.top;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class TrafficTextTopFragmentDirections {
    private TrafficTextTopFragmentDirections() {
    }

    /**
     * code and name must be non-null; isShowMainMenu is left unset and reads as true, as in the
     * built bundle, until set.
     */
    public static ToTrafficTextRoad toTrafficTextRoad(boolean z, String str, String str2) {
        return new ToTrafficTextRoad(z, str, str2);
    }

    public static class ToTrafficTextRoad implements NavDirections {
        private final HashMap arguments;

        /**
         * isOrdinary is stored before the null checks, and code is checked before name, so if both
         * are null the error names code.
         */
        private ToTrafficTextRoad(boolean z, String str, String str2) {
            this.arguments = new HashMap();
            this.arguments.put("isOrdinary", Boolean.valueOf(z));
            if (str != null) {
                this.arguments.put("code", str);
                if (str2 != null) {
                    this.arguments.put("name", str2);
                    return;
                }
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToTrafficTextRoad toTrafficTextRoad = (ToTrafficTextRoad) obj;
            // Presence is compared as well as value, so an action whose isShowMainMenu was never
            // set is not equal to one set explicitly to true, even though both getters return
            // true.
            if (this.arguments.containsKey("isShowMainMenu") != toTrafficTextRoad.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toTrafficTextRoad.getIsShowMainMenu() || this.arguments.containsKey("isOrdinary") != toTrafficTextRoad.arguments.containsKey("isOrdinary") || getIsOrdinary() != toTrafficTextRoad.getIsOrdinary() || this.arguments.containsKey("code") != toTrafficTextRoad.arguments.containsKey("code")) {
                return false;
            }
            if (getCode() == null ? toTrafficTextRoad.getCode() != null : !getCode().equals(toTrafficTextRoad.getCode())) {
                return false;
            }
            if (this.arguments.containsKey("name") != toTrafficTextRoad.arguments.containsKey("name")) {
                return false;
            }
            return (getName() == null ? toTrafficTextRoad.getName() == null : getName().equals(toTrafficTextRoad.getName())) && getActionId() == toTrafficTextRoad.getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.toTrafficTextRoad;
        }

        public String getCode() {
            return (String) this.arguments.get("code");
        }

        public boolean getIsOrdinary() {
            return ((Boolean) this.arguments.get("isOrdinary")).booleanValue();
        }

        public boolean getIsShowMainMenu() {
            // A missing key reads as true here, matching the default that getArguments writes, so
            // this getter works before setIsShowMainMenu is called.
            Object value = this.arguments.get("isShowMainMenu");
            return value == null || ((Boolean) value).booleanValue();
        }

        public String getName() {
            return (String) this.arguments.get("name");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // isShowMainMenu is always written, with true as the fallback; the other three keys
            // are written only when present, and the constructor always stores them.
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("isOrdinary")) {
                bundle.putBoolean("isOrdinary", ((Boolean) this.arguments.get("isOrdinary")).booleanValue());
            }
            if (this.arguments.containsKey("code")) {
                bundle.putString("code", (String) this.arguments.get("code"));
            }
            if (this.arguments.containsKey("name")) {
                bundle.putString("name", (String) this.arguments.get("name"));
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            // Hashes the four arguments in order and then the action id. For isShowMainMenu true
            // and isOrdinary false, the first steps give (1 + 31) * 31 + 0 = 992, which is
            // multiplied by 31 before code's hash is added.
            return (((((((((getIsShowMainMenu() ? 1 : 0) + 31) * 31) + (getIsOrdinary() ? 1 : 0)) * 31) + (getCode() != null ? getCode().hashCode() : 0)) * 31) + (getName() != null ? getName().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Keeps the constructor's rule that code is never null, so equals and hashCode never see a
         * null code.
         */
        public ToTrafficTextRoad setCode(String str) {
            if (str != null) {
                this.arguments.put("code", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        }

        public ToTrafficTextRoad setIsOrdinary(boolean z) {
            this.arguments.put("isOrdinary", Boolean.valueOf(z));
            return this;
        }

        public ToTrafficTextRoad setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        /**
         * Same non-null rule as setCode; a null name throws and leaves the stored name unchanged.
         */
        public ToTrafficTextRoad setName(String str) {
            if (str != null) {
                this.arguments.put("name", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            return "ToTrafficTextRoad(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + ", isOrdinary=" + getIsOrdinary() + ", code=" + getCode() + ", name=" + getName() + "}";
        }
    }
}
