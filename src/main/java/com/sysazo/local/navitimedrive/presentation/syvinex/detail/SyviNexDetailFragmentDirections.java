/*
 * Builds the NavDirections for leaving the dress-up item detail screen. Each static method returns
 * a new action object, whose private map holds only what was passed to its constructor or setters.
 * Navigation reads getActionId for the target and getArguments for the Bundle. Optional values
 * that were never set are filled in when the Bundle is built: isShowMainMenu as true, strings as
 * null. Setters return the same object so calls can be chained. equals, hashCode and toString go
 * through the getters, so they see the same defaults the Bundle gets.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.detail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Static factories for the actions that leave the dress-up item detail screen. The class is not
 * meant to be instantiated.
 */
public class SyviNexDetailFragmentDirections {
    private SyviNexDetailFragmentDirections() {
    }

    /**
     * imageUrls must be non-null, or IllegalArgumentException is thrown.
     */
    public static ToSyviNexThumbnail toSyviNexThumbnail(String[] imageUrls, int position) {
        return new ToSyviNexThumbnail(imageUrls, position);
    }

    public static ToSyviNexManage toSyviNexManage() {
        return new ToSyviNexManage();
    }

    public static ToOpinion toOpinion() {
        return new ToOpinion();
    }

    public static ToWebView toWebView() {
        return new ToWebView();
    }

    /**
     * Action to the thumbnail screen, carrying the image URLs and the position shown first.
     */
    public static class ToSyviNexThumbnail implements NavDirections {
        /**
         * Holds both keys from construction onward, so neither getter can meet a missing entry.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToSyviNexThumbnail(String[] imageUrls, int position) {
            if (imageUrls == null) {
                throw new IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.");
            }
            // The map keeps the caller's array itself, so later changes to that array show in
            // getImageUrls, equals and hashCode.
            this.arguments.put("imageUrls", imageUrls);
            // Stored boxed because the map holds objects; getPosition unboxes it again.
            this.arguments.put("position", Integer.valueOf(position));
        }

        public int getActionId() {
            return R.id.toSyviNexThumbnail;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both keys are always present here, so the Bundle always carries the array and the
            // position.
            if (this.arguments.containsKey("imageUrls")) {
                bundle.putStringArray("imageUrls", (String[]) this.arguments.get("imageUrls"));
            }
            if (this.arguments.containsKey("position")) {
                bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
            }
            return bundle;
        }

        public String[] getImageUrls() {
            return (String[]) this.arguments.get("imageUrls");
        }

        public int getPosition() {
            return ((Integer) this.arguments.get("position")).intValue();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToSyviNexThumbnail that = (ToSyviNexThumbnail) obj;
            // Arrays.equals compares the URLs element by element, so two actions built from
            // separate arrays with the same contents are equal.
            return Arrays.equals(getImageUrls(), that.getImageUrls())
                    && getPosition() == that.getPosition()
                    && getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Combines the array's content hash, the position and the action id. For example, an
            // empty array (content hash 1) at position 0 gives ((1 + 31) * 31 + 0) * 31 = 30752,
            // plus the action id.
            return getActionId() + ((Arrays.hashCode(getImageUrls()) + 31) * 31 + getPosition()) * 31;
        }

        public String toString() {
            // Arrays.toString prints the URLs themselves rather than the array's identity.
            return "ToSyviNexThumbnail(actionId=" + getActionId() + "){imageUrls=" + Arrays.toString(getImageUrls())
                    + ", position=" + getPosition() + "}";
        }
    }

    /**
     * Action to the manage screen, with an optional isShowMainMenu flag that is sent as true when
     * unset.
     */
    public static class ToSyviNexManage implements NavDirections {
        /**
         * Starts empty; only setIsShowMainMenu puts an entry in it.
         */
        private final HashMap arguments = new HashMap();

        private ToSyviNexManage() {
        }

        public int getActionId() {
            return R.id.toSyviNexManage;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Written every time, even if never set, through the getter's default.
            bundle.putBoolean("isShowMainMenu", getIsShowMainMenu());
            return bundle;
        }

        public boolean getIsShowMainMenu() {
            Object value = this.arguments.get("isShowMainMenu");
            // An absent value reads as true, so an action with no setter call and one given true
            // behave the same.
            return value == null || ((Boolean) value).booleanValue();
        }

        @SuppressWarnings("unchecked")
        public ToSyviNexManage setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToSyviNexManage that = (ToSyviNexManage) obj;
            return getIsShowMainMenu() == that.getIsShowMainMenu() && getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Only the flag varies: 992 plus the action id when true, 961 plus the action id when
            // false.
            return getActionId() + ((getIsShowMainMenu() ? 1 : 0) + 31) * 31;
        }

        public String toString() {
            return "ToSyviNexManage(actionId=" + getActionId() + "){isShowMainMenu=" + getIsShowMainMenu() + "}";
        }
    }

    /**
     * Action to the opinion screen, with an optional title and an optional isShowMainMenu flag
     * that is sent as true when unset.
     */
    public static class ToOpinion implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToOpinion() {
        }

        public int getActionId() {
            return R.id.toOpinion;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The title key is written even when no title was set, and then it holds null.
            bundle.putString("title", getTitle());
            bundle.putBoolean("isShowMainMenu", getIsShowMainMenu());
            return bundle;
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public boolean getIsShowMainMenu() {
            Object value = this.arguments.get("isShowMainMenu");
            // Same default as the manage action: unset means true.
            return value == null || ((Boolean) value).booleanValue();
        }

        @SuppressWarnings("unchecked")
        public ToOpinion setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToOpinion setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", Boolean.valueOf(isShowMainMenu));
            return this;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToOpinion that = (ToOpinion) obj;
            // Titles are compared by content; two unset titles count as equal.
            return (getTitle() == null ? that.getTitle() == null : getTitle().equals(that.getTitle()))
                    && getIsShowMainMenu() == that.getIsShowMainMenu()
                    && getActionId() == that.getActionId();
        }

        public int hashCode() {
            // With no title and the flag left at true, this gives ((0 + 31) * 31 + 1) * 31 =
            // 29822, plus the action id.
            return getActionId() + ((getIsShowMainMenu() ? 1 : 0) + ((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) * 31;
        }

        public String toString() {
            return "ToOpinion(actionId=" + getActionId() + "){title=" + getTitle() + ", isShowMainMenu=" + getIsShowMainMenu() + "}";
        }
    }

    /**
     * Action to the web view screen, with an optional url and title; both are written as null
     * when unset.
     */
    public static class ToWebView implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToWebView() {
        }

        public int getActionId() {
            return R.id.toWebView;
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both url and title are always put into the Bundle, as null if they were never set.
            bundle.putString("url", getUrl());
            bundle.putString("title", getTitle());
            return bundle;
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public ToWebView setUrl(String url) {
            this.arguments.put("url", url);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToWebView setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToWebView that = (ToWebView) obj;
            // url and title are each compared by content, and null matches only null.
            return (getUrl() == null ? that.getUrl() == null : getUrl().equals(that.getUrl()))
                    && (getTitle() == null ? that.getTitle() == null : getTitle().equals(that.getTitle()))
                    && getActionId() == that.getActionId();
        }

        public int hashCode() {
            // With neither value set, this gives ((0 + 31) * 31 + 0) * 31 = 29791, plus the action
            // id.
            return getActionId() + (((getUrl() != null ? getUrl().hashCode() : 0) + 31) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31;
        }

        public String toString() {
            return "ToWebView(actionId=" + getActionId() + "){url=" + getUrl() + ", title=" + getTitle() + "}";
        }
    }
}
