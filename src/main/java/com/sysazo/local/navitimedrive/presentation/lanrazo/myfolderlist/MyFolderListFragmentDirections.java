/*
 * Provides navigation actions that leave the folder list screen for five destinations: route
 * search top, route search result, a select screen, free-word search top, and spot detail. Each
 * static factory returns a new action object that collects its arguments in a private map through
 * chained setters. The navigation component then calls getActionId for the destination and
 * getArguments for a Bundle. getArguments fills in a fixed default for every optional key that was
 * never set. Required arguments are passed to the factory and checked for null before anything is
 * stored.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Only holds the factories and the action classes; no instance state lives at this level.
 */
public class MyFolderListFragmentDirections {
    /**
     * The private constructor blocks instantiation, so callers reach the actions only through the
     * static factory methods below.
     */
    private MyFolderListFragmentDirections() {
    }

    /**
     * Takes no arguments because both of this action's arguments are optional and get defaults in
     * getArguments.
     */
    public static ToRouteSearchTop toRouteSearchTop() {
        return new ToRouteSearchTop();
    }

    /**
     * param is required. The constructor throws IllegalArgumentException for null, so a result
     * action never exists without a search parameter.
     */
    public static ToRouteSearchResult toRouteSearchResult(RouteSearchParam param) {
        return new ToRouteSearchResult(param);
    }

    /**
     * selectType is required and is null-checked by the constructor. folderId stays unset until
     * setFolderId is called.
     */
    public static ToLanraZoSelect toLanraZoSelect(LanraZoSelectType selectType) {
        return new ToLanraZoSelect(selectType);
    }

    /**
     * Both flags are optional. Without setters the destination receives isShowMainMenu true and
     * isVoiceInput false.
     */
    public static ToFreeWordTop toFreeWordTop() {
        return new ToFreeWordTop();
    }

    /**
     * spot is the only required argument. The other seven keys fall back to the defaults in
     * ToSpotDetail.getArguments.
     */
    public static ToSpotDetail toSpotDetail(Spot spot) {
        return new ToSpotDetail(spot);
    }

    /**
     * Action to the route search top screen, with an optional main-menu flag and optional
     * designated spot data.
     */
    public static class ToRouteSearchTop implements NavDirections {
        /**
         * Raw map keyed by argument name. Values are boxed (Boolean, Float, Integer) or objects,
         * and getArguments and the getters cast them back.
         */
        private final HashMap arguments = new HashMap();

        private ToRouteSearchTop() {
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so later setter calls show up in the next call
            // but not in a Bundle that was already returned.
            Bundle __outBundle = new Bundle();
            // A key counts as set only when its setter was called. Otherwise the default true is
            // written, so the destination always finds the key.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outBundle.putBoolean("isShowMainMenu", true);
            }
            if (arguments.containsKey("designatedRouteSpotData")) {
                DesignatedRouteSearchSpotData designatedRouteSpotData =
                        (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
                // The class check runs first. If DesignatedRouteSearchSpotData is Parcelable, or
                // the value is null, it goes through putParcelable. Otherwise it falls back to
                // Serializable or fails with UnsupportedOperationException when the Bundle is
                // built.
                if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)
                        || designatedRouteSpotData == null) {
                    __outBundle.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
                } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
                    __outBundle.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
                } else {
                    throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When never set, the key is still written with a null value. The destination
                // therefore sees the key present with no data.
                __outBundle.putSerializable("designatedRouteSpotData", null);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // The resource id of the navigation action. It also takes part in equals and hashCode,
            // so actions with equal arguments but different ids are unequal.
            return R.id.toRouteSearchTop;
        }

