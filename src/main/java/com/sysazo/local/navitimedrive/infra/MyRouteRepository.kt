/*
 * Wraps the saved-route API calls for listing, loading via points, registering, updating and
 * deleting routes, and turns each outcome into a CallResult through the safeApiCall helpers. To
 * register a route, it writes the coordinates to a JSON file under the given directory, gzips that
 * file into a request body and deletes the file. The route fields travel as separate call
 * arguments. A preference flag in the "my_route" store records whether the count alert balloon
 * should still show.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.my.MyRouteCoordinates
import com.sysazo.local.navitimedrive.data.my.MyRouteDeleteRouteKey
import com.sysazo.local.navitimedrive.data.my.toJson
import com.sysazo.local.navitimedrive.infra.net.api.MyRouteApi
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCall
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCallList
import com.sysazo.local.navitimedrive.infra.net.response.safeApiCallResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.util.zip.GZIPOutputStream
import okhttp3.RequestBody.Companion.toRequestBody
import app.pref.ContextHolderX
import app.util3.getBoolean
import app.util3.putBoolean
import app.util3.toCoord

class MyRouteRepository(
    private val fireDirectory: String,
    private val api: MyRouteApi,
    private val pref: ContextHolderX,
) {

    // Writes the coordinates as JSON to the given file, gzips the file's contents and deletes the file.
    private fun createRouteCoordinateByteArray(
        routeCoordinates: MyRouteCoordinates,
        alphalaneCoordinates: File
    ): ByteArray {
        FileWriter(alphalaneCoordinates).use {
            it.write(routeCoordinates.toJson())
        }
        val result = ByteArrayOutputStream()
        // Closing the gzip stream through use writes its trailer and flushes the buffer into
        // result, so toByteArray must run after this block or the bytes would be incomplete.
        GZIPOutputStream(BufferedOutputStream(result, 8192)).use {
            it.write(alphalaneCoordinates.readBytes())
        }
        // The file is deleted only once writing and compressing succeed; if either throws, the
        // JSON file stays on disk.
        return result.toByteArray().also {
            alphalaneCoordinates.delete()
        }
    }

    /**
     * A successful response with a null routeList becomes an empty list, and errors pass through
     * unchanged.
     */
    suspend fun fetchMyRoute(sort: String): CallResult<List<MyRoute>> =
        when (val result = safeApiCall { api.fetchMyRoute(sort) }) {
            is CallResult.Success -> CallResult.Success(result.value.routeList ?: emptyList())
            is CallResult.Error -> result
        }


    suspend fun fetchMyRouteViaList(routeKeyList: List<String>): CallResult<List<Spot>> =
        when (val res = safeApiCallList {
            // The keys are sent as one dot-joined string, so ["a", "b"] becomes "a.b".
            api.fetchMyRouteViaList(routeKeyList.joinToString("."))
        }) {
            is CallResult.Success -> CallResult.Success(
                res.value.first().vias.map { via ->
                    Spot(
                        coord = NTGeoLocation(via.lat, via.lon).toCoord(),
                        name = via.name
                    )
                }
            )
            is CallResult.Error -> res
        }

    /**
     * The stored value is the inverse of the argument: saveShowedBalloon(true) stores false, so
     * shouldShowCountAlertBalloon then returns false.
     */
    fun saveShowedBalloon(shouldShow: Boolean) = pref.context
        .putBoolean("my_route", "should_show_count_alert_balloon", !shouldShow)

    /**
     * Returns true until a value has been saved.
     */
    fun shouldShowCountAlertBalloon(): Boolean = pref.context
        .getBoolean("my_route", "should_show_count_alert_balloon", true)

    suspend fun deleteMyRoute(deleteList: List<String>) = safeApiCallResult {
        val routeKeyList = deleteList.map { deleteKey ->
            MyRouteDeleteRouteKey(key = deleteKey)
        }
        // For an empty deleteList this yields an empty string, which is still passed to the delete
        // call.
        val deleteKeyListJson = routeKeyList.listToJson()
        api.deleteMyRouteList(deleteKeyListJson)
    }

    suspend fun registerMyRoute(
        route: MyRoute,
        coordinates: MyRouteCoordinates
    ) = safeApiCall {
        // mkdir creates only the last directory level and does nothing if it already exists.
        val baseDir = File(fireDirectory, "/MyRoute").also {
            it.mkdir()
        }
        // The same fixed file name is used on every call.
        val alphaCoordinatePath = File(baseDir.path, "/savingRoute.json")
        val savingRouteGZip: ByteArray =
            createRouteCoordinateByteArray(
                coordinates,
                alphaCoordinatePath
            )
        val coordinatesGson = savingRouteGZip.toRequestBody()

        api.registerMyRoute(
            coordinatesGson,
            route.orgLon,
            route.orgLat,
            route.orgName,
            route.destLon,
            route.destLat,
            route.destName,
            route.title,
            route.memo ?: "",
            route.roadNames ?: ""
        )
    }

    suspend fun updateMyRoute(
        route: MyRoute
    ) = safeApiCall {
        // Unlike registration, the update sends the routeKey and omits the coordinates and
        // roadNames.
        api.updateMyRoute(
            route.routeKey,
            route.title,
            route.orgLon,
            route.orgLat,
            route.orgName,
            route.destLon,
            route.destLat,
            route.destName,
            route.memo ?: "",
        )
    }

    // Returns an empty string for a null or empty list.
    private fun List<MyRouteDeleteRouteKey>?.listToJson(): String =
        if (this?.firstOrNull() != null) {
            // A new Moshi instance and list adapter are built on every call.
            Moshi.Builder().build().adapter<List<MyRouteDeleteRouteKey>>(
                Types.newParameterizedType(
                    List::class.java,
                    MyRouteDeleteRouteKey::class.java
                )
            ).toJson(this)
        } else {
            ""
        }

}
