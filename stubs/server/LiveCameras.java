/*
 * Stands in for the live-camera searches of the program's own web API server (the stand-in server of
 * this folder): a small fixed table of cameras ships here (each on a road, in a region of
 * TrafficTexts and a prefecture of the address table, of one provider division), and every answer
 * walks it — the regions or prefectures with how many cameras of the road type each holds, the
 * cameras of an area (or around a point), cameras by id, and the traffic map's cameras by area tag.
 * Each camera's pictures are the last three taken every five minutes up to the request, on the
 * static host: plain generated pictures of one colour, as no camera stands behind them.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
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

    /**
     * GET traffic/map/livecamera/get: every camera, under the area tag of its prefecture's traffic
     * map (TrafficMapImages), at its pixel on that area's drawing (TrafficMapRoads, as its roads).
     */
    static Answer mapCameras(Request r) {
        Map<String, Object> areas = new LinkedHashMap<>();
        for (Camera camera : CAMERAS) {
            Addresses.Place prefecture = Addresses.byCode(camera.prefecture);
            String tag = TrafficMapImages.areaTag(prefecture);
            int[] pixel = TrafficMapRoads.pixel(camera.prefecture, Geo.degrees(camera.point[0]), Geo.degrees(camera.point[1]));
            @SuppressWarnings("unchecked")
            List<Object> cameras = (List<Object>) areas.computeIfAbsent(tag, t -> new ArrayList<>());
            cameras.add(Json.obj(
                    "area_tag", tag,
                    "path_code", camera.road,
                    "coordinate_x", pixel[0],
                    "coordinate_y", pixel[1],
                    "angle", 0,
                    "livecam", camera.id));
        }
        return Answer.ok(areas);
    }

    /**
     * GET static/livecam/{id}/{yyyyMMddHHmm}.jpg (or _s.jpg, the thumbnail): the camera's picture
     * of that five-minute mark, a plain JPEG of one colour; not found for an unknown camera, a time
     * that is no five-minute mark or one still ahead.
     */
    static Answer picture(Request r) {
        String[] parts = r.path.split("/");
        if (parts.length != 3 || !parts[2].matches("\\d{12}(_s)?\\.jpg")) {
            return Answer.notFound();
        }
        LocalDateTime at = LocalDateTime.parse(parts[2].substring(0, 12), FILE);
        boolean known = CAMERAS.stream().anyMatch(camera -> camera.id.equals(parts[1]));
        if (!known || at.getMinute() % 5 != 0 || at.isAfter(LocalDateTime.now())) {
            return Answer.notFound();
        }
        boolean thumbnail = parts[2].contains("_s");
        BufferedImage image = new BufferedImage(thumbnail ? 160 : 640, thumbnail ? 120 : 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x5A6E82));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", jpeg);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Answer.file("image/jpeg", jpeg.toByteArray());
    }
}
