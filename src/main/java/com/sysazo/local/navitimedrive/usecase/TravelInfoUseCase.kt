/*
 * Gives the travel screens thread-managed access to TravelInfoRepository: rally, coupon, guidance
 * and area mesh queries, check-in saves, the database-backed checked-in spot entries and tracking
 * posts. Single queries subscribe on a new thread and emit on the Android main thread. The three
 * Completable calls are subscribed on a new thread and then handed to
 * MainThreadSchedulers.observeOnMainThread together with a label string. The special coupon
 * mileage and achieved coupon methods run synchronously on the caller's thread.
 */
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
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Unqualified Completable in this file is io.reactivex.Completable, the return type of insert, delete and postTracking. The
 * io.reactivex.schedulers.Schedulers in the chains is written out in full so the two names do not clash.
 */
class TravelInfoUseCase(private val repository: TravelInfoRepository) {

    /**
     * Each query in this class chains l with io.reactivex.schedulers.Schedulers.newThread() and then i, in that order.
     */
    fun searchCheckInRallyList(): Single<CheckInRallyListInfoResponse> =
        repository.searchCheckInRallyList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Each subscription starts its own thread from Schedulers.newThread(), so repeated calls do
     * not share a worker.
     */
    fun searchCouponList(): Single<CouponListInfoResponse> =
        repository.searchCouponList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun searchGuidanceList(): Single<GuidanceListInfoResponse> =
        repository.searchGuidanceList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Saves one spot of one rally; the batch form below takes a whole SyncCheckInRallyListData
     * list in a single call.
     */
    fun saveCheckInRallySpot(
        rallyId: String,
        spotId: String
    ): Single<CheckInSavedResponse> =
        repository.saveCheckInRallySpot(rallyId, spotId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun saveCheckInRallySpotList(
        dataList: List<SyncCheckInRallyListData>
    ): Single<CheckInListSavedResponse> =
        repository.saveCheckInRallySpotList(dataList)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Emits the full list of special coupon conditions; no filtering happens here.
     */
    fun searchSpecialCouponCondition(): Single<List<SpecialCouponInfo>> =
        repository.searchSpecialCouponCondition()
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun registerSpecialCouponId(couponId: String): Single<SpecialCouponRegisterResponse> =
        repository.registerSpecialCouponId(couponId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun searchAreaMeshList(): Single<List<TargetAreaMesh>> =
        repository.searchAreaMeshList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * No observeOn is chained here. Any main-thread hop is left to
     * MainThreadSchedulers.observeOnMainThread, which receives the new-thread Completable and a
     * fixed label string.
     */
    fun insert(checkedInSpotList: CheckedInSpotEntity): Completable =
        MainThreadSchedulers.observeOnMainThread(
            repository.insert(checkedInSpotList).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()),
            "repository.insert(checke\u2026dSchedulers.mainThread())"
        )

    /**
     * Returns the stored entities for one rally, while select below reads them without a rally
     * filter.
     */
    fun selectFromRallyId(rallyId: String): Single<List<CheckedInSpotEntity>> =
        repository.selectFromRallyId(rallyId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun select(): Single<List<CheckedInSpotEntity>> =
        repository.select()
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Takes a list of rally spot ids in one call and is wrapped the same way as insert.
     */
    fun delete(rallySpotIds: List<String>): Completable =
        MainThreadSchedulers.observeOnMainThread(
            repository.delete(rallySpotIds).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()),
            "repository.delete(rallyS\u2026dSchedulers.mainThread())"
        )

    /**
     * Wrapped the same way as insert and delete, so tracking shares their scheduling.
     */
    fun postTracking(event: String, id: String): Completable =
        MainThreadSchedulers.observeOnMainThread(
            repository.postTracking(event, id).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()),
            "repository.postTracking(\u2026dSchedulers.mainThread())"
        )

    /**
     * No scheduler is applied, so the repository work runs on whichever thread calls this, and the
     * return type follows the repository's.
     */
    fun saveSpecialCouponMileage(mileage: Int) =
        repository.saveSpecialCouponMileage(mileage)

    fun getSpecialCouponMileage(): Int =
        repository.getSpecialCouponMileage()

    /**
     * Runs synchronously like the mileage methods, and the list is forwarded unchanged.
     */
    fun saveAchievedSpecialCoupon(couponIds: List<String>) =
        repository.saveAchievedSpecialCoupon(couponIds)

    /**
     * Splits the stored string at every comma: "a,b" gives [a, b], and an empty stored string
     * gives a one-element list holding an empty string.
     */
    fun getAchievedSpecialCoupon(): List<String> =
        repository.getAchievedSpecialCoupon().split(",")
}
