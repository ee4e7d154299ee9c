/*
 * Stands in for the check-in rallies of the program's own web API server (the stand-in server of
 * this folder): the rallies (a small fixed set shipped here, each with its spots), the member's
 * check-ins that it keeps, one spot's check-in and the upload of check-ins that the program kept on
 * the device. A rally is complete once each of its spots is checked in. Each rally hands its present at
 * one of its spots, its present spot. It also stands in for the travel coupons: the coupons of the
 * travel masters' spots (a small fixed set shipped here), the special coupons' conditions (a drive of
 * so many kilometres to a city or prefecture, by its address code) and a special coupon's
 * registration for the member, which then lists it among the member's special coupons. And it stands
 * in for the travel mode's guide spots (a small fixed set shipped here: each spot's text to speak, its
 * judge point and its speak point further on), the area meshes that they lie in, and the tracking log
 * of what the program did with them (kept per member; a GET gives the member's log, for the test).
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class Travels {

    /**
     * One rally: its travel master, id, title, its present (name, and the id of the spot that hands it) and its
     * spots (id, name, latitude, longitude).
     */
    static final class Rally {
        final String masterId;
        final String id;
        final String title;
        final String presentName;
        final String presentSpotId;
        final String[][] spots;

        Rally(String masterId, String id, String title, String presentName, String presentSpotId, String[]... spots) {
            this.masterId = masterId;
            this.id = id;
            this.title = title;
            this.presentName = presentName;
            this.presentSpotId = presentSpotId;
            this.spots = spots;
        }

        boolean hasSpot(String spotId) {
            for (String[] spot : spots) {
                if (spot[0].equals(spotId)) {
                    return true;
                }
            }
            return false;
        }
    }

    static final List<Rally> RALLIES = List.of(
            new Rally("tm01", "rally01", "鎌倉めぐりラリー", "鎌倉めぐり手ぬぐい", "rs0101",
                    new String[] {"rs0101", "鶴岡八幡宮", "35.3259", "139.5564"},
                    new String[] {"rs0102", "長谷寺", "35.3125", "139.5331"}),
            new Rally("tm02", "rally02", "名古屋城下ラリー", "城下町記念バッジ", "rs0201",
                    new String[] {"rs0201", "名古屋城", "35.1856", "136.8991"},
                    new String[] {"rs0202", "熱田神宮", "35.1283", "136.9087"},
                    new String[] {"rs0203", "大須観音", "35.1594", "136.8973"}));

    /**
     * The coupons: travel master, spot id, coupon id, spot name, title, address, latitude, longitude, genre; one of
     * each genre, worded as the app's genre strings (travel_coupon_genre_*) are, which its map icons go by.
     */
    static final String[][] COUPONS = {
            {"tm01", "cs0101", "cp0101", "鎌倉小町茶屋", "抹茶点て体験100円引き", "神奈川県鎌倉市小町", "35.3206", "139.5521", "Travel coupon genre experience"},
            {"tm01", "cs0102", "cp0102", "長谷みやげ処", "お買い上げ10%引き", "神奈川県鎌倉市長谷", "35.3138", "139.5350", "Travel coupon genre shopping"},
            {"tm02", "cs0201", "cp0201", "熱田ひつまぶし亭", "ひつまぶし大盛り無料", "愛知県名古屋市熱田区", "35.1290", "136.9080", "Travel coupon genre gourmet"},
            {"tm02", "cs0202", "cp0202", "名古屋城下の宿", "宿泊1泊500円引き", "愛知県名古屋市中区", "35.1800", "136.9010", "Travel coupon genre hotel"}};

    /**
     * The special coupons: coupon id, destination (an address code), the address level it is at (1 the
     * prefecture, 2 the city), the kilometres to drive, the message on achieving it; and the spot (an index
     * of COUPONS) where it is used.
     */
    static final Object[][] SPECIAL_COUPONS = {
            {"sc01", "14204", 2, 1.0, "鎌倉へのドライブで特別クーポンを獲得しました", 0},
            {"sc02", "23", 1, 5.0, "愛知県へのドライブで特別クーポンを獲得しました", 2}};

    /**
     * The guide spots: travel master, guidance id, spot id, spot name, the text to speak, the judge point's latitude
     * and longitude, the speak point's latitude and longitude (a little past the judge point), the road's name.
     */
    static final String[][] GUIDANCE_SPOTS = {
            {"tm01", "gs0101", "rs0101", "鶴岡八幡宮", "この先、若宮大路の正面に鶴岡八幡宮が見えてきます。", "35.3140", "139.5510", "35.3170", "139.5520", "若宮大路"},
            {"tm02", "gs0201", "rs0201", "名古屋城", "まもなく右手に名古屋城の天守が見えてきます。", "35.1800", "136.9050", "35.1830", "136.9040", "本町通"}};

    /** Each member's tracking log: each event as event:ids. */
    private static final Map<String, List<String>> TRACKED = new ConcurrentHashMap<>();

    /** Each member's registered special coupons, by coupon id. */
    private static final Map<String, Set<String>> REGISTERED = new ConcurrentHashMap<>();

    /** Each member's checked-in spots, as rallyId/spotId. */
    private static final Map<String, Set<String>> CHECKED = new ConcurrentHashMap<>();

    private Travels() {
    }

    private static Set<String> checked(Request r) {
        return CHECKED.computeIfAbsent(r.user(), u -> ConcurrentHashMap.newKeySet());
    }

    private static Rally rally(String id) {
        for (Rally rally : RALLIES) {
            if (rally.id.equals(id)) {
                return rally;
            }
        }
        return null;
    }

    private static boolean complete(Rally rally, Set<String> checked) {
        for (String[] spot : rally.spots) {
            if (!checked.contains(rally.id + "/" + spot[0])) {
                return false;
            }
        }
        return true;
    }

    /**
     * GET travel/rally/detail: the rallies, each spot marked whether the member checked it in, and each rally's
     * present spot with its present.
     */
    static Answer detail(Request r) {
        Set<String> checked = checked(r);
        List<Object> items = new ArrayList<>();
        for (Rally rally : RALLIES) {
            List<Object> spots = new ArrayList<>();
            List<Object> presentSpots = new ArrayList<>();
            for (String[] spot : rally.spots) {
                Map<String, Object> item = Json.obj(
                        "spotId", spot[0],
                        "name", spot[1],
                        "position", Json.obj("lat", Geo.toMs(Double.parseDouble(spot[2])), "lon", Geo.toMs(Double.parseDouble(spot[3]))),
                        "isCheckIn", checked.contains(rally.id + "/" + spot[0]));
                spots.add(item);
                if (spot[0].equals(rally.presentSpotId)) {
                    Map<String, Object> present = new LinkedHashMap<>(item);
                    present.put("presentName", rally.presentName);
                    present.put("hasPresent", true);
                    presentSpots.add(present);
                }
            }
            items.add(Json.obj(
                    "travelMasterId", rally.masterId,
                    "rallyId", rally.id,
                    "title", rally.title,
                    "canReceivePresent", complete(rally, checked),
                    "rallySpotList", spots,
                    "presentSpotList", presentSpots));
        }
        return Answer.ok(Json.obj("items", items));
    }

    /** GET travel/rally/checkIn?rallyId=&spotId=: the spot checked in; refused for a spot the rally doesn't have. */
    static Answer checkIn(Request r) {
        Rally rally = rally(r.param("rallyId"));
        if (rally == null || !rally.hasSpot(r.param("spotId"))) {
            return Answer.refused("404", "no such rally spot");
        }
        Set<String> checked = checked(r);
        checked.add(rally.id + "/" + r.param("spotId"));
        int points = 0;
        for (String[] spot : rally.spots) {
            points += checked.contains(rally.id + "/" + spot[0]) ? 1 : 0;
        }
        return Answer.ok(Json.obj("success", "true", "point", points, "is_complete", complete(rally, checked), "error", null));
    }

    /**
     * GET travel/rally/checkIn/list?data=[{rallyId, spotId} ...]: each check-in kept on the device; the known
     * spots are checked in (success_list), the others refused (error_list), and each rally named says whether
     * it is complete.
     */
    static Answer checkInList(Request r) {
        List<Map<String, Object>> data;
        try {
            data = Json.parseObjects(r.param("data"));
        } catch (RuntimeException e) {
            return Answer.refused("400", "data is not a list of check-ins");
        }
        Set<String> checked = checked(r);
        List<Object> success = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        Map<String, Rally> named = new LinkedHashMap<>();
        for (Map<String, Object> item : data) {
            String rallyId = String.valueOf(item.get("rallyId"));
            String spotId = String.valueOf(item.get("spotId"));
            Rally rally = rally(rallyId);
            Map<String, Object> result = Json.obj("rally_id", rallyId, "spot_id", spotId);
            if (rally == null || !rally.hasSpot(spotId)) {
                errors.add(result);
                continue;
            }
            checked.add(rallyId + "/" + spotId);
            success.add(result);
            named.put(rallyId, rally);
        }
        List<Object> completes = new ArrayList<>();
        for (Rally rally : named.values()) {
            completes.add(Json.obj("rally_id", rally.id, "complete", complete(rally, checked)));
        }
        return Answer.ok(Json.obj("success_list", success, "error_list", errors, "is_complete_list", completes));
    }

    private static Map<String, Object> coupon(String[] c, String couponId) {
        return Json.obj(
                "travelMasterId", c[0],
                "spotId", c[1],
                "couponId", couponId,
                "spotName", c[3],
                "title", c[4],
                "imageUrl", null,
                "address", c[5],
                "position", Json.obj("lat", Geo.toMs(Double.parseDouble(c[6])), "lon", Geo.toMs(Double.parseDouble(c[7]))),
                "genre", c[8]);
    }

    /** GET travel/coupon/list: the coupons (normalCouponList), and the special coupons the member registered, at their spots. */
    static Answer couponList(Request r) {
        List<Object> normal = new ArrayList<>();
        for (String[] c : COUPONS) {
            normal.add(coupon(c, c[2]));
        }
        List<Object> special = new ArrayList<>();
        Set<String> registered = REGISTERED.getOrDefault(r.user(), Set.of());
        for (Object[] sc : SPECIAL_COUPONS) {
            if (registered.contains((String) sc[0])) {
                special.add(coupon(COUPONS[(Integer) sc[5]], (String) sc[0]));
            }
        }
        return Answer.ok(Json.obj("specialCouponList", special, "normalCouponList", normal));
    }

    /** GET travel/coupon/special/condition: each special coupon's destination, its address level and the kilometres to drive. */
    static Answer specialCouponConditions(Request r) {
        List<Object> conditions = new ArrayList<>();
        for (Object[] sc : SPECIAL_COUPONS) {
            conditions.add(Json.obj(
                    "coupon_id", sc[0],
                    "destination", sc[1],
                    "target_address_level", sc[2],
                    "runninng_distance", sc[3],
                    "achieved_image", null,
                    "achieved_message", sc[4]));
        }
        return Answer.ok(conditions);
    }

    /** GET travel/coupon/register/notuse?couponId=: the special coupon registered for the member, not yet used; an unknown one is refused in the answer's error. */
    static Answer registerSpecialCoupon(Request r) {
        for (Object[] sc : SPECIAL_COUPONS) {
            if (sc[0].equals(r.param("couponId"))) {
                REGISTERED.computeIfAbsent(r.user(), u -> ConcurrentHashMap.newKeySet()).add(r.param("couponId"));
                return Answer.ok(Json.obj("success", "true", "error", null));
            }
        }
        return Answer.ok(Json.obj("success", null, "error", Json.obj("code", "404", "message", "no such special coupon", "title", "特別クーポン")));
    }

    private static Map<String, Object> point(String lat, String lon) {
        return Json.obj("lat", Geo.toMs(Double.parseDouble(lat)), "lon", Geo.toMs(Double.parseDouble(lon)));
    }

    /** GET travel/guidance/spot/list: the guide spots, each with its text, judge point and speak point. */
    static Answer guidanceSpots(Request r) {
        List<Object> spots = new ArrayList<>();
        for (String[] g : GUIDANCE_SPOTS) {
            spots.add(Json.obj(
                    "travelMasterId", g[0],
                    "guidanceId", g[1],
                    "spotId", g[2],
                    "spotName", g[3],
                    "speakText", g[4],
                    "isAd", false,
                    "judgePoint", point(g[5], g[6]),
                    "speakPoint", point(g[7], g[8]),
                    "roadName", g[9]));
        }
        return Answer.ok(Json.obj("guidanceSpotList", spots));
    }

    /** The code of the second-level area mesh (5' by 7'30") that holds a point given in degrees. */
    private static int meshCode(String lat, String lon) {
        int row = (int) Math.floor(Double.parseDouble(lat) * 12);
        int column = (int) Math.floor(Double.parseDouble(lon) * 8);
        return row / 8 * 10000 + (column / 8 - 100) * 100 + row % 8 * 10 + column % 8;
    }

    /** GET travel/guidance/mesh/list: each travel master's area meshes, the ones that its guide spots' points lie in. */
    static Answer guidanceMeshes(Request r) {
        Map<String, List<Integer>> meshes = new LinkedHashMap<>();
        for (String[] g : GUIDANCE_SPOTS) {
            List<Integer> codes = meshes.computeIfAbsent(g[0], m -> new ArrayList<>());
            for (int code : new int[] {meshCode(g[5], g[6]), meshCode(g[7], g[8])}) {
                if (!codes.contains(code)) {
                    codes.add(code);
                }
            }
        }
        List<Object> areas = new ArrayList<>();
        meshes.forEach((master, codes) -> areas.add(Json.obj("travel_master_Id", master, "mesh", codes)));
        return Answer.ok(areas);
    }

    /** POST travel/track?event=&ids=: the event kept in the member's log; a GET gives that log ({"tracked": [event:ids ...]}). */
    static Answer track(Request r) {
        List<String> tracked = TRACKED.computeIfAbsent(r.user(), u -> new CopyOnWriteArrayList<>());
        if (r.method.equals("GET")) {
            return Answer.ok(Json.obj("tracked", new ArrayList<Object>(tracked)));
        }
        tracked.add(r.param("event") + ":" + r.param("ids"));
        return Answer.ok(Json.obj());
    }
}
