package bellastub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's REST API server (the paths of webservices/WebServiceCaller.kt under
 * WebUtility.BASE_URL), which can't be had here. Plain JDK HttpServer and Gson, state in memory,
 * listening on 127.0.0.1, seeded from bella-seed.json (stubs/server/data, on the class path).
 * Besides the API (Api.java) it serves uploaded media at /files/name, the geocoding call of the
 * map client (/maps/api/geocode/json), share short links (/l/code) and the links of the e-mails it
 * "sends" (/verify-email?code=). With the system property bella.stub.keystore set, an HTTPS
 * listener (S3Stub.java) stands in for S3 and Cognito, for the real AWS SDK.
 *
 * Tests: {@code new BellaServer().start(Integer.getInteger("bella.stub.port", 0))} (Maven passes a
 * port reserved per run, so the app's cached Retrofit clients and stored media URLs stay valid
 * from one server to the next), then WebUtility.BASE_URL = baseUrl() and Utility.MAP_URL =
 * mapUrl(); rows(table) and file(name) show the state; stop() at the end.
 */
public class BellaServer {
    static final String API = "/api/web/v3/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] SECRET = "bella-stand-in-token-key".getBytes(StandardCharsets.UTF_8);

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> types = new ConcurrentHashMap<>();
    final JsonObject aws;
    final String animationFile;
    final Api api = new Api(this);
    final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "bella-stub");
        t.setDaemon(true);
        return t;
    });
    private int nextId = 100;
    private HttpServer http;
    private S3Stub s3;
    String base = "http://127.0.0.1/";

    public BellaServer() {
        InputStream in = BellaServer.class.getResourceAsStream("/bella-seed.json");
        if (in == null) throw new IllegalStateException("bella-seed.json is not on the class path");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        aws = seed.getAsJsonObject("aws");
        animationFile = seed.get("animation_file").getAsString();
        long now = now();
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet()) {
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                if (row.has("days_ago")) row.addProperty("created_date", now - 86400L * row.remove("days_ago").getAsLong());
                rows(t.getKey()).add(row);
            }
        }
        for (JsonObject u : rows("users")) api.fillUser(u);
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
    }

    /** Listens on 127.0.0.1:port (0 = a free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String keystore = System.getProperty("bella.stub.keystore");
        if (keystore != null) {
            try {
                s3 = new S3Stub(this, Integer.getInteger("bella.stub.s3port", 0), keystore);
            } catch (Exception e) {
                http.stop(0);
                throw new IOException("S3 stand-in: " + e, e);
            }
        }
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (s3 != null) s3.stop();
        if (http != null) http.stop(0);
        s3 = null;
        http = null;
    }

    /** The value for WebUtility.BASE_URL. */
    public String baseUrl() {
        return base + API.substring(1);
    }

    /** The value for Utility.MAP_URL (the geocoding host). */
    public String mapUrl() {
        return base;
    }

    /** The port of the HTTPS S3/Cognito listener, or -1 without one. */
    public int s3Port() {
        return s3 == null ? -1 : s3.port();
    }

    /**
     * The live rows of a table (users, pets, follows, blocks, feeds, feed_pics, likes, comments,
     * org_feeds, org_feed_pics, stories, story_media, story_likes, story_comments, conversations,
     * group_members, chats, notifications, pushes, mails, reports, s3_objects, ...). Read them
     * under a lock on this server.
     */
    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** The bytes of an uploaded or seeded file by its name (the last part of its key), or null. */
    public byte[] file(String name) {
        return files.get(name);
    }

    synchronized int id() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The public URL of a stored media name; "" stays "", absolute URLs pass unchanged. */
    String url(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
        return base + "files/" + name;
    }

    /** A media value as the app sends it (a name, or a URL this server made) as a stored name. */
    String media(String v) {
        if (v == null) return "";
        v = v.trim();
        return v.startsWith(base + "files/") ? v.substring(v.lastIndexOf('/') + 1) : v;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith(API)) {
                String name = path.substring(API.length());
                Map<String, String> p = form(ex.getRequestURI().getRawQuery());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/form-data")) {
                    multipart(type, body, p);
                } else {
                    p.putAll(form(new String(body, StandardCharsets.UTF_8)));
                }
                String refused = name.equals("user/generate-safe") ? null : checkToken(ex);
                if (refused != null) {
                    reply(ex, 401, "application/json", Api.fail(refused));
                    return;
                }
                JsonObject out;
                synchronized (this) {
                    out = api.call(name, new Api.P(p));
                }
                if (out == null) reply(ex, 404, "application/json", Api.fail("Unknown endpoint " + name));
                else reply(ex, 200, "application/json", out);
            } else if (path.startsWith("/files/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                byte[] data = files.get(name);
                if (data == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, types.getOrDefault(name, guessType(name)), data);
            } else if (path.equals("/maps/api/geocode/json")) {
                JsonObject out;
                synchronized (this) {
                    out = api.geocode(form(ex.getRequestURI().getRawQuery()).getOrDefault("latlng", ""));
                }
                reply(ex, 200, "application/json", out);
            } else if (path.startsWith("/l/") || path.equals("/verify-email")) {
                String page;
                synchronized (this) {
                    page = path.equals("/verify-email")
                            ? api.verifyEmail(form(ex.getRequestURI().getRawQuery()).getOrDefault("code", ""))
                            : api.sharePage(path.substring(3));
                }
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "Not found" : page).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "application/json", Api.fail("Server error: " + e));
        }
    }

    static void reply(HttpExchange ex, int code, String type, JsonObject out) throws IOException {
        send(ex, code, type + "; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = data.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, empty ? -1 : data.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
        ex.close();
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    static Map<String, String> form(String raw) {
        Map<String, String> p = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return p;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    /** Text parts go into p; a file part is stored under its file name, p "file" = that name. */
    private void multipart(String type, byte[] body, Map<String, String> p) {
        byte[] sep = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String s = new String(sep, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(s))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (fileName != null) {
                String stored = now() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                p.put("file", stored);
            } else if (name != null) {
                p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---- tokens: user/generate-safe hands out a JWT bound to the credentials of the Auth-Key ----

    static String token(String user, String pass) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String head = b.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user);
        claims.addProperty("key", sha256(user + ":bella:" + pass));
        claims.addProperty("iat", now());
        String body = b.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b.encodeToString(hmac(head + "." + body));
    }

    /** Null when the request carries no token or a valid one with a matching Auth-Key. */
    private static String checkToken(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) return null;
        try {
            String[] jwt = auth.replaceFirst("^Bearer ", "").trim().split("\\.");
            if (jwt.length != 3 || !MessageDigest.isEqual(hmac(jwt[0] + "." + jwt[1]), Base64.getUrlDecoder().decode(jwt[2]))) {
                return "Invalid token";
            }
            String key = ex.getRequestHeaders().getFirst("Auth-Key");
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (key == null || !claims.get("key").getAsString().equals(sha256(new String(Base64.getDecoder().decode(key), StandardCharsets.UTF_8)))) {
                return "The Auth-Key does not match the token";
            }
            return null;
        } catch (RuntimeException e) {
            return "Invalid token";
        }
    }

    private static byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Standalone: java -Dbella.stub.keystore=... -Dbella.stub.s3port=... bellastub.BellaServer [port] */
    public static void main(String[] args) throws Exception {
        BellaServer server = new BellaServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Bella stand-in API on " + server.baseUrl() + " (MAP_URL " + server.mapUrl() + ")");
        if (server.s3Port() > 0) System.out.println("S3/Cognito stand-in on https://127.0.0.1:" + server.s3Port() + "/");
        System.out.println("port " + port);
        Thread.currentThread().join();
    }
}
