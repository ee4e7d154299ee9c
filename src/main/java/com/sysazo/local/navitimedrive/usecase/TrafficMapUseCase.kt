/*
 * Sits between traffic-map callers and TrafficMapRepository, mostly forwarding calls but also
 * building some results itself. Coroutine methods return CallResult values, and the IC/SA-PA list
 * is built on the injected dispatcher. Rx methods subscribe on the io scheduler and pass the
 * stream, with a label string, to ExpressionCheck or RouteStyleMapper helpers. Traffic state lists
 * become TrafficMapInfo: each state gets one chosen timestamp, and each item's path codes are
 * turned into colored shapes through repository lookups. IC circle records are merged with their
 * gateway lists into TrafficMapIcSapa.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.sapa.SapaInfo
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo
import com.sysazo.local.navitimedrive.data.trafficmap.accident.TrafficMapAccidentInfo
import com.sysazo.local.navitimedrive.data.trafficmap.area.TrafficMapAreaInfo
import com.sysazo.local.navitimedrive.data.trafficmap.current.TrafficMapCurrent
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapCircleIcInfo
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapNearIc
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapInfo
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapTime
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera
import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter
import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDrawShape
import com.sysazo.local.navitimedrive.data.trafficmap.states.TrafficMapState
import com.sysazo.local.navitimedrive.infra.TrafficMapRepository
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapHighwayGateway
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeCircle
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.ExpressionCheck
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.Default and is used only by getTrafficMapIcSapaList; the
 * other suspend methods run on the caller's context.
 */
