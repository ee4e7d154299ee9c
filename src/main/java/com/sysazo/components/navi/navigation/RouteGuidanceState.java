/*
 * Drives guidance while a route is followed. Route-match callbacks move the status between
 * prepare, on-route, near-route and off-route, speak the current guide phrase, and dispatch
 * guidance and events through the controller. onRouteMatched rebuilds the phrase and records start
 * and off-route history on the controller. Under the controller lock it builds guidance lists,
 * which are posted to the session listener together with departure notices. It also stores the
 * route source and check state that onRouteUpdate later uses to request a route check.
 * offRoutePending holds back a start announcement while location is lost during preparation.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus;
import com.sysazo.components.navi.navigation.NavigationTypes.NavigationStatus;
import com.sysazo.components.routesearch.guidance.GuidanceItem;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;
import com.sysazo.components.routesearch.search.TransportType;
import com.sysazo.libra.exception.LibraServiceInvalidException;

import java.util.ArrayList;
import java.util.Objects;

import app.positioning2.TwoFlagEvent;
import app.positioning2.LibraService;
import app.positioning2.NaviListenerAdapter;
import app.positioning2.NavigationSession;
import app.positioning2.RouteSectionAction;
import app.positioning2.RouteSearchAction;
import app.positioning2.RouteListEvent;
import app.positioning2.RouteSummaryEvent;
import app.positioning2.SetStarterValueAction;
import logging.AppLog;
import app.routesearch.RouteSearchSession;
import route.GuidanceEventType;
import route.RouteLocationState;

/**
 * ルート案内モードでの処理
 */
public final class RouteGuidanceState extends NavigationPhase {

    /**
     * ルート逸脱の警告が出ているかどうかのフラグ
     */
    public boolean offRoutePending = false;

    /**
     * 案内音声を格納する配列
     */
    public Object[] guidePhrase = null;

    /**
     * ルートチェック要求の判定に使用
     */
    public NTRouteSummary.CreateFrom routeSource = NTRouteSummary.CreateFrom.UNKNOWN;
    /**
     * Set from isRouteCheckRequestable() in onRouteMatched. onRouteUpdate treats 0 as no route
     * check, 2 as an immediate online check, and sends an offline check only when the value is 1.
     */
    public int routeCheckState = 0;

    /**
     * コンストラクタ
     * 
     * @param navigator
     *            経路モードを管理するクラス
     */
    public RouteGuidanceState(NavigationController navigator) {

        // The constructor turns follow-road navigation off on the shared guidance manager, so
        // creating this phase switches the manager to normal route guidance.
        super(navigator, 1);

        navigator.guidanceManager.setFollowRoadNavigation(false);
    }

    /**
     * Called by applyRoute after every successful apply, so each new route starts in PREPARE with
     * no pending off-route announcement.
     */
    @Override
    public final void reset() {
        offRoutePending = false;
        status = NavigationStatus.NAVIGATION_STATUS_PREPARE;
    }

    /**
     * IdleState passes this true value to applyRoute as isGuidanceAble.
     */
    @Override
    public final boolean isActive() {
        return true;
    }

    /**
     * Marks the adapter as neither paused nor navigating, posts SetStarterValueAction 1005, sets it IDLE,
     * then repeats the last stored guide phrase. guidePhrase is null until onRouteMatched has run.
     */
    @Override
    public final void onResume() {

        // 案内を停止してアイドル状態を通知する
        NavigationSession holder = navigator.session;
        if (holder != null) {
            NavigationSession adapter = holder;
            AppLog log = AppLog.instance;
            adapter.paused = false;
            adapter.navigating = false;
            // The listener is cast to NaviListenerAdapter to reach its owner; a listener of any
            // other type would throw ClassCastException here.
            LibraService.dispatch(((NaviListenerAdapter) adapter.listener).owner, new SetStarterValueAction(1005));
            adapter.setStatus(NavigationStatus.NAVIGATION_STATUS_IDLE);
        }

        // The phrase is spoken even when there is no session.
        navigator.speak(guidePhrase);
    }

