/*
 * Declares the operations a navigation engine exposes: planning a route for a car section,
 * starting, advancing, rerouting and stopping guidance, and reading the current section, route
 * status and position. Only the spot overload of startNavigation has a body. It chains
 * getCurrentSection, requestRoute and startNavigation(RouteSearchSession): the session passed to
 * requestRoute's first callback is handed straight to the session overload.
 */
package app.navigation2;

import app.car.navigation.SpotMappingKtKt;
import app.positioning2.RouteStatus;
import app.routesearch.RouteSearchSession;

import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;
import com.sysazo.local.navitimedrive.data.Spot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import location.provider.NaviPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NavigationControl {
    @Nullable
    RouteSearchSession getNavigationPoint();

    @NotNull
    RouteStatus getRouteInfo();

    void resetRoute();

    void setRouteOptions(@NotNull SectionRequest request);

    boolean isRerouting();

    void passSection(@NotNull NTRouteSection passed);

    @Nullable
    NTRouteSpotLocation getSpotLocation();

    void reset();

    void requestRoute(@NotNull NTCarSection query,
                      @NotNull Function1<? super RouteSearchSession, Unit> onRouteFound,
                      @NotNull Function2<? super NTRouteSection, ? super Integer, Unit> onSectionUpdated);

    boolean isDuringNavigation();

    void cancelNavigation();

    @Nullable
    NTCarSection getCurrentSection();

    @Nullable
    NaviPosition getRouteResult();

    void advance();

    void checkRouteDeviation();

    void setGuidanceEnabled(boolean enabled);

    void setCarSection(@NotNull NTCarSection section);

    void refreshRoute();

    void updateGuidance();

    boolean startNavigation(@NotNull RouteSearchSession searchSession);

    /**
     * Starts the navigation to {@code spot}: the current section takes the spot as its destination,
     * and the route found for it is guided. Without a current section nothing starts.
     */
    default void startNavigation(@NotNull Spot spot) {
        NTCarSection section = getCurrentSection();
        if (section == null) {
            return;
        }
        // The destination is written onto the section object returned by getCurrentSection, and
        // that same object is then passed to requestRoute as the query.
        section.setDestinationSpot(SpotMappingKtKt.toRouteSpot(spot));
        // The boolean result of startNavigation(route) is dropped. The second callback ignores the
        // failed section and error code, so a failed search starts nothing and reports nothing
        // from here.
        requestRoute(section, route -> {
            startNavigation(route);
            return Unit.INSTANCE;
        }, (failed, errorCode) -> Unit.INSTANCE);
    }

    void stopNavigation();
}
