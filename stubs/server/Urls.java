/*
 * Stands in for the short-URL service of the program's own web API server (the stand-in server of
 * this folder): a spot's share link (provider, spot id and coordinate) gets a short id kept in
 * memory, and the short URL, asked for on this server's site host, redirects to the spot's page.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Urls {

    private static final Map<String, String> SHORT = new ConcurrentHashMap<>();

    private Urls() {
    }

    private static String base(Request r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/";
    }

    /** GET url/shorturl/create?provId=&spotId=&lat=&lon= */
    static Answer create(Request r) {
        String prov = r.param("provId");
        String spot = r.param("spotId");
        if (prov.isEmpty() || spot.isEmpty()) {
            return Answer.refused("400", "spot is not given");
        }
        String target = base(r) + "site/spot/detail?code=" + prov + "-" + spot
                + "&lat=" + r.param("lat") + "&lon=" + r.param("lon");
        String id = Integer.toString(target.hashCode() & 0x7fffffff, 36);
        SHORT.put(id, target);
        return Answer.ok(Json.obj("items", Json.obj("status", "success", "shortUrl", base(r) + "site/s/" + id)));
    }

    /** GET site/s/<id>: a redirect to the long URL, or not found. */
    static Answer resolve(Request r) {
        String target = SHORT.get(r.path.substring("s/".length()));
        if (target == null) {
            return Answer.notFound();
        }
        return new Answer(302, null).header("Location", target);
    }
}
