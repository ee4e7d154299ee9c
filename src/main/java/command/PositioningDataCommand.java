package command;

import com.sysazo.components.navi.navigation.NavigationController;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.libra.step.LibraTask;
import app.positioning2.NavigationSession;

/**
 * Hands a positioning update to the navigation on the state thread (LibraService.enqueue). A fix
 * (NTPositioningData, from the device or the route simulation) goes to the navigation's current
 * state; a positioning result with its route match is kept on the navigation session. It has no
 * result to report, so registerCallback posts nothing.
 */
public final class PositioningDataCommand implements LibraTask {

    public final NTPositioningData data;
    public final NTPositioningResult positioningResult;
    public final NTRouteMatchResult routeMatchResult;

    public PositioningDataCommand(NTPositioningData data) {
        this.data = data;
        this.positioningResult = null;
        this.routeMatchResult = null;
    }

    public PositioningDataCommand(NTPositioningResult positioningResult, NTRouteMatchResult routeMatchResult) {
        this.data = null;
        this.positioningResult = positioningResult;
        this.routeMatchResult = routeMatchResult;
    }

    @Override
    public boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public void registerCallback(LibraContext request) {
    }

    /**
     * Returns false when the session has no navigation (released) or the current state does not
     * take positioning data.
     */
    @Override
    public boolean execute(LibraContext request) {
        NavigationSession session = request.getNavigationHandler();
        if (data == null) {
            session.positioningResult = positioningResult;
            session.routeMatchResult = routeMatchResult;
            return true;
        }
        NavigationController navigation = session.navigation;
        if (navigation == null || navigation.state == null) {
            return false;
        }
        return navigation.state.onPositioningData(data);
    }
}
