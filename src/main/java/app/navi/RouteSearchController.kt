/*
 * Turns navigation-screen requests into route searches. Most methods build or take an
 * NTRouteSection, change its via spots, origin or road category, and add a request to the route
 * search queue of the NavigationController singleton. Each section request forwards its failure or
 * its resulting RouteSearchSession to the listener in callback, and each entry point uses its own
 * pair of listener methods. Tags on queued requests let setRouteName and cancelSearch cancel them
 * later. Walk searches go through the API's walk route manager instead of the queue.
 */
package app.navi

import android.text.TextUtils
import app.navigation.control.RouteSearchCallback
import app.navigation.listener.RouteSearchListener
import app.positioning2.NavigationController
import app.positioning2.RoadType
import app.routesearch.RouteCompareRequest
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchRequest
import app.routesearch.RouteSearchSession
import app.routesearch.SectionRouteSearchRequest
import settings.WeatherStarterSetting as ContentInfo
import settings.LocaleSettings
import settings.ServerSettings
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.components.routesearch.route.NTWalkRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.RouteCondition
import com.sysazo.components.routesearch.search.RouteSearchErrorType
import com.sysazo.components.routesearch.search.SectionRequest
import com.sysazo.navi.NaviApiContext

/**
 * callback is public and mutable, and the request hooks read it when they fire. Results therefore
 * reach whichever listener is set when a queued request finishes, not necessarily the one given at
 * construction.
 */
class RouteSearchController(context: NaviApiContext, var callback: RouteSearchListener) : NaviApiSession(context), RouteSearchCallback {
    override fun onAttach() {
    }

    override fun setRouteName(name: String?) {
        // Cancels queued requests whose tag equals name. startNormalSearch and onSectionRenamed give
        // their requests these tags.
        NavigationController.getInstance().routeSearchRequestQueue.cancelAll(name)
    }

    override fun isRouteSame(spot: RouteSpotInfo): Boolean {
        // With no reroute section, nothing is queued and the method returns false.
        val section = NavigationController.getInstance().createRerouteSection() ?: return false
        // At five via spots or more, inserting one would go past the five that startNormalSearch
        // accepts. For example, 5 existing via spots would become 6, so the listener gets code
        // 2000 and nothing is queued.
        if (section.viaSpotCount >= 5) {
            callback.onSectionSearched(section, 2000, spot)
            return false
        }
        try {
            // The new spot is inserted at position 0, before the existing via spots. An
            // out-of-range insert is reported only as false, with no callback.
            section.addViaSpot(0, spot)
        } catch (e: IndexOutOfBoundsException) {
            return false
        }
        // A true result only means the request was queued. The outcome arrives later:
        // onSectionSearched with the spot on failure, or onNodeLeft on success.
        NavigationController.getInstance().routeSearchRequestQueue.add(object : SectionRouteSearchRequest(section) {
            override fun onStartedRouteSearch(loc: NTRouteSection) {
            }

            override fun onFailedRouteSearch(loc: NTRouteSection, errorCode: Int) {
                callback.onSectionSearched(loc, errorCode, spot)
            }

            override fun onCompletedRouteSearch(route: RouteSearchSession) {
                callback.onNodeLeft(route)
            }
        })
        return true
    }

    override fun removeSection(section: NTRouteSection) {
        // The section is queued unchanged. Failure is reported through onSectionSkipped and
        // success through onLinkSkipped.
        NavigationController.getInstance().routeSearchRequestQueue.add(object : SectionRouteSearchRequest(section) {
            override fun onStartedRouteSearch(loc: NTRouteSection) {
            }

            override fun onFailedRouteSearch(loc: NTRouteSection, errorCode: Int) {
                callback.onSectionSkipped(loc)
            }

            override fun onCompletedRouteSearch(route: RouteSearchSession) {
                callback.onLinkSkipped(route)
            }
        })
    }

