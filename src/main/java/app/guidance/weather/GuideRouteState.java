/*
 * Guidance state for a guided, non-navigation route session. Most handlers forward guidance,
 * route, weather and message events to the driver as posted callbacks. A few also change the mode:
 * a guidance error moves to GuidePause, and a guidance start finishes navigation and returns to
 * Normal. Route matches on the selected route push guidance point updates; at a via point they
 * save the next halfway section, which the OFF_ROUTE handler can later hand to the driver as a
 * reroute search request. Route-dependent handlers call requireGuideRoute, so a missing or
 * follow-road session fails fast.
 */
package app.guidance.weather;

import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.components.positioning.location.NTRouteMatchResult;
import com.sysazo.components.routesearch.guidance.GuidanceItem;
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo;
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RerouteSummaryInfo;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;
import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.exception.LibraServiceInvalidException;

import java.util.List;
import java.util.Objects;

import location.provider.GuidancePointList;
import location.provider.NaviPosition;
import logging.AppLog;
import app.positioning2.NavigationController;
import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;
import app.positioning2.RouteSearchCallback;
import app.positioning2.RouteStatus;
import app.routesearch.RouteSearchSession;

public final class GuideRouteState extends GuidanceState {

    public GuideRouteState(LibraContext context) {
        super(GuideMode.GuideRoad, context);
    }

    /**
     * Returns the context's current route, throwing IllegalStateException when none is set or when
     * it is a navigation (follow-road) session, since the handlers here read its guided route
     * info.
     */
    public static RouteSearchSession requireGuideRoute(LibraContext context) {
        final RouteSearchSession result = context.getCurrentRoute();
        if (result == null) {
            throw new IllegalStateException("unexpected sequence! guidance route object is null.");
        } else if (result.isNavigation) {
            throw new IllegalStateException("unexpected sequence! it's follow road route result.");
        }
        return result;
    }

    /**
     * Empty override: route requests in this mode post nothing and leave the resources flag
     * unchanged.
     */
    @Override
    public final void onRouteRequest(final RoadType requestedRoad) {
    }

