/*
 * Stands in for the drive data of the program's own web API server (the stand-in server of this
 * folder): the drive log's member info (the date the member accepted the drive log, whether saving
 * is on, kept per member; saving can be switched only after the acceptance), and the average gas
 * prices of a prefecture or city for a week (each fixed by the address code and the week, as the
 * spot search fixes a station's facilities by its code), which the gas price map shows as a mesh
 * around each city.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Drives {

    /** One member's drive log: the accepted date (null until accepted) and whether saving is on. */
    private static final class DriveLog {
        volatile String acceptedDate;
        volatile boolean enabled;
        final long gpsSeq;

        DriveLog(long gpsSeq) {
            this.gpsSeq = gpsSeq;
        }
    }

    private static final Map<String, DriveLog> LOGS = new ConcurrentHashMap<>();

    private Drives() {
    }

    private static DriveLog log(Request r) {
        return LOGS.computeIfAbsent(r.user(), u -> new DriveLog(LOGS.size() + 1));
    }

    /** GET traffic/violation/userinfo/register?acceptedDate=: the acceptance kept ("registered" when it already was); saving goes on. */
    static Answer registerAcceptDate(Request r) {
        String date = r.param("acceptedDate").trim();
        if (date.isEmpty()) {
            return Answer.refused("400", "acceptedDate is required");
        }
        DriveLog log = log(r);
        if (log.acceptedDate != null) {
            return Answer.ok(Json.obj("result", "registered"));
        }
        log.acceptedDate = date;
        log.enabled = true;
        return Answer.ok(Json.obj("result", "success"));
    }

    /** GET traffic/violation/userinfo/get: the member's drive log; no date nor switch before the acceptance. */
    static Answer userInfo(Request r) {
        DriveLog log = log(r);
        boolean accepted = log.acceptedDate != null;
        return Answer.ok(Json.obj(
                "gps_seq", log.gpsSeq,
                "service_type", "drive",
                "accepted_date", log.acceptedDate,
                "enabled", accepted ? log.enabled : null));
    }

    /** GET traffic/violation/userinfo/update?enabled=1|0: saving switched; "error" before the member accepted the drive log. */
    static Answer update(Request r) {
        String enabled = r.param("enabled");
        if (!enabled.equals("1") && !enabled.equals("0")) {
            return Answer.refused("400", "enabled must be 1 or 0");
        }
        DriveLog log = log(r);
        if (log.acceptedDate == null) {
            return Answer.ok(Json.obj("result", "error"));
        }
        log.enabled = enabled.equals("1");
        return Answer.ok(Json.obj("result", "success"));
    }

    /**
     * GET mocha/drive/gasprice?address=&date-from=&date-to=: the average prices (yen a litre) of the
     * prefecture or city for the week that starts at date-from; refused for an unknown address or a date
     * that isn't one.
     */
    static Answer gasPrice(Request r) {
        Addresses.Place place = Addresses.byCode(r.param("address"));
        if (place == null) {
            return Answer.refused("404", "unknown address code: " + r.param("address"));
        }
        LocalDate from;
        try {
            from = LocalDate.parse(r.param("date-from").substring(0, Math.min(10, r.param("date-from").length())));
        } catch (DateTimeParseException e) {
            return Answer.refused("400", "date-from is not a date: " + r.param("date-from"));
        }
        LocalDate to = from.plusDays(6);
        int h = Math.abs((place.code + "|" + from).hashCode());
        int regular = regularPrice(place, from);
        int member = regular - 2 - (h / 25) % 3;
        return Answer.ok(Json.obj(
                "date_from", from.toString(),
                "date_to", to.toString(),
                "items", Json.arr(Json.obj(
                        "address_code", place.code,
                        "address_name", place.fullName(),
                        "regular", String.valueOf(regular),
                        "highoctane", String.valueOf(regular + 11),
                        "diesel", String.valueOf(regular - 19),
                        "kerosene", String.valueOf(regular - 50),
                        "member_regular", String.valueOf(member),
                        "member_highoctane", String.valueOf(member + 11),
                        "member_diesel", String.valueOf(member - 19),
                        "member_kerosene", String.valueOf(member - 50)))));
    }

    /** The regular price (yen a litre) of a place for the week that starts at a day. */
    private static int regularPrice(Addresses.Place place, LocalDate from) {
        return 160 + Math.abs((place.code + "|" + from).hashCode()) % 25;
    }

    /**
     * GET gasprice/mapdata/get: the gas price map's meshes, a CSV (a header, then south, west, north,
     * east in milliseconds of arc, the regular price and its level, 1 the cheapest): the second-level
     * mesh (5' by 7'30") of each city of the address table, at the city's price of the last week.
     */
    static Answer gasPriceMap(Request r) {
        StringBuilder csv = new StringBuilder("south,west,north,east,price,level\n");
        LocalDate from = LocalDate.now().minusDays(7);
        for (Addresses.Place place : Addresses.TABLE) {
            if (place.parent == null) {
                continue;
            }
            int south = place.point[0] / 300_000 * 300_000;
            int west = place.point[1] / 450_000 * 450_000;
            int regular = regularPrice(place, from);
            csv.append(south).append(',').append(west).append(',').append(south + 300_000).append(',')
                    .append(west + 450_000).append(',').append(regular).append(',').append(1 + (regular - 160) / 3)
                    .append('\n');
        }
        return Answer.file("text/csv", csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