    /**
     * IdleState calls this after the controller has switched to NAVIGATE, so the status returns to
     * PREPARE until the first route update confirms the route.
     */
    @Override
    public final void onStop() {

        // 案内状態を準備状態へ変更
        status = NavigationStatus.NAVIGATION_STATUS_PREPARE;

        // Sets the adapter to navigating and posts a RouteSummaryEvent that carries the active route
        // search session.
        NavigationSession holder = navigator.session;
        if (holder != null) {
            NavigationSession adapter = holder;
            try {
                AppLog log = AppLog.instance;
                adapter.paused = false;
                adapter.arrived = false;
                adapter.navigating = true;
                NavigationSession.GuidanceListener dispatcher = adapter.listener;
                RouteSearchSession locationProvider = adapter.activeSearch;
                LibraService.dispatch(((NaviListenerAdapter) dispatcher).owner, new RouteSummaryEvent(locationProvider));
            } finally {
                // Runs in finally, so the adapter always releases its session even if posting
                // throws. It must come after the session is read for the RouteSummaryEvent.
                adapter.activeSearch.release(adapter);
                adapter.activeSearch = null;
            }
            // The status is set only after activeSearch has been released and cleared, and the
            // START event at the end is dispatched even when there is no session.
            adapter.setStatus(NavigationStatus.NAVIGATION_STATUS_PREPARE);
        }

        navigator.dispatchEvent(GuidanceEventType.START, false);
    }

    /**
     * Reports a user stop: clears the paused and navigating flags, posts SetStarterValueAction 1006 and sets
     * the adapter IDLE.
     */
    @Override
    public final void onIdle() {

        // Runs from stopNavigation after the route is cleared and the controller is IDLE; without
        // a session this does nothing.
        NavigationSession holder = navigator.session;
        if (holder != null) {
            NavigationSession.NavigationError reason = NavigationSession.NavigationError.ERROR_USERSTOP;
            NavigationSession adapter = holder;
            Objects.toString(reason);
            AppLog log = AppLog.instance;
            adapter.paused = false;
            adapter.navigating = false;
            LibraService.dispatch(((NaviListenerAdapter) adapter.listener).owner, new SetStarterValueAction(1006));
            adapter.setStatus(NavigationStatus.NAVIGATION_STATUS_IDLE);
        }
    }

    /**
     * The session is paused at the given index with the end-of-outdoor-floor reason, and
     * ARRIVAL_INDOOR is dispatched whether or not a session exists.
     */
    @Override
    public final void onProgress(int index) {

        NavigationSession holder = navigator.session;
        if (holder != null) {
            holder.pauseNavigation(index, NavigationSession.PauseReason.PAUSE_REASON_ENDOFOUTDOORFLOOR);
        }
        navigator.dispatchEvent(GuidanceEventType.ARRIVAL_INDOOR, false);
    }

