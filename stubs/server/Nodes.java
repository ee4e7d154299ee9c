/*
 * Stands in for the station and intersection search of the program's own web API server (the
 * stand-in server of this folder): each city of the address table has a station (its name less
 * the city suffix, and 駅) and two intersections (駅前, 市役所前) near its centre; a search returns
 * those whose name or reading holds the word. The road-type lookup finds RoadData's expressways
 * at a point.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Nodes {

    private Nodes() {
    }

    static String stem(String cityName) {
        return cityName.length() > 1 && cityName.matches(".*[市区町村]$") ? cityName.substring(0, cityName.length() - 1) : cityName;
    }

    private static Map<String, Object> node(String id, String name, String ruby, String type, Addresses.Place city, int[] point) {
        return Json.obj(
                "id", id,
                "name", name,
                "ruby", ruby,
                "type", type,
                "address_code", city.code,
                "address_name", city.fullName(),
                "coord", Geo.coord(point));
    }

    private static Answer search(Request r, boolean stations) {
        String word = r.param("word").trim();
        if (word.isEmpty()) {
            return Answer.refused("400", "word is required");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Addresses.Place city : Addresses.TABLE) {
            if (!city.isCity()) {
                continue;
            }
            String stem = stem(city.name);
            String rubyStem = stem(city.ruby).replaceAll("[しく]$", "");
            List<Map<String, Object>> nodes = new ArrayList<>();
            if (stations) {
                nodes.add(node("st" + city.code, stem + "駅", rubyStem + "えき", "station", city, city.point));
            } else {
                nodes.add(node("ix" + city.code + "1", stem + "駅前", rubyStem + "えきまえ", null, city, Geo.offset(city.point, 150, 45)));
                nodes.add(node("ix" + city.code + "2", stem + "市役所前", rubyStem + "しやくしょまえ", null, city, Geo.offset(city.point, 600, 200)));
            }
            for (Map<String, Object> n : nodes) {
                if (((String) n.get("name")).contains(word) || ((String) n.get("ruby")).contains(word)) {
                    found.add(n);
                }
            }
        }
        return Spots.page(found, r);
    }

    /** GET mocha/transport/node/list?type=station.airport.port&word=&offset=&limit= */
    static Answer stations(Request r) {
        return search(r, true);
    }

    /** GET mocha/drive/intersection/list?word=&offset=&limit= */
    static Answer intersections(Request r) {
        return search(r, false);
    }

    /** How far from an expressway's line a point still lies on that road, in metres. */
    private static final double ON_ROAD_M = 100;

    /** The road type of an expressway, as the API codes it (CarRoadType.EXPRESS). */
    private static final int EXPRESS = 1;

    /**
     * GET mocha/road/type?coord=lat,lon&method=: the kind of road at a point (highway, tunnel). The
     * roads are RoadData's expressways, each the line through its interchanges (as its shape): a point
     * within ON_ROAD_M of one lies on that expressway (no tunnels are kept). Elsewhere no road is found
     * (no ordinary roads are kept): the point reads as an ordinary road, neither highway nor tunnel.
     */
    static Answer roadType(Request r) {
        int[] point = Geo.parse(r.param("coord"));
        if (point == null) {
            return Answer.refused("400", "coord is not given");
        }
        for (RoadData.Road road : RoadData.ROADS) {
            if (distanceToLine(point, road.ics) <= ON_ROAD_M) {
                return Answer.ok(Json.obj("items", Json.arr(Json.obj("road_type", EXPRESS, "is_tunnel", false))));
            }
        }
        return Answer.ok(Json.obj("items", Json.arr()));
    }

    /** The distance in metres from a point to the line through the given points (latitude, longitude in degrees at 1 and 2). */
    private static double distanceToLine(int[] point, String[][] line) {
        // Metres east and north of the point, on the plane that touches the earth there.
        double metresPerDegree = Math.toRadians(Geo.EARTH_RADIUS_M);
        double east = metresPerDegree * Math.cos(Math.toRadians(Geo.degrees(point[0])));
        double nearest = Double.MAX_VALUE;
        for (int i = 0; i + 1 < line.length; i++) {
            double ax = (Double.parseDouble(line[i][2]) - Geo.degrees(point[1])) * east;
            double ay = (Double.parseDouble(line[i][1]) - Geo.degrees(point[0])) * metresPerDegree;
            double bx = (Double.parseDouble(line[i + 1][2]) - Geo.degrees(point[1])) * east;
            double by = (Double.parseDouble(line[i + 1][1]) - Geo.degrees(point[0])) * metresPerDegree;
            double lengthSquared = (bx - ax) * (bx - ax) + (by - ay) * (by - ay);
            // The point of the segment nearest the origin (the point asked), as a fraction along it.
            double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(ax * (bx - ax) + ay * (by - ay)) / lengthSquared));
            nearest = Math.min(nearest, Math.hypot(ax + t * (bx - ax), ay + t * (by - ay)));
        }
        return nearest;
    }
}
