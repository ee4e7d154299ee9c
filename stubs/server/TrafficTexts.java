/*
 * Stands in for the traffic text endpoints of the program's own web API server (the stand-in server
 * of this folder): a small fixed table of roads and of the traffic information on them (congestions
 * and regulations, each in an area, on a road, in a direction) ships here, and every answer walks
 * it — the area tree of a road type (the city highways and the nation-wide highways' regions, or
 * the regions with the prefectures of the address table), the roads of an area with how much
 * information each holds (a congestion counts from the shortest jam asked for, a regulation
 * always), and the information on a road, a page at a time (the traffic map asks by the path codes
 * of a road's pieces, TrafficMapRoads: the information on that road in their area).
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class TrafficTexts {

    static final String HIGHWAY = "highway";
    static final String LOCAL = "local";

    /** A region: its code, name and the codes of its prefectures (Addresses). */
    static final class Region {
        final String code;
        final String name;
        final List<String> prefectures;

        Region(String code, String name, String... prefectures) {
            this.code = code;
            this.name = name;
            this.prefectures = List.of(prefectures);
        }
    }

    static final List<Region> REGIONS = List.of(
            new Region("1001", "北海道", "01"),
            new Region("1003", "関東", "13", "14"),
            new Region("1005", "中部", "23"),
            new Region("1006", "近畿", "26", "27"),
            new Region("1009", "九州", "40"));

    /** The city highways ({code, name}) and the node of the nation-wide highways, whose children are the regions. */
    private static final String[][] CITY_HIGHWAYS = {
            {"01", "首都高速"}, {"02", "名古屋高速"}, {"03", "阪神高速"}, {"05", "福岡高速"}, {"06", "北九州高速"}};
    private static final String[] NATION_WIDE = {"10", "全国"};

    /** A road: name, reading, type, and the codes of the areas it runs through. */
    static final class Road {
        final String name;
        final String ruby;
        final String type;
        final List<String> areas;

        Road(String name, String ruby, String type, String... areas) {
            this.name = name;
            this.ruby = ruby;
            this.type = type;
            this.areas = List.of(areas);
        }
    }

    static final List<Road> ROADS = List.of(
            new Road("首都高速3号渋谷線", "しゅとこうそく3ごうしぶやせん", HIGHWAY, "01"),
            new Road("名古屋高速都心環状線", "なごやこうそくとしんかんじょうせん", HIGHWAY, "02"),
            new Road("阪神高速3号神戸線", "はんしんこうそく3ごうこうべせん", HIGHWAY, "03"),
            new Road("道央自動車道", "どうおうじどうしゃどう", HIGHWAY, "1001"),
            new Road("東名高速道路", "とうめいこうそくどうろ", HIGHWAY, "1003", "1005"),
            new Road("名神高速道路", "めいしんこうそくどうろ", HIGHWAY, "1005", "1006"),
            new Road("九州自動車道", "きゅうしゅうじどうしゃどう", HIGHWAY, "1009"),
            new Road("国道1号", "こくどう1ごう", LOCAL, "13", "14", "23", "26", "27"),
            new Road("国道20号", "こくどう20ごう", LOCAL, "13"),
            new Road("国道246号", "こくどう246ごう", LOCAL, "13", "14"),
            new Road("国道3号", "こくどう3ごう", LOCAL, "40"),
            new Road("国道5号", "こくどう5ごう", LOCAL, "01"));

    /** One piece of traffic information on a road in an area, in the table's order (along the road). */
    static final class Info {
        final String road;
        final String area;
        final String direction;
        final Object[] from;
        final Object[] to;
        final String[] congestion;
        final String[] cause;
        final String[] regulation;
        final int time;
        final int distance;

        Info(String road, String area, String direction, Object[] from, Object[] to,
             String[] congestion, String[] cause, String[] regulation, int time, int distance) {
            this.road = road;
            this.area = area;
            this.direction = direction;
            this.from = from;
            this.to = to;
            this.congestion = congestion;
            this.cause = cause;
            this.regulation = regulation;
            this.time = time;
            this.distance = distance;
        }

        /** Whether it is listed for the shortest jam asked for: a regulation always, a congestion from that length. */
        boolean reaches(int minJam) {
            return regulation != null || (congestion != null && distance >= minJam);
        }
    }

    /** A point of a section: name, suffix, lat and lon in degrees. */
    private static Object[] at(String name, String suffix, double lat, double lon) {
        return new Object[] {name, suffix, lat, lon};
    }

    private static final String[] BUSY = {"2", "混雑"};
    private static final String[] JAM = {"3", "渋滞"};
    private static final String[] CLOSED = {"1", "通行止め"};
    private static final String[] LANE = {"2", "車線規制"};
    private static final String[] ACCIDENT = {"1", "事故"};
    private static final String[] WORKS = {"2", "工事"};
    private static final String[] TRAFFIC = {"3", "自然渋滞"};
    private static final String[] SNOW = {"4", "雪"};

    static final List<Info> INFOS = List.of(
            new Info("首都高速3号渋谷線", "01", "上り", at("用賀", "出入口", 35.6265, 139.6336), at("渋谷", "出入口", 35.6581, 139.6994),
                    JAM, TRAFFIC, null, 20, 4000),
            new Info("首都高速3号渋谷線", "01", "下り", at("谷町", "JCT", 35.6640, 139.7410), at("池尻", "出入口", 35.6500, 139.6860),
                    BUSY, TRAFFIC, null, 5, 1500),
            new Info("首都高速3号渋谷線", "01", null, at("三軒茶屋", "出入口", 35.6430, 139.6700), null,
                    null, WORKS, LANE, 0, 300),
            new Info("名古屋高速都心環状線", "02", null, at("丸の内", "出入口", 35.1760, 136.8990), at("東新町", "出入口", 35.1680, 136.9130),
                    BUSY, TRAFFIC, null, 4, 1200),
            new Info("東名高速道路", "1003", "上り", at("横浜町田", "IC", 35.5100, 139.4920), at("東京", "IC", 35.6130, 139.6260),
                    JAM, ACCIDENT, null, 30, 8000),
            new Info("東名高速道路", "1003", "下り", at("厚木", "IC", 35.4340, 139.3710), at("秦野中井", "IC", 35.3590, 139.2190),
                    BUSY, TRAFFIC, null, 3, 800),
            new Info("東名高速道路", "1005", "下り", at("岡崎", "IC", 34.9260, 137.2000), at("豊田", "JCT", 35.0430, 137.1240),
                    null, WORKS, CLOSED, 0, 12000),
            new Info("名神高速道路", "1006", "上り", at("吹田", "JCT", 34.7900, 135.5380), at("茨木", "IC", 34.8220, 135.5620),
                    JAM, TRAFFIC, null, 15, 3000),
            new Info("国道1号", "13", "上り", at("五反田", "", 35.6260, 139.7230), at("品川", "", 35.6280, 139.7390),
                    JAM, TRAFFIC, null, 10, 1200),
            new Info("国道1号", "14", "下り", at("横浜駅西口", "", 35.4660, 139.6200), at("保土ケ谷", "", 35.4460, 139.5990),
                    BUSY, TRAFFIC, null, 4, 600),
            new Info("国道246号", "13", "下り", at("青山一丁目", "", 35.6727, 139.7240), at("渋谷", "", 35.6581, 139.6994),
                    JAM, TRAFFIC, null, 8, 700),
            new Info("国道246号", "14", "上り", at("青葉台", "", 35.5430, 139.5170), null,
                    null, WORKS, LANE, 0, 200),
            new Info("国道3号", "40", "上り", at("博多駅前", "", 33.5902, 130.4207), at("千鳥橋", "", 33.6010, 130.4100),
                    JAM, TRAFFIC, null, 9, 900),
            new Info("国道5号", "01", null, at("中山峠", "", 42.8590, 141.0990), null,
                    null, SNOW, CLOSED, 0, 15000));

    private TrafficTexts() {
    }

    private static Map<String, Object> area(String code, String level, String name, List<Object> children) {
        return Json.obj("code", code, "level", level, "name", name, "children", children);
    }

    /**
     * GET mocha/traffic/area/tree?road-type=&level=: the highways' tree (the city highways, then
     * the nation-wide node with the regions), or the local roads' (the regions with their
     * prefectures).
     */
    static Answer tree(Request r) {
        String level = r.param("level");
        List<Object> items = new ArrayList<>();
        switch (r.param("road-type")) {
            case HIGHWAY: {
                for (String[] city : CITY_HIGHWAYS) {
                    items.add(area(city[0], level, city[1], null));
                }
                List<Object> regions = new ArrayList<>();
                for (Region region : REGIONS) {
                    regions.add(area(region.code, level, region.name, null));
                }
                items.add(area(NATION_WIDE[0], level, NATION_WIDE[1], regions));
                break;
            }
            case LOCAL: {
                for (Region region : REGIONS) {
                    List<Object> prefectures = new ArrayList<>();
                    for (String code : region.prefectures) {
                        prefectures.add(area(code, level, Addresses.byCode(code).name, null));
                    }
                    items.add(area(region.code, "region", region.name, prefectures));
                }
                break;
            }
            default:
                return Answer.refused("400", "unknown road-type: " + r.param("road-type"));
        }
        return Answer.ok(Json.obj("count", Json.obj("total", items.size(), "offset", 0, "limit", items.size()), "items", items));
    }

    /** GET mocha/traffic/count/road?sort=road_name&road-type=&min-jam=&area=: the roads of the area, each with its count. */
    static Answer roads(Request r) {
        String type = r.param("road-type");
        String area = r.param("area");
        int minJam = r.intParam("min-jam", 0);
        List<Road> found = new ArrayList<>();
        for (Road road : ROADS) {
            if (road.type.equals(type) && road.areas.contains(area)) {
                found.add(road);
            }
        }
        found.sort(Comparator.comparing(road -> road.ruby));
        List<Object> items = new ArrayList<>();
        for (Road road : found) {
            int count = 0;
            for (Info info : INFOS) {
                if (info.road.equals(road.name) && info.area.equals(area) && info.reaches(minJam)) {
                    count++;
                }
            }
            items.add(Json.obj("count", count, "name", road.name, "ruby", road.ruby));
        }
        return Answer.ok(Json.obj("count", Json.obj("total", items.size(), "offset", 0, "limit", items.size()), "items", items));
    }

    private static Map<String, Object> point(Object[] p) {
        if (p == null) {
            return null;
        }
        return Json.obj(
                "coord", Geo.coord(new int[] {Geo.toMs((Double) p[2]), Geo.toMs((Double) p[3])}),
                "name", p[0],
                "suffix", p[1]);
    }

    private static Map<String, Object> code(String[] c) {
        return c == null ? null : Json.obj("code", c[0], "name", c[1]);
    }

    /**
     * The path codes of the traffic map that a piece of information covers in the areas of the asked path codes
     * (dot-separated), when it lies on the road of one of them; else none.
     */
    private static List<String> onPaths(Info info, String pathCodes) {
        List<String> covered = new ArrayList<>();
        for (String code : pathCodes.split("\\.")) {
            String area = TrafficMapRoads.areaOf(code);
            if (Addresses.byCode(area) == null) {
                continue;
            }
            List<TrafficMapRoads.Piece> pieces = TrafficMapRoads.covered(area, info);
            if (pieces.stream().anyMatch(piece -> code.startsWith(piece.code.substring(0, 5)))) {
                pieces.forEach(piece -> covered.add(piece.code));
            }
        }
        return covered;
    }

    /**
     * GET mocha/traffic/list?offset=&road-type=&min-jam=&area=&sort=&info-type=&road-name= (and
     * the traffic map's ?path-code=): the information matching every condition given, the
     * congestions longest first when sorted by congestion, else along the road.
     */
    static Answer list(Request r) {
        int minJam = r.intParam("min-jam", 0);
        List<Info> found = new ArrayList<>();
        for (Info info : INFOS) {
            Road road = null;
            for (Road each : ROADS) {
                if (each.name.equals(info.road)) {
                    road = each;
                }
            }
            boolean match = info.reaches(minJam)
                    && (r.param("path-code").isEmpty() || !onPaths(info, r.param("path-code")).isEmpty())
                    && (r.param("road-type").isEmpty() || road.type.equals(r.param("road-type")))
                    && (r.param("area").isEmpty() || info.area.equals(r.param("area")))
                    && (r.param("road-name").isEmpty() || info.road.equals(r.param("road-name")))
                    && (!"congestion".equals(r.param("info-type")) || info.congestion != null)
                    && (!"regulation".equals(r.param("info-type")) || info.regulation != null);
            if (match) {
                found.add(info);
            }
        }
        if ("congestion".equals(r.param("sort"))) {
            found.sort(Comparator.comparingInt((Info info) -> info.congestion == null ? 0 : -info.distance));
        }
        List<Object> items = new ArrayList<>();
        for (Info info : found) {
            items.add(Json.obj(
                    "roadName", info.road,
                    "road_name", info.road,
                    "path_codes", r.param("path-code").isEmpty() ? null : onPaths(info, r.param("path-code")),
                    "from", point(info.from),
                    "to", point(info.to),
                    "congestion", code(info.congestion),
                    "cause", code(info.cause),
                    "regulation", code(info.regulation),
                    "direction", info.direction,
                    "time", info.time,
                    "distance", info.distance));
        }
        return Spots.page(items, r);
    }
}
