/*
 * Owns the walk route searcher and passes its results on. onRouteSelected builds the searcher for
 * walking, with a request config whose base URL and headers come from the initializer. An
 * anonymous guidance listener forwards errors and results to whatever RouteCallback is set. The
 * listener keeps walk summaries from onRouteSummaries until onRouteRequest delivers them with the
 * route result. onSectionFinish clears both the summaries and the callback, so callers must set
 * callback again before each search.
 */
package app.navi

import http.HttpRequestConfig
import app.navi.init.NaviInitializer
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.NTWalkRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.RouteGuidance
import com.sysazo.components.routesearch.search.RouteSearchController as RouteGuidanceClient
import com.sysazo.components.routesearch.search.RouteSearchErrorType
import com.sysazo.components.routesearch.search.TransportType
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import com.sysazo.navi.NaviContext

class WalkRouteManager(naviContext: NaviContext) : NaviContextSession(naviContext) {
    /**
     * Stays null until onRouteSelected runs, so callers must handle a missing searcher.
     */
    var searcher: RouteGuidanceClient? = null
    var callback: RouteCallback? = null

    companion object {}

    override fun onRouteSelected(naviInitializer: NaviInitializer) {
        searcher =
            RouteGuidanceClient(context, MapDealerConfig(naviInitializer), object : RouteGuidance.GuidanceListener {
                // Holds state between listener calls for the current section.
                var walkSummaries: List<NTWalkRouteSummary> = listOf()

                override fun onSectionStart(section: NTRouteSection?) {
                }

                override fun onRouteSummaries(section: NTRouteSection?, summaries: List<NTRouteSummary>) {
                    // Summaries that are not NTWalkRouteSummary are dropped. For example, from
                    // three summaries of which one is another type, two are kept.
                    walkSummaries = summaries.mapNotNull { it as? NTWalkRouteSummary }
                }

                override fun onGuidance(result: NTNvGuidanceResult?) {
                }

                override fun onRouteRequest(section: NTRouteSection?, routeResult: RouteResultStore) {
                    // Delivers the summaries stored by the last onRouteSummaries, or an empty list
                    // if none arrived since the previous section finished.
                    callback?.onWalkRouteFound(walkSummaries, routeResult)
                }

                override fun onError(section: NTRouteSection, msg: RouteSearchErrorType) {
                    callback?.onSectionUpdated(section, msg)
                }

                override fun onSectionFinish(section: NTRouteSection?) {
                    walkSummaries = listOf()
                    // Clearing the callback at section end means each new search needs a callback
                    // set again; startWalkSectionSearch does this before enqueueing.
                    callback = null
                }
            }, TransportType.WALK, NTDatum.TOKYO)
    }

    class MapDealerConfig(val naviInitializer: NaviInitializer) : HttpRequestConfig {
        /**
         * The base URL is the initializer's base URI joined with a fixed path and country query.
         */
        override fun getBaseUrl() = TextFormatter.concat(naviInitializer.urlInitializer.libraBaseUri, "mocha/mapdealer?CTRY=jp")

        fun getDownloadSpotListURL(): String? = null

        /**
         * Headers come from a fresh call to the initializer's header function on every request
         * config read.
         */
        override fun getHeaders() = naviInitializer.urlInitializer.requestHeaderMapFun()
    }

    /**
     * Receives the current walk search's errors and found routes. It is cleared after each section
     * finishes.
     */
    interface RouteCallback {
        fun onSectionUpdated(routeSection: NTRouteSection, msg: RouteSearchErrorType)

        fun onWalkRouteFound(summaries: List<NTWalkRouteSummary>, result: RouteResultStore)
    }
}
