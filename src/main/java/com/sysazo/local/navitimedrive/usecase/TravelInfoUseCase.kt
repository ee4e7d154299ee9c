package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.travel.rally.SyncCheckInRallyListData
import com.sysazo.local.navitimedrive.infra.TravelInfoRepository
import com.sysazo.local.navitimedrive.infra.database.checkinrally.data.CheckedInSpotEntity
import com.sysazo.local.navitimedrive.infra.net.response.travel.area.TargetAreaMesh
import com.sysazo.local.navitimedrive.infra.net.response.travel.coupon.CouponListInfoResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.gudaince.GuidanceListInfoResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInListSavedResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInRallyListInfoResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInSavedResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponRegisterResponse
import com.sysazo.local.navitimedrive.presentation.freeword.result.MainThreadSchedulers
import lt.a_2
import lt.u_2

/**
 * Unqualified a_2 in this file is lt.a_2, the return type of insert, delete and postTracking. The
 * ju.a_2 in the chains is written out in full so the two names do not clash.
 */
class TravelInfoUseCase(private val repository: TravelInfoRepository) {

    /**
     * Each query in this class chains l with ju.a_2.d and then i, in that order.
     */
    fun searchCheckInRallyList(): u_2<CheckInRallyListInfoResponse> =
        repository.searchCheckInRallyList()
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun searchCouponList(): u_2<CouponListInfoResponse> =
        repository.searchCouponList()
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun searchGuidanceList(): u_2<GuidanceListInfoResponse> =
        repository.searchGuidanceList()
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun saveCheckInRallySpot(
        rallyId: String,
        spotId: String
    ): u_2<CheckInSavedResponse> =
        repository.saveCheckInRallySpot(rallyId, spotId)
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun saveCheckInRallySpotList(
        dataList: List<SyncCheckInRallyListData>
    ): u_2<CheckInListSavedResponse> =
        repository.saveCheckInRallySpotList(dataList)
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun searchSpecialCouponCondition(): u_2<List<SpecialCouponInfo>> =
        repository.searchSpecialCouponCondition()
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun registerSpecialCouponId(couponId: String): u_2<SpecialCouponRegisterResponse> =
        repository.registerSpecialCouponId(couponId)
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun searchAreaMeshList(): u_2<List<TargetAreaMesh>> =
        repository.searchAreaMeshList()
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    /**
     * This call uses n instead of l and does not call i. It hands the chain to observeOnMainThread
     * together with a label string.
     */
    fun insert(checkedInSpotList: CheckedInSpotEntity): a_2 =
        MainThreadSchedulers.observeOnMainThread(
            repository.insert(checkedInSpotList).n(ju.a_2.d),
            "repository.insert(checke\u2026dSchedulers.mainThread())"
        )

    fun selectFromRallyId(rallyId: String): u_2<List<CheckedInSpotEntity>> =
        repository.selectFromRallyId(rallyId)
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun select(): u_2<List<CheckedInSpotEntity>> =
        repository.select()
            .l(ju.a_2.d)
            .i(mt.a_2.a())

    fun delete(rallySpotIds: List<String>): a_2 =
        MainThreadSchedulers.observeOnMainThread(
            repository.delete(rallySpotIds).n(ju.a_2.d),
            "repository.delete(rallyS\u2026dSchedulers.mainThread())"
        )

    fun postTracking(event: String, id: String): a_2 =
        MainThreadSchedulers.observeOnMainThread(
            repository.postTracking(event, id).n(ju.a_2.d),
            "repository.postTracking(\u2026dSchedulers.mainThread())"
        )

    /**
     * Mileage and achieved coupons are read and written directly through the repository, with no
     * scheduler chain.
     */
    fun saveSpecialCouponMileage(mileage: Int) =
        repository.saveSpecialCouponMileage(mileage)

    fun getSpecialCouponMileage(): Int =
        repository.getSpecialCouponMileage()

    fun saveAchievedSpecialCoupon(couponIds: List<String>) =
        repository.saveAchievedSpecialCoupon(couponIds)

    /**
     * The stored value is split on commas, so "c1,c2" gives ["c1", "c2"].
     */
    fun getAchievedSpecialCoupon(): List<String> =
        repository.getAchievedSpecialCoupon().split(",")
}
