/*
 * Stands in for the station and intersection search of the program's own web API server (the
 * stand-in server of this folder): each city of the address table has a station (its name less
 * the city suffix, and 駅) and two intersections (駅前, 市役所前) near its centre; a search returns
 * those whose name or reading holds the word. The road-type lookup finds no road (no road
 * network is kept).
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

    private static String stem(String cityName) {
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

    /**
     * GET mocha/road/type?coord=lat,lon&method=: the kind of road at a point (highway, tunnel). The
     * stand-in keeps no road network, so no road is found there: the point reads as an ordinary
     * road, neither highway nor tunnel.
     */
    static Answer roadType(Request r) {
        if (Geo.parse(r.param("coord")) == null) {
            return Answer.refused("400", "coord is not given");
        }
        return Answer.ok(Json.obj("items", Json.arr()));
    }
}
