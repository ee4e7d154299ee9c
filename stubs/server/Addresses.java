/*
 * Stands in for the address search of the program's own web API server (the stand-in server of
 * this folder): a small fixed table of prefectures and cities ships here, and every address answer
 * walks it — the address at a point (the nearest city), an address by code, the cities under a
 * prefecture, and the addresses whose name, reading or postal code match.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Addresses {

    /** One prefecture or city: code, name, reading, centre in milliseconds of arc, postal code. */
    static final class Place {
        final String code;
        final String name;
        final String ruby;
        final int[] point;
        final String postal;
        final Place parent;

        Place(String code, String name, String ruby, double lat, double lon, String postal, Place parent) {
            this.code = code;
            this.name = name;
            this.ruby = ruby;
            this.point = new int[] {Geo.toMs(lat), Geo.toMs(lon)};
            this.postal = postal;
            this.parent = parent;
        }

        boolean isCity() {
            return parent != null;
        }

        String fullName() {
            return isCity() ? parent.name + name : name;
        }
    }

    static final List<Place> TABLE = new ArrayList<>();

    private static Place pref(String code, String name, String ruby, double lat, double lon) {
        Place p = new Place(code, name, ruby, lat, lon, null, null);
        TABLE.add(p);
        return p;
    }

    private static void city(Place pref, String code, String name, String ruby, double lat, double lon, String postal) {
        TABLE.add(new Place(code, name, ruby, lat, lon, postal, pref));
    }

    static {
        Place hokkaido = pref("01", "北海道", "ほっかいどう", 43.0642, 141.3469);
        city(hokkaido, "01100", "札幌市", "さっぽろし", 43.0621, 141.3544, "0600001");
        city(hokkaido, "01202", "函館市", "はこだてし", 41.7687, 140.7290, "0408666");
        Place tokyo = pref("13", "東京都", "とうきょうと", 35.6895, 139.6917);
        city(tokyo, "13101", "千代田区", "ちよだく", 35.6940, 139.7536, "1000001");
        city(tokyo, "13102", "中央区", "ちゅうおうく", 35.6707, 139.7720, "1040061");
        city(tokyo, "13103", "港区", "みなとく", 35.6581, 139.7516, "1050011");
        city(tokyo, "13104", "新宿区", "しんじゅくく", 35.6938, 139.7034, "1600022");
        city(tokyo, "13201", "八王子市", "はちおうじし", 35.6664, 139.3160, "1920083");
        Place kanagawa = pref("14", "神奈川県", "かながわけん", 35.4478, 139.6425);
        city(kanagawa, "14100", "横浜市", "よこはまし", 35.4437, 139.6380, "2310023");
        city(kanagawa, "14130", "川崎市", "かわさきし", 35.5308, 139.7029, "2100006");
        city(kanagawa, "14204", "鎌倉市", "かまくらし", 35.3192, 139.5467, "2480006");
        Place aichi = pref("23", "愛知県", "あいちけん", 35.1802, 136.9066);
        city(aichi, "23100", "名古屋市", "なごやし", 35.1815, 136.9066, "4600001");
        city(aichi, "23202", "岡崎市", "おかざきし", 34.9551, 137.1744, "4440011");
        city(aichi, "23211", "豊田市", "とよたし", 35.0826, 137.1560, "4718501");
        Place kyoto = pref("26", "京都府", "きょうとふ", 35.0214, 135.7556);
        city(kyoto, "26100", "京都市", "きょうとし", 35.0116, 135.7681, "6048571");
        Place osaka = pref("27", "大阪府", "おおさかふ", 34.6863, 135.5200);
        city(osaka, "27100", "大阪市", "おおさかし", 34.6937, 135.5023, "5300001");
        city(osaka, "27140", "堺市", "さかいし", 34.5733, 135.4830, "5900078");
        Place fukuoka = pref("40", "福岡県", "ふくおかけん", 33.6064, 130.4181);
        city(fukuoka, "40100", "北九州市", "きたきゅうしゅうし", 33.8835, 130.8752, "8038501");
        city(fukuoka, "40130", "福岡市", "ふくおかし", 33.5904, 130.4017, "8100001");
    }

    private Addresses() {
    }

    static Place byCode(String code) {
        for (Place p : TABLE) {
            if (p.code.equals(code)) {
                return p;
            }
        }
        return null;
    }

    /** The city whose centre lies nearest to the point. */
    static Place nearestCity(int[] point) {
        return nearestCity(point, null);
    }

    /** The city whose centre lies nearest to the point, other than {@code but}. */
    static Place nearestCity(int[] point, Place but) {
        Place best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (Place p : TABLE) {
            if (p.isCity() && p != but) {
                int d = Geo.distance(point, p.point);
                if (d < bestDistance) {
                    best = p;
                    bestDistance = d;
                }
            }
        }
        return best;
    }

    /**
     * The radius around the place's centre within which every point lies nearer to a city of the
     * place (the city itself, or a city of the prefecture) than to any other city, so that the
     * nearest city of each point there is in the place.
     */
    static int innerRadius(Place area) {
        int inside = Integer.MAX_VALUE;
        int outside = Integer.MAX_VALUE;
        for (Place p : TABLE) {
            if (p.isCity()) {
                int d = Geo.distance(area.point, p.point);
                if (p == area || p.parent == area) {
                    inside = Math.min(inside, d);
                } else {
                    outside = Math.min(outside, d);
                }
            }
        }
        return Math.max(0, (outside - inside) / 2 - 1);
    }

    /** The API's address item: name, code, coord, the address levels from the prefecture down. */
    static Map<String, Object> item(Place p) {
        List<Object> levels = new ArrayList<>();
        if (p.isCity()) {
            levels.add(Json.obj("code", p.parent.code, "name", p.parent.name, "level", "1", "ruby", p.parent.ruby));
        }
        levels.add(Json.obj("code", p.code, "name", p.name, "level", p.isCity() ? "2" : "1", "ruby", p.ruby));
        return Json.obj(
                "name", p.fullName(),
                "code", p.code,
                "coord", Geo.coord(p.point),
                "address", levels,
                "postal_code", p.postal);
    }

    private static Answer contents(List<Place> places, int offset, int limit) {
        List<Object> items = new ArrayList<>();
        for (int i = offset; i < places.size() && i < offset + limit; i++) {
            items.add(item(places.get(i)));
        }
        return Answer.ok(Json.obj(
                "count", Json.obj("total", places.size(), "offset", offset, "limit", limit),
                "items", items));
    }

    /** GET mocha/address/?coord= or ?code= */
    static Answer search(Request r) {
        if (!r.param("code").isEmpty()) {
            Place p = byCode(r.param("code"));
            if (p == null) {
                return Answer.refused("404", "unknown address code: " + r.param("code"));
            }
            return contents(List.of(p), 0, 1);
        }
        int[] point = Geo.parse(r.param("coord"));
        if (point == null) {
            return Answer.refused("400", "coord or code is required");
        }
        return contents(List.of(nearestCity(point)), 0, 1);
    }

    /** GET mocha/address/list?address=&word=&postal=&kana-row=&offset=&limit= */
    static Answer list(Request r) {
        String parent = r.param("address");
        String word = r.param("word");
        String postal = r.param("postal");
        if (!parent.isEmpty() && byCode(parent) == null) {
            return Answer.refused("404", "unknown address code: " + parent);
        }
        List<Place> found = new ArrayList<>();
        for (Place p : TABLE) {
            boolean match;
            if (!parent.isEmpty()) {
                match = p.parent != null && p.parent.code.equals(parent);
            } else if (!word.isEmpty()) {
                match = p.fullName().contains(word) || p.ruby.contains(word);
            } else if (!postal.isEmpty()) {
                match = p.postal != null && p.postal.startsWith(postal.replace("-", ""));
            } else {
                match = !p.isCity();
            }
            if (match) {
                found.add(p);
            }
        }
        return contents(found, Math.max(0, r.intParam("offset", 0)), Math.max(1, r.intParam("limit", 100)));
    }

    /** GET mocha/address/autocomplete?word=&limit= */
    static Answer autocomplete(Request r) {
        String word = r.param("word");
        if (word.isEmpty()) {
            return Answer.refused("400", "word is required");
        }
        List<Place> found = new ArrayList<>();
        for (Place p : TABLE) {
            if (p.fullName().contains(word) || p.ruby.startsWith(word)) {
                found.add(p);
            }
        }
        return contents(found, 0, Math.max(1, r.intParam("limit", 10)));
    }
}
