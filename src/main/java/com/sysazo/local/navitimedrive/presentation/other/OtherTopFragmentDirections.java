/*
 * Builds the navigation actions that lead away from one screen, for the AndroidX Navigation
 * component. Each static factory returns a NavDirections that pairs an action id from R.id with a
 * Bundle of arguments for the destination. Three actions carry no arguments and use
 * ActionOnlyNavDirections. The rest are nested classes that collect optional values in a private
 * HashMap through chained setters. Only getArguments fills in defaults for keys that were never
 * set; the getters, equals, hashCode and toString read the map as it stands, so the order in which
 * setters and readers are called matters.
 */
package com.sysazo.local.navitimedrive.presentation.other;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested action types. No state is kept between calls: each
 * factory call returns a new object with its own empty argument map.
 */
public class OtherTopFragmentDirections {
    /**
     * Private, so the holder is never instantiated and callers go through the static methods.
     */
    private OtherTopFragmentDirections() {
    }

    /**
     * Returns a fresh ToUserLocationStore. Until setIsShowMainMenu runs, its Bundle falls back to
     * isShowMainMenu = true.
     */
    @NonNull
    public static ToUserLocationStore toUserLocationStore() {
        return new ToUserLocationStore();
    }

    /**
     * No arguments: ActionOnlyNavDirections keeps only the id and returns an empty Bundle from
     * getArguments.
     */
    @NonNull
    public static NavDirections toOpinion() {
        return new ActionOnlyNavDirections(R.id.toOpinion);
    }

    /**
     * The result carries isShowMainMenu, defaulting to true, and inviteCode, defaulting to null,
     * once turned into a Bundle.
     */
    @NonNull
    public static ToGroupDriveTop toGroupDriveTop() {
        return new ToGroupDriveTop();
    }

    /**
     * Same single-boolean shape as toUserLocationStore, aimed at R.id.toMyPage.
     */
    @NonNull
    public static ToMyPage toMyPage() {
        return new ToMyPage();
    }

    /**
     * Single isShowMainMenu argument with a Bundle default of true.
     */
    @NonNull
    public static ToSettingTop toSettingTop() {
        return new ToSettingTop();
    }

    /**
     * Single isShowMainMenu argument with a Bundle default of true.
     */
    @NonNull
    public static ToTrafficTextTop toTrafficTextTop() {
        return new ToTrafficTextTop();
    }

    /**
     * Both url and title start unset, and each becomes a null entry in the Bundle unless its
     * setter is called.
     */
    @NonNull
    public static ToWebView toWebView() {
        return new ToWebView();
    }

    @NonNull
    public static ToSyviNexStoreTop toSyviNexStoreTop() {
        return new ToSyviNexStoreTop();
    }

    /**
     * Single isShowMainMenu argument with a Bundle default of true.
     */
    @NonNull
    public static ToDriveLog toDriveLog() {
        return new ToDriveLog();
    }

    /**
     * Argument-free action, like toOpinion and toAboutThisApp.
     */
    @NonNull
    public static NavDirections toDriveLogPermission() {
        return new ActionOnlyNavDirections(R.id.toDriveLogPermission);
    }

    /**
     * Single isShowMainMenu argument with a Bundle default of true.
     */
    @NonNull
    public static ToLiveCameraArea toLiveCameraArea() {
        return new ToLiveCameraArea();
    }

    /**
     * The result carries isShowMainMenu (default true) and a nullable myCarId (default null).
     */
    @NonNull
    public static ToVehicleRegisterTop toVehicleRegisterTop() {
        return new ToVehicleRegisterTop();
    }

    /**
     * The result carries two booleans with opposite defaults: isShowMainMenu true and
     * isRegisterFlow false.
     */
    @NonNull
    public static ToVehicleRegisterInfo toVehicleRegisterInfo() {
        return new ToVehicleRegisterInfo();
    }

    /**
     * Argument-free action; getArguments yields an empty Bundle.
     */
    @NonNull
    public static NavDirections toAboutThisApp() {
        return new ActionOnlyNavDirections(R.id.toAboutThisApp);
    }

