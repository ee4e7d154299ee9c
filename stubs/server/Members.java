/*
 * Stands in for the member and start-up endpoints of the program's own web API server (the
 * stand-in server of this folder): the member status check answers a free member (course
 * DATA_MANAGE, nothing paid), with the auth and course response headers that the program's
 * RequestHeaderManager stores; the start-up information carries one campaign's opening panel (its
 * page on this server's site host) and no promotion, and the in-app appeals list none. The member's data kept on the server is MyData's.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

final class Members {

    /** The course of a free (unpaid) member: paid features stay locked. */
    static final String FREE_COURSE = "DATA_MANAGE";

    private Members() {
    }

    /** GET account/userstatuscheck?notificationToken=&isForceRegist= */
    static Answer userStatusCheck(Request r) {
        String device = r.header("x-up-phone-id");
        if (device == null || device.isEmpty()) {
            device = r.param("notificationToken");
        }
        // The token names the device that asked; it is not a credential of any real service.
        String token = "standin-" + UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8));
        long now = System.currentTimeMillis();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now));
        Object body = Json.obj(
                "isMmAvailable", false,
                "isBeneMember", false,
                "isDriveLicenseMember", false,
                "isDriveMemeber", false,
                "accountInformation", Json.obj(
                        "courseName", "無料会員",
                        "title", "無料会員",
                        "subtitle", "有料機能は使えません",
                        "hasNewIcon", false,
                        "hasLoginMailAddress", false),
                "registDate", "true".equals(r.param("isForceRegist")) ? today : null);
        return Answer.ok(body)
                .header("x-ntj-user-auth-token", token)
                .header("x-ntj-user-token-expires", String.valueOf(now / 1000 + 24 * 60 * 60))
                .header("x-ntj-user-token-jti", UUID.randomUUID().toString())
                .header("x-ntj-user-course-type", FREE_COURSE)
                .header("x-ntj-user-service-type", "free");
    }

    /** GET android/gettingstarted: the copyright and the campaign's opening panel, which a start shows once. */
    static Answer gettingStarted(Request r) {
        String host = r.header("Host");
        Object panel = Json.obj(
                "campaignId", "standin-opening-panel",
                "title", "キャンペーンのお知らせ",
                "url", "http://" + (host == null ? "127.0.0.1" : host) + "/site/campaign/opening",
                "showCloseBtn", true);
        return Answer.ok(Json.obj(
                "copyright", "地図データ: スタンドイン（表示なし）",
                "isDentsuCampaignTerm", false,
                "campaignInformation", Json.obj("openingPanelList", Json.arr(panel))));
    }

    /** GET android/appeal: the in-app appeals (campaign panels); the stand-in has none to show. */
    static Answer appeals(Request r) {
        return Answer.ok(Json.obj("appealInApp", Json.obj("appealList", Json.arr())));
    }
}
