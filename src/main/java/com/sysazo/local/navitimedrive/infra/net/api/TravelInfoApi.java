/*
 * Retrofit declarations for travel features: event tracking, special and regular coupons, check-in
 * rallies, guidance spots and target area meshes. Every call returns an RxJava type. Several
 * calls, including coupon registration and rally check-in, are GETs that pass their data in the
 * query string.
 */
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

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TravelInfoApi {

    /**
     * Completable carries no body value and only signals completion or error. Both event and ids
     * are sent as query parameters of this POST, which has no body.
     */
    @POST("travel/track")
    @NotNull
    Completable postTracking(@NotNull @Query("event") String event,
                     @NotNull @Query("ids") String ids);

    @NotNull
    @GET("travel/coupon/special/condition")
    Single<List<SpecialCouponInfo>> searchSpecialCouponCondition();

    @NotNull
    @GET("travel/coupon/list")
    Single<CouponListInfoResponse> searchCouponInfo();

    /**
     * Registration is a GET, with couponId in the query.
     */
    @NotNull
    @GET("travel/coupon/register/notuse")
    Single<SpecialCouponRegisterResponse> registerSpecialCouponId(@Query("couponId") @NotNull String couponId);

    @NotNull
    @GET("travel/rally/detail")
    Single<CheckInRallyListInfoResponse> searchCheckInRallyInfo();

    @NotNull
    @GET("travel/rally/checkIn")
    Single<CheckInSavedResponse> saveCheckInRallySpot(@Query("rallyId") @NotNull String rallyId,
                                                   @Query("spotId") @NotNull String spotId);

    /**
     * The whole list of check-ins goes into the one data query value built by the caller, and
     * Retrofit only percent-encodes it.
     */
    @NotNull
    @GET("travel/rally/checkIn/list")
    Single<CheckInListSavedResponse> saveCheckInRallySpotList(@Query("data") @NotNull String spotInfoList);

    @NotNull
    @GET("travel/guidance/spot/list")
    Single<GuidanceListInfoResponse> searchGuidanceInfo();

    @NotNull
    @GET("travel/guidance/mesh/list")
    Single<List<TargetAreaMesh>> searchAreaMeshList();

}
