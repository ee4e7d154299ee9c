/*
 * Contract for route search control. It starts normal and walking section searches, and requests,
 * selects, renames and removes sections. It checks route spots and indexes, and cancels or clears.
 * It also holds a LocaleSettings search listener and a RoadType result listener.
 */
package app.navigation.control;

import app.positioning2.RoadType;

import com.sysazo.components.routesearch.route.RouteSpotInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;

import settings.LocaleSettings;

public interface RouteSearchCallback {
    void clearRoute();
    void setRouteResultListener(RoadType routeResultListener);
    void setSearchListener(LocaleSettings searchListener);
    boolean canReplaceRoute(RouteSpotInfo routeSpotInfo, int index);
    void startNormalSearch(NTRouteSection ntRouteSection, String sectionName);
    void onSectionSelected(NTRouteSection ntRouteSection, int index);
    boolean isIndexValid(int index);
    boolean isRouteValid(RouteSpotInfo routeSpot);
    void requestSection(SectionRequest sectionRequest);
    boolean isRouteSame(RouteSpotInfo routeSpot);
    void setRouteName(String routeName);
    LocaleSettings getSearchListener();
    void removeSection(NTRouteSection ntRouteSection);
    void onSectionRenamed(NTRouteSection ntRouteSection, String sectionName);
    void cancelSearch();
    /**
     * Unlike startNormalSearch, this returns a boolean result.
     */
    boolean startWalkSectionSearch(NTRouteSection ntRouteSection);
}
