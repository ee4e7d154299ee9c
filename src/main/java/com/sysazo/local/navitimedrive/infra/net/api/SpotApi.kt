package com.sysazo.local.navitimedrive.infra.net.api

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.Items
import com.sysazo.local.navitimedrive.infra.net.response.contents.ShortUrlResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.AddressCountResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.EventSpotResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.PoiTypeResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotDetailResponse
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse
import lt.u_2
import vv.y_2
import yv.f_2
import yv.t_2

interface SpotApi {

    /**
     * スポット一覧取得
     */
    @f_2("mocha/spot/list")
    fun searchSpotList(
        @t_2("add") add: String,
        @t_2("word") word: String = "",
        @t_2("category") category: String = "",
        @t_2("address") address: String = "",
        @t_2("tag") tag: String = "",
        @t_2("coord") coord: String = "",
        @t_2("consider-distance-score") considerDistanceScore: Boolean = true,
        @t_2("radius") radius: Int?,
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int,
        @t_2("category-filter") categoryFilter: String = "",
        @t_2("include-any-tags") includeAnyTags: String = ""
    ): u_2<SpotResponse>

    /**
     * スポット一覧取得(suspend)
     */
    @f_2("mocha/spot/list?without-children=true&reduce-redundant-relations=true")
    suspend fun searchSpotListCoroutine(
        @t_2("add") add: String,
        @t_2("word") word: String = "",
        @t_2("category") category: String = "",
        @t_2("address") address: String = "",
        @t_2("tag") tag: String = "",
        @t_2("coord") coord: String = "",
        @t_2("consider-distance-score") considerDistanceScore: Boolean = true,
        @t_2("radius") radius: Int?,
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int,
        @t_2("category-filter") categoryFilter: String = ""
    ): SpotResponse

    /**
     * スポット一覧取得(検索タイプ)
     */
    @f_2("mocha/gasstation/list?add=detail.partnership.opening_hours")
    fun searchGasStationList(
        @t_2("address") address: String,
        @t_2("coord") coord: String,
        @t_2("category") category: String,
        @t_2("type") type: String,
        @t_2("option") option: String,
        @t_2("limit") limit: Int,
        @t_2("radius") radius: Int?,
        @t_2("shape-coord") shapeCoord: String?,
        @t_2("sort") sort: String?,
        @t_2("price-type-filter") priceTypeFilter: String?,
        @t_2("gas-price-max-age") gasPriceMaxAge: Int?,
        @t_2("gas-price-exclude-no-value") gasPriceExcludeNoValue: Boolean?
    ): u_2<SpotResponse>

    /**
     * 駐車場一覧取得
     */
    @f_2("mocha/parking/list?add=detail.partnership.opening_hours.mileage")
    fun searchParkingList(
        @t_2("address") address: String,
        @t_2("coord") coord: String,
        @t_2("category") category: String,
        @t_2("option") option: String,
        @t_2("status") status: String,
        @t_2("has-max-price") hasMaxPrice: String,
        @t_2("limit") limit: Int,
        @t_2("radius") radius: Int?,
        @t_2("category-filter") categoryFilter: String = ""
    ): u_2<SpotResponse>

    /**
     * 駐車場一覧取得(suspend)
     */
    @f_2("mocha/parking/list?add=detail.partnership.opening_hours.mileage")
    suspend fun searchParkingListCoroutine(
        @t_2("address") address: String,
        @t_2("coord") coord: String,
        @t_2("category") category: String,
        @t_2("option") option: String,
        @t_2("status") status: String,
        @t_2("has-max-price") hasMaxPrice: String,
        @t_2("limit") limit: Int,
        @t_2("radius") radius: Int?,
        @t_2("category-filter") categoryFilter: String = ""
    ): y_2<Items<Spot>>

    /**
     * 電話番号からのスポット一覧取得
     */
    @f_2("mocha/spot/list?add=detail.realtime_status.ticket_sales.mileage.partnership.opening_hours&without-children=true&reduce-redundant-relations=true")
    fun searchSpotListByPhoneNumber(
        @t_2("phone") phone: String = "",
        @t_2("offset") offset: Int,
        @t_2("limit") limit: Int
    ): u_2<SpotResponse>

    /**
     * スポット一覧取得（路線）
     */
    @f_2("spot/list/route?add=detail&width=50&distance=60000&limit=50")
    fun searchSpotListLine(
        @t_2("id") id: String,
        @t_2("from-subroute") fromSubroute: Long,
        @t_2("from-link") fromLink: Long,
        @t_2("from-coord") fromCoord: Long,
        @t_2("word") word: String = "",
        @t_2("category") category: String = "",
        @t_2("tag") tag: String = "",
        @t_2("category-filter") categoryFilter: String = ""
    ): u_2<SpotResponse>

    /**
     * グルメ情報一覧取得
     */
    @f_2("mocha/gourmet/list?option=coupon&add=detail&sort=recommend&recommend-order=affiliate")
    fun searchGourmetList(
        @t_2("coord") coord: String,
        @t_2("limit") limit: Int,
        @t_2("radius") radius: Int
    ): u_2<SpotResponse>

    /**
     * POI種別絞り込み
     */
    @f_2("mocha/poi/type/estimate")
    fun estimatePoiType(
        @t_2("word") word: String
    ): u_2<PoiTypeResponse>

    /**
     * スポット情報取得
     */
    @f_2("mocha/spot")
    fun searchSpotDetail(
        @t_2("add") add: String,
        @t_2("code") code: String,
        @t_2("time") time: String,
        @t_2("from") from: String?
    ): u_2<SpotDetailResponse>

    /**
     * スポット情報取得(suspend)
     */
    @f_2("mocha/spot")
    suspend fun searchSpotDetailCoroutine(
        @t_2("add") add: String,
        @t_2("code") code: String,
        @t_2("time") time: String,
        @t_2("from") from: String?
    ): y_2<Items<Spot>>

    /**
     * スポット簡易情報取得
     */
    @f_2("mocha/spot?")
    fun searchSimpleSpotDetailList(
        @t_2("code") code: String,
        @t_2("type") type: String,
        @t_2("lang") lang: String
    ): u_2<SpotDetailResponse>

    /**
     * スポット位置から短縮URL取得
     */
    @f_2("url/shorturl/create")
    fun getShortUrl(
        @t_2("provId") provId: String?,
        @t_2("spotId") spotId: String?,
        @t_2("lat") lat: Int,
        @t_2("lon") lon: Int
    ): u_2<ShortUrlResponse>

    /**
     * 住所ごとのスポット件数取得
     */
    @f_2("mocha/spot/count/address")
    fun searchSpotCountAddress(
        @t_2("address") address: String,
        @t_2("word") word: String,
        @t_2("category") category: String
    ): u_2<AddressCountResponse>

    /**
     * イベント一覧取得
     */
    @f_2("mocha/spot?type=event")
    fun searchEvent(
        @t_2("code") code: String,
        @t_2("from") from: String?
    ): u_2<EventSpotResponse>
}
