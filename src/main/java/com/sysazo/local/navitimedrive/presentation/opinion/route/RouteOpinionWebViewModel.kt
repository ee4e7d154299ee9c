/*
 * Builds the data that a route feedback web page is loaded with: a resized PNG snapshot of the map
 * and a zip of the selected route's saved files, both Base64-encoded. fetchPostData registers a
 * capture callback with the map engine and resets it. When the bitmap arrives, the callback keeps
 * it, builds both strings and passes them with the page URL and headers to the use case. The
 * result then goes to the navigator. The route files are written to a scratch folder under
 * external storage, which is cleared before each save and again in onCleared, along with the
 * bitmap.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.route

import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64

import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase

import app.map.control.MapController
import app.map.overlay.MapDirectionLayer
import app.map2.MapStateController
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class RouteOpinionWebViewModel(
    private val navigator: RouteOpinionWebViewNavigator?,
    private val mapStateController: MapStateController,
    routeOpinionData: RouteOpinionData?,
    private val opinionUseCase: OpinionUseCase,
    private val requestHeader: Map<String, String>?,
    packageName: String?
) : ToolbarViewModel(navigator, R.menu.menu_close) {
    /**
     * Mutable so that init can fill it from the map state when the caller passed null; it stays
     * null if no route is found there either.
     */
    private var routeOpinionData = routeOpinionData
    /**
     * Ends with a slash, so names from ARCHIVE_FILES can be appended directly to form file paths.
     */
    private val routeSearchResultDir: String = StringBuilder().apply {
        append(Environment.getExternalStorageDirectory().toString())
        append("/Android/data/")
        append(packageName)
        append("/SearchResult/")
    }.toString()

    /**
     * Records only whether the caller supplied data; it stays false even when init later builds
     * the data from the map's route.
     */
    private val hasRoute: Boolean
    private var snapShotBitmap: Bitmap? = null
    private var sendOpinionDisposable: Disposable? = null

    init {
        hasRoute = routeOpinionData != null
        if (!hasRoute) {
            // A pending route takes priority over the current one.
            val route = mapStateController.pendingRoute ?: mapStateController.getCurrentRoute()
            if (route != null) {
                this.routeOpinionData = RouteOpinionData(route)
            }
        }
        // Runs on every construction, whether or not a route was found.
        mapStateController.currentState.naviApis.getRouteApi().update()
    }

    private fun createCaptureData(): String? {
        // Returns null both when no snapshot exists yet and when scaling or encoding throws.
        return try {
            snapShotBitmap?.let { bitmap ->
                val magnification = CAPTURE_LIMIT_PIXEL_SIZE / when {
                    (bitmap.width >= bitmap.height) -> bitmap.width
                    else -> bitmap.height
                }
                // The scale factor is 600 divided by the longer side, so the longer side becomes
                // 600 px. For example, 1200x800 gives 0.5 and 600x400, and 300x200 gives 2.0, so
                // smaller images are enlarged.
                val resizeBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * magnification).toInt(),
                    (bitmap.height * magnification).toInt(),
                    true
                )

                // PNG is lossless, so Bitmap.compress ignores the quality argument of 0.
                ByteArrayOutputStream().use { outputStream ->
                    resizeBitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream)
                    Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                }
            }
        } catch (e: Exception) {
            //do nothing
            null
        }
    }

    private fun createRouteLogData(): String? {
        // Removes files left from an earlier save, so the archive holds only the route saved next.
        if (RouteResultStore.isValidRouteDirPath(routeSearchResultDir)) {
            RouteResultStore.deleteRouteDir(routeSearchResultDir)
        }

        val currentRouteSearchSession = mapStateController.currentRoute
        val selectedRouteInfo = currentRouteSearchSession?.selectedRouteInfo
        if (selectedRouteInfo != null) {
            // Each listed file that the save produced is zipped under the RouteSearchResult/
            // prefix, so "route" becomes the entry "RouteSearchResult/route". Missing files are
            // skipped.
            selectedRouteInfo.save(routeSearchResultDir)
            val byteArrayOutputStream = ByteArrayOutputStream()
            ZipOutputStream(BufferedOutputStream(byteArrayOutputStream, 8192)).use { zipOutput ->
                ARCHIVE_FILES.forEach { path ->
                    val file = File(routeSearchResultDir + path)
                    if (file.exists()) {
                        FileInputStream(file).putEntry(zipOutput, ROUTE_SEARCH_RESULT_PATH + path)
                    }
                }
            }
            // Read only after use has closed the zip stream, because the closing step flushes the
            // buffered data and writes the zip's trailing directory.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        }
        // Returned when there is no route session or no selected route.
        return null
    }

    /**
     * Closes the source stream after copying; the entry itself is ended by the next putNextEntry
     * call or by closing the zip.
     */
    private fun InputStream.putEntry(zipOutput: ZipOutputStream, fileName: String) {
        BufferedInputStream(this).use { input ->
            zipOutput.putNextEntry(ZipEntry(fileName))
            input.copyTo(zipOutput, 1024)
        }
    }

    /**
     * Works asynchronously: nothing is returned, and the page is loaded through the navigator once
     * the engine delivers a capture.
     */
    fun fetchPostData(routeSearchUrl: String) {
        val callback = MapController.BitmapCallback { bitmap ->
            snapShotBitmap = bitmap
            val opinionParam = opinionUseCase.getRouteOpinionParam(
                createCaptureData(),
                createRouteLogData(),
                routeSearchUrl,
                requestHeader
            )
            navigator?.loadPage(opinionParam)
        }
        // Requires the map API to be a MapDirectionLayer; any other type makes the cast throw.
        val entireMapLayer = mapStateController.currentState.mapApis.mapApi as MapDirectionLayer
        // With no controller, no capture is requested and the page is never loaded.
        entireMapLayer.mapController?.let { controller ->
            val handler = controller.core.engine
            // Adding the callback and resetting happen under the engine's lock, so the reset sees
            // the new callback.
            synchronized(handler) {
                handler.captureCallbacks.add(callback)
                handler.resetController()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(sendOpinionDisposable)

        // 一時ファイルの削除
        RouteResultStore.deleteRouteDir(routeSearchResultDir)

        // Bitmapのリソース開放
        snapShotBitmap?.recycle()
        // Cleared after recycling, so a later createCaptureData returns null instead of touching a
        // recycled bitmap.
        snapShotBitmap = null
    }

    companion object {
        /**
         * Folder prefix for every entry in the route zip.
         */
        private const val ROUTE_SEARCH_RESULT_PATH = "RouteSearchResult/"
        private val ARCHIVE_FILES = arrayOf("route")
        /**
         * Target length in pixels for the longer side of the snapshot.
         */
        private const val CAPTURE_LIMIT_PIXEL_SIZE = 600.0
    }
}
