/*
 * Callback that passes the route section captured at construction to the guidance state's
 * onRouteSection on every call; the section is final, so each call delivers the same object.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import com.sysazo.components.routesearch.search.NTRouteSection;

/**
 * Hands a route section to the current guidance state.
 */
public final class RouteSectionAction implements LibraStateManager.StateCallback {

    public final NTRouteSection section;

    public RouteSectionAction(NTRouteSection section) {
        this.section = section;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onRouteSection(section);
    }
}
