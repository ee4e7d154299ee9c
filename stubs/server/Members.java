/*
 * Stands in for the member and start-up endpoints of the program's own web API server (the
 * stand-in server of this folder): the member status check answers a free member (course
 * DATA_MANAGE, nothing paid), with the auth and course response headers that the program's
 * RequestHeaderManager stores; the start-up information carries one campaign's opening panel (its
 * page on this server's site host), one detour suggestion's area and no promotion, and the in-app
 * appeals list the campaigns to a member of a free course. The member's data kept on the server is MyData's.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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

    /**
     * GET android/gettingstarted: the copyright, the campaign's opening panel, which a start shows once, and one detour
     * suggestion (all day, for 30 days from now): its one area lies on the roads north of Tokyo station (about 0.4 to
     * 0.7 km north of 128452428,503161632), which routes from there northwards cross.
     */
    static Answer gettingStarted(Request r) {
        String host = r.header("Host");
        Object panel = Json.obj(
                "campaignId", "standin-opening-panel",
                "title", "キャンペーンのお知らせ",
                "url", "http://" + (host == null ? "127.0.0.1" : host) + "/site/campaign/opening",
                "showCloseBtn", true);
        Object detourPoint = Json.obj(
                "detourId", "standin-detour-point",
                "detourCoord", Geo.coord(new int[] {128_470_000, 503_170_000}),
                "detourRect", Json.obj("maxLat", 128_475_000, "maxLon", 503_185_000, "minLat", 128_465_000, "minLon", 503_155_000),
                "targetRoad", "both");
        String endDate = new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(new Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000));
        Object detour = Json.obj(
                "caseId", "standin-detour",
                "mexaId", 1,
                "detourStartTime", "0000",
                "detourEndTime", "2359",
                "detourPoints", Json.arr(detourPoint),
                "endDate", endDate);
        return Answer.ok(Json.obj(
                "copyright", "地図データ: スタンドイン（表示なし）",
                "isDentsuCampaignTerm", false,
                "campaignInformation", Json.obj("openingPanelList", Json.arr(panel)),
                "detourData", Json.arr(detour)));
    }

    /**
     * The in-app campaigns: id, the product that its purchase offers, the offer's text and its
     * button's words. Each has a banner page on this server's site host for the map menu's top, the
     * route search and the Other tab.
     */
    private static final String[][] CAMPAIGNS = {
        {"premium_member_induction", "monthly_370", "プレミアム会員なら渋滞を避けるルートで案内します", "プレミアム会員に登録する"},
    };

    /**
     * GET android/appeal: the in-app appeals, the campaigns for a member of a free course (the
     * request's course header); a paid member (a DRIVE_PRO course) gets none.
     */
    static Answer appeals(Request r) {
        String course = r.header("x-ntj-user-course-type");
        List<Object> appeals = new ArrayList<>();
        if (course == null || !course.startsWith("DRIVE_PRO")) {
            String host = r.header("Host");
            for (String[] campaign : CAMPAIGNS) {
                String page = "http://" + (host == null ? "127.0.0.1" : host) + "/site/campaign/" + campaign[0] + "/";
                appeals.add(Json.obj(
                        "campaignId", campaign[0],
                        "top", Json.obj("forceDisplay", false, "url", page + "top"),
                        "route", Json.obj("forceDisplay", false, "url", page + "route"),
                        "etcetera", Json.obj("forceDisplay", false, "url", page + "etcetera"),
                        "purchaseInfo", Json.obj("text", campaign[2], "buttonText", campaign[3], "productId", campaign[1])));
            }
        }
        return Answer.ok(Json.obj("appealInApp", Json.obj("appealList", appeals)));
    }
}
