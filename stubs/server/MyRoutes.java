/*
 * Stands in for the member's saved routes ("my routes") on the program's own web API server (the
 * stand-in server of this folder): a route registered with its start, goal, title, memo and road
 * names is kept per member in memory, under a new key, and can be listed (newest or oldest first),
 * renamed and moved, and deleted. The route data that the program uploads with a registration (the
 * route's coordinates and via points, gzip-compressed JSON) gives the via points that the route's
 * via list answers.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class MyRoutes {

    private static final Map<String, Map<Long, Map<String, Object>>> ROUTES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_KEY = new AtomicLong(1000);

    private MyRoutes() {
    }

    private static Map<Long, Map<String, Object>> of(Request r) {
        return ROUTES.computeIfAbsent(r.user(), u -> new LinkedHashMap<>());
    }

    /** The member's routes in the shape of my data's route list. */
    static List<Object> list(Request r) {
        Map<Long, Map<String, Object>> routes = of(r);
        List<Object> out = new ArrayList<>();
        synchronized (routes) {
            for (Map<String, Object> route : routes.values()) {
                out.add(Json.obj(
                        "key", String.valueOf(route.get("key")),
                        "name", route.get("title"),
                        "registerTime", route.get("registerTime"),
                        "updateTime", route.get("updateTime")));
            }
        }
        return out;
    }

    private static Map<String, Object> shown(Map<String, Object> route) {
        Map<String, Object> out = new LinkedHashMap<>(route);
        out.remove("registerTime");
        out.remove("updateTime");
        out.remove("bytes");
        out.remove("vias");
        return out;
    }

    /** GET reuse/route/get?sort= ("asc": oldest first, else newest first) */
    static Answer get(Request r) {
        Map<Long, Map<String, Object>> routes = of(r);
        List<Object> out = new ArrayList<>();
        synchronized (routes) {
            for (Map<String, Object> route : routes.values()) {
                out.add(shown(route));
            }
        }
        if (!"asc".equalsIgnoreCase(r.param("sort"))) {
            java.util.Collections.reverse(out);
        }
        return Answer.ok(Json.obj("route_list", out));
    }

    /** GET reuse/route/get/vias?routeKeys=k1.k2 */
    static Answer vias(Request r) {
        Map<Long, Map<String, Object>> routes = of(r);
        List<Object> items = new ArrayList<>();
        synchronized (routes) {
            for (String k : r.param("routeKeys").split("\\.")) {
                Long key = parseKey(k);
                if (key != null && routes.containsKey(key)) {
                    items.add(Json.obj("routeKey", key, "vias", routes.get(key).get("vias")));
                }
            }
        }
        return Answer.ok(Json.obj("items", items));
    }

    /** GET reuse/route/delete/list?deleteList=[{"key":"k1"},{"key":"k2"}] */
    static Answer delete(Request r) {
        Map<Long, Map<String, Object>> routes = of(r);
        List<Object> results = new ArrayList<>();
        synchronized (routes) {
            for (Map<String, Object> item : Json.parseObjects(r.param("deleteList"))) {
                Long key = parseKey(String.valueOf(item.get("key")));
                if (key == null) {
                    continue;
                }
                results.add(Json.obj("mergeSuccess", routes.remove(key) != null, "key", key));
            }
        }
        return Answer.ok(Json.obj("result", results));
    }

    /** POST reuse/route/update?key=&title=&org_*=&dest_*=&memo= */
    static Answer update(Request r) {
        Map<Long, Map<String, Object>> routes = of(r);
        Long key = parseKey(r.param("key"));
        synchronized (routes) {
            Map<String, Object> route = key == null ? null : routes.get(key);
            if (route == null) {
                return Answer.ok(Json.obj("is_success", false));
            }
            route.put("title", r.param("title"));
            route.put("memo", r.param("memo"));
            route.put("org_name", r.param("org_name"));
            route.put("org_lat", r.intParam("org_lat", 0));
            route.put("org_lon", r.intParam("org_lon", 0));
            route.put("dest_name", r.param("dest_name"));
            route.put("dest_lat", r.intParam("dest_lat", 0));
            route.put("dest_lon", r.intParam("dest_lon", 0));
            route.put("updateTime", now());
            return Answer.ok(Json.obj("is_success", true));
        }
    }

    /** POST reuse/route/register?org_*=&dest_*=&title=&memo=&road_names= with the route data as body */
    static Answer register(Request r) {
        if (r.param("title").isEmpty()) {
            return Answer.ok(Json.obj("is_success", false,
                    "error", Json.obj("code", "400", "message", "title is empty")));
        }
        long key = NEXT_KEY.getAndIncrement();
        String time = now();
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("key", key);
        route.put("title", r.param("title"));
        route.put("road_names", r.param("road_names"));
        route.put("memo", r.param("memo"));
        route.put("dest_name", r.param("dest_name"));
        route.put("dest_lat", r.intParam("dest_lat", 0));
        route.put("dest_lon", r.intParam("dest_lon", 0));
        route.put("org_name", r.param("org_name"));
        route.put("org_lat", r.intParam("org_lat", 0));
        route.put("org_lon", r.intParam("org_lon", 0));
        route.put("s3_location", "standin/myroute/" + key);
        route.put("registerTime", time);
        route.put("updateTime", time);
        route.put("bytes", r.body.length());
        Object data = r.body.isEmpty() ? null : Json.parse(r.body);
        Object vias = data instanceof Map ? ((Map<?, ?>) data).get("vias") : null;
        route.put("vias", vias instanceof List ? vias : Json.arr());
        Map<Long, Map<String, Object>> routes = of(r);
        synchronized (routes) {
            routes.put(key, route);
        }
        return Answer.ok(Json.obj("is_success", true, "route", shown(route)));
    }

    private static Long parseKey(String k) {
        try {
            return Long.valueOf(k.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
