/*
 * Keeps a downloaded traffic-map package on disk and in the TrafficMapDatabase tables, and wraps
 * TrafficMapApi calls as CallResult values or Rx streams. downloadImage fetches a package for the
 * stored serial. writeZipFile saves it, readZipFile extracts it under fileDir, and registData
 * loads VERSION, color.json, config.json and each area folder's drawings into the tables, deleting
 * the draw, colour and version files once loaded. readConfig fills the in-memory parameterList
 * that the area lookups and areaNameMap read. That list stays empty in a new instance until
 * readConfig runs, even when the tables already hold data. clearLocalData removes the folder, the
 * tables and the zip together.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo
import com.sysazo.local.navitimedrive.data.trafficmap.accident.TrafficMapAccidentInfo
import com.sysazo.local.navitimedrive.data.trafficmap.area.TrafficMapAreaInfo
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapNearIc
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera
import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter
import com.sysazo.local.navitimedrive.infra.database.trafficMap.TrafficMapDatabase
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapHighwayGateway
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeCircle
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeLine
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapePolyline
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapVersion
import com.sysazo.local.navitimedrive.infra.net.api.TrafficMapApi
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCall
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCallList
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCallResult
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.color.ResponseColor
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.config.ResponseConfig
import com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw.ResponseDraw
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.core.ZipFile
import okhttp3.ResponseBody
import app.pref.ContextHolderSix as ContextHolder
import app.util3.getBoolean
import app.util3.putBoolean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class TrafficMapRepository(
    private val fileDir: String,
    internal val db: TrafficMapDatabase,
    private val trafficMapApi: TrafficMapApi,
    private val trafficMapPref: ContextHolder,
) {
    /**
     * The zip always goes to the same path, so each download overwrites the previous package
     * before it is extracted.
     */
    private val trafficMapZip: File by lazy {
        File(fileDir, "trafficmap.zip")
    }
    private val trafficMapDir: File by lazy { File(fileDir, "trafficmap") }

    /**
     * Replaced as a whole by createParameterList; the lookups below only read it and never touch
     * the database.
     */
    private var parameterList: List<TrafficMapParameter> = emptyList()

    /**
     * Expects writeZipFile to have saved the package. The password is set only when zip4j reports
     * the archive as encrypted, and everything is unpacked into trafficMapDir.
     */
    internal fun readZipFile() {
        val zipFile = ZipFile(trafficMapZip)
        if (zipFile.isEncrypted) {
            zipFile.setPassword("ZIP_PASSWORD")
        }
        zipFile.extractAll(trafficMapDir.path)
    }

    fun readConfig(mapResolution: Float) {
        val configFileName = File(trafficMapDir, "config.json")
        // Throws if config.json is absent, so the package must already be extracted before this is
        // called.
        val configText = configFileName.absoluteFile.bufferedReader().use { it.readText() }
        // When Gson returns null, for example on an empty file, parameterList keeps whatever it
        // held before.
        Gson().fromJson(configText, ResponseConfig::class.java)?.let {
            createParameterList(mapResolution, it)
        }
    }

    /**
     * The order matters only in that VERSION and color.json are read and deleted first. The
     * directory walk below visits folders only, so config.json, which stays on disk, is never read
     * as a drawing.
     */
    internal fun registData(mapResolution: Float) {
        registSerial()
        registColor()
        readConfig(mapResolution)
        // Each area's folder holds its drawings, tagged with the folder's name (the area tag that
        // the circles are looked up by); config.json at the top is no drawing.
        trafficMapDir.walkTopDown()
            .filter { it.isDirectory && it != trafficMapDir }
            .forEach {
                registDrawData(it)
            }
    }


    private fun registDrawData(dir: File) {
        val areaTag = dir.name
        // Walks recursively. Deleting each file after its rows are inserted means a nested folder,
        // which the outer walk in registData also visits later, finds nothing left. Its drawings
        // end up tagged with the outer folder's name.
        dir.walkTopDown()
            .filter { it.isFile && it.extension == "json" }
            .forEach {
                val drawText = it.absoluteFile.bufferedReader().use { reader -> reader.readText() }
                val drawData = Moshi.Builder().build()
                    .adapter(ResponseDraw::class.java)
                    .fromJson(drawText) ?: return
                registCircle(areaTag, drawData)
                registLine(areaTag, drawData)
                registPolyline(areaTag, drawData)
                it.delete()
            }
    }

    /**
     * Every circle becomes one row tagged with areaCode. Each circle that carries highway gateway
     * entries also adds one gateway row per entry, so a circle with three entries adds three rows.
     */
    private fun registCircle(areaCode: String, draw: ResponseDraw) {
        db.trafficMapCircle()
            .insert(draw.circle.map {
                it.convert(areaCode, draw.circleAttr)
            })
        db.trafficMapHighwayGateway().insert(draw.circle.filter {
            it.highwayGatewayInfo != null
        }.flatMap {
            val list = it.highwayGatewayInfo ?: return@flatMap emptyList<TrafficMapHighwayGateway>()
            list.map { s ->
                it.convertToHighwayGateway(s)
            }
        })
    }

    private fun registLine(areaCode: String, draw: ResponseDraw) {
        db.trafficMapLine()
            .insert(draw.line.map {
                it.convert(areaCode, draw.lineAttr)
            })
    }


    private fun registPolyline(areaCode: String, draw: ResponseDraw) {
        db.trafficMapPolyline()
            .insert(draw.polyline.map {
                it.convert(areaCode, draw.polylineAttr)
            })
    }

    private fun registColor() {
        val colorText = "color.json"
        val colorFile = File(trafficMapDir, colorText)
        val colorDataText = colorFile.absoluteFile.bufferedReader().use { it.readText() }
        val colorData = Moshi.Builder().build()
            .adapter(ResponseColor::class.java)
            .fromJson(colorDataText) ?: return
        val color = colorData.color.map {
            it.convertShapeColor()
        }
        db.trafficMapColor()
            .insert(color)
        colorFile.delete()
    }

    /**
     * Only the first line of VERSION is stored, under the fixed id 1. An empty file throws
     * IndexOutOfBoundsException at it[0] before anything is inserted.
     */
    private fun registSerial() {
        val versionFile = File(trafficMapDir, "VERSION")
        val version = versionFile
            .readLines()
            .let {
                TrafficMapVersion(1, it[0])
            }
        db.trafficMapVersion()
            .insert(version)
        versionFile.delete()
    }

    /**
     * Clears all seven tables, including trafficMapInfo, which nothing in this class inserts into.
     */
    private fun deleteDb() {
        db.trafficMapCircle().deleteAll()
        db.trafficMapInfo().deleteAll()
        db.trafficMapLine().deleteAll()
        db.trafficMapPolyline().deleteAll()
        db.trafficMapColor().deleteAll()
        db.trafficMapVersion().deleteAll()
        db.trafficMapHighwayGateway().deleteAll()
    }

    private fun deleteDir() {
        trafficMapDir.deleteRecursively()
    }

    internal fun deleteZipFile() {
        trafficMapZip.delete()
    }

    private fun createParameterList(
        mapResolution: Float,
        config: ResponseConfig,
    ) {
        // Each parameter points at the absolute path of its area folder under trafficMapDir. That
        // is the same folder whose name registDrawData uses as the area tag for its drawings.
        parameterList = config.config.map { it.convert() }.map { areaConfig ->
            TrafficMapParameter(
                mapResolution,
                File(trafficMapDir, areaConfig.areaTag).absolutePath,
                areaConfig
            ).also {
                it.bgColor = areaConfig.bgColor
                it.emptyTileColor = areaConfig.emptyImageColor
                it.emptyTileImageName = areaConfig.emptyImagePath
                it.tileImageZipFileName = areaConfig.imageZipPath
                it.isAssets = false
                it.isUseLastState = true
            }
        }
    }

    fun getShapeLine(codes: List<Int>): List<TrafficMapShapeLine> {
        return db.trafficMapLine().selectShapeLine(codes)
    }

    fun getShapePolyline(codes: List<Int>): List<TrafficMapShapePolyline> {
        return db.trafficMapPolyline().selectShapePolyline(codes)
    }

    /**
     * Several parameters may share one tag, so this returns all of them; an unknown tag gives an
     * empty list.
     */
    fun getParameterList(areaTag: String): List<TrafficMapParameter> {
        return parameterList.filter { it.areaConfig.areaTag == areaTag }
    }

    /**
     * If two parameters share an area code, the first one in config order wins.
     */
    fun getParameter(areaCode: String): TrafficMapParameter? {
        return parameterList.firstOrNull { it.areaConfig.areaCode == areaCode }
    }

    /**
     * Gives the same result as getParameter(areaCode)?.areaConfig?.areaTag, and null when no
     * parameter has that code.
     */
    fun getAreaTag(areaCode: String): String? {
        return parameterList.filter { it.areaConfig.areaCode == areaCode }
            .takeIf { it.isNotEmpty() }
            ?.firstOrNull()
            ?.areaConfig
            ?.areaTag
    }

    suspend fun getTrafficMapIcInfo(pathCode: String): CallResult<TrafficMapShapeCircle> =
        withContext(Dispatchers.IO) {
            try {
                val circle = db.trafficMapCircle().selectCircleListByPathCode(pathCode)
                    .firstOrNull()
                // A missing circle and a failed query both turn into an Error holding a new, empty
                // Exception, so callers cannot tell the two apart.
                if (circle == null) CallResult.Error(Exception()) else CallResult.Success(circle)
            } catch (e: Exception) {
                CallResult.Error(Exception())
            }
        }

    suspend fun getTrafficMapHighwayGatewayFromPathCode(pathCode: String): CallResult<List<TrafficMapHighwayGateway>> =
        withContext(Dispatchers.IO) {
            try {
                // Unlike getTrafficMapIcInfo, an empty list counts as Success, and only a thrown
                // exception becomes Error, carrying the original exception.
                CallResult.Success(db.trafficMapHighwayGateway().selectCircleListFromPathCode(pathCode))
            } catch (e: Exception) {
                CallResult.Error(e)
            }
        }

    /**
     * Matches by substring, so any tag that contains one of these names, such as one with a suffix
     * after it, counts as urban.
     */
    private fun isUrbanExpressway(areaTag: String): Boolean {
        return areaTag.contains("shutokosoku") ||
                areaTag.contains("nagoyakosoku") ||
                areaTag.contains("hanshinkosoku") ||
                areaTag.contains("hiroshimakosoku") ||
                areaTag.contains("fukuokakosoku") ||
                areaTag.contains("kitakyushukosoku")
    }

    /** 渋滞・規制を取得 */
    suspend fun searchRegulationAccident(area: String): CallResult<List<TrafficMapAccidentInfo>> {
        val result = safeApiCallList(
            call = { trafficMapApi.searchRegulationAccident(area) }
        )
        // An API failure is replaced by a fresh Exception, so the original cause is not passed on.
        val regulations = when (result) {
            is CallResult.Success -> result.value
            is CallResult.Error -> return CallResult.Error(Exception())
        }
        val accidentList = ArrayList<TrafficMapAccidentInfo>()
        // Entries without both code lists are dropped before any database work, which is what lets
        // requireNotNull below pass.
        regulations.filter {
            !it.pathCodes.isNullOrEmpty() && !it.startPathCodes.isNullOrEmpty()
        }.forEach { info ->
            val shapeLines = withContext(Dispatchers.IO) {
                // Each start code is converted with toInt; a failure there is not caught and
                // leaves this suspend function.
                db.trafficMapLine().selectShapeLine(info.startPathCodes.orEmpty().map { it.toInt() })
            }
            shapeLines.filter {
                // Depends only on area, not on the line. For a non-urban area, a line whose
                // pathCode is "0012" is kept and "1012" is dropped; for an urban area it is the
                // other way round.
                val isUrbanExpressway = isUrbanExpressway(area)
                when {
                    isUrbanExpressway -> {
                        //都市高速はpathCodeが00以外
                        it.pathCode.startsWith("00").not()
                    }
                    else -> {
                        //都市高速以外はpathCodeが00
                        it.pathCode.startsWith("00")
                    }
                }
            }.forEach {
                // Adds one entry per matching shape line, so an info with two matching lines
                // appears twice, each time with that line's x1 and y1.
                accidentList.add(
                    TrafficMapAccidentInfo(
                        startPathCodes = requireNotNull(info.startPathCodes),
                        pathCodes = requireNotNull(info.pathCodes),
                        x = it.x1.toInt(),
                        y = it.y1.toInt()
                    )
                )
            }
        }
        // Also returns Error when the API succeeded but no line survived the filters.
        return if (accidentList.isEmpty()) {
            CallResult.Error(Exception())
        } else {
            CallResult.Success(accidentList)
        }
    }


    /**
     * Any failure while querying gives an empty list, just as an area with no circles does.
     */
    fun getTrafficMapIcInfoList(areaTag: String) = runCatching {
        db.trafficMapCircle().selectCircleList(areaTag)
    }.getOrNull() ?: emptyList()

    fun statusColor(code: String): String? {
        return db.trafficMapColor().selectRgb(code)
    }

    /** 最新の画像を取得して更新する */
    fun downloadImage(mapResolution: Float): Completable =
        Completable.create { emitter ->
            // The API hands its answer on on the main thread, where the tables can't be written:
            // the package is written and registered on a worker, and a failure there fails the download.
            trafficMapApi.downloadImage(serial ?: "20120101").observeOn(Schedulers.io()).subscribe({ responseBody ->
                try {
                    // The zip is deleted whether or not writing succeeded. If it was not written,
                    // extraction and registration are skipped and the Completable fails with an
                    // IOException.
                    val written = writeZipFile(responseBody)
                    if (written) {
                        readZipFile()
                        registData(mapResolution)
                    }
                    deleteZipFile()
                    if (written) {
                        emitter.onComplete()
                    } else {
                        emitter.tryOnError(IOException("Traffic map package could not be written"))
                    }
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            }, {
                // Errors from the API stream itself reach the emitter directly, without touching
                // the zip or the tables.
                emitter.onError(it)
            })
        }

    /**
     * Read from the database on every access, so it reflects the last registSerial or deleteDb
     * call.
     */
    val serial: String?
        get() = db.trafficMapVersion().selectSerial()

    suspend fun fetchSapaInfo(
        id: String,
        add: String?,
    ) = safeApiCallList(
        call = {
            trafficMapApi.fetchSapaInfo(id, add)
        }
    )

    val areaNameMap: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            // Keys are compared as strings, so "10" sorts before "9". When codes repeat, the later
            // put overwrites the earlier one, and the map keeps the name of the last parameter in
            // sorted order.
            parameterList.sortedBy { it.areaConfig.areaCode }.forEach {
                put(it.areaConfig.areaCode, it.mapName)
            }
        }.toMap()

    fun currentPosition(latitude: Long, longitude: Long) =
        trafficMapApi.getCurrentPosition(latitude, longitude).map { it.items }

    suspend fun getCurrentAreaFromLatLon(lat: Int, lon: Int): CallResult<TrafficMapAreaInfo> =
        safeApiCallResult(
            call = {
                trafficMapApi.getCurrentAreaFromLatLon(lat, lon)
            }
        )

    fun trafficInfo(
        areaCode: String,
        baseTime: String,
    ) = trafficMapApi.getStates(
        areaCode,
        baseTime
    ).map { stateResult ->
        stateResult.states
    }

    fun trafficRealTimeInfo(areaCode: String) =
        trafficMapApi
            .getRealTimeStates(areaCode).map { it.states }

    fun trafficRealTimeVicsInfo(areaCode: String) =
        trafficMapApi
            .getRealTimeVicsStates(areaCode).map { it.states }

    /**
     * Removes the extracted folder, the tables and the zip. serial then reads null from the
     * emptied version table, and parameterList is left as it is.
     */
    fun clearLocalData() {
        deleteDir()
        deleteDb()
        deleteZipFile()
    }

    /**
     * Reads the whole body into memory before writing it. Any throwable while reading or writing
     * becomes false rather than an exception.
     */
    internal fun writeZipFile(responseBody: ResponseBody): Boolean {
        return runCatching {
            responseBody.byteStream().buffered().use { `is` ->
                FileOutputStream(trafficMapZip).use { out ->
                    out.write(`is`.readBytes())
                    out.flush()
                }
            }
        }.fold(
            onSuccess = {
                return@fold true
            },
            onFailure = {
                return@fold false
            }
        )
    }

    /** カメラ一覧 全件取得 */
    suspend fun fetchLiveCameraList(): CallResult<Map<String, List<TrafficMapLiveCamera>>> =
        safeApiCall(
            call = {
                trafficMapApi.fetchLiveCameraList()
            }
        ).let {
            when (it) {
                is CallResult.Success -> {
                    return@let CallResult.Success(it.value.toMap() as Map<String, List<TrafficMapLiveCamera>>)
                }
                is CallResult.Error -> {
                    return@let CallResult.Error(it.error)
                }
            }
        }

    suspend fun fetchNearIc(lat: Int, lon: Int): CallResult<TrafficMapNearIc?> =
        safeApiCallList(
            call = {
                trafficMapApi.fetchNearIc(lat, lon)
            }
        ).let {
            when (it) {
                is CallResult.Success -> {
                    // An empty list from the API is still Success, carrying null.
                    return@let CallResult.Success(it.value.firstOrNull())
                }
                is CallResult.Error -> {
                    return@let CallResult.Error(it.error)
                }
            }
        }

    suspend fun fetchTrafficTextInfoList(pathCodeList: List<String>): CallResult<List<TrafficInfo>> {
        // Codes are joined with dots, so ["123", "456"] is sent as "123.456".
        return fetchTrafficTextInfoList(pathCodes = pathCodeList.joinToString("."))
    }

    suspend fun fetchTrafficTextInfoList(pathCodes: String): CallResult<List<TrafficInfo>> =
        safeApiCallList(
            call = {
                return@safeApiCallList trafficMapApi.fetchTrafficTextInfoList(pathCodes)
            }
        ).let {
            when (it) {
                is CallResult.Success -> {
                    return@let CallResult.Success(it.value)
                }
                is CallResult.Error -> {
                    return@let CallResult.Error(it.error)
                }
            }
        }

    /** ライブカメラアイコンの表示状態を取得する */
    val isLiveCameraIconVisible: Boolean
        get() = getBoolean(trafficMapPref.context, PREF_NAME, PREF_KEY_LIVE_CAMERA_ICON_VISIBLE, true)

    /** ライブカメラアイコン表示状態を保存する */
    fun saveIsLiveCameraIconVisible(visible: Boolean) {
        putBoolean(trafficMapPref.context, PREF_NAME, PREF_KEY_LIVE_CAMERA_ICON_VISIBLE, visible)
    }

    companion object {
        @JvmStatic
        fun <T, R> invokeMapper(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }


        /** ライブカメラアイコン表示状態のキー */
        private const val PREF_KEY_LIVE_CAMERA_ICON_VISIBLE = "live_camera_icon_visible"

        /**
         * Preference file shared by the live-camera icon getter and setter.
         */
        private const val PREF_NAME = "traffic_map_config"
    }

}
