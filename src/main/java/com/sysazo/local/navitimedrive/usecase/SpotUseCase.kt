/*
 * Forwards spot, event, detail, short URL and POI type lookups, plus parking, gas station and
 * gourmet searches, to SpotRepository, adding defaults and thread scheduling. Most wrappers rename
 * arguments on the way: offset becomes next, radius becomes angle, and cateHybrid becomes
 * sortByDistance. In searchSpotListLine, start, end, pitch, start_dist and end_dist become
 * minuteSection, fromMinute, section, routeCategoryCode and directionCode. A null disp in
 * searchSpotListAtAddress is sent as an empty coordinate string. The only instance state is a
 * category list read once at construction and used only by isTargetSearchParkingAroundGoal. No
 * call order is required after construction.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapSearchPriceTypeFilter
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapSearchSortType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationCategory
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchOption
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchServiceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.data.parking.ParkingMaxPriceType
import com.sysazo.local.navitimedrive.data.parking.ParkingSearchOption
import com.sysazo.local.navitimedrive.data.parking.ParkingStatusRequestType
import com.sysazo.local.navitimedrive.data.poitype.PoiType
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType
import com.sysazo.local.navitimedrive.infra.SpotRepository

import app.support.AssetTextReader

import java.util.Date

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Thin wrappers over SpotRepository. Every non-suspend method applies .subscribeOn(Schedulers.newThread()) to the repository
 * result, while the suspend variants return the repository result unchanged. Where one repository
 * search serves both an addressCode variant and a coordinate variant, the addressCode variant
 * sends a null coordinate and a null radius, and the coordinate variant sends a null addressCode.
 * Coordinate variants default to limit 20 and radius 5000; the shape-coordinate gas search
 * defaults to limit 100 instead.
 * The spot list searches by word, by category and by phone number, the parking and gas station list searches, the
 * spot counts by address and estimatePoiType also observe on the main thread: their callers fill lists, pages and markers in their handlers.
 */
