package app.navigation.control;

import app.positioning2.RoadType;

import com.sysazo.components.routesearch.route.RouteSpotInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;

import settings.LocaleSettings;

/**
 * Route search operations keyed by section, route spot or an int route index.
 */
public interface RouteSearchCallback {
    void startSearch();
    /**
     * The parameter is a RoadType despite its listener-style name.
     */
    void setRoadType(RoadType routeResultListener);
    /**
     * The parameter is a LocaleSettings despite its listener-style name.
     */
    void setLocaleSettings(LocaleSettings searchListener);
    boolean containsRouteSpot(RouteSpotInfo routeSpotInfo, int index);
    void setSectionName(NTRouteSection ntRouteSection, String sectionName);
    void selectSection(NTRouteSection ntRouteSection, int index);
    boolean hasRoute(int index);
    boolean hasRouteSpot(RouteSpotInfo routeSpot);
    void requestSection(SectionRequest sectionRequest);
    boolean isRouteSame(RouteSpotInfo routeSpot);
    void setRouteName(String routeName);
    LocaleSettings getLocaleSettings();
    void searchSection(NTRouteSection ntRouteSection);
    void updateSectionName(NTRouteSection ntRouteSection, String sectionName);
    void clearSearch();
    boolean isSectionSearched(NTRouteSection ntRouteSection);
}
