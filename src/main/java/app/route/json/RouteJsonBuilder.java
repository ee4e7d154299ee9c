/*
 * Turns the selected route, its guidance points and the current position into voice-control
 * request data and JSON. toDentsuSpot and buildNaviState build request objects, the latter through
 * SpotBuilder and NaviStateBuilder, which hold values until build() produces Spot and NaviState.
 * buildRoadSegments walks the route links ahead and appends one JSON object per run of highway or
 * local links. Each object holds its coordinates and, for highway runs, a direction code from
 * findHighwayUpDown. All methods are static and keep no state; the route selection is read from
 * RouteSearchSession.
 */
package app.route.json;

import app.routesearch.RouteSearchSession;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTNvRoute;
import com.sysazo.components.routesearch.route.NTNvRouteLink;
import com.sysazo.components.routesearch.route.NTNvSubRoute;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteSpotInfo;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.local.navitimedrive.data.DateFormat;
import com.sysazo.local.navitimedrive.data.voicecontrol.request.Coord;
import com.sysazo.local.navitimedrive.data.voicecontrol.request.DentsuSpot;
import com.sysazo.local.navitimedrive.data.voicecontrol.request.NaviState;
import com.sysazo.local.navitimedrive.data.voicecontrol.request.Spot;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import route.RouteLocationState;
import app.positioning2.RouteStatus;

import location.provider.ForecastPoint;
import location.provider.GuidancePointImpl;
import location.provider.GuidancePointList;
import location.provider.NaviPosition;

import app.util3.RouteExtKt;
import app.util3.SpotNameKt;

public final class RouteJsonBuilder {

    /**
     * Builds the request spot for a forecast point from its guide point's coordinates, its
     * forecast pass time and its display name URL-encoded as UTF-8; a null point gives null.
     */
    public static DentsuSpot toDentsuSpot(ForecastPoint forecastPoint) {
        if (forecastPoint == null) {
            return null;
        }
        String str = "";
        try {
            str = URLEncoder.encode(SpotNameKt.getSpotDisplayName(forecastPoint), "UTF-8");
        } catch (UnsupportedEncodingException unused) {
        }
        // Narrowing cast: a pass time beyond the int range wraps instead of failing.
        int passTime = (int) forecastPoint.forecastPassTimeSec;
        NTGeoLocation location = forecastPoint.guidePoint.getLocation();
        return new DentsuSpot(new Coord(location.getLatitudeMillSec(), location.getLongitudeMillSec()), passTime, str);
    }

    /**
     * Appends coordinates from index up to link.getCoordCount() exclusive; nothing is added when index is
     * already past that.
     */
    public static void addCoords(NTNvRouteLink link, int index, List<Coord> list) {
        // Appends to the list without clearing it; for example, index 2 on a link of 5 coordinates
        // adds coordinates 2, 3 and 4, while the caller's own index is left unchanged.
        while (index < link.getCoordCount()) {
            Coord coord = new Coord(link.getCoord(index).getLatitudeMillSec(), link.getCoord(index).getLongitudeMillSec());
            index++;
            list.add(coord);
        }
    }

    /**
     * Writes the list under "highway" for EXPRESS and under "local" for every other category, null
     * included; a second call on the same object replaces that key's value, and JSON errors are
     * ignored.
     */
    public static void putRoadCoords(NTCarRoadCategory category, JSONObject rootObject, List<Coord> list) {
        try {
            if (category == NTCarRoadCategory.EXPRESS) {
                rootObject.put("highway", coordsToJson(list));
            } else {
                rootObject.put("local", coordsToJson(list));
            }
        } catch (JSONException unused) {
        }
    }

