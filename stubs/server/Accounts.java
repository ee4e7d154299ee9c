/*
 * Stands in for the sign-in and beginner-driver endpoints of the program's own web API server (the
 * stand-in server of this folder). Sign-in: the first sign-in with a mail address keeps its
 * password (as a hash) and later ones must match it; a signed-in member is a free member like any
 * other, whose token (sent back in the same headers as the status check) names the account, so the
 * data kept for it follows the account. Beginner drivers: a registered licence is kept per member
 * with its first licence date, and the status check counts the months since that date against the
 * one-year beginner term.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {

    /** The beginner term in months. */
    static final int BEGINNER_TERM_MONTHS = 12;

    /** Password hashes by mail address. */
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
    /** First licence dates by member. */
    private static final Map<String, LocalDate> LICENCES = new ConcurrentHashMap<>();

    private Accounts() {
    }

    private static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : d) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST account/manage/login (form loginId, password) */
    static Answer login(Request r) {
        String id = r.param("loginId").trim();
        String password = r.param("password");
        if (id.isEmpty() || !id.contains("@") || password.isEmpty()) {
            return Answer.refused("400", "ログインIDまたはパスワードが正しくありません");
        }
        String kept = PASSWORDS.putIfAbsent(id, hash(id + ":" + password));
        if (kept != null && !kept.equals(hash(id + ":" + password))) {
            return Answer.refused("401", "ログインIDまたはパスワードが正しくありません");
        }
        String token = "standin-" + UUID.nameUUIDFromBytes(("account:" + id).getBytes(StandardCharsets.UTF_8));
        long now = System.currentTimeMillis();
        return Answer.ok(Json.obj(
                        "courseName", "無料会員",
                        "title", "無料会員",
                        "subtitle", id,
                        "hasNewIcon", false,
                        "hasLoginMailAddress", true))
                .header("x-ntj-user-auth-token", token)
                .header("x-ntj-user-token-expires", String.valueOf(now / 1000 + 24 * 60 * 60))
                .header("x-ntj-user-token-jti", UUID.randomUUID().toString())
                .header("x-ntj-user-course-type", Members.FREE_COURSE)
                .header("x-ntj-user-service-type", "free");
    }

    private static LocalDate date(String text) {
        for (String pattern : new String[]{"yyyyMMdd", "yyyy-MM-dd", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** GET beginner/account/register?licenseId=&firstLicenseDate= */
    static Answer registerBeginner(Request r) {
        LocalDate first = date(r.param("firstLicenseDate"));
        if (r.param("licenseId").trim().isEmpty() || first == null || first.isAfter(LocalDate.now())) {
            return Answer.refused("400", "免許証の情報が正しくありません");
        }
        LICENCES.put(r.user(), first);
        String host = r.header("Host");
        return Answer.ok(Json.obj("url", "http://" + (host == null ? "127.0.0.1" : host)
                + "/site/beginner/account/registered?firstLicenseDate=" + first));
    }

    /** GET beginner/account/statuscheck */
    static Answer beginnerStatus(Request r) {
        LocalDate first = LICENCES.get(r.user());
        if (first == null) {
            return Answer.ok(Json.obj("success", false));
        }
        long months = ChronoUnit.MONTHS.between(first, LocalDate.now());
        return Answer.ok(Json.obj(
                "success", months < BEGINNER_TERM_MONTHS,
                "maxTerm", String.valueOf(BEGINNER_TERM_MONTHS),
                "currentTerm", String.valueOf(months + 1)));
    }
}