    /**
     * Single isShowMainMenu argument with a Bundle default of true.
     */
    @NonNull
    public static ToHelpTop toHelpTop() {
        return new ToHelpTop();
    }

    /**
     * The result carries three typed arguments, each with a non-null constant as its Bundle
     * default.
     */
    @NonNull
    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * The result carries isFirstShow (default false) and a nullable groupCode (default null); it
     * has no isShowMainMenu.
     */
    @NonNull
    public static ToGroupDriveDetail toGroupDriveDetail() {
        return new ToGroupDriveDetail();
    }

    /**
     * Action to R.id.toUserLocationStore with one optional boolean. Whether the key is present
     * matters. An unset key and a key set to true both put true in the Bundle, yet the two objects
     * are unequal, and only the one that was set can be read through the getter.
     */
    public static class ToUserLocationStore implements NavDirections {
        /**
         * Untyped map keyed by the same strings later used as Bundle keys. A key is present only
         * after its setter ran, so defaults apply only to absent keys.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from OtherTopFragmentDirections.toUserLocationStore().
         */
        private ToUserLocationStore() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // getClass instead of instanceof, so only the exact same action class can be equal.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToUserLocationStore that = (ToUserLocationStore) object;
            // Presence is compared before value. For example, toUserLocationStore() and
            // toUserLocationStore().setIsShowMainMenu(true) differ here even though getArguments
            // gives both the same Bundle.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            // Reached when both sides have the key or both lack it. If both lack it,
            // getIsShowMainMenu unboxes a null and throws NullPointerException.
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            // getActionId returns one fixed id per class, so once getClass matched this test
            // passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the fields with the 31 multiplier. With isShowMainMenu true: 1 becomes 31*1+1
            // = 32, then 31*32 + actionId = 992 + actionId. With false it ends at 961 + actionId.
            // Overflow wraps silently. Like equals, it needs the key set.
            int result = 1;
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so editing the returned Bundle never changes
            // this object's map.
            Bundle __result = new Bundle();
            // A present key is unboxed from the map; an absent one takes the default below.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                // Default when setIsShowMainMenu was never called.
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        /**
         * Stores the boxed value, replacing any earlier one, and returns this so setters can be
         * chained.
         */
        public ToUserLocationStore setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Fixed id that ties this object to one action in the navigation graph.
         */
        @Override
        public int getActionId() {
            return R.id.toUserLocationStore;
        }

