/*
 * Handles positioning updates and guidance results while the controller is in the NAVIGATE phase.
 * onPositioningData holds the controller lock and continues only when a stored route match exists,
 * the route store is valid, and the new match comes from the same route search. It then builds a
 * RouteLocationState, either from the matched route point in on-route states or from the raw
 * positioning data, and pushes it to the controller. The current navigation phase reacts to that
 * location. After the lock is released, the guidance type the phase returns is mapped to an action
 * that may pause, idle or stop navigation. onGuidanceResult checks a new guidance result under the
 * route-match facade lock.
 */
package com.sysazo.components.navi.navigation;

import app.callbacks5.IntEnumOrdinals;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTNvCarRoadCategory;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;
import app.positioning2.NaviListenerAdapter;
import app.routesearch.RouteSearchSession;
import app.positioning2.NavigationSession;
import app.util.NtLogger;
import route.RouteLocationState;

public final class NavigateState extends NavigationState {

    public NavigateState(final NavigationController controller) {
        super(controller, Phase.NAVIGATE);
    }

    @Override
    public final boolean isNavigating() {
        return stopNavigation();
    }

    @Override
    public final boolean stopGuidance() {
        // The sequence is read before the switch to PAUSE. The session, when present, is paused
        // with that sequence and a user-control reason.
        final int sequence = controller.getPositionSequence();
        controller.setPhase(Phase.PAUSE);
        if (controller.session != null) {
            controller.session.pauseNavigation(sequence, NavigationSession.PauseReason.PAUSE_REASON_USERCONTROL);
        }
        return true;
    }

    @Override
    public final boolean canReplaceRoute(final RouteResultStore store) {
        // The session status becomes PREPARE only after applyRoute succeeds; a false result leaves
        // the session untouched.
        if (!applyRoute(store, null, false, true)) {
            return false;
        }
        if (controller.session != null) {
            controller.session.setStatus(NavigationSession.NavigationStatus.NAVIGATION_STATUS_PREPARE);
        }
        return true;
    }

