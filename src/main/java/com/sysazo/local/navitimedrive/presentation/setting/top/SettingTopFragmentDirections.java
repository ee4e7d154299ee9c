/*
 * Describes the navigation actions that lead away from the settings top screen, one action class
 * per destination, each created fresh by a static factory. Callers chain setters on an action to
 * record optional arguments in that instance's private map. The navigation library then reads
 * getActionId() and getArguments() from it. getArguments() turns the map into a Bundle and fills
 * in a fixed default for any argument that was never set: null strings for the web view, true for
 * the ten isShowMainMenu destinations, and one fixed enum constant each for the three member-page
 * values. equals(), hashCode() and toString() are built from the same map, so two actions match
 * only when they have the same action id and set the same arguments to equal values.
 */
package com.sysazo.local.navitimedrive.presentation.setting.top;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and their nested action types; nothing here keeps state between
 * calls.
 */
public class SettingTopFragmentDirections {
    /**
     * Private so the class is never instantiated and the static factories stay the only entry
     * points.
     */
    private SettingTopFragmentDirections() {
    }

    /**
     * Returns a new action with nothing set; if neither setter is called, the Bundle carries null
     * for both url and title.
     */
    public static ToWebView toWebView() {
        return new ToWebView();
    }

    /**
     * Each call builds a new instance, so a flag set on one action never carries over to an action
     * made by a later call.
     */
    public static ToSettingEvvoTo toSettingEvvoTo() {
        return new ToSettingEvvoTo();
    }

    public static ToSettingRemoteControl toSettingRemoteControl() {
        return new ToSettingRemoteControl();
    }

    /**
     * Like the other isShowMainMenu destinations, the flag reaches the Bundle as true unless the
     * caller sets it to false.
     */
    public static ToSettingNavigation toSettingNavigation() {
        return new ToSettingNavigation();
    }

    public static ToSettingMap toSettingMap() {
        return new ToSettingMap();
    }

    public static ToSettingRouteCondition toSettingRouteCondition() {
        return new ToSettingRouteCondition();
    }

    public static ToSettingApplication toSettingApplication() {
        return new ToSettingApplication();
    }

    /**
     * The new action has no member-page values; its getters return null while getArguments() still
     * supplies the three defaults.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    public static ToSettingData toSettingData() {
        return new ToSettingData();
    }

    public static ToSettingVoiceControl toSettingVoiceControl() {
        return new ToSettingVoiceControl();
    }

    public static ToSettingAndroidAuto toSettingAndroidAuto() {
        return new ToSettingAndroidAuto();
    }

    /**
     * Last factory; each factory pairs one nested type with one R.id action constant.
     */
    public static ToSyviNexManage toSyviNexManage() {
        return new ToSyviNexManage();
    }

    /**
     * Action with two nullable string arguments; neither is required, and neither setter rejects
     * null.
     */
    public static class ToWebView implements NavDirections {
        /**
         * Keyed by argument name; having a key, even with a null value, is what marks an argument
         * as set for equals().
         */
        private final HashMap arguments = new HashMap();

        private ToWebView() {
        }

        /**
         * Stores the key even when url is null, so setUrl(null) makes this action unequal to one
         * whose url was never set.
         */
        public ToWebView setUrl(String url) {
            this.arguments.put("url", url);
            return this;
        }

        public ToWebView setTitle(String title) {
            this.arguments.put("title", title);
            return this;
        }

        /**
         * Always writes both keys, so the receiver can read url and title without checking whether
         * they are present.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("url")) {
                String url = (String)this.arguments.get("url");
                __outArguments.putString("url", url);
            } else {
                // An unset url is written as an explicit null entry rather than left out of the
                // Bundle.
                __outArguments.putString("url", null);
            }

            if (this.arguments.containsKey("title")) {
                String title = (String)this.arguments.get("title");
                __outArguments.putString("title", title);
            } else {
                // Same rule for title: a missing argument becomes a null value under its key.
                __outArguments.putString("title", null);
            }

            return __outArguments;
        }

        /**
         * Fixed for the type; it names the navigation action the library looks up, not the
         * destination screen itself.
         */
        public int getActionId() {
            return R.id.toWebView;
        }

        /**
         * Returns null both when url was never set and when it was set to null; only the map's key
         * tells these apart.
         */
        public String getUrl() {
            return (String)this.arguments.get("url");
        }

        public String getTitle() {
            return (String)this.arguments.get("title");
        }