    @Override
    public final void onRouteMatched(NTGuidanceRouteMatchResult matchResult, String phrase) {

        // 音声テキストからGuidePhraseを生成
        guidePhrase = navigator.guidanceManager.createGuidePhrase(navigator.position, phrase);

        // Only the four on-route match states, valid or invalid and on-route or temporary, do
        // further work; any other state only refreshes guidePhrase.
        switch (matchResult.getOnRouteState()) {

        case ONROUTE_STATUS_MMVALID_ONROUTE:
        case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
        case ONROUTE_STATUS_MMINVALID_ONROUTE:
        case ONROUTE_STATUS_MMINVALID_TEMPONROUTE:

            // During PREPARE the match result and next guide point are applied at once, before
            // start and off-route tracking are updated.
            if (status == NavigationStatus.NAVIGATION_STATUS_PREPARE) {

                navigator.applyGuidanceResult(matchResult);
                navigator.setNextGpIndex(matchResult.getNextGpIndex());
            }

            // previousGpIndex is overwritten with the new target immediately, so prevIndex holds
            // the previous match's target; a negative prevIndex is treated below as the start of
            // map matching.
            int prevIndex = navigator.previousGpIndex;
            int currIndex = matchResult.getTargetGpIndex();
            navigator.previousGpIndex = currIndex;

            // 開始地点のIndexが格納されていなかったら格納する
            if (navigator.startGpIndex == -1) {

                navigator.startGpIndex = matchResult.getTargetGpIndex();
                navigator.startGpDistance = matchResult.getTargetGpDistance();

                // 開始時刻を取得する
                navigator.startTime = System.currentTimeMillis();

                // 前のフラグをfalseに設定
                navigator.previousFlag = false;
            }

            // The off-route flag is compared with the last match's flag; a change triggers
            // landmark lookup, departure checks and a rebuilt guidance list.
            boolean isPrevOffRoute = navigator.previousFlag;
            boolean isCurrOffRoute = navigator.checkOffRoute();
            navigator.previousFlag = isCurrOffRoute;

            NavigationSession holder = navigator.session;
            if (holder != null) {

                // The lock covers only the reads of routeStore and the list building;
                // notifications are posted after unlock.
                navigator.lock();

                boolean isValid;
                ArrayList<GuidanceItem> guidanceItems = null;
                boolean existLandmark = false;
                boolean depatureFlag = false;

                try {

                    isValid = navigator.isValidRoute(navigator.routeStore);
                    if (isValid) {

                        ArrayList<NTGpInfo.NTLandmarkInfo> landmarkInfoList = null;

                        // ランドマーク情報が必要な場合にはランドマーク情報を取得
                        if (isPrevOffRoute != isCurrOffRoute || prevIndex < 0) {
                            landmarkInfoList = navigator.getGuidanceLandmarks(navigator.startGpIndex, navigator.startGpDistance);
                        }

                        // ランドマークの存在を判定
                        if (landmarkInfoList != null && landmarkInfoList.size() > 0) {
                            existLandmark = true;
                        }

                        // 出発判定を行う
                        if (isPrevOffRoute != isCurrOffRoute && navigator.guidanceManager.isDepatureGuidance(navigator.startGpIndex, navigator.startGpDistance)) {
                            depatureFlag = true;
                        }

                        NTNvGuidanceResult result = navigator.routeStore.mGuidanceResult;

                        if (prevIndex < 0) {

                            /*
                             * マップマッチ開始時はすべての案内を作成する。
                             */
                            guidanceItems = navigator.createGuidanceList(result, landmarkInfoList, isCurrOffRoute);

                        } else {

                            // When off-route, curr becomes 0. When just back on route, prev
                            // becomes 0 and a curr of 0 becomes -1. For example, prev 5 and curr 7
                            // while going off route gives range 5 to 0, and prev 5 and curr 0 when
                            // returning gives 0 to -1.
                            if (prevIndex != currIndex || isPrevOffRoute != isCurrOffRoute) {

                                int prev = prevIndex;
                                int curr = currIndex;
                                if (isCurrOffRoute) {
                                    curr = 0;
                                } else if (isPrevOffRoute) {
                                    if (curr == 0) {
                                        curr = -1;
                                    }
                                    prev = 0;
                                }

                                guidanceItems = navigator.createGuidanceListFor(result, landmarkInfoList, prev, curr);
                            }
                        }
                    }

                } finally {
                    navigator.unlock();
                }

                // With an invalid route nothing is posted. The departure event carries the current
                // off-route flag and whether landmarks exist.
                if (isValid) {

                    // 出発判定を通知する
                    if (depatureFlag) {
                        NavigationSession adapter = holder;
                        AppLog log = AppLog.instance;
                        LibraService.dispatch(((NaviListenerAdapter) adapter.listener).owner, new TwoFlagEvent(isCurrOffRoute, existLandmark));
                    }

                    // 案内リストを通知する
                    if (guidanceItems != null && guidanceItems.size() > 0) {
                        NavigationSession adapter = holder;
                        AppLog log = AppLog.instance;
                        LibraService.dispatch(((NaviListenerAdapter) adapter.listener).owner, new RouteListEvent(guidanceItems));
                    }
                }
            }

            GuideStatus guideStatus = resolveGuideStatus(matchResult);

            // On arrival only the phrase is rebuilt; the result is not applied, and routeSource
            // and routeCheckState keep their earlier values.
            if (GuideStatus.GUIDE_STATUS_ARRIVAL == guideStatus) {

                // 到着用のguidePhraseを作成し直す
                guidePhrase = navigator.guidanceManager.createArrivalGuidePhrase(navigator.position);

            } else {

                // ガイダンス結果を取り込み
                navigator.applyGuidanceResult(matchResult);

                // 通過地点の登録
                if (GuideStatus.GUIDE_STATUS_PASSPOINT == guideStatus || GuideStatus.GUIDE_STATUS_PASSTARGETPOINT == guideStatus) {
                    // The next guide point advances only when a pass point or pass target point is
                    // reached.
                    navigator.setNextGpIndex(matchResult.getNextGpIndex());
                }

                NTNvRouteResult routeResult = navigator.routeStore.mRouteResult;
                // A null route result gives UNKNOWN, which onRouteUpdate treats as neither online
                // nor offline, so no route check is sent.
                routeSource = (routeResult == null) ? NTRouteSummary.CreateFrom.UNKNOWN : routeResult.getCreaterType();
                routeCheckState = navigator.guidanceManager.isRouteCheckRequestable();
            }

            break;

        default:
            break;
        }
    }