    override fun setRouteResultListener(roadType: RoadType) {
        // The reroute section must be an NTCarSection, because the cast throws for any other
        // non-null section.
        var section = NavigationController.getInstance().createRerouteSection() as NTCarSection?
        if (section == null) {
            // Without a reroute section, search again from the current guidance route
            val guidanceRoute = NavigationController.getInstance().guidanceRoute ?: return
            // Without a selected identifier there is no priority to reuse, so the method stops
            // without searching.
            val identifier = guidanceRoute.selectedIdentifier ?: return
            section = guidanceRoute.section as NTCarSection
            // The fallback search keeps only the selected route's priority. For example, a
            // selected identifier with priority p is searched again with
            // RouteCondition.fromValue(p) as the sole condition.
            section.setPriorityList(listOf(RouteCondition.fromValue(identifier.priority)))
        }
        // HIGHWAY maps to EXPRESS; every other road type maps to ORDINARY_UNWARRANTED.
        val category = if (roadType == RoadType.HIGHWAY) {
            NTCarRoadCategory.EXPRESS
        } else {
            NTCarRoadCategory.ORDINARY_UNWARRANTED
        }
        // The category is set on the first spot of the origin. If the origin has no first spot,
        // nothing is queued.
        val location = section.originSpot.firstSpot ?: return
        location.setRoadCategory(category)
        // On failure the request calls onSectionSkipped before onSearchEnd. On success it calls
        // onLinkSkipped before onSearchStart. Both pass the requested roadType.
        NavigationController.getInstance().routeSearchRequestQueue.add(object : SectionRouteSearchRequest(section) {
            override fun onStartedRouteSearch(loc: NTRouteSection) {
            }

            override fun onFailedRouteSearch(loc: NTRouteSection, errorCode: Int) {
                callback.onSectionSkipped(loc)
                callback.onSearchEnd(roadType)
            }

            override fun onCompletedRouteSearch(route: RouteSearchSession) {
                callback.onLinkSkipped(route)
                callback.onSearchStart(roadType)
            }
        })
    }

    override fun clearRoute() {
        // Does nothing if the API has no walk route manager or the manager has no searcher yet.
        api.walkRouteManager?.searcher?.cancelPending()
    }

    override fun setSearchListener(listener: LocaleSettings) {
        // Picks the handler by the setting's runtime type. ContentInfo goes to the weather
        // guidance handler, ServerSettings to the navigation handler, and any other LocaleSettings
        // to the route search handler. The ContentInfo check runs first.
        val controller = NavigationController.getInstance()
        if (listener is ContentInfo) {
            listener.applyTo(controller.libraContext.weatherGuidanceHandler)
        } else {
            val libraContext = controller.libraContext
            listener.applyTo(if (listener is ServerSettings) libraContext.navigationHandler else libraContext.routeSearchHandler)
        }
    }

    override fun getSearchListener(): LocaleSettings = NavigationController.getInstance().getStarterSetting(LocaleSettings::class.java)

    /**
     * Removes the via spot at index, then inserts spot at position 0, so the via spot count stays
     * the same and the new spot moves to the front. For example, replacing B in [A, B, C] gives
     * [spot, A, C]. If the removal fails, the method returns false and queues nothing.
     */
    override fun canReplaceRoute(spot: RouteSpotInfo, index: Int): Boolean {
        val section = NavigationController.getInstance().createRerouteSection() ?: return false
        if (!section.removeViaSpot(index)) {
            return false
        }
        try {
            section.addViaSpot(0, spot)
        } catch (e: IndexOutOfBoundsException) {
            return false
        }
        NavigationController.getInstance().routeSearchRequestQueue.add(object : SectionRouteSearchRequest(section) {
            override fun onStartedRouteSearch(loc: NTRouteSection) {
            }

            override fun onFailedRouteSearch(loc: NTRouteSection, errorCode: Int) {
                callback.onSectionSearched(loc, errorCode, spot)
            }

            override fun onCompletedRouteSearch(route: RouteSearchSession) {
                callback.onNodeLeft(route)
            }
        })
        return true
    }

    /**
     * Removes the via spot at index and queues a search for the remaining route. false means
     * either there was no reroute section or the removal failed.
     */
    override fun isIndexValid(index: Int): Boolean {
        val section = NavigationController.getInstance().createRerouteSection() ?: return false
        if (!section.removeViaSpot(index)) return false
        NavigationController.getInstance().routeSearchRequestQueue.add(object : SectionRouteSearchRequest(section) {
            override fun onStartedRouteSearch(loc: NTRouteSection) {
            }

            override fun onFailedRouteSearch(loc: NTRouteSection, errorCode: Int) {
                // The failure callback receives the removed index along with the error code, so
                // the listener can tell which via spot was dropped.
                callback.onSectionProgress(loc, index, errorCode)
            }

            override fun onCompletedRouteSearch(route: RouteSearchSession) {
                callback.onNodeReached(route)
            }
        })
        return true
    }

