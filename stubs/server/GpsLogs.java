/*
 * Stands in for the GPS log server (jaltator/regist/android on the API host): each POST is one chunk of
 * a trip's GPS log (a binary header and its points, application/octet-stream), which the server takes
 * and counts for the user whose request headers it carries, answering 200 with no body; a GET with
 * the user's headers gives the number of chunks taken ({"chunks": n}).
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GpsLogs {

    private static final Map<String, Integer> CHUNKS = new ConcurrentHashMap<>();

    private GpsLogs() {
    }

    static Answer answer(Request r) {
        if (r.method.equals("GET")) {
            return Answer.ok(Json.obj("chunks", CHUNKS.getOrDefault(r.user(), 0))).plain();
        }
        if (!r.method.equals("POST") || !"application/octet-stream".equals(r.header("Content-Type"))) {
            return Answer.refused("400", "not a GPS log");
        }
        CHUNKS.merge(r.user(), 1, Integer::sum);
        return new Answer(200, null);
    }
}
