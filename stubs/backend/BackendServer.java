package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on a loopback port that
 * answers the endpoints of Retrofit/ApiInterface with real logic over the data file beside it
 * (backend-data.json: users, the exam catalogue L0-L4, quizzes, packages, coupons). Every answer is
 * the envelope ApiClient.getResponseModal reads: {status, msg, code, result: {data, user}}.
 * Sessions travel in the X-Device-Logged-In-Auth header; OTPs that the real server would send by
 * SMS or e-mail are written to the log (standard output and {@link #log()}), where runs and tests
 * read them.
 */
public class BackendServer {

    /** The data file, relative to the project root (where Maven and the start command run). */
    public static final String DATA_FILE = "stubs/backend/backend-data.json";
    /** Pages, images, PDFs and media that the app opens or downloads, served by their path. */
    static final String FILES = "stubs/backend/files";

    final Gson gson = new Gson();
    final JsonObject db;
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Pending> pending = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Routes routes = new Routes(this);

    /** A sign-up, password reset or phone change waiting for its OTP; keyed by its token. */
    static class Pending {
        String target;
        String otp;
        JsonObject payload;
        boolean verified;
    }

    /** One request as the handlers see it. */
    static class Call {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        /** JSON, form and multipart bodies all end up here as strings or nested JSON. */
        JsonObject body = new JsonObject();
        /** The body's bytes as sent (a multipart body's file parts are read from them). */
        byte[] raw;
        Integer userId;

        String q(String key) {
            return query.get(key);
        }

        String header(String key) {
            return headers.get(key.toLowerCase());
        }

        String field(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** One answer: HTTP code, body and extra headers. */
    static class Reply {
        int httpCode = 200;
        String body;
        Map<String, String> headers = new LinkedHashMap<>();
        String contentType = "application/json";
        /** A file's bytes, sent instead of the body. */
        byte[] bytes;
        /** The envelope's message, for the log. */
        String msg = "";

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private BackendServer(int port, Path dataFile) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the given port (0: a free one) over the project's data file. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(DATA_FILE));
    }

    /** The server's root URL; the app's BASE_URL preference holds it without the trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** What the server wrote to its log, oldest first (OTPs among it). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The last OTP the server sent to the phone number or e-mail address, or null. */
    public String lastOtp(String target) {
        String prefix = "OTP for " + target + ": ";
        List<String> lines = log();
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (lines.get(i).startsWith(prefix)) {
                return lines.get(i).substring(prefix.length());
            }
        }
        return null;
    }

    /** The stored data (users, catalogue, ...), for runs and tests that check what was stored. */
    public synchronized JsonObject data() {
        return db.deepCopy();
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** Issues a new OTP for the target and writes it to the log, as the real server would send it. */
    String sendOtp(String target) {
        String otp = String.format("%06d", random.nextInt(1000000));
        log("OTP for " + target + ": " + otp);
        return otp;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The envelope of every answer. */
    Reply ok(Object data) {
        return envelope(true, "success", 200, data);
    }

    Reply fail(int code, String msg) {
        return envelope(false, msg, code, null);
    }

    Reply envelope(boolean status, String msg, int code, Object data) {
        JsonObject root = new JsonObject();
        root.addProperty("status", status);
        root.addProperty("msg", msg);
        root.addProperty("code", code);
        JsonObject result = new JsonObject();
        result.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        result.add("user", JsonNull.INSTANCE);
        root.add("result", result);
        Reply reply = new Reply();
        reply.body = root.toString();
        reply.msg = msg;
        return reply;
    }

    /** A plain JSON file such as /static/json/states.json, served as it is. */
    Reply raw(JsonElement json) {
        Reply reply = new Reply();
        reply.body = json.toString();
        return reply;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = read(exchange);
            synchronized (this) {
                String cookie = call.header("X-Device-Logged-In-Auth");
                call.userId = cookie == null ? null : sessions.get(cookie);
                reply = routes.answer(call);
            }
            log(call.method + " " + exchange.getRequestURI() + " -> " + reply.httpCode + " " + reply.msg);
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail(500, "Server error: " + e);
            reply.httpCode = 500;
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(reply.httpCode, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            call.query.putAll(form(rawQuery));
        }
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            call.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        byte[] bytes = readAll(exchange.getRequestBody());
        call.raw = bytes;
        String type = call.header("Content-Type") == null ? "" : call.header("Content-Type");
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9);
            for (Map.Entry<String, String> part : multipart(text, boundary).entrySet()) {
                call.body.addProperty(part.getKey(), part.getValue());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, String> f : form(text).entrySet()) {
                call.body.addProperty(f.getKey(), f.getValue());
            }
        } else if (!text.trim().isEmpty()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                call.body = json.getAsJsonObject();
            }
        }
        return call;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The text parts of a multipart/form-data body, by name (file parts keep their text too). */
    private static Map<String, String> multipart(String text, String boundary) {
        Map<String, String> parts = new LinkedHashMap<>();
        for (String section : text.split("--" + boundary)) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = section.substring(0, split);
            int nameAt = head.indexOf("name=\"");
            if (nameAt < 0) continue;
            String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
            String value = section.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            parts.put(name, value);
        }
        return parts;
    }

    /**
     * A file under files/ beside the data file (pages, images, PDFs, media), by the path the app
     * asks for, or null when there is none.
     */
    Reply file(String path) throws IOException {
        Path file = Paths.get(FILES).resolve(path.substring(1)).normalize();
        if (!file.startsWith(Paths.get(FILES)) || !Files.isRegularFile(file)) {
            return null;
        }
        Reply reply = new Reply();
        reply.bytes = Files.readAllBytes(file);
        String type = Files.probeContentType(file);
        reply.contentType = type != null ? type : path.endsWith(".html") ? "text/html" : "application/octet-stream";
        reply.msg = "file";
        return reply;
    }

    /**
     * Whether the user may open an item of this kind (testseries, book, pi, video_course, ebook):
     * the item is free (price 0 in "packages"), or one of the user's paid orders holds it.
     */
    boolean owns(Integer userId, String kind, int id) {
        for (JsonElement e : array("packages")) {
            JsonObject item = e.getAsJsonObject();
            if (kind.equals(str(item, "kind")) && item.get("id").getAsInt() == id && item.get("price").getAsDouble() == 0) {
                return true;
            }
        }
        for (JsonElement e : array("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (userId == null || order.get("user").getAsInt() != userId || !"paid".equals(str(order, "status"))) continue;
            for (JsonElement i : order.getAsJsonArray("items")) {
                if (kind.equals(str(i.getAsJsonObject(), "kind")) && i.getAsJsonObject().get("id").getAsInt() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The stored user with this e-mail address or phone number (with or without a country code). */
    JsonObject findUser(String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.trim().isEmpty()) return null;
        String wanted = emailOrPhone.trim();
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            String email = str(user, "email");
            String mobile = str(user, "mobile");
            if (wanted.equalsIgnoreCase(email) || samePhone(wanted, mobile)) {
                return user;
            }
        }
        return null;
    }

    JsonObject userById(Integer id) {
        if (id == null) return null;
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean samePhone(String a, String b) {
        if (a == null || b == null) return false;
        String x = a.replaceAll("[^0-9]", "");
        String y = b.replaceAll("[^0-9]", "");
        if (x.isEmpty() || y.isEmpty()) return false;
        return x.equals(y) || x.endsWith(y) || y.endsWith(x) && y.length() - x.length() <= 3;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Logs the user in: a new session token, returned to the app in the X-Device-Logged-In-Auth header. */
    String openSession(JsonObject user) {
        String token = newToken();
        sessions.put(token, user.get("id").getAsInt());
        return token;
    }

    JsonArray array(String key) {
        return db.getAsJsonArray(key);
    }

    /** Runs the server on its own until stopped (port from the first argument, 8080 by default). */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.url());
    }
}
