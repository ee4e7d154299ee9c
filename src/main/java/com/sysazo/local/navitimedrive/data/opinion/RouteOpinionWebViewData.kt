/*
 * Bundles two URL strings into a single immutable value.
 */
package com.sysazo.local.navitimedrive.data.opinion

data class RouteOpinionWebViewData(
    val routeOpinionUrl: String,
    val mochaMapdealerReqesutUrl: String
)
