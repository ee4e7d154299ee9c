/*
 * Base class for the controller's idle, pause and navigate phases. Each action method defaults to
 * refusing and returning false; the shared routines are implemented here. onPositioningData turns
 * a positioning sample into a RouteLocationState and hands it to the controller. applyRoute loads
 * a route under the route-match facade lock and resets the controller's route data and guidance
 * manager. stopNavigation clears the route and returns the controller to IDLE. Both applyRoute and
 * stopNavigation return false when controller.navigationPhase is null.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTNvRs6RouteMatchFacade;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTNvCarRoadCategory;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.search.NTRouteSection;

import route.RouteLocationState;
import route.SectionFactoryHolder;

/**
 * ナビゲーション動作を制御するクラスの抽象クラス
 */
public abstract class NavigationState {

    public enum Phase {
        IDLE,
        PAUSE,
        NAVIGATE
    }

    public final NavigationController controller;
    public final Phase mode;
    public final SectionFactoryHolder positionTracker = new SectionFactoryHolder();

    /**
     * コンストラクタ
     * 
     * @param controller
     *            経路モードを管理するクラス
     * @param mode
     *            ナビゲーションの状態(停止, 一時停止, 誘導)
     */
    public NavigationState(NavigationController controller, Phase mode) {
        this.controller = controller;
        this.mode = mode;
    }

    /**
     * The action methods below all refuse by default and return false, so a phase overrides only
     * the actions it supports.
     */
    public boolean isNavigating() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public boolean canReplaceRoute(RouteResultStore result) {
        return false;
    }

    public boolean startNavigation(RouteResultStore routeResult, NTRoutePosition position) {
        return false;
    }

    public boolean stopGuidance() {
        return false;
    }

    public boolean onGuidanceResult(NTNvGuidanceResult result) {
        return false;
    }

    public boolean onPositioningData(NTPositioningData positioningData) {

        RouteLocationState location;

        // Only samples on a link get a road category, the active flag, the on-route state and the
        // fixed route id; samples off a link keep the constructor's defaults.
        if (positioningData.isOnLink()) {
            NTCarRoadCategory category = NTNvCarRoadCategory.toCarRoadCategory(
                    positioningData.getRoadAttribute(),
                    positioningData.getLinkTollType(),
                    positioningData.isIsLinkCarOnly());

            // controller.routeMatchResult is read without a null check, so it must be set before
            // any on-link sample arrives.
            NTGuidanceRouteMatchResult matchResult = controller.routeMatchResult;
            NTGeoLocation geoLocation = positioningData.createLocation();
            int direction = positioningData.getDirection();
            positioningData.getStopFlg();
            NTGuidanceRouteMatchResult.ONROUTE_STATE onRouteState = matchResult.getOnRouteState();
            String fixedRouteId = matchResult.getmFixedRouteId();
            matchResult.getFixedRouteIdBytes();
            matchResult.getIsReverseRunning();
            location = new RouteLocationState(geoLocation, direction, positioningData);
            if (category != null) {
                location.roadCategory = category;
            }
            location.active = true;
            location.onRouteState = onRouteState;
            location.label = fixedRouteId;
        } else {
            NTGeoLocation geoLocation = positioningData.createLocation();
            int direction = positioningData.getDirection();
            location = new RouteLocationState(geoLocation, direction, positioningData);
        }

        // The location is stored on the controller before guidance is dispatched with no guide
        // status, and every sample returns true.
        controller.updateLocation(location);
        controller.dispatchGuidance(location, GuideHolder.GuideStatus.GUIDE_STATUS_NONE);
        return true;
    }

    /**
     * 経路を適用する.
     */
    public final boolean applyRoute(RouteResultStore result, NTRoutePosition startPos, boolean isGuidanceAble, boolean onMap) {

        positionTracker.setMode(result.getTransport());

        boolean isApplyRoute = false;

        // An invalid route returns false before the facade is locked, so only the tracker mode set
        // above has changed.
        if (controller.isValidRoute(result)) {

            // The unlock is in the finally block, so an exception while applying cannot leave the
            // route matcher locked.
            NTNvRs6RouteMatchFacade.lock();

            try {

                long routePointer = result.mRouteResult.getRouteResultPointer();

                // With a session, follow-road and normal routes both go to the session together
                // with the start position. Without a session, the native route pointer is applied
                // directly, through the follow-road call when that mode is active.
                if (result.isFollowRoadActive()) {
                    if (controller.hasSession()) {
                        controller.session.updateRoutePosition(result, startPos);
                    } else {
                        NTNvRs6RouteMatchFacade.applyFollowRoadRoute(routePointer);
                    }
                } else {
                    if (controller.hasSession()) {
                        controller.session.updateRoutePosition(result, startPos);
                    } else {
                        NTNvRs6RouteMatchFacade.applyRoute(routePointer);
                    }
                }

                controller.routeStore = result;
                controller.guideIndex = -1;

                String routeId = result.mRouteResult.getRouteID();
                controller.routeMatchResult.setFixedRouteId(routeId);

                controller.guidanceManager.resetRouteAndGuideDataPath();

                controller.prepareRoute();

                NavigationState state = controller.state;
                // The goal pass distance is pushed only when the current state is not
                // NavigateState, so applying a route during navigation leaves the manager's value
                // unchanged.
                if (!(state instanceof NavigateState)) {
                    controller.guidanceManager.setGoalPassDistance(controller.goalPassDistance);
                }

                if (startPos != null) {
                    controller.guidanceManager.setPosition(startPos);
                }
                // Only error code 0 counts as applied; any other code makes the method return
                // false once the lock is released.
                int errorCode = controller.guidanceManager.applyRouteGuidance(controller.routeStore, isGuidanceAble, onMap);
                isApplyRoute = (errorCode == 0);

            } finally {
                NTNvRs6RouteMatchFacade.unlock();
            }

        } else {
            // Failed to apply route.
            return false;
        }

        if (!isApplyRoute) {
            // Failed to assign route to controller.
            return false;
        }

        // 出発地が高速道路でなければ誘導を開始する
        NTRouteSection section = result.getRouteSection();
        // Automatic guidance needs both a route section and a first origin spot; if either is null
        // the step is skipped.
        NTRouteSpotLocation spotLocation = section == null ? null : section.getOriginSpot().getFirstSpot();
        if (spotLocation != null && spotLocation.getRoadCategory() != NTCarRoadCategory.EXPRESS) {
            // guide automatically.
            controller.startGuidance();
        }

        NavigationPhase navigation = controller.navigationPhase;
        // A null phase returns false even though the route has already been applied.
        if (navigation == null) {
            return false;
        }

        navigation.reset();

        return true;
    }

    public final boolean stopNavigation() {

        // The route is cleared and the phase set to IDLE before onIdle runs, so the phase handler
        // sees an idle controller. A null phase still returns false after both steps.
        controller.clearRoute();

        // Set idle state.
        controller.setPhase(Phase.IDLE);

        NavigationPhase navigation = controller.navigationPhase;
        if (navigation == null) {
            return false;
        }

        navigation.onIdle();

        return true;
    }
}
