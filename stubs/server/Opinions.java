/*
 * Stands in for the opinion box of the program's own web API server (the stand-in server of this
 * folder): an opinion that a member sends (its text in the form, the subject and the route request
 * in the query) is taken and kept in memory per member, and the answer says whether it was taken
 * ("1") or not, an opinion without text ("0").
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Opinions {

    /** Each member's opinions taken: text, subject, route request. */
    static final Map<String, List<String[]>> TAKEN = new ConcurrentHashMap<>();

    private Opinions() {
    }

    /** POST user/sendopinion?json=1&title=&routeReq= with the form field opinion. */
    static Answer send(Request r) {
        String opinion = r.param("opinion");
        if (opinion.isEmpty()) {
            return Answer.ok(Json.obj("success", "0"));
        }
        TAKEN.computeIfAbsent(r.user(), u -> new ArrayList<>())
                .add(new String[] {opinion, r.param("title"), r.param("routeReq")});
        return Answer.ok(Json.obj("success", "1"));
    }
}
