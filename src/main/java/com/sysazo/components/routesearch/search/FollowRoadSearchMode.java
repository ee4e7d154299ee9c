package com.sysazo.components.routesearch.search;

/**
 * The search mode of the follow-road (道なり) searches that route.CarSearchOptions configures.
 */
public enum FollowRoadSearchMode {
    STANDARD
}
