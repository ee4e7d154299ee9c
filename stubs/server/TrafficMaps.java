/*
 * Stands in for the traffic-map endpoints of the program's own web API server (the stand-in server
 * of this folder). The traffic map is drawn from the deformed-map data (areas, path codes, shapes)
 * that the program downloads from mocha/map (TrafficMapImages, its roads TrafficMapRoads): the area
 * of a point is the prefecture of the nearest city of the address table; the congestion state of
 * each piece of road follows the asked time (the rush hours) and, up to an hour ahead, the traffic
 * information of TrafficTexts on it; the accidents and regulations are those of that information
 * on the area's roads; a service area's answer carries its facilities and, for a member, its parking
 * status by the hour, and its spots are kept for the spot detail (Spots). The event congestion
 * comes from a few events near the default point: their polygons and each one's forecast chart
 * by the hour. The position on the deformed map comes back empty (the traffic texts, the
 * live-camera searches and the map's cameras: TrafficTexts, LiveCameras).
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
     * goes with the data package's serial and an item a congestion level, naming the path codes of
     * the areas' (dot-separated) pieces of road at that level.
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
        // an area's pieces of road and the levels that its traffic information reports on them are the same at every asked time
        List<String> areas = new ArrayList<>();
        Map<String, List<TrafficMapRoads.Piece>> pieces = new HashMap<>();
        Map<String, Map<String, Integer>> reported = new HashMap<>();
        for (String area : r.param("area").split("\\.")) {
            if (Addresses.byCode(area) != null) {
                areas.add(area);
                pieces.computeIfAbsent(area, TrafficMapRoads::pieces);
                reported.computeIfAbsent(area, TrafficMaps::reported);
            }
        }
        List<Object> states = new ArrayList<>();
        for (String offset : r.param("time-range").split("\\.")) {
            LocalDateTime time = base.plusMinutes(Long.parseLong(offset));
            String key = time.isBefore(now) ? "past_time" : time.isAfter(now) ? "predicted_time" : "real_time";
            List<List<String>> byLevel = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            boolean current = !time.isAfter(now.plusHours(1));
            for (String area : areas) {
                for (TrafficMapRoads.Piece piece : pieces.get(area)) {
                    int level = Math.max(level(time, piece.index), current ? reported.get(area).getOrDefault(piece.code, 1) : 1);
                    byLevel.get(level - 1).add(piece.code);
                }
            }
            List<Object> items = new ArrayList<>();
            for (int level = 1; level <= 3; level++) {
                if (!byLevel.get(level - 1).isEmpty()) {
                    items.add(Json.obj("path_codes", byLevel.get(level - 1), "status", Json.obj("code", String.valueOf(level), "name", LEVELS[level - 1])));
                }
            }
            states.add(Json.obj(key, time.format(MINUTE), "serial", TrafficMapImages.SERIAL, "items", items));
        }
        return Answer.ok(Json.obj("states", states));
    }

    private static final String[] LEVELS = {"順調", "混雑", "渋滞"};

    /** The level of a piece of road at a time of day: busy in the rush hours (every fourth piece jammed), else smooth. */
    private static int level(LocalDateTime time, int piece) {
        int hour = time.getHour();
        boolean rush = (hour >= 7 && hour <= 9) || (hour >= 17 && hour <= 19);
        return rush ? (piece % 4 == 0 ? 3 : 2) : 1;
    }

    /** The congestion levels that the traffic information of TrafficTexts reports on an area's pieces of road, by path code. */
    private static Map<String, Integer> reported(String area) {
        Map<String, Integer> levels = new HashMap<>();
        for (TrafficTexts.Info info : TrafficTexts.INFOS) {
            if (info.congestion != null) {
                for (TrafficMapRoads.Piece piece : TrafficMapRoads.covered(area, info)) {
                    levels.merge(piece.code, Integer.parseInt(info.congestion[0]), Math::max);
                }
            }
        }
        return levels;
    }

    /**
     * GET traffic/regulation/accident?area=: the accidents and regulations of TrafficTexts' information that lie on
     * the areas' roads, each with the path codes that it covers and the one where it starts.
     */
    static Answer accidents(Request r) {
        List<Object> items = new ArrayList<>();
        for (String area : r.param("area").split("\\.")) {
            if (Addresses.byCode(area) == null) {
                continue;
            }
            for (TrafficTexts.Info info : TrafficTexts.INFOS) {
                if (info.regulation == null && !"1".equals(info.cause[0])) {
                    continue;
                }
                List<String> codes = new ArrayList<>();
                String start = null;
                for (TrafficMapRoads.Piece piece : TrafficMapRoads.covered(area, info)) {
                    codes.add(piece.code);
                    if (start == null && piece.points.size() == 2) {
                        start = piece.code;
                    }
                }
                if (start != null) {
                    items.add(Json.obj("roadName", info.road,
                            "cause", Json.obj("code", info.cause[0], "name", info.cause[1]),
                            "regulation", info.regulation == null ? null : Json.obj("code", info.regulation[0], "name", info.regulation[1]),
                            "direction", info.direction,
                            "pathCodes", codes,
                            "startPathCodes", List.of(start)));
                }
            }
        }
        return Answer.ok(Json.obj("items", items));
    }

    /**
     * GET mocha/drive/sapa?id=&add=: the service areas of the ids (dot-separated), each with its facilities and, when
     * asked for (add=sapa_status.large_car_sapa_status), its parking status now (crowded at meal times, lorries
     * filling it at night). Each one's spot (provider 02007) is kept for the spot detail.
     */
    static Answer sapa(Request r) {
        List<String> add = List.of(r.param("add").split("\\."));
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        int hour = now.getHour();
        String[] cars = hour >= 11 && hour <= 13 || hour >= 18 && hour <= 19 ? new String[] {"1", "混雑"} : new String[] {"0", "空き"};
        String[] lorries = hour >= 22 || hour <= 5 ? new String[] {"2", "満車"} : cars;
        List<Object> items = new ArrayList<>();
        for (String id : r.param("id").split("\\.")) {
            TrafficMapRoads.Sapa sapa = TrafficMapRoads.sapa(id);
            if (sapa == null) {
                continue;
            }
            items.add(Json.obj("id", id, "name", sapa.name,
                    "parking_status", add.contains("sapa_status") ? Json.obj("code", cars[0], "text", cars[1], "update_time", now.format(MINUTE)) : null,
                    "large_car_parking_status", add.contains("large_car_sapa_status")
                            ? Json.obj("code", lorries[0], "text", lorries[1], "update_time", now.format(MINUTE)) : null,
                    "facilities", sapa.facilities));
            int[] point = {Geo.toMs(sapa.point()[0]), Geo.toMs(sapa.point()[1])};
            Addresses.Place city = Addresses.nearestCity(point);
            String code = String.format("02007-%011d", Integer.parseInt(id));
            Spots.ANSWERED.put(code, Json.obj("code", code, "name", sapa.name + ("1".equals(direction(sapa, id)) ? "(上り)" : "(下り)"),
                    "ruby", sapa.ruby, "coord", Geo.coord(point), "address_code", city.code, "address_name", city.fullName(),
                    "postal_code", city.postal, "provider", Json.obj("id", "02007", "name", "SA/PA"), "types", Json.arr("spot")));
        }
        return Answer.ok(Json.obj("items", items));
    }

    private static String direction(TrafficMapRoads.Sapa sapa, String id) {
        return sapa.ids[0].equals(id) ? "1" : "2";
    }

    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    /** The empty item list of an endpoint whose information this server doesn't keep. */
    static Answer noItems(Request r) {
        return Answer.ok(Json.obj("items", Json.arr()));
    }

    /** An event whose congestion this server forecasts: its spot's provider and id, name, place and hours. */
    private static final class Event {
        final String provId;
        final String spotId;
        final String name;
        final int[] point;
        /** The hour it starts and how many hours it lasts. */
        final int start;
        final int hours;
        /** How far around it the roads are congested, in metres. */
        final int radius;

        Event(String provId, String spotId, String name, int[] point, int start, int hours, int radius) {
            this.provId = provId;
            this.spotId = spotId;
            this.name = name;
            this.point = point;
            this.start = start;
            this.hours = hours;
            this.radius = radius;
        }
    }

    /** Two fireworks by the bay, held today and the next two days. */
    private static final List<Event> EVENTS = List.of(
            new Event("99002", "0000001", "ベイサイド花火大会", Geo.offset(Geo.DEFAULT_POINT, 2500, 135), 19, 2, 1200),
            new Event("99002", "0000002", "運河まつり花火", Geo.offset(Geo.DEFAULT_POINT, 4000, 220), 18, 3, 900));

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00.000000");

    /** The days of an event (yyyyMMdd): today and the next two. */
    private static List<String> days() {
        LocalDate today = LocalDate.now();
        return List.of(today.format(DAY), today.plusDays(1).format(DAY), today.plusDays(2).format(DAY));
    }

    /**
     * GET event/data/polygon: the congested sections around events, as GeoJSON that the map's
     * event-traffic layer draws: for each event a hexagon around it, with its ids, name, days and
     * label position. Each event's spot is kept for the spot detail (Spots).
     */
    static Answer eventPolygons(Request r) {
        List<Object> features = new ArrayList<>();
        for (Event event : EVENTS) {
            List<Object> ring = new ArrayList<>();
            for (int corner = 0; corner <= 6; corner++) {
                int[] p = Geo.offset(event.point, event.radius, corner % 6 * 60.0);
                ring.add(Json.arr(Geo.degrees(p[1]), Geo.degrees(p[0])));
            }
            String lat = String.valueOf(Geo.degrees(event.point[0]));
            String lon = String.valueOf(Geo.degrees(event.point[1]));
            features.add(Json.obj("type", "Feature",
                    "geometry", Json.obj("type", "Polygon", "coordinates", Json.arr(ring)),
                    "properties", Json.obj("prov_id", event.provId, "spot_id", event.spotId, "event_name", event.name,
                            "event_date", String.join(",", days()), "lat", lat, "lon", lon, "centroid_lat", lat, "centroid_lon", lon)));
            keepSpot(event);
        }
        return Answer.ok(Json.obj("type", "FeatureCollection", "features", features));
    }

    /**
     * GET event/data/chart?provId=&spotId=&date=: an event's congestion forecast on one of its days, hour by hour:
     * the jam ratio rising over the three hours before it starts, high while it is held and highest as the crowd
     * leaves, and last year's ratio (past) a little lower.
     */
    static Answer eventChart(Request r) {
        for (Event event : EVENTS) {
            if (event.provId.equals(r.param("provId")) && event.spotId.equals(r.param("spotId"))) {
                if (!days().contains(r.param("date"))) {
                    return Answer.refused("404", "no event on " + r.param("date"));
                }
                LocalDateTime day = LocalDate.parse(r.param("date"), DAY).atStartOfDay();
                List<Object> hours = new ArrayList<>();
                for (int hour = 0; hour < 24; hour++) {
                    int fromStart = hour - event.start;
                    double ratio = fromStart < -3 ? 0.1 : fromStart < 0 ? 0.2 * (fromStart + 4)
                            : fromStart < event.hours ? 0.6 : fromStart < event.hours + 2 ? 0.9 - 0.3 * (fromStart - event.hours) : 0.1;
                    hours.add(Json.obj("datetime", day.plusHours(hour).format(HOUR),
                            "past_jam_ratio", Math.round(ratio * 70) / 100.0, "prediction_jam_ratio", ratio));
                }
                keepSpot(event);
                return Answer.ok(Json.obj("prov_id", event.provId, "spot_id", event.spotId, "event_name", event.name,
                        "prediction_data", hours));
            }
        }
        return Answer.refused("404", "unknown event: " + r.param("provId") + "-" + r.param("spotId"));
    }

    /** Keeps an event's spot (its days and hours, the fireworks and an introduction) for the spot detail. */
    private static void keepSpot(Event event) {
        Addresses.Place city = Addresses.nearestCity(event.point);
        String code = event.provId + "-" + event.spotId;
        DateTimeFormatter date = DateTimeFormatter.ofPattern("M月d日");
        Spots.ANSWERED.put(code, Json.obj("code", code, "name", event.name, "coord", Geo.coord(event.point),
                "address_code", city.code, "address_name", city.fullName(), "postal_code", city.postal,
                "provider", Json.obj("id", event.provId, "name", "イベント"), "types", Json.arr("spot"),
                "details", Json.arr(Json.obj("texts", Json.arr(
                        Json.obj("label", "開催期間", "value", LocalDate.now().format(date) + "～" + LocalDate.now().plusDays(2).format(date) + "＼"
                                + event.start + ":00～" + (event.start + event.hours) + ":00"),
                        Json.obj("label", "打ち上げ数", "value", "約" + event.hours * 5000 + "発"),
                        Json.obj("label", "紹介文", "value", event.name + "は水辺の会場から花火を打ち上げます。周辺の道路は開始前と終了後に混雑します。"))))));
    }
}