    /**
     * Ends guided navigation: the session is checked first, so a bad sequence throws before any
     * simulation is stopped; the driver then receives the finished session and start index, and a
     * keepAlive session is destroyed right after that report.
     */
    @Override
    public final void onStartGuidance(final int index) {
        super.onStartGuidance(index);
        final RouteSearchSession session = requireGuideRoute(context);
        if (context.isPendingNavigation()) {
            context.getRouteSimulationHandler().stop();
            context.clearPendingNavigation();
        }

        context.getNavigationHandler().finishNavigation();
        changeState(GuideMode.Normal);

        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onRouteSearchFinished(session, index);
                if (session.keepAlive) {
                    session.destroy();
                }
            }
        });
    }

    @Override
    public final void onRouteSearched(final RerouteSummaryInfo resultData) {
        Objects.toString(state);
        Objects.toString(resultData);
        AppLog logger = AppLog.instance;
        // The reroute summary is delivered through RouteSummaryAction, which calls the driver's
        // onRouteInfo.
        context.postCallback(new RouteSummaryAction(resultData));
    }

    @Override
    public final void onGuidanceError(final int category, final int code) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        // Only this code pauses a pending route simulation; every error, whatever its code, moves
        // the mode to GuidePause and reports category and code to the driver.
        if (code == 1007) {
            if (context.isPendingNavigation()) {
                context.getRouteSimulationHandler().pause();
            }
        }

        changeState(GuideMode.GuidePause);
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onProgressUpdate(category, code);
            }
        });
    }

    @Override
    public final void onRouteSection(final NTRouteSection section) {
        Objects.toString(state);
        Objects.toString(section);
        AppLog logger = AppLog.instance;
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                try {
                    NavigationController instance = NavigationController.getInstance();
                    // The driver and section are wrapped in a RouteSearchCallback and added to the
                    // controller's route search request queue; a LibraServiceInvalidException
                    // while reaching the controller is only printed, and then that section is not
                    // queued.
                    instance.getRouteSearchRequestQueue().add(new RouteSearchCallback(library, section));
                } catch (LibraServiceInvalidException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public final void onSearchResult(final SectionRequest request) {
        Objects.toString(state);
        Objects.toString(request);
        AppLog logger = AppLog.instance;
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onRouteChanged(request);
            }
        });
    }

    @Override
    public final void onRouteStatusChanged(final RouteStatus status) {
        Objects.toString(state);
        Objects.toString(status);
        AppLog logger = AppLog.instance;
        // onCleared is posted for every status, before any reroute decision.
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onCleared();
            }
        });
        // A reroute is requested only when off route, while the resources flag is false (the base
        // onRouteSwitch clears it) and a halfway section is stored, for example by
        // onGuideRouteStart or a via-point pass.
        if (status == RouteStatus.OFF_ROUTE) {
            if (!context.isResourcesFlag()) {
                final NTRouteSection section = context.getNavigationHandler().getHalfwayRouteSection();
                if (section != null) {
                    context.postCallback(new LibraContext.NotificationCallback() {
                        @Override
                        public void onNotification(final NotificationDriver library) {
                            library.requestRouteSearch(section);
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onGpsStatusChanged(boolean isHeadingMove, boolean isOperationCompleted) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        // Any GPS status change asks the driver for a reroute; neither flag argument is examined.
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onRerouteRequested();
            }
        });
    }

    @Override
    public final void onRouteMatch(final NaviPosition position, GuideHolder.GuideStatus status) {
        // Resolves the selected route: the guided session is required, and its route info for the
        // context's search identifier must exist, or the sequence is treated as broken.
        final RouteSearchSession guidanceRoute = requireGuideRoute(context);
        final NTRouteSummary.RouteSearchIdentifier identifier = context.getRouteSearchIdentifier();
        final RouteResultStore selectedRoute = guidanceRoute.findRouteInfoFor(identifier);

        if (selectedRoute == null) {
            throw new IllegalStateException("unexpected sequence! navigation identifier search result is null.");
        }

        final NTRouteMatchResult routeMatchResult = position.getRouteMatchResult();
        // Positions matched to another route, or with no match result, get no update at all.
        if ((routeMatchResult != null) && routeMatchResult.isSameRouteMatchSearchResult(selectedRoute)) {
            // On passing a via point, hand the next section to the navigation handler
            if (status == GuideHolder.GuideStatus.GUIDE_STATUS_PASSVIAPOINT) {
                NTRouteSection section = context.getNavigationHandler().getHalfwayRouteSection();
                // When no halfway section is stored yet, one is built from the session and
                // identifier, so a via-point pass always leaves a section that a later OFF_ROUTE
                // status can request.
                if (section == null) {
                    section = context.getNavigationHandler().createRerouteSection(guidanceRoute, identifier);
                }

                context.getNavigationHandler().saveHalfwayRouteSection(section);
            }
            final GuidancePointList pointList = context.getNavigationHandler().getGuidancePointList(guidanceRoute, identifier);

            // Without guidance points the update is skipped silently; any via-point section above
            // has already been saved.
            if (pointList == null) {
                Objects.toString(state);
                AppLog logger = AppLog.instance;
                return;
            }

            context.postCallback(new LibraContext.NotificationCallback() {
                @Override
                public void onNotification(final NotificationDriver library) {
                    library.onNavigationUpdate(pointList, position, status);
                }
            });
        }
    }

    @Override
    public final void onGuidanceInfo(final List<GuidanceItem> result) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onGuidanceInfo(result);
            }
        });
    }

    /**
     * The count and queue ID are passed unchanged to the driver's onMessage.
     */
    @Override
    public final void onNotification(int count, final String queueID) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onMessage(count, queueID);
            }
        });
    }

    /**
     * Each of the three weather handlers wraps its info in its own action class and posts that,
     * rather than an anonymous callback.
     */
    @Override
    public final void onWeatherForecast(NTWeatherForecastInfo info) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        context.postCallback(new WeatherForecastAction(info));
    }

    @Override
    public final void onSuddenRain(NTWeatherSuddenRainInfo info) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        context.postCallback(new SuddenRainAction(info));
    }

    @Override
    public final void onWeatherAlert(NTWeatherAlertInfo info) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        context.postCallback(new WeatherAlertAction(info));
    }
}
