/*
 * Declares the Retrofit HTTP GET endpoints for spot searches: keyword, category and coordinate
 * lists, gas stations, parking, lookup by phone number, spots along a route, gourmet lists, POI
 * type estimation, spot detail, short URLs, per-address counts and events. Retrofit builds the
 * implementation, and each call resolves against the base URL of the Retrofit instance that
 * creates it. Most endpoints return an RxJava Single, which emits an HttpException on a non-2xx
 * status. The suspend variants suit coroutine callers. The ones returning Response<Items<Spot>> do
 * not throw on a non-2xx status, so callers must check isSuccessful themselves.
 */
package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.Items
import com.sysazo.local.navitimedrive.infra.net.response.contents.ShortUrlResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.AddressCountResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.EventSpotResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.PoiTypeResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotDetailResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SpotApi {

    /**
     * スポット一覧取得
     */
    @GET("mocha/spot/list")
    fun searchSpotList(
        @Query("add") add: String,
        @Query("word") word: String = "",
        @Query("category") category: String = "",
        @Query("address") address: String = "",
        @Query("tag") tag: String = "",
        @Query("coord") coord: String = "",
        @Query("consider-distance-score") considerDistanceScore: Boolean = true,
        @Query("radius") radius: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("category-filter") categoryFilter: String = "",
        @Query("include-any-tags") includeAnyTags: String = ""
    ): Single<SpotResponse>

    /**
     * スポット一覧取得(suspend)
     */
    @GET("mocha/spot/list?without-children=true&reduce-redundant-relations=true")
    suspend fun searchSpotListCoroutine(
        @Query("add") add: String,
        @Query("word") word: String = "",
        @Query("category") category: String = "",
        @Query("address") address: String = "",
        @Query("tag") tag: String = "",
        @Query("coord") coord: String = "",
        @Query("consider-distance-score") considerDistanceScore: Boolean = true,
        @Query("radius") radius: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("category-filter") categoryFilter: String = ""
    ): SpotResponse

    /**
     * スポット一覧取得(検索タイプ)
     */
    @GET("mocha/gasstation/list?add=detail.partnership.opening_hours")
    fun searchGasStationList(
        @Query("address") address: String,
        @Query("coord") coord: String,
        @Query("category") category: String,
        @Query("type") type: String,
        @Query("option") option: String,
        @Query("limit") limit: Int,
        @Query("radius") radius: Int?,
        @Query("shape-coord") shapeCoord: String?,
        @Query("sort") sort: String?,
        @Query("price-type-filter") priceTypeFilter: String?,
        @Query("gas-price-max-age") gasPriceMaxAge: Int?,
        @Query("gas-price-exclude-no-value") gasPriceExcludeNoValue: Boolean?
    ): Single<SpotResponse>

    /**
     * 駐車場一覧取得
     */
    @GET("mocha/parking/list?add=detail.partnership.opening_hours.mileage")
    fun searchParkingList(
        @Query("address") address: String,
        @Query("coord") coord: String,
        @Query("category") category: String,
        @Query("option") option: String,
        @Query("status") status: String,
        @Query("has-max-price") hasMaxPrice: String,
        @Query("limit") limit: Int,
        @Query("radius") radius: Int?,
        @Query("category-filter") categoryFilter: String = ""
    ): Single<SpotResponse>

    /**
     * 駐車場一覧取得(suspend)
     */
    @GET("mocha/parking/list?add=detail.partnership.opening_hours.mileage")
    suspend fun searchParkingListCoroutine(
        @Query("address") address: String,
        @Query("coord") coord: String,
        @Query("category") category: String,
        @Query("option") option: String,
        @Query("status") status: String,
        @Query("has-max-price") hasMaxPrice: String,
        @Query("limit") limit: Int,
        @Query("radius") radius: Int?,
        @Query("category-filter") categoryFilter: String = ""
    ): Response<Items<Spot>>

    /**
     * 電話番号からのスポット一覧取得
     */
    @GET("mocha/spot/list?add=detail.realtime_status.ticket_sales.mileage.partnership.opening_hours&without-children=true&reduce-redundant-relations=true")
    fun searchSpotListByPhoneNumber(
        @Query("phone") phone: String = "",
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Single<SpotResponse>

    /**
     * スポット一覧取得（路線）
     */
    @GET("spot/list/route?add=detail&width=50&distance=60000&limit=50")
    fun searchSpotListLine(
        @Query("id") id: String,
        @Query("from-subroute") fromSubroute: Long,
        @Query("from-link") fromLink: Long,
        @Query("from-coord") fromCoord: Long,
        @Query("word") word: String = "",
        @Query("category") category: String = "",
        @Query("tag") tag: String = "",
        @Query("category-filter") categoryFilter: String = ""
    ): Single<SpotResponse>

    /**
     * グルメ情報一覧取得
     */
    @GET("mocha/gourmet/list?option=coupon&add=detail&sort=recommend&recommend-order=affiliate")
    fun searchGourmetList(
        @Query("coord") coord: String,
        @Query("limit") limit: Int,
        @Query("radius") radius: Int
    ): Single<SpotResponse>

    /**
     * POI種別絞り込み
     */
    @GET("mocha/poi/type/estimate")
    fun estimatePoiType(
        @Query("word") word: String
    ): Single<PoiTypeResponse>

    /**
     * スポット情報取得
     */
    @GET("mocha/spot")
    fun searchSpotDetail(
        @Query("add") add: String,
        @Query("code") code: String,
        @Query("time") time: String,
        @Query("from") from: String?
    ): Single<SpotDetailResponse>

    /**
     * スポット情報取得(suspend)
     */
    @GET("mocha/spot")
    suspend fun searchSpotDetailCoroutine(
        @Query("add") add: String,
        @Query("code") code: String,
        @Query("time") time: String,
        @Query("from") from: String?
    ): Response<Items<Spot>>

    /**
     * スポット簡易情報取得
     */
    @GET("mocha/spot?")
    fun searchSimpleSpotDetailList(
        @Query("code") code: String,
        @Query("type") type: String,
        @Query("lang") lang: String
    ): Single<SpotDetailResponse>

    /**
     * スポット位置から短縮URL取得
     */
    @GET("url/shorturl/create")
    fun getShortUrl(
        @Query("provId") provId: String?,
        @Query("spotId") spotId: String?,
        @Query("lat") lat: Int,
        @Query("lon") lon: Int
    ): Single<ShortUrlResponse>

    /**
     * 住所ごとのスポット件数取得
     */
    @GET("mocha/spot/count/address")
    fun searchSpotCountAddress(
        @Query("address") address: String,
        @Query("word") word: String,
        @Query("category") category: String
    ): Single<AddressCountResponse>

    /**
     * イベント一覧取得
     */
    @GET("mocha/spot?type=event")
    fun searchEvent(
        @Query("code") code: String,
        @Query("from") from: String?
    ): Single<EventSpotResponse>
}
