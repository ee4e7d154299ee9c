/*
 * Builds the navigation actions that lead away from the map menu screen. Each action class pairs
 * one fixed action id from R.id with named argument values kept in its own HashMap. A caller
 * starts from a static factory, optionally chains setters that overwrite map entries, and hands
 * the object to the Navigation library, which reads getActionId and getArguments. getArguments
 * turns the map into a Bundle, writing a default for each optional key that was never set, while
 * equals and hashCode work from the map and the getters. Two factories return actions with no
 * arguments at all.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData;
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType;
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab;
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderTabType;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for static factory methods only; each factory takes the arguments its action cannot do
 * without and leaves the optional ones to chained setters on the returned object.
 */
public class MapMenuFragmentDirections {
    /**
     * Private so the class is never instantiated; every use goes through the static methods below.
     */
    private MapMenuFragmentDirections() {
    }

    /**
     * categorySearchParam must be non-null, since the constructor rejects null with
     * IllegalArgumentException before any navigation happens.
     */
    public static ToCategoryTop toCategoryTop(CategorySearchParam categorySearchParam) {
        return new ToCategoryTop(categorySearchParam);
    }

    /**
     * Takes no arguments because all three ToMember arguments have defaults that getArguments
     * fills in.
     */
    public static ToMember toMember() {
        return new ToMember();
    }

    public static ToGroupDetail toGroupDetail() {
        return new ToGroupDetail();
    }

    /**
     * categoryCode must be non-null; the constructor throws IllegalArgumentException otherwise.
     */
    public static ToRouteSpotResult toRouteSpotResult(String categoryCode) {
        return new ToRouteSpotResult(categoryCode);
    }

    /**
     * Unlike most required arguments here, routeData is not null-checked, so a null value is
     * stored and later written to the bundle as a null Parcelable; backPageId is boxed into an
     * Integer in the map.
     */
    public static ToRouteOpinion toRouteOpinion(RouteOpinionData routeData, int backPageId) {
        return new ToRouteOpinion(routeData, backPageId);
    }

    public static ToVehicleRegisterTop toVehicleRegisterTop() {
        return new ToVehicleRegisterTop();
    }

    public static ToVehicleRegisterInfo toVehicleRegisterInfo() {
        return new ToVehicleRegisterInfo();
    }

    public static ToRouteSearchResult toRouteSearchResult(RouteSearchParam param) {
        return new ToRouteSearchResult(param);
    }

    public static ToMyPage toMyPage() {
        return new ToMyPage();
    }

    public static ToFreeWordTop toFreeWordTop() {
        return new ToFreeWordTop();
    }

    public static ToCategoryResult toCategoryResult() {
        return new ToCategoryResult();
    }

    /**
     * Carries only the action id; the Navigation library's ActionOnlyNavDirections supplies no
     * argument values.
     */
    public static NavDirections toShadeMap() {
        return new ActionOnlyNavDirections(R.id.toShadeMap);
    }

    /**
     * Same shape as toShadeMap: an action with an id and no arguments.
     */
    public static NavDirections toWholeRouteMap() {
        return new ActionOnlyNavDirections(R.id.toWholeRouteMap);
    }

    /**
     * regist must be non-null and is checked in the constructor; pageId accepts any int, including
     * zero or negative values, without validation.
     */
    public static ToAddressSearch toAddressSearch(AddressRegisterType regist, int pageId) {
        return new ToAddressSearch(regist, pageId);
    }

    public static ToMyFolder toMyFolder() {
        return new ToMyFolder();
    }

    public static ToSettingVoiceControl toSettingVoiceControl() {
        return new ToSettingVoiceControl();
    }

    public static ToSettingMapIcon toSettingMapIcon() {
        return new ToSettingMapIcon();
    }

    public static ToUserLocationSetting toUserLocationSetting() {
        return new ToUserLocationSetting();
    }

    /**
     * type must be non-null; the constructor throws IllegalArgumentException on null.
     */
    public static ToMyArea toMyArea(MyAreaType type) {
        return new ToMyArea(type);
    }

