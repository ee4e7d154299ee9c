/*
 * Stands in for the route search (GET mocha/route) of the program's own web API server (the
 * stand-in server of this folder): a car route from the given start to the given goal (the start
 * and goal query values are the program's RequestSpot JSON, name and lat/lon), its distance taken
 * from the great-circle distance with a road factor and its time from an average speed, times in
 * Japan time, and a straight shape between the two points ([lon, lat] in milliseconds of arc). A
 * park-and-ride search (allow-park-and-ride) answers a car leg to a station, a train leg with its fare to a
 * second station and a walk to the goal, each a section and a shape of its way.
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
    /** Average train and walking speeds in km/h (park-and-ride routes). */
    static final double TRAIN_SPEED_KMH = 50.0;
    static final double WALK_SPEED_KMH = 4.8;
    /** The train's base fare and its fare by the kilometre, in yen. */
    static final int TRAIN_BASE_FARE = 150;
    static final int TRAIN_FARE_PER_KM = 20;
    /** The parking by a boarding station: its usual fee in yen a minute and its spaces. */
    static final double PARKING_FEE_PER_MINUTE = 5.0;
    static final int PARKING_CAPACITY = 120;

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

    /** GET mocha/route?start=&goal=&limit=&move=&start-time=&allow-park-and-ride=... */
    static Answer search(Request r) {
        int[] start = point(r.param("start"));
        int[] goal = point(r.param("goal"));
        if (start == null || goal == null) {
            return Answer.refused("400", "start and goal are required");
        }
        String startName = Json.stringField(r.param("start"), "name");
        String goalName = Json.stringField(r.param("goal"), "name");
        // A park-and-ride search drives to a station, rides the train to another and walks to the goal: the stations
        // are those of the cities nearest the start and the goal (Nodes' stations at the cities' centres).
        boolean parkAndRide = Boolean.parseBoolean(r.param("allow-park-and-ride"));
        Addresses.Place board = parkAndRide ? Addresses.nearestCity(start) : null;
        Addresses.Place alight = parkAndRide ? Addresses.nearestCity(goal, board) : null;
        int[][] points = parkAndRide ? new int[][] {start, board.point, alight.point, goal} : new int[][] {start, goal};
        String[] names = parkAndRide
                ? new String[] {startName, Nodes.stem(board.name) + "駅", Nodes.stem(alight.name) + "駅", goalName}
                : new String[] {startName, goalName};
        String[] ways = parkAndRide ? new String[] {"car", "transport", "walk"} : new String[] {"car"};
        int[] distances = new int[ways.length];
        // minutes of each leg, at least one
        int[] times = new int[ways.length];
        int distance = 0;
        int time = 0;
        for (int i = 0; i < ways.length; i++) {
            distances[i] = (int) Math.round(Geo.distance(points[i], points[i + 1]) * ROAD_FACTOR);
            double speed = ways[i].equals("walk") ? WALK_SPEED_KMH : ways[i].equals("transport") ? TRAIN_SPEED_KMH : CAR_SPEED_KMH;
            times[i] = Math.max(1, (int) Math.round(distances[i] / 1000.0 / speed * 60.0));
            distance += distances[i];
            time += times[i];
        }
        // the train's fare in yen: a base fare and a fare by the kilometre
        Map<String, Object> fare = parkAndRide ? Json.obj("unit_0", TRAIN_BASE_FARE + distances[1] / 1000 * TRAIN_FARE_PER_KM) : null;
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
        // the summary's move is the route's first, the car, over the whole route
        Map<String, Object> move = Json.obj(
                "move", "car", "time", time, "distance", distance,
                "from_time", fromTime, "to_time", toTime, "fare", fare);
        Map<String, Object> summary = Json.obj(
                "id", "1", "no", "1",
                "start", spot(start, startName),
                "goal", spot(goal, goalName),
                "move", move);
        List<Object> sections = Json.arr(Json.obj("type", "point", "coord", Geo.coord(start), "name", startName));
        List<Object> features = Json.arr();
        long legStart = from.getTime();
        for (int i = 0; i < ways.length; i++) {
            long legEnd = legStart + times[i] * 60_000L;
            boolean train = ways[i].equals("transport");
            sections.add(Json.obj("type", "move", "move", train ? "local_train" : ways[i], "time", times[i],
                    "distance", distances[i], "line_name", train ? Nodes.stem(board.name) + "線" : null,
                    "fare", train ? fare : null, "from_time", out.format(new Date(legStart)), "to_time", out.format(new Date(legEnd))));
            boolean station = parkAndRide && i + 1 < ways.length;
            Addresses.Place city = i == 0 ? board : alight;
            sections.add(Json.obj("type", "point", "coord", Geo.coord(points[i + 1]), "name", names[i + 1],
                    "node_id", station ? "st" + city.code : null,
                    "node_types", station ? Json.arr("station") : null,
                    // the parking by the boarding station: its usual fee in yen a minute and its spaces
                    "park_and_ride", station && i == 0
                            ? Json.obj("nearby_parking_lots", Json.obj("usual_fees", PARKING_FEE_PER_MINUTE, "total_capacity", PARKING_CAPACITY))
                            : null));
            features.add(Json.obj(
                    "type", "Feature",
                    "geometry", Json.obj("type", "LineString", "coordinates", Json.arr(
                            Json.arr(points[i][1], points[i][0]),
                            Json.arr(points[i + 1][1], points[i + 1][0]))),
                    "properties", Json.obj("ways", ways[i], "section", String.valueOf(i + 1), "route_no", "1")));
            legStart = legEnd;
        }
        int[] low = {Integer.MAX_VALUE, Integer.MAX_VALUE};
        int[] high = {Integer.MIN_VALUE, Integer.MIN_VALUE};
        for (int[] point : points) {
            for (int k = 0; k < 2; k++) {
                low[k] = Math.min(low[k], point[k]);
                high[k] = Math.max(high[k], point[k]);
            }
        }
        Map<String, Object> shape = Json.obj(
                "type", "FeatureCollection",
                "features", features,
                "bbox", Json.arr(low[1], low[0], high[1], high[0]));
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
