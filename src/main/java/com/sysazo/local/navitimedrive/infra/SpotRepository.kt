/*
 * Wraps SpotApi calls for spot, gas station, parking, gourmet, event and short-URL searches. Each
 * method turns app-side values such as Coord, enums and option lists into the flat string or
 * nullable parameters the API takes, then unwraps the response's items. Most methods return an
 * RxJava Single. The coroutine variants either return a CallResult built by safeApiCallList or
 * switch to Dispatchers.Default. Null inputs usually become empty strings, and the radius is sent
 * only when a coordinate is present. A PublishSubject lets callers signal a free-word search
 * action to anyone subscribed to freeWordSearchActionPublishSubject.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.AppLanguage
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.ShortUrl
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.event.EventSpot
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
import com.sysazo.local.navitimedrive.data.spotsearch.SpotAddressCount
import com.sysazo.local.navitimedrive.infra.net.api.SpotApi
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCallList
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse
import java.util.Date
import kotlinx.coroutines.withContext
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers

/**
 * スポットに対する操作を提供するRepository。
 */
class SpotRepository(private val spotApi: SpotApi) {
    companion object {
        @JvmStatic
        fun <T, R> applySpotConverter(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T, R> applySpotMapper(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T, R> mapGourmetList(mapper: (T) -> R, value: T): R = mapper(value)
    }

    /**
     * A PublishSubject keeps no value, so an onNext reaches only observers that are already
     * subscribed at that moment.
     */
    private val _freeWordSearchActionPublishSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * hide() exposes only the Observable side, so a receiver cannot cast it back to a Subject and
     * emit events itself.
     */
    val freeWordSearchActionPublishSubject: Observable<Unit> = _freeWordSearchActionPublishSubject.hide()

    /**
     * Emits Unit to current subscribers of freeWordSearchActionPublishSubject; an emission made
     * while nobody is subscribed is dropped.
     */
    fun notifyFreeWordSearchAction() {
        _freeWordSearchActionPublishSubject.onNext(Unit)
    }

    /**
     * Converts the first returned item's name with PoiType.valueOf. An empty list, a null name or
     * a name that matches no PoiType constant throws inside map, so the Single ends with an error.
     */
    fun estimatePoiType(word: String): Single<PoiType> = this.spotApi
        .estimatePoiType(word)
        .map { PoiType.valueOf(it.items.first().name!!) }

    /**
     * Service types are joined with "." and options with "+", so params "a" and "b" become "a.b"
     * or "a+b". angle is sent as radius, next as gasPriceMaxAge and isExcludeGS as
     * gasPriceExcludeNoValue. Sort, price-type filter and shape are always sent as null here.
     */
    fun searchGasStationList(
        add: String?,
        coord: Coord?,
        category: GasStationCategory?,
        optionList: List<GasStationSearchOption>?,
        serviceTypeList: List<GasStationSearchServiceType>?,
        sortType: GasStationSearchSortType? = null,
        priceType: GasStationSearchPriceType? = null,
        limit: Int,
        angle: Int?,
        next: Int? = null,
        isExcludeGS: Boolean? = null
    ): Single<List<Spot>> = this.spotApi.searchGasStationList(
        address = add ?: "",
        coord = coord?.toStringLatLon().orEmpty(),
        category = category?.categoryCode.orEmpty(),
        type = serviceTypeList?.joinToString(".") { it.param }.orEmpty(),
        option = optionList?.joinToString("+") { it.param }.orEmpty(),
        limit = limit,
        radius = angle,
        shapeCoord = null,
        sort = null,
        priceTypeFilter = null,
        gasPriceMaxAge = next,
        gasPriceExcludeNoValue = isExcludeGS
    ).map { response -> response.items }

    /**
     * Searches inside a shape instead of around a point, so address and coord are empty and radius
     * is null. Two shape points become "[p1,p2]", where each p is toStringLatLon(). Only the first
     * 20 items are kept; null items stay null.
     */
    fun searchGasStationListAtShapeCoord(
        category: GasStationCategory?,
        coord: Coord?,
        optionList: List<GasStationSearchOption>?,
        serviceTypeList: List<GasStationSearchServiceType>?,
        priceSortType: GasPriceMapSearchSortType? = null,
        priceFilterType: GasPriceMapSearchPriceTypeFilter? = null,
        limit: Int,
        shapeCoord: List<Coord>? = null,
        next: Int? = null,
        isExcludeGS: Boolean? = null
    ): Single<List<Spot>> = this.spotApi.searchGasStationList(
        address = "",
        coord = "",
        category = category?.categoryCode.orEmpty(),
        type = serviceTypeList?.joinToString(".") { it.param }.orEmpty(),
        option = optionList?.joinToString("+") { it.param }.orEmpty(),
        limit = limit,
        radius = null,
        shapeCoord = shapeCoord?.let { list -> "[${list.joinToString(",") { it.toStringLatLon() }}]" },
        sort = priceSortType?.key,
        priceTypeFilter = priceFilterType?.key,
        gasPriceMaxAge = next,
        gasPriceExcludeNoValue = isExcludeGS
    ).map { response -> response.items?.take(20) }

    /**
     * Every argument is required, so the coordinate is always sent and no empty-string fallbacks
     * are needed.
     */
    fun searchGourmetList(
        coord: Coord,
        radius: Int,
        limit: Int
    ): Single<List<Spot>> = this.spotApi.searchGourmetList(
        coord = coord.toStringLatLon(),
        radius = radius,
        limit = limit
    ).map { it.items }

    /**
     * A null status sends an empty string. hasMaxPrice is non-null and always sends its type.
     * Options are joined with "+".
     */
    fun searchParkingList(
        add: String?,
        coord: Coord?,
        category: ParkingCategory?,
        optionList: List<ParkingSearchOption>?,
        statusRequestType: ParkingStatusRequestType?,
        hasMaxPrice: ParkingMaxPriceType,
        limit: Int,
        radius: Int?,
        categoryFilter: String = ""
    ): Single<List<Spot>> = this.spotApi.searchParkingList(
        address = add ?: "",
        coord = coord?.toStringLatLon().orEmpty(),
        category = category?.categoryCode.orEmpty(),
        option = optionList?.joinToString("+") { it.param }.orEmpty(),
        status = statusRequestType?.type.orEmpty(),
        hasMaxPrice = hasMaxPrice.type,
        limit = limit,
        radius = radius,
        categoryFilter = categoryFilter
    ).map { it.items }

    /**
     * Builds the same request as searchParkingList, but suspends and returns a CallResult from
     * safeApiCallList instead of a Single.
     */
    suspend fun searchParkingListCoroutine(
        address: String?,
        coord: Coord?,
        category: ParkingCategory?,
        optionList: List<ParkingSearchOption>?,
        status: ParkingStatusRequestType?,
        hasMaxPrice: ParkingMaxPriceType,
        limit: Int,
        radius: Int?,
        categoryFilter: String = ""
    ): CallResult<List<Spot>> = safeApiCallList {
        spotApi.searchParkingListCoroutine(
            address = address ?: "",
            coord = coord?.toStringLatLon().orEmpty(),
            category = category?.categoryCode.orEmpty(),
            option = optionList?.joinToString("+") { it.param }.orEmpty(),
            status = status?.type.orEmpty(),
            hasMaxPrice = hasMaxPrice.type,
            limit = limit,
            radius = radius,
            categoryFilter = categoryFilter
        )
    }

    /**
     * Yields the first event item, or null when items is null or empty. A null from sends a null
     * from parameter.
     */
    fun searchEvent(
        code: String,
        from: SpotDetailFromType?
    ): Single<EventSpot> = this.spotApi
        .searchEvent(
            code = code,
            from = from?.paramName
        )
        .map { it.items?.firstOrNull() }

    /**
     * The language is read from AppLanguage at call time, so results follow the app language
     * current when the request is built.
     */
    fun searchSimpleSpotDetailList(
        code: String,
        type: String
    ): Single<List<Spot>> = this.spotApi
        .searchSimpleSpotDetailList(
            code = code,
            type = type,
            lang = AppLanguage.getAppLanguage().lang
        )
        .map { it.items }

    /**
     * Forwards all three strings unchanged and returns the per-address counts in the response's
     * items.
     */
    fun searchSpotAddressCount(
        address: String,
        word: String,
        category: String
    ): Single<List<SpotAddressCount>> = this.spotApi
        .searchSpotCountAddress(
            address = address,
            word = word,
            category = category
        ).map { it.items }

    /**
     * Runs the call on Dispatchers.Default with limit 0, offset 1 and no radius. Returns the first
     * item, or null when items is null or empty.
     */
    suspend fun searchSpotByWord(
        add: String,
        word: String
    ): Spot? = withContext(Dispatchers.Default) {
        this@SpotRepository.spotApi
            .searchSpotListCoroutine(
                add = add,
                word = word,
                radius = null,
                limit = 0,
                offset = 1
            )
            .items
            ?.firstOrNull()
    }

    /**
     * A null date is replaced by the current time, formatted as ISO 8601. Only the first item of
     * the response is emitted.
     */
    fun searchSpotDetail(
        add: String,
        code: String,
        date: Date?,
        from: SpotDetailFromType?
    ): Single<Spot> = this.spotApi
        .searchSpotDetail(
            add = add,
            code = code,
            time = DateFormat.DATETIME_ISO8601.toString(date ?: Date()),
            from = from?.paramName
        )
        .map { it.items.firstOrNull() }

    /**
     * Narrows the list result to a single spot, so callers get one Spot or an Error.
     */
    suspend fun searchSpotDetailCoroutine(
        add: String,
        code: String,
        time: Date?,
        from: SpotDetailFromType?
    ): CallResult<Spot> = when (
        val result = safeApiCallList {
            spotApi.searchSpotDetailCoroutine(
                add = add,
                code = code,
                time = DateFormat.DATETIME_ISO8601.toString(time ?: Date()),
                from = from?.paramName
            )
        }
    ) {
        is CallResult.Success -> {
            // takeIf turns an empty list into null, which sends it to the Error branch below.
            val item = result.value.takeIf { it.isNotEmpty() }
            if (item != null) {
                CallResult.Success(item.first())
            } else {
                // An empty result is reported as an Error wrapping a plain Exception with no
                // message.
                CallResult.Error(Exception())
            }
        }
        is CallResult.Error -> {
            // An API failure is also replaced by a new plain Exception, so the original error is
            // not passed on to callers.
            CallResult.Error(Exception())
        }
    }

    /**
     * Sends the same request as searchSpotDetail, including the current-time fallback, but keeps
     * the whole item list.
     */
    fun searchSpotDetailList(
        add: String,
        code: String,
        date: Date?,
        from: SpotDetailFromType?
    ): Single<List<Spot>> = this.spotApi
        .searchSpotDetail(
            add = add,
            code = code,
            time = DateFormat.DATETIME_ISO8601.toString(date ?: Date()),
            from = from?.paramName
        )
        .map { it.items }

    fun searchSpotList(
        add: String,
        coord: String = "",
        address: String = "",
        angle: Int? = null,
        limit: Int,
        next: Int,
        includeAnyTags: String,
        sortByDistance: Boolean
    ): Single<List<Spot>> {
        // radius is sent only when coord is non-empty. For example, coord "" with angle 500 sends
        // a null radius. sortByDistance is sent as considerDistanceScore.
        return this.spotApi.searchSpotList(
            add = add,
            address = address,
            coord = coord,
            considerDistanceScore = sortByDistance,
            radius = if (coord.isEmpty()) null else angle,
            limit = limit,
            offset = next,
            includeAnyTags = includeAnyTags
        ).map { it.items }
    }

    fun searchSpotListByCategory(
        add: String,
        categoryCode: String,
        coord: Coord?,
        addressCode: String?,
        angle: Int?,
        limit: Int,
        next: Int,
        categoryFilter: String,
        keyword: String? = null,
        sortByDistance: Boolean = false
    ): Single<List<Spot>> {
        // optCoord is null when coord is null. It drives both the coord string and whether angle
        // is sent as radius.
        val optCoord = coord?.toStringLatLon()

        return this.spotApi.searchSpotList(
            add = add,
            category = categoryCode,
            address = addressCode.orEmpty(),
            word = keyword.orEmpty(),
            coord = optCoord.orEmpty(),
            considerDistanceScore = sortByDistance,
            radius = if (optCoord != null) angle else null,
            limit = limit,
            offset = next,
            categoryFilter = categoryFilter
        ).map { it.items }
    }

    /**
     * Returns the raw SpotResponse rather than its items. The search is address-based, so radius
     * is always null.
     */
    fun searchSpotListByWordAtAddress(
        add: String,
        word: String,
        addressCode: String,
        categoryCode: String?,
        limit: Int,
        next: Int,
        categoryFilter: String
    ): Single<SpotResponse> {
        return this.spotApi.searchSpotList(
            add = add,
            word = word,
            category = categoryCode.orEmpty(),
            address = addressCode,
            radius = null,
            limit = limit,
            offset = next,
            categoryFilter = categoryFilter)
    }

    /**
     * Applies the same radius rule as searchSpotListByCategory: angleWhenCoordExists is sent only
     * when a coordinate is given. Returns the raw SpotResponse.
     */
    fun searchSpotListByWordAtCoord(
        add: String,
        word: String,
        coord: Coord?,
        categoryCode: String?,
        sortByDistance: Boolean,
        angleWhenCoordExists: Int?,
        limit: Int,
        next: Int,
        categoryFilter: String
    ): Single<SpotResponse> {
        val optCoord = coord?.toStringLatLon()

        return this.spotApi.searchSpotList(
            add = add,
            word = word,
            category = categoryCode.orEmpty(),
            coord = optCoord.orEmpty(),
            considerDistanceScore = sortByDistance,
            radius = if (optCoord != null) angleWhenCoordExists else null,
            limit = limit,
            offset = next,
            categoryFilter = categoryFilter
        )
    }

    /**
     * Parameters map by position: minuteSection→fromSubroute, fromMinute→fromLink,
     * section→fromCoord, routeCategoryCode→word, directionCode→category and categoryCode→tag. Null
     * strings become empty.
     */
    fun searchSpotListLine(
        routeId: String,
        minuteSection: Long,
        fromMinute: Long,
        section: Long,
        routeCategoryCode: String?,
        directionCode: String?,
        categoryCode: String?,
        categoryFilter: String
    ): Single<List<Spot>> = this.spotApi
        .searchSpotListLine(
            id = routeId,
            fromSubroute = minuteSection,
            fromLink = fromMinute,
            fromCoord = section,
            word = routeCategoryCode.orEmpty(),
            category = directionCode.orEmpty(),
            tag = categoryCode.orEmpty(),
            categoryFilter = categoryFilter
        )
        .map { it.items }

    /**
     * Returns the raw response; next is sent as the offset for paging.
     */
    fun searchSpotListByPhoneNumber(
        phone: String,
        limit: Int,
        next: Int
    ): Single<SpotResponse> = this.spotApi
        .searchSpotListByPhoneNumber(
            phone = phone,
            limit = limit,
            offset = next
        )

    /**
     * add is split on "-". For example, "12-345" gives provId "12" and spotId "345". With no
     * hyphen, spotId is null, and a null add makes both null.
     */
    fun getShortUrl(
        add: String?,
        coord: Coord
    ): Single<ShortUrl> = this.spotApi
        .getShortUrl(
            provId = add?.split("-")?.getOrNull(0),
            spotId = add?.split("-")?.getOrNull(1),
            lat = coord.lat,
            lon = coord.lon
        )
        .map { it.items }

    // 今日から前後14日以内かどうか
    internal fun isWithInTwoWeeks(date: Date): Boolean {
        // The day difference from now to date comes from DateFormat.DATE.calcDiffDay.
        val calcDiffDay = DateFormat.DATE.calcDiffDay(Date(), date)
        // Both bounds are inclusive, so a difference of exactly 14 or -14 days returns true and 15
        // returns false.
        return calcDiffDay in -14..14
    }
}
