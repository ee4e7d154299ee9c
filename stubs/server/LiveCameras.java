/*
 * Stands in for the live-camera searches of the program's own web API server (the stand-in server of
 * this folder): a small fixed table of cameras ships here (each on a road, in a region of
 * TrafficTexts and a prefecture of the address table, of one provider division), and every answer
 * walks it — the regions or prefectures with how many cameras of the road type each holds, the
 * cameras of an area (or around a point), and cameras by id. Each camera's pictures are the last
 * three taken every five minutes up to the request, at paths of the static host that this server
 * doesn't serve.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class LiveCameras {

    /** One camera: id, name, road, road type, region, prefecture, point, direction, division. */
    static final class Camera {
        final String id;
        final String name;
        final String road;
        final String roadType;
        final String region;
        final String prefecture;
        final int[] point;
        final String direction;
        final String division;

        Camera(String id, String name, String road, String roadType, String region, String prefecture,
               double lat, double lon, String direction, String division) {
            this.id = id;
            this.name = name;
            this.road = road;
            this.roadType = roadType;
            this.region = region;
            this.prefecture = prefecture;
            this.point = new int[] {Geo.toMs(lat), Geo.toMs(lon)};
            this.direction = direction;
            this.division = division;
        }
    }

    static final List<Camera> CAMERAS = List.of(
            new Camera("lc0001", "用賀", "首都高速3号渋谷線", TrafficTexts.HIGHWAY, "1003", "13", 35.6265, 139.6336, "上り", "jartic"),
            new Camera("lc0002", "池尻", "首都高速3号渋谷線", TrafficTexts.HIGHWAY, "1003", "13", 35.6500, 139.6860, "下り", "jartic"),
            new Camera("lc0003", "横浜町田IC", "東名高速道路", TrafficTexts.HIGHWAY, "1003", "14", 35.5100, 139.4920, "上り", "jartic"),
            new Camera("lc0004", "海老名SA", "東名高速道路", TrafficTexts.HIGHWAY, "1003", "14", 35.4270, 139.3800, "下り", "mobile_television"),
            new Camera("lc0005", "岡崎IC", "東名高速道路", TrafficTexts.HIGHWAY, "1005", "23", 34.9260, 137.2000, "下り", "jartic"),
            new Camera("lc0006", "吹田JCT", "名神高速道路", TrafficTexts.HIGHWAY, "1006", "27", 34.7900, 135.5380, "上り", "jartic"),
            new Camera("lc0007", "青山一丁目", "国道246号", TrafficTexts.LOCAL, "1003", "13", 35.6727, 139.7240, "渋谷方面", "jartic"),
            new Camera("lc0008", "大井ふ頭", "東京港臨海道路", TrafficTexts.LOCAL, "1003", "13", 35.5950, 139.7660, null, "tokyo_port"),
            new Camera("lc0009", "博多駅前", "国道3号", TrafficTexts.LOCAL, "1009", "40", 33.5902, 130.4207, "北九州方面", "jartic"));

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter FILE = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    private LiveCameras() {
    }

    /** Whether the camera's division is one of the request's (dot-separated; all when none is given). */
    private static boolean ofDivision(Camera camera, Request r) {
        return r.param("division").isEmpty() || Arrays.asList(r.param("division").split("\\.")).contains(camera.division);
    }

    /** The API's camera item; its pictures are the last three five-minute marks up to now. */
    private static Map<String, Object> item(Camera camera, Request r) {
        String host = r.header("Host");
        String base = "http://" + (host == null ? "127.0.0.1" : host) + "/static/livecam/" + camera.id + "/";
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        LocalDateTime last = now.minusMinutes(now.getMinute() % 5);
        List<Object> images = new ArrayList<>();
        for (int i = 2; i >= 0; i--) {
            LocalDateTime at = last.minusMinutes(5L * i);
            images.add(Json.obj(
                    "time", TIME.format(at),
                    "thumbnail_path", base + FILE.format(at) + "_s.jpg",
                    "standard_path", base + FILE.format(at) + ".jpg"));
        }
        return Json.obj(
                "coord", Geo.coord(camera.point),
                "id", camera.id,
                "location", Addresses.nearestCity(camera.point).fullName(),
                "name", camera.name,
                "road", camera.road,
                "road_type", camera.roadType,
                "images", images,
                "direction", camera.direction);
    }

    /**
     * GET mocha/traffic/livecam/count/area?level=&road-type=&min-count=&lang=&division=: the
     * regions (level "regions") or the prefectures, each with its cameras of the road type, those
     * with at least min-count.
     */
    static Answer areas(Request r) {
        boolean regions = "regions".equals(r.param("level"));
        List<String[]> areas = new ArrayList<>();
        for (TrafficTexts.Region region : TrafficTexts.REGIONS) {
            if (regions) {
                areas.add(new String[] {region.code, region.name});
            } else {
                for (String code : region.prefectures) {
                    areas.add(new String[] {code, Addresses.byCode(code).name});
                }
            }
        }
        int minCount = r.intParam("min-count", 0);
        List<Object> items = new ArrayList<>();
        for (String[] area : areas) {
            int count = 0;
            for (Camera camera : CAMERAS) {
                if (camera.roadType.equals(r.param("road-type")) && ofDivision(camera, r)
                        && area[0].equals(regions ? camera.region : camera.prefecture)) {
                    count++;
                }
            }
            if (count >= minCount) {
                items.add(Json.obj("area", Json.obj("code", area[0], "name", area[1], "level", r.param("level")), "count", count));
            }
        }
        return Answer.ok(Json.obj("count", Json.obj("total", items.size(), "offset", 0, "limit", items.size()), "items", items));
    }

    /**
     * GET mocha/traffic/livecam/list?offset=&area=&road-type=&sort=&lang=&division= (or ?coord=
     * &radius=&limit=): the cameras of the area (a region's or a prefecture's code) and road type,
     * or those within the radius of the point, by road name, a page at a time.
     */
    static Answer list(Request r) {
        int[] center = Geo.parse(r.param("coord"));
        int radius = r.intParam("radius", 0);
        String area = r.param("area");
        List<Camera> found = new ArrayList<>();
        for (Camera camera : CAMERAS) {
            boolean match = ofDivision(camera, r)
                    && (area.isEmpty() || area.equals(camera.region) || area.equals(camera.prefecture))
                    && (r.param("road-type").isEmpty() || r.param("road-type").equals(camera.roadType))
                    && (center == null || radius <= 0 || Geo.distance(center, camera.point) <= radius);
            if (match) {
                found.add(camera);
            }
        }
        if ("road_name".equals(r.param("sort"))) {
            found.sort(Comparator.comparing(camera -> camera.road));
        }
        List<Object> items = new ArrayList<>();
        for (Camera camera : found) {
            items.add(item(camera, r));
        }
        return Spots.page(items, r);
    }

    /** GET mocha/traffic/livecam?id=&lang=: the cameras of the ids (dot-separated), in their order. */
    static Answer detail(Request r) {
        List<Object> items = new ArrayList<>();
        for (String id : r.param("id").split("\\.")) {
            for (Camera camera : CAMERAS) {
                if (camera.id.equals(id)) {
                    items.add(item(camera, r));
                }
            }
        }
        return Answer.ok(Json.obj(
                "count", Json.obj("total", items.size(), "offset", 0, "limit", items.size()),
                "items", items));
    }
}
