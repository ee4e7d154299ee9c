/*
 * Contract for driving route guidance. It starts, pauses, resumes and stops both navigation and
 * guidance. It reports state flags such as readiness, an active route, a running search and a
 * valid location. It also holds the route search session and several setting objects through
 * getter and setter pairs.
 */
package app.navigation.control;

import app.positioning2.GuideEvent;
import app.positioning2.NavigationArgs;
import app.positioning2.RoadType;
import app.positioning2.RouteStatus;
import app.routesearch.RouteSearchSession;

import com.sysazo.components.routesearch.route.RerouteSummaryInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;

import settings.DynamicSetting;
import settings.GuidanceSetting;
import settings.RouteSettings;
import settings.VoicePlaybackDynamicSetting;

public interface NavigationController {
    boolean isReady();
    void setRouteListener(RoadType roadType);
    /**
     * Pairs by type with getCurrentRoute, which returns a DynamicSetting.
     */
    void setRouteSource(DynamicSetting dynamicSetting);
    void setSpeedLimit(int speedLimit);
    String getSectionName(NTRouteSection section);
    void setVoiceGuidance(Boolean voiceGuidance);
    DynamicSetting getCurrentRoute();
    int getRemainingDistance();
    /**
     * Pairs by type with getGuidanceCallback, which returns a GuidanceSetting.
     */
    void setGuidanceCallback(GuidanceSetting guidanceSetting);
    void startNavigation(NavigationArgs navigationArgs, boolean isNavigationRequest);
    GuidanceSetting getGuidanceCallback();
    void reportRouteCheck(RerouteSummaryInfo routeSummaryInfo, int routeIndex);
    /**
     * Pairs by type with getPositionListener, which returns RouteSettings.
     */
    void setPositionListener(RouteSettings routeSettings);
    RouteSearchSession getRouteSearchSession();
    boolean isRouteActive();
    RouteStatus getMapState();
    void refreshRoute();
    boolean isGuiding();
    void onGuideEvent(GuideEvent guideEvent);
    /**
     * Pairs by type with getEventListener, which returns a VoicePlaybackDynamicSetting.
     */
    void setEventListener(VoicePlaybackDynamicSetting voicePlaybackSetting);
    boolean isSearchRunning();
    void releaseResources();
    boolean isDuringNavigation();
    boolean isLocationValid();
    boolean hasRoute();
    void pauseNavigation();
    RouteSettings getPositionListener();
    void resumeNavigation();
    /**
     * Pairs by type with getRouteSearchSession.
     */
    void setRouteSearchSession(RouteSearchSession routeSearchSession);
    void setNavigationEnable(Boolean enable);
    boolean speakNextGuideVoiceAtCurrentPosition();
    void stopNavigation();
    VoicePlaybackDynamicSetting getEventListener();
    void pauseGuidance();
    void resumeGuidance();
    void updateHalfwayRouteSection();
}
