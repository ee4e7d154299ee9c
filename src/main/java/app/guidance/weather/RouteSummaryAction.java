/*
 * Notification callback posted by GuideRouteState.onRouteSearched; it holds the reroute summary
 * and hands it to the driver's onRouteInfo when delivered.
 */
package app.guidance.weather;

import com.sysazo.components.routesearch.route.RerouteSummaryInfo;
import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class RouteSummaryAction implements LibraContext.NotificationCallback {
    public final RerouteSummaryInfo summary;

    public RouteSummaryAction(RerouteSummaryInfo summary) {

        this.summary = summary;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onRouteInfo(summary);
    }
}