        /**
         * Two web-view actions are equal only if they have the same class, the same set of present
         * keys, equal values for those keys and the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToWebView that = (SettingTopFragmentDirections.ToWebView)object;
                // Presence is checked before value. For example, setUrl(null) against a fresh
                // action fails here even though both getUrl() calls return null.
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else if (this.getUrl() != null) {
                    if (!this.getUrl().equals(that.getUrl())) {
                        return false;
                    }
                } else if (that.getUrl() != null) {
                    return false;
                }

                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                // The action id is the same for every instance of this class, so this check never
                // fails once the class check has passed.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Hashes the same values equals() compares, so equal actions get equal codes. An unset url
         * and a null url both add 0, which is allowed because those actions differ only in key
         * presence.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Applies the usual 31-multiplier fold; a null field adds 0 before the next
            // multiplication.
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the getter values, so an unset url and a null url both show as "url=null".
            return "ToWebView(actionId=" + this.getActionId() + "){" + "url=" + this.getUrl() + ", " + "title=" + this.getTitle() + "}";
        }
    }

    /**
     * Action with one boolean argument that defaults to true; the other isShowMainMenu action
     * classes work the same way with a different action id.
     */
    public static class ToSettingEvvoTo implements NavDirections {
        /**
         * Holds at most the single isShowMainMenu key, and only the setter writes it.
         */
        private final HashMap arguments = new HashMap();

        private ToSettingEvvoTo() {
        }

        /**
         * The primitive is autoboxed to Boolean on the way into the map; the unboxing casts
         * elsewhere depend on that.
         */
        public SettingTopFragmentDirections.ToSettingEvvoTo setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Builds the Bundle from the map; the receiver always finds isShowMainMenu present.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                // The cast-and-unbox works because the setter is the only writer of this key and
                // it always stores a Boolean.
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                // Default for an unset flag, so a caller has to opt out with
                // setIsShowMainMenu(false) to get false.
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingEvvoTo;
        }

        /**
         * Returns the value passed to the setter, or the same true default that getArguments()
         * applies when it was never called.
         */
        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Compares key presence, then the effective flag, then the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingEvvoTo that = (SettingTopFragmentDirections.ToSettingEvvoTo)object;
                // For example, setIsShowMainMenu(true) against a fresh instance returns false
                // here, even though both send true in the Bundle.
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

        /**
         * Folds the effective flag (1 or 0) and the action id. A true flag gives 31*(31*1+1)+id =
         * 992+id, and false gives 31*31+id = 961+id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Uses the effective flag, so explicit true and unset hash alike. They compare
            // unequal, which the hashCode contract allows.
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the effective flag, so the output does not reveal whether it was set or came
            // from the default.
            return "ToSettingEvvoTo(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Same single-flag pattern, used for the remote-control destination.
     */
    public static class ToSettingRemoteControl implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingRemoteControl() {
        }

        /**
         * Returns this so the setter can be chained directly on the factory result.
         */
        public SettingTopFragmentDirections.ToSettingRemoteControl setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Writes isShowMainMenu with the value that was set, or true when the setter was never
         * called.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingRemoteControl;
        }

        /**
         * Reads the map first and falls back to true, the same default getArguments() uses, so
         * both report the same flag.
         */
        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * As in the other flag actions, an explicitly set true and an unset flag make two
         * instances unequal.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingRemoteControl that = (SettingTopFragmentDirections.ToSettingRemoteControl)object;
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

        /**
         * Produces 992 plus the action id for a true flag and 961 plus the action id for false.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSettingRemoteControl(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Single-flag action for the navigation settings destination.
     */
    public static class ToSettingNavigation implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingNavigation() {
        }

        public SettingTopFragmentDirections.ToSettingNavigation setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * The Bundle always carries isShowMainMenu; the default is true when unset.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingNavigation;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Equality needs the same key presence, the same flag and the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingNavigation that = (SettingTopFragmentDirections.ToSettingNavigation)object;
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

        /**
         * The flag is folded in as 1 or 0 before the action id is added.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSettingNavigation(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Single-flag action for the map settings destination.
     */
    public static class ToSettingMap implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingMap() {
        }

        public SettingTopFragmentDirections.ToSettingMap setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * An unset flag reaches the Bundle as true, just like a flag explicitly set to true.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingMap;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Key presence is compared first, so default and explicit true are told apart here.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingMap that = (SettingTopFragmentDirections.ToSettingMap)object;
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
            return "ToSettingMap(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Single-flag action for the route-condition settings destination.
     */
    public static class ToSettingRouteCondition implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingRouteCondition() {
        }