    /**
     * Action toward R.id.toCategoryTop with one required argument, categorySearchParam, and one
     * optional boolean, isShowMainMenu, whose default is true.
     */
    public static class ToCategoryTop implements NavDirections {
        /**
         * Maps argument name to value; a key being present means the value was set by the
         * constructor or a setter, which equals relies on. The map is raw, so every read casts
         * back to the expected type.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToCategoryTop(CategorySearchParam categorySearchParam) {
            if (categorySearchParam == null) {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categorySearchParam", categorySearchParam);
        }

        @SuppressWarnings("unchecked")
        public ToCategoryTop setCategorySearchParam(CategorySearchParam categorySearchParam) {
            if (categorySearchParam == null) {
                throw new IllegalArgumentException("Argument \"categorySearchParam\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categorySearchParam", categorySearchParam);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToCategoryTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toCategoryTop;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("categorySearchParam")) {
                CategorySearchParam categorySearchParam = (CategorySearchParam) this.arguments.get("categorySearchParam");
                // Chooses the Bundle method by the declared class CategorySearchParam, not the
                // runtime object; a null value also takes the Parcelable path, so the key is
                // written with a null value.
                if (Parcelable.class.isAssignableFrom(CategorySearchParam.class) || categorySearchParam == null) {
                    __result.putParcelable("categorySearchParam", Parcelable.class.cast(categorySearchParam));
                } else if (Serializable.class.isAssignableFrom(CategorySearchParam.class)) {
                    __result.putSerializable("categorySearchParam", Serializable.class.cast(categorySearchParam));
                } else {
                    throw new UnsupportedOperationException(CategorySearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // If the caller never called setIsShowMainMenu, the else branch writes true, so the
            // receiving screen always finds this key.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public CategorySearchParam getCategorySearchParam() {
            return (CategorySearchParam) arguments.get("categorySearchParam");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return arguments.containsKey("isShowMainMenu") ? (boolean) arguments.get("isShowMainMenu") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCategoryTop that = (ToCategoryTop) object;
            // An action with isShowMainMenu explicitly set to true differs from one where it was
            // left unset, even though both produce a bundle holding true.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("categorySearchParam") != that.arguments.containsKey("categorySearchParam")) {
                return false;
            }
            // Null-aware comparison: two null values count as equal, otherwise
            // CategorySearchParam.equals decides.
            if (getCategorySearchParam() != null ? !getCategorySearchParam().equals(that.getCategorySearchParam()) : that.getCategorySearchParam() != null) {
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
            result = 31 * result + (getCategorySearchParam() != null ? getCategorySearchParam().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToCategoryTop(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", categorySearchParam=" + getCategorySearchParam()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toMember whose three arguments, tab, flow and induction type, are all
     * optional and each default to a fixed constant in the bundle.
     */
    public static class ToMember implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMember() {
        }

