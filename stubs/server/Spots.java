/*
 * Stands in for the spot search of the program's own web API server (the stand-in server of this
 * folder): the category tree (a small fixed tree shipped here, with the gas brands under gas stations
 * and the chains under convenience stores), free-word and category spot lists (spots whose names
 * hold the word, spots of the category, or with both the category's spots whose names hold the
 * word, placed around the given point within
 * the radius and sorted by distance), gas-station, parking and gourmet lists, autocomplete, POI-type
 * estimation, counts by address, spots along a route that this server has answered, and the detail
 * of a spot that this server has answered before.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Spots {

    /** The version of the category tree; a request that already holds it gets no items. */
    static final int TREE_VERSION = 1;

    /** One category: code, name, reading, parent code ("" for a top level). */
    static final class Category {
        final String code;
        final String name;
        final String ruby;
        final String parent;

        Category(String code, String name, String ruby, String parent) {
            this.code = code;
            this.name = name;
            this.ruby = ruby;
            this.parent = parent;
        }

        String level() {
            return parent.isEmpty() ? "1" : parent.length() == 2 ? "2" : "3";
        }
    }

    static final List<Category> CATEGORIES = List.of(
            new Category("02", "ショッピング", "しょっぴんぐ", ""),
            new Category("0201001", "コンビニ", "こんびに", "02"),
            new Category("0201002", "スーパー", "すーぱー", "02"),
            // the convenience store chains (the car's convenience store search asks for their numeric codes)
            new Category("0201001001", "セブン-イレブン", "せぶんいれぶん", "0201001"),
            new Category("0201001002", "ローソン", "ろーそん", "0201001"),
            new Category("0201001003", "ファミリーマート", "ふぁみりーまーと", "0201001"),
            new Category("03", "グルメ", "ぐるめ", ""),
            new Category("0301001", "ラーメン", "らーめん", "03"),
            new Category("0301002", "カフェ", "かふぇ", "03"),
            new Category("0301003", "ファミリーレストラン", "ふぁみりーれすとらん", "03"),
            new Category("08", "車・バイク", "くるま・ばいく", ""),
            new Category("0801001", "ガソリンスタンド", "がそりんすたんど", "08"),
            new Category("0804005", "道の駅", "みちのえき", "08"),
            new Category("0805001", "駐車場", "ちゅうしゃじょう", "08"),
            new Category("0805002", "予約駐車場", "よやくちゅうしゃじょう", "08"),
            new Category("09", "施設", "しせつ", ""),
            new Category("0901001", "その他の施設", "そのたのしせつ", "09"),
            // the gas brands (the brand list of the gas station filter offers these codes)
            new Category("0801001002", "出光", "いでみつ", "0801001"),
            new Category("0801001003", "ENEOS", "えねおす", "0801001"),
            new Category("0801001005", "コスモ石油", "こすもせきゆ", "0801001"),
            new Category("0801001007", "キグナス", "きぐなす", "0801001"),
            new Category("0801001011", "昭和シェル", "しょうわしぇる", "0801001"),
            new Category("0801001012", "その他", "そのた", "0801001"),
            new Category("0801001013", "SOLATO", "そらと", "0801001"),
            new Category("0801001016", "JA-SS", "じぇいえーえすえす", "0801001"),
            new Category("0801001017", "伊藤忠", "いとうちゅう", "0801001"),
            new Category("0801001019", "宇佐美", "うさみ", "0801001"),
            new Category("0801001020", "ENEXフリート", "えねっくすふりーと", "0801001"),
            new Category("0801001021", "WJPフリート", "だぶりゅじぇいぴーふりーと", "0801001"),
            new Category("0801001022", "太陽鉱油", "たいようこうゆ", "0801001"),
            new Category("0801001023", "ENEOSウイング", "えねおすういんぐ", "0801001"),
            new Category("0801001024", "キタセキ", "きたせき", "0801001"),
            new Category("0801001025", "アポロステーション", "あぽろすてーしょん", "0801001"));

    private static final String PROVIDER_ID = "99001";
    private static final String RESERVE_PARKING = "0805002";
    /** The reservation sites whose parkings the stand-in answers, by provider id. */
    private static final String[] RESERVE_SITES = {"60012", "60048"};
    private static final String[] BRANCHES = {"駅前店", "本店", "中央店", "北口店", "南口店", "東店", "西店", "公園前店"};
    private static final int WORD_TOTAL = 20;
    private static final int CATEGORY_TOTAL = 15;
    private static final int DEFAULT_RADIUS_M = 3000;

    /** Every spot answered so far, by code, so that a detail request finds it. */
    static final Map<String, Map<String, Object>> ANSWERED = new ConcurrentHashMap<>();

    private Spots() {
    }

    static Category category(String code) {
        for (Category c : CATEGORIES) {
            if (c.code.equals(code)) {
                return c;
            }
        }
        return null;
    }

    private static Map<String, Object> categoryItem(Category c) {
        return Json.obj("code", c.code, "name", c.name, "level", c.level(), "ruby", c.ruby);
    }

    /**
     * The leaf categories at or under the code (a top-level code gives its children; a gas brand is
     * answered only when it is asked for itself, gas stations being their own category).
     */
    private static List<Category> leavesUnder(String code) {
        List<Category> leaves = new ArrayList<>();
        for (Category c : CATEGORIES) {
            if (!c.parent.isEmpty() && c.code.startsWith(code) && (c.level().equals("2") || c.code.equals(code))) {
                leaves.add(c);
            }
        }
        return leaves;
    }

    /** The category of a free word: the first whose name holds the word or lies in it. */
    private static Category categoryOfWord(String word) {
        for (Category c : CATEGORIES) {
            if (!c.parent.isEmpty() && (c.name.contains(word) || word.contains(c.name))) {
                return c;
            }
        }
        return category("0901001");
    }

    /** The spots of a search, around the centre, nearest first. */
    private static List<Map<String, Object>> generate(String word, List<Category> categories, int[] center, int radius, int total) {
        int[][] points = new int[total][];
        int[] distances = new int[total];
        for (int i = 0; i < total; i++) {
            points[i] = Geo.offset(center, radius * Math.sqrt((i + 1.0) / (total + 1.0)), (i * 137.508) % 360.0);
            distances[i] = Geo.distance(center, points[i]);
        }
        return make(word, categories, points, distances);
    }

    /** Spots at the given points, each with its distance, nearest first. */
    private static List<Map<String, Object>> make(String word, List<Category> categories, int[][] points, int[] distances) {
        List<Map<String, Object>> spots = new ArrayList<>();
        for (int i = 0; i < points.length; i++) {
            Category c = categories != null && !categories.isEmpty() ? categories.get(i % categories.size()) : categoryOfWord(word);
            String base = word.isEmpty() ? c.name : categories == null || categories.isEmpty() ? word : word + c.name;
            int round = i / BRANCHES.length;
            String name = base + " " + BRANCHES[i % BRANCHES.length] + (round > 0 ? (round + 1) : "");
            int[] point = points[i];
            String spotId = Integer.toHexString((word + "|" + c.code + "|" + point[0] + "|" + point[1]).hashCode());
            String code = PROVIDER_ID + "-" + spotId;
            Addresses.Place city = Addresses.nearestCity(point);
            String phone = String.format("03-%04d-%04d", Math.abs(spotId.hashCode()) % 10000, i);
            Map<String, Object> spot = Json.obj(
                    "code", code,
                    "name", name,
                    "ruby", c.ruby,
                    "coord", Geo.coord(point),
                    "distance", distances[i],
                    "address_code", city.code,
                    "address_name", city.fullName(),
                    "postal_code", city.postal,
                    "phone", phone,
                    "display_phone", phone,
                    "categories", Json.arr(categoryItem(c)),
                    "provider", Json.obj("id", PROVIDER_ID, "name", "スタンドイン"),
                    "types", Json.arr("spot"));
            if (c.code.equals(RESERVE_PARKING)) {
                // A reservable parking is its reservation site's: that provider's detail and the site's link to book it.
                String site = RESERVE_SITES[i % RESERVE_SITES.length];
                spot.put("details", Json.arr(Json.obj("provider", Json.obj("id", site, "name", "予約サイト" + site))));
                spot.put("affiliates", Json.arr(Json.obj("provider", Json.obj("id", site),
                        "linkback", Json.obj("smartphone", "https://reserve.example/" + site + "/" + spotId))));
            }
            if (c.parent.equals("02")) {
                // A shop has partner parkings (its customers park there at a discount): two parkings beside it.
                int[][] lots = {Geo.offset(point, 80, 45), Geo.offset(point, 160, 225)};
                List<Object> partners = new ArrayList<>();
                for (Map<String, Object> lot : make("", List.of(category("0805001")), lots, new int[] {80, 160})) {
                    partners.add(Json.obj("code", lot.get("code"), "name", lot.get("name"), "coord", lot.get("coord")));
                }
                spot.put("partnerships", Json.obj("parking", partners));
            }
            if (c.parent.equals("09")) {
                // A facility holds tenants (its child spots): shops of the shopping categories on its floors.
                List<Object> tenants = new ArrayList<>();
                int floor = 1;
                for (Map<String, Object> shop : make("", List.of(category("0201001"), category("0201002"), category("0301002")),
                        new int[][] {point, point, point}, new int[] {0, 0, 0})) {
                    tenants.add(Json.obj("code", shop.get("code"), "name", shop.get("name"), "ruby", shop.get("ruby"),
                            "coord", shop.get("coord"), "relation", "child",
                            "detail", Json.obj("genre", ((Map<?, ?>) ((List<?>) shop.get("categories")).get(0)).get("name"),
                                    "floor_name", floor + "F")));
                    floor++;
                }
                spot.put("partnerships", Json.obj("tenant", tenants));
            }
            ANSWERED.put(code, spot);
            spots.add(spot);
        }
        spots.sort(Comparator.comparingInt(s -> (Integer) s.get("distance")));
        return spots;
    }

    /** The page of [all] that the request's offset and limit (20 by default) ask for, with the total count. */
    static Answer page(List<?> all, Request r) {
        int offset = Math.max(0, r.intParam("offset", 0));
        // A limit of 0 asks for no particular count: the default.
        int limit = r.intParam("limit", 0) > 0 ? r.intParam("limit", 0) : 20;
        List<Object> items = new ArrayList<>();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            items.add(all.get(i));
        }
        return Answer.ok(Json.obj(
                "count", Json.obj("total", all.size(), "offset", offset, "limit", limit),
                "items", items));
    }

    /** The centre of a search: the coord, else the address, else null. */
    private static int[] center(Request r) {
        int[] point = Geo.parse(r.param("coord"));
        if (point == null && !r.param("address").isEmpty()) {
            Addresses.Place place = Addresses.byCode(r.param("address"));
            point = place == null ? null : place.point;
        }
        return point;
    }

    /** GET mocha/spot/list, mocha/gasstation/list, mocha/parking/list, mocha/gourmet/list */
    static Answer list(Request r) {
        String word = r.param("word").trim();
        String phone = r.param("phone").trim();
        String categoryCode = r.param("category").trim();
        if (categoryCode.isEmpty()) {
            switch (r.path) {
                case "mocha/gasstation/list": categoryCode = "0801001"; break;
                case "mocha/parking/list": categoryCode = "0805001"; break;
                case "mocha/gourmet/list": categoryCode = "03"; break;
                default: break;
            }
        }
        if (!phone.isEmpty()) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> spot : ANSWERED.values()) {
                if (phone.replace("-", "").equals(String.valueOf(spot.get("phone")).replace("-", ""))) {
                    found.add(spot);
                }
            }
            return page(found, r);
        }
        if (word.isEmpty() && categoryCode.isEmpty()) {
            return Answer.refused("400", "word or category is required");
        }
        if (!r.param("address").isEmpty() && Addresses.byCode(r.param("address")) == null) {
            return Answer.refused("404", "unknown address code: " + r.param("address"));
        }
        int[] point = center(r);
        if (point == null) {
            point = Geo.DEFAULT_POINT;
        }
        int radius = r.intParam("radius", DEFAULT_RADIUS_M);
        if (!r.param("address").isEmpty() && Geo.parse(r.param("coord")) == null) {
            // The spots of an address lie in it: around its centre, no farther than its own cities stay the nearest.
            radius = Math.min(radius, Addresses.innerRadius(Addresses.byCode(r.param("address"))));
        }
        // A search inside a drawn area (shape-coord) looks round the area's centre as far as its farthest corner.
        List<int[]> shape = shape(r.param("shape-coord"));
        if (shape.size() >= 3) {
            point = new int[] {(int) shape.stream().mapToLong(c -> c[0]).average().getAsDouble(),
                (int) shape.stream().mapToLong(c -> c[1]).average().getAsDouble()};
            radius = 0;
            for (int[] corner : shape) {
                radius = Math.max(radius, Geo.distance(point, corner));
            }
        }
        if (!word.isEmpty() && categoryCode.isEmpty()) {
            return page(generate(word, null, point, radius, WORD_TOTAL), r);
        }
        List<Category> leaves = new ArrayList<>();
        for (String code : categoryCode.split("[.,]")) {
            leaves.addAll(leavesUnder(code));
        }
        if (leaves.isEmpty()) {
            return Answer.refused("404", "unknown category: " + categoryCode);
        }
        // with a word too: the category's spots whose names hold the word
        List<Map<String, Object>> spots = generate(word, leaves, point, radius, word.isEmpty() ? CATEGORY_TOTAL : WORD_TOTAL);
        if (r.path.equals("mocha/parking/list") || r.path.equals("mocha/gasstation/list")) {
            spots = facilities(spots, r);
        }
        if (shape.size() >= 3) {
            spots.removeIf(spot -> !inside(shape, (Map<?, ?>) spot.get("coord")));
        }
        return page(spots, r);
    }

    /** The corners of a drawn area, "[lat,lon,lat,lon,...]" in milliseconds of arc; none when there is no area. */
    private static List<int[]> shape(String value) {
        List<int[]> corners = new ArrayList<>();
        String[] numbers = value.replaceAll("[\\[\\] ]", "").split(",");
        for (int i = 0; i + 1 < numbers.length; i += 2) {
            int[] corner = Geo.parse(numbers[i] + "," + numbers[i + 1]);
            if (corner != null) {
                corners.add(corner);
            }
        }
        return corners;
    }

    /** Whether a coord lies inside a drawn area: a line from it eastwards crosses the area's edges an odd number of times. */
    private static boolean inside(List<int[]> shape, Map<?, ?> coord) {
        double lat = ((Number) coord.get("lat")).doubleValue();
        double lon = ((Number) coord.get("lon")).doubleValue();
        boolean inside = false;
        for (int i = 0, j = shape.size() - 1; i < shape.size(); j = i++) {
            int[] a = shape.get(i);
            int[] b = shape.get(j);
            if ((a[0] > lat) != (b[0] > lat) && lon < (double) (b[1] - a[1]) * (lat - a[0]) / (b[0] - a[0]) + a[1]) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Parkings and gas stations with their facilities (each fixed by the spot's code): a parking's lot count, a gas
     * station's service type (self or full), 24-hour opening; only the spots that meet the request's conditions
     * (option ten_more_lots and always_open, type self/full) are kept.
     */
    private static List<Map<String, Object>> facilities(List<Map<String, Object>> spots, Request r) {
        boolean parking = r.path.equals("mocha/parking/list");
        List<String> options = List.of(r.param("option").split("[+ ]"));
        List<String> types = r.param("type").isEmpty() ? List.of("self", "full") : List.of(r.param("type").split("[.,]"));
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> spot : spots) {
            int h = Math.abs(String.valueOf(spot.get("code")).hashCode());
            int lots = 3 + h % 30;
            boolean open24 = (h / 30) % 3 == 0;
            String service = (h / 90) % 2 == 0 ? "self" : "full";
            List<Object> texts = Json.arr(Json.obj("label", "営業時間", "value", open24 ? "24時間営業" : "7:00-22:00"));
            if (!parking) {
                texts.add(Json.obj("label", "サービスタイプ", "value", service.equals("self") ? "セルフサービス" : "フルサービス"));
            }
            // A gas station's prices (yen a litre), its members' two yen less.
            int price = 160 + h % 15;
            spot.put("details", Json.arr(Json.obj("texts", texts, "parking", parking ? Json.obj("lot_count", String.valueOf(lots)) : null,
                    "fuel_price", parking ? null : Json.obj("regular", price, "high_octane", price + 11, "diesel", price - 19,
                            "member_regular", price - 2, "member_high_octane", price + 9, "member_diesel", price - 21))));
            if ((parking && options.contains("ten_more_lots") && lots < 10) || (options.contains("always_open") && !open24)
                    || (!parking && !types.contains(service))) {
                continue;
            }
            kept.add(spot);
        }
        return kept;
    }

    /** GET mocha/spot?code= (codes joined by "." or ","): spots answered before. */
    static Answer detail(Request r) {
        String codes = r.param("code");
        if (codes.isEmpty()) {
            return Answer.refused("400", "code is required");
        }
        List<Object> items = new ArrayList<>();
        for (String code : codes.split("[.,]")) {
            Map<String, Object> spot = ANSWERED.get(code);
            if (spot == null) {
                return Answer.refused("404", "unknown spot: " + code);
            }
            items.add(spot);
        }
        return Answer.ok(Json.obj("items", items));
    }

    /** GET mocha/spot/autocomplete?word=&spot-limit=&coord= */
    static Answer autocomplete(Request r) {
        String word = r.param("word").trim();
        if (word.isEmpty()) {
            return Answer.refused("400", "word is required");
        }
        int[] point = Geo.parse(r.param("coord"));
        int limit = Math.max(0, r.intParam("spot-limit", 5));
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> spot : generate(word, null, point == null ? Geo.DEFAULT_POINT : point, DEFAULT_RADIUS_M, limit)) {
            items.add(Json.obj(
                    "code", spot.get("code"),
                    "name", spot.get("name"),
                    "coord", spot.get("coord"),
                    "categories", spot.get("categories"),
                    "address_code", spot.get("address_code"),
                    "address_name", spot.get("address_name")));
        }
        return Answer.ok(Json.obj("items", items));
    }

    /** GET mocha/category/autocomplete?word=&limit= */
    static Answer categoryAutocomplete(Request r) {
        String word = r.param("word").trim();
        if (word.isEmpty()) {
            return Answer.refused("400", "word is required");
        }
        List<Object> items = new ArrayList<>();
        for (Category c : CATEGORIES) {
            if (!c.parent.isEmpty() && (c.name.contains(word) || c.ruby.startsWith(word)) && items.size() < r.intParam("limit", 10)) {
                items.add(Json.obj("name", c.name, "categories", Json.arr(categoryItem(c))));
            }
        }
        return Answer.ok(Json.obj("items", items));
    }

    /** GET mocha/category/tree?serial= */
    static Answer categoryTree(Request r) {
        if (r.intParam("serial", -1) == TREE_VERSION) {
            return Answer.ok(Json.obj("result", Json.obj("version", TREE_VERSION)));
        }
        List<Object> tops = new ArrayList<>();
        for (Category top : CATEGORIES) {
            if (top.parent.isEmpty()) {
                List<Object> children = new ArrayList<>();
                for (Category c : CATEGORIES) {
                    if (c.parent.equals(top.code)) {
                        Map<String, Object> child = Json.obj("code", c.code, "level", c.level(), "name", c.name, "ruby", c.ruby, "parentCode", top.code);
                        // the gas brands under gas stations, the chains under convenience stores
                        List<Object> brands = new ArrayList<>();
                        for (Category brand : CATEGORIES) {
                            if (brand.parent.equals(c.code)) {
                                brands.add(Json.obj("code", brand.code, "level", brand.level(), "name", brand.name, "ruby", brand.ruby, "parentCode", c.code));
                            }
                        }
                        if (!brands.isEmpty()) {
                            child.put("children", brands);
                        }
                        children.add(child);
                    }
                }
                tops.add(Json.obj("code", top.code, "level", top.level(), "name", top.name, "ruby", top.ruby, "children", children));
            }
        }
        return Answer.ok(Json.obj("result", Json.obj("version", TREE_VERSION, "items", tops)));
    }

    /** GET mocha/poi/type/estimate?word=: an address when the word names a place of the table. */
    static Answer poiType(Request r) {
        String word = r.param("word").trim();
        if (word.isEmpty()) {
            return Answer.refused("400", "word is required");
        }
        for (Addresses.Place p : Addresses.TABLE) {
            if (word.contains(p.name)) {
                return Answer.ok(Json.obj("items", Json.arr("ADDRESS")));
            }
        }
        return Answer.ok(Json.obj("items", Json.arr("SPOT")));
    }

    /** GET mocha/spot/count/address?address=&word=&category=: the spots of each city. */
    static Answer countByAddress(Request r) {
        String word = r.param("word").trim();
        String categoryCode = r.param("category").trim();
        if (word.isEmpty() && categoryCode.isEmpty()) {
            return Answer.refused("400", "word or category is required");
        }
        String parent = r.param("address");
        List<Object> items = new ArrayList<>();
        for (Addresses.Place p : Addresses.TABLE) {
            boolean under = parent.isEmpty() ? !p.isCity() : (p.parent != null && p.parent.code.equals(parent));
            if (under) {
                items.add(Json.obj(
                        "address", Json.obj("code", p.code, "name", p.name, "level", p.isCity() ? "2" : "1", "ruby", p.ruby),
                        "count", word.isEmpty() ? CATEGORY_TOTAL : WORD_TOTAL));
            }
        }
        return Answer.ok(Json.obj("items", items));
    }

    /**
     * GET spot/list/route?id=&word=&category=&width=&distance=&limit=: spots of the word or category
     * along a route that this server has answered, each at most width metres off it, nearest to the
     * start first.
     */
    static Answer alongRoute(Request r) {
        int[][] route = RouteSearch.route(r.param("id"));
        if (route == null) {
            return Answer.refused("404", "unknown route: " + r.param("id"));
        }
        String word = r.param("word").trim();
        String categoryCode = r.param("category").trim();
        if (word.isEmpty() && categoryCode.isEmpty()) {
            return Answer.refused("400", "word or category is required");
        }
        List<Category> leaves = new ArrayList<>();
        for (String code : categoryCode.split("[.,]")) {
            if (!code.isEmpty()) {
                leaves.addAll(leavesUnder(code));
            }
        }
        if (word.isEmpty() && leaves.isEmpty()) {
            return Answer.refused("404", "unknown category: " + categoryCode);
        }
        int width = r.intParam("width", 50);
        int length = (int) Math.round(Geo.distance(route[0], route[1]) * RouteSearch.ROAD_FACTOR);
        int total = Math.max(1, Math.min(r.intParam("limit", 50), word.isEmpty() ? CATEGORY_TOTAL : WORD_TOTAL));
        int[][] points = new int[total][];
        int[] distances = new int[total];
        for (int i = 0; i < total; i++) {
            double f = (i + 1.0) / (total + 1.0);
            int[] onRoute = {
                route[0][0] + (int) Math.round((route[1][0] - route[0][0]) * f),
                route[0][1] + (int) Math.round((route[1][1] - route[0][1]) * f)
            };
            points[i] = Geo.offset(onRoute, width * ((i % 3) / 2.0), i % 2 == 0 ? 90 : 270);
            distances[i] = (int) Math.round(length * f);
        }
        List<Map<String, Object>> spots = make(word, leaves, points, distances);
        for (int i = 0; i < total; i++) {
            // The side of the road as the driver from start to goal sees it: east of a northward route is its right.
            spots.get(i).put("side", (i % 2 == 0) == (route[1][0] >= route[0][0]) ? "right" : "left");
        }
        return Answer.ok(Json.obj(
                "count", Json.obj("total", spots.size(), "offset", 0, "limit", total),
                "items", spots));
    }
}