class SpotUseCase(
    private val repository: SpotRepository,
    private val assetsFileController: AssetTextReader
) {
    /**
     * Built once, when the use case is constructed, from an asset expected to hold a JSON array of
     * strings. If loadAssetText returns null, or Moshi's fromJson returns null, the elvis operator
     * yields an empty list, so isTargetSearchParkingAroundGoal is then false for every spot.
     * Malformed JSON makes Moshi throw, which aborts construction. Matching in
     * isTargetSearchParkingAroundGoal is exact equality through contains. For example, with asset
     * text ["A","B"], a spot whose categoryCode() is "B" and whose hasParkingInfo() is false is a
     * target, but "b" or "BB" is not.
     */
    private val searchParkingAroundGoalCategoryList: List<String> =
        assetsFileController.loadAssetText(R.string.search_parking_around_goal_category)?.let {
            // 駐車場情報を持たず、周辺に駐車場があるかもしれない場所のカテゴリコード
            Moshi.Builder().build().adapter<List<String>>(
                Types.newParameterizedType(List::class.java, String::class.java)
            ).fromJson(it)
        } ?: listOf()

    /**
     * The word is passed to the repository unchanged. As in the other non-suspend wrappers, the
     * result goes through .subscribeOn(Schedulers.newThread()) before it is returned.
     */
    fun estimatePoiType(
        word: String
    ): Single<PoiType> = repository.estimatePoiType(word).subscribeOn(Schedulers.newThread())

    /**
     * スポット情報の短縮URLを取得するAPI
     */
    fun getShortUrl(
        name: String?,
        coord: Coord
    ) = repository.getShortUrl(name, coord).subscribeOn(Schedulers.newThread())

    /**
     * 周辺の駐車場を検索する対象かどうか
     */
    fun isTargetSearchParkingAroundGoal(spot: Spot) =
        !spot.hasParkingInfo() && searchParkingAroundGoalCategoryList.contains(spot.categoryCode())

    /**
     * スポットイベント詳細を取得するAPI
     *
     * @param code      スポットコード
     * @param fromType  遷移元種別
     */
    fun searchEvent(
        code: String,
        fromType: SpotDetailFromType? = null
    ) = repository.searchEvent(code, fromType).subscribeOn(Schedulers.newThread())

    /**
     * 付近ガソリンスタンド検索抽出条件APIをラップするメソッド（住所指定）
     */
    fun searchGasStationListAtAddress(
        addressCode: String,
        category: GasStationCategory?,
        options: List<GasStationSearchOption>? = null,
        serviceType: List<GasStationSearchServiceType>? = null,
        sort: GasStationSearchSortType? = null,
        price: GasStationSearchPriceType? = null,
        limit: Int = 20
    ) = repository.searchGasStationList(
        add = addressCode,
        coord = null,
        category = category,
        optionList = options,
        serviceTypeList = serviceType,
        sortType = sort,
        priceType = price,
        limit = limit,
        angle = null,
        next = gasPriceMaxAge
    ).subscribeOn(Schedulers.newThread())

    /**
     * 付近ガソリンスタンド検索抽出条件APIをラップするメソッド（座標指定）
     */
    fun searchGasStationListAtCoord(
        coord: Coord,
        category: GasStationCategory?,
        options: List<GasStationSearchOption>? = null,
        serviceType: List<GasStationSearchServiceType>? = null,
        sort: GasStationSearchSortType? = null,
        price: GasStationSearchPriceType? = null,
        limit: Int = 20,
        radius: Int = 5000
    ) = repository.searchGasStationList(
        add = null,
        coord = coord,
        category = category,
        optionList = options,
        serviceTypeList = serviceType,
        sortType = sort,
        priceType = price,
        limit = limit,
        angle = radius,
        next = gasPriceMaxAge
    ).subscribeOn(Schedulers.newThread())

    /**
     * 付近ガソリンスタンド検索抽出条件APIをラップするメソッド（ShapeCoord指定）
     */
    fun searchGasStationListAtShapeCoord(
        shapeCoord: List<Coord>,
        coord: Coord?,
        category: GasStationCategory?,
        options: List<GasStationSearchOption>? = null,
        serviceType: List<GasStationSearchServiceType>? = null,
        sort: GasPriceMapSearchSortType? = null,
        price: GasPriceMapSearchPriceTypeFilter? = null,
        limit: Int = 100,
        mapIcon: Boolean?
    ) = repository.searchGasStationListAtShapeCoord(
        category = category,
        coord = coord,
        optionList = options,
        serviceTypeList = serviceType,
        priceSortType = sort,
        priceFilterType = price,
        limit = limit,
        shapeCoord = shapeCoord,
        next = gasPriceMaxAge,
        isExcludeGS = mapIcon
    ).subscribeOn(Schedulers.newThread())

    /**
     * 付近グルメ検索API(lac指定)をラップするメソッド
     */
    fun searchGourmetList(coord: Coord, radius: Int, limit: Int) =
        repository.searchGourmetList(coord, radius, limit).subscribeOn(Schedulers.newThread())

    /**
     * 付近駐車場検索APIをラップするメソッド（住所指定）
     */
    fun searchParkingListAtAddress(
        addressCode: String,
        category: ParkingCategory?,
        options: List<ParkingSearchOption>? = null,
        status: ParkingStatusRequestType? = null,
        hasMaxPrice: ParkingMaxPriceType = ParkingMaxPriceType.ANY_TIME,
        reservedOnly: Boolean = false,
        limit: Int = 20,
        categoryFilter: String = ""
    ) = repository.searchParkingList(
        add = addressCode,
        coord = null,
        category = category,
        optionList = options,
        statusRequestType = status,
        hasMaxPrice = hasMaxPrice,
        limit = limit,
        radius = null,
        categoryFilter = categoryFilter
    ).subscribeOn(Schedulers.newThread())

    /**
     * 付近駐車場検索APIをラップするメソッド（座標指定）
     */
    fun searchParkingListAtCoord(
        coord: Coord,
        category: ParkingCategory? = null,
        options: List<ParkingSearchOption>? = null,
        status: ParkingStatusRequestType? = null,
        hasMaxPrice: ParkingMaxPriceType = ParkingMaxPriceType.ANY_TIME,
        limit: Int = 20,
        radius: Int = 5000,
        categoryFilter: String = ""
    ) = repository.searchParkingList(
        add = null,
        coord = coord,
        category = category,
        optionList = options,
        statusRequestType = status,
        hasMaxPrice = hasMaxPrice,
        limit = limit,
        radius = radius,
        categoryFilter = categoryFilter
    ).subscribeOn(Schedulers.newThread())

    /**
     * スポット(住所)取得APIをラップするメソッド
     */
    fun searchSpotAddressCount(
        addressCode: String,
        word: String,
        category: String
    ) = repository.searchSpotAddressCount(
        address = addressCode,
        word = word,
        category = category
    ).subscribeOn(Schedulers.newThread())

    /**
     * スポット詳細取得APIをラップするメソッド
     */
    fun searchSpotDetail(
        add: String,
        code: String,
        date: Date? = null,
        fromType: SpotDetailFromType? = null
    ) = repository.searchSpotDetail(add = add, code = code, date = date, from = fromType)
        .subscribeOn(Schedulers.newThread())

    /**
     * スポット詳細一覧取得APIをラップするメソッド
     */
    fun searchSpotDetailList(
        add: String,
        code: String,
        date: Date? = null,
        fromType: SpotDetailFromType? = null
    ) = repository.searchSpotDetailList(add = add, code = code, date = date, from = fromType)
        .subscribeOn(Schedulers.newThread())

    /**
     * スポット検索API(住所指定)をラップするメソッド
     */
    fun searchSpotListAtAddress(
        add: String,
        address: String,
        disp: Coord?,
        offset: Int = 0,
        limit: Int = 20,
        includeAnyTags: String,
        cateHybrid: Boolean
    ) = repository.searchSpotList(
        add = add,
        coord = disp?.toStringLatLon() ?: "",
        address = address,
        next = offset, limit = limit,
        includeAnyTags = includeAnyTags,
        sortByDistance = cateHybrid
    ).subscribeOn(Schedulers.newThread())

    /**
     * スポット検索API(lac指定)をラップするメソッド
     */
    fun searchSpotListAtCoord(
        add: String,
        coord: Coord,
        radius: Int = 5000,
        offset: Int = 0,
        limit: Int = 20,
        includeAnyTags: String,
        cateHybrid: Boolean
    ) = repository.searchSpotList(
        add = add,
        coord = coord.toStringLatLon(),
        angle = radius,
        next = offset, limit = limit,
        includeAnyTags = includeAnyTags,
        sortByDistance = cateHybrid
    ).subscribeOn(Schedulers.newThread())

    /**
     * スポット検索[カテゴリレス]API (住所指定）をラップするメソッド
     */
    fun searchSpotListByCategoryAtAddress(
        add: String,
        categoryCode: String,
        addressCode: String,
        offset: Int = 0,
        limit: Int = 20,
        categoryFilter: String = ""
    ) = repository.searchSpotListByCategory(
        add = add,
        categoryCode = categoryCode,
        coord = null,
        addressCode = addressCode,
        angle = null,
        next = offset,
        limit = limit,
        categoryFilter = categoryFilter
    ).subscribeOn(Schedulers.newThread())

    /**
     * スポット検索[カテゴリレス]API (座標指定）をラップするメソッド
     */
    fun searchSpotListByCategoryAtCoord(
        add: String,
        categoryCode: String,
        coord: Coord?,
        radius: Int? = null,
        offset: Int = 0,
        limit: Int = 20,
        categoryFilter: String = "",
        extraFilter: String? = null,
        cateHybrid: Boolean = false
    ) = repository.searchSpotListByCategory(
        add = add,
        categoryCode = categoryCode,
        coord = coord,
        addressCode = null,
        angle = radius,
        next = offset,
        limit = limit,
        categoryFilter = categoryFilter,
        keyword = extraFilter,
        sortByDistance = cateHybrid
    ).subscribeOn(Schedulers.newThread())

    /**
     * 電話番号検索APIをラップするメソッド
     */
    fun searchSpotListByPhoneNumber(
        phone: String,
        offset: Int,
        limit: Int
    ) = repository.searchSpotListByPhoneNumber(
        phone = phone,
        next = offset,
        limit = limit
    ).subscribeOn(Schedulers.newThread())

    /**
     * スポット検索（KW/住所）をラップするメソッド
     */
    fun searchSpotListByWordAtAddress(
        add: String,
        word: String,
        addressCode: String,
        categoryCode: String?,
        offset: Int,
        limit: Int,
        categoryFilter: String = ""
    ) = repository.searchSpotListByWordAtAddress(
        add = add,
        word = word,
        addressCode = addressCode,
        categoryCode = categoryCode,
        next = offset,
        limit = limit,
        categoryFilter = categoryFilter
    ).subscribeOn(Schedulers.newThread())

    /**
     * スポット検索（KW/座標）をラップするメソッド
     */
    fun searchSpotListByWordAtCoord(
        add: String,
        word: String,
        coord: Coord?,
        categoryCode: String?,
        cateHybrid: Boolean = true,
        radius: Int? = null,
        offset: Int,
        limit: Int,
        categoryFilter: String = ""
    ) = repository.searchSpotListByWordAtCoord(
        add = add,
        word = word,
        coord = coord,
        categoryCode = categoryCode,
        sortByDistance = cateHybrid,
        angleWhenCoordExists = radius,
        next = offset,
        limit = limit,
        categoryFilter = categoryFilter
    ).subscribeOn(Schedulers.newThread())

    /**
     * スポット検索[ルート上]API をラップするメソッド
     */
    fun searchSpotListLine(
        routeId: String,
        start: Long,
        end: Long,
        pitch: Long,
        start_dist: String?,
        end_dist: String?,
        categoryCode: String?,
        categoryFilter: String = ""
    ) = repository.searchSpotListLine(
        routeId = routeId,
        minuteSection = start,
        fromMinute = end,
        section = pitch,
        routeCategoryCode = start_dist,
        directionCode = end_dist,
        categoryCode = categoryCode,
        categoryFilter = categoryFilter
    ).subscribeOn(Schedulers.newThread())

    /**
     * Suspend counterpart of searchParkingListAtCoord. It uses the same defaults (limit 20, radius
     * 5000, empty categoryFilter, ANY_TIME max price) and always sends a null addressCode. Unlike
     * the non-suspend version, it returns the repository result without applying .subscribeOn(Schedulers.newThread()).
     */
    suspend fun searchParkingListCoroutine(
        coord: Coord,
        category: ParkingCategory? = null,
        options: List<ParkingSearchOption>? = null,
        status: ParkingStatusRequestType? = null,
        hasMaxPrice: ParkingMaxPriceType = ParkingMaxPriceType.ANY_TIME,
        limit: Int = 20,
        radius: Int = 5000,
        categoryFilter: String = ""
    ) = repository.searchParkingListCoroutine(
        address = null,
        coord = coord,
        category = category,
        optionList = options,
        status = status,
        hasMaxPrice = hasMaxPrice,
        limit = limit,
        radius = radius,
        categoryFilter = categoryFilter
    )

    /**
     * Suspend counterpart of searchSpotDetail, with the same nullable date and fromType defaults.
     * The repository result is returned as is, without .subscribeOn(Schedulers.newThread()).
     */
    suspend fun searchSpotDetailCoroutine(
        add: String,
        code: String,
        date: Date? = null,
        fromType: SpotDetailFromType? = null
    ) = repository.searchSpotDetailCoroutine(add = add, code = code, time = date, from = fromType)


    /**
     * Holds a constant shared by every instance and readable only inside this class.
     */
    companion object {
        // Sent as the repository's next argument by all three gas station searches, and no caller
        // can override it. In the spot list searches, the same repository parameter name carries
        // the paging offset instead.
        private const val gasPriceMaxAge = 14
    }
}
