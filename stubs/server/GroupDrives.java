/*
 * Stands in for the group-drive server that the program reaches at AppUrls.groupDriveBaseUrl (the
 * stand-in server of this folder, host segment "groupdrive"): a group that a member creates is kept
 * in memory under a new six-digit code, with its leader, its goal and its members; members join and
 * leave it, report their position, heading, drive status and arrival time, and read the group back.
 * A group lasts one day from its creation, and a day more each time its leader asks to extend it.
 *
 * Its answers keep what GroupDriveRepository reads: a GroupInfoResult ({groupInfo, result, message,
 * code}) with status 200 for create, join, update and getstatus, where a refused request carries no
 * groupInfo and an error code and a "[Error]"-prefixed message; the calls that return nothing
 * (delete, leave, updatestatus) get an empty 200. The program's sources don't say which E0xx code
 * means which cause, so every refusal here is E011 (one of the codes on which the program ends the
 * group drive and shows the server's message), the message naming the cause. Bodies go out plain:
 * the group-drive client has no interceptor that un-gzips them.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

final class GroupDrives {

    /** How long a group lasts, and how much longer after each extension. */
    static final long LIFETIME_MS = 24L * 60 * 60 * 1000;

    /** The error code of every refusal (see the top of this file). */
    static final String REFUSED = "E011";

    /**
     * Member colours, given in joining order: the ten colour codes that the program's member marker
     * knows (GroupDriveMemberMarker.MemberIconColor), which the member list also parses as #RRGGBB.
     */
    private static final String[] COLORS = {"#417df5", "#32a523", "#e67d37", "#cdaf2d", "#d769af",
            "#3c9bb9", "#6e5ae6", "#199b69", "#9b64cd", "#a0b90a"};

    private static final Map<String, Group> GROUPS = new ConcurrentHashMap<>();

    private GroupDrives() {
    }

    static final class Member {
        final String id;
        String name;
        final String color;
        String routeStatus = "0";
        String lat;
        String lon;
        String angle = "0";
        String arrivalTime;
        String updateTime;

        Member(String id, String name, String color) {
            this.id = id;
            this.name = name;
            this.color = color;
        }
    }

    static final class Group {
        final String code;
        final String leader;
        String name;
        String explanation;
        String spotName;
        String spotCode;
        String lat;
        String lon;
        long expires;
        int joined;
        final Map<String, Member> members = new LinkedHashMap<>();

        Group(String code, String leader) {
            this.code = code;
            this.leader = leader;
        }
    }

    static Answer answer(Request r) {
        switch (r.path) {
            case "group/create":
                return create(r);
            case "group/join":
                return join(r);
            case "group/update":
                return update(r);
            case "group/leave":
                return leave(r);
            case "group/delete":
                return delete(r);
            case "share/getstatus":
                return status(r);
            case "share/updatestatus":
                return updateStatus(r);
            default:
                return Answer.notFound().plain();
        }
    }

    /** A body field of a POST (a JSON object of strings), else a query or form value; "" when absent. */
    private static String field(Request r, String name) {
        String v = "POST".equals(r.method) ? Json.stringField(r.body, name) : null;
        return v != null ? v : r.param(name);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** The group of the request's groupCode that is still within its time; null otherwise. */
    private static Group live(Request r) {
        Group g = GROUPS.get(field(r, "groupCode"));
        if (g != null && g.expires < System.currentTimeMillis()) {
            GROUPS.remove(g.code);
            return null;
        }
        return g;
    }

    private static Answer refused(String cause) {
        return Answer.ok(Json.obj("groupInfo", null, "result", "NG", "message", "[Error]" + cause, "code", REFUSED)).plain();
    }

    private static Answer done() {
        return Answer.ok(Json.obj()).plain();
    }

    private static Member add(Group g, String uuid, String name) {
        Member m = g.members.get(uuid);
        if (m == null) {
            m = new Member(uuid, name, COLORS[g.joined++ % COLORS.length]);
            g.members.put(uuid, m);
        } else if (!name.isEmpty()) {
            m.name = name;
        }
        m.updateTime = now();
        return m;
    }

    private static Answer info(Group g) {
        List<Object> members = new ArrayList<>();
        synchronized (g) {
            for (Member m : g.members.values()) {
                members.add(Json.obj(
                        "group_code", g.code,
                        "member_id", m.id,
                        "name", m.name,
                        "icon_color", m.color,
                        "spot_id", g.spotCode,
                        "route_status", m.routeStatus,
                        "latitude", m.lat,
                        "longitude", m.lon,
                        "angle", m.angle,
                        "route_update_time", m.updateTime,
                        "arrival_time", m.arrivalTime,
                        "is_leader", m.id.equals(g.leader)));
            }
            String period = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(g.expires));
            String invite = "グループ「" + (g.name == null ? g.code : g.name) + "」のコード " + g.code + " で参加できます";
            return Answer.ok(Json.obj(
                    "groupInfo", Json.obj(
                            "group_code", g.code,
                            "group_name", g.name,
                            "leader", g.leader,
                            "explanation", g.explanation,
                            "period_time", period,
                            "spot_name", g.spotName,
                            "spot_code", g.spotCode,
                            "latitude", g.lat,
                            "longitude", g.lon,
                            "invite_message", invite,
                            "member", members),
                    "result", "OK",
                    "message", null,
                    "code", null)).plain();
        }
    }

    /** POST group/create {name, uuid, ...}: a new group led by the asking member. */
    static Answer create(Request r) {
        String uuid = field(r, "uuid");
        if (uuid.isEmpty()) {
            return refused("member is not given");
        }
        String code;
        do {
            code = String.format(Locale.US, "%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        } while (GROUPS.containsKey(code));
        Group g = new Group(code, uuid);
        g.expires = System.currentTimeMillis() + LIFETIME_MS;
        add(g, uuid, field(r, "name"));
        GROUPS.put(code, g);
        return info(g);
    }

    /** POST group/join {groupCode, name, uuid, ...} */
    static Answer join(Request r) {
        Group g = live(r);
        if (g == null) {
            return refused("group " + field(r, "groupCode") + " does not exist or has ended");
        }
        String uuid = field(r, "uuid");
        if (uuid.isEmpty()) {
            return refused("member is not given");
        }
        synchronized (g) {
            add(g, uuid, field(r, "name"));
        }
        return info(g);
    }

    /** POST group/update {groupCode, groupName, explanation, spotName, spotCode, lat, lon, extend, uuid, ...}: the leader's changes. */
    static Answer update(Request r) {
        Group g = live(r);
        if (g == null) {
            return refused("group " + field(r, "groupCode") + " does not exist or has ended");
        }
        if (!g.leader.equals(field(r, "uuid"))) {
            return refused("only the group's leader changes the group");
        }
        synchronized (g) {
            String body = r.body;
            // A field that the program leaves out (null) keeps its value.
            if (Json.stringField(body, "groupName") != null) g.name = field(r, "groupName");
            if (Json.stringField(body, "explanation") != null) g.explanation = field(r, "explanation");
            if (Json.stringField(body, "spotName") != null) g.spotName = field(r, "spotName");
            if (Json.stringField(body, "spotCode") != null) g.spotCode = field(r, "spotCode");
            if (Json.stringField(body, "lat") != null) g.lat = field(r, "lat");
            if (Json.stringField(body, "lon") != null) g.lon = field(r, "lon");
            if ("true".equals(field(r, "extend"))) {
                g.expires += LIFETIME_MS;
            }
            add(g, g.leader, field(r, "name"));
        }
        return info(g);
    }

    /** GET group/leave?groupCode=&uuid= */
    static Answer leave(Request r) {
        Group g = live(r);
        if (g != null) {
            synchronized (g) {
                g.members.remove(field(r, "uuid"));
            }
        }
        return done();
    }

    /** GET group/delete?groupCode= */
    static Answer delete(Request r) {
        GROUPS.remove(field(r, "groupCode"));
        return done();
    }

    /** GET share/getstatus?groupCode=&name= */
    static Answer status(Request r) {
        Group g = live(r);
        if (g == null) {
            return refused("group " + field(r, "groupCode") + " does not exist or has ended");
        }
        return info(g);
    }

    /** GET share/updatestatus?groupCode=&name=&arrivalTime=&lat=&lon=&angle=&routeStatus=&uuid= */
    static Answer updateStatus(Request r) {
        Group g = live(r);
        String uuid = field(r, "uuid");
        if (g == null || !g.members.containsKey(uuid)) {
            // The program ignores the body of this call; a status of 400 makes it an error.
            return new Answer(400, Json.obj("code", REFUSED, "message", "[Error]not a member of this group")).plain();
        }
        synchronized (g) {
            Member m = add(g, uuid, field(r, "name"));
            // The program sends "null" for a position it doesn't have: the last known one stays.
            if (!field(r, "lat").isEmpty() && !"null".equals(field(r, "lat"))) m.lat = field(r, "lat");
            if (!field(r, "lon").isEmpty() && !"null".equals(field(r, "lon"))) m.lon = field(r, "lon");
            if (!field(r, "angle").isEmpty() && !"null".equals(field(r, "angle"))) m.angle = field(r, "angle");
            if (!field(r, "routeStatus").isEmpty()) m.routeStatus = field(r, "routeStatus");
            m.arrivalTime = field(r, "arrivalTime").isEmpty() ? null : field(r, "arrivalTime");
        }
        return done();
    }
}