        /**
         * Reads only the map and does not apply the true default used in getArguments. It reflects
         * what was set, not what the Bundle will carry.
         */
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        /**
         * Returns null both when never set and when set to null. equals tells these apart by
         * checking key presence.
         */
        public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
            return (DesignatedRouteSearchSpotData) arguments.get("designatedRouteSpotData");
        }

        /**
         * Two actions are equal only if the same keys were set, the values match, and the action
         * ids match. Unlike getArguments, it does not compare the defaulted Bundle contents.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToRouteSearchTop that = (ToRouteSearchTop) object;

            // Presence is compared before values. An action with setIsShowMainMenu(true) is
            // therefore not equal to one left unset, even though both produce the same Bundle.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("designatedRouteSpotData") != that.arguments.containsKey("designatedRouteSpotData")) {
                return false;
            }
            // A null-safe comparison: two nulls match, and otherwise equals of the stored spot
            // data decides.
            if (getDesignatedRouteSpotData() != null ? !getDesignatedRouteSpotData().equals(that.getDesignatedRouteSpotData()) : that.getDesignatedRouteSpotData() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Standard 31-multiplier fold over the getters in declaration order. A boolean adds 1 or
         * 0, and a null object adds 0.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Example with isShowMainMenu true: result becomes 31*1+1 = 32 before the spot data
            // term is folded in.
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getDesignatedRouteSpotData() != null ? getDesignatedRouteSpotData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRouteSearchTop(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", designatedRouteSpotData=" + getDesignatedRouteSpotData()
                    + "}";
        }

        /**
         * Putting the same key again replaces the earlier value. Each setter returns this so calls
         * can be chained after the factory.
         */
        public ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        /**
         * Accepts null and stores it, which marks the key as present. This affects equals, while
         * the Bundle value stays null either way.
         */
        public ToRouteSearchTop setDesignatedRouteSpotData(DesignatedRouteSearchSpotData designatedRouteSpotData) {
            this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
            return this;
        }
    }

    /**
     * Action to the route search result screen. It carries a required search parameter, an origin
     * marker, and a park-and-ride flag.
     */
    public static class ToRouteSearchResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The null check runs before the put, so a null param never reaches the map and the action
         * is never constructed.
         */
        private ToRouteSearchResult(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Because the constructor and setParam both reject null, this branch is always taken
            // with a non-null param.
            if (arguments.containsKey("param")) {
                RouteSearchParam param = (RouteSearchParam) arguments.get("param");
                if (Parcelable.class.isAssignableFrom(RouteSearchParam.class)
                        || param == null) {
                    __outBundle.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                    __outBundle.putSerializable("param", Serializable.class.cast(param));
                } else {
                    throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // from can only hold a non-null value, since setFrom rejects null. The null test
            // inside the branch therefore never decides the path here.
            if (arguments.containsKey("from")) {
                RouteResultFromType from = (RouteResultFromType) arguments.get("from");
                if (Parcelable.class.isAssignableFrom(RouteResultFromType.class)
                        || from == null) {
                    __outBundle.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                    __outBundle.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default is an enum constant. Java enums are Serializable, so putSerializable
                // accepts it whatever interfaces RouteResultFromType has.
                __outBundle.putSerializable("from", RouteResultFromType.UNDEFINED);
            }
            // Absent means false. The destination never gets a missing key for this flag.
            if (arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
                __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                __outBundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteSearchResult;
        }

        public RouteSearchParam getParam() {
            return (RouteSearchParam) arguments.get("param");
        }

        /**
         * Returns null when setFrom was never called, even though getArguments sends UNDEFINED in
         * that case.
         */
        public RouteResultFromType getFrom() {
            return (RouteResultFromType) arguments.get("from");
        }

        public boolean getIsShowParkAndRideRoute() {
            return (boolean) arguments.get("isShowParkAndRideRoute");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToRouteSearchResult that = (ToRouteSearchResult) object;

            if (arguments.containsKey("param") != that.arguments.containsKey("param")) {
                return false;
            }
            // Compares the search parameters through their equals method. Since param is always
            // non-null, the null branch only matters for a foreign instance, which cannot be
            // built.
            if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
                return false;
            }
            if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
                return false;
            }
            if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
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
            // hashCode of param is always used directly, because construction forbids null.
            result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRouteSearchResult(actionId=" + getActionId() + "){"
                    + "param=" + getParam()
                    + ", from=" + getFrom()
                    + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
                    + "}";
        }

        public ToRouteSearchResult setParam(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        /**
         * Rejects null so that the from key, once present, always holds a real constant. To get
         * the default, leave it unset instead of passing null.
         */
        public ToRouteSearchResult setFrom(RouteResultFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        /**
         * Boxed to Boolean on put and unboxed by getIsShowParkAndRideRoute and getArguments.
         */
        public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }
    }

    /**
     * Action to the select screen, parameterised by a required select type and an optional folder
     * id string.
     */
    public static class ToLanraZoSelect implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Validation matches setSelectType, so both paths that write selectType refuse null.
         */
        private ToLanraZoSelect(LanraZoSelectType selectType) {
            if (selectType == null) {
                throw new IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectType", selectType);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Always true after construction, because the constructor stores selectType.
            if (arguments.containsKey("selectType")) {
                LanraZoSelectType selectType = (LanraZoSelectType) arguments.get("selectType");
                if (Parcelable.class.isAssignableFrom(LanraZoSelectType.class)
                        || selectType == null) {
                    __outBundle.putParcelable("selectType", Parcelable.class.cast(selectType));
                } else if (Serializable.class.isAssignableFrom(LanraZoSelectType.class)) {
                    __outBundle.putSerializable("selectType", Serializable.class.cast(selectType));
                } else {
                    throw new UnsupportedOperationException(LanraZoSelectType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Strings need no Parcelable or Serializable check. putString takes the value,
            // including null, as is.
            if (arguments.containsKey("folderId")) {
                String folderId = (String) arguments.get("folderId");
                __outBundle.putString("folderId", folderId);
            } else {
                // When unset, folderId is sent as null. The destination cannot tell an unset id
                // from an explicit null.
                __outBundle.putString("folderId", null);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toLanraZoSelect;
        }

        public LanraZoSelectType getSelectType() {
            return (LanraZoSelectType) arguments.get("selectType");
        }

        /**
         * Returns null for both an unset and an explicitly null folderId.
         */
        public String getFolderId() {
            return (String) arguments.get("folderId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToLanraZoSelect that = (ToLanraZoSelect) object;

            if (arguments.containsKey("selectType") != that.arguments.containsKey("selectType")) {
                return false;
            }
            if (getSelectType() != null ? !getSelectType().equals(that.getSelectType()) : that.getSelectType() != null) {
                return false;
            }
            // An explicit setFolderId(null) sets the key as present. Such an action is not equal
            // to one where setFolderId was never called.
            if (arguments.containsKey("folderId") != that.arguments.containsKey("folderId")) {
                return false;
            }
            if (getFolderId() != null ? !getFolderId().equals(that.getFolderId()) : that.getFolderId() != null) {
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
            // Enum and String hashCodes feed the fold. A null folderId contributes 0.
            result = 31 * result + (getSelectType() != null ? getSelectType().hashCode() : 0);
            result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToLanraZoSelect(actionId=" + getActionId() + "){"
                    + "selectType=" + getSelectType()
                    + ", folderId=" + getFolderId()
                    + "}";
        }

        public ToLanraZoSelect setSelectType(LanraZoSelectType selectType) {
            if (selectType == null) {
                throw new IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectType", selectType);
            return this;
        }

        /**
         * Unlike setSelectType, there is no null check here, because folderId is a nullable
         * argument.
         */
        public ToLanraZoSelect setFolderId(String folderId) {
            this.arguments.put("folderId", folderId);
            return this;
        }
    }

    /**
     * Action to the free-word search top screen, with two optional boolean flags.
     */
    public static class ToFreeWordTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToFreeWordTop() {
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Absent isShowMainMenu defaults to true, matching ToRouteSearchTop, while
            // isVoiceInput below defaults to false.
            if (arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) arguments.get("isShowMainMenu");
                __outBundle.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __outBundle.putBoolean("isShowMainMenu", true);
            }
            // Set isVoiceInput through setIsVoiceInput(true) to have the destination start in
            // voice mode. Without the setter it receives false.
            if (arguments.containsKey("isVoiceInput")) {
                boolean isVoiceInput = (boolean) arguments.get("isVoiceInput");
                __outBundle.putBoolean("isVoiceInput", isVoiceInput);
            } else {
                __outBundle.putBoolean("isVoiceInput", false);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toFreeWordTop;
        }

        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        public boolean getIsVoiceInput() {
            return (boolean) arguments.get("isVoiceInput");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToFreeWordTop that = (ToFreeWordTop) object;

            // Each flag is compared by presence first and then by value, so set-to-default and
            // unset are unequal.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("isVoiceInput") != that.arguments.containsKey("isVoiceInput")) {
                return false;
            }
            if (getIsVoiceInput() != that.getIsVoiceInput()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Example with both flags set true: 1 becomes 31*1+1 = 32, then 31*32+1 = 993, and the
         * result is 993*31 + actionId = 30783 + actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getIsVoiceInput() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToFreeWordTop(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", isVoiceInput=" + getIsVoiceInput()
                    + "}";
        }

        /**
         * Replaces any earlier value and returns this, so the result can be passed straight to
         * navigation.
         */
        public ToFreeWordTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        public ToFreeWordTop setIsVoiceInput(boolean isVoiceInput) {
            this.arguments.put("isVoiceInput", isVoiceInput);
            return this;
        }
    }

    /**
     * Action to the spot detail screen. A required spot comes with optional origin, heading, sheet
     * state, arrival time and minute, a stored route, and a park-and-ride flag.
     */
    public static class ToSpotDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The spot key is filled here and can only be replaced by setSpot, which also rejects
         * null. getSpot is therefore never null.
         */
        private ToSpotDetail(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("spot")) {
                Spot spot = (Spot) arguments.get("spot");
                // Same ordering as the other object arguments: Parcelable first, then
                // Serializable, else UnsupportedOperationException when the Bundle is built.
                if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                    __outBundle.putParcelable("spot", Parcelable.class.cast(spot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    __outBundle.putSerializable("spot", Serializable.class.cast(spot));
                } else {
                    throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("from")) {
                SpotDetailFromType from = (SpotDetailFromType) arguments.get("from");
                if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class)
                        || from == null) {
                    __outBundle.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                    __outBundle.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When never set, the destination receives SpotDetailFromType.UNDEFINED rather
                // than a missing key.
                __outBundle.putSerializable("from", SpotDetailFromType.UNDEFINED);
            }
            if (arguments.containsKey("direction")) {
                // The cast unboxes the Float that setDirection stored through autoboxing.
                float direction = (float) arguments.get("direction");
                __outBundle.putFloat("direction", direction);
            } else {
                // Default heading is 0f.
                __outBundle.putFloat("direction", 0f);
            }
            if (arguments.containsKey("bottomSheetState")) {
                BottomSheetStateParam bottomSheetState =
                        (BottomSheetStateParam) arguments.get("bottomSheetState");
                if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class)
                        || bottomSheetState == null) {
                    __outBundle.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
                } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                    __outBundle.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
                } else {
                    throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The sheet opens half-expanded unless setBottomSheetState chose another constant.
                // null is refused by the setter.
                __outBundle.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
            }
            if (arguments.containsKey("arrivalTime")) {
                Date arrivalTime = (Date) arguments.get("arrivalTime");
                // java.util.Date does not implement Parcelable. A non-null date therefore takes
                // the putSerializable branch, while a null date takes putParcelable.
                if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
                    __outBundle.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
                } else if (Serializable.class.isAssignableFrom(Date.class)) {
                    __outBundle.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
                } else {
                    throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When unset, the key is present with a null value, the same as an explicit
                // setArrivalTime(null).
                __outBundle.putSerializable("arrivalTime", null);
            }
            if (arguments.containsKey("arrivalMinute")) {
                int arrivalMinute = (int) arguments.get("arrivalMinute");
                // Stored boxed as Integer by setArrivalMinute and unboxed here. The default below
                // is 0.
                __outBundle.putInt("arrivalMinute", arrivalMinute);
            } else {
                __outBundle.putInt("arrivalMinute", 0);
            }
            if (arguments.containsKey("myRouteResult")) {
                MyRouteResult myRouteResult = (MyRouteResult) arguments.get("myRouteResult");
                if (Parcelable.class.isAssignableFrom(MyRouteResult.class)
                        || myRouteResult == null) {
                    __outBundle.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
                } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                    __outBundle.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
                } else {
                    throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // No stored route is sent as a null value under the key, not as an absent key.
                __outBundle.putSerializable("myRouteResult", null);
            }
            if (arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (boolean) arguments.get("isShowParkAndRideRoute");
                __outBundle.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                __outBundle.putBoolean("isShowParkAndRideRoute", false);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.toSpotDetail;
        }

        /**
         * Never null, because both the constructor and setSpot reject null.
         */
        public Spot getSpot() {
            return (Spot) arguments.get("spot");
        }

        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) arguments.get("from");
        }

        /**
         * The value is unboxed from the stored Float.
         */
        public float getDirection() {
            return (float) arguments.get("direction");
        }

        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) arguments.get("bottomSheetState");
        }

        public Date getArrivalTime() {
            return (Date) arguments.get("arrivalTime");
        }

        public int getArrivalMinute() {
            return (int) arguments.get("arrivalMinute");
        }

        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) arguments.get("myRouteResult");
        }

        public boolean getIsShowParkAndRideRoute() {
            return (boolean) arguments.get("isShowParkAndRideRoute");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToSpotDetail that = (ToSpotDetail) object;

            if (arguments.containsKey("spot") != that.arguments.containsKey("spot")) {
                return false;
            }
            if (getSpot() != null ? !getSpot().equals(that.getSpot()) : that.getSpot() != null) {
                return false;
            }
            if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (arguments.containsKey("direction") != that.arguments.containsKey("direction")) {
                return false;
            }
            // Float.compare is used instead of != so that NaN equals NaN and 0f differs from -0f.
            // This keeps equals consistent with the floatToIntBits term in hashCode.
            if (Float.compare(that.getDirection(), getDirection()) != 0) {
                return false;
            }
            if (arguments.containsKey("bottomSheetState") != that.arguments.containsKey("bottomSheetState")) {
                return false;
            }
            if (getBottomSheetState() != null ? !getBottomSheetState().equals(that.getBottomSheetState()) : that.getBottomSheetState() != null) {
                return false;
            }
            // Date equality compares the millisecond instant, so two separate Date objects for the
            // same moment match.
            if (arguments.containsKey("arrivalTime") != that.arguments.containsKey("arrivalTime")) {
                return false;
            }
            if (getArrivalTime() != null ? !getArrivalTime().equals(that.getArrivalTime()) : that.getArrivalTime() != null) {
                return false;
            }
            if (arguments.containsKey("arrivalMinute") != that.arguments.containsKey("arrivalMinute")) {
                return false;
            }
            if (getArrivalMinute() != that.getArrivalMinute()) {
                return false;
            }
            if (arguments.containsKey("myRouteResult") != that.arguments.containsKey("myRouteResult")) {
                return false;
            }
            if (getMyRouteResult() != null ? !getMyRouteResult().equals(that.getMyRouteResult()) : that.getMyRouteResult() != null) {
                return false;
            }
            if (arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
                return false;
            }
            if (getIsShowParkAndRideRoute() != that.getIsShowParkAndRideRoute()) {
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
            // Nine terms are folded in declaration order, ending with the action id. Changing the
            // order changes every hash value but not equality.
            result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            // floatToIntBits maps the heading to its bit pattern, so values equal under
            // Float.compare hash the same.
            result = 31 * result + Float.floatToIntBits(getDirection());
            result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
            result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
            // The int minute is added directly. For example, 15 adds 15 to 31 times the running
            // result.
            result = 31 * result + getArrivalMinute();
            result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSpotDetail(actionId=" + getActionId() + "){"
                    + "spot=" + getSpot()
                    + ", from=" + getFrom()
                    + ", direction=" + getDirection()
                    + ", bottomSheetState=" + getBottomSheetState()
                    + ", arrivalTime=" + getArrivalTime()
                    + ", arrivalMinute=" + getArrivalMinute()
                    + ", myRouteResult=" + getMyRouteResult()
                    + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
                    + "}";
        }

        /**
         * Lets a built action be retargeted to another spot, still refusing null.
         */
        public ToSpotDetail setSpot(Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
            return this;
        }

        /**
         * Rejects null, so the UNDEFINED default is only reached by leaving the key unset.
         */
        public ToSpotDetail setFrom(SpotDetailFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        public ToSpotDetail setDirection(float direction) {
            this.arguments.put("direction", direction);
            return this;
        }

        /**
         * Rejects null because the Bundle default HALF_EXPANDED applies only when the key is
         * absent. A stored null would be sent as-is.
         */
        public ToSpotDetail setBottomSheetState(BottomSheetStateParam bottomSheetState) {
            if (bottomSheetState == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bottomSheetState", bottomSheetState);
            return this;
        }

        /**
         * Accepts null. A null date marks the key present for equals, while the Bundle carries
         * null in both cases.
         */
        public ToSpotDetail setArrivalTime(Date arrivalTime) {
            this.arguments.put("arrivalTime", arrivalTime);
            return this;
        }

        public ToSpotDetail setArrivalMinute(int arrivalMinute) {
            this.arguments.put("arrivalMinute", arrivalMinute);
            return this;
        }

        /**
         * No null check, because the stored route is optional and is sent as null when missing.
         */
        public ToSpotDetail setMyRouteResult(MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        /**
         * Boxed to Boolean. When unset, the destination receives false.
         */
        public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }
    }
}
