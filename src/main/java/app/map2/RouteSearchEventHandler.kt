/*
 * Turns route search callbacks into Outcome events on the controller's callbackHelper subjects.
 * Each section callback emits an Error wrapping RouteSearchError or SkipRerouteSearchError on the
 * same subject where a matching route callback emits Success, for example autoRerouteResult for
 * onSectionDeviated and onLinkReached. Most route callbacks first install the route through
 * rerouteNewRoute. rerouteCounter carries a pending retry timer and a retry count, shared by
 * onSectionSkipped and onLinkSkipped.
 */
package app.map2

import app.navigation.listener.RouteSearchListener
import app.positioning2.GuideEvent
import app.positioning2.RoadType
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTWalkRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.RouteSearchErrorType
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import app.map2.Outcome

class RouteSearchEventHandler(private val controller: MapStateController) : RouteSearchListener {

    /**
     * Holds the retry timer's disposable and retryCount; it is created once per handler.
     */
    val rerouteCounter = MapStateController.ResourceHolder()

    override fun onSearchStart(roadType: RoadType) {
        controller.currentState.announceRoadTypeChange(roadType, controller.controlFromType)
    }

    override fun onSearchEnd(roadType: RoadType) {
        controller.currentState.announceRoadTypeChangeFailed(roadType, controller.controlFromType)
    }

    override fun onSectionSearched(section: NTRouteSection, skipIndex: Int, addedVia: RouteSpotInfo) {

        // Pairs with onNodeLeft, which reports success on rerouteSearchResult.
        controller.callbackHelper.rerouteSearchResult.onNext(Outcome.Error(RouteSearchError(section, skipIndex, addedVia)))
    }

    override fun onSectionDeviated(section: NTRouteSection, skipIndex: Int) {
        controller.callbackHelper.autoRerouteResult.onNext(Outcome.Error(RouteSearchError(section, skipIndex)))
    }

    override fun onWalkRouteFound(summaryList: MutableList<NTWalkRouteSummary>, result: RouteResultStore) {
        controller.callbackHelper.routeSummariesResult.onNext(Outcome.Success(Pair(summaryList, result)))
    }

    override fun onSectionStarted(section: NTRouteSection, skipIndex: Int) {
        // Pairs with onLinkLeftRoute on detourSearchResult.
        controller.callbackHelper.detourSearchResult.onNext(Outcome.Error(RouteSearchError(section, skipIndex)))
    }

    override fun onSectionCompleted(section: NTRouteSection, skipIndex: Int) {
        // Pairs with onLinkFinished on routeUpdateResult.
        controller.callbackHelper.routeUpdateResult.onNext(Outcome.Error(RouteSearchError(section, skipIndex)))
    }

    override fun onSectionReset(section: NTRouteSection, skipIndex: Int) {
        // Pairs with onLinkStarted on routeSearchResult.
        controller.callbackHelper.routeSearchResult.onNext(Outcome.Error(RouteSearchError(section, skipIndex)))
    }

    override fun onSectionUpdated(section: NTRouteSection, errorType: RouteSearchErrorType) {
        // Failures go to routeSummariesResult, the same channel that onWalkRouteFound uses for success.
        controller.callbackHelper.routeSummariesResult.onNext(Outcome.Error(Throwable("failed walk route search: reason = $errorType")))
    }

    override fun onSectionSkipped(section: NTRouteSection) {
        // release runs before the new timer's subscription is stored in the holder.
        rerouteCounter.release()
        val unit = TimeUnit.SECONDS
        val retry = OriginSpotRetryAction(rerouteCounter, controller, section)
        // Runs the retry once, 10 seconds later on RxJava's default computation scheduler for
        // timer, passing the emitted tick value 0. Errors go to RxJava's default error consumer.
        rerouteCounter.disposable = Observable.timer(10L, unit)
            .subscribe({ retry(it) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION) as LambdaObserver<*>
    }

    override fun onSectionProgress(section: NTRouteSection, linkIndex: Int, rt: Int) {
        // Pairs with onNodeReached on skipRerouteResult.
        controller.callbackHelper.skipRerouteResult.onNext(Outcome.Error(SkipRerouteSearchError(section, linkIndex, rt)))
    }

    override fun onLinkFinished(route: RouteSearchSession) {
        // Uses rerouteNewRoute's default event, unlike the other route callbacks, which pass
        // GuideEvent.REROUTE.
        controller.rerouteNewRoute(route)
        controller.callbackHelper.routeUpdateResult.onNext(Outcome.Success(route))
    }

    override fun onLinkReached(route: RouteSearchSession) {
        controller.rerouteNewRoute(route, GuideEvent.REROUTE)
        controller.callbackHelper.autoRerouteResult.onNext(Outcome.Success(route))
    }

    override fun onNodeLeft(route: RouteSearchSession) {
        controller.rerouteNewRoute(route, GuideEvent.REROUTE)
        controller.callbackHelper.rerouteSearchResult.onNext(Outcome.Success(route))
    }

    override fun onLinkSkipped(route: RouteSearchSession) {
        // A successful route resets the retry state: the holder is released and retryCount returns
        // to 0. No subscriber event is emitted for this callback.
        rerouteCounter.run {
            release()
            retryCount = 0
        }
        controller.clearMapOverlays()
        controller.rerouteNewRoute(route, GuideEvent.REROUTE)
    }

    override fun onNodeReached(route: RouteSearchSession) {
        controller.rerouteNewRoute(route, GuideEvent.REROUTE)
        controller.callbackHelper.skipRerouteResult.onNext(Outcome.Success(route))
    }

    override fun onNodeUpdated(route: RouteSearchSession, diff: RouteDiff) {
        val state = controller.currentState
        val routePosition = state.getLastPositionData()?.positionSource?.routePosition
        // The diff is applied only when both a last route position and a current route exist; the
        // event below is emitted in either case.
        if (routePosition != null) {
            val oldRoute = state.currentRoute
            if (oldRoute != null) {
                state.soldaVioApis.applyRouteDiff(
                    oldRoute,
                    route,
                    diff,
                    routePosition
                )
            }
        }
        controller.callbackHelper.routeDiffResult.onNext(Outcome.Success(Pair(route, diff)))
    }

    override fun onLinkStarted(route: RouteSearchSession) {
        controller.callbackHelper.routeSearchResult.onNext(Outcome.Success(route))
    }

    override fun onLinkLeftRoute(route: RouteSearchSession) {
        controller.callbackHelper.detourSearchResult.onNext(Outcome.Success(route))
    }
}