class TrafficMapUseCase(
    private val repository: TrafficMapRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    val areaNameMap: Map<String, String>
        get() = repository.areaNameMap

    /**
     * Because of the comparison with true, a null serial gives false, the same as an empty one.
     */
    fun hasSerial() = repository.serial?.isNotEmpty() == true

    suspend fun getTrafficMapIcSapaList(areaCode: String): List<TrafficMapIcSapa>? = withContext(dispatcher) {
        // Only the part before the first dot is used to find the area tag, so "13.1" looks up
        // "13", and a code with no dot is used whole. An unknown tag returns null rather than an
        // empty list.
        val splitCodeList = areaCode.split(".")
        val areaTag = repository.getAreaTag(splitCodeList[0]) ?: return@withContext null

        // Gateways are fetched one IC at a time, in order, by each item's path code. An IC whose
        // gateway call returns Error is dropped by mapNotNull, so the result can be shorter than
        // the IC list without any error being reported.
        repository.getTrafficMapIcInfoList(areaTag)
            .mapNotNull { item ->
                val icSapa = when (val result = repository.getTrafficMapHighwayGatewayFromPathCode(item.pathCode)) {
                    is CallResult.Success -> {
                        createTrafficMapIcSapa(item, result.value)
                    }
                    is CallResult.Error -> null
                }
                icSapa
            }
            .toList()
    }

    fun getAreaParameter(areaCode: String): TrafficMapParameter? {
        return repository.getParameter(areaCode)
    }

    fun getAreaParameterList(areaTag: String): List<TrafficMapParameter> {
        return repository.getParameterList(areaTag)
    }

    suspend fun getCurrentAreaFromLatLon(lat: Int, lon: Int): CallResult<TrafficMapAreaInfo> {
        return repository.getCurrentAreaFromLatLon(lat, lon)
    }

    suspend fun fetchNearIc(lat: Int, lon: Int): CallResult<TrafficMapNearIc?> {
        return repository.fetchNearIc(lat, lon)
    }

    /**
     * Two lookups in sequence: the IC circle record by code, then its gateways using the same code
     * as the path code. A failed call or a null record both become a bare Error, so callers cannot
     * tell these cases apart.
     */
    suspend fun getTrafficMapIcSapa(code: String): CallResult<out TrafficMapIcSapa> {
        val getTrafficMapIcInfoResult = repository.getTrafficMapIcInfo(code)
        if (getTrafficMapIcInfoResult !is CallResult.Success) {
            return CallResult.Error(Exception())
        }
        // After this check, the smart cast lets the record be passed as non-null to
        // createTrafficMapIcSapa below.
        if (getTrafficMapIcInfoResult.value == null) {
            return CallResult.Error(Exception())
        }

        return when (val result = repository.getTrafficMapHighwayGatewayFromPathCode(code)) {
            is CallResult.Success -> {
                val icSapa = createTrafficMapIcSapa(getTrafficMapIcInfoResult.value, result.value)
                CallResult.Success(icSapa)
            }
            else -> CallResult.Error(Exception())
        }
    }

    /**
     * Returns true only when the area's parameter has the tag "zenkoku". An unknown area code or a
     * missing areaConfig gives false.
     */
    fun isWholeAreaCode(areaCode: String): Boolean {
        val parameterAreaTag = repository.getParameter(areaCode)?.areaConfig?.areaTag
        return parameterAreaTag == TAG_ZENKOKU
    }

    companion object {
        /**
         * JvmStatic lets Java callers use this as a static method; it just applies mapper to
         * value.
         */
        @JvmStatic
        fun <T, R> mapTrafficInfo(mapper: (T) -> R, value: T): R = mapper(value)

        private const val TAG_ZENKOKU = "zenkoku"
    }

    fun clearLocalData() {
        repository.clearLocalData()
    }

    suspend fun fetchLiveCameraList(): CallResult<out Map<String, List<TrafficMapLiveCamera>>> {
        return repository.fetchLiveCameraList()
    }

    fun isLiveCameraIconVisible() = repository.isLiveCameraIconVisible

    fun saveIsLiveCameraIconVisible(isVisible: Boolean) = repository.saveIsLiveCameraIconVisible(isVisible)

    /**
     * A null gateway list stays null in the result instead of becoming an empty list. The circle's
     * cx, cy and r are narrowed to Int for TrafficMapIcSapa.
     */
    private fun createTrafficMapIcSapa(
        icInfo: TrafficMapShapeCircle,
        gatewayInfoList: List<TrafficMapHighwayGateway>?,
    ): TrafficMapIcSapa {
        val icList: List<TrafficMapCircleIcInfo>? = gatewayInfoList?.map { item ->
            TrafficMapCircleIcInfo(
                item.icId,
                item.circlePathCode,
                item.icName,
                item.icNameEn,
                item.icRuby,
                item.isEntranceIc,
                item.isExitIc,
                item.lat,
                item.lon,
                item.roadName,
                item.roadNameEn,
            )
        }

        val trafficMapIcSapa = TrafficMapIcSapa(
            icInfo.id,
            icInfo.pathCode,
            icInfo.areaTag,
            icInfo.cx.toInt(),
            icInfo.cy.toInt(),
            icInfo.r.toInt(),
            icInfo.type,
            icInfo.sapa_info,
            icList,
        )

        return trafficMapIcSapa
    }


    /**
     * Overload that takes a list of regulation codes; the one below takes a single area tag.
     */
    suspend fun fetchTrafficTextInfoList(
        regulationCodes: List<String>,
    ): CallResult<out List<TrafficInfo>> {
        return repository.fetchTrafficTextInfoList(regulationCodes)
    }

    suspend fun fetchTrafficTextInfoList(
        areaTag: String,
    ): CallResult<out List<TrafficInfo>> {
        return repository.fetchTrafficTextInfoList(areaTag)
    }

    suspend fun fetchSapaInfo(
        areaTag: String,
        serviceID: String?,
    ): CallResult<out List<SapaInfo>> {
        return repository.fetchSapaInfo(areaTag, serviceID)
    }

    suspend fun searchRegulationAccident(
        regulationCode: String,
    ): CallResult<out List<TrafficMapAccidentInfo>> {
        return repository.searchRegulationAccident(regulationCode)
    }

    /**
     * Both the repository work and the toDrawShape mapping run on the io scheduler, so the
     * per-item shape queries stay off the subscriber's thread. The string is the label given to
     * observeOnMainThread.
     */
    fun trafficInfo(
        areaCode: String,
        baseTime: String,
    ): Single<TrafficMapInfo> {
        return ExpressionCheck.observeOnMainThread(
            repository.trafficInfo(areaCode, baseTime)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map { stateList ->
                    toDrawShape(stateList)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            "fun trafficInfo(areaCode\u2026dSchedulers.mainThread())",
        )
    }

    /**
     * Same pipeline as trafficInfo, but on the real-time repository stream and with no base time.
     */
    fun trafficRealTimeInfo(
        areaCode: String,
    ): Single<TrafficMapInfo> {
        return ExpressionCheck.observeOnMainThread(
            repository.trafficRealTimeInfo(areaCode)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map { stateList ->
                    toDrawShape(stateList)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            "fun trafficRealTimeInfo(\u2026dSchedulers.mainThread())",
        )
    }

    /**
     * Same pipeline as trafficRealTimeInfo, built on the repository's VICS stream.
     */
    fun trafficRealTimeVicsInfo(
        areaCode: String,
    ): Single<TrafficMapInfo> {
        return ExpressionCheck.observeOnMainThread(
            repository.trafficRealTimeVicsInfo(areaCode)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map { stateList ->
                    toDrawShape(stateList)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            "fun trafficRealTimeVicsI\u2026dSchedulers.mainThread())",
        )
    }


    /**
     * Results are passed through without mapping; only the subscription is moved to io.
     */
    fun currentPosition(
        lat: Long,
        lon: Long,
    ): Single<List<TrafficMapCurrent>> {
        return ExpressionCheck.observeOnMainThread(
            repository.currentPosition(lat, lon)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            "repository.currentPositi\u2026dSchedulers.mainThread())",
        )
    }

    fun readConfig(reductionRate: Float) {
        repository.readConfig(reductionRate)
    }

    /**
     * Uses the Completable helper from RouteStyleMapper, since this call gives no value, only
     * completion or error.
     */
    fun downloadImage(reductionRate: Float): io.reactivex.Completable {
        return RouteStyleMapper.completableOnMainThread(
            repository.downloadImage(reductionRate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
            "repository.downloadImage\u2026dSchedulers.mainThread())",
        )
    }

    fun serial(): String? {
        return repository.serial
    }

    /**
     * The serial comes from the first state. Because this runs inside map, an empty list makes
     * first() throw, and that surfaces as the Single's error.
     */
    private fun toDrawShape(value: List<TrafficMapState>): TrafficMapInfo {
        return TrafficMapInfo(
            value.first().serial,
            toDrawShapeMap(value),
        )
    }

    private fun toDrawShapeMap(value: List<TrafficMapState>): Map<TrafficMapTime, List<TrafficMapDrawShape>> {
        // Each state's time is chosen in this order: predictedTime if non-empty, else realTime if
        // non-empty, else pastTime. A state is dropped when that value is null or when
        // DATETIME_WITH_T cannot parse it.
        return value.asSequence()
            .mapNotNull { state ->
                (if (state.predictedTime.isNullOrEmpty().not()) state.predictedTime else if (state.realTime.isNullOrEmpty().not()) state.realTime else state.pastTime)
                    ?.let { time -> time to state }
            }
            .mapNotNull { (time, state) -> DateFormat.DATETIME_WITH_T.toDate(time)?.let { date -> date to state } }
            .map { (date, state) ->
                val time = TrafficMapTime(
                    when {
                        // This uses the same order as the time choice above, so the type always
                        // matches the field the date came from. For example, an empty
                        // predictedTime with a set realTime gives Real.
                        state.predictedTime.isNullOrEmpty().not() -> TrafficMapDateType.Prediction
                        state.realTime.isNullOrEmpty().not() -> TrafficMapDateType.Real
                        else -> TrafficMapDateType.Past
                    },
                    date,
                )
                // Items whose condition code has no status color are skipped with return@forEach,
                // so they add no shapes.
                val shapeList = mutableListOf<TrafficMapDrawShape>()
                state.items.forEach { item ->
                    val color = repository.statusColor(item.condition.code) ?: return@forEach
                    // Shapes are looked up in chunks of 100 path codes
                    val subLists = toIntList(item.pathCodes).chunked(100)
                    // For 250 path codes the chunks hold 100, 100 and 50 codes, so there are three
                    // getShapeLine calls followed by three getShapePolyline calls. All line shapes
                    // for an item come before its polylines.
                    shapeList.addAll(subLists.flatMap { repository.getShapeLine(it) }.map { shape -> shape.convert(color) })
                    shapeList.addAll(subLists.flatMap { repository.getShapePolyline(it) }.map { shape -> shape.convert(color) })
                }
                // If two states give equal TrafficMapTime keys, toMap keeps the later state's
                // shapes.
                time to shapeList.toList()
            }
            .toMap()
    }

    private fun toIntList(data: List<String>): List<Int> {
        // A path code that is not a decimal integer makes toInt throw NumberFormatException, which
        // fails the whole conversion.
        return data.map { item -> item.toInt() }
    }
}