    public static void putRoadDirection(JSONObject rootObject, NTNvRoute route, NTCarRoadCategory category, int subRouteIndex, int linkIndex, int distanceLimit, GuidancePointList pointList, RouteSearchSession session) {
        // Only express runs get a roadDirection key, holding whatever findHighwayUpDown returns,
        // including its fallback codes.
        if (category == NTCarRoadCategory.EXPRESS) {
            try {
                rootObject.put("roadDirection", findHighwayUpDown(session, route, subRouteIndex, linkIndex, distanceLimit, pointList));
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Each non-null coordinate becomes a two-element [lat, lon] array; nulls are skipped, so an
     * empty or all-null list yields an empty array.
     */
    public static JSONArray coordsToJson(List<Coord> list) {
        JSONArray rootJsonArray = new JSONArray();
        for (Coord coord : list) {
            if (coord != null) {
                JSONArray coordArray = new JSONArray();
                coordArray.put(coord.getLat());
                coordArray.put(coord.getLon());
                rootJsonArray.put(coordArray);
            }
        }
        return rootJsonArray;
    }

    // Splits the coordinates ahead into highway and local segments, up to the link of the
    // first guidance point farther away than the distance limit.
    public static boolean buildRoadSegments(NTNvRoute route, NTNvSubRoute subRoute, int subRouteIndex, int linkIndex, NTRoutePosition position, JSONArray rootJsonArray, int distanceLimit, RouteSearchSession session, GuidancePointList pointList) {
        // A missing current link ends the walk before anything is appended.
        NTNvRouteLink firstLink = subRoute.getLink(linkIndex);
        if (firstLink == null) {
            return false;
        }
        JSONObject segment = new JSONObject();
        ArrayList<Coord> coords = new ArrayList<>();
        NTCarRoadCategory prevCategory = firstLink.getRoadCategory();
        // Only coordinates from the current position onward on the current link are kept; the long
        // coordinate index is narrowed to int.
        addCoords(firstLink, (int) position.getCoordIndex(), coords);
        // -1 selects the default limit of 60000, in the units of distanceFromCurrentLocation.
        int maxDistance = distanceLimit == -1 ? 60000 : distanceLimit;
        List<GuidancePointImpl> guidanceList = session.getGuidanceFor(session.selectedIdentifier);
        int endLinkIndex = -1;
        if (guidanceList != null && !guidanceList.isEmpty()) {
            try {
                boolean found = false;
                // The scan starts at the first shown point and reads guidanceList and pointList
                // with the same index, so the two lists must line up.
                for (int pointIndex = pointList.getIndexByMode(GuidancePointList.DisplayMode.SHOW); pointIndex < guidanceList.size(); pointIndex++) {
                    if (pointList.getForecastPoint(pointIndex).distanceFromCurrentLocation > maxDistance) {
                        endLinkIndex = guidanceList.get(pointIndex).getLinkIndex();
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // No point lies beyond the limit, so the segments run to the last guidance
                    // point's link.
                    endLinkIndex = guidanceList.get(guidanceList.size() - 1).getLinkIndex();
                }
            } catch (Exception unused) {
                endLinkIndex = -1;
            }
        }
        if (endLinkIndex == -1) {
            return false;
        }
        // endLinkIndex is compared with this sub-route's link index. For example, starting at link
        // 2 with end link 5, links 3 and 4 are added, the segment is written at 5 and false is
        // returned; if the end is never reached, the last segment is written after the loop and
        // true is returned.
        for (int current = linkIndex + 1; current < subRoute.getLinkCount(); current++) {
            if (current == endLinkIndex) {
                putRoadCoords(prevCategory, segment, coords);
                putRoadDirection(segment, route, prevCategory, subRouteIndex, linkIndex, distanceLimit, pointList, session);
                rootJsonArray.put(segment);
                return false;
            }
            NTNvRouteLink link = subRoute.getLink(current);
            if (link == null) {
                return false;
            }
            NTCarRoadCategory currentCategory = link.getRoadCategory();
            NTCarRoadCategory express = NTCarRoadCategory.EXPRESS;
            // A split happens only on entering or leaving EXPRESS; changes between other
            // categories stay in one local segment.
            boolean changed = prevCategory == express && currentCategory != express;
            if (prevCategory != express && currentCategory == express) {
                changed = true;
            }
            if (changed) {
                putRoadCoords(prevCategory, segment, coords);
                putRoadDirection(segment, route, prevCategory, subRouteIndex, linkIndex, distanceLimit, pointList, session);
                rootJsonArray.put(segment);
                // Starts a fresh segment; prevCategory moves only here, so it names the category
                // of the open segment's first link.
                coords.clear();
                segment = new JSONObject();
                prevCategory = currentCategory;
            }
            // The whole link, from coordinate 0, goes into whichever segment is open after any
            // split.
            addCoords(link, 0, coords);
        }
        putRoadCoords(prevCategory, segment, coords);
        putRoadDirection(segment, route, prevCategory, subRouteIndex, linkIndex, distanceLimit, pointList, session);
        rootJsonArray.put(segment);
        return true;
    }

    // Returns 255 when no guidance result is selected, 0 when no direction could be determined.
    public static int findHighwayUpDown(RouteSearchSession session, NTNvRoute route, int subRouteIndex, int linkIndex, int distanceLimit, GuidancePointList pointList) {
        if (session.getSelectedRouteInfo() != null && session.getSelectedRouteInfo().mGuidanceResult != null) {
            // -1 selects the default limit of 60000, as in buildRoadSegments.
            if (distanceLimit == -1) {
                distanceLimit = 60000;
            }
            List<GuidancePointImpl> guidanceList = session.getGuidanceFor(session.selectedIdentifier);
            if (guidanceList != null && !guidanceList.isEmpty()) {
                int startIndex = session.getSelectedRouteInfo().mGuidanceResult.getNextShowGuidancePointIndex(-1);
                // The walk starts from the first shown guide point of the selected route's guidance.
                GuidancePointImpl point = guidanceList.get(startIndex);
                if (point == null) {
                    return 0;
                }
                int currentSubRouteIndex = point.getSubRouteIndex();
                int offset = 0;
                // Advances until a point belongs to subRouteIndex or later; offset starts at 0, so
                // the first pass re-reads the start point. For example, a start in sub-route 0
                // with subRouteIndex 1 reads offsets 0 and 1, then stops if offset 1 is in
                // sub-route 1.
                while (currentSubRouteIndex < subRouteIndex) {
                    point = guidanceList.get(startIndex + offset);
                    if (point == null) {
                        return 0;
                    }
                    currentSubRouteIndex = point.getSubRouteIndex();
                    offset++;
                }
                // The link walk restarts from this point's own index value, used as a position in
                // guidanceList.
                int index = point.getIndex();
                // For sub-routes after the first, the link counts of the preceding sub-routes are subtracted from point link
                // indexes before comparing them with linkIndex.
                int linkOffset = 0;
                for (int i = 0; i < currentSubRouteIndex; i++) {
                    linkOffset += route.getSubRoute(i).getLinkCount();
                }
                int currentLink = 0;
                int step = 0;
                // Moves forward until the point's link, relative to its sub-route, reaches
                // linkIndex; leaving the list or the sub-route gives 0. For example, with
                // linkOffset 40 and linkIndex 3, points at links 41 and 43 give 1 and 3, and the
                // walk stops at the second. A linkIndex of 0 or less skips the loop.
                while (currentLink < linkIndex) {
                    int pointIndex = index + step;
                    if (pointIndex >= guidanceList.size()) {
                        return 0;
                    }
                    point = guidanceList.get(pointIndex);
                    if (point == null || point.getSubRouteIndex() != currentSubRouteIndex) {
                        return 0;
                    }
                    currentLink = point.getLinkIndex() - linkOffset;
                    step++;
                }
                int highwayUpDown = point.getHighwayUpDown();
                // 255 marks no direction at this point. The code then follows points flagged
                // expressWayGuideNext, adds each one's distance from the previous point to the
                // starting point's forecast distance, and returns the first known direction found
                // within distanceLimit.
                if (highwayUpDown == 255) {
                    int nextIndex = point.getIndex();
                    int distance = pointList.getForecastPoint(nextIndex).distanceFromCurrentLocation;
                    while (point.expressWayGuideNext) {
                        nextIndex++;
                        point = guidanceList.get(nextIndex);
                        if (point == null) {
                            return 0;
                        }
                        distance += point.getDistanceFromPrevPoint();
                        // Passing the limit before a direction is found gives 0.
                        if (distanceLimit < distance) {
                            return 0;
                        }
                        highwayUpDown = point.getHighwayUpDown();
                        if (highwayUpDown != 255) {
                            return highwayUpDown;
                        }
                    }
                }
                // A chain that ends without a known direction also gives 0.
                if (highwayUpDown == 255) {
                    return 0;
                }
                return highwayUpDown;
            }
        }
        return 255;
    }

    /**
     * Builds the navigation state for a voice request from the route status, the selected route
     * and the current position; each argument is null-checked before use.
     */
    public static NaviState buildNaviState(RouteStatus routeStatus, RouteSearchSession session, NaviPosition position, GuidancePointList pointList) {
        String noDate = null;
        int code;
        String name;
        int state;
        // State codes: 0 without a position, 2 for ordinal 1, 3 for ordinal 2, and 1 when
        // routeStatus is null or has any other ordinal.
        if (position != null) {
            RouteLocationState info = position.positionSource;
            name = info.label;
            code = info.direction;
            state = 2;
            if (routeStatus != null) {
                int ordinal = routeStatus.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        state = 3;
                    } else {
                        state = 1;
                    }
                }
            } else {
                state = 1;
            }
        } else {
            state = 0;
            // Without a position, the direction code is -1 and the name is null.
            code = -1;
            name = null;
        }
        if (session != null && session.getSelectedRouteInfo() != null) {
            SpotBuilder destination;
            // The destination is built only when pointList is given; via spots and the departure
            // time do not need it.
            if (pointList == null) {
                destination = null;
            } else {
                RouteSpotInfo destinationSpot = session.getSelectedRouteInfo().mRouteResult.getRouteSection().getDestinationSpot();
                NTRouteSpotLocation location = destinationSpot.getFirstSpot();
                ForecastPoint forecastPoint = pointList.getForecastPoint(pointList.getDestinationIndex());
                // The long pass time goes through its decimal string, so a value outside the int
                // range makes parseInt throw NumberFormatException.
                Integer passTime = Integer.parseInt(Long.valueOf(forecastPoint.forecastPassTimeSec).toString());
                // The description becomes the name tail and the label its head, giving
                // label-description; the guide point's node ID, as text, becomes the spot label.
                destination = new SpotBuilder(location.getLatitudeMillSec(), location.getLongitudeMillSec(), destinationSpot.description,
                        destinationSpot.label, String.valueOf(forecastPoint.guidePoint.nodeId), passTime,
                        forecastPoint.distanceFromCurrentLocation);
            }
            RouteResultStore routeInfo = session.getSelectedRouteInfo();
            NTRouteSection routeSection = routeInfo.mRouteResult.getRouteSection();
            ArrayList<SpotBuilder> viaSpots;
            // Via spots stay null when the section has none; null entries are skipped, and each
            // kept spot has no label and -1 for pass time and distance.
            if (routeSection.getViaSpotCount() > 0) {
                List<RouteSpotInfo> viaSpotList = routeSection.getViaSpotList();
                viaSpots = new ArrayList<>();
                for (RouteSpotInfo viaSpot : viaSpotList) {
                    if (viaSpot == null) {
                        continue;
                    }
                    NTRouteSpotLocation location = viaSpot.getFirstSpot();
                    viaSpots.add(new SpotBuilder(location.getLatitudeMillSec(), location.getLongitudeMillSec(), viaSpot.description,
                            viaSpot.label, null, -1, -1));
                }
            } else {
                viaSpots = null;
            }
            Date date = RouteExtKt.getDepartureTime(routeInfo);
            // No departure time gives a null date text.
            String dateText = date != null ? DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(date) : noDate;
            return new NaviStateBuilder(name, code, destination, viaSpots, state, dateText, null).build();
        }
        // Without a session or a selected route, only the position name, code and state are sent.
        return new NaviStateBuilder(name, code, null, null, state, null, null).build();
    }

    /**
     * Holds one spot's coordinates, timing and naming until build() turns them into a Spot.
     */
    public static final class SpotBuilder {
        public final int longitude;
        public final int latitude;
        public final int passTime;
        public final int distance;
        public final String name;
        public final String label;
        public final String detail;
        public final String remark;

        /**
         * name is null only when both parts are null; with just one null, string concatenation
         * writes it as the text null, so head A and tail null give A-null. detail and remark are
         * never set.
         */
        public SpotBuilder(int latitude, int longitude, String nameTail, String nameHead, String label, int passTime, int distance) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.passTime = passTime;
            this.distance = distance;
            if (nameTail == null && nameHead == null) {
                name = null;
            } else {
                name = nameHead + "-" + nameTail;
            }
            this.label = label;
            detail = null;
            remark = null;
        }

        public final Spot build() {
            Coord coord = new Coord(latitude, longitude);
            return new Spot(coord, passTime, distance, name, label, detail, remark);
        }
    }

    public static final class NaviStateBuilder {
        public final String name;
        public final int code;
        public final SpotBuilder destination;
        public final ArrayList<SpotBuilder> viaSpots;
        public final int state;
        public final String dateText;

        /**
         * Holds the parts of the navigation state until build() creates the NaviState.
         */
        public NaviStateBuilder(String name, int code, SpotBuilder destination, ArrayList<SpotBuilder> viaSpots, int state,
                String dateText, NTNvGuidanceResult guidance) {
            this.name = name;
            this.code = code;
            this.destination = destination;
            this.viaSpots = viaSpots;
            this.state = state;
            this.dateText = dateText;
        }

        public final NaviState build() {
            // The via list handed to NaviState is never null: it is empty when there are no via
            // spots, and null builders are skipped.
            ArrayList<Spot> list = new ArrayList<>();
            ArrayList<SpotBuilder> viaSpots = this.viaSpots;
            if (viaSpots != null && !viaSpots.isEmpty()) {
                for (SpotBuilder spot : this.viaSpots) {
                    if (spot == null) {
                        continue;
                    }
                    list.add(spot.build());
                }
            }
            SpotBuilder destination = this.destination;
            // state must lie between 0 and 3, which buildNaviState keeps; any other value indexes
            // outside the name array and throws.
            int state = this.state;
            // State 0 becomes null; 1 (off the route), 2 (on it) and 3 (near it) are sent by name.
            return new NaviState(name, code, destination != null ? destination.build() : null, list,
                    state != 0 ? new String[]{"OFF_ROUTE", "ON_ROUTE", "NEAR_ROUTE"}[state - 1] : null, dateText);
        }
    }
}
