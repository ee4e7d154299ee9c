/*
 * Stands in for a maps app's short-link service (maps.app.goo.gl), whose links the maps app puts in
 * the text it shares: a long place URL that the share sends gets a short id kept in memory, and the
 * short link, asked for on the "maps" host segment, redirects to the long URL.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MapLinks {

    private static final Map<String, String> LONG = new ConcurrentHashMap<>();

    private MapLinks() {
    }

    /** POST maps/create, form url=<long URL>: the short link's id. GET or HEAD maps/<id>: the redirect. */
    static Answer answer(Request r) {
        if (r.path.equals("create")) {
            String url = r.param("url");
            if (url.isEmpty()) {
                return Answer.refused("400", "url is not given");
            }
            String id = Integer.toString(url.hashCode() & 0x7fffffff, 36);
            LONG.put(id, url);
            return Answer.ok(Json.obj("id", id)).plain();
        }
        String target = LONG.get(r.path);
        return target == null ? Answer.notFound() : new Answer(302, null).header("Location", target);
    }
}
