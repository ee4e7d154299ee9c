/*
 * Stands in for the route search (GET mocha/route) of the program's own web API server (the
 * stand-in server of this folder): a car route from the given start to the given goal (the start
 * and goal query values are the program's RequestSpot JSON, name and lat/lon), its distance taken
 * from the great-circle distance with a road factor and its time from an average speed, times in
 * Japan time, and a straight shape between the two points ([lon, lat] in milliseconds of arc).
 * The road works along a route's roads come back empty (none are kept). The ETC fare table lists the ETC fares by
 * time band.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class RouteSearch {

    /** Roads are longer than the straight line by about this much. */
    static final double ROAD_FACTOR = 1.3;
    /** Average car speed in km/h. */
    static final double CAR_SPEED_KMH = 40.0;

    /** Start and goal of each route answered, by route id, for the search along a route. */
    private static final Map<String, int[][]> ROUTES = new ConcurrentHashMap<>();

    private RouteSearch() {
    }

    /** {start, goal} of a route answered before, or null. */
    static int[][] route(String id) {
        return ROUTES.get(id);
    }

    private static int[] point(String requestSpot) {
        Double lat = Json.numberField(requestSpot, "lat");
        Double lon = Json.numberField(requestSpot, "lon");
        if (lat == null || lon == null) {
            return null;
        }
        return new int[] {Geo.toMs(lat), Geo.toMs(lon)};
    }

    private static Map<String, Object> spot(int[] point, String name) {
        return Json.obj("coord", Geo.coord(point), "name", name);
    }

    /** GET mocha/route?start=&goal=&limit=&move=&start-time=... */
    static Answer search(Request r) {
        int[] start = point(r.param("start"));
        int[] goal = point(r.param("goal"));
        if (start == null || goal == null) {
            return Answer.refused("400", "start and goal are required");
        }
        String startName = Json.stringField(r.param("start"), "name");
        String goalName = Json.stringField(r.param("goal"), "name");
        int distance = (int) Math.round(Geo.distance(start, goal) * ROAD_FACTOR);
        // minutes, at least one
        int time = Math.max(1, (int) Math.round(distance / 1000.0 / CAR_SPEED_KMH * 60.0));
        // the program sends start-time (departure) or goal-time (arrival) as local Japan time
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        in.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+09:00'", Locale.US);
        out.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        long duration = time * 60_000L;
        Date from = new Date();
        try {
            if (!r.param("start-time").isEmpty()) {
                from = in.parse(r.param("start-time"));
            } else if (!r.param("goal-time").isEmpty()) {
                from = new Date(in.parse(r.param("goal-time")).getTime() - duration);
            }
        } catch (java.text.ParseException e) {
            return Answer.refused("400", "bad time: " + e.getMessage());
        }
        String fromTime = out.format(from);
        String toTime = out.format(new Date(from.getTime() + duration));
        Map<String, Object> move = Json.obj(
                "move", "car", "time", time, "distance", distance,
                "from_time", fromTime, "to_time", toTime);
        Map<String, Object> summary = Json.obj(
                "id", "1", "no", "1",
                "start", spot(start, startName),
                "goal", spot(goal, goalName),
                "move", move);
        List<Object> sections = Json.arr(
                Json.obj("type", "point", "coord", Geo.coord(start), "name", startName),
                Json.obj("type", "move", "move", "car", "time", time, "distance", distance,
                        "from_time", fromTime, "to_time", toTime),
                Json.obj("type", "point", "coord", Geo.coord(goal), "name", goalName));
        Map<String, Object> shape = Json.obj(
                "type", "FeatureCollection",
                "features", Json.arr(Json.obj(
                        "type", "Feature",
                        "geometry", Json.obj("type", "LineString", "coordinates", Json.arr(
                                Json.arr(start[1], start[0]),
                                Json.arr(goal[1], goal[0]))),
                        "properties", Json.obj("ways", "car", "section", "1", "route_no", "1"))),
                "bbox", Json.arr(Math.min(start[1], goal[1]), Math.min(start[0], goal[0]),
                        Math.max(start[1], goal[1]), Math.max(start[0], goal[0])));
        Map<String, Object> route = Json.obj("summary", summary, "sections", sections, "shapes", Json.arr(shape));
        String id = Integer.toHexString((r.param("start") + r.param("goal")).hashCode());
        ROUTES.put(id, new int[][] {start, goal});
        return Answer.ok(Json.obj("id", id, "items", Json.arr(route)));
    }

    /**
     * The ETC fares of a toll section by time band: id (the toll type that a route's ETC detail names), key, caption,
     * discount, the days and the times of day that it applies to.
     */
    private static final String[][] FARES = {
        {"1", "etc", "ETC料金", "", "毎日", "終日"},
        {"2", "etc_midnight", "深夜割引料金", "約3割引", "毎日", "0:00～4:00"},
        {"3", "etc_holiday", "休日割引料金", "約3割引", "土日祝日", "終日"},
        {"4", "etc_commute", "平日朝夕割引料金", "約3割還元", "平日", "6:00～9:00,17:00～20:00"},
    };

    /** GET mocha/route/fare-table: the ETC fares by time band, which the ETC details of a route's toll sections name. */
    static Answer fareTable(Request r) {
        List<Object> items = Json.arr();
        for (String[] fare : FARES) {
            items.add(Json.obj("id", fare[0], "key", fare[1], "caption", fare[2], "road_group", Json.obj("name", "高速道路"),
                    "discount", fare[3], "payment", "ETC", "vehicle_type", Json.arr("普通車"),
                    "apply_days", Json.arr(fare[4]), "apply_times", Json.arr((Object[]) fare[5].split(","))));
        }
        return Answer.ok(Json.obj("items", items));
    }

    /**
     * GET road/roadlinkedaddata/get?requestTab=&roadNames=: the road works on the named roads of a
     * route. The stand-in keeps no road works, so the list for the asked tab is empty.
     */
    static Answer constructions(Request r) {
        String tab = r.param("requestTab");
        if (tab.isEmpty()) {
            return Answer.refused("400", "requestTab is required");
        }
        return Answer.ok(Json.obj("requestTab", tab, "items", Json.arr()));
    }
}