        /**
         * Reads the map only and does not apply getArguments' default of true. Call
         * setIsShowMainMenu first; otherwise the null from the map fails to unbox with a
         * NullPointerException.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        /**
         * Calls getIsShowMainMenu, so it has the same precondition as the getter.
         */
        @Override
        public String toString() {
            return "ToUserLocationStore(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to R.id.toGroupDriveTop with a boolean isShowMainMenu and a nullable String
     * inviteCode. The boolean key must be set before equals, hashCode or toString are used.
     */
    public static class ToGroupDriveTop implements NavDirections {
        /**
         * Holds at most two entries, isShowMainMenu and inviteCode.
         */
        private final HashMap arguments = new HashMap();

        private ToGroupDriveTop() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToGroupDriveTop that = (ToGroupDriveTop) object;
            // The boolean is checked first, so two fresh instances throw here instead of comparing
            // inviteCode.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            // setInviteCode(null) still adds the key, so it is unequal to an instance that never
            // called the setter, even though both Bundles hold null.
            if (arguments.containsKey("inviteCode") != that.arguments.containsKey("inviteCode")) {
                return false;
            }
            // Null-safe comparison: two nulls match; otherwise String.equals decides.
            if (getInviteCode() != null ? !getInviteCode().equals(that.getInviteCode()) : that.getInviteCode() != null) {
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
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            // A null code adds 0. With isShowMainMenu false and no code: 1 becomes 31, then 31*31
            // = 961, then 31*961 + actionId = 29791 + actionId.
            result = 31 * result + (getInviteCode() != null ? getInviteCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // Writes an explicit null when absent, so the Bundle always holds an inviteCode entry.
            if (arguments.containsKey("inviteCode")) {
                String inviteCode = (String) arguments.get("inviteCode");
                __result.putString("inviteCode", inviteCode);
            } else {
                __result.putString("inviteCode", null);
            }
            return __result;
        }

        public ToGroupDriveTop setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Accepts null and still records the key, which affects equals as noted above.
         */
        public ToGroupDriveTop setInviteCode(@Nullable String inviteCode) {
            arguments.put("inviteCode", inviteCode);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toGroupDriveTop;
        }

        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        /**
         * Returns null both when the setter was never called and when it stored null; the two
         * cases can't be told apart here.
         */
        @Nullable
        public String getInviteCode() {
            return (String) arguments.get("inviteCode");
        }

        /**
         * A missing inviteCode prints as "null", but the isShowMainMenu key must exist.
         */
        @Override
        public String toString() {
            return "ToGroupDriveTop(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    ", inviteCode=" + getInviteCode() +
                    "}";
        }
    }

    /**
     * Action to R.id.toMyPage with the same single-boolean rules as ToUserLocationStore.
     */
    public static class ToMyPage implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMyPage() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToMyPage that = (ToMyPage) object;
            // Presence check first, so an unset key and an explicit true are not equal.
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
            // Yields 961 + actionId for false and 992 + actionId for true.
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // The resulting Bundle holds exactly one entry.
            Bundle __result = new Bundle();
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        /**
         * The only way to get false into the Bundle, since the default is true.
         */
        public ToMyPage setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toMyPage;
        }

        /**
         * Needs setIsShowMainMenu first; an unset key unboxes null.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public String toString() {
            return "ToMyPage(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to R.id.toSettingTop carrying one boolean that defaults to true in the Bundle.
     */
    public static class ToSettingTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingTop() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToSettingTop that = (ToSettingTop) object;
            // Objects that differ only in whether the key was set explicitly are unequal.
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
            // The boolean maps to 1 or 0 before mixing.
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Any absent key becomes true.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        /**
         * Repeated calls keep only the last value.
         */
        public ToSettingTop setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSettingTop;
        }

        /**
         * Throws NullPointerException when called before the setter.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public String toString() {
            return "ToSettingTop(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to R.id.toTrafficTextTop with one boolean, isShowMainMenu, defaulting to true.
     */
    public static class ToTrafficTextTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToTrafficTextTop() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToTrafficTextTop that = (ToTrafficTextTop) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            // Throws on two fresh instances, because both getters unbox null.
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
            // Combined with the action id, as in the other single-boolean actions.
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Default true applies only when no setter call happened.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        /**
         * Returns this so it can be chained after the factory.
         */
        public ToTrafficTextTop setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toTrafficTextTop;
        }