        public SettingTopFragmentDirections.ToSettingRouteCondition setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Copies the flag into the Bundle or writes the true default.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingRouteCondition;
        }

        /**
         * Returns the stored flag, or true when none was stored.
         */
        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Equality rule as in the other flag actions: presence, value, then action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingRouteCondition that = (SettingTopFragmentDirections.ToSettingRouteCondition)object;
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
            return "ToSettingRouteCondition(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Single-flag action for the application settings destination.
     */
    public static class ToSettingApplication implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingApplication() {
        }

        public SettingTopFragmentDirections.ToSettingApplication setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * The receiver always sees the isShowMainMenu key; it is true unless set otherwise.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingApplication;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Two fresh instances compare equal because neither has the key and both read true.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingApplication that = (SettingTopFragmentDirections.ToSettingApplication)object;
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
            return "ToSettingApplication(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Action with three non-null member-page arguments, each of which falls back to a fixed enum
     * constant when unset.
     */
    public static class ToMember implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        /**
         * Rejects null with IllegalArgumentException, so the map never holds a null under this key
         * and the throw happens before any state changes.
         */
        public SettingTopFragmentDirections.ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageTab", memberPageTab);
                return this;
            }
        }

        /**
         * Same null rule; a rejected call leaves any earlier value for memberPageFlow in place.
         */
        public SettingTopFragmentDirections.ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageFlow", memberPageFlow);
                return this;
            }
        }

        /**
         * Same null rule for the induction type; the setters can be called in any order.
         */
        public SettingTopFragmentDirections.ToMember setMemberPageInductionType(MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("memberPageInductionType", memberPageInductionType);
                return this;
            }
        }

        /**
         * Writes all three keys, using the stored value when present and the fixed default
         * otherwise.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Reused across the three arguments; each value can be held in a Serializable
            // variable, so each of the three types is Serializable.
            Serializable serializableIsAssignableFrom;
            if (this.arguments.containsKey("memberPageTab")) {
                serializableIsAssignableFrom = (MemberPageTab)this.arguments.get("memberPageTab");
                // Takes the Parcelable path if the type implements Parcelable or the value is
                // null; otherwise it takes the Serializable path. Since the setters reject null, a
                // stored value here is non-null.
                if (!Parcelable.class.isAssignableFrom(MemberPageTab.class) && serializableIsAssignableFrom != null) {
                    if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                        __outArguments.putSerializable("memberPageTab", Serializable.class.cast(serializableIsAssignableFrom));
                    } else {
                        // Thrown only when the type implements neither Parcelable nor
                        // Serializable.
                        throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __outArguments.putParcelable("memberPageTab", Parcelable.class.cast(serializableIsAssignableFrom));
                }
            } else {
                // Default tab when none was set; it is written as Serializable, so the receiver
                // reads it from the Bundle as a Serializable value.
                __outArguments.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }

            if (this.arguments.containsKey("memberPageFlow")) {
                serializableIsAssignableFrom = (MemberPageFlow)this.arguments.get("memberPageFlow");
                // Same Parcelable-or-Serializable choice as for the tab, applied to the flow
                // value.
                if (!Parcelable.class.isAssignableFrom(MemberPageFlow.class) && serializableIsAssignableFrom != null) {
                    if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                        __outArguments.putSerializable("memberPageFlow", Serializable.class.cast(serializableIsAssignableFrom));
                    } else {
                        throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __outArguments.putParcelable("memberPageFlow", Parcelable.class.cast(serializableIsAssignableFrom));
                }
            } else {
                // Default flow when the caller set none.
                __outArguments.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }

            if (this.arguments.containsKey("memberPageInductionType")) {
                serializableIsAssignableFrom = (MemberPageInductionType)this.arguments.get("memberPageInductionType");
                // Same type-based choice again for the induction type.
                if (!Parcelable.class.isAssignableFrom(MemberPageInductionType.class) && serializableIsAssignableFrom != null) {
                    if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                        __outArguments.putSerializable("memberPageInductionType", Serializable.class.cast(serializableIsAssignableFrom));
                    } else {
                        throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    __outArguments.putParcelable("memberPageInductionType", Parcelable.class.cast(serializableIsAssignableFrom));
                }
            } else {
                // Default induction type when the caller set none.
                __outArguments.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }

            return __outArguments;
        }

        /**
         * Identifies the member navigation action and is the same for every instance.
         */
        public int getActionId() {
            return R.id.toMember;
        }

        /**
         * Returns null when unset even though the Bundle would carry MEMBER, so code that reads
         * the getter must handle null.
         */
        public MemberPageTab getMemberPageTab() {
            return (MemberPageTab)this.arguments.get("memberPageTab");
        }

        /**
         * Null when unset; getArguments() would send MEMBER_INFO instead.
         */
        public MemberPageFlow getMemberPageFlow() {
            return (MemberPageFlow)this.arguments.get("memberPageFlow");
        }

        /**
         * Null when unset; getArguments() would send NONE instead.
         */
        public MemberPageInductionType getMemberPageInductionType() {
            return (MemberPageInductionType)this.arguments.get("memberPageInductionType");
        }

        /**
         * Compares each of the three keys by presence and then by equals(), and finally the action
         * id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToMember that = (SettingTopFragmentDirections.ToMember)object;
                // A value set to its default constant and a value left unset differ here, since
                // only one side has the key.
                if (this.arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                    return false;
                } else if (this.getMemberPageTab() != null) {
                    if (!this.getMemberPageTab().equals(that.getMemberPageTab())) {
                        return false;
                    }
                } else if (that.getMemberPageTab() != null) {
                    return false;
                }

                if (this.arguments.containsKey("memberPageFlow") != that.arguments.containsKey("memberPageFlow")) {
                    return false;
                } else if (this.getMemberPageFlow() != null) {
                    if (!this.getMemberPageFlow().equals(that.getMemberPageFlow())) {
                        return false;
                    }
                } else if (that.getMemberPageFlow() != null) {
                    return false;
                }

                // Same presence-then-value check for the induction type.
                if (this.arguments.containsKey("memberPageInductionType") != that.arguments.containsKey("memberPageInductionType")) {
                    return false;
                } else if (this.getMemberPageInductionType() != null) {
                    if (!this.getMemberPageInductionType().equals(that.getMemberPageInductionType())) {
                        return false;
                    }
                } else if (that.getMemberPageInductionType() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Folds the three getter results (0 for an unset value) and the action id in a fixed
         * order, matching what equals() compares.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getMemberPageTab() != null ? this.getMemberPageTab().hashCode() : 0);
            result = 31 * result + (this.getMemberPageFlow() != null ? this.getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (this.getMemberPageInductionType() != null ? this.getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints getter values, so unset arguments show as null here rather than as the
            // defaults sent in the Bundle.
            return "ToMember(actionId=" + this.getActionId() + "){" + "memberPageTab=" + this.getMemberPageTab() + ", " + "memberPageFlow=" + this.getMemberPageFlow() + ", " + "memberPageInductionType=" + this.getMemberPageInductionType() + "}";
        }
    }

    /**
     * Single-flag action for the data settings destination.
     */
    public static class ToSettingData implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingData() {
        }

        public SettingTopFragmentDirections.ToSettingData setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Unset flag becomes true in the Bundle.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingData;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Equality requires the same key presence, the same effective flag and the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingData that = (SettingTopFragmentDirections.ToSettingData)object;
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
            return "ToSettingData(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Single-flag action for the voice-control settings destination.
     */
    public static class ToSettingVoiceControl implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingVoiceControl() {
        }

        public SettingTopFragmentDirections.ToSettingVoiceControl setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * The Bundle always includes isShowMainMenu, with true used when the setter was never
         * called.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingVoiceControl;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Explicit true and the default compare unequal because only one side holds the key.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingVoiceControl that = (SettingTopFragmentDirections.ToSettingVoiceControl)object;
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
            return "ToSettingVoiceControl(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Single-flag action whose destination is named for the platform's car integration.
     */
    public static class ToSettingAndroidAuto implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingAndroidAuto() {
        }

        public SettingTopFragmentDirections.ToSettingAndroidAuto setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Copies the stored flag, or writes true when the setter was never called.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSettingAndroidAuto;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Same three-step comparison as the other flag actions.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSettingAndroidAuto that = (SettingTopFragmentDirections.ToSettingAndroidAuto)object;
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
            return "ToSettingAndroidAuto(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }

    /**
     * Single-flag action for the SyviNex management destination.
     */
    public static class ToSyviNexManage implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSyviNexManage() {
        }

        public SettingTopFragmentDirections.ToSyviNexManage setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * The receiver always gets isShowMainMenu; it is true unless set otherwise.
         */
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (Boolean)this.arguments.get("isShowMainMenu");
                __outArguments.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outArguments.putBoolean("isShowMainMenu", true);
            }

            return __outArguments;
        }

        public int getActionId() {
            return R.id.toSyviNexManage;
        }

        public boolean getIsShowMainMenu() {
            return this.arguments.containsKey("isShowMainMenu") ? (Boolean)this.arguments.get("isShowMainMenu") : true;
        }

        /**
         * Equality needs the same key presence, flag and action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SettingTopFragmentDirections.ToSyviNexManage that = (SettingTopFragmentDirections.ToSyviNexManage)object;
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

        /**
         * A true flag yields 992 plus the action id and a false flag 961 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSyviNexManage(actionId=" + this.getActionId() + "){" + "isShowMainMenu=" + this.getIsShowMainMenu() + "}";
        }
    }
}
