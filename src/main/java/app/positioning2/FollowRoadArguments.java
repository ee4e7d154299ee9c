package app.positioning2;

import route.CarSearchOptions;

/**
 * What follow-road navigation starts with: the car search options for the road ahead. The
 * engine's current options are copied in by NavigationController.getStartFollowRoadArguments();
 * without options the engine's own stay in use.
 */
public final class FollowRoadArguments {
    public final CarSearchOptions route;

    public FollowRoadArguments() {
        this.route = null;
    }

    public FollowRoadArguments(CarSearchOptions options) {
        this.route = options;
    }
}
