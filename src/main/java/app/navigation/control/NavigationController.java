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

/**
 * Central control of route guidance. It covers settings, the route session, reroute state and the
 * start, pause, resume and stop lifecycle.
 */
public interface NavigationController {
    boolean isGuidanceReady();
    void setRoadType(RoadType roadType);
    void setDynamicSetting(DynamicSetting dynamicSetting);
    void setSpeedLimit(int speedLimit);
    String getSectionName(NTRouteSection section);
    /**
     * Takes a boxed Boolean, so null can reach implementations and needs its own handling.
     */
    void setVoiceGuidance(Boolean voiceGuidance);
    DynamicSetting getDynamicSetting();
    int getSpeedLimit();
    void setGuidanceSetting(GuidanceSetting guidanceSetting);
    void startNavigation(NavigationArgs navigationArgs, boolean isNavigationRequest);
    GuidanceSetting getGuidanceSetting();
    void applyReroute(RerouteSummaryInfo routeSummaryInfo, int routeIndex);
    void setRouteSettings(RouteSettings routeSettings);
    RouteSearchSession getRouteSearchSession();
    boolean isRerouting();
    RouteStatus getRouteStatus();
    void refresh();
    boolean isGuiding();
    void onGuideEvent(GuideEvent guideEvent);
    void setVoicePlaybackSetting(VoicePlaybackDynamicSetting voicePlaybackSetting);
    boolean isVoiceReady();
    void reset();
    boolean isDuringNavigation();
    boolean isSimulation();
    boolean isArrived();
    void pauseNavigation();
    RouteSettings getRouteSettings();
    void resumeNavigation();
    void setRouteSearchSession(RouteSearchSession routeSearchSession);
    /**
     * Also takes a boxed Boolean, so null is a possible third state here too.
     */
    void setNavigationEnable(Boolean enable);
    boolean speakNextGuideVoiceAtCurrentPosition();
    void stopNavigation();
    VoicePlaybackDynamicSetting getVoicePlaybackSetting();
}
