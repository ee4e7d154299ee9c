/*
 * Pairs a RoadProperty with an NTGeoLocation as one immutable value.
 */
package com.sysazo.local.navitimedrive.data.route.customize

import com.sysazo.components.common.location.NTGeoLocation

data class HighwayProperty(val property: RoadProperty, val location: NTGeoLocation)
