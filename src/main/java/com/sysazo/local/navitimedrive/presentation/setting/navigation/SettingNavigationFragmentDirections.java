/*
 * Builds the navigation actions that leave the navigation settings screen. Each static factory
 * returns a small NavDirections object whose setters record optional arguments in a private map
 * and return the same object, so calls can be chained. When the navigation library asks for
 * getArguments, the object turns that map into a Bundle and fills a fixed default for every
 * argument that was never set, while getActionId names the action resource to follow. The getters
 * read the raw map instead, so they report null for anything unset. equals, hashCode and toString
 * are built from those getters plus the action id.
 */
package com.sysazo.local.navitimedrive.presentation.setting.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

public class SettingNavigationFragmentDirections {
    /**
     * Private so the class is reached only through its static factories.
     */
    private SettingNavigationFragmentDirections() {
    }

    /**
     * Each call returns a fresh object with an empty argument map, so arguments set on one
     * returned object never reach another.
     */
    public static ToSettingGuidance toSettingGuidance() {
        return new ToSettingGuidance();
    }

    public static ToSettingVelocity toSettingVelocity() {
        return new ToSettingVelocity();
    }

    public static ToWebView toWebView() {
        return new ToWebView();
    }

    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * Carries three arguments for the member page; every setter rejects null with
     * IllegalArgumentException, so any key present in the map holds a non-null value.
     */
    public static class ToMember implements NavDirections {
        /**
         * Keyed by argument name; whether a key is present, not just its value, decides both
         * equality and whether getArguments falls back to a default.
         */
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        /**
         * Overwrites any earlier value for the same key, so the last call wins.
         */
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

        /**
         * Builds a new Bundle on each call. A stored value goes in with putParcelable when its
         * class implements Parcelable, otherwise with putSerializable when it implements
         * Serializable, and otherwise the call throws UnsupportedOperationException. An unset key
         * gets its default, so a ToMember with only setMemberPageInductionType called yields
         * MEMBER for the tab, MEMBER_INFO for the flow and the chosen induction type.
         */
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Defaults are always written with putSerializable, whichever branch a stored
                // value of the same type would take.
                result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return result;
        }

        /**
         * Returns null when the setter was never called, even though getArguments supplies MEMBER
         * in that case.
         */
        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab) this.arguments.get("memberPageTab");
        }

        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow) this.arguments.get("memberPageFlow");
        }

        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
        }

        /**
         * Two ToMember objects are equal only if the same keys are set and their values match, so
         * one built with setMemberPageTab(MemberPageTab.MEMBER) is not equal to one where the tab
         * was left unset.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Compares exact classes rather than using instanceof, so a subclass instance never
            // equals a ToMember.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMember that = (ToMember) object;
            if (this.arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                return false;
            }
            if (getMemberPageTab() != null ? !getMemberPageTab().equals(that.getMemberPageTab()) : that.getMemberPageTab() != null) {
                return false;
            }
            if (this.arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
                return false;
            }
            if (getMemberPageFlow() != null ? !getMemberPageFlow().equals(that.getMemberPageFlow()) : that.getMemberPageFlow() != null) {
                return false;
            }
            if (this.arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
                return false;
            }
            if (getMemberPageInductionType() != null ? !getMemberPageInductionType().equals(that.getMemberPageInductionType()) : that.getMemberPageInductionType() != null) {
                return false;
            }
            // getActionId returns the constant R.id.toMember, so once the classes match this check
            // always passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the getter values in order with the usual multiply-by-31 step and leaves out key
         * presence; an unset argument contributes 0. Equal objects therefore still get equal
         * hashes.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Prints the map values as the getters see them, so unset arguments show as null rather
         * than as their defaults.
         */
        @Override
        public String toString() {
            return "ToMember(actionId=" + getActionId() + "){"
                    + "memberPageTab=" + getMemberPageTab()
                    + ", memberPageFlow=" + getMemberPageFlow()
                    + ", memberPageInductionType=" + getMemberPageInductionType()
                    + "}";
        }
    }

    /**
     * Carries a URL and a title; unlike ToMember, its setters accept null and store it as a
     * present key.
     */
    public static class ToWebView implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToWebView() {
        }

        public ToWebView setUrl(String url) {
            this.arguments.put("url", url);
            return this;
        }

        public ToWebView setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toWebView;
        }

        /**
         * An unset url or title is written as a null string, so the Bundle always holds both keys.
         */
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("url")) {
                String url = (String) this.arguments.get("url");
                result.putString("url", url);
            } else {
                result.putString("url", null);
            }
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                result.putString("title", title);
            } else {
                result.putString("title", null);
            }
            return result;
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * Key presence counts here too: setUrl(null) makes an object unequal to one where setUrl
         * was never called, even though getUrl returns null for both.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToWebView that = (ToWebView) object;
            if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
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
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToWebView(actionId=" + getActionId() + "){"
                    + "url=" + getUrl()
                    + ", title=" + getTitle()
                    + "}";
        }
    }

    /**
     * Carries one boolean flag, which getArguments writes as true when it was never set.
     */
    public static class ToSettingVelocity implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingVelocity() {
        }

        public ToSettingVelocity setIsShowMainMenu(boolean isShowMainMenu) {
            // The boolean is boxed into the map, and getIsShowMainMenu and getArguments unbox it
            // when reading it back.
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSettingVelocity;
        }

        /**
         * Worked case: toSettingVelocity().getArguments() puts isShowMainMenu=true, and after
         * setIsShowMainMenu(false) it puts false.
         */
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                result.putBoolean("isShowMainMenu", true);
            }
            return result;
        }

        /**
         * Needs setIsShowMainMenu to have been called first. With the key absent, the map returns
         * null and unboxing it throws NullPointerException; equals, hashCode and toString call
         * this method too.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) this.arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSettingVelocity that = (ToSettingVelocity) object;
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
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

        /**
         * For isShowMainMenu true, the first step gives 31*1+1 = 32, and the result is 32*31 plus
         * the action id, that is 992 + R.id.toSettingVelocity.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSettingVelocity(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + "}";
        }
    }

    /**
     * Same shape and default as ToSettingVelocity; only the action id it reports differs.
     */
    public static class ToSettingGuidance implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingGuidance() {
        }

        public ToSettingGuidance setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSettingGuidance;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                result.putBoolean("isShowMainMenu", true);
            }
            return result;
        }

        public boolean getIsShowMainMenu() {
            return (boolean) this.arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSettingGuidance that = (ToSettingGuidance) object;
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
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
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSettingGuidance(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + "}";
        }
    }
}
