/*
 * Builds the NavDirections objects for three exits from the store top screen: the detail screen
 * with a required itemId, the manage screen and the opinion screen. Each direction keeps its
 * arguments in a private HashMap and pairs them with a fixed action id from R.id. getArguments
 * turns the map into a Bundle and fills defaults for optional keys that were never set. equals and
 * hashCode cover both the arguments and the action id. The static factory methods are the entry
 * points, and optional values are added afterwards through chained setters.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.top;

import android.os.Bundle;
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingDefaultArgsMarker;
import android.support.v4.media.TextHelpers;
import android.support.v4.media.EngineEnumCodes;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.HashMap;

public class SyviNexStoreTopFragmentDirections {
    private SyviNexStoreTopFragmentDirections() {
    }

    public static ToSyviNexDetail toSyviNexDetail(String str) {
        // Passes null for the unused marker parameter; the private constructor does the null check
        // on itemId.
        return new ToSyviNexDetail(str, null);
    }

    /**
     * Returns a direction with an empty map, so getArguments supplies isShowMainMenu = true until
     * setIsShowMainMenu is called.
     */
    public static ToSyviNexManage toSyviNexManage() {
        return new ToSyviNexManage();
    }

    public static ToOpinion toOpinion() {
        // Starts with no entries, so getArguments writes a null title and isShowMainMenu = true.
        return new ToOpinion();
    }

    public static class ToSyviNexDetail implements NavDirections {
        private final HashMap arguments;

        private ToSyviNexDetail(String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // A null itemId throws before anything is stored, so a constructed detail direction
            // always holds a String itemId.
            if (str != null) {
                hashMap.put("itemId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToSyviNexDetail toSyviNexDetail = (ToSyviNexDetail) obj;
            // Key presence, then itemId, then action id must all agree.
            if (this.arguments.containsKey("itemId") != toSyviNexDetail.arguments.containsKey("itemId")) {
                return false;
            }
            if (getItemId() == null ? toSyviNexDetail.getItemId() == null : getItemId().equals(toSyviNexDetail.getItemId())) {
                return getActionId() == toSyviNexDetail.getActionId();
            } else {
                return false;
            }
        }

        public int getActionId() {
            return R.id.toSyviNexDetail;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // itemId has no default, so it is written only when present.
            if (this.arguments.containsKey("itemId")) {
                bundle.putString("itemId", (String) this.arguments.get("itemId"));
            }
            return bundle;
        }

        public String getItemId() {
            return (String) this.arguments.get("itemId");
        }

        public int hashCode() {
            // Example: itemId "a" (hashCode 97) gives (97 + 31) * 31 = 3968, to which the action
            // id's resource value is added.
            return getActionId() + (((getItemId() != null ? getItemId().hashCode() : 0) + 31) * 31);
        }

        public ToSyviNexDetail setItemId(String str) {
            // Keeps the constructor's non-null rule; returns this for chaining.
            if (str != null) {
                this.arguments.put("itemId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
        }

        public String toString() {
            StringBuilder c = new StringBuilder("ToSyviNexDetail(actionId=");
            c.append(getActionId());
            c.append("){itemId=");
            c.append(getItemId());
            c.append("}");
            return c.toString();
        }

        /**
         * The marker parameter is not read.
         */
        public ToSyviNexDetail(String str, DiscountParkingDefaultArgsMarker marker) {
            this(str);
        }
    }

    public static class ToSyviNexManage implements NavDirections {
        private final HashMap arguments;

        private ToSyviNexManage() {
            this.arguments = new HashMap();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToSyviNexManage toSyviNexManage = (ToSyviNexManage) obj;
            // Comparing presence first keeps an unset flag distinct from one set explicitly, even
            // though getArguments writes true for both.
            if (this.arguments.containsKey("isShowMainMenu") != toSyviNexManage.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != toSyviNexManage.getIsShowMainMenu()) {
                return false;
            }
            return getActionId() == toSyviNexManage.getActionId();
        }

        public int getActionId() {
            return R.id.toSyviNexManage;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                // An absent flag is sent as true, the same default that
                // SyviNexStoreTopFragmentArgs.fromBundle applies when the key is missing.
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public int hashCode() {
            // Example: with the flag set to true, (1 + 31) * 31 = 992, plus the action id's value.
            return getActionId() + (((getIsShowMainMenu() ? 1 : 0) + 31) * 31);
        }

        public ToSyviNexManage setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public String toString() {
            StringBuilder c = new StringBuilder("ToSyviNexManage(actionId=");
            c.append(getActionId());
            c.append("){isShowMainMenu=");
            c.append(getIsShowMainMenu());
            c.append("}");
            return c.toString();
        }

        /**
         * The marker parameter is not read.
         */
        public ToSyviNexManage(TextHelpers marker) {
            this();
        }
    }

    public static class ToOpinion implements NavDirections {
        private final HashMap arguments;

        private ToOpinion() {
            this.arguments = new HashMap();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToOpinion toOpinion = (ToOpinion) obj;
            // A null title set through setTitle still counts as present here, so it does not equal
            // a direction whose title was never set.
            if (this.arguments.containsKey("title") != toOpinion.arguments.containsKey("title")) {
                return false;
            }
            if ((getTitle() == null ? toOpinion.getTitle() != null : !getTitle().equals(toOpinion.getTitle())) || this.arguments.containsKey("isShowMainMenu") != toOpinion.arguments.containsKey("isShowMainMenu") || getIsShowMainMenu() != toOpinion.getIsShowMainMenu() || getActionId() != toOpinion.getActionId()) {
                return false;
            }
            return true;
        }

        public int getActionId() {
            return R.id.toOpinion;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            } else {
                // A missing title is written as a null String under the key, so the bundle holds
                // the key either way.
                bundle.putString("title", null);
            }
            if (this.arguments.containsKey("isShowMainMenu")) {
                bundle.putBoolean("isShowMainMenu", ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue());
            } else {
                bundle.putBoolean("isShowMainMenu", true);
            }
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            return ((Boolean) this.arguments.get("isShowMainMenu")).booleanValue();
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public int hashCode() {
            // Example: a null title and the flag set to true give ((0 + 31) * 31 + 1) * 31 =
            // 29822, then the action id's value is added.
            return getActionId() + (((getIsShowMainMenu() ? 1 : 0) + (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31)) * 31);
        }

        public ToOpinion setIsShowMainMenu(boolean z) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(z));
            return this;
        }

        public ToOpinion setTitle(String str) {
            // Unlike setItemId, null is accepted and stored as a present entry.
            this.arguments.put("title", str);
            return this;
        }

        public String toString() {
            StringBuilder c = new StringBuilder("ToOpinion(actionId=");
            c.append(getActionId());
            c.append("){title=");
            c.append(getTitle());
            c.append(", isShowMainMenu=");
            c.append(getIsShowMainMenu());
            c.append("}");
            return c.toString();
        }

        /**
         * The marker parameter is not read.
         */
        public ToOpinion(EngineEnumCodes marker) {
            this();
        }
    }
}
