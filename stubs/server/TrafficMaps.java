/*
 * Stands in for the traffic-map endpoints of the program's own web API server (the stand-in server
 * of this folder). The traffic map is drawn from the deformed-map data (areas, path codes, shapes)
 * that the program downloads from mocha/map (TrafficMapImages: areas without shapes), and this server keeps
 * no traffic-map information: the area of a point is the prefecture of the nearest city of the
 * address table, the congestion states are those of the asked times with no congested path, and
 * the regulations, accidents, service areas, the event-congestion polygons and the position on the
 * deformed map come back empty, the map staying blank (the traffic texts, the live-camera searches
 * and the map's cameras: TrafficTexts, LiveCameras).
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

final class TrafficMaps {

    private TrafficMaps() {
    }

    /** GET mocha/map/deformation/traffic/area?lat=&lon= */
    static Answer area(Request r) {
        int[] point = Geo.parse(r.param("lat") + "," + r.param("lon"));
        if (point == null) {
            return Answer.refused("400", "lat and lon are not given");
        }
        Addresses.Place city = Addresses.nearestCity(point);
        Addresses.Place pref = city.parent != null ? city.parent : city;
        return Answer.ok(Json.obj("result", Json.obj(
                "area", pref.code,
                "lat", String.valueOf(point[0]),
                "lon", String.valueOf(point[1]))));
    }

    /**
     * GET mocha/map/deformation/traffic/states?area=&time-range=&base-time=: one state a minute offset
     * of the time range (dot-separated), counted from the base time (yyyy-MM-dd'T'HH:mm) or, without
     * one, from now: a time before now is past, now itself real, a later one predicted. Each state
     * goes with the data package's serial and no congested paths.
     */
    static Answer states(Request r) {
        if (r.param("area").isEmpty() || r.param("time-range").isEmpty()) {
            return Answer.refused("400", "area and time-range are required");
        }
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        LocalDateTime base;
        try {
            base = r.param("base-time").isEmpty() ? now : LocalDateTime.parse(r.param("base-time"));
        } catch (DateTimeParseException e) {
            return Answer.refused("400", "base-time is not a time");
        }
        List<Object> states = new ArrayList<>();
        for (String offset : r.param("time-range").split("\\.")) {
            LocalDateTime time = base.plusMinutes(Long.parseLong(offset));
            String key = time.isBefore(now) ? "past_time" : time.isAfter(now) ? "predicted_time" : "real_time";
            states.add(Json.obj(key, time.format(MINUTE), "serial", TrafficMapImages.SERIAL, "items", Json.arr()));
        }
        return Answer.ok(Json.obj("states", states));
    }

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    /** The empty item list of an endpoint whose information this server doesn't keep. */
    static Answer noItems(Request r) {
        return Answer.ok(Json.obj("items", Json.arr()));
    }

    /**
     * GET event/data/polygon: the congested sections around events, as GeoJSON that the map's
     * event-traffic layer draws; this server keeps no events, so the collection is empty.
     */
    static Answer eventPolygons(Request r) {
        return Answer.ok(Json.obj("type", "FeatureCollection", "features", Json.arr()));
    }
}
