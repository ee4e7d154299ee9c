/*
 * Gives the travel features one access point over three sources: the travel info API, saved
 * preference values for special coupons, and the check-in rally database. API methods return the
 * API's Single or Completable as is. The one exception is saveCheckInRallySpotList, which first
 * turns its list into a JSON string. Database methods wrap the synchronous DAO calls in
 * Single.create or Completable.create, so the query runs only when the result is subscribed, on
 * the caller's scheduler.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.travel.rally.SyncCheckInRallyListData
import com.sysazo.local.navitimedrive.infra.database.checkinrally.CheckInRallyDatabase
import com.sysazo.local.navitimedrive.infra.database.checkinrally.data.CheckedInSpotEntity
import com.sysazo.local.navitimedrive.infra.net.api.TravelInfoApi
import com.sysazo.local.navitimedrive.infra.net.response.travel.area.TargetAreaMesh
import com.sysazo.local.navitimedrive.infra.net.response.travel.coupon.CouponListInfoResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.gudaince.GuidanceListInfoResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInListSavedResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInRallyListInfoResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.rally.CheckInSavedResponse
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponRegisterResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.pref.ContextHolderSeven as TravelInfoPref
import io.reactivex.Single
import io.reactivex.Completable
import util.PrefUtils
import app.util3.dispose as completeSafety
import app.util3.success as successSafety

class TravelInfoRepository(
    private val travelInfoApi: TravelInfoApi,
    private val travelInfoPref: TravelInfoPref,
    private val rallyDatabase: CheckInRallyDatabase,
) {

    /**
     * Reads the saved mileage from the config_v7 store through PrefUtils, passing 0 as the default
     * value.
     */
    fun getSpecialCouponMileage(): Int =
        PrefUtils.getInt(travelInfoPref.context, "config_v7", "pref_key_special_coupon_mileage", 0)

    fun saveSpecialCouponMileage(value: Int) {
        PrefUtils.putInt(travelInfoPref.context, "config_v7", "pref_key_special_coupon_mileage", value)
    }

    fun getAchievedSpecialCoupon(): String =
        PrefUtils.getString(travelInfoPref.context, "config_v7", "pref_key_achieved_special_coupon", "")

    /**
     * Stores the ids as one comma-joined string, e.g. ["10", "20"] becomes "10,20";
     * getAchievedSpecialCoupon returns that string without splitting it.
     */
    fun saveAchievedSpecialCoupon(couponIds: List<String>) {
        PrefUtils.putString(
            travelInfoPref.context, "config_v7", "pref_key_achieved_special_coupon",
            couponIds.joinToString(",")
        )
    }

    fun searchCouponList(): Single<CouponListInfoResponse> =
        travelInfoApi.searchCouponInfo()

    fun searchCheckInRallyList(): Single<CheckInRallyListInfoResponse> =
        travelInfoApi.searchCheckInRallyInfo()

    fun saveCheckInRallySpot(rallyId: String, spotId: String): Single<CheckInSavedResponse> =
        travelInfoApi.saveCheckInRallySpot(rallyId, spotId)

    /**
     * The list goes through listToJson and is sent as a single string, so an empty list reaches
     * the API as an empty string rather than "[]".
     */
    fun saveCheckInRallySpotList(dataList: List<SyncCheckInRallyListData>): Single<CheckInListSavedResponse> =
        travelInfoApi.saveCheckInRallySpotList(listToJson(dataList))

    fun searchGuidanceList(): Single<GuidanceListInfoResponse> =
        travelInfoApi.searchGuidanceInfo()

    fun searchSpecialCouponCondition(): Single<List<SpecialCouponInfo>> =
        travelInfoApi.searchSpecialCouponCondition()

    fun registerSpecialCouponId(couponId: String): Single<SpecialCouponRegisterResponse> =
        travelInfoApi.registerSpecialCouponId(couponId)

    fun searchAreaMeshList(): Single<List<TargetAreaMesh>> =
        travelInfoApi.searchAreaMeshList()

    fun postTracking(event: String, id: String): Completable =
        travelInfoApi.postTracking(event, id)

    /**
     * The DAO query runs inside create at subscription time; if it throws, RxJava's create passes
     * the exception to the subscriber's error path.
     */
    fun selectFromRallyId(rallyId: String): Single<List<CheckedInSpotEntity>> =
        Single.create { emitter ->
            emitter.successSafety(rallyDatabase.checkInRally().selectFromRallyId(rallyId))
        }

    fun select(): Single<List<CheckedInSpotEntity>> =
        Single.create { emitter ->
            emitter.successSafety(rallyDatabase.checkInRally().select())
        }

    fun insert(checkedInSpotList: CheckedInSpotEntity): Completable =
        Completable.create { emitter ->
            rallyDatabase.checkInRally().insert(checkedInSpotList)
            // Completion is signalled only after the DAO insert call has returned.
            emitter.completeSafety()
        }

    /**
     * All ids are handed to the DAO in one call rather than deleted one at a time.
     */
    fun delete(rallySpotIds: List<String>): Completable =
        Completable.create { emitter ->
            rallyDatabase.checkInRally().delete(rallySpotIds)
            emitter.completeSafety()
        }

    // The element type is taken from the first element's class; a null or empty list gives "".
    private fun listToJson(list: List<Any>?): String {
        // Only the first element's runtime class sets the element type, e.g. two
        // SyncCheckInRallyListData items give List<SyncCheckInRallyListData>.
        val type = Types.newParameterizedType(List::class.java, list?.firstOrNull()?.javaClass ?: return "")
        // A new Moshi instance with no added adapters is built on every call.
        val adapter: JsonAdapter<List<Any>> = Moshi.Builder().build().adapter(type)
        return adapter.toJson(list)
    }
}