    @Override
    public final void onGuidePoint(NTGuidanceRouteMatchResult matchResult, RouteLocationState currentLocation) {

        // 案内音声を再生
        navigator.speak(guidePhrase);

        // In PREPARE, the start is announced together with an OFF_ROUTE event. When already on
        // route, only the OFF_ROUTE event is sent. When off route, the start is announced only if
        // it was postponed.
        if (status == NavigationStatus.NAVIGATION_STATUS_PREPARE) {

            navigator.dispatchGuidance(currentLocation, GuideStatus.GUIDE_STATUS_START);
            navigator.dispatchEvent(GuidanceEventType.OFF_ROUTE, false);
            offRoutePending = false;

        } else if (status == NavigationStatus.NAVIGATION_STATUS_ON_ROUTE) {

            navigator.dispatchEvent(GuidanceEventType.OFF_ROUTE, false);

        } else if (status == NavigationStatus.NAVIGATION_STATUS_OFF_ROUTE) {

            if (offRoutePending) {

                // オフルートペンディング中はオンルートを通知
                navigator.dispatchGuidance(currentLocation, GuideStatus.GUIDE_STATUS_START);
                offRoutePending = false;
            }
        }

        // Whatever the previous status, a guide point ends in NEAR_ROUTE with a guidance dispatch
        // that has no status.
        setNavigationStatus(NavigationStatus.NAVIGATION_STATUS_NEAR_ROUTE);

        navigator.dispatchGuidance(currentLocation, GuideStatus.GUIDE_STATUS_NONE);
    }

    @Override
    public final int onLocationLost(RouteLocationState currentLocation) {

        // 案内音声を再生
        navigator.speak(guidePhrase);

        // Losing location during PREPARE sets offRoutePending, so the START that was never sent is
        // dispatched by the next guide point or route update. The method always returns 1.
        if (status == NavigationStatus.NAVIGATION_STATUS_PREPARE) {

            offRoutePending = true;
            navigator.dispatchEvent(GuidanceEventType.OFF_ROUTE, false);

        } else if (status == NavigationStatus.NAVIGATION_STATUS_ON_ROUTE) {

            navigator.dispatchEvent(GuidanceEventType.OFF_ROUTE, false);
        }

        setNavigationStatus(NavigationStatus.NAVIGATION_STATUS_OFF_ROUTE);

        navigator.dispatchGuidance(currentLocation, GuideStatus.GUIDE_STATUS_NONE);
        return 1;
    }

