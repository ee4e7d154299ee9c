/*
 * Declares the operations a traffic-info layer relies on: queries for regulation icon scale, the
 * icon map and whether a route is shown, handlers for taps on a regulation label or on congestion
 * data at a location, and requests to check along a route, update the result date or redraw.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Map;

import app.label.TrafficRegulationLabel;
import app.map.types.RoadRegulationType;

public interface INTTrafficInfoManager {
	float getRegulationIconBaseScale();

	float calculatedRegulationIconScale(boolean continuous);

	boolean isAlongRouteEmphasisEnable();

	boolean hasRouteOnMap();

	void onRegulationLabelClick(TrafficRegulationLabel label);

	void onCongestionClick(NTTrafficCongestionData data, NTGeoLocation geoLocation);

	boolean requestCheckAlongRoute(NTGeoLocation center);

	void requestUpdateResultDate();

	void requestInvalidate();

	Map<RoadRegulationType, Integer> getRegulationIconMap();
}