        /**
         * Requires the key; no default is applied here.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public String toString() {
            return "ToTrafficTextTop(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to R.id.toWebView with two nullable Strings and no boolean. Nothing is unboxed, so
     * equals, hashCode and toString work on a fresh instance and treat unset values as null.
     */
    public static class ToWebView implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToWebView() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToWebView that = (ToWebView) object;
            // As elsewhere, an explicitly stored null differs from a key that was never set.
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            // Null-safe: two nulls match; otherwise String.equals decides.
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
            // Example with url "a" and no title: "a".hashCode() is 97, so 1 becomes 31+97 = 128,
            // then 31*128 = 3968, then 31*3968 + actionId = 123008 + actionId.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both keys end up in the Bundle, with null for any that were not set.
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __result.putString("url", url);
            } else {
                __result.putString("url", null);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            } else {
                __result.putString("title", null);
            }
            return __result;
        }

        /**
         * Null is allowed and stored as a present key.
         */
        public ToWebView setUrl(@Nullable String url) {
            arguments.put("url", url);
            return this;
        }

        /**
         * Null is allowed and stored as a present key.
         */
        public ToWebView setTitle(@Nullable String title) {
            arguments.put("title", title);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toWebView;
        }

        /**
         * Null if unset or set to null.
         */
        @Nullable
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @Nullable
        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Safe to call with nothing set; missing values print as "null".
         */
        @Override
        public String toString() {
            return "ToWebView(actionId=" + getActionId() + "){" +
                    "url=" + getUrl() +
                    ", title=" + getTitle() +
                    "}";
        }
    }

    /**
     * Action to R.id.toSyviNexStoreTop. It has the same single boolean as ToUserLocationStore,
     * defaulting to true in the Bundle.
     */
    public static class ToSyviNexStoreTop implements NavDirections {
        /**
         * Empty until setIsShowMainMenu runs.
         */
        private final HashMap arguments = new HashMap();

        private ToSyviNexStoreTop() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToSyviNexStoreTop that = (ToSyviNexStoreTop) object;
            // As in the other single-boolean actions, presence is compared before value.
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
            // Gives 961 or 992, plus the action id.
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An absent key falls back to true.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        public ToSyviNexStoreTop setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSyviNexStoreTop;
        }

        /**
         * Unboxes the raw map value, so the setter must have run.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public String toString() {
            return "ToSyviNexStoreTop(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to R.id.toVehicleRegisterTop with isShowMainMenu (Bundle default true) and a nullable
     * String myCarId (Bundle default null).
     */
    public static class ToVehicleRegisterTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterTop() {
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
            // The boolean check comes first and needs the key set on both sides, or the getter
            // throws.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            // An explicit setMyCarId(null) and an unset myCarId are unequal.
            if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
                return false;
            }
            // Null-safe String comparison.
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
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            // A null myCarId contributes 0, as with inviteCode in ToGroupDriveTop.
            result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An absent key writes the default of true.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // The Bundle always gets a myCarId entry, null when it was never set.
            if (arguments.containsKey("myCarId")) {
                String myCarId = (String) arguments.get("myCarId");
                __result.putString("myCarId", myCarId);
            } else {
                __result.putString("myCarId", null);
            }
            return __result;
        }

        public ToVehicleRegisterTop setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Null is accepted and recorded as present.
         */
        public ToVehicleRegisterTop setMyCarId(@Nullable String myCarId) {
            arguments.put("myCarId", myCarId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterTop;
        }

        /**
         * Needs setIsShowMainMenu first.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        /**
         * Null when unset or set to null.
         */
        @Nullable
        public String getMyCarId() {
            return (String) arguments.get("myCarId");
        }

        @Override
        public String toString() {
            return "ToVehicleRegisterTop(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    ", myCarId=" + getMyCarId() +
                    "}";
        }
    }

    /**
     * Action to R.id.toVehicleRegisterInfo with two booleans whose Bundle defaults differ:
     * isShowMainMenu true, isRegisterFlow false. Both keys must be set before equals, hashCode or
     * toString, because each getter unboxes its map value.
     */
    public static class ToVehicleRegisterInfo implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterInfo() {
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
            // Each key is checked for presence before its value, in declaration order.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
                return false;
            }
            // Reached only once isShowMainMenu matched; throws if both sides lack isRegisterFlow.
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
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            // Example with isShowMainMenu true and isRegisterFlow false: 1 becomes 32, then
            // 31*32+0 = 992, then 31*992 + actionId = 30752 + actionId.
            int paramIsRegisterFlow = getIsRegisterFlow() ? 1 : 0;
            result = 31 * result + paramIsRegisterFlow;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Default true when unset.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // Unlike isShowMainMenu, this key falls back to false.
            if (arguments.containsKey("isRegisterFlow")) {
                boolean isRegisterFlow = (boolean) arguments.get("isRegisterFlow");
                __result.putBoolean("isRegisterFlow", isRegisterFlow);
            } else {
                __result.putBoolean("isRegisterFlow", false);
            }
            return __result;
        }

        public ToVehicleRegisterInfo setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Setting true is the only way to get a true isRegisterFlow into the Bundle.
         */
        public ToVehicleRegisterInfo setIsRegisterFlow(boolean isRegisterFlow) {
            arguments.put("isRegisterFlow", isRegisterFlow);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterInfo;
        }

        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        /**
         * Throws NullPointerException when the key was never set, instead of returning the false
         * default.
         */
        public boolean getIsRegisterFlow() {
            return (boolean) arguments.get("isRegisterFlow");
        }

        @Override
        public String toString() {
            return "ToVehicleRegisterInfo(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    ", isRegisterFlow=" + getIsRegisterFlow() +
                    "}";
        }
    }

    /**
     * Action to R.id.toDriveLog with one boolean, isShowMainMenu, defaulting to true.
     */
    public static class ToDriveLog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToDriveLog() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToDriveLog that = (ToDriveLog) object;
            // Explicit true and unset are unequal here.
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
            // Gives 961 + actionId for false and 992 + actionId for true.
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only a prior setter call lets the stored value reach the Bundle.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        /**
         * Chains and overwrites any earlier value.
         */
        public ToDriveLog setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toDriveLog;
        }

        /**
         * Precondition: setIsShowMainMenu was called.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public String toString() {
            return "ToDriveLog(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to R.id.toLiveCameraArea with one boolean that defaults to true.
     */
    public static class ToLiveCameraArea implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToLiveCameraArea() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToLiveCameraArea that = (ToLiveCameraArea) object;
            // Presence is compared before value.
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
            // The boolean maps to 1 or 0.
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An absent key becomes true.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        public ToLiveCameraArea setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toLiveCameraArea;
        }

        /**
         * Unboxes the stored value; fails when the key is unset.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public String toString() {
            return "ToLiveCameraArea(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to R.id.toHelpTop with the same single-boolean rules as ToMyPage.
     */
    public static class ToHelpTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToHelpTop() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToHelpTop that = (ToHelpTop) object;
            // Unset and explicit true give equal Bundles but unequal objects.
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
            // Yields 961 or 992, then mixed with the action id.
            int paramIsShowMainMenu = getIsShowMainMenu() ? 1 : 0;
            result = 31 * result + paramIsShowMainMenu;
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An absent key falls back to true.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        public ToHelpTop setIsShowMainMenu(boolean isShowMainMenu) {
            arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toHelpTop;
        }

        /**
         * Needs the setter first.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public String toString() {
            return "ToHelpTop(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }
    }

    /**
     * Action to R.id.toMember with three typed arguments. Setters refuse null, and getArguments
     * supplies the constants MemberPageTab.MEMBER, MemberPageFlow.MEMBER_INFO and
     * MemberPageInductionType.NONE for unset keys. No value is unboxed, so equals, hashCode and
     * toString work on a fresh instance.
     */
    public static class ToMember implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMember() {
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
            // An unset tab differs from one set explicitly to MEMBER, even though both produce the
            // same Bundle entry.
            if (arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                return false;
            }
            // Uses the types' own equals, with null-safe handling for unset keys.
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
            // Each unset argument contributes 0, so a fresh instance hashes to 31*31*31*1 +
            // actionId = 29791 + actionId.
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only a stored value is routed through the type checks; an absent key takes the
            // default branch below.
            if (arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) arguments.get("memberPageTab");
                // Picks the Bundle method from the declared type at runtime: putParcelable when
                // MemberPageTab implements Parcelable, and also when the value is null, since a
                // null needs no serializing.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    // Reached only if the type is neither Parcelable nor Serializable.
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default goes straight to putSerializable, which compiles only because
                // MemberPageTab is assignable to Serializable.
                __result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) arguments.get("memberPageFlow");
                // Same runtime choice between Parcelable and Serializable, applied to
                // MemberPageFlow.
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    __result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    __result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default when setMemberPageFlow was never called.
                __result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) arguments.get("memberPageInductionType");
                // Same runtime choice between Parcelable and Serializable, applied to
                // MemberPageInductionType.
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    __result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    __result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default when no induction type was set.
                __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return __result;
        }

        /**
         * Throws IllegalArgumentException on null before storing, so any stored tab is non-null.
         */
        public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        /**
         * Rejects null the same way, so an absent key is the only route to the default.
         */
        public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        /**
         * Rejects null; a stored value always replaces the default NONE.
         */
        public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toMember;
        }

        /**
         * Returns the stored tab. Before setMemberPageTab runs, the map yields null, not the
         * MEMBER default that getArguments writes.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        /**
         * Null until setMemberPageFlow runs; the MEMBER_INFO default exists only in the Bundle.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        /**
         * Null until set; NONE is applied only in getArguments.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) arguments.get("memberPageInductionType");
        }

        /**
         * Prints "null" for unset arguments rather than their Bundle defaults.
         */
        @Override
        public String toString() {
            return "ToMember(actionId=" + getActionId() + "){" +
                    "memberPageTab=" + getMemberPageTab() +
                    ", memberPageFlow=" + getMemberPageFlow() +
                    ", memberPageInductionType=" + getMemberPageInductionType() +
                    "}";
        }
    }

    /**
     * Action to R.id.toGroupDriveDetail with a boolean isFirstShow (Bundle default false) and a
     * nullable String groupCode (Bundle default null). isFirstShow must be set before equals,
     * hashCode or toString.
     */
    public static class ToGroupDriveDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToGroupDriveDetail() {
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToGroupDriveDetail that = (ToGroupDriveDetail) object;
            // Checked first; two fresh instances throw in the getter just below.
            if (arguments.containsKey("isFirstShow") != that.arguments.containsKey("isFirstShow")) {
                return false;
            }
            if (getIsFirstShow() != that.getIsFirstShow()) {
                return false;
            }
            if (arguments.containsKey("groupCode") != that.arguments.containsKey("groupCode")) {
                return false;
            }
            // Null-safe String comparison; an explicit null and an unset code still differ at the
            // presence check above.
            if (getGroupCode() != null ? !getGroupCode().equals(that.getGroupCode()) : that.getGroupCode() != null) {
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
            // Example with isFirstShow true and groupCode null: 1 becomes 32, then 31*32+0 = 992,
            // then 31*992 + actionId = 30752 + actionId.
            int paramIsFirstShow = getIsFirstShow() ? 1 : 0;
            result = 31 * result + paramIsFirstShow;
            result = 31 * result + (getGroupCode() != null ? getGroupCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Unlike the isShowMainMenu actions, the fallback here is false.
            if (arguments.containsKey("isFirstShow")) {
                boolean isFirstShow = (boolean) arguments.get("isFirstShow");
                __result.putBoolean("isFirstShow", isFirstShow);
            } else {
                __result.putBoolean("isFirstShow", false);
            }
            // The Bundle always holds a groupCode entry, null when unset.
            if (arguments.containsKey("groupCode")) {
                String groupCode = (String) arguments.get("groupCode");
                __result.putString("groupCode", groupCode);
            } else {
                __result.putString("groupCode", null);
            }
            return __result;
        }

        /**
         * The only way to get true into the Bundle.
         */
        public ToGroupDriveDetail setIsFirstShow(boolean isFirstShow) {
            arguments.put("isFirstShow", isFirstShow);
            return this;
        }

        /**
         * Null is accepted and recorded as present.
         */
        public ToGroupDriveDetail setGroupCode(@Nullable String groupCode) {
            arguments.put("groupCode", groupCode);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toGroupDriveDetail;
        }

        /**
         * Unboxes the raw value, so setIsFirstShow must have run or this throws
         * NullPointerException.
         */
        public boolean getIsFirstShow() {
            return (boolean) arguments.get("isFirstShow");
        }

        /**
         * Null when unset or set to null.
         */
        @Nullable
        public String getGroupCode() {
            return (String) arguments.get("groupCode");
        }

        /**
         * Needs isFirstShow set; a missing groupCode prints as "null".
         */
        @Override
        public String toString() {
            return "ToGroupDriveDetail(actionId=" + getActionId() + "){" +
                    "isFirstShow=" + getIsFirstShow() +
                    ", groupCode=" + getGroupCode() +
                    "}";
        }
    }
}
