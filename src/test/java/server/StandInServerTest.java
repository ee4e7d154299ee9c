package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.sysazo.local.navitimedrive.data.categorytree.CategoryTreeResponse;
import com.sysazo.local.navitimedrive.data.member.CourseType;
import com.sysazo.local.navitimedrive.data.net.Header;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.GzipSource;
import okio.Okio;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The stand-in server's protocol and answers, read as the program reads them: bodies un-gzipped as
 * the program's DriveInterceptor does, JSON parsed into the program's model classes where those
 * compile. The jobs' own repositories (member, address, category, spot, route) are left to tests
 * that wait for those classes to compile.
 */
public class StandInServerTest {

    private static StandInServer server;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.startForProgram();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    private static String url(String path) {
        return "http://127.0.0.1:" + System.getProperty(StandInServer.PORT_PROPERTY) + "/android_drv/" + path;
    }

    private static Response get(String path) throws IOException {
        return CLIENT.newCall(new Request.Builder().url(url(path)).build()).execute();
    }

    /** The body as the program's DriveInterceptor reads it: gzip without Content-Encoding. */
    private static String body(Response response) throws IOException {
        assertNull(response.header("Content-Encoding"));
        return Okio.buffer(new GzipSource(response.body().source())).readUtf8();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    @Test
    public void memberStatusIsAFreeMemberWithTheAuthHeaders() throws IOException {
        try (Response response = get("account/userstatuscheck?isForceRegist=false")) {
            assertEquals(200, response.code());
            for (String key : Header.Companion.getREQUIRED_AUTH_KEY_LIST()) {
                assertTrue(key, response.header(key) != null);
            }
            CourseType course = CourseType.Companion.find(response.header(Header.USER_COURSE_TYPE));
            assertEquals(CourseType.DATA_MANAGE, course);
            assertTrue(body(response).contains("\"isDriveMemeber\":false"));
        }
    }

    @Test
    public void categoryTreeParsesIntoTheProgramsModel() throws IOException {
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        try (Response response = get("mocha/category/tree")) {
            CategoryTreeResponse tree = moshi.adapter(CategoryTreeResponse.class).fromJson(body(response));
            assertEquals(Spots.TREE_VERSION, tree.getResult().getVersion());
            assertFalse(tree.getResult().getItems().isEmpty());
            assertEquals("0801001", tree.getResult().getItems().stream()
                    .filter(item -> item.getCode().equals("08")).findFirst().get()
                    .getChildren().get(0).getCode());
        }
        try (Response response = get("mocha/category/tree?serial=" + Spots.TREE_VERSION)) {
            CategoryTreeResponse tree = moshi.adapter(CategoryTreeResponse.class).fromJson(body(response));
            assertNull(tree.getResult().getItems());
        }
    }

    @Test
    public void freeWordSearchFindsSpotsAroundThePointAndRefusesAnEmptyWord() throws IOException {
        try (Response response = get("mocha/spot/list?add=detail&word=" + enc("カフェ")
                + "&coord=127597320,502696800&radius=2000&offset=0&limit=5")) {
            String json = body(response);
            assertTrue(json.contains("\"total\":20"));
            assertTrue(json.contains("\"name\":\"カフェ 駅前店\""));
            assertTrue(json.contains("\"address_name\":\"神奈川県横浜市\""));
        }
        try (Response response = get("mocha/transport/node/list?type=station.airport.port&word=" + enc("横浜")
                + "&offset=0&limit=5")) {
            assertTrue(body(response).contains("\"name\":\"横浜駅\""));
        }
        try (Response response = get("mocha/spot/list?add=detail&word=&offset=0&limit=5")) {
            assertEquals(400, response.code());
            assertTrue(body(response).contains("\"message\""));
        }
    }

    @Test
    public void addressSearchWalksTheTable() throws IOException {
        try (Response response = get("mocha/address/?coord=" + enc("35.4437,139.638"))) {
            assertTrue(body(response).contains("\"code\":\"14100\""));
        }
        try (Response response = get("mocha/address/list?address=27&offset=0&limit=10")) {
            String json = body(response);
            assertTrue(json.contains("大阪市") && json.contains("堺市") && !json.contains("横浜市"));
        }
        try (Response response = get("mocha/address/?code=99999")) {
            assertEquals(400, response.code());
        }
    }

    @Test
    public void routeDistanceAndTimeComeFromTheCoordinatesAndSpotsLieAlongIt() throws IOException {
        String start = "{\"name\":\"start\",\"lat\":128452450.0,\"lon\":503161650.0}";
        String goal = "{\"name\":\"goal\",\"lat\":127597320.0,\"lon\":502696800.0}";
        int straight = Geo.distance(new int[] {128452450, 503161650}, new int[] {127597320, 502696800});
        int road = (int) Math.round(straight * RouteSearch.ROAD_FACTOR);
        try (Response response = get("mocha/route?limit=1&start=" + enc(start) + "&goal=" + enc(goal)
                + "&goal-time=2026-12-14T10:00:00")) {
            String json = body(response);
            assertTrue(json.contains("\"to_time\":\"2026-12-14T10:00:00+09:00\""));
            assertTrue(json.contains("\"distance\":" + road));
            assertTrue(json.contains("\"time\":" + Math.round(road / 1000.0 / RouteSearch.CAR_SPEED_KMH * 60.0)));
            assertTrue(json.contains("\"name\":\"goal\""));
            String id = json.replaceFirst("^\\{\"id\":\"([0-9a-f]+)\".*$", "$1");
            try (Response along = get("spot/list/route?add=detail&width=50&distance=60000&limit=50&id=" + id
                    + "&category=0801001")) {
                String spots = body(along);
                assertTrue(spots.contains("\"name\":\"ガソリンスタンド 駅前店\""));
                assertFalse(spots.contains("\"code\":\"0805001\""));
            }
        }
        try (Response along = get("spot/list/route?id=unknown&category=0801001")) {
            assertEquals(400, along.code());
        }
    }

    @Test
    public void mapTilesAndNavigationRouteDataAreNotFound() throws IOException {
        try (Response response = get("mocha/map/metadata")) {
            assertEquals(404, response.code());
        }
        try (Response response = get("mocha/mapdealer?submit=dsr")) {
            assertEquals(404, response.code());
        }
    }
}
