@file:JvmName("RouteSpotIdKt")

package app.util3

import com.sysazo.components.routesearch.route.RouteSpotInfo

/**
 * The spot id of this route spot: its label (the provider code) and its description (the spot
 * code) joined by a hyphen, e.g. "P1-123". Building a route spot from a location splits such a code
 * back into the two.
 */
fun RouteSpotInfo.toSpotName(): String = "${this.label}-${this.description}"
