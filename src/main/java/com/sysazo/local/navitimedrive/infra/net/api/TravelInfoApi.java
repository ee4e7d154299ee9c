package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.travel.area.TargetAreaMesh;
import com.sysazo.local.navitimedrive.infra.net.response.travel.coupon.CouponListInfoResponse;
import com.sysazo.local.navitimedrive.infra.net.response.travel.gudaince.GuidanceListInfoResponse;
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInListSavedResponse;
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInRallyListInfoResponse;
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInSavedResponse;
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo;
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponRegisterResponse;

import java.util.List;

import lt.a_2;
import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.o_2;
import yv.t_2;

public interface TravelInfoApi {

    /**
     * Both values are single strings. Several ids are joined by the caller before sending.
     */
    @o_2("travel/track")
    @NotNull
    a_2 postTracking(@NotNull @t_2("event") String event,
                     @NotNull @t_2("ids") String ids);

    @NotNull
    @f_2("travel/coupon/special/condition")
    u_2<List<SpecialCouponInfo>> searchSpecialCouponCondition();

    @NotNull
    @f_2("travel/coupon/list")
    u_2<CouponListInfoResponse> searchCouponInfo();

    /**
     * Registers a coupon through the same annotation the fetch calls here use.
     */
    @NotNull
    @f_2("travel/coupon/register/notuse")
    u_2<SpecialCouponRegisterResponse> registerSpecialCouponId(@t_2("couponId") @NotNull String couponId);

    @NotNull
    @f_2("travel/rally/detail")
    u_2<CheckInRallyListInfoResponse> searchCheckInRallyInfo();

    @NotNull
    @f_2("travel/rally/checkIn")
    u_2<CheckInSavedResponse> saveCheckInRallySpot(@t_2("rallyId") @NotNull String rallyId,
                                                   @t_2("spotId") @NotNull String spotId);

    /**
     * The whole spot list goes out as one string under "data". The caller builds that string's
     * format.
     */
    @NotNull
    @f_2("travel/rally/checkIn/list")
    u_2<CheckInListSavedResponse> saveCheckInRallySpotList(@t_2("data") @NotNull String spotInfoList);

    @NotNull
    @f_2("travel/guidance/spot/list")
    u_2<GuidanceListInfoResponse> searchGuidanceInfo();

    @NotNull
    @f_2("travel/guidance/mesh/list")
    u_2<List<TargetAreaMesh>> searchAreaMeshList();

}