    @Override
    public final boolean onPositioningData(final NTPositioningData data) {
        // Held until the location update and onRouteMatched are done. Each early return below
        // releases it, and the action handling at the end runs unlocked.
        controller.lock();

        // ガイド結果を取得してそれぞれの処理を行う
        NTGuidanceRouteMatchResult guideResult = null;
        final RouteResultStore store = controller.routeStore;
        // Both checks must pass, and the new match must belong to the same route search as the
        // store; otherwise guideResult stays null and the method returns false.
        if (controller.routeMatchResult != null && controller.isValidRoute(store)) {
            final NTRouteMatchResult routeMatchResult = data.getRouteMatchResult();
            if (routeMatchResult != null && routeMatchResult.isSameRouteMatchSearchResult(store)) {
                // The stored controller result, not the fresh match, becomes the guide result. The
                // manager receives the data and match in string form alongside it.
                controller.guidanceManager.setCurrentPosition(data.toString(), routeMatchResult.toString(), controller.routeMatchResult);
                guideResult = controller.routeMatchResult;
            }
        }
        if (guideResult == null) {
            controller.unlock();
            return false;
        }

        // 座標情報を設定する
        final NTGeoLocation guideLocation;
        final int guideDirection;
        NTCarRoadCategory roadCategory = NTCarRoadCategory.NONE;
        // The four on-route states, with matching valid or invalid and on route or temporarily on
        // route, take position, heading and road category from the route match. Every other state,
        // near-route included, falls back to the raw positioning data.
        final NTGuidanceRouteMatchResult.ONROUTE_STATE guideState = controller.routeMatchResult != null
                ? controller.routeMatchResult.getOnRouteState() : NTGuidanceRouteMatchResult.ONROUTE_STATE.ONROUTE_STATUS_ERROR;
        switch (guideState) {
            case ONROUTE_STATUS_MMVALID_ONROUTE:
            case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
            case ONROUTE_STATUS_MMINVALID_ONROUTE:
            case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:
                guideLocation = controller.routeMatchResult.createLocation();
                guideDirection = controller.routeMatchResult.getDirection();
                roadCategory = NTCarRoadCategory.getName(controller.routeMatchResult.getRoadAttribute());
                final boolean isReverseDir = controller.routeMatchResult.getIsReverseRunning();
                break;
            default:
                guideLocation = data.createLocation();
                guideDirection = data.getDirection();
                // Raw data yields a road category only when it lies on a link; otherwise the
                // category stays NONE.
                if (data.isOnLink()) {
                    roadCategory = NTNvCarRoadCategory.toCarRoadCategory(
                            data.getRoadAttribute(), data.getLinkTollType(), data.isIsLinkCarOnly());
                }
                break;
        }
        // active follows the raw link state even when the coordinates came from the route match.
        final boolean isPositionValid = data.isOnLink();
        final boolean isStoppingPosition = data.getStopFlg();

        // ガイド結果を設定し位置を更新する
        final String commentText = controller.routeMatchResult != null ? controller.routeMatchResult.getmFixedRouteId() : null;
        final byte[] commentBinary = controller.routeMatchResult != null ? controller.routeMatchResult.getFixedRouteIdBytes() : null;
        final RouteLocationState location = new RouteLocationState(guideLocation, guideDirection, data);
        // A null category from either lookup leaves the field as the constructor set it.
        if (roadCategory != null) {
            location.roadCategory = roadCategory;
        }
        location.active = isPositionValid;
        location.onRouteState = guideState;
        location.label = commentText;
        if (controller.routeMatchResult != null) {
            // -1 in any of the three means unset. For example, 0, 5, -1 leaves the previous
            // controller.routeIndex as it was.
            final int subIndex = controller.routeMatchResult.getSubRouteIndex();
            final int linkIndex = controller.routeMatchResult.getLinkArrayIndex();
            final int coordIndex = controller.routeMatchResult.getCoordIndex();
            // only a complete index is stored
            if (-1 != subIndex && -1 != linkIndex && -1 != coordIndex) {
                controller.routeIndex.set(subIndex, linkIndex, coordIndex);
            }
        }
        controller.updateLocation(location);
        // Without a phase, the location update has already happened, but no phase callbacks or
        // actions run and false is returned.
        final NavigationPhase guidancePhase = controller.navigationPhase;
        if (guidancePhase == null) {
            controller.unlock();
            return false;
        }

        guidancePhase.onRouteMatched(guideResult, data.toString());
        controller.unlock();

        // ルート種別ごとの更新を行う
        final int guidanceType;
        // Near-route states skip onRouteUpdate: they report a guide point and force guidance type
        // 1. All other non-on-route states go to onLocationLost.
        switch (guideResult.getOnRouteState()) {
            case ONROUTE_STATUS_MMVALID_ONROUTE:
            case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
            case ONROUTE_STATUS_MMINVALID_ONROUTE:
            case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:
                guidanceType = guidancePhase.onRouteUpdate(guideResult, location);
                break;
            case ONROUTE_STATUS_MMVALID_NEARROUTE:
            case ONROUTE_STATUS_MMINVALID_NEARROUTE:
                guidanceType = 1;
                guidancePhase.onGuidePoint(guideResult, location);
                break;
            default:
                guidanceType = guidancePhase.onLocationLost(location);
                break;
        }
        NtLogger.verbose(NavigateState.class.getSimpleName(), "" + RouteStyleMapper.getGuidanceTypeName(guidanceType));
        // Action codes other than 1, 2 and 3 change nothing, and the method still returns true.
        final int actionCode = IntEnumOrdinals.toAction(guidanceType);
        switch (actionCode) {
            case 1: // Pause
                // As in stopGuidance, the sequence is taken before switching to PAUSE and is then
                // handed to onProgress.
                final int sequence = controller.getPositionSequence();
                controller.setPhase(Phase.PAUSE);
                guidancePhase.onProgress(sequence);
                controller.dispatchGuidance(location, GuideHolder.GuideStatus.GUIDE_STATUS_ARRIVAL);
                break;
            case 2: // Idle
                // The phase moves to IDLE and the route is cleared before arrival is dispatched
                // with the location built above.
                controller.setPhase(Phase.IDLE);
                guidancePhase.onResume();
                controller.clearRoute();
                controller.dispatchGuidance(location, GuideHolder.GuideStatus.GUIDE_STATUS_ARRIVAL);
                break;
            case 3: // Stop
                stopNavigation();
                controller.dispatchGuidance(location, GuideHolder.GuideStatus.GUIDE_STATUS_NONE);
                break;
        }

        return true;
    }

    /**
     * Route matching stays locked while the store is checked. A result is accepted only when the
     * current route is valid, its guidance accepts the result and the guidance manager can guide the
     * store.
     */
    @Override
    public final boolean onGuidanceResult(final NTNvGuidanceResult result) {
        NTNvRs6RouteMatchFacade.lock();
        boolean isAccepted = false;
        final RouteResultStore store = controller.routeStore;
        if (store != null
                && controller.isValidRoute(store)
                && store.mGuidanceResult.acceptsGuidance(result)
                && controller.guidanceManager.canGuide(store)) {
            if (controller.session != null) {
                // The cast requires the session listener to be a NaviListenerAdapter. Its owner's
                // current route, if any, gets guideInfoChanged set.
                final NaviListenerAdapter navigator = (NaviListenerAdapter) controller.session.listener;
                try {
                    final RouteSearchSession context = navigator.owner.getContext().getCurrentRoute();
                    if (context != null) {
                        context.guideInfoChanged = true;
                    }
                } catch (LibraServiceInvalidException e) {
                    // service unavailable; leave the flag untouched
                }
            }
            // Acceptance does not depend on the session: with no session the result is still
            // accepted, only without flagging the route.
            isAccepted = true;
        }
        NTNvRs6RouteMatchFacade.unlock();
        return isAccepted;
    }
}
