/*
 * Packages the navigation actions that lead away from the category result screen, each as a
 * NavDirections object carrying an R.id action and an argument Bundle. A static factory takes the
 * required arguments and returns a typed direction object. Optional arguments are added through
 * chained setters that write into that object's own map. getArguments then turns the map into a
 * fresh Bundle and fills in a default for every optional argument that was never set. equals,
 * hashCode and toString read the same map, so they reflect exactly which arguments were set and to
 * what.
 */
package com.sysazo.local.navitimedrive.presentation.category.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.category.CategoryTopType;
import com.sysazo.local.navitimedrive.data.groupdrive.GroupInfo;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData;
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds no state of its own. Each action is reached through a static factory method, and each
 * typed action class below keeps its arguments in a private map that nothing else can reach.
 */
public class CategoryResultFragmentDirections {
    /**
     * The private constructor blocks instantiation, so callers can only use the static factories.
     */
    private CategoryResultFragmentDirections() {
    }

    /**
     * type is required. A null reaches the constructor's explicit check and throws
     * IllegalArgumentException before any object is returned.
     */
    @NonNull
    public static ToCategoryCondition toCategoryCondition(@NonNull CategoryTopType type) {
        return new ToCategoryCondition(type);
    }

    /**
     * Takes no required arguments. When neither setter is called, url and title both reach the
     * Bundle as null strings.
     */
    @NonNull
    public static ToWebView toWebView() {
        return new ToWebView();
    }

    /**
     * backToId is a primitive int, so no null check is possible or needed. It is boxed into the
     * map and written back with putInt.
     */
    @NonNull
    public static ToCategoryResultFilter toCategoryResultFilter(@IdRes int backToId) {
        return new ToCategoryResultFilter(backToId);
    }

    /**
     * Uses ActionOnlyNavDirections because this action has no arguments at all. It carries only
     * R.id.toShadeMap and an empty argument Bundle.
     */
    @NonNull
    public static NavDirections toShadeMap() {
        return new ActionOnlyNavDirections(R.id.toShadeMap);
    }

    /**
     * No required arguments. isShowMainMenu defaults to true and designatedRouteSpotData defaults
     * to null in the Bundle.
     */
    @NonNull
    public static ToRouteSearchTop toRouteSearchTop() {
        return new ToRouteSearchTop();
    }

    /**
     * No required arguments. Without a setter call, the Bundle holds only isShowMainMenu=true.
     */
    @NonNull
    public static ToPrefectureSearch toPrefectureSearch() {
        return new ToPrefectureSearch();
    }

    /**
     * spot is the only required argument. The other seven arguments of ToSpotDetail fall back to
     * defaults in getArguments.
     */
    @NonNull
    public static ToSpotDetail toSpotDetail(@NonNull Spot spot) {
        return new ToSpotDetail(spot);
    }

    /**
     * param is required. from defaults to RouteResultFromType.UNDEFINED and isShowParkAndRideRoute
     * defaults to false.
     */
    @NonNull
    public static ToRouteSearchResult toRouteSearchResult(@NonNull RouteSearchParam param) {
        return new ToRouteSearchResult(param);
    }

    /**
     * groupInfo is the single argument, and it is required.
     */
    @NonNull
    public static ToGroupEdit toGroupEdit(@NonNull GroupInfo groupInfo) {
        return new ToGroupEdit(groupInfo);
    }

    /**
     * spotCode is required. isShowMainMenu is optional and defaults to true.
     */
    @NonNull
    public static ToTenantList toTenantList(@NonNull String spotCode) {
        return new ToTenantList(spotCode);
    }

    /**
     * Every argument is optional, so a bare call produces memberPageTab MEMBER, memberPageFlow
     * MEMBER_INFO and memberPageInductionType NONE.
     */
    @NonNull
    public static ToMember toMember() {
        return new ToMember();
    }

