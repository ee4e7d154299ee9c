/*
 * Runs one route match for a positioning result on whatever thread executes it. It posts the
 * result, and any change of on-route state, to the main handler, then advances the via-spot streak
 * kept in the controller. It reads and writes controller.lastResult and
 * controller.viaSpotStartTime, so consecutive runs build on each other's state.
 */
package com.sysazo.components.positioning2.location;

/** ルートマッチの実行および結果の通知用。 */
public final class RouteMatchRunnable implements Runnable {

    public final RouteMatchController controller;

    public final NTPositioningResult positioningResult;

    public final RouteMatchController.RouteMatchListener listener;

    public RouteMatchRunnable(RouteMatchController controller, NTPositioningResult positioningResult, RouteMatchController.RouteMatchListener listener) {
        this.controller = controller;
        this.positioningResult = positioningResult;
        this.listener = listener;
    }

    @Override
    public final void run() {
        RouteMatchController controller = this.controller;

        // RouteMatchの実行
        NTRouteMatchResult result = (NTRouteMatchResult) controller.lock.runExclusive(new CreateRouteMatchAction(controller, positioningResult));

        // ルートマッチの結果をリスナに通知
        final NTPositioningResult currentPositioningResult = positioningResult;
        controller.mainHandler.post(new RouteMatchListenerNotifier(this, currentPositioningResult, result));

        // フラグの確認とイベントリスナへの通知
        NTRouteMatchResult.OnRouteState lastState = NTRouteMatchResult.OnRouteState.NONE;
        if (controller.lastResult != null) {
            lastState = controller.lastResult.getOnRouteState();
        }
        NTRouteMatchResult.OnRouteState currentState = NTRouteMatchResult.OnRouteState.NONE;
        if (result != null) {
            currentState = result.getOnRouteState();
        }
        // A null result, or a null previous result, counts as NONE, so losing a match while on a
        // route also posts an event.
        if (lastState != currentState) {
            controller.mainHandler.post(new RouteMatchEventNotifier(this, lastState, currentState));
        }

        // A missing match or a not-passed result ends any running streak.
        if (result == null) {
            if (controller.viaSpotStartTime != Long.MAX_VALUE) {
                controller.resetViaSpotCheck();
            }
        } else if (!result.isPassedNearbyViaSpot()) {
            if (controller.viaSpotStartTime != Long.MAX_VALUE) {
                controller.resetViaSpotCheck();
            }
        } else {
            // For passed results, the first one records the start time and later ones reset the
            // check once more than VIA_SPOT_CHECK_TIME has elapsed. With a start of 1000, a result
            // at 1060 keeps the streak, one at 1061 resets it, and the next passed result starts a
            // new streak.
            if (controller.viaSpotStartTime == Long.MAX_VALUE) {
                controller.viaSpotStartTime = result.getSystemTime();
            } else {
                long currentCheckTime = result.getSystemTime();
                if (currentCheckTime - controller.viaSpotStartTime > RouteMatchController.VIA_SPOT_CHECK_TIME) {
                    controller.resetViaSpotCheck();
                }
            }
        }

        // Stored last so that the next run compares against this result.
        controller.lastResult = result;
    }
}
