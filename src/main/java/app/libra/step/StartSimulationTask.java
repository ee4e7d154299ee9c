package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.positioning2.NotificationDriver;
import app.positioning2.FollowRoadArguments;
import app.positioning2.TravelMode;

/**
 * Starts a simulation on the current navigation with the given input.
 */
public final class StartSimulationTask implements LibraTask {

    public final FollowRoadArguments simulationInput;
    /**
     * Defaults to 0; only the failure paths of execute assign it.
     */
    public int resultCode;

    public StartSimulationTask(FollowRoadArguments input) {
        simulationInput = input;
    }

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                driver.onIndexSelected(resultCode);
            }
        });
    }

    /**
     * Refuses walk and bicycle with 1016. Returns 1004 while navigation.simulating is already set, so a
     * second call does not replace the options already passed to setFollowRoad.
     */
    @Override
    public final boolean execute(LibraContext request) {
        final TravelMode mode = request.getResourceBundle();
        if (mode == TravelMode.WALK || mode == TravelMode.BICYCLE) {
            resultCode = 1016;
            return false;
        }
        if (request.getNavigationHandler().navigation.simulating) {
            resultCode = 1004;
            return false;
        }
        com.sysazo.components.navi.navigation.NavigationController navigation = request.getNavigationHandler().navigation;
        // Set before setFollowRoad receives the options; StopGuidanceTask clears it and passes null.
        navigation.simulating = true;
        navigation.setFollowRoad(simulationInput.route);
        request.postCallback(new StartSimulationCallback());
        return true;
    }

}
