/*
 * Stands in for the program's own web API server and the other hosts that the AppUrls interface
 * names (the API host, the common-log, group-drive, static-storage and web hosts). It is a small
 * HTTP server on this machine (127.0.0.1) that the local URL set (AppUrlsLocal, chosen by the system
 * property local.api.port) points at: the first path segment names the host, the rest is the API
 * path. It keeps the protocol that the program expects: bodies with a Content-Type are sent
 * gzip-compressed without a Content-Encoding header (the program's interceptor un-gzips them
 * itself; the group-drive host's answers go out plain, see GroupDrives); refused requests get
 * status 400 with a {code, message} body; map tiles, map layers and the navigation route data
 * (binary formats of the engine) get 404 with no body.
 *
 * Start it alone with `java -cp <classes> server.StandInServer [port]` (port 8097 when not given),
 * and start the program with -Dlocal.api.port=<port>.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class StandInServer implements AutoCloseable {

    /** The system property that the program's local URL set reads. */
    public static final String PORT_PROPERTY = "local.api.port";

    private final HttpServer http;
    /** The port property's value before startForProgram set it, restored on close. */
    private String previousPort;
    private boolean setPort;

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server on 127.0.0.1 at the given port (0: any free port). */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** Starts the server at any free port and points the program's URLs at it until close. */
    public static StandInServer startForProgram() throws IOException {
        StandInServer server = start(0);
        server.previousPort = System.setProperty(PORT_PROPERTY, String.valueOf(server.port()));
        server.setPort = true;
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    @Override
    public void close() {
        http.stop(0);
        if (setPort) {
            if (previousPort == null) {
                System.clearProperty(PORT_PROPERTY);
            } else {
                System.setProperty(PORT_PROPERTY, previousPort);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, 8097);
        StandInServer server = start(port);
        System.out.println("stand-in server at http://127.0.0.1:" + server.port() + "/");
    }

    /** One request: method, host segment, API path, query and form fields, headers. */
    static final class Request {
        final String method;
        final String host;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        final HttpExchange exchange;

        Request(String method, String host, String path, Map<String, String> query, Map<String, String> form,
                String body, HttpExchange exchange) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.exchange = exchange;
        }

        /** A query (or form) value, "" when absent. */
        String param(String name) {
            String v = query.get(name);
            if (v == null) {
                v = form.get(name);
            }
            return v == null ? "" : v;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * Whose data a request reads or writes: the auth token that the member status check
         * handed out, else the device id, else "" (one shared store for requests without either).
         */
        String user() {
            String token = header("x-ntj-user-auth-token");
            if (token == null || token.isEmpty()) {
                token = header("x-up-phone-id");
            }
            return token == null ? "" : token;
        }
    }

    /** One answer: status, JSON body (or none) and extra headers. */
    static final class Answer {
        final int status;
        final Object json;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** Whether the body goes out as it is, not gzip-compressed (for a client without the un-gzipping interceptor). */
        boolean plain;
        /** A file's body (a download), sent as it is with its content type instead of JSON. */
        byte[] bytes;
        String type;

        Answer(int status, Object json) {
            this.status = status;
            this.json = json;
        }

        static Answer ok(Object json) {
            return new Answer(200, json);
        }

        /** The error answer of the API: status 400 and {code, message}. */
        static Answer refused(String code, String message) {
            return new Answer(400, Json.obj("code", code, "message", message));
        }

        /** A file (the program asks for it with its Accept type, and its interceptor leaves it as it is). */
        static Answer file(String type, byte[] bytes) {
            Answer answer = new Answer(200, null);
            answer.type = type;
            answer.bytes = bytes;
            return answer;
        }

        /** No such resource; no body, so the program's interceptor leaves the response alone. */
        static Answer notFound() {
            return new Answer(404, null);
        }

        Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** Sends the body uncompressed. */
        Answer plain() {
            plain = true;
            return this;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String trimmed = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
            int slash = trimmed.indexOf('/');
            String host = slash < 0 ? trimmed : trimmed.substring(0, slash);
            String path = slash < 0 ? "" : decode(trimmed.substring(slash + 1));
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = read(exchange.getRequestBody(), "application/gzip".equals(contentType));
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? parseForm(body) : new LinkedHashMap<>();
            Request request = new Request(exchange.getRequestMethod(), host, path, query, form, body, exchange);
            send(exchange, Routes.answer(request));
        } catch (RuntimeException e) {
            send(exchange, new Answer(500, Json.obj("code", "500", "message", String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Answer answer) throws IOException {
        answer.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        if (answer.bytes != null) {
            exchange.getResponseHeaders().set("Content-Type", answer.type);
            exchange.sendResponseHeaders(answer.status, answer.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.bytes);
            }
            return;
        }
        if (answer.json == null) {
            exchange.sendResponseHeaders(answer.status, -1);
            return;
        }
        byte[] text = Json.write(answer.json).getBytes(StandardCharsets.UTF_8);
        byte[] bytes = answer.plain ? text : gzip(text);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] gzip(byte[] plain) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(plain);
        }
        return bytes.toByteArray();
    }

    /** The request body as text, un-gzipped where the program sends it gzip-compressed. */
    private static String read(InputStream in, boolean gzipped) throws IOException {
        return new String((gzipped ? new GZIPInputStream(in) : in).readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.putIfAbsent(key, value);
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
