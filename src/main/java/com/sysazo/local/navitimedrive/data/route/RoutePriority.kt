/*
 * Maps each route search priority to a numeric id, a full and a short name string resource, and
 * the RouteCondition the search runs with. findById turns a stored or received number back into an
 * entry and falls back to RECOMMEND when nothing matches, so an unknown id still yields a usable
 * priority.
 */
package com.sysazo.local.navitimedrive.data.route

import app.resources.StringResources
import com.sysazo.components.routesearch.search.RouteCondition

/**
 * Declaration order is not id order: the ids run 0, 1, 2, 11, 99, 4, 8, 6, 14, 15, 16, 17, -1, so
 * an entry's ordinal cannot stand in for its id.
 */
enum class RoutePriority(
    val id: Int,
    val nameResId: Int,
    val shortNameResId: Int,
    val priority: RouteCondition
) {
    RECOMMEND(
        0,
        StringResources.route_priority_recommend,
        StringResources.route_priority_recommend_short,
        RouteCondition.DEFAULT
    ),
    FREE(
        1,
        StringResources.route_priority_free,
        StringResources.route_priority_free_short,
        RouteCondition.FREE
    ),
    HIGHWAY(
        2,
        StringResources.route_priority_highway,
        StringResources.route_priority_highway_short,
        RouteCondition.EXPRESS
    ),
    AVOID_CONGESTION(
        11,
        StringResources.route_priority_avoid_congestion,
        StringResources.route_priority_avoid_congestion_short,
        RouteCondition.AVOID_CONGESTION
    ),
    RECOMMEND2(
        99,
        StringResources.route_priority_recommend2,
        StringResources.route_priority_recommend2_short,
        RouteCondition.SECOND_DEFAULT
    ),
    DISTANCE(
        4,
        StringResources.route_priority_distance,
        StringResources.route_priority_distance_short,
        RouteCondition.DISTANCE
    ),
    SCENIC(
        8,
        StringResources.route_priority_scenic,
        StringResources.route_priority_scenic_short,
        RouteCondition.SCENIC
    ),
    ECO(
        6,
        StringResources.route_priority_eco,
        StringResources.route_priority_eco_short,
        RouteCondition.ECO
    ),
    FREE_DISTANCE(
        14,
        StringResources.route_priority_free_distance,
        StringResources.route_priority_free_distance_short,
        RouteCondition.FREE_DISTANCE
    ),
    URBAN_EXPRESS(
        15,
        StringResources.route_priority_urban_express,
        StringResources.route_priority_urban_express_short,
        RouteCondition.URBAN_EXPRESS
    ),
    AVOID_URBAN_EXPRESS(
        16,
        StringResources.route_priority_avoid_urban_express,
        StringResources.route_priority_avoid_urban_express_short,
        RouteCondition.AVOID_URBAN_EXPRESS
    ),
    /**
     * Shares RECOMMEND's name and short name resources, so the two read the same on screen but
     * search with a different condition.
     */
    NEW_RECOMMEND(
        17,
        StringResources.route_priority_recommend,
        StringResources.route_priority_recommend_short,
        RouteCondition.RECOMMEND
    ),
    /**
     * The park-and-ride route that goes on by the everyday train. Its search id is not known, so
     * -1 (which no search answers) keeps findById from ever giving it; it shows RECOMMEND's name.
     */
    DAILY_TRAIN(
        -1,
        StringResources.route_priority_recommend,
        StringResources.route_priority_recommend_short,
        RouteCondition.DEFAULT
    );

    companion object {
        /**
         * entries.find returns the first entry in declaration order with that id; for example
         * findById(3) matches nothing and yields RECOMMEND.
         */
        fun findById(id: Int) = RoutePriority.entries.find { it.id == id } ?: RECOMMEND
    }
}
