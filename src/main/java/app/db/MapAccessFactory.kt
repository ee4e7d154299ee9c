/*
 * Creates the map library's online access object by pointing each map layer and data feed at URLs
 * derived from one base URI, plus a fixed satellite tile URL. The tile cache lives in the app's
 * files directory. createMapAccessFromInitializer only unwraps the initializer's URL settings and
 * supplies a listener that ignores results when none is given. Every endpoint must be set on the
 * builder before build() is called.
 */
package app.db

import android.content.Context
import app.config.MapInitializer
import app.config.MapInitializer.UrlInitializer
import com.sysazo.components.map3.options.access.NTMapAccess
import com.sysazo.components.map3.options.access.NTOnAccessRequestListener
import com.sysazo.components.map3.options.access.NTOnlineDomesticMapAccess
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.Date

class MapAccessFactory {
    companion object {
        /**
         * Default listener whose callbacks do nothing, so access successes and failures go
         * unreported unless the caller passes its own listener.
         */
        val defaultListener = object : NTOnAccessRequestListener {
            override fun onAccessFailure(type: NTOnAccessRequestListener.NTMapRequestType) {
            }

            override fun onAccessSuccess(type: NTOnAccessRequestListener.NTMapRequestType) {
            }

        }

        fun createMapAccessFromUrls(context: Context,
                                    urlInitializer: UrlInitializer,
                                    onAccessRequestListener: NTOnAccessRequestListener): NTMapAccess {
            val folder = context.filesDir.toString()
            // Equals 40 × 1024 × 1024.
            val cacheSize = 41943040
            val builder = NTOnlineDomesticMapAccess.builder(context,
                    urlInitializer.mapWebQueryListener,
                    urlInitializer.mapWebHeaderListener)
            builder.cacheDirectory(folder)
            builder.cacheSize(cacheSize)
            builder.accessRequestListener(onAccessRequestListener)


            val base = urlInitializer.mapBaseUri

            // Each URL starts from a fresh buildUpon() copy, so the base URI itself is never
            // changed between layers. appendEncodedPath adds the segments as written, slashes
            // included.
            var path = base.buildUpon().appendEncodedPath("mocha/map/").toString()
            var meta = base.buildUpon().appendEncodedPath("mocha/map/metadata").toString()
            builder.map(meta, path)

            path = base.buildUpon().appendEncodedPath("mocha/map/spot/list").toString()
            builder.mapSpot(path)

            path = base.buildUpon().appendEncodedPath("mocha/map/annotation").toString()
            meta = base.buildUpon().appendEncodedPath("mocha/map/annotation/metadata").toString()
            builder.annotation(meta, path)

            path = base.buildUpon().appendEncodedPath("mocha/map/palette").toString()
            builder.palette(path)

            path = base.buildUpon().appendEncodedPath("mocha/map/landmark/spec").toString()
            meta = base.buildUpon().appendEncodedPath("mocha/map/landmark/spec/metadata").toString()
            builder.landmark(meta, path)

            path = base.buildUpon().appendEncodedPath("mocha/map/rainfall").toString()
            builder.rainfall(path)

            path = base.buildUpon().appendEncodedPath("mocha/map/typhoon").toString()
            builder.typhoon(path)

            path = base.buildUpon().appendEncodedPath("mocha/map/traffic/jam").toString()
            meta = base.buildUpon().appendEncodedPath("mocha/map/traffic/regulation").toString()
            // Here the jam URL is passed first and the regulation URL second. Most other two-URL
            // layers pass the metadata URL first.
            builder.trafficInfo(path, meta)

            path = base.buildUpon().appendEncodedPath("mocha/map/trafficfine").toString()
            meta = base.buildUpon().appendEncodedPath("mocha/map/trafficfine/metadata").toString()
            builder.trafficFine(meta, path)

            path = base.buildUpon().appendEncodedPath("mocha/map/snowfall").toString()
            meta = base.buildUpon().appendEncodedPath("mocha/map/snowfall/metadata").toString()
            builder.snowDepth(meta, path)

            // The holiday list's date-from is today's date, formatted with the hyphen format. It
            // is computed once when the access is built, so a long-lived access keeps that day's
            // value.
            val dateformat = DateFormat.DATE_SPLIT_HYPHEN
            val date = Date()
            val day = dateformat.toString(date)
            val holidayUrl = base.buildUpon().appendEncodedPath("mocha/date/holiday/list")
                    .appendQueryParameter("date-from", day).toString()
            builder.holiday(holidayUrl)

            path = base.buildUpon().appendEncodedPath("mocha/map/definedregulation").toString()
            meta = base.buildUpon().appendEncodedPath("mocha/map/definedregulation/metadata").toString()
            builder.definedRegulation(meta, path)

            path = base.buildUpon().appendEncodedPath("mocha/map/roadshape/opened").toString()
            meta = base.buildUpon().appendEncodedPath("mocha/map/roadshape/opened/metadata").toString()
            builder.openedRoad(meta, path)

            // The satellite URL is fixed and independent of mapBaseUri, so changing the base URI
            // does not move satellite tiles.
            val marsUrl = StringBuilder().apply {
                append("https://tiles.example/")
                append("mars/tile/v1/satellite")
            }.toString()
            builder.satellite(marsUrl)
            return builder.build()
        }

        /**
         * The listener defaults to defaultListener, so callers that don't care about access
         * results can omit it.
         */
        fun createMapAccessFromInitializer(context: Context,
                                           mapInitializer: MapInitializer,
                                           onAccessRequestListener: NTOnAccessRequestListener = defaultListener): NTMapAccess {

            return createMapAccessFromUrls(context,
                    mapInitializer.urlInitializer,
                    onAccessRequestListener)
        }
    }
}