    override fun onSectionSelected(section: NTRouteSection, regulation: Int) {
        // section must be an NTCarSection. The regulation is set on a new NTCarSection built from
        // it, not on section itself.
        val carSection = section as NTCarSection
        val newRoute = NTCarSection(carSection)
        newRoute.setConsiderSpecialTrafficRegulations(regulation)
        val request: RouteSearchRequest = DetourRouteSearchRequest(this, newRoute)
        request.apply {
            if (!TextUtils.isEmpty("detour_route_search")) {
                // This fixed tag is the one cancelSearch cancels, so cancelSearch reaches only
                // detour searches started here.
                setTag("detour_route_search")
            }
        }
        NavigationController.getInstance().routeSearchRequestQueue.add(request)
    }

    override fun startNormalSearch(section: NTRouteSection, name: String?) {
        // More than five via spots is rejected at once with code 2000 through onSectionReset;
        // exactly five is still searched.
        if (section.viaSpotCount > 5) {
            callback.onSectionReset(section, 2000)
        } else {
            val request: RouteSearchRequest = object : SectionRouteSearchRequest(section) {
                override fun onStartedRouteSearch(loc: NTRouteSection) {
                }

                override fun onFailedRouteSearch(loc: NTRouteSection, errorCode: Int) {
                    callback.onSectionReset(loc, errorCode)
                }

                override fun onCompletedRouteSearch(route: RouteSearchSession) {
                    callback.onLinkStarted(route)
                }
            }
            request.apply {
                // Without a name the request stays untagged, and setRouteName cannot cancel it.
                if (name != null) {
                    setTag(name)
                }
            }
            NavigationController.getInstance().routeSearchRequestQueue.add(request)
        }
    }

    override fun onSectionRenamed(section: NTRouteSection?, name: String?) {
        // section may be null here and is passed unchanged to the request. Failure goes to
        // onSectionCompleted and success to onLinkFinished.
        val request: RouteSearchRequest = object : SectionRouteSearchRequest(section) {
            override fun onStartedRouteSearch(loc: NTRouteSection) {
            }

            override fun onFailedRouteSearch(loc: NTRouteSection, errorCode: Int) {
                callback.onSectionCompleted(loc, errorCode)
            }

            override fun onCompletedRouteSearch(route: RouteSearchSession) {
                callback.onLinkFinished(route)
            }
        }
        request.apply {
            if (name != null) {
                setTag(name)
            }
        }
        NavigationController.getInstance().routeSearchRequestQueue.add(request)
    }

    override fun requestSection(request: SectionRequest) {
        // Only onRouteChanged reaches the listener, with the new route and its RouteDiff. Invalid,
        // terminated, failed and started events are ignored.
        NavigationController.getInstance().routeSearchRequestQueue.add(object : RouteCompareRequest(request) {
            override fun onInvalidRoute() {
            }

            override fun onTerminated() {
            }

            override fun onFailure() {
            }

            override fun onStarted() {
            }

            override fun onRouteChanged(route: RouteSearchSession, diff: RouteDiff) {
                callback.onNodeUpdated(route, diff)
            }
        })
    }

    override fun isRouteValid(spot: RouteSpotInfo): Boolean {
        val section = NavigationController.getInstance().createRerouteSection() ?: return false
        // Makes spot the origin of the reroute section and searches again. The result is true
        // whenever a reroute section exists, whatever the later search outcome.
        section.setOriginSpot(spot)
        NavigationController.getInstance().routeSearchRequestQueue.add(object : SectionRouteSearchRequest(section) {
            override fun onStartedRouteSearch(loc: NTRouteSection) {
            }

            override fun onFailedRouteSearch(loc: NTRouteSection, errorCode: Int) {
                callback.onSectionDeviated(loc, errorCode)
            }

            override fun onCompletedRouteSearch(route: RouteSearchSession) {
                callback.onLinkReached(route)
            }
        })
        return true
    }

    override fun startWalkSectionSearch(section: NTRouteSection): Boolean {
        val manager = api.walkRouteManager ?: return false
        // The manager's callback is replaced on every call because WalkRouteManager clears it when
        // a section finishes. Setting it before enqueue lets this search's results reach this
        // controller's listener.
        manager.callback = object : WalkRouteManager.RouteCallback {
            override fun onSectionUpdated(routeSection: NTRouteSection, msg: RouteSearchErrorType) {
                callback.onSectionUpdated(routeSection, msg)
            }

            override fun onWalkRouteFound(summaries: List<NTWalkRouteSummary>, result: RouteResultStore) {
                callback.onWalkRouteFound(summaries, result)
            }
        }
        manager.searcher?.enqueue(section, 0)
        return true
    }

    override fun cancelSearch() {
        // Cancels only the requests tagged by onSectionSelected. Section searches tagged with a
        // route name stay queued.
        NavigationController.getInstance().routeSearchRequestQueue.cancelAll("detour_route_search")
    }
}