        @SuppressWarnings("unchecked")
        public ToMember setMemberPageTab(MemberPageTab memberPageTab) {
            if (memberPageTab == null) {
                throw new IllegalArgumentException("Argument \"memberPageTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageTab", memberPageTab);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToMember setMemberPageFlow(MemberPageFlow memberPageFlow) {
            if (memberPageFlow == null) {
                throw new IllegalArgumentException("Argument \"memberPageFlow\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("memberPageFlow", memberPageFlow);
            return this;
        }

        @SuppressWarnings("unchecked")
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

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("memberPageTab")) {
                MemberPageTab memberPageTab = (MemberPageTab) this.arguments.get("memberPageTab");
                // The Parcelable test is on the declared class MemberPageTab; when that class is
                // not Parcelable but is Serializable, the next branch stores it as Serializable.
                if (Parcelable.class.isAssignableFrom(MemberPageTab.class) || memberPageTab == null) {
                    __result.putParcelable("memberPageTab", Parcelable.class.cast(memberPageTab));
                } else if (Serializable.class.isAssignableFrom(MemberPageTab.class)) {
                    __result.putSerializable("memberPageTab", Serializable.class.cast(memberPageTab));
                } else {
                    throw new UnsupportedOperationException(MemberPageTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default constant is written with putSerializable directly, without running
                // the Parcelable check used for explicitly set values.
                __result.putSerializable("memberPageTab", MemberPageTab.MEMBER);
            }
            if (this.arguments.containsKey("memberPageFlow")) {
                MemberPageFlow memberPageFlow = (MemberPageFlow) this.arguments.get("memberPageFlow");
                if (Parcelable.class.isAssignableFrom(MemberPageFlow.class) || memberPageFlow == null) {
                    __result.putParcelable("memberPageFlow", Parcelable.class.cast(memberPageFlow));
                } else if (Serializable.class.isAssignableFrom(MemberPageFlow.class)) {
                    __result.putSerializable("memberPageFlow", Serializable.class.cast(memberPageFlow));
                } else {
                    throw new UnsupportedOperationException(MemberPageFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("memberPageFlow", MemberPageFlow.MEMBER_INFO);
            }
            if (this.arguments.containsKey("memberPageInductionType")) {
                MemberPageInductionType memberPageInductionType = (MemberPageInductionType) this.arguments.get("memberPageInductionType");
                if (Parcelable.class.isAssignableFrom(MemberPageInductionType.class) || memberPageInductionType == null) {
                    __result.putParcelable("memberPageInductionType", Parcelable.class.cast(memberPageInductionType));
                } else if (Serializable.class.isAssignableFrom(MemberPageInductionType.class)) {
                    __result.putSerializable("memberPageInductionType", Serializable.class.cast(memberPageInductionType));
                } else {
                    throw new UnsupportedOperationException(MemberPageInductionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("memberPageInductionType", MemberPageInductionType.NONE);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public MemberPageTab getMemberPageTab() {
            // Returns null when setMemberPageTab was never called, even though getArguments writes
            // MEMBER for that case; the bundle and the getter disagree for unset values.
            return (MemberPageTab) arguments.get("memberPageTab");
        }

        @SuppressWarnings("unchecked")
        public MemberPageFlow getMemberPageFlow() {
            // Like getMemberPageTab, null when unset while the bundle holds MEMBER_INFO.
            return (MemberPageFlow) arguments.get("memberPageFlow");
        }

        @SuppressWarnings("unchecked")
        public MemberPageInductionType getMemberPageInductionType() {
            // Null when unset while the bundle holds NONE.
            return (MemberPageInductionType) arguments.get("memberPageInductionType");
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
            // Because presence is checked, an action with memberPageTab set to MEMBER is not equal
            // to one that left it unset, although both bundles carry MEMBER.
            if (arguments.containsKey("memberPageTab") != that.arguments.containsKey("memberPageTab")) {
                return false;
            }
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
            result = 31 * result + (getMemberPageTab() != null ? getMemberPageTab().hashCode() : 0);
            result = 31 * result + (getMemberPageFlow() != null ? getMemberPageFlow().hashCode() : 0);
            result = 31 * result + (getMemberPageInductionType() != null ? getMemberPageInductionType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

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
     * Action toward R.id.toGroupDetail with two optional arguments: isFirstShow, default false,
     * and groupCode, default null.
     */
    public static class ToGroupDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToGroupDetail() {
        }

        @SuppressWarnings("unchecked")
        public ToGroupDetail setIsFirstShow(boolean isFirstShow) {
            this.arguments.put("isFirstShow", isFirstShow);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToGroupDetail setGroupCode(String groupCode) {
            this.arguments.put("groupCode", groupCode);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toGroupDetail;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // When isFirstShow was never set, false is written so the receiving side always finds
            // the key.
            if (this.arguments.containsKey("isFirstShow")) {
                boolean isFirstShow = (boolean) this.arguments.get("isFirstShow");
                __result.putBoolean("isFirstShow", isFirstShow);
            } else {
                __result.putBoolean("isFirstShow", false);
            }
            // Whether groupCode was set to null or never set, the bundle ends up with the key
            // mapped to null.
            if (this.arguments.containsKey("groupCode")) {
                String groupCode = (String) this.arguments.get("groupCode");
                __result.putString("groupCode", groupCode);
            } else {
                __result.putString("groupCode", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFirstShow() {
            return arguments.containsKey("isFirstShow") ? (boolean) arguments.get("isFirstShow") : false;
        }

        @SuppressWarnings("unchecked")
        public String getGroupCode() {
            // Returns null both when unset and when explicitly set to null; only equals can tell
            // these apart, through containsKey.
            return (String) arguments.get("groupCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToGroupDetail that = (ToGroupDetail) object;
            // Presence of isFirstShow is compared before its value, so setting it to false does
            // not equal leaving it unset.
            if (arguments.containsKey("isFirstShow") != that.arguments.containsKey("isFirstShow")) {
                return false;
            }
            if (getIsFirstShow() != that.getIsFirstShow()) {
                return false;
            }
            if (arguments.containsKey("groupCode") != that.arguments.containsKey("groupCode")) {
                return false;
            }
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
            result = 31 * result + (getIsFirstShow() ? 1 : 0);
            result = 31 * result + (getGroupCode() != null ? getGroupCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToGroupDetail(actionId=" + getActionId() + "){"
                    + "isFirstShow=" + getIsFirstShow()
                    + ", groupCode=" + getGroupCode()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toRouteSpotResult carrying one required, non-null string, categoryCode,
     * with no optional arguments.
     */
    public static class ToRouteSpotResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToRouteSpotResult(String categoryCode) {
            if (categoryCode == null) {
                throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categoryCode", categoryCode);
        }

        @SuppressWarnings("unchecked")
        public ToRouteSpotResult setCategoryCode(String categoryCode) {
            if (categoryCode == null) {
                throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categoryCode", categoryCode);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteSpotResult;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // No else branch is needed in practice: the constructor always stores categoryCode, so
            // this condition holds on every call.
            if (this.arguments.containsKey("categoryCode")) {
                String categoryCode = (String) this.arguments.get("categoryCode");
                __result.putString("categoryCode", categoryCode);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public String getCategoryCode() {
            // Never null, because both paths that store the value reject null.
            return (String) arguments.get("categoryCode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToRouteSpotResult that = (ToRouteSpotResult) object;
            // The presence comparison always passes for this class since the key is set in the
            // constructor; the string comparison then decides.
            if (arguments.containsKey("categoryCode") != that.arguments.containsKey("categoryCode")) {
                return false;
            }
            if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With a code hash c and action id a: 1, then 31*1+c=31+c, then 31*(31+c)+a.
            int result = 1;
            result = 31 * result + (getCategoryCode() != null ? getCategoryCode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRouteSpotResult(actionId=" + getActionId() + "){"
                    + "categoryCode=" + getCategoryCode()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toRouteOpinion with required routeData and backPageId plus an optional
     * isShowMainMenu whose default here is false.
     */
    public static class ToRouteOpinion implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToRouteOpinion(RouteOpinionData routeData, int backPageId) {
            this.arguments.put("routeData", routeData);
            this.arguments.put("backPageId", backPageId);
        }

        @SuppressWarnings("unchecked")
        public ToRouteOpinion setRouteData(RouteOpinionData routeData) {
            this.arguments.put("routeData", routeData);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToRouteOpinion setBackPageId(int backPageId) {
            this.arguments.put("backPageId", backPageId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToRouteOpinion setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteOpinion;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // routeData and backPageId are copied as stored; isShowMainMenu falls back to false
            // when never set.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("routeData")) {
                RouteOpinionData routeData = (RouteOpinionData) this.arguments.get("routeData");
                // Null routeData is routed to putParcelable because of the null test, so the
                // bundle holds the key with a null value instead of throwing.
                if (Parcelable.class.isAssignableFrom(RouteOpinionData.class) || routeData == null) {
                    __result.putParcelable("routeData", Parcelable.class.cast(routeData));
                } else if (Serializable.class.isAssignableFrom(RouteOpinionData.class)) {
                    __result.putSerializable("routeData", Serializable.class.cast(routeData));
                } else {
                    throw new UnsupportedOperationException(RouteOpinionData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("backPageId")) {
                // The map holds a boxed Integer put there by the constructor or setter; the cast
                // unboxes it back to int.
                int backPageId = (int) this.arguments.get("backPageId");
                __result.putInt("backPageId", backPageId);
            }
            // The default here is false, while most other actions in this class default
            // isShowMainMenu to true.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public RouteOpinionData getRouteData() {
            // May return null, since neither the constructor nor the setter rejects a null
            // routeData.
            return (RouteOpinionData) arguments.get("routeData");
        }

        @SuppressWarnings("unchecked")
        public int getBackPageId() {
            // Always present from the constructor, so this read always finds a boxed Integer.
            return (int) arguments.get("backPageId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // Reads the map directly with no default branch, so it depends on setIsShowMainMenu
            // having been called first; equals, hashCode and toString all call it.
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToRouteOpinion that = (ToRouteOpinion) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("routeData") != that.arguments.containsKey("routeData")) {
                return false;
            }
            if (getRouteData() != null ? !getRouteData().equals(that.getRouteData()) : that.getRouteData() != null) {
                return false;
            }
            if (arguments.containsKey("backPageId") != that.arguments.containsKey("backPageId")) {
                return false;
            }
            if (getBackPageId() != that.getBackPageId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // backPageId is added as its raw int value; for example with isShowMainMenu true,
            // routeData null, backPageId 5 and action id a: 1, then 32, then 31*32+0=992, then
            // 31*992+5=30757, then 30757*31+a.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getRouteData() != null ? getRouteData().hashCode() : 0);
            result = 31 * result + getBackPageId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRouteOpinion(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", routeData=" + getRouteData()
                    + ", backPageId=" + getBackPageId()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toVehicleRegisterTop with two optional arguments: isShowMainMenu, default
     * true, and myCarId, default null.
     */
    public static class ToVehicleRegisterTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterTop() {
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterTop setMyCarId(String myCarId) {
            this.arguments.put("myCarId", myCarId);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterTop;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes true when the flag was never set.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // The key is always written, holding null when myCarId is absent or set to null.
            if (this.arguments.containsKey("myCarId")) {
                String myCarId = (String) this.arguments.get("myCarId");
                __result.putString("myCarId", myCarId);
            } else {
                __result.putString("myCarId", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public String getMyCarId() {
            // Returns null when unset or when null was set.
            return (String) arguments.get("myCarId");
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
            // Presence then value for each argument, so explicit defaults and unset values are not
            // treated as equal.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("myCarId") != that.arguments.containsKey("myCarId")) {
                return false;
            }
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
            // With the flag true, myCarId null and action id a: 1, then 32, then 31*32+0=992, then
            // 992*31+a=30752+a.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getMyCarId() != null ? getMyCarId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToVehicleRegisterTop(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", myCarId=" + getMyCarId()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toRouteSearchResult with required param, plus optional from, default
     * UNDEFINED, and optional isShowParkAndRideRoute, default false.
     */
    public static class ToRouteSearchResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToRouteSearchResult(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
        }

        @SuppressWarnings("unchecked")
        public ToRouteSearchResult setParam(RouteSearchParam param) {
            if (param == null) {
                throw new IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("param", param);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToRouteSearchResult setFrom(RouteResultFromType from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToRouteSearchResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toRouteSearchResult;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Writes param as stored, then from and isShowParkAndRideRoute with their defaults
            // when they were never set.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("param")) {
                RouteSearchParam param = (RouteSearchParam) this.arguments.get("param");
                // Uses the declared class RouteSearchParam to pick the Bundle method; a
                // Serializable but not Parcelable class goes to the next branch.
                if (Parcelable.class.isAssignableFrom(RouteSearchParam.class) || param == null) {
                    __result.putParcelable("param", Parcelable.class.cast(param));
                } else if (Serializable.class.isAssignableFrom(RouteSearchParam.class)) {
                    __result.putSerializable("param", Serializable.class.cast(param));
                } else {
                    throw new UnsupportedOperationException(RouteSearchParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Same Parcelable or Serializable choice as for param, applied to the declared class
            // RouteResultFromType.
            if (this.arguments.containsKey("from")) {
                RouteResultFromType from = (RouteResultFromType) this.arguments.get("from");
                if (Parcelable.class.isAssignableFrom(RouteResultFromType.class) || from == null) {
                    __result.putParcelable("from", Parcelable.class.cast(from));
                } else if (Serializable.class.isAssignableFrom(RouteResultFromType.class)) {
                    __result.putSerializable("from", Serializable.class.cast(from));
                } else {
                    throw new UnsupportedOperationException(RouteResultFromType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The default UNDEFINED is written with putSerializable, independent of the type
                // check above.
                __result.putSerializable("from", RouteResultFromType.UNDEFINED);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (boolean) this.arguments.get("isShowParkAndRideRoute");
                __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                // false is written when the flag was never set.
                __result.putBoolean("isShowParkAndRideRoute", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public RouteSearchParam getParam() {
            // Never null, since the constructor and setParam both reject null.
            return (RouteSearchParam) arguments.get("param");
        }

        @SuppressWarnings("unchecked")
        public RouteResultFromType getFrom() {
            // Returns null when setFrom was never called, while the bundle holds UNDEFINED in that
            // case.
            return (RouteResultFromType) arguments.get("from");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowParkAndRideRoute() {
            // No default branch; it relies on setIsShowParkAndRideRoute having been called, and
            // equals, hashCode and toString call it.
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
            // Unset from contributes 0; with param hash p, from unset, flag false and action id a:
            // 1, then 31+p, then 31*(31+p)+0, then 31 times that plus 0, then 31 times that plus
            // a.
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
    }

    /**
     * Action toward R.id.toVehicleRegisterInfo with two optional booleans: isShowMainMenu, default
     * true, and isRegisterFlow, default false.
     */
    public static class ToVehicleRegisterInfo implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToVehicleRegisterInfo() {
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterInfo setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToVehicleRegisterInfo setIsRegisterFlow(boolean isRegisterFlow) {
            this.arguments.put("isRegisterFlow", isRegisterFlow);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toVehicleRegisterInfo;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // true is written for an unset isShowMainMenu.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // false is written for an unset isRegisterFlow.
            if (this.arguments.containsKey("isRegisterFlow")) {
                boolean isRegisterFlow = (boolean) this.arguments.get("isRegisterFlow");
                __result.putBoolean("isRegisterFlow", isRegisterFlow);
            } else {
                __result.putBoolean("isRegisterFlow", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsRegisterFlow() {
            return (boolean) arguments.get("isRegisterFlow");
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
            // Presence is compared before value for each flag, then the action id.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("isRegisterFlow") != that.arguments.containsKey("isRegisterFlow")) {
                return false;
            }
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
            // With both flags set true and action id a: 1, then 31*1+1=32, then 31*32+1=993, then
            // 993*31+a=30783+a.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getIsRegisterFlow() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToVehicleRegisterInfo(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", isRegisterFlow=" + getIsRegisterFlow()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toAddressSearch with required regist and pageId and optional word,
     * default null, and isShowMainMenu, default true.
     */
    public static class ToAddressSearch implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToAddressSearch(AddressRegisterType regist, int pageId) {
            if (regist == null) {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("regist", regist);
            this.arguments.put("pageId", pageId);
        }

        @SuppressWarnings("unchecked")
        public ToAddressSearch setRegist(AddressRegisterType regist) {
            if (regist == null) {
                throw new IllegalArgumentException("Argument \"regist\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("regist", regist);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToAddressSearch setPageId(int pageId) {
            this.arguments.put("pageId", pageId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToAddressSearch setWord(String word) {
            this.arguments.put("word", word);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToAddressSearch setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toAddressSearch;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("regist")) {
                AddressRegisterType regist = (AddressRegisterType) this.arguments.get("regist");
                // The declared class AddressRegisterType decides the Bundle method; the
                // Serializable branch below handles a class that implements only Serializable,
                // such as a Java enum.
                if (Parcelable.class.isAssignableFrom(AddressRegisterType.class) || regist == null) {
                    __result.putParcelable("regist", Parcelable.class.cast(regist));
                } else if (Serializable.class.isAssignableFrom(AddressRegisterType.class)) {
                    __result.putSerializable("regist", Serializable.class.cast(regist));
                } else {
                    throw new UnsupportedOperationException(AddressRegisterType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("pageId")) {
                // Unboxes the Integer stored by the constructor or setPageId.
                int pageId = (int) this.arguments.get("pageId");
                __result.putInt("pageId", pageId);
            }
            // The word key is written in both branches, holding null when the word was never set.
            if (this.arguments.containsKey("word")) {
                String word = (String) this.arguments.get("word");
                __result.putString("word", word);
            } else {
                __result.putString("word", null);
            }
            // true is written for an unset flag.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public AddressRegisterType getRegist() {
            // Never null, since both storing paths reject null.
            return (AddressRegisterType) arguments.get("regist");
        }

        @SuppressWarnings("unchecked")
        public int getPageId() {
            // Always present from the constructor, so the unboxing cast always finds a value.
            return (int) arguments.get("pageId");
        }

        @SuppressWarnings("unchecked")
        public String getWord() {
            // Null when unset or when null was set.
            return (String) arguments.get("word");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            // No default branch here, so setIsShowMainMenu must have been called before this
            // getter, equals, hashCode or toString run.
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToAddressSearch that = (ToAddressSearch) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("regist") != that.arguments.containsKey("regist")) {
                return false;
            }
            if (getRegist() != null ? !getRegist().equals(that.getRegist()) : that.getRegist() != null) {
                return false;
            }
            if (arguments.containsKey("pageId") != that.arguments.containsKey("pageId")) {
                return false;
            }
            if (getPageId() != that.getPageId()) {
                return false;
            }
            if (arguments.containsKey("word") != that.arguments.containsKey("word")) {
                return false;
            }
            if (getWord() != null ? !getWord().equals(that.getWord()) : that.getWord() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as equals' field order; pageId adds its raw int, and a null word
            // adds 0.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getRegist() != null ? getRegist().hashCode() : 0);
            result = 31 * result + getPageId();
            result = 31 * result + (getWord() != null ? getWord().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToAddressSearch(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", regist=" + getRegist()
                    + ", pageId=" + getPageId()
                    + ", word=" + getWord()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toCategoryResult with two optional booleans, isFixedCenterPosition and
     * isShowParkAndRideRoute, both defaulting to false.
     */
    public static class ToCategoryResult implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToCategoryResult() {
        }

        @SuppressWarnings("unchecked")
        public ToCategoryResult setIsFixedCenterPosition(boolean isFixedCenterPosition) {
            this.arguments.put("isFixedCenterPosition", isFixedCenterPosition);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToCategoryResult setIsShowParkAndRideRoute(boolean isShowParkAndRideRoute) {
            this.arguments.put("isShowParkAndRideRoute", isShowParkAndRideRoute);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toCategoryResult;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each unset flag is written as false, so the bundle always has both keys.
            if (this.arguments.containsKey("isFixedCenterPosition")) {
                boolean isFixedCenterPosition = (boolean) this.arguments.get("isFixedCenterPosition");
                __result.putBoolean("isFixedCenterPosition", isFixedCenterPosition);
            } else {
                __result.putBoolean("isFixedCenterPosition", false);
            }
            if (this.arguments.containsKey("isShowParkAndRideRoute")) {
                boolean isShowParkAndRideRoute = (boolean) this.arguments.get("isShowParkAndRideRoute");
                __result.putBoolean("isShowParkAndRideRoute", isShowParkAndRideRoute);
            } else {
                __result.putBoolean("isShowParkAndRideRoute", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFixedCenterPosition() {
            return arguments.containsKey("isFixedCenterPosition") ? (boolean) arguments.get("isFixedCenterPosition") : false;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowParkAndRideRoute() {
            return arguments.containsKey("isShowParkAndRideRoute") ? (boolean) arguments.get("isShowParkAndRideRoute") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCategoryResult that = (ToCategoryResult) object;
            // Presence is compared first, so an explicit false differs from an unset flag.
            if (arguments.containsKey("isFixedCenterPosition") != that.arguments.containsKey("isFixedCenterPosition")) {
                return false;
            }
            if (getIsFixedCenterPosition() != that.getIsFixedCenterPosition()) {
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
            // With neither flag set and action id a: 1, then 31*1+0=31, then 31*31+0=961, then
            // 961*31+a=29791+a.
            int result = 1;
            result = 31 * result + (getIsFixedCenterPosition() ? 1 : 0);
            result = 31 * result + (getIsShowParkAndRideRoute() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToCategoryResult(actionId=" + getActionId() + "){"
                    + "isFixedCenterPosition=" + getIsFixedCenterPosition()
                    + ", isShowParkAndRideRoute=" + getIsShowParkAndRideRoute()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toMyPage with a single optional isShowMainMenu flag that defaults to true
     * in the bundle.
     */
    public static class ToMyPage implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMyPage() {
        }

        @SuppressWarnings("unchecked")
        public ToMyPage setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toMyPage;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag is written as true.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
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
            // Presence then value, then the constant action id.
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
            // With the flag true and action id a: 1, then 31*1+1=32, then 32*31+a=992+a.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyPage(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toFreeWordTop with optional isShowMainMenu, default true, and optional
     * isVoiceInput, default false.
     */
    public static class ToFreeWordTop implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToFreeWordTop() {
        }

        @SuppressWarnings("unchecked")
        public ToFreeWordTop setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToFreeWordTop setIsVoiceInput(boolean isVoiceInput) {
            this.arguments.put("isVoiceInput", isVoiceInput);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toFreeWordTop;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset isShowMainMenu becomes true in the bundle.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            // An unset isVoiceInput becomes false in the bundle.
            if (this.arguments.containsKey("isVoiceInput")) {
                boolean isVoiceInput = (boolean) this.arguments.get("isVoiceInput");
                __result.putBoolean("isVoiceInput", isVoiceInput);
            } else {
                __result.putBoolean("isVoiceInput", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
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
            // Compares each flag by presence and then value before the action id.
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

        @Override
        public int hashCode() {
            // With isShowMainMenu true, isVoiceInput false and action id a: 1, then 32, then
            // 31*32+0=992, then 992*31+a=30752+a.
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
    }

    /**
     * Action toward R.id.toMyFolder with optional isShowMainMenu, default false here, and optional
     * tabType, default ALL.
     */
    public static class ToMyFolder implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToMyFolder() {
        }

        @SuppressWarnings("unchecked")
        public ToMyFolder setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToMyFolder setTabType(MyFolderTabType tabType) {
            if (tabType == null) {
                throw new IllegalArgumentException("Argument \"tabType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tabType", tabType);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toMyFolder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag is written as false, unlike the true default used by most actions
            // here.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", false);
            }
            if (this.arguments.containsKey("tabType")) {
                MyFolderTabType tabType = (MyFolderTabType) this.arguments.get("tabType");
                // The declared class MyFolderTabType selects the Bundle method; the Serializable
                // branch below covers a class implementing only Serializable.
                if (Parcelable.class.isAssignableFrom(MyFolderTabType.class) || tabType == null) {
                    __result.putParcelable("tabType", Parcelable.class.cast(tabType));
                } else if (Serializable.class.isAssignableFrom(MyFolderTabType.class)) {
                    __result.putSerializable("tabType", Serializable.class.cast(tabType));
                } else {
                    throw new UnsupportedOperationException(MyFolderTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The ALL default is written with putSerializable directly.
                __result.putSerializable("tabType", MyFolderTabType.ALL);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @SuppressWarnings("unchecked")
        public MyFolderTabType getTabType() {
            // Returns null when setTabType was never called, although the bundle carries ALL in
            // that case.
            return (MyFolderTabType) arguments.get("tabType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMyFolder that = (ToMyFolder) object;
            // Presence is compared before value for both arguments, then the action id.
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("tabType") != that.arguments.containsKey("tabType")) {
                return false;
            }
            if (getTabType() != null ? !getTabType().equals(that.getTabType()) : that.getTabType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // An unset tabType adds 0; with the flag true, tabType hash t and action id a: 1, then
            // 32, then 31*32+t=992+t, then 31*(992+t)+a.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getTabType() != null ? getTabType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyFolder(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", tabType=" + getTabType()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toSettingVoiceControl with one optional isShowMainMenu flag, default
     * true.
     */
    public static class ToSettingVoiceControl implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingVoiceControl() {
        }

        @SuppressWarnings("unchecked")
        public ToSettingVoiceControl setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSettingVoiceControl;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // true is written when the flag was never set.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSettingVoiceControl that = (ToSettingVoiceControl) object;
            // Presence then value, then the action id.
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
            // With the flag false and action id a: 1, then 31*1+0=31, then 31*31+a=961+a.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSettingVoiceControl(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toSettingMapIcon with one optional isShowMainMenu flag, default true.
     */
    public static class ToSettingMapIcon implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSettingMapIcon() {
        }

        @SuppressWarnings("unchecked")
        public ToSettingMapIcon setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toSettingMapIcon;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes true for an unset flag.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSettingMapIcon that = (ToSettingMapIcon) object;
            // Explicitly set and unset flags compare as different because presence is checked
            // first.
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
            // Folds the flag as 1 or 0, then the action id, each step multiplying by 31.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSettingMapIcon(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toUserLocationSetting with one optional isShowMainMenu flag, default
     * true.
     */
    public static class ToUserLocationSetting implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToUserLocationSetting() {
        }

        @SuppressWarnings("unchecked")
        public ToUserLocationSetting setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toUserLocationSetting;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes true for an unset flag.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToUserLocationSetting that = (ToUserLocationSetting) object;
            // Presence of the flag, then its value, then the constant action id.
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
            // With the flag true and action id a: 1, then 32, then 32*31+a=992+a.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToUserLocationSetting(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + "}";
        }
    }

    /**
     * Action toward R.id.toMyArea with a required non-null type and an optional isShowMainMenu
     * flag, default true.
     */
    public static class ToMyArea implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToMyArea(MyAreaType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
        }

        @SuppressWarnings("unchecked")
        public ToMyArea setType(MyAreaType type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToMyArea setIsShowMainMenu(boolean isShowMainMenu) {
            this.arguments.put("isShowMainMenu", isShowMainMenu);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toMyArea;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true in practice, since the constructor stores type; the declared class
            // MyAreaType then picks the Parcelable or Serializable method.
            if (this.arguments.containsKey("type")) {
                MyAreaType type = (MyAreaType) this.arguments.get("type");
                if (Parcelable.class.isAssignableFrom(MyAreaType.class) || type == null) {
                    __result.putParcelable("type", Parcelable.class.cast(type));
                } else if (Serializable.class.isAssignableFrom(MyAreaType.class)) {
                    __result.putSerializable("type", Serializable.class.cast(type));
                } else {
                    throw new UnsupportedOperationException(MyAreaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // An unset flag is written as true.
            if (this.arguments.containsKey("isShowMainMenu")) {
                boolean isShowMainMenu = (boolean) this.arguments.get("isShowMainMenu");
                __result.putBoolean("isShowMainMenu", isShowMainMenu);
            } else {
                __result.putBoolean("isShowMainMenu", true);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public MyAreaType getType() {
            // Never null, since both storing paths reject null.
            return (MyAreaType) arguments.get("type");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsShowMainMenu() {
            return (boolean) arguments.get("isShowMainMenu");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToMyArea that = (ToMyArea) object;
            if (arguments.containsKey("isShowMainMenu") != that.arguments.containsKey("isShowMainMenu")) {
                return false;
            }
            if (getIsShowMainMenu() != that.getIsShowMainMenu()) {
                return false;
            }
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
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
            // With the flag true, type hash t and action id a: 1, then 32, then 31*32+t=992+t,
            // then 31*(992+t)+a, wrapping on int overflow.
            int result = 1;
            result = 31 * result + (getIsShowMainMenu() ? 1 : 0);
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToMyArea(actionId=" + getActionId() + "){"
                    + "isShowMainMenu=" + getIsShowMainMenu()
                    + ", type=" + getType()
                    + "}";
        }
    }
}