    /**
     * Action to R.id.toTenantList. spotCode is required and isShowMainMenu is optional.
     */
    public static class ToTenantList implements NavDirections {
        /**
         * Maps each argument name to its boxed value. Whether a key is present matters twice:
         * getArguments writes a default only for absent keys, and equals treats "set" and "unset"
         * as different even when the values match.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The constructor always stores spotCode, so the key is present for the life of the
         * object.
         */
        private ToTenantList(@NonNull String spotCode) {
            // @NonNull is not enforced at run time, so this explicit check is what actually
            // rejects null.
            if (spotCode == null) {
                throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spotCode", spotCode);
        }

        @NonNull
        public ToTenantList setSpotCode(@NonNull String spotCode) {
            if (spotCode == null) {
                throw new IllegalArgumentException("Argument \"spotCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spotCode", spotCode);
            return this;
        }

        @NonNull
        public ToTenantList setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toTenantList;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                result.putBoolean("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
            } else {
                // isShowMainMenu was never set, so the default true is written.
                result.putBoolean("isShowMainMenu", true);
            }
            // There is no else branch because the constructor guarantees this key. A missing key
            // would simply leave spotCode out of the Bundle.
            if (this.arguments.containsKey("spotCode")) {
                result.putString("spotCode", (String) this.arguments.get("spotCode"));
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToTenantList that = (ToTenantList) object;
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (this.arguments.containsKey("spotCode") != that.arguments.containsKey("spotCode")) {
                return false;
            }
            // The null-safe comparison keeps equals from throwing when both sides hold null. Two
            // null values count as equal.
            if (getSpotCode() != null ? !getSpotCode().equals(that.getSpotCode()) : that.getSpotCode() != null) {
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
            result = 31 * result + (getSpotCode() != null ? getSpotCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ToTenantList(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    ", spotCode=" + getSpotCode() +
                    "}";
        }

        @NonNull
        public String getSpotCode() {
            return (String) this.arguments.get("spotCode");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) this.arguments.get("isShowMainMenu");
        }
    }

    /**
     * Action to R.id.toCategoryCondition. Its single argument, type, is required.
     */
    public static class ToCategoryCondition implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The null check runs before the put, so the map never holds a null type.
         */
        private ToCategoryCondition(@NonNull CategoryTopType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
        }

        @NonNull
        public ToCategoryCondition setType(@NonNull CategoryTopType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toCategoryCondition;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("type")) {
                CategoryTopType type = (CategoryTopType) this.arguments.get("type");
                if (Parcelable.class.isAssignableFrom(CategoryTopType.class) || type == null) {
                    result.putParcelable("type", Parcelable.class.cast(type));
                } else if (Serializable.class.isAssignableFrom(CategoryTopType.class)) {
                    // This branch is taken when CategoryTopType is not Parcelable but is
                    // Serializable. Enums fall here, since every Java enum is Serializable.
                    result.putSerializable("type", Serializable.class.cast(type));
                } else {
                    // Thrown only when CategoryTopType implements neither interface. The failure
                    // happens while the Bundle is built, not when the object is created.
                    throw new UnsupportedOperationException(CategoryTopType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToCategoryCondition that = (ToCategoryCondition) object;
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ToCategoryCondition(actionId=" + getActionId() + "){" +
                    "type=" + getType() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CategoryTopType getType() {
            return (CategoryTopType) this.arguments.get("type");
        }
    }

    /**
     * Action to R.id.toMember. It has three optional enum-like arguments and no required one.
     */
    public static class ToMember implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The map starts empty, so every key is absent until a setter is called, and getArguments
         * then supplies all three defaults.
         */
        private ToMember() {
        }

        @NonNull
        public ToMember setMemberPageTab(@NonNull MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        @NonNull
        public ToMember setMemberPageFlow(@NonNull MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        @NonNull
        public ToMember setMemberPageInductionType(@NonNull MemberPageInductionType memberPageInductionType) {
            if (memberPageInductionType == null) {
                throw new IllegalArgumentException("Argument \"memberPageInductionType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageInductionType", memberPageInductionType);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toMember;
        }

        @Override
        @NonNull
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
                // The default is written with putSerializable, whose parameter type is
                // Serializable, so this line compiles only because MemberPageTab is Serializable.
                // The same holds for the two defaults below.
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
                // MEMBER_INFO is used whenever setMemberPageFlow was never called.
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
                // NONE is used whenever setMemberPageInductionType was never called.
                result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return result;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ToMember(actionId=" + getActionId() + "){" +
                    "memberPageTab=" + getMemberPageTab() +
                    ", memberPageFlow=" + getMemberPageFlow() +
                    ", memberPageInductionType=" + getMemberPageInductionType() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageTab getMemberPageTab() {
            // HashMap.get returns null for a missing key, so this returns null until
            // setMemberPageTab is called. MEMBER exists only in the Bundle from getArguments.
            return (MemberPageTab) this.arguments.get("memberPageTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageFlow getMemberPageFlow() {
            // Returns null until setMemberPageFlow is called. The MEMBER_INFO default is added
            // only by getArguments.
            return (MemberPageFlow) this.arguments.get("memberPageFlow");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MemberPageInductionType getMemberPageInductionType() {
            // Returns null until setMemberPageInductionType is called. The NONE default is added
            // only by getArguments.
            return (MemberPageInductionType) this.arguments.get("memberPageInductionType");
        }
    }

    /**
     * Action to R.id.toGroupEdit. Its only argument, groupInfo, is required and non-null.
     */
    public static class ToGroupEdit implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Storing groupInfo here guarantees that getArguments always finds the key.
         */
        private ToGroupEdit(@NonNull GroupInfo groupInfo) {
            if (groupInfo == null) {
                throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("groupInfo", groupInfo);
        }

        @NonNull
        public ToGroupEdit setGroupInfo(@NonNull GroupInfo groupInfo) {
            if (groupInfo == null) {
                throw new IllegalArgumentException("Argument \"groupInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("groupInfo", groupInfo);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toGroupEdit;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("groupInfo")) {
                GroupInfo groupInfo = (GroupInfo) this.arguments.get("groupInfo");
                if (Parcelable.class.isAssignableFrom(GroupInfo.class) || groupInfo == null) {
                    result.putParcelable("groupInfo", Parcelable.class.cast(groupInfo));
                } else if (Serializable.class.isAssignableFrom(GroupInfo.class)) {
                    result.putSerializable("groupInfo", Serializable.class.cast(groupInfo));
                } else {
                    throw new UnsupportedOperationException(GroupInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToGroupEdit that = (ToGroupEdit) object;
            if (this.arguments.containsKey("groupInfo") != that.arguments.containsKey("groupInfo")) {
                return false;
            }
            if (getGroupInfo() != null ? !getGroupInfo().equals(that.getGroupInfo()) : that.getGroupInfo() != null) {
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
            result = 31 * result + (getGroupInfo() != null ? getGroupInfo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ToGroupEdit(actionId=" + getActionId() + "){" +
                    "groupInfo=" + getGroupInfo() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public GroupInfo getGroupInfo() {
            return (GroupInfo) this.arguments.get("groupInfo");
        }
    }

    /**
     * Action to R.id.toPrefectureSearch. Its one optional boolean defaults to true.
     */
    public static class ToPrefectureSearch implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Starts with an empty map, so getArguments supplies isShowMainMenu=true until the setter
         * is called.
         */
        private ToPrefectureSearch() {
        }

        @NonNull
        public ToPrefectureSearch setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toPrefectureSearch;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                result.putBoolean("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
            } else {
                result.putBoolean("isShowMainMenu", true);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToPrefectureSearch that = (ToPrefectureSearch) object;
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

        @NonNull
        @Override
        public String toString() {
            return "ToPrefectureSearch(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) this.arguments.get("isShowMainMenu");
        }
    }

    /**
     * Action to R.id.toSpotDetail. It takes one required argument, spot, plus seven optional ones,
     * each with its own default in getArguments.
     */
    public static class ToSpotDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Only spot is placed in the map up front. Every other key stays absent until its setter
         * is called.
         */
        private ToSpotDetail(@NonNull Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
        }

        @NonNull
        public ToSpotDetail setSpot(@NonNull Spot spot) {
            if (spot == null) {
                throw new IllegalArgumentException("Argument \"spot\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("spot", spot);
            return this;
        }

        @NonNull
        public ToSpotDetail setFrom(@NonNull SpotDetailFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @NonNull
        public ToSpotDetail setDirection(float direction) {
            this.arguments.put("direction", direction);
            return this;
        }

        @NonNull
        public ToSpotDetail setBottomSheetState(@NonNull BottomSheetStateParam bottomSheetState) {
            if (bottomSheetState == null) {
                throw new IllegalArgumentException("Argument \"bottomSheetState\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bottomSheetState", bottomSheetState);
            return this;
        }

        @NonNull
        public ToSpotDetail setArrivalTime(@Nullable Date arrivalTime) {
            this.arguments.put("arrivalTime", arrivalTime);
            return this;
        }

        @NonNull
        public ToSpotDetail setArrivalMinute(int arrivalMinute) {
            this.arguments.put("arrivalMinute", arrivalMinute);
            return this;
        }

        @NonNull
        public ToSpotDetail setMyRouteResult(@Nullable MyRouteResult myRouteResult) {
            this.arguments.put("myRouteResult", myRouteResult);
            return this;
        }

        @NonNull
        public ToSpotDetail setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toSpotDetail;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("spot")) {
                Spot spot = (Spot) this.arguments.get("spot");
                if (Parcelable.class.isAssignableFrom(Spot.class) || spot == null) {
                    result.putParcelable("spot", Parcelable.class.cast(spot));
                } else if (Serializable.class.isAssignableFrom(Spot.class)) {
                    result.putSerializable("spot", Serializable.class.cast(spot));
                } else {
                    throw new UnsupportedOperationException(Spot.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("from")) {
                SpotDetailFromType from = (SpotDetailFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(SpotDetailFromType.class) || from == null) {
                    result.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(SpotDetailFromType.class)) {
                    result.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(SpotDetailFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Writing UNDEFINED through putSerializable requires SpotDetailFromType to be
                // Serializable in order to compile.
                result.putSerializable("from", SpotDetailFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("direction")) {
                result.putFloat("direction", (Float) this.arguments.get("direction"));
            } else {
                result.putFloat("direction", 0.0f);
            }
            if (this.arguments.containsKey("bottomSheetState")) {
                BottomSheetStateParam bottomSheetState = (BottomSheetStateParam) this.arguments.get("bottomSheetState");
                if (Parcelable.class.isAssignableFrom(BottomSheetStateParam.class) || bottomSheetState == null) {
                    result.putParcelable("bottomSheetState", Parcelable.class.cast(bottomSheetState));
                } else if (Serializable.class.isAssignableFrom(BottomSheetStateParam.class)) {
                    result.putSerializable("bottomSheetState", Serializable.class.cast(bottomSheetState));
                } else {
                    throw new UnsupportedOperationException(BottomSheetStateParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // HALF_EXPANDED is the fallback, written through putSerializable, so
                // BottomSheetStateParam must be Serializable.
                result.putSerializable("bottomSheetState", BottomSheetStateParam.HALF_EXPANDED);
            }
            if (this.arguments.containsKey("arrivalTime")) {
                Date arrivalTime = (Date) this.arguments.get("arrivalTime");
                // java.util.Date is not Parcelable but is Serializable. A non-null date therefore
                // fails the first test and is stored with putSerializable, while a null date takes
                // the first branch and is stored as a null Parcelable.
                if (Parcelable.class.isAssignableFrom(Date.class) || arrivalTime == null) {
                    result.putParcelable("arrivalTime", Parcelable.class.cast(arrivalTime));
                } else if (Serializable.class.isAssignableFrom(Date.class)) {
                    result.putSerializable("arrivalTime", Serializable.class.cast(arrivalTime));
                } else {
                    throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When arrivalTime is unset, the key is still written with a null value, so the
                // destination sees the key in both cases.
                result.putSerializable("arrivalTime", null);
            }
            if (this.arguments.containsKey("arrivalMinute")) {
                result.putInt("arrivalMinute", (Integer) this.arguments.get("arrivalMinute"));
            } else {
                result.putInt("arrivalMinute", 0);
            }
            if (this.arguments.containsKey("myRouteResult")) {
                MyRouteResult myRouteResult = (MyRouteResult) this.arguments.get("myRouteResult");
                if (Parcelable.class.isAssignableFrom(MyRouteResult.class) || myRouteResult == null) {
                    result.putParcelable("myRouteResult", Parcelable.class.cast(myRouteResult));
                } else if (Serializable.class.isAssignableFrom(MyRouteResult.class)) {
                    result.putSerializable("myRouteResult", Serializable.class.cast(myRouteResult));
                } else {
                    throw new UnsupportedOperationException(MyRouteResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // As with arrivalTime, the key is written with a null value when myRouteResult was
                // never set.
                result.putSerializable("myRouteResult", null);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                result.putBoolean("isShowParkAndRideRoute", (Boolean) this.arguments.get("isShowParkAndRideRoute"));
            } else {
                result.putBoolean("isShowParkAndRideRoute", false);
            }
            return result;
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
            if (this.arguments.containsKey("spot") != that.arguments.containsKey("spot")) {
                return false;
            }
            if (getSpot() != null ? !getSpot().equals(that.getSpot()) : that.getSpot() != null) {
                return false;
            }
            if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (this.arguments.containsKey("direction") != that.arguments.containsKey("direction")) {
                return false;
            }
            // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f. This
            // matches Float.floatToIntBits in hashCode, so equal objects always hash alike.
            if (Float.compare(that.getDirection(), getDirection()) != 0) {
                return false;
            }
            if (this.arguments.containsKey("bottomSheetState") != that.arguments.containsKey("bottomSheetState")) {
                return false;
            }
            if (getBottomSheetState() != null ? !getBottomSheetState().equals(that.getBottomSheetState()) : that.getBottomSheetState() != null) {
                return false;
            }
            if (this.arguments.containsKey("arrivalTime") != that.arguments.containsKey("arrivalTime")) {
                return false;
            }
            if (getArrivalTime() != null ? !getArrivalTime().equals(that.getArrivalTime()) : that.getArrivalTime() != null) {
                return false;
            }
            if (this.arguments.containsKey("arrivalMinute") != that.arguments.containsKey("arrivalMinute")) {
                return false;
            }
            if (getArrivalMinute() != that.getArrivalMinute()) {
                return false;
            }
            if (this.arguments.containsKey("myRouteResult") != that.arguments.containsKey("myRouteResult")) {
                return false;
            }
            if (getMyRouteResult() != null ? !getMyRouteResult().equals(that.getMyRouteResult()) : that.getMyRouteResult() != null) {
                return false;
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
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
            result = 31 * result + (getSpot() != null ? getSpot().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            // floatToIntBits gives 0 for 0.0f and a nonzero value for -0.0f, which keeps the hash
            // consistent with Float.compare in equals.
            result = 31 * result + Float.floatToIntBits(getDirection());
            result = 31 * result + (getBottomSheetState() != null ? getBottomSheetState().hashCode() : 0);
            result = 31 * result + (getArrivalTime() != null ? getArrivalTime().hashCode() : 0);
            // The minute count is added as is, so arrivalMinute 5 adds 5 before the next multiply
            // by 31.
            result = 31 * result + getArrivalMinute();
            result = 31 * result + (getMyRouteResult() != null ? getMyRouteResult().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ToSpotDetail(actionId=" + getActionId() + "){" +
                    "spot=" + getSpot() +
                    ", from=" + getFrom() +
                    ", direction=" + getDirection() +
                    ", bottomSheetState=" + getBottomSheetState() +
                    ", arrivalTime=" + getArrivalTime() +
                    ", arrivalMinute=" + getArrivalMinute() +
                    ", myRouteResult=" + getMyRouteResult() +
                    ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Spot getSpot() {
            return (Spot) this.arguments.get("spot");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SpotDetailFromType getFrom() {
            return (SpotDetailFromType) this.arguments.get("from");
        }

        @SuppressWarnings("unchecked")
        public float getDirection() {
            return (float) this.arguments.get("direction");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BottomSheetStateParam getBottomSheetState() {
            return (BottomSheetStateParam) this.arguments.get("bottomSheetState");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Date getArrivalTime() {
            return (Date) this.arguments.get("arrivalTime");
        }

        @SuppressWarnings("unchecked")
        public int getArrivalMinute() {
            return (int) this.arguments.get("arrivalMinute");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public MyRouteResult getMyRouteResult() {
            return (MyRouteResult) this.arguments.get("myRouteResult");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowParkAndRideRoute() {
            return (boolean) this.arguments.get("isShowParkAndRideRoute");
        }
    }

    /**
     * Action to R.id.toRouteSearchResult. It takes one required param and two optional arguments.
     */
    public static class ToRouteSearchResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * param is stored immediately, so its key is always present.
         */
        private ToRouteSearchResult(@NonNull RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        @NonNull
        public ToRouteSearchResult setParam(@NonNull RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        @NonNull
        public ToRouteSearchResult setFrom(@NonNull RouteResultFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @NonNull
        public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toRouteSearchResult;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("param")) {
                RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
                if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                    result.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                    result.putSerializable("param", Serializable.class.cast(param));
                } else {
                    throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("from")) {
                RouteResultFromType from = (RouteResultFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
                    result.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                    result.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // RouteResultFromType must be Serializable for this putSerializable call to
                // compile.
                result.putSerializable("from", RouteResultFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                result.putBoolean("isShowParkAndRideRoute", (Boolean) this.arguments.get("isShowParkAndRideRoute"));
            } else {
                result.putBoolean("isShowParkAndRideRoute", false);
            }
            return result;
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
            if (this.arguments.containsKey("param") != that.arguments.containsKey("param")) {
                return false;
            }
            if (getParam() != null ? !getParam().equals(that.getParam()) : that.getParam() != null) {
                return false;
            }
            if (this.arguments.containsKey("from") != that.arguments.containsKey("from")) {
                return false;
            }
            if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
                return false;
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute") != that.arguments.containsKey("isShowParkAndRideRoute")) {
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
            result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
            result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ToRouteSearchResult(actionId=" + getActionId() + "){" +
                    "param=" + getParam() +
                    ", from=" + getFrom() +
                    ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RouteSearchParam getParam() {
            return (RouteSearchParam) this.arguments.get("param");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RouteResultFromType getFrom() {
            return (RouteResultFromType) this.arguments.get("from");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowParkAndRideRoute() {
            return (boolean) this.arguments.get("isShowParkAndRideRoute");
        }
    }

    /**
     * Action to R.id.toRouteSearchTop. Both of its arguments are optional.
     */
    public static class ToRouteSearchTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Starts empty, so both defaults apply until a setter runs.
         */
        private ToRouteSearchTop() {
        }

        @NonNull
        public ToRouteSearchTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @NonNull
        public ToRouteSearchTop setDesignatedRouteSpotData(@Nullable DesignatedRouteSearchSpotData designatedRouteSpotData) {
            this.arguments.put("designatedRouteSpotData", designatedRouteSpotData);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toRouteSearchTop;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("isShowMainMenu")) {
                result.putBoolean("isShowMainMenu", (Boolean) this.arguments.get("isShowMainMenu"));
            } else {
                result.putBoolean("isShowMainMenu", true);
            }
            if (this.arguments.containsKey("designatedRouteSpotData")) {
                DesignatedRouteSearchSpotData designatedRouteSpotData = (DesignatedRouteSearchSpotData) this.arguments.get("designatedRouteSpotData");
                if (Parcelable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class) || designatedRouteSpotData == null) {
                    result.putParcelable("designatedRouteSpotData", Parcelable.class.cast(designatedRouteSpotData));
                } else if (Serializable.class.isAssignableFrom(DesignatedRouteSearchSpotData.class)) {
                    result.putSerializable("designatedRouteSpotData", Serializable.class.cast(designatedRouteSpotData));
                } else {
                    throw new UnsupportedOperationException(DesignatedRouteSearchSpotData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The key is written with null when designatedRouteSpotData was never set, so the
                // destination always finds it.
                result.putSerializable("designatedRouteSpotData", null);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToRouteSearchTop that = (ToRouteSearchTop) object;
            if (this.arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (this.arguments.containsKey("designatedRouteSpotData") != that.arguments.containsKey("designatedRouteSpotData")) {
                return false;
            }
            if (getDesignatedRouteSpotData() != null ? !getDesignatedRouteSpotData().equals(that.getDesignatedRouteSpotData()) : that.getDesignatedRouteSpotData() != null) {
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
            result = 31 * result + (getDesignatedRouteSpotData() != null ? getDesignatedRouteSpotData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ToRouteSearchTop(actionId=" + getActionId() + "){" +
                    "isShowMainMenu=" + getIsShowMainMenu() +
                    ", designatedRouteSpotData=" + getDesignatedRouteSpotData() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) this.arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public DesignatedRouteSearchSpotData getDesignatedRouteSpotData() {
            return (DesignatedRouteSearchSpotData) this.arguments.get("designatedRouteSpotData");
        }
    }

    /**
     * Action to R.id.toWebView. It takes two optional strings that may be null.
     */
    public static class ToWebView implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The map starts empty, and both keys stay absent until their setters are called.
         */
        private ToWebView() {
        }

        @NonNull
        public ToWebView setUrl(@Nullable String url) {
            this.arguments.put("url", url);
            return this;
        }

        @NonNull
        public ToWebView setTitle(@Nullable String title) {
            this.arguments.put("title", title);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toWebView;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("url")) {
                result.putString("url", (String) this.arguments.get("url"));
            } else {
                result.putString("url", null);
            }
            if (this.arguments.containsKey("title")) {
                result.putString("title", (String) this.arguments.get("title"));
            } else {
                result.putString("title", null);
            }
            return result;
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

        @NonNull
        @Override
        public String toString() {
            return "ToWebView(actionId=" + getActionId() + "){" +
                    "url=" + getUrl() +
                    ", title=" + getTitle() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getUrl() {
            return (String) this.arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTitle() {
            return (String) this.arguments.get("title");
        }
    }

    /**
     * Action to R.id.toCategoryResultFilter. It takes a required resource id and an optional flag
     * that defaults to true.
     */
    public static class ToCategoryResultFilter implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * There is no null check because backToId is a primitive. It is boxed into an Integer for
         * the map.
         */
        private ToCategoryResultFilter(@IdRes int backToId) {
            this.arguments.put("backToId", backToId);
        }

        @NonNull
        public ToCategoryResultFilter setIsEnableAreaSelect(boolean isEnableAreaSelect) {
            this.arguments.put("isEnableAreaSelect", isEnableAreaSelect);
            return this;
        }

        @NonNull
        public ToCategoryResultFilter setBackToId(@IdRes int backToId) {
            this.arguments.put("backToId", backToId);
            return this;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.toCategoryResultFilter;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("isEnableAreaSelect")) {
                result.putBoolean("isEnableAreaSelect", (Boolean) this.arguments.get("isEnableAreaSelect"));
            } else {
                result.putBoolean("isEnableAreaSelect", true);
            }
            if (this.arguments.containsKey("backToId")) {
                result.putInt("backToId", (Integer) this.arguments.get("backToId"));
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToCategoryResultFilter that = (ToCategoryResultFilter) object;
            if (this.arguments.containsKey("isEnableAreaSelect") != that.arguments.containsKey("isEnableAreaSelect")) {
                return false;
            }
            if (getIsEnableAreaSelect() != that.getIsEnableAreaSelect()) {
                return false;
            }
            if (this.arguments.containsKey("backToId") != that.arguments.containsKey("backToId")) {
                return false;
            }
            if (getBackToId() != that.getBackToId()) {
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
            result = 31 * result + (getIsEnableAreaSelect() ? 1 : 0);
            result = 31 * result + getBackToId();
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "ToCategoryResultFilter(actionId=" + getActionId() + "){" +
                    "isEnableAreaSelect=" + getIsEnableAreaSelect() +
                    ", backToId=" + getBackToId() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        public boolean getIsEnableAreaSelect() {
            return (boolean) this.arguments.get("isEnableAreaSelect");
        }

        @SuppressWarnings("unchecked")
        @IdRes
        public int getBackToId() {
            return (int) this.arguments.get("backToId");
        }
    }
}