    @Override
    public final int onRouteUpdate(NTGuidanceRouteMatchResult matchResult, RouteLocationState currentLocation) {

        // The first update after PREPARE switches to ON_ROUTE straight away, so the BACK_TO_ROUTE
        // check below does not fire for it.
        if (status == NavigationStatus.NAVIGATION_STATUS_PREPARE) {

            setNavigationStatus(NavigationStatus.NAVIGATION_STATUS_ON_ROUTE);

            navigator.dispatchGuidance(currentLocation, GuideStatus.GUIDE_STATUS_START);
            offRoutePending = false;

        } else if (status == NavigationStatus.NAVIGATION_STATUS_OFF_ROUTE) {

            if (offRoutePending) {

                // オフルートペンディング中はオンルートを通知
                navigator.dispatchGuidance(currentLocation, GuideStatus.GUIDE_STATUS_START);
                offRoutePending = false;
            }
        }

        // 案内状態を判定
        GuideStatus guideStatus = resolveGuideStatus(matchResult);

        // 到着した場合は屋内かどうかで結果を返す
        if (GuideStatus.GUIDE_STATUS_ARRIVAL == guideStatus) {
            if (matchResult.getIsIndoor() == 1) {
                return 2;
            } else {
                return 3;
            }
        }

        // BACK_TO_ROUTE is sent only when coming from NEAR_ROUTE or OFF_ROUTE.
        if (status != NavigationStatus.NAVIGATION_STATUS_ON_ROUTE) {
            navigator.dispatchEvent(GuidanceEventType.BACK_TO_ROUTE, false);
        }

        setNavigationStatus(NavigationStatus.NAVIGATION_STATUS_ON_ROUTE);

        // 案内音声を再生
        navigator.speak(guidePhrase);

        NavigationSession holder = navigator.session;
        if (holder != null) {

            // An online check is built under the controller lock from the current route and match
            // result; car sections also get the controller's toll ids.
            if (NTRouteSummary.CreateFrom.ONLINE == routeSource && 0 != routeCheckState) {

                navigator.lock();

                SectionRequest request = null;

                try {

                    if (navigator.isValidRoute(navigator.routeStore)) {

                        request = navigator.routeStore.mRouteResult.createRouteCheckParameter(navigator.routeMatchResult, navigator.checkOption);
                        if (request != null && request.section.getTransportType() == TransportType.CAR) {
                            ((NTCarSection) request.section).setTollID(navigator.tollId, navigator.tollSubId);
                        }
                    }

                } finally {
                    navigator.unlock();
                }

                if (request != null) {

                    if (2 == routeCheckState) {
                        request.immediate = true;
                    }

                    NavigationSession adapter = holder;
                    AppLog log = AppLog.instance;
                    // The request is posted only when routeCheckEnabled is set in the adapter's
                    // default settings.
                    if (adapter.defaultSetting.routeCheckEnabled) {
                        LibraService.dispatch(((NaviListenerAdapter) adapter.listener).owner, new RouteSearchAction(request));
                    }
                }
            } else if (NTRouteSummary.CreateFrom.OFFLINE == routeSource && 1 == routeCheckState) {

                NTRouteSection section = navigator.getCurrentRouteSection();
                if (section != null) {
                    NavigationSession adapter = holder;
                    AppLog log = AppLog.instance;
                    if (adapter.defaultSetting.offlineRouteCheckEnabled) {
                        NaviListenerAdapter dispatcher = (NaviListenerAdapter) adapter.listener;
                        try {
                            if (dispatcher.owner.getState().getCode() == 3) {
                                LibraService.dispatch(dispatcher.owner, new RouteSectionAction(section));
                            }
                        } catch (LibraServiceInvalidException e) {
                            // サービスが無効な場合は通知しない
                        }
                    }
                }
            }
        }

        // Non-arrival updates end with a guidance dispatch using the resolved status and return 1.
        navigator.dispatchGuidance(currentLocation, guideStatus);

        return 1;
    }
}
